/*
 * Shows a paged list of items for one work id, fetched through NetRequestUtil.songcheng. The page
 * counter is shared state between three triggers: onResume and pull-to-refresh reset it to 1, and
 * scrolling to the bottom increments it. Each request remembers its page, and its response is
 * applied only if that page is still current; page 1 replaces the list and later pages append to
 * it. The latest response's domain and scenecode feed the share link built when an item's share
 * button is tapped.
 */
package com.cylatec.app.activity.work;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.adapter.work.SongChengAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.SongChengResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

public class SongChengManageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_song)
    RecyclerView rc_song;

    /**
     * Work id from the launching intent's "id" extra, 0 when the extra is absent. It is sent to
     * the server and passed on to the add and share screens.
     */
    private int workId;
    /**
     * Page currently wanted. initData() reads it at call time, so set it before calling.
     */
    private int page = 1;
    private List<SongChengResult.DataBeanX.DataBean> songchengList = new ArrayList<>();
    private SongChengAdapter songChengAdapter;
    private TextView tv_footer;
    /**
     * Both are taken from the most recent successful response and stay null until one arrives.
     */
    private String domain;
    private String scenecode;

    @Override
    public int setLayout() {
        return R.layout.activity_songcheng_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_title must already be bound when super.onCreate returns, or this line throws.
        tv_title.setText("送呈管理");
        if (getIntent() != null) {
            workId = getIntent().getIntExtra("id", 0);
        }

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadingUtil.showLoading(this);
        page = 1;
        initData();
    }

    private void initData() {
        // Captures the page this request is for. Example: a page-2 load is in flight and the user
        // pulls to refresh, setting page to 1. When the page-2 response arrives, requestPage 2 !=
        // page 1, so it is dropped and cannot append onto the fresh list.
        final int requestPage = page;
        NetRequestUtil.songcheng(CommonUtil.getUid(this), CommonUtil.getToken(this), String.valueOf(workId), page,
                new BaseObserver<BaseResult<SongChengResult>>() {
                    @Override
                    public void onSuccess(BaseResult<SongChengResult> baseResult) {
                        if (requestPage != page) {
                            return;
                        }
                        LoadingUtil.hideLoading();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }

                        SongChengResult songChengResult = baseResult.getData();
                        domain = songChengResult.getDomain();
                        scenecode = songChengResult.getScenecode();

                        List<SongChengResult.DataBeanX.DataBean> list = songChengResult.getData().getData();
                        // An empty first page empties the list; an empty later page means nothing
                        // more is available, so the end-of-list text is shown.
                        if (list == null || list.size() <= 0) {
                            if (page == 1) {
                                songchengList.clear();
                            } else {
                                tv_footer.setText("———— 已经到底了 ————");
                                tv_footer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (page == 1) {
                                songchengList.clear();
                            }
                            songchengList.addAll(list);
                            if (page > 1) {
                                tv_footer.setText("");
                            }
                        }

                        // This overrides the visibility set above. With fewer than 10 items in
                        // total the footer is hidden even after an empty later page: 7 items shows
                        // no footer at all, while 12 items keeps it visible.
                        if (songchengList.size() < 10) {
                            tv_footer.setVisibility(View.GONE);
                        } else {
                            tv_footer.setVisibility(View.VISIBLE);
                        }
                        songChengAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String failCode, String failMessage) {
                        // Undoes the scroll handler's increment for a failed load-more, so the
                        // next scroll to the bottom asks for the same page again. For example, if
                        // page 3 fails, page goes back to 2 and the next trigger requests 3 again.
                        // A page-1 failure leaves the counter alone.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                            tv_footer.setText("");
                        }
                        LoadingUtil.hideLoading();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void initView() {
        rc_song.setLayoutManager(new LinearLayoutManagerWrap(this));
        songChengAdapter = new SongChengAdapter(this, songchengList);
        rc_song.setAdapter(songChengAdapter);
        songChengAdapter.setOnShareClickListener(new SongChengAdapter.OnShareClickListener() {
            @Override
            public void onClick(String code) {
                // Returns early when CommonUtil.doubleClick() reports true, so a quick second tap
                // does not open a second screen.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The item's code is appended right after the fixed state prefix; domain and
                // scenecode come from the last successful load.
                String url = "https://" + domain + "/app/" + scenecode + "?state=2A0A" + code;
                Intent intent = new Intent(SongChengManageActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", url);
                intent.putExtra("isFromSongCheng", true);
                intent.putExtra("workId", String.valueOf(workId));
                intent.putExtra("from", "android_songcheng");
                startActivity(intent);
            }
        });
        // The footer is inflated without a parent and handed to the adapter, which shows it after
        // the items. It starts hidden until a load decides otherwise.
        View footView = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = footView.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        songChengAdapter.addFootView(footView);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });

        rc_song.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Remembers whether the most recent scroll step moved down, because an idle state
            // alone must not trigger paging.
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }   // end of onScrolled()

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page only when scrolling has stopped, the last completely visible
                // position is the layout manager's final item, and the last movement was downward.
                // The cast requires LinearLayoutManagerWrap to be a LinearLayoutManager.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && linearLayoutManager.findLastCompletelyVisibleItemPosition() == linearLayoutManager.getItemCount() - 1 && isSlidingToLast) {
                    // 需要加载更多
                    tv_footer.setText("努力加载中...");
                    page++;
                    initData();
                }
            }   // end of onScrollStateChanged()
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add:
                Intent intent = new Intent(this, AddSongChengActivity.class);
                // Passed under "id", the same key this activity reads its workId from.
                intent.putExtra("id", workId);
                startActivity(intent);
                break;
        }
    }
}
