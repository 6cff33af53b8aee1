/*
 * Runs the app's request helpers end to end and checks what reaches a BaseObserver. observer()
 * builds an observer that records each outcome in seen and notes whether it ran on the main
 * looper. Most calls go to TestSupport.BACKEND. The calendar call takes an absolute URL, so
 * collect() points it at a local HttpServer whose reply is chosen by the path's ending. Logout
 * cases are detected through an EventBus subscriber counting event code 5.
 */
package com.cylatec.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.mine.VipGeRenQYDBActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CalendarCollect;
import com.cylatec.app.bean.result.DownImgResult;
import com.cylatec.app.bean.result.HotSearchResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The network layer as the screens use it: NetRequestUtil -> RetrofitManager -> BaseObserver, against
 * the stand-in backend and, for answers the stand-in never gives, a tiny local server reached through
 * the calendar calls (they take an absolute URL).
 */
@RunWith(RobolectricTestRunner.class)
public class NetLayerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created and started fresh before each test and stopped after it.
     */
    private HttpServer odd;

    /** What reached the observer: "ok" or "fail code msg", and whether it ran on the main looper. */
    private final List<String> seen = new ArrayList<>();
    /**
     * Each callback overwrites this, so an assertion on it sees only the most recent callback.
     */
    private boolean onMain;

    private <T> BaseObserver<T> observer() {
        return new BaseObserver<T>() {
            @Override
            public void onSuccess(T t) {
                onMain = Looper.myLooper() == Looper.getMainLooper();
                seen.add("ok");
            }

            @Override
            public void onFailure(String code, String msg) {
                onMain = Looper.myLooper() == Looper.getMainLooper();
                seen.add("fail " + code + " " + msg);
            }
        };
    }

    @Before
    public void setUp() throws Exception {
        assertNotNull(TestSupport.BACKEND);
        // Cleared before every test so the flag's value from an earlier test does not carry into
        // this one.
        Constants.isReLogin = false;
        // Port 0 makes the system pick a free port, which collect() reads back through
        // getAddress().
        odd = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        odd.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            // Only a path ending in http500 gets status 500; its body then comes from the last
            // branch of the chain below.
            int status = path.endsWith("http500") ? 500 : 200;
            // Picked by suffix. For example, "/nodata" gets status 200 with code "200", a message
            // and no data. Any unmatched path gets code "500" with "busy".
            String body = path.endsWith("nodata") ? "{\"code\":\"200\",\"msg\":\"暂无数据\"}"
                    : path.endsWith("result") ? "{\"code\":\"200\",\"msg\":\"ok\",\"result\":1}"
                    : path.endsWith("badshape") ? "{\"code\":\"200\",\"msg\":\"ok\",\"data\":\"x\"}"
                    : path.endsWith("garbage") ? "<html>busy</html>"
                    : "{\"code\":\"500\",\"msg\":\"busy\"}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, not the character count, because the Chinese
            // message takes several bytes per character.
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        odd.start();
    }

    @After
    public void tearDown() {
        odd.stop(0);
    }

    private void collect(String path) {
        // Captured before the call, so the wait ends once exactly this call has added its entry.
        int before = seen.size();
        collect(path, () -> seen.size() > before);
    }

    private void collect(String path, BooleanSupplier done) {
        // The last two arguments are fixed. Only the path decides which answer comes back.
        NetRequestUtil.calendarCollect("http://127.0.0.1:" + odd.getAddress().getPort() + "/" + path, "1", "2",
                this.<BaseResult<CalendarCollect>>observer());
        TestSupport.waitUntil(done);
    }

    @Test
    public void answerWithDataReachesOnSuccessOnTheMainLooper() {
        // A generic array cannot be created directly, so a raw one is used; the one-slot array
        // lets the anonymous observer hand the result out.
        BaseResult<HotSearchResult>[] got = new BaseResult[1];
        NetRequestUtil.hotSearch(new BaseObserver<BaseResult<HotSearchResult>>() {
            @Override
            public void onSuccess(BaseResult<HotSearchResult> r) {
                onMain = Looper.myLooper() == Looper.getMainLooper();
                got[0] = r;
            }

            @Override
            public void onFailure(String code, String msg) {
                seen.add("fail " + code + " " + msg);
            }
        });
        // The wait also ends on failure, so a failure shows up in the next assertion's message
        // instead of as a timeout.
        TestSupport.waitUntil(() -> got[0] != null || !seen.isEmpty());
        assertTrue(seen.toString(), seen.isEmpty());
        assertTrue(onMain);
        assertFalse(got[0].getData().getData().isEmpty());
    }

    @Test
    public void otherAnswersTakeTheirBranches() {
        // Another code from the stand-in, on a typed call: the user sees its message, stays logged in.
        String uid = TestSupport.login(app, "13915000001");
        NetRequestUtil.checkDownImg(uid, CommonUtil.getToken(app), "999999", this.<BaseResult<DownImgResult>>observer());
        // Waiting here keeps seen in call order: the backend answer at index 0, then one local
        // answer per collect().
        TestSupport.waitUntil(() -> !seen.isEmpty());
        collect("nodata");
        collect("result");
        collect("http500");
        collect("garbage");
        assertEquals("fail 404 下载记录不存在", seen.get(0));
        assertEquals("fail 200 暂无数据", seen.get(1));
        assertEquals("ok", seen.get(2));
        // The code is the HTTP status, and the message ends with the reason phrase of the 500
        // response.
        assertEquals("fail 500 网络连接不可用Internal Server Error", seen.get(3));
        // An HTML body that cannot be parsed as JSON ends up as code -99.
        assertEquals("fail -99 出错了,请稍后再试", seen.get(4));
        assertTrue(onMain);
        // None of these answers logs the user out.
        assertEquals(uid, CommonUtil.getUid(app));
    }

    /** Stands for MainActivity, the app's consumer of event 5 (it opens the login screen). */
    public static class LoginAsked {
        int count;

        @Subscribe
        public void on(MessageEvent event) {
            // Only event code 5 is counted; any other MessageEvent is ignored.
            if (event.getCode() == 5) {
                count++;
            }
        }
    }

    @Test
    public void code301AndBadJsonLogOutAndAskForLogin() {
        LoginAsked asked = new LoginAsked();
        EventBus.getDefault().register(asked);
        try {
            // Opened beforehand so the test can check that the logout finishes it.
            Activity open = Robolectric.buildActivity(VipGeRenQYDBActivity.class).setup().get();
            TestSupport.login(app, "13915000002");
            // Set so the test can check that logout empties it.
            SharedPreferencesUtils.setParam(app, "USERINFO", "{\"level\":2}");
            NetRequestUtil.exchange(CommonUtil.getUid(app), "expired-token", "VIP30", this.<BaseResult<Object>>observer());
            // The observer never fires on this path, so the wait is on the login request instead.
            TestSupport.waitUntil(() -> asked.count == 1);
            assertEquals("", CommonUtil.getUid(app));
            assertEquals("", SharedPreferencesUtils.getParam(app, "USERINFO", ""));
            assertTrue(open.isFinishing());
            assertTrue(seen.isEmpty());

            // A reply Gson cannot read into the bean logs out too, even right after a 301 (the
            // once-only flag is reset first).
            TestSupport.login(app, "13915000002");
            // A custom condition is needed because the observer is not called here; the second
            // login request makes the count 2.
            collect("badshape", () -> asked.count == 2);
            assertEquals("", CommonUtil.getUid(app));
            assertTrue(seen.isEmpty());
        } finally {
            // In finally so a failed assertion does not leave the subscriber receiving events in
            // later tests.
            EventBus.getDefault().unregister(asked);
        }
    }
}
