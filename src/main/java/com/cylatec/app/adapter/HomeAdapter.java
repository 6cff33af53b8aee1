/*
 * Binds each home-screen template section: a title, a subtitle, a "more" link and a nested
 * horizontal list driven by a fresh MuBanAdapter that gets a 50dp-wide footer view. Two paths open
 * FilterMuBanActivity with the same filter extras, taken from the template's UrlBean plus the
 * constructor's param. One path is a tap on the "more" link. The other is a rightward scroll that
 * comes to rest at the end of the nested list. That scroll path keeps a per-bind counter so the
 * first arrival at the end is ignored, and it also logs an event and vibrates.
 */
package com.cylatec.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.bean.result.HomeTemPlateResult;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.CustomRecyclerView;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.List;

public class HomeAdapter extends BaseRecyclerViewAdapter<HomeAdapter.MyViewHolder> {
    private Context context;
    /**
     * May be null; the item count treats null as zero rows, so binding is never reached in that
     * case.
     */
    private List<HomeTemPlateResult.TemplateBean> templateList;
    /**
     * Passed through unchanged as the "leixing_type" extra in both navigation paths.
     */
    private String param;

    public HomeAdapter(Context context, String param, List<HomeTemPlateResult.TemplateBean> templateList) {
        this.context = context;
        this.templateList = templateList;
        this.param = param;
    }

    @Override
    public int wgetItemCount() {
        return  templateList == null ? 0 : templateList.size();
    }

    @Override
    public int wgetItemViewType(int position) {
        // Single view type, so every row inflates item_home.
        return 0;
    }

    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(MyViewHolder holder, int position) {
        // Each bind creates a new layout manager and adapter for the nested list, so a recycled
        // holder keeps nothing from the row it showed before.
        HomeTemPlateResult.TemplateBean templateBean = templateList.get(position);
        HomeTemPlateResult.TemplateBean.UrlBean urlBean = templateBean.getUrl();
        holder.rc_muBan.setLayoutManager(new LinearLayoutManagerWrap(context, RecyclerView.HORIZONTAL, false));
        MuBanAdapter muBanAdapter = new MuBanAdapter(context, templateBean);
        holder.rc_muBan.setAdapter(muBanAdapter);
        // The footer is inflated without a parent, so its layout params are set here by hand:
        // width 50dp converted to pixels, height matching the parent.
        View viewFoot = LayoutInflater.from(context).inflate(R.layout.muban_footer, null);
        LinearLayout ll_rootView = (LinearLayout) viewFoot.findViewById(R.id.ll_rootView);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.width= CommonUtil.dp2px(context, 50);
        viewFoot.setLayoutParams(params);
        // Adds the footer only when the adapter reports none, which keeps the nested list to one
        // footer.
        if(muBanAdapter.getFootersCount()==0){
            muBanAdapter.addFootView(viewFoot);
        }
        LinearLayout.LayoutParams layout_params = (LinearLayout.LayoutParams) holder.ll_rootView.getLayoutParams();
        // Both branches set a 30dp top margin, so the first row gets the same spacing as every
        // other row.
        if(position ==0 ){
            layout_params.topMargin = CommonUtil.dp2px(context, 30);
        }else {
            layout_params.topMargin = CommonUtil.dp2px(context, 30);
        }
        holder.ll_rootView.setLayoutParams(layout_params);
        // A one-element array lets the anonymous listener change the counter. It starts at 1 on
        // each bind. The first idle arrival at the end finds 1 > 1 false and raises the counter to
        // 2. The next arrival finds 2 > 1 and navigates.
        final int[] isFirstLast = {1};
        // setOnScrollListener replaces the listener left by an earlier bind of this recycled
        // holder, so only the current row's template and counter are used.
        holder.rc_muBan.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the direction of the most recent scroll step; onScrolled sets it to true only
            // while dx > 0, meaning a rightward move.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                //获取最后一个完成显示的itemPosition
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();

                    // 判断是否滑动到了最后一个item，并且是向右滑动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        //加载更多
                       if(isFirstLast[0] >1)  {

                           // The event name is the template's event with the "hdgd" suffix, which
                           // keeps it apart from the "gd" suffix used by the "more" link.
                           UmEventUtil.onEvent(context,templateBean.getEvent()+"hdgd");
                           Intent intent = new Intent(context, FilterMuBanActivity.class);
                           intent.putExtra("leixing_type", param);
                           intent.putExtra("leixing_leixing", urlBean.getLeixing());
                           intent.putExtra("leixing_changjing", urlBean.getChangjing());
                           intent.putExtra("leixing_price", urlBean.getPrice());
                           intent.putExtra("leixing_order", urlBean.getOrder());
                           intent.putExtra("leixing_cat", urlBean.getCat());
                           context.startActivity(intent);
                           // Vibrates for 50 ms after the activity is started, as feedback for the
                           // over-scroll gesture.
                           Vibrator vibrator = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE);
                           vibrator.vibrate(50);
                       }
                       // The counter rises on every arrival at the end, including after a
                       // navigation, so every later arrival in this bind also navigates.
                       isFirstLast[0]++;
                    }

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx>0 ，向右滑动
                // dx<0 , 向左滑动
                // dy>0 ，向下滑动
                // dy<0 , 向上滑动
                    if (dx > 0) {
                        // A step with dx == 0 falls to the else branch and counts as not
                        // rightward.
                        isSlidingToLast = true;
                    } else {
                        isSlidingToLast = false;
                    }
            }
        });
        // Concatenating with "" turns a null title into the text "null" instead of throwing.
        holder.tv_title.setText(""+templateBean.getTitle());
        holder.tv_des.setText(""+templateBean.getSubTitle());
        holder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap path logs with the "gd" suffix and neither skips a first attempt nor
                // vibrates.
                UmEventUtil.onEvent(context,templateBean.getEvent()+"gd");
                Intent intent = new Intent(context, FilterMuBanActivity.class);
                intent.putExtra("leixing_type", param);
                intent.putExtra("leixing_leixing", urlBean.getLeixing());
                intent.putExtra("leixing_changjing", urlBean.getChangjing());
                intent.putExtra("leixing_price", urlBean.getPrice());
                intent.putExtra("leixing_order", urlBean.getOrder());
                intent.putExtra("leixing_cat", urlBean.getCat());
                context.startActivity(intent);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_des;
        private TextView tv_more;
        private CustomRecyclerView rc_muBan;
        private LinearLayout ll_rootView;


        public MyViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_des= view.findViewById(R.id.tv_des);
            tv_more= view.findViewById(R.id.tv_more);

            rc_muBan = view.findViewById(R.id.rc_muBan);
            ll_rootView = view.findViewById(R.id.ll_rootView);



        }
    }

}
