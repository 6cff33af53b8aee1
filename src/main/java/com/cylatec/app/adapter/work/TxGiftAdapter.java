/*
 * Lists gift records with avatar, nickname, gift and count, total price, time, and a shown or
 * hidden state with a switch icon. Tapping the switch calls giftShowOr, which sends the record id
 * with the stored uid and token. On success it sets that row's icon and state text directly, then
 * notifies the optional OnShowChangeListener. On failure it only hides the loading indicator.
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
import com.cylatec.app.bean.result.TxgiftResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TxGiftAdapter extends BaseRecyclerViewAdapter<TxGiftAdapter.MyViewHolder> {

    private Context context;
    private List<TxgiftResult.DataBean> giftList;

    private OnShowChangeListener onShowChangeListener;

    public void setOnShowChangeListener(OnShowChangeListener onShowChangeListener) {
        this.onShowChangeListener = onShowChangeListener;
    }

    public TxGiftAdapter(Context context, List<TxgiftResult.DataBean> giftList) {
        this.context = context;
        this.giftList = giftList;
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    @Override
    public int wgetItemCount() {
        return giftList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tx_gift, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Final so the switch listener can hand this same bean to giftShowOr.
        final TxgiftResult.DataBean giftBean = giftList.get(position);
        Glide.with(context).load(giftBean.getHeadimg()).into(myViewHolder.iv_head);
        myViewHolder.tv_nickName.setText("" + giftBean.getNickname());
        // Gift and count are joined with an "x", for example gift name G and num 3 show as "Gx3".
        myViewHolder.tv_gift.setText(giftBean.getGift() + "x" + giftBean.getNum());
        myViewHolder.tv_price.setText("¥" + giftBean.getTotal());
        myViewHolder.tv_time.setText("" + giftBean.getCreate_time());
        // Only a hide value of 1 counts as hidden; any other value shows the open switch and the
        // shown text.
        if (giftBean.getHide() == 1) {
            myViewHolder.tv_state.setText("已隐藏");
            myViewHolder.iv_switch.setImageResource(R.mipmap.icon_switch_close);
        } else {
            myViewHolder.tv_state.setText("已显示");
            myViewHolder.iv_switch.setImageResource(R.mipmap.icon_switch_open);
        }

        myViewHolder.iv_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's own views are passed in so the success callback can change them
                // without rebinding the row.
                giftShowOr(giftBean, myViewHolder.iv_switch, myViewHolder.tv_state);
            }
        });
    }

    /**
     * Shows the loading indicator and sends a show or hide request for the record's id; the row's
     * views are only changed once the server succeeds.
     */
    private void giftShowOr(final TxgiftResult.DataBean giftBean, final ImageView iv_switch, final TextView state) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.giftShowOr(CommonUtil.getUid(context), CommonUtil.getToken(context),
                giftBean.getId(), new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> objectBaseResult) {
                        LoadingUtil.hideLoading();
                        // The new look is picked from the hide value the bean had when the row was
                        // bound. A value of 2 (shown at bind) switches the row to hidden. Any
                        // other value, such as 1 (hidden at bind), switches it to shown, so the
                        // row flips between the two states.
                        if (giftBean.getHide() == 2) {
                            iv_switch.setImageResource(R.mipmap.icon_switch_close);
                            state.setText("已隐藏");
                        } else {
                            iv_switch.setImageResource(R.mipmap.icon_switch_open);
                            state.setText("已显示");
                        }

                        // Called after the row's views are updated.
                        if (onShowChangeListener != null) {
                            onShowChangeListener.onChange();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure the switch and text keep their current state and no message
                        // is shown.
                        LoadingUtil.hideLoading();
                    }
                });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView iv_head;
        private TextView tv_nickName, tv_gift, tv_price, tv_time, tv_state;
        private ImageView iv_switch;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_head = itemView.findViewById(R.id.iv_head);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_gift = itemView.findViewById(R.id.tv_gift);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);

            iv_switch = itemView.findViewById(R.id.iv_switch);
        }
    }

    /**
     * Callback raised after a successful show or hide change.
     */
    public interface OnShowChangeListener {
        void onChange();
    }
}
