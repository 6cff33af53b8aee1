/*
 * Collects a phone number, an SMS code and a real name in a centred modal dialog, then submits
 * them as a withdrawal request for the given workId. The get-code button checks the number, starts
 * a 60-second countdown that disables it, and requests a code. The submit button checks all three
 * fields before calling the withdrawal endpoint. A country-code popup sets the shared bianMa
 * field, and both network calls read it to build the number they send. On success an EventBus
 * MessageEvent(15) is posted and the dialog closes; any dismissal cancels a running countdown.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.adapter.QuHaoChooseAdapter;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.QuHaoBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ScreenUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TxPhoneCodeDialog extends Dialog {

    /**
     * Host activity, used for inflation, sizing, loading spinners and reading the uid and token
     * through CommonUtil.
     */
    private Activity context;
    private String workId;
    /**
     * When non-empty, cash_tel and name are shown in their fields and locked against editing.
     */
    private String cash_tel;
    private String name;
    private EditText edt_phone;
    private EditText edt_code;
    private EditText edt_name;
    private LinearLayout ll_quHao;
    private TextView tv_quHao;
    /**
     * The one countdown shared by the get-code button and the dismiss listener; it is null when no
     * timer exists.
     */
    private CountDownTimer countDownTimer;
    /**
     * Backing list handed to the country-code adapter; it is cleared and refilled each time the
     * popup opens.
     */
    private List<QuHaoBean> quHaoBeanList = new ArrayList<>();
    /**
     * Selected dialing code without the plus sign, defaulting to mainland "86"; it decides how the
     * number is prefixed.
     */
    private String bianMa = "86";

    /**
     * The whole UI is built here, so the dialog is ready to show as soon as it is constructed.
     */
    public TxPhoneCodeDialog(Activity context, String workId, String cash_tel, String name) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId = workId;
        this.cash_tel = cash_tel;
        this.name = name;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tx_phonecode, null);
        setContentView(view);

        WindowManager.LayoutParams lParams = getWindow().getAttributes();
        // Width is the screen width minus 70dp as converted by CommonUtil.dp2px; height follows
        // the content.
        lParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 70);
        lParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lParams);
        getWindow().setGravity(Gravity.CENTER);

        // Outside taps do not dismiss the dialog; it closes through the close icon, a successful
        // withdrawal or the default back-key cancel.
        setCanceledOnTouchOutside(false);

        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_getCode = (TextView) view.findViewById(R.id.tv_getCode);
        TextView tvTiXian = (TextView) view.findViewById(R.id.tv_tiXian);
        edt_phone = (EditText) view.findViewById(R.id.edt_phone);
        edt_code = (EditText) view.findViewById(R.id.edt_code);
        edt_name = (EditText) view.findViewById(R.id.edt_name);

        ll_quHao = (LinearLayout) view.findViewById(R.id.ll_quHao);
        tv_quHao = (TextView) view.findViewById(R.id.tv_quHao);

        // A known phone number is locked so the code and the withdrawal target that number;
        // otherwise the user types one in.
        if (!TextUtils.isEmpty(cash_tel)) {
            edt_phone.setText(cash_tel);
            edt_phone.setEnabled(false);
        } else {
            edt_phone.setEnabled(true);
        }
        if (!TextUtils.isEmpty(name)) {
            edt_name.setText(name);
            edt_name.setEnabled(false);
        } else {
            edt_name.setEnabled(true);
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only check is non-empty and at least 5 characters, so "1234" is rejected and
                // "12345" passes.
                if (TextUtils.isEmpty(edt_phone.getText().toString()) || edt_phone.getText().toString().length() < 5) {
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                // Any earlier timer is cancelled first, so only one timer ever writes to the
                // button.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                // Counts 60 seconds in 1-second ticks: a tick at 59999 ms left shows "59s" and
                // keeps the button disabled, and finishing re-enables it with retry text.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tv_getCode.setText((millisUntilFinished / 1000) + "s");
                        tv_getCode.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        tv_getCode.setText("再次获取");
                        tv_getCode.setEnabled(true);
                    }
                };
                // The countdown starts before the request and is not reset when the request fails,
                // so a retry still waits out the timer.
                countDownTimer.start();
                getMsgCode();
            }
        });
        // Stops the timer on any dismissal so its callbacks no longer update the closed dialog's
        // button.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
        tvTiXian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same phone rule as the get-code button, then requires a non-empty code
                // and name; the first failing check shows its toast and stops.
                if (TextUtils.isEmpty(edt_phone.getText().toString()) || edt_phone.getText().toString().length() < 5) {
                    ToastUtil.mYToast("请输入正确的手机号", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_code.getText().toString())) {
                    ToastUtil.mYToast("请输入验证码", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                if (TextUtils.isEmpty(edt_name.getText().toString())) {
                    ToastUtil.mYToast("请输入本人姓名", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                withDrawal();
            }
        });

        // Opens the country-code picker anchored under this row.
        ll_quHao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuHaoPop();
            }
        });

    }

    /**
     * 申请提现
     */
    private void withDrawal() {
        // The loading spinner shown here is hidden in both callbacks.
        LoadingUtil.showLoading(context);
        String cash_tel = "";
        // Code 86 sends the bare number; any other code is prepended without the plus, so "852"
        // and "91234567" send "85291234567".
        if ("86".equals(bianMa)) {
            cash_tel = edt_phone.getText().toString();
        } else {
            cash_tel = bianMa + edt_phone.getText().toString();
        }
        // The name is trimmed and every space is removed, so "Li Ming " is sent as "LiMing"; the
        // code is sent exactly as typed.
        NetRequestUtil.withDrawal(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, cash_tel, edt_code.getText().toString(), edt_name.getText().toString().trim().replace(" ", ""), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                if (!TextUtils.isEmpty(objectBaseResult.getMsg())) {
                    ToastUtil.mYToast(objectBaseResult.getMsg(), R.mipmap.icon_notice_success, 4000);
                }
                // Notifies EventBus subscribers with MessageEvent(15) before closing the dialog.
                EventBus.getDefault().post(new MessageEvent(15));
                dismiss();
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.mYToast(message, R.mipmap.icon_notice_fail, 2000);
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getMsgCode() {
        // Builds the number the same way as withDrawal, but shows fixed success or failure texts
        // instead of the server message; here the phone comes before workId in the arguments.
        LoadingUtil.showLoading(context);
        String cash_tel = "";
        if ("86".equals(bianMa)) {
            cash_tel = edt_phone.getText().toString();
        } else {
            cash_tel = bianMa + edt_phone.getText().toString();
        }
        NetRequestUtil.getMsgCode(CommonUtil.getUid(context), CommonUtil.getToken(context), cash_tel, workId, new BaseObserver<BaseResult<Object>>() {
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

    private void showQuHaoPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_choose_quhao, null);
        DisplayMetrics metric = context.getResources()
                .getDisplayMetrics();
        int height = metric.heightPixels;

        // Full screen width; height is the display height plus the status bar height minus 80dp,
        // and clipping is off so the popup may extend past the window bounds.
        final PopupWindow quHaoPop = new PopupWindow(popView,
                CommonUtil.getScreenWidth(context), height
                + CommonUtil.getStatusBarHeight(context) - CommonUtil.dp2px(context, 80));
        quHaoPop.setClippingEnabled(false);
        quHaoPop.setOutsideTouchable(true);
        quHaoPop
                .setAnimationStyle(R.style.popAnimationBottomTrans);

        ImageView ivBack = (ImageView) popView.findViewById(R.id.iv_back);
        TextView tvTitle = (TextView) popView.findViewById(R.id.tv_title);
        tvTitle.setText("选择国家和地区");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quHaoPop.dismiss();
            }
        });
        RecyclerView rcQuHao = (RecyclerView) popView.findViewById(R.id.rc_quHao);
        rcQuHao.setLayoutManager(new LinearLayoutManagerWrap(context));

        // When a navigation bar is visible, the popup is shifted down by its height.
        if (ScreenUtil.isNavigationBarShown(context)) {
            quHaoPop.showAsDropDown(ll_quHao, 0, ScreenUtil.getNavigationBarHeight(context));
        } else {
            quHaoPop.showAsDropDown(ll_quHao, 0, 0);
        }

        // The list is rebuilt on every open, so the adapter always receives the same 20 entries in
        // a fixed order.
        initCountryCode();
        QuHaoChooseAdapter adapter = new QuHaoChooseAdapter(context, quHaoBeanList);
        rcQuHao.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                quHaoPop.dismiss();
                // The label shows the code with its plus sign while bianMa stores it without, so
                // "+852" becomes "852" and "+0082" becomes "0082".
                tv_quHao.setText(quHaoBeanList.get(position).getBianMa());
                bianMa = quHaoBeanList.get(position).getBianMa().replace("+", "");
            }
        });

    }

    /**
     * Clears the list, then adds 20 name and code pairs; insertion order is display order, and the
     * first entry matches the default "86".
     */
    private void initCountryCode() {
        quHaoBeanList.clear();

        QuHaoBean bean_aoDiLiYa = new QuHaoBean("中国大陆", "+86");
        QuHaoBean bean_xiangGang = new QuHaoBean("中国香港", "+852");
        QuHaoBean bean_aoMen = new QuHaoBean("中国澳门", "+853");
        QuHaoBean bean_taiWan = new QuHaoBean("中国台湾", "+886");
        QuHaoBean bean_maLaiXi = new QuHaoBean("马来西亚", "+60");
        QuHaoBean bean_xinJiaPo = new QuHaoBean("新加坡", "+65");
        QuHaoBean bean_hanGuo = new QuHaoBean("韩国", "+0082");
        QuHaoBean bean_meiGuo = new QuHaoBean("美国", "+001");
        QuHaoBean bean_riBen = new QuHaoBean("日本", "+0081");
        QuHaoBean bean_aoDaLiYa = new QuHaoBean("澳大利亚", "+61");
        QuHaoBean bean_fuLvBin = new QuHaoBean("菲律宾", "+63");
        QuHaoBean bean_jiaNaDa = new QuHaoBean("加拿大", "+1");
        QuHaoBean bean_yingGuo = new QuHaoBean("英国", "+44");
        QuHaoBean bean_yueNan = new QuHaoBean("越南", "+84");
        QuHaoBean bean_poNuZhai = new QuHaoBean("柬埔寨", "+00855");
        QuHaoBean bean_taiGuo = new QuHaoBean("泰国", "+66");
        QuHaoBean bean_menGuGuo = new QuHaoBean("蒙古国", "+976");
        QuHaoBean bean_yiDaLi = new QuHaoBean("意大利", "+39");
        QuHaoBean bean_deGuo = new QuHaoBean("德国", "+49");
        QuHaoBean bean_xinXiLan = new QuHaoBean("新西兰", "+64");

        quHaoBeanList.add(bean_aoDiLiYa);
        quHaoBeanList.add(bean_xiangGang);
        quHaoBeanList.add(bean_aoMen);
        quHaoBeanList.add(bean_taiWan);
        quHaoBeanList.add(bean_maLaiXi);
        quHaoBeanList.add(bean_xinJiaPo);
        quHaoBeanList.add(bean_hanGuo);
        quHaoBeanList.add(bean_meiGuo);
        quHaoBeanList.add(bean_riBen);
        quHaoBeanList.add(bean_aoDaLiYa);
        quHaoBeanList.add(bean_fuLvBin);
        quHaoBeanList.add(bean_jiaNaDa);
        quHaoBeanList.add(bean_yingGuo);
        quHaoBeanList.add(bean_yueNan);
        quHaoBeanList.add(bean_poNuZhai);
        quHaoBeanList.add(bean_taiGuo);
        quHaoBeanList.add(bean_menGuGuo);
        quHaoBeanList.add(bean_yiDaLi);
        quHaoBeanList.add(bean_deGuo);
        quHaoBeanList.add(bean_xinXiLan);
    }

}
