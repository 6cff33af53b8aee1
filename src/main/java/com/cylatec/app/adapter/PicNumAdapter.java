/*
 * Renders picture-count options as text chips. Each chip is styled as chosen or normal from its
 * bean's selected flag. Selection is read from the beans at bind time, so a caller that changes
 * the flags must notify the adapter to restyle the rows.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.GetParamBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class PicNumAdapter extends BaseRecyclerViewAdapter<PicNumAdapter.MyViewHolder> {

    private Context context;
    /**
     * Must not be null, because wgetItemCount calls size() with no check.
     */
    private List<GetParamBean.ResBean> picNumBeanList;
    public PicNumAdapter(Context context, List<GetParamBean.ResBean> picNumBeanList) {
        this.context = context;
        this.picNumBeanList = picNumBeanList;
    }

    @Override
    public int wgetItemCount() {
        return picNumBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pic_num, parent, false);
        return new PicNumAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        GetParamBean.ResBean picNumBean = picNumBeanList.get(position);
        holder.tv_picNum.setText(picNumBean.getVal()+"");
        // Only selected == 1 counts as chosen; 0 or any other value gets the normal text color and
        // background. Both branches set the color and the background, so a recycled view never
        // keeps the previous row's style.
        if (picNumBean.getSelected()==1) {
            holder.tv_picNum.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv_picNum.setBackgroundResource(R.drawable.bg_changjing_choosed);
        }else {
            holder.tv_picNum.setTextColor(context.getResources().getColor(R.color.changjing_text));
            holder.tv_picNum.setBackgroundResource(R.drawable.bg_changjing_normal);
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_picNum;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_picNum = itemView.findViewById(R.id.tv_picNum);
        }
    }
}
