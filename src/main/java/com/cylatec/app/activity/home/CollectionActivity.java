/*
 * Shows one collection screen. The id from the launching intent drives two requests: a detail
 * request that fills the header (title, description, like count and state, two background images)
 * and a paged request that fills a three-column grid. onResume resets to page 1 and reloads both.
 * The scroll listener asks for the next page when a downward scroll settles on the last item, and
 * a footer appears once a later page comes back empty. A collapsing app bar cross-fades the top
 * bar over the background, and the like and share buttons send their own requests, with a login
 * check before liking.
 */
package com.cylatec.app.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.cylatec.app.R;
import com.cylatec.app.adapter.CollectListAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.CollectShareBean;
import com.cylatec.app.bean.HomeCollectResult;
import com.cylatec.app.bean.HomeCollectRewardBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.result.HomeCollectListResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.GridLayoutManagerWrap;
import com.cylatec.app.widget.dialog.ShareInviteDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.iv_dianzan)
    ImageView iv_dianzan;
    @BindView(R.id.tv_dianZanCount)
    TextView tv_dianZanCount;
    @BindView(R.id.rc_collect)
    RecyclerView rc_collect;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Footer row added to the adapter. It stays GONE until a page after the first returns no
     * items, and tapping it opens feedback or, when no login is stored, posts a login event.
     */
    private LinearLayout footerView;

    /**
     * Collection id read from the intent. It stays -1 when the extra is missing and is then sent
     * as the string "-1".
     */
    private int id = -1;
    /**
     * Page number of the list request, starting at 1. The scroll listener raises it before a
     * load-more call, and collectionList lowers it again when that call fails or returns nothing,
     * so it points back at the last page that produced items.
     */
    private int page = 1;
    private String baiduId;
    /**
     * Like count shown in tv_dianZanCount. It is set from the detail response and then moved by
     * one on each like toggle.
     */
    private int rewardNum;
    /**
     * Event tag from the detail response, used as the prefix of both share event names; it is null
     * until that response arrives.
     */
    private String event;
    private CollectListAdapter collectListAdapter;
    /**
     * Rows of the grid, handed to the adapter in initView; collectionList clears it on page 1 and
     * appends later pages.
     */
    private List<HomeCollectListResult.DataBean> list = new ArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy, so it refers to the live screen or is null.
     */
    public static CollectionActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        id = getIntent().getIntExtra("id", -1);
        instance = this;
        // initView has to run before onResume starts the first request, because the request
        // callbacks use collectListAdapter and footerView, which initView creates.
        initView();
    }


    @Override
    protected void onResume() {
        // Every return to the screen restarts from page 1, so the rows are replaced rather than
        // appended and the grid scrolls back to the top.
        page = 1;
        initData();
        super.onResume();
    }

    private void initData() {
        // The spinner opened here is closed only by the list request's callbacks, not by the
        // detail request.
        LoadingUtil.showLoading(this);
        NetRequestUtil.collectionRead(CommonUtil.getUid(this), CommonUtil.getToken(this), String.valueOf(id), new BaseObserver<BaseResult<HomeCollectResult>>() {
            @Override
            public void onSuccess(BaseResult<HomeCollectResult> result) {
                // A null result or null data leaves the header as it was; a failure is ignored the
                // same way.
                if (result != null && result.getData() != null) {
                    event = result.getData().getEvent();
                    baiduId = result.getData().getTitle();
                    tv_title.setText("" + result.getData().getTitle());
                    tv_title.setTextColor(getResources().getColor(R.color.white));
                    tv_des.setText("" + result.getData().getDes());
                    rewardNum = result.getData().getRewardNum();
                    tv_dianZanCount.setText("" + rewardNum);
                    Glide.with(CollectionActivity.this).load(result.getData().getBgImg()).into(iv_bg);
                    Glide.with(CollectionActivity.this).load(result.getData().getBgImg1()).into(iv_top);
                    if (result.getData().getReward() == 1) {
                        iv_dianzan.setImageResource(R.mipmap.icon_collect_dianzan_select);
                    } else {
                        iv_dianzan.setImageResource(R.mipmap.icon_collect_dianzan_normal);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
        // Started right after the detail request without waiting for it, so the two responses can
        // arrive in either order.
        collectionList();
    }

    private void collectionList() {
        NetRequestUtil.collectionList(String.valueOf(id), page, new BaseObserver<BaseResult<HomeCollectListResult>>() {
            @Override
            public void onSuccess(BaseResult<HomeCollectListResult> result) {
                // Closes the spinner opened in initData; load-more calls from the scroll listener
                // open no spinner of their own.
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null && result.getData().getData() != null) {
                    List<HomeCollectListResult.DataBean> listR = result.getData().getData();
                    if (listR.size() > 0) {
                        // Page 1 replaces the old rows (for example after onResume) instead of
                        // stacking a second copy of the first page.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(listR);
                        // Up to 30 items the whole adapter is rebound. Past that, it reports the new
                        // items as inserted from the first new index: 30 items plus 12 new gives
                        // position 42 - 12 = 30.
                        if (list.size() <= 30) {
                            collectListAdapter.notifyDataSetChanged();
                        } else {
                            collectListAdapter.notifyItemRangeInserted(list.size() - listR.size(), listR.size());
                        }
                    } else {
                        if (page == 1) {
                            //第一页没数据
                            list.clear();
                        } else {
                            // An empty later page means the end has been passed. page goes back,
                            // for example from 4 to 3, so the next scroll to the bottom asks for
                            // page 4 again, and the end footer is shown.
                            page--;
                            footerView.setVisibility(View.VISIBLE);
                        }
                    }
                    //滚动到顶部
                    if (page == 1 && rc_collect != null) {
                        rc_collect.scrollToPosition(0);
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // Undoes the increment made by the scroll listener so the same page is asked for
                // next time; page is never lowered below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void initView() {
        rc_collect.setLayoutManager(new GridLayoutManagerWrap(this, 3));
        if (collectListAdapter == null) {
            collectListAdapter = new CollectListAdapter(this, list);
        }
        rc_collect.setAdapter(collectListAdapter);
        // Inflated without a parent, so its root gets explicit layout params below: full width and
        // 55dp tall.
        View homeFootView = LayoutInflater.from(this).inflate(R.layout.home_collect_footer, null);
        footerView = (LinearLayout) homeFootView.findViewById(R.id.ll_home_root);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearParams.height = CommonUtil.dp2px(this, 55.0f);
        footerView.setLayoutParams(linearParams);
        footerView.setVisibility(View.GONE);
        collectListAdapter.addFootView(homeFootView);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing SP_LOGIN value counts as logged out, and the login event is
                // posted instead of opening the feedback screen.
                if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(CollectionActivity.this, "SP_LOGIN", ""))) {
                    EventBus.getDefault().post(new MessageEvent(5, "fromHome"));
                } else {
                    Intent intent = new Intent(CollectionActivity.this, CollectFeedBackActivity.class);
                    startActivity(intent);
                }
            }
        });
        rc_collect.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // True only while the latest scroll movement was downward. This keeps the bottom check
            // from firing when the user drags up or the list just settles.
            private boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    // Load-more fires only when scrolling stops, the last item is fully visible
                    // and the last movement was down. For example, with 31 items, item 30 must be
                    // fully shown.
                    int totalItemCount = manager.getItemCount();
                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        //加载更多功能的代码
                        page++;
                        // Uses the page value raised on the line above; collectionList lowers it
                        // again on failure or on an empty page.
                        collectionList();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout,int verticalOffset) {
                // Fraction of the app bar that is collapsed: 0 when fully expanded, 1 when fully
                // collapsed. For example, an offset of -150 with a range of 300 gives 0.5, so the
                // top image, title and share icon are half visible and the background is half
                // faded.
                float f = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                appBarLayout.getTotalScrollRange();
                Math.abs(verticalOffset);
                iv_top.setAlpha(f);
                tv_title.setAlpha(f);
                iv_share.setAlpha(f);
                iv_bg.setAlpha(1-f);
            }
        });
    }

    /**
     * One handler serves the like row, both share entries and back; the view bindings send clicks
     * on these ids here.
     */
    @OnClick({R.id.ll_dianzan,R.id.ll_share,R.id.iv_share,R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dianzan:
                collectionReward();
                break;
            case R.id.ll_share:
                // The two share entries report different event names built on the same prefix,
                // then run the same share request.
                UmEventUtil.onEvent(this,event+"fx");
                collectionShare();
                break;
            case R.id.iv_share:
                UmEventUtil.onEvent(this,event+"dhtfx");
                collectionShare();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Likes or unlikes the collection on the server. With no stored login it posts the same login
     * event as the footer instead.
     */
    private void collectionReward() {
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(this, "SP_LOGIN", ""))) {
            EventBus.getDefault().post(new MessageEvent(5, "fromHome"));
        } else {
            NetRequestUtil.collectionReward(CommonUtil.getUid(this), CommonUtil.getToken(this), String.valueOf(id), new BaseObserver<BaseResult<HomeCollectRewardBean>>() {
                @Override
                public void onSuccess(BaseResult<HomeCollectRewardBean> result) {
                    if (result != null && result.getData() != null) {
                        // The response carries the new state. A value of 1 adds one to the count
                        // and shows the selected icon; any other value takes one off. For example,
                        // 12 becomes 13 after a like and goes back to 12 after the next tap.
                        if (result.getData().getReward() == 1) {
                            rewardNum++;
                            iv_dianzan.setImageResource(R.mipmap.icon_collect_dianzan_select);
                        } else {
                            rewardNum--;
                            iv_dianzan.setImageResource(R.mipmap.icon_collect_dianzan_normal);
                        }
                        tv_dianZanCount.setText("" + rewardNum);
                    }
                }

                @Override
                public void onFailure(String code, String msg) {

                }
            });
        }
    }

    private void collectionShare() {
        // Fetches the share title, description, url and thumbnail for this collection and opens
        // ShareInviteDialog with them. A null result or a failure shows nothing.
        NetRequestUtil.collectionShare(String.valueOf(id), new BaseObserver<BaseResult<CollectShareBean>>() {
            @Override
            public void onSuccess(BaseResult<CollectShareBean> result) {
                if (result != null && result.getData() != null) {
                    CollectShareBean data = result.getData();
                    ShareBean shareBean = new ShareBean();
                    ShareBean.ShareInfoBean shareInfoBean = new ShareBean.ShareInfoBean();
                    shareInfoBean.setTitle(data.getTitle());
                    shareInfoBean.setDesc(data.getDesc());
                    shareInfoBean.setUrl(data.getUrl());
                    shareInfoBean.setThumb(data.getThumb());
                    shareBean.setShareInfo(shareInfoBean);
                    new ShareInviteDialog(CollectionActivity.this, shareBean).show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so instance never points at a destroyed activity.
        instance = null;
        super.onDestroy();
    }
}
