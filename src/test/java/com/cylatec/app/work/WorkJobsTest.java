package com.cylatec.app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.util.CommonUtil;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import android.widget.PopupWindow;

@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private String login(String phone) {
        ShadowLog.stream = System.out;
        return TestSupport.login(app, phone);
    }

    private String auth() {
        return "uid=" + CommonUtil.getUid(app) + "&token=" + CommonUtil.getToken(app);
    }

    /** A work made from a template, as "make now" does; returns its work id. */
    private String makeWork(String sceneCode) {
        JsonObject r = TestSupport.post("m/editor/makeMobileScene", auth() + "&from=test&sceneId=" + sceneCode);
        return r.getAsJsonObject("data").get("data").getAsString();
    }

    private String makeMv() {
        JsonObject r = TestSupport.post("m/video/create", auth() + "&videoId=1&resource_url=");
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private MainActivity worksTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        main.findViewById(R.id.tv_work).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void listShowsMyWorksAndTypeFilterNarrowsIt() {
        login("13911000001");
        makeWork("A4bTq6Jm2PkRf");
        makeMv();
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 4);
        assertEquals("已创建：2份", ((TextView) main.findViewById(R.id.tv_workNum2)).getText().toString());
        assertEquals("简约长页请柬", ((TextView) row(rc, 2).findViewById(R.id.tv_title)).getText().toString());

        chooseType(main, 2);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals("MV", ((TextView) main.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("MV", ((TextView) row(rc, 1).findViewById(R.id.tv_type)).getText().toString());
        chooseType(main, 1);
        TestSupport.waitUntil(() -> "长页".equals(((TextView) row(rc, 1).findViewById(R.id.tv_type)).getText().toString()));
        assertEquals(3, rc.getAdapter().getItemCount());
    }

    private void chooseType(MainActivity main, int position) {
        main.findViewById(R.id.ll_type).performClick();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        row(pop.getContentView().findViewById(R.id.rc_changjing), position).performClick();
    }
}
