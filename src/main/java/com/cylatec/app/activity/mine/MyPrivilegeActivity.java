/*
 * Shows the user's membership privileges from two intent extras, "level" and "end_time". onCreate
 * reads them, shows the stored phone number, and uses level to choose the membership label, the
 * pay button text, the expiry line, and which of the personal or merchant panels is visible.
 * Clicking the pay button opens VIPBuyActivity with a VIP type derived from the same level and a
 * fixed source tag. The static instance field refers to the screen from onCreate until onDestroy.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.TimeUtil;

public class MyPrivilegeActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    private int level;
    /**
     * Boxed Long filled from getLongExtra, which defaults to 0 when the extra is absent.
     */
    private Long end_time;
    public static MyPrivilegeActivity instance;
    @BindView(R.id.tv_vipType)
    TextView tv_vipType;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.ll_personVIP)
    LinearLayout ll_personVIP;
    @BindView(R.id.ll_shangJiaVIp)
    LinearLayout ll_shangJiaVIp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("我的特权");
        instance = this;
        if (getIntent() != null) {
            level = getIntent().getIntExtra("level", 0);//0普通用户  2个人普通会员 4商家普通会员 5个人终身会员
            // end_time is multiplied by 1000 before TimeUtil.timeFormat, so it is read as seconds
            // and formatted as milliseconds.
            end_time = getIntent().getLongExtra("end_time", 0);
        }
        tv_phone.setText("" + CommonUtil.getUserTel(this));
        switch (level) {
            // Level 0, and any value not listed below, leaves the texts and panel visibility
            // exactly as the layout defines them.
            case 0:

                break;
            case 2://个人普通会员
                tv_vipType.setText("个人VIP");
                tv_pay.setText("立即续费");
                // Example: an end_time of 86400 becomes 86400000 before it is formatted as
                // yyyy-MM-dd.
                tv_endTime.setText("会员到期时间："+ TimeUtil.timeFormat(end_time*1000, "yyyy-MM-dd"));
                ll_shangJiaVIp.setVisibility(View.GONE);
                ll_personVIP.setVisibility(View.VISIBLE);
                break;
            case 4://商家普通会员

                tv_vipType.setText("商家VIP");
                tv_pay.setText("立即续费");
                tv_endTime.setText("会员到期时间："+TimeUtil.timeFormat(end_time*1000, "yyyy-MM-dd"));
                ll_shangJiaVIp.setVisibility(View.VISIBLE);
                ll_personVIP.setVisibility(View.GONE);
                break;
            case 5://个人终身会员
                // A lifetime member shows no date, and the button offers an upgrade instead of a
                // renewal.
                tv_vipType.setText("个人VIP");
                tv_pay.setText("升级会员");
                tv_endTime.setText("会员到期时间：终身有效");
                ll_shangJiaVIp.setVisibility(View.GONE);
                ll_personVIP.setVisibility(View.VISIBLE);
                break;
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay:
                Intent intent = new Intent(this, VIPBuyActivity.class);
                int vi_type=0;
                // Level 2 maps to type 1, levels 4 and 5 both map to type 2, and anything else,
                // including 0, sends type 0.
                if(level==2){
                    vi_type=1;
                }else if(level==4||level==5){
                    vi_type=2;
                }
                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, vi_type);
                // This source tag is the same for every level.
                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM,"android_appVip");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The static reference is dropped before the superclass teardown runs.
        instance = null;
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_privilage;
    }
}
