/*
 * Grid adapter for picking an image, where only images at least 1000 pixels on both sides can be
 * picked. Selection lives in three places that each tap keeps in step: mSelectedList of paths, the
 * chooseNum of every bean (which drives the tick and overlay), and the shared
 * LargeImgEditActivity.mSelectedBeans list. The init block seeds mSelectedList from a
 * semicolon-joined string, and getImagePath joins it back the same way. Each tap on an eligible
 * image leaves at most one path selected, then redraws the grid and reports the new count through
 * the callback.
 */
package com.cylatec.app.activity.daping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.cylatec.app.R
import com.cylatec.app.activity.daping.activity.LargeImgEditActivity
import com.cylatec.app.bean.ImageBean
import com.cylatec.app.util.ListUtil
import com.cylatec.app.widget.dialog.ToastDialog

/**
 * mMaxImageCount only decides whether the size overlay is shown (when it is 1). selectedPaths is a
 * ";"-separated list parsed in init.
 */
class DpChooseImageAdapter(
    private val context: Context,
    private val mPhotoLists: List<ImageBean>?,
    private val mMaxImageCount: Int,
    selectedPaths: String?
) : BaseAdapter() {
    private val mSelectedList: MutableList<String> = ArrayList()
    private var mImageCallBack: ImageSizeChangedCallBack? = null
    override fun getCount(): Int {
        return mPhotoLists?.size ?:0
    }

    override fun getItem(position: Int): ImageBean {
        return mPhotoLists!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView: View? = convertView
        val imageBean = getItem(position)
        // A recycled view brings its holder in the tag. A new holder is filled in below when the
        // view is inflated.
        val holder: ViewHolder = if (convertView == null) {
            ViewHolder()
        } else {
            convertView.tag as ViewHolder
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.activity_choose_image_grid_item_dp, parent, false)
            holder.image_iv = convertView.findViewById<View>(R.id.choose_item_image_iv) as ImageView
            holder.player_btn = convertView.findViewById<View>(R.id.choose_item_imagePlayer_iv) as ImageView
            holder.select_ibtn = convertView.findViewById<View>(R.id.choose_item_select_ibtn) as ImageView
            holder.ll_enable = convertView.findViewById(R.id.ll_enable)
            convertView.tag = holder
        }

        // Loaded on every bind, recycled views included, so a reused cell shows the image for its
        // current position.
        Glide.with(context)
            .load(imageBean.path)
            .into(holder.image_iv!!)

        if (imageBean.isVideo)
        {
            holder.player_btn!!.visibility = View.VISIBLE
        }
        else
        {
            holder.player_btn!!.visibility = View.GONE
        }
        // A chooseNum of 0 hides the tick and clears the color filter. Any other value shows the
        // tick and darkens the image.
        setSelectedStatus(imageBean.chooseNum, holder.image_iv, holder.select_ibtn)

        //图片单选时
        if (mMaxImageCount == 1) {
            // Uses the same threshold the click handler enforces. For example, 1200×800 fails on
            // height, so the overlay shows, while 1000×1000 hides it.
            if (imageBean.width >= 1000 && imageBean.height >= 1000) {
                holder.ll_enable!!.visibility = View.GONE
            } else {
                holder.ll_enable!!.visibility = View.VISIBLE
            }
        }
        // The listener is replaced on every bind so that it captures this position's imageBean
        // instead of one from the cell's earlier use.
        holder.image_iv!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // A dimension below 1000 only shows the warning dialog. The selection, the beans
                // and the callback are left untouched.
                if (imageBean.width < 1000 || imageBean.height < 1000) {
                    ToastDialog(context, R.mipmap.icon_notice_warning, "不支持上传").show()
                } else {
                    val path = imageBean.path
                    // Tapping the selected image deselects it, removing it from both the path list
                    // and the shared bean list.
                    if (mSelectedList.contains(path)) {
                        mSelectedList.remove(path)
                        // Falls back to the first selected bean when none matches the path
                        var selectedIndex = 0
                        val selectedSize: Int = LargeImgEditActivity.mSelectedBeans.size
                        for (i in 0 until selectedSize) {
                            if (path == LargeImgEditActivity.mSelectedBeans.get(i).path) {
                                selectedIndex = i
                                break
                            }
                        }
                        LargeImgEditActivity.mSelectedBeans.removeAt(selectedIndex)
                    } else {
                        // Any other eligible tap replaces the whole selection, in both lists, with
                        // this one image.
                        mSelectedList.clear()
                        mSelectedList.add(path)
                        LargeImgEditActivity.mSelectedBeans.clear()
                        LargeImgEditActivity.mSelectedBeans.add(imageBean)
                    }

                    // Only beans whose path equals the first selected path get 1. For example,
                    // with photos A, B and C and B selected, chooseNum becomes 0, 1, 0.
                    if (mSelectedList.size > 0) {
                        val size = mPhotoLists!!.size
                        var index = 0
                        while (index < size) {
                            if (mSelectedList[0] == mPhotoLists[index].path) {
                                mPhotoLists[index].chooseNum = 1
                            } else {
                                mPhotoLists[index].chooseNum = 0
                            }
                            index++
                        }
                    } else {
                        // After a deselect the list is empty, so every bean is reset to 0.
                        val size = mPhotoLists!!.size
                        var index = 0
                        while (index < size) {
                            mPhotoLists[index].chooseNum = 0
                            index++
                        }
                    }

                    // Redraws the whole grid so the previously selected cell also loses its tick
                    // and overlay.
                    notifyDataSetChanged()
                    if (mImageCallBack != null) {
                        // After a tap this reports 0 or 1.
                        mImageCallBack!!.onImageClick(mSelectedList.size)
                    }
                }
            }
        })
        return convertView
    }

    fun setImageSizeChangedCallBack(imageSizeChangedCallBack: ImageSizeChangedCallBack?) {
        mImageCallBack = imageSizeChangedCallBack
    }

    /**
     * A separator goes before every path except the first. ["a","b"] gives "a;b", and an empty
     * selection gives "". This matches the separator that init parses.
     */
    fun getImagePath(): String {
        val sb = StringBuilder()
        var first = false
        for (path in mSelectedList) {
            if (first) {
                sb.append(";")
            } else {
                first = true
            }
            sb.append(path)
        }
        return sb.toString()
    }

    /**
     * Returns the backing list itself, not a copy, so it reflects later selection changes.
     */
    val selectedList: List<String>
        get() = mSelectedList

    private fun setSelectedStatus(
        chooseNum: Int,
        imageview_iv: ImageView?,
        select_ibtn: ImageView?
    ) {
        if (select_ibtn != null) {
            if (chooseNum == 0) {
                select_ibtn!!.visibility = View.GONE
            } else {
                select_ibtn!!.visibility = View.VISIBLE
            }
        }
        if (imageview_iv != null) {
            if (chooseNum != 0) {
                imageview_iv!!.setColorFilter(0x77000000)
            } else {
                imageview_iv!!.colorFilter = null
            }
        }
    }

    interface ImageSizeChangedCallBack {
        fun onImageClick(mSelectedSize: Int)
    }

    inner class ViewHolder {
        var image_iv: ImageView? = null
        var select_ibtn: ImageView? = null
        var ll_enable: LinearLayout? = null
        var player_btn: View? = null
    }

    /**
     * Runs after mSelectedList is created, because initializers and init blocks run in declaration
     * order. A null result from the parser leaves the list empty.
     */
    init {
        val list = ListUtil.StringToList(selectedPaths, ";")
        list?.let { mSelectedList.addAll(it) }
    }
}
