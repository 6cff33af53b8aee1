/*
 * Lists SongChengResult items as rows with name, phrase and a style label, plus share and delete
 * buttons. Share hands the item's id, as a string, to the optional OnShareClickListener. Delete
 * asks for confirmation, then delSongcheng sends the id with the stored uid and token. On success
 * it shows a toast, removes the item from the list shared with the caller and redraws. On failure
 * it shows the server's message in a toast.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.bean.result.SongChengResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;

import java.util.List;

public class SongChengAdapter extends BaseRecyclerViewAdapter<SongChengAdapter.MyViewHolder> {


    private Context context;

    /**
     * Held by reference, so removals in delSongcheng also change the caller's list.
     */
    private List<SongChengResult.DataBeanX.DataBean> songchengList;

    private OnShareClickListener onShareClickListener;

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public SongChengAdapter(Context context, List<SongChengResult.DataBeanX.DataBean> songchengList) {
        this.context = context;
        this.songchengList = songchengList;
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    @Override
    public int wgetItemCount() {
        return songchengList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_songcheng, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Declared final so the click listeners below can capture it and read its id when tapped.
        final SongChengResult.DataBeanX.DataBean dataBean = songchengList.get(position);
        myViewHolder.tv_name.setText("送呈名字：" + dataBean.getName());
        myViewHolder.tv_duanJu.setText("送呈短语：" + dataBean.getContent());

        // The style is turned into a string so each branch can compare it to a text code. Code 15
        // gives the default label. Codes 16 to 21 give labels one to six (code minus 15). Codes 1
        // to 14 give labels seven to twenty (code plus 6); for example, style 3 gives label nine.
        // For any other value no branch runs and tv_yangshi keeps the text it already had.
        String style = String.valueOf(dataBean.getStyle());
        if ("15".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：默认样式");
        } else if ("16".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式一");
        } else if ("17".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式二");
        } else if ("18".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式三");
        } else if ("19".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式四");
        } else if ("20".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式五");
        } else if ("21".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式六");
        } else if ("1".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式七");
        } else if ("2".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式八");
        } else if ("3".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式九");
        } else if ("4".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十");
        } else if ("5".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十一");
        } else if ("6".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十二");
        } else if ("7".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十三");
        } else if ("8".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十四");
        } else if ("9".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十五");
        } else if ("10".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十六");
        } else if ("11".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十七");
        } else if ("12".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十八");
        } else if ("13".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式十九");
        } else if ("14".equals(style)) {
            myViewHolder.tv_yangshi.setText("送呈样式：样式二十");
        }

        // Share does no work in the adapter; it only forwards the id of this row's item.
        myViewHolder.tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one a tap on share does nothing.
                if (onShareClickListener!=null){
                    onShareClickListener.onClick(String.valueOf(dataBean.getId()));
                }
            }
        });

        myViewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion needs an explicit confirm in this dialog; cancelling closes it without
                // any request.
                new CommonDialog(context)
                        .setTitleText("温馨提示")
                        .setDesText("删除后，该送呈信息将无法显示！")
                        .setCancelText("取消")
                        .setConfirmText("删除")
                        .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                // Passes the item's id for the server and the bound position for
                                // removing it from the local list.
                                delSongcheng(String.valueOf(dataBean.getId()), position);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Shows the loading indicator, then asks the server to delete the item with id sc_id. The list
     * is only changed in the success callback.
     */
    private void delSongcheng(String sc_id, int position) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.delSongcheng(CommonUtil.getUid(context), CommonUtil.getToken(context),
                sc_id, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> objectBaseResult) {
                        LoadingUtil.hideLoading();
                        // The loading indicator is hidden first, so it never stays on screen next
                        // to the toast.
                        ToastUtil.mYToast("删除成功", R.mipmap.icon_notice_success, 2000);

                        // Removes by the bound position and redraws all rows so later items take
                        // their new positions.
                        songchengList.remove(position);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        // On failure the server's msg is shown and the list keeps the item.
                        ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                    }
                });
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_duanJu, tv_yangshi, tv_share, tv_del;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_duanJu = itemView.findViewById(R.id.tv_duanJu);
            tv_yangshi = itemView.findViewById(R.id.tv_yangshi);
            tv_share = itemView.findViewById(R.id.tv_share);
            tv_del = itemView.findViewById(R.id.tv_del);

        }
    }


    /**
     * Receives the string id of the item whose share button was tapped.
     */
    public interface OnShareClickListener {
        void onClick(String id);
    }
}
