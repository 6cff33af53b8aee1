/*
 * Shows a vertical list of scenes, each row with its time, a clock icon and a nested four-column
 * grid of that scene's items built by MvImgAdapter. Selection is kept in each SceneDataBean's
 * choosed flag: a tap in a row's grid marks that row chosen, clears the others and rebinds the
 * list, so the red clock and time text follow the flag. The caller's list is kept and mutated
 * directly.
 */
package com.cylatec.app.activity.mveditor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.MvEditBean;
import com.cylatec.app.widget.GridLayoutManagerWrap;

import java.util.List;

public class MvDataAdapter extends RecyclerView.Adapter<MvDataAdapter.MyViewHolder> {
    private FragmentActivity context;
    private List<MvEditBean.SceneDataBean> sceneData;

    public MvDataAdapter(FragmentActivity context, List<MvEditBean.SceneDataBean> sceneData) {
        this.context = context;
        this.sceneData = sceneData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_mv_data,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final MvEditBean.SceneDataBean bean = sceneData.get(position);

        holder.tv_time.setText(bean.getTime()+"");
        if (bean.isChoosed()){
            holder.iv_clock.setImageResource(R.mipmap.icon_red_alock);
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.red_ed5566));
        }else {
            holder.iv_clock.setImageResource(R.mipmap.icon_alock);
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.home_normal));
        }

        // A new layout manager and MvImgAdapter are created on every bind, so each
        // notifyDataSetChanged rebuilds every inner grid.
        holder.rc_mv.setLayoutManager(new GridLayoutManagerWrap(context,4));
        final MvImgAdapter adapter = new MvImgAdapter(context,bean.getScene());
        holder.rc_mv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MvImgAdapter.OnItemClickListener() {
            @Override
            public void onClick() {
                // position is the one captured at bind time, and every row gets an explicit true
                // or false, so at most one row stays chosen; with three rows, a tap in row 1
                // leaves false, true, false.
                for (int i=0; i<sceneData.size(); i++){
                    if (position==i){
                        sceneData.get(i).setChoosed(true);
                    }else {
                        sceneData.get(i).setChoosed(false);
                    }
                }

                // A full rebind is needed because the previously chosen row, wherever it is, must
                // also lose its red styling.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return sceneData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        private ImageView iv_clock;
        private TextView tv_time;
        private RecyclerView rc_mv;

        public MyViewHolder(View view) {
            super(view);
            tv_time=view.findViewById(R.id.tv_time);
            rc_mv=view.findViewById(R.id.rc_mv);
            iv_clock=view.findViewById(R.id.iv_clock);
        }
    }
}
