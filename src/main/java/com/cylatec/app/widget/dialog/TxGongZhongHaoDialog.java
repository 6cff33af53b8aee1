/*
 * Centered dialog that loads a QR code image from qrCodeUrl and lets the user save it. Glide puts
 * the loaded image into the bitmap field and the image view. The save button reads that field, so
 * it fails with a toast until the load has completed. Otherwise it asks for storage permissions
 * before handing the bitmap to CommonUtil.saveImage. The close icon dismisses the dialog, and
 * touching outside does not.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class TxGongZhongHaoDialog extends Dialog {
    private FragmentActivity context;
    private String qrCodeUrl;
    /**
     * Null until Glide delivers the image; it stays null if the load fails.
     */
    private Bitmap bitmap = null;

    public TxGongZhongHaoDialog(@NonNull FragmentActivity context, String qrCodeUrl) {
        super(context, R.style.dialog);
        this.context = context;
        this.qrCodeUrl = qrCodeUrl;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tx_gongzhonghao, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width less 90dp, and the height wraps the content.
        params.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 90);
        params.height = -2;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        ImageView iv_qrCode = view.findViewById(R.id.iv_qrCode);
        TextView tv_saveCode = view.findViewById(R.id.tv_saveCode);

        // Glide.with(FragmentActivity) ties the request to the activity lifecycle. The target only
        // handles success, so a failed load leaves the image view empty and bitmap null.
        Glide.with(context).asBitmap().load(qrCodeUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                bitmap = resource;
                iv_qrCode.setImageBitmap(bitmap);
            }
        });

        tv_saveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers a load that has not finished yet or has failed.
                if(bitmap == null){
                    ToastUtil.mYToast("保存失败", R.mipmap.icon_notice_fail,2000);
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(context);
                rxPermissions.setLogging(true);
                // request emits one Boolean, true only when both permissions are granted. The
                // image is saved only then; otherwise a toast asks the user to enable the
                // permissions.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    CommonUtil.saveImage(context,bitmap);
                                } else {
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });

            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }
}
