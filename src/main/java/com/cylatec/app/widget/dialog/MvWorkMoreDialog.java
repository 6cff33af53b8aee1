/*
 * Shows a bottom sheet for one saved work that offers copy, delete and dismiss, and runs the
 * chosen server call. Copy and delete each first request storage read and write permissions
 * through RxPermissions. Only when both are granted does the sheet close and a CommonDialog ask
 * for confirmation; its confirm button calls copyVideo or deleteVideo. Both calls show a loading
 * indicator, send the user id, token and work id through NetRequestUtil, and hide the indicator on
 * success or failure. A copy posts an EventBus event, while a delete removes the work's cached zip
 * folder and reports to the optional OnWorkDelListener.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.bean.CopyMvWorkBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class MvWorkMoreDialog extends Dialog {
    private FragmentActivity context;
    private TextView tv_copy;
    private TextView tv_del;
    private TextView tv_dismiss;

    /**
     * Server id of the work the sheet acts on; it is sent as a decimal string and also names the
     * local cache folder removed after a delete.
     */
    private int workId;
    /**
     * Optional; it stays null unless set, and then a successful delete gives no callback.
     */
    private OnWorkDelListener onWorkDelListener;

    public void setOnWorkDelListener(OnWorkDelListener onWorkDelListener) {
        this.onWorkDelListener = onWorkDelListener;
    }

    /**
     * The layout is built in the constructor, so the views and click handlers exist before show is
     * called.
     */
    public MvWorkMoreDialog(FragmentActivity context,int workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId=workId;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mv_work_more, null);
        setContentView(view);

        // Full width, content height and gravity pinned to the bottom make the dialog appear as a
        // sheet along the screen's lower edge.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        setCanceledOnTouchOutside(true);

        tv_copy = view.findViewById(R.id.tv_copy);
        tv_del = view.findViewById(R.id.tv_del);
        tv_dismiss = view.findViewById(R.id.tv_dismiss);

        tv_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions permissions = new RxPermissions(context);
                permissions.setLogging(true);
                // RxPermissions emits a single true only if both permissions are granted, and
                // false if any is denied.
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // This sheet closes first. The confirmation is built on the activity,
                            // not on this dialog, so it still shows after the dismiss.
                            dismiss();

                            new CommonDialog(context)
                                    .setTitleText("提示")
                                    .setDesText("作品将失效，删除无法恢复")
                                    .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                        @Override
                                        public void onClick() {
                                            deleteVideo();
                                        }
                                    }).show();


                        } else {
                            // On denial the sheet stays open and only a toast is shown, so no
                            // request is made.
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });

            }
        });

        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions permissions = new RxPermissions(context);
                permissions.setLogging(true);
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // Same order as delete: close the sheet, then confirm before any
                            // network call.
                            dismiss();

                            new CommonDialog(context)
                                    .setTitleText("提示")
                                    .setDesText("确定要复制该作品？")
                                    .setCancelText("取消")
                                    .setConfirmText("确定")
                                    .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                        @Override
                                        public void onClick() {
                                            copyVideo();
                                        }
                                    }).show();

                        } else {
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });

            }
        });
    }

    private void copyVideo() {
        LoadingUtil.showLoading(context);
        // The int work id is sent as its decimal string, e.g. 42 becomes "42".
        NetRequestUtil.copyVideo(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(workId), new BaseObserver<BaseResult<CopyMvWorkBean>>() {
            @Override
            public void onSuccess(BaseResult<CopyMvWorkBean> result) {
                // The loading indicator is hidden before the result is checked, so it closes on
                // both the refused and the successful path.
                LoadingUtil.hideLoading();
                // "no" means the server refused the copy (work limit); its message says why.
                if ("no".equals(result.getData().getData())) {
                    ToastUtil.mYToast(result.getMsg(), R.mipmap.icon_notice_fail, 2000);
                    return;
                }
                ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000);
                // The works list reloads on event 30, as after a delete.
                EventBus.getDefault().post(new MessageEvent(30));
            }

            @Override
            public void onFailure(String code, String msg) {
                // On a failed request only the loading indicator is hidden; no toast or event
                // follows.
                LoadingUtil.hideLoading();
            }
        });
    }

    private void deleteVideo() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.deleteVideo(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(workId), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast("删除成功", R.mipmap.icon_notice_success, 2000);
                // Removes the local cache for this work, e.g. workId 42 gives the folder path
                // <disk cache dir>/zip/42/. This runs after the success toast and before the
                // listener is told.
                CommonUtil.deleteDirectory(CommonUtil.getDiskCacheDir(context) + "/zip/" + workId + "/");
                if (onWorkDelListener != null) {
                    onWorkDelListener.onDelSuccess();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Callback for the screen that opened the sheet, fired once per successful delete.
     */
    public interface OnWorkDelListener {
        void onDelSuccess();
    }
}
