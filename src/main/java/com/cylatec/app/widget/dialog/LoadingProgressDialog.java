/*
 * A fixed-size, centered dialog that shows an endlessly spinning image above a text line, which
 * callers update through setProgress. The constructor builds everything: it inflates the layout,
 * sizes the window to 60 dp square and starts the rotation. It also installs a key listener that
 * swallows the back key, and outside touches do not cancel, so only code can close it. Dismissing
 * the dialog cancels the rotation.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.cylatec.app.util.CommonUtil;

public class LoadingProgressDialog extends Dialog {
    private RotateAnimation rotateAnimation;
    /**
     * Returning true for the first BACK press consumes it, so back cannot close the dialog;
     * repeated BACK events (repeat count above zero) and all other keys return false and get
     * default handling.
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
    private TextView tv_progress;

    public LoadingProgressDialog(Context context) {
        super(context, R.style.dialog2);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_progress_loading, null);
        setContentView(view);
        final ImageView ivLoading = (ImageView) view.findViewById(R.id.iv_loading);
        tv_progress = (TextView) view.findViewById(R.id.tv_progress);
        WindowManager.LayoutParams lp = getWindow().getAttributes();  // 获取对话框当前的参数值
        // Both sides convert 60 dp to pixels, so the window keeps the same physical size on every
        // screen density.
        lp.width = CommonUtil.dp2px(context, 60);
        lp.height = CommonUtil.dp2px(context, 60);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        // The pivot is half the image's own width and height, so it spins about its center; 0 to
        // 360 degrees in 500 ms, linear and restarting forever, gives a steady two turns per
        // second.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        ivLoading.startAnimation(rotateAnimation);
        setOnKeyListener(keylistener);
        // The rotation repeats forever, so it must be cancelled explicitly when the dialog closes.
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
     * A percent of -1 shows the content alone; any other value is appended with a percent sign,
     * e.g. ("Uploading ", 42) shows "Uploading 42%". No separator is added, so content must carry
     * its own spacing.
     */
    public void setProgress(String content, int percent) {
        if (percent == -1) {
            tv_progress.setText(content);
        } else {
            tv_progress.setText(content + percent + "%");
        }
    }
}
