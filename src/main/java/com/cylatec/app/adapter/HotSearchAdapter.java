/*
 * Shows a ranked list of hot search names. Each row displays a one-based rank number beside the
 * name. Ranks 1 to 3 get white text on their own background drawables, and every lower rank uses
 * the normal_hot colour on the normal background.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.HotSearchResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class HotSearchAdapter extends BaseRecyclerViewAdapter<HotSearchAdapter.MyViewHolder> {
    private Context context;
    private List<HotSearchResult.DataBean> dataBeanList;

    public HotSearchAdapter(Context context, List<HotSearchResult.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int wgetItemCount() {
        // A null list counts as zero rows, so onBind never reads from it.
        return  dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hot_search, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // The rank is one-based: position 0 shows "1" and position 3 shows "4".
        holder.tv_num.setText(String.valueOf(position+1));
        // Each branch sets both text colour and background because holders are recycled; a holder
        // that once showed rank 1 would otherwise keep white text at rank 5.
        if(position == 0){
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_num.setBackgroundResource(R.drawable.bg_hot_one);
        }else if(position == 1){
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_num.setBackgroundResource(R.drawable.bg_hot_two);
        }else if(position == 2){
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_num.setBackgroundResource(R.drawable.bg_hot_three);
        }else {
            // Every position from 3 upward falls here, so only the top three are styled
            // differently.
            holder.tv_num.setTextColor(context.getResources().getColor(R.color.normal_hot));
            holder.tv_num.setBackgroundResource(R.drawable.bg_hot_normal);
        }
        // Concatenating with "" shows a null name as the text "null" instead of throwing.
        holder.tv_hotName.setText(""+dataBeanList.get(position).getName());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_num;
        private TextView tv_hotName;

        public MyViewHolder(View view) {
            super(view);
            tv_num = view.findViewById(R.id.tv_num);
            tv_hotName= view.findViewById(R.id.tv_hotName);


        }
    }

}
