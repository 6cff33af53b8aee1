/*
 * Bottom-sheet menu for one video work with share, copy, delete and cancel entries, each tap
 * leading to a confirmation dialog or a network request. The constructor stores the ids, share
 * flag and data bean before initView runs, because initView reads canShare to style the share
 * entry. Delete and copy first dismiss this sheet and open a confirmation dialog whose callback
 * starts the request; share requests share info directly and opens MvShareDialog when data comes
 * back. Every request calls LoadingUtil.showLoading and calls hideLoading on both success and
 * failure. A successful delete or copy posts a MessageEvent on EventBus and removes or duplicates
 * the cached folder under the disk cache's zip directory named by the work id.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.bean.CopyMvWorkBean;
import com.cylatec.app.activity.mveditor.bean.MvShareBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class WorkMvMoreDialog extends Dialog implements View.OnClickListener {
    private FragmentActivity context;
    /**
     * Sent to trashDeal when deleting; copy and the local cache paths use workId instead, and
     * share takes its id from dataBean.
     */
    private int id;
    private int workId;
    private ImageView iv_share;
    private TextView tv_share;
    /**
     * Supplies the work id and title for sharing; it is dereferenced without a null check, so it
     * must be non-null, with a non-null getWork(), whenever sharing is allowed.
     */
    private WorkResultNew.ListBean.DataBean dataBean;

    public WorkMvMoreDialog(FragmentActivity context, int id, int workId, boolean canShare, WorkResultNew.ListBean.DataBean dataBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId = workId;
        this.id = id;
        // All fields must be assigned before initView, which reads both context and canShare.
        this.canShare = canShare;
        this.dataBean = dataBean;
        initView();
    }

    private boolean canShare;

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_work_mv_more, null);

        setContentView(view);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        LinearLayout ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
        LinearLayout ll_fuzhi = (LinearLayout) view.findViewById(R.id.ll_fuzhi);
        LinearLayout ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        iv_share = (ImageView) view.findViewById(R.id.iv_share);
        tv_share = (TextView) view.findViewById(R.id.tv_share);

        ll_share.setOnClickListener(this);
        ll_fuzhi.setOnClickListener(this);
        ll_del.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);

        // The share entry stays clickable in both states; only its icon and text colour change
        // here, and onClick checks canShare again.
        if (canShare) {
            iv_share.setImageResource(R.mipmap.icon_mv_more_dialog_share);
            tv_share.setTextColor(context.getColor(R.color.black_333));
        } else {
            iv_share.setImageResource(R.mipmap.icon_mv_more_dialog_noshare);
            tv_share.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ll_share) {
            if (canShare) {
                // Sharing uses the id and title from dataBean rather than the id or workId fields.
                mvShareinfo(String.valueOf(dataBean.getWork_id()),dataBean.getWork().getTitle());
            } else {
                // When sharing is not allowed, a warning ToastDialog is shown and this sheet stays
                // open.
                new ToastDialog(context, R.mipmap.icon_notice_warning, "视频尚未付费不可分享").show();
            }

        } else if (i == R.id.ll_fuzhi) {
            copy();

        } else if (i == R.id.ll_del) {
            // The sheet closes before the confirmation dialog opens, so deleteVideo later runs
            // from that dialog's callback while this one is already dismissed.
            dismiss();

            new CommonNoTitleDialog(context)
                    .setDesText("是否删除该作品？")
                    .setOnConFirmClickListener(new CommonNoTitleDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            deleteVideo();
                        }
                    })
                    .show();

        } else if (i == R.id.tv_cancel) {
            dismiss();

        }
    }

    private void deleteVideo() {
        LoadingUtil.showLoading(context);

        // The constant 2 is passed through as given to trashDeal along with the uid, token and id
        // from CommonUtil.
        NetRequestUtil.trashDeal(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(id),2, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                EventBus.getDefault().post(new MessageEvent(9));
                ToastUtil.mYToast("已删除", R.mipmap.icon_notice_success, 2000);

                // Removes the cached folder for this work, for example workId 42 gives the folder
                // <cache>/zip/42/ under getDiskCacheDir.
                CommonUtil.deleteDirectory(CommonUtil.getDiskCacheDir(context) + "/zip/" + workId + "/");

                dismiss();
            }

            @Override
            public void onFailure(String error_code, String msg) {
                LoadingUtil.hideLoading();
                // A failure with an empty or null message hides the loading state without any
                // toast.
                if (!android.text.TextUtils.isEmpty(msg)) {
                    ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 1000);
                }
            }
        });
    }

    // 复制视频
    private void copy() {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.setLogging(true);
        // RxPermissions emits a single Boolean that is true only when both storage permissions are
        // granted, so the copy prompt needs read and write access.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The sheet is dismissed before the confirmation dialog is shown, the
                            // same order as the delete path.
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
                                    })
                                    .show();
                        } else {
                            // If either permission is refused, only a short toast is shown and no
                            // request is made.
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });
    }

    private void copyVideo() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.copyVideo(CommonUtil.getUid(context), CommonUtil.getToken(context),
                String.valueOf(workId), new BaseObserver<BaseResult<CopyMvWorkBean>>() {
                    @Override
                    public void onSuccess(BaseResult<CopyMvWorkBean> result) {
                        LoadingUtil.hideLoading();
                        // A null result or null data hides the loading state and does nothing
                        // else, with no toast and no event.
                        if (result != null && result.getData() != null) {
                            CopyMvWorkBean data = result.getData();

                            // A data string equal to "no" means the server refused the copy; the
                            // server's own message is shown as a failure toast.
                            if (!TextUtils.isEmpty(data.getData()) && "no".equals(data.getData())) {
                                ToastUtil.mYToast(result.getMsg(), R.mipmap.icon_notice_fail, 2000);
                            } else {
                                ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000);
                                EventBus.getDefault().post(new MessageEvent(16));
                                // The id of the new work returned by the server names the
                                // destination cache folder.
                                String to = data.getId();

                                // Duplicates the cached folder under the new id, for example
                                // workId 42 and new id "57" copy <cache>/zip/42/ to
                                // <cache>/zip/57/.
                                CommonUtil.copy(CommonUtil.getDiskCacheDir(context) + "/zip/" + workId + "/", CommonUtil.getDiskCacheDir(context) + "/zip/" + to + "/");

                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String error_code, String msg) {
                        LoadingUtil.hideLoading();
                        // Failure dismisses the dialog and shows the message only when it is
                        // non-empty.
                        dismiss();
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                        }
                    }
                });
    }

    private void mvShareinfo(String work_id,String title){
        LoadingUtil.showLoading(context);
        // Requests share info for the work with the type string "video"; the title is captured by
        // the callback and passed to MvShareDialog.
        NetRequestUtil.mvShareinfo(CommonUtil.getUid(context),CommonUtil.getToken(context),work_id, "video", new BaseObserver<BaseResult<MvShareBean>>() {
            @Override
            public void onSuccess(BaseResult<MvShareBean> result) {
                LoadingUtil.hideLoading();
                // The sheet is dismissed only after MvShareDialog is created, so a null result
                // leaves this sheet open.
                if (result!=null&&result.getData()!=null){
                    new MvShareDialog(context,result.getData(),title).show();
                    dismiss();
                }
            }

            @Override
            public void onFailure(String error_code, String msg) {
                // On failure the loading state is hidden and the sheet stays open, with no message
                // to the user.
                LoadingUtil.hideLoading();
            }
        });

    }

}
