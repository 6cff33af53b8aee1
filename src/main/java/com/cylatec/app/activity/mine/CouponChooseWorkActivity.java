/*
 * Lists the user's works in a two-column, paged grid so that one can be picked and activated with
 * the card whose id arrives as the "cardId" intent extra. onCreate sets up the list and then calls
 * initData, which fetches page `page`. Pull-to-refresh resets page to 1, a downward scroll that
 * stops on the last item raises it, and a failed later page lowers it again. Tapping an item
 * stores its id and cat and shows the confirm button. After a confirmation dialog, payVideo runs
 * for "video" works and doCard for all others; on success each posts MessageEvent(7), finishes
 * CouponActivity.instance if it is set, and finishes this screen.
 */
package com.cylatec.app.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.adapter.CouponWorkAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.PayInfoBean;
import com.cylatec.app.bean.result.CouponWorkResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.GridLayoutManagerWrap;
import com.cylatec.app.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择作品
 */
public class CouponChooseWorkActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.rc_work)
    RecyclerView rc_work;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    private CouponWorkAdapter couponWorkAdapter;
    private TextView tv_footer;

    /**
     * 1-based page number of the latest request, shared by refresh, load-more and the response
     * handler, which uses it to decide whether to replace or append the list.
     */
    private int page = 1;
    /**
     * workId and cat stay at their defaults until an item is tapped; cardId falls back to 0 when
     * the intent has no extra.
     */
    private int workId;
    private int cardId;
    private String cat;

    /**
     * The adapter is built on this same list instance, so every change is made in place and
     * followed by notifyDataSetChanged.
     */
    private List<CouponWorkResult.DataBean> dataBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("选择作品");

        if (getIntent() != null) {
            cardId = getIntent().getIntExtra("cardId", 0);
        }

        initView();

        // The loading indicator shown here is hidden in both the success and failure callbacks of
        // initData.
        LoadingUtil.showLoading(this);
        initData();
    }

    private void initView() {

        rc_work.setLayoutManager(new GridLayoutManagerWrap(this, 2));
        couponWorkAdapter = new CouponWorkAdapter(this, dataBeanList);
        rc_work.setAdapter(couponWorkAdapter);

        // The footer is inflated without a parent and added as the adapter's foot view. Its text
        // also acts as the load-more status: loading text, empty, or end-of-list.
        View footLayout = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = footLayout.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        couponWorkAdapter.addFootView(footLayout);

        couponWorkAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                workId = dataBeanList.get(position).getId();
                cat = dataBeanList.get(position).getCat();
                tv_confirm.setVisibility(View.VISIBLE);
                // Every other item is reset, so at most one work is marked chosen at a time.
                for (int i = 0; i < dataBeanList.size(); i++) {
                    if(position == i){
                        dataBeanList.get(position).setChoosed(true);
                    } else {
                        dataBeanList.get(i).setChoosed(false);
                    }
                }
                couponWorkAdapter.notifyDataSetChanged();

            }
        });

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page back at 1, the response clears the list before adding to it, so the
                // refresh replaces the list instead of appending to it.
                page = 1;
                initData();
            }
        });

        rc_work.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Holds whether the most recent onScrolled moved downward. Load-more only fires after
            // a downward scroll, so reaching the bottom by scrolling up does not trigger it.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();

                    // 判断是否滚动到底部，并且是向下滚动
                    if (lastVisibleItem == (totalItemCount - 1) && isSlidingToLast) {
                        tv_footer.setText("努力加载中...");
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
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });
    }

    private void initData() {
        String uid = CommonUtil.getUid(this);
        String token = CommonUtil.getToken(this);

        NetRequestUtil.useCardListNew(uid, token, page, new BaseObserver<BaseResult<CouponWorkResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponWorkResult> response) {
                // Loading and refresh indicators are cleared before the null checks, so the early
                // returns below still stop them.
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);

                // A null response or payload returns without changing the list, the page or the
                // footer.
                if (response == null || response.getData() == null) {
                    return;
                }

                CouponWorkResult couponWorkResult = response.getData();
                if(couponWorkResult.getData() == null){
                    return;
                }
                if (couponWorkResult.getData().size() > 0) {
                    ll_emptyView.setVisibility(View.GONE);
                    swipeRefreshLayout.setVisibility(View.VISIBLE);

                    // Page 1 replaces the list; any later page is appended to what is already
                    // loaded.
                    if (page == 1) {
                        dataBeanList.clear();
                    }
                    dataBeanList.addAll(couponWorkResult.getData());
                    if (page > 1) {
                        tv_footer.setText("");
                    }

                } else {
                    // An empty first page shows the empty view. An empty later page keeps the list
                    // and shows the end-of-list footer.
                    if (page == 1) {
                        dataBeanList.clear();
                        ll_emptyView.setVisibility(View.VISIBLE);
                        swipeRefreshLayout.setVisibility(View.GONE);
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        ll_emptyView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }

                }

                // The total size decides footer visibility, overriding the branches above. With 7
                // items the footer stays hidden even after the end text is set; with 12 it shows.
                if (dataBeanList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }

                couponWorkAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                // Rolling page back lets the next bottom scroll retry the same page. Example: page
                // 3 fails, page becomes 2, and the next scroll requests 3 again.
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_coupon_choose_work;
    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The dialog warns that the work cannot be changed after activation and only
                // proceeds on confirm.
                final CommonDialog commonDialog = new CommonDialog(this);
                commonDialog.setTitleText("温馨提示")
                        .setDesText("激活后无法更换作品，确认激活？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setOnCanCelClickListener(new CommonDialog.OnCanCelClickListener() {
                            @Override
                            public void onClick() {
                                commonDialog.dismiss();
                            }
                        }).setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        commonDialog.dismiss();
                        // equals is called on the literal, so a null cat takes the doCard branch.
                        if("video".equals(cat)){
                            // Sends the selected workId, with "card" as the pay type and cardId as
                            // its id.
                            payVideo("card", String.valueOf(cardId));
                        } else {
                            doCard();
                        }
                    }
                }).show();

                break;
        }
    }

    private void payVideo(String payType, String payId) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.payVideo(CommonUtil.getUid(this), CommonUtil.getToken(this), String.valueOf(workId), payType, payId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                LoadingUtil.hideLoading();

                // The response data is converted to PayInfoBean by serializing it back to JSON and
                // parsing that into the bean class.
                PayInfoBean pay = new Gson().fromJson(new Gson().toJson(response.getData()),PayInfoBean.class);

                ToastUtil.mYToast("激活成功", R.mipmap.icon_notice_success, 2000);
                EventBus.getDefault().post(new MessageEvent(7));

                // CouponActivity is closed through its static instance field when that is
                // non-null, then this screen closes too.
                if(CouponActivity.instance!=null) {
                    CouponActivity.instance.finish();
                }
                finish();

            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                // On failure the server message is shown and the screen stays open, so the user
                // can confirm again.
                ToastUtil.mYToast(message, R.mipmap.icon_notice_fail, 2000);
            }
        });


    }

    private void doCard() {
        LoadingUtil.showLoading(this);
        // Activates the card with the selected work directly, passing cardId and workId as ints.
        NetRequestUtil.doCard(CommonUtil.getUid(this), CommonUtil.getToken(this),cardId, workId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> response) {
                LoadingUtil.hideLoading();

                ToastUtil.mYToast("激活成功", R.mipmap.icon_notice_success, 2000);
                EventBus.getDefault().post(new MessageEvent(7));

                if(CouponActivity.instance!=null){
                    CouponActivity.instance.finish();
                }
                finish();

            }

            @Override
            public void onFailure(String code, String message) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(message, R.mipmap.icon_notice_fail, 2000);
            }
        });


    }

}
