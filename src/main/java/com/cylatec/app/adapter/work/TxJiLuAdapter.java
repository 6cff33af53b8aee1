/*
 * Shows a list of records in a RecyclerView, one item_tx_jilu row per entry of the list given to
 * the constructor. Each bind fills the avatar, nickname, price and time from the entry and styles
 * the status label by the entry's state. It also attaches a click listener that opens
 * TxConfirmInfoActivity with the adapter's workId and the entry's id. Every row uses view type 0.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.work.TxConfirmInfoActivity;
import com.cylatec.app.bean.result.TxJiLuResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TxJiLuAdapter extends BaseRecyclerViewAdapter<TxJiLuAdapter.MyViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. It must be non-null because the item count reads its size,
     * and an empty list yields no rows.
     */
    private List<TxJiLuResult.DataBean> jiLuList;
    /**
     * Passed unchanged as the workId extra on every row click.
     */
    private String workId;

    public TxJiLuAdapter(Context context, List<TxJiLuResult.DataBean> jiLuList, String workId) {
        this.context = context;
        this.jiLuList = jiLuList;
        this.workId = workId;
    }

    @Override
    public int wgetItemCount() {
        return jiLuList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // One row layout serves every position, so any holder can be reused for any entry.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tx_jilu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        TxJiLuResult.DataBean lijuBean = jiLuList.get(position);

        // Glide loads the avatar asynchronously into this holder's view, and a new request on the
        // same view replaces the earlier one when the holder is recycled.
        Glide.with(context).load(lijuBean.getHeadimg()).into(holder.iv_head);
        // Concatenating with an empty string turns a non-String value into text, so a number such
        // as 42 shows as 42.
        holder.tv_nickName.setText(""+lijuBean.getNickname());
        // The money value follows a yuan sign, so 12.5 is shown as ¥12.5.
        holder.tv_price.setText("¥"+lijuBean.getMoney());
        holder.tv_time.setText(""+lijuBean.getCreate_time());

        // States 1, 2 and 4 set the label, color, tv_chanKan visibility and enabled flag. Any
        // other state clears the label and disables the row. Every branch sets all four, so a
        // reused holder keeps nothing from its last row.
        if (1 == lijuBean.getState()) {
            holder.tv_state.setText("已到账");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.black_333));
            holder.tv_chanKan.setVisibility(View.GONE);
            holder.ll_rootView.setEnabled(false);
        }else if (2 == lijuBean.getState()) {
            holder.tv_state.setText("提现中");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.F9B044));

            holder.tv_chanKan.setVisibility(View.GONE);
            holder.ll_rootView.setEnabled(false);
        }else if (4 == lijuBean.getState()) {
            holder.tv_state.setText("提现失败");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.gray_999999));

            holder.tv_chanKan.setVisibility(View.VISIBLE);
            holder.ll_rootView.setEnabled(true);
        }else {
            holder.tv_state.setText("");
            holder.tv_state.setTextColor(context.getResources().getColor(R.color.black_333));

            holder.tv_chanKan.setVisibility(View.GONE);
            holder.ll_rootView.setEnabled(false);
        }

        // A fresh listener is set on each bind and replaces the previous one. It captures this
        // row's bean, so a recycled holder opens the record it currently shows. Clicks only reach
        // it while the row is enabled, which the branches above allow only for state 4.
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TxConfirmInfoActivity.class);
                intent.putExtra("workId", workId);
                // The id is sent as text, so id 37 becomes the string "37".
                intent.putExtra("giftId", String.valueOf(lijuBean.getId()));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iv_head;
        private TextView tv_nickName, tv_price, tv_time, tv_state, tv_chanKan;
        private LinearLayout ll_rootView;

        public MyViewHolder(View view) {
            super(view);

            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tv_nickName = (TextView) view.findViewById(R.id.tv_nickName);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_state = (TextView) view.findViewById(R.id.tv_state);
            tv_chanKan = (TextView) view.findViewById(R.id.tv_chanKan);
            ll_rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
        }
    }

}
