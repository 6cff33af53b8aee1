/*
 * Lists barrage messages in swipeable RecyclerView rows, each showing an avatar, nickname, sender
 * name, message text and creation time from a DanMuResult.DataBean. The caller keeps a reference
 * to the list. Swiping a row reveals a delete area, which closes the swipe and asks for
 * confirmation. Confirming calls delMsg, which deletes the message on the server, then removes it
 * from the list, rebinds every row and tells OnDelAllListener when none remain.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.daimajia.swipe.SwipeLayout;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.DanMuResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DanMuAdapter extends BaseRecyclerViewAdapter<DanMuAdapter.MyViewHolder> {

    private Context context;
    private List<DanMuResult.DataBean> danmuList;

    /**
     * Called after a successful delete has emptied the list.
     */
    public interface OnDelAllListener {
        void onDetAll();
    }

    private OnDelAllListener onDelAllListener;

    public void setOnDelAllListener(OnDelAllListener onDelAllListener) {
        this.onDelAllListener = onDelAllListener;
    }

    public DanMuAdapter(Context context, List<DanMuResult.DataBean> danmuList) {
        this.context = context;
        this.danmuList = danmuList;
    }

    @Override
    public int wgetItemCount() {
        return danmuList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_work_danmu, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(rootView);

        return myViewHolder;
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        DanMuResult.DataBean dataBean = danmuList.get(position);

        // The placeholder shows the default head icon while the avatar loads, so a recycled row
        // does not keep showing the previous user's face.
        Glide.with(context).load(dataBean.getHeadimg()).placeholder(R.mipmap.icon_default_head).into(holder.iv_head);

        // Each text field falls back to an empty string when it is null or empty, so a recycled
        // row never keeps text from its previous item and null never prints as the word null.
        if (TextUtils.isEmpty(dataBean.getNickname())) {
            holder.tv_nickName.setText("");
        } else {
            holder.tv_nickName.setText("" + dataBean.getNickname());
        }

        if (TextUtils.isEmpty(dataBean.getName())) {
            holder.tv_liuYanRen.setText("");
        } else {
            holder.tv_liuYanRen.setText("" + dataBean.getName());
        }

        if (TextUtils.isEmpty(dataBean.getContent())) {
            holder.tv_content.setText("");
        } else {
            holder.tv_content.setText("" + dataBean.getContent());
        }

        if (TextUtils.isEmpty(dataBean.getCreate_time())) {
            holder.tv_time.setText("");
        } else {
            holder.tv_time.setText("" + dataBean.getCreate_time());
        }

        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closing the swipe first returns the row to its normal state, so it is not left
                // open behind the dialog or after the row is removed.
                holder.swipeLayout.close();

                CommonDialog dialog = new CommonDialog(context);
                dialog.setTitleText("温馨提示");
                dialog.setDesText("删除弹幕后无法恢复，确认删除？");
                dialog.setCancelText("取消");
                dialog.setConfirmText("确认");
                dialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {

                        // position is the value captured when this row was last bound.
                        delMsg(position);

                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * Shows the loader, reads the user id, token and the entry's id, then posts a delete tagged
     * barrage; both callbacks hide the loader.
     */
    private void delMsg(int pos) {

        LoadingUtil.showLoading(context);

        String uid = CommonUtil.getUid(context);
        String token = CommonUtil.getToken(context);
        int id = danmuList.get(pos).getId();

        NetRequestUtil.delMsg(uid, token, "barrage", String.valueOf(id), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();

                // The list changes only on success, and notifyDataSetChanged rebinds every row so
                // later delete clicks capture the shifted positions.
                danmuList.remove(pos);
                notifyDataSetChanged();

                // Fires only when this removal left the list empty; an unset listener is skipped.
                if (onDelAllListener != null && danmuList.size() <= 0) {
                    onDelAllListener.onDetAll();
                }

            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
            }
        });
    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_delete;
        private CircleImageView iv_head;
        private TextView tv_nickName;
        private TextView tv_liuYanRen;
        private TextView tv_content;
        private TextView tv_time;

        private SwipeLayout swipeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            ll_delete = itemView.findViewById(R.id.ll_delete);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_nickName = itemView.findViewById(R.id.tv_nickName);
            tv_liuYanRen = itemView.findViewById(R.id.tv_liuYanRen);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);

            swipeLayout = itemView.findViewById(R.id.swipeLayout);
        }
    }
}
