/*
 * Shows the likes list for one work, loaded page by page from the server, with a header of title,
 * total likes and today's likes. onCreate reads the work id, sCode, VIP flag and switch state from
 * the arguments. onCreateView binds views, registers with EventBus, builds the list in initView
 * and then fetches page 1 in initData. Pull-to-refresh resets page to 1, and scrolling down to the
 * last row bumps page and fetches again. EventBus codes 31 and 32 switch between the list view and
 * a visitor-feature-closed placeholder.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.DianZanAdapter;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.VisitorResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DianZanFragment extends Fragment {

    @BindView(R.id.rc_dianzan)
    RecyclerView rc_dianzan;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_totalZan)
    TextView tv_totalZan;
    @BindView(R.id.tv_todayZan)
    TextView tv_todayZan;
    @BindView(R.id.ll_visitor_duanzan_header)
    LinearLayout ll_visitor_duanzan_header;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;


    private Context context;

    /**
     * Request parameters and display flags, filled from the arguments bundle in onCreate.
     */
    private String workId;
    private String sCode;
    private boolean isVip;
    private int switchState;
    /**
     * Backing list shared by reference with dianZanAdapter, so it is cleared and appended in place
     * and never reassigned.
     */
    private List<VisitorResult.DataBean> dianzanList = new ArrayList<>();
    /**
     * 1-based page counter: set back to 1 by refresh, raised by load-more, and lowered again when
     * a load-more request fails.
     */
    private int page = 1;
    private static final String WORK_ID = "workId";
    private static final String SCODE = "sCode";
    private static final String IS_VIP = "isVip";
    private static final String SWITCH_STATE = "switchState";
    private DianZanAdapter dianZanAdapter;
    /**
     * Footer text view kept so the callbacks can switch it between the loading text, blank and the
     * end-of-list text.
     */
    private TextView tv_footer;

    /**
     * Values go into the arguments bundle rather than fields, so they survive the fragment being
     * recreated and are read back in onCreate.
     */
    public static DianZanFragment newInstance(String workId, String sCode, boolean isVip,int switchState) {
        DianZanFragment dianZanFragment = new DianZanFragment();
        Bundle args = new Bundle();
        args.putString(WORK_ID, workId);
        args.putString(SCODE, sCode);
        args.putBoolean(IS_VIP, isVip);
        args.putInt(SWITCH_STATE, switchState);
        dianZanFragment.setArguments(args);
        return dianZanFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults (null ids, not VIP, switchState 0).
        if (getArguments() != null) {
            workId = getArguments().getString(WORK_ID);
            sCode = getArguments().getString(SCODE);
            isVip = getArguments().getBoolean(IS_VIP);
            switchState = getArguments().getInt(SWITCH_STATE);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dianzan, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again on the same instance, and EventBus rejects a second
        // registration of the same subscriber, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // context must be set before initView and initData, because both the layout managers and
        // the request use it.
        context = getActivity();
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Records which page this request is for, so the callbacks can tell if page has moved on
        // in the meantime.
        final int requestPage = page;
        NetRequestUtil.likeList(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, sCode,
                page, new BaseObserver<BaseResult<VisitorResult>>() {
                    @Override
                    public void onSuccess(BaseResult<VisitorResult> baseResult) {
                        // Drops a stale response. For example, a page-2 load is in flight and the
                        // user pulls to refresh (page becomes 1); the late page-2 result is then
                        // ignored instead of being appended.
                        if (requestPage != page) {
                            return;
                        }
                        LoadingUtil.hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        VisitorResult data = baseResult.getData();
                        tv_title.setText("" + data.getTitle());
                        tv_totalZan.setText("" + data.getLikeCount());
                        tv_todayZan.setText("" + data.getTodayLike());
                        //根据状态,决定展示什么界面
                        if (data.getData().size() > 0) {
                            ll_emptyView.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list and later pages append to it.
                            if (page == 1) {
                                dianzanList.clear();
                            }
                            dianzanList.addAll(data.getData());
                            if (page > 1) {
                                tv_footer.setText("");
                            }
                        } else {
                            // An empty first page shows the placeholder. An empty later page means
                            // no more data, so the end-of-list text is shown instead.
                            if (page == 1) {
                                dianzanList.clear();
                                ll_emptyView.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            } else {
                                tv_footer.setText("———— 已经到底了 ————");
                                tv_footer.setVisibility(View.VISIBLE);
                                ll_emptyView.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        //列表不足10条时隐藏底部布局
                        if (dianzanList.size() < 10) {
                            tv_footer.setVisibility(View.GONE);
                        } else {
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                        dianZanAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Rolls page back only for a failed load-more that is still current, so
                        // the next scroll to the bottom retries the same page. A failed page 1
                        // leaves page at 1.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                            tv_footer.setText("");
                        }
                        LoadingUtil.hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void initView() {
        tv_empty.setText("暂无点赞");
        // VIP users get pull-to-refresh and normal scrolling.
        if (isVip) {
            swipeRefreshLayout.setEnabled(true);
            rc_dianzan.setLayoutManager(new LinearLayoutManagerWrap(context));
        } else {
            swipeRefreshLayout.setEnabled(false);
            // Non-VIP users get a layout manager that refuses vertical scrolling, with refresh
            // disabled, so the list shows what fits and the load-more listener below cannot be
            // reached by scrolling.
            LinearLayoutManagerWrap linearLayoutManagerWrap = new LinearLayoutManagerWrap(context, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rc_dianzan.setLayoutManager(linearLayoutManagerWrap);
        }
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, which clears the list once the response arrives.
                page = 1;
                initData();
            }
        });
        dianZanAdapter = new DianZanAdapter(context, dianzanList);
        rc_dianzan.setAdapter(dianZanAdapter);
        // The footer is inflated without a parent and handed to the adapter, which appends it
        // after the data rows.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = inflate.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        dianZanAdapter.addFootView(inflate);
        // Load-more fires when scrolling stops with the last adapter position fully visible and
        // the last scroll delta moving downward. The isSlidingToLast check keeps an upward fling
        // that stops at the end from loading.
        rc_dianzan.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 停止滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                        if (isSlidingToLast) {
                            tv_footer.setText("努力加载中...");
                            page++;
                            initData();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy > 0 表示向下滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });

    }

    //接收EventBus发出的通知,解析数据并刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 31 shows the header and chooses list or placeholder based on whether any rows are
        // loaded, with the placeholder image 80dp from the top.
        if (messageEvent.getCode() == 31) {//开启访客功能
            switchState = 1;
            ll_visitor_duanzan_header.setVisibility(View.VISIBLE);
            if (dianzanList.size() > 0) {
                ll_emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_empty.getLayoutParams();
            layoutParams.topMargin = CommonUtil.dp2px(context, 80);
            iv_empty.setLayoutParams(layoutParams);
            tv_empty.setText("暂无点赞");
        } else if (messageEvent.getCode() == 32) {//关闭访客功能
            // Code 32 always hides the list and header and shows the closed-feature text, with the
            // image pushed down to 150dp.
            switchState = 2;
            ll_visitor_duanzan_header.setVisibility(View.GONE);
            ll_emptyView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setVisibility(View.GONE);
            tv_empty.setText("已关闭访客功能");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_empty.getLayoutParams();
            layoutParams.topMargin = CommonUtil.dp2px(context, 150);
            iv_empty.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView. Unregistering here stops events from
        // reaching views of a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
