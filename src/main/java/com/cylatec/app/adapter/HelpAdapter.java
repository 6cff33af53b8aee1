/*
 * Shows help-center categories, each with a name, a thumbnail and a vertical list of article
 * titles built in code at bind time. Tapping a title opens WebViewActivity with a web address
 * built from the article's id, the help flag and a fixed title. Repeated taps are dropped when
 * CommonUtil.doubleClick() reports one. Each bind clears and rebuilds the article rows, so
 * recycled holders only show the current category's articles.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.bean.result.HelpCenterResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;

import java.util.List;

public class HelpAdapter extends BaseRecyclerViewAdapter<HelpAdapter.MyViewHolder> {

    private List<HelpCenterResult> helpCenterResults;
    private Context context;

    public HelpAdapter(Context context, List<HelpCenterResult> helpCenterResults) {
        this.context = context;
        this.helpCenterResults = helpCenterResults;
    }

    @Override
    public int wgetItemCount() {
        // The list must not be null, since its size is read directly.
        return helpCenterResults.size();
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        HelpCenterResult helpCenterResult = helpCenterResults.get(position);
        holder.tv_name.setText("" + helpCenterResult.getCatname());
        Glide.with(context).load(helpCenterResult.getThumb()).into(holder.iv_icon);

        List<HelpCenterResult.ArticleBean> article = helpCenterResult.getArticle();
        //动态添加view
        holder.ll_content.removeAllViews();
        // The removeAllViews call just above is what keeps recycled rows from piling up articles
        // from earlier binds; the article list must not be null.
        for (int i = 0; i < article.size(); i++) {
            HelpCenterResult.ArticleBean articleBean = article.get(i);
            TextView textView = new TextView(context);
            // Each article row is full width and 45 dp tall, with a 1 dp bottom margin leaving a
            // gap before the next row.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtil.dp2px(context, 45));
            layoutParams.bottomMargin = CommonUtil.dp2px(context, 1);
            textView.setText("" + articleBean.getTitle());
            // The single-argument setTextSize uses sp units.
            textView.setTextSize(13);
            textView.setTextColor(context.getResources().getColor(R.color.help_text));
            textView.setBackgroundColor(context.getResources().getColor(R.color.white));
            textView.setLayoutParams(layoutParams);
            textView.setPadding(CommonUtil.dp2px(context, 15), 0, 0, 0);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            // The anonymous listener needs an effectively final copy of the loop index.
            int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When doubleClick returns true, the tap is ignored and no activity starts.
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    Intent intent = new Intent(context, WebViewActivity.class);
                    // Reads the id from the article list captured at this bind, indexed by the
                    // copied loop index.
                    intent.putExtra("web_url", "https://h5.app.example/mobile/#/QuestionDetail?uuid=" + article.get(finalI).getId());
                    intent.putExtra(WebViewActivity.INTENT_IS_HELP, true);
                    intent.putExtra("web_title", "帮助中心");
                    context.startActivity(intent);
                }
            });
            holder.ll_content.addView(textView);
        }
    }

    @Override
    public int wgetItemViewType(int i) {
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private LinearLayout ll_content;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }
}
