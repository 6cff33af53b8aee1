/*
 * Shows the checkout page for one MV video and pays for it by WeChat, Alipay or a card from the
 * user's balance. onCreate reads the videoId extra, then initData fetches the order details that
 * fill the thumbnail, name, prices and card count. The payment rows set payType, and confirming
 * the pay button's dialog sends the matching payment string to payVideo. The server reply either
 * launches the WeChat request, runs Alipay's blocking payV2 on a worker thread whose result
 * returns through handler, or, for cards, finishes at once. Card success and Alipay status 9000
 * both post event 37 through EventBus, which onMessageEvent answers with a success dialog that
 * closes the page.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mine.CouponActivity;
import com.cylatec.app.activity.mveditor.bean.MvPayInfoBean;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.PayInfoBean;
import com.cylatec.app.bean.PayResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.VipPaySuccessDialog;
import com.cylatec.app.wxapi.WxLogin;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mv订单支付
 */
public class MvPayActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_wx_choose)
    ImageView iv_wx_choose;
    @BindView(R.id.iv_ali_choose)
    ImageView iv_ali_choose;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.fl_yuanJia)
    FrameLayout fl_yuanJia;
    @BindView(R.id.tv_price_fuhao)
    TextView tv_price_fuhao;
    @BindView(R.id.tv_pay_price)
    TextView tv_pay_price;
    @BindView(R.id.iv_mv)
    ImageView iv_mv;
    @BindView(R.id.tv_mv_name)
    TextView tv_mv_name;
    @BindView(R.id.tv_createTime)
    TextView tv_createTime;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_yuanJia)
    TextView tv_yuanJia;
    @BindView(R.id.view_yuanJia)
    View view_yuanJia;
    @BindView(R.id.iv_kq_choose)
    ImageView iv_kq_choose;
    @BindView(R.id.ll_kqPay)
    LinearLayout ll_kqPay;
    @BindView(R.id.tv_kqCount)
    TextView tv_kqCount;

    /**
     * Order key sent to both mvPayInfo and payVideo; it stays null if the intent carries no
     * videoId extra.
     */
    private String videoId;//视频id
    /**
     * Null until initData succeeds, which is why the WeChat and Alipay rows check it before
     * refreshing the price.
     */
    private MvPayInfoBean mvPayInfoBean;//订单详情
    /**
     * Selected payment: 0 WeChat, which is the default before any row is tapped, 1 Alipay, 2 card.
     * It is read only when the confirm dialog's button is pressed.
     */
    private int payType = 0;

    /**
     * Set in onCreate and cleared in onDestroy, so it is non-null only while this page exists.
     */
    public static MvPayActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // tv_title is used right after super.onCreate, so the views must already be bound by then.
        tv_title.setText("确认支付");
        // Must pair with the unregister in onDestroy; without it the event 37 posted after payment
        // would never reach onMessageEvent.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            videoId = getIntent().getStringExtra("videoId");
        }
        initView();
        initData();
    }

    /**
     * Loads the order shown on the page. The loading indicator is hidden on both success and
     * failure, and a null result or null data leaves the page as laid out.
     */
    private void initData() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.mvPayInfo(CommonUtil.getUid(this), CommonUtil.getToken(this), videoId, new BaseObserver<BaseResult<MvPayInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<MvPayInfoBean> mvPayInfoBeanBaseResult) {
                LoadingUtil.hideLoading();
                if (mvPayInfoBeanBaseResult != null && mvPayInfoBeanBaseResult.getData() != null) {
                    mvPayInfoBean = mvPayInfoBeanBaseResult.getData();
                    Glide.with(MvPayActivity.this).load(mvPayInfoBean.getThumb()).into(iv_mv);
                    tv_mv_name.setText("" + mvPayInfoBean.getName());
                    tv_createTime.setText("创建时间" + mvPayInfoBean.getCreate_time());
                    tv_price.setText("" + mvPayInfoBean.getOld_price());
                    // When is_vip is 1 the original-price block is shown and the amount uses the
                    // e89519 colour; otherwise only the amount shows, in red. Both branches show
                    // getPrice as the amount to pay.
                    if (1 == mvPayInfoBean.getIs_vip()) {
                        fl_yuanJia.setVisibility(View.VISIBLE);
                        tv_yuanJia.setText("" + mvPayInfoBean.getOld_price());
                        tv_price_fuhao.setTextColor(getResources().getColor(R.color.e89519));
                        tv_pay_price.setTextColor(getResources().getColor(R.color.e89519));
                        tv_pay_price.setText("" + mvPayInfoBean.getPrice());
                    } else {
                        fl_yuanJia.setVisibility(View.GONE);
                        tv_price_fuhao.setTextColor(getResources().getColor(R.color.red_ed5566));
                        tv_pay_price.setTextColor(getResources().getColor(R.color.red_ed5566));
                        tv_pay_price.setText("" + mvPayInfoBean.getPrice());
                    }

                    // The card row appears only with a positive card count, so payType 2 can be
                    // chosen only while cards remain; for example, a card count of 3 shows 剩余3张.
                    if (mvPayInfoBean.getCard() > 0) {
                        tv_kqCount.setText("剩余" + mvPayInfoBean.getCard() + "张");
                        ll_kqPay.setVisibility(View.VISIBLE);
                    } else {
                        ll_kqPay.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();
            }
        });
    }


    /**
     * Turns the agreement sentence into text with one tappable link that opens the purchase
     * agreement in WebViewActivity.
     */
    private void initView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("支付表示您已同意《购买协议》");
        // Span indices 8 to 14 cover 《购买协议》: characters 0 to 7 are 支付表示您已同意, 8 is 《, 9 to 12 are
        // the four title characters and 13 is 》, with the end index exclusive.
        ssb.setSpan(new ClickableSpan() { //设置部分文字点击事件
            @Override
            public void onClick(View widget) {
                // Returns early when CommonUtil.doubleClick reports a repeat tap, so one quick
                // double tap does not open the page twice.
                if (CommonUtil.doubleClick()) return;
                // A transparent highlight hides the background the link would otherwise flash when
                // tapped.
                tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(MvPayActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.weddingapp.example/mobile/#/BuyDeal?from=native");
                intent.putExtra("web_title", "购买协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_buy_xieyi)); //设置文字颜色
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        }, 8, 14, 0);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link text
        // does nothing.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(ssb, TextView.BufferType.SPANNABLE);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_mv_pay;
    }


    /**
     * One handler serves all five bound clicks. The three payment rows only record payType and
     * swap the check icons, while tv_pay asks for confirmation before any request is sent.
     */
    @OnClick({R.id.iv_back, R.id.ll_wxPay, R.id.ll_aliPay, R.id.tv_pay,R.id.ll_kqPay})
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_back) {
            finish();
        } else if (vId == R.id.ll_aliPay) {//阿里支付
            payType = 1;
            iv_wx_choose.setImageResource(R.mipmap.icon_mv_down_normal);
            iv_ali_choose.setImageResource(R.mipmap.icon_mv_down_choose);
            iv_kq_choose.setImageResource(R.mipmap.icon_mv_down_normal);
            if(mvPayInfoBean!=null){
                tv_pay_price.setText("" + mvPayInfoBean.getPrice());
            }
        } else if (vId == R.id.ll_wxPay) {//微信支付
            payType = 0;
            iv_wx_choose.setImageResource(R.mipmap.icon_mv_down_choose);
            iv_ali_choose.setImageResource(R.mipmap.icon_mv_down_normal);
            iv_kq_choose.setImageResource(R.mipmap.icon_mv_down_normal);
            if(mvPayInfoBean!=null){
                tv_pay_price.setText("" + mvPayInfoBean.getPrice());
            }
        }else if (vId == R.id.ll_kqPay) {//卡券支付
            payType = 2;
            iv_wx_choose.setImageResource(R.mipmap.icon_mv_down_normal);
            iv_ali_choose.setImageResource(R.mipmap.icon_mv_down_normal);
            iv_kq_choose.setImageResource(R.mipmap.icon_mv_down_choose);
            // Card payment shows 0 to pay; picking WeChat or Alipay again restores getPrice once
            // the order has loaded.
            tv_pay_price.setText("0");
        } else if (vId == R.id.tv_pay) {
            CommonDialog commonDialog = new CommonDialog(this);
            commonDialog.setTitleText("温馨提示").setDesText("视频导出后不可修改,是否继续").setCancelText("取消").setConfirmText("确认")
                    .setOnConFirmClickListener(() -> {
                        if (payType == 0) {//微信支付
                            UmEventUtil.onEvent(MvPayActivity.this,"hunlimvdcwxzf");
                            payVideo("appWeixin");
                        } else if (payType == 1) {//阿里支付
                            UmEventUtil.onEvent(MvPayActivity.this,"hunlimvdczfbzf");
                            payVideo("appAlipay");
                        } else if (payType == 2) {
                            UmEventUtil.onEvent(MvPayActivity.this,"hunlimvdckqzf");
                            payVideo("card");
                        }
                    });
            commonDialog.show();
        }
    }

    /**
     * Creates the server order for videoId with the given payment string, and branches on that
     * same string rather than on payType.
     */
    private void payVideo(String payment) {
        LoadingUtil.showLoading(MvPayActivity.this);
        NetRequestUtil.payVideo(CommonUtil.getUid(MvPayActivity.this), CommonUtil.getToken(MvPayActivity.this), videoId, payment, "", new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> stringBaseResult) {
                LoadingUtil.hideLoading();
                // Round-trips the untyped data through Gson to read it as PayInfoBean; on the card
                // path the resulting fields are not used.
                PayInfoBean payInfoBean = new Gson().fromJson(new Gson().toJson(stringBaseResult.getData()), PayInfoBean.class);
                if ("appWeixin".equals(payment)) {//微信支付
                    // Returns before sending anything when WeChat is missing, leaving mvBuy
                    // unchanged.
                    if (!WxLogin.api.isWXAppInstalled()) {
                        ToastUtil.mYToast("微信未安装", R.mipmap.icon_notice_warning, 2000);
                        return;
                    }
                    PayReq req = new PayReq();
                    req.appId = payInfoBean.getAppid();
                    req.prepayId = payInfoBean.getPrepayid();
                    req.nonceStr = payInfoBean.getNoncestr();
                    req.sign = payInfoBean.getSign();
                    req.partnerId = payInfoBean.getPartnerid();
                    req.packageValue = payInfoBean.getPackageX();
                    req.timeStamp = payInfoBean.getTimestamp();
                    WxLogin.api.sendReq(req);
                    // WeChat reports its result outside this class, so mvBuy flags the pending
                    // purchase. It goes back to false when the success dialog is confirmed.
                    Constants.mvBuy = true;
                }else if ("card".equals(payment)) {
                    // A card payment needs no client-side step, so success is announced at once
                    // with the same events 30 and 37 as a finished Alipay payment.
                    EventBus.getDefault().post(new MessageEvent(30));
                    EventBus.getDefault().post(new MessageEvent(37));
                } else {//阿里支付
                    // Every payment string other than appWeixin and card lands here, with getData
                    // holding the Alipay order string.
                    aliPay(MvPayActivity.this, handler, payInfoBean.getData());
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(errorMsg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }

    /**
     * payV2 blocks until the user leaves the Alipay screen, so it runs on a new thread and sends
     * its result map back through the given Handler. Passing true asks the SDK to show its own
     * loading indicator.
     */
    private void aliPay(final Activity act, final Handler handler, final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(act);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built on the main thread with the no-argument constructor, so handleMessage runs on that
     * thread's Looper and may touch the UI. It expects msg.obj to be the Map from payV2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // Only status 9000 posts the success events; any other status shows 支付失败.
            if (TextUtils.equals(resultStatus, "9000")) {
                EventBus.getDefault().post(new MessageEvent(30));

                EventBus.getDefault().post(new MessageEvent(37));
            } else {
                // 判断resultStatus 为非"9000"则代表可能支付失败
                ToastUtil.mYToast("支付失败", R.mipmap.icon_notice_fail, 2000);
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Clearing instance and unregistering here stop the static field and EventBus from holding
        // the finished page.
        instance = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it builds a dialog. Only code 37 is handled here and other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 37) {
            VipPaySuccessDialog vipPaySuccessDialog = new VipPaySuccessDialog(MvPayActivity.this);
            vipPaySuccessDialog.setDesCon("渲染成功后即可下载");
            vipPaySuccessDialog.show();
            vipPaySuccessDialog.setOnConfirmClickListener(new VipPaySuccessDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {
                    // Confirming also closes CouponActivity if it is open, resets mvBuy and closes
                    // this page.
                    if (CouponActivity.instance != null) {
                        CouponActivity.instance.finish();
                    }
                    Constants.mvBuy = false;
                    finish();
                }
            });
        }
    }

}
