/*
 * Runs a password-reset screen where the user picks a dialing prefix, enters a phone number,
 * requests a verification code behind a captcha, then enters a new password twice and submits. All
 * clicks go through one onClick switch. A get-code tap builds a 60-second countdown and shows the
 * captcha. The captcha listener starts that countdown only when it receives a non-empty validate
 * token, which it passes to getCode along with the phone number and the prefix. Submission runs
 * local checks in a fixed order before resetPassword sends the data, and success finishes the
 * activity. onDestroy cancels the timer and destroys the captcha singleton.
 */
package com.cylatec.app.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.QuHaoChooseAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.QuHaoBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;

import java.util.ArrayList;
import java.util.List;

public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.tv_quHao)
    TextView tv_quHao;
    @BindView(R.id.iv_deletePhone)
    ImageView iv_deletePhone;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.iv_deleteCode)
    ImageView iv_deleteCode;
    @BindView(R.id.tv_getCode)
    TextView tv_getCode;
    @BindView(R.id.edt_newPwd)
    EditText edt_newPwd;
    @BindView(R.id.iv_deletePwd)
    ImageView iv_deletePwd;
    @BindView(R.id.edt_newAgain)
    EditText edt_newAgain;
    @BindView(R.id.iv_deleteAgain)
    ImageView iv_deleteAgain;

    /**
     * Replaced on every get-code tap but started only from captchaListener. It stays null until
     * the first tap and is cancelled and nulled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Rebuilt by initCountryCode each time the popup opens. The adapter and the item click both
     * read it by position, so each list index is also its row on screen.
     */
    private List<QuHaoBean> quHaoBeanList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView dereferences the bound fields, so it must run after the views are bound.
        // Otherwise each addTextChangedListener call throws NullPointerException.
        initView();
    }

    /**
     * Each of the four inputs toggles its own clear icon: VISIBLE when the text is non-empty, GONE
     * when it is empty. Tapping a clear icon calls setText(""), which fires onTextChanged again
     * and hides the icon.
     */
    private void initView() {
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

        edt_newPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_deletePwd.setVisibility(View.VISIBLE);
                } else {
                    iv_deletePwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edt_newAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_deleteAgain.setVisibility(View.VISIBLE);
                } else {
                    iv_deleteAgain.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * The listed ids must match the cases below; a view not listed never reaches this switch.
     */
    @OnClick({R.id.iv_back, R.id.ll_quHao, R.id.tv_getCode, R.id.iv_deletePhone, R.id.iv_deleteCode, R.id.iv_deletePwd, R.id.iv_deleteAgain, R.id.tv_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_quHao:
                showQuHaoPop();
                break;
            case R.id.tv_getCode:
                // Only length is checked, not the characters. For example, "1234" is rejected with
                // a warning toast and "12345" passes.
                if (TextUtils.isEmpty(edt_phone.getText().toString()) || edt_phone.getText().toString().length() < 5) {
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                // Cancelling the previous timer keeps two countdowns from writing to tv_getCode at
                // once when the button is tapped again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Runs 60000 ms in 1000 ms steps. onTick shows whole seconds left, for example
                // 59400 ms shown as "59s", and keeps the button disabled. onFinish re-enables it.
                // The timer is only created here; start happens in captchaListener.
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
                // validate shows the captcha, and the outcome arrives asynchronously in
                // captchaListener. If validation fails or the captcha is closed, the timer is
                // never started and the button stays enabled.
                Captcha captcha = Captcha.getInstance();
                captcha.init(configuration).validate();


                break;
            case R.id.iv_deletePhone:
                edt_phone.setText("");
                break;
            case R.id.iv_deleteCode:
                edt_code.setText("");
                break;
            case R.id.iv_deletePwd:
                edt_newPwd.setText("");
                break;
            case R.id.iv_deleteAgain:
                edt_newAgain.setText("");
                break;
            // Checks run in this order and stop at the first failure, which shows a warning toast:
            // phone, code, new password present, new password length, confirmation present, both
            // passwords equal, then code length.
            case R.id.tv_login:
                if (TextUtils.isEmpty(edt_phone.getText().toString())) {
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_code.getText().toString())) {
                    ToastUtil.mYToast("请输入验证码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                if (TextUtils.isEmpty(edt_newPwd.getText().toString())) {
                    ToastUtil.mYToast("请输入新密码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                // A 5-character password such as "abc12" fails here, while a 6-character one
                // passes.
                if (edt_newPwd.getText().toString().length() < 6) {
                    ToastUtil.mYToast("请输入6-16位新密码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                if (TextUtils.isEmpty(edt_newAgain.getText().toString())) {
                    ToastUtil.mYToast("请输入确认密码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                if (!edt_newPwd.getText().toString().equals(edt_newAgain.getText().toString())) {
                    ToastUtil.mYToast("两次输入密码不一致", R.mipmap.icon_notice_warning, 2000);
                    return;
                }

                // The code length is checked only after both passwords pass. A 4-character code
                // therefore shows the code-error toast only once the password fields are valid.
                if (edt_code.getText().toString().length() < 6) {
                    ToastUtil.mYToast("验证码错误", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                resetPassword();


                break;
        }
    }

    /**
     * Sends the phone number, code and new password; the dialing prefix is not part of this
     * request. Both callbacks hide the loading indicator. Success toasts and closes the screen,
     * and failure shows the server's message.
     */
    private void resetPassword() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.resetPassword(edt_phone.getText().toString(), edt_code.getText().toString(), edt_newPwd.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("修改成功", R.mipmap.icon_notice_success, 2000);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(message, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }

    /**
     * validate is the token from captchaListener. The prefix is sent with its plus sign removed,
     * so "+86" becomes "86" and "+0082" becomes "0082". The countdown has already started before
     * this call, so it keeps running even if the request fails. On failure a fixed toast is shown
     * instead of the server message.
     */
    private void getCode(String validate) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.getCode("resetPwd", edt_phone.getText().toString(), tv_quHao.getText().toString().replace("+", ""), validate, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("验证码获取成功", R.mipmap.icon_notice_success, 2000);
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("验证码获取失败", R.mipmap.icon_notice_fail, 2000);
            }
        });
    }

    /**
     * Dims the window to 0.5 alpha while the popup is open. The dismiss listener restores 1.0 on
     * every dismissal path: back icon, outside touch or picking a row.
     */
    private void showQuHaoPop() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_choose_quhao, null);
        // Height is the screen height plus the status-bar height minus dp2px(40). For example,
        // 2000 + 60 - 120 = 1940 when dp2px(40) returns 120. Clipping is disabled so the window
        // may extend that far.
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        final PopupWindow quHaoPop = new PopupWindow(inflate, CommonUtil.getScreenWidth(this), screenHeight
                + CommonUtil.getStatusBarHeight(this) - CommonUtil.dp2px(this, 40));
        quHaoPop.setClippingEnabled(false);
        quHaoPop.setOutsideTouchable(true);
        quHaoPop.setAnimationStyle(R.style.popAnimationBottomTrans);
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
                CommonUtil.bgAlpha(ForgetPwdActivity.this, 1.0f);
            }
        });

        RecyclerView rc_quHao = inflate.findViewById(R.id.rc_quHao);
        rc_quHao.setLayoutManager(new LinearLayoutManagerWrap(this));


        quHaoPop.showAtLocation(getLayoutInflater().inflate(R.layout.activity_code_login, null), Gravity.BOTTOM, 0, 0);
        // The list is cleared and refilled before the adapter is built, so it holds 20 rows every
        // time and opening the popup twice adds no duplicates.
        initCountryCode();
        QuHaoChooseAdapter quHaoChooseAdapter = new QuHaoChooseAdapter(ForgetPwdActivity.this, quHaoBeanList);
        rc_quHao.setAdapter(quHaoChooseAdapter);

        quHaoChooseAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                quHaoPop.dismiss();
                // The prefix keeps its plus sign on screen; getCode strips it when sending.
                tv_quHao.setText(quHaoBeanList.get(position).getBianMa());
            }
        });


    }


    /**
     * Clears the list, then adds 20 fixed entries; the order they are added in is the display
     * order. Each entry pairs a region label with the prefix text shown in tv_quHao.
     */
    private void initCountryCode() {
        quHaoBeanList.clear();
        QuHaoBean beanzgdl = new QuHaoBean("中国大陆", "+86");
        QuHaoBean beanzgxg = new QuHaoBean("中国香港", "+852");
        QuHaoBean beanzgam = new QuHaoBean("中国澳门", "+853");
        QuHaoBean beanzgtw = new QuHaoBean("中国台湾", "+886");
        QuHaoBean beanmlxy = new QuHaoBean("马来西亚", "+60");
        QuHaoBean bean = new QuHaoBean("新加坡", "+65");
        QuHaoBean beanhg = new QuHaoBean("韩国", "+0082");
        QuHaoBean beamgz = new QuHaoBean("美国", "+001");
        QuHaoBean beanrb = new QuHaoBean("日本", "+0081");
        QuHaoBean beandly = new QuHaoBean("澳大利亚", "+61");
        QuHaoBean beanflb = new QuHaoBean("菲律宾", "+63");
        QuHaoBean beanjnd = new QuHaoBean("加拿大", "+1");
        QuHaoBean beanyg = new QuHaoBean("英国", "+44");
        QuHaoBean beanyn = new QuHaoBean("越南", "+84");
        QuHaoBean beanpz = new QuHaoBean("柬埔寨", "+00855");
        QuHaoBean beantg = new QuHaoBean("泰国", "+66");
        QuHaoBean beamgg = new QuHaoBean("蒙古国", "+976");
        QuHaoBean beanydl = new QuHaoBean("意大利", "+39");
        QuHaoBean beandg = new QuHaoBean("德国", "+49");
        QuHaoBean beanxxl = new QuHaoBean("新西兰", "+64");
        quHaoBeanList.add(beanzgdl);
        quHaoBeanList.add(beanzgxg);
        quHaoBeanList.add(beanzgam);
        quHaoBeanList.add(beanzgtw);
        quHaoBeanList.add(beanmlxy);
        quHaoBeanList.add(bean);
        quHaoBeanList.add(beanhg);
        quHaoBeanList.add(beamgz);
        quHaoBeanList.add(beanrb);
        quHaoBeanList.add(beandly);
        quHaoBeanList.add(beanflb);
        quHaoBeanList.add(beanjnd);
        quHaoBeanList.add(beanyg);
        quHaoBeanList.add(beanyn);
        quHaoBeanList.add(beanpz);
        quHaoBeanList.add(beantg);
        quHaoBeanList.add(beamgg);
        quHaoBeanList.add(beanydl);
        quHaoBeanList.add(beandg);
        quHaoBeanList.add(beanxxl);
    }

    /**
     * An empty validate token only logs, so the countdown and code request do not start. onError
     * and onClose only log, and onReady does nothing.
     */
    CaptchaListener captchaListener = new CaptchaListener() {
        @Override
        public void onValidate(String result, String validate, String message) {//验证结果，validate最终需要向二次验证传的参数
            if (!TextUtils.isEmpty(validate)) {
                Log.e("net_log", "验证成功:" + validate);
                // The null check covers the timer being null, as it is after onDestroy.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                getCode(validate);
            } else {
                Log.e("net_log", "验证失败");
            }
        }

        @Override
        public void onError(int errorCode, String message) {//验证码无法使用等错误
            Log.e("net_log", "验证出错，错误码:" + errorCode + " 错误信息:" + message);
        }


        @Override
        public void onClose(Captcha.CloseType closeType) {//验证码被关闭
            if (closeType == Captcha.CloseType.USER_CLOSE) {//用户主动关闭验证码
                Log.e("net_log", "用户关闭验证码:");

            } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {//验证成功后自动关闭验证码
                Log.e("net_log", "校验通过，流程自动关闭:");

            }
        }


        @Override
        public void onReady() {
        }
    };

    /**
     * Field initializers run in textual order. captchaListener is declared above and is non-null
     * when passed here; moving this field above it would pass null. The build runs during
     * construction with this activity as its argument.
     */
    final CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
            .captchaId("YOUR_CAPTCHA_ID")
            .mode(CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
            .listener(captchaListener)
            .build(this);

    /**
     * Cancelling the timer stops onTick and onFinish from touching views after destruction. The
     * shared captcha instance is also destroyed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        Captcha captcha = Captcha.getInstance();
        captcha.destroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_forget_pwd;
    }
}
