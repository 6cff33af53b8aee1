/*
 * Binds search-result entries into fixed-height cards and turns a tap on a card into a launch of
 * WebViewActivity with a preview URL, share data and flags. onBindViewHolder sizes each card from
 * the screen width, fills in the thumbnail, title and counts, picks which of two badges to show
 * from the price string, labels the entry by its leixing value and installs the click listener.
 * The list passed in is held by reference and read on every bind, and getItemCount treats a null
 * list as empty.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.result.SearchTemplateResult;
import com.cylatec.app.util.CommonUtil;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.MyViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show up on the next
     * count or bind.
     */
    private List<SearchTemplateResult.ListBean.DataBean> list;

    public SearchResultAdapter(Context context, List<SearchTemplateResult.ListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_result, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final SearchTemplateResult.ListBean.DataBean data = list.get(position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.fl_content.getLayoutParams();
        // Card height is the screen width less 40dp, split into three equal widths, then scaled by
        // 173/112, with integer division at each step. At 1080px wide and 3x density: (1080 - 120)
        // / 3 = 320, 320 * 173 = 55360, and 55360 / 112 = 494px.
        int height = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 40)) / 3 * 173 / 112;
        layoutParams.height = height;
        // Only the first three positions get no top margin, and every later card is pushed down
        // 18dp. Both branches assign the margin because a recycled holder keeps the params of its
        // previous position.
        if (position == 0 || position == 1 || position == 2) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = CommonUtil.dp2px(context, 18);
        }
        holder.fl_content.setLayoutParams(layoutParams);
        // Glide loads the thumbnail into iv_muBan asynchronously, bound to the lifecycle of the
        // given context.
        Glide.with(context).load(data.getMobile_thumb()).into(holder.iv_muBan);
        holder.tv_muBanName.setText(data.getTitle() + "");
        // An image count of zero shows fixed text in place of the number. In both branches the
        // make count follows the separator.
        if (data.getImg_num() == 0) {
            holder.tv_sceneInfo.setText("无图 | " + data.getMake_num() + "人制作");
        } else {
            holder.tv_sceneInfo.setText(data.getImg_num() + "图 | " + data.getMake_num() + "人制作");
        }
        // The price is a string parsed here, so it must hold an integer. Exactly "20" shows
        // iv_xianshiVip, any other positive price shows iv_vip, and zero or a negative price hides
        // both. "020" parses to 20 but fails the string test, so it takes the iv_vip branch.
        if (Integer.valueOf(data.getPrice()) > 0) {
            if ("20".equals(data.getPrice())) {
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
        // An empty type clears tv_type and the click listener and returns here.
        String leixing = data.getLeixing();
        if (TextUtils.isEmpty(leixing)) {
            holder.tv_type.setText("");
            // Clearing is needed because holders are recycled. Without it, a tap could open the
            // entry last bound to this holder.
            holder.ll_rootView.setOnClickListener(null);
            return;
        }
        // Any type other than these three clears tv_type.
        if ("h5".equals(leixing)) {
            holder.tv_type.setText("翻页");
        } else if ("long_page".equals(leixing)) {
            holder.tv_type.setText("长页");
        } else if ("poster".equals(leixing)) {
            holder.tv_type.setText("海报");
        } else {
            holder.tv_type.setText("");
        }
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When CommonUtil.doubleClick reports true, the tap is ignored and nothing is
                // launched.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The scene code fills the %s slot. The same URL is sent as web_url and, after the
                // replace below, as the share URL.
                String url = String.format("https://h5.preview.example/app/%s", data.getScenecode());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", url);
                intent.putExtra("workId", String.valueOf(data.getScenecode()));
                intent.putExtra("isRightShare", true);
                intent.putExtra("openFrom", "fromHome");
                // isVipWork follows the same price rule as the badges: it is true only for a
                // positive price other than "20".
                if (Integer.valueOf(data.getPrice()) > 0) {
                    if ("20".equals(data.getPrice())) {
                        intent.putExtra("isVipWork", false);
                    } else {
                        intent.putExtra("isVipWork", true);
                    }
                } else {
                    intent.putExtra("isVipWork", false);
                }
                // The share data carries the same URL, title, description and thumbnail the card
                // shows, and is put into the intent as a single extra.
                ShareBean shareBean = new ShareBean();
                ShareBean.ShareInfoBean shareInfo = new ShareBean.ShareInfoBean();
                shareInfo.setUrl(url.replace("?create=1", ""));
                shareInfo.setTitle(data.getTitle());
                shareInfo.setDesc(data.getDesc());
                shareInfo.setThumb(data.getMobile_thumb());
                shareBean.setShareInfo(shareInfo);
                intent.putExtra("shareBean", shareBean);
                intent.putExtra("from", "android_previewApp");
                intent.putExtra("isShowLiJiMake", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so no bind is attempted.
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up every child view once, when the holder is created, so binding only reads fields.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_muBan, iv_vip, iv_xianshiVip;
        private TextView tv_type, tv_muBanName, tv_sceneInfo;
        private FrameLayout fl_content;
        private LinearLayout ll_rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_muBan = itemView.findViewById(R.id.iv_muBan);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_muBanName = itemView.findViewById(R.id.tv_muBanName);
            fl_content = itemView.findViewById(R.id.fl_content);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            tv_sceneInfo = itemView.findViewById(R.id.tv_sceneInfo);
            iv_xianshiVip = itemView.findViewById(R.id.iv_xianshiVip);
        }
    }
}
