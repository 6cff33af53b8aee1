/*
 * Lists redeemed codes. Each row shows the code with a fixed success suffix and the time the entry
 * was updated. It binds through BaseRecyclerViewAdapter's w-prefixed hooks with a single view
 * type, and a null list counts as empty.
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
import com.cylatec.app.bean.result.VipExchangeListBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class VipExchangeAdapter extends BaseRecyclerViewAdapter<VipExchangeAdapter.MyViewHolder> {
    private Context context;
    private List<VipExchangeListBean.DataBean> dataBeanList;

    public VipExchangeAdapter(Context context, List<VipExchangeListBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int wgetItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_exchange, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        VipExchangeListBean.DataBean dataBean = dataBeanList.get(position);
        // Every row carries the same success suffix whatever the entry holds, with one space
        // between the code and the suffix. A null code becomes the text null through
        // concatenation.
        holder.tv_code.setText("兑换码：" + dataBean.getCode() + " " + "兑换成功");
        // getUpdate_time is shown exactly as returned, with no date formatting applied here.
        holder.tv_time.setText("兑换时间：" + dataBean.getUpdate_time());
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    /**
     * Both text views are looked up once, when the holder is created, and reused across binds.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_code, tv_time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_code = itemView.findViewById(R.id.tv_code);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
