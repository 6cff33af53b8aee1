/*
 * Shows a grid of local drawable images, each with an overlay image that is visible only when its
 * GongGeBean is marked selected. Selection is read from the bean at bind time. To change what is
 * shown, a caller updates the bean and then notifies the adapter.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.GongGeBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class JiuGongGeAdapter extends BaseRecyclerViewAdapter<JiuGongGeAdapter.MyViewHolder> {
    private Context context;
    private List<GongGeBean> list ;

    public JiuGongGeAdapter(Context context, List<GongGeBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int wgetItemCount() {
        // A null list counts as zero cells.
        return  list == null ? 0 : list.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_jiugongge, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // getImage() is used as a drawable resource id, not a URL.
        holder.imageView.setImageResource(list.get(position).getImage());
        // Visibility is set in both branches because holders are recycled; a reused cell would
        // otherwise keep a previous cell's visible overlay.
        if(list.get(position).isSelected()){
            holder.type.setVisibility(View.VISIBLE);
        }else {
            holder.type.setVisibility(View.GONE);
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {



        /**
         * imageView shows the cell picture; type is the selection overlay toggled in onBind.
         */
        private ImageView imageView,type;


        public MyViewHolder(View view) {
            super(view);
            imageView= view.findViewById(R.id.item_jiugongge);
            type= view.findViewById(R.id.item_jiugongge_type);


        }
    }

}
