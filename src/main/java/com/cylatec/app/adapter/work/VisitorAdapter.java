/*
 * Lists visitors in a RecyclerView, one item_visitor row per entry, showing the avatar, nickname,
 * view count and formatted update time. An optional second block shows the first entry of
 * f_user_info when that list is non-empty. Tapping the detail area opens VisitorDetailActivity
 * with the visitor's openid and scode if the adapter was built with isVip true. Otherwise the tap
 * shows a warning toast instead. The list is held by reference, and every row uses view type 0.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.work.VisitorDetailActivity;
import com.cylatec.app.bean.result.VisitorResult;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class VisitorAdapter extends BaseRecyclerViewAdapter<VisitorAdapter.MyViewHolder> {

    private Context context;
    /**
     * Must be non-null because its size is the row count. An empty list shows no rows.
     */
    private List<VisitorResult.DataBean> visitorList;
    /**
     * Fixed at construction and read at click time to choose between opening the detail screen and
     * showing the toast.
     */
    private boolean isVip;

    public VisitorAdapter(Context context, List<VisitorResult.DataBean> visitorList, boolean isVip) {
        this.context = context;
        this.visitorList = visitorList;
        this.isVip = isVip;
    }

    @Override
    public int wgetItemCount() {
        return visitorList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visitor, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below can capture it, and each bind captures the bean at its
        // current position.
        final VisitorResult.DataBean visitorBean = visitorList.get(position);

        holder.tv_nickName.setText(visitorBean.getNickname());
        Glide.with(context).load(visitorBean.getHeadimgurl()).into(holder.iv_head);
        // The count sits inside fixed text, so a count of 3 yields 第3次查看了您的作品.
        holder.tv_ciShu.setText("第" + visitorBean.getCount() + "次查看了您的作品");
        // The stored time is multiplied by 1000 before formatting. The L suffix keeps the product
        // in long arithmetic, so a value such as 1,700,000,000 gives 1,700,000,000,000 instead of
        // overflowing int.
        holder.tv_time.setText("" + TimeUtil.timeFormat(visitorBean.getUpdateTime() * 1000L, "yyyy-MM-dd HH:mm"));

        holder.ll_visitorDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVip) {
                    Intent intent = new Intent(context, VisitorDetailActivity.class);
                    intent.putExtra("openid", visitorBean.getOpenid());
                    intent.putExtra("scode",visitorBean.getScode());
                    context.startActivity(intent);
                }else {
                    // The tap does nothing beyond this toast, which is given 2000 as its last
                    // argument.
                    ToastUtil.mYToast("请开通会员后查看", R.mipmap.icon_notice_warning, 2 * 1000);
                }
            }
        });

        List<VisitorResult.DataBean.FUserInfoBean> f_user_info = visitorBean.getF_user_info();
        // Checking for null and for empty guards get(0). Setting the visibility in both branches
        // resets a recycled holder. Only the first element is shown, and any later ones are
        // ignored.
        if (f_user_info != null && f_user_info.size() > 0) {
            holder.ll_zhuanfa.setVisibility(View.VISIBLE);

            VisitorResult.DataBean.FUserInfoBean bean = f_user_info.get(0);
            Glide.with(context).load(bean.getHeadimgurl()).into(holder.iv_head2);
            holder.tv_nickName2.setText(""+bean.getNickname());
        }else {
            holder.ll_zhuanfa.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's views once per holder. iv_head2 and tv_nickName2 sit inside ll_zhuanfa,
     * which is shown or hidden per row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_nickName, tv_ciShu, tv_time, tv_nickName2;
        private ImageView iv_head, iv_head2;
        private LinearLayout ll_visitorDetail, ll_zhuanfa;

        public MyViewHolder(View view) {
            super(view);

            tv_nickName = (TextView) view.findViewById(R.id.tv_nickName);
            tv_ciShu = (TextView) view.findViewById(R.id.tv_ciShu);
            tv_time = (TextView) view.findViewById(R.id.tv_time);

            iv_head = (ImageView) view.findViewById(R.id.iv_head);
            ll_visitorDetail = (LinearLayout) view.findViewById(R.id.ll_visitorDetail);
            ll_zhuanfa = (LinearLayout) view.findViewById(R.id.ll_zhuanfa);
            iv_head2 = (ImageView) view.findViewById(R.id.iv_head2);
            tv_nickName2 = (TextView) view.findViewById(R.id.tv_nickName2);
        }
    }

}
