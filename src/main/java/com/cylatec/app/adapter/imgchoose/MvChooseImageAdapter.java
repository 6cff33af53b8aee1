/*
 * Backs the grid for picking images for an mv, where each picked item shows its 1-based pick order
 * and items under 1000 in width or height cannot be picked. Paths are kept in mSelectedList, the
 * picked ImageBeans are mirrored in the static MvChooseImageActivity.mSelectedBeans, and each
 * bean's chooseNum holds its displayed order. A multi-select tap adds or removes the path,
 * renumbers every bean, redraws and reports the count through ImageSizeChangedCallBack. With a
 * maximum of 1, a tap instead replaces the selection and fires OnOneChooseListener.
 */
package com.cylatec.app.adapter.imgchoose;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.daping.activity.LargeImgEditActivity;
import com.cylatec.app.activity.imgchoose.MvChooseImageActivity;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.util.ListUtil;
import com.cylatec.app.widget.dialog.ToastDialog;

import java.util.ArrayList;
import java.util.List;

/**
 *mv选择图片的adapter
 * 选择多张照片
 */
public class MvChooseImageAdapter extends BaseAdapter {

    private Context context;

    /**
     * Beans shown in the grid; their chooseNum values are rewritten on multi-select taps, so the
     * caller's list is changed in place.
     */
    private List<ImageBean> mPhotoLists;

    /**
     * Selected paths in pick order; a path's index plus one is the number shown on its thumbnail.
     */
    private List<String> mSelectedList = new ArrayList<>();

    /**
     * A value of 1 means single choice, above 1 caps the selection, and 0 or less sets no cap.
     */
    private int mMaxImageCount;

    private ImageSizeChangedCallBack mImageCallBack;

    /**
     * OnOneChooseListener监听
     * 只能选择一张图片
     */
    private OnOneChooseListener onOneChooseListener;

    /**
     * Only used when the maximum is 1; without a listener those taps do nothing.
     */
    public void setOnOneChooseListener(OnOneChooseListener onOneChooseListener) {
        this.onOneChooseListener = onOneChooseListener;
    }

    public interface OnOneChooseListener {
        //已选中
        void onOneChoose();
    }

    public MvChooseImageAdapter(Context context, List<ImageBean> imageList, int maxImageCount, String selectedPaths) {
        this.context = context;
        this.mPhotoLists = imageList;
        this.mMaxImageCount = maxImageCount;//设置最大的图片数量

        // Paths joined with ';' become the initial selection; the badges, however, come from each
        // bean's own chooseNum, not from this list.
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
        // Reuses the holder from a recycled row's tag; a new one is created only alongside a newly
        // inflated row.
        ViewHolder holder = view == null ? new ViewHolder() : (ViewHolder) view.getTag();

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_choose_image_grid_item_mv, parent, false);
            holder.image_iv = (ImageView) view.findViewById(R.id.choose_item_image_iv);
            holder.player_btn = (ImageView) view.findViewById(R.id.choose_item_imagePlayer_iv);
            holder.select_ibtn = (ImageView) view.findViewById(R.id.choose_item_select_ibtn);
            holder.tv_chooseNum = (TextView) view.findViewById(R.id.tv_chooseNum);
            holder.ll_enable = (LinearLayout) view.findViewById(R.id.ll_enable);
            view.setTag(holder);
        }

        //glide加载
        Glide.with(context).load(imageBean.getPath()).into(holder.image_iv);
        //判断是否播放
        if (imageBean.isVideo()) {
            holder.player_btn.setVisibility(View.VISIBLE);
        } else {
            holder.player_btn.setVisibility(View.GONE);
        }
        // A chooseNum of 0 shows the empty check and no tint; n shows the number n with the tint.
        setSelectedStatus(imageBean.getChooseNum(), holder.image_iv, holder.tv_chooseNum, holder.select_ibtn);


        // Single choice: the check is always hidden, and ll_enable is shown only for items below
        // 1000 in width or height.
        if (mMaxImageCount == 1) {
            holder.select_ibtn.setVisibility(View.GONE);
            if (imageBean.getWidth() >= 1000 && imageBean.getHeight() >= 1000) {
                holder.ll_enable.setVisibility(View.GONE);
            } else {
                holder.ll_enable.setVisibility(View.VISIBLE);
            }
        } else {
            // These settings run after setSelectedStatus and override the check visibility it
            // chose: large items show the empty check only while unpicked, small ones hide it and
            // show ll_enable.
            if (imageBean.getWidth() >= 1000 && imageBean.getHeight() >= 1000) {
                holder.ll_enable.setVisibility(View.GONE);
                holder.select_ibtn.setVisibility(imageBean.getChooseNum() == 0 ? View.VISIBLE : View.GONE);
            } else {
                holder.ll_enable.setVisibility(View.VISIBLE);
                holder.select_ibtn.setVisibility(View.GONE);
            }
        }

        // Recreated on every bind so the handler works on the bean currently at this position.
        holder.image_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果宽和高太小，则不允许选择
                if (imageBean.getWidth() >= 1000 && imageBean.getHeight() >= 1000) {
                    // Both sides must be at least 1000, e.g. a 1200x900 item is rejected with the
                    // 不支持上传 dialog.
                    String selectPath = imageBean.getPath();
                    //OnOneChooseListener点击直接返回数据
                    if (mMaxImageCount == 1) {
                        // Single choice: the selection becomes just this path, then the listener
                        // is told; mSelectedBeans and chooseNum are left as they were.
                        if (onOneChooseListener != null) {
                            mSelectedList.clear();
                            mSelectedList.add(selectPath);
                            onOneChooseListener.onOneChoose();
                        }
                    } else {
                        // Deselect: drop the path, remove its bean from the shared mSelectedBeans
                        // by matching path, and clear its badge number.
                        if (mSelectedList.contains(selectPath)) {
                            mSelectedList.remove(selectPath);
                            int index = 0;
                            for (int i = 0; i < MvChooseImageActivity.mSelectedBeans.size(); i++) {
                                if (selectPath.equals(MvChooseImageActivity.mSelectedBeans.get(i).getPath())) {
                                    index = i;
                                    break;
                                }
                            }
                            MvChooseImageActivity.mSelectedBeans.remove(index);
                            imageBean.setChooseNum(0);
                        } else {
                            // The cap is checked only when adding: with a maximum of 9 and 9
                            // chosen, the dialog shows "最多选择9张图片" and nothing changes.
                            if (mMaxImageCount > 0) {
                                if (mMaxImageCount == 1) {
                                    mSelectedList.clear();
                                } else if (mMaxImageCount > 1 && mSelectedList.size() >= mMaxImageCount) {
                                    new ToastDialog(context, R.mipmap.icon_notice_warning, "最多选择" + mMaxImageCount + "张图片").show();
                                    return;
                                }
                            }

                            // Path and bean are appended together so both lists keep the same pick
                            // order.
                            mSelectedList.add(selectPath);
                            MvChooseImageActivity.mSelectedBeans.add(imageBean);
                        }


                        // Renumbers beans from the list order: after picking A, B, C and removing
                        // B, A keeps 1 and C becomes 2.
                        if (mSelectedList.size() > 0) {
                            for (int j = 0; j < mSelectedList.size(); j++) {
                                String s = mSelectedList.get(j);
                                for (int i = 0; i < mPhotoLists.size(); i++) {
                                    if (s.equals(mPhotoLists.get(i).getPath())) {
                                        mPhotoLists.get(i).setChooseNum(j + 1);
                                    }
                                }
                            }
                        }else{
                            for (int i = 0; i < mPhotoLists.size(); i++) {
                                //如果取消的话，撤销选择，则这里默认全部置为零
                                mPhotoLists.get(i).setChooseNum(0);
                            }
                        }
                        // Redraws so every badge and tint follows the new numbers.
                        notifyDataSetChanged();

                        if (mImageCallBack != null) {
                            mImageCallBack.onImageClick(mSelectedList.size());
                        }
                    }
                }else{
                    new ToastDialog(context, R.mipmap.icon_notice_warning,"不支持上传").show();
                }
            }
        });

        return view;
    }


    public interface ImageSizeChangedCallBack {
        void onImageClick(int size);
    }


    /**
     * Stores the callback that is told the selection size after each multi-select change.
     */
    public void setImageSizeChangedCallBack(ImageSizeChangedCallBack callBack) {
        this.mImageCallBack = callBack;
        Intent intent = new Intent(context, LargeImgEditActivity.class);
    }

    public String getImagePath() {
        if (mSelectedList == null) {
            return null;
        }
        // Puts ';' only between entries, e.g. [a, b] gives "a;b" and an empty selection gives "",
        // the same format the constructor reads.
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

    /**
     * Returns the live list, so any change the caller makes alters this adapter's selection.
     */
    public List<String> getSelectedList() {
        return mSelectedList;
    }

    //设置图片和是否选择,改变数字
    private void setSelectedStatus(int chooseNum, ImageView view, TextView tv_chooseNum, ImageView ibt_select) {
        // Badge number and empty check exclude each other; only ibt_select is null-checked, so
        // tv_chooseNum must be present whenever it is.
        if (ibt_select != null) {
            if (chooseNum == 0) {
                ibt_select.setVisibility(View.VISIBLE);
                tv_chooseNum.setVisibility(View.GONE);
            } else {
                ibt_select.setVisibility(View.GONE);
                tv_chooseNum.setVisibility(View.VISIBLE);
                //说明被选中，则显示第几张
                tv_chooseNum.setText(chooseNum + "");
            }
        }

        // Picked thumbnails get a fixed color filter; null clears it for unpicked ones.
        if (view != null) {
            if (chooseNum != 0) {
                view.setColorFilter(0x77000000);
            } else {
                view.setColorFilter(null);
            }
        }
    }

    /**
     * Caches the row's child views so rebinding avoids repeated findViewById lookups.
     */
    class ViewHolder {
        ImageView image_iv;
        View player_btn;
        ImageView select_ibtn;
        TextView tv_chooseNum;
        LinearLayout ll_enable;
    }
}
