package com.cylatec.app.daping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.calendar.AuspiciousDayActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.widget.dialog.ShareAuspiciousDayDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Issue 17: large-screen images and the calendar of auspicious days. Phones 1391800nnnn. */
@RunWith(RobolectricTestRunner.class)
public class DapingCalendarJobsTest {

    static {
        TestSupport.BACKEND.baseUrl(); // starts the stand-in and points the app at it
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- calendar ----

    /** The stand-in's month as the app asks for it: day -> row. */
    private Map<Integer, JsonObject> month(String uid, int year, int month) {
        Map<Integer, JsonObject> days = new TreeMap<>();
        for (JsonElement e : TestSupport.post("api/calendar/list", "uid=" + uid + "&type=jiaqu&date=" + year + "-" + month)
                .getAsJsonArray("data")) {
            days.put(Integer.parseInt(e.getAsJsonObject().get("day").getAsString()), e.getAsJsonObject());
        }
        return days;
    }

    /** The marks the calendar draws, day -> scheme text ("吉", "藏", "吉藏"). */
    @SuppressWarnings("unchecked")
    private static Map<Integer, String> marks(CalendarView cv, int year, int month) {
        Map<String, Calendar> schemes;
        try {
            Field f = CalendarView.class.getDeclaredField("schemes");
            f.setAccessible(true);
            schemes = (Map<String, Calendar>) f.get(cv);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Map<Integer, String> out = new TreeMap<>();
        for (Map.Entry<String, Calendar> e : schemes.entrySet()) {
            int ymd = Integer.parseInt(e.getKey()); // yyyyMMdd
            if (ymd / 100 == year * 100 + month && !"无".equals(e.getValue().getScheme())) { // "无" draws nothing
                out.put(ymd % 100, e.getValue().getScheme());
            }
        }
        return out;
    }

    private static Map<Integer, String> expectedMarks(Map<Integer, JsonObject> days) {
        Map<Integer, String> out = new TreeMap<>();
        for (Map.Entry<Integer, JsonObject> e : days.entrySet()) {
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
        String uid = TestSupport.login(app, "13918000001");
        AuspiciousDayActivity a = Robolectric.buildActivity(AuspiciousDayActivity.class,
                new Intent(app, AuspiciousDayActivity.class)).setup().get();
        CalendarView cv = a.findViewById(R.id.day_cv);
        int year = cv.getCurYear();
        int month = cv.getCurMonth();
        TextView day = a.findViewById(R.id.day_day);
        TestSupport.waitUntil(() -> day.getText().length() > 0);
        Map<Integer, JsonObject> days = month(uid, year, month);
        assertTrue(expectedMarks(days).containsValue("吉"));
        assertEquals(expectedMarks(days), marks(cv, year, month));
        JsonObject today = days.get(cv.getCurDay());
        assertEquals(today.get("day").getAsString(), day.getText().toString());
        assertEquals(today.get("nlmonth").getAsString() + today.get("nlday").getAsString(),
                ((TextView) a.findViewById(R.id.day_lunar)).getText().toString());

        // mark today, then unmark it
        TextView collect = a.findViewById(R.id.day_collect_tv);
        a.findViewById(R.id.day_collect).performClick();
        TestSupport.waitUntil(() -> "已收藏".contentEquals(collect.getText()));
        assertEquals(1, month(uid, year, month).get(cv.getCurDay()).get("isCollect").getAsInt());
        assertTrue(marks(cv, year, month).get(cv.getCurDay()).endsWith("藏"));
        a.findViewById(R.id.day_collect).performClick();
        TestSupport.waitUntil(() -> "收藏吉日".contentEquals(collect.getText()));
        assertEquals(0, month(uid, year, month).get(cv.getCurDay()).get("isCollect").getAsInt());
        assertEquals(expectedMarks(days), marks(cv, year, month));

        // pick the month before (or, in January, after) in the date picker: the calendar turns to it and loads its days
        a.findViewById(R.id.day_month).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = find(picker.getWindow().getDecorView(), NumberPicker.class);
        NumberPicker monthWheel = wheels.get(1);
        monthWheel.getAccessibilityNodeProvider().performAction(View.NO_ID, month == 1 ? AccessibilityNodeInfo.ACTION_SCROLL_FORWARD : AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD, null);
        // Robolectric draws no frames: step the wheel's scroll animation by hand
        for (int i = 0; i < 20; i++) {
            monthWheel.computeScroll();
            TestSupport.advance(50);
        }
        find(picker.getWindow().getDecorView(), TextView.class).stream().filter(t -> "确定".contentEquals(t.getText()))
                .findFirst().get().performClick();
        int nextYear = year;
        int nextMonth = month == 1 ? 2 : month - 1;
        TestSupport.waitUntil(() -> (nextYear + "年" + nextMonth + "月").contentEquals(((TextView) a.findViewById(R.id.day_month)).getText()));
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
        LocalDate pick = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);

        // tap the day's cell in the shown month
        ViewPager pager = find(cv, ViewPager.class).get(0);
        View page = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        int cell = pick.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + pick.getDayOfMonth() - 1; // weeks start on Sunday
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * page.getHeight() / 6;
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
        long ahead = ChronoUnit.DAYS.between(today, pick);
        assertEquals(pick.getYear() + "年" + pick.getMonthValue() + "月", ((TextView) card.findViewById(R.id.share_day_yangli)).getText().toString());
        assertEquals(String.valueOf(pick.getDayOfMonth()), ((TextView) card.findViewById(R.id.share_day_day)).getText().toString());
        assertEquals((ahead > 0 ? ahead + "天后" : -ahead + "天前") + "，" + lunar + "，" + row.get("week").getAsString(),
                ((TextView) card.findViewById(R.id.share_day_other)).getText().toString());
    }

    @Test
    public void calendarWithoutLoginAsksForLoginAndMarksNothing() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        Constants.isReLogin = false;
        try {
            AuspiciousDayActivity a = Robolectric.buildActivity(AuspiciousDayActivity.class,
                    new Intent(app, AuspiciousDayActivity.class)).setup().get();
            // the stand-in refuses the month (301): the app asks for the login screen (event 5)
            TestSupport.waitUntil(() -> events.codes.contains(5));
            events.codes.clear();
            a.findViewById(R.id.day_collect).performClick();
            assertEquals(List.of(5), events.codes);
            assertEquals("", ((TextView) a.findViewById(R.id.day_collect_tv)).getText().toString());
        } finally {
            EventBus.getDefault().unregister(events);
            Constants.isReLogin = false; // the 301 answer set it for the whole JVM
        }
    }

    /** Records the app-wide events (code 5 asks for the login screen). */
    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            codes.add(e.getCode());
        }
    }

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
