/*
 * Asks the server for the tracking switch first, and builds the visitor and like fragments only
 * after that answer or its failure, because each fragment gets the state when it is created. After
 * that, the two tab rows swap which fragment is visible. The switch button sends the opposite
 * state and, on success, redraws the icon and tells the fragments through EventBus. switchState is
 * shared by all these steps. The fragment fields stay null until the first answer, so tab clicks
 * made before then do nothing.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.AuthWxResult;
import com.cylatec.app.fragment.DianZanFragment;
import com.cylatec.app.fragment.VisitorFragment;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Visitors and likes of one work (extras id, sCode, isVip) in two tabs, plus the work's
 * visitor-tracking switch (1 on, 2 off). Turning it on or off posts MessageEvent 31 / 32 to both
 * fragments.
 */
public class VisitorActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy; PayDialog finishes it after a successful payment.
     */
    public static VisitorActivity instance;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.tv_visitor)
    TextView tv_visitor;
    @BindView(R.id.line_visitor)
    View line_visitor;
    @BindView(R.id.tv_dianzan)
    TextView tv_dianzan;
    @BindView(R.id.line_dianzan)
    View line_dianzan;

    /**
     * Both stay null until initFragments runs. A non-null visitorFragment also marks that the
     * fragments have already been added.
     */
    private VisitorFragment visitorFragment;
    private DianZanFragment dianZanFragment;
    private String id;
    private String sCode;
    /**
     * False when the extra is missing.
     */
    private boolean isVip;
    /**
     * 1 on, 2 off; 0 until the server has answered.
     */
    private int switchState = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_tx_visitor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        tv_title.setText("访客");
        // Without an intent, id and sCode stay null and are still sent in the requests.
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            sCode = getIntent().getStringExtra("sCode");
            isVip = getIntent().getBooleanExtra("isVip", false);
        }
        // No fragment exists yet; initFragments runs from this request's callbacks.
        getSwitchState();
    }

    /**
     * Reads the switch first, since both fragments take it as an argument. A failed read counts as
     * on, so the lists still load.
     */
    private void getSwitchState() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.authWechat(CommonUtil.getUid(this), CommonUtil.getToken(this), id, sCode, new BaseObserver<BaseResult<AuthWxResult>>() {
            @Override
            public void onSuccess(BaseResult<AuthWxResult> baseResult) {
                LoadingUtil.hideLoading();
                // Only an explicit state 2 counts as off. A null reply, missing data or any other
                // value sets 1. For example, state 0 from the server gives switchState 1.
                if (baseResult != null && baseResult.getData() != null && baseResult.getData().getState() == 2) {
                    switchState = 2;
                } else {
                    switchState = 1;
                }
                initFragments();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                switchState = 1;
                initFragments();
            }
        });
    }

    private void initFragments() {
        // A reply that arrives after the screen has closed must not commit into its
        // FragmentManager. A second reply must not add a second pair of fragments.
        if (isFinishing() || isDestroyed() || visitorFragment != null) {
            return;
        }
        // Drawn here because switchState is final at this point.
        showSwitch();
        visitorFragment = VisitorFragment.newInstance(id, sCode, isVip, switchState);
        dianZanFragment = DianZanFragment.newInstance(id, sCode, isVip, switchState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_visitor, visitorFragment);
        transaction.show(visitorFragment);
        transaction.add(R.id.fl_visitor, dianZanFragment);
        // Both fragments live in one container; the likes tab starts hidden and visible only by
        // switching.
        transaction.hide(dianZanFragment);
        // Committed now so the fragments' views and EventBus subscriptions exist before the
        // "switched off" state is posted to them.
        transaction.commitNowAllowingStateLoss();
        if (switchState == 2) {
            EventBus.getDefault().post(new MessageEvent(32));
        }
    }

    private void showSwitch() {
        // Any state other than 2, including the unanswered 0, shows the open icon.
        if (switchState == 2) {
            iv_switch.setImageResource(R.mipmap.icon_switch_close);
        } else {
            iv_switch.setImageResource(R.mipmap.icon_switch_open);
        }
    }

    /**
     * Sends the opposite state; the switch, the fragments and switchState change only once the
     * server has accepted it.
     */
    private void changeSwitch() {
        // Flips between the two values: on (1) sends 2, off (2) sends 1. onClick never calls this
        // while the state is 0.
        final int newState = switchState == 2 ? 1 : 2;
        LoadingUtil.showLoading(this);
        NetRequestUtil.authWechatPost(CommonUtil.getUid(this), CommonUtil.getToken(this), id, sCode, newState, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> baseResult) {
                LoadingUtil.hideLoading();
                // On failure none of this runs, so the icon still matches switchState and a second
                // tap retries the same change.
                switchState = newState;
                showSwitch();
                // Same event codes as initFragments: 31 for on, 32 for off.
                EventBus.getDefault().post(new MessageEvent(newState == 1 ? 31 : 32));
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_switch, R.id.ll_visitor, R.id.ll_dianzan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_switch:
                // Nothing to switch until the current state is known.
                if (switchState == 0) {
                    return;
                }
                changeSwitch();
                break;
            case R.id.ll_visitor:
                // The tabs do nothing until initFragments has built the fragments.
                if (visitorFragment == null) {
                    return;
                }
                switchFragment(visitorFragment);
                tv_visitor.setTextColor(getResources().getColor(R.color.home_select));
                line_visitor.setVisibility(View.VISIBLE);
                tv_dianzan.setTextColor(getResources().getColor(R.color.text_normal_black));
                line_dianzan.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_dianzan:
                if (dianZanFragment == null) {
                    return;
                }
                switchFragment(dianZanFragment);
                tv_visitor.setTextColor(getResources().getColor(R.color.text_normal_black));
                line_visitor.setVisibility(View.INVISIBLE);
                tv_dianzan.setTextColor(getResources().getColor(R.color.home_select));
                line_dianzan.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides both fragments and shows the given one in a single transaction.
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hiding both, the target included, and then showing the target works whichever fragment
        // was visible before; the later show wins within the transaction.
        ft.hide(visitorFragment);
        ft.hide(dianZanFragment);
        ft.show(fragment);
        // Allowed after the state has been saved, so a tab tap while the screen is going away does
        // not throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
