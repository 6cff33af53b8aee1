/*
 * Binds a list of short video template items into cards, each with a looping video player, text
 * fields, a make button and a share icon. The make button first checks a stored login value and
 * then asks for storage permissions. Only when both pass does it hand the item to the optional
 * OnMakeClickListener. The share icon logs an event and fetches share data, opening MvShareDialog
 * when data comes back. The adapter keeps the last bound holder so backPress can forward the back
 * key to that holder's player.
 */
package com.cylatec.app.activity.mveditor.adapter;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.bean.MvShareBean;
import com.cylatec.app.activity.mveditor.bean.MvTplBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.CylaTecJcVideoPlayer2;
import com.cylatec.app.widget.dialog.MvShareDialog;
import com.cylatec.app.widget.roundlayout.RCRelativeLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MvTplAdapter extends BaseRecyclerViewAdapter<MvTplAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied, so setData and any other code holding the same list change
     * what the adapter shows.
     */
    private List<MvTplBean.ShortListBean> shortListBeans;
    private FragmentActivity context;
    private OnMakeClickListener onMakeClickListener;
    /**
     * Overwritten on every bind, so it points at whichever holder was bound most recently, which
     * need not be the one on screen; backPress reads it.
     */
    private MyViewHolder holder;

    public interface OnMakeClickListener {
        void onClick(MvTplBean.ShortListBean item);
    }

    public void setOnMakeClickListener(OnMakeClickListener onMakeClickListener) {
        this.onMakeClickListener = onMakeClickListener;
    }

    public MvTplAdapter(FragmentActivity context, List<MvTplBean.ShortListBean> shortListBeans) {
        this.context = context;
        this.shortListBeans = shortListBeans;
    }

    @Override
    public int wgetItemViewType(int position) {
        // With a single view type any holder can be recycled for any position, which is why bind
        // must undo the position 0 layout change.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mv_template, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(final MyViewHolder viewHolder, int i) {
        final MvTplBean.ShortListBean shortListBean = shortListBeans.get(i);
        holder = viewHolder;
        // Position 0 replaces card_top's layout params, giving it a zero top margin and 15dp
        // left, right and bottom margins. Other positions get back the inflated params.
        if (i == 0) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = CommonUtil.dp2px(context, 0);
            params.gravity = Gravity.CENTER;
            params.leftMargin = CommonUtil.dp2px(context, 15);
            params.rightMargin = CommonUtil.dp2px(context, 15);
            params.bottomMargin = CommonUtil.dp2px(context, 15);
            viewHolder.card_top.setLayoutParams(params);
        } else if (viewHolder.card_top.getLayoutParams() != viewHolder.card_top_params) {
            viewHolder.card_top.setLayoutParams(viewHolder.card_top_params);
        }
        // Concatenating with an empty string turns each value, numeric or not, into text; a null
        // value shows as the word null.
        viewHolder.tv_name.setText("" + shortListBean.getTitle());
        viewHolder.tv_text.setText("" + shortListBean.getRepText());
        viewHolder.tv_img.setText("" + shortListBean.getRepImg());
        // The stored time is multiplied by 1000 before formatting with the pattern mm:ss, so a
        // value of 95 is passed as 95000.
        viewHolder.tv_time.setText("" + TimeUtil.timeFormat2(shortListBean.getTime() * 1000, "mm:ss"));
        viewHolder.tv_make.setText("立即制作");
        viewHolder.tv_hot_val.setText("" +shortListBean.getHotVal());
        viewHolder.tv_make.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty login value, which includes the default when the key is missing, posts
                // a MessageEvent to the bus and returns before any permission request.
                String uid = (String) SharedPreferencesUtils.getParam(context, "SP_LOGIN", "");

                if (TextUtils.isEmpty(uid)) {
                    EventBus.getDefault().post(new MessageEvent(5,"fromHome"));
                    return;
                }
                RxPermissions rxPermissions = new RxPermissions(context);
                rxPermissions.setLogging(true);
                // With several permissions RxPermissions emits one Boolean that is true only when
                // all of them are granted. A refusal shows a toast, and the make listener is
                // called only on success and only if one is set.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (onMakeClickListener!=null)onMakeClickListener.onClick(shortListBean);

                                } else {
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });
            }
        });

        viewHolder.iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"hunlimvfx");
                // The numeric item id is turned into a string and sent as the id of the share
                // request.
                mvShareinfo(String.valueOf(shortListBean.getId()));
            }
        });


        // Keeps ll_top_share visible in every state and shows ll_canChangView only in the normal
        // state, hiding it while playing or paused.
        viewHolder.jcVideoPlayerStandard.setOnPlayStatusListener(new CylaTecJcVideoPlayer2.OnPlayStatusListener() {
            @Override
            public void onNormal() {
                viewHolder.ll_top_share.setVisibility(View.VISIBLE);
                viewHolder.ll_canChangView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPlay() {
                viewHolder.ll_top_share.setVisibility(View.VISIBLE);
                viewHolder.ll_canChangView.setVisibility(View.GONE);
            }

            @Override
            public void onPause() {
                viewHolder.ll_top_share.setVisibility(View.VISIBLE);
                viewHolder.ll_canChangView.setVisibility(View.GONE);
            }
        });
        // These flags are static, so setting them here changes them for every player of this
        // class, not only this holder's.
        CylaTecJcVideoPlayer2.TOOL_BAR_EXIST = false;
        CylaTecJcVideoPlayer2.ACTION_BAR_EXIST = false;
        CylaTecJcVideoPlayer2.SAVE_PROGRESS = false;
        viewHolder.jcVideoPlayerStandard.setUp(shortListBean.getVideoUrl(), 0, "");
        viewHolder.jcVideoPlayerStandard.loop = true;
        Glide.with(context).load(shortListBean.getCover()).into(viewHolder.jcVideoPlayerStandard.thumbImageView);
        // Items marked for default play start as soon as they are bound, and start again whenever
        // a recycled holder is bound to such an item.
        if (shortListBean.isDefaultPlay()) {
            viewHolder.jcVideoPlayerStandard.startVideo();
        }
    }

    @Override
    public int wgetItemCount() {
        return shortListBeans.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private RCRelativeLayout rl_top;
        private TextView tv_name;
        private TextView tv_make;
        private ImageView iv_muBan;
        private FrameLayout fl_mv;
        private LinearLayout ll_canChangView;
        private TextView tv_text;
        private TextView tv_img;
        private TextView tv_time;
        private TextView tv_hot_val;

        private ImageView iv_share;
        private CylaTecJcVideoPlayer2 jcVideoPlayerStandard;
        private LinearLayout ll_top_share;
        private CardView card_top;
        /**
         * Captured in the constructor, before any bind can replace it, so it keeps the params from
         * the inflated layout that bind restores.
         */
        private ViewGroup.LayoutParams card_top_params;

        public MyViewHolder(View view) {
            super(view);
            rl_top = view.findViewById(R.id.rl_top);
            tv_name = view.findViewById(R.id.tv_name);
            tv_make = view.findViewById(R.id.tv_make);
            iv_muBan = view.findViewById(R.id.iv_muBan);
            fl_mv = view.findViewById(R.id.fl_mv);
            ll_canChangView = view.findViewById(R.id.ll_canChangView);
            tv_text = view.findViewById(R.id.tv_text);
            tv_img = view.findViewById(R.id.tv_img);
            tv_time = view.findViewById(R.id.tv_time);
            iv_share = view.findViewById(R.id.iv_share);
            jcVideoPlayerStandard = view.findViewById(R.id.jcVideoPlayerStandard);
            ll_top_share = view.findViewById(R.id.ll_top_share);
            card_top = view.findViewById(R.id.card_top);
            card_top_params = card_top.getLayoutParams();
            tv_hot_val = view.findViewById(R.id.tv_hot_val);
        }
    }

    /**
     * Returns whatever the last bound holder's player reports for the back press.
     */
    public boolean backPress() {
        return holder.jcVideoPlayerStandard.onBackPress();
    }

    private void mvShareinfo(String mv_id) {
        // The loading indicator is hidden in both callbacks, so it clears whether the request
        // succeeds or fails. The dialog opens only when both the result and its data are non-null.
        LoadingUtil.showLoading(context);
        String uid= CommonUtil.getUid(context);
        String token= CommonUtil.getToken(context);
        NetRequestUtil.mvShareinfo(uid, token,mv_id,"temp", new BaseObserver<BaseResult<MvShareBean>>() {
            @Override
            public void onSuccess(BaseResult<MvShareBean> mvShareBeanBaseResult) {
                LoadingUtil.hideLoading();
                if (mvShareBeanBaseResult!=null && mvShareBeanBaseResult.getData()!=null ) {
                    new MvShareDialog(context,mvShareBeanBaseResult.getData(),"").show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }
    /**
     * Clears and refills the same list object the adapter reads, so the list given to the
     * constructor changes too; no change notification is sent here.
     */
    public void setData(List<MvTplBean.ShortListBean> list) {
        shortListBeans.clear();
        shortListBeans.addAll(list);
    }
}
