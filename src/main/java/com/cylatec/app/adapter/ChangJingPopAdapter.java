/*
 * Binds a list of ChangJingResult.DataBean items to rows inflated from item_pop_search, each row
 * showing only the item's title in tv_name. Each bean's isChoosed flag picks between a highlighted
 * and a normal text colour and background. Selection is driven entirely by that flag, which this
 * adapter reads but never sets.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.ChangJingResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class ChangJingPopAdapter extends BaseRecyclerViewAdapter<ChangJingPopAdapter.MyViewHolder> {
    private Context context;
    private List<ChangJingResult.DataBean> changjingList;


    public ChangJingPopAdapter(Context context, List<ChangJingResult.DataBean> changjingList) {
        this.context = context;
        this.changjingList = changjingList;
    }


    @Override
    public int wgetItemCount() {
        // A null list gives zero rows, so wonBindViewHolder never reads it.
        return changjingList == null ? 0 : changjingList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_search, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        ChangJingResult.DataBean dataBean = changjingList.get(position);
        // Both branches set the colour and the background, so a recycled holder never keeps the
        // previous item's selected look.
        if (dataBean.isChoosed()) {
            myViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_name.setBackgroundResource(R.drawable.bg_changjing_choosed);
        } else {
            myViewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.changjing_text));
            myViewHolder.tv_name.setBackgroundResource(R.drawable.bg_changjing_normal);
        }
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // failing.
        myViewHolder.tv_name.setText("" + dataBean.getTitle());
    }

    @Override
    public int wgetItemViewType(int position) {
        // There is a single view type, so wonCreateViewHolder ignores viewType.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
