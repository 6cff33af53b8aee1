/*
 * Drives the app's custom widgets through the real screens and dialogs that host them under
 * Robolectric, then checks layout geometry, selection state and the values each widget hands back
 * to its host. Every test opens its screen with open(), which runs the activity's lifecycle and
 * then drains the main looper so work posted during startup has run. The drag() helper sends a
 * down, two moves and an up, so the range views receive a full gesture rather than a single event.
 * The tests share no state except the application object.
 */
package com.cylatec.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.activity.mine.VipShangJiaQYDBActivity;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.widget.dialog.MusicCutDialog;
import com.cylatec.app.widget.dialog.VideoEditDialog;
import com.cylatec.app.widget.tablayout.FixedIndicatorView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app's own widgets doing their work inside the screens and dialogs that use them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * Application context that Robolectric creates for each test, used to build intents and to
     * write shared preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible. Idling the
     * main looper afterwards runs whatever the screen posted during those steps, so lists and
     * adapters are filled before the test reads them.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void itemClickReachesTheScreensListener() {
        // As VIPBuyActivity opens it; the first benefit is the chosen one.
        Activity screen = open(VipShangJiaQYDBActivity.class, new Intent(app, VipShangJiaQYDBActivity.class));
        RecyclerView list = screen.findViewById(R.id.rc_quanYi);
        // Position 0 starts as the chosen item, so a click on position 2 must move the marker from
        // 0 to 2. The idle that follows lets any refresh the click triggers run before the holders
        // are read.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_topArrow).getVisibility());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_topArrow).getVisibility());
    }

    @Test
    public void indicatorViewPagerSwitchesPageAndTabTogether() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        FixedIndicatorView tabs = main.findViewById(R.id.tablayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Five tabs are expected, and the third tab's label is checked so that tab index 2 is
        // known to match page index 2.
        assertEquals(5, tabs.getChildCount());
        assertEquals("长页", ((TextView) tabs.getChildAt(2)).getText().toString());

        // A tap on tab 2 must both move the pager to item 2 and leave only that tab selected.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTab(tabs, 2);

        // A swipe (the pager changing page itself) moves the tab selection along.
        pager.setCurrentItem(4, false);
        assertTab(tabs, 4);
    }

    /**
     * Checks every tab, not just the chosen one, so a tab left selected or left in the accent
     * colour also fails; the failure message carries the tab's index. The chosen tab must use the
     * accent colour and all the others the dark grey.
     */
    private static void assertTab(FixedIndicatorView tabs, int selected) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            assertEquals("tab " + i, i == selected, tab.isSelected());
            assertEquals("tab " + i, i == selected ? Color.parseColor("#ED5566") : Color.parseColor("#333333"), tab.getCurrentTextColor());
        }
    }

    @Test
    public void flowLayoutStartsANewLineWhenOneIsFull() {
        // Ten saved searches are stored as a JSON array under "hisSearch", which is more chips
        // than fit on one line, so wrapping is exercised.
        SharedPreferencesUtils.setParam(app, "hisSearch",
                "[\"婚礼邀请函\",\"生日宴\",\"满月酒\",\"开业庆典\",\"乔迁之喜\",\"寿宴\",\"升学宴\",\"年会\",\"周年庆\",\"答谢宴\"]");
        // As the home page's search bar opens it.
        Activity screen = open(FilterMuBanActivity.class, new Intent(app, FilterMuBanActivity.class).putExtra("isOpenFromSearch", true));
        ViewGroup flow = screen.findViewById(R.id.flowLayout);
        assertEquals(10, flow.getChildCount());
        int lines = 1;
        for (int i = 1; i < flow.getChildCount(); i++) {
            View prev = flow.getChildAt(i - 1);
            View chip = flow.getChildAt(i);
            // Expected space between neighbours on one line is twice the chip's left margin; for
            // example, a leftMargin of 10 means the next chip starts 20 px after the previous
            // chip's right edge.
            int gap = 2 * ((ViewGroup.MarginLayoutParams) chip.getLayoutParams()).leftMargin;
            if (chip.getTop() == prev.getTop()) {
                assertEquals(prev.getRight() + gap, chip.getLeft());
            } else {
                // It did not fit after the last one: a new line, at the left, below it.
                lines++;
                // A wrap is only allowed when the chip would have overflowed, that is, when the
                // previous right edge plus the gap plus this chip's width exceeds the layout
                // width.
                assertTrue(prev.getRight() + gap + chip.getWidth() > flow.getWidth());
                assertEquals(flow.getChildAt(0).getLeft(), chip.getLeft());
                assertTrue(chip.getTop() >= prev.getBottom());
            }
            // No chip may reach past the layout's right edge on any line.
            assertTrue(chip.getRight() <= flow.getWidth());
        }
        assertTrue("lines " + lines, lines > 1);
        // The layout's measured height must cover the tenth chip's bottom edge, so wrapped lines
        // are not clipped.
        assertTrue(flow.getHeight() >= flow.getChildAt(9).getBottom());
    }

    /**
     * All four events share the same down time t and are 50 ms apart, along the view's vertical
     * middle. The midpoint move gives the view movement between the start and the final position.
     */
    private static void drag(View view, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, toX, y, 0));
    }

    @Test
    public void audioRangeViewsReportTheRangeADragSets() {
        Activity host = open(VipShangJiaQYDBActivity.class, new Intent(app, VipShangJiaQYDBActivity.class));
        String mp3 = TestSupport.BACKEND.baseUrl() + "files/music/1.mp3";
        // Registers a 100,000 ms duration for the mp3 URL, so the dialog's player reports 100 s
        // and fractions of the view's width map onto that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp3), new ShadowMediaPlayer.MediaInfo(100_000, 0));
        MusicCutDialog cut = new MusicCutDialog(host, 7, mp3, "");
        String[] chosen = new String[1];
        cut.setOnConfirmCutClickListener((id, url, start, end) -> chosen[0] = id + " " + start + "-" + end);
        cut.show();
        shadowOf(Looper.getMainLooper()).idle();
        AudioEditView range = (AudioEditView) ((ViewGroup) cut.findViewById(R.id.fl_content)).getChildAt(0);
        int w = range.getWidth();
        assertTrue("width " + w, w > 100);
        // The left handle goes from 0 to 20% of the width: 0.2 × 100 s = 20 s ("00:20"). The right
        // handle goes from full width to 60%: 60 s ("01:00").
        drag(range, 0, w * 0.2f);
        drag(range, w, w * 0.6f);
        assertEquals("00:20", ((TextView) cut.findViewById(R.id.tv_cutStart)).getText().toString());
        assertEquals("01:00", ((TextView) cut.findViewById(R.id.tv_cutEnd)).getText().toString());
        cut.findViewById(R.id.tv_cut).performClick();
        // The confirm listener receives the id passed to the constructor (7) and the start and end
        // in whole seconds, which makes "7 20-60".
        assertEquals("7 20-60", chosen[0]);

        // The video trimmer's range keeps its minimum length (5.5 s) however far the end is dragged.
        String mp4 = new File(app.getCacheDir(), "clip.mp4").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(mp4), new ShadowMediaPlayer.MediaInfo(30_000, 0));
        // The 30,000 ms length is given to both the player shadow and the metadata retriever
        // shadow, since the dialog may read the duration from either.
        ShadowMediaMetadataRetriever.addMetadata(mp4, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        VideoEditDialog trim = new VideoEditDialog(host, mp4);
        long[] trimmed = new long[2];
        trim.onVideoEditClickListener((start, end, url, cover) -> {
            trimmed[0] = start;
            trimmed[1] = end;
        });
        trim.show();
        shadowOf(Looper.getMainLooper()).idle();
        AudioEditView2 range2 = (AudioEditView2) ((ViewGroup) trim.findViewById(R.id.frame_video_edit)).getChildAt(0);
        w = range2.getWidth();
        // The start handle moves to half the width (15 s). The end handle is then dragged to 40%
        // (12 s), which is before the start. The expected text keeps the end at 20 s, so the range
        // neither inverts nor collapses.
        drag(range2, 0, w * 0.5f);
        drag(range2, w, w * 0.4f);
        assertEquals("已选中时长：00:05[00:15-00:20]", ((TextView) trim.findViewById(R.id.duration_video_edit)).getText().toString());
        TextView crop = trim.findViewById(R.id.crop_video_edit);
        assertEquals("裁剪并上传", crop.getText().toString());
        crop.performClick();
        // The trim callback reports milliseconds, unlike the music dialog's seconds: 15,000 and
        // 20,000.
        assertEquals(15_000, trimmed[0]);
        assertEquals(20_000, trimmed[1]);
    }
}
