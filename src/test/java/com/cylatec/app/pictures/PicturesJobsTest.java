/*
 * Drives the picture screens through Robolectric on images the test writes to disk and enters into
 * the media store. start() launches each activity, runs pending main-looper work and keeps its
 * controller for teardown. Screens opened by an app screen are launched by hand from the intent
 * read through shadowOf, and activity results are fed back with receiveResult. Results are checked
 * by decoding saved files, reading EventBus events and broadcasts, and reading the latest notice
 * dialog.
 */
package com.cylatec.app.pictures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.activity.imgchoose.ImageFolderActivity;
import com.cylatec.app.activity.imgchoose.ImagePreViewActivity;
import com.cylatec.app.activity.imgchoose.MvChooseImageActivity;
import com.cylatec.app.activity.imgchoose.MvImageFolderActivity;
import com.cylatec.app.activity.jiugongge.ImagePreviewActivity;
import com.cylatec.app.activity.jiugongge.JiuGongGeActivity;
import com.cylatec.app.activity.jiugongge.LongPictureActivity;
import com.cylatec.app.activity.jiugongge.PhotoGridActivity;
import com.cylatec.app.activity.jiugongge.SiGongGeActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yalantis.ucrop.PictureMultiCuttingActivity;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.model.CutInfo;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pictures area: picking photos by folder, MV slot pick with multi-crop, single crop,
 * nine-grid, four-grid and long picture, with pictures put into the media store by the test.
 * Robolectric runs in its default (legacy) graphics mode: bitmap sizes, file decode/encode,
 * eraseColor/setPixels and sub-bitmaps without a matrix keep real pixels; a bitmap made through a
 * scaling matrix or drawn with Canvas has the right size but no pixels.
 */
@RunWith(RobolectricTestRunner.class)
public class PicturesJobsTest {

    /**
     * Controllers of every activity launched through start(), destroyed in reverse order after
     * each test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * Filled only in tests that register this object with EventBus.
     */
    private final List<MessageEvent> events = new ArrayList<>();
    private Application app;
    /**
     * Seconds value used as DATE_MODIFIED. It grows by one per putPicture, so each later picture
     * is newer than the ones before it.
     */
    private long date = 1_700_000_000L;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The pickers query the media store, which needs these storage permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                // A flow that already finished its activity can make this lifecycle sequence
                // throw, which is ignored.
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the flow
            }
        }
        // Only some tests register, so the check avoids unregistering an object that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** K1: the folder list switches the grid, two picks are previewed and confirmed as event 10. */
    @Test
    public void pickByFolderPreviewAndConfirm() {
        // The oldest picture, alone in a second folder, so the all-pictures grid holds three and
        // the Camera folder two.
        putPicture("Shot", "c.png", 200, 200);
        String a = putPicture("Camera", "a.png", 400, 300);
        String b = putPicture("Camera", "b.png", 300, 400);
        // Registered before the confirm click so event 10 is caught.
        EventBus.getDefault().register(this);
        // as FeedBackActivity opens it: photos and videos, up to 5
        Intent intent = new Intent(app, ChooseImageActivity.class)
                .putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 0)
                .putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 5);
        ChooseImageActivity choose = start(ChooseImageActivity.class, intent);
        TextView title = choose.findViewById(R.id.choose_image_title_text);
        GridView grid = choose.findViewById(R.id.grid_view);
        // The picker sets its adapter only after loading the media, so the test waits for it.
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        assertEquals("所有图片和视频", title.getText().toString());
        assertEquals(3, grid.getAdapter().getCount());
        assertFalse(choose.findViewById(R.id.tv_chooseImg_confirm).isEnabled());

        choose.findViewById(R.id.tv_chooseImg_all).performClick();
        // The folder screen is launched by hand from the intent the picker sent.
        ImageFolderActivity folders = start(ImageFolderActivity.class, shadowOf(choose).getNextStartedActivity());
        ListView list = folders.findViewById(R.id.list_pop_dir);
        // Three rows for two folders; row 1 is the Camera folder.
        assertEquals(3, list.getAdapter().getCount());
        View camera = list.getAdapter().getView(1, null, list);
        assertEquals("相机", ((TextView) camera.findViewById(R.id.tv_dir_name)).getText().toString());
        assertEquals("2张", ((TextView) camera.findViewById(R.id.tv_dir_imageCount)).getText().toString());
        list.performItemClick(camera, 1, 1);
        assertTrue(folders.isFinishing());
        // Robolectric does not deliver the folder screen's result by itself, so it is handed back
        // to the picker here.
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent,
                shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        assertEquals("相机", title.getText().toString());
        assertEquals(2, grid.getAdapter().getCount());

        // Cell 1 is a, the older picture, and it is tapped first. This gives the order a;b checked
        // below.
        clickCell(grid, 1);
        clickCell(grid, 0);
        assertTrue(choose.findViewById(R.id.tv_chooseImg_confirm).isEnabled());
        choose.findViewById(R.id.tv_chooseImg_preView).performClick();
        ImagePreViewActivity preview = start(ImagePreViewActivity.class, shadowOf(choose).getNextStartedActivity());
        assertEquals(2, ((ViewPager) preview.findViewById(R.id.viewPager)).getAdapter().getCount());

        choose.findViewById(R.id.tv_chooseImg_confirm).performClick();
        assertEquals(1, events.size());
        assertEquals(10, events.get(0).getCode());
        // newest first, so cell 1 is a; the paths come in the order they were tapped
        assertEquals(a + ";" + b, events.get(0).getBody());
    }

    /** K2: two MV slots (16:9 and 1:1) get a photo each, cut in turn to the slot's ratio. */
    @Test
    public void mvSlotsPickAndMultiCrop() {
        putPicture("Shot", "other.png", 1000, 1000);
        // Both photos are at least 1000 px on each side, the minimum the single-slot test shows is
        // accepted.
        String wide = putPicture("Camera", "wide.png", 1200, 1000, 0xFF00FF00);
        String tall = putPicture("Camera", "tall.png", 1000, 1500, 0xFF0000FF);
        List<Intent> results = new ArrayList<>();
        // The cutter reports its results through this local broadcast action, not as an activity
        // result.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter("multiImgCutSuccess"));
        // as MvImgAdapter opens it for the empty slots of a scene
        Intent intent = new Intent(app, MvChooseImageActivity.class)
                .putExtra(MvChooseImageActivity.INTENT_NAME_SHOW_MODE, 1)
                .putExtra(MvChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 2)
                .putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_XLIST, new ArrayList<>(Arrays.asList(16, 1)))
                .putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_YLIST, new ArrayList<>(Arrays.asList(9, 1)))
                .putStringArrayListExtra(MvChooseImageActivity.INTENT_NAME_IDLIST, new ArrayList<>(Arrays.asList("11", "12")));
        MvChooseImageActivity choose = start(MvChooseImageActivity.class, intent);
        GridView grid = choose.findViewById(R.id.id_choose_image_gridView);
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        assertEquals("所有照片", ((TextView) choose.findViewById(R.id.choose_image_title_text)).getText().toString());
        clickCell(grid, 1); // wide (older)
        clickCell(grid, 0);
        assertEquals("导入(2/2)", ((TextView) choose.findViewById(R.id.fl_bottom).findViewById(R.id.tv_chooseNum)).getText().toString());
        // another folder keeps the picks and their order numbers
        choose.findViewById(R.id.choose_image_title_linear).performClick();
        MvImageFolderActivity folders = start(MvImageFolderActivity.class, shadowOf(choose).getNextStartedActivity());
        ListView list = folders.findViewById(R.id.list_pop_dir);
        // No row view is passed; the position alone picks row 1, the Camera folder.
        list.performItemClick(null, 1, 1);
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent,
                shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        assertEquals("相机", ((TextView) choose.findViewById(R.id.choose_image_title_text)).getText().toString());
        assertEquals(2, grid.getAdapter().getCount());
        // Cell 0 is tall.png, the second pick, so it still shows order number 2 after the folder
        // change.
        assertEquals("2", ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_chooseNum)).getText().toString());
        TestSupport.advance(1100); // past the double-click guard
        choose.findViewById(R.id.iv_confirm).performClick();

        // Confirming hands the picks to the multi-crop screen, which shows them one at a time.
        PictureMultiCuttingActivity cut = start(PictureMultiCuttingActivity.class, shadowOf(choose).getNextStartedActivity());
        TextView position = cut.findViewById(R.id.tv_position);
        assertEquals("1/2", position.getText().toString());
        cut.findViewById(R.id.tv_next_pic).performClick();
        assertEquals("2/2", position.getText().toString());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce
        cut.findViewById(R.id.tv_confirm).performClick();
        TestSupport.waitUntil(() -> !results.isEmpty());
        // The broadcast carries the cut results as a Gson-encoded list of CutInfo, in slot order.
        List<CutInfo> infos = new Gson().fromJson(results.get(0).getStringExtra("multiCutImgPath"),
                new TypeToken<List<CutInfo>>() {}.getType());
        assertEquals(2, infos.size());
        assertEquals(11, infos.get(0).getId());
        assertEquals(wide, infos.get(0).getPath());
        // 1200 px wide at 16:9 gives 1200 × 9 / 16 = 675 px high, which fits in the 1000 px source
        // height.
        assertSize(infos.get(0).getCutPath(), 1200, 675);
        assertEquals(675, infos.get(0).getImageHeight());
        assertEquals(tall, infos.get(1).getPath());
        // The 1000x1500 photo at 1:1 is limited by its width, giving 1000x1000.
        assertSize(infos.get(1).getCutPath(), 1000, 1000);
        assertTrue(cut.isFinishing());
    }

    /** K3: the nine-grid's "replace" picks a 1200x900 photo and crops it to the centred square. */
    @Test
    public void replacePhotoIsCroppedSquare() {
        String first = putPicture("Camera", "first.png", 900, 900, 0xFF0000FF);
        // red margins of 150 px left and right, blue in the middle
        putPicture("Camera", "wide.png", 1200, 900, 0xFFFF0000, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF, 0xFF0000FF, 0xFFFF0000);
        JiuGongGeActivity nine = start(JiuGongGeActivity.class, new Intent(app, JiuGongGeActivity.class).putExtra("path", first));
        nine.findViewById(R.id.jiugongge_replace).performClick();
        // Cell 0 is wide.png, the newer of the two.
        UCropActivity crop = pickNewest(nine);
        // Read through the static field because pickNewest does not return the picker.
        ChooseImageActivity choose = ChooseImageActivity.instance;
        // Hidden in this single-pick mode; a tap goes straight to cropping.
        assertEquals(View.GONE, choose.findViewById(R.id.fl_bottom).getVisibility());
        confirm(crop);
        assertTrue(crop.isFinishing());
        assertTrue(choose.isFinishing());
        // The crop output is the newest IMG_ file in the app's disk cache directory.
        File cutFile = newestIn(new File(CommonUtil.getDiskCacheDir(app)), "IMG_");
        assertSize(cutFile.getPath(), 900, 900);
        Bitmap cut = BitmapFactory.decodeFile(cutFile.getPath());
        // Pixels 5 px in from each edge are blue. An off-centre crop would leave red at one edge.
        assertColor(0xFF0000FF, cut.getPixel(5, 450));
        assertColor(0xFF0000FF, cut.getPixel(894, 450));
    }

    /** L1+L2: the grid tool's nine-grid: pick, crop square, cut into nine tiles saved to the gallery. */
    @Test
    public void nineGridSavesNineTiles() {
        // Nine colours make a 3x3 grid of 300 px blocks, filled row by row.
        int[] colors = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF, 0xFFFF00FF, 0xFF000000, 0xFFFFFFFF, 0xFF808080};
        putPicture("Camera", "nine.png", 900, 900, colors);
        PhotoGridActivity tool = start(PhotoGridActivity.class, new Intent(app, PhotoGridActivity.class));
        tool.findViewById(R.id.grid_jiu).performClick();
        confirm(pickNewest(tool));
        // After the crop, the tool opens the nine-grid screen, and the test follows that intent.
        Intent next = shadowOf(tool).getNextStartedActivity();
        assertEquals(JiuGongGeActivity.class.getName(), next.getComponent().getClassName());
        JiuGongGeActivity nine = start(JiuGongGeActivity.class, next);

        nine.findViewById(R.id.jiugongge_save).performClick();
        // Lets the main-looper work posted by the save run before the files are read.
        shadowOf(Looper.getMainLooper()).idle();
        File[] tiles = tiles("JPEG_downjgg");
        assertEquals(9, tiles.length);
        // the 300 dp square holds 99 px cells between 1 px dividers: x3 gives 297 px tiles, the
        // divider strips left out
        for (int i = 0; i < 9; i++) {
            Bitmap tile = BitmapFactory.decodeFile(tiles[i].getPath());
            assertEquals(297, tile.getWidth());
            assertEquals(297, tile.getHeight());
            // Tiles are cut row by row like the source blocks, so the centre of tile i should
            // carry colour i.
            assertColor(colors[i], tile.getPixel(150, 150));
        }
        // One scan request per saved tile.
        assertEquals(9, scanned());
        assertEquals("图片已保存到相册", notice());
    }

    /** L3: four-grid with an overlay style and thicker dividers: four tiles saved. */
    @Test
    public void fourGridSavesFourTiles() {
        String path = putPicture("Camera", "four.png", 900, 900, 0xFF123456);
        SiGongGeActivity four = start(SiGongGeActivity.class, new Intent(app, SiGongGeActivity.class).putExtra("path", path));
        RecyclerView styles = four.findViewById(R.id.sigongge_rv);
        // Style 1; the next assertion checks that its marker became visible.
        styles.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, styles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_jiugongge_type).getVisibility());
        ((SeekBar) four.findViewById(R.id.sigongge_bar)).setProgress(4);
        assertEquals("3.0", ((TextView) four.findViewById(R.id.sigongge_bar_tv)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        four.findViewById(R.id.sigongge_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        File[] tiles = tiles("JPEG_downsgg");
        assertEquals(4, tiles.length);
        // 300 px square, 3 px dividers: 148 px cells, x3
        for (File tile : tiles) {
            // One 3 px divider between two cells: (300 − 3) / 2 = 148 px per cell, rounded down,
            // and 148 × 3 = 444.
            assertSize(tile.getPath(), 444, 444);
        }
        assertEquals(4, scanned());
    }

    /** L4: a photo put over the starting one makes a long picture as high as all slots; preview, save. */
    @Test
    public void longPictureStacksPhotos() {
        String start = putPicture("Camera", "start.png", 600, 400, 0xFF00FF00);
        putPicture("Camera", "top.png", 300, 300, 0xFFFF0000);
        LongPictureActivity longPicture = start(LongPictureActivity.class,
                new Intent(app, LongPictureActivity.class).putExtra("path", start));
        // Fills the first slot with the newest picture, top.png.
        longPicture.findViewById(R.id.long_fl1).performClick();
        confirm(pickNewest(longPicture));
        // The slot's close button appears once it holds a photo.
        assertEquals(View.VISIBLE, longPicture.findViewById(R.id.long_fl1_close).getVisibility());

        longPicture.findViewById(R.id.lang_preview).performClick();
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, shadowOf(longPicture).getNextStartedActivity());
        Drawable shown = ((ImageView) preview.findViewById(R.id.imagepreview_pv)).getDrawable();
        // top photo scaled to the starting width (600x600), the starting photo, the empty bottom
        // slot as high as the starting photo
        assertEquals(600, shown.getIntrinsicWidth());
        // The 300x300 photo scaled to 600 wide is 600 high, plus 400 for the starting photo and
        // 400 for the empty slot.
        assertEquals(600 + 400 + 400, shown.getIntrinsicHeight());

        longPicture.findViewById(R.id.long_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.DISPLAY_NAME + " LIKE 'IMG_%'", null, null)) {
            assertTrue(c.moveToFirst());
            assertSize(c.getString(0), 600, 1400);
        }
    }

    /** Closing the folder list, cancelling the crop and backing out of a grid screen change nothing. */
    @Test
    public void cancelAtEachStep() {
        String path = putPicture("Camera", "p.png", 500, 500);
        PhotoGridActivity tool = start(PhotoGridActivity.class, new Intent(app, PhotoGridActivity.class));
        // The four-grid button opens the picker.
        tool.findViewById(R.id.grid_si).performClick();
        ChooseImageActivity choose = start(ChooseImageActivity.class, shadowOf(tool).getNextStartedActivity());
        GridView grid = choose.findViewById(R.id.grid_view);
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        choose.findViewById(R.id.tv_chooseImg_all).performClick();
        ImageFolderActivity folders = start(ImageFolderActivity.class, shadowOf(choose).getNextStartedActivity());
        // Cancelling still produces a result for the picker, which keeps showing all photos, one
        // cell here.
        folders.findViewById(R.id.tv_imgFolderChoose_cancel).performClick();
        assertTrue(folders.isFinishing());
        shadowOf(choose).receiveResult(shadowOf(choose).getNextStartedActivityForResult().intent,
                shadowOf(folders).getResultCode(), shadowOf(folders).getResultIntent());
        assertEquals("所有照片", ((TextView) choose.findViewById(R.id.choose_image_title_text)).getText().toString());
        assertEquals(1, grid.getAdapter().getCount());

        clickCell(grid, 0);
        // The crop screen is opened by the tool, not the picker, so its intent is read from the
        // tool.
        UCropActivity crop = start(UCropActivity.class, shadowOf(tool).getNextStartedActivity());
        crop.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(crop.isFinishing());
        assertTrue(choose.isFinishing());
        // After the cancel, nothing further is started from the tool.
        assertNull(shadowOf(tool).getNextStartedActivity());

        JiuGongGeActivity nine = start(JiuGongGeActivity.class, new Intent(app, JiuGongGeActivity.class).putExtra("path", path));
        nine.findViewById(R.id.iv_back).performClick();
        // Back first asks through a dialog. Its cancel button keeps the screen open, and only
        // confirm finishes it.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否离开页面，请提前保存数据", ((TextView) ask.findViewById(R.id.tv_des)).getText().toString());
        ask.findViewById(R.id.tv_cancel).performClick();
        assertFalse(nine.isFinishing());
        nine.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(nine.isFinishing());
    }

    /** Replacing one MV slot: a photo under 1000 px is refused, a large one goes straight to the cutter. */
    @Test
    public void mvSingleSlotRefusesSmallPhotos() {
        putPicture("Camera", "big.png", 1000, 1000);
        // Newer than big.png, so it is cell 0.
        putPicture("Camera", "small.png", 800, 600);
        Intent intent = new Intent(app, MvChooseImageActivity.class)
                .putExtra(MvChooseImageActivity.INTENT_NAME_SHOW_MODE, 1)
                .putExtra(MvChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1)
                .putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_XLIST, new ArrayList<>(Arrays.asList(4)))
                .putIntegerArrayListExtra(MvChooseImageActivity.INTENT_NAME_YLIST, new ArrayList<>(Arrays.asList(3)))
                .putStringArrayListExtra(MvChooseImageActivity.INTENT_NAME_IDLIST, new ArrayList<>(Arrays.asList("7")));
        MvChooseImageActivity choose = start(MvChooseImageActivity.class, intent);
        // Hidden with a maximum of one pick, since a tap goes straight to cutting.
        assertEquals(View.GONE, choose.findViewById(R.id.fl_bottom).getVisibility());
        GridView grid = choose.findViewById(R.id.id_choose_image_gridView);
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        View small = grid.getAdapter().getView(0, null, grid);
        // The small photo's cell shows the ll_enable overlay.
        assertEquals(View.VISIBLE, small.findViewById(R.id.ll_enable).getVisibility());
        // The tap is refused: a notice appears and no screen is started.
        small.findViewById(R.id.choose_item_image_iv).performClick();
        assertEquals("不支持上传", notice());
        assertNull(shadowOf(choose).getNextStartedActivity());

        // Cell 1 is big.png, and tapping it starts the cutter directly.
        clickCell(grid, 1);
        Intent cut = shadowOf(choose).getNextStartedActivity();
        assertEquals(PictureMultiCuttingActivity.class.getName(), cut.getComponent().getClassName());
        PictureMultiCuttingActivity cutter = start(PictureMultiCuttingActivity.class, cut);
        // A single slot, so the cutter shows "1/1".
        assertEquals("1/1", ((TextView) cutter.findViewById(R.id.tv_position)).getText().toString());
    }

    /** Slot pairs are added and removed around the photo; a new screen previews its own photo. */
    @Test
    public void longPictureSlotPairs() {
        String first = putPicture("Camera", "first.png", 300, 200);
        LongPictureActivity old = start(LongPictureActivity.class, new Intent(app, LongPictureActivity.class).putExtra("path", first));
        old.findViewById(R.id.lang_preview).performClick();
        // An earlier long-picture screen previews its own photo and is closed. The checks below
        // then show that the new screen previews its own 600x400 photo.
        old.finish();

        String path = putPicture("Camera", "start.png", 600, 400);
        LongPictureActivity longPicture = start(LongPictureActivity.class,
                new Intent(app, LongPictureActivity.class).putExtra("path", path));
        // Three slots of 400 px: the starting photo and two empty slots as high as it.
        assertEquals(1200, previewHeight(longPicture));
        longPicture.findViewById(R.id.long_reduce).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With the fewest slots allowed, reduce only shows this notice.
        assertEquals("不能再少了", notice());
        longPicture.findViewById(R.id.lang_add).performClick();
        // Add puts in one slot pair: 5 children, and 5 × 400 = 2000 px.
        assertEquals(5, ((ViewGroup) longPicture.findViewById(R.id.long_layout)).getChildCount());
        assertEquals(2000, previewHeight(longPicture));
        longPicture.findViewById(R.id.long_reduce).performClick();
        // Reduce takes the pair away again: back to 3 children and 1200 px.
        assertEquals(3, ((ViewGroup) longPicture.findViewById(R.id.long_layout)).getChildCount());
        assertEquals(1200, previewHeight(longPicture));
    }

    // ---- helpers

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start and resume. The idle then runs the work those steps post to
        // the main looper.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Tracked so tearDown destroys it even if the flow never finishes it.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** In the picker the caller opened, taps the newest photo; returns the crop screen the caller opens. */
    private UCropActivity pickNewest(Activity caller) {
        // The picker is launched from the intent the caller just sent; cell 0 holds the newest
        // photo.
        ChooseImageActivity choose = start(ChooseImageActivity.class, shadowOf(caller).getNextStartedActivity());
        GridView grid = choose.findViewById(R.id.grid_view);
        TestSupport.waitUntil(() -> grid.getAdapter() != null);
        clickCell(grid, 0);
        // The crop screen's intent is also read from the caller.
        return start(UCropActivity.class, shadowOf(caller).getNextStartedActivity());
    }

    private static void confirm(UCropActivity crop) {
        crop.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickCell(AdapterView<?> grid, int position) {
        // Builds a fresh cell view from the adapter and taps its image. The grid does not need to
        // be laid out for this to work.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.choose_item_image_iv).performClick();
    }


    private int previewHeight(LongPictureActivity longPicture) {
        // Each call launches a new preview activity, which start() also tracks for teardown.
        longPicture.findViewById(R.id.lang_preview).performClick();
        ImagePreviewActivity preview = start(ImagePreviewActivity.class, shadowOf(longPicture).getNextStartedActivity());
        return ((ImageView) preview.findViewById(R.id.imagepreview_pv)).getDrawable().getIntrinsicHeight();
    }

    /** The text of the app's latest notice dialog. */
    private static String notice() {
        // Reads the latest dialog of any kind, so it must be called right after the step that
        // shows the notice.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice)).getText().toString();
    }

    private static void assertSize(String path, int w, int h) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Reads only the image bounds, which is enough to check the size without decoding the
        // pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // One string for both dimensions, so a failure shows the full actual size.
        assertEquals(w + "x" + h, o.outWidth + "x" + o.outHeight);
    }

    /** JPEG shifts colours a little. */
    private static void assertColor(int expected, int actual) {
        // Checks each of the four bytes (blue, green, red, alpha, lowest byte first), allowing a
        // difference of at most 23 per byte.
        for (int shift = 0; shift < 32; shift += 8) {
            int e = (expected >> shift) & 0xFF;
            int a = (actual >> shift) & 0xFF;
            assertTrue(Integer.toHexString(expected) + " vs " + Integer.toHexString(actual), Math.abs(e - a) < 24);
        }
    }

    /** The tiles a grid screen saved to the public Pictures folder, in index order. */
    private static File[] tiles(String prefix) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .listFiles((dir, name) -> name.startsWith(prefix));
        // Sorted by path; the tiles' names decide whether this order matches their index.
        Arrays.sort(files);
        return files;
    }

    private static File newestIn(File dir, String prefix) {
        File[] files = dir.listFiles((d, name) -> name.startsWith(prefix));
        // Sorts newest first by modification time and returns the newest file.
        Arrays.sort(files, (x, y) -> Long.compare(y.lastModified(), x.lastModified()));
        return files[0];
    }

    /** Media-scanner requests sent for the gallery. */
    private int scanned() {
        int n = 0;
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            // Counts only scan requests whose file exists on disk.
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && new File(i.getData().getPath()).isFile()) {
                n++;
            }
        }
        return n;
    }

    /** Writes a PNG of w x h and enters it into the media store the way the camera app would. */
    private String putPicture(String folder, String name, int w, int h, int... colors) {
        ContentResolver resolver = app.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // RELATIVE_PATH places the picture in a folder, which the pickers show as a separate
        // folder.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/" + folder + "/");
        values.put(MediaStore.Images.Media.WIDTH, w);
        values.put(MediaStore.Images.Media.HEIGHT, h);
        values.put(MediaStore.Images.Media.SIZE, 1);
        // Post-increment: this picture gets the current value, and the next one gets a newer time.
        values.put(MediaStore.Images.Media.DATE_MODIFIED, date++);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        String path;
        // The media store chooses the file path; it is read back here and written to below.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            cursor.moveToFirst();
            path = cursor.getString(0);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // colours fill equal blocks: 8 give vertical stripes, 9 a 3x3 grid (row by row), 1 the whole
        int cols = colors.length == 9 ? 3 : Math.max(1, colors.length);
        int rows = colors.length == 9 ? 3 : 1;
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Multiplying before dividing keeps the integer index exact. With no colours,
                // every pixel gets the single default colour.
                pixels[y * w + x] = colors.length == 0 ? 0xFF336699 : colors[(y * rows / h) * cols + x * cols / w];
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        File file = new File(path);
        // Creates the folder in case it does not exist yet.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Rethrown as an AssertionError so a write failure fails the test right away.
            throw new AssertionError(e);
        }
        return path;
    }
}
