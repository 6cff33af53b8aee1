/*
 * Shows each collection's banner image, loaded with Glide, in a row. Only the first item gets a
 * 15dp left margin, and every item gets a 15dp right margin. With three items the spacing reads
 * 15dp, image, 15dp, image, 15dp, image, 15dp, so the outer edges match the inner gaps.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.HomeTemPlateResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class HomeCollectAdapter extends BaseRecyclerViewAdapter<HomeCollectAdapter.MyViewHolder> {
    private Context context;
    private List<HomeTemPlateResult.CollectionBean> collectionBeanList;

    public HomeCollectAdapter(Context context, List<HomeTemPlateResult.CollectionBean> collectionBeanList) {
        this.context = context;
        this.collectionBeanList = collectionBeanList;
    }

    @Override
    public int wgetItemCount() {
        // Unlike the sibling adapters there is no null check here; the list must be non-null or
        // this call throws.
        return collectionBeanList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_collect_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        HomeTemPlateResult.CollectionBean collectionBean = collectionBeanList.get(position);
        // Glide loads the banner URL asynchronously into the recycled ImageView, replacing
        // whatever image that view showed before.
        Glide.with(context)
                .load(collectionBean.getBanner())
                .into(holder.iv_collect);
        // The cast requires that the parent of iv_collect in item_home_collect_layout is a
        // LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.iv_collect.getLayoutParams();
        // The margin is set in both branches because holders are recycled; a holder moved away
        // from position 0 must lose its 15dp left margin.
        if(position == 0){
            params.leftMargin = CommonUtil.dp2px(context,15);
        }else{
            params.leftMargin = CommonUtil.dp2px(context,0);
        }
        params.rightMargin = CommonUtil.dp2px(context,15);
        holder.iv_collect.setLayoutParams(params);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_collect;


        public MyViewHolder(View view) {
            super(view);
            iv_collect = view.findViewById(R.id.iv_collect);


        }
    }


}
