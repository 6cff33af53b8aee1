/*
 * Drives two requests from the phone field, the area-code label and the code field. Requesting a
 * code is a chain: the tap checks the number, prepares a 60 s timer and opens the captcha, and
 * only a valid token in captchaListener starts the timer and calls getCode. Logging in checks both
 * fields and the agreement flag, then telLogin stores the result. The area-code picker rebuilds
 * quHaoBeanList each time it opens and writes the chosen code into tv_quHao, which both requests
 * read without its "+". onDestroy stops the timer and destroys the shared captcha.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.adapter.QuHaoChooseAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.LoginResultBean;
import com.cylatec.app.bean.result.QuHaoBean;
import com.cylatec.app.bean.result.ServiceBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.ServiceDialog;
import com.cylatec.app.wxapi.WxLogin;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * SMS-code login: phone with area code, a code requested after the captcha, and the agreement box.
 * On success it stores the login like PwdLoginActivity, posts event 2 and closes.
 */
public class CodeLoginActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy. PwdLoginActivity finishes it after a password login.
     */
    public static CodeLoginActivity instance;

    /**
     * onCreate uses these views right after super.onCreate, so the binding for setLayout's layout
     * must already have run by then. A missing view would fail in onCreate.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_quHao)
    TextView tv_quHao;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.iv_deletePhone)
    ImageView iv_deletePhone;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.iv_deleteCode)
    ImageView iv_deleteCode;
    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Agreement box state; login is blocked while it is false.
     */
    private boolean isCheck = false;
    /**
     * A new timer is created on each code-request tap but is started only by captchaListener.
     * onDestroy cancels and nulls it, which is why the listener checks for null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled by initCountryCode. The picker's item click reads it by position, so the list and the
     * adapter must hold the same entries in the same order.
     */
    private List<QuHaoBean> quHaoBeanList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        tv_title.setText("验证码登录");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("密码登录");
        // Starts on the first entry of the area-code list.
        tv_quHao.setText("+86");
        initView();
    }

    private void initView() {
        // Shows the clear button only while the field holds text: the first digit typed shows it,
        // and deleting the last one hides it. Tapping the button empties the field, and that
        // change hides it again through this watcher.
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_deletePhone.setVisibility(View.VISIBLE);
                } else {
                    iv_deletePhone.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_deleteCode.setVisibility(View.VISIBLE);
                } else {
                    iv_deleteCode.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        SpannableStringBuilder sp = new SpannableStringBuilder();
        // Same text and ranges as PwdLoginActivity: [7,13) 《用户协议》, [14,20) 《隐私协议》.
        sp.append("登录即表示同意《用户协议》和《隐私协议》");
        // Span ends are exclusive. Each link ignores a tap that CommonUtil.doubleClick() reports
        // as a repeat, so one quick double tap opens only one page.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (CommonUtil.doubleClick()) return;
                // Makes the selection highlight that a tapped link leaves on the text invisible.
                tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(CodeLoginActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.example/mobile/#/UserDeal?from=phoneLogin");
                intent.putExtra("web_title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_xieyi));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (CommonUtil.doubleClick()) return;
                tv_xieyi.setHighlightColor(getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(CodeLoginActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.example/mobile/#/PrivateDesc?from=native");
                intent.putExtra("web_title", "隐私声明");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.login_xieyi));
                ds.setUnderlineText(false);
            }
        }, 14, 20, 0);
        // Without LinkMovementMethod the spans are drawn, but taps on them never reach their
        // onClick.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the text as a Spannable, so the clickable spans stay attached
        // for the movement method to find.
        tv_xieyi.setText(sp, TextView.BufferType.SPANNABLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_right, R.id.ll_quHao, R.id.iv_deletePhone, R.id.iv_deleteCode, R.id.tv_getCode,
            R.id.tv_login, R.id.iv_check, R.id.iv_wxLogin, R.id.tv_unableLogin, R.id.tv_forgetPwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right: //密码登录
                startActivity(new Intent(this, PwdLoginActivity.class));
                break;

            case R.id.ll_quHao:
                showQuHaoPop();
                break;

            case R.id.iv_deletePhone:
                edt_phone.setText("");
                break;

            case R.id.iv_deleteCode:
                edt_code.setText("");
                break;

            case R.id.tv_getCode:
                // Only the length is checked: empty text or fewer than 5 characters, such as
                // "1234", is rejected. Neither the digits nor the area code are checked here.
                if (TextUtils.isEmpty(edt_phone.getText().toString()) || edt_phone.getText().toString().length() < 5) {
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                // One countdown at a time: 60 s in 1 s ticks, the button disabled until it ends.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // The timer is not started here. A failed or closed captcha therefore leaves the
                // button enabled. Each tick shows the whole seconds left, for example 45300 ms
                // shows "45s", and keeps the button disabled. A disabled TextView gets no clicks,
                // so the cancel above only finds a timer that has finished or was never started.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_getCode.setText(millisUntilFinished / 1000 + "s");
                        tv_getCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_getCode.setText("再次获取");
                        tv_getCode.setEnabled(true);
                    }
                };
                // The code is requested from captchaListener once the captcha gives a validate token.
                Captcha captcha = Captcha.getInstance();
                // validate() opens the captcha on the configuration set up below. Its outcome
                // arrives later in captchaListener, not here.
                captcha.init(configuration).validate();
                break;

            case R.id.tv_login: //登录
                // Unlike the code request, login only checks that the number is not empty, not its
                // length.
                if (TextUtils.isEmpty(edt_phone.getText().toString())) {
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_code.getText().toString())) {
                    ToastUtil.mYToast("请输入验证码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                // Agreement unticked: the hint popup next to the box and a short vibration, no request.
                if (!isCheck) {
                    CommonUtil.hideSoftInputFromWindow(this);
                    showCheckPopup();
                    Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
                    vibrator.vibrate(100);
                    return;
                }
                // Reached only when the number, the code and the agreement box are all set.
                telLogin();
                break;

            case R.id.iv_check:
                // The flag and its icon are switched together. The icon is the only visible sign
                // of the flag, so the two must stay in step.
                isCheck = !isCheck;
                if (isCheck) {
                    iv_check.setImageResource(R.drawable.icon_check);
                } else {
                    iv_check.setImageResource(R.drawable.icon_uncheck);
                }
                break;

            case R.id.iv_wxLogin: //微信登录
                Constants.isWxLogin = true;
                WxLogin.longWx();
                break;

            case R.id.tv_unableLogin: //无法登录
                cservice();
                break;

            case R.id.tv_forgetPwd: //忘记密码
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
        }
    }

    private void showCheckPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_check, null);
        // The window is built focusable, and setFocusable(false) turns that off before it is
        // shown, so the hint does not take focus from the screen. Outside touches are allowed, and
        // with clipping off the popup may extend past the screen edge.
        PopupWindow checkPop = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        checkPop.setClippingEnabled(false);
        checkPop.setOutsideTouchable(true);
        checkPop.setFocusable(false);
        // Shown below the check box, shifted 50 px to its left.
        checkPop.showAsDropDown(iv_check, -50, 0);

        // Dismissed after 3 s.
        CountDownTimer dismissTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                checkPop.dismiss();
            }
        };
        // Each blocked login tap makes a new popup with its own timer, and each timer dismisses
        // only the popup it was created with.
        dismissTimer.start();
    }

    private void cservice() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.cservice("", "", new BaseObserver<BaseResult<ServiceBean>>() {
            @Override
            public void onSuccess(BaseResult<ServiceBean> baseResult) {
                // The loading overlay is hidden on both outcomes. The dialog opens only when both
                // the result and its data are present, and it shows the nested data value as its
                // code image.
                LoadingUtil.hideLoading();
                if (baseResult != null && baseResult.getData() != null) {
                    ServiceDialog serviceDialog = new ServiceDialog(CodeLoginActivity.this);
                    serviceDialog.show();
                    serviceDialog.setCodeImg(baseResult.getData().getData());
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    private void getCode(String validate) {
        LoadingUtil.showLoading(this);
        // The area code goes without its "+", e.g. "+852" is sent as "852".
        NetRequestUtil.getCode("login", edt_phone.getText().toString(), tv_quHao.getText().toString().replace("+", ""), validate, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                // The countdown already started in captchaListener before this request was sent,
                // so a failed request still leaves the button locked until the 60 s run out.
                ToastUtil.mYToast("验证码获取成功", R.mipmap.icon_notice_success, 2000);
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("验证码获取失败", R.mipmap.icon_notice_fail, 2000);
            }
        });
    }

    private void telLogin() {
        LoadingUtil.showLoading(this);
        // tel, code, then unionId, wxName and headImg (none for a phone login), then the area code.
        NetRequestUtil.telLogin(edt_phone.getText().toString(), edt_code.getText().toString(), "", "", "",
                tv_quHao.getText().toString().replace("+", ""), new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> baseResult) {
                        LoadingUtil.hideLoading();
                        // A null result or null data ends here with only the overlay hidden and no
                        // message shown.
                        if (baseResult != null && baseResult.getData() != null) {
                            // As in PwdLoginActivity: a String payload is a failed login.
                            if (baseResult.getData() instanceof String) {
                                ToastUtil.mYToast(baseResult.getMsg(), R.mipmap.icon_notice_fail, 2000);
                            } else {
                                // Turns the untyped payload into a LoginResultBean by writing it
                                // to JSON and reading it back. The string then stored is that bean
                                // written out again, so only the bean's fields are kept.
                                Gson gson = new Gson();
                                String data = gson.toJson(baseResult.getData());
                                LoginResultBean loginResultBean = gson.fromJson(data, LoginResultBean.class);
                                String loginStr = gson.toJson(loginResultBean);
                                // Saved before event 2 is posted, so anything reading SP_LOGIN in
                                // response to that event sees the new login.
                                SharedPreferencesUtils.setParam(CodeLoginActivity.this, "SP_LOGIN", loginStr);

                                EventBus.getDefault().post(new MessageEvent(2));
                                // The screen closes only on a successful login. A failed login
                                // keeps the entered number and code.
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        // A failure with an empty message shows nothing; only the overlay is
                        // hidden.
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                        }
                    }
                });
    }

    private void showQuHaoPop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_choose_quhao, null);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The height is the screen height plus the status bar minus 40 dp. For a 2000 px screen
        // with a 60 px status bar, where 40 dp comes to 120 px, the popup is 1940 px tall.
        final PopupWindow quHaoPop = new PopupWindow(inflate, CommonUtil.getScreenWidth(this), screenHeight
                + CommonUtil.getStatusBarHeight(this) - CommonUtil.dp2px(this, 40));
        quHaoPop.setClippingEnabled(false);
        quHaoPop.setOutsideTouchable(true);
        quHaoPop.setAnimationStyle(R.style.popAnimationBottomTrans);
        // Dims the screen behind the popup. The dismiss listener below restores full opacity on
        // every way the popup closes: the back arrow, an item tap or an outside touch.
        CommonUtil.bgAlpha(this, 0.5f);
        ImageView iv_back = inflate.findViewById(R.id.iv_back);
        TextView tv_title = inflate.findViewById(R.id.tv_title);
        tv_title.setText("选择国家和地区");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quHaoPop.dismiss();
            }
        });

        quHaoPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtil.bgAlpha(CodeLoginActivity.this, 1.0f);
            }
        });

        RecyclerView rc_quHao = inflate.findViewById(R.id.rc_quHao);
        rc_quHao.setLayoutManager(new LinearLayoutManagerWrap(this));

        quHaoPop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Called on every opening. The clear() in initCountryCode stops the list from gaining
        // another full set of entries each time.
        initCountryCode();
        QuHaoChooseAdapter quHaoChooseAdapter = new QuHaoChooseAdapter(this, quHaoBeanList);
        rc_quHao.setAdapter(quHaoChooseAdapter);

        quHaoChooseAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The chosen code, such as "+852", goes into tv_quHao, and the next getCode or
                // telLogin sends it as "852".
                quHaoPop.dismiss();
                tv_quHao.setText(quHaoBeanList.get(position).getBianMa());
            }
        });
    }

    /**
     * The same area codes, in the same order, as ForgetPwdActivity offers.
     */
    private void initCountryCode() {
        // Cleared first, because each opening of the picker calls this again on the same list.
        quHaoBeanList.clear();
        quHaoBeanList.add(new QuHaoBean("中国大陆", "+86"));
        quHaoBeanList.add(new QuHaoBean("中国香港", "+852"));
        quHaoBeanList.add(new QuHaoBean("中国澳门", "+853"));
        quHaoBeanList.add(new QuHaoBean("中国台湾", "+886"));
        quHaoBeanList.add(new QuHaoBean("马来西亚", "+60"));
        quHaoBeanList.add(new QuHaoBean("新加坡", "+65"));
        // Some codes carry leading zeros. Only the "+" is removed when sending, so "+0082" goes
        // out as "0082" and "+00855" as "00855".
        quHaoBeanList.add(new QuHaoBean("韩国", "+0082"));
        quHaoBeanList.add(new QuHaoBean("美国", "+001"));
        quHaoBeanList.add(new QuHaoBean("日本", "+0081"));
        quHaoBeanList.add(new QuHaoBean("澳大利亚", "+61"));
        quHaoBeanList.add(new QuHaoBean("菲律宾", "+63"));
        quHaoBeanList.add(new QuHaoBean("加拿大", "+1"));
        quHaoBeanList.add(new QuHaoBean("英国", "+44"));
        quHaoBeanList.add(new QuHaoBean("越南", "+84"));
        quHaoBeanList.add(new QuHaoBean("柬埔寨", "+00855"));
        quHaoBeanList.add(new QuHaoBean("泰国", "+66"));
        quHaoBeanList.add(new QuHaoBean("蒙古国", "+976"));
        quHaoBeanList.add(new QuHaoBean("意大利", "+39"));
        quHaoBeanList.add(new QuHaoBean("德国", "+49"));
        quHaoBeanList.add(new QuHaoBean("新西兰", "+64"));
    }

    /**
     * Only a non-empty validate token leads to getCode; the other outcomes are only logged.
     */
    CaptchaListener captchaListener = new CaptchaListener() {
        @Override
        public void onValidate(String result, String validate, String message) {
            // An empty or null token is only logged: the timer is not started and the button stays
            // enabled for another try.
            if (!TextUtils.isEmpty(validate)) {
                // The null check covers a result that arrives after onDestroy has cleared the
                // timer.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                getCode(validate);
            } else {
                Log.e("net_log", "验证失败");
            }
        }

        @Override
        public void onError(int errorCode, String message) {
            // Errors are only logged and closing is ignored. Either way the timer never starts, so
            // the user can tap for a code again.
            Log.e("net_log", "验证出错，错误码:" + errorCode + " 错误信息:" + message);
        }

        @Override
        public void onClose(Captcha.CloseType closeType) {
        }

        @Override
        public void onReady() {
        }
    };

    /**
     * Declared after captchaListener so the listener is already set when the builder reads it.
     */
    final CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")
            .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
            .listener(captchaListener)
            .build(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks or onFinish from writing to tv_getCode after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Captcha.getInstance() returns the same shared instance that onClick initialised, so it
        // is destroyed here together with the screen.
        Captcha.getInstance().destroy();
        instance = null;
    }
}
