/*
 * Shows recycle-bin works as RecyclerView rows whose restore and delete taps are forwarded to
 * caller-set listeners. wonBindViewHolder reads one WorkResultNew.ListBean.DataBean per row: its
 * nested work object supplies the thumbnail, title and pay level, and cate picks the badge and
 * type label. update_time is treated as seconds and multiplied by 1000L before TimeUtil formats
 * it, e.g. 60 becomes 60000 ms; the long multiply keeps large second counts from overflowing int.
 * Neither action changes workList here: restore reports the item id and pay_cat, and delete
 * reports the bound position. Listeners may be set at any time because each click reads the
 * current field.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * 作品回收站
 */
public class WorkRecycleAdapter extends BaseRecyclerViewAdapter<WorkRecycleAdapter.MyViewHolder> {

    private Context context;
    private List<WorkResultNew.ListBean.DataBean> workList;
    /**
     * Optional; while null, taps on restore do nothing.
     */
    private OnRestoreClickListener onRestoreClickListener;
    /**
     * Optional; while null, taps on delete do nothing.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public WorkRecycleAdapter(Context context, List<WorkResultNew.ListBean.DataBean> workList) {
        this.context = context;
        this.workList = workList;
    }

    public void setOnRestoreClickListener(OnRestoreClickListener onRestoreClickListener) {
        this.onRestoreClickListener = onRestoreClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public int wgetItemCount() {
        // workList must not be null, since size() is called on it directly.
        return workList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        /**通过LayoutInflater将布局转化成view*/
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_recycle, parent, false);
        return new WorkRecycleAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(WorkRecycleAdapter.MyViewHolder holder, final int position) {
        // getWork() is dereferenced throughout with no check, so every item needs a non-null work
        // object.
        final WorkResultNew.ListBean.DataBean dataBean = workList.get(position);
        /**作品缩略图*/
        if (!TextUtils.isEmpty(dataBean.getWork().getWximg())) {
            // wximg is preferred; thumb is loaded only when wximg is null or empty.
            Glide.with(context).load(dataBean.getWork().getWximg()).into(holder.iv_img);
        } else {
            Glide.with(context).load(dataBean.getWork().getThumb()).into(holder.iv_img);
        }
        /**作品标志*/
        if ("h5".equals(dataBean.getCate())
                || "poster".equals(dataBean.getCate())
                || "long_page".equals(dataBean.getCate())) {
            //海报/翻页/长页：pay_cat 1 免费版 2 体验版 3 商家版 4 尊享版
            holder.iv_vip_type.setVisibility(View.VISIBLE);
            // Only h5, poster and long_page reach this branch. pay_cat 1 to 4 each load one badge
            // and any other value hides it; every path sets visibility because the holder may be
            // reused from an earlier item.
            if (dataBean.getWork().getPay_cat() == 1) {
                Glide.with(context).load(R.mipmap.icon_recycler_mianfeiban).into(holder.iv_vip_type);
            } else if (dataBean.getWork().getPay_cat() == 2) {
                Glide.with(context).load(R.mipmap.icon_recycler_tiyanban).into(holder.iv_vip_type);
            } else if (dataBean.getWork().getPay_cat() == 3) {
                Glide.with(context).load(R.mipmap.icon_recycler_shangjiaban).into(holder.iv_vip_type);
            } else if (dataBean.getWork().getPay_cat() == 4) {
                Glide.with(context).load(R.mipmap.icon_recycler_zunxiangban).into(holder.iv_vip_type);
            } else {
                holder.iv_vip_type.setVisibility(View.GONE);
            }
        } else if ("video".equals(dataBean.getCate())) {
            //MV：is_hd为1时显示收费标志
            if (dataBean.getWork().getIs_hd() == 1) {
                // A video shows the paid badge only when is_hd is exactly 1.
                holder.iv_vip_type.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.mipmap.icon_recycler_mv_pay).into(holder.iv_vip_type);
            } else {
                holder.iv_vip_type.setVisibility(View.GONE);
            }
        } else {
            holder.iv_vip_type.setVisibility(View.GONE);
        }

        /**作品分类*/
        if ("h5".equals(dataBean.getCate()) || TextUtils.isEmpty(dataBean.getCate())) {
            /**翻页*/
            holder.tv_type.setText("翻页");
        } else if ("long_page".equals(dataBean.getCate())) {
            /**长页*/
            holder.tv_type.setText("长页");
        } else if ("poster".equals(dataBean.getCate())) {
            /**海报*/
            holder.tv_type.setText("海报");
        } else if ("video".equals(dataBean.getCate())) {
            /**MV*/
            holder.tv_type.setText("MV");
        }
        /**作品名称*/
        if (TextUtils.isEmpty(dataBean.getWork().getTitle())) {
            // A null or empty title shows 未命名 instead of a blank.
            holder.tv_title.setText("未命名");
        } else {
            holder.tv_title.setText("" + dataBean.getWork().getTitle());
        }
        /**删除日期*/
        holder.tv_date.setText("删除时间：" + TimeUtil.timeFormat(dataBean.getUpdate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));

        /**点击还原*/
        holder.ll_huanyuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRestoreClickListener != null) {
                    // The numeric id is sent as a string, together with pay_cat read at click time
                    // from the bound item.
                    onRestoreClickListener.onClick(String.valueOf(dataBean.getId()), dataBean.getWork().getPay_cat());
                }
            }
        });
        /**点击删除*/
        holder.ll_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDeleteClickListener != null) {
                    // position is the index captured when the row was last bound, not looked up at
                    // click time.
                    onDeleteClickListener.onClick(position);
                }
            }
        });
    }

    /**
     * Caches the row's child views once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img, iv_vip_type;
        private TextView tv_type, tv_title, tv_date;
        private LinearLayout ll_huanyuan, ll_shanchu;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            iv_vip_type = (ImageView) itemView.findViewById(R.id.iv_vip_type);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            ll_huanyuan = (LinearLayout) itemView.findViewById(R.id.ll_huanyuan);
            ll_shanchu = (LinearLayout) itemView.findViewById(R.id.ll_shanchu);
        }
    }

    /**
     * 还原点击回调
     */
    public interface OnRestoreClickListener {
        /**
         * id is the recycle-bin entry's id as a string; pay_cat is the work's pay level, 1 to 4
         * for the badged categories.
         */
        void onClick(String id, int pay_cat);
    }

    /**
     * 删除点击回调
     */
    public interface OnDeleteClickListener {
        /**
         * position indexes workList as it stood when the row was bound.
         */
        void onClick(int position);
    }
}
