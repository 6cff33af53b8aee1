/*
 * Binds HomeCollectListResult.DataBean items to cards inflated from item_home_collect, each with a
 * cover image, a title, picture and maker counts, a type label and one of two VIP badges chosen
 * from the price. Each card's height is computed from the screen width. Tapping a card opens
 * WebViewActivity with a URL built from the scene code, plus sharing data. The price decides both
 * the badge and the isVipWork extra by the same rule, so a change to one should be mirrored in the
 * other.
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
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.result.HomeCollectListResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class CollectListAdapter extends BaseRecyclerViewAdapter<CollectListAdapter.MyViewHolder> {
    private List<HomeCollectListResult.DataBean> list;
    private Context context;

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_muBan;
        private ImageView iv_vip;
        private TextView tv_type;
        private TextView tv_muBanName;
        private LinearLayout ll_rootView;
        private FrameLayout fl_content;
        private TextView tv_sceneInfo;
        private ImageView iv_xianshiVip;

        public MyViewHolder(View itemView) {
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

    public CollectListAdapter(Context context, List<HomeCollectListResult.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int wgetItemCount() {
        // A null list yields no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_collect, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        final HomeCollectListResult.DataBean data = list.get(position);
        // The cast requires fl_content's parent to be a LinearLayout; any other parent type throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.fl_content.getLayoutParams();
        // Derives a fixed card height from the screen width minus 60dp, split three ways and
        // scaled by 163/105, and integer division truncates at each step. For example, with a
        // 1080px screen and dp2px(context, 60) returning 180: (1080 - 180) / 3 = 300, 300 * 163 =
        // 48900, and 48900 / 105 = 465px.
        params.height = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 60)) / 3 * 163 / 105;
        // The first three positions get a 25dp top margin and all others get 18dp. Both branches
        // assign the margin, so a recycled holder cannot carry over the other value.
        if (position == 0||position == 1||position == 2) {
            params.topMargin = CommonUtil.dp2px(context, 25);
        } else {
            params.topMargin = CommonUtil.dp2px(context, 18);
        }
        myViewHolder.fl_content.setLayoutParams(params);

        //展示模板封面
        Glide.with(context).load(data.getMobileThumb()).into(myViewHolder.iv_muBan);
        //展示模板名称
        myViewHolder.tv_muBanName.setText("" + data.getTitle());
        // An image count of zero shows 无图 instead of "0图"; in both cases the maker count follows
        // after a separator.
        if (data.getImg_num() == 0) {
            myViewHolder.tv_sceneInfo.setText("无图" + " | " + data.getMake_num() + "人制作");
        } else {
            myViewHolder.tv_sceneInfo.setText(data.getImg_num() + "图" + " | " + data.getMake_num() + "人制作");
        }
        //显示VIP标签
        if (Integer.valueOf(data.getPrice()) > 0) {//普通类型的VIP
            if ("20".equals(data.getPrice())) {
                myViewHolder.iv_vip.setVisibility(View.GONE);
                myViewHolder.iv_xianshiVip.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.iv_vip.setVisibility(View.VISIBLE);
                myViewHolder.iv_xianshiVip.setVisibility(View.GONE);
            }
        } else {//免费作品，不显示标签
            myViewHolder.iv_vip.setVisibility(View.GONE);
            myViewHolder.iv_xianshiVip.setVisibility(View.GONE);
        }

        //显示模板类型
        String typeKey = data.getLeixing();
        // An empty or unlisted type key leaves tv_type blank.
        myViewHolder.tv_type.setText("");
        if (!TextUtils.isEmpty(typeKey)) {
            if ("h5".equals(typeKey)) {
                myViewHolder.tv_type.setText("翻页");
            } else if ("long_page".equals(typeKey)) {
                myViewHolder.tv_type.setText("长页");
            } else if ("poster".equals(typeKey)) {
                myViewHolder.tv_type.setText("海报");
            }
        }

        myViewHolder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When CommonUtil.doubleClick() returns true, the tap is ignored and no activity
                // is started.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                String url = String.format("https://h5.example/app/%s", data.getScenecode());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", url);
                intent.putExtra("workId", data.getScenecode() + "");
                intent.putExtra("isRightShare", true);
                intent.putExtra("openFrom", "fromHome");
                // isVipWork is true only for a positive price other than "20", the same case in
                // which iv_vip is shown.
                if (Integer.valueOf(data.getPrice()) > 0) {
                    if ("20".equals(data.getPrice())) {
                        intent.putExtra("isVipWork", false);
                    } else {
                        intent.putExtra("isVipWork", true);
                    }
                } else {
                    intent.putExtra("isVipWork", false);
                }

                //分享信息
                ShareBean shareBean = new ShareBean();
                ShareBean.ShareInfoBean shareInfoBean = new ShareBean.ShareInfoBean();
                // The shared URL is the page URL with any "?create=1" text removed.
                shareInfoBean.setUrl(url.replace("?create=1", ""));
                shareInfoBean.setTitle(data.getTitle());
                shareInfoBean.setDesc(data.getDesc());
                shareInfoBean.setThumb(data.getMobileThumb());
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
        // There is one view type for every row, so viewType is not consulted when inflating.
        return 0;
    }

}
