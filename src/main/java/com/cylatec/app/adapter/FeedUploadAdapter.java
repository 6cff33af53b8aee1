/*
 * Shows the images picked for a feedback upload, with an empty string in the list acting as the
 * "add photo" cell. Non-empty entries show the loaded image with a delete button. Empty entries
 * show a smaller add icon without a delete button. Deleting mutates the shared list in place,
 * keeps a placeholder at the end, tells the listener and rebinds every row. Callers read the same
 * live list through getImgUrlList.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

//反馈中心-图片上传列表
public class FeedUploadAdapter extends BaseRecyclerViewAdapter<FeedUploadAdapter.MyViewHolder> {

    private List<String> imgUrlList;
    private Context context;
    /**
     * Optional; when null, deletions still change the list but nobody is told.
     */
    private OnItemDeleteListener onItemDeleteListener;

    public FeedUploadAdapter(Context context, List<String> imgUrlList) {
        this.context = context;
        this.imgUrlList = imgUrlList;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public int wgetItemCount() {
        return imgUrlList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feed_upload, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, final int position) {
        // The empty-string entry is the add cell; its delete button is hidden, so the delete
        // listener set below cannot fire for it.
        if (TextUtils.isEmpty(imgUrlList.get(position))) {
            holder.ll_rootView.setBackgroundResource(R.drawable.bg_feed_upload2);
            // The cast needs iv_photo's parent in item_feed_upload to be a LinearLayout; both
            // branches set the size because a recycled holder may switch between the 45 dp add
            // cell and the 89 dp photo.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_photo.getLayoutParams();
            layoutParams.width = CommonUtil.dp2px(context, 45);
            layoutParams.height = CommonUtil.dp2px(context, 45);
            holder.iv_photo.setLayoutParams(layoutParams);
            holder.iv_photo.setImageResource(R.mipmap.icon_add_photo);
            holder.iv_delete.setVisibility(View.GONE);
        } else {
            holder.ll_rootView.setBackgroundResource(R.drawable.bg_feed_upload1);
            holder.iv_delete.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.iv_photo.getLayoutParams();
            layoutParams.width = CommonUtil.dp2px(context, 89);
            layoutParams.height = CommonUtil.dp2px(context, 89);
            holder.iv_photo.setLayoutParams(layoutParams);
            Glide.with(context).load(imgUrlList.get(position)).into(holder.iv_photo);
        }

        //删除
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果有 + 这张图
                if (imgUrlList.contains("")) {
                    imgUrlList.remove(position);
                } else {
                    imgUrlList.remove(position);
                    imgUrlList.add("");
                }
                if (onItemDeleteListener != null) {
                    // Hands over the same list instance the adapter keeps, not a copy.
                    onItemDeleteListener.onDelete(imgUrlList);
                }
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    /**
     * Returns the live list, including any empty placeholder entry.
     */
    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_photo;
        private ImageView iv_delete;
        private LinearLayout ll_rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnItemDeleteListener {
        void onDelete(List<String> imgUrlList);
    }

}
