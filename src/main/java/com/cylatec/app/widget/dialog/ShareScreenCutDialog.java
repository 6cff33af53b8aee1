/*
 * Shows a share sheet for one image given by path, filling the window and aligned to its bottom
 * edge. The constructor starts a Glide load of that path as a Bitmap and stores the result in
 * resultBitMap when it arrives. onClick later reads that field and passes the bitmap, or the path
 * for QQ Zone, to ShareUtils for the chosen target. Until the load has finished, every share row
 * returns without doing anything, while the cancel text always closes the dialog.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylatec.app.R;
import com.cylatec.app.util.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareScreenCutDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept as an Activity because the QQ, QQ Zone and Weibo share calls receive it as their first
     * argument.
     */
    private Activity context;
    private String imgPath;
    /**
     * Null until Glide delivers the decoded image. It is written in onResourceReady and read by
     * every share branch of onClick.
     */
    private Bitmap resultBitMap;

    public ShareScreenCutDialog(Activity context, String imgPath) {
        super(context, R.style.dialog);
        this.context = context;
        this.imgPath = imgPath;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_screen_cut, null);
        setContentView(view);
        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout share_zone = view.findViewById(R.id.share_zone);
        LinearLayout share_weibo = view.findViewById(R.id.share_weibo);
        LinearLayout share_penyouquan = view.findViewById(R.id.share_penyouquan);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        share_weixin.setOnClickListener(this);
        share_qq.setOnClickListener(this);
        share_weibo.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        share_zone.setOnClickListener(this);
        share_penyouquan.setOnClickListener(this);

        // The window attributes are changed after setContentView: both dimensions are MATCH_PARENT
        // and gravity is BOTTOM, so the window covers the screen and is aligned to its lower edge.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);
        // The load is asynchronous, so the dialog can be tapped before onResourceReady runs; this
        // is why each share case checks for null. No failure callback is overridden, so a path
        // that cannot be loaded leaves resultBitMap null and all share rows inert.
        Glide.with(context).asBitmap().load(imgPath).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                resultBitMap = resource;
            }
        });

    }

    @Override
    public void onClick(View v) {
        // No share branch dismisses the dialog, so it stays open after sharing. Only tv_cancel or
        // an outside tap closes it. The two WeChat rows call the same method and differ only in
        // the string argument, "1" or "2".
        switch (v.getId()) {
            case R.id.share_weixin: //微信
                if (resultBitMap == null) {
                    return;
                }
                ShareUtils.shareBitmapToWX(resultBitMap, "1");
                break;
            case R.id.share_penyouquan: //朋友圈
                if (resultBitMap == null) {
                    return;
                }
                ShareUtils.shareBitmapToWX(resultBitMap, "2");
                break;
            case R.id.share_qq: //qq好友
                if (resultBitMap == null) {
                    return;
                }
                ShareUtils.shareImageToQQ(context, resultBitMap);
                break;
            case R.id.share_zone: //qq空间
                if (resultBitMap == null) {
                    return;
                }
                // This target receives imgPath rather than the bitmap, but it still waits for the
                // bitmap to load before sharing. All four listener callbacks are empty, so nothing
                // is reported for success, error, cancel or warning.
                ShareUtils.shareImageToQQZone(context, imgPath, new IUiListener() {
                    @Override
                    public void onComplete(Object o) {

                    }

                    @Override
                    public void onError(UiError uiError) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onWarning(int i) {

                    }
                });
                break;
            case R.id.share_weibo: //微博
                if (resultBitMap == null) {
                    return;
                }
                ShareUtils.shareImageToWB(context, resultBitMap);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }
}
