/*
 * Binds a list of decoded video frames into a horizontal strip, one image per item. The first and
 * last items carry side margins of half the given width, so either end can be centred. The list
 * passed in is kept as the same reference: updateList appends to it, and callers read dataBeanList
 * directly to map a position back to its frame.
 */
package com.cylatec.app.widget.VideoCover;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class VideoCoverAdapter extends BaseRecyclerViewAdapter<VideoCoverAdapter.MyViewHolder> {

    private   Context context;
    private int parentWidth;//父控件宽度

    public ArrayList<Bitmap> dataBeanList;


    public VideoCoverAdapter(Context context, ArrayList<Bitmap> dataBeanList,int width) {
        this.context = context;
        this.dataBeanList = dataBeanList;
        this.parentWidth=width;
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    @Override
    public int wgetItemCount() {
        // A null list reports zero items, so no item is bound for it.
        return dataBeanList==null?0:dataBeanList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View  view = LayoutInflater.from(context).inflate(R.layout.item_choose_cover, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        if(dataBeanList !=null){
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            if (layoutParams==null){
                layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            // 首尾各留出半个父控件宽度的边距，使首尾帧能滚动到中线处
            if (position == 0){
                // With a single frame, position 0 is also the last position and this branch wins,
                // so only the left margin is set.
                layoutParams.leftMargin = parentWidth /2;

                layoutParams.rightMargin=0;
            }else if (position == dataBeanList.size()-1){
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin =parentWidth /2;
            }else {
                // Recycled views may arrive still carrying an end margin from an earlier position,
                // so middle items clear both sides explicitly.
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
            }

            holder.itemView.setLayoutParams(layoutParams);
            Bitmap bitmap = dataBeanList.get(position);
            holder.iv.setImageBitmap(bitmap);


            holder.itemView.setTag(position);


        }
    }

    //更新列表中的数据，并刷新
    public void updateList(Bitmap bitmap){
        // Appends to the shared list and refreshes the whole adapter, so every frame that arrives
        // rebinds all visible items.
        dataBeanList.add(bitmap);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv;

        public MyViewHolder(View view) {
            super(view);

            iv = (ImageView) view.findViewById(R.id.iv_video_edit);
        }
    }

}
