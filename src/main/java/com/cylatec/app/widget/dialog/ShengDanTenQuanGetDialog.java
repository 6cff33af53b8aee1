/*
 * Shows a centered dialog that the back key cannot close. It counts down, once per second, the
 * seconds left until a given end time, and offers a button that opens VIPBuyActivity. The
 * constructor computes the remaining seconds and increments the shared Constants.quanDialogShow10
 * counter. The show dialogs check that counter before opening another countdown dialog. The
 * countdown is a chain of delayed Handler messages with what 100; onStart restarts the chain and
 * onStop cuts it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.TimeUtil;

public class ShengDanTenQuanGetDialog extends Dialog {
    private Context context;
    private long end_time;
    private int amount;
    private int count;
    private TextView tv_countDown;
    /**
     * Each tick shows the current count, decrements it and schedules the next tick one second
     * later. Once count is 0 or less, no further message is posted and the text keeps its last
     * value. Example: count 3 displays the formatted times for 3, 2 and 1, then the tick chain
     * stops.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100 && count > 0) {
                // Long.valueOf(count + "") only turns the int into a Long for
                // TimeUtil.getCourseTime. A fixed suffix string follows the formatted time.
                tv_countDown.setText(TimeUtil.getCourseTime(Long.valueOf(count + "")) + "后即将失效");
                count--;
                handler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };

    public ShengDanTenQuanGetDialog(Context context,long end_time,int amount) {
        super(context, R.style.dialog);
        this.context = context;
        this.end_time = end_time;
        this.amount = amount;
        initView();
        // Incremented after initView. The show dialogs create a countdown dialog only while this
        // counter is 0, and they reset it to 0 when they are dismissed.
        Constants.quanDialogShow10++;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // initView has already posted a tick. Clearing pending messages before posting again keeps
        // a single chain, so the count never drops twice per second.
        handler.removeMessages(100);
        handler.sendEmptyMessageDelayed(100, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeMessages(100);
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_10_quan_get_shengdan, null);
        setContentView(view);

        ImageView iv_use = view.findViewById(R.id.iv_use);
        tv_countDown = view.findViewById(R.id.tv_countDown);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The negative y offset moves the centered window 40dp upward.
        params.y = CommonUtil.dp2px(context,-40);
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(keylistener);

        iv_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the activity starts. The activity receives VIP
                // type 1 and a fixed source string.
                dismiss();
                Intent intent = new Intent(context, VIPBuyActivity.class);
                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM,"android_appVip");
                context.startActivity(intent);
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // end_time is in seconds; appending three zeros to its decimal text multiplies it by 1000
        // to give milliseconds. Example: an end time 90 seconds ahead gives 90000 ms / 1000 =
        // count 90. An end time that has already passed gives a count of 0 or less, and the text
        // is never updated.
        count = (int) ((Long.valueOf(end_time+"000") - System.currentTimeMillis()) / 1000);
        handler.sendEmptyMessageDelayed(100, 0);
    }

    /**
     * Consumes back-key events with a repeat count of 0, which covers the first press and its
     * release. As a result, the back button does not close the dialog; only iv_close or iv_use
     * does.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };
}
