/*
 * Shows a paged list loaded from NetRequestUtil.msg for the id passed to newInstance. It supports
 * pull-to-refresh, which reloads page 1, and scroll-to-bottom, which loads the next page. All
 * requests share the page counter and the quanJuList list that the adapter displays. A footer view
 * added to the adapter shows either the loading text or the end-of-list text. The empty view and
 * the refresh layout swap visibility depending on whether there is anything to show.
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
import com.cylatec.app.adapter.work.QuanJuAdapter;
import com.cylatec.app.bean.result.DanMuResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class QuanJuFragment extends Fragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_QuanJu)
    RecyclerView rc_QuanJu;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    private QuanJuAdapter quanJuAdapter;
    private String id;
    private Context context;
    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String TYPE = "quanJu_id";
    /**
     * One-based page number. Scroll-to-bottom increments it, refresh resets it to 1, and a failed
     * later-page request rolls it back by one.
     */
    private int page = 1;
    /**
     * Lives inside the footer view added to the adapter, not in the fragment layout, so it is
     * found by hand rather than bound.
     */
    private TextView tv_footer;
    /**
     * The same list instance is handed to the adapter. It is only changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<DanMuResult.DataBean> quanJuList = new ArrayList<>();


    public QuanJuFragment() {
        // Required empty public constructor
    }


    /**
     * Passing the id through arguments rather than a field lets it survive the fragment being
     * recreated by the system.
     */
    public static QuanJuFragment newInstance(String id) {
        QuanJuFragment fragment = new QuanJuFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(TYPE);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_quanju, container, false);
        // Must come before initView and initData, because both use the bound views. The context is
        // set next for the same reason.
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // The first page is requested as soon as the view is built, with page still at 1.
        initData();
        return view;
    }

    private void initData() {
        // Remembers which page this request was for, so the callbacks can tell whether page has
        // moved on since.
        final int requestPage = page;
        NetRequestUtil.msg(CommonUtil.getUid(context), CommonUtil.getToken(context), "huizhi", String.valueOf(id), page,
                new BaseObserver<BaseResult<DanMuResult>>() {
                    @Override
                    public void onSuccess(BaseResult<DanMuResult> danMuResultBaseResult) {
                        // Drops stale responses. For example, a page-3 request is in flight and
                        // the user pulls to refresh, which sets page to 1. When the page-3 reply
                        // arrives, requestPage is 3 and page is 1, so it is ignored and not
                        // appended to the fresh list.
                        if (requestPage != page) {
                            return;
                        }
                        LoadingUtil.hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        DanMuResult data = danMuResultBaseResult.getData();
                        if (data.getData().size() > 0) {
                            ll_emptyView.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list contents, and later pages append to them.
                            if (page == 1) {
                                quanJuList.clear();
                            }
                            quanJuList.addAll(data.getData());
                            if (page > 1) {
                                tv_footer.setText("");
                            }
                        } else {
                            // An empty first page means there is nothing at all, so the empty view
                            // is shown. An empty later page means the end has been reached, so the
                            // footer shows the end text instead.
                            if (page == 1) {
                                quanJuList.clear();
                                ll_emptyView.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            } else {
                                tv_footer.setText("———— 已经到底了 ————");
                                tv_footer.setVisibility(View.VISIBLE);
                                ll_emptyView.setVisibility(View.GONE);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // The footer is shown only once the list holds at least 10 rows. For
                        // example, a first page of 7 rows hides it, while 10 or more rows show it.
                        if (quanJuList.size() < 10) {
                            tv_footer.setVisibility(View.GONE);
                        } else {
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                        quanJuAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        swipeRefreshLayout.setRefreshing(false);
                        // Undoes the increment from the scroll listener, so the next scroll to the
                        // bottom retries the same page. For example, if page 3 fails, page goes
                        // back to 2, and the next load asks for 3 again. A failure on page 1
                        // changes nothing.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                            tv_footer.setText("");
                        }
                    }
                });
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the success handler clear the list rather than append to
                // it.
                page = 1;
                initData();
            }
        });
        rc_QuanJu.setLayoutManager(new LinearLayoutManagerWrap(context));
        quanJuAdapter = new QuanJuAdapter(context, quanJuList);
        rc_QuanJu.setAdapter(quanJuAdapter);
        // The adapter calls this when it reports that all rows were removed, so the empty view
        // replaces the list without a new request.
        quanJuAdapter.setOnDelAllListener(new QuanJuAdapter.OnDelAllListener() {
            @Override
            public void onDetAll() {
                ll_emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        });
        //底部加载
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = inflate.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        quanJuAdapter.addFootView(inflate);
        // Loads the next page only when scrolling stops with the last item fully visible and the
        // most recent scroll moved downward.
        rc_QuanJu.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled on each scroll event and read when the scroll becomes idle.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // With 11 items in the manager, this fires when the last completely visible
                    // position is 10. An upward drag that ends at the bottom leaves the flag false
                    // and loads nothing.
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        tv_footer.setText("努力加载中...");
                        //加载更多功能的代码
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
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }
}
