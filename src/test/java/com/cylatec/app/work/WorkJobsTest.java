package com.cylatec.app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.util.CommonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.work.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import android.widget.PopupWindow;

@RunWith(RobolectricTestRunner.class)
public class WorkJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The app's double-tap guard is static and the clock restarts with every test: forget the last tap. */
    @Before
    public void forgetLastTap() throws Exception {
        java.lang.reflect.Field clicked = CommonUtil.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.setBoolean(null, false);
    }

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


    /** Makes the signed-in user a merchant VIP (paid at the billing side) and stores the user info as the Mine tab does. */
    private void becomeVip() {
        TestSupport.post("m/pay/memberVipApp", auth() + "&cat=shangjia&guige=sanyue&payType=wx&from=test");
        TestSupport.BACKEND.markPaid(TestSupport.BACKEND.lastOrderId());
        JsonObject info = TestSupport.post("m/member/getUserInfo", auth()).getAsJsonObject("data");
        SharedPreferencesUtils.setParam(app, "USERINFO", info.toString());
    }

    /** The works (trash 1 list, 2 recycle bin) the stand-in holds for the signed-in user. */
    private JsonArray works(String trash) {
        return TestSupport.post("m/my_works/record", auth() + "&cate=&limit=30&page=1&trash=" + trash)
                .getAsJsonObject("data").getAsJsonObject("list").getAsJsonArray("data");
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    private static String notice() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null ? null : d.findViewById(R.id.tv_notice);
        return tv == null ? "" : tv.getText().toString();
    }

    /** Opens the "more" sheet of the list row (taps are one second apart, as the list's double-tap guard wants). */
    private static Dialog more(RecyclerView rc, int position) {
        TestSupport.advance(1100);
        row(rc, position).findViewById(R.id.ll_more).performClick();
        return dialog();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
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

    @Test
    public void moreMenuEntriesOpenTheirScreens() {
        login("13911000002");
        String id = makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        int[] entries = {R.id.ll_yulan, R.id.ll_huizhi, R.id.ll_xiazai, R.id.ll_tixian, R.id.ll_fangke, R.id.ll_simi};
        Class<?>[] screens = {WebViewActivity.class, HuiZhiActivity.class, DanMuActivity.class, TiXianActivity.class,
                VisitorActivity.class, PrivateActivity.class};
        for (int i = 0; i < entries.length; i++) {
            Dialog sheet = more(rc, 1);
            click(sheet, entries[i]);
            assertFalse(sheet.isShowing());
            Intent intent = next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
        }
        // the work has no blessings yet: the blessing entry opens the add screen
        click(more(rc, 1), R.id.ll_songcheng);
        TestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent add = next(main);
        assertEquals(AddSongChengActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(Integer.parseInt(id), add.getIntExtra("id", 0));
    }

    @Test
    public void copyFromTheMenuAddsAWork() {
        login("13911000003");
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_fuzhi);
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 4);
        assertEquals("复制成功", notice());
        assertEquals(2, works("1").size());
    }

    @Test
    public void deleteMovesAWorkToTheRecycleBinAndRestoreBringsItBack() {
        login("13911000004");
        becomeVip();
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_shanchu);
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        assertEquals(1, works("2").size());

        main.findViewById(R.id.ll_huiShou2).performClick();
        WorkRecycleActivity bin = Robolectric.buildActivity(WorkRecycleActivity.class, next(main)).setup().get();
        RecyclerView rcBin = bin.findViewById(R.id.rc_recycle);
        TestSupport.waitUntil(() -> rcBin.getAdapter().getItemCount() == 2);
        row(rcBin, 0).findViewById(R.id.ll_huanyuan).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(bin::isFinishing);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        assertEquals(0, works("2").size());
    }

    @Test
    public void recycleBinOffersVipForRestoreAndDeletesForGood() {
        login("13911000005");
        makeWork("A2mKp7Rt9XwQe");
        TestSupport.post("m/my_works/trashDeal", auth() + "&state=2&id=" + works("1").get(0).getAsJsonObject().get("id").getAsString());
        WorkRecycleActivity bin = Robolectric.buildActivity(WorkRecycleActivity.class).setup().get();
        RecyclerView rcBin = bin.findViewById(R.id.rc_recycle);
        TestSupport.waitUntil(() -> rcBin.getAdapter().getItemCount() == 2);
        row(rcBin, 0).findViewById(R.id.ll_huanyuan).performClick();
        assertEquals("开通VIP后可使用作品还原功能", ((TextView) dialog().findViewById(R.id.tv_des)).getText().toString());
        click(dialog(), R.id.tv_cancel);
        row(rcBin, 0).findViewById(R.id.ll_shanchu).performClick();
        click(dialog(), R.id.tv_confirm);
        TestSupport.waitUntil(() -> rcBin.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, bin.findViewById(R.id.ll_emptyView).getVisibility());
        assertEquals(0, works("2").size());
        assertEquals(0, works("1").size());
    }

    @Test
    public void transferToARegisteredPhoneMovesTheWork() {
        login("13911000007");
        login("13911000006");
        makeWork("A2mKp7Rt9XwQe");
        MainActivity main = worksTab();
        RecyclerView rc = main.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 3);
        click(more(rc, 1), R.id.ll_zhuanzeng);
        Dialog give = dialog();
        EditText phone = give.findViewById(R.id.edt_phone);
        phone.setText("1391");
        click(give, R.id.tv_confirm);
        assertEquals("请输入正确的手机号", notice());
        phone.setText("13911000099");
        click(give, R.id.tv_confirm);
        TestSupport.waitUntil(() -> "该手机号尚未注册".equals(notice()));
        assertEquals(1, works("1").size());

        click(more(rc, 1), R.id.ll_zhuanzeng);
        give = dialog();
        ((EditText) give.findViewById(R.id.edt_phone)).setText("13911000007");
        click(give, R.id.tv_confirm);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        assertEquals("转赠成功", notice());
        assertEquals(0, works("1").size());
        login("13911000007");
        JsonArray received = works("1");
        assertEquals(1, received.size());
        assertEquals(1, received.get(0).getAsJsonObject().getAsJsonObject("work").get("is_give").getAsInt());
    }
}
