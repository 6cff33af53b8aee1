/*
 * onCreate reads the extras, sets up the list and its footer, and loads page 1 behind a loading
 * indicator. A scroll listener records whether the last scroll moved downward. When scrolling
 * stops with the last item fully visible, it raises page and loads again. initData's reply
 * replaces or extends the rows and sets the footer's text and visibility. A failure on a later
 * page steps page back so the same page is requested next time. page, the row list and tv_footer
 * are shared by the listener and the reply handler.
 */
package com.cylatec.app.activity.work;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.adapter.work.VisitorDetailAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.result.VisitorDetailResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * One visitor's views of a work (extras openid, scode), a page at a time; scrolling down to the
 * last row loads the next page.
 */
public class VisitorDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rc_visitorDetail)
    RecyclerView rc_visitorDetail;

    private String openid;
    private String scode;
    /**
     * Number of the most recently requested page, counted from 1.
     */
    private int page = 1;
    /**
     * The adapter is given this very list object, so rows are changed in place and the adapter is
     * then notified; the field must never be replaced with a new list.
     */
    private List<VisitorDetailResult.DataBean> visitorDetailList = new ArrayList<>();
    private VisitorDetailAdapter visitorDetailAdapter;
    private TextView tv_footer;

    @Override
    public int setLayout() {
        return R.layout.activity_visitor_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("访客详情");
        if (getIntent() != null) {
            openid = getIntent().getStringExtra("openid");
            scode = getIntent().getStringExtra("scode");
        }
        initView();
        // The loading indicator is shown for the first page only; later pages show their progress
        // in the footer text.
        LoadingUtil.showLoading(this);
        initData();
    }

    private void initView() {
        rc_visitorDetail.setLayoutManager(new LinearLayoutManagerWrap(this));
        visitorDetailAdapter = new VisitorDetailAdapter(this, visitorDetailList);
        rc_visitorDetail.setAdapter(visitorDetailAdapter);

        View footer = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = footer.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        // Hidden until the list holds 10 rows.
        tv_footer.setVisibility(View.GONE);
        visitorDetailAdapter.addFootView(footer);

        rc_visitorDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Set by onScrolled and read when scrolling stops, so reaching the end by scrolling
            // upward, or without scrolling at all, loads nothing.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // For example, with 12 items the last fully visible position 11 equals 12 - 1; if
                // the last scroll step moved down, page goes from 1 to 2 and the next request is
                // sent.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1
                        && isSlidingToLast) {
                    tv_footer.setText("努力加载中...");
                    page++;
                    initData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reflects only the latest scroll step; an upward or zero step clears it.
                isSlidingToLast = dy > 0;
            }
        });
    }

    private void initData() {
        NetRequestUtil.userVisitor(CommonUtil.getUid(this), CommonUtil.getToken(this), page, openid, scode, new BaseObserver<BaseResult<VisitorDetailResult>>() {
            @Override
            public void onSuccess(BaseResult<VisitorDetailResult> baseResult) {
                LoadingUtil.hideLoading();
                // A reply with no data leaves the rows, the footer and page as they are.
                if (baseResult == null || baseResult.getData() == null || baseResult.getData().getData() == null) {
                    return;
                }
                List<VisitorDetailResult.DataBean> data = baseResult.getData().getData();
                // Page 1 replaces the rows, later pages are appended; an empty later page is the end.
                if (data.size() > 0) {
                    if (page == 1) {
                        visitorDetailList.clear();
                    }
                    visitorDetailList.addAll(data);
                    // Clears the loading text once a later page has brought rows.
                    if (page > 1) {
                        tv_footer.setText("");
                    }
                } else {
                    if (page == 1) {
                        // An empty first page empties the list instead of keeping earlier rows.
                        visitorDetailList.clear();
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                    }
                }
                // The footer shows once the list holds 10 rows or more.
                if (visitorDetailList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                // A full rebind, because the rows may have been replaced rather than only
                // appended.
                visitorDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                // For example, if page 3 fails, page goes back to 2 and the next scroll to the end
                // asks for 3 again. A failed first page changes nothing.
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
