/*
 * Shows DpCollectBean entries as two-column template cards, laid out like DpCollectAdapter but
 * with the thumbnail ImageView wrapped in a FrameLayout. wonCreateViewHolder inflates
 * item_dp_muban. wonBindViewHolder sizes fl_img from the screen width, loads the bean's img into
 * the image inside it, and sets the name and usage text.
 */
package com.cylatec.app.activity.daping.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cylatec.app.R
import com.cylatec.app.activity.daping.bean.DpCollectBean
import com.cylatec.app.util.CommonUtil
import com.cylatec.app.widget.BaseRecyclerViewAdapter

class DpMubanAdapter(var context: Context?, var dpCollectBeanList: List<DpCollectBean>) : BaseRecyclerViewAdapter<DpMubanAdapter.MyViewHolder>() {
    override fun wgetItemCount(): Int {
        return dpCollectBeanList.size
    }

    override fun wonCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_dp_muban, parent, false)
        return MyViewHolder(view)
    }

    override fun wonBindViewHolder(holder: MyViewHolder, position: Int) {
        val dpCollectBean = dpCollectBeanList[position]
        // Sizing goes on the FrameLayout rather than the ImageView, so fl_img's parent in
        // item_dp_muban must be a LinearLayout or the cast throws.
        val layoutParams = holder.fl_img.layoutParams as LinearLayout.LayoutParams
        // two columns, 16:9 thumbnails
        layoutParams.width = (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 39f)) / 2
        // For example, a 1080 px screen and 117 px from dp2px(39f) give a width of 481 and a
        // height of 481 / 16 * 9 = 270, because the division truncates first.
        layoutParams.height = layoutParams.width / 16 * 9
        if (position == 0 || position == 1) {
            layoutParams.topMargin = CommonUtil.dp2px(context, 10f)
        } else {
            // The margin is reset to 0 because a recycled holder that last showed position 0 or 1
            // would otherwise keep its 10 dp top gap.
            layoutParams.topMargin = CommonUtil.dp2px(context, 0f)
        }
        holder.fl_img.layoutParams = layoutParams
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
        var fl_img: FrameLayout = itemView.findViewById(R.id.fl_img)
    }
}
