package com.cylatec.app.mv;

import static com.cylatec.app.TestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.app.Dialog;
import android.widget.EditText;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowDialog;
import com.airbnb.lottie.LottieAnimationView;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.mveditor.activity.MvEditorActivity;
import com.cylatec.app.activity.mveditor.activity.MvTemplateActivity;
import com.cylatec.app.activity.mveditor.fragment.MvWorkTypeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MvJobsTest {

    @Test
    public void mvTabListsTemplatesAndMakeOpensEditor() {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        TestSupport.login(app, "13914010001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(4);
        RecyclerView list = main.findViewById(R.id.rc_mvMuBan);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("浪漫婚礼快闪", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.tv_make).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MvEditorActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The intent MvTemplateFragment builds for the work the stand-in created from template tplId. */
    private static Intent editorIntent(Context app, String uid, String token, int tplId) {
        JsonObject created = TestSupport.post("m/video/create", "uid=" + uid + "&token=" + token + "&videoId=" + tplId + "&resource_url=")
                .getAsJsonObject("data");
        Intent intent = new Intent(app, MvEditorActivity.class);
        intent.putExtra("videoId", created.get("id").getAsString());
        intent.putExtra("outDir", app.getCacheDir() + "/zip/mv" + tplId);
        intent.putExtra("downLoadUrl", TestSupport.BACKEND.baseUrl() + "files/mvtpl/mv" + tplId + ".zip");
        return intent;
    }

    @Test
    public void editorLoadsTemplateAndSavesChangedText() {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        String uid = TestSupport.login(app, "13914010002");
        String token = com.cylatec.app.util.CommonUtil.getToken(app);
        Intent intent = editorIntent(app, uid, token, 1);
        MvEditorActivity editor = Robolectric.buildActivity(MvEditorActivity.class, intent).setup().get();
        LottieAnimationView lottie = editor.findViewById(R.id.lottieAnimationView);
        waitUntil(() -> lottie.getComposition() != null);
        assertEquals(3, lottie.getComposition().getImages().size());
        RecyclerView groups = editor.findViewById(R.id.rc_data);
        assertEquals(3, groups.getAdapter().getItemCount());
        RecyclerView first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_mv);
        TextView text = first.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_text);
        assertEquals("Forever Love", text.getText().toString());
        text.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Our Day");
        dialog.findViewById(R.id.iv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        editor.findViewById(R.id.iv_save).performClick();
        waitUntil(() -> TestSupport.post("m/video/read", "uid=" + uid + "&token=" + token + "&video_id=" + intent.getStringExtra("videoId"))
                .toString().contains("Our Day"));
    }

    private static String myVideos(String uid, String token) {
        return TestSupport.post("m/video/myVideo", "uid=" + uid + "&token=" + token + "&state=0&page=1&limit=20").toString();
    }

    /** The "all" page of the works tab of the MV centre, with its rows laid out. */
    private static RecyclerView worksList(MvTemplateActivity centre) {
        centre.findViewById(R.id.ll_mv_work).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (androidx.fragment.app.Fragment f : centre.getSupportFragmentManager().getFragments()) {
            if (f instanceof MvWorkTypeFragment && "全部".equals(f.getArguments().getString("work_type"))) {
                return f.getView().findViewById(R.id.rc_work);
            }
        }
        throw new AssertionError("no works page");
    }

    private static void confirmLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void worksRenameCopyDeleteReachStandIn() {
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        String uid = TestSupport.login(app, "13914010004");
        String token = com.cylatec.app.util.CommonUtil.getToken(app);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        editorIntent(app, uid, token, 2);
        MvTemplateActivity centre = Robolectric.buildActivity(MvTemplateActivity.class).setup().get();
        RecyclerView works = worksList(centre);
        waitUntil(() -> works.getAdapter().getItemCount() >= 1 && works.findViewHolderForAdapterPosition(0) != null);
        View row = works.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("中式喜事", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.ll_changeTitle).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_title)).setText("我们的婚礼MV");
        confirmLatestDialog();
        waitUntil(() -> myVideos(uid, token).contains("我们的婚礼MV"));

        row.findViewById(R.id.ll_more_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        confirmLatestDialog();
        waitUntil(() -> myVideos(uid, token).split("\"id\"").length == 3);

        row = works.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.ll_more_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        confirmLatestDialog();
        waitUntil(() -> myVideos(uid, token).split("\"id\"").length == 2);
    }
}
