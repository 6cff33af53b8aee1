/*
 * Shows a bottom-anchored sheet of share options for a ShareBean. Each tap goes to
 * ShareUtils.startToShare with a target code and the bean's title, description, thumb and URL, or
 * copies the URL to the clipboard. The bean is read only at click time, and every action first
 * checks that it and its share info are non-null. When they are null, the tap does nothing and the
 * sheet stays open. Successful actions dismiss the sheet, as do the cancel text and a touch
 * outside it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.util.PlatformUtil;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.ToastUtil;

public class ShareInviteDialog extends Dialog implements View.OnClickListener {

    private Activity context;
    /**
     * May be null; onClick checks both it and its getShareInfo() before each use.
     */
    private ShareBean shareBean;

    public ShareInviteDialog(Activity context, ShareBean shareBean) {
        super(context, R.style.dialog);
        this.context = context;
        this.shareBean = shareBean;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.share_board_select_new, null);
        setContentView(view);

        LinearLayout shareWeixin = (LinearLayout) view.findViewById(R.id.share_weixin);
        LinearLayout sharePenyouquan = (LinearLayout) view.findViewById(R.id.share_penyouquan);
        LinearLayout shareQq = (LinearLayout) view.findViewById(R.id.share_qq);
        LinearLayout shareZone = (LinearLayout) view.findViewById(R.id.share_zone);
        LinearLayout shareCopy = (LinearLayout) view.findViewById(R.id.share_copy);
        LinearLayout shareWeibo = (LinearLayout) view.findViewById(R.id.share_weibo);
        TextView mTextCancel = (TextView) view.findViewById(R.id.tv_cancel);

        shareWeixin.setOnClickListener(this);
        sharePenyouquan.setOnClickListener(this);
        shareQq.setOnClickListener(this);
        shareZone.setOnClickListener(this);
        shareCopy.setOnClickListener(this);
        shareWeibo.setOnClickListener(this);
        mTextCancel.setOnClickListener(this);

        // Full width, content height and bottom gravity place the dialog as a sheet along the
        // bottom edge of the screen.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // The share cases differ only in the code they send: "1", "2", "3", "4" and "7" for the
        // weixin, penyouquan, qq, zone and weibo views.
        switch (v.getId()) {
            case R.id.share_weixin:
                if (shareBean != null && shareBean.getShareInfo() != null) {
                    ShareUtils.startToShare(context, "1", shareBean.getShareInfo().getTitle(), shareBean.getShareInfo().getDesc(), shareBean.getShareInfo().getThumb(), shareBean.getShareInfo().getUrl());
                    dismiss();
                }
                break;
            case R.id.share_penyouquan:
                if (shareBean != null && shareBean.getShareInfo() != null) {
                    ShareUtils.startToShare(context, "2", shareBean.getShareInfo().getTitle(), shareBean.getShareInfo().getDesc(), shareBean.getShareInfo().getThumb(), shareBean.getShareInfo().getUrl());
                    dismiss();
                }
                break;
            case R.id.share_qq:
                if (shareBean != null && shareBean.getShareInfo() != null) {
                    ShareUtils.startToShare(context, "3", shareBean.getShareInfo().getTitle(), shareBean.getShareInfo().getDesc(), shareBean.getShareInfo().getThumb(), shareBean.getShareInfo().getUrl());
                    dismiss();
                }
                break;
            case R.id.share_zone:
                if (shareBean != null && shareBean.getShareInfo() != null) {
                    ShareUtils.startToShare(context, "4", shareBean.getShareInfo().getTitle(), shareBean.getShareInfo().getDesc(), shareBean.getShareInfo().getThumb(), shareBean.getShareInfo().getUrl());
                    dismiss();
                }
                break;
            case R.id.share_copy:
                // Only the URL is copied. The confirmation toast uses the success icon with 2000
                // as its duration argument.
                if (shareBean != null && shareBean.getShareInfo() != null) {
                    copyToClipboard(shareBean.getShareInfo().getUrl());
                    ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000);
                    dismiss();
                }
                break;
            case R.id.share_weibo:
                // The install check for the named package runs before the bean check. When the app
                // is missing, a warning toast shows even if there is nothing to share, and the
                // sheet stays open.
                if (PlatformUtil.isInstalledSpecifiedApp(context, "com.sina.weibo")) {
                    if (shareBean != null && shareBean.getShareInfo() != null) {
                        ShareUtils.startToShare(context, "7", shareBean.getShareInfo().getTitle(), shareBean.getShareInfo().getDesc(), shareBean.getShareInfo().getThumb(), shareBean.getShareInfo().getUrl());
                        dismiss();
                    }
                } else {
                    ToastUtil.mYToast("新浪微博未安装", R.mipmap.icon_notice_warning, 2000);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Puts the text on the system clipboard as plain text, replacing whatever was there.
     */
    public void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }
}
