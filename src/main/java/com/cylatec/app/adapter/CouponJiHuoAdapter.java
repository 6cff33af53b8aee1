/*
 * Shows a list of coupon records as cards that can all be acted on, always in the unused style
 * with white text and an enabled button. Binding sizes the card from screen width. It picks name,
 * button label and description by cat: 3 and 4 get a 立即使用 button, and every other cat gets an 激活
 * button. Validity comes from end_time and the transfer label from transfer. Button taps go to an
 * optional OnJiHuoClickListener with the row position, leaving the action to the caller.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * Shares item_coupon with the status-based coupon list, but uses one fixed style and hands click
 * handling outward.
 */
public class CouponJiHuoAdapter extends BaseRecyclerViewAdapter<CouponJiHuoAdapter.MyViewHolder> {

    private Context context;
    private List<CouponResult.ListBean.DataBean> couponList;
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnJiHuoClickListener onJiHuoClickListener;

    /**
     * Can be called before or after binding, because the click handler reads this field at tap
     * time.
     */
    public void setOnJiHuoClickListener(OnJiHuoClickListener onJiHuoClickListener) {
        this.onJiHuoClickListener = onJiHuoClickListener;
    }

    public CouponJiHuoAdapter(Context context, List<CouponResult.ListBean.DataBean> couponList) {
        this.context = context;
        this.couponList = couponList;
    }

    @Override
    public int wgetItemCount() {
        return couponList == null ? 0 : couponList.size();
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        CouponResult.ListBean.DataBean dataBean = couponList.get(position);
        //(屏幕宽度-dp40)/1067*302
        FrameLayout.LayoutParams llLayoutParams = (FrameLayout.LayoutParams) myViewHolder.ll_rootView.getLayoutParams();
        // Same sizing as the status-based list: width is screen width less 40 dp and height keeps
        // 1067:302, so a 960 px width gives a 271 px height.
        llLayoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 40);
        llLayoutParams.height = (int) ((llLayoutParams.width / 1067.0) * 302);
        myViewHolder.ll_rootView.setLayoutParams(llLayoutParams);

        // The style is fixed but still applied on every bind, since holders are recycled.
        myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
        myViewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.white));
        myViewHolder.tv_couponName.setTextColor(context.getResources().getColor(R.color.white));
        myViewHolder.tv_des.setTextColor(context.getResources().getColor(R.color.white));
        myViewHolder.tv_endTime.setTextColor(context.getResources().getColor(R.color.white));
        myViewHolder.tv_goToUse.setTextColor(context.getResources().getColor(R.color.white));

        myViewHolder.tv_goToUse.setEnabled(true);
        myViewHolder.tv_price.setVisibility(View.GONE);

        // Only cat 3 and 4 are told apart here; cat 2 falls into the last branch, unlike the
        // status-based list.
        if (3 == dataBean.getCat()) {//个人会员-开通抵扣卡单
            myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
            myViewHolder.tv_couponName.setText("¥10新人特惠券");
            myViewHolder.tv_goToUse.setText("立即使用");
            myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
        } else if (4 == dataBean.getCat()) {
            myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
            myViewHolder.tv_couponName.setText("¥5新人特惠券");
            myViewHolder.tv_goToUse.setText("立即使用");
            myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
        } else {
            myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
            myViewHolder.tv_couponName.setText("尊享版卡券");
            myViewHolder.tv_goToUse.setText("激活");
            myViewHolder.tv_des.setText("修改标题、去广告、MV下载、享会员特权");
        }

        // An end_time starting with 999 shows lifetime validity. Otherwise it is read as
        // seconds and scaled to milliseconds for formatting.
        if (!TextUtils.isEmpty(dataBean.getEnd_time())) {
            if (dataBean.getEnd_time().startsWith("999")) {
                myViewHolder.tv_endTime.setText("有效期：终身有效");
            } else {
                myViewHolder.tv_endTime.setText("有效期：" + TimeUtil.timeFormat(Long.valueOf(dataBean.getEnd_time()) * 1000, "yyyy-MM-dd HH:mm"));
            }
        }

        // Only transfer value 2 shows the transfer label.
        if (2 == dataBean.getTransfer()) {
            myViewHolder.tv_transfer.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_transfer.setVisibility(View.GONE);
        }

        // Reports the position passed to this bind, not the holder's current adapter position.
        myViewHolder.tv_goToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onJiHuoClickListener != null) {
                    onJiHuoClickListener.onClick(position);
                }
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_rootView;//根目录
        private TextView tv_price;//金额
        private TextView tv_couponName;//卡券名
        private TextView tv_des;//描述
        private TextView tv_endTime;//有效期
        private TextView tv_transfer;//是否可转赠
        private TextView tv_goToUse;//立即使用

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_couponName = itemView.findViewById(R.id.tv_couponName);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            tv_goToUse = itemView.findViewById(R.id.tv_goToUse);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            tv_transfer = itemView.findViewById(R.id.tv_transfer);
        }
    }

    /**
     * Implemented by the owning screen; position indexes couponList.
     */
    public interface OnJiHuoClickListener {
        public void onClick(int position);
    }
}
