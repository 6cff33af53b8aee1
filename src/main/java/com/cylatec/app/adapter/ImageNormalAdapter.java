/*
 * Feeds a banner carousel like ImageAdapter, but builds each page in code instead of from a layout
 * file. Each page is a bare ImageView that fills its parent and is center-cropped. Binding shows
 * the DataBean's remote image through Glide, or its drawable resource when the URL is empty or
 * null.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.bean.result.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageNormalAdapter extends BannerAdapter<DataBean, ImageNormalAdapter.ImageHolder> {
    private Context context;
    public ImageNormalAdapter(Context context,List<DataBean> mDatas) {
        //设置数据，也可以调用banner提供的方法
        super(mDatas);
        this.context = context;
    }

    /**
     * Clears the base class's mDatas before copying, so passing the backing list itself would
     * leave the banner empty; otherwise it refreshes every page.
     */
    public void updateData( List<DataBean> dataBeans) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(dataBeans);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageNormalAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context and gives the view MATCH_PARENT on both axes, so the image
        // fills the whole banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image until it covers the page and crops the overflow evenly from
        // both sides.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageNormalAdapter.ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageNormalAdapter.ImageHolder holder, DataBean data, int position, int size) {
        //绑定数据
        if (TextUtils.isEmpty(data.imageUrl)){
            holder.imageView.setImageResource(data.imageRes);
        }else{
            Glide.with(context)
                    .load(data.imageUrl)
                    .into(holder.imageView);
        }
    }




    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The cast holds because onCreateHolder passes the ImageView itself as the holder's
            // item view.
            this.imageView = (ImageView) view;
        }
    }
}
