/*
 * Shows style titles as selectable chips for a floating category picker on the home screen. Each
 * title is drawn in the chosen or the normal look depending on its isChoosed flag. This adapter
 * does no click handling or selection changes; callers update the flags and refresh. A null list
 * counts as empty.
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

//首页分类悬浮点击标题
public class FengGePopAdapter extends BaseRecyclerViewAdapter<FengGePopAdapter.MyViewHolder> {

    private List<ChangJingResult.DataBean.StyleBean> styleList;
    private Context context;

    public FengGePopAdapter(Context context, List<ChangJingResult.DataBean.StyleBean> styleList) {
        this.context = context;
        this.styleList = styleList;
    }

    @Override
    public int wgetItemCount() {
        // The null check lets the adapter be built before the data arrives.
        return styleList == null ? 0 : styleList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        ChangJingResult.DataBean.StyleBean styleBean = styleList.get(position);
        // Text colour and background are both set in each branch, so a recycled chip never keeps
        // the other state's look.
        if (styleBean.isChoosed()) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setBackgroundResource(R.drawable.bg_changjing_choosed);
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.changjing_text));
            holder.tv_name.setBackgroundResource(R.drawable.bg_changjing_normal);
        }
        // Concatenation yields a String for setText; a null title would show as the word null.
        holder.tv_name.setText("" + styleBean.getTitle());
    }

    @Override
    public int wgetItemViewType(int i) {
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
