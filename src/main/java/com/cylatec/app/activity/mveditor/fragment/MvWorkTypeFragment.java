/*
 * Shows one tab of the user's video works as a pull-to-refresh, paged list, picking a server state
 * code from the tab label given at creation. onCreateView binds the views, builds the list and
 * loads page 1. Later loads come from a swipe refresh, a scroll to the last row, or an EventBus
 * event, and all of them go through initData. The shared fields page, isLoading and isEnd gate
 * paging: a request sets isLoading, a reply clears it, and an empty later page sets isEnd. Another
 * event carries JSON progress updates that are merged by video id into rows already loaded.
 */
package com.cylatec.app.activity.mveditor.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.activity.mveditor.adapter.MvMyVideoAdapter;
import com.cylatec.app.activity.mveditor.bean.MyVideoBean;
import com.cylatec.app.activity.mveditor.bean.SocketBean;
import com.cylatec.app.bean.MessageEvent;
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

public class MvWorkTypeFragment extends Fragment {

    // 作品类型：全部=0 编辑中=1 已付费=2
    private static final String TYPE = "work_type";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_work)
    RecyclerView rc_work;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;

    /**
     * Tab label read from the arguments; it is compared with the three labels in onCreateView, so
     * any other value leaves state empty.
     */
    private String type;

    private TextView tv_footer;
    private MvMyVideoAdapter mvMyVideoAdapter;
    private FragmentActivity context;
    /**
     * Page last requested, starting at 1; the scroll listener raises it before a load, and a
     * failed load lowers it again so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * True while a request is in flight; while it is set, the scroll listener starts no other
     * load.
     */
    private boolean isLoading = false;
    /**
     * Set when a later page comes back empty; cleared whenever page 1 is requested.
     */
    private boolean isEnd = false;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and never
     * reassigned, so the adapter keeps seeing the same list.
     */
    private List<MyVideoBean.DataBean> dataBeanList = new ArrayList<>();

    /**
     * Filter code sent with every request; it stays empty when the tab label matches none of the
     * three.
     */
    private String state;


    /**
     * The label goes into the argument bundle, which the framework restores on re-creation, and
     * onCreate reads it back.
     */
    public static MvWorkTypeFragment newInstance(String type) {
        MvWorkTypeFragment fragment = new MvWorkTypeFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mv_work_type, container, false);
        ButterKnife.bind(this, view);
        // Lets onMessageEvent receive reload and progress events; onDestroy undoes this.
        EventBus.getDefault().register(this);
        context = getActivity();

        // initView uses context, so the assignment above must come first; it also creates
        // tv_footer and the adapter that the load callback uses.
        initView();
        state = "";
        // Only the all tab shows the blocking loading dialog, but both callbacks hide it for every
        // tab.
        if ("全部".equals(type)) {
            state = "0";
            LoadingUtil.showLoading(context);
        } else if ("编辑中".equals(type)) {
            state = "1";
        } else if ("已付费".equals(type)) {
            state = "2";
        }
        initData();
        return view;
    }

    /**
     * Requests the current page for state and merges the reply into dataBeanList: page 1 replaces
     * the list, later pages append to it.
     */
    private void initData() {
        String uid = CommonUtil.getUid(context);
        String token = CommonUtil.getToken(context);
        isLoading = true;
        // A fresh first page reopens paging that an earlier empty page had stopped.
        if (page == 1) {
            isEnd = false;
        }
        NetRequestUtil.myVideo(uid, token, state, page, new BaseObserver<BaseResult<MyVideoBean>>() {
            @Override
            public void onSuccess(BaseResult<MyVideoBean> myVideoBeanBaseResult) {
                LoadingUtil.hideLoading();
                isLoading = false;
                // The bound view may already be cleared when the reply arrives, hence the null
                // check.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }

                // A reply missing the outer or inner data leaves the list, footer and empty view
                // as they were.
                if (myVideoBeanBaseResult != null && myVideoBeanBaseResult.getData() != null && myVideoBeanBaseResult.getData().getData() != null) {

                    List<MyVideoBean.DataBean> dataBeans = myVideoBeanBaseResult.getData().getData();
                    // Example: page 2 returning 10 items adds them to the 20 from page 1, giving
                    // 30 rows and a blank footer.
                    if (dataBeans.size() > 0) {
                        if (page == 1) {
                            dataBeanList.clear();
                        }
                        dataBeanList.addAll(dataBeans);
                        if (page > 1) {
                            tv_footer.setText("");
                        }
                    } else {
                        // An empty first page clears the old rows so the empty view shows; an
                        // empty later page marks the end and shows the end text.
                        if (page == 1) {
                            dataBeanList.clear();
                        } else {
                            isEnd = true;
                            tv_footer.setText("———— 已经到底了 ————");
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                    }
                    // With fewer than 5 rows the footer is hidden, even if it was just set to the
                    // end text; for example, 3 rows hide it.
                    if (dataBeanList.size() < 5) {
                        tv_footer.setVisibility(View.GONE);
                    } else {
                        tv_footer.setVisibility(View.VISIBLE);
                    }


                    initEmptyView();

                    mvMyVideoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                LoadingUtil.hideLoading();
                isLoading = false;
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Undoes the scroll listener's increment so the next scroll retries the same page;
                // a failed page 1 leaves page at 1.
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }
            }
        });

    }

    /**
     * Shows the empty layout in place of the list when no rows are loaded.
     */
    private void initEmptyView() {
        if (dataBeanList.size() <= 0) {
            swipeRefreshLayout.setVisibility(View.GONE);
            ll_emptyView.setVisibility(View.VISIBLE);
        } else {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            ll_emptyView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which clears isEnd and, on success,
                // replaces the list.
                page = 1;
                initData();
            }
        });

        rc_work.setLayoutManager(new LinearLayoutManagerWrap(context));

        mvMyVideoAdapter = new MvMyVideoAdapter(context, dataBeanList);
        rc_work.setAdapter(mvMyVideoAdapter);

        // The footer is inflated without a parent and handed to the adapter; tv_footer is kept so
        // its text and visibility can change later.
        View footerView = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = footerView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 努力加载中 ————");
        tv_footer.setVisibility(View.GONE);
        mvMyVideoAdapter.addFootView(footerView);

        rc_work.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Loads the next page only when scrolling has stopped with the last item fully
                // visible, the last move was downward, no load is running, and the end hasn't been
                // reached.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
                    if (isSlidingToLast && !isLoading && !isEnd) {
                        tv_footer.setText("———— 努力加载中 ————");
                        page++;
                        initData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // dy > 0 为向下滚动, dy < 0 为向上滚动.
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 30 reloads from page 1 and jumps back to the top of the list.
        if (messageEvent.getCode() == 30) {
            page = 1;
            initData();
            rc_work.scrollToPosition(0);
        } else if (messageEvent.getCode() == 33) {
            // Code 33 carries a JSON array of SocketBean entries in the message text.
            String data = messageEvent.getMessage();
            Gson gson = new Gson();
            List<SocketBean> socketBeans = gson.fromJson(data, new TypeToken<List<SocketBean>>() {
            }.getType());

            initSocketData(socketBeans);
        }
    }

    /**
     * Copies edit state, progress and hd_time from each entry onto every loaded row with the same
     * video id; thumb and HD video URL are overwritten only when the entry has a non-empty value,
     * so a partial update keeps the old ones.
     */
    private void initSocketData(List<SocketBean> socketBeans) {
        // Nothing is merged when no rows are loaded or the entry list is empty; rows loaded later
        // are not patched.
        if (dataBeanList.size() <= 0 || socketBeans.size() <= 0) {
            return;
        }
        for (int i = 0; i < socketBeans.size(); i++) {
            SocketBean socketBean = socketBeans.get(i);
            for (int j = 0; j < dataBeanList.size(); j++) {
                MyVideoBean.DataBean dataBean = dataBeanList.get(j);
                if (socketBean.getVideoId() == dataBean.getId()) {
                    dataBean.setIs_edit(socketBean.getIs_edit());
                    dataBean.setProgress(socketBean.getProgress());
                    dataBean.setHd_time(socketBean.getHd_time());
                    if (!TextUtils.isEmpty(socketBean.getThumb())) {
                        dataBean.setThumb(socketBean.getThumb());
                    }
                    if (!TextUtils.isEmpty(socketBean.getHdvideo_url())) {
                        dataBean.setHdvideo_url(socketBean.getHdvideo_url());
                    }
                }
            }
        }
        // One full redraw after all entries are applied, instead of one per match.
        mvMyVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Stops EventBus from delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
