/*
 * Lists plain strings, one per row, through BaseRecyclerViewAdapter's w-prefixed hooks with a
 * single view type. The list is held by reference and must be non-null, because the count reads
 * its size directly.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class SongChengDuanYuAdapter extends BaseRecyclerViewAdapter<SongChengDuanYuAdapter.MyViewHolder> {
    private Context context;
    private List<String> data;

    public SongChengDuanYuAdapter(Context context, List<String> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int wgetItemCount() {
        return data.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_songcheng_duanyu, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // Concatenating with "" turns a null entry into the text "null" rather than throwing.
        holder.tv_duanyu.setText(data.get(position) + "");
    }

    @Override
    public int wgetItemViewType(int position) {
        // There is a single view type, so the layout inflated in wonCreateViewHolder serves every
        // row.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_duanyu;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_duanyu = itemView.findViewById(R.id.tv_duanyu);
        }
    }
}
