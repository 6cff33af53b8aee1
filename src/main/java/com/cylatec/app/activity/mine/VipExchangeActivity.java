/*
 * Shows a list of exchange records loaded from the server and lets the user submit a code typed
 * into edt_code. onCreate attaches an adapter backed by dataBeanList and then calls
 * exchangeList(). Clicking tv_exchange with non-empty text calls exchange(). A successful exchange
 * posts a MessageEvent on the default EventBus and reloads the list. Both requests show the
 * loading indicator first and rely on their callbacks to hide it.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.VipExchangeAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.VipExchangeListBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VipExchangeActivity extends BaseActivity {

    @BindView(R.id.rc_exchangeList)
    RecyclerView rc_exchangeList;
    @BindView(R.id.ll_exchangeList)
    LinearLayout ll_exchangeList;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.tv_exchange)
    TextView tv_exchange;
    /**
     * Bound by a numeric id instead of an R.id constant; the binding class must look up the same
     * number.
     */
    @BindView(2131363121)
    TextView tv_title;


    private VipExchangeAdapter vipExchangeAdapter;
    /**
     * The adapter is given this exact list, so later loads change its contents in place; assigning
     * a new list would leave the adapter showing stale items.
     */
    private List<VipExchangeListBean.DataBean> dataBeanList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_vip_exchange;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_title is used right after super.onCreate, so the views must already be bound by the
        // time it returns.
        tv_title.setText("会员兑换");
        rc_exchangeList.setLayoutManager(new LinearLayoutManagerWrap(this));
        vipExchangeAdapter = new VipExchangeAdapter(VipExchangeActivity.this, dataBeanList);
        rc_exchangeList.setAdapter(vipExchangeAdapter);

        exchangeList();

    }
    private void exchangeList() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.exchangeList(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<VipExchangeListBean>>() {
            @Override
            public void onSuccess(BaseResult<VipExchangeListBean> result) {
                LoadingUtil.hideLoading();
                // A null result or null data changes neither the list nor the container's
                // visibility; only the loading indicator is hidden.
                if (result != null) {
                    if (result.getData() != null) {
                        VipExchangeListBean vipExchangeListBean = result.getData();
                        // An empty or missing list hides the whole container but leaves any
                        // earlier items in dataBeanList.
                        if (vipExchangeListBean.getData()!=null && vipExchangeListBean.getData().size()>0) {
                            ll_exchangeList.setVisibility(View.VISIBLE);
                            // Clearing before adding means a reload replaces the rows instead of
                            // appending to them, for example 3 old rows and 2 new ones give 2.
                            dataBeanList.clear();
                            dataBeanList.addAll(vipExchangeListBean.getData());
                            vipExchangeAdapter.notifyDataSetChanged();
                        } else {
                            ll_exchangeList.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String type, String message) {
                // On failure the earlier list and visibility stay as they were and no message is
                // shown.
                LoadingUtil.hideLoading();
            }
        });

    }

    @OnClick({R.id.iv_back,R.id.tv_exchange})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_exchange:
                // Only fully empty text is rejected; a code of spaces passes this check and is
                // sent unchanged.
                if (TextUtils.isEmpty(edt_code.getText().toString())) {
                    ToastUtil.mYToast("请输入兑换码", R.mipmap.icon_notice_warning, 2000);
                } else {
                    exchange();
                }
                break;
        }
    }

    private void exchange() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.exchange(CommonUtil.getUid(this), CommonUtil.getToken(this),edt_code.getText().toString(), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                // The loading indicator is not hidden here; exchangeList() shows it again and its
                // callbacks hide it once the reload finishes.
                ToastUtil.mYToast("兑换成功", R.mipmap.icon_notice_success, 2000);
                // Other subscribers to the default EventBus receive a MessageEvent built with 1
                // and can react to the successful exchange.
                EventBus.getDefault().post(new MessageEvent(1));
                exchangeList();
            }

            @Override
            public void onFailure(String type, String message) {
                LoadingUtil.hideLoading();
                // The failure message from the request is shown to the user as is.
                ToastUtil.mYToast(message, R.mipmap.icon_notice_fail, 2000);
            }
        });

    }

}
