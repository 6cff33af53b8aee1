/*
 * Shows a static comparison screen: onCreate sets the title text, and a click on iv_back closes
 * the activity. The layout must contain the view bound by the numeric id, because onCreate uses it
 * right away.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;

public class VipGeRenQYDBActivity extends BaseActivity {

    /**
     * Bound by a numeric id that the binding class must match exactly.
     */
    @BindView(2131363121)
    TextView tv_title;

    @Override
    public int setLayout() {
        return R.layout.activity_newvip_geren_qydb;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("权益对比");
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

}
