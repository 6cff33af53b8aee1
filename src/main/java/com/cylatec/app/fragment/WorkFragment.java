/*
 * Shows the signed-in user's list of works, page by page, with a banner header, a category filter
 * popup, pull-to-refresh and load-more on scroll. Nearly every path ends in initData, which asks
 * NetRequestUtil.workRecord for one page of the chosen category; its callback fills both banners
 * and both count labels, and then replaces or extends workList. The fields page, cate,
 * isLoadComplete and workList are shared by the refresh, scroll, popup, click and EventBus
 * handlers. The views must be bound and initView must run before any request, because the callback
 * writes to views that initView sets up.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mine.HelpCenterActivity;
import com.cylatec.app.activity.mveditor.bean.SocketBean;
import com.cylatec.app.activity.work.DanMuActivity;
import com.cylatec.app.activity.work.WorkCollectActivity;
import com.cylatec.app.activity.work.WorkRecycleActivity;
import com.cylatec.app.adapter.ImageNormalAdapter;
import com.cylatec.app.adapter.WorkTypePopAdapter;
import com.cylatec.app.adapter.work.WorkAdapterNew;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.WorkSceneUpdateInfo;
import com.cylatec.app.bean.result.DataBean;
import com.cylatec.app.bean.result.SearchTuiJianBean;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.GridLayoutManagerWrap;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on the default EventBus in onCreateView, so that reload and in-place update
 * events reach onMessageEvent on the main thread.
 */
public class WorkFragment extends Fragment {

    /**
     * Bundle key under which newInstance stores its first argument.
     */
    private static final String ARG_PARAM1 = "param1";


    /**
     * Bound from R.layout.fragment_work by ButterKnife.bind; tv_type, ll_condition and the views
     * ending in 2 mirror controls inside the list header, and the code sets both copies together
     * (same banner adapter, same count text, same type label).
     */
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.ll_type)
    LinearLayout ll_type;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    @BindView(R.id.swipeFreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_work)
    RecyclerView rc_work;
    @BindView(R.id.ll_noNet)
    LinearLayout ll_noNet;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_workNum2)
    TextView tv_workNum2;
    @BindView(R.id.ll_shouCang2)
    LinearLayout ll_shouCang2;
    @BindView(R.id.ll_huiShou2)
    LinearLayout ll_huiShou2;
    @BindView(R.id.banner2)
    Banner banner2;
    /**
     * Header copy of the work-count label; initData sets it with the same text as tv_workNum2.
     */
    private TextView tv_workNum;

    private WorkAdapterNew workAdapter;
    /**
     * Backing list handed to workAdapter by reference, so it is changed in place: initData clears
     * it on page 1 and appends on later pages, and the event handlers edit its entries before
     * calling notifyDataSetChanged.
     */
    private List<WorkResultNew.ListBean.DataBean> workList = new ArrayList<>();
    /**
     * One-based page sent to workRecord; the scroll listener raises it before a request,
     * refresh/filter/reload/events reset it to 1, and onFailure lowers it back.
     */
    private int page = 1;
    /**
     * Footer label showing the end marker, the loading text or nothing, depending on which page
     * last loaded.
     */
    private TextView tv_footer;
    private Context context;
    /**
     * False while a workRecord request is pending; the refresh, load-more and reload handlers
     * return early while it is false.
     */
    private boolean isLoadComplete;
    private Banner banner;
    private TextView tv_type_header;
    private LinearLayout ll_condition_header;
    /**
     * The three category choices built in onCreateView; the popup adapter displays this list and
     * an item click leaves exactly one entry with choosed set.
     */
    private List<SearchTuiJianBean> tuiJianBeanList = new ArrayList<>();
    /**
     * Set to "scene" or "video" by the popup, and passed to workRecord as the category of every
     * later request, including refreshes.
     */
    private String cate = ""; // 为空时表示全部作品


    private String mParam1;

    public WorkFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment WorkFragment.
     */
    public static WorkFragment newInstance(String param1, String param2) {
        // Only param1 is put into the arguments bundle, under ARG_PARAM1.
        WorkFragment fragment = new WorkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work, container, false);
        // Binding must come before initView and initData, since both use the bound views (rc_work,
        // banner2, swipeRefreshLayout).
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // initView runs first because the request callback writes to tv_footer, tv_workNum, banner
        // and workAdapter, which initView creates.
        initData();
        // EventBus.register throws if the subscriber is already registered, so the check keeps a
        // second onCreateView on the same instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Only toggles views; initData above has already sent its request either way, and a
        // success shows rc_work again.
        if (CommonUtil.isNetworkConnected(context)) {
            ll_noNet.setVisibility(View.GONE);
            rc_work.setVisibility(View.VISIBLE);
        } else {
            ll_noNet.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            rc_work.setVisibility(View.GONE);
        }

        //初始化推荐综合搜索类型
        tuiJianBeanList.clear();
        SearchTuiJianBean bg1 = new SearchTuiJianBean();
        bg1.setChoosed(true);
        bg1.setName("全部作品");
        SearchTuiJianBean bg2 = new SearchTuiJianBean();
        bg2.setChoosed(false);
        bg2.setName("婚礼请柬");
        SearchTuiJianBean bgVideo = new SearchTuiJianBean();
        bgVideo.setChoosed(false);
        bgVideo.setName("MV");

        tuiJianBeanList.add(bg1);
        tuiJianBeanList.add(bg2);
        tuiJianBeanList.add(bgVideo);

        return view;
    }


    /**
     * Loads page number page of category cate; on success page 1 replaces workList and later pages
     * append to it, and on failure the page counter is rolled back.
     */
    private void initData() {
        // Without a uid and token no request is made, but the spinner and loading dialog are still
        // closed and isLoadComplete is set so later refreshes are not blocked.
        if (TextUtils.isEmpty(CommonUtil.getUid(context)) || TextUtils.isEmpty(CommonUtil.getToken(context))) {
            LoadingUtil.hideLoading();
            isLoadComplete = true;
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        isLoadComplete = false;
        NetRequestUtil.workRecord(CommonUtil.getUid(context), CommonUtil.getToken(context), cate, "1", page, new BaseObserver<BaseResult<WorkResultNew>>() {
            @Override
            public void onSuccess(BaseResult<WorkResultNew> workResultBaseResult) {
                LoadingUtil.hideLoading();
                isLoadComplete = true;
                swipeRefreshLayout.setRefreshing(false);
                // Replaces any "loading" footer text: page 1 shows the end marker at once, later
                // pages clear it unless they come back empty (see below).
                tv_footer.setText(page > 1 ? "" : "———— 已经到底了 ————");
                rc_work.setVisibility(View.VISIBLE);
                ll_noNet.setVisibility(View.GONE);

                // The loading state is already cleared above, so these early returns leave the
                // list as it was without blocking later loads.
                if (workResultBaseResult == null) {
                    return;
                }
                if (workResultBaseResult.getData() == null) {
                    return;
                }
                WorkResultNew resultNew = workResultBaseResult.getData();
                List<WorkResultNew.BannerBean> banners = resultNew.getBanner();
                // Banners are refreshed before the list checks, so they update even when the
                // response carries no list.
                setHeaderData(banners);

                final WorkResultNew.ListBean listBean = resultNew.getList();
                if (listBean == null) {
                    return;
                }
                if (listBean.getData() == null) {
                    return;
                }

                // The count comes from the server total, not from workList.size(), so it stays
                // right while only some pages are loaded.
                tv_workNum.setText("已创建：" + listBean.getTotal() + "份");

                tv_workNum2.setText("已创建：" + listBean.getTotal() + "份");
                // Example: page 1 with 10 items leaves workList at 10; page 2 with 10 more appends
                // to reach 20.
                if (listBean.getData().size() > 0) {
                    ll_empty.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                    if (page == 1) {
                        workList.clear();
                    }
                    workList.addAll(listBean.getData());
                } else {
                    // An empty page 1 switches to the empty-state layout and hides the swipe
                    // layout; an empty later page only shows the end marker in the footer.
                    if (page == 1) {
                        workList.clear();
                        ll_empty.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        ll_empty.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }
                }
                // A fresh first page is shown from the top rather than at the old scroll offset.
                if (page == 1) {
                    rc_work.scrollToPosition(0);
                }

                // A full refresh is used because page 1 may have replaced the whole list.
                workAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                isLoadComplete = true;
                swipeRefreshLayout.setRefreshing(false);
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }

            }
        });
    }


    /**
     * Both banners share one ImageNormalAdapter built from beans; click handlers look up
     * beans.get(position), so they rely on getWorkHeaderBannerData keeping the order and size of
     * beans.
     */
    private void setHeaderData(List<WorkResultNew.BannerBean> beans) {

        List<DataBean> imgList = DataBean.getWorkHeaderBannerData(beans);
        ImageNormalAdapter adapter = new ImageNormalAdapter(context, imgList);
        banner.setAdapter(adapter)
                .setIndicator(new CircleIndicator(context))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // Returns without opening the page when CommonUtil.doubleClick() reports
                        // true.
                        if (CommonUtil.doubleClick()) return;
                        // The clicked banner's event name is logged, then its url and title are
                        // opened in WebViewActivity, marked as not a help page.
                        WorkResultNew.BannerBean bean = beans.get(position);
                        UmEventUtil.onEvent(context, bean.getEvent());
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("web_url", bean.getUrl());
                        intent.putExtra(WebViewActivity.INTENT_IS_HELP, false);
                        intent.putExtra("web_title", bean.getTitle());
                        context.startActivity(intent);
                    }
                });


        // Same adapter and click behaviour as the header banner, for the copy shown in the
        // fragment layout.
        banner2.setAdapter(adapter)
                .setIndicator(new CircleIndicator(context))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (CommonUtil.doubleClick()) return;
                        WorkResultNew.BannerBean bean = beans.get(position);
                        UmEventUtil.onEvent(context, bean.getEvent());
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("web_url", bean.getUrl());
                        intent.putExtra(WebViewActivity.INTENT_IS_HELP, false);
                        intent.putExtra("web_title", bean.getTitle());
                        context.startActivity(intent);
                    }
                });
    }

    //作品类型综合搜索
    private void showWorkTypePop() {
        // A new popup and adapter are built on every call; the adapter reads tuiJianBeanList, so
        // the choosed flags from earlier picks show up.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_work_choosetype, null);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        final PopupWindow workTypePop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        workTypePop.setOutsideTouchable(true);
        RecyclerView rcChangjing = (RecyclerView) view.findViewById(R.id.rc_changjing);
        View alphaView = (View) view.findViewById(R.id.alpha_view);
        rcChangjing.setLayoutManager(new GridLayoutManagerWrap(context, 4));
        WorkTypePopAdapter workTypePopAdapter = new WorkTypePopAdapter(context, tuiJianBeanList);
        rcChangjing.setAdapter(workTypePopAdapter);
        // When the empty state is visible the swipe layout is hidden, and the list header with it,
        // so the popup is anchored to the page-level ll_condition instead of ll_condition_header.
        if (ll_empty.getVisibility() == View.VISIBLE) {
            CommonUtil.showPop(workTypePop, ll_condition);
        } else {
            CommonUtil.showPop(workTypePop, ll_condition_header);
        }
        // Tapping the dimmed area inside the popup layout also dismisses it.
        alphaView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                workTypePop.dismiss();
            }
        });

        workTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });

        // The choice is matched by its display name, so these strings must equal those set in
        // onCreateView; "全部作品" sets cate to empty with black labels, the other two set their
        // category with the highlight colour.
        workTypePopAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                SearchTuiJianBean bg = tuiJianBeanList.get(position);
                if ("全部作品".equals(bg.getName())) {
                    UmEventUtil.onEvent(context, "mubanzhongxintjtj");
                    cate = "";
                    tv_type_header.setText("全部作品");
                    tv_type_header.setTextColor(getResources().getColor(R.color.black_333));
                    tv_type.setText("全部作品");
                    tv_type.setTextColor(getResources().getColor(R.color.black_333));
                } else if ("婚礼请柬".equals(bg.getName())) {
                    UmEventUtil.onEvent(context, "mubanzhongxintjzr");
                    cate = "scene";
                    tv_type_header.setText(bg.getName() + "");
                    tv_type_header.setTextColor(getResources().getColor(R.color.home_select));
                    tv_type.setText(bg.getName() + "");
                    tv_type.setTextColor(getResources().getColor(R.color.home_select));
                } else if ("MV".equals(bg.getName())) {
                    UmEventUtil.onEvent(context, "mubanzhongxintjzx");
                    cate = "video";
                    tv_type_header.setText(bg.getName() + "");
                    tv_type.setText(bg.getName() + "");
                    tv_type_header.setTextColor(getResources().getColor(R.color.home_select));
                    tv_type.setTextColor(getResources().getColor(R.color.home_select));
                }
                // Marks only the clicked position as chosen, so the next popup highlights it.
                for (int i = 0; i < tuiJianBeanList.size(); i++) {
                    if (position == i) {
                        tuiJianBeanList.get(i).setChoosed(true);
                    } else {
                        tuiJianBeanList.get(i).setChoosed(false);
                    }
                }

                // Resetting page before initData makes the new category's results replace the
                // list; the loading dialog is shown because no swipe spinner is active here.
                page = 1;
                workTypePop.dismiss();
                LoadingUtil.showLoading(context);
                initData();
            }
        });
    }

    private void initView() {
        // The wrapping layout manager is a LinearLayoutManager subclass presumably, which the
        // scroll listener's cast depends on.
        rc_work.setLayoutManager(new LinearLayoutManagerWrap(context));
        workAdapter = new WorkAdapterNew(getActivity(), workList);
        rc_work.setAdapter(workAdapter);

        // Inflated with a null parent and handed to the adapter as its footer; it starts with the
        // end marker text.
        View footerView = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = footerView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        workAdapter.addFootView(footerView);

        // The header holds the first banner, the category selector and the collect/recycle
        // shortcuts; its views are stored in fields for initData and the popup.
        View headerView = LayoutInflater.from(context).inflate(R.layout.work_header, null);

        //配置banner
        banner = headerView.findViewById(R.id.banner);
        banner.setScrollTime(300);

        //初始化banner2
        banner2.setScrollTime(300);

        LinearLayout ll_shouCang = headerView.findViewById(R.id.ll_shouCang);
        LinearLayout ll_huiShou = headerView.findViewById(R.id.ll_huiShou);
        LinearLayout ll_type_header = headerView.findViewById(R.id.ll_type_header);
        ll_condition_header = headerView.findViewById(R.id.ll_condition_header);
        tv_type_header = headerView.findViewById(R.id.tv_type_header);
        ll_type_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWorkTypePop();
            }
        });
        ll_huiShou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmEventUtil.onEvent(context, "zuopinguanlihsz");
                Intent intent = new Intent(context, WorkRecycleActivity.class);
                startActivity(intent);
            }
        });
        ll_shouCang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmEventUtil.onEvent(context, "zuopinguanliscj");
                Intent intent = new Intent(context, WorkCollectActivity.class);
                startActivity(intent);
            }
        });

        tv_workNum = headerView.findViewById(R.id.tv_workNum);
        // Added only after its listeners and fields are set up.
        workAdapter.addHeaderView(headerView);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        // Online with a request pending, it returns with the spinner still running; the pending
        // request's callback stops it. Offline, the spinner is stopped and a toast is shown.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (CommonUtil.isNetworkConnected(context)) {
                    if (!isLoadComplete) {
                        return;
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtil.mYToast("网络未连接，请稍后再试", R.mipmap.icon_notice_fail, 1000);
                    return;
                }
                page = 1;
                initData();
            }
        });

        // Load-more fires only when scrolling settles, the last item the layout manager counts is
        // completely visible, and the last drag moved toward the end; e.g. with 12 items it
        // triggers when position 11 is completely visible.
        rc_work.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Set from the sign of dy in onScrolled: true after content moved toward the end,
            // false after it stopped or moved back.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滑动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();
                    // 判断是否滑动到了最后一个item，并且是向上滑动
                    if (lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                        // 加载更多
                        if (!isLoadComplete) {
                            return;
                        }
                        // The footer shows loading text before page is raised; the request
                        // callback later replaces it. No network check is made here, so an offline
                        // attempt fails and onFailure lowers page again.
                        tv_footer.setText("努力加载中...");
                        page++;
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    // 大于0表示，正在向上滚动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向下滚动
                    isSlidingToLast = false;
                }
            }
        });

        // Opens DanMuActivity for the tapped work, passing its work id under the "id" extra.
        workAdapter.setOnDanMuClickListener(new WorkAdapterNew.OnDanMuClickListener() {
            @Override
            public void onClick(WorkResultNew.ListBean.DataBean bean) {
                Intent intent = new Intent(context, DanMuActivity.class);
                intent.putExtra("id", bean.getWork_id());
                startActivity(intent);
            }
        });
    }


    /**
     * Handles the page-level controls bound by ButterKnife; the collect and recycle cases log the
     * same events as their header copies in initView.
     */
    @OnClick({R.id.tv_help, R.id.ll_shouCang2, R.id.ll_huiShou2, R.id.tv_chuangJian, R.id.tv_reLoad, R.id.ll_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help: {
                UmEventUtil.onEvent(context, "zuopinguanlibz");
                startActivity(new Intent(context, HelpCenterActivity.class));
                break;
            }

            case R.id.ll_shouCang2: {
                UmEventUtil.onEvent(context, "zuopinguanliscj");
                startActivity(new Intent(context, WorkCollectActivity.class));
                break;
            }

            case R.id.ll_huiShou2: {
                UmEventUtil.onEvent(context, "zuopinguanlihsz");
                startActivity(new Intent(context, WorkRecycleActivity.class));
                break;
            }

            case R.id.tv_chuangJian: {
                // Creating a work is not started here: this posts event 38 with message "0" on the
                // default bus.
                EventBus.getDefault().post(new MessageEvent(38, "0"));
                break;
            }

            case R.id.tv_reLoad: {
                // Ignored while a request is pending; otherwise reloads page 1 when online, or
                // only shows a toast when offline.
                if (!isLoadComplete) {
                    return;
                }
                if (CommonUtil.isNetworkConnected(context)) {
                    LoadingUtil.showLoading(context);
                    page = 1;
                    initData();
                } else {
                    ToastUtil.mYToast("网络未连接，请稍后再试", R.mipmap.icon_notice_fail, 1000);
                }
                break;
            }
            case R.id.ll_type:
                showWorkTypePop();
                break;


            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Each of these codes triggers a full reload from page 1 in the current category.
        if ((event.getCode() == 2) || (event.getCode() == 8) || (event.getCode() == 9) || (event.getCode() == 12) || (event.getCode() == 7) || (event.getCode() == 13) || (event.getCode() == 16) || (event.getCode() == 17)) {
            page = 1;
            initData();
        } else if (event.getCode() == 33) {
            // For code 33 the message is parsed as a JSON array of SocketBean and merged into the
            // loaded works.
            final String data = event.getMessage();
            Gson gson = new Gson();
            List<SocketBean> socketBeans = gson.fromJson(data, new TypeToken<List<SocketBean>>() {
            }.getType());
            initSocketData(socketBeans);
        } else if (event.getCode() == 11) {

            // For code 11 the body is cast to WorkSceneUpdateInfo, and every loaded work with the
            // same id gets the new title and share image in place, without a reload.
            WorkSceneUpdateInfo updateCover = (WorkSceneUpdateInfo) event.getBody();
            for (int i = 0; i < workList.size(); i++) {
                WorkResultNew.ListBean.DataBean dataBean = workList.get(i);
                if (updateCover.getWorkId() == dataBean.getWork_id()) {
                    dataBean.getWork().setTitle(updateCover.getTitle());
                    dataBean.getWork().setWximg(updateCover.getImgUrl());
                }
            }
            workAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Merges status updates into loaded works: for each SocketBean it scans all of workList and
     * updates only entries whose cate is "video" and whose id matches. The edit, hd, progress and
     * hd_time fields are always copied; thumb and video URLs are copied only when non-empty, so an
     * empty value keeps the old one. The adapter is refreshed only when both lists are non-empty.
     */
    private void initSocketData(List<SocketBean> data) {
        if (workList.size() > 0) {
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    SocketBean socketBean = data.get(i);
                    for (int j = 0; j < workList.size(); j++) {
                        WorkResultNew.ListBean.DataBean dataBean = workList.get(j);
                        if ("video".equals(dataBean.getCate())) {
                            if (socketBean.getVideoId() == dataBean.getWork_id()) {
                                dataBean.getWork().setIs_edit(socketBean.getIs_edit());
                                dataBean.getWork().setIs_hd(socketBean.getIsHd());
                                dataBean.getWork().setProgress(socketBean.getProgress());
                                dataBean.getWork().setHd_time(socketBean.getHd_time());

                                if (!TextUtils.isEmpty(socketBean.getThumb())) {
                                    dataBean.getWork().setThumb(socketBean.getThumb());
                                }

                                if (!TextUtils.isEmpty(socketBean.getHdvideo_url())) {
                                    dataBean.getWork().setHdvideo_url(socketBean.getHdvideo_url());
                                }

                                if (!TextUtils.isEmpty(socketBean.getVideoUrl())) {
                                    dataBean.getWork().setVideo_url(socketBean.getVideoUrl());
                                }
                            }
                        }
                    }

                }
                workAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the registration made in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
