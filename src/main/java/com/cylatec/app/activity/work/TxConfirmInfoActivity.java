/*
 * Lets the user review a withdrawal's details and submit a real name for it. onCreate reads the
 * work and gift ids from the intent and loads the details with a GET request. That fills in the
 * reason and phone and pre-fills the name field. The confirm button checks that a name was entered
 * and posts it with both ids. A successful post toasts and closes the screen, while a failure
 * leaves the page and its input unchanged.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.DrawalDetailResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;

/**
 * 提现，提交真实姓名页面
 */

public class TxConfirmInfoActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_yuanYin)
    TextView tv_yuanYin;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    /**
     * Both come from the "workId" and "giftId" extras, are null if those extras are missing, and
     * are sent with both requests as given.
     */
    private String workId;
    private String giftId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("提交信息");
        if (getIntent() != null) {
            workId = getIntent().getStringExtra("workId");
            giftId = getIntent().getStringExtra("giftId");
        }
        initData();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_tx_confirm_info_layout;
    }

    /**
     * 拉取信息
     */
    private void initData() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.drawalDetailGET(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, giftId, new BaseObserver<BaseResult<DrawalDetailResult>>() {
            @Override
            public void onSuccess(BaseResult<DrawalDetailResult> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    DrawalDetailResult data = result.getData();
                    // A null field is shown as an empty field.
                    tv_yuanYin.setText(data.getRemark() == null ? "" : ""+data.getRemark());
                    tv_phone.setText(data.getCash_tel() == null ? "" : ""+data.getCash_tel());
                    // A null or empty name leaves the field's current text in place.
                    if (!TextUtils.isEmpty(data.getName())){
                        edt_name.setText(data.getName());
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();

            }
        });
    }


    @OnClick({R.id.iv_back,R.id.tv_confirm})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_confirm:
                // Only an empty string is refused; text made of spaces passes this check.
                if (TextUtils.isEmpty(edt_name.getText().toString())){
                    ToastUtil.mYToast("请输入您的真实姓名", R.mipmap.icon_notice_warning, 2000);
                    return;
                }
                drawalDetailPOST();
                break;
        }
    }

    private void drawalDetailPOST(){
        LoadingUtil.showLoading(this);
        // The name is sent exactly as typed, without trimming.
        NetRequestUtil.drawalDetailPOST(CommonUtil.getUid(this), CommonUtil.getToken(this), workId, giftId,edt_name.getText().toString(),new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                ToastUtil.showShortToast("提交成功");
                finish();
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // No message is shown here; the screen stays open with the typed name, so confirm
                // can be pressed again.
                LoadingUtil.hideLoading();

            }
        });
    }

}
