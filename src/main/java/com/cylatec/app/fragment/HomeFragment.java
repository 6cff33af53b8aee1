/*
 * Home screen with five swipeable tabs: four template categories and an MV template page, plus a
 * calendar shortcut, a search entry and a dismissible corner badge. onCreateView binds views,
 * registers with EventBus, and builds the pager only when the network is connected; otherwise it
 * shows a reload view. initData creates the page fragments and initView wires them into the tab
 * indicator and pager. EventBus codes 34, 0 and 38 show or hide the badge and jump to a page, and
 * clicking the badge posts code 35. Analytics events are sent on tab changes and clicks.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.calendar.AuspiciousDayActivity;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.activity.mveditor.fragment.MvTemplateFragment;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.tablayout.FixedIndicatorView;
import com.cylatec.app.widget.tablayout.IndicatorViewPager;
import com.cylatec.app.widget.tablayout.OnTransitionTextListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends Fragment {
    @BindView(R.id.tablayout)
    FixedIndicatorView tablayout;
    /**
     * Tab titles in page order. The last title is served by MvTemplateFragment and the others by
     * InvitationClassificationFragment.
     */
    private String[] strings = {"精选", "翻页", "长页", "海报","MV"};
    @BindView(R.id.fl_bottomRight)
    FrameLayout fl_bottomRight;

    @BindView(R.id.iv_calendar)
    RelativeLayout ivCalendar;

    @BindView(R.id.tv_calendar)
    TextView tvCalendar;

    @BindView(R.id.tv_calendar2)
    TextView tvCalendar2;

    @BindView(R.id.img_calendar)
    ImageView imgCalendar;

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_noNet)
    LinearLayout ll_noNet;

    static final int NUM_ITEMS = 4;
    private List<Fragment> fragmentList = new ArrayList<>();
    private Context context;
    /**
     * Holiday key read from shared preferences, defaulting to an empty string. "chunjie" switches
     * the calendar badge style.
     */
    private String HOLIDAY;
    private LayoutInflater inflate;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    private String mParam1;
    private String mParam2;

    public HomeFragment() {
        // Required empty public constructor
    }



    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View inflate = inflater.inflate(R.layout.fragment_home, container, false);
        context = getActivity();
        ButterKnife.bind(this, inflate);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HOLIDAY = (String) SharedPreferencesUtils.getParam(context, "HOLIDAY", "");
        // Without a network the pager is never filled. The tv_reLoad click repeats this check and
        // builds it later.
        if (!CommonUtil.isNetworkConnected(context)) {
            ll_noNet.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            ToastUtil.mYToast("网络未连接，请稍后再试", R.mipmap.icon_notice_fail, 1000);
        } else {
            ll_noNet.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
            initData();
        }
        return inflate;
    }

    private void initData() {
        // create *Fragment
        for (int i = 0; i < strings.length - 1; i++) {
            InvitationClassificationFragment fragment = InvitationClassificationFragment.newInstance(strings[i]);
            fragmentList.add(fragment);
        }
        MvTemplateFragment fragment = new MvTemplateFragment();
        fragmentList.add(fragment);

        initView();
    }

    private void initView() {
        // The calendar badge shows today's day of month, for example 7 on the 7th.
        int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if ("chunjie".equals(HOLIDAY)) {
            tvCalendar.setVisibility(View.GONE);
            tvCalendar2.setVisibility(View.VISIBLE);
            imgCalendar.setImageResource(R.drawable.ic_calendar3);
            tvCalendar2.setTextColor(Color.parseColor("#B40001"));
            tvCalendar2.setText(String.valueOf(dayOfMonth));
        } else {
            tvCalendar.setVisibility(View.VISIBLE);
            tvCalendar2.setVisibility(View.GONE);
            tvCalendar.setText(String.valueOf(dayOfMonth));
        }
        int selectColor = Color.parseColor("#ED5566");
        int unSelectColor = Color.parseColor("#333333");
        tablayout.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor).setSize(20, 14));
        // A limit of 4 on each side keeps all five pages alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(4);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(tablayout, viewPager);
        inflate = LayoutInflater.from(context);
        MyAdapter adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
        indicatorViewPager.setClickIndicatorAnim(false);
        shakeAnimation();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0–3 release any playing video and log an analytics event. Position 4
                // (MV) does neither.
                Log.e("xxxx", "position== " + position);
                if (position == 0) {
                    JCVideoPlayer.releaseAllVideos();
                    UmEventUtil.onEvent(context, "shouyetuijian");
                } else if (1 == position) {
                    JCVideoPlayer.releaseAllVideos();
                    UmEventUtil.onEvent(context, "shouyefanye");
                } else if (2 == position) {
                    JCVideoPlayer.releaseAllVideos();
                    UmEventUtil.onEvent(context, "shouyechangye");
                } else if (3 == position) {
                    JCVideoPlayer.releaseAllVideos();
                    UmEventUtil.onEvent(context, "shouyehaibao");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        /**
         * Reuses convertView when given. The tab_top layout root must be a TextView, because it is
         * cast directly.
         */
        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.tab_top, container, false);
            }
            TextView textView = (TextView) convertView;
            textView.setText(strings[position]);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Fixed page count of 5, matching the five titles and the five fragments added in
            // initData.
            return 5;
        }
    }

    /**
     * Rocks the calendar icon and then schedules itself again, so the shake repeats for as long as
     * the loop keeps running.
     */
    private void shakeAnimation() {
        ivCalendar.clearAnimation();
        //顺时针旋转  
        Animation animation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //先正向转动  然后反向      
        animation.setInterpolator(new CycleInterpolator(2));
        animation.setRepeatCount(1);//设置旋转重复次数  
        animation.setDuration(1000);//设置旋转旋转所需要的时间
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Restarts the shake 3 s after each burst ends, giving roughly a 2 s shake every 5
                // s.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        shakeAnimation();
                    }
                }, 3000);
            }
        });
        ivCalendar.setAnimation(animation);
    }

    @OnClick({R.id.ll_search, R.id.iv_calendar, R.id.iv_close, R.id.iv_bg, R.id.tv_reLoad})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                UmEventUtil.onEvent(context, "shouyesousuo");
                Intent intentSearch = new Intent(getActivity(), FilterMuBanActivity.class);
                intentSearch.putExtra("isOpenFromSearch", true);
                getActivity().startActivity(intentSearch);
                break;
            case R.id.iv_calendar:
                UmEventUtil.onEvent(context, "shouyerili");
                Intent intent = new Intent(getActivity(), AuspiciousDayActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_close:
                fl_bottomRight.setVisibility(View.GONE);
                break;
            case R.id.iv_bg:
                fl_bottomRight.setVisibility(View.GONE);
                // Hides the badge and broadcasts code 35 for other subscribers to act on.
                EventBus.getDefault().post(new MessageEvent(Integer.valueOf(35)));
                break;
            case R.id.tv_reLoad:
                // Same network check as in onCreateView. On success it runs initData, which builds
                // the pages and the pager.
                if (!CommonUtil.isNetworkConnected(context)) {
                    ll_noNet.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.GONE);
                    ToastUtil.mYToast("网络未连接，请稍后再试", R.mipmap.icon_notice_fail, 1000);
                } else {
                    ll_noNet.setVisibility(View.GONE);
                    viewPager.setVisibility(View.VISIBLE);
                    initData();
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 34) {
            // An empty holiday uses the default badge image and "christmas" uses the festive one.
            // Any other value keeps the current image, and the badge is still shown.
            if (TextUtils.isEmpty(Constants.holiday)) {
                iv_bg.setImageResource(R.mipmap.icon_10_quan_show_small);
            } else if ("christmas".equals(Constants.holiday)) {
                iv_bg.setImageResource(R.mipmap.icon_quan_show_shengdan_small);
            }
            fl_bottomRight.setVisibility(View.VISIBLE);
        } else if (messageEvent.getCode() == 0) {
            fl_bottomRight.setVisibility(View.GONE);
        } else if (messageEvent.getCode() == 38) {//将viewPager切换页面
            // The message must hold a decimal page index, since Integer.valueOf throws on anything
            // else. false switches pages without the scroll animation.
            viewPager.setCurrentItem(Integer.valueOf(messageEvent.getMessage()), false);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops all video playback when the fragment leaves the foreground, in the same way as
        // switching tabs 0–3.
        JCVideoPlayer.releaseAllVideos();
    }
}
