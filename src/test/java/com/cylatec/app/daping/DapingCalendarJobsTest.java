/*
 * Exercises the large-screen image editor and the auspicious-day calendar under Robolectric
 * against the shared test backend. For the editor, FakeMediaStore is registered under the
 * MediaStore authority, photo writes real JPEGs and inserts their rows there, and pick drives the
 * bottom sheet that lists them; downloads are captured by registering an output stream at the URI
 * the next insert will return. For the calendar, month fetches a month of rows straight from the
 * backend, expectedMarks turns them into the scheme text the calendar should draw, and marks reads
 * what CalendarView holds through reflection, so the two maps can be compared day by day. The main
 * looper is idled after each test so work posted during it runs before the test ends.
 */
package com.cylatec.app.daping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.calendar.AuspiciousDayActivity;
import com.cylatec.app.activity.daping.activity.DpMuBanActivity;
import com.cylatec.app.activity.daping.activity.DpPreviewActivity;
import com.cylatec.app.activity.daping.activity.LargeImgEditActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.widget.dialog.DdPingTextEditDialog;
import com.cylatec.app.widget.dialog.ShareAuspiciousDayDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Large-screen images and the calendar of auspicious days. Phones 1391800nnnn. */
@RunWith(RobolectricTestRunner.class)
public class DapingCalendarJobsTest {

    static {
        TestSupport.BACKEND.baseUrl(); // starts the stand-in and points the app at it
    }

    /**
     * The Robolectric application of the current test, read anew as JUnit creates each test
     * instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- large screen ----

    /** The device's MediaStore: rows inserted and read back by query (files are written through registered streams). */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * uris and rows are parallel lists: entry i holds the table URI and a copy of the values
         * of the i-th insert, and i is also the id insert returned.
         */
        final List<Uri> uris = new ArrayList<>();
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Builds a cursor with just the requested columns and one row per insert made to this
            // same URI; selection and sort order are ignored, so every row inserted there comes
            // back in insert order.
            MatrixCursor c = new MatrixCursor(projection);
            for (int i = 0; i < rows.size(); i++) {
                if (uris.get(i).equals(uri)) {
                    Object[] row = new Object[projection.length];
                    for (int k = 0; k < projection.length; k++) {
                        // A column never inserted reads as null.
                        row[k] = rows.get(i).get(projection[k]);
                    }
                    c.addRow(row);
                }
            }
            return c;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            uris.add(uri);
            // A copy is kept so that later changes the caller makes to values do not alter the
            // stored row.
            rows.add(new ContentValues(values));
            // Ids start at 0, so the next insert's URI is predictable as the current row count,
            // which the download tests rely on.
            return ContentUris.withAppendedId(uri, rows.size() - 1);
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is reported, and delete and update change nothing and report zero rows.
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

    /** A camera photo of one colour, inserted into the MediaStore; returns its path. */
    private String photo(String name, int color, int size) throws Exception {
        // Size matters to the sheet: the 800 px photo is refused while the 1200 and 1600 px ones
        // are accepted.
        Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(app.getExternalFilesDir("DCIM"), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, f.getPath());
        v.put(MediaStore.Images.Media.WIDTH, size);
        v.put(MediaStore.Images.Media.HEIGHT, size);
        v.put(MediaStore.Images.Media.SIZE, f.length());
        // DATE_MODIFIED is stored in seconds, hence the division of the millisecond timestamp.
        v.put(MediaStore.Images.Media.DATE_MODIFIED, f.lastModified() / 1000);
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return f.getPath();
    }

    /** Colours equal but for JPEG rounding. */
    private static boolean near(int a, int b) {
        // Compares the four 8-bit channels at shifts 0, 8, 16 and 24 and allows up to 8 per
        // channel; e.g. 0xFFCC0000 and 0xFFC80302 are near, differing by 4, 3, 2 and 0.
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((a >> shift & 0xFF) - (b >> shift & 0xFF)) > 8) {
                return false;
            }
        }
        return true;
    }

    /** The colour in the middle of the picture an ImageView shows (0 while Glide is still loading). */
    private static int centre(ImageView v) {
        // A drawable that is not a bitmap gives 0, transparent black, which is not near any opaque
        // test colour, so waits on centre keep polling.
        if (!(v.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        // Samples the source bitmap's centre, not the scaled view's pixels.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor (MineFragment's iv_mvEditor starts it with a plain intent) once the template and both photo slots are drawn. */
    private LargeImgEditActivity openEditor() {
        // fl_RootView is expected to hold five children once the template is drawn: background at
        // 0, photo slots at 1 and 2, texts at 3 and 4; both slot images must also be loaded.
        LargeImgEditActivity a = Robolectric.buildActivity(LargeImgEditActivity.class,
                new Intent(app, LargeImgEditActivity.class)).setup().get();
        FrameLayout root = a.findViewById(R.id.fl_RootView);
        TestSupport.waitUntil(() -> root.getChildCount() == 5 && ((ImageView) root.getChildAt(1)).getDrawable() != null
                && ((ImageView) root.getChildAt(2)).getDrawable() != null);
        return a;
    }

    /** Taps the photo slot, then the photo in the sheet's grid; returns that grid cell. */
    private static View pick(LargeImgEditActivity a, View slot, String path) {
        GridView grid = a.findViewById(R.id.choose_image_gridview);
        // The old adapter is remembered so the wait can tell when the sheet has built a new one.
        Object before = grid.getAdapter();
        click(slot);
        // the sheet scans the MediaStore anew each time it opens
        TestSupport.waitUntil(() -> grid.getAdapter() != before && grid.getChildCount() == grid.getAdapter().getCount());
        for (int i = 0; i < grid.getCount(); i++) {
            // Items are matched by file path; the returned cell lets callers inspect its overlay
            // and selection views.
            if (path.equals(((ImageBean) grid.getItemAtPosition(i)).getPath())) {
                View cell = grid.getChildAt(i);
                click(cell.findViewById(R.id.choose_item_image_iv));
                return cell;
            }
        }
        throw new AssertionError("not in the sheet: " + path);
    }

    @Test
    public void editorPlacesTwoPickedPhotosAndWrites3840Image() throws Exception {
        // Registered under MediaStore.AUTHORITY, so both photo's inserts and the app's queries and
        // inserts land in this fake.
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        String red = photo("red.jpg", 0xFFCC0000, 1200);
        String blue = photo("blue.jpg", 0xFF0000CC, 1600);
        LargeImgEditActivity a = openEditor();

        // the stand-in's template: background, two photo slots, two texts, scaled from 3840 px to the screen
        FrameLayout root = a.findViewById(R.id.fl_RootView);
        // Template coordinates are in a 3840 px wide space divided by scale; e.g. on a 1080 px
        // wide display scale is about 3.5556, so the 420 px left margin becomes 118 and the 1200
        // px width 337 after truncation.
        float scale = 3840f / app.getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams slot1 = (FrameLayout.LayoutParams) root.getChildAt(1).getLayoutParams();
        assertEquals((int) (420 / scale), slot1.leftMargin);
        assertEquals((int) (1200 / scale), slot1.width);
        assertEquals("新婚快乐", ((TextView) root.getChildAt(3)).getText().toString());
        assertEquals("2024.10.01 喜宴", ((TextView) root.getChildAt(4)).getText().toString());

        // place a photo in each slot through the sheet
        View sheet = a.findViewById(R.id.mBottomSheetContent);
        for (int k = 0; k < 2; k++) {
            // Slots are children 1 and 2: slot 0 gets the red photo, slot 1 the blue one.
            ImageView slot = (ImageView) root.getChildAt(1 + k);
            int color = k == 0 ? 0xFFCC0000 : 0xFF0000CC;
            pick(a, slot, k == 0 ? red : blue);
            click(a.findViewById(R.id.iv_bottom_confirm));
            // Confirming a valid pick hides the sheet.
            assertEquals(View.GONE, sheet.getVisibility());
            // Image loading completes later, so the slot's centre colour is polled until it
            // matches within JPEG tolerance.
            TestSupport.waitUntil(() -> near(centre(slot), color));
        }
        // the picked photos also go into the full-size scene
        ImageView large1 = (ImageView) a.frameLayoutLarge.getChildAt(1);
        ImageView large2 = (ImageView) a.frameLayoutLarge.getChildAt(2);
        TestSupport.waitUntil(() -> near(centre(large1), 0xFFCC0000) && near(centre(large2), 0xFF0000CC));

        // download: the full-size scene as a 3840 x 2160 PNG in the album (Robolectric's legacy graphics,
        // the only ones on Arm, do not draw scaled pictures, so its pixels are not compared)
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // The stream is registered at the URI the download's insert will get, the current row
        // count as id, so the bytes the app writes there are captured.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.rows.size()), file);
        click(a.findViewById(R.id.fl_downLoad));
        // The last inserted row is the download's, and it must declare a PNG.
        assertEquals("image/png", media.rows.get(media.rows.size() - 1).getAsString(MediaStore.Images.Media.MIME_TYPE));
        BitmapFactory.Options image = new BitmapFactory.Options();
        // Only the header is decoded, giving width and height without the pixels.
        image.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size(), image);
        assertEquals(3840, image.outWidth);
        assertEquals(2160, image.outHeight);
        assertEquals("图片已保存到相册", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice)).getText().toString());
    }

    @Test
    public void sheetRefusesSmallPhotoAndConfirmWithoutPick() throws Exception {
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        String small = photo("small.jpg", 0xFF00AA00, 800);
        LargeImgEditActivity a = openEditor();
        ImageView slot = (ImageView) ((FrameLayout) a.findViewById(R.id.fl_RootView)).getChildAt(1);
        // Kept to show at the end that no photo reached the slot.
        int before = centre(slot);

        View cell = pick(a, slot, small);
        // A refused photo is shown disabled: its ll_enable overlay is visible, a refusal notice
        // appears and the selection mark stays hidden.
        assertEquals(View.VISIBLE, cell.findViewById(R.id.ll_enable).getVisibility());
        assertEquals("不支持上传", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(View.GONE, cell.findViewById(R.id.choose_item_select_ibtn).getVisibility());

        // With nothing selected, confirming only shows a notice and leaves the sheet open.
        click(a.findViewById(R.id.iv_bottom_confirm));
        assertEquals("请选择图片", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mBottomSheetContent).getVisibility());
        assertEquals(before, centre(slot));
    }

    @Test
    public void templateChooserListsItsTemplates() {
        LargeImgEditActivity a = openEditor();
        // iv_quWaterMark is expected to start DpMuBanActivity.
        click(a.findViewById(R.id.iv_quWaterMark));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DpMuBanActivity.class.getName(), next.getComponent().getClassName());
        // The controller is kept so the chooser can be paused and resumed below.
        ActivityController<DpMuBanActivity> controller = Robolectric.buildActivity(DpMuBanActivity.class, next).setup();
        DpMuBanActivity chooser = controller.get();
        RecyclerView list = chooser.findViewById(R.id.rc_dp);
        // Idling lets the list bind its rows before the first one is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("大屏背景", ((TextView) chooser.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(15, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("白底小欢喜", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1.6w人制作", ((TextView) first.findViewById(R.id.tv_useNum)).getText().toString());
        controller.pause().resume(); // back on the chooser: the same templates, not another 15
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void previewShowsTheImageAndOffersTheDownloads() {
        LargeImgEditActivity a = openEditor();
        click(a.findViewById(R.id.iv_yuLan));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DpPreviewActivity.class.getName(), next.getComponent().getClassName());
        DpPreviewActivity preview = Robolectric.buildActivity(DpPreviewActivity.class, next).setup().get();
        // the full-size scene, as the download would write it
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.iv_img)).getDrawable()).getBitmap();
        assertEquals(3840, shown.getWidth());
        assertEquals(2160, shown.getHeight());
        TextView confirm = preview.findViewById(R.id.tv_confirm);
        // Choosing an option only relabels the confirm button; nothing is saved until confirm is
        // tapped.
        click(preview.findViewById(R.id.ll_xiangCe));
        assertEquals("保存至相册", confirm.getText().toString());
        click(preview.findViewById(R.id.ll_lianJie));
        assertEquals("复制链接至电脑", confirm.getText().toString());
        // ll_bqDown is checked through ShadowToast, a platform Toast rather than the notice
        // dialog, while ll_gqDown starts VIPBuyActivity.
        click(preview.findViewById(R.id.ll_bqDown));
        assertEquals("标清", ShadowToast.getTextOfLatestToast());
        click(preview.findViewById(R.id.ll_gqDown));
        assertEquals(VIPBuyActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void previewConfirmSavesTheImageOrCopiesTheLink() {
        FakeMediaStore media = Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
        LargeImgEditActivity a = openEditor();
        click(a.findViewById(R.id.iv_yuLan));
        DpPreviewActivity preview = Robolectric.buildActivity(DpPreviewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        // Before any option is tapped, confirm reports a copy.
        click(preview.findViewById(R.id.tv_confirm));
        assertEquals("复制成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice)).getText().toString());

        click(preview.findViewById(R.id.ll_xiangCe));
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // Registered after choosing the album and before confirming, at the URI of the next
        // insert.
        shadowOf(app.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, media.rows.size()), file);
        click(preview.findViewById(R.id.tv_confirm));
        BitmapFactory.Options image = new BitmapFactory.Options();
        image.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(file.toByteArray(), 0, file.size(), image);
        assertEquals(3840, image.outWidth);
        assertEquals("图片已保存到相册", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice)).getText().toString());
    }

    @Test
    public void tappedTextIsEditedOnBothScenes() {
        LargeImgEditActivity a = openEditor();
        // Child 3 is the template's first text.
        TextView text = (TextView) ((FrameLayout) a.findViewById(R.id.fl_RootView)).getChildAt(3);
        click(text);
        Dialog editor = ShadowDialog.getLatestDialog();
        // The tap opens DdPingTextEditDialog filled with the current text.
        assertTrue(editor instanceof DdPingTextEditDialog);
        TextView input = editor.findViewById(R.id.editText);
        assertEquals("新婚快乐", input.getText().toString());
        input.setText("百年好合");
        click(editor.findViewById(R.id.iv_confirm));
        assertEquals("百年好合", text.getText().toString());
        // Confirming updates both the shown text and the same child of frameLayoutLarge.
        assertEquals("百年好合", ((TextView) a.frameLayoutLarge.getChildAt(3)).getText().toString());
    }

    // ---- calendar ----

    /** The stand-in's month as the app asks for it: day -> row. */
    private Map<Integer, JsonObject> month(String uid, int year, int month) {
        // Asks for the jiaqu calendar of year-month, month not zero-padded (e.g. 2024-3); uid may
        // be empty for no login, and the TreeMap orders rows by day.
        Map<Integer, JsonObject> days = new TreeMap<>();
        for (JsonElement e : TestSupport.post("api/calendar/list", "uid=" + uid + "&type=jiaqu&date=" + year + "-" + month)
                .getAsJsonArray("data")) {
            // The day field arrives as a string and is parsed into the key.
            days.put(Integer.parseInt(e.getAsJsonObject().get("day").getAsString()), e.getAsJsonObject());
        }
        return days;
    }

    /** The marks the calendar draws, day -> scheme text ("吉", "藏", "吉藏"). */
    @SuppressWarnings("unchecked")
    private static Map<Integer, String> marks(CalendarView cv, int year, int month) {
        Map<String, Calendar> schemes;
        try {
            // CalendarView keeps its marks in the private field schemes, keyed by yyyyMMdd
            // strings, so it is read through reflection.
            Field f = CalendarView.class.getDeclaredField("schemes");
            f.setAccessible(true);
            schemes = (Map<String, Calendar>) f.get(cv);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Map<Integer, String> out = new TreeMap<>();
        for (Map.Entry<String, Calendar> e : schemes.entrySet()) {
            int ymd = Integer.parseInt(e.getKey()); // yyyyMMdd
            // ymd / 100 drops the day: 20241005 / 100 is 202410, equal to 2024 * 100 + 10 for
            // October 2024, and ymd % 100 then gives day 5.
            if (ymd / 100 == year * 100 + month && !"无".equals(e.getValue().getScheme())) { // "无" draws nothing
                out.put(ymd % 100, e.getValue().getScheme());
            }
        }
        return out;
    }

    private static Map<Integer, String> expectedMarks(Map<Integer, JsonObject> days) {
        Map<Integer, String> out = new TreeMap<>();
        for (Map.Entry<Integer, JsonObject> e : days.entrySet()) {
            // Lucky gives 吉, collected gives 藏, both give 吉藏, and neither leaves the day out,
            // matching marks skipping 无.
            boolean lucky = e.getValue().get("isLuckyDay").getAsInt() == 1;
            boolean marked = e.getValue().get("isCollect").getAsInt() == 1;
            if (lucky || marked) {
                out.put(e.getKey(), (lucky ? "吉" : "") + (marked ? "藏" : ""));
            }
        }
        return out;
    }

    @Test
    public void calendarShowsLuckyDaysMarksAndReloadsAnotherMonth() throws Exception {
        // login returns the uid, which month needs to get this user's collected flags.
        String uid = TestSupport.login(app, "13918000001");
        AuspiciousDayActivity a = Robolectric.buildActivity(AuspiciousDayActivity.class,
                new Intent(app, AuspiciousDayActivity.class)).setup().get();
        CalendarView cv = a.findViewById(R.id.day_cv);
        // Year and month come from the calendar itself, so the test follows the current date.
        int year = cv.getCurYear();
        int month = cv.getCurMonth();
        TextView day = a.findViewById(R.id.day_day);
        // A filled day_day shows the month's data has been loaded and applied.
        TestSupport.waitUntil(() -> day.getText().length() > 0);
        Map<Integer, JsonObject> days = month(uid, year, month);
        // Guards against a comparison of two empty maps: the month must have at least one lucky
        // day.
        assertTrue(expectedMarks(days).containsValue("吉"));
        assertEquals(expectedMarks(days), marks(cv, year, month));
        // The detail panel shows today's row: its day number, and the lunar month and day joined.
        JsonObject today = days.get(cv.getCurDay());
        assertEquals(today.get("day").getAsString(), day.getText().toString());
        assertEquals(today.get("nlmonth").getAsString() + today.get("nlday").getAsString(),
                ((TextView) a.findViewById(R.id.day_lunar)).getText().toString());

        // mark today, then unmark it
        TextView collect = a.findViewById(R.id.day_collect_tv);
        // day_collect toggles; the label, the backend's isCollect flag and a trailing 藏 on today's
        // mark are each checked.
        a.findViewById(R.id.day_collect).performClick();
        TestSupport.waitUntil(() -> "已收藏".contentEquals(collect.getText()));
        assertEquals(1, month(uid, year, month).get(cv.getCurDay()).get("isCollect").getAsInt());
        assertTrue(marks(cv, year, month).get(cv.getCurDay()).endsWith("藏"));
        a.findViewById(R.id.day_collect).performClick();
        TestSupport.waitUntil(() -> "收藏吉日".contentEquals(collect.getText()));
        assertEquals(0, month(uid, year, month).get(cv.getCurDay()).get("isCollect").getAsInt());
        // After unmarking, the marks equal those first loaded, so the toggle left no trace.
        assertEquals(expectedMarks(days), marks(cv, year, month));

        // pick the month before (or, in January, after) in the date picker: the calendar turns to it and loads its days
        a.findViewById(R.id.day_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        // The second NumberPicker in layout order is taken as the month wheel.
        NumberPicker monthWheel = wheels.get(1);
        // An accessibility scroll moves the wheel by one value: backward to the previous month, or
        // forward in January, which has none before it in the same year.
        monthWheel.getAccessibilityNodeProvider().performAction(View.NO_ID, month == 1 ? AccessibilityNodeInfo.ACTION_SCROLL_FORWARD : AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        // Robolectric draws no frames: step the wheel's scroll animation by hand
        for (int i = 0; i < 20; i++) {
            monthWheel.computeScroll();
            TestSupport.advance(50);
        }
        // The confirm button is found by its text among every TextView in the dialog.
        find(picker.getWindow().getDecorView(), TextView.class).stream().filter(t -> "确定".contentEquals(t.getText()))
                .findFirst().get().performClick();
        int nextYear = year;
        // e.g. March expects February, and January also expects February through the forward
        // scroll; the year stays the same.
        int nextMonth = month == 1 ? 2 : month - 1;
        TestSupport.waitUntil(() -> (nextYear + "年" + nextMonth + "月").contentEquals(((TextView) a.findViewById(R.id.day_month)).getText()));
        // The title can change before the new month's data arrives, so the marks are awaited
        // separately.
        TestSupport.waitUntil(() -> !marks(cv, nextYear, nextMonth).isEmpty());
        assertEquals(expectedMarks(month(uid, nextYear, nextMonth)), marks(cv, nextYear, nextMonth));
    }

    @Test
    public void tappedDayShowsItsDetailsAndItsDayCard() {
        String uid = TestSupport.login(app, "13918000002");
        AuspiciousDayActivity a = Robolectric.buildActivity(AuspiciousDayActivity.class,
                new Intent(app, AuspiciousDayActivity.class)).setup().get();
        CalendarView cv = a.findViewById(R.id.day_cv);
        TestSupport.waitUntil(() -> ((TextView) a.findViewById(R.id.day_day)).getText().length() > 0);
        LocalDate today = LocalDate.now();
        // Picks another day of the same month, the 1st or the 2nd when today is the 1st, so the
        // tap visibly changes the details.
        LocalDate pick = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);

        // tap the day's cell in the shown month
        ViewPager pager = find(cv, ViewPager.class).get(0);
        // The ViewPager keeps neighbouring months as children; the shown one is the child whose
        // left edge equals the current scroll offset.
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        // getValue gives 1 for Monday to 7 for Sunday, so % 7 is the column of the 1st with Sunday
        // as 0; e.g. if the 1st is a Wednesday, 3, the 2nd lands in cell 3 + 2 - 1 = 4.
        int cell = pick.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + pick.getDayOfMonth() - 1; // weeks start on Sunday
        // Taps the cell's centre, with the page split into 7 columns and 6 rows.
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * page.getHeight() / 6;
        // A down then an up at the same point 10 ms apart reads as a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        JsonObject row = month(uid, pick.getYear(), pick.getMonthValue()).get(pick.getDayOfMonth());
        String lunar = row.get("nlmonth").getAsString() + row.get("nlday").getAsString();
        assertEquals(String.valueOf(pick.getDayOfMonth()), ((TextView) a.findViewById(R.id.day_day)).getText().toString());
        assertEquals(lunar, ((TextView) a.findViewById(R.id.day_lunar)).getText().toString());

        a.findViewById(R.id.day_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card instanceof ShareAuspiciousDayDialog);
        assertTrue(card.isShowing());
        // ahead is not 0 because the picked day differs from today; e.g. the 1st picked on the 5th
        // gives -4, shown as 4 with the past suffix.
        long ahead = ChronoUnit.DAYS.between(today, pick);
        assertEquals(pick.getYear() + "年" + pick.getMonthValue() + "月", ((TextView) card.findViewById(R.id.share_day_yangli)).getText().toString());
        assertEquals(String.valueOf(pick.getDayOfMonth()), ((TextView) card.findViewById(R.id.share_day_day)).getText().toString());
        assertEquals((ahead > 0 ? ahead + "天后" : -ahead + "天前") + "，" + lunar + "，" + row.get("week").getAsString(),
                ((TextView) card.findViewById(R.id.share_day_other)).getText().toString());
    }

    @Test
    public void calendarWithoutLoginShowsTheMonthAndAsksForLoginToCollect() {
        Events events = new Events();
        // Registered before the activity starts and removed in finally, so a failed assertion does
        // not leave it on the default EventBus.
        EventBus.getDefault().register(events);
        try {
            AuspiciousDayActivity a = Robolectric.buildActivity(AuspiciousDayActivity.class,
                    new Intent(app, AuspiciousDayActivity.class)).setup().get();
            CalendarView cv = a.findViewById(R.id.day_cv);
            TextView day = a.findViewById(R.id.day_day);
            TestSupport.waitUntil(() -> day.getText().length() > 0);
            Map<Integer, String> shown = marks(cv, cv.getCurYear(), cv.getCurMonth());
            // With an empty uid the backend returns no collected flags, so only lucky marks are
            // drawn.
            assertEquals(expectedMarks(month("", cv.getCurYear(), cv.getCurMonth())), shown);
            assertFalse(shown.values().stream().anyMatch(m -> m.endsWith("藏")));
            assertFalse(events.codes.contains(5));
            a.findViewById(R.id.day_collect).performClick();
            // Tapping collect without login posts exactly one event, code 5, and leaves the label
            // unchanged.
            assertEquals(List.of(5), events.codes);
            assertEquals("收藏吉日", ((TextView) a.findViewById(R.id.day_collect_tv)).getText().toString());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Records the app-wide events (code 5 asks for the login screen). */
    public static class Events {
        /**
         * Codes of each MessageEvent posted on a bus this is registered with, in arrival order.
         */
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            codes.add(e.getCode());
        }
    }

    /**
     * Depth-first, pre-order search that includes root itself, so matches come in layout order,
     * which the month-wheel index relies on.
     */
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
