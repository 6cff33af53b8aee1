/*
 * Shows one paged list of entries for the id passed in through newInstance, fetched with
 * NetRequestUtil.msg under the "biaodan" kind. Page 1 loads when the view is created and again on
 * pull-to-refresh. Scrolling to the bottom advances the shared page counter and appends the next
 * page to biaoDanList, the list the adapter draws from. A footer below the items shows a loading
 * or end-of-list text, and an empty view replaces the list when page 1 comes back empty.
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
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.BiaoDanAdapter;
import com.cylatec.app.bean.result.DanMuResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class BiaoDanFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the id and onCreate reads it back.
     */
    private static final String TYPE = "biaodan_id";
    private String id;

    private Context context;
    /**
     * 1-based page to request next: the refresh listener resets it to 1, the scroll listener
     * increments it, and a failed later page decrements it.
     */
    private int page = 1;
    private TextView tv_footer;
    private BiaoDanAdapter biaoDanAdapter;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<DanMuResult.DataBean> biaoDanList = new ArrayList<>();

    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * system recreates the fragment through the empty constructor.
     */
    public static BiaoDanFragment newInstance(String id) {
        BiaoDanFragment mineCollectFragment = new BiaoDanFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, id);
        mineCollectFragment.setArguments(bundle);
        return mineCollectFragment;
    }

    public BiaoDanFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_biaodan, container, false);
        ButterKnife.bind(this, view);
        // context must be set before initView and initData, since both pass it on to the adapter,
        // the inflater and CommonUtil.
        context = getActivity();
        initView();
        initData();
        return view;
    }

    private void initData() {
        // Captures the page this request was made for, so the callbacks can drop replies that a
        // newer request has overtaken. For example, page 3 is requested, then a refresh sets page
        // to 1, and the late page-3 reply is ignored.
        final int requestPage = page;
        NetRequestUtil.msg(CommonUtil.getUid(context), CommonUtil.getToken(context), "biaodan", String.valueOf(id), page, new BaseObserver<BaseResult<DanMuResult>>() {
            @Override
            public void onSuccess(BaseResult<DanMuResult> result) {
                // A stale reply returns before hiding the spinners, leaving that to the newer
                // request's own callback.
                if (requestPage != page) {
                    return;
                }
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                DanMuResult data = result.getData();
                if (data.getData().size() > 0) {
                    ll_emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    // Page 1 replaces the list contents, and later pages append to it.
                    if (page == 1) {
                        biaoDanList.clear();
                    }
                    biaoDanList.addAll(data.getData());
                    if (page > 1) {
                        tv_footer.setText("");
                    }
                } else {
                    // An empty first page means there is no data, so the empty view is shown. An
                    // empty later page means the end was passed, so the footer shows the
                    // end-of-list text.
                    if (page == 1) {
                        biaoDanList.clear();
                        ll_emptyView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        ll_emptyView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                // With fewer than 10 entries in total, the footer is hidden whatever text it
                // holds. For example, a first page of 7 items followed by an empty second page
                // leaves no footer.
                if (biaoDanList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                biaoDanAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                // Only a later page that is still current is stepped back, so the next scroll asks
                // for that page again. For example, page 3 fails and page returns to 2. A failed
                // page 1 or a stale reply leaves page alone.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                    tv_footer.setText("");
                }
            }
        });
    }

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_biaoDan)
    RecyclerView rc_biaoDan;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });

        rc_biaoDan.setLayoutManager(new LinearLayoutManagerWrap(context));
        biaoDanAdapter = new BiaoDanAdapter(context, biaoDanList);
        rc_biaoDan.setAdapter(biaoDanAdapter);
        // The adapter calls this when all its entries have been deleted; it switches to the empty
        // view without a new request.
        biaoDanAdapter.setOnDelAllListener(new BiaoDanAdapter.OnDelAllListener() {
            @Override
            public void onDetAll() {
                ll_emptyView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setVisibility(View.GONE);
            }
        });

        // The footer is inflated without a parent and added through the adapter. tv_footer keeps a
        // reference to it so initData and the scroll listener can change its text.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = (TextView) inflate.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        biaoDanAdapter.addFootView(inflate);
        rc_biaoDan.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // Loads the next page only when scrolling has stopped, the last item is fully
                // visible and the latest movement went toward the end. Coming to rest at the
                // bottom after scrolling back up therefore does not trigger a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                    tv_footer.setText("努力加载中...");
                    page++;
                    initData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示正在向上滑动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向下滑动
                    isSlidingToLast = false;
                }
            }
        });
    }
}
