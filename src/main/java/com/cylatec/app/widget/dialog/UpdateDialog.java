/*
 * Shows an update prompt for the version in UpdateResult, then downloads the APK on request and
 * opens the system installer. Tapping update asks for storage read and write permissions. Once
 * they are granted, the button gives way to a progress bar and percentage text while OkHttpUtils
 * saves a versioned file to the SD card path. A finished download starts the install screen and
 * brings the button back; a download error brings the button back for a retry. Outside taps are
 * ignored and the first back press is consumed, so neither closes the prompt.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SDCardUtils;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.UpdateResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.nirvana.tools.core.ComponentSdkCore;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.Call;

public class UpdateDialog extends Dialog {

    private FragmentActivity context;
    private UpdateResult updateResult;
    private TextView tv_update;
    private ProgressBar progressBar;
    private TextView tv_progress;

    public UpdateDialog(FragmentActivity context, UpdateResult updateResult) {
        super(context, R.style.dialog);
        this.context = context;
        this.updateResult = updateResult;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update, null);
        setContentView(view);

        WindowManager.LayoutParams lParams = getWindow().getAttributes();
        // Width is the screen width minus 80dp; height follows the content.
        lParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 80);
        lParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(lParams);
        getWindow().setGravity(Gravity.CENTER);
        // keylistener is a field initialiser, so it is already set when the constructor body calls
        // this.
        setOnKeyListener(keylistener);
        setCanceledOnTouchOutside(false);

        TextView tvTitle = view.findViewById(R.id.tv_newVersion);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tv_update = view.findViewById(R.id.tv_update);
        progressBar = view.findViewById(R.id.progressBar);
        tv_progress = view.findViewById(R.id.tv_progress);
        // Text is filled only for a non-null result; literal backslash-n pairs in the content
        // become real line breaks, so "a\\nb" shows on two lines.
        if (updateResult != null) {
            tvTitle.setText("最新版本：V" + updateResult.getVersion());
            tvContent.setText(updateResult.getContent().replace("\\n", "\n"));
        }
        tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermissions = new RxPermissions(context);
                rxPermissions.setLogging(true);
                // RxPermissions delivers true here only when both storage permissions are granted.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // If granted, the button is swapped for the progress views; if
                                // denied, a toast is shown and the button stays for another try.
                                if (aBoolean) {
                                    tv_update.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    tv_progress.setVisibility(View.VISIBLE);
                                    downLoadApk();
                                } else {
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });
            }
        });
    }

    private void downLoadApk() {
        OkHttpUtils
                .get()
                .url(updateResult.getAndroid())
                .build()
                .execute(new FileCallBack(SDCardUtils.getSDCardPathByEnvironment(), "com.cylatec.app-" + updateResult.getVersion() + ".apk") {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast("下载更新包失败");
                        tv_update.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        tv_progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The progress fraction is scaled by 100 and truncated, so 0.456 shows as
                        // 45%.
                        int p = (int) (progress * 100);
                        progressBar.setProgress(p);
                        tv_progress.setText("下载中：" + p + "%");
                    }

                    @Override
                    public void onResponse(File file, int id) {
                        try {
                            String target = file.getAbsolutePath();
                            // Installation and the restore of the button happen only when the path
                            // is non-empty and names an existing regular file.
                            if (target != null && !target.equals("")) {
                                File apkFile = new File(target);
                                if (apkFile.exists() && apkFile.isFile()) {
                                    installApk(apkFile);
                                    tv_update.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    tv_progress.setVisibility(View.GONE);
                                }
                            } else {
                                ToastUtil.showShortToast("无法下载安装文件，请检查SD卡是否挂载");
                            }
                        } catch (Exception e) {
                            ToastUtil.showShortToast("下载更新包失败");
                        }
                    }
                });
    }

    private void installApk(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri contentUri;
        // From API 24 on, the file is shared as a content URI whose authority must match a
        // FileProvider declared by the app, with read permission granted to the installer; older
        // versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            contentUri = FileProvider.getUriForFile(ComponentSdkCore.getApplicationContext(), "com.cylatec.app.fileprovider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            Uri uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Back-key events with repeat count 0 are consumed; other keys and repeated back events return
     * false and go to default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            }

            return false;
        }
    };

}
