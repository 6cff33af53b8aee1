/*
 * Shows the account-cancellation entry screen: the title, a line naming the stored phone number,
 * and a help sentence whose last four characters are a link. Next step opens
 * AccountCancelVerifyActivity with the phone number as the "phoneTel" extra. Tapping the link
 * calls cservice, which fetches service data and shows it in a ServiceDialog. The static instance
 * field refers to the live screen from onCreate until onDestroy, so the verify screen can finish
 * it after cancellation succeeds.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.ServiceBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.dialog.ServiceDialog;

/**
 * 账户注销
 */
public class AccountCancelActivity extends BaseActivity {
    /**
     * Set in onCreate and cleared in onDestroy; callers check it for null before calling finish().
     */
    public static AccountCancelActivity instance;
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_nextStep)
    TextView tv_nextStep;
    @BindView(R.id.tv_service)
    TextView tv_service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance=this;


        tv_title.setText("账户注销");

        initView();
    }

    @OnClick({R.id.iv_back,R.id.tv_nextStep})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_nextStep:
                Intent intent=new Intent(this,AccountCancelVerifyActivity.class);
                // Passes the stored number, which the next screen uses to pre-fill its phone
                // field.
                intent.putExtra("phoneTel", CommonUtil.getUserTel(this));
                startActivity(intent);
                break;
        }
    }


    /**
     * 客服链接与待注销手机号提示
     */
    private void initView() {
        String value = "*无法完成注销流程时，请联系在线客服";
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(value);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // A transparent highlight keeps the pressed link from being drawn with a coloured
                // background.
                tv_service.setHighlightColor(getResources().getColor(android.R.color.transparent));

                //联系客服
                cservice();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link takes the login_xieyi colour and no underline.
                ds.setColor(getResources().getColor(R.color.login_xieyi));
                ds.setUnderlineText(false);
            }
        };
        // Covers indices 14 to 18 of the 18-character text, i.e. its last four characters.
        // Changing the text means moving these bounds too.
        ssb.setSpan(clickableSpan, 14, 18, 0);

        // Without LinkMovementMethod the span would still be drawn, but taps would not reach its
        // onClick.
        tv_service.setMovementMethod(LinkMovementMethod.getInstance());
        tv_service.setText(ssb, TextView.BufferType.SPANNABLE);

        tv_phone.setText("将"+CommonUtil.getUserTel(this)+"所绑定的账号注销");
    }


    //联系客服
    private void cservice() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.cservice(CommonUtil.getUid(this),
                                                   CommonUtil.getToken(this),
                                                   new BaseObserver<BaseResult<ServiceBean>>() {
            @Override
            public void onSuccess(BaseResult<ServiceBean> result) {
                LoadingUtil.hideLoading();

                // The dialog appears only when both the result and its data are non-null;
                // otherwise only the loading overlay closes.
                if (result!=null&& result.getData()!=null){
                    ServiceBean serviceCodeBean=result.getData();

                    ServiceDialog serviceDialog=new ServiceDialog(AccountCancelActivity.this);
                    serviceDialog.show();

                    serviceDialog.setCodeImg(serviceCodeBean.getData());
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure only hides the loading overlay; no message is shown.
                LoadingUtil.hideLoading();
            }
        });
    }



    @Override
    public int setLayout() {
        return R.layout.activity_account_cancel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference keeps other screens from calling finish() on a destroyed
        // activity.
        instance=null;
    }
}
