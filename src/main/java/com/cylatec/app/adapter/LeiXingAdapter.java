/*
 * Binds each BannerInfo template section: a title image loaded by Glide, a nested three-column
 * grid of the template's data through RemindDetailAdapter, and an iv_all button. Tapping iv_all
 * logs the template's event and opens FilterMuBanActivity with filter extras from the template's
 * UrlBean, unless CommonUtil.doubleClick() reports true. Unlike HomeAdapter, these extras carry
 * keywords but no "leixing_type".
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.bean.BannerInfo;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.GridLayoutManagerWrap;

import java.util.List;

public class LeiXingAdapter extends BaseRecyclerViewAdapter<LeiXingAdapter.MyViewHolder> {
    private Context context;
    private List<BannerInfo.TemplateBean> template;

    public LeiXingAdapter(Context context, List<BannerInfo.TemplateBean> template) {
        this.context = context;
        this.template = template;
    }

    @Override
    public int wgetItemCount() {
        // No null check; the template list must be non-null or this call throws.
        return  template.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_leixing_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
         BannerInfo.TemplateBean templateBean = template.get(position);
         BannerInfo.TemplateBean.UrlBean urlBean = templateBean.getUrl();
        // Each bind installs a new three-column grid manager and a new adapter, so recycled
        // holders keep nothing of the previous section's grid.
        holder.rc_detail.setLayoutManager(new GridLayoutManagerWrap(context, 3));
        // The nested adapter receives templateBean.getData() directly, so its cells come from the
        // same list object the template holds.
        RemindDetailAdapter adapter = new RemindDetailAdapter(context, templateBean.getData());
        holder.rc_detail.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        Glide.with(context)
                .load(templateBean.getNameImg())
                .into(holder.iv_title);
        holder.iv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when CommonUtil.doubleClick() reports true, so that tap neither
                // logs an event nor starts the activity.
                if(CommonUtil.doubleClick()){
                    return;
                }
                // Logs the template's event name as given, with no suffix added.
                UmEventUtil.onEvent(context,templateBean.getEvent());
                Intent intent = new Intent(context, FilterMuBanActivity.class);
                // These extras include "leixing_keywords", which the HomeAdapter paths do not
                // send, and leave out "leixing_type".
                intent.putExtra("leixing_leixing", urlBean.getLeixing());
                intent.putExtra("leixing_changjing", urlBean.getChangjing());
                intent.putExtra("leixing_price", urlBean.getPrice());
                intent.putExtra("leixing_order", urlBean.getOrder());
                intent.putExtra("leixing_keywords", urlBean.getKeywords());
                intent.putExtra("leixing_cat", urlBean.getCat());
                context.startActivity(intent);
            }
        });
    }


    class MyViewHolder extends RecyclerView.ViewHolder {



        private ImageView iv_title;
        private ImageView iv_all ;
       /**
        * Hosts the per-section grid that onBind rebuilds on every bind.
        */
       private RecyclerView rc_detail;


        public MyViewHolder(View view) {
            super(view);
            iv_title = view.findViewById(R.id.iv_title);
            iv_all = view.findViewById(R.id.iv_all);
            rc_detail = view.findViewById(R.id.rc_detail);

        }
    }

}
