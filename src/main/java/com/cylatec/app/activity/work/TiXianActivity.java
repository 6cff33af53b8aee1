/*
 * Shows the withdrawable balance for one work item and drives the withdrawal steps. onCreate reads
 * the work id, registers for EventBus events and calls initData. That response either opens a
 * non-cancelable authorization dialog or fills the account header, balance and failure count. The
 * auth code comes back as an EventBus event with code 14, which calls authWithdrawal. That either
 * opens a dialog built from the returned qrcode value and finishes when it closes, or reloads
 * through initData. The static instance field, set in onCreate and cleared in onDestroy, lets
 * initData's callback drop replies that arrive after the screen is gone.
 */
package com.cylatec.app.activity.work;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.AuthWithdrawalResult;
import com.cylatec.app.bean.result.InfoDrawalResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.dialog.TiXianWxShouQuanDialog;
import com.cylatec.app.widget.dialog.TxConfirmDialog;
import com.cylatec.app.widget.dialog.TxGongZhongHaoDialog;
import com.cylatec.app.wxapi.WxLogin;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TiXianActivity extends BaseActivity {
    /**
     * Points at the live screen from onCreate until onDestroy; initData's success callback checks
     * it before touching any view.
     */
    private static TiXianActivity instance;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_shuoMing)
    TextView tv_shuoMing;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_workTitle)
    TextView tv_workTitle;

    @BindView(R.id.tv_yuE)
    TextView tv_yuE;
    @BindView(R.id.tv_failNum)
    TextView tv_failNum;

    @BindView(R.id.iv_yishouquan)
    ImageView iv_yishouquan;
    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    /**
     * Taken from the "id" extra and sent with every request here, to the history screen and to the
     * confirm dialog.
     */
    private String workId;

    /**
     * These stay null until initData receives a non-null scene, and are handed to TxConfirmDialog
     * when the user withdraws.
     */
    private String cash_tel;
    private String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("提现");
        // Set before initData starts, since its success callback returns early when instance is
        // not this screen.
        instance=this;
        if (getIntent() != null) {
            workId = getIntent().getStringExtra("id");
        }
        // Registered before the first request so an event with code 14 or 15 is not missed;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        // initData hides the spinner in both callbacks but never shows one, so reloads triggered
        // from onMessageEvent run without it.
        LoadingUtil.showLoading(this);
        initData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tixian;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 提现信息
     */
    private void initData() {
        // Sends the user id, token, work id and the fixed platform value "androidApp"; the reply's
        // data is untyped because it can be either the string "2" or an object.
        NetRequestUtil.infoWithdrawal(CommonUtil.getUid(this), CommonUtil.getToken(this),workId, "androidApp",new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    // Data equal to the string "2" means authorization is still needed; any other
                    // non-null value is parsed as InfoDrawalResult.
                    if (result.getData() instanceof String && "2".equals(result.getData())) {
                        //需要微信授权
                        if (instance == null) {
                            return;
                        }
                        // Hides the authorized badge, and the dialog ignores outside touches and
                        // the back key, so it closes through its own listeners.
                        iv_yishouquan.setVisibility(View.GONE);
                        tiXianWxShouQuanDialog = new TiXianWxShouQuanDialog(TiXianActivity.this);
                        tiXianWxShouQuanDialog.setCanceledOnTouchOutside(false);
                        tiXianWxShouQuanDialog.setCancelable(false);
                        tiXianWxShouQuanDialog.show();
                        tiXianWxShouQuanDialog.setOnShouQuanCancelListener(new TiXianWxShouQuanDialog.OnShouQuanCancelListener() {

                            @Override
                            public void onCancel() {
                                // Declining authorization closes this screen.
                                finish();
                            }
                        });
                        tiXianWxShouQuanDialog.setOnShouQuanClickListener(new TiXianWxShouQuanDialog.OnShouQuanClickListener() {
                            @Override
                            public void onShouQuan() {
                                // The flag is cleared before WxLogin.longWx() starts;
                                // onMessageEvent then expects the code as an event with code 14.
                                Constants.isWxLogin = false;
                                WxLogin.longWx();
                            }
                        });

                    } else {
                        //已授权
                        if (instance != TiXianActivity.this) {
                            return;
                        }
                        iv_yishouquan.setVisibility(View.VISIBLE);
                        Gson gson = new Gson();
                        // The data arrives as a generic object, so it is written back to JSON and
                        // parsed again to obtain a typed InfoDrawalResult.
                        String jsonString = gson.toJson(result.getData());
                        InfoDrawalResult result1 = gson.fromJson(jsonString, InfoDrawalResult.class);
                        InfoDrawalResult.SceneBean scene = result1.getScene();
                        // With no scene, the header and cash_tel and name keep their previous
                        // values.
                        if (scene!=null) {
                            cash_tel = scene.getCash_tel();
                            name = scene.getName();

                            Glide.with(TiXianActivity.this).load(scene.getBind_headimg()).placeholder(R.mipmap.icon_default_head).into(iv_head);
                            tv_nickName.setText("" + scene.getBind_nickname());
                            tv_workTitle.setText("" + scene.getTitle());
                        }

                        // Zero given as "0" or "0.0" is shown as "0.00"; any other value, such as
                        // "12.5", is shown as received. This text is what the withdraw button
                        // later parses.
                        if ("0".equals(result1.getKcount())||"0.0".equals(result1.getKcount())){
                            tv_yuE.setText("0.00");
                        }else{
                            tv_yuE.setText(""+result1.getKcount());
                        }
                        //赏金金额异常笔数
                        if (result1.getCash_error()<=0){
                            // A count of 0 or less hides the failure row; a count of 3 shows the
                            // row reading "3".
                            ll_error.setVisibility(View.GONE);
                        }else{
                            ll_error.setVisibility(View.VISIBLE);
                            tv_failNum.setText(""+result1.getCash_error());
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();

            }
        });

    }

    private void initView() {
        //设置"提现说明"字体颜色以及监听点击事件
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("微信官方收取0.6%手续费，点击查看提现说明");
        // The span runs from index 18 to 22, end excluded, which covers the last four characters
        // of the 22-character text, so only that trailing phrase is colored and clickable.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // A true result from CommonUtil.doubleClick() makes this tap do nothing.
                if (CommonUtil.doubleClick()) return;
                // A transparent highlight stops the tapped link from being shaded after the press.
                tv_shuoMing.setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(TiXianActivity.this, WebViewActivity.class);
                intent.putExtra("web_title", "提现说明");
                intent.putExtra("web_url", "https://kf.qq.com/touch/sappfaq/180319bqM77R180319Vnmayy.html?platform=15");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.blue_42B5E9));//设置超链接文字颜色
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 18, 22, 0);
        tv_shuoMing.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tv_shuoMing.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_tiXian,R.id.tv_mingxi,R.id.tv_goChuLi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_tiXian:
                // The balance is read back from tv_yuE as initData set it, for example "0.00" or
                // "12.5".
                BigDecimal bigDecimal = new BigDecimal(tv_yuE.getText().toString());
                int i = bigDecimal.compareTo(new BigDecimal("1"));
                // The balance must be strictly above one. "1.00" compares equal and gets the
                // warning toast, while "1.01" opens the confirm dialog.
                if (i > 0) {
                    TxConfirmDialog txConfirmDialog = new TxConfirmDialog(TiXianActivity.this, workId,cash_tel,name);
                    txConfirmDialog.show();
                } else {
                    ToastUtil.mYToast("您的余额不足一元，不可提现", R.mipmap.icon_notice_warning, 2000);
                }
                break;

            case R.id.tv_mingxi:
            // Both buttons open the same history screen, passing the work id under "id", the key
            // TxMingXiActivity reads.
            case R.id.tv_goChuLi:
                //收支明细页面
                Intent intent = new Intent(TiXianActivity.this, TxMingXiActivity.class);
                intent.putExtra("id", workId);
                startActivity(intent);
                break;

        }
    }

    /**
     * 授权提现
     */
    private void authWithdrawal(String authCode){
        LoadingUtil.showLoading(this);
        // Sends the auth code with the work id; both callbacks hide the spinner shown just above.
        NetRequestUtil.authWithdrawal(CommonUtil.getUid(this), CommonUtil.getToken(this), authCode, workId,new BaseObserver<BaseResult<AuthWithdrawalResult>>() {
            @Override
            public void onSuccess(BaseResult<AuthWithdrawalResult> result) {
                LoadingUtil.hideLoading();
                AuthWithdrawalResult data = result.getData();
                // A follow value of 2 opens a dialog built from data.getQrcode(), and any
                // dismissal of it finishes this screen; any other value reloads the withdrawal
                // info.
                if (data.getFollow()==2){
                    //展示公众号弹窗
                    TxGongZhongHaoDialog txGongZhongHaoDialog = new TxGongZhongHaoDialog(TiXianActivity.this, data.getQrcode());
                    txGongZhongHaoDialog.show();
                     txGongZhongHaoDialog.setOnDismissListener(
                             new DialogInterface.OnDismissListener() {
                                 @Override
                                 public void onDismiss(DialogInterface dialogInterface) {
                                     finish();
                                 }
                             }

                     );

                }else{
                    //重新拉取提现信息
                    initData();
                }


            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();
                // On failure the error message is toasted and the screen closes.
                ToastUtil.mYToast(errorMsg, R.mipmap.icon_notice_fail, 2000);
                finish();
            }
        });
    }



    /**
     * EventBus回调接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 14 carries the auth code in its message, so it starts authWithdrawal and then
        // closes the authorization dialog if one exists. Code 15 only reloads, and other codes are
        // ignored. MAIN mode runs this on the main thread, so views can be updated directly.
        if (event.getCode() == 14) {
            //授权码回传 发送提现请求
            authWithdrawal(event.getMessage());
            if (tiXianWxShouQuanDialog!=null){
                tiXianWxShouQuanDialog.dismiss();
            }

        } else if (event.getCode() == 15) {
            initData();
        }
    }
    /**
     * Held so onMessageEvent can dismiss the dialog created in initData; stays null when
     * authorization was never requested.
     */
    private TiXianWxShouQuanDialog tiXianWxShouQuanDialog;

    @Override
    protected void onDestroy() {
        // After this, instance is null, so initData replies that arrive later return without
        // touching views.
        EventBus.getDefault().unregister(this);
        instance=null;
        super.onDestroy();
    }
}
