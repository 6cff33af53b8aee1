/*
 * Shows the user's works in the recycle bin as a paged list with pull-to-refresh and
 * scroll-to-bottom loading. Each item can be restored or permanently deleted after a confirmation
 * dialog. initData fetches the page held in page: refresh resets it to 1 and the scroll listener
 * raises it, while isLoadingMore and the captured requestPage keep overlapping responses
 * consistent. Page 1 replaces workList and later pages append to it. The adapter is built on
 * workList and is notified after each change. A delete removes the item locally only after the
 * server succeeds, and a restore posts an EventBus event and closes the screen.
 */
package com.cylatec.app.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.adapter.work.WorkRecycleAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.UserInfoBean;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 作品回收站
 */
public class WorkRecycleActivity extends BaseActivity {

    @BindView(R.id.rc_recycle)
    RecyclerView rc_recycle;

    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;//刷新控件

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.fl_recycle_top)
    FrameLayout fl_recycle_top;
    @BindView(R.id.iv_recycle_close)
    ImageView iv_recycle_close;

    /**
     * Page number of the latest request, starting at 1. Scrolling to the bottom increments it,
     * refresh resets it, and a failed load-more may step it back.
     */
    private int page = 1;

    /**
     * True while a load-more request (page > 1) is waiting for its response.
     */
    private boolean isLoadingMore = false;

    private WorkRecycleAdapter workRecycleAdapter;
    /**
     * Text inside the list footer. It shows loading text during a load-more or the end-of-list
     * text, and it is hidden while fewer than 10 items are listed.
     */
    private TextView tv_footer;

    /**
     * Items currently shown, passed to the adapter in initView. Only initData, deleteScene and the
     * refresh path change it.
     */
    private List<WorkResultNew.ListBean.DataBean> workList = new ArrayList<>();

    @Override
    public int setLayout(){
        return R.layout.activity_work_recycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("回收站");

        // initView must run before initData, because the response callbacks use tv_footer and
        // workRecycleAdapter, which initView creates.
        this.initView();

        // The overlay is hidden again by either callback of initData.
        LoadingUtil.showLoading(this);
        this.initData();
    }

    private void initData() {
        //获取回收站中的作品数据
        final int requestPage = page;
        // The page is read from requestPage, not page, because page can change before the response
        // arrives.
        NetRequestUtil.workRecord(CommonUtil.getUid(this), CommonUtil.getToken(this),
                "", "2", requestPage, new BaseObserver<BaseResult<WorkResultNew>>() {
                    @Override
                    public void onSuccess(BaseResult<WorkResultNew> result) {
                        // Any load-more response, even one dropped just below, clears the flag so
                        // the scroll listener can request again.
                        if (requestPage > 1) {
                            isLoadingMore = false;
                        }
                        // Drops responses overtaken by a refresh. For example, page 2 is in flight
                        // and a pull-to-refresh sets page to 1; when the page-2 reply arrives, 1 <
                        // 2, so it is ignored and the page-1 reply rebuilds the list.
                        if (page < requestPage) {
                            return;
                        }
                        // The binding's unbind sets the view fields to null, so a response
                        // arriving afterwards must check them before touching any view.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        LoadingUtil.hideLoading();
                        if (result != null && result.getData() != null) {
                            WorkResultNew.ListBean listBean = result.getData().getList();
                            if (listBean != null && listBean.getData() != null) {
                                if (listBean.getData().size() > 0) {
                                    if (ll_emptyView == null) {
                                        return;
                                    }
                                    ll_emptyView.setVisibility(View.GONE);
                                    swipeRefreshLayout.setVisibility(View.VISIBLE);
                                    // The first page replaces the list, and later pages append to
                                    // it.
                                    if (requestPage == 1) {
                                        workList.clear();
                                    }
                                    workList.addAll(listBean.getData());
                                    // Removes the loading text that the scroll listener set before
                                    // this load-more.
                                    if (requestPage > 1) {
                                        tv_footer.setText("");
                                    }
                                } else {
                                    // An empty first page means the bin is empty and shows the
                                    // empty view. An empty later page only means there is nothing
                                    // more, so the end-of-list text is shown instead.
                                    if (requestPage == 1) {
                                        workList.clear();
                                        ll_emptyView.setVisibility(View.VISIBLE);
                                        swipeRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        tv_footer.setText("———— 已经到底了 ————");
                                        tv_footer.setVisibility(View.VISIBLE);

                                        ll_emptyView.setVisibility(View.GONE);
                                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                                // Short lists hide the footer whatever its text. With 7 items it
                                // stays hidden even after an empty page 2; with 12 items it shows.
                                if (workList.size() < 10) {
                                    tv_footer.setVisibility(View.GONE);
                                } else {
                                    tv_footer.setVisibility(View.VISIBLE);
                                }
                                workRecycleAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        // On failure the spinner and loading overlay are cleared; the list stays
                        // as it is, and a failed load-more steps page back so it can be retried.
                        if (requestPage > 1) {
                            isLoadingMore = false;
                            tv_footer.setText("");
                            // Steps back only if no refresh or later request has moved page. For
                            // example, page 3 fails while page is still 3, so page becomes 2 and
                            // the next scroll asks for 3 again; if a refresh has already set page
                            // to 1, page is left alone.
                            if (page == requestPage) {
                                page--;
                            }
                        }
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        LoadingUtil.hideLoading();
                    }
                });
    }


    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes onSuccess clear the list before filling it, and it turns
                // any pending load-more reply stale.
                page = 1;
                initData();
            }
        });

        rc_recycle.setLayoutManager(new LinearLayoutManagerWrap(this));
        workRecycleAdapter = new WorkRecycleAdapter(this, workList);
        rc_recycle.setAdapter(workRecycleAdapter);

        // Inflated without a parent and attached to the adapter as its footer.
        View view = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = (TextView) view.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        // Stays hidden until a response shows at least 10 items.
        tv_footer.setVisibility(View.GONE);

        workRecycleAdapter.addFootView(view);

        rc_recycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the most recent onScrolled moved downward (dy > 0). Load-more fires
            // only after a downward scroll.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast && !isLoadingMore) {
                        //加载更多功能的代码
                        tv_footer.setText("努力加载中...");
                        // Set before the request so that further idle events at the bottom do not
                        // start another page. Either callback clears it for requestPage > 1.
                        isLoadingMore = true;

                        // initData reads the incremented value as the next page to fetch.
                        page++;
                        initData();
                    }
                }
            }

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


        workRecycleAdapter.setOnRestoreClickListener(new WorkRecycleAdapter.OnRestoreClickListener() {
            @Override
            public void onClick(String id, int type) {
                UmEventUtil.onEvent(WorkRecycleActivity.this, "zuopinguanlizphszhy");
                // VIP users, and any item whose type is 4, get the restore confirmation. Everyone
                // else gets the VIP upsell dialog.
                if (CommonUtil.isVIPUser(WorkRecycleActivity.this) || type == 4) {
                    CommonDialog dialog = new CommonDialog(WorkRecycleActivity.this);
                    dialog.setTitleText("温馨提示").setDesText("确认还原这份作品吗？")
                            .setCancelText("取消").setConfirmText("确认")
                            .setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            }).setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            // Calls the restore request with this item's id.
                            resetScene(id);
                        }
                    }).show();
                } else {
                    CommonDialog dialog = new CommonDialog(WorkRecycleActivity.this);
                    dialog.setTitleText("温馨提示").setDesText("开通VIP后可使用作品还原功能")
                            .setCancelText("取消").setConfirmText("开通VIP")
                            .setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                                @Override
                                public void onClick() {
                                    dialog.dismiss();
                                }
                            }).setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            Intent intent = new Intent(WorkRecycleActivity.this, VIPBuyActivity.class);
                            Gson gson = new Gson();
                            // The stored user info decides which VIP options the purchase screen
                            // receives.
                            String userInfoStr = (String) SharedPreferencesUtils.getParam(WorkRecycleActivity.this, "USERINFO", "");
                            if (!TextUtils.isEmpty(userInfoStr)) {
                                UserInfoBean userInfoBean = gson.fromJson(userInfoStr, UserInfoBean.class);
                                if (userInfoBean != null) {
                                    // Level 3 sends type 2 and level 1 sends type 1, both with the
                                    // same source tag and the hide flag. Any other level adds no
                                    // extras.
                                    if (userInfoBean.getLevel() == 3) {
                                        intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 2);
                                        intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_trash");
                                        intent.putExtra(VIPBuyActivity.INTENT_HIDE_KAQUAN, true);
                                    } else if (userInfoBean.getLevel() == 1) {
                                        intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                        intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM,"android_trash");
                                        intent.putExtra(VIPBuyActivity.INTENT_HIDE_KAQUAN, true);
                                    }

                                }
                            }
                            // Started in every case, including when no user info is stored.
                            startActivity(intent);
                        }
                    }).show();
                }
            }
        });

        workRecycleAdapter.setOnDeleteClickListener(new WorkRecycleAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(int pos) {
                UmEventUtil.onEvent(WorkRecycleActivity.this, "zuopinguanlizphszsc");
                CommonDialog dialog = new CommonDialog(WorkRecycleActivity.this);
                dialog.setTitleText("温馨提示").setDesText("删除作品后无法恢复，确认删除？")
                        .setCancelText("取消").setConfirmText("确认")
                        .setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                            @Override
                            public void onClick() {
                                dialog.dismiss();
                            }
                        }).setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        // Passes the position the adapter reported. deleteScene indexes workList
                        // with it, so it must still be valid when the request is sent.
                        deleteScene(pos);
                    }
                }).show();
            }
        });
    }

    private void deleteScene(int pos) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.trashDeal(CommonUtil.getUid(this), CommonUtil.getToken(this),
                String.valueOf(workList.get(pos).getId()), 3, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        LoadingUtil.hideLoading();
                        // The item is removed only after the server succeeds; a failure leaves the
                        // list unchanged.
                        workList.remove(pos);

                        // Swaps to the empty view when the last item is deleted.
                        if (workList.size() > 0) {
                            ll_emptyView.setVisibility(View.GONE);
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                        } else {
                            ll_emptyView.setVisibility(View.VISIBLE);
                            swipeRefreshLayout.setVisibility(View.GONE);
                        }
                        workRecycleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        LoadingUtil.hideLoading();
                    }
                });
    }

    private void resetScene(String id) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.trashDeal(CommonUtil.getUid(this), CommonUtil.getToken(this), id, 1,
                new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> result) {
                        LoadingUtil.hideLoading();
                        // Posts an event carrying the value 8 so that other subscribers can react
                        // to the restore, then closes this screen instead of updating the list.
                        EventBus.getDefault().post(new MessageEvent(Integer.valueOf(8)));
                        finish();
                    }

                    @Override
                    public void onFailure(String errorCode, String message) {
                        LoadingUtil.hideLoading();
                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.iv_recycle_close})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.iv_recycle_close) {
            // Hides the top frame. No code in this activity makes it visible again.
            fl_recycle_top.setVisibility(View.GONE);
        }
    }
}
