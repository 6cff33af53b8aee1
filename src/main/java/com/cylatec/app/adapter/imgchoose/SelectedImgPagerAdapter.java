/*
 * Pages through full-size images given as path strings, creating one ImageView per page, loading
 * it with Glide and removing it when the pager releases that page.
 */
package com.cylatec.app.adapter.imgchoose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择大图的的adapter
 */
public class SelectedImgPagerAdapter extends PagerAdapter {

    /**
     * Replaced by the constructor argument, which may be null; getCount then reports no pages.
     */
    private List<String> mPhotoLists=new ArrayList<>();

    //上下文
    private Context mContext;

    public SelectedImgPagerAdapter(Context context, List<String> imageList) {
        this.mContext = context;
        this.mPhotoLists = imageList;
    }

    @Override
    public int getCount() {
        return mPhotoLists==null ? 0 : mPhotoLists.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //设置实例
        ImageView imageView = new ImageView(mContext);

        //加载图片
        Glide.with(mContext).load(mPhotoLists.get(position)).into(imageView);
        // The view itself is returned as the page key, which is why isViewFromObject compares by
        // identity.
        container.addView(imageView);//添加到容器
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same ImageView that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
