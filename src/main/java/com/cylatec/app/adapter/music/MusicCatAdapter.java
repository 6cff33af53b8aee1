/*
 * Feeds a RecyclerView with music category chips from a MusicCatBean list that the caller keeps a
 * reference to, so changes to the list or to the chosen flags show only after the caller notifies
 * the adapter. Each bound row shows the title, switches text color, background and weight by the
 * chosen flag, and sets side margins by position so the chip strip gets extra space at its ends.
 */
package com.cylatec.app.adapter.music;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.music.MusicCatBean;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class MusicCatAdapter extends BaseRecyclerViewAdapter<MusicCatAdapter.MyViewHolder> {

    private Context context;
    private List<MusicCatBean> musicCatList;

    public MusicCatAdapter(Context context, List<MusicCatBean> musicCatList) {
        this.context = context;
        this.musicCatList = musicCatList;
    }

    @Override
    public int wgetItemCount() {
        // The count is read live from the shared list, so it reflects whatever the caller has
        // changed before notifying.
        return musicCatList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_music_cat, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(rootView);

        return myViewHolder;
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        MusicCatBean musicCatBean = musicCatList.get(position);

        // Concatenating with an empty string turns a null title into the text "null" instead of
        // passing null to setText.
        holder.tv_name.setText("" + musicCatBean.getTitle());

        // Both branches set all three of color, background and typeface, because a recycled holder
        // keeps whatever style its previous row left behind.
        if (musicCatBean.isChoosed()) {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.red_ed5566));
            holder.tv_name.setBackgroundResource(R.drawable.bg_fdedef_2rad);
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.changjing_text));
            holder.tv_name.setBackgroundResource(R.drawable.bg_f7_2rad);
            holder.tv_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The cast requires tv_name to sit directly in a LinearLayout in item_music_cat; the same
        // params object is edited and then set back so the view lays out again.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.tv_name.getLayoutParams();

        // First chip gets 15dp left and right, the last 0 left and 35 right, and the others 0 left
        // and 15 right, so the gaps come from right margins. A one-item list takes this first
        // branch and gets 15/15, not the 35dp end margin.
        if (position == 0) {
            layoutParams.leftMargin = CommonUtil.dp2px(context, 15);
            layoutParams.rightMargin = CommonUtil.dp2px(context, 15);
        } else if (position == musicCatList.size() - 1) {
            layoutParams.leftMargin = CommonUtil.dp2px(context, 0);
            layoutParams.rightMargin = CommonUtil.dp2px(context, 35);
        } else {
            layoutParams.leftMargin = CommonUtil.dp2px(context, 0);
            layoutParams.rightMargin = CommonUtil.dp2px(context, 15);
        }

        holder.tv_name.setLayoutParams(layoutParams);
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
