/*
 * Shows video thumbnails and reports a tap by storing that video's path in mSelectedPath and then
 * calling the registered OnOneChooseListener. onClick calls the listener without a check, so
 * setOnOneChooseListener must run before any item is tapped. setData swaps in a new list and
 * refreshes every row, getData returns the current list, and a null list counts as empty.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.VideoBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class VideoSelectAdapter extends BaseRecyclerViewAdapter<VideoSelectAdapter.MyViewHolder> {
    private Context context;
    private List<VideoBean> mSelectVideo;
    private OnOneChooseListener onOneChooseListener;

    public interface OnOneChooseListener {
        void onOneChoose();
    }

    public void setOnOneChooseListener(OnOneChooseListener onOneChooseListener) {
        this.onOneChooseListener = onOneChooseListener;
    }

    public VideoSelectAdapter(Context context, List<VideoBean> mSelectVideo) {
        this.context = context;
        this.mSelectVideo = mSelectVideo;
    }

    @Override
    public int wgetItemCount() {
        return mSelectVideo == null ? 0 : mSelectVideo.size();
    }

    @NonNull
    @Override
    public MyViewHolder wonCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_select_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final VideoBean bean = mSelectVideo.get(position);
        // Glide receives the video path itself and decodes a still frame from it to show as the
        // thumbnail.
        Glide.with(context).load(bean.getVideoPath()).into(holder.iv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is stored before the callback, because onOneChoose takes no argument
                // and the listener reads mSelectedPath to learn which video was tapped.
                mSelectedPath = bean.getVideoPath();
                onOneChooseListener.onOneChoose();
            }
        });
    }

    /**
     * Written only by a tap. It stays null until the first tap, and setData does not clear it.
     */
    public String mSelectedPath;

    public void setData(List<VideoBean> list) {
        this.mSelectVideo = list;
        // notifyDataSetChanged rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged();
    }

    public List<VideoBean> getData() {
        return mSelectVideo;
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv_video_select_image);
        }
    }
}
