/*
 * Shows a small centred dialog with an icon and a line of text, and closes it two seconds after
 * the dialog is built. The timer starts in the constructor, so any time spent before show is
 * counted against those two seconds. The dismiss listener cancels and clears the timer, whether it
 * fired or the dialog was closed early.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class NoticeDialog extends Dialog {
    private Context context;
    private TextView tv_notice;
    private ImageView iv_notice;

    private CountDownTimer countDownTimer;

    public NoticeDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        setContentView(view);

        iv_notice = view.findViewById(R.id.iv_notice);
        tv_notice = view.findViewById(R.id.tv_notice);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = CommonUtil.dp2px(context,90);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        // Outside taps are ignored; only the timer or a direct dismiss closes it.
        setCanceledOnTouchOutside(false);

        // Runs 2000 ms with 1000 ms ticks. onTick does nothing, so only onFinish matters, and it
        // dismisses the dialog.
        countDownTimer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        };
        countDownTimer.start();

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        });


    }

    public void setIvResource(int res_id) {
        iv_notice.setImageResource(res_id);
    }

    public void setText(String text) {
        // Concatenating with "" turns a null argument into the text "null".
        tv_notice.setText(text + "");
    }
}
