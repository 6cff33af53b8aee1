/*
 * Shows a list of Bitmaps, one ImageView per row, through BaseRecyclerViewAdapter's w-prefixed
 * hooks with a single view type. The ArrayList is shared with the caller: addItem appends to it,
 * and bind and count read it directly.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class VideoEditAdapter extends BaseRecyclerViewAdapter<VideoEditAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<Bitmap> dataBeanList;

    public VideoEditAdapter(Context context, ArrayList<Bitmap> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int wgetItemCount() {
        return dataBeanList == null ? 0 : dataBeanList.size();
    }

    @NonNull
    @Override
    public MyViewHolder wonCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_edit, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Bitmap bitmap = dataBeanList.get(position);
        // The bitmap is set as is, with no scaling, and it stays referenced by the list for as
        // long as the list holds it.
        holder.iv.setImageBitmap(bitmap);
    }

    /**
     * Only appends. The RecyclerView learns of the new row once the caller issues a notify call
     * such as notifyItemInserted.
     */
    public void addItem(Bitmap bitmap) {
        dataBeanList.add(bitmap);
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_video_edit);
        }
    }
}
