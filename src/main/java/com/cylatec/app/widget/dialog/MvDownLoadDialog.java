/*
 * Bottom sheet that offers two ways to get a video: copy a share link built from videoCode, or
 * download url into the public DCIM/Camera folder. Tapping either option sets type, restyles both
 * rows so only the chosen one is highlighted, and relabels the confirm button; confirm then
 * branches on type. Saving to the album first requests storage permissions. It then downloads with
 * OkHttpUtils while showing percent progress, and finally asks the media scanner to index the new
 * file so the gallery shows it.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylatec.app.R;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.Call;

public class MvDownLoadDialog extends Dialog {
    /**
     * A FragmentActivity, which RxPermissions is built from in the confirm handler; it is also
     * used for colours, the clipboard service and the media-scan broadcast.
     */
    private FragmentActivity context;
    private LinearLayout ll_lianJie;
    private ImageView iv_lianJie;
    private TextView tv_lianJie_title;
    private TextView tv_lianJie_des;
    private ImageView iv_lianJie_choose;
    private LinearLayout ll_xiangCe;
    private ImageView iv_xiangCe;
    private TextView tv_xiangCe_title;
    private TextView tv_xiangCe_des;
    private ImageView iv_xiangCe_choose;
    private TextView tv_confirm;
    /**
     * Starts at 0, so confirm copies the link until the album option is tapped.
     */
    private int type; // 0 lianjie 1 xiangce
    private String  videoCode;
    /**
     * Prefix of the saved file name.
     */
    private String  name;
    private String  url;


    public MvDownLoadDialog(FragmentActivity context,String url,String name,String videoCode) {
        super(context, R.style.dialog);
        this.context = context;
        this.url = url;
        this.name = name;
        this.videoCode = videoCode;
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mv_download, null);
        setContentView(view);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);// 外部点击取消

        ll_lianJie = view.findViewById(R.id.ll_lianJie);
        iv_lianJie = view.findViewById(R.id.iv_lianJie);
        tv_lianJie_title = view.findViewById(R.id.tv_lianJie_title);
        tv_lianJie_des = view.findViewById(R.id.tv_lianJie_des);
        iv_lianJie_choose = view.findViewById(R.id.iv_lianJie_choose);

        ll_xiangCe = view.findViewById(R.id.ll_xiangCe);
        iv_xiangCe = view.findViewById(R.id.iv_xiangCe);
        tv_xiangCe_title = view.findViewById(R.id.tv_xiangCe_title);
        tv_xiangCe_des = view.findViewById(R.id.tv_xiangCe_des);
        iv_xiangCe_choose = view.findViewById(R.id.iv_xiangCe_choose);

        tv_confirm = view.findViewById(R.id.tv_confirm);


        // Each option handler sets type, highlights its own row in red with the chosen mark,
        // resets the other row to grey, and sets the confirm label. The two handlers must stay
        // mirror images, or both rows could look selected.
        ll_lianJie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                ll_lianJie.setBackgroundResource(R.drawable.bg_circle_ed5566_radius7);
                iv_lianJie.setImageResource(R.mipmap.icon_mv_lianjie);
                tv_lianJie_title.setTextColor(context.getResources().getColor(R.color.red_ed5566,context.getTheme()));
                tv_lianJie_des.setTextColor(context.getResources().getColor(R.color.red_ed5566,context.getTheme()));
                iv_lianJie_choose.setImageResource(R.mipmap.icon_mv_down_choose);


                ll_xiangCe.setBackgroundResource(R.drawable.bg_circle_e5_radius7);
                iv_xiangCe.setImageResource(R.mipmap.icon_mv_down_xiangce_normal);
                tv_xiangCe_title.setTextColor(context.getResources().getColor(R.color.black_333,context.getTheme()));
                tv_xiangCe_des.setTextColor(context.getResources().getColor(R.color.gray_999999,context.getTheme()));
                iv_xiangCe_choose.setImageResource(R.mipmap.icon_mv_down_normal);

                tv_confirm.setText("复制链接至电脑");
            }
        });

        ll_xiangCe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                ll_lianJie.setBackgroundResource(R.drawable.bg_circle_e5_radius7);
                iv_lianJie.setImageResource(R.mipmap.icon_mv_lianjie_normal);
                tv_lianJie_title.setTextColor(context.getResources().getColor(R.color.black_333,context.getTheme()));
                tv_lianJie_des.setTextColor(context.getResources().getColor(R.color.gray_999999,context.getTheme()));
                iv_lianJie_choose.setImageResource(R.mipmap.icon_mv_down_normal);


                ll_xiangCe.setBackgroundResource(R.drawable.bg_circle_ed5566_radius7);
                iv_xiangCe.setImageResource(R.mipmap.icon_mv_down_xiangce_choose);
                tv_xiangCe_title.setTextColor(context.getResources().getColor(R.color.red_ed5566,context.getTheme()));
                tv_xiangCe_des.setTextColor(context.getResources().getColor(R.color.red_ed5566,context.getTheme()));
                iv_xiangCe_choose.setImageResource(R.mipmap.icon_mv_down_choose);

                tv_confirm.setText("保存至相册");
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1){
                    // Permissions are requested on every tap; RxPermissions emits one combined
                    // result, true only when both are granted.
                    RxPermissions rxPermissions = new RxPermissions(context);
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        // The dialog closes only once permission is granted; a
                                        // denial leaves it open with a toast.
                                        dismiss();
                                        downLoadMp4(url);
                                    } else {
                                        ToastUtil.showShortToast("请打开相关权限");
                                    }
                                }
                            });
                }else {
                    // Copies the share address formed from a fixed base plus videoCode; the dialog
                    // stays open after copying.
                    copyToClipboard("https://h5.mv-share.example/api/home/vd?code="+videoCode);
                    ToastUtil.mYToast("复制成功",R.mipmap.icon_notice_success,2000);
                }

            }
        });


    }

    private void downLoadMp4(String url) {
        // Appending the current time in milliseconds keeps repeated saves of the same name from
        // overwriting each other, e.g. name "clip" gives "clip" + millis + ".mp4".
        String mp4Name = name+ System.currentTimeMillis()+".mp4";
        OkHttpUtils//
                .get()//
                .url(url)//
                .build()//
                .execute(new FileCallBack(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+"/Camera/", mp4Name)//
                {

                    @Override
                    public void inProgress(float progress, long total, int id)
                    {
                        super.inProgress(progress, total, id);
                        // progress is a fraction from 0 to 1 shown as a percent, e.g. 0.42 shows
                        // 42.
                        LoadingUtil.showProgressLoading(context,"下载中",(int)(progress*100f));
                        // Completion is handled in onResponse, once the whole file is written.
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        // Failure hides the progress view and shows a failure toast; the dialog
                        // was already dismissed before the download began.
                        LoadingUtil.hideProgressLoading();
                        ToastUtil.mYToast("保存失败",R.mipmap.icon_notice_fail,2000);
                    }

                    @Override
                    public void onResponse(File file, int id)
                    {
                        LoadingUtil.hideProgressLoading();
                        //通知系统图库刷新
                        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        // Rebuilds the same path the callback wrote to from the captured mp4Name,
                        // so the scan broadcast points at the saved file.
                        String videoPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)+"/Camera/"+ mp4Name;
                        scanIntent.setData(Uri.fromFile(new File(videoPath)));
                        context.sendBroadcast(scanIntent);
                        ToastUtil.mYToast("已保存到相册",R.mipmap.icon_notice_success,2000);
                    }
                });
    }

    /**
     * 复制到剪切板
     */
    public void copyToClipboard(String message) {
        // Uses the android.content ClipboardManager text API, replacing whatever the clipboard
        // held.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(message);
    }





}
