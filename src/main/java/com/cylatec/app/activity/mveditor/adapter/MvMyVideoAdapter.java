/*
 * Shows the user's video works as cards with a thumbnail, title, duration, creation time and
 * render progress, and picks the overlays and bottom actions for each card from three bean fields:
 * end_up, is_hd and is_edit. wonBindViewHolder sizes the card, fills its text, sets the state
 * layout, then attaches click listeners that re-check the same fields before acting. Actions open
 * another activity (editor, preview, pay), open a dialog (more, rename, share, download), or call
 * videoDown, reRender or mvShareinfo; each of these shows a loading indicator and hides it in both
 * the success and failure callbacks. The adapter changes the caller's list in place on delete and
 * rename, then calls notifyDataSetChanged so every card binds again.
 */
package com.cylatec.app.activity.mveditor.adapter;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.activity.MvCompletePreViewActivity;
import com.cylatec.app.activity.mveditor.activity.MvEditorActivity;
import com.cylatec.app.activity.mveditor.activity.MvPayActivity;
import com.cylatec.app.activity.mveditor.activity.MvWorkPreViewActivity;
import com.cylatec.app.activity.mveditor.bean.MvDownBean;
import com.cylatec.app.activity.mveditor.bean.MvShareBean;
import com.cylatec.app.activity.mveditor.bean.MyVideoBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.MvChangeTitleDialog;
import com.cylatec.app.widget.dialog.MvDownLoadDialog;
import com.cylatec.app.widget.dialog.MvShareDialog;
import com.cylatec.app.widget.dialog.MvWorkMoreDialog;
import com.cylatec.app.widget.dialog.ToastDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MvMyVideoAdapter extends BaseRecyclerViewAdapter<MvMyVideoAdapter.MyViewHolder>{

    /**
     * This is the caller's list itself, not a copy, because the constructor stores the reference;
     * the delete and rename handlers change it in place, so the owner sees those edits.
     */
    private List<MyVideoBean.DataBean> dataBeans;
    /**
     * Kept as a FragmentActivity because it is handed to RxPermissions and is also used to inflate
     * rows, start activities, show dialogs and read colours.
     */
    private FragmentActivity context;

    public MvMyVideoAdapter(FragmentActivity context, List<MyVideoBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Every row uses the same layout, so 0 is reported for all positions.
     */
    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    /**
     * The count reads the shared list directly, so it drops by one as soon as a delete removes an
     * entry.
     */
    @Override
    public int wgetItemCount() {
        return dataBeans.size();
    }

    /**
     * Inflates with attachToRoot false, so the RecyclerView adds the row itself.
     */
    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mv_my_work,parent,false);
        return new MyViewHolder(view);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders, so each view whose look depends
     * on the bean has to be set again here; the listeners are also replaced on each bind and
     * capture this bean and this position.
     */
    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {
        // position is final so the anonymous listeners below can capture it; it is the index at
        // bind time, not at click time.
        final MyVideoBean.DataBean dataBean = dataBeans.get(position);

        // The cast assumes the card's parent in item_mv_my_work is a LinearLayout; any other
        // parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.fl_mv.getLayoutParams();

        // The card spans the screen width less 30dp of total margin.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context,30);
        // This gives roughly 16:9, but the division runs first and drops the remainder: for a
        // width of 990px, 990/16 is 61 and 61*9 is 549, not about 557.
        layoutParams.height = layoutParams.width/16*9;

        holder.fl_mv.setLayoutParams(layoutParams);

        // Glide ties the load to the activity, and the thumbnail URL comes straight from the bean.
        Glide.with(context).load(dataBean.getThumb()).into(holder.iv_muBan);
        holder.tv_name.setText(""+dataBean.getTitle());
        // The bean value is cast to long and multiplied by 1000 before formatting, so 95 becomes
        // 95000, which is then passed with the pattern mm:ss.
        long time = (long) (dataBean.getTime());
        holder.tv_duration.setText(""+ TimeUtil.timeFormat2(time*1000, "mm:ss"));
        // Creation time gets the same multiplication by 1000 and is shown with date and time down
        // to the second.
        long createTime = (long) (dataBean.getCreate_time());
        holder.tv_createTime.setText(""+TimeUtil.timeFormat(createTime*1000,"yyyy-MM-dd HH:mm:ss"));

        // One full turn about the view's centre every 1500ms, restarting forever; it starts on
        // each bind whether or not its overlay is visible.
        RotateAnimation rotateAnimation = new RotateAnimation(0f,360f,Animation.RELATIVE_TO_SELF
                ,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1500);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(ValueAnimator.RESTART);
        rotateAnimation.setRepeatCount(ValueAnimator.INFINITE);

        holder.iv_mv_paidui.startAnimation(rotateAnimation);

        // The layout must give iv_mv_point an AnimationDrawable background, or this cast throws;
        // the frame animation is started again on each bind.
        AnimationDrawable drawable= (AnimationDrawable) holder.iv_mv_point.getBackground();
        drawable.start();

        holder.progressBar.setProgress(dataBean.getProgress());
        // hd_time is divided by 60 and cut to an int, so 150 shows as 2 minutes and any value
        // under 60 shows as 0.
        holder.tv_progress.setText("正在生成("+dataBean.getProgress()+"%)  预计等待"+(int) (dataBean.getHd_time()/60)+"分钟");

        // end_up == 2 is tested before is_hd, so it wins over it: the card shows the edit entry
        // and the dimmed overlay, hides play, and greys out download and share.
        if(dataBean.getEnd_up() == 2){//未支付
            holder.iv_pay.setVisibility(View.GONE);
            holder.ll_edit.setVisibility(View.VISIBLE);
            holder.view_alpha.setVisibility(View.VISIBLE);
            holder.ll_paiduiing.setVisibility(View.GONE);
            holder.ll_xuanRanZhong.setVisibility(View.GONE);
            holder.iv_boFang.setVisibility(View.GONE);

            holder.ll_edit_bottom.setVisibility(View.VISIBLE);
            holder.bottom_view_edit.setVisibility(View.VISIBLE);
            holder.ll_downLoad_bottom.setVisibility(View.GONE);
            holder.bottom_view_downLoad.setVisibility(View.GONE);

            holder.iv_down.setImageResource(R.mipmap.icon_mv_down_noclick);
            holder.tv_down.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            holder.iv_share.setImageResource(R.mipmap.icon_mv_share_noclick);
            holder.tv_share.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            holder.iv_more.setImageResource(R.mipmap.icon_mv_work_more_normal);
            holder.tv_more.setTextColor(context.getResources().getColor(R.color.black_333));

        }else if(dataBean.getIs_hd() == 1){//已支付
            // In the is_hd == 1 branch, only is_edit values 1, 2 and 3 set any views; for any
            // other value the recycled holder keeps whatever it showed at its last bind.
            if(dataBean.getIs_edit() == 1){//排队中
                holder.iv_pay.setVisibility(View.VISIBLE);
                holder.ll_edit.setVisibility(View.GONE);
                holder.view_alpha.setVisibility(View.VISIBLE);
                // Values 1 and 2 differ only in which progress block is shown: ll_paiduiing for 1,
                // ll_xuanRanZhong for 2. Both grey out all three bottom actions.
                holder.ll_paiduiing.setVisibility(View.VISIBLE);
                holder.ll_xuanRanZhong.setVisibility(View.GONE);
                holder.iv_boFang.setVisibility(View.GONE);

                holder.ll_edit_bottom.setVisibility(View.GONE);
                holder.bottom_view_edit.setVisibility(View.GONE);

                holder.ll_downLoad_bottom.setVisibility(View.VISIBLE);
                holder.bottom_view_downLoad.setVisibility(View.VISIBLE);

                holder.iv_down.setImageResource(R.mipmap.icon_mv_down_noclick);
                holder.tv_down.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                holder.iv_share.setImageResource(R.mipmap.icon_mv_share_noclick);
                holder.tv_share.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                holder.iv_more.setImageResource(R.mipmap.icon_mv_more_noclick);
                holder.tv_more.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));


            }else if(dataBean.getIs_edit() == 2){//渲染中
                holder.iv_pay.setVisibility(View.VISIBLE);
                holder.ll_edit.setVisibility(View.GONE);
                holder.view_alpha.setVisibility(View.VISIBLE);
                holder.ll_paiduiing.setVisibility(View.GONE);
                holder.ll_xuanRanZhong.setVisibility(View.VISIBLE);
                holder.iv_boFang.setVisibility(View.GONE);

                holder.ll_edit_bottom.setVisibility(View.GONE);
                holder.bottom_view_edit.setVisibility(View.GONE);

                holder.ll_downLoad_bottom.setVisibility(View.VISIBLE);
                holder.bottom_view_downLoad.setVisibility(View.VISIBLE);

                holder.iv_down.setImageResource(R.mipmap.icon_mv_down_noclick);
                holder.tv_down.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                holder.iv_share.setImageResource(R.mipmap.icon_mv_share_noclick);
                holder.tv_share.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
                holder.iv_more.setImageResource(R.mipmap.icon_mv_more_noclick);
                holder.tv_more.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));

            }else if(dataBean.getIs_edit() == 3){//完成
                // Value 3 removes the overlay, shows the play button and restores the normal icons
                // and colours on download, share and more.
                holder.iv_pay.setVisibility(View.VISIBLE);
                holder.ll_edit.setVisibility(View.GONE);
                holder.view_alpha.setVisibility(View.GONE);
                holder.ll_paiduiing.setVisibility(View.GONE);
                holder.ll_xuanRanZhong.setVisibility(View.GONE);
                holder.iv_boFang.setVisibility(View.VISIBLE);

                holder.ll_edit_bottom.setVisibility(View.GONE);
                holder.bottom_view_edit.setVisibility(View.GONE);

                // No branch disables these bottom views; in the greyed states the click handlers
                // below refuse the action with a warning dialog instead.
                holder.ll_downLoad_bottom.setEnabled(true);
                holder.ll_downLoad_bottom.setVisibility(View.VISIBLE);
                holder.bottom_view_downLoad.setVisibility(View.VISIBLE);

                holder.iv_down.setImageResource(R.mipmap.icon_mvwork_download_normal);
                holder.tv_down.setTextColor(context.getResources().getColor(R.color.black_333));
                holder.ll_share_bottom.setEnabled(true);
                holder.iv_share.setImageResource(R.mipmap.icon_mv_work_share_normal);
                holder.tv_share.setTextColor(context.getResources().getColor(R.color.black_333));
                holder.ll_more_bottom.setEnabled(true);
                holder.iv_more.setImageResource(R.mipmap.icon_mv_work_more_normal);
                holder.tv_more.setTextColor(context.getResources().getColor(R.color.black_333));
            }
        }else{
            // The row is neither end_up 2 nor is_hd 1. It can be played, and edit, download and
            // more are active; the share icon is greyed while its view stays enabled, and its
            // handler replies with a warning.
            holder.iv_pay.setVisibility(View.GONE);
            holder.ll_edit.setVisibility(View.GONE);
            holder.view_alpha.setVisibility(View.GONE);
            holder.ll_paiduiing.setVisibility(View.GONE);
            holder.ll_xuanRanZhong.setVisibility(View.GONE);
            holder.iv_boFang.setVisibility(View.VISIBLE);

            holder.ll_edit_bottom.setVisibility(View.VISIBLE);
            holder.bottom_view_edit.setVisibility(View.VISIBLE);
            holder.ll_downLoad_bottom.setEnabled(true);
            holder.ll_downLoad_bottom.setVisibility(View.VISIBLE);
            holder.bottom_view_downLoad.setVisibility(View.VISIBLE);

            holder.iv_down.setImageResource(R.mipmap.icon_mvwork_download_normal);
            holder.tv_down.setTextColor(context.getResources().getColor(R.color.black_333));
            holder.ll_share_bottom.setEnabled(true);
            holder.iv_share.setImageResource(R.mipmap.icon_mv_share_noclick);
            holder.tv_share.setTextColor(context.getResources().getColor(R.color.color_BBBBBB));
            holder.ll_more_bottom.setEnabled(true);
            holder.iv_more.setImageResource(R.mipmap.icon_mv_work_more_normal);
            holder.tv_more.setTextColor(context.getResources().getColor(R.color.black_333));
        }


        // The more action is blocked only when end_up is not 2, is_hd is 1 and is_edit is 1 or 2;
        // unpaid rows and all other states go on to the dialog.
        holder.ll_more_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_edit 1 and 2 get the same message, so both count as still generating here.
                if(dataBean.getEnd_up() != 2 && dataBean.getIs_hd() == 1){//已支付
                    if(dataBean.getIs_edit()==1){
                        new ToastDialog(context,R.mipmap.icon_notice_warning,"生成中该功能无法使用").show();
                        return;
                    }else if(dataBean.getIs_edit() == 2){
                        new ToastDialog(context,R.mipmap.icon_notice_warning,"生成中该功能无法使用").show();
                        return;
                    }
                }
                // The dialog gets the work id and reports back only through the delete listener
                // set below.
                MvWorkMoreDialog mvWorkMoreDialog  = new MvWorkMoreDialog(context,dataBean.getId());
                mvWorkMoreDialog.show();

                mvWorkMoreDialog.setOnWorkDelListener(new MvWorkMoreDialog.OnWorkDelListener() {
                    @Override
                    public void onDelSuccess() {
                        // Removes by the index captured at bind time; the notifyDataSetChanged
                        // that follows binds every row again, so the remaining cards capture their
                        // new positions.
                        dataBeans.remove(position);

                        // Posts a MessageEvent carrying 30 on the default bus before the list
                        // refresh; reRender posts the same event.
                        EventBus.getDefault().post(new MessageEvent(Integer.valueOf(30)));
                        notifyDataSetChanged();
                    }
                });
            }
        });

        // Card edit and bottom edit run the same flow. They request both storage permissions, and
        // only if both are granted do they reopen the editor for this work with isEditAgain set
        // and the zip URL as downLoadUrl; a refusal shows a toast.
        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermission = new RxPermissions(context);
                rxPermission.setLogging(true);
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            Intent intent = new Intent(context, MvEditorActivity.class);
                            intent.putExtra("videoId", String.valueOf(dataBean.getId()));
                            intent.putExtra("isEditAgain",true);
                            intent.putExtra("downLoadUrl",dataBean.getZip());
                            context.startActivity(intent);
                        }else {
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });
            }
        });

        // Same flow as the card edit listener above, attached to the edit entry in the bottom bar.
        holder.ll_edit_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxPermissions rxPermission = new RxPermissions(context);
                rxPermission.setLogging(true);
                rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            Intent intent = new Intent(context, MvEditorActivity.class);
                            intent.putExtra("videoId", String.valueOf(dataBean.getId()));
                            intent.putExtra("isEditAgain",true);
                            intent.putExtra("downLoadUrl",dataBean.getZip());
                            context.startActivity(intent);
                        }else {
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });
            }
        });

        // The dialog gets the current title and the id as a String; on success the bean's title is
        // changed in place and all rows bind again to show it.
        holder.ll_changeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MvChangeTitleDialog mvChangeTitleDialog = new MvChangeTitleDialog(context, dataBean.getTitle(), String.valueOf(dataBean.getId()));
                mvChangeTitleDialog.show();
                mvChangeTitleDialog.setOnTextChangeSuccessListener(new MvChangeTitleDialog.OnTextChangeSuccessListener() {
                    @Override
                    public void onSuccess(String text) {
                        dataBean.setTitle(text);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        // Share is the strictest action. It goes ahead only when end_up is not 2, is_hd is 1 and
        // is_edit is neither 1 nor 2; every other combination ends in a warning dialog.
        holder.ll_share_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean.getEnd_up() == 2){//未支付
                    new ToastDialog(context,R.mipmap.icon_notice_warning,"视频尚未付费不可分享").show();
                    return;
                }else if(dataBean.getIs_hd() == 1){//已支付
                    if(dataBean.getIs_edit()==1){
                        new ToastDialog(context,R.mipmap.icon_notice_warning,"生成中该功能无法使用").show();
                        return;
                    }else if(dataBean.getIs_edit() == 2){
                        new ToastDialog(context,R.mipmap.icon_notice_warning,"生成中该功能无法使用").show();
                        return;
                    }else{
                        mvShareinfo(String.valueOf(dataBean.getId()),dataBean.getTitle());
                    }
                }else{
                    new ToastDialog(context,R.mipmap.icon_notice_warning,"视频尚未付费不可分享").show();
                }
            }
        });

        // Download blocks paid rows that are still generating, as more does, but lets unpaid rows
        // through; the server's reply in videoDown then decides, and code 202 opens payment.
        holder.ll_downLoad_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dataBean.getEnd_up() != 2 && dataBean.getIs_hd() == 1){//已支付
                    if(dataBean.getIs_edit()==1){
                        new ToastDialog(context,R.mipmap.icon_notice_warning,"生成中该功能无法使用").show();
                        return;
                    }else if(dataBean.getIs_edit() == 2){
                        new ToastDialog(context,R.mipmap.icon_notice_warning,"生成中该功能无法使用").show();
                        return;
                    }
                }
                videoDown(String.valueOf(dataBean.getId()),dataBean.getVideocode());
            }
        });

        // With no hdvideo_url (null or empty), playback goes through the storage permission
        // request and opens the work preview with the id and zip URL; otherwise the complete
        // preview opens directly with no permission request.
        holder.iv_boFang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(dataBean.getHdvideo_url())){
                    RxPermissions rxPermission = new RxPermissions(context);
                    rxPermission.setLogging(true);
                    rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if(aBoolean){
                                Intent intent = new Intent(context, MvWorkPreViewActivity.class);
                                intent.putExtra("videoId", String.valueOf(dataBean.getId()));
                                intent.putExtra("downLoadUrl",dataBean.getZip());
                                context.startActivity(intent);
                            }else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
                }else{
                    Intent intent = new Intent(context, MvCompletePreViewActivity.class);
                    // The extra is named hdvideo_url and is filled from getHdvideo_url(), the same
                    // value the check above reads.
                    intent.putExtra("hdvideo_url",dataBean.getHdvideo_url());
                    intent.putExtra("thumb",dataBean.getThumb());
                    context.startActivity(intent);
                }

            }
        });
    }


    /**
     * Looks up each row view once when the holder is created, so a bind does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{
        private FrameLayout fl_mv;
        private ImageView iv_muBan;
        private TextView tv_duration;
        private ImageView iv_pay;
        private LinearLayout ll_edit,ll_changeTitle;
        private TextView tv_name;
        private LinearLayout ll_more_bottom,ll_edit_bottom,ll_downLoad_bottom,ll_share_bottom;
        private View bottom_view_edit,bottom_view_downLoad,bottom_view_share;
        private ImageView iv_mv_paidui;
        private View view_alpha;
        private ImageView iv_boFang;
        private ImageView iv_mv_point;
        private LinearLayout ll_paiduiing,ll_xuanRanZhong;
        private ProgressBar progressBar;
        private TextView tv_progress;
        private ImageView iv_share;
        private TextView tv_share;
        private ImageView iv_more;
        private TextView tv_more;
        private ImageView iv_down;
        private TextView tv_down;
        private TextView tv_createTime;

        /**
         * Each id must exist in item_mv_my_work; findViewById returns null for a missing id, and
         * the bind then throws the first time it uses that field.
         */
        public MyViewHolder(View view) {
            super(view);
            fl_mv = (FrameLayout)view.findViewById(R.id.fl_mv);
            iv_muBan = (ImageView)view.findViewById(R.id.iv_muBan);
            tv_duration = (TextView)view.findViewById(R.id.tv_duration);
            iv_pay = (ImageView)view.findViewById(R.id.iv_pay);
            ll_edit = view.findViewById(R.id.ll_edit);
            ll_changeTitle = view.findViewById(R.id.ll_changeTitle);
            ll_edit_bottom = view.findViewById(R.id.ll_edit_bottom);
            ll_downLoad_bottom = view.findViewById(R.id.ll_downLoad_bottom);
            ll_share_bottom = view.findViewById(R.id.ll_share_bottom);
            bottom_view_edit = view.findViewById(R.id.bottom_view_edit);
            bottom_view_downLoad = view.findViewById(R.id.bottom_view_downLoad);
            bottom_view_share = view.findViewById(R.id.bottom_view_share);
            tv_name = view.findViewById(R.id.tv_name);
            ll_more_bottom = view.findViewById(R.id.ll_more_bottom);
            iv_mv_paidui = view.findViewById(R.id.iv_mv_paidui);
            view_alpha = view.findViewById(R.id.view_alpha);
            iv_boFang = view.findViewById(R.id.iv_boFang);
            ll_paiduiing = view.findViewById(R.id.ll_paiduiing);
            ll_xuanRanZhong = view.findViewById(R.id.ll_xuanRanZhong);
            progressBar = view.findViewById(R.id.progressBar);
            iv_share = view.findViewById(R.id.iv_share);
            tv_share = view.findViewById(R.id.tv_share);
            iv_more = view.findViewById(R.id.iv_more);
            tv_more = view.findViewById(R.id.tv_more);
            iv_down = view.findViewById(R.id.iv_down);
            tv_down = view.findViewById(R.id.tv_down);
            tv_createTime = view.findViewById(R.id.tv_createTime);
            iv_mv_point = view.findViewById(R.id.iv_mv_point);
            tv_progress = view.findViewById(R.id.tv_progress);
        }


    }

    /**
     * Asks the server for a download of this work and branches on the code in the reply data. 200
     * opens the download dialog with the returned URL and name plus the caller's videocode, 201
     * offers a re-render, and 202 opens payment; any other code, a null result or null data does
     * nothing beyond hiding the loader.
     */
    private void videoDown(String id,String code){
        LoadingUtil.showLoading(context);
        NetRequestUtil.videoDown(CommonUtil.getUid(context), CommonUtil.getToken(context), id,
                new BaseObserver<BaseResult<MvDownBean>>() {
                    @Override
                    public void onSuccess(BaseResult<MvDownBean> t) {
                        // The loader is hidden before the reply is checked, so it closes even when
                        // the reply carries no data.
                        LoadingUtil.hideLoading();

                        if(t != null && t.getData() != null){
                            MvDownBean data = t.getData();

                            if(data.getCode() == 200){//正常下载
                                MvDownLoadDialog mvDownLoadDialog = new MvDownLoadDialog(context,data.getUrl(),data.getName(),code);
                                mvDownLoadDialog.show();
                            }else if(data.getCode() == 201){//渲染视频资源失效，重新渲染
                                // Only the confirm button is wired, and it calls reRender with the
                                // same id.
                                CommonDialog commonDialog = new CommonDialog(context);
                                commonDialog.setTitleText("温馨提示").setDesText("视频已失效，请重新渲染")
                                        .setCancelText("取消")
                                        .setConfirmText("确认");
                                commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        reRender(id);
                                    }
                                });
                                commonDialog.show();

                            }else if(data.getCode() == 202){//未支付
                                // Payment gets the id as the videoId extra, already a String.
                                Intent intent = new Intent(context, MvPayActivity.class);
                                intent.putExtra("videoId",id);
                                context.startActivity(intent);
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        // A failure only hides the loader; errorCode and msg are not shown to the
                        // user.
                        LoadingUtil.hideLoading();

                    }
                });
    }
    /**
     * Asks the server to render the work again. On success it shows the server's message as a
     * success toast for 2000 and posts the same MessageEvent carrying 30 that deletion posts, so
     * both paths send one event to listeners.
     */
    private void reRender(String videoId) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.reRender(CommonUtil.getUid(context), CommonUtil.getToken(context), videoId,
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> t) {
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast(t.getMsg(), R.mipmap.icon_notice_success,2000);
                        EventBus.getDefault().post(new MessageEvent(Integer.valueOf(30)));
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        LoadingUtil.hideLoading();

                    }
                });
    }
    /**
     * Fetches share data for the id with the fixed type "video". If data arrives, it opens the
     * share dialog with the row's title, passed in by the click handler; with no data, nothing is
     * shown after the loader closes.
     */
    private void mvShareinfo(String id,String title){
        LoadingUtil.showLoading(context);
        NetRequestUtil.mvShareinfo(CommonUtil.getUid(context), CommonUtil.getToken(context), id,"video",
                new BaseObserver<BaseResult<MvShareBean>>() {
                    @Override
                    public void onSuccess(BaseResult<MvShareBean> t) {
                        LoadingUtil.hideLoading();

                        if(t != null && t.getData() != null){
                            MvShareBean mvShareBean = t.getData();
                            MvShareDialog mvShareDialog = new MvShareDialog(context, mvShareBean,title);
                            mvShareDialog.show();
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String msg) {
                        LoadingUtil.hideLoading();
                    }
                });
    }


    public interface OnDelSuccessListener{
        void onDel();
    }
}
