/*
 * Shows a list of feedback entries, each with its text, creation time, an icon chosen by the
 * entry's is_admin value and a nested horizontal list of attached files. Binding a row splits the
 * entry's comma-joined file string into a list and hands it to a new FeedPhotoAdapter, so the
 * nested list is rebuilt on each bind. The three w-prefixed overrides of BaseRecyclerViewAdapter
 * supply the count, the views and the binding, with a single view type.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.FeedBackListResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class FeedListAdapter extends BaseRecyclerViewAdapter<FeedListAdapter.MyViewHolder> {

    /**
     * Stored as passed in, with no copy; the count and binding read it directly, so it must not be
     * null.
     */
    private List<FeedBackListResult.DataBean> feedList;
    private Context context;

    public FeedListAdapter(Context context, List<FeedBackListResult.DataBean> feedList) {
        this.context = context;
        this.feedList = feedList;
    }

    @Override
    public int wgetItemCount() {
        return feedList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // A new layout manager is set on every bind, including rows whose file list ends up
        // hidden.
        holder.rc_phone.setLayoutManager(new LinearLayoutManagerWrap(context, LinearLayoutManager.HORIZONTAL, false));
        FeedBackListResult.DataBean dataBean = feedList.get(position);
        // Concatenating with an empty string turns the value into text; a null value would show as
        // the word null.
        holder.tv_des.setText("" + dataBean.getContent());
        holder.tv_time.setText("" + dataBean.getCreate_time());
        // Only the values 1 and 2 load an icon; any other value loads nothing, so the image view
        // keeps what it showed before.
        if (dataBean.getIs_admin() == 1) {
            Glide.with(context).load(R.mipmap.icon_yuan_logo).into(holder.iv_icon);
        } else if (dataBean.getIs_admin() == 2) {
            Glide.with(context).load(R.mipmap.icon_wo).into(holder.iv_icon);
        }
        String file = dataBean.getFile();
        if (TextUtils.isEmpty(file)) {
            holder.rc_phone.setVisibility(View.GONE);
        } else {
            holder.rc_phone.setVisibility(View.VISIBLE);
            List<String> phoneList = new ArrayList<>();
            //多图用逗号拼接
            if (file.contains(",")) {
                String[] array = file.split(",");
                for (int i = 0; i < array.length; i++) {
                    phoneList.add(array[i]);
                }
            } else {//只有一张图
                phoneList.add(file);
            }
            // A fresh nested adapter is built per bind, so no photo state carries over between
            // recycled rows.
            FeedPhotoAdapter feedPhotoAdapter = new FeedPhotoAdapter(context, phoneList);
            holder.rc_phone.setAdapter(feedPhotoAdapter);
        }

    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_icon;
        private TextView tv_des;
        private TextView tv_time;
        private RecyclerView rc_phone;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_des = itemView.findViewById(R.id.tv_des);
            tv_time = itemView.findViewById(R.id.tv_time);
            rc_phone = itemView.findViewById(R.id.rc_phone);
        }
    }
}
