/*
 * Shows the attached files of one feedback entry as thumbnails and opens a FeedPhotoDialog for the
 * tapped entry. An entry whose path ends in "mp4" is loaded by its raw path and gets a video
 * marker. Any other entry is loaded through its path with a fixed query suffix added. The dialog
 * always receives the raw path, not the suffixed one.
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
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.FeedPhotoDialog;

import java.util.List;

//反馈中心图片列表
public class FeedPhotoAdapter extends BaseRecyclerViewAdapter<FeedPhotoAdapter.MyViewHolder> {

    private List<String> photoList;
    private Context context;

    public FeedPhotoAdapter(Context context, List<String> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public int wgetItemCount() {
        return photoList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {

        // endsWith is case-sensitive, so a path ending in "MP4" takes the image branch and gets
        // the suffix.
        if (photoList.get(position).endsWith("mp4")) {
            Glide.with(context).load(photoList.get(position)).into(holder.iv_photo);
        } else {
            //自动拼接地址，使得图片按一定尺寸展示
            String sampleImg = photoList.get(position) + "?imageMogr2/thumbnail/!210x210r/format/webp";
            Glide.with(context).load(sampleImg).into(holder.iv_photo);
        }
        // Repeats the same test to set the video marker; both branches set visibility because
        // holders are recycled between video and image rows.
        if (photoList.get(position).endsWith("mp4")) {
            holder.iv_video.setVisibility(View.VISIBLE);
        } else {
            holder.iv_video.setVisibility(View.GONE);
        }
        //查看对应的图片
        holder.ll_rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the unmodified path, so the dialog gets the original file rather than the
                // thumbnail URL.
                FeedPhotoDialog dialog = new FeedPhotoDialog(context, photoList.get(position));
                dialog.show();
            }
        });
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        private ImageView iv_video;
        private LinearLayout ll_rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_video = itemView.findViewById(R.id.iv_video);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
        }
    }
}
