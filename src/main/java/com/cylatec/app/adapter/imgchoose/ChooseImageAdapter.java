/*
 * Backs a grid of image and video thumbnails from which the user picks paths, keeping the chosen
 * paths in mSelectedList in the order they were picked. The constructor seeds that list from a
 * ';'-joined string. getView binds each ImageBean and attaches a click handler that toggles its
 * path. getImagePath joins the list back with ';' for the caller. With a maximum of 1, a tap
 * replaces the selection and fires OnOneChooseListener; otherwise taps toggle selection up to the
 * maximum, redraw the grid and report the new count through ImageSizeChangedCallBack.
 */
package com.cylatec.app.adapter.imgchoose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.util.ListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片adapter
 */
public class ChooseImageAdapter extends BaseAdapter {

    //context
    private Context context;

    /**
     * Rows shown by the grid; when null, getCount reports 0 so getItem is never reached.
     */
    private List<ImageBean> mPhotoLists;

    /**
     * Selected paths in pick order, matched against ImageBean.getPath() with equals, so a path
     * listed twice in the constructor string appears twice here.
     */
    private List<String> mSelectedList = new ArrayList<>();

    //最大选择数量
    private int mMaxImageCount;

    /**
     * Told the new selection size after each multi-select tap; it is not called in single-choice
     * mode.
     */
    private ImageSizeChangedCallBack mImageCallBack;

    /**
     * OnOneChooseListener监听
     * 只能选择一张图片
     */
    private OnOneChooseListener onOneChooseListener;

    /**
     * Only consulted when the maximum is 1; without a listener, taps in that mode change nothing.
     */
    public void setOnOneChooseListener(OnOneChooseListener onOneChooseListener) {
        this.onOneChooseListener = onOneChooseListener;
    }
    public interface OnOneChooseListener {
        //已选中
        void onOneChoose();
    }


    /**
     * 构造
     *
     * @param context
     * @param imageList
     * @param maxImageCount
     * @param selectedPaths 选中的图片路径集合(;作为分割)
     */
    public ChooseImageAdapter(Context context, List<ImageBean> imageList, int maxImageCount, String selectedPaths) {
        this.context = context;
        this.mPhotoLists = imageList;
        this.mMaxImageCount = maxImageCount;

        // Pre-selects paths passed as one ';'-separated string, e.g. "a.jpg;b.jpg" gives two
        // selected entries; a null result from ListUtil leaves the selection empty.
        List<String> selectedList = ListUtil.StringToList(selectedPaths, ";");
        if (selectedList != null) {
            mSelectedList.addAll(selectedList);
        }
    }

    @Override
    public int getCount() {
        return mPhotoLists == null ? 0 : mPhotoLists.size();
    }

    @Override
    public ImageBean getItem(int position) {
        return mPhotoLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final ImageBean imageBean = getItem(position);
        // Reuses the holder stored as the tag of a recycled row; a fresh holder is created only
        // when a new row must be inflated.
        ViewHolder holder = view == null ? new ViewHolder() : (ViewHolder) view.getTag();

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_choose_image_grid_item, parent, false);
            holder.image_iv = (ImageView) view.findViewById(R.id.choose_item_image_iv);
            holder.player_btn = (ImageView) view.findViewById(R.id.choose_item_imagePlayer_iv);
            holder.select_ibtn = (ImageButton) view.findViewById(R.id.choose_item_select_ibtn);
            view.setTag(holder);
        }

        //glide加载
        Glide.with(context).load(imageBean.getPath()).into(holder.image_iv);
        if (imageBean.isVideo()) {
            holder.player_btn.setVisibility(View.VISIBLE);
        } else {
            holder.player_btn.setVisibility(View.GONE);
        }

        // In single-choice mode the check button is hidden, because a tap on the image itself
        // completes the choice.
        if (mMaxImageCount == 1) {
            holder.select_ibtn.setVisibility(View.GONE);
        } else {
            holder.select_ibtn.setVisibility(View.VISIBLE);
        }
        // Selection state is recomputed from mSelectedList on every bind, so a recycled row never
        // keeps the previous item's check mark or tint.
        setSelectedStatus(mSelectedList.contains(imageBean.getPath()), holder.image_iv, holder.select_ibtn);

        // A new listener is attached on every bind so the captured imageBean always matches the
        // row's current position.
        holder.image_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectPath = imageBean.getPath();

                //OnOneChooseListener点击直接返回数据
                if (mMaxImageCount == 1) {
                    // Single choice: the list is reduced to just this path before the listener is
                    // told, so getImagePath then returns only it.
                    if (onOneChooseListener != null) {
                        mSelectedList.clear();
                        mSelectedList.add(selectPath);
                        onOneChooseListener.onOneChoose();
                    }
                } else {
                    // Multi choice: a second tap on a selected path deselects it.
                    if (mSelectedList.contains(selectPath)) {
                        mSelectedList.remove(selectPath);
                    } else {
                        // A maximum of 0 or less sets no limit; with a maximum of 3 and 3 already
                        // chosen, a fourth tap shows a toast and returns before anything changes.
                        if (mMaxImageCount > 0) {
                            if(mMaxImageCount == 1 ){
                                mSelectedList.clear();
                            }else if (mMaxImageCount > 1 && mSelectedList.size() >= mMaxImageCount) {
                                Toast.makeText(context, "选择数量已达上限", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        mSelectedList.add(selectPath);
                    }
                    // Redraws every row so check marks and tints follow the updated list.
                    notifyDataSetChanged();

                    if (mImageCallBack != null) {
                        mImageCallBack.onImageClick(mSelectedList.size());
                    }
                }
            }
        });
        return view;
    }

    /**
     * 图片回调接口
     */
    public interface ImageSizeChangedCallBack {
        void onImageClick(int size);
    }

    public void setImageSizeChangedCallBack(ImageSizeChangedCallBack callBack) {
        this.mImageCallBack = callBack;
    }

    /**
     * 获取已选择的图片地址
     */
    public String getImagePath() {
        if (mSelectedList == null) {
            return null;
        }
        // Puts ';' only between entries, e.g. [a, b] gives "a;b" and an empty selection gives "",
        // the same format the constructor parses.
        StringBuilder builder = new StringBuilder();
        boolean isStart = false;
        for (String path : mSelectedList) {
            if (isStart) {
                //文件分割
                builder.append(";");
            } else {
                isStart = true;
            }
            builder.append(path);
        }
        return builder.toString();
    }

    //设置图片和是否选择
    private void setSelectedStatus(boolean isSelected, ImageView view, ImageButton ibt_select) {
        // Null views are skipped, so either indicator can be updated on its own.
        if (ibt_select != null) {
            ibt_select.setImageResource(isSelected ? R.mipmap.choose_image_yes : R.mipmap.choose_image_no);
        }

        if (view != null) {
            if (isSelected) {
                // Selected thumbnails get a fixed color filter; passing null removes it again for
                // unselected ones.
                view.setColorFilter(0x77000000);
            } else {
                view.setColorFilter(null);
            }
        }
    }

    /**
     * Caches the row's child views so later binds avoid repeated findViewById lookups.
     */
    class ViewHolder {
        ImageView image_iv;
        View player_btn;
        ImageButton select_ibtn;
    }
}
