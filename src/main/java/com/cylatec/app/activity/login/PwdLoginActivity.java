/*
 * Password login screen: the user enters an account and password and must tick an agreement box.
 * The credentials then go to the server, and on success the login result is saved to shared
 * preferences, an event is posted on EventBus and the screen closes. Clicks from nine views arrive
 * in one onClick(View) that switches on view id, while text watchers show or hide a clear button
 * for each field. The agreement line holds two clickable spans that open WebViewActivity. A static
 * instance field exposes the running activity from onCreate until onDestroy.
 */
package com.cylatec.app.activity.login;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.LoginResultBean;
import com.cylatec.app.bean.result.ServiceBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.dialog.ServiceDialog;
import com.cylatec.app.wxapi.WxLogin;

import org.greenrobot.eventbus.EventBus;

public class PwdLoginActivity extends BaseActivity {

    /**
     * Static so code outside this screen can reach the live activity, the same way pwdLogin()
     * finishes CodeLoginActivity.instance. It is set in onCreate and cleared in onDestroy.
     */
    public static PwdLoginActivity instance;

    @BindView(R.id.tv_left)
    TextView tv_left;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    @BindView(R.id.edt_phone)
    EditText edt_phone;

    @BindView(R.id.edt_pwd)
    EditText edt_pwd;

    @BindView(R.id.iv_deletePhone)
    ImageView iv_deletePhone;

    @BindView(R.id.iv_deleteCode)
    ImageView iv_deleteCode;

    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Agreement box state. It starts unticked, flips on each iv_check click, and is checked before
     * any login request is sent.
     */
    private boolean isCheck = false;

    @Override
    public int setLayout() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shows the left text view with empty text. It still works as a back control, because a
        // tv_left click finishes the activity in onClick.
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText("");
        instance = this;

        initView();

    }

    /**
     * Wires the input watchers and builds the clickable agreement text. It is called once, from
     * onCreate.
     */
    private void initView() {

        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear button is visible only while the field has text. Typing the first
                // character shows it, and deleting the last hides it.
                if(!TextUtils.isEmpty(charSequence.toString())) {
                    iv_deletePhone.setVisibility(View.VISIBLE);
                } else {
                    iv_deletePhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        edt_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the password field and its clear button, iv_deleteCode.
                if(!TextUtils.isEmpty(charSequence.toString())) {
                    iv_deleteCode.setVisibility(View.VISIBLE);
                } else {
                    iv_deleteCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Span offsets count UTF-16 chars of this fixed string. Range 7 to 13 covers the first
        // bracketed title (indices 7 through 12) and range 14 to 20 covers the second (14 through
        // 19). Any change to the text means both ranges must be worked out again.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("登录即表示同意《用户协议》和《隐私协议》");
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Returns without opening the page when CommonUtil.doubleClick() reports true.
                if (CommonUtil.doubleClick()) return;
                // A transparent highlight color stops the TextView from painting a background over
                // the tapped span.
                tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(PwdLoginActivity.this, WebViewActivity.class);
                intent.putExtra("web_url","https://h5.example/mobile/#/UserDeal?from=phoneLogin");
                intent.putExtra("web_title","用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The super call applies the default link style first, so the color and underline
                // settings that follow override it.
                super.updateDrawState(ds);
                // 取消TextView中超链接类型文本的下换线
                ds.setColor(getResources().getColor(R.color.login_xieyi));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        // Same behavior as the span above, but it opens the second document and covers offsets 14
        // to 20.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (CommonUtil.doubleClick()) return;
                tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(PwdLoginActivity.this, WebViewActivity.class);
                intent.putExtra("web_url","https://h5.example/mobile/#/PrivateDesc?from=native");
                intent.putExtra("web_title","隐私声明");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // 取消TextView中超链接类型文本的下换线
                ds.setColor(getResources().getColor(R.color.login_xieyi));
                ds.setUnderlineText(false);
            }
        }, 14, 20, 0);
        // LinkMovementMethod routes taps to the ClickableSpans; without it their onClick never
        // runs.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(sp, TextView.BufferType.SPANNABLE);

    }

    /**
     * Every id listed here has a case below. tv_left and iv_back share the path that finishes the
     * activity.
     */
    @OnClick({R.id.iv_back,R.id.iv_deletePhone,R.id.iv_deleteCode,R.id.tv_login,R.id.iv_wxLogin,
            R.id.tv_unableLogin,R.id.tv_left,R.id.tv_forgetPwd,R.id.iv_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_left:
                finish();
                break;

            case R.id.iv_deletePhone:
                edt_phone.setText("");
                break;

            case R.id.iv_deleteCode:
                edt_pwd.setText("");
                break;

            case R.id.tv_login: //登录
                // Checks run in this order: empty account, then empty password, then an unticked
                // agreement. pwdLogin() is called only when all three pass.
                if(!TextUtils.isEmpty(edt_phone.getText().toString())) {
                    if(!TextUtils.isEmpty(edt_pwd.getText().toString())) {
                        if(!isCheck) {
                            // Hides the keyboard, shows the hint popup and vibrates for 100 ms,
                            // then returns without sending anything. isCheck stays false until the
                            // user taps iv_check.
                            CommonUtil.hideSoftInputFromWindow(this);
                            showCheckPopup();
                            //设置震动时间
                            Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                            vibrator.vibrate(100);
                            return;
                        }
                        pwdLogin();
                    } else {
                        ToastUtil.mYToast("请输入密码",R.mipmap.icon_notice_warning,2000);
                    }
                } else {
                    ToastUtil.mYToast("请输入账号",R.mipmap.icon_notice_warning,2000);
                }
                break;

            case R.id.iv_wxLogin: //微信登录
                // Constants.isWxLogin is static shared state. It is set to true here, and nothing
                // in this class resets it.
                Constants.isWxLogin = true;
                WxLogin.longWx();
                break;

            case R.id.tv_unableLogin: //无法登录
                cservice();
                break;

            case R.id.tv_forgetPwd: //忘记密码
                Intent intent_f = new Intent(this, ForgetPwdActivity.class);
                startActivity(intent_f);
                break;

            case R.id.iv_check:
                // Flips the agreement state and swaps the icon, so the image always matches
                // isCheck.
                isCheck = !isCheck;
                if(isCheck) {
                    iv_check.setImageResource(R.drawable.icon_check);
                } else {
                    iv_check.setImageResource(R.drawable.icon_uncheck);
                }
                break;
        }
    }

    /**
     * Shows a hint beside the check box and dismisses it after three seconds.
     */
    private void showCheckPopup() {

        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_check, null);
        // The constructor makes the popup focusable, but setFocusable(false) below overrides that,
        // so the popup does not take focus from the window.
        PopupWindow checkPop = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        checkPop.setClippingEnabled(false);
        checkPop.setOutsideTouchable(true);
        checkPop.setFocusable(false);
        // Anchored below iv_check and shifted 50 px left. Clipping is disabled, so the popup may
        // extend past the screen edge.
        checkPop.showAsDropDown(iv_check,-50,0);

        // Runs for 3000 ms in 1000 ms ticks. onTick does nothing and onFinish dismisses the popup,
        // so it closes after three seconds unless an outside touch closes it first.
        CountDownTimer countDownTimer = new CountDownTimer(3 * 1000,1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                if(checkPop != null) {
                    checkPop.dismiss();
                }
            }
        };
        countDownTimer.start();
    }


    /**
     * Sends the request with two empty arguments. On success with non-null data it shows a
     * ServiceDialog and passes it serviceBean.getData(). A failure or an empty result only hides
     * the loading indicator and shows no message.
     */
    private void cservice() {

        LoadingUtil.showLoading(this);
        NetRequestUtil.cservice("", "", new BaseObserver<BaseResult<ServiceBean>>() {
            @Override
            public void onSuccess(BaseResult<ServiceBean> baseResult) {
                LoadingUtil.hideLoading();
                if(baseResult != null) {
                    if(baseResult.getData() != null) {
                        ServiceBean serviceBean = baseResult.getData();

                        ServiceDialog serviceDialog = new ServiceDialog(PwdLoginActivity.this);
                        // show() runs before setCodeImg, so the image is set on a dialog that is
                        // already visible.
                        serviceDialog.show();
                        serviceDialog.setCodeImg(serviceBean.getData());

                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });

    }

    /**
     * Sends the raw field text. Apart from the non-empty checks in onClick, there is no trimming
     * or format check.
     */
    private void pwdLogin() {

        LoadingUtil.showLoading(this);
        NetRequestUtil.pwdLogin(edt_phone.getText().toString(), edt_pwd.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> baseResult) {
                LoadingUtil.hideLoading();
                if(baseResult != null) {
                    if(baseResult.getData() != null) {
                        // A String in data counts as a failed login: the server's msg is shown and
                        // the screen stays open.
                        if(baseResult.getData() instanceof String) {
                            ToastUtil.mYToast(baseResult.getMsg(),R.mipmap.icon_notice_fail,2000);
                        } else {

                            // Finishes the code login screen if one is still alive, before this
                            // screen closes below.
                            if(CodeLoginActivity.instance != null) {
                                CodeLoginActivity.instance.finish();
                            }

                            // Data arrives as a plain Object, so it is written back to JSON and
                            // parsed into LoginResultBean. Serializing that bean again stores only
                            // the fields the bean declares, under the SP_LOGIN key.
                            Gson gson = new Gson();
                            String data = gson.toJson(baseResult.getData());
                            LoginResultBean loginResultBean = gson.fromJson(data, LoginResultBean.class);
                            String loginStr = gson.toJson(loginResultBean);
                            SharedPreferencesUtils.setParam(PwdLoginActivity.this,"SP_LOGIN",loginStr);

                            // Posts MessageEvent(2) on the default EventBus after the result is
                            // saved, so subscribers that read SP_LOGIN see the new value.
                            EventBus.getDefault().post(new MessageEvent(2));
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // An empty failure message is dropped; only a non-empty msg is shown.
                if(!TextUtils.isEmpty(msg)) {
                    ToastUtil.mYToast(msg,R.mipmap.icon_notice_fail,2000);
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so a destroyed activity is no longer reachable through it.
        if(instance != null) {
            instance = null;
        }
    }
}
