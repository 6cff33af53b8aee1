/*
 * Bottom sheet of share targets for a video. Each target row, when tapped, passes a channel code,
 * the title, and the bean's description, thumbnail and URL to ShareUtils.startToShare, while the
 * copy row puts the bean's URL on the clipboard. The dialog itself handles every click through
 * onClick, keyed by view id, and only the cancel row closes it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.bean.MvShareBean;
import com.cylatec.app.util.ShareUtils;
import com.cylatec.app.util.ToastUtil;

public class MvShareDialog extends Dialog implements View.OnClickListener {
    private Activity context;
    private MvShareBean mvShareBean;
    /**
     * Takes priority over the bean's title whenever it is non-empty.
     */
    private String title;

    public MvShareDialog(Activity context, MvShareBean mvShareBean,String title) {
        super(context, R.style.dialog);
        this.context = context;
        this.mvShareBean = mvShareBean;
        this.title = title;
        initView();
    }

    private void initView() {

        View view = LayoutInflater.from(context).inflate(R.layout.share_mv, null);
        setContentView(view);

        LinearLayout share_weixin = view.findViewById(R.id.share_weixin);
        LinearLayout share_penyouquan = view.findViewById(R.id.share_penyouquan);
        LinearLayout share_qq = view.findViewById(R.id.share_qq);
        LinearLayout share_zone = view.findViewById(R.id.share_zone);
        LinearLayout share_weibo = view.findViewById(R.id.share_weibo);
        LinearLayout share_copy = view.findViewById(R.id.share_copy);

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        share_weixin.setOnClickListener(this);
        share_penyouquan.setOnClickListener(this);
        share_qq.setOnClickListener(this);
        share_weibo.setOnClickListener(this);
        share_copy.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        share_zone.setOnClickListener(this);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);// 外部点击取消
    }



    @Override
    public void onClick(View view) {
        String title;
        // Uses the title given to the constructor unless it is empty and a bean exists, in which
        // case the bean's title is used; with a null bean the title stays as passed.
        if (TextUtils.isEmpty(this.title) && mvShareBean != null){
            title = mvShareBean.getTitle();
        }else {
            title = this.title;
        }
        switch (view.getId()) {
            case R.id.share_weixin:  //微信分享
                // Every target except cancel does nothing when no bean was given, since each one
                // needs the bean's fields.
                if (mvShareBean==null){
                    return;
                }
                // The second argument is the channel code ShareUtils expects; the dialog stays
                // open after starting a share.
                ShareUtils.startToShare(context,"1",title,mvShareBean.getDesc(), mvShareBean.getThumb(), mvShareBean.getUrl());
                break;
            case R.id.share_penyouquan://微信朋友圈
                if (mvShareBean==null){
                    return;
                }
                ShareUtils.startToShare(context,"2",title,mvShareBean.getDesc(),  mvShareBean.getThumb(), mvShareBean.getUrl());
                break;
            case R.id.share_qq://qq
                if (mvShareBean==null){
                    return;
                }
                ShareUtils.startToShare(context,"3",title,mvShareBean.getDesc(),  mvShareBean.getThumb(), mvShareBean.getUrl());
                break;
            case R.id.share_zone://qq空间
                if (mvShareBean==null){
                    return;
                }
                ShareUtils.startToShare(context,"4",title,mvShareBean.getDesc(),  mvShareBean.getThumb(), mvShareBean.getUrl());
                break;
            case R.id.share_weibo://微博
                if (mvShareBean==null){
                    return;
                }
                ShareUtils.startToShare(context,"7",title,mvShareBean.getDesc(), mvShareBean.getThumb(), mvShareBean.getUrl());
                break;
            case R.id.share_copy://复制链接
                if (mvShareBean==null){
                    return;
                }
                // Copies only the bean's URL, not the title, and leaves the dialog open.
                copyToClipboard(mvShareBean.getUrl());
                ToastUtil.mYToast("复制成功",R.mipmap.icon_notice_success,2000);
                break;
            case R.id.tv_cancel://取消
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 复制到剪切板
     */
    public void copyToClipboard(String message) {
        // Replaces the current clipboard text through the android.content ClipboardManager.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(message);
    }





}
