/*
 * Lists entries as rows that show each bean's country text beside its getBianMa value. No click
 * listener is set here.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.QuHaoBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class QuHaoChooseAdapter extends BaseRecyclerViewAdapter<QuHaoChooseAdapter.MyViewHolder> {

    private Context context;
    /**
     * A null list shows no rows. The constructor keeps the caller's list reference, so later edits
     * to it appear after the adapter is notified.
     */
    private List<QuHaoBean> quHaoBeanList;
    public QuHaoChooseAdapter(Context context, List<QuHaoBean> quHaoBeanList) {
        this.context = context;
        this.quHaoBeanList = quHaoBeanList;
    }

    @Override
    public int wgetItemCount() {
        return quHaoBeanList==null?0:quHaoBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quhao_choose, parent, false);
        return new QuHaoChooseAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps another entry's values.
        holder.tv_country.setText(quHaoBeanList.get(position).getCountry());
        holder.tv_num.setText(quHaoBeanList.get(position).getBianMa());
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_country;
        private TextView tv_num;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_country = itemView.findViewById(R.id.tv_country);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
