/*
 * A centered spinner dialog with a notice line. Back and outside touches cannot close it, so only
 * code can dismiss it. The constructor inflates the layout, starts an endless rotation of the
 * image and installs the key and dismiss listeners. Callers change the notice through setContent,
 * and dismissing the dialog cancels the rotation.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylatec.app.R;

public class Mp3TransferDialog extends Dialog {
    private RotateAnimation rotateAnimation;
    /**
     * Consumes the first BACK press so the dialog stays open; key repeats and other keys return
     * false and get default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                return true;
            }
            return false;
        }
    };
    private Context context;
    private TextView tv_notice;

    public Mp3TransferDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mp3_transfer, null);
        setContentView(view);
        final ImageView ivLoading = view.findViewById(R.id.iv_loading);
        tv_notice = view.findViewById(R.id.tv_notice);
        // The attributes are read and written back unchanged, so the window size comes from the
        // theme and the layout.
        WindowManager.LayoutParams lp = getWindow().getAttributes();  // 获取对话框当前的参数值
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // Spins about the image center, one full turn every 500 ms, linearly and forever.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        ivLoading.startAnimation(rotateAnimation);
        setOnKeyListener(keylistener);
        // The rotation never ends on its own, so closing the dialog must cancel it.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (rotateAnimation != null) {
                    rotateAnimation.cancel();
                }
            }
        });
    }

    /**
     * Null or empty content is ignored, so the notice keeps its previous text; the "" prefix only
     * makes the argument a String.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tv_notice.setText("" + content);
        }
    }
}
