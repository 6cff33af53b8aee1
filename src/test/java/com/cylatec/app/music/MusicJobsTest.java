/*
 * Robolectric tests for the music screens: MusicEditActivity's library, categories and my-music
 * pages, MusicSearchActivity, MusicChooseActivity, cutting, deleting and uploading. Each test logs
 * in, creates a work or MV through TestSupport.post, opens the screen as its caller would, acts on
 * the views, then reads the backend again with the same auth string to check what was stored.
 * RecyclerViews are measured and laid out by hand so view holders exist for row lookups,
 * MediaPlayer reports 30 s for every source, and a picked local file is handed on by posting
 * MessageEvent 25 with its path. Screens built by start are destroyed in tearDown.
 */
package com.cylatec.app.music;

import static com.cylatec.app.TestSupport.post;
import static com.cylatec.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.MusicChooseActivity;
import com.cylatec.app.activity.editor.MusicEditActivity;
import com.cylatec.app.activity.editor.MusicSearchActivity;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.dialog.Mp3TransferDialog;
import com.cylatec.app.widget.dialog.MusicCutDialog;
import com.cylatec.app.widget.dialog.NoticeDialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The music jobs: library by category, apply to an H5 work / an MV, search, my uploads, cut, delete. */
@RunWith(RobolectricTestRunner.class)
public class MusicJobsTest {

    /**
     * The application context, set in setUp before any test uses it.
     */
    private Context app;
    /**
     * The uid and token query string that login builds; every direct backend call starts with it.
     */
    private String auth;

    @Before
    public void setUp() {
        // Sends Robolectric's log output to the console during the test.
        ShadowLog.stream = System.out;
        app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front so the upload and file-choosing paths are not
        // stopped by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Every track plays as 30 s of audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30_000, 0));
    }

    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * Screens are destroyed after each test, so their EventBus subscriptions end with it. ButterKnife's
     * click guard is let go by a main-looper post, which is run first.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // visible() attaches the window, so isShown and the decor view's layout reflect the
        // screen.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup().visible();
        started.add(c);
        return c.get();
    }

    private void login(String phone) {
        String uid = TestSupport.login(app, phone);
        // The token is read back after login, so auth matches what the app itself stored.
        auth = "uid=" + uid + "&token=" + CommonUtil.getToken(app);
    }

    /** WebViewActivity's showMusic for an H5 work. */
    private MusicEditActivity openForH5(String workId) {
        // The same extras WebViewActivity passes for an H5 work; isVIPWork false is what makes
        // local upload VIP-only in uploadingIsForVipsOnAnOrdinaryH5Work.
        Intent intent = new Intent(app, MusicEditActivity.class);
        intent.putExtra("comFrom", "h5");
        intent.putExtra("workId", workId);
        intent.putExtra("isVIPWork", false);
        return start(MusicEditActivity.class, intent);
    }

    /** MvEditorActivity's tv_musicSet, with the current music read from video/read as it reads it. */
    private MusicEditActivity openForMv(String videoId) {
        // The current audio is fetched from the backend and turned into an Mp3Bean, so the screen
        // opens with the MV's real current music.
        JsonObject audio = post("m/video/read", auth + "&video_id=" + videoId).getAsJsonObject("data").getAsJsonObject("audio");
        Intent intent = new Intent(app, MusicEditActivity.class);
        intent.putExtra("mp3CurrentBean", new Gson().fromJson(audio, Mp3Bean.class));
        intent.putExtra("comFrom", "mvEditor");
        intent.putExtra("workId", videoId);
        intent.putExtra("isVIPWork", false);
        return start(MusicEditActivity.class, intent);
    }

    private String newWork() {
        // The new scene's id is nested at data.data in the answer.
        return post("m/editor/makeMobileScene", auth + "&sceneId=A2mKp7Rt9XwQe").getAsJsonObject("data").get("data").getAsString();
    }

    private String newMv() {
        // The new MV's id is at data.id.
        return post("m/video/create", auth + "&videoId=1&resource_url=").getAsJsonObject("data").get("id").getAsString();
    }

    private static RecyclerView list(Activity a, int id) {
        // A fixed 1080 by 4000 pixel layout makes the list bind its rows, so
        // findViewHolderForAdapterPosition can find them.
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static int count(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // -1 means the list or its adapter is not there yet, which no awaited count matches, so
        // waits keep polling.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity a, int listId, int position) {
        // Lays the list out first; the position must fall within the 4000 pixel area or there is
        // no holder.
        return list(a, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private JsonArray myMusic() {
        return post("m/editor/myMusic", auth + "&page=1").getAsJsonObject("data").getAsJsonArray("data");
    }

    /** A small mp3 file on the device's storage. */
    private static File mp3(String name) throws Exception {
        // Written under the app's external Music directory, which needs no extra permission.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Music"), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A few fixed bytes, enough for a non-empty file with an .mp3 name.
            out.write(new byte[]{'I', 'D', '3', 3, 0, 0, 0, 0, 0, 0, (byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x64});
        }
        return file;
    }

    private static View done(MusicChooseActivity choose) {
        ArrayList<View> done = new ArrayList<>();
        // The done button is found by its text within the title bar; the first match is used.
        choose.findViewById(R.id.title_bar).findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        return done.get(0);
    }

    /** On "my music" (tab 2), a file the user chose is uploaded as MusicChooseActivity hands it on. */
    private void upload(MusicEditActivity a, File file) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Event 25 with a path is how a chosen file reaches the edit screen; 2 rows means the
        // uploaded track plus the extra row the list keeps, as deleteRemovesMyMusic sees 1 once
        // the list is empty.
        EventBus.getDefault().post(new MessageEvent(25, file.getPath()));
        waitUntil(() -> count(a, R.id.rc_myMusic) == 2);
    }

    @Test
    public void h5WorkGetsASongFromALibraryCategory() {
        login("13916000001");
        MusicEditActivity a = openForH5(newWork());

        // "all" + 3 categories; the header row, 4 songs and the footer.
        waitUntil(() -> count(a, R.id.rc_musicType) == 4 && count(a, R.id.rc_music) == 6);
        assertEquals("喜庆", text(row(a, R.id.rc_musicType, 2), R.id.tv_name));
        // Category index 2 leaves three rows: header, one song and footer.
        row(a, R.id.rc_musicType, 2).performClick();
        waitUntil(() -> count(a, R.id.rc_music) == 3);
        View song = row(a, R.id.rc_music, 1);
        assertEquals("喜洋洋", text(song, R.id.tv_musicName));
        song.performClick();
        // The preview plays: its name and length show in the player bar.
        waitUntil(() -> "00:30".equals(text(a.getWindow().getDecorView(), R.id.tv_duration)));
        assertEquals("喜洋洋", text(a.getWindow().getDecorView(), R.id.tv_playName));

        // Use on an H5 work saves the song and closes the screen; the backend's default music is
        // then read to confirm id 103 was stored.
        a.findViewById(R.id.tv_use).performClick();
        waitUntil(a::isFinishing);
        String workId = a.getIntent().getStringExtra("workId");
        JsonObject music = post("m/editor/getDefaultMusic", auth + "&defaultId=" + workId).getAsJsonObject("data");
        assertEquals("103", music.get("music_id").getAsString());
        assertEquals("喜洋洋", music.get("name").getAsString());
    }

    @Test
    public void mvGetsASongAndTheEditorGetsItBack() {
        login("13916000002");
        String videoId = newMv();
        MusicEditActivity a = openForMv(videoId);
        // Row 0 is the header, so row 1 is the first song.
        waitUntil(() -> count(a, R.id.rc_music) == 6);
        View song = row(a, R.id.rc_music, 1);
        assertEquals("婚礼进行曲", text(song, R.id.tv_musicName));
        song.performClick();
        // Idles so the preview started by the click has run before Use is pressed.
        shadowOf(Looper.getMainLooper()).idle();

        // For an MV the chosen song comes back as a RESULT_OK intent and is also saved on the
        // backend, both checked below.
        a.findViewById(R.id.tv_use).performClick();
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("101", shadowOf(a).getResultIntent().getStringExtra("musicId"));
        JsonObject audio = post("m/video/read", auth + "&video_id=" + videoId).getAsJsonObject("data").getAsJsonObject("audio");
        assertEquals("101", audio.get("music_id").getAsString());
        assertEquals("婚礼进行曲", audio.get("name").getAsString());
    }

    /** KeyboardUtil's view of the soft keyboard: the window's visible frame ends above the root view's bottom. */
    private static void keyboard(Activity a, boolean open) {
        // Laying the decor out taller than the visible frame, here twice its bottom, makes the
        // frame end above the root's bottom and reads as open; laying it out to the visible bottom
        // reads as closed.
        View decor = a.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        decor.layout(0, 0, decor.getWidth(), open ? visible.bottom * 2 : visible.bottom);
        // The global-layout callback is where the keyboard state is checked, so it is fired by
        // hand after each relayout.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void searchListsMatchingSongsAndTheChosenOneIsPicked() {
        login("13916000003");
        MusicEditActivity edit = openForH5(newWork());
        waitUntil(() -> count(edit, R.id.rc_music) == 6);
        edit.findViewById(R.id.iv_search).performClick();
        // The search screen is built by hand from the intent the edit screen tried to start.
        Intent next = shadowOf(edit).getNextStartedActivity();
        assertEquals(MusicSearchActivity.class.getName(), next.getComponent().getClassName());
        MusicSearchActivity s = start(MusicSearchActivity.class, next);

        // The keyboard is opened before typing and closed after searching, as a user would do.
        keyboard(s, true);
        ((TextView) s.findViewById(R.id.edt_search)).setText("婚礼");
        s.findViewById(R.id.tv_search).performClick();
        keyboard(s, false);
        // Two rows: one match plus the list's extra row.
        waitUntil(() -> count(s, R.id.rc_music) == 2);
        View hit = row(s, R.id.rc_music, 0);
        assertEquals("婚礼进行曲", text(hit, R.id.tv_musicName));

        // An empty keyword is not refused: the delete icon clears the box and lists the whole library.
        s.findViewById(R.id.iv_delete).performClick();
        // Five rows: the four library songs plus the extra row.
        waitUntil(() -> count(s, R.id.rc_music) == 5);
        keyboard(s, true);
        ((TextView) s.findViewById(R.id.edt_search)).setText("没有这首");
        // No search button here: closing the keyboard alone updates the list.
        keyboard(s, false);
        waitUntil(() -> count(s, R.id.rc_music) == 1);
        assertEquals(View.VISIBLE, s.findViewById(R.id.ll_emptyView).getVisibility());

        keyboard(s, true);
        ((TextView) s.findViewById(R.id.edt_search)).setText("婚礼");
        keyboard(s, false);
        waitUntil(() -> count(s, R.id.rc_music) == 2);
        // Picking a hit closes the search screen, and once the looper idles the edit screen's
        // player bar shows that song.
        row(s, R.id.rc_music, 0).performClick();
        assertTrue(s.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("婚礼进行曲", text(edit.getWindow().getDecorView(), R.id.tv_playName));
    }

    /** The device's media store, holding what the test inserts. */
    public static class MediaStoreProvider extends ContentProvider {
        private final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Row ids start at 1: the first insert returns an id of 1.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Column names come from the first inserted row, so query needs at least one insert
            // first; selection, args and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(rows.get(0).keySet().toArray(new String[0]));
            for (ContentValues v : rows) {
                MatrixCursor.RowBuilder b = cursor.newRow();
                for (String column : cursor.getColumnNames()) {
                    b.add(v.get(column));
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported for any uri.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever deleted or updated; both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aFileFromTheMediaStoreIsUploadedIntoMyMusic() throws Exception {
        login("13916000004");
        MusicEditActivity a = openForMv(newMv());
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // My music starts empty for this new account, shown by the empty view.
        waitUntil(() -> a.findViewById(R.id.ll_emptyView).getVisibility() == View.VISIBLE);

        File file = mp3("我们的歌.mp3");
        // Registered under MediaStore's authority, so the app's audio queries reach this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.DATA, file.getPath());
        row.put(MediaStore.Audio.Media.DISPLAY_NAME, file.getName());
        row.put(MediaStore.Audio.Media.SIZE, file.length());
        // The stored duration is 180 s, while playback still reports 30 s from setUp.
        row.put(MediaStore.Audio.Media.DURATION, 180_000);
        row.put(MediaStore.Audio.Media.MIME_TYPE, "audio/mpeg");
        app.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row);

        // On an MV, upload opens the file chooser directly with no VIP prompt.
        a.findViewById(R.id.tv_uploadMp3).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MusicChooseActivity.class.getName(), next.getComponent().getClassName());
        MusicChooseActivity choose = start(MusicChooseActivity.class, next);
        View item = row(choose, android.R.id.list, 0);
        assertEquals("我们的歌.mp3", text(item, R.id.tv_name));
        item.performClick();
        done(choose).performClick();
        // The chooser returns the chosen file's path under choosed_music_item.
        assertEquals(file.getPath(), shadowOf(choose).getResultIntent().getStringExtra("choosed_music_item"));

        // Upload, register, transcoding status, then the reloaded list.
        waitUntil(() -> notice().equals("上传成功"));
        waitUntil(() -> count(a, R.id.rc_myMusic) == 2); // the list reloads after the notice
        assertEquals("我们的歌", text(row(a, R.id.rc_myMusic, 0), R.id.tv_musicName));
        // A transfer dialog was shown during the upload and has since been dismissed.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof Mp3TransferDialog && !d.isShowing()));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rc_myMusic).getVisibility());
        JsonObject mine = myMusic().get(0).getAsJsonObject();
        assertEquals("我们的歌", mine.get("title").getAsString());
        // The backend's record of the upload carries the expected title and a per_id with this
        // prefix.
        assertTrue(mine.get("per_id").getAsString().startsWith("z0.standin."));
    }

    @Test
    public void aCutSendsTheChosenRange() throws Exception {
        login("13916000005");
        MusicEditActivity a = openForMv(newMv());
        upload(a, mp3("cut.mp3"));

        row(a, R.id.rc_myMusic, 0).findViewById(R.id.iv_cut).performClick();
        // The cut dialog is the latest one shown; idling lets it add its range view to fl_content.
        MusicCutDialog dialog = (MusicCutDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout content = dialog.findViewById(R.id.fl_content);
        View range = content.getChildAt(0);
        // A 1000 pixel wide range over a 30 s track makes each 100 pixels 3 s: 200 gives 6 s, 700
        // gives 21 s, and 21 minus 6 is the 15 s shown.
        range.layout(0, 0, 1000, 100);
        // Drag the start handle to 6 s and the end handle to 21 s of the 30 s track.
        drag(range, 0, 200);
        // Starting at 1000, the right edge, grabs the end handle.
        drag(range, 1000, 700);
        assertEquals("00:15", text(dialog.getWindow().getDecorView(), R.id.tv_cutDuration));
        dialog.findViewById(R.id.tv_cut).performClick();

        waitUntil(() -> notice().equals("裁剪成功"));
        JsonObject cut = myMusic().get(0).getAsJsonObject();
        // The backend stores the chosen range as the start and end seconds in a JSON string array.
        assertEquals("[\"6\",\"21\"]", cut.get("crop").getAsString());
        assertTrue(cut.get("crop_url").getAsString().contains("music/crop/"));
    }

    /** The text of the notice ToastUtil.mYToast shows last. */
    private static String notice() {
        // Only the latest dialog is read; any other state gives the empty string, so waitUntil can
        // keep calling equals on it.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof NoticeDialog && d.isShowing() ? text(d.getWindow().getDecorView(), R.id.tv_notice) : "";
    }

    private static void drag(View v, float from, float to) {
        // One press, one move and one release, 10 ms apart, at a y of 50 inside the 100 pixel high
        // range.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, 50, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 50, 0));
    }

    @Test
    public void deleteRemovesMyMusic() throws Exception {
        login("13916000006");
        MusicEditActivity a = openForMv(newMv());
        upload(a, mp3("del.mp3"));

        // Delete asks for confirmation; confirming removes the track on the backend, shows a toast
        // and leaves only the extra row.
        row(a, R.id.rc_myMusic, 0).findViewById(R.id.iv_del).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> a.findViewById(R.id.ll_emptyView).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, count(a, R.id.rc_myMusic));
        assertEquals(0, myMusic().size());
    }

    @Test
    public void noMusicClearsTheH5WorksMusicAndThePageStays() {
        login("13916000007");
        String workId = newWork();
        // Music is set on the backend first so the header row shows a current song.
        post("m/editor/setMusic", auth + "&scene_id=" + workId + "&name=" + TestSupport.enc("婚礼进行曲") + "&hash=&music_id=101&url="
                + TestSupport.enc(TestSupport.BACKEND.baseUrl() + "files/music/101.mp3"));
        MusicEditActivity a = openForH5(workId);
        waitUntil(() -> count(a, R.id.rc_music) == 6);
        View header = row(a, R.id.rc_music, 0);
        assertEquals("婚礼进行曲", text(header, R.id.tv_currentMusicName));

        // Choosing no music shows the no-music label; Use then clears the work's music on the
        // backend and, unlike choosing a song, keeps the screen open.
        header.findViewById(R.id.ll_noMusic).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_noMic).getVisibility());
        a.findViewById(R.id.tv_use).performClick();
        waitUntil(() -> notice().equals("已删除背景音乐"));
        assertFalse(a.isFinishing());
        assertEquals("", post("m/editor/getDefaultMusic", auth + "&defaultId=" + workId).getAsJsonObject("data").get("music_id").getAsString());
    }

    @Test
    public void uploadingIsForVipsOnAnOrdinaryH5Work() {
        login("13916000008");
        // An ordinary H5 work opened with isVIPWork false.
        MusicEditActivity a = openForH5(newWork());
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Upload shows a VIP dialog and starts nothing until it is confirmed, which opens
        // VIPBuyActivity with VIP type 1.
        a.findViewById(R.id.tv_uploadMp3).performClick();
        Dialog vip = ShadowDialog.getLatestDialog();
        assertEquals("本地上传音乐为VIP功能，请升级后使用", text(vip.getWindow().getDecorView(), R.id.tv_des));
        assertNull(shadowOf(a).getNextStartedActivity());
        vip.findViewById(R.id.tv_confirm).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VIPBuyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra(VIPBuyActivity.INTENT_VIP_TYPE, 0));
    }

    @Test
    public void unusableLocalFilesAreRefusedAndNothingIsUploaded() throws Exception {
        login("13916000009");
        MusicEditActivity a = openForMv(newMv());
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(1);
        a.findViewById(R.id.tv_uploadMp3).performClick();
        MusicChooseActivity choose = start(MusicChooseActivity.class, shadowOf(a).getNextStartedActivity());
        // Done with nothing chosen shows a toast and keeps the chooser open.
        done(choose).performClick();
        assertEquals("未选择音乐", ShadowToast.getTextOfLatestToast());
        assertFalse(choose.isFinishing());

        File text = new File(app.getExternalFilesDir(null), "notes.txt");
        Files.write(text.toPath(), new byte[]{1, 2, 3});
        File empty = new File(app.getExternalFilesDir(null), "empty.mp3");
        assertTrue(empty.createNewFile());
        // Each pair is a path sent as a chosen file and the toast it must bring: a missing file, a
        // non-audio file and a zero-byte mp3.
        String[][] refused = {{"/sdcard/gone.mp3", "选择的文件不存在"}, {text.getPath(), "不支持的音频格式"}, {empty.getPath(), "文件大小异常"}};
        for (String[] c : refused) {
            EventBus.getDefault().post(new MessageEvent(25, c[0]));
            // Idling runs the path check before the toast is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // None of the refused files reached the backend's my-music list.
        assertEquals(0, myMusic().size());
    }
}
