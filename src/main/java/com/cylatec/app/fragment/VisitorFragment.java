/*
 * Shows a paged visitor list for one workId, loaded through NetRequestUtil.userUv into visitorList
 * and drawn by VisitorAdapter, with a header filled from the title, total and todayUv of each
 * response. newInstance packs workId, sCode, isVip and switchState into the arguments, and
 * onCreate reads them back. isVip decides whether the list can scroll and refresh and whether a
 * loading dialog appears on first load. Pull-to-refresh resets the shared page to 1, a scroll that
 * stops on the last item raises it, and each request drops its result if page has moved on.
 * EventBus messages with code 31 or 32 switch between the list and a notice without reloading.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.VisitorAdapter;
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

/**
 * 访客
 */
public class VisitorFragment extends Fragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_visitor)
    RecyclerView rc_visitor;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_fangKe)
    TextView tv_fangKe;
    @BindView(R.id.tv_todayFK)
    TextView tv_todayFK;
    @BindView(R.id.ll_visitor_header)
    LinearLayout ll_visitor_header;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    private Context context;
    private TextView tv_footer;


    private static final String WORK_ID = "workId";
    private static final String SCODE = "sCode";
    private static final String IS_VIP = "isVip";
    private static final String SWITCH_STATE = "switchState";
    private String workId;
    private String sCode;
    private boolean isVip;
    /**
     * Set from the arguments, then set to 1 or 2 by onMessageEvent.
     */
    private int switchState;

    /**
     * Page of the latest request, starting at 1; page 1 replaces visitorList and later pages
     * append.
     */
    private int page = 1;
    private List<VisitorResult.DataBean> visitorList = new ArrayList<>();
    private VisitorAdapter visitorAdapter;

    public static VisitorFragment newInstance(String workId, String sCode, boolean isVip, int switchState) {
        VisitorFragment fragment = new VisitorFragment();
        Bundle args = new Bundle();
        args.putString(WORK_ID, workId);
        args.putString(SCODE, sCode);
        args.putBoolean(IS_VIP, isVip);
        args.putInt(SWITCH_STATE, switchState);
        fragment.setArguments(args);
        return fragment;
    }

    public VisitorFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workId = getArguments().getString(WORK_ID);
            sCode = getArguments().getString(SCODE);
            isVip = getArguments().getBoolean(IS_VIP);
            switchState = getArguments().getInt(SWITCH_STATE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor, container, false);
        ButterKnife.bind(this, view);
        // onCreateView can run again on the same instance when its view is recreated, while
        // onDestroy unregisters only once, so the check keeps EventBus from being asked to
        // register the fragment twice, which it rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        context = getActivity();

        initView();

        // Only VIP users get the loading dialog; the request is made in both cases.
        if (isVip) {
            LoadingUtil.showLoading(context);
        }
        initData();

        return view;
    }

    private void initData() {
        // Captures the page this request is for; if refresh or another scroll changes page before
        // the answer, both callbacks return early and leave the state untouched.
        final int requestPage = page;
        NetRequestUtil.userUv(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, sCode, page, new BaseObserver<BaseResult<VisitorResult>>() {
            @Override
            public void onSuccess(BaseResult<VisitorResult> baseResult) {
                if (requestPage != page) {
                    return;
                }
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                VisitorResult visitorResult = baseResult.getData();
                if (visitorResult.getData().size() > 0) {
                    ll_emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        visitorList.clear();
                    }
                    visitorList.addAll(visitorResult.getData());
                    // On later pages the footer's loading text is cleared once the new items have
                    // arrived.
                    if (page > 1) {
                        tv_footer.setText("");
                    }
                } else {
                    if (page == 1) {
                        visitorList.clear();
                        ll_emptyView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        ll_emptyView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The header is refreshed on every successful response, even an empty one; the
                // concatenation turns each value into a string before it is shown.
                tv_title.setText(visitorResult.getTitle() + "");
                tv_fangKe.setText(visitorResult.getTotal() + "");
                tv_todayFK.setText(visitorResult.getTodayUv() + "");
                // The threshold here is 5: 4 visitors in total hide the footer and 5 or more show
                // it, overriding the visibility set in the branches above.
                if (visitorList.size() < 5) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                visitorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                if (requestPage != page) {
                    return;
                }
                // Undoes the scroll listener's increment, e.g. a failed page 3 puts page back to 2
                // and clears the loading text; page 1 is never lowered.
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    private void initView() {
        tv_empty.setText("暂无访客");

        // VIP users get pull-to-refresh and a normal scrolling list. Others get refresh turned off
        // and a layout manager whose canScrollVertically is false, so the user cannot scroll the
        // list.
        if (isVip) {
            swipeRefreshLayout.setEnabled(true);
            rc_visitor.setLayoutManager(new LinearLayoutManagerWrap(context));
        } else {
            swipeRefreshLayout.setEnabled(false);
            LinearLayoutManagerWrap layoutManagerWrap = new LinearLayoutManagerWrap(context, RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    //返回トルーでスクロールできるし、ファルスはスクロール出来ない
                    return false;
                }
            };
            rc_visitor.setLayoutManager(layoutManagerWrap);
        }
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });
        visitorAdapter = new VisitorAdapter(context, visitorList, isVip);
        rc_visitor.setAdapter(visitorAdapter);

        //有加载更多的地方
        View view_footer = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = view_footer.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        visitorAdapter.addFootView(view_footer);
        rc_visitor.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //如果滑到了最后一行
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isSlidingToLast) {
                    // This loads only when idle, with the last item fully visible after a scroll
                    // toward the end. page is incremented before the request and stepped back if
                    // the request then fails.
                    tv_footer.setText("努力加载中...");
                    page++;
                    initData();
                }
            }

            // True only when the latest onScrolled moved down (dy > 0); a scroll up or a zero dy
            // resets it, so reaching the end by scrolling up loads nothing.
            private boolean isSlidingToLast = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //向下滑动
                    isSlidingToLast = true;
                } else {
                    //向上滑动
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Runs on the main thread, so it may touch views directly. Code 31 shows the header, then
     * shows the list or the empty view depending on whether visitorList has items, with the empty
     * image 80dp from the top. Code 32 hides the header and the list and always shows the empty
     * view with a different text and a 150dp margin. Other codes are ignored, and neither branch
     * reloads data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getCode() == 31) {
            switchState = 1;
            ll_visitor_header.setVisibility(View.VISIBLE);
            if (visitorList.size() > 0) {
                ll_emptyView.setVisibility(View.GONE);
                swipeRefreshLayout.setVisibility(View.VISIBLE);
            } else {
                ll_emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
            tv_empty.setText("暂无访客");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_empty.getLayoutParams();
            layoutParams.topMargin = CommonUtil.dp2px(context, 80);
            iv_empty.setLayoutParams(layoutParams);
        } else if (messageEvent.getCode() == 32) {
            switchState = 2;
            ll_visitor_header.setVisibility(View.GONE);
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
        // Pairs with the register call in onCreateView so EventBus no longer holds the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
