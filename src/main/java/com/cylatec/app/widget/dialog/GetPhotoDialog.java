/*
 * Shows a full-width bottom sheet with three choices: take a photo, pick from the album, or
 * cancel. The two photo choices only report the click through one listener and leave the sheet
 * open, so the caller decides when to dismiss it. Cancel and taps outside the sheet close it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylatec.app.R;

/**
 * description ：获取照片
 */
public class GetPhotoDialog extends Dialog {

    private Context context;

    /**
     * A single listener covers both photo choices; while it is null, those two buttons do nothing.
     */
    private OnPhotoChooseClickListener onPhotoChooseClickListener;

    /**
     * Returns nothing, so it cannot be chained, and a later call replaces the earlier listener.
     */
    public void setOnPhotoChooseClickListener(OnPhotoChooseClickListener onPhotoChooseClickListener) {
        this.onPhotoChooseClickListener = onPhotoChooseClickListener;
    }

    public GetPhotoDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_get_phone, null);
        setContentView(inflate);

        // Width matches the parent and the sheet sits at the bottom, so it spans the screen edge
        // to edge.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        // Tapping outside the sheet closes it, as does the cancel button.
        setCanceledOnTouchOutside(true);

        TextView tv_paiZhao = inflate.findViewById(R.id.tv_paiZhao);
        TextView tv_xiangCe = inflate.findViewById(R.id.tv_xiangCe);
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        // The sheet is not dismissed here; the caller must dismiss it, for example before starting
        // the camera.
        tv_paiZhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoChooseClickListener != null) {
                    onPhotoChooseClickListener.onTakeClick();
                }
            }
        });
        tv_xiangCe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPhotoChooseClickListener != null) {
                    onPhotoChooseClickListener.onXiangCeClick();
                }
            }
        });
        // The only button that closes the sheet; it calls no listener.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * onTakeClick fires for the tv_paiZhao button and onXiangCeClick for the tv_xiangCe button.
     */
    public interface OnPhotoChooseClickListener {
        void onTakeClick();

        void onXiangCeClick();
    }
}
