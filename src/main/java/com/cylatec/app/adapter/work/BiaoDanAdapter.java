/*
 * Lists submitted form entries in a RecyclerView, one row per DanMuResult.DataBean whose content
 * holds a JSON array that Gson reads as BiaoDanResult items. Binding parses that JSON and builds
 * one two-colored TextView per item inside the row's container. The delete icon opens a
 * confirmation dialog whose confirm calls delMsg. delMsg sends the delete request and, only on
 * success, removes the entry from the shared list, rebinds all rows and fires OnDelAllListener
 * once the list is empty.
 */
package com.cylatec.app.adapter.work;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.BiaoDanResult;
import com.cylatec.app.bean.result.DanMuResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BiaoDanAdapter extends BaseRecyclerViewAdapter<BiaoDanAdapter.MyViewHolder> {

    private Context context;
    private List<DanMuResult.DataBean> danmuList;

    /**
     * Notified after a successful delete leaves the list with no entries.
     */
    public interface OnDelAllListener {
        void onDetAll();
    }

    private OnDelAllListener onDelAllListener;

    public void setOnDelAllListener(OnDelAllListener onDelAllListener) {
        this.onDelAllListener = onDelAllListener;
    }

    public BiaoDanAdapter(Context context, List<DanMuResult.DataBean> danmuList) {
        this.context = context;
        this.danmuList = danmuList;
    }

    @Override
    public int wgetItemCount() {
        return danmuList.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.item_work_biaodan, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(rootView);

        return myViewHolder;
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {

        DanMuResult.DataBean dataBean = danmuList.get(position);

        // Rows are recycled, so TextViews added by an earlier bind are cleared first; without
        // this, lines would pile up on every rebind.
        holder.ll_content.removeAllViews();

        holder.tv_time.setText("" + dataBean.getTime());

        // The listener captures the position of this bind; notifyDataSetChanged after a delete
        // rebinds the rows, so each listener is set again with the current position.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog dialog = new CommonDialog(context);
                dialog.setTitleText("温馨提示");
                dialog.setDesText("删除后无法恢复，确认删除？");
                dialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        delMsg(position);
                    }
                });
                dialog.show();
            }
        });

        Gson gson = new Gson();
        Type type = new TypeToken<List<BiaoDanResult>>() {
        }.getType();
        // Each parsed item is later shown as its title, a full-width colon and its value; for
        // example a title Phone and a value 123 give Phone：123.
        List<BiaoDanResult> biaoDanList = gson.fromJson(dataBean.getContent(), type);

        List<String> strList = new ArrayList<>();
        for (int i = 0; i < biaoDanList.size(); i++) {
            strList.add(biaoDanList.get(i).getTitle() + "：" + biaoDanList.get(i).getValue());
        }

        for (int i = 0; i < strList.size(); i++) {
            TextView textView = new TextView(context);
            // Each line is a fixed 35dp tall and as wide as its text.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CommonUtil.dp2px(context, 35));
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(13);

            String s = strList.get(i);

            SpannableStringBuilder spannableString = new SpannableStringBuilder();
            spannableString.append(s);

            // The separator appended above guarantees a match, so index is never -1; if a title
            // itself contains a full-width colon, the split falls at that first one instead.
            int index = s.indexOf("：");

            // The ClickableSpan is used only for its updateDrawState hook, which colors the text
            // and removes the underline; its click does nothing.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.home_normal));
                    ds.setUnderlineText(false);
                }
            };

            // The first span covers the title and the colon, from 0 to index+1. For Phone：123,
            // index is 5, so characters 0 to 5 take the home_normal color.
            spannableString.setSpan(clickableSpan1, 0, index + 1, 0);

            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(context.getResources().getColor(R.color.text_normal_black));
                    ds.setUnderlineText(false);
                }
            };

            // The second span covers the value from index+1 to the end, characters 6 to 8 in the
            // example, in text_normal_black.
            spannableString.setSpan(clickableSpan2, index + 1, s.length(), 0);

            // LinkMovementMethod is what lets ClickableSpans receive touches inside a TextView.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableString, TextView.BufferType.SPANNABLE);

            holder.ll_content.addView(textView);
        }


    }

    /**
     * pos is the position captured at bind time; the entry's server id is read from the list
     * before the request, which is tagged biaodan.
     */
    private void delMsg(int pos) {

        try {
            LoadingUtil.showLoading(context);

            String uid = CommonUtil.getUid(context);
            String token = CommonUtil.getToken(context);
            int id = danmuList.get(pos).getId();

            NetRequestUtil.delMsg(uid, token, "biaodan", String.valueOf(id), new BaseObserver<BaseResult<Object>>() {
                @Override
                public void onSuccess(BaseResult<Object> result) {
                    LoadingUtil.hideLoading();

                    // The list changes only after the server confirms; on failure the entry stays
                    // and only the loader is hidden.
                    danmuList.remove(pos);
                    notifyDataSetChanged();

                    // The listener is optional and is skipped when unset; it fires only when this
                    // removal left the list empty.
                    if (onDelAllListener != null && danmuList.size() <= 0) {
                        onDelAllListener.onDetAll();
                    }


                }

                @Override
                public void onFailure(String code, String message) {
                    LoadingUtil.hideLoading();
                }
            });

        } catch (Exception e) {

        }

    }

    @Override
    public int wgetItemViewType(int position) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_content;
        private TextView tv_time;
        private ImageView iv_del;

        public MyViewHolder(View itemView) {
            super(itemView);

            ll_content = itemView.findViewById(R.id.ll_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_del = itemView.findViewById(R.id.iv_del);
        }
    }
}
