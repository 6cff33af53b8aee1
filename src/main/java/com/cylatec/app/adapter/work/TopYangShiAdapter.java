/*
 * Shows style thumbnails loaded with Glide and keeps one of them marked as chosen through a flag
 * stored on each SongChengStyleBean. The tv_bg view is shown only for a chosen bean. Tapping an
 * image sets the flag on that position and clears it on the rest, redraws every row, then reports
 * the position to the optional OnItemClickListener.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.SongChengStyleBean;

import java.util.List;

public class TopYangShiAdapter extends RecyclerView.Adapter<TopYangShiAdapter.MyViewHolder> {

    private Context context;

    /**
     * The chosen state lives in these beans, so this list is both the data and the current
     * selection shared with the caller.
     */
    private List<SongChengStyleBean> styleBeans;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TopYangShiAdapter(Context context, List<SongChengStyleBean> styleBeans) {
        this.context = context;
        this.styleBeans = styleBeans;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_yangshi, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        final SongChengStyleBean bean = styleBeans.get(position);
        Glide.with(context)
                .load(bean.getPic())
                .into(myViewHolder.iv_img);

        // Both branches set visibility because holders are reused; setting it only when chosen
        // would leave an older row's marker on a recycled view.
        if (bean.isChoosed()) {
            myViewHolder.tv_bg.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.tv_bg.setVisibility(View.GONE);
        }

        myViewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the flag on exactly one bean; for example, with three styles and a tap on
                // index 1 the flags become false, true, false.
                for (int i = 0; i < styleBeans.size(); i++) {
                    if (position == i) {
                        styleBeans.get(i).setChoosed(true);
                    } else {
                        styleBeans.get(i).setChoosed(false);
                    }
                }
                bean.setChoosed(true);
                // Redrawing every row is what hides the marker on the previously chosen item, not
                // just showing it on the new one.
                notifyDataSetChanged();

                if (onItemClickListener != null) {
                    // Called after the flags are updated, so the listener sees the new selection
                    // when it reads the list.
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return styleBeans.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_bg;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_img = itemView.findViewById(R.id.iv_img);
            tv_bg = itemView.findViewById(R.id.tv_bg);
        }
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
