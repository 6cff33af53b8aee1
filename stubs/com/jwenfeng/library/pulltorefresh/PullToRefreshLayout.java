// Stand-in for com.jwenfeng.library.pulltorefresh (not served by Maven Central): only the members this app calls.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container for one scrolling child, built on SwipeRefreshLayout: pulling down shows the
 * spinner and calls {@link BaseRefreshListener#refresh()} until {@link #finishRefresh()}. When load-more is
 * enabled, scrolling on past the end of the child calls {@link BaseRefreshListener#loadMore()} once until
 * {@link #finishLoadMore()}.
 */
public class PullToRefreshLayout extends SwipeRefreshLayout {

    private BaseRefreshListener refreshListener;
    private boolean canLoadMore = true;
    private boolean loadingMore;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.refresh();
            } else {
                setRefreshing(false);
            }
        });
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // A finger drag towards the end that the child could not take means its end has been reached.
        if (type == ViewCompat.TYPE_TOUCH && dyUnconsumed > 0 && canLoadMore && !loadingMore && !isRefreshing()
                && refreshListener != null) {
            loadingMore = true;
            refreshListener.loadMore();
        }
    }
}
