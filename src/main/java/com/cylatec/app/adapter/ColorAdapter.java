/*
 * Shows a row of colour swatches from a list of ColorBean, turning each bean's colour key into a
 * background drawable on iv_color and marking the selected swatch with an outer frame. Selection
 * lives in each bean's isChoosed flag, which this adapter only reads. The list owner therefore
 * decides which swatch is highlighted by setting those flags.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.ColorBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class ColorAdapter extends BaseRecyclerViewAdapter<ColorAdapter.MyViewHolder> {
    private Context context;
    private List<ColorBean> colorBeanList;


    public ColorAdapter(Context context, List<ColorBean> colorBeanList) {
        this.context = context;
        this.colorBeanList = colorBeanList;
    }


    @Override
    public int wgetItemCount() {
        // A null list gives zero swatches.
        return colorBeanList == null ? 0 : colorBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_color, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        ColorBean colorBean = colorBeanList.get(position);

        // The empty key is the "all" entry. It sets an image on iv_color, while the named colours
        // set its background. A null or unlisted key matches no branch, so iv_color is left
        // empty.
        myViewHolder.iv_color.setImageDrawable(null);
        // Resource id 0 removes the background. Together with the drawable cleared on the line
        // above, this wipes whatever a recycled holder last showed, so a swatch reused from the
        // "all" entry does not keep its icon, and an "all" entry reused from a colour does not
        // keep its background.
        myViewHolder.iv_color.setBackgroundResource(0);
        // Each key is compared with the string literal on the left, so a null key makes every test
        // false instead of throwing.
        if ("".equals(colorBean.getColor())) {//全部
            myViewHolder.iv_color.setImageResource(R.mipmap.icon_cor_all);
        } else if ("fen".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_fen);
        } else if ("white".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_white);
        } else if ("black".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_black);
        } else if ("red".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_red);
        } else if ("yellow".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_yellow);
        } else if ("zong".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_zong);
        } else if ("lan".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_lan);
        } else if ("green".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_green);
        } else if ("zi".equals(colorBean.getColor())) {
            myViewHolder.iv_color.setBackgroundResource(R.drawable.bg_color_zi);
        }
        // The frame goes on the outer ll_color and leaves the swatch drawable on iv_color
        // untouched. Both branches assign it, so a recycled holder never keeps another item's
        // selection.
        if (colorBean.isChoosed()) {
            myViewHolder.ll_color.setBackgroundResource(R.drawable.bg_color_choosed);
        } else {
            myViewHolder.ll_color.setBackgroundResource(R.drawable.bg_color_normal);
        }
    }

    @Override
    public int wgetItemViewType(int position) {
        // All swatches share one view type, so wonCreateViewHolder ignores viewType.
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_color;
        private ImageView iv_color;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_color = itemView.findViewById(R.id.iv_color);
            ll_color = itemView.findViewById(R.id.ll_color);
        }
    }
}
