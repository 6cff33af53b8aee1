/*
 * Binds works offered for coupon selection into cards showing a cover image, title, type label,
 * update time and a selected marker. The cover source depends on cat: video prefers thumb and
 * other cats prefer wximg, each falling back to the other when empty. The selected marker follows
 * each record's isChoosed flag, so selection state lives in the data records rather than in the
 * adapter.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.CouponWorkResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.RoundImageView;

import java.util.List;

/**
 * 优惠券-选择作品 adapter
 */
public class CouponWorkAdapter extends BaseRecyclerViewAdapter<CouponWorkAdapter.MyViewHolder> {

    private Context context;
    /**
     * Read directly on every count and bind; null yields no rows.
     */
    private List<CouponWorkResult.DataBean> dataBeanList;

    public CouponWorkAdapter(Context context, List<CouponWorkResult.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int wgetItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows use item_coupon_work and are inflated without attaching, as RecyclerView requires.
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_work, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        CouponWorkResult.DataBean dataBean = dataBeanList.get(position);
        // Video works prefer thumb and fall back to wximg, while other cats do the reverse. Glide
        // shows ic_launch while each image loads.
        if ("video".equals(dataBean.getCat())) {//视频取thumb
            if (!TextUtils.isEmpty(dataBean.getThumb())) {
                Glide.with(context)
                        .load(dataBean.getThumb())
                        .placeholder(R.mipmap.ic_launch)
                        .into(myViewHolder.iv_work);
            } else {
                Glide.with(context)
                        .load(dataBean.getWximg())
                        .placeholder(R.mipmap.ic_launch)
                        .into(myViewHolder.iv_work);
            }
        } else {
            if (!TextUtils.isEmpty(dataBean.getWximg())) {
                Glide.with(context)
                        .load(dataBean.getWximg())
                        .placeholder(R.mipmap.ic_launch)
                        .into(myViewHolder.iv_work);
            } else {
                Glide.with(context)
                        .load(dataBean.getThumb())
                        .placeholder(R.mipmap.ic_launch)
                        .into(myViewHolder.iv_work);
            }
        }

        // Null or empty titles show 未命名.
        if (TextUtils.isEmpty(dataBean.getTitle())) {
            myViewHolder.tv_name.setText("未命名");
        } else {
            myViewHolder.tv_name.setText("" + dataBean.getTitle());
        }

        // Maps h5, long_page, poster and video to labels; any other cat leaves tv_type unchanged.
        if ("h5".equals(dataBean.getCat())) {
            myViewHolder.tv_type.setText("翻页");
        } else if ("long_page".equals(dataBean.getCat())) {
            myViewHolder.tv_type.setText("长页");
        } else if ("poster".equals(dataBean.getCat())) {
            myViewHolder.tv_type.setText("海报");
        } else if ("video".equals(dataBean.getCat())) {
            myViewHolder.tv_type.setText("MV");
        }

        // update_time is shown as received, with no conversion from seconds as in the coupon
        // adapters.
        if (!TextUtils.isEmpty(dataBean.getUpdate_time())) {
            myViewHolder.tv_time.setText("" + dataBean.getUpdate_time());
        } else {
            myViewHolder.tv_time.setText("");
        }

        // Visibility follows isChoosed on the record, and the adapter has no click handling of its
        // own.
        if (dataBean.isChoosed()) {
            myViewHolder.ll_choosed.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.ll_choosed.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the card's views once per holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_rootView;
        private RoundImageView iv_work;//作品图片
        private TextView tv_type;//作品类型
        private TextView tv_name;//作品名
        private TextView tv_time;//更新时间
        private LinearLayout ll_choosed;//选中状态

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_work = itemView.findViewById(R.id.iv_work);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            ll_choosed = itemView.findViewById(R.id.ll_choosed);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
        }
    }
}
