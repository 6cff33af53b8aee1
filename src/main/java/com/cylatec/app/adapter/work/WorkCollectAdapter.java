/*
 * Binds collected works into RecyclerView rows and opens a preview screen when a row is tapped.
 * The constructor stores the context, one label shared by every row, and the list. wgetItemCount
 * and wonCreateViewHolder size the list and inflate rows, and wonBindViewHolder fills each
 * MyViewHolder from one WorkCollectResult.DataBean. Row height comes from the screen width and the
 * badges from the price string. The click listener packs the same price rule, the preview URL and
 * the share data into an Intent for WebViewActivity.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.result.WorkCollectResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 收藏列表
 */
public class WorkCollectAdapter extends BaseRecyclerViewAdapter<WorkCollectAdapter.MyViewHolder> {

    private Context context;
    /**
     * Read by index in wonBindViewHolder and only sized elsewhere; this class never adds to or
     * removes from it.
     */
    private List<WorkCollectResult.DataBean> dataBeanList;
    /**
     * Written unchanged into tv_type on every row, so it does not vary per item.
     */
    private String type;

    public WorkCollectAdapter(Context context, String type, List<WorkCollectResult.DataBean> dataBeanList) {
        this.context = context;
        this.type = type;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int wgetItemCount() {
        // A null list yields zero rows instead of throwing.
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // Every row uses the same layout, so a single view type is enough.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        /**通过LayoutInflater将布局转化成view*/
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_result, parent, false);
        return new WorkCollectAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(WorkCollectAdapter.MyViewHolder holder, int position) {
        final WorkCollectResult.DataBean data = dataBeanList.get(position);
        /**设置布局属性*/
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.fl_content.getLayoutParams();
        // Screen width minus 30dp is split into thirds, then scaled by 173/112 in integer steps;
        // e.g. width 1080px at density 3 gives (1080 - 90) / 3 = 330, 330 * 173 = 57090, 57090 /
        // 112 = 509px.
        layoutParams.height = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 30)) / 3 * 173 / 112;
        // Positions 0 to 2 get a 15dp top margin and all later positions 18dp; both branches
        // assign it because holders are reused.
        if (position == 0 || position == 1 || position == 2) {
            layoutParams.topMargin = CommonUtil.dp2px(context, 15);
        } else {
            layoutParams.topMargin = CommonUtil.dp2px(context, 18);
        }
        holder.fl_content.setLayoutParams(layoutParams);

        /**设置信息*/
        if (data.getImg_num() == 0) {
            // An image count of 0 reads as 无图 rather than 0图; make_num is appended in both cases.
            holder.tv_sceneInfo.setText("无图" + " | " + data.getMake_num() + "人制作");
        } else {
            holder.tv_sceneInfo.setText(data.getImg_num() + "图" + " | " + data.getMake_num() + "人制作");
        }
        /**缩略图*/
        Glide.with(context).load(data.getMobile_thumb()).into(holder.iv_muBan);
        /**标题*/
        holder.tv_muBanName.setText("" + data.getTitle());
        /**设置类型*/
        //设置VIP和限时VIP
        if (Integer.valueOf(data.getPrice()) > 0) {
            // Integer.valueOf throws NumberFormatException for a null or non-numeric price. A
            // price of "20" passes the >0 test and then gets the limited-time badge, any other
            // positive string the VIP badge; "020" parses to 20 but fails the string compare, so
            // it shows VIP.
            if ("20".equals(data.getPrice())) {
                /**限时VIP*/
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_xianshiVip.setVisibility(View.VISIBLE);
            } else {
                /**VIP*/
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_xianshiVip.setVisibility(View.GONE);
            }
        } else {
            // Both badges are hidden explicitly, since a reused holder may still show one from an
            // earlier row.
            holder.iv_vip.setVisibility(View.GONE);
            holder.iv_xianshiVip.setVisibility(View.GONE);
        }
        /**使用情况*/
        holder.tv_type.setText(type);

        /**设置点击事件*/
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without navigating whenever CommonUtil.doubleClick() reports true.
                if (CommonUtil.doubleClick()) return;
                /**跳转到预览*/
                String url = String.format("https://preview.example/app/%s", data.getScene_id());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", url);
                intent.putExtra("workId", String.valueOf(data.getScene_id()));
                intent.putExtra("isRightShare", true);
                intent.putExtra("fromHome", "fromWork");

                //设置VIP和限时VIP
                if (Integer.valueOf(data.getPrice()) > 0) {
                    // isVipWork follows the badge rule from binding: true only for a positive
                    // price other than "20".
                    if ("20".equals(data.getPrice())) {
                        /**限时VIP*/
                        intent.putExtra("isVipWork", false);
                    } else {
                        /**VIP*/
                        intent.putExtra("isVipWork", true);
                    }
                } else {
                    /**正常*/
                    intent.putExtra("isVipWork", false);
                }
                //分享信息
                ShareBean shareBean = new ShareBean();
                ShareBean.ShareInfoBean shareInfo = new ShareBean.ShareInfoBean();
                //去掉create=1后再分享
                shareInfo.setUrl(url.replace("?create=1", ""));
                shareInfo.setTitle(data.getTitle());
                shareInfo.setDesc(data.getDesc());
                shareInfo.setThumb(data.getMobile_thumb());
                shareBean.setShareInfo(shareInfo);
                // Passing ShareBean as a single extra requires it to be Serializable or Parcelable
                // for this putExtra to compile.
                intent.putExtra("shareBean", shareBean);

                //来源
                intent.putExtra("from", "android_previewApp");
                //制作
                intent.putExtra("isShowLiJiMake", true);
                // Starts from the adapter's context with no FLAG_ACTIVITY_NEW_TASK, so a
                // non-Activity context makes Android reject the launch.
                context.startActivity(intent);

            }
        });
    }

    /**
     * Looks up each child view once per inflated row so binding does no findViewById calls.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_vip, iv_muBan, iv_xianshiVip;
        private View view_right, ll_rootView;
        private TextView tv_type, tv_muBanName, tv_sceneInfo;
        private FrameLayout fl_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_muBan = (ImageView) itemView.findViewById(R.id.iv_muBan);
            iv_vip = (ImageView) itemView.findViewById(R.id.iv_vip);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_muBanName = (TextView) itemView.findViewById(R.id.tv_muBanName);
            fl_content = (FrameLayout) itemView.findViewById(R.id.fl_content);
            view_right = itemView.findViewById(R.id.view_right);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            tv_sceneInfo = (TextView) itemView.findViewById(R.id.tv_sceneInfo);
            iv_xianshiVip = (ImageView) itemView.findViewById(R.id.iv_xianshiVip);
        }
    }
}
