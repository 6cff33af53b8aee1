/*
 * Lists AlbumInfo entries as rows, each with an icon loaded by Glide, a name and a remark, and
 * reports a tap on a row through a single no-argument callback. Because the callback carries no
 * data, the tapped album's name is first written to the public field name, and the listener reads
 * it from the adapter.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.AlbumInfo;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class ChooseVideoAdapter extends BaseRecyclerViewAdapter<ChooseVideoAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<AlbumInfo> mDatas;
    /**
     * Holds the name of the most recently tapped album; it is null until the first tap.
     */
    public String name;
    /**
     * Must be set through setOnOneChooseListener before any row is tapped, because the click
     * handler calls it without a null check.
     */
    private  OnOneChooseListener onOneChooseListener;

    public void setOnOneChooseListener(OnOneChooseListener onOneChooseListener) {
        this.onOneChooseListener = onOneChooseListener;
    }

    public ChooseVideoAdapter(Context context, ArrayList<AlbumInfo> data) {
        this.mContext = context;
        this.mDatas = data;
    }

    @Override
    public int wgetItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_choose_image_popup_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Declared final so the click listener created below can capture this position's album.
        final AlbumInfo albumInfo = mDatas.get(position);
        myViewHolder.tv_dir_name.setText(albumInfo.getName());
        myViewHolder.tv_dir_imageCount.setText(albumInfo.getRemark());
        //参数一：上下文
        Glide.with(mContext).load(albumInfo.getIcon()).into(myViewHolder.img_item_dir);
        //设置点击某一个文件夹的监听
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is stored before the callback runs, so the listener sees the album just
                // tapped; swapping these two lines would hand it the previously tapped name.
                name = albumInfo.getName();
                onOneChooseListener.onOneChoose();
            }
        });
    }

    @Override
    public int wgetItemViewType(int position) {
        // There is one view type, so viewType is not consulted when inflating.
        return 0;
    }

    public interface OnOneChooseListener {
        void onOneChoose();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_item_dir;
        private TextView tv_dir_name;
        private TextView tv_dir_imageCount;


        public MyViewHolder(View itemView) {
            super(itemView);

            img_item_dir = (ImageView) itemView.findViewById(R.id.img_item_dir);
            tv_dir_name = (TextView) itemView.findViewById(R.id.tv_dir_name);
            tv_dir_imageCount = (TextView) itemView.findViewById(R.id.tv_dir_imageCount);
        }
    }
}
