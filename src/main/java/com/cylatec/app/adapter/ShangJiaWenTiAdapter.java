/*
 * Gives a RecyclerView its rows through BaseRecyclerViewAdapter's w-prefixed hooks. The count
 * comes from the list, every row uses the same view type and layout, and binding copies one item's
 * question and answer into its holder. The list is held by reference, so whoever owns it changes
 * it and then notifies the adapter.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.ShangJiaWenTiBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * One row per merchant question: the question above its answer.
 */
public class ShangJiaWenTiAdapter extends BaseRecyclerViewAdapter<ShangJiaWenTiAdapter.MyViewHolder> {
    private Context context;
    /**
     * The caller's list itself, not a copy. A null list would fail as soon as the count is asked
     * for.
     */
    private List<ShangJiaWenTiBean.DataBean> wenTiList;

    public ShangJiaWenTiAdapter(Context context, List<ShangJiaWenTiBean.DataBean> wenTiList) {
        this.context = context;
        this.wenTiList = wenTiList;
    }

    @Override
    public int wgetItemCount() {
        return wenTiList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // One view type, so every row inflates item_shangjia_wenti.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item root's layout params apply
        // and the RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shangjia_wenti, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        ShangJiaWenTiBean.DataBean bean = wenTiList.get(position);
        // Concatenating with "" shows a null question or answer as the text "null" instead of
        // throwing.
        holder.tv_wenTi.setText("" + bean.getQuestion());
        holder.tv_daAn.setText("" + bean.getAnswer());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_wenTi, tv_daAn;

        public MyViewHolder(View itemView) {
            // The two text views are looked up once per holder and reused each time the row is
            // rebound.
            super(itemView);
            tv_wenTi = itemView.findViewById(R.id.tv_wenTi);
            tv_daAn = itemView.findViewById(R.id.tv_daAn);
        }
    }
}
