/*
 * Shows home-screen category tiles sized so that five fit across the screen. Each tile has a
 * title, an image, and a hot badge when the item's hot value is 1. The type string picks which of
 * two image views shows the picture: "chunjie" uses the second view and any other value uses the
 * first. Every bind sets visibility on both image views and on the badge, so recycled tiles do not
 * keep an old state.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.HomeTemPlateResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

//分类标签
public class HeaderCatAdapter extends BaseRecyclerViewAdapter<HeaderCatAdapter.MyViewHolder> {

    private List<HomeTemPlateResult.TopCatBean> topCatBeanList;
    private Context context;
    private String type;//如果是 过年就用一套布局

    public HeaderCatAdapter(Context context, List<HomeTemPlateResult.TopCatBean> topCatBeanList, String type) {
        this.context = context;
        this.topCatBeanList = topCatBeanList;
        this.type = type;
    }

    @Override
    public int wgetItemCount() {
        return topCatBeanList == null ? 0 : topCatBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_cat, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        HomeTemPlateResult.TopCatBean topCatBean = topCatBeanList.get(position);
        // Width is (screen width minus 38 dp) / 5 with integer division; for example, a 1080 px
        // screen where 38 dp is 114 px gives 966 / 5 = 193 px per tile.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 38)) / 5, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity =  Gravity.CENTER;
        layoutParams.topMargin =  CommonUtil.dp2px(context,20);
        holder.ll_rootView.setLayoutParams(layoutParams);
        // With the literal first, a null type simply takes the default branch.
        if ("chunjie".equals(type)) {//如果是 过年就用一套布局
            holder.iv_cat.setVisibility(View.GONE);
            holder.iv_cat2.setVisibility(View.VISIBLE);
            Glide.with(context).load(topCatBean.getImgUrl()).into(holder.iv_cat2);
        } else {
            holder.iv_cat.setVisibility(View.VISIBLE);
            holder.iv_cat2.setVisibility(View.GONE);
            Glide.with(context).load(topCatBean.getImgUrl()).into(holder.iv_cat);
        }
        holder.tv_catName.setText("" + topCatBean.getTitle());
        // Any hot value other than 1 hides the badge.
        if (1 == topCatBean.getHot()) {
            holder.iv_hot.setVisibility(View.VISIBLE);
        } else {
            holder.iv_hot.setVisibility(View.GONE);
        }
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cat;
        private ImageView iv_cat2;
        private ImageView iv_hot;
        private TextView tv_catName;
        private LinearLayout ll_rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_cat = itemView.findViewById(R.id.iv_cat);
            iv_cat2 = itemView.findViewById(R.id.iv_cat2);
            iv_hot = itemView.findViewById(R.id.iv_hot);
            tv_catName = itemView.findViewById(R.id.tv_catName);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
        }
    }
}
