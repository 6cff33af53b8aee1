/*
 * Shows a list of orders with one row per entry: its remark, creation time and price after a ¥
 * sign. Rows have no click handling.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.OrderResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class OrderListAdapter extends BaseRecyclerViewAdapter<OrderListAdapter.MyViewHolder> {

    private Context context;
    /**
     * May be null, which the count treats as an empty list. It is held by reference, so the caller
     * must notify the adapter after changing it.
     */
    private List<OrderResult.DataBean> orderList;
    public OrderListAdapter(Context context, List<OrderResult.DataBean> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    @Override
    public int wgetItemCount() {
        return orderList==null?0:orderList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false);
        return new OrderListAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        OrderResult.DataBean dataBean = orderList.get(position);
        // Appending "" turns any value into text, so a null remark or time shows as the word null
        // instead of throwing.
        holder.tv_name.setText(dataBean.getRemark()+"");
        holder.tv_time.setText(dataBean.getCreate_time()+"");
        // The price is printed as-is with no number formatting; for example, a price of 9.9 shows
        // as ¥9.9.
        holder.tv_price.setText("¥"+dataBean.getPrice());
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_time;
        private TextView tv_price;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }
}
