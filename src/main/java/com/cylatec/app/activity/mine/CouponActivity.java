/*
 * Shows the coupon wallet screen: a three-tab ViewPager of CouponFragment pages, one per status
 * key in strings, with a tab strip whose underline views follow the current page. onCreate builds
 * the fragments first. initView then attaches the adapter and page listener and requests the
 * per-status counts for the tab labels. initData requests the free-card state that decides whether
 * tv_right is shown. An EventBus MessageEvent with code 17 repeats the count request, so the
 * register call in onCreate must be matched by the unregister call in onDestroy.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.fragment.CouponFragment;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponActivity extends BaseActivity {
    /**
     * Static handle to the live screen. It is set in onCreate and cleared in onDestroy only when
     * it still points at this object, so destroying an older copy does not wipe a newer one.
     */
    public static CouponActivity instance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ll_noUse)
    LinearLayout ll_noUse;
    @BindView(R.id.tv_noUseNum)
    TextView tv_noUseNum;
    @BindView(R.id.view_noUse)
    View view_noUse;
    @BindView(R.id.ll_use)
    LinearLayout ll_use;
    @BindView(R.id.tv_useNum)
    TextView tv_useNum;
    @BindView(R.id.view_use)
    View view_use;
    @BindView(R.id.ll_timeOut)
    LinearLayout ll_timeOut;
    @BindView(R.id.tv_timeOutNum)
    TextView tv_timeOutNum;
    @BindView(R.id.view_timeOut)
    View view_timeOut;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Filled in onCreate before initView attaches the adapter; index i holds the fragment built
     * for strings[i].
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Status keys passed to CouponFragment.newInstance, in tab order: position 0 gets "2",
     * position 1 gets "1" and position 2 gets "timeout". MyAdapter.getCount is fixed at 3, so this
     * array must keep exactly three entries.
     */
    private String[] strings = {"2", "1", "timeout"};
    /**
     * Set by the initData response. It is null until then, or when the response carries no data,
     * and onClick opens the free-card screen only when it is non-null.
     */
    private CouponResult.FreecardBean freecardBean;

    @Override
    public int setLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        EventBus.getDefault().register(this);
        tv_title.setText("卡券包");
        // Fragments are built before initView because the adapter reads fragmentList as soon as it
        // is attached to the pager.
        for (int i = 0; i < strings.length; i++) {
            CouponFragment couponFragment = CouponFragment.newInstance(strings[i]);
            fragmentList.add(couponFragment);
        }
        initView();

        initData();
    }

    /**
     * Requests the card list and keeps only its free-card part. tv_right becomes visible with red
     * text when the free card's state is 1, and is hidden for any other state or a missing
     * payload.
     */
    private void initData() {
        //免费领卡券状态
        NetRequestUtil.cardList(CommonUtil.getUid(this), CommonUtil.getToken(this), "2", 1, "", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> couponResultBaseResult) {
                if (couponResultBaseResult != null) {
                    CouponResult couponResult = couponResultBaseResult.getData();
                    freecardBean = couponResult == null ? null : couponResult.getFreecard();
                    // tv_right is set to null by CouponActivity_ViewBinding.unbind, so this check
                    // stops a response that arrives after unbinding from touching a released view.
                    if (tv_right == null) {
                        return;
                    }
                    if (freecardBean != null && freecardBean.getState() == 1) {
                        tv_right.setVisibility(View.VISIBLE);
                        tv_right.setText("免费领卡券");
                        tv_right.setTextColor(getResources().getColor(R.color.red_ed5566));
                    } else {
                        tv_right.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String e, String errorCode) {
                // Only hides the loading indicator; freecardBean keeps its previous value (null on
                // the first load) and tv_right is left unchanged.
                LoadingUtil.hideLoading();
            }
        });
    }

    private void initView() {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report visibility to each CouponFragment
        // through setUserVisibleHint, instead of capping the lifecycle of off-screen pages.
        MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        viewPager.setAdapter(myAdapter);
        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 change nothing, and a getCount of 3 means none occur.
                if (position == 0) {
                    view_noUse.setVisibility(View.VISIBLE);
                    view_use.setVisibility(View.INVISIBLE);
                    view_timeOut.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    view_noUse.setVisibility(View.INVISIBLE);
                    view_use.setVisibility(View.VISIBLE);
                    view_timeOut.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    view_noUse.setVisibility(View.INVISIBLE);
                    view_use.setVisibility(View.INVISIBLE);
                    view_timeOut.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //各状态的卡券数量
        NetRequestUtil.cardList(CommonUtil.getUid(this), CommonUtil.getToken(this), "timeout", 1, "", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> couponResultBaseResult) {
                // Loading is hidden on both success and failure, so the indicator is dropped
                // whichever way this request ends.
                LoadingUtil.hideLoading();
                if (couponResultBaseResult != null) {
                    if (couponResultBaseResult.getData() != null) {
                        CouponResult couponResult = couponResultBaseResult.getData();
                        // Each label is fixed text followed by the count in brackets; for example,
                        // an unused count of 3 gives a label ending in "(3)". A null payload
                        // leaves the labels unchanged.
                        tv_noUseNum.setText("未使用(" + couponResult.getUnused() + ")");
                        tv_useNum.setText("已使用(" + couponResult.getUsed() + ")");
                        tv_timeOutNum.setText("已过期(" + couponResult.getTimeout() + ")");
                    }
                }
            }

            @Override
            public void onFailure(String e, String errorCode) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Serves the fragments built in onCreate by position instead of creating new ones in getItem,
     * so those instances are the ones shown.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Hard-coded to match the three entries in strings and fragmentList; a larger value
            // would make getItem index past the end of fragmentList.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are the raw status keys themselves.
            return strings[position];
        }
    }

    /**
     * Bound through CouponActivity_ViewBinding, which routes clicks on all six listed views here.
     */
    @OnClick({R.id.iv_back, R.id.ll_noUse, R.id.ll_use, R.id.ll_timeOut, R.id.tv_right, R.id.iv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_right:
                break;
            case R.id.ll_noUse:
                // The underline is set here as well as in onPageSelected. When setCurrentItem
                // changes the page, the listener repeats the same update; when the tab is already
                // current, this is the only update.
                view_noUse.setVisibility(View.VISIBLE);
                view_use.setVisibility(View.INVISIBLE);
                view_timeOut.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_use:
                view_noUse.setVisibility(View.INVISIBLE);
                view_use.setVisibility(View.VISIBLE);
                view_timeOut.setVisibility(View.INVISIBLE);
                viewPager.setCurrentItem(1);
                break;
            case R.id.ll_timeOut:
                view_noUse.setVisibility(View.INVISIBLE);
                view_use.setVisibility(View.INVISIBLE);
                view_timeOut.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_right://免费领卡券
                // Opens the free-card screen with from=member only after initData has delivered a
                // free card. Taps before that, or when there is no free card, do nothing.
                if (freecardBean != null) {
                    Intent intent = new Intent(this, GetFreeKqActivity.class);
                    intent.putExtra("from", "member");
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only code 17 triggers a refresh. It repeats initView's count request and label update
        // without rebuilding the pager.
        if (event.getCode() != 0) {
            if (event.getCode() == 17) {
                NetRequestUtil.cardList(CommonUtil.getUid(this), CommonUtil.getToken(this), "timeout", 1, "", new BaseObserver<BaseResult<CouponResult>>() {
                    @Override
                    public void onSuccess(BaseResult<CouponResult> couponResultBaseResult) {
                        LoadingUtil.hideLoading();
                        if (couponResultBaseResult != null) {
                            if (couponResultBaseResult.getData() != null) {
                                CouponResult couponResult = couponResultBaseResult.getData();
                                tv_noUseNum.setText("未使用(" + couponResult.getUnused() + ")");
                                tv_useNum.setText("已使用(" + couponResult.getUsed() + ")");
                                tv_timeOutNum.setText("已过期(" + couponResult.getTimeout() + ")");
                            }
                        }
                    }

                    @Override
                    public void onFailure(String e, String errorCode) {
                        LoadingUtil.hideLoading();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in onCreate. Skipping it would leave EventBus
        // holding this destroyed activity and delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }
}
