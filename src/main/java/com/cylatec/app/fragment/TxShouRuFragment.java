/*
 * Shows a paged list of gift log entries for one workId, loaded through NetRequestUtil.giftLog
 * into giftList and drawn by TxGiftAdapter. onCreate reads the workId that newInstance stored in
 * the arguments. onCreateView then binds the views, builds the list in initView and requests the
 * first page. The shared page counter has three triggers: pull-to-refresh and the adapter's
 * show-change callback reset it to 1, and a scroll that stops on the last item raises it by one.
 * Each request remembers the page it asked for, so a response that arrives after page has moved on
 * is dropped.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylatec.app.adapter.work.TxGiftAdapter;
import com.cylatec.app.bean.result.TxgiftResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 收入明细
 */
public class TxShouRuFragment extends Fragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_shouRu)
    RecyclerView rc_shouRu;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    /**
     * Footer text view created in initView; its text and visibility follow loading, end of list
     * and list size.
     */
    private TextView tv_footer;


    /**
     * Page of the most recent request, starting at 1; page 1 replaces the list and later pages
     * append to it.
     */
    private int page = 1;
    /**
     * Backing list shared with TxGiftAdapter, so it is changed in place and the adapter is
     * notified instead of being given a new list.
     */
    private List<TxgiftResult.DataBean> giftList = new ArrayList<>();
    private TxGiftAdapter txGiftAdapter;

    private Context context;
    private static final String WORK_ID = "workId";
    private String workId;

    /**
     * Keeps workId in the arguments Bundle so it is still there when the fragment is recreated
     * through the no-argument constructor.
     */
    public static TxShouRuFragment newInstance(String workId) {
        TxShouRuFragment fragment = new TxShouRuFragment();
        Bundle args = new Bundle();
        args.putString(WORK_ID, workId);
        fragment.setArguments(args);
        return fragment;
    }

    public TxShouRuFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            workId = getArguments().getString(WORK_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tx_shourumingxi, container, false);
        ButterKnife.bind(this, view);

        context = getActivity();

        // initView must run before initData because the response callback uses txGiftAdapter and
        // tv_footer, which initView creates.
        initView();

        LoadingUtil.showLoading(context);
        initData();

        return view;
    }

    private void initData() {
        // Captures the page at call time. Example: page 3 is loading, the user pulls to refresh
        // and page becomes 1; when page 3 answers, 3 != 1 and the result is ignored.
        final int requestPage = page;
        NetRequestUtil.giftLog(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, requestPage, new BaseObserver<BaseResult<TxgiftResult>>() {
            @Override
            public void onSuccess(BaseResult<TxgiftResult> baseResult) {
                if (requestPage != page) {
                    return;
                }
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                TxgiftResult txgiftResult = baseResult.getData();
                if (txgiftResult.getData().size() > 0) {
                    ll_emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        giftList.clear();
                    }
                    giftList.addAll(txgiftResult.getData());
                } else {
                    // An empty page 1 means there are no entries and swaps in the empty view; an
                    // empty later page means the end was reached and shows the end-of-list text.
                    if (page == 1) {
                        giftList.clear();
                        ll_emptyView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        ll_emptyView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after the branches above and has the last word on the footer: 7 items in
                // total hide it, and 10 or more show it.
                if (giftList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                txGiftAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                // Rolls back the scroll listener's increment so the same page is asked for next
                // time, e.g. a failed page 3 leaves page at 2; a stale request or page 1 leaves
                // page as it is.
                if (requestPage == page && page > 1) {
                    page--;
                }
            }
        });

    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });

        rc_shouRu.setLayoutManager(new LinearLayoutManagerWrap(context));
        txGiftAdapter = new TxGiftAdapter(context, giftList);
        rc_shouRu.setAdapter(txGiftAdapter);
        txGiftAdapter.setOnShowChangeListener(new TxGiftAdapter.OnShowChangeListener() {
            @Override
            public void onChange() {
                page = 1;
                initData();
            }
        });

        //有加载更多的地方
        View view_footer = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = view_footer.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        rc_shouRu.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //如果滑到了最后一行
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isSlidingToLast) {
                    // The next page loads only when scrolling has stopped, the last item is fully
                    // visible and the last scroll moved toward the end. page is incremented before
                    // the request, and it is decremented again if the request fails.
                    tv_footer.setText("努力加载中...");
                    page++;
                    initData();
                }
            }

            // Set by onScrolled and true only if the last scroll moved down (dy > 0), so stopping
            // at the end after scrolling up or with no movement loads nothing.
            private boolean isSlidingToLast = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }
}
