/*
 * Lists image folders in the popup of the mv picker, showing each ImageFolderBean's tidied name,
 * its photo count and its first photo as a cover. getView inflates the
 * activity_mv_choose_image_popup_item row or recycles one, fills it from the folder at that
 * position and loads the cover with Glide. An empty folder gets a null cover instead of throwing.
 */
package com.cylatec.app.adapter.imgchoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.ImageFolderBean;
import com.cylatec.app.util.ImageUtil;

import java.util.List;

/**
 * 选择图片目录Adapter
 * 用于图片目录选择，有多种图片集合
 */
public class MvChooseImagePopupAdapter extends BaseAdapter{

    //上下文
    private Context mContext;

    //数据
    private List<ImageFolderBean> mDatas ;

    //构造
    public MvChooseImagePopupAdapter(Context context, List<ImageFolderBean> imageFolderBeanList) {
        this.mContext = context;
        this.mDatas = imageFolderBeanList;
    }

    //获取数量
    @Override
    public int getCount() {
        // A null folder list means an empty popup rather than an exception.
        return mDatas == null?0:mDatas.size();
    }

    //获取item
    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    //获取ItemId
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because getItem returns the stored entry unchanged.
        ImageFolderBean imageFolderBean = (ImageFolderBean) getItem(position);
        MyViewHolder myViewHolder;

        // Child views are looked up only when a row is inflated; recycled rows carry their
        // MyViewHolder in the tag.
        if (convertView == null) {
            myViewHolder = new MyViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_mv_choose_image_popup_item, parent,false);
            myViewHolder.img_item_dir = (ImageView) convertView.findViewById(R.id.img_item_dir);
            myViewHolder.tv_dir_name = (TextView) convertView.findViewById(R.id.tv_dir_name);
            myViewHolder.tv_dir_imageCount = (TextView) convertView.findViewById(R.id.tv_dir_imageCount);
            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }


        //文件夹名字整理
        String dirName = ImageUtil.reNameImageFolder(imageFolderBean.getName());
        // The name comes from ImageUtil.reNameImageFolder, not straight from the bean.
        myViewHolder.tv_dir_name.setText(dirName);
        // The label is the photo list size followed by 张, e.g. 5 photos give "5张".
        myViewHolder.tv_dir_imageCount.setText(imageFolderBean.getPhotoList().size() + "张");


        // Stays null for an empty folder, and that null is still handed to Glide below.
        String cover = null;
        try {//一个无图片的文件夹没有第一张图片，取图片的时候很容易崩溃掉，所以用try  catch
            cover = imageFolderBean.getPhotoList().get(0).getPath();
        }catch (Exception e){

        }

        //目录显示第一张图片
        try {
            // Exceptions while starting the load are swallowed so one bad cover does not stop the
            // row from binding.
            Glide.with(mContext).load(cover).into(myViewHolder.img_item_dir);
        }catch (Exception e){

        }


        return convertView;
    }

    /**
     * @name: MyViewHolder
     * @function: 用于优化的控件组
     */
    class MyViewHolder {
        /**
         * Set once on inflation and reused on every later bind of this row.
         */
        private ImageView img_item_dir;
        private TextView tv_dir_name;
        private TextView tv_dir_imageCount;
    }

}
