/*
 * Exercises the "my works" screens end to end under Robolectric against the backend held by
 * TestSupport. Each test signs in its own phone number and seeds works, guest messages or visits
 * through TestSupport.post or BACKEND helpers. It then drives the UI and checks both the screen
 * and what the backend now returns. Network replies arrive asynchronously, so list checks wait
 * with TestSupport.waitUntil instead of asserting at once. resetAppStatics clears static guards
 * before each test, row() forces layout so list holders exist, and tap() and more() meet the app's
 * click guards.
 */
package com.cylatec.app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.ShareWebViewActivity;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.work.AddSongChengActivity;
import com.cylatec.app.activity.work.DanMuActivity;
import com.cylatec.app.activity.work.DownLoadImgActivity;
import com.cylatec.app.activity.work.HuiZhiActivity;
import com.cylatec.app.activity.work.PrivateActivity;
import com.cylatec.app.activity.work.SongChengManageActivity;
import com.cylatec.app.activity.work.TiXianActivity;
import com.cylatec.app.activity.work.VisitorActivity;
import com.cylatec.app.activity.work.VisitorDetailActivity;
import com.cylatec.app.activity.work.WorkCollectActivity;
import com.cylatec.app.activity.work.WorkRecycleActivity;
import com.cylatec.app.base.App;
import com.cylatec.app.fragment.DianZanFragment;
import com.cylatec.app.fragment.VisitorFragment;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.HandlerPoster;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The jobs of "my works": the works list and everything reached from its rows. */
@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

    /**
     * Application context used by every helper for the signed-in uid and token, preferences,
     * intents, permissions and the clipboard.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The app keeps some state in static fields, while each test gets a fresh main looper and
     * clock: forget the last tap of the double-tap guard, re-arm ButterKnife's click guard (its
     * re-arming post may have been left unrun) and drop the notice shown by an earlier test.
     */
    @Before
    public void resetAppStatics() throws Exception {
        // Resetting this to false means the first tap in a test is not taken as the second half of
        // a double tap left over from the previous test.
        setStatic(CommonUtil.class, "clicked", false);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(ToastUtil.class, "noticeDialog", null);
        // EventBus hands events posted off the main thread (the socket's) to the main looper; a
        // hand-over that an earlier test's looper reset dropped would leave it waiting for good.
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        // mainThreadPoster is private in EventBus, so it is read by reflection from the default
        // bus instance.
        poster.setAccessible(true);
        Field active = HandlerPoster.class.getDeclaredField("handlerActive");
        active.setAccessible(true);
        // With handlerActive false, the poster's next enqueued event sends a fresh message to the
        // current looper instead of assuming one is already queued.
        active.set(poster.get(EventBus.getDefault()), false);
    }

    /**
     * Writes a private static field by reflection. getDeclaredField only sees fields declared on
     * that exact class, so a renamed field makes the setup throw NoSuchFieldException and every
     * test fails before it starts.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** A tap on a view bound by ButterKnife, whose guard takes one turn of the main looper to re-arm. */
    private static void tap(View view) {
        // Idling first runs any re-arm post left by the previous ButterKnife click; without it, a
        // second tap on a bound view in the same looper turn would be dropped.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private String auth() {
        // Reads the uid and token of whoever signed in last, so calls made after a second login
        // act for that user.
        return "uid=" + CommonUtil.getUid(app) + "&token=" + CommonUtil.getToken(app);
    }

    /** A work made from a template, as "make now" does; returns its work id. */
    private String makeWork(String sceneCode) {
        // sceneId is the template code. The new work's id is the string found at data.data in the
        // reply.
        JsonObject r = TestSupport.post("m/editor/makeMobileScene", auth() + "&from=test&sceneId=" + sceneCode);
        return r.getAsJsonObject("data").get("data").getAsString();
    }

    private String makeMv() {
        // Creates a video work from video 1 with an empty resource URL; its id is read from
        // data.id.
        JsonObject r = TestSupport.post("m/video/create", auth() + "&videoId=1&resource_url=");
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    /** Makes the signed-in user a merchant VIP (paid at the billing side) and stores the user info as the Mine tab does. */
    private void becomeVip() {
        // The order matters: an order is created, then the backend's most recent order is marked
        // paid, and only then is the user info fetched. That way the stored USERINFO already
        // carries the VIP state.
        TestSupport.post("m/pay/memberVipApp", auth() + "&cat=shangjia&guige=sanyue&payType=wx&from=test");
        TestSupport.BACKEND.markPaid(TestSupport.BACKEND.lastOrderId());
        JsonObject info = TestSupport.post("m/member/getUserInfo", auth()).getAsJsonObject("data");
        SharedPreferencesUtils.setParam(app, "USERINFO", info.toString());
    }

    /** The works (trash 1 list, 2 recycle bin) the stand-in holds for the signed-in user. */
    private JsonArray works(String trash) {
        // Page 1 with limit 30 covers the few works a test creates. The rows sit at
        // data.list.data.
        return TestSupport.post("m/my_works/record", auth() + "&cate=&limit=30&page=1&trash=" + trash)
                .getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data");
    }

    private static Dialog dialog() {
        // The dialog Robolectric recorded most recently, whatever kind it is, so a notice shown
        // later replaces a sheet or confirm dialog here.
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String notice() {
        // Returns "" when there is no dialog or the latest one has no tv_notice. waitUntil can
        // therefore poll it and a mismatch fails as an assertion rather than a
        // NullPointerException.
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(R.id.tv_notice);
        return tv == null ? "" : tv.getText().toString();
    }

    /** Opens the "more" sheet of the list row (taps are one second apart, as the list's double-tap guard wants). */
    private static Dialog more(RecyclerView rc, int position) {
        // 1100 ms is just past the one-second double-tap window, so every call opens the sheet
        // even when more() is used repeatedly in a loop.
        TestSupport.advance(1100);
        row(rc, position).findViewById(R.id.ll_more).performClick();
        return dialog();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static View row(RecyclerView rv, int position) {
        // An exact 1080 × 20000 layout lets a short list bind all its rows, so
        // findViewHolderForAdapterPosition returns a holder even for rows that would be off
        // screen. A row outside the laid-out area would still come back null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private MainActivity worksTab() {
        // Unlike setup(), this stops after resume. The tv_work tap switches to the works tab, and
        // the idle lets that tab start its loading.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        main.findViewById(R.id.tv_work).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void listShowsMyWorksAndTypeFilterNarrowsIt() {
        TestSupport.login(app, "13911000001");
        String work = makeWork("A4bTq6Jm2PkRf");
        makeMv();
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        // The adapter holds the works plus two other items, and position 1 is the first work. Two
        // works (a template work and a video) therefore give 4.
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 4);
        assertEquals("已创建：2份", ((TextView) main.findViewById(R.id.tv_workNum2)).getText().toString());
        // Newest first: the video made second is row 1, and the template work made first is row 2.
        assertEquals("简约长页请柬", ((TextView) row(rc, 2).findViewById(R.id.tv_title)).getText().toString());

        // Type popup position 2 keeps only videos (one work, so 3 items); position 1 keeps only
        // long pages.
        chooseType(main, 2);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals("MV", ((TextView) main.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("MV", ((TextView) row(rc, 1).findViewById(R.id.tv_type)).getText().toString());
        chooseType(main, 1);
        // Waits on the row's type text instead of the count, because the count is 3 under both
        // filters.
        TestSupport.waitUntil(() -> "长页".equals(((TextView) row(rc, 1).findViewById(R.id.tv_type)).getText().toString()));
        assertEquals(3, rc.getAdapter().getItemCount());
        // a work opens in the web editor
        row(rc, 1).findViewById(R.id.ll_bianji).performClick();
        Intent open = next(main);
        assertEquals(WebViewActivity.class.getName(), open.getComponent().getClassName());
        // The editor is opened with the work id returned by makeWork, not the template code.
        assertEquals(work, open.getStringExtra("workId"));
    }

    private void chooseType(MainActivity main, int position) {
        tap(main.findViewById(R.id.ll_type));
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        row(pop.getContentView().findViewById(R.id.rc_changjing), position).performClick();
    }

    @Test
    public void moreMenuEntriesOpenTheirScreens() {
        TestSupport.login(app, "13911000002");
        String id = makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        // The two arrays are parallel: entry i must start screens[i], so adding an entry means
        // adding its screen at the same index.
        int[] entries = {R.id.ll_yulan, R.id.ll_huizhi, R.id.ll_xiazai, R.id.ll_tixian, R.id.ll_fangke, R.id.ll_simi};
        Class<?>[] screens = {WebViewActivity.class, HuiZhiActivity.class, DanMuActivity.class, TiXianActivity.class,
                VisitorActivity.class, PrivateActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Dialog sheet = more(rc, 1);
            click(sheet, entries[i]);
            // Every entry must dismiss the sheet before its screen starts.
            assertFalse(sheet.isShowing());
            Intent intent = next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        // the work has no blessings yet: the blessing entry opens the add screen
        click(more(rc, 1), R.id.ll_songcheng);
        // The blessing entry first asks the backend for existing blessings, so the add screen
        // starts only after that reply.
        TestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent add = next(main);
        assertEquals(AddSongChengActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives the work id as an int extra, while makeWork returns it as a
        // string.
        assertEquals(Integer.parseInt(id), add.getIntExtra("id", 0));
    }

    @Test
    public void copyFromTheMenuAddsAWork() {
        TestSupport.login(app, "13911000003");
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_fuzhi);
        // Copy asks for confirmation. Afterwards the list grows from 3 to 4 and the backend's
        // trash=1 list holds two works.
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 4);
        assertEquals("复制成功", notice());
        assertEquals(2, works("1").size());
    }

    @Test
    public void deleteMovesAWorkToTheRecycleBinAndRestoreBringsItBack() {
        TestSupport.login(app, "13911000004");
        // VIP is needed for the restore later in this test; the next test shows that a non-VIP
        // user is offered VIP instead.
        becomeVip();
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_shanchu);
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        // trash=2 is the recycle bin, which now holds the deleted work.
        assertEquals(1, works("2").size());

        tap(main.findViewById(R.id.ll_huiShou2));
        // The bin is built from the intent the works tab started, so it carries whatever extras
        // that tab sets.
        WorkRecycleActivity bin = Robolectric.buildActivity(WorkRecycleActivity.class, next(main)).setup().get();
        RecyclerView rcBin = bin.findViewById(R.id.rc_recycle);
        TestSupport.waitUntil(() -> rcBin.getAdapter().getItemCount() == 2);
        row(rcBin, 0).findViewById(R.id.ll_huanyuan).performClick();
        click(dialog(), R.id.tv_confirm);
        // A restore closes the bin screen, and the works tab, still alive, reloads to 3 without
        // being reopened.
        TestSupport.waitUntil(bin::isFinishing);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals(0, works("2").size());
    }

    @Test
    public void recycleBinOffersVipForRestoreAndDeletesForGood() {
        TestSupport.login(app, "13911000005");
        makeWork("A2mKp7Rt9XwQe");
        // Moves the work to the bin directly through trashDeal with state=2, so the bin screen
        // opens already holding it without any UI steps.
        TestSupport.post("m/my_works/trashDeal", auth() + "&state=2&id=" + works("1").get(0).getAsJsonObject().get("id").getAsString());
        WorkRecycleActivity bin = Robolectric.buildActivity(WorkRecycleActivity.class).setup().get();
        RecyclerView rcBin = bin.findViewById(R.id.rc_recycle);
        TestSupport.waitUntil(() -> rcBin.getAdapter().getItemCount() == 2);
        row(rcBin, 0).findViewById(R.id.ll_huanyuan).performClick();
        // Without VIP, restore opens a VIP offer instead of restoring, and cancel leaves the work
        // in the bin.
        assertEquals("开通VIP后可使用作品还原功能", ((TextView) dialog().findViewById(R.id.tv_des)).getText().toString());
        click(dialog(), R.id.tv_cancel);
        row(rcBin, 0).findViewById(R.id.ll_shanchu).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rcBin.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, bin.findViewById(R.id.ll_emptyView).getVisibility());
        assertEquals(0, works("2").size());
        // A permanent delete removes the work from both the bin and the works list.
        assertEquals(0, works("1").size());
    }

    @Test
    public void transferToARegisteredPhoneMovesTheWork() {
        // The first login only registers 13911000007 as a recipient; the second login makes
        // 13911000006 the active user who owns the work.
        TestSupport.login(app, "13911000007");
        TestSupport.login(app, "13911000006");
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_zhuanzeng);
        Dialog give = dialog();
        EditText phone = give.findViewById(R.id.edt_phone);
        // A number of only four digits is refused before any request is sent.
        phone.setText("1391");
        click(give, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", notice());
        phone.setText("13911000099");
        click(give, R.id.tv_confirm);
        // A well-formed but unregistered number goes to the backend and is refused, so the work
        // stays with the sender.
        TestSupport.waitUntil(() -> "该手机号尚未注册".equals(notice()));
        assertEquals(1, works("1").size());

        click(more(rc, 1), R.id.ll_zhuanzeng);
        give = dialog();
        ((EditText) give.findViewById(R.id.edt_phone)).setText("13911000007");
        click(give, R.id.tv_confirm);
        // A successful transfer removes the row from the sender's list (3 to 2).
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        assertEquals("转赠成功", notice());
        assertEquals(0, works("1").size());
        // Logging in again switches auth() to the receiver's uid and token.
        TestSupport.login(app, "13911000007");
        JsonArray received = works("1");
        assertEquals(1, received.size());
        // a received work cannot be passed on
        MainActivity receiver = worksTab();
        RecyclerView rcReceiver = receiver.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rcReceiver.getAdapter().getItemCount() == 3);
        // A received work shows the marker and its transfer entry refuses with a notice.
        assertEquals(View.VISIBLE, row(rcReceiver, 1).findViewById(R.id.iv_bei_zhuanzeng).getVisibility());
        click(more(rcReceiver, 1), R.id.ll_zhuanzeng);
        assertEquals("此作品为转赠作品，不可再次转赠", notice());
    }

    @Test
    public void mvMoreMenuCopiesDeletesAndRefusesSharingAnUnpaidVideo() {
        TestSupport.login(app, "13911000008");
        // Storage permissions are granted so the video menu's entries get past any permission
        // check and reach the payment check.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        makeMv();
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_share);
        assertEquals("视频尚未付费不可分享", notice());

        click(more(rc, 1), R.id.ll_fuzhi);
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 4);
        assertEquals("复制成功", notice());

        // The video row's delete entry is ll_del rather than ll_shanchu. After the copy there were
        // two works; the delete leaves one in the list and one in the bin.
        click(more(rc, 1), R.id.ll_del);
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals(1, works("1").size());
        assertEquals(1, works("2").size());
    }

    @Test
    public void paidMvRenderProgressReachesTheRowWithoutARefresh() {
        TestSupport.login(app, "13911000020");
        String id = makeMv();
        // The scene data is read and saved back unchanged with end_up=1, and the video is then
        // paid for, so its row shows render status instead of an unpaid state.
        String scenes = TestSupport.post("m/video/read", auth() + "&video_id=" + id).getAsJsonObject("data").get("sceneData").toString();
        TestSupport.post("m/video/updateAllSceneData", auth() + "&videoId=" + id + "&sceneList=" + TestSupport.enc(scenes) + "&end_up=1");
        TestSupport.post("m/pay/payVideo", auth() + "&videoId=" + id + "&payType=appWeixin");
        TestSupport.BACKEND.markPaid(TestSupport.BACKEND.lastOrderId());
        RecyclerView rc = worksTab().findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        // the works tab's socket is up (its first connect loads the socket classes on both sides)
        TestSupport.waitUntil(() -> ((App) app).getSocket().connected());
        TextView progress = row(rc, 1).findViewById(R.id.tv_xrProgress);
        assertEquals("正在排队…", progress.getText().toString());

        // the render farm reports progress, then the finished video: the socket hands both on
        TestSupport.BACKEND.renderProgress(id, 40);
        // The row is looked up again on each poll, because the adapter may bind a different holder
        // to position 1 when the progress arrives.
        TestSupport.waitUntil(() -> ((TextView) row(rc, 1).findViewById(R.id.tv_xrProgress)).getText().toString()
                .startsWith("正在生成(40%)，预计等待"));
        TestSupport.BACKEND.finishRender(id);
        TestSupport.waitUntil(() -> row(rc, 1).findViewById(R.id.tv_xrProgress).getVisibility() == View.GONE);
        // Once the render is finished, the progress line is hidden and the preview label turns
        // black_333.
        assertEquals(app.getColor(R.color.black_333), ((TextView) row(rc, 1).findViewById(R.id.tv_pre)).getCurrentTextColor());
    }

    @Test
    public void addAndDeleteABlessing() {
        TestSupport.login(app, "13911000009");
        String id = makeWork("A2mKp7Rt9XwQe");
        Intent fromMenu = new Intent(app, AddSongChengActivity.class).putExtra("id", Integer.parseInt(id));
        AddSongChengActivity add = Robolectric.buildActivity(AddSongChengActivity.class, fromMenu).setup().get();
        // Submitting with no name is refused with a notice.
        tap(add.findViewById(R.id.tv_submit));
        assertEquals("请输入送呈名字", notice());

        ((EditText) add.findViewById(R.id.edt_name)).setText("张三先生");
        // The phrase picker loads its phrases asynchronously, hence the wait on its count.
        tap(add.findViewById(R.id.tv_duanYu));
        Dialog phrases = dialog();
        RecyclerView rcPhrases = phrases.findViewById(R.id.rc_song);
        TestSupport.waitUntil(() -> rcPhrases.getAdapter().getItemCount() > 0);
        String phrase = ((TextView) row(rcPhrases, 0).findViewById(R.id.tv_duanyu)).getText().toString();
        // Tapping a phrase copies its text into the phrase field of the add screen.
        row(rcPhrases, 0).performClick();
        assertEquals(phrase, ((EditText) add.findViewById(R.id.edt_duanyu)).getText().toString());
        tap(add.findViewById(R.id.tv_submit));
        // A successful submit finishes the add screen and starts the manage screen, whose intent
        // is then taken from the add screen.
        TestSupport.waitUntil(add::isFinishing);
        assertEquals("添加成功", notice());

        SongChengManageActivity manage = Robolectric.buildActivity(SongChengManageActivity.class, next(add)).setup().get();
        RecyclerView rc = manage.findViewById(R.id.rc_song);
        // One blessing plus one extra item gives 2.
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        assertEquals("送呈名字：张三先生", ((TextView) row(rc, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("送呈短语：" + phrase, ((TextView) row(rc, 0).findViewById(R.id.tv_duanJu)).getText().toString());
        assertEquals("送呈样式：默认样式", text(row(rc, 0), R.id.tv_yangshi));
        row(rc, 0).findViewById(R.id.tv_del).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", notice());
        // The blessings at data.data.data must be empty once the delete is confirmed.
        assertEquals(0, TestSupport.post("m/member/songcheng", auth() + "&page=1&sceneId=" + id)
                .getAsJsonObject("data").getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void deleteABarrageMessage() {
        TestSupport.login(app, "13911000010");
        makeWork("A2mKp7Rt9XwQe");
        // Two works are made; id is the second, newest one, which is row 1.
        String id = makeWork("A2mKp7Rt9XwQe");
        Map<String, String> msg = new HashMap<>();
        msg.put("nickname", "小王");
        msg.put("content", "新婚快乐");
        TestSupport.BACKEND.addGuestMessage(id, "barrage", msg);
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 4);
        // the newest work is first: its barrage counter shows the message and its red dot
        assertEquals("1", ((TextView) row(rc, 1).findViewById(R.id.tv_dianzan_num)).getText().toString());
        assertEquals(View.VISIBLE, row(rc, 1).findViewById(R.id.view_dianzan_point).getVisibility());
        row(rc, 1).findViewById(R.id.ll_danMu).performClick();
        Intent intent = next(main);
        assertEquals(Integer.parseInt(id), intent.getIntExtra("id", 0));
        // Opening the barrage screen clears the red dot on the row at once, before that screen is
        // even built.
        assertEquals(View.GONE, row(rc, 1).findViewById(R.id.view_dianzan_point).getVisibility());

        DanMuActivity danMu = Robolectric.buildActivity(DanMuActivity.class, intent).setup().get();
        RecyclerView rcDanMu = danMu.findViewById(R.id.rc_danMu);
        TestSupport.waitUntil(() -> rcDanMu.getAdapter().getItemCount() == 2);
        assertEquals("新婚快乐", ((TextView) row(rcDanMu, 0).findViewById(R.id.tv_content)).getText().toString());
        row(rcDanMu, 0).findViewById(R.id.ll_delete).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rcDanMu.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, danMu.findViewById(R.id.ll_emptyView).getVisibility());
        // The backend must hold no barrage messages for the work.
        assertEquals(0, TestSupport.post("m/member/msg", auth() + "&cat=barrage&page=1&sceneId=" + id)
                .getAsJsonObject("data").getAsJsonArray("data").size());
    }

    @Test
    public void rsvpAndFormListsShowAndDeleteTheGuestsAnswers() {
        TestSupport.login(app, "13911000011");
        String id = makeWork("A2mKp7Rt9XwQe");
        Map<String, String> rsvp = new HashMap<>();
        rsvp.put("name", "李四");
        rsvp.put("tel", "13800000000");
        rsvp.put("num", "2");
        rsvp.put("nan", "男方");
        TestSupport.BACKEND.addGuestMessage(id, "huizhi", rsvp);
        Map<String, String> form = new HashMap<>();
        // The form's content is a JSON array of title/value pairs, and each pair becomes one
        // "title：value" line in the row, so two lines are expected.
        form.put("content", "[{\"title\":\"姓名\",\"value\":\"王五\"},{\"title\":\"电话\",\"value\":\"13900000000\"}]");
        TestSupport.BACKEND.addGuestMessage(id, "biaodan", form);

        HuiZhiActivity huiZhi = Robolectric.buildActivity(HuiZhiActivity.class,
                new Intent(app, HuiZhiActivity.class).putExtra("id", Integer.parseInt(id))).setup().get();
        RecyclerView rcForm = huiZhi.findViewById(R.id.rc_biaoDan);
        TestSupport.waitUntil(() -> rcForm.getAdapter().getItemCount() == 2);
        LinearLayout lines = row(rcForm, 0).findViewById(R.id.ll_content);
        assertEquals(2, lines.getChildCount());
        assertEquals("电话：13900000000", ((TextView) lines.getChildAt(1)).getText().toString());
        row(rcForm, 0).findViewById(R.id.iv_del).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rcForm.getAdapter().getItemCount() == 1);

        // Switching to the RSVP tab shows its list and hides the form list.
        tap(huiZhi.findViewById(R.id.ll_quanJu));
        RecyclerView rcRsvp = huiZhi.findViewById(R.id.rc_QuanJu);
        TestSupport.waitUntil(() -> rcRsvp.getAdapter().getItemCount() == 2);
        assertTrue(rcRsvp.isShown());
        assertFalse(rcForm.isShown());
        assertTrue(((TextView) row(rcRsvp, 0).findViewById(R.id.tv_name)).getText().toString().contains("李四"));
        row(rcRsvp, 0).findViewById(R.id.ll_delete).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rcRsvp.getAdapter().getItemCount() == 1);
        // Both guest-answer categories must be empty on the backend.
        for (String cat : new String[]{"huizhi", "biaodan"}) {
            assertEquals(0, TestSupport.post("m/member/msg", auth() + "&page=1&sceneId=" + id + "&cat=" + cat)
                    .getAsJsonObject("data").getAsJsonArray("data").size());
        }
    }

    /** The view of the activity's fragment of this type, once the screen has added it. */
    private static View fragmentView(FragmentActivity activity, Class<?> type) {
        // found is an array so the lambda can assign to it. The wait lasts until a fragment of the
        // type has created its view; if several match, the last one's view is returned.
        View[] found = new View[1];
        TestSupport.waitUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void visitorsAndLikesListedAndOneVisitorsHistoryOpens() {
        TestSupport.login(app, "13911000012");
        becomeVip();
        String id = makeWork("A2mKp7Rt9XwQe");
        // openid-a visits twice (liking on the first visit) and openid-b once, which makes 2
        // distinct visitors.
        TestSupport.BACKEND.addGuestVisit(id, "openid-a", "小明", true);
        TestSupport.BACKEND.addGuestVisit(id, "openid-b", "小红", false);
        TestSupport.BACKEND.addGuestVisit(id, "openid-a", "小明", false);
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals("2", text(row(rc, 1), R.id.tv_visitor_num));
        row(rc, 1).findViewById(R.id.ll_huizhi).performClick();
        Intent intent = next(main);
        // isVip comes from the USERINFO that becomeVip stored.
        assertTrue(intent.getBooleanExtra("isVip", false));

        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class, intent).setup().get();
        View visitorTab = fragmentView(visitors, VisitorFragment.class);
        RecyclerView rcVisitor = visitorTab.findViewById(R.id.rc_visitor);
        // Two visitors plus one extra item give 3. The visitor 小明 is listed first and on his
        // second viewing.
        TestSupport.waitUntil(() -> rcVisitor.getAdapter().getItemCount() == 3);
        assertEquals("2", text(visitorTab, R.id.tv_fangKe));
        assertEquals("小明", text(row(rcVisitor, 0), R.id.tv_nickName));
        assertEquals("第2次查看了您的作品", text(row(rcVisitor, 0), R.id.tv_ciShu));

        tap(visitors.findViewById(R.id.ll_dianzan));
        View likeTab = fragmentView(visitors, DianZanFragment.class);
        RecyclerView rcLike = likeTab.findViewById(R.id.rc_dianzan);
        TestSupport.waitUntil(() -> rcLike.getAdapter().getItemCount() == 2);
        assertTrue(likeTab.isShown());
        assertFalse(visitorTab.isShown());
        // One like gives "1"; the like list holds it plus one extra item.
        assertEquals("1", text(likeTab, R.id.tv_totalZan));
        assertEquals("小明", text(row(rcLike, 0), R.id.tv_nickName));

        row(rcVisitor, 0).findViewById(R.id.ll_visitorDetail).performClick();
        VisitorDetailActivity detail = Robolectric.buildActivity(VisitorDetailActivity.class, next(visitors)).setup().get();
        RecyclerView rcDetail = detail.findViewById(R.id.rc_visitorDetail);
        // The detail list shows each visit of that visitor, newest first (second, then first),
        // plus one extra item.
        TestSupport.waitUntil(() -> rcDetail.getAdapter().getItemCount() == 3);
        assertEquals("第2次观看了您的作品", text(row(rcDetail, 0), R.id.tv_cishu));
        assertEquals("第1次观看了您的作品", text(row(rcDetail, 1), R.id.tv_cishu));
    }

    @Test
    public void visitorSwitchTurnsTrackingOffAndLockedDetailsAskForVip() {
        TestSupport.login(app, "13911000013");
        String id = makeWork("A2mKp7Rt9XwQe");
        TestSupport.BACKEND.addGuestVisit(id, "openid-c", "小刚", false);
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        row(rc, 1).findViewById(R.id.ll_huizhi).performClick();
        VisitorActivity visitors = Robolectric.buildActivity(VisitorActivity.class, next(main)).setup().get();
        View visitorTab = fragmentView(visitors, VisitorFragment.class);
        RecyclerView rcVisitor = visitorTab.findViewById(R.id.rc_visitor);
        TestSupport.waitUntil(() -> rcVisitor.getAdapter().getItemCount() == 2);
        row(rcVisitor, 0).findViewById(R.id.ll_visitorDetail).performClick();
        // Without VIP, details are refused with a notice and no screen is started.
        assertEquals("请开通会员后查看", notice());
        assertEquals(null, shadowOf(visitors).getNextStartedActivity());

        // Turning the switch off changes both tabs' empty text and hides the visitor list.
        tap(visitors.findViewById(R.id.iv_switch));
        TestSupport.waitUntil(() -> "已关闭访客功能".equals(text(visitorTab, R.id.tv_empty)));
        assertEquals("已关闭访客功能", text(fragmentView(visitors, DianZanFragment.class), R.id.tv_empty));
        assertEquals(View.GONE, visitorTab.findViewById(R.id.swipeRefreshLayout).getVisibility());
        // the stand-in now holds the switch off: the screen opened again reads it so
        VisitorActivity again = Robolectric.buildActivity(VisitorActivity.class, new Intent(app, VisitorActivity.class)
                .putExtra("id", id).putExtra("isVip", false)).setup().get();
        assertEquals("已关闭访客功能", text(fragmentView(again, VisitorFragment.class), R.id.tv_empty));
    }

    /** Lets the app's polling timers run, one second at a time, until the condition holds. */
    private static void pollUntil(BooleanSupplier condition) {
        // Each check first moves the clock on one second, so timers the app scheduled get a chance
        // to fire between checks.
        TestSupport.waitUntil(() -> {
            TestSupport.advance(1000);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void longImageIsBuiltDownloadedAndSavedToTheAlbum() {
        TestSupport.login(app, "13911000014");
        becomeVip();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String id = makeWork("A4bTq6Jm2PkRf");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals("长页", text(row(rc, 1), R.id.tv_type));
        row(rc, 1).findViewById(R.id.ll_downLoad).performClick();
        // The long image is built on the backend and the app polls for it on a timer; the download
        // screen starts only once the image is ready.
        pollUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = next(main);
        assertEquals(id, intent.getStringExtra("workId"));
        assertTrue(intent.getStringExtra("imgUrl").endsWith(".png"));

        DownLoadImgActivity download = Robolectric.buildActivity(DownLoadImgActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> "图片已保存到相册".equals(notice()));
        // Exactly one insert into the content resolver means the image was saved once.
        assertEquals(1, shadowOf(app.getContentResolver()).getInsertStatements().size());
        assertTrue(((ImageView) download.findViewById(R.id.iv_img)).getDrawable() != null);
        // "download again" has the image built anew and saves it once more
        tap(download.findViewById(R.id.tv_right));
        // "Download again" must lead to at least a second insert.
        pollUntil(() -> shadowOf(app.getContentResolver()).getInsertStatements().size() > 1);
    }

    @Test
    public void longImageOfAFreeWorkAsksForAnUpgrade() {
        TestSupport.login(app, "13911000015");
        makeWork("A4bTq6Jm2PkRf");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        row(rc, 1).findViewById(R.id.ll_downLoad).performClick();
        // Without VIP, the download tap shows an upgrade dialog and starts nothing.
        assertEquals("下载后作品将以图片形式保存至相册，请升级会员后进行操作", text(dialog().getWindow().getDecorView(), R.id.tv_des));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void privacyPasswordIsSavedAndCanBeLifted() {
        TestSupport.login(app, "13911000016");
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_simi);
        Intent intent = next(main);
        PrivateActivity privacy = Robolectric.buildActivity(PrivateActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> privacy.findViewById(R.id.ll_noPrivate).getVisibility() == View.VISIBLE);
        tap(privacy.findViewById(R.id.tv_open));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.scrollView).getVisibility());
        tap(privacy.findViewById(R.id.tv_save));
        // Saving with no password is refused.
        assertEquals("请输入四位数字密码", notice());
        ((EditText) privacy.findViewById(R.id.edt_pwd)).setText("2468");
        // Each digit appears in its own box, so the fourth box shows the last digit of "2468".
        assertEquals("8", text(privacy.getWindow().getDecorView(), R.id.tv_pwd4));
        tap(privacy.findViewById(R.id.tv_save));
        TestSupport.waitUntil(() -> "设置成功".equals(notice()));

        // A new instance opened with the same intent loads the saved password from the backend.
        PrivateActivity again = Robolectric.buildActivity(PrivateActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> "2468".equals(((EditText) again.findViewById(R.id.edt_pwd)).getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.ll_noPrivate).getVisibility());
        // Turning the switch off lifts the password, so a third instance shows the password screen
        // empty again.
        tap(again.findViewById(R.id.iv_switch));
        TestSupport.waitUntil(() -> again.findViewById(R.id.ll_noPrivate).getVisibility() == View.VISIBLE);
        PrivateActivity third = Robolectric.buildActivity(PrivateActivity.class, intent).setup().get();
        TestSupport.waitUntil(() -> third.findViewById(R.id.ll_noPrivate).getVisibility() == View.VISIBLE);
        assertEquals("", ((EditText) third.findViewById(R.id.edt_pwd)).getText().toString());
    }

    @Test
    public void collectionsAreListedByTypeAndOpenInTheWebView() {
        TestSupport.login(app, "13911000017");
        TestSupport.post("m/collect/collect", auth() + "&sceneId=A2mKp7Rt9XwQe");
        TestSupport.post("m/collect/collect", auth() + "&sceneId=A4bTq6Jm2PkRf");
        MainActivity main = worksTab();
        tap(main.findViewById(R.id.ll_shouCang2));
        WorkCollectActivity collect = Robolectric.buildActivity(WorkCollectActivity.class, next(main)).setup().get();
        ViewPager pager = collect.findViewById(R.id.viewPager);
        // Page 0 of the pager holds the template-work list: one collection plus one extra item.
        RecyclerView rcH5 = pager.getChildAt(0).findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rcH5.getAdapter().getItemCount() == 2);
        assertEquals("中式婚礼请柬", text(row(rcH5, 0), R.id.tv_muBanName));
        assertEquals("翻页", text(row(rcH5, 0), R.id.tv_type));
        row(rcH5, 0).findViewById(R.id.ll_rootView).performClick();
        Intent web = next(collect);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("A2mKp7Rt9XwQe", web.getStringExtra("workId"));

        // Page 1 lists the long-page collection.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rcLong = pager.getChildAt(1).findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rcLong.getAdapter().getItemCount() == 2);
        assertEquals("简约长页请柬", text(row(rcLong, 0), R.id.tv_muBanName));
    }

    private JsonObject shareMsg(String workId) {
        return TestSupport.post("m/member/getShareMsg", auth() + "&sceneId=" + workId).getAsJsonObject("data");
    }

    @Test
    public void shareEditsReachTheStandInAndTheList() {
        TestSupport.login(app, "13911000018");
        String id = makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        // This share tap does not go through more(), so the clock is advanced past the double-tap
        // window here.
        TestSupport.advance(1100);
        row(rc, 1).findViewById(R.id.ll_share).performClick();
        Dialog share = dialog();
        assertEquals("中式婚礼请柬", ((EditText) share.findViewById(R.id.edt_title)).getText().toString());
        // each edit is sent as the user makes it
        ((EditText) share.findViewById(R.id.edt_title)).setText("张三与李四的婚礼");
        // The title edit reaches the list row without any confirm step.
        TestSupport.waitUntil(() -> "张三与李四的婚礼".equals(text(row(rc, 1), R.id.tv_title)));
        ((EditText) share.findViewById(R.id.edt_des)).setText("诚邀您来");
        // The description reaches the backend, and the title sent earlier is checked there too.
        TestSupport.waitUntil(() -> "诚邀您来".equals(shareMsg(id).get("desc").getAsString()));
        assertEquals("张三与李四的婚礼", shareMsg(id).get("title").getAsString());

        click(share, R.id.share_copy);
        assertEquals("复制成功", notice());
        // The copied link is built from the work's scenecode, read from the newest work on the
        // backend.
        String scode = works("1").get(0).getAsJsonObject().getAsJsonObject("work").get("scenecode").getAsString();
        assertEquals("https://h5.invite.example/app/" + scode,
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(share, R.id.share_weixin);
        // The test device has no weixin client, so that share entry shows a notice.
        assertEquals("微信未安装", notice());
    }

    @Test
    public void publishedWorkPageOpensAndSharesTheWork() {
        TestSupport.login(app, "13911000019");
        String id = makeWork("A2mKp7Rt9XwQe");
        String scode = works("1").get(0).getAsJsonObject().getAsJsonObject("work").get("scenecode").getAsString();
        String url = "https://h5.invite.example/app/" + scode + "?state=2A0A1";
        Intent intent = new Intent(app, ShareWebViewActivity.class).putExtra("web_url", url).putExtra("sceneId", id)
                .putExtra("from", "android_workList");
        ShareWebViewActivity page = Robolectric.buildActivity(ShareWebViewActivity.class, intent).setup().get();
        // The X5 WebView wraps a platform WebView whose shadow records the last URL loaded; the
        // page must load exactly the web_url extra.
        assertEquals(url, shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) page.findViewById(R.id.web_view)).getView()).getLastLoadedUrl());
        tap(page.findViewById(R.id.iv_right));
        // The share dialog appears only after a reply, so the wait is for a dialog that has the
        // title field.
        TestSupport.waitUntil(() -> dialog() != null && dialog().findViewById(R.id.edt_title) != null);
        assertEquals("中式婚礼请柬", ((EditText) dialog().findViewById(R.id.edt_title)).getText().toString());
        click(dialog(), R.id.share_copy);
        assertEquals(url, ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }
}
