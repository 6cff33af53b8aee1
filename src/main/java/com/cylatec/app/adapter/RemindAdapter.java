/*
 * Builds sections, each with a title, a subtitle, a nested three-column grid of cards from
 * RemindDetailAdapter and a view-all icon. Tapping the icon opens FilterMuBanActivity and copies
 * the section's UrlBean filter fields into leixing_ extras. Each bind creates a new grid layout
 * manager and inner adapter for that row's own data list.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.bean.BannerInfo;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.GridLayoutManagerWrap;

import java.util.List;

public class RemindAdapter extends BaseRecyclerViewAdapter<RemindAdapter.MyViewHolder> {

    private Context context;
    /**
     * Must not be null, because wgetItemCount calls size() directly. Each element's getData() list
     * feeds that section's inner grid.
     */
    private List<BannerInfo.TemplateBean> template;
    public RemindAdapter(Context context,List<BannerInfo.TemplateBean> template) {
        this.context=context;
        this.template=template;
    }

    @Override
    public int wgetItemCount() {
        return template.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remind_layout, parent, false);
        return new RemindAdapter.MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        BannerInfo.TemplateBean templateBean = template.get(position);
        // Final so the click listener can read the filter values of this row's section.
        final BannerInfo.TemplateBean.UrlBean url = templateBean.getUrl();
        // Every bind sets a new layout manager and adapter, so a recycled row drops the previous
        // section's grid. The inner adapter receives the section's data list by reference.
        holder.rc_detail.setLayoutManager(new GridLayoutManagerWrap(context, 3));
        RemindDetailAdapter remindDetailAdapter = new RemindDetailAdapter(context,templateBean.getData());
        holder.rc_detail.setAdapter(remindDetailAdapter);
        holder.tv_title.setText(templateBean.getTitle());
        holder.tv_des.setText(templateBean.getSubTitle());
        holder.iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from CommonUtil.doubleClick() ends the tap here without opening
                // the filter screen.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // Each UrlBean field goes under its own leixing_ key, so FilterMuBanActivity must
                // read exactly these key names.
                Intent intent = new Intent(context, FilterMuBanActivity.class);
                intent.putExtra("leixing_leixing", url.getLeixing());
                intent.putExtra("leixing_changjing", url.getChangjing());
                intent.putExtra("leixing_price", url.getPrice());
                intent.putExtra("leixing_order", url.getOrder());
                intent.putExtra("leixing_keywords", url.getKeywords());
                intent.putExtra("leixing_cat", url.getCat());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView iv_all;
        private TextView tv_des;
        private RecyclerView rc_detail;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv_all = itemView.findViewById(R.id.iv_all);
            tv_des = itemView.findViewById(R.id.tv_des);
            rc_detail = itemView.findViewById(R.id.rc_detail);
        }
    }
}
