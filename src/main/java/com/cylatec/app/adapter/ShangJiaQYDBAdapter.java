/*
 * Shows a row of image-and-text items, marks the chosen one with an arrow and adds 5dp of outer
 * spacing at the two ends of the list. It plugs into BaseRecyclerViewAdapter through the
 * w-prefixed hooks, returns one view type for every item, and reads the list it was given on each
 * count and bind.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.ShangJiaQYDBBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class ShangJiaQYDBAdapter extends BaseRecyclerViewAdapter<ShangJiaQYDBAdapter.MyViewHolder> {
    private Context context;
    private List<ShangJiaQYDBBean> shangJiaQYDBBeanList;

    public ShangJiaQYDBAdapter(Context context, List<ShangJiaQYDBBean> shangJiaQYDBBeanList) {
        this.context = context;
        this.shangJiaQYDBBeanList = shangJiaQYDBBeanList;
    }

    @Override
    public int wgetItemCount() {
        // Reads the size directly, so the list passed to the constructor must be non-null.
        return shangJiaQYDBBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shangjia_qydb, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        ShangJiaQYDBBean shangJiaQYDBBean = shangJiaQYDBBeanList.get(position);
        holder.iv_img.setImageResource(shangJiaQYDBBean.getImg());
        holder.tv_text.setText(shangJiaQYDBBean.getText() + "");
        // Only an item whose isChoosed flag is set shows iv_topArrow. Every other item hides it,
        // which also clears an arrow left on a recycled holder.
        if (shangJiaQYDBBean.isChoosed()) {
            holder.iv_topArrow.setVisibility(View.VISIBLE);
        } else {
            holder.iv_topArrow.setVisibility(View.GONE);
        }
        // The cast requires ll_rootView to carry LinearLayout params. Any other params type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll_rootView.getLayoutParams();
        // Position 0 gets a 5dp left margin, the last position gets a 5dp right margin, and the
        // rest get none. With a single item, position 0 is also the last, but the first branch
        // wins, so it gets only the left margin. Every branch sets both sides because recycled
        // holders keep earlier params.
        if (position == 0) {
            layoutParams.leftMargin = CommonUtil.dp2px(context, 5);
            layoutParams.rightMargin = CommonUtil.dp2px(context, 0);
        } else if (position == shangJiaQYDBBeanList.size() - 1) {
            layoutParams.leftMargin = CommonUtil.dp2px(context, 0);
            layoutParams.rightMargin = CommonUtil.dp2px(context, 5);
        } else {
            layoutParams.leftMargin = CommonUtil.dp2px(context, 0);
            layoutParams.rightMargin = CommonUtil.dp2px(context, 0);
        }
        holder.ll_rootView.setLayoutParams(layoutParams);
    }

    @Override
    public int wgetItemViewType(int position) {
        // Every item uses the same layout, so wonCreateViewHolder never looks at viewType.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img, iv_topArrow;
        private TextView tv_text;
        private LinearLayout ll_rootView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            iv_topArrow = itemView.findViewById(R.id.iv_topArrow);
            tv_text = itemView.findViewById(R.id.tv_text);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
        }
    }
}
