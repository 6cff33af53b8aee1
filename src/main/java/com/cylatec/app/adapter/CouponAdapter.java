/*
 * Binds a list of coupon records into cards whose look depends on a status string fixed at
 * construction. "2" gives unused cards with white text and an active button, "1" gives used cards
 * with dark text and a use time, and any other value gives expired cards. Each bind first sizes
 * the card from the screen width. It then sets background, colours, texts and visibility by status
 * and by the record's cat, and last attaches a button handler. That handler routes by cat to the
 * VIP purchase screen, to an EventBus post, or to the work chooser with the coupon id. The list is
 * kept by reference and read directly on each count and bind.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.activity.mine.CouponChooseWorkActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row uses the single item_coupon layout, and status belongs to the adapter rather than the
 * row, so one adapter instance shows only one state.
 */
public class CouponAdapter extends BaseRecyclerViewAdapter<CouponAdapter.MyViewHolder> {

    private Context context;
    /**
     * Compared by string equality when binding; null or any unlisted value falls into the expired
     * branch.
     */
    private String type;//2未使用 1已使用 其他已过期
    /**
     * May be null, in which case the count is zero and nothing is bound.
     */
    private List<CouponResult.ListBean.DataBean> couponList;

    public CouponAdapter(Context context, String type, List<CouponResult.ListBean.DataBean> couponList) {
        this.context = context;
        this.type = type;
        this.couponList = couponList;
    }

    @Override
    public int wgetItemCount() {
        return couponList == null ? 0 : couponList.size();
    }

    @Override
    public int wgetItemViewType(int i) {
        // Only one view type exists, so any holder can be recycled for any row.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed only so layout params are built for it; false leaves attaching to
        // the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Final so the click listener created at the end of this method can capture this row's
        // record.
        final CouponResult.ListBean.DataBean dataBean = couponList.get(position);
        //(屏幕宽度-dp40)/1067*302
        FrameLayout.LayoutParams llLayoutParams = (FrameLayout.LayoutParams) myViewHolder.ll_rootView.getLayoutParams();
        // Width is screen width minus 40 dp, and height keeps the 1067:302 ratio. On a 1080 px
        // screen where 40 dp is 120 px, width is 960 and height is (int)(960 / 1067.0 * 302) =
        // 271. Dividing by 1067.0 keeps the fraction; integer division would give 0. The cast
        // requires ll_rootView's parent in item_coupon to be a FrameLayout.
        llLayoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 40);
        llLayoutParams.height = (int) ((llLayoutParams.width / 1067.0) * 302);
        myViewHolder.ll_rootView.setLayoutParams(llLayoutParams);

        // Colours and button state are set in every branch because holders are reused across rows.
        if ("2".equals(type)) {//未使用
            myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
            myViewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_couponName.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_des.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_endTime.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_goToUse.setTextColor(context.getResources().getColor(R.color.white));

            myViewHolder.tv_goToUse.setText("立即使用");
            myViewHolder.tv_goToUse.setEnabled(true);
            myViewHolder.tv_price.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(dataBean.getEnd_time())) {
                // Any end_time that starts with 999 is shown as lifetime validity instead of
                // being parsed as a date.
                if (dataBean.getEnd_time().startsWith("999")) {
                    myViewHolder.tv_endTime.setText("有效期：终身有效");
                } else {
                    // end_time is read as seconds since the epoch and scaled to milliseconds, so
                    // "1700000000" becomes 1700000000000 before formatting; it must parse as a
                    // long.
                    myViewHolder.tv_endTime.setText("有效期：" + TimeUtil.timeFormat(Long.valueOf(dataBean.getEnd_time()) * 1000, "yyyy-MM-dd HH:mm"));
                }
            }

            // Cat 3 and 4 differ only in the amount named. Cat 2 and every other value get their
            // own name and description, and all four set the same unused background already set
            // above.
            if (3 == dataBean.getCat()) {//个人会员-开通抵扣卡单
                myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
                myViewHolder.tv_couponName.setText("¥10新人特惠券");
                myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
            } else if (4 == dataBean.getCat()) {
                myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
                myViewHolder.tv_couponName.setText("¥5新人特惠券");
                myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
            } else if (2 == dataBean.getCat()) {//婚礼MV
                myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
                myViewHolder.tv_couponName.setText("婚礼MV尊享卡券");
                myViewHolder.tv_des.setText("高清下载、无水印、享会员特权");
            } else {
                myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_nouse);
                myViewHolder.tv_couponName.setText("尊享版卡券");
                myViewHolder.tv_des.setText("修改标题、去广告、MV下载、享会员特权");
            }
            // Only transfer value 2 shows the transfer label; any other value hides it.
            if (2 == dataBean.getTransfer()) {
                myViewHolder.tv_transfer.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.tv_transfer.setVisibility(View.GONE);
            }
        } else if ("1".equals(type)) {//已使用
            myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_use);
            myViewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.black_333));
            myViewHolder.tv_couponName.setTextColor(context.getResources().getColor(R.color.black_333));
            myViewHolder.tv_des.setTextColor(context.getResources().getColor(R.color.black_333));
            myViewHolder.tv_endTime.setTextColor(context.getResources().getColor(R.color.black_333));
            myViewHolder.tv_goToUse.setTextColor(context.getResources().getColor(R.color.black_333));

            // Empty text and a disabled button keep used cards from acting like the unused card's
            // button.
            myViewHolder.tv_goToUse.setText("");
            myViewHolder.tv_goToUse.setEnabled(false);
            myViewHolder.tv_price.setVisibility(View.GONE);

            if (3 == dataBean.getCat()) {//个人会员-开通抵扣卡单
                myViewHolder.tv_couponName.setText("个人会员开通抵扣¥10");
                myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
            } else if (4 == dataBean.getCat()) {
                myViewHolder.tv_couponName.setText("个人会员开通抵扣¥5");
                myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
            } else if (2 == dataBean.getCat()) {//婚礼MV
                myViewHolder.tv_couponName.setText("婚礼MV尊享卡券");
                myViewHolder.tv_des.setText("高清下载、无水印、享会员特权");
            } else {
                // Only this fallback cat uses the record's own title; a null or empty title shows
                // 未命名.
                if (TextUtils.isEmpty(dataBean.getTitle())) {
                    myViewHolder.tv_couponName.setText("未命名");
                } else {
                    myViewHolder.tv_couponName.setText("" + dataBean.getTitle());
                }
                myViewHolder.tv_des.setText("修改标题、去广告、MV下载、享会员特权");
            }
            // Used cards show update_time as the use time, read as seconds like end_time. No empty
            // or 999 check is made here, so it has to be numeric.
            myViewHolder.tv_endTime.setText("使用时间：" + TimeUtil.timeFormat(Long.valueOf(dataBean.getUpdate_time()) * 1000, "yyyy-MM-dd HH:mm"));
        } else {//过期
            myViewHolder.ll_rootView.setBackgroundResource(R.mipmap.icon_bg_coupon_timeout);
            myViewHolder.tv_price.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_couponName.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_des.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_endTime.setTextColor(context.getResources().getColor(R.color.white));
            myViewHolder.tv_goToUse.setTextColor(context.getResources().getColor(R.color.white));

            myViewHolder.tv_goToUse.setText("");
            myViewHolder.tv_goToUse.setEnabled(false);
            myViewHolder.tv_price.setVisibility(View.GONE);

            // Expired cards format end_time directly, with no empty or lifetime check, so it has
            // to hold numeric seconds here.
            myViewHolder.tv_endTime.setText("有效期：" + TimeUtil.timeFormat(Long.valueOf(dataBean.getEnd_time()) * 1000, "yyyy-MM-dd HH:mm"));
            if (3 == dataBean.getCat()) {//个人会员-开通抵扣卡单
                myViewHolder.tv_couponName.setText("¥10新人特惠券");
                myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
            } else if (4 == dataBean.getCat()) {
                myViewHolder.tv_couponName.setText("¥5新人特惠券");
                myViewHolder.tv_des.setText("开通会员、购买卡券可优惠抵扣");
            } else if (2 == dataBean.getCat()) {//婚礼MV
                myViewHolder.tv_couponName.setText("婚礼MV尊享卡券");
                myViewHolder.tv_des.setText("高清下载、无水印、享会员特权");
            } else {
                myViewHolder.tv_couponName.setText("尊享版卡券");
                myViewHolder.tv_des.setText("修改标题、去广告、MV下载、享会员特权");
            }

        }

        // Each bind replaces the previous listener, so the handler always refers to the row bound
        // last. Disabled views don't deliver clicks, so in practice this runs only for unused
        // cards.
        myViewHolder.tv_goToUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (3 == dataBean.getCat() || 4 == dataBean.getCat()) {//去开通
                    Intent intent = new Intent(context, VIPBuyActivity.class);
                    // Opens the purchase screen with type 1 and a source tag, using keys that
                    // VIPBuyActivity defines.
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_appVip");
                    context.startActivity(intent);
                } else if (2 == dataBean.getCat()) {
                    // Posts event code 38 with "4" on the default bus, leaving the handling to its
                    // subscribers.
                    EventBus.getDefault().post(new MessageEvent(38, "4"));
                } else {//选择作品
                    Intent intent = new Intent(context, CouponChooseWorkActivity.class);
                    // Passes this coupon's id under "cardId" so the chooser receives which coupon
                    // was tapped.
                    intent.putExtra("cardId", dataBean.getId());
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Looks up each view once per holder so binds don't search the view tree again.
     */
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
}
