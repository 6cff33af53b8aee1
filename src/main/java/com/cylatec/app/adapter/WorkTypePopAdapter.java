/*
 * Shows selectable work-type name chips for a popup. The chosen chip gets white text on a selected
 * background, and the others get a normal color and background. It follows the same pattern as
 * TuiJianPopAdapter but uses its own layout and drawables. Each SearchTuiJianBean's isChoosed flag
 * decides the style on every bind, so a change to it needs a notify call before it shows. Binding
 * uses BaseRecyclerViewAdapter's w-prefixed hooks with one view type, and a null list counts as
 * empty.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.SearchTuiJianBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class WorkTypePopAdapter extends BaseRecyclerViewAdapter<WorkTypePopAdapter.MyViewHolder> {
    private Context context;
    private List<SearchTuiJianBean> strList;

    public WorkTypePopAdapter(Context context, List<SearchTuiJianBean> strList) {
        this.context = context;
        this.strList = strList;
    }

    @Override
    public int wgetItemCount() {
        return strList == null ? 0 : strList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pop_work_type, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final SearchTuiJianBean searchTuiJianBean = strList.get(position);
        // Each branch sets both the text color and the background, so a recycled chip drops the
        // style of the item it showed before.
        if (searchTuiJianBean.isChoosed()) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_name.setBackgroundResource(R.drawable.bg_worktype_selected);
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.changjing_text));
            holder.tv_name.setBackgroundResource(R.drawable.bg_worktype_normal);

        }
        // A null name shows as the text null because of the "" prefix.
        holder.tv_name.setText("" + searchTuiJianBean.getName());
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
