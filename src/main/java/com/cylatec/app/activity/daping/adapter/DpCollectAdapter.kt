/*
 * Shows a list of DpCollectBean entries as two-column cards with a thumbnail, a name and a usage
 * count. wgetItemCount reports the list size. wonCreateViewHolder inflates item_dp_collect into a
 * MyViewHolder. wonBindViewHolder sizes the thumbnail from the screen width, then fills the card
 * from the bean at that position.
 */
package com.cylatec.app.activity.daping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylatec.app.R
import com.cylatec.app.activity.daping.bean.DpCollectBean
import com.cylatec.app.util.CommonUtil
import com.cylatec.app.widget.BaseRecyclerViewAdapter

class DpCollectAdapter(var context: Context?, var dpCollectBeanList: List<DpCollectBean>) : BaseRecyclerViewAdapter<DpCollectAdapter.MyViewHolder>() {
    override fun wgetItemCount(): Int {
        return dpCollectBeanList.size
    }

    override fun wonCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dp_collect, parent, false)
        return MyViewHolder(view)
    }

    override fun wonBindViewHolder(holder: MyViewHolder, position: Int) {
        val dpCollectBean = dpCollectBeanList[position]
        // The cast requires the image's parent in item_dp_collect to be a LinearLayout, otherwise
        // binding throws ClassCastException.
        val layoutParams = holder.image.layoutParams as LinearLayout.LayoutParams
        // two columns, 16:9 thumbnails
        layoutParams.width = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 39f)) / 2
        // Integer division runs before the multiply: with a 1080 px screen and 117 px from
        // dp2px(39f), width is 963 / 2 = 481 and height is 481 / 16 * 9 = 30 * 9 = 270.
        layoutParams.height = layoutParams.width / 16 * 9
        // Positions 0 and 1 make up the first row of the two columns, so only they get the 10 dp
        // top gap.
        if (position == 0 || position == 1) {
            layoutParams.topMargin = CommonUtil.dp2px(context, 10f)
        } else {
            // Setting 0 here matters because holders are recycled: one that last showed position 0
            // or 1 would otherwise keep its 10 dp gap further down the list.
            layoutParams.topMargin = CommonUtil.dp2px(context, 0f)
        }
        holder.image.layoutParams = layoutParams
        Glide.with(context!!).load(dpCollectBean.img).into(holder.image)
        holder.tv_name.text = dpCollectBean.name
        holder.tv_useNum.text = dpCollectBean.useNum.toString() + "人制作"
    }

    override fun wgetItemViewType(position: Int): Int {
        return 0
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var image: ImageView = itemView.findViewById(R.id.image)
        var tv_name: TextView = itemView.findViewById(R.id.tv_name)
        var tv_useNum: TextView = itemView.findViewById(R.id.tv_useNum)

    }
}
