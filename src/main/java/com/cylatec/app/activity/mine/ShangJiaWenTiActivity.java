/*
 * Shows a list of questions fetched from the server in a RecyclerView. onCreate sets the title,
 * attaches a ShangJiaWenTiAdapter to wenTiList and then calls initData. initData shows a loading
 * indicator and requests businessQuestion; on success it replaces the list's contents and
 * refreshes the adapter. The adapter and the request share wenTiList, which is only cleared and
 * refilled, not replaced.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.ShangJiaWenTiAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.ShangJiaWenTiBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * Common questions about the merchant VIP, loaded from the server and listed with their answers.
 */
public class ShangJiaWenTiActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_wenTi)
    RecyclerView rc_wenTi;

    /**
     * Empty until a successful response; filled only in onSuccess.
     */
    private List<ShangJiaWenTiBean.DataBean> wenTiList = new ArrayList<>();
    private ShangJiaWenTiAdapter shangJiaWenTiAdapter;

    @Override
    public int setLayout() {
        return R.layout.activity_vip_shangjia_wenti;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("常见问题");
        rc_wenTi.setLayoutManager(new LinearLayoutManagerWrap(this));
        shangJiaWenTiAdapter = new ShangJiaWenTiAdapter(this, wenTiList);
        rc_wenTi.setAdapter(shangJiaWenTiAdapter);
        // Called after the adapter is attached, so a response can refresh it through
        // notifyDataSetChanged.
        initData();
    }

    private void initData() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.businessQuestion(new BaseObserver<BaseResult<ShangJiaWenTiBean>>() {
            @Override
            public void onSuccess(BaseResult<ShangJiaWenTiBean> baseResult) {
                // Hidden before the result is checked, so the indicator closes even when the
                // payload is empty.
                LoadingUtil.hideLoading();
                // A null at any level (result, data or inner list) leaves the current list
                // unchanged instead of clearing it.
                if (baseResult != null && baseResult.getData() != null && baseResult.getData().getData() != null) {
                    wenTiList.clear();
                    wenTiList.addAll(baseResult.getData().getData());
                    shangJiaWenTiAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On failure the list stays as it was; only the loading indicator is closed.
                LoadingUtil.hideLoading();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        // Only the back arrow is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
