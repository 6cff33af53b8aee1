/*
 * Shows a small square spinner in the centre of the screen by rotating an image without pause. The
 * animation starts in the constructor, so it is already running when the dialog appears. The back
 * key and outside taps cannot close the dialog, so the code that showed it must dismiss it.
 * Dismissing it cancels the animation.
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

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class LoadingDialog extends Dialog {

    private Context context;

    public LoadingDialog(Context context) {
        // Uses the dialog2 style, unlike the other dialogs in this package, which use the dialog
        // style.
        super(context, R.style.dialog2);
        this.context = context;
        initView();
    }

    /**
     * Assigned in initView and read by the dismiss listener to stop the spin.
     */
    private RotateAnimation rotateAnimation;

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        setContentView(inflate);
        ImageView iv_loading = inflate.findViewById(R.id.iv_loading);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The window is a square whose sides are the dp2px value of 48 dp.
        layoutParams.width = CommonUtil.dp2px(context, 48);
        layoutParams.height = CommonUtil.dp2px(context, 48);
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);


        // The image turns a full 0 to 360 degrees about its own centre, with both pivots at 0.5 of
        // its size.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f
                , RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // At 600 ms per turn with a linear interpolator, the image spins at a steady 100 turns a
        // minute (60000 / 600).
        rotateAnimation.setDuration(600);
        // The image keeps its last rotation when the animation ends, rather than snapping back to
        // its start angle.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());//不停顿
        rotateAnimation.setRepeatCount(Animation.INFINITE);//不断循环
        // The animation starts before the dialog is shown.
        iv_loading.startAnimation(rotateAnimation);

        setOnKeyListener(keylistener);

        // A dialog holds only one dismiss listener, so a caller who sets another one replaces this
        // one, and the animation is then no longer cancelled on dismiss.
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
     * The listener consumes back-key events with a repeat count of zero, so the release never
     * cancels the dialog. Repeats from a held key return false.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            //拦截返回键，使对话框不能被返回键关闭
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

}
