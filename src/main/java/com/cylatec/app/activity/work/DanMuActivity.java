/*
 * Shows a paged list of entries fetched for the id passed in the intent. Pulling to refresh
 * reloads page 1, and scrolling to the bottom loads the next page. onCreate binds the views and
 * builds the adapter and footer in initView, then calls initData. The initData callback merges
 * each page into danmuList, the list the adapter was given, and toggles the empty view, the list
 * and the footer. The page field is shared by the refresh listener, the scroll listener and both
 * callbacks, so a reply is applied only when the page it was requested for is still current.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.DanMuAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.DanMuResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class DanMuActivity extends BaseActivity {
    @BindView(R.id.rc_danMu)
    RecyclerView rc_danMu;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Page to request next, where 1 means a fresh load that replaces danmuList. The scroll
     * listener increments it, refresh resets it, and onFailure rolls back a failed later page.
     */
    private int page = 1;
    /**
     * Backing list handed to DanMuAdapter in initView; it is changed in place and never
     * reassigned, so notifyDataSetChanged sees every change.
     */
    private List<DanMuResult.DataBean> danmuList = new ArrayList<>();
    private DanMuAdapter danMuAdapter;
    /**
     * Footer label added to the adapter in initView. It is set before any request is sent, so the
     * initData callbacks use it without a null check.
     */
    private TextView tv_footer;
    /**
     * Stays 0 when the intent carries no id extra.
     */
    private int id;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_empty)
    TextView tv_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("弹幕");
        tv_empty.setText("暂无弹幕");
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", 0);
        }
        initView();
        // initView must run first because the callbacks started by initData use tv_footer and
        // danMuAdapter, both created there.
        LoadingUtil.showLoading(this);
        initData();
    }

    private void initData() {
        // Snapshot of the page this request is for. For example, if the user scrolls to page 3 and
        // pulls to refresh before that reply arrives, page is 1 and requestPage is 3, so the late
        // page-3 reply is dropped.
        final int requestPage = page;
        NetRequestUtil.msg(CommonUtil.getUid(this), CommonUtil.getToken(this), "barrage", String.valueOf(id), page, new BaseObserver<BaseResult<DanMuResult>>() {
            @Override
            public void onSuccess(BaseResult<DanMuResult> result) {
                if (requestPage != page) {
                    return;
                }
                LoadingUtil.hideLoading();
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                DanMuResult danMuResult = result.getData();
                List<DanMuResult.DataBean> danmu = danMuResult.getData();
                if (danmu.size() > 0) {
                    if (ll_emptyView != null)
                        ll_emptyView.setVisibility(View.GONE);
                    if (swipeRefreshLayout != null)
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // A first page replaces everything shown; later pages append.
                    if (page == 1) {
                        danmuList.clear();
                    }
                    danmuList.addAll(danmu);
                    if (page > 1) {
                        // Clears the loading text the scroll listener set while this page was in
                        // flight.
                        tv_footer.setText("");
                    }
                } else {
                    // An empty first page swaps the list for the empty view. An empty later page
                    // keeps the list and shows the end-of-list footer text.
                    if (page == 1) {
                        danmuList.clear();
                        if (ll_emptyView != null)
                            ll_emptyView.setVisibility(View.VISIBLE);
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        if (ll_emptyView != null)
                            ll_emptyView.setVisibility(View.GONE);
                        if (swipeRefreshLayout != null)
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Fewer than 10 entries in total hides the footer even if the empty-later-page
                // branch just showed it. For example, 7 entries on page 1 followed by an empty
                // page 2 leave the footer hidden.
                if (danmuList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                danMuAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                // Only a failed later page is undone, and only when no newer request replaced it,
                // so the next bottom scroll asks for the same page again. Page 1 is never lowered.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    tv_footer.setText("");
                }
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initView() {
        rc_danMu.setLayoutManager(new LinearLayoutManagerWrap(this));
        danMuAdapter = new DanMuAdapter(this, danmuList);
        rc_danMu.setAdapter(danMuAdapter);
        danMuAdapter.setOnDelAllListener(new DanMuAdapter.OnDelAllListener() {
            // Callback from DanMuAdapter that swaps the list for the empty view, as an empty first
            // page would.
            @Override
            public void onDetAll() {
                //手动清空了弹幕
                ll_emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        });
        // The footer is attached through the adapter and starts hidden. The reply handling decides
        // its text and visibility.
        View headerView = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = headerView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        danMuAdapter.addFootView(headerView);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply clear danmuList, and any later page still in
                // flight is then ignored by its requestPage check.
                page = 1;
                initData();
            }
        });
        rc_danMu.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled from the last vertical delta, so a load fires only when the scroll
            // that just stopped was moving down.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的itemPosition
                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // The bottom is reached when the last adapter position is fully visible. Each
                    // such stop after a downward scroll advances page by one and sends a request.
                    int itemCount = linearLayoutManager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (itemCount - 1) && isSlidingToLast) {
                        tv_footer.setText("努力加载中...");
                        page++;
                        initData();
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_work_danmu;
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
