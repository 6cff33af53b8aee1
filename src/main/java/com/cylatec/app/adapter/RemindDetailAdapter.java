/*
 * Renders the cards inside one section's grid. Each card gets a height derived from the screen
 * width, a Glide thumbnail, a title, a price badge and a type label. Tapping a card opens
 * WebViewActivity on the scene page with share data and a VIP flag. The card logic follows
 * MuBanAdapter, but this version adds the sizing step and an else branch for unknown types, and
 * shows no image or maker counts.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.cylatec.app.bean.BannerInfo;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class RemindDetailAdapter extends BaseRecyclerViewAdapter<RemindDetailAdapter.MyViewHolder> {

    public Context context;
    /**
     * Must not be null, because wgetItemCount calls size() without a check. It is held by
     * reference from the section bean.
     */
    private List<BannerInfo.TemplateBean.DataBean> data;

    public RemindDetailAdapter(Context context, List<BannerInfo.TemplateBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int wgetItemCount() {
        return data.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remind_detail_layout, parent, false);
        return new RemindDetailAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final BannerInfo.TemplateBean.DataBean dataBean = data.get(position);
        // The cast requires fl_content's parent to be a LinearLayout; any other parent type makes
        // it throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.fl_content.getLayoutParams();
        // The card height is 1.5 times one third of the screen width minus 80 dp, a 2:3
        // width-to-height shape, with integer division truncating at each step. For example, a
        // 1080 px screen where 80 dp converts to 240 px gives (1080 - 240) / 3 = 280, then 280 * 3
        // / 2 = 420 px.
        layoutParams.height = ((CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 80.0F)) / 3) * 3 / 2;
        holder.fl_content.setLayoutParams(layoutParams);
        Glide.with(context).load(dataBean.getMobile_thumb()).into(holder.iv_muBan);
        holder.tv_muBanName.setText(dataBean.getTitle() + "");
        // "0" hides both badges, "20" shows only iv_xianshiVip, and any other positive price shows
        // only iv_vip. A null or non-integer price makes Integer.valueOf throw
        // NumberFormatException.
        if (Integer.valueOf(dataBean.getPrice()) > 0) {
            if ("20".equals(dataBean.getPrice())) {
                holder.iv_vip.setVisibility(View.GONE);
                holder.iv_xianshiVip.setVisibility(View.VISIBLE);
            } else {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_xianshiVip.setVisibility(View.GONE);
            }
        } else {
            holder.iv_vip.setVisibility(View.GONE);
            holder.iv_xianshiVip.setVisibility(View.GONE);
        }
        String leixing = dataBean.getLeixing();
        // A null or empty type clears the label and click listener and returns here.
        if (TextUtils.isEmpty(leixing)) {
            holder.tv_type.setText("");
            holder.ll_rootView.setOnClickListener(null);
            return;
        }
        // Any other non-empty type clears tv_type.
        if ("h5".equals(leixing)) {
            holder.tv_type.setText("翻页");
        } else if ("long_page".equals(leixing)) {
            holder.tv_type.setText("长页");
        } else if ("poster".equals(leixing)) {
            holder.tv_type.setText("海报");
        } else {
            holder.tv_type.setText("");
        }

        // The listener closes over the dataBean bound in this call, so each tap uses the card
        // shown at that moment.
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from CommonUtil.doubleClick() ends the tap here without starting
                // the page.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The scene code fills the %s slot; workId on the next line uses String.valueOf of
                // the same code.
                String format = String.format("https://h5.wedding-cards.example/app/%s", dataBean.getScenecode());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", format);
                intent.putExtra("workId", String.valueOf(dataBean.getScenecode()));
                intent.putExtra("isRightShare", true);
                intent.putExtra("openFrom", "fromHome");
                // Only a positive price other than "20" sets isVipWork to true. For example "30"
                // gives true, while "20" and "0" give false.
                if (Integer.valueOf(dataBean.getPrice()) > 0) {
                    if ("20".equals(dataBean.getPrice())) {
                        intent.putExtra("isVipWork", false);
                    } else {
                        intent.putExtra("isVipWork", true);
                    }
                } else {
                    intent.putExtra("isVipWork", false);
                }
                ShareBean shareBean = new ShareBean();
                ShareBean.ShareInfoBean shareInfoBean = new ShareBean.ShareInfoBean();
                // The share URL is the page URL with any "?create=1" substring removed. The title,
                // description and thumbnail come from the same card.
                shareInfoBean.setUrl(format.replace("?create=1", ""));
                shareInfoBean.setTitle(dataBean.getTitle());
                shareInfoBean.setDesc(dataBean.getDesc());
                shareInfoBean.setThumb(dataBean.getMobile_thumb());
                shareBean.setShareInfo(shareInfoBean);
                intent.putExtra("shareBean", shareBean);
                intent.putExtra("from", "android_previewApp");
                intent.putExtra("isShowLiJiMake", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    /**
     * fl_content is kept here so each bind can resize it before loading the image.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_rootView;
        private ImageView iv_muBan;
        private ImageView iv_vip;
        private TextView tv_muBanName;
        private TextView tv_type;
        private FrameLayout fl_content;
        private ImageView iv_xianshiVip;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_muBan = itemView.findViewById(R.id.iv_muBan);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_muBanName = itemView.findViewById(R.id.tv_muBanName);
            fl_content = itemView.findViewById(R.id.fl_content);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            iv_xianshiVip = itemView.findViewById(R.id.iv_xianshiVip);
        }
    }
}
