/*
 * Shows a centered dialog offering two VIP choices, the ll_50 and ll_98 panels, and sends the buy
 * tap to one of two purchase flows. Tapping a panel sets isKaQuan, swaps the highlighted
 * background and shows the matching description. On buy, the dialog dismisses itself and logs an
 * analytics event chosen by isEdit and the current choice. It then either opens PayDialog with
 * from and workId, or starts VIPBuyActivity with from. Outside taps and the back key are blocked,
 * so within the dialog only the close icon and the buy button dismiss it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.UmEventUtil;

public class VIPBuyDialog extends Dialog implements View.OnClickListener {

    private LinearLayout ll_50, ll_98;
    private LinearLayout ll_des50;
    private TextView tv_des98;
    private TextView tv_buy;
    private ImageView iv_close;
    private Activity context;

    /**
     * Selection state: true after tapping ll_50, false after ll_98. It starts false, so tapping
     * buy before choosing takes the ll_98 path to VIPBuyActivity.
     */
    private boolean isKaQuan = false;

    /**
     * Passed on unchanged: from goes to both PayDialog and VIPBuyActivity, while workId goes only
     * to PayDialog.
     */
    private String from;
    private String workId;

    /**
     * Only picks which analytics event names are logged on buy; it does not change which purchase
     * flow opens.
     */
    private boolean isEdit = false;

    public VIPBuyDialog(Activity context, String from, String workId, boolean isEdit) {
        super(context, R.style.dialog);
        this.context = context;
        this.from = from;
        this.workId = workId;
        this.isEdit = isEdit;
        initView();

    }


    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_vip_buy, null);
        setContentView(inflate);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is screen width less 66 dp as converted by CommonUtil; for example, if dp2px
        // returns 198 on a 1080-pixel screen, the dialog is 882 pixels wide.
        lp.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 66.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        // Outside taps are ignored; with keylistener, this keeps the dialog open until one of its
        // own buttons is used.
        setCanceledOnTouchOutside(false);


        ll_50 = (LinearLayout) inflate.findViewById(R.id.ll_50);
        ll_98 = (LinearLayout) inflate.findViewById(R.id.ll_98);
        ll_des50 = (LinearLayout) inflate.findViewById(R.id.ll_des50);
        tv_des98 = (TextView) inflate.findViewById(R.id.tv_des98);
        tv_buy = (TextView) inflate.findViewById(R.id.tv_buy);
        iv_close = (ImageView) inflate.findViewById(R.id.iv_close);

        ll_50.setOnClickListener(this);
        ll_98.setOnClickListener(this);
        tv_buy.setOnClickListener(this);
        iv_close.setOnClickListener(this);

        setOnKeyListener(keylistener);
    }

    /**
     * Both the down and the up event of a single back press have repeat count 0, so both are
     * consumed and the back press does not cancel the dialog. Auto-repeat events from a held key
     * return false and pass on.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode,KeyEvent event) {
            if((keyCode ==KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)){
                return true;
            }else{
                return false;
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_50) {
            isKaQuan = true;
            ll_50.setBackgroundResource(R.drawable.bg_vip_new_shangjia_selected);
            ll_98.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
            ll_des50.setVisibility(View.VISIBLE);
            tv_des98.setVisibility(View.GONE);
        } else if (id == R.id.ll_98) {
            isKaQuan = false;
            ll_50.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
            ll_98.setBackgroundResource(R.drawable.bg_vip_new_shangjia_selected);
            ll_des50.setVisibility(View.GONE);
            tv_des98.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_buy) {
            // Dismissed first so this dialog does not stay open under PayDialog or the new
            // activity; context is the Activity, so it can still show the next dialog and start
            // the next screen.
            dismiss();

            if (isKaQuan) {
                if (isEdit) {
                    UmEventUtil.onEvent(context, "zuopiguanlibjqylfx3ljsj50zf");
                } else {
                    UmEventUtil.onEvent(context, "zuopinguanliyl3ljsj50zf");
                }
                new PayDialog(context, from, "moban", workId).show();

            } else {
                if (isEdit) {
                    UmEventUtil.onEvent(context, "zuopiguanlibjqylfx3ljsj98zf");
                } else {
                    UmEventUtil.onEvent(context, "zuopinguanliyl3ljsj98zf");
                }

                // Logged on every ll_98 buy in addition to the isEdit-specific event, so this path
                // records two events.
                UmEventUtil.onEvent(context, "zuopinguanlizp98");

                //打开会员购买页
                Intent intent = new Intent(context, VIPBuyActivity.class);
                // The activity gets type 1 and the from tag; workId is not passed on this path.
                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, from);
                context.startActivity(intent);
            }
        } else if (id == R.id.iv_close) {
            UmEventUtil.onEvent(context, "zuopinguanliyl3ljsjgb");
            dismiss();
        }
    }
}
