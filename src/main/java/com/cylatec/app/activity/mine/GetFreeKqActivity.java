/*
 * Requests a free-card record for the signed-in user, sends along the caller's from extra, and
 * shows the record's image. Tapping the service label opens a dialog showing the image from the
 * record's getKefu. Until a request succeeds with a card, freecardBean stays null and that tap
 * does nothing.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.FreeCardResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.dialog.ServiceDialog;

public class GetFreeKqActivity extends BaseActivity {

    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.tv_keFu)
    TextView tv_keFu;

    /**
     * Tag read from the launching intent and sent unchanged with the request. It is null if the
     * extra is absent.
     */
    private String from;
    private FreeCardResult.FreecardBean freecardBean;

    @Override
    public int setLayout() {
        return R.layout.activity_get_free_quan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }

        initData();
    }

    private void initData() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.freecard(CommonUtil.getUid(this), CommonUtil.getToken(this), from, new BaseObserver<BaseResult<FreeCardResult>>() {
            @Override
            public void onSuccess(BaseResult<FreeCardResult> result) {
                LoadingUtil.hideLoading();
                // If the result, its data or the card is missing, freecardBean stays null and the
                // image stays empty, with no message.
                if (result != null && null != result.getData() && result.getData().getFreecard() != null) {
                    freecardBean = result.getData().getFreecard();
                    Glide.with(GetFreeKqActivity.this).load(freecardBean.getImg()).into(iv_img);
                }
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                // The server's message is shown only when it is non-empty.
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.showShortToast(message);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_keFu})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_keFu) {
            //点击客服
            if (freecardBean != null) {
                ServiceDialog serviceDialog = new ServiceDialog(this);
                serviceDialog.setCodeImg(freecardBean.getKefu());
                serviceDialog.show();
            }
        } else if (id == R.id.iv_back) {
            finish();
        }
    }

}
