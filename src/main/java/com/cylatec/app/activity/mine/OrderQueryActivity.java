/*
 * Shows the orders for the user identified by CommonUtil's uid and token in a paged list, with
 * pull-to-refresh and load-more on scroll. initView wires the RecyclerView, the adapter, the
 * footer and both listeners. initData requests the page held in the shared page field and merges
 * the result into orderList, which the adapter displays. Refresh sets page back to 1 and reloads;
 * stopping at the bottom after scrolling down increments page and loads more; a failed load-more
 * steps page back. A page 1 response replaces the list, later pages append, and the screen
 * switches between the list and the empty view.
 */
package com.cylatec.app.activity.mine;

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
import com.cylatec.app.adapter.OrderListAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.OrderResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表界面
 */

public class OrderQueryActivity extends BaseActivity {


    /**
     * The page to request. It starts at 1, is reset by refresh, is raised by load-more and is
     * lowered again when that load fails.
     */
    private int page = 1;
    /**
     * initData changes this list in place, and the adapter is told of each change through
     * notifyDataSetChanged.
     */
    private List<OrderResult.DataBean> orderList = new ArrayList<>();
    private OrderListAdapter orderListAdapter;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_order)
    RecyclerView rc_order;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    /**
     * The footer text doubles as load-more status: loading text while a next page is fetched,
     * end-of-list text when a later page comes back empty, and blank otherwise.
     */
    private TextView tv_footer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These bound views are used right after super.onCreate, so they must already be bound by
        // then.
        tv_empty.setText("暂无订单");
        tv_title.setText("订单查询");
        initView();
        LoadingUtil.showLoading(this);
        initData();
    }

    private void initView() {
        rc_order.setLayoutManager(new LinearLayoutManagerWrap(this));
        //设置adapter
        orderListAdapter = new OrderListAdapter(this, orderList);
        rc_order.setAdapter(orderListAdapter);
        // The footer is inflated without a parent and added through the adapter. It starts hidden
        // until the list reaches 10 orders.
        View footer_view = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = footer_view.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        orderListAdapter.addFootView(footer_view);

        // 设置下拉刷新监听器
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // 刷新
                page = 1;
                // Only the page is reset here. The list is cleared when the page 1 response
                // arrives, so the old orders stay on screen until then.
                initData();
            }
        });

        // 滑到底部时加载下一页
        rc_order.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records the direction of the most recent scroll step, so reaching the bottom by
            // scrolling up does not trigger a load.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Checked only when scrolling stops, so each stop at the bottom triggers one
                // request.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        tv_footer.setText("努力加载中...");
                        page++;
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy>0表示向下滑动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    // Any dy of 0 or less clears the flag, including a zero-distance callback.
                    isSlidingToLast = false;
                }
            }
        });


    }


    private void initData() {
        // Captures the page this request is for. page may change before the response arrives if
        // the user refreshes or loads more again.
        final int requestPage = page;

        NetRequestUtil.trading(CommonUtil.getUid(this), CommonUtil.getToken(this), page, new BaseObserver<BaseResult<OrderResult>>() {
            @Override
            public void onSuccess(BaseResult<OrderResult> orderResultBase) {
                // The loading indicator is hidden before the stale check, so a discarded response
                // still clears it.
                LoadingUtil.hideLoading();
                // A response for a page above the current one arrived after a refresh.
                if (page < requestPage) {
                    return;
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (orderResultBase != null && orderResultBase.getData() != null) {
                    OrderResult orderResult = orderResultBase.getData();
                    // A null inner list leaves the list, footer and views untouched, with no
                    // adapter update.
                    if (orderResult.getData() == null) {
                        return;
                    }
                    if (orderResult.getData().size() > 0) {
                        if (ll_emptyView != null) {
                            ll_emptyView.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                        }

                        // Page 1 replaces the list so a refresh does not duplicate orders; later
                        // pages append.
                        if (page == 1) {
                            orderList.clear();
                        }
                        orderList.addAll(orderResult.getData());
                        if (page > 1) {
                            // Clears the loading text shown while this page was fetched.
                            tv_footer.setText("");
                        }
                    } else {
                        // An empty first page shows the empty view in place of the list. An empty
                        // later page means the end was reached.
                        if (page == 1) {
                            orderList.clear();

                            if (ll_emptyView != null) {
                                ll_emptyView.setVisibility(View.VISIBLE);
                            }
                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }

                        } else {
                            tv_footer.setText("———— 已经到底了 ————");
                            tv_footer.setVisibility(View.VISIBLE);
                            if (ll_emptyView != null) {
                                ll_emptyView.setVisibility(View.GONE);
                            }

                            if (swipeRefreshLayout != null) {
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // The footer shows only once the list holds 10 or more orders. Example: a
                    // first page of 7 hides it, while 20 orders followed by an empty page 3 show
                    // the end text.
                    if (orderList.size() < 10) {
                        tv_footer.setVisibility(View.GONE);
                    } else {
                        tv_footer.setVisibility(View.VISIBLE);
                    }

                    orderListAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                LoadingUtil.hideLoading();
                // Rolls page back only when no other request has changed it since, and only past
                // page 1, so the next stop at the bottom retries the same page. Example: page 3
                // failing returns page to 2, and the next load asks for 3 again.
                if (page == requestPage && page > 1) {
                    page--;
                    tv_footer.setText("");
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_order;
    }
}
