/*
 * Feeds a banner carousel. Each page is inflated from banner_layout, and its ImageView shows
 * either a remote image through Glide or a local drawable. The choice depends on whether the
 * DataBean has an image URL.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.DataBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<DataBean, ImageAdapter.ImageHolder> {
    private Context context;
    public ImageAdapter(Context context,List<DataBean> mDatas) {
        //设置数据，也可以调用banner提供的方法
        super(mDatas);
        this.context = context;
    }

    /**
     * Clears the list held by the base BannerAdapter and refills it before refreshing. The
     * argument must be a different list object, since passing the backing list itself would clear
     * it before the copy and leave the banner empty.
     */
    public void updateData( List<DataBean> dataBeans) {
        //更新数据
        mDatas.clear();
        mDatas.addAll(dataBeans);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageAdapter.ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_layout, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageAdapter.ImageHolder holder, DataBean data, int position, int size) {
        //绑定数据
        if (TextUtils.isEmpty(data.imageUrl)){
            holder.imageView.setImageResource(data.imageRes);
        }else{
            // A non-empty URL is loaded asynchronously by Glide and replaces whatever image the
            // recycled view held.
            Glide.with(context)
                    .load(data.imageUrl)
                    .into(holder.imageView);
        }
    }




    public class ImageHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ImageHolder(@NonNull View view) {
            super(view);
            // The layout must contain an ImageView with id imageView, or the holder's field stays
            // null.
            this.imageView = (ImageView) view.findViewById(R.id.imageView);
        }
    }
}
