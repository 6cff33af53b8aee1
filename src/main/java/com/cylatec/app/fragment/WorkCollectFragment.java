/*
 * Shows a paged, three-column grid of the user's collected works of one type, with
 * pull-to-refresh, load-more on scroll and an empty-state view. The type comes in through the
 * newInstance arguments and is read in onCreate. onCreateView binds the views and builds the list
 * in initView. onResume, refresh and scrolling to the end all call initData. The page field is
 * shared by these paths, and each response checks it to decide whether to replace, append or drop
 * its data.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.WorkCollectAdapter;
import com.cylatec.app.bean.result.WorkCollectResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.GridLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class WorkCollectFragment extends Fragment {
    @BindView(R.id.rc_work)
    RecyclerView rc_work;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;

    /**
     * Argument key under which newInstance stores the type and onCreate reads it back.
     */
    private static final String TYPE = "work_type";

    /**
     * Stays null when the fragment has no arguments; initData then sends a null type.
     */
    private String type;
    /**
     * Handed to the adapter at construction; it is only cleared and appended in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<WorkCollectResult.DataBean> workList = new ArrayList<>();
    private TextView tv_footer;
    private WorkCollectAdapter workCollectAdapter;
    private Context context;
    /**
     * One-based page of the latest request; reset to 1 on resume and refresh, raised by load-more,
     * and stepped back when a load-more fails.
     */
    private int page = 1;

    public static WorkCollectFragment newInstance(String type) {
        WorkCollectFragment fragment = new WorkCollectFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_work_collect, container, false);
        ButterKnife.bind(this, view);
        // Set before initView, which needs it for colors, the layout manager, the adapter and the
        // footer.
        context = getActivity();
        initView();

        // Only the "翻页" type shows a loading dialog; initData's callbacks hide it.
        if ("翻页".equals(type)) {
            LoadingUtil.showLoading(context);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests again on every resume, starting over from page 1.
        page = 1;
        initData();
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });

        rc_work.setLayoutManager(new GridLayoutManagerWrap(context, 3));
        workCollectAdapter = new WorkCollectAdapter(context, type, workList);
        rc_work.setAdapter(workCollectAdapter);

        // The footer starts hidden; onSuccess later shows it only when the list holds at least 10
        // items.
        View footer = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = footer.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        workCollectAdapter.addFootView(footer);

        rc_work.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This cast needs the grid manager set in initView to be a LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    // Loads the next page only when scrolling has stopped, the last item is fully
                    // shown and the last motion was upward. For example, with 12 items, an upward
                    // swipe that stops with position 11 fully shown requests page 2, but a
                    // downward one does not.
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        tv_footer.setText("努力加载中...");
                        page = page + 1;
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dy大于0上滑，小于0下滑
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    private void initData() {
        // Maps the shown type to the request's type key; any other type, or null, sends null.
        String type_real=null;
        if("翻页".equals(type)){
            type_real="h5";
        }else if("长页".equals(type)){
            type_real="long_page";
        }else if("海报".equals(type)){
            type_real="poster";
        }

        // Remembers which page this request was for, so a reply that arrives after page has moved
        // on is ignored. For example, a refresh that resets page to 1 while page 3 is loading
        // drops the page 3 reply.
        final int requestPage = page;
        NetRequestUtil.myCollect(CommonUtil.getUid(context), CommonUtil.getToken(context), type_real, page, new BaseObserver<BaseResult<WorkCollectResult>>() {
            @Override
            public void onSuccess(BaseResult<WorkCollectResult> result) {
                if (requestPage != page) {
                    return;
                }
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                if (result == null || result.getData() == null) {
                    return;
                }
                WorkCollectResult workCollectResult = result.getData();
                if (workCollectResult.getData() == null) {
                    return;
                }
                if (workCollectResult.getData().size() > 0) {
                    ll_emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list; later pages append.
                    if (page==1){
                        workList.clear();
                    }
                    workList.addAll(workCollectResult.getData());
                    if (page > 1) {
                        tv_footer.setText("");
                    }
                } else {
                    // An empty first page shows the empty view; an empty later page means the end
                    // was reached.
                    if (page==1){
                        workList.clear();
                        ll_emptyView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    }else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        ll_emptyView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Overrides the footer visibility set above: with fewer than 10 items in total,
                // e.g. 7, the footer stays hidden even when it holds the end text.
                if (workList.size()<10){
                    tv_footer.setVisibility(View.GONE);
                }else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                workCollectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error, String msg) {
                // Leaves the list as it is and steps a load-more page number back.
                if (requestPage > 1 && requestPage == page) {
                    // Only done when the failed request is still the current one, so a refresh
                    // that already reset page to 1 is not undone.
                    page = page - 1;
                    tv_footer.setText("");
                }
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
