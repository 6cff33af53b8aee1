/*
 * Lists a visitor's detail records in a RecyclerView, one item_visitor_detail row per entry, with
 * the avatar, nickname, view count and formatted update time. Rows have no click handling. An
 * optional block shows the first entry of f_user_info when that list is non-empty. The list is
 * held by reference, and every row uses view type 0.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.VisitorDetailResult;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VisitorDetailAdapter extends BaseRecyclerViewAdapter<VisitorDetailAdapter.MyViewHolder> {

    private Context context;
    /**
     * Must be non-null because its size is the row count. An empty list shows no rows.
     */
    private List<VisitorDetailResult.DataBean> visitorDetailList;


    public VisitorDetailAdapter(Context context, List<VisitorDetailResult.DataBean> visitorDetailList) {
        this.context = context;
        this.visitorDetailList = visitorDetailList;
    }

    @Override
    public int wgetItemCount() {
        return visitorDetailList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_visitor_detail, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        final VisitorDetailResult.DataBean bean = visitorDetailList.get(position);

        Glide.with(context).load(bean.getHeadimgurl()).into(holder.iv_head);
        // Concatenating with an empty string turns a non-String nickname into text.
        holder.tv_nickName.setText(""+bean.getNickname());
        // The count sits inside fixed text, so a count of 2 yields 第2次观看了您的作品.
        holder.tv_cishu.setText("第" + bean.getCount() + "次观看了您的作品");
        // The stored time is multiplied by 1000 in long arithmetic before formatting, so
        // 1,700,000,000 becomes 1,700,000,000,000 without int overflow.
        holder.tv_time.setText("" + TimeUtil.timeFormat(bean.getUpdate_time() * 1000L, "yyyy-MM-dd HH:mm"));

        List<VisitorDetailResult.DataBean.FUserInfoBean> f_user_info = bean.getF_user_info();
        // Checking for null and for empty guards get(0). Setting the visibility in both branches
        // resets a recycled holder. Only the first element is shown.
        if (f_user_info != null && f_user_info.size() > 0) {

            holder.ll_zhuanfa.setVisibility(View.VISIBLE);
            VisitorDetailResult.DataBean.FUserInfoBean fUserInfoBean = f_user_info.get(0);

            Glide.with(context).load(fUserInfoBean.getHeadimgurl()).into(holder.iv_head2);
            holder.tv_nickName2.setText("" + fUserInfoBean.getNickname());
        }else {
            holder.ll_zhuanfa.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each row view once, so binding only assigns values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView iv_head, iv_head2;
        private TextView tv_nickName, tv_cishu, tv_time, tv_nickName2;
        private LinearLayout ll_zhuanfa;

        public MyViewHolder(View view) {
            super(view);

            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tv_nickName = (TextView) view.findViewById(R.id.tv_nickName);
            tv_cishu = (TextView) view.findViewById(R.id.tv_cishu);
            tv_time = (TextView) view.findViewById(R.id.tv_time);

            iv_head2 = (CircleImageView) view.findViewById(R.id.iv_head2);
            tv_nickName2 = (TextView) view.findViewById(R.id.tv_nickName2);
            ll_zhuanfa = (LinearLayout) view.findViewById(R.id.ll_zhuanfa);
        }
    }

}
