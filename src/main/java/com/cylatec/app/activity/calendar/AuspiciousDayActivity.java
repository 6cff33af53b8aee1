/*
 * Shows a month calendar of lucky days for one of four event types and lets the user view, collect
 * and share a single day. Changing the month or the radio-selected type reloads that month's day
 * list from the server, rebuilds the calendar marks and then fills the detail panel for the
 * selected day. The list in data, the current year and month, the selected day and the shown day's
 * id are shared state. Selection, collecting and sharing all read these fields, so they only work
 * after a load has finished.
 */
package com.cylatec.app.activity.calendar;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CalendarCollect;
import com.cylatec.app.bean.result.CalendarList;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.ShareAuspiciousDayDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AuspiciousDayActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener, OnDatePickedListener {

    private CalendarView mDayCv;
    private ImageView mIvBack;
    private TextView mDayDay, mDayLunar, mDayWeek, mDayMonth;
    private LinearLayout mDayLl;
    private ImageView mDayMarryIv,mDayEngagementIv,mDayBridepriceIv,mDaySoninlawIv;
    /**
     * Day of month the user last tapped. Zero means no day has been picked yet, in which case
     * loads and the picker fall back to today.
     */
    private int clickDay;
    private int year;
    private int month;
    /**
     * Event type sent with every list request. Each radio button sets it, and it starts as "jiaqu"
     * before any button is touched.
     */
    private String type = "jiaqu";
    /**
     * Details of the shown day, filled by initDay and handed to the share dialog as they are. They
     * stay null until the first successful load.
     */
    private String shareYangLi,shareDay,differDay,shareLunar,shareWeek,shareJiaqu,shareDinghun,shareCaili,shareNaxu;
    /**
     * Day list for the shown month. It is set to null on a month change so selection does nothing
     * until the new month's response arrives.
     */
    private List<CalendarList> data;
    /**
     * Server id of the day shown in the panel, set by initDay. The collect request uses it.
     */
    private String id;
    private FrameLayout mDayCollect;
    private Drawable collectOn,collectOff;
    private TextView mDayCollectTv;
    private FrameLayout mDayShare;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mDayMonth = findViewById(R.id.day_month);
        RadioGroup mDayRg = findViewById(R.id.day_rg);
        mDayCv = findViewById(R.id.day_cv);
        mDayLl = findViewById(R.id.day_ll);
        mDayDay = findViewById(R.id.day_day);
        mDayLunar = findViewById(R.id.day_lunar);
        mDayWeek = findViewById(R.id.day_week);
        mDayMarryIv = findViewById(R.id.day_marry_iv);
        mDayEngagementIv = findViewById(R.id.day_engagement_iv);
        mDayBridepriceIv = findViewById(R.id.day_brideprice_iv);
        mDaySoninlawIv = findViewById(R.id.day_soninlaw_iv);
        mDayCollect = findViewById(R.id.day_collect);
        mDayCollectTv = findViewById(R.id.day_collect_tv);
        mDayShare = findViewById(R.id.day_share);

        mIvBack.setOnClickListener(this);
        mDayMonth.setOnClickListener(this);
        mDayCollect.setOnClickListener(this);
        mDayShare.setOnClickListener(this);
        mDayRg.setOnCheckedChangeListener(this);
        mDayCv.setOnCalendarSelectListener(this);
        mDayCv.setOnMonthChangeListener(this);

        // The shown month starts as the calendar's current month. onMonthChange keeps year and
        // month in step with it afterwards.
        year = mDayCv.getCurYear();
        month = mDayCv.getCurMonth();

        // Loaded once and reused for every collect-state update; bounds are set before each use.
        collectOn = ContextCompat.getDrawable(this, R.drawable.ic_collect_on);
        collectOff = ContextCompat.getDrawable(this, R.drawable.ic_collect_off);

        mDayMonth.setText(year + "年" + month + "月");

        initData();

    }

    private void initData() {
        Log.e("log",year + " " + month);
        // Old marks are cleared first so a month or type change never shows the previous set while
        // the request runs.
        mDayCv.clearSchemeDate();
        LoadingUtil.showLoading(this);
        // Snapshot of the request parameters, compared in onSuccess so a late response for an
        // earlier month or type is dropped.
        final int reqYear = year;
        final int reqMonth = month;
        final String reqType = type;
        // The base URL comes from the "cylatec.baseUrl" system property, with a built-in fallback.
        // The month is sent as year and month joined by a hyphen, with no zero padding.
        NetRequestUtil.calendarList(System.getProperty("cylatec.baseUrl", "http://tools.example/") + "api/calendar/list", CommonUtil.getUid(this), type, year + "-" + month, new BaseObserver<BaseResult<List<CalendarList>>>() {
            @Override
            public void onSuccess(BaseResult<List<CalendarList>> result) {
                // The user moved to another month or switched type while this request was in
                // flight, so this result no longer matches the calendar and is ignored.
                if (reqYear != year || reqMonth != month || !reqType.equals(type)) {
                    return;
                }
                LoadingUtil.hideLoading();
                Map<String, Calendar> map = new HashMap<>();
                data = result.getData();
                // Each day gets at most one mark: "吉藏" if lucky and collected, "吉" if lucky only,
                // "藏" if collected only. Days that are neither get no mark. getDay must be numeric
                // or parseInt throws.
                for (int i = 0; i < data.size(); i++) {
                    CalendarList calendar = data.get(i);
                    int isLuckyDay = calendar.getIsLuckyDay();
                    int isCollect = calendar.getIsCollect();
                    int day = Integer.parseInt(calendar.getDay());
                    if (isLuckyDay == 1) {
                        if (isCollect == 1) {
                            // The map key is the entry's own toString, so one instance is built
                            // for the key and an equal one as the value.
                            map.put(getSchemeCalendar(year, month, day, "吉藏").toString(), getSchemeCalendar(year, month, day, "吉藏"));
                        } else {
                            map.put(getSchemeCalendar(year, month, day, "吉").toString(), getSchemeCalendar(year, month, day, "吉"));
                        }
                    } else {
                        if (isCollect == 1) {
                            map.put(getSchemeCalendar(year, month, day, "藏").toString(), getSchemeCalendar(year, month, day, "藏"));
                        }
                    }
                }
                mDayCv.setSchemeDate(map);
                mDayLl.setVisibility(View.VISIBLE);
                // Refreshes the panel for the tapped day or, if none was tapped yet, for today. If
                // the stored day does not exist in this month's list, initDay matches nothing and
                // the panel keeps its earlier values.
                if (clickDay == 0) {
                    initDay(mDayCv.getCurDay());
                } else {
                    initDay(clickDay);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                LoadingUtil.hideLoading();
                Toast.makeText(AuspiciousDayActivity.this, errMsg, Toast.LENGTH_SHORT).show();
                // The detail panel is hidden on failure because its contents would belong to an
                // earlier load.
                mDayLl.setVisibility(View.GONE);
            }
        });
    }

    // Builds a calendar entry carrying the given scheme text
    private Calendar getSchemeCalendar(int year, int month, int day, String str) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(-1);
        calendar.setScheme(str);
        return calendar;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_auspicious_day;
    }

    @Override
    public void onClick(View view) {
        if (view == mIvBack) {
            finish();
        } else if (view == mDayMonth){
            DatePicker picker = new DatePicker(this);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setDateMode(0);
            wheelLayout.setDateFormatter(new UnitDateFormatter());
            // The picker opens on today when no day was tapped, else on the shown year and month
            // with the tapped day. Its range is fixed from 2021-01-01 to 2099-12-31.
            if (clickDay == 0){
                wheelLayout.setRange(DateEntity.target(2021, 1, 1), DateEntity.target(2099, 12, 31), DateEntity.today());
            }else {
                wheelLayout.setRange(DateEntity.target(2021, 1, 1), DateEntity.target(2099, 12, 31), DateEntity.target(year,month,clickDay));
            }
            wheelLayout.setCurtainEnabled(true);
            wheelLayout.setCurtainColor(0xfff1f1f1);
            picker.setOnDatePickedListener(this);
            // Set on the picker's wheel layout after the listener is attached. The earlier
            // settings use the same layout reference.
            picker.getWheelLayout().setResetWhenLinkage(false);
            picker.getCancelView().setTextColor(0xFFF85665);
            picker.getOkView().setTextColor(0xFFF85665);
            picker.show();
        } else if (view == mDayCollect) {
            // An empty stored login means no user is signed in. An event is posted instead of
            // sending the collect request.
            String login = (String) SharedPreferencesUtils.getParam(this, "SP_LOGIN", "");
            if (TextUtils.isEmpty(login)){
                EventBus.getDefault().post(new MessageEvent(5, "fromHome"));
                return;
            }
            UmEventUtil.onEvent(this,"shouyeriliscjr");
            collect();
        } else if (view == mDayShare){
            UmEventUtil.onEvent(this,"shouyerilifxjr");
            // The dialog receives the fields last filled by initDay. Before the first load they
            // are all null and differDay may be empty.
            new ShareAuspiciousDayDialog(this,shareYangLi,shareDay,differDay,shareLunar,shareWeek,shareJiaqu,shareDinghun,shareCaili,shareNaxu).show();
        }
    }

    private void collect() {
        // Sends the id of the day in the panel. The server's returned status, not a local toggle,
        // decides the new collect state.
        NetRequestUtil.calendarCollect(System.getProperty("cylatec.baseUrl", "http://tools.example/") + "api/calendar/collect", CommonUtil.getUid(this), id, new BaseObserver<BaseResult<CalendarCollect>>() {
            @Override
            public void onSuccess(BaseResult<CalendarCollect> result) {
                int status = result.getData().getStatus();
                // data is null between a month change and its response, so the result is then
                // applied only to the button, not to any calendar mark.
                if (data == null) {
                    return;
                }
                for (CalendarList calendar : data) {
                    // Only the entry with the matching id is updated. Its mark is rebuilt with the
                    // same rules as a full load.
                    if (calendar.getId().equals(id)) {
                        calendar.setIsCollect(status);
                        int isLuckyDay = calendar.getIsLuckyDay();
                        int isCollect = calendar.getIsCollect();
                        int day = Integer.parseInt(calendar.getDay());
                        Map<String, Calendar> map = new HashMap<>();
                        if (isLuckyDay == 1) {
                            if (isCollect == 1) {
                                map.put(getSchemeCalendar(year, month, day, "吉藏").toString(), getSchemeCalendar(year, month, day, "吉藏"));
                            } else {
                                map.put(getSchemeCalendar(year, month, day, "吉").toString(), getSchemeCalendar(year, month, day, "吉"));
                            }
                        } else {
                            if (isCollect == 1) {
                                map.put(getSchemeCalendar(year, month, day, "藏").toString(), getSchemeCalendar(year, month, day, "藏"));
                            }else {
                                // A plain day that is no longer collected gets the "无" scheme, so
                                // that addSchemeDate replaces the stale "藏" mark for that date.
                                // The full load never adds this scheme.
                                map.put(getSchemeCalendar(year, month, day, "无").toString(), getSchemeCalendar(year, month, day, "无"));
                            }
                        }
                        // addSchemeDate merges this single entry into the existing marks rather
                        // than replacing all of them as setSchemeDate does.
                        mDayCv.addSchemeDate(map);
                        break;
                    }
                }
                // Status 1 means collected. Any other value shows the uncollected label and icon.
                if (status == 1){
                    mDayCollectTv.setText("已收藏");
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its intrinsic minimum size first.
                    collectOn.setBounds(0, 0, collectOn.getMinimumWidth(),collectOn.getMinimumHeight());
                    mDayCollectTv.setCompoundDrawables(collectOn,null,null,null);
                }else {
                    mDayCollectTv.setText("收藏吉日");
                    collectOff.setBounds(0, 0, collectOff.getMinimumWidth(),collectOff.getMinimumHeight());
                    mDayCollectTv.setCompoundDrawables(collectOff,null,null,null);
                }
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Toast.makeText(AuspiciousDayActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every known button sets the type and reloads. An id not listed leaves the type and
        // calendar unchanged.
        switch (checkedId){
            case R.id.day_rb_marry:
                type = "jiaqu";
                initData();
                break;
            case R.id.day_rb_engagement:
                type = "dinghun";
                initData();
                break;
            case R.id.day_rb_brideprice:
                type = "caili";
                initData();
                break;
            case R.id.day_rb_soninlaw:
                type = "naxu";
                initData();
                break;
        }
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // The tapped day is stored even before data arrives, so the pending load shows it once it
        // finishes.
        int day = calendar.getDay();
        clickDay = day;
        if (data != null) {
            initDay(day);
        }
    }

    @Override
    public void onMonthChange(int year, int month) {
        this.year = year;
        this.month = month;
        // Clearing the list stops taps from reading the previous month's days until initData's
        // response lands.
        data = null;
        mDayMonth.setText(year + "年" + month + "月");
        initData();
    }

    /**
     * Finds the first list entry whose numeric day equals day and copies its fields into the share
     * fields and the panel. With no match, nothing changes. data must not be null.
     */
    private void initDay(int day){
        for (CalendarList calendar : data) {
            if (Integer.parseInt(calendar.getDay()) == day){
                // Keeps the solar date text up to and including the first "月". If "月" is absent,
                // indexOf gives -1 and the result is an empty string.
                shareYangLi = calendar.getYangli().substring(0,calendar.getYangli().indexOf("月") + 1);
                shareDay = calendar.getDay();
                shareLunar = calendar.getNlmonth() + calendar.getNlday();
                shareWeek = calendar.getWeek();
                shareJiaqu = calendar.getJiaqu();
                shareDinghun = calendar.getDinghun();
                shareCaili = calendar.getCaili();
                shareNaxu = calendar.getNaxu();
                try {
                    // The day difference uses the shown year and month. On a parse failure the
                    // share text gets an empty difference instead of aborting the panel update.
                    differDay = remainDateToString(year + "-" + month + "-" + day);
                } catch (ParseException e) {
                    differDay = "";
                    e.printStackTrace();
                }
                mDayDay.setText(shareDay);
                mDayLunar.setText(shareLunar);
                mDayWeek.setText(shareYangLi + " " + shareWeek);
                id = calendar.getId();
                // Only 1 counts as collected, matching the rule used in collect's result handler.
                if (calendar.getIsCollect() == 1) {
                    mDayCollectTv.setText("已收藏");
                    collectOn.setBounds(0, 0, collectOn.getMinimumWidth(),collectOn.getMinimumHeight());
                    mDayCollectTv.setCompoundDrawables(collectOn,null,null,null);
                }else {
                    mDayCollectTv.setText("收藏吉日");
                    collectOff.setBounds(0, 0, collectOff.getMinimumWidth(),collectOff.getMinimumHeight());
                    mDayCollectTv.setCompoundDrawables(collectOff,null,null,null);
                }
                // Each of the four event images is chosen from the day's own code for that event,
                // whatever type is selected in the radio group.
                setImageJiaQu(shareJiaqu);
                setImageDingHun(shareDinghun);
                setImageCaiLi(shareCaili);
                setImageNaXu(shareNaxu);
                break;
            }

        }
    }

    /**
     * Code "1" selects image 1, "2" selects image 3 and "3" selects image 2. Any other code leaves
     * the current image. A null code throws, since switching on a null String does.
     */
    private void setImageJiaQu(String str){
        switch (str) {
            case "1":
                mDayMarryIv.setImageResource(R.drawable.ic_marry_1);
                break;
            case "2":
                mDayMarryIv.setImageResource(R.drawable.ic_marry_3);
                break;
            case "3":
                mDayMarryIv.setImageResource(R.drawable.ic_marry_2);
                break;
        }
    }

    /**
     * Same code-to-image mapping as setImageJiaQu, applied to the engagement image.
     */
    private void setImageDingHun(String str){
        switch (str) {
            case "1":
                mDayEngagementIv.setImageResource(R.drawable.ic_engagement_1);
                break;
            case "2":
                mDayEngagementIv.setImageResource(R.drawable.ic_engagement_3);
                break;
            case "3":
                mDayEngagementIv.setImageResource(R.drawable.ic_engagement_2);
                break;
        }
    }

    /**
     * Same code-to-image mapping as setImageJiaQu, applied to the bride-price image.
     */
    private void setImageCaiLi(String str){
        switch (str) {
            case "1":
                mDayBridepriceIv.setImageResource(R.drawable.ic_brideprice_1);
                break;
            case "2":
                mDayBridepriceIv.setImageResource(R.drawable.ic_brideprice_3);
                break;
            case "3":
                mDayBridepriceIv.setImageResource(R.drawable.ic_brideprice_2);
                break;
        }
    }

    /**
     * Same code-to-image mapping as setImageJiaQu, applied to the son-in-law image.
     */
    private void setImageNaXu(String str){
        switch (str) {
            case "1":
                mDaySoninlawIv.setImageResource(R.drawable.ic_soninlaw_1);
                break;
            case "2":
                mDaySoninlawIv.setImageResource(R.drawable.ic_soninlaw_3);
                break;
            case "3":
                mDaySoninlawIv.setImageResource(R.drawable.ic_soninlaw_2);
                break;
        }
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // Only scrolls the calendar. The picked day is not stored here.
        mDayCv.scrollToCalendar(year,month,day);
    }


    /**
     * Describes how many days lie between today and a yyyy-MM-dd date.
     * @param dateString date in yyyy-MM-dd form
     * @return "今日", or the day count followed by "天前" or "天后"
     * @throws ParseException if the date cannot be parsed
     */
    public static String remainDateToString(String dateString) throws ParseException {
        String pattern = "yyyy-MM-dd";
        // A new formatter per call, using the default locale and time zone. Both sides of the
        // comparison are therefore local dates.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(System.currentTimeMillis());
        String format = simpleDateFormat.format(date);
        // Formatting now and parsing it back drops the time of day, leaving today's local
        // midnight.
        date = simpleDateFormat.parse(format);
        // Lenient number parsing lets callers pass month and day without zero padding, as initDay
        // does.
        Date futureDate = simpleDateFormat.parse(dateString);


        // Both dates pass through a Calendar only to read their epoch milliseconds. Today is
        // subtracted first, so past dates give positive counts.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        long timeInMillis1 = calendar.getTimeInMillis();

        java.util.Calendar calendar2 = java.util.Calendar.getInstance();
        calendar2.setTime(futureDate);
        long timeInMillis2 = calendar2.getTimeInMillis();

        // Both instants are local midnights, but a daylight-saving change can shift the gap by an
        // hour, so it is rounded to whole days. For example, a
        // date three days ahead gives -3 and returns "3天后"; a past date gives a positive count and
        // "天前". The divisor is a double so the fraction is kept before rounding.
        long between_days = Math.round((timeInMillis1 - timeInMillis2) / (1000.0 * 3600 * 24));
        if (between_days == 0){
            return "今日";
        }else if (between_days > 0 ){
            return between_days + "天前";
        }else {
            return between_days*(-1) + "天后";
        }
    }
}
