/*
 * Centered 250dp dialog that shows a code image loaded by URL and lets the user share it to WeChat
 * or save it to storage. setCodeImg fills the shared bitmap field asynchronously through Glide.
 * Both actions read that field, so until the load finishes, sharing does nothing and saving
 * reports failure. Saving first requests storage permissions through RxPermissions, and the dialog
 * closes only after the image is saved.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class ServiceDialog extends Dialog {

    /**
     * Typed FragmentActivity because the RxPermissions constructor used below takes one.
     */
    private FragmentActivity context;
    private ImageView iv_code;
    /**
     * Null until Glide delivers the image; the share and save handlers both check it.
     */
    private Bitmap bitmap=null;
    private FrameLayout fl_root;
    private LinearLayout ll_rootView;
    private LinearLayout ll_shareWx;

    public ServiceDialog(FragmentActivity context) {
        super(context,R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_service, null);
        setContentView(view);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_code = view.findViewById(R.id.iv_code);
        fl_root=view.findViewById(R.id.fl_root);
        ll_rootView=view.findViewById(R.id.ll_rootView);
        ll_shareWx = view.findViewById(R.id.ll_shareWx);
        LinearLayout ll_saveCode = view.findViewById(R.id.ll_saveCode);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = CommonUtil.dp2px(context,250);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_shareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the image has loaded are ignored without feedback.
                if (bitmap!=null) {
                    //分享
                    ShareUtils.shareBitmapToWX(bitmap,"1");
                }
            }
        });

        ll_saveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image yet, the failure toast shows and the permission request is
                // skipped.
                if (bitmap == null){
                    ToastUtil.mYToast("保存失败", R.mipmap.icon_notice_fail,2000);
                    return;
                }
                //动态申请权限 保存至本地
                RxPermissions rxPermissions = new RxPermissions(context);
                rxPermissions
                        .setLogging(true);

                // The Boolean is true only when every requested permission is granted, so denying
                // either read or write falls through to the prompt toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean){
                                    CommonUtil.saveImage(context,bitmap);
                                    dismiss();
                                }else {
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Null or empty input returns at once and keeps any image already shown; otherwise each call
     * starts a new load, and every load that completes overwrites bitmap and the view.
     */
    public void setCodeImg(String codeImg){
        if (TextUtils.isEmpty(codeImg))return;
        Glide.with(context).asBitmap().load(codeImg).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Stored before display so that share and save use the same bitmap the user sees.
                bitmap=resource;
                iv_code.setImageBitmap(bitmap);
            }
        });
    }
}
