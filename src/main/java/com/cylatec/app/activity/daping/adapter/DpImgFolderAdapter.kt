/*
 * Lists image folders, each showing its first photo as a cover, a display name and a photo count.
 * wonBindViewHolder reads the ImageFolderBean at the position and passes its name through
 * ImageUtil.reNameImageFolder. It then shows the photoList size with a fixed suffix and loads the
 * first entry's path with Glide.
 */
package com.cylatec.app.activity.daping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylatec.app.R
import com.cylatec.app.bean.ImageBean
import com.cylatec.app.bean.ImageFolderBean
import com.cylatec.app.util.ImageUtil
import com.cylatec.app.widget.BaseRecyclerViewAdapter

class DpImgFolderAdapter(var context: Context, var mDatas: List<ImageFolderBean>) : BaseRecyclerViewAdapter<DpImgFolderAdapter.MyViewHolder>() {
    override fun wgetItemCount(): Int {
        return mDatas.size

    }

    override fun wonCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_mv_choose_image_popup_item, parent, false)
        return MyViewHolder(view)
    }

    override fun wonBindViewHolder(holder: MyViewHolder, position: Int) {
        val imageFolderBean = mDatas[position]
        val dirName = ImageUtil.reNameImageFolder(imageFolderBean.name
        )
        holder.tv_dir_name.text = dirName
        holder.tv_dir_imageCount.text = imageFolderBean.photoList.size.toString() + "张"
        // path stays null when photoList is empty or its first element is not an ImageBean,
        // because the exception from the index or the cast is swallowed and the Glide load still
        // runs.
        var path: String? = null
        try {
            val imageBean = imageFolderBean.photoList[0] as ImageBean
            path = imageBean.path
        } catch (e: Exception) {
        }
        try {
            Glide.with(context).load(path).into(holder.img_item_dir)
        } catch (e: Exception) {
            // Any exception from the Glide call ends the bind without rethrowing; the name and
            // count are already set by then.
            return
        }

    }

    override fun wgetItemViewType(position: Int): Int {
        return 0
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_item_dir: ImageView = itemView.findViewById(R.id.img_item_dir)
        var tv_dir_name: TextView = itemView.findViewById(R.id.tv_dir_name)
        var tv_dir_imageCount: TextView = itemView.findViewById(R.id.tv_dir_imageCount)

    }
}
