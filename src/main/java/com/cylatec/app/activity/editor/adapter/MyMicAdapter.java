/*
 * Binds a list of music entries into rows of the item_my_music layout. Each row shows a title, and
 * the chosen entry gets a visible icon and a red title; that icon's animated background runs only
 * while the entry is also flagged as playing. Delete and cut taps in a row go to listeners set
 * from outside. They pass the entry id and its position, and the cut tap also passes the URL, the
 * crop value and the row's tv_caiJian view so the caller can update that view. The constructor
 * keeps the list it is given and reads it on every count and bind.
 */
package com.cylatec.app.activity.editor.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.music.MyMusicResult;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class MyMicAdapter extends BaseRecyclerViewAdapter<MyMicAdapter.MyViewHolder> {
    private Context context;
    private List<MyMusicResult.DataBean> musicList;
    private OnDelClickListener onDelClickListener;
    private OnCutClickListener onCutClickListener;
    /**
     * Holds the animation of whichever row was bound last, since every bind overwrites it.
     */
    private android.graphics.drawable.AnimationDrawable mAnimationDrawable;

    public void setOnCutClickListener(OnCutClickListener onCutClickListener) {
        this.onCutClickListener = onCutClickListener;
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public MyMicAdapter(Context context, List<MyMusicResult.DataBean> mTestBeans) {
        this.context = context;
        musicList = mTestBeans;
    }

    @Override
    public int wgetItemCount() {
        // The row count follows the list's current size, so a null list passed to the constructor
        // throws here.
        return musicList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // A single view type, so every row uses the same layout.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot uses the parent only for layout params and leaves
        // attaching the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_music, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        MyMusicResult.DataBean dataBean = musicList.get(position);
        // Concatenating with an empty string turns a null title into the text "null" rather than
        // passing null to setText.
        holder.tv_musicName.setText(dataBean.getTitle() + "");
        // The cast requires the iv_music background in item_my_music to be an AnimationDrawable.
        mAnimationDrawable = (android.graphics.drawable.AnimationDrawable) holder.iv_music.getBackground();
        // A chosen entry that is not playing still shows its icon, but the animation is stopped.
        if (dataBean.isChoosed()) {
            holder.iv_music.setVisibility(View.VISIBLE);
            holder.tv_musicName.setTextColor(context.getResources().getColor(R.color.red_ed5566));
            //选择播放
            if (dataBean.isPlayMusic()) {
                //开始播放
                mAnimationDrawable.start();
            } else {
                //停止播放
                mAnimationDrawable.stop();
            }
        } else {
            // INVISIBLE keeps the icon's space in the row, so the layout does not shift between
            // chosen and unchosen rows.
            holder.iv_music.setVisibility(View.INVISIBLE);
            holder.tv_musicName.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Listeners are set again on every bind, so a recycled holder reports the entry it shows
        // now, with the position captured at bind time.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnDelClickListener has been called.
                if (onDelClickListener != null) {
                    onDelClickListener.onClick(dataBean.getId(), position);
                }
            }
        });
        holder.iv_cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCutClickListener != null) {
                    // Hands over this row's tv_caiJian view so the listener can change its text
                    // directly.
                    onCutClickListener.onClick(position, dataBean.getId(), dataBean.getUrl(), holder.tv_caiJian, dataBean.getCrop());
                }
            }
        });

    }

    /**
     * Caches the row's views once, so binds avoid repeated findViewById lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_music;
        private ImageView iv_cut;
        private ImageView iv_del;
        private TextView tv_musicName;
        private TextView tv_caiJian;


        public MyViewHolder(View view) {
            super(view);
            iv_music = (ImageView) view.findViewById(R.id.iv_music);
            iv_cut = (ImageView) view.findViewById(R.id.iv_cut);
            iv_del = (ImageView) view.findViewById(R.id.iv_del);
            tv_musicName = (TextView) view.findViewById(R.id.tv_musicName);
            tv_caiJian = (TextView) view.findViewById(R.id.tv_caiJian);

        }
    }

    public interface OnDelClickListener {
        void onClick(int musicId, int itemPosition);
    }


    public interface OnCutClickListener {
        void onClick(int itemPosition, int musicId, String musicUrl, TextView tv_caiJian, String crop);
    }
}
