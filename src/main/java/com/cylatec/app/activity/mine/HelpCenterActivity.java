/*
 * Shows a help-center list fetched from the server. onCreate sets the title and binds a
 * HelpAdapter to the helpCenterResults list, then initData shows a loading indicator and requests
 * the entries with the stored uid and token. On success the same list object is refilled in place
 * and the adapter is notified. The static instance field refers to the activity between onCreate
 * and onDestroy.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.HelpAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.HelpCenterResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_help)
    RecyclerView rc_help;
    private HelpAdapter helpAdapter;
    /**
     * Filled in place by initData and never reassigned, because this exact object is handed to the
     * adapter in onCreate.
     */
    private List<HelpCenterResult> helpCenterResults = new ArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy, so other code can check for null before reaching
     * the open screen.
     */
    public static HelpCenterActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        instance= this;
        tv_title.setText("帮助中心");

        rc_help.setLayoutManager(new LinearLayoutManagerWrap(this));
        // The adapter gets the list while it is still empty; rows appear only after initData's
        // callback refills it.
        helpAdapter=new HelpAdapter(this,helpCenterResults);
        rc_help.setAdapter(helpAdapter);
        initData();
    }

    private void initData() {
        LoadingUtil.showLoading(this);
        final String uid = CommonUtil.getUid(this);
        final String token = CommonUtil.getToken(this);

        NetRequestUtil.articleListCat(uid,token, new BaseObserver<BaseResult<List<HelpCenterResult>>>() {
            @Override
            public void onSuccess(BaseResult<List<HelpCenterResult>> t) {
                LoadingUtil.hideLoading();
                // A null result or null data leaves the list untouched and skips the adapter
                // notification.
                if(t!=null&&t.getData()!=null){
                    List<HelpCenterResult> data = t.getData();
                    // An empty reply keeps whatever the list already held, but the adapter is
                    // still notified below.
                    if(data!=null&&data.size()>0){
                        helpCenterResults.clear();
                        helpCenterResults.addAll(data);
                    }
                    helpAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errMsg, String errMsgCode) {
                // On failure only the loading indicator is hidden; the list keeps its previous
                // contents, which are empty on the first load.
                LoadingUtil.hideLoading();
            }
        });

    }

    @OnClick(R.id.iv_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance= null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_help_center;
    }
}
