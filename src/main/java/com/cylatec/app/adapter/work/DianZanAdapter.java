/*
 * Shows VisitorResult.DataBean entries from a caller-owned list in RecyclerView rows, each with a
 * nickname, an avatar loaded by Glide and a visit time formatted as year-month-day hour:minute.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.VisitorResult;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class DianZanAdapter extends BaseRecyclerViewAdapter<DianZanAdapter.MyViewHolder> {

    private Context context;
    private List<VisitorResult.DataBean> visitorList;

    public DianZanAdapter(Context context, List<VisitorResult.DataBean> visitorList) {
        this.context = context;
        this.visitorList = visitorList;
    }

    @Override
    public int wgetItemCount() {
        return visitorList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_dianzan, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(rootView);

        return myViewHolder;
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        VisitorResult.DataBean visitorBean = visitorList.get(position);

        // The nickname is passed to setText as is, while the time below is turned into a string by
        // concatenation.
        holder.tv_nickName.setText(visitorBean.getNickname());

        // Glide loads the avatar URL asynchronously into iv_head and ties the request to this
        // context's lifecycle.
        Glide.with(context).load(visitorBean.getHeadimgurl()).into(holder.iv_head);

        // createTime is treated as seconds and multiplied by 1000L to get milliseconds before
        // formatting; for example 90 becomes 90000 ms. The L makes the product a long, so large
        // second counts do not overflow int.
        holder.tv_time.setText("" + TimeUtil.timeFormat(visitorBean.getCreateTime() * 1000L, "yyyy-MM-dd HH:mm"));

    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_nickName;
        private TextView tv_time;
        private ImageView iv_head;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_head = itemView.findViewById(R.id.iv_head);
        }
    }
}
