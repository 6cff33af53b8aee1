/*
 * Drives the app's MV screens under Robolectric against the shared BACKEND from TestSupport and
 * checks what the screens show and what the backend then holds. Each test logs in with its own
 * phone number, seeds works through direct post calls, opens activities through open() and follows
 * started intents with nextStarted(). Dialogs and notices are found by polling with showing(), and
 * list rows with workRow() or rowOf(). The open() calls record their controllers in opened, which
 * tearDown closes in reverse order. setUp resets shared static state first, because the clock
 * restarts for each test while CommonUtil's tap guards do not.
 */
package com.cylatec.app.mv;

import static com.cylatec.app.TestSupport.BACKEND;
import static com.cylatec.app.TestSupport.post;
import static com.cylatec.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.imgchoose.MvChooseImageActivity;
import com.cylatec.app.activity.mveditor.activity.MvCompletePreViewActivity;
import com.cylatec.app.activity.mveditor.activity.MvEditorActivity;
import com.cylatec.app.activity.mveditor.activity.MvPayActivity;
import com.cylatec.app.activity.mveditor.activity.MvPreViewActivity;
import com.cylatec.app.activity.mveditor.activity.MvTemplateActivity;
import com.cylatec.app.activity.mveditor.activity.MvWorkPreViewActivity;
import com.cylatec.app.activity.mveditor.fragment.MvWorkTypeFragment;
import com.cylatec.app.activity.videochoose.ChooseVideoActivity;
import com.cylatec.app.activity.videochoose.VideoFolderActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.EasyAES;
import com.cylatec.app.widget.CylaTecJcVideoPlayer;
import com.cylatec.app.widget.dialog.ZPover10Dialog;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The MV jobs: templates, editor, preview, works, download, pay, finished video. */
@RunWith(RobolectricTestRunner.class)
public class MvJobsTest {

    /**
     * Controllers of every screen opened through open(), in opening order, so tearDown can close
     * them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private Context app;
    /**
     * Set by login() and joined by auth() into the body of every direct request, so a test must
     * log in before its first post.
     */
    private String uid;
    private String token;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the screens that read or write shared
        // storage run without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // As on a phone, shared storage is mounted (the editor writes its work files only then).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Animations off, as a phone can set them: Lottie then shows a looping animation's last frame
        // instead of playing it, which Robolectric's clock-driven frames would run forever.
        Settings.Global.putFloat(app.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        // The double-tap guards keep their last tap time across tests while the clock restarts.
        for (String name : new String[]{"clicked", "mvClicked"}) {
            // The guard flags are static, so the field is read from the class and set with a null
            // receiver.
            Field f = CommonUtil.class.getDeclaredField(name);
            f.setAccessible(true);
            f.setBoolean(null, false);
        }
    }

    /** Closes the screens a test opened, as the user leaving them, so nothing of them runs on. */
    @After
    public void tearDown() {
        // Closed newest first, so a screen opened on top of another goes away before the one under
        // it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // first loads have begun when this returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private void login(String phone) {
        // TestSupport.login returns the uid; the token is then read back from what the app stored,
        // so both match the app's own session.
        uid = TestSupport.login(app, phone);
        token = CommonUtil.getToken(app);
    }

    private String auth() {
        // For example uid 7 with token abc gives "uid=7&token=abc", the prefix of each request
        // body below.
        return "uid=" + uid + "&token=" + token;
    }

    private String createWork(int tplId) {
        // Creates a work from the template through the API, with an empty resource_url, and
        // returns the new work's id from data.id.
        return post("m/video/create", auth() + "&videoId=" + tplId + "&resource_url=").getAsJsonObject("data").get("id").getAsString();
    }

    /** A work of template tplId saved as finished (end_up 1), and when asked paid and rendered. */
    private String savedWork(int tplId, boolean paidAndRendered) {
        String id = createWork(tplId);
        // The scene data is read back and sent unchanged, so the work keeps the template's default
        // texts and photos and only its end_up flag changes.
        String scenes = post("m/video/read", auth() + "&video_id=" + id).getAsJsonObject("data").get("sceneData").toString();
        post("m/video/updateAllSceneData", auth() + "&videoId=" + id + "&sceneList=" + TestSupport.enc(scenes) + "&end_up=1");
        if (paidAndRendered) {
            // Paying opens an order; BACKEND then marks that newest order paid and finishes the
            // render, so the work ends up with a downloadable video.
            post("m/pay/payVideo", auth() + "&videoId=" + id + "&payType=appWeixin");
            BACKEND.markPaid(BACKEND.lastOrderId());
            BACKEND.finishRender(id);
        }
        return id;
    }

    private String myVideos() {
        // Only the first page of up to 20 works in state 0 is fetched, so the counts the tests
        // take from this string hold only while a user has at most 20 works.
        return post("m/video/myVideo", auth() + "&state=0&page=1&limit=20").toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so clicks and posted UI updates have taken
        // effect before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmLatestDialog() {
        // Clicks the confirm button of the most recently created dialog, whether or not it is
        // still showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /**
     * Waits until a dialog or notice whose view id shows the text (any, if null) has been shown, and
     * returns the latest such (a notice may already have timed out).
     */
    private static Dialog showing(int id, String text) {
        // A one-element array, so the polling lambda can hand the match back out.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                View v = d.findViewById(id);
                if (v != null && (text == null || text.equals(((TextView) v).getText().toString()))) {
                    // No break: later shown dialogs overwrite earlier ones, so the newest match is
                    // returned.
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void confirm(Dialog dialog) {
        // Unlike confirmLatestDialog, this confirms the given dialog even when a newer one has
        // appeared since.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /** The intent MvTemplateFragment builds after the stand-in created a work from template tplId. */
    private Intent editorIntent(int tplId) {
        Intent intent = new Intent(app, MvEditorActivity.class);
        // A fresh work is created on each call, so two calls for one template give the editor two
        // separate works.
        intent.putExtra("videoId", createWork(tplId));
        // The template's unpack folder under the app's disk cache, named mv plus the template id,
        // for example zip/mv1 for template 1.
        intent.putExtra("outDir", CommonUtil.getDiskCacheDir(app) + "/zip/mv" + tplId);
        intent.putExtra("downLoadUrl", BACKEND.baseUrl() + "files/mvtpl/mv" + tplId + ".zip");
        return intent;
    }

    private static LottieAnimationView loadedLottie(Activity activity) {
        LottieAnimationView lottie = activity.findViewById(R.id.lottieAnimationView);
        // With frames held back (previews), the clock is moved on by a frame each round.
        waitUntil(() -> {
            // Only while frames are held back is the clock moved; otherwise the normal clock
            // already delivers frames.
            if (ShadowChoreographer.isPaused()) {
                // 16 ms is about one frame at 60 frames per second, enough for one frame callback
                // to run each polling round.
                TestSupport.advance(16);
            }
            return lottie.getComposition() != null;
        });
        return lottie;
    }

    /**
     * The composition a preview screen loaded. Frames are not driven by the clock meanwhile, and
     * the screen is left afterwards, so its looping animation is not played through frame by frame.
     */
    private static LottieAnimationView previewLottie(Class<? extends Activity> screen, Intent intent) {
        // Frames are held back before the screen is built, so its animation gets no frames of its
        // own while it loads.
        ShadowChoreographer.setPaused(true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        LottieAnimationView lottie = loadedLottie(controller.get());
        // The screen is destroyed before frames resume, and the returned view keeps its
        // composition for the caller to check.
        controller.pause().stop().destroy();
        ShadowChoreographer.setPaused(false);
        // With frames resumed, the clock is moved 100 ms so callbacks held during the pause run
        // now rather than in the next step.
        TestSupport.advance(100);
        return lottie;
    }

    /** The row of the given title on the "all" page of the MV centre's works tab. */
    private static View workRow(MvTemplateActivity centre, String title) {
        // Clicking the works entry makes the centre show its works fragments; idle lets them
        // attach.
        centre.findViewById(R.id.ll_mv_work).performClick();
        idle();
        RecyclerView works = null;
        for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
            // Each works page is an MvWorkTypeFragment whose work_type argument names it; only the
            // page whose argument equals the shown value is searched.
            if (f instanceof MvWorkTypeFragment && "全部".equals(f.getArguments().getString("work_type"))) {
                works = f.getView().findViewById(R.id.rc_work);
            }
        }
        return rowOf(works, title);
    }

    /** The laid-out row of a works list whose title view shows the given title. */
    private static View rowOf(RecyclerView list, String title) {
        View[] row = new View[1];
        waitUntil(() -> {
            // The whole list is scanned again on every polling round, so a row that arrives later
            // from a load is still found.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                // The list may be short on screen: each row is scrolled into view first.
                list.scrollToPosition(i);
                idle();
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                TextView name = h == null ? null : h.itemView.findViewById(R.id.tv_name);
                // A row without tv_name is matched by its tv_title instead, so this helper serves
                // both list layouts the tests search.
                name = name != null || h == null ? name : h.itemView.findViewById(R.id.tv_title);
                if (name != null && title.equals(name.getText().toString())) {
                    row[0] = h.itemView;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    private static Intent nextStarted(Activity activity) {
        // peek leaves the intent queued until one has arrived; get then takes it off, so the next
        // call waits for a newer start.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mvTabListsTemplatesAndMakeOpensEditor() {
        login("13914010001");
        // Page 4 of the main pager holds the MV template list.
        MainActivity main = open(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        RecyclerView list = main.findViewById(R.id.rc_mvMuBan);
        // Waiting for at least two templates makes sure the list has loaded before its first row
        // is read.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("浪漫婚礼快闪", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3处文字", ((TextView) row.findViewById(R.id.tv_text)).getText().toString());
        row.findViewById(R.id.tv_make).performClick();
        Intent next = nextStarted(main);
        assertEquals(MvEditorActivity.class.getName(), next.getComponent().getClassName());
        // The id is matched with its trailing comma, so id 1 cannot match inside id 12.
        assertTrue(myVideos().contains("\"id\":" + next.getStringExtra("videoId") + ","));
        assertEquals(BACKEND.baseUrl() + "files/mvtpl/mv1.zip", next.getStringExtra("downLoadUrl"));
    }

    @Test
    public void makeOverTenWorksShowsUpgradeDialogInstead() {
        login("13914010002");
        // Ten works are made through the API first, so the user reaches the limit before touching
        // the screen.
        for (int i = 0; i < 10; i++) {
            createWork(2);
        }
        MainActivity main = open(MainActivity.class, null);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(4);
        RecyclerView list = main.findViewById(R.id.rc_mvMuBan);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_make).performClick();
        assertTrue(showing(R.id.tv_des, "免费用户最多保存10个作品\n开通会员可无限制作") instanceof ZPover10Dialog);
        assertNull(shadowOf(main).getNextStartedActivity());
        // Eleven pieces mean ten ids in the listing, so the refused make created no work and
        // started no screen.
        assertEquals(11, myVideos().split("\"id\"").length);
    }

    @Test
    public void editorLoadsTemplateAndSavesChangedText() {
        login("13914010003");
        Intent intent = editorIntent(1);
        MvEditorActivity editor = open(MvEditorActivity.class, intent);
        // The template zip was downloaded, unpacked and its data.json decrypted into a composition.
        LottieAnimationView lottie = loadedLottie(editor);
        // Three image slots in the composition match the three groups the editor lists below.
        assertEquals(3, lottie.getComposition().getImages().size());
        RecyclerView groups = editor.findViewById(R.id.rc_data);
        assertEquals(3, groups.getAdapter().getItemCount());
        assertEquals("Forever Love", firstText(groups).getText().toString());

        // Clicking the text cell opens the edit dialog; the new text is typed into it and taken
        // with the confirm icon.
        firstText(groups).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Our Day");
        dialog.findViewById(R.id.iv_confirm).performClick();
        idle();
        assertEquals("Our Day", firstText(groups).getText().toString());

        // Export with empty photo slots is refused with a notice and sends nothing.
        editor.findViewById(R.id.iv_right).performClick();
        showing(R.id.tv_notice, "有3张照片还未上传");
        // The stored scene still holds the template's default text, so the refused export saved
        // nothing.
        assertTrue(post("m/video/read", auth() + "&video_id=" + intent.getStringExtra("videoId")).toString().contains("\"content\":\"Forever Love\""));

        // The clock is moved 1.5 s before each further tap, so taps stay spaced apart as a user's
        // would be.
        TestSupport.advance(1500);
        editor.findViewById(R.id.iv_save).performClick();
        // The save is checked through the API: the stored scene's content becomes the edited text.
        waitUntil(() -> post("m/video/read", auth() + "&video_id=" + intent.getStringExtra("videoId")).toString().contains("\"content\":\"Our Day\""));

        // An empty photo slot opens the photo chooser with the slot's size.
        TestSupport.advance(1500);
        RecyclerView first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_mv);
        // Position 0 of the first group is its photo slot, while position 1 is the text cell used
        // by firstText.
        first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
        Intent choose = shadowOf(editor).getNextStartedActivity();
        assertEquals(MvChooseImageActivity.class.getName(), choose.getComponent().getClassName());
        // The chooser receives the slot's target size as one-element lists: width 720 and height
        // 540.
        assertEquals("[720]", choose.getIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_XLIST).toString());
        assertEquals("[540]", choose.getIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_YLIST).toString());
    }

    @Test
    public void editorTakesACutPhotoUploadsAndSavesIt() throws Exception {
        login("13914010012");
        Intent intent = editorIntent(1);
        MvEditorActivity editor = open(MvEditorActivity.class, intent);
        loadedLottie(editor);
        // What the multi-cut screen broadcasts for the first slot (id 1001, 720x540).
        File cut = new File(app.getCacheDir(), "cut_1.jpg");
        // The photo is 1080x810, the same 4:3 shape as the 720x540 slot, so reaching the slot
        // needs a scale of two thirds in each direction.
        Bitmap photo = Bitmap.createBitmap(1080, 810, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF336699);
        try (java.io.OutputStream out = new java.io.FileOutputStream(cut)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CutInfo info = new CutInfo();
        info.setId(1001);
        info.setCutPath(cut.getAbsolutePath());
        info.setImageWidth(1080);
        info.setImageHeight(810);
        info.setImgTargetWidth(720);
        info.setImgTargetHeight(540);
        // The broadcast carries a JSON list of cut results; id 1001 ties the result to the first
        // photo slot of template 1.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("multiImgCutSuccess")
                .putExtra("multiCutImgPath", new com.google.gson.Gson().toJson(java.util.Collections.singletonList(info))));
        RecyclerView groups = editor.findViewById(R.id.rc_data);
        waitUntil(() -> {
            RecyclerView first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_mv);
            // The upload icon of the slot is hidden once the slot holds a photo, so its visibility
            // shows the broadcast was taken in.
            return first.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_shangChuan).getVisibility() == View.GONE;
        });
        editor.findViewById(R.id.iv_save).performClick();
        String read = "m/video/read";
        // upLoad turning true in the stored scene shows that the save carried the uploaded photo.
        waitUntil(() -> post(read, auth() + "&video_id=" + intent.getStringExtra("videoId")).toString().contains("\"upLoad\":true"));
        JsonObject slot = post(read, auth() + "&video_id=" + intent.getStringExtra("videoId")).getAsJsonObject("data")
                .getAsJsonArray("sceneData").get(0).getAsJsonObject().getAsJsonArray("scene").get(0).getAsJsonObject();
        // The stand-in holds the photo scaled to the slot.
        Bitmap stored = android.graphics.BitmapFactory.decodeStream(new java.io.ByteArrayInputStream(fetch(slot.get("imgSrc").getAsString())));
        // 720x540 read back from the uploaded file shows the 1080x810 photo was scaled down to the
        // slot before upload.
        assertEquals(720, stored.getWidth());
        assertEquals(540, stored.getHeight());
    }

    @Test
    public void editAgainReappliesTheSavedTexts() throws Exception {
        login("13914010011");
        String id = createWork(1);
        // Only the first slot's saved text changes, and its upLoad flag becomes true; its
        // defaultCont keeps the template text.
        String scenes = post("m/video/read", auth() + "&video_id=" + id).getAsJsonObject("data").get("sceneData").toString()
                .replace("\"content\":\"Forever Love\",\"defaultCont\":\"Forever Love\",\"maxLength\":18,\"imgSrc\":\"\",\"defaultImg\":\"\",\"width\":0,\"height\":0,\"upLoad\":false",
                        "\"content\":\"Our Day\",\"defaultCont\":\"Forever Love\",\"maxLength\":18,\"imgSrc\":\"\",\"defaultImg\":\"\",\"width\":0,\"height\":0,\"upLoad\":true");
        // end_up 2 is sent here, unlike the end_up 1 that savedWork sends.
        post("m/video/updateAllSceneData", auth() + "&videoId=" + id + "&sceneList=" + TestSupport.enc(scenes) + "&end_up=2");
        MvTemplateActivity centre = open(MvTemplateActivity.class, null);
        workRow(centre, "浪漫婚礼快闪").findViewById(R.id.ll_edit).performClick();
        Intent intent = nextStarted(centre);
        // The edit button of a saved work starts the editor with isEditAgain set, and that intent
        // is opened as given.
        assertTrue(intent.getBooleanExtra("isEditAgain", false));
        MvEditorActivity editor = open(MvEditorActivity.class, intent);
        loadedLottie(editor);
        // The animation the editor plays was rebuilt from the template with the saved text.
        String json = EasyAES.decryptString(new String(java.nio.file.Files.readAllBytes(
                new File(CommonUtil.getDiskCacheDir(app) + "/zip/" + id + "temp/data.json").toPath()), "UTF-8"));
        assertTrue(json.contains("Our Day"));
        assertTrue(!json.contains("Forever Love"));
    }

    /** The text cell of the first scene group in the editor. */
    private static TextView firstText(RecyclerView groups) {
        RecyclerView first = groups.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_mv);
        // Position 1 of the first group's inner list is the text cell; position 0 is a photo slot.
        return first.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_text);
    }

    @Test
    public void templateTextsAreDrawnWithTheTemplatesFont() {
        login("13914010013");
        Intent intent = editorIntent(1);
        LottieAnimationView lottie = loadedLottie(open(MvEditorActivity.class, intent));
        // no glyph outlines in the template: Lottie draws the typed texts with the font the editor loads
        assertEquals(0, lottie.getComposition().getCharacters().size());
        assertTrue(new File(CommonUtil.getDiskCacheDir(app) + "/zip/" + intent.getStringExtra("videoId") + "temp/fonts/StandinSans.ttf").isFile());
        // The font file unpacked into the work's temp folder has become a typeface that the
        // drawable resolves by family and style.
        assertNotNull(((LottieDrawable) lottie.getDrawable()).getTypeface("StandinSans", "Regular"));
    }

    @Test
    public void previewsShowTheTemplateFrames() {
        login("13914010004");
        MvEditorActivity editor = open(MvEditorActivity.class, editorIntent(1));
        loadedLottie(editor);
        editor.findViewById(R.id.tv_preview).performClick();
        Intent preview = nextStarted(editor);
        assertEquals(MvPreViewActivity.class.getName(), preview.getComponent().getClassName());
        LottieAnimationView lottie = previewLottie(MvPreViewActivity.class, preview);
        assertEquals(3, lottie.getComposition().getImages().size());
        // The preview plays the whole template: a duration of 15000 ms, give or take 1 ms.
        assertEquals(15000f, lottie.getComposition().getDuration(), 1f);
        MvPreViewActivity shown = open(MvPreViewActivity.class, preview);
        shown.findViewById(R.id.iv_back).performClick();
        idle();
        // The second tap follows without any clock advance, so it lands within the guard's window.
        shown.findViewById(R.id.iv_back).performClick(); // a quick second tap on back
        assertTrue(shown.isFinishing());

        // A saved but unpaid work of template 2 is listed with a play button that opens the works
        // preview.
        savedWork(2, false);
        MvTemplateActivity centre = open(MvTemplateActivity.class, null);
        workRow(centre, "中式喜事").findViewById(R.id.iv_boFang).performClick();
        Intent workPreview = nextStarted(centre);
        assertEquals(MvWorkPreViewActivity.class.getName(), workPreview.getComponent().getClassName());
        lottie = previewLottie(MvWorkPreViewActivity.class, workPreview);
        // The work preview loads template 2, which has four image slots where template 1 has
        // three.
        assertEquals(4, lottie.getComposition().getImages().size());
    }

    @Test
    public void worksRenameCopyDeleteReachStandIn() {
        login("13914010005");
        createWork(2);
        MvTemplateActivity centre = open(MvTemplateActivity.class, null);
        View row = workRow(centre, "中式喜事");

        row.findViewById(R.id.ll_changeTitle).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_title)).setText("我们的婚礼MV");
        confirmLatestDialog();
        showing(R.id.tv_notice, "修改成功");
        assertTrue(myVideos().contains("我们的婚礼MV"));

        row.findViewById(R.id.ll_more_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_copy).performClick();
        confirm(showing(R.id.tv_des, "确定要复制该作品？"));
        showing(R.id.tv_notice, "复制成功");
        // Three pieces mean two ids: the original work and its copy.
        assertEquals(3, myVideos().split("\"id\"").length);

        // The row is looked up again under its new title before the delete.
        row = workRow(centre, "我们的婚礼MV");
        row.findViewById(R.id.ll_more_bottom).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del).performClick();
        confirm(showing(R.id.tv_des, "作品将失效，删除无法恢复"));
        showing(R.id.tv_notice, "删除成功");
        // Two pieces mean one id left after the delete.
        assertEquals(2, myVideos().split("\"id\"").length);
    }

    @Test
    public void finishedVideoPlaysSharesAndDownloadsToTheAlbum() {
        login("13914010006");
        // Paid and rendered, so the row offers play, share and download of a finished video.
        String id = savedWork(1, true);
        MvTemplateActivity centre = open(MvTemplateActivity.class, null);
        View row = workRow(centre, "浪漫婚礼快闪");

        row.findViewById(R.id.iv_boFang).performClick();
        Intent play = nextStarted(centre);
        assertEquals(MvCompletePreViewActivity.class.getName(), play.getComponent().getClassName());
        // The finished video's address is built from BACKEND's base URL and the work id.
        String url = BACKEND.baseUrl() + "files/video/" + id + ".mp4";
        assertEquals(url, play.getStringExtra("hdvideo_url"));
        MvCompletePreViewActivity player = open(MvCompletePreViewActivity.class, play);
        // The player screen hands the same address to its video player view.
        assertEquals(url, ((CylaTecJcVideoPlayer) player.findViewById(R.id.jcVideoPlayer)).url);

        row.findViewById(R.id.ll_share_bottom).performClick();
        showing(R.id.share_copy, null).findViewById(R.id.share_copy).performClick();
        // The share link is asked from the API directly, to compare with what the copy button put
        // on the clipboard.
        String code = post("m/video/shareinfo", auth() + "&videoId=" + id + "&type=video").getAsJsonObject("data").get("url").getAsString();
        assertEquals(code, ((android.content.ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        row.findViewById(R.id.ll_downLoad_bottom).performClick();
        // The download dialog is found by its album option, which is chosen and then confirmed.
        Dialog download = showing(R.id.ll_xiangCe, null);
        download.findViewById(R.id.ll_xiangCe).performClick();
        confirm(download);
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        waitUntil(() -> {
            // The name is matched by its start, so a file named from the title plus .mp4 is
            // accepted with any suffix added; more than 100 bytes shows the video body was
            // written.
            File[] files = camera.listFiles((dir, name) -> name.startsWith("浪漫婚礼快闪.mp4"));
            return files != null && files.length == 1 && files[0].length() > 100;
        });
    }

    @Test
    public void expiredVideoDownloadOffersReRender() throws Exception {
        login("13914010007");
        // The work is paid and rendered first, then its render time is moved back, so its download
        // is refused.
        expire(savedWork(1, true));

        MvTemplateActivity centre = open(MvTemplateActivity.class, null);
        workRow(centre, "浪漫婚礼快闪").findViewById(R.id.ll_downLoad_bottom).performClick();
        confirm(showing(R.id.tv_des, "视频已失效，请重新渲染"));
        showing(R.id.tv_notice, "已重新提交生成，请耐心等待");
        // is_edit 1 in the listing shows the re-render request reached BACKEND.
        assertTrue(myVideos().contains("\"is_edit\":1,"));
    }

    /** Makes the rendered file of a finished work older than the 30 days the stand-in keeps it. */
    private static void expire(String id) throws Exception {
        // BACKEND's private data field is read by reflection, and works is a map keyed by integer
        // work id.
        Object data = field(BACKEND, "data");
        Object work = ((Map<?, ?>) field(data, "works")).get(Integer.parseInt(id));
        Field renderedAt = work.getClass().getDeclaredField("renderedAt");
        renderedAt.setAccessible(true);
        // renderedAt is in seconds here: 31 days is 31 x 86400 = 2,678,400 s, a day beyond the 30
        // kept.
        renderedAt.setLong(work, renderedAt.getLong(work) - 31L * 86400L);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's own class, so the field must be declared
        // there and not inherited.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The MV rows of the works tab (WorkFragment, WorkAdapterNew): rename, copy, delete, re-render. */
    @Test
    public void worksTabMvRowsRenameCopyDeleteAndReRender() throws Exception {
        login("13914010009");
        createWork(2);
        // The list then holds one unpaid work of template 2 and one expired finished work of
        // template 1.
        expire(savedWork(1, true));
        MainActivity main = open(MainActivity.class, null);
        // Clicking the works tab shows the main screen's works list, which holds MV rows among
        // others.
        main.findViewById(R.id.tv_work).performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.rc_work);

        rowOf(list, "中式喜事").findViewById(R.id.ll_title).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_title)).setText("喜事MV");
        confirmLatestDialog();
        showing(R.id.tv_notice, "修改成功");
        assertTrue(myVideos().contains("喜事MV"));

        rowOf(list, "喜事MV").findViewById(R.id.ll_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_fuzhi).performClick();
        confirm(showing(R.id.tv_des, "确定要复制该作品？"));
        showing(R.id.tv_notice, "复制成功");
        // Splitting on the renamed title gives three pieces, so the title appears twice: the work
        // and its copy.
        assertEquals(3, myVideos().split("喜事MV").length);

        rowOf(list, "喜事MV").findViewById(R.id.ll_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_del).performClick();
        confirm(showing(R.id.tv_des, "是否删除该作品？"));
        showing(R.id.tv_notice, "已删除");
        // Two pieces after the delete: one work with that title remains.
        assertEquals(2, myVideos().split("喜事MV").length);

        rowOf(list, "浪漫婚礼快闪").findViewById(R.id.ll_download).performClick();
        confirm(showing(R.id.tv_des, "视频已失效，请重新渲染"));
        showing(R.id.tv_notice, "已重新提交生成，请耐心等待");
        assertTrue(myVideos().contains("\"is_edit\":1,"));
    }

    @Test
    public void unpaidDownloadOpensPayWhichEndsUnpaid() {
        login("13914010008");
        String id = savedWork(2, false);
        MvTemplateActivity centre = open(MvTemplateActivity.class, null);
        workRow(centre, "中式喜事").findViewById(R.id.ll_downLoad_bottom).performClick();
        Intent payIntent = nextStarted(centre);
        assertEquals(MvPayActivity.class.getName(), payIntent.getComponent().getClassName());
        assertEquals(id, payIntent.getStringExtra("videoId"));

        MvPayActivity pay = open(MvPayActivity.class, payIntent);
        TextView price = pay.findViewById(R.id.tv_pay_price);
        // The price comes from a load, so it is polled until it shows 50.
        waitUntil(() -> "50".equals(price.getText().toString()));
        assertEquals("中式喜事", ((TextView) pay.findViewById(R.id.tv_mv_name)).getText().toString());
        pay.findViewById(R.id.tv_pay).performClick();
        // The dialog raised by the pay button is confirmed, which leads to the notice checked
        // next.
        confirmLatestDialog();
        showing(R.id.tv_notice, "微信未安装");
        // An order exists on BACKEND even though the payment went no further than the notice.
        assertNotNull(BACKEND.lastOrderId());
        JsonObject down = post("m/video/down", auth() + "&videoId=" + id).getAsJsonObject("data");
        // The download endpoint answers code 202 for the work, so the work stays unpaid.
        assertEquals(202, down.get("code").getAsInt());
    }

    /** The device's media store as ChooseVideoActivity queries it: one MP4 at CLIP. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so the test sets the clip before the provider is queried; every query reads this
         * file.
         */
        static File clip;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns are taken from the caller's projection, so the query needs a non-null
            // projection.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The single row holds each requested column's value in projection order; a column not
            // in the map is left null.
            Object[] row = new Object[projection.length];
            Map<String, Object> values = new java.util.HashMap<>();
            values.put("_id", 1L);
            values.put("_data", clip.getAbsolutePath());
            values.put("_display_name", clip.getName());
            // date_modified is given in seconds, so the file's millisecond time is divided by
            // 1000.
            values.put("date_modified", clip.lastModified() / 1000);
            values.put("mime_type", "video/mp4");
            values.put("width", 1280);
            values.put("height", 720);
            values.put("_size", clip.length());
            // A 12000 ms duration, matching the metadata the test registers for the same clip.
            values.put("duration", 12000L);
            // The URI, selection, arguments and sort order are ignored: every query answers the
            // same one-row cursor.
            for (int i = 0; i < projection.length; i++) {
                row[i] = values.get(projection[i]);
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Receives what the upload hands back to the H5 editor (event 36). */
    public static class H5Editor {
        /**
         * Written when the event is delivered and polled by the test's waitUntil, so it is
         * volatile for the polling thread to see the write.
         */
        volatile String video;

        @Subscribe
        public void onMessageEvent(MessageEvent event) {
            // Only code 36 events are kept; others are ignored.
            if (event.getCode() == 36) {
                // The body is cast to String; the test later reads it as comma-separated cover
                // URL, video URL and video type.
                video = (String) event.getBody();
            }
        }
    }

    @Test
    public void pickedVideoIsTrimmedGivenACoverAndUploaded() throws Exception {
        login("13914010010");
        File clip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/clip.mp4");
        clip.getParentFile().mkdirs();
        byte[] bytes = new byte[4096];
        // A fixed seed gives the same 4096 bytes each run, which the uploaded copy is compared
        // against.
        new java.util.Random(14).nextBytes(bytes);
        java.nio.file.Files.write(clip.toPath(), bytes);
        MediaStoreProvider.clip = clip;
        // Registered under the media authority, so the chooser's media store queries reach
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // What the platform decoders would report for a 12 s 1280x720 clip (Robolectric has none).
        String path = clip.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720");
        // Twelve frames, one per second: times are in microseconds, so frame s sits at s x
        // 1,000,000.
        for (int s = 0; s < 12; s++) {
            Bitmap frame = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
            // Each frame is a shade darker or lighter than its neighbour: s x 0x101010 steps all
            // three colour channels by 16.
            frame.eraseColor(0xFF000000 + s * 0x101010);
            ShadowMediaMetadataRetriever.addFrame(path, s * 1_000_000L, frame);
        }
        // The player learns the same 12000 ms length, so playback and metadata agree.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(12000, 0));
        H5Editor h5 = new H5Editor();
        EventBus.getDefault().register(h5);

        Intent intent = new Intent(app, ChooseVideoActivity.class).putExtra(ChooseVideoActivity.INTENT_NAME_VIDEO_TYPE, "bgVideo");
        ChooseVideoActivity chooser = open(ChooseVideoActivity.class, intent);
        RecyclerView grid = chooser.findViewById(R.id.choose_video_gridview);
        // The clock is moved 100 ms each round until the grid has loaded its one clip and laid out
        // its row.
        waitUntil(() -> {
            TestSupport.advance(100);
            return grid.getAdapter().getItemCount() == 1 && grid.findViewHolderForAdapterPosition(0) != null;
        });
        // The album list offers "all videos" and the clip's folder; picking the folder shows it.
        chooser.findViewById(R.id.tv_chooseImg_all).performClick();
        Intent albums = shadowOf(chooser).getNextStartedActivity();
        VideoFolderActivity folders = open(VideoFolderActivity.class, albums);
        RecyclerView folderList = folders.findViewById(R.id.rv_videoFolderChoose_list);
        // Two folders are listed: all videos and the clip's Camera folder.
        assertEquals(2, folderList.getAdapter().getItemCount());
        folderList.scrollToPosition(1);
        idle();
        folderList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The folder screen's result is handed back to the chooser as the answer to its album
        // request.
        shadowOf(chooser).receiveResult(albums, Activity.RESULT_OK, shadowOf(folders).getResultIntent());
        assertEquals("Camera", ((TextView) chooser.findViewById(R.id.choose_image_title_text)).getText().toString());
        idle();

        // A clip under 5 s is refused before the edit dialog.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Dialog before = ShadowDialog.getLatestDialog();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("请选择5秒以上的视频素材", ShadowToast.getTextOfLatestToast());
        // The same latest dialog as before the tap shows no edit dialog was opened.
        assertTrue(before == ShadowDialog.getLatestDialog());
        // The 12000 ms duration is restored, so the next tap opens the edit dialog.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        // Trim: the end handle is dragged to about three quarters of the strip.
        FrameLayout strip = edit.findViewById(R.id.frame_video_edit);
        // The trim strip holds one range view, which must be laid out with a width before touches
        // land on it.
        waitUntil(() -> strip.getChildCount() == 1 && strip.getChildAt(0).getWidth() > 0);
        View range = strip.getChildAt(0);
        float w = range.getWidth();
        // The drag starts one pixel inside the right end, where the end handle sits.
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w - 1, 10, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, w * 0.75f, 10, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, w * 0.75f, 10, 0));
        assertEquals("裁剪并上传", ((TextView) edit.findViewById(R.id.crop_video_edit)).getText().toString());
        // Dragging the end to three quarters of a 12 s clip leaves 9 s, so 00:00 to 00:09 is
        // selected.
        assertEquals("已选中时长：00:09[00:00-00:09]", ((TextView) edit.findViewById(R.id.duration_video_edit)).getText().toString());

        // Cover: a frame of the clip is picked in the cover dialog.
        edit.findViewById(R.id.cover_video_edit).performClick();
        Dialog cover = ShadowDialog.getLatestDialog();
        ImageView chosen = cover.findViewById(R.id.iv_choose_cover);
        // The cover dialog fills its image from a frame of the clip; saving it puts a cover into
        // the edit dialog.
        waitUntil(() -> chosen.getDrawable() != null);
        cover.findViewById(R.id.save_choose_cover).performClick();
        assertNotNull(((ImageView) edit.findViewById(R.id.iv_video_edit)).getDrawable());

        edit.findViewById(R.id.crop_video_edit).performClick();
        // Trimming and uploading ends with event 36 reaching h5; it is then unregistered so later
        // tests do not feed it.
        waitUntil(() -> h5.video != null);
        EventBus.getDefault().unregister(h5);
        String[] parts = h5.video.split(",");
        assertEquals("bgVideo", parts[2]);
        assertTrue(chooser.isFinishing());
        // The stand-in holds the clip under the video key and a JPEG under the cover key.
        assertTrue(java.util.Arrays.equals(bytes, fetch(parts[1])));
        byte[] jpeg = fetch(parts[0]);
        // 0xFF 0xD8 opens every JPEG file, so the cover was uploaded as a JPEG.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
    }

    /** A file the app uploaded, read back from the stand-in's storage at the URL the app built. */
    private static byte[] fetch(String cdnUrl) throws Exception {
        // The URL is opened as given and read to the end; the stream is closed even when the read
        // fails.
        try (java.io.InputStream in = new java.net.URL(cdnUrl).openStream()) {
            return in.readAllBytes();
        }
    }
}
