/*
 * Bottom-sheet dialog that lets the user pay with WeChat or Alipay, either for a single MV (when
 * cat is "MV") or for a membership or template order built from cat, from and a spec value. Each
 * option asks the server for payment parameters through NetRequestUtil, then hands them to the
 * WeChat SDK or to Alipay's PayTask. The Alipay result comes back from a worker thread through the
 * handler field, which finishes several open activities and posts a MessageEvent on success. The
 * dialog dismisses itself as soon as an option is tapped. The request and its callbacks carry on,
 * because they use the activity and the handler rather than the dialog's views.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.mine.MyPrivilegeActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.work.PrivateActivity;
import com.cylatec.app.activity.work.VisitorActivity;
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
import com.cylatec.app.wxapi.WxLogin;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付弹窗
 * */
public class PayDialog extends Dialog {

    /**
     * Host activity, used for inflating, loading overlays, analytics events and as the Activity
     * that PayTask needs.
     */
    private Activity context;
    private String cat; //MV geren kaquan shangjia moban
    /**
     * Set only by the five-argument constructor, so it stays null when the four-argument one is
     * used; it is read only when cat is "shangjia".
     */
    private String shangjiaGuige;
    /**
     * Sent as the work id when buying an MV, and reused as the spec value when cat is "moban".
     */
    private String workId;
    /**
     * Passed unchanged to memberVipApp; the MV path does not send it.
     */
    private String from;

    /**
     * Leaves shangjiaGuige null; initView runs last so every field is set before any click handler
     * can fire.
     */
    public PayDialog(Activity context,String from,String cat,String workId) {
        super(context,R.style.dialog);
        this.context = context;
        this.cat = cat;
        this.workId = workId;
        this.from = from;
        initView();
    }
    /**
     * Same as the four-argument form, but also stores the spec used for "shangjia" orders.
     */
    public PayDialog(Activity context,String from,String cat,String shangjiaGuige,String workId) {
        super(context,R.style.dialog);
        this.context = context;
        this.cat = cat;
        this.workId = workId;
        this.from = from;
        this.shangjiaGuige = shangjiaGuige;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay, null);
        setContentView(view);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Full width and content height, pinned to the bottom of the screen, so the layout shows
        // as a bottom sheet.
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        LinearLayout ll_weixin = view.findViewById(R.id.ll_weixin);
        LinearLayout ll_ali = view.findViewById(R.id.ll_ali);
        TextView tv_cancel= view.findViewById(R.id.tv_cancel);

        ll_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "MV" goes to the single-purchase endpoint and every other cat goes through
                // memberVipApp; each callee compares payType against exactly the literal its
                // caller passes, "appWeixin" for payVideo and "appWexin" for memberVipApp.
                if ("MV".equals(cat)){
                    //会点MV单次购买，vipLevel传空串
                    UmEventUtil.onEvent(context,"hunlimvdcwxzf");
                    payVideo("appWeixin","");
                }else {
                    memberVipApp("appWexin");
                }
                // Dismissing right after starting the request does not cancel it, since the
                // loading overlay and result toasts are driven through the activity.
                dismiss();
            }
        });

        ll_ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("MV".equals(cat)){
                    //会点MV单次购买，vipLevel传空串
                    UmEventUtil.onEvent(context,"hunlimvdczfbzf");
                    payVideo("appAlipay","");
                }else {
                    memberVipApp("appAlipay");
                }
                dismiss();

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    //购买会点MV
    private void payVideo(final String payType, String vipLevel){
        // Loading is hidden in both onSuccess and onFailure, so every server reply clears it.
        LoadingUtil.showLoading(context);
        NetRequestUtil.payVideo(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, payType, vipLevel,
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> payInfo) {
                        LoadingUtil.hideLoading();
                        Gson gson = new Gson();
                        // getData() is typed Object, so it is written back to JSON and parsed
                        // again to get a typed PayInfoBean with the payment fields.
                        PayInfoBean payInfoBean = gson.fromJson(gson.toJson(payInfo.getData()),PayInfoBean.class);
                        if ("appWeixin".equals(payType)){
                            //判断是否安装微信
                            if (!WxLogin.api.isWXAppInstalled()) {
                                ToastUtil.mYToast("微信未安装",R.mipmap.icon_notice_warning,2000);
                                return;
                            }
                            //微信支付
                            PayReq request = new PayReq();
                            // Every PayReq field is copied unchanged from the server reply, which
                            // also supplies the sign for these values.
                            request.appId = payInfoBean.getAppid();
                            request.prepayId= payInfoBean.getPrepayid();
                            request.nonceStr= payInfoBean.getNoncestr();
                            request.sign=  payInfoBean.getSign();
                            request.partnerId = payInfoBean.getPartnerid();
                            request.packageValue = payInfoBean.getPackageX();
                            request.timeStamp= payInfoBean.getTimestamp();
                            WxLogin.api.sendReq(request);
                            // Set on both wallet paths of an MV purchase; it is not set on the
                            // "card" path or when WeChat is missing.
                            Constants.mvBuy=true;
                        }else if ("card".equals(payType)){
                            // The "card" type needs no wallet step; it only posts two events for
                            // subscribers.
                            EventBus.getDefault().post(new MessageEvent(30));
                            EventBus.getDefault().post(new MessageEvent(37));
                        }else {
                            //支付宝支付
                            Constants.mvBuy=true;
                            // The bean's data field is passed to payV2 as the order string, and
                            // the outcome arrives later in handler.
                            aliPay(context,handler,payInfoBean.getData());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        // Failures show the server's message as given.
                        ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,2000);
                    }
                });
    }


    //购买会员
    private void memberVipApp(final String payType){
        LoadingUtil.showLoading(context);
        // Spec per cat: "geren" and "kaquan" send "long", "shangjia" sends shangjiaGuige, "moban"
        // sends workId, and any other value sends "". For example, cat "moban" with workId "88"
        // sends guige "88".
        String guige = "";
        if ("geren".equals(cat) || "kaquan".equals(cat)){ //开通会员
            guige = "long";
        }else if ("shangjia".equals(cat)){
            guige = shangjiaGuige;
        }else if ("moban".equals(cat)){ //购买模板
            guige = workId;
        }
        NetRequestUtil.memberVipApp(CommonUtil.getUid(context), CommonUtil.getToken(context), from, cat, guige, payType,
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> payInfo) {
                        LoadingUtil.hideLoading();
                        // A String in data is treated as a refusal: the server's msg is shown as a
                        // failure toast and no payment starts.
                        if (payInfo.getData() instanceof String){
                            ToastUtil.mYToast(payInfo.getMsg(),R.mipmap.icon_notice_fail,2000);
                        }else {
                            Gson gson = new Gson();
                            PayInfoBean payInfoBean = gson.fromJson(gson.toJson(payInfo.getData()),PayInfoBean.class);
                            // Matches the "appWexin" string passed by the WeChat click handler, so
                            // the two literals must change together.
                            if ("appWexin".equals(payType)){
                                // The analytics event fires before the install check, so it counts
                                // the attempt even when WeChat is absent.
                                if ("geren".equals(cat) || "kaquan".equals(cat)){
                                    UmEventUtil.onEvent(context,"gerenkthygerenvipwx");
                                }
                                //判断是否安装微信
                                if (!WxLogin.api.isWXAppInstalled()) {
                                    ToastUtil.mYToast("微信未安装",R.mipmap.icon_notice_warning,2000);
                                    // Returns with nothing sent; loading was already hidden above.
                                    return;
                                }
                                //微信支付
                                PayReq request = new PayReq();
                                request.appId = payInfoBean.getAppid();
                                request.prepayId= payInfoBean.getPrepayid();
                                request.nonceStr= payInfoBean.getNoncestr();
                                request.sign=  payInfoBean.getSign();
                                request.partnerId = payInfoBean.getPartnerid();
                                request.packageValue = payInfoBean.getPackageX();
                                request.timeStamp= payInfoBean.getTimestamp();
                                WxLogin.api.sendReq(request);
                            }else{
                                //支付宝支付
                                if ("geren".equals(cat) || "kaquan".equals(cat)){
                                    UmEventUtil.onEvent(context,"gerenkthygerenvipzfb");
                                }
                                // Same hand-off as the MV path, and the result also lands in
                                // handler.
                                aliPay(context,handler,payInfoBean.getData());
                            }
                        }

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,2000);
                    }
                });
    }

    //支付宝支付
    private void aliPay(final Activity act, final Handler handler, final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(act);
                Map<String, String> result = alipay.payV2(data, true);
                // Logs the raw result map, including its resultStatus entry.
                Log.i("msp", result.toString());

                // msg.obj carries the map, and handleMessage casts it back to Map<String, String>.
                Message msg = new Message();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor during field initialization, so it binds to the
     * looper of the thread that builds the dialog and runs handleMessage there.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            PayResult result = new PayResult((Map<String, String>) msg.obj);
            result.getResult();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(result.getResultStatus(), "9000")) {
                // On success, each of these four activities is finished only if its static
                // instance is non-null, so screens that are not open are skipped.
                if (VisitorActivity.instance!=null) VisitorActivity.instance.finish();
                if (PrivateActivity.instance!=null) PrivateActivity.instance.finish();
                if (MyPrivilegeActivity.instance!=null) MyPrivilegeActivity.instance.finish();
                if (NoAdActivity.instance!=null) NoAdActivity.instance.finish();
                // The success toast shows only when Constants.vipType is 0; the event is posted
                // either way.
                if (Constants.vipType == 0){
                    ToastUtil.mYToast("支付成功", R.mipmap.icon_notice_success, 2000);
                }
                EventBus.getDefault().post(new MessageEvent(17));

            } else {
                // Any status other than "9000" shows the failure toast and posts no event.
                ToastUtil.mYToast("支付失败", R.mipmap.icon_notice_fail, 2000);
            }
        }
    };
}
