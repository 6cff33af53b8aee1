/*
 * Lists country entries. Each row shows a country name, the value from getBianMa and a flag image
 * that Glide loads from getGuoQi. It works through BaseRecyclerViewAdapter's w-prefixed hooks with
 * one view type, and a null list counts as empty.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.QuHaoBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class TXQuHaoChooseAdapter extends BaseRecyclerViewAdapter<TXQuHaoChooseAdapter.MyViewHolder> {
    private Context context;
    private List<QuHaoBean> quHaoBeanList;

    public TXQuHaoChooseAdapter(Context context, List<QuHaoBean> quHaoBeanList) {
        this.context = context;
        this.quHaoBeanList = quHaoBeanList;
    }

    @Override
    public int wgetItemCount() {
        return quHaoBeanList == null ? 0 : quHaoBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tx_quhao_choose, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // The values go straight to setText, so a null shows as empty text rather than the word
        // null. The element is fetched by position separately for each of the three views.
        holder.tv_country.setText(quHaoBeanList.get(position).getCountry());
        holder.tv_num.setText(quHaoBeanList.get(position).getBianMa());
        // Glide loads the flag asynchronously, and a new request into a recycled ImageView
        // replaces any earlier pending load into it.
        Glide.with(context).load(quHaoBeanList.get(position).getGuoQi()).into(holder.iv_guoQi);
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_country, tv_num;
        private ImageView iv_guoQi;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_country = itemView.findViewById(R.id.tv_country);
            tv_num = itemView.findViewById(R.id.tv_num);
            iv_guoQi = itemView.findViewById(R.id.iv_guoQi);
        }
    }
}
