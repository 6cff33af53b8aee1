/*
 * A payment confirmation screen. Intent extras supply the item's image, type, name and time, and
 * isVip picks either the member price frame or the regular price button with a go-to-VIP row. The
 * "comeFrom" extra picks the qingjian section or the MV section, and anything other than
 * "qingjian" also calls getMvInfo, which overwrites the image, name and time from the server. Both
 * pay buttons need the agreement checkbox to be ticked, then open PayDialog with workId for
 * qingjian or videoId for MV. The activity is registered with EventBus from onCreate to onDestroy,
 * and a code-17 event in MV mode shows a success dialog that closes this screen.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mveditor.bean.MvPayInfoBean;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.PayDialog;
import com.cylatec.app.widget.dialog.VipPaySuccessDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoAdActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_titleDes)
    TextView tv_titleDes;
    @BindView(R.id.tv_time)
    TextView tv_time;
    private String type, img, name, time, workId, from;
    @BindView(R.id.tv_50pay)
    TextView tv_50pay;
    private boolean isVip;
    @BindView(R.id.ll_goToVip)
    LinearLayout ll_goToVip;
    @BindView(R.id.fl_40pay)
    FrameLayout fl_40pay;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Starts ticked, so the pay buttons work until the user unticks the agreement through
     * iv_check.
     */
    private boolean isCheck = true;

    @BindView(R.id.tv_title_top)
    TextView tv_title_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_qingJian)
    LinearLayout ll_qingJian;
    @BindView(R.id.ll_mv)
    LinearLayout ll_mv;

    /**
     * Only "qingjian" and "MV" lead to a PayDialog. A null or other value still gets the MV layout
     * and the getMvInfo request, but its pay clicks only log the analytics event.
     */
    private String come;
    public static String INTENT_CODE_COME = "comeFrom";
    public static NoAdActivity instance;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("确认支付");
        instance = this;
        // Registration must happen before any payment starts so that onMessageEvent receives the
        // result; it is undone in onDestroy.
        EventBus.getDefault().register(this);

        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            img = getIntent().getStringExtra("img");
            name = getIntent().getStringExtra("name");
            time = getIntent().getStringExtra("time");
            workId = getIntent().getStringExtra("workId");
            from = getIntent().getStringExtra("from");
            isVip = getIntent().getBooleanExtra("isVip", false);
            come = getIntent().getStringExtra(INTENT_CODE_COME);
            videoId = getIntent().getStringExtra("videoId");

        }

        // Shows the launcher icon until the image loads; in MV mode getMvInfo may later replace
        // it.
        Glide.with(this).load(img).placeholder(R.mipmap.ic_launch).into(iv_img);
        tv_type.setText("" + type);
        tv_titleDes.setText("" + name);
        tv_time.setText("" + time);

        // Exactly one of the two price controls is visible, and the go-to-VIP row shows only for
        // non-members.
        if (isVip) {
            tv_50pay.setVisibility(View.GONE);
            fl_40pay.setVisibility(View.VISIBLE);
            ll_goToVip.setVisibility(View.GONE);
        } else {
            tv_50pay.setVisibility(View.VISIBLE);
            fl_40pay.setVisibility(View.GONE);
            ll_goToVip.setVisibility(View.VISIBLE);

        }

        // Putting the literal first keeps a null come from throwing; null falls through to the MV
        // branch.
        if ("qingjian".equals(come)) {
            tv_title_top.setText("去广告位置");
            ll_qingJian.setVisibility(View.VISIBLE);
            ll_mv.setVisibility(View.GONE);
        } else {
            tv_title_top.setText("功能特权");
            ll_qingJian.setVisibility(View.GONE);
            ll_mv.setVisibility(View.VISIBLE);
            getMvInfo();
        }
    }

    /**
     * Requests the MV's pay info with the stored uid and token plus videoId. On success it
     * replaces the image, name and creation time shown from the intent; on failure the intent
     * values stay.
     */
    private void getMvInfo() {
        final String uid = CommonUtil.getUid(this);
        final String token = CommonUtil.getToken(this);

        NetRequestUtil.mvPayInfo(uid,
                token, videoId, new BaseObserver<BaseResult<MvPayInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResult<MvPayInfoBean> t) {
                        LoadingUtil.hideLoading();
                        // A null result or null data leaves the intent-supplied values on screen.
                        if (t != null && t.getData() != null) {
                            MvPayInfoBean data = t.getData();
                            Glide.with(NoAdActivity.this).load(data.getThumb()).into(iv_img);
                            tv_titleDes.setText("" + data.getName());
                            tv_time.setText("" + data.getCreate_time());
                        }
                    }

                    @Override
                    public void onFailure(String errMsg, String errMsgCode) {
                        LoadingUtil.hideLoading();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_moreTQ, R.id.tv_50pay, R.id.fl_40pay, R.id.ll_goToVip, R.id.iv_check, R.id.tv_xieyi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_moreTQ:
                UmEventUtil.onEvent(this, "zuopinguanliqggckhytq");
                Intent msg = new Intent(this, VIPBuyActivity.class);
                msg.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                msg.putExtra(VIPBuyActivity.INTENT_VIP_FROM, from);
                startActivity(msg);
                break;
            case R.id.tv_50pay:
                // The unticked agreement blocks payment before the analytics event is logged.
                if (!isCheck) {
                    ToastUtil.mYToast("请先同意购买协议", R.mipmap.icon_notice_warning, 1000);
                    return;
                }
                UmEventUtil.onEvent(this, "zuopinguanliqgg50zf");
                // The qingjian path passes "moban" with workId, and the MV path passes "MV" with
                // videoId.
                if ("qingjian".equals(come)) {
                    new PayDialog(this, from, "moban", workId).show();
                } else if ("MV".equals(come)) {
                    new PayDialog(this, from, "MV", videoId).show();

                }

                break;
            // Same flow as the regular price button above; only the analytics event name differs.
            case R.id.fl_40pay:
                if (!isCheck) {
                    ToastUtil.mYToast("请先同意购买协议", R.mipmap.icon_notice_warning, 1000);
                    return;
                }
                UmEventUtil.onEvent(this, "zuopinguanliqgg40zf");
                if ("qingjian".equals(come)) {
                    new PayDialog(this, from, "moban", workId).show();
                } else if ("MV".equals(come)) {
                    new PayDialog(this, from, "MV", videoId).show();

                }
                break;
            case R.id.ll_goToVip:
                UmEventUtil.onEvent(this, "zuopinguanliqggkthy");
                Intent intent = new Intent(NoAdActivity.this, VIPBuyActivity.class);
                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, from);
                startActivity(intent);

                break;
            // Flips isCheck and swaps the checkbox icon to match, so the state and the icon always
            // agree.
            case R.id.iv_check:
                if (isCheck) {
                    isCheck = false;
                    iv_check.setImageResource(R.mipmap.icon_noad_noxuanzhong);

                } else {
                    isCheck = true;
                    iv_check.setImageResource(R.mipmap.icon_noad_xuanzhong);

                }
                break;
            case R.id.tv_xieyi:
                // Opens the purchase agreement in WebViewActivity, passing its URL and title as
                // extras.
                Intent newintent = new Intent(this, WebViewActivity.class);
                newintent.putExtra("web_url", "https://h5.app.example/mobile/#/BuyDeal?from=native");
                newintent.putExtra("web_title", "购买协议");

                startActivity(newintent);
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the dialog can be built here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getCode()) {
            // Only code 17 is handled, and only in MV mode; a qingjian purchase gets no dialog
            // here.
            case 17://支付成功
                if ("MV".equals(come)) {
                    VipPaySuccessDialog vipPaySuccessDialog = new VipPaySuccessDialog(this);
                    vipPaySuccessDialog.setDesCon("渲染成功后即可下载");
                    vipPaySuccessDialog.show();
                    vipPaySuccessDialog.setOnConfirmClickListener(new VipPaySuccessDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {

                            // Closes CouponActivity through its static reference if that screen is
                            // still open.
                            if (CouponActivity.instance != null) {
                                CouponActivity.instance.finish();
                            }
                            // Resets the shared mvBuy flag before this screen finishes.
                            Constants.mvBuy = false;
                            finish();
                        }
                    });

                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        instance = null;
        // Matches the registration in onCreate, so the bus no longer delivers events to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_no_ad_layout;
    }
}
