/*
 * Shows a full-width bottom sheet listing phrases that are fetched from the network as soon as the
 * dialog is constructed. The fetched strings are appended to a list shared with the RecyclerView
 * adapter, which is then told to redraw. Tapping a row passes that row's string to the choose
 * listener and closes the sheet. The cancel button and taps outside the sheet only close it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.adapter.SongChengDuanYuAdapter;
import com.cylatec.app.bean.SongChengBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：短语选择
 */
public class DuanYuDialog extends Dialog {

    /**
     * Used for inflating, for the list's layout manager and adapter, and for reading the uid and
     * token sent with the request.
     */
    private Context context;

    private SongChengDuanYuAdapter songChengDuanYuAdapter;

    /**
     * The same list is given to the adapter and filled by the network callback. Growing it and
     * then notifying the adapter is how the rows appear.
     */
    private List<String> data = new ArrayList<>();

    private OnDuanyuChooseListener onDuanyuChooseListener;

    /**
     * Unlike most dialog setters here, this one returns nothing, so it cannot be chained.
     */
    public void setOnDuanyuChooseListener(OnDuanyuChooseListener onDuanyuChooseListener) {
        this.onDuanyuChooseListener = onDuanyuChooseListener;
    }

    public DuanYuDialog(Activity context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_duanyu, null);
        setContentView(inflate);

        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        RecyclerView rc_song = inflate.findViewById(R.id.rc_song);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        // Unlike the confirm dialogs, this sheet closes on an outside tap.
        setCanceledOnTouchOutside(true);
        rc_song.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is assigned here before the request starts, because the success callback
        // calls notifyDataSetChanged on it.
        rc_song.setAdapter(songChengDuanYuAdapter = new SongChengDuanYuAdapter(context, data));
        // The request runs once per instance, and nothing ever clears data, so showing the same
        // instance again keeps the first result.
        invitationSongCheng();
        songChengDuanYuAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onDuanyuChooseListener != null) {
                    // position indexes data directly, so the adapter's rows must match this list
                    // one to one.
                    onDuanyuChooseListener.onChoosed(data.get(position));
                }
                // Here the callback runs before dismissal, the reverse of the order in the confirm
                // dialogs.
                dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void invitationSongCheng() {
        // The request sends the uid and token that CommonUtil reads for this context.
        NetRequestUtil.invitationSongCheng(CommonUtil.getUid(context), CommonUtil.getToken(context), new BaseObserver<BaseResult<SongChengBean>>() {
            @Override
            public void onSuccess(BaseResult<SongChengBean> songChengBeanBaseResult) {
                // If the result, its wrapper or the inner list is null, the list is left as it is
                // and the adapter is not notified.
                if (songChengBeanBaseResult != null && songChengBeanBaseResult.getData() != null &&
                        songChengBeanBaseResult.getData().getData() != null) {
                    // An empty inner list adds nothing, but the adapter is still notified.
                    if (songChengBeanBaseResult.getData().getData().size() > 0) {
                        data.addAll(songChengBeanBaseResult.getData().getData());
                    }
                    songChengDuanYuAdapter.notifyDataSetChanged();
                }
            }

            // A failed request leaves the list unchanged, so the sheet shows whatever rows it
            // already had, which is none on the first load.
            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    /**
     * Receives the exact string of the tapped row.
     */
    public interface OnDuanyuChooseListener {
        void onChoosed(String song);
    }

}
