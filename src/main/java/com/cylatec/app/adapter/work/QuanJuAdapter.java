/*
 * Shows a list of DanMuResult entries as swipeable rows with name, phone, count, the getNan value
 * and creation time, each with a delete action behind the swipe. Tapping delete closes the swipe
 * and opens a confirmation dialog. Confirming runs delMsg, which sends a delete request with the
 * stored uid and token. On success the entry is removed from the list the caller passed in, all
 * rows are redrawn, and the optional OnDelAllListener is told once that list is empty.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

public class QuanJuAdapter extends BaseRecyclerViewAdapter<QuanJuAdapter.MyViewHolder> {

    private Context context;

    /**
     * This is the same List instance the constructor received, so removals made by delMsg are
     * visible to the caller as well.
     */
    private List<DanMuResult.DataBean> danmuList;

    private OnDelAllListener onDelAllListener;

    public void setOnDelAllListener(OnDelAllListener onDelAllListener) {
        this.onDelAllListener = onDelAllListener;
    }

    public QuanJuAdapter(Context context, List<DanMuResult.DataBean> danmuList) {
        this.context = context;
        this.danmuList = danmuList;
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    @Override
    public int wgetItemCount() {
        // Row count follows the shared list directly, so every removal changes it at once.
        return danmuList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_quanju, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        DanMuResult.DataBean bean = danmuList.get(position);
        // The "" + prefix makes each getter print through string concatenation, so a null value
        // shows as the text "null" and numeric values become text.
        myViewHolder.tv_name.setText("" + bean.getName());
        myViewHolder.tv_phone.setText("" + bean.getTel());
        myViewHolder.tv_num.setText("" + bean.getNum());
        myViewHolder.tv_nanNv.setText("" + bean.getNan());
        myViewHolder.tv_time.setText("" + bean.getCreate_time());

        myViewHolder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe is closed before the dialog opens, so the row is back in its resting
                // state whichever button the user picks.
                myViewHolder.swipeLayout.close();
                //删除当前条评论
                new CommonDialog(context)
                        .setTitleText("温馨提示")
                        .setDesText("删除弹幕后无法恢复，确认删除？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                // Deletion runs only on confirm; cancelling leaves the list and
                                // the server untouched.
                                delMsg(position);
                            }
                        })
                        .show();
            }
        });

    }

    /**
     * Shows the loading indicator, then sends a delete request typed "huizhi" carrying the id of
     * the entry at the given position.
     */
    private void delMsg(int position) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.delMsg(CommonUtil.getUid(context), CommonUtil.getToken(context),
                "huizhi", String.valueOf(danmuList.get(position).getId()),
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> objectBaseResult) {
                        LoadingUtil.hideLoading();
                        // The entry is removed by index and notifyDataSetChanged redraws every
                        // row, so the remaining rows are rebound with their new positions.
                        danmuList.remove(position);
                        notifyDataSetChanged();

                        // The listener fires only when this removal left the list empty, for
                        // example one entry left, removed, size 0, then onDetAll is called.
                        if (onDelAllListener != null && danmuList.size() <= 0) {
                            onDelAllListener.onDetAll();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure only the loading indicator is hidden; the list keeps the
                        // entry and no message is shown.
                        LoadingUtil.hideLoading();
                    }
                });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_num, tv_nanNv, tv_phone, tv_time;
        private LinearLayout ll_delete;
        private SwipeLayout swipeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_nanNv = itemView.findViewById(R.id.tv_nanNv);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_time = itemView.findViewById(R.id.tv_time);

            ll_delete = itemView.findViewById(R.id.ll_delete);

            swipeLayout = itemView.findViewById(R.id.swipeLayout);
        }
    }

    /**
     * Callback raised after a deletion empties the list.
     */
    public interface OnDelAllListener {
        void onDetAll();
    }
}
