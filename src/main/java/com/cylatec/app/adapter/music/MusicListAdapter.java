/*
 * Binds a caller-owned list of music tracks into RecyclerView rows that show the title, a chosen
 * marker, a sound-animation icon and a hot badge. The chosen and play flags on each DataBean
 * decide what is visible and whether the animation runs, so whoever toggles those flags must
 * notify the adapter before the rows change.
 */
package com.cylatec.app.adapter.music;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.music.MusicListBean;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class MusicListAdapter extends BaseRecyclerViewAdapter<MusicListAdapter.MyViewHolder> {

    private Context context;
    private List<MusicListBean.DataBean> musicList;


    //播放声音动画
    private AnimationDrawable mAnimationDrawable;

    public MusicListAdapter(Context context, List<MusicListBean.DataBean> musicList) {
        this.context = context;
        this.musicList = musicList;
    }

    @Override
    public int wgetItemCount() {
        return musicList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_music_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(rootView);

        return myViewHolder;
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        MusicListBean.DataBean musicBean = musicList.get(position);

        holder.tv_musicName.setText("" + musicBean.getTitle());

        // The cast requires item_music_list to give iv_music an AnimationDrawable background; the
        // field is overwritten on every bind, so it holds the drawable of the most recently bound
        // row.
        mAnimationDrawable = (AnimationDrawable) holder.iv_music.getBackground();

        if (musicBean.isChoosed()) {

            holder.iv_music.setVisibility(View.VISIBLE);
            holder.iv_choose.setVisibility(View.VISIBLE);
            holder.tv_musicName.setTextColor(context.getResources().getColor(R.color.red_ed5566));

            // The animation runs only while the chosen track is also flagged as playing; a chosen
            // but paused track keeps its icon visible but frozen.
            if (musicBean.isPlayMusic()) {
                mAnimationDrawable.start();
            } else {
                mAnimationDrawable.stop();
            }

        } else {

            // INVISIBLE rather than GONE keeps the icons' space, so chosen and unchosen rows keep
            // the same layout.
            holder.iv_music.setVisibility(View.INVISIBLE);
            holder.iv_choose.setVisibility(View.INVISIBLE);
            holder.tv_musicName.setTextColor(context.getResources().getColor(R.color.black));

        }

        //热门标识
        if (musicBean.getIs_top() == 1) {
            holder.iv_hot.setVisibility(View.VISIBLE);
        } else {
            holder.iv_hot.setVisibility(View.GONE);
        }


    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_music;
        private ImageView iv_choose;
        private TextView tv_musicName;
        private LinearLayout ll_rootView;
        private ImageView iv_hot;

        public MyViewHolder(View itemView) {
            super(itemView);

            iv_music = itemView.findViewById(R.id.iv_music);
            iv_choose = itemView.findViewById(R.id.iv_choose);
            tv_musicName = itemView.findViewById(R.id.tv_musicName);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            iv_hot = itemView.findViewById(R.id.iv_hot);
        }
    }
}
