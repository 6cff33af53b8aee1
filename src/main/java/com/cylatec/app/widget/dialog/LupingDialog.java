/*
 * A full-width dialog anchored to the screen bottom that offers two actions, save image and save
 * video, plus a cancel. Callers register optional callbacks through chainable setters. Each action
 * row dismisses the dialog first and then calls its listener if one is set; cancel and outside
 * touches only dismiss.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylatec.app.R;

/**
 * 录屏弹窗
 */
public class LupingDialog extends Dialog {
    /**
     * Both listeners are optional; while one is null its row only closes the dialog.
     */
    private OnSaveImgClickListener onSaveImgClickListener;
    private OnSaveVideoClickListener onSaveVideoClickListener;

    /**
     * Returns this so setup can be chained, e.g. new
     * LupingDialog(activity).setOnSaveImgClickListener(a).setOnSaveVideoClickListener(b).show().
     * Listeners are read at click time, so setting them after show also takes effect.
     */
    public LupingDialog setOnSaveImgClickListener(OnSaveImgClickListener onSaveImgClickListener) {
        this.onSaveImgClickListener = onSaveImgClickListener;
        return this;
    }

    public LupingDialog setOnSaveVideoClickListener(OnSaveVideoClickListener onSaveVideoClickListener) {
        this.onSaveVideoClickListener = onSaveVideoClickListener;
        return this;
    }

    private Activity context;

    public LupingDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_luping, null);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();  // 获取对话框当前的参数值
        // Full width with height fitted to the content, combined with bottom gravity, makes the
        // dialog a strip along the bottom edge.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout llSaveImg = view.findViewById(R.id.ll_saveImg);
        LinearLayout llSaveVideo = view.findViewById(R.id.ll_saveVideo);
        llSaveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the callback runs, so a callback may open another
                // dialog or screen without this one still showing.
                dismiss();
                if (onSaveImgClickListener != null) {
                    onSaveImgClickListener.onClick();
                }
            }
        });
        llSaveVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onSaveVideoClickListener != null) {
                    onSaveVideoClickListener.onClick();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Two separate no-argument interfaces, so each action gets its own callback type.
     */
    public interface OnSaveImgClickListener {
        void onClick();
    }

    public interface OnSaveVideoClickListener {
        void onClick();
    }
}
