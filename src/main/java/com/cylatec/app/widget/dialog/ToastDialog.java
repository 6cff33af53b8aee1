/*
 * Short-lived notice dialog with an icon and a message that closes itself after 1.5 seconds. It
 * keeps the shared Constants.isToastDialogShow flag true while it exists. The flag is raised in
 * the constructor and cleared when the timer finishes or the window detaches, whichever comes
 * first.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.base.Constants;

public class ToastDialog extends Dialog {
    private Context context;
    private String notice;
    private int img;
    private CountDownTimer timer;

    public ToastDialog(@NonNull Context context, int img, String notice) {
        super(context, R.style.dialog4);
        this.context = context;
        this.img = img;
        this.notice = notice;
        initView();
    }

    private void initView() {
        Constants.isToastDialogShow = true;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_notice, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = -2;
        params.height = -2;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        TextView tv_notice = view.findViewById(R.id.tv_notice);
        ImageView iv_notice = view.findViewById(R.id.iv_notice);
        iv_notice.setImageResource(img);
        tv_notice.setText(notice);
        // The countdown starts at construction, not at show(), so a delayed show() shortens the
        // visible time. The one-second ticks do nothing.
        timer = new CountDownTimer(1500,1000){

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
                Constants.isToastDialogShow = false;
            }
        }.start();

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops the timer from calling dismiss again after an early close.
        timer.cancel();
        Constants.isToastDialogShow = false;
    }
}
