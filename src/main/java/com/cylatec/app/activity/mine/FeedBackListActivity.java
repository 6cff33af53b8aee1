/*
 * Shows the user's submitted feedback as a paged list with pull-to-refresh and load-more on
 * scrolling to the bottom. Every onResume resets to page 1 and reloads, so the list refreshes
 * after returning from FeedBackActivity. The static instance is set while the activity exists;
 * FeedBackActivity checks it to decide whether to open a new list screen. Scroll and refresh
 * handlers change page before calling initData, and initData's callbacks replace or append data
 * based on it.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.FeedListAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.FeedBackListResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_backList)
    RecyclerView rc_backList;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared with the adapter as its backing list, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private List<FeedBackListResult.DataBean> feedList = new ArrayList<>();
    private FeedListAdapter feedListAdapter;
    /**
     * One-based page index; 1 means the next result replaces the list, and higher values append to
     * it.
     */
    private int page = 1;
    private TextView tv_footer;

    /**
     * Non-null only between onCreate and onDestroy of an instance; other screens read it to tell
     * whether a list screen is open.
     */
    public static FeedBackListActivity instance = null;

    @Override
    public int setLayout() {
        return R.layout.activity_feed_back_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        tv_title.setText("反馈详情");
        initView();
    }

    /**
     * Reloads from page 1 each time the screen becomes visible, including after a new submission.
     */
    @Override
    protected void onResume() {
        super.onResume();

        LoadingUtil.showLoading(this);
        page = 1;
        initData();
    }

    @OnClick({R.id.iv_back, R.id.tv_feedback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            default:
                break;
        }
    }

    private void initView() {
        rc_backList.setLayoutManager(new LinearLayoutManagerWrap(this));
        feedListAdapter = new FeedListAdapter(this, feedList);
        rc_backList.setAdapter(feedListAdapter);

        // The footer shows loading or end-of-list text and starts hidden until initData decides on
        // its visibility.
        View footer = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = footer.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        feedListAdapter.addFootView(footer);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });

        // Load more fires only when scrolling stops with the last item fully visible and the last
        // scroll moved downward, which keeps an upward fling that stops at the bottom from
        // triggering it.
        rc_backList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Checked only at rest, so one swipe requests at most one page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembers the direction of the most recent scroll step; a dy of zero counts as
                // not downward.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    /**
     * Fetches the page in page. On success it replaces the list for page 1 and appends for later
     * pages, then sets the footer and refreshes the adapter. On failure it rolls the page back.
     */
    private void initData() {
        NetRequestUtil.getFeedbackList(CommonUtil.getUid(this), CommonUtil.getToken(this), page, new BaseObserver<BaseResult<FeedBackListResult>>() {
            @Override
            public void onSuccess(BaseResult<FeedBackListResult> baseResult) {
                LoadingUtil.hideLoading();
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (baseResult == null || baseResult.getData() == null) {
                    return;
                }
                FeedBackListResult result = baseResult.getData();
                // A non-empty result is cleared first for page 1 and appended as is for later
                // pages; on later pages the loading text in the footer is cleared.
                if (result.getData().size() > 0) {
                    if (page == 1) {
                        feedList.clear();
                    }
                    feedList.addAll(result.getData());
                    if (page > 1) {
                        tv_footer.setText("");
                    }
                } else {
                    // An empty first page empties the list; an empty later page shows the
                    // end-of-list footer. page itself is not rolled back in this case.
                    if (page == 1) {
                        feedList.clear();
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                    }
                }
                // Applied last, this overrides the visibility set above: fewer than 10 items in
                // total hides the footer, so a short list shows no end marker.
                if (feedList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                feedListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // Undoes the page++ from the scroll handler so the next scroll to the bottom asks
                // for the same page again.
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Clears the static reference so FeedBackActivity will open a fresh list screen after this one
     * is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
    }
}
