/*
 * Lists the user's coupon cards in pages and lets one be applied to a work passed in by intent.
 * onCreate reads the work id and type, initView wires the list, footer, pull-to-refresh and
 * scroll-to-end paging, and initData fetches pages into couponList, which the adapter shares.
 * Picking a card of cat 3 or 4 opens VIP purchase. Any other card opens a confirm dialog that
 * calls payVideo for MV works or doCard for scene works, and both post an EventBus message and
 * finish on success. page, requestSeq and isLoading are shared by the refresh, scroll and response
 * callbacks.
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

import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.mine.GetFreeKqActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.adapter.CouponJiHuoAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.PayInfoBean;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponJiHuoActivity extends BaseActivity {

    /**
     * Intent extra key for the work type, whose value the confirm step compares with "MV" and
     * "scene".
     */
    public static final String INTENT_CODE_WORK_TYPE = "work_type";
    @BindView(R.id.rc_coupon)
    RecyclerView rc_coupon;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeFresh;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private TextView tv_footer;
    private CouponJiHuoAdapter couponJiHuoAdapter;
    /**
     * 1-based page for the next fetch: scroll-to-end raises it, pull-to-refresh resets it, and a
     * failed load lowers it again.
     */
    private int page = 1;
    /**
     * Counts fetches, and each response compares its captured number with this and is ignored if a
     * newer fetch has started. For example, a refresh during a page-3 load makes the page-3 reply
     * drop.
     */
    private int requestSeq = 0;
    /**
     * Set while a fetch is in flight so scroll-to-end does not start a second one; pull-to-refresh
     * does not check it and relies on requestSeq instead.
     */
    private boolean isLoading = false;
    /**
     * The same list instance is handed to the adapter, so it is cleared and filled in place and
     * never reassigned.
     */
    private List<CouponResult.ListBean.DataBean> couponList = new ArrayList<>();

    private String workType = "scene";

    /**
     * Free-card info from the latest response, which decides whether tv_right is shown and guards
     * its click.
     */
    private CouponResult.FreecardBean freecardBean;

    @BindView(R.id.tv_title)
    TextView tv_title;
    private String workId;

    @Override
    public int setLayout() {
        return R.layout.activity_coupon_jihuo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // tv_title is used right after super.onCreate, so the views must already be bound by then.
        tv_title.setText("卡券激活");

        if (getIntent() != null) {
            workId = getIntent().getStringExtra("id");
            workType = getIntent().getStringExtra(INTENT_CODE_WORK_TYPE);
        }
        initView();
        initData();
    }

    private void initData() {
        final int seq = ++requestSeq;
        isLoading = true;
        LoadingUtil.showLoading(this);
        NetRequestUtil.cardList(CommonUtil.getUid(this), CommonUtil.getToken(this), "2", page, "scene", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> baseResult) {
                // A stale reply returns before touching the loading dialog or the refresh spinner,
                // because the newer fetch will clear them.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                LoadingUtil.hideLoading();
                swipeFresh.setRefreshing(false);

                // A reply with no body leaves the list, the footer and tv_right as they were.
                if (null==baseResult || null==baseResult.getData()){
                    return;
                }
                CouponResult dataBen = baseResult.getData();
                freecardBean = dataBen.getFreecard();

                // The free-card shortcut is shown only when the server reports state 1.
                if (freecardBean != null && freecardBean.getState() == 1) {
                    tv_right.setVisibility(View.VISIBLE);

                    tv_right.setText("免费领卡券");
                    tv_right.setTextColor(getResources().getColor(R.color.red_ed5566));
                } else {
                    tv_right.setVisibility(View.GONE);
                }

                List<CouponResult.ListBean.DataBean> data = dataBen.getList() == null ? null : dataBen.getList().getData();
                if (null == data) {
                    return;
                }

                if (data.size() > 0) {
                    swipeFresh.setVisibility(View.VISIBLE);

                    // Page 1 replaces the list and later pages append, and a non-empty later page
                    // clears the loading text from the footer.
                    if (page == 1) {
                        couponList.clear();
                    }
                    couponList.addAll(data);
                    if (page > 1) {
                        tv_footer.setText("");
                    }

                } else {//已经拉取到最后一页的时候
                    // An empty page 1 hides the whole list, while an empty later page means the
                    // end was reached, so the footer shows the bottom message.
                    if (page == 1) {
                        couponList.clear();
                        swipeFresh.setVisibility(View.GONE);

                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        swipeFresh.setVisibility(View.VISIBLE);
                    }
                }

                // Fewer than 10 items in total hides the footer whatever its text. For example, a
                // 7-item first page shows no footer, while 15 items followed by an empty page 3
                // keep the bottom message visible.
                if (couponList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                couponJiHuoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg) {
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                LoadingUtil.hideLoading();
                swipeFresh.setRefreshing(false);
                // Undoing the increment lets the next scroll to the end retry the same page: a
                // failed page 3 sets page back to 2, and the next load asks for 3 again.
                if (page > 1) {
                    page = page - 1;
                    tv_footer.setText("");
                }
            }
        });
    }

    private void initView() {
        rc_coupon.setLayoutManager(new LinearLayoutManagerWrap(this));
        couponJiHuoAdapter = new CouponJiHuoAdapter(this, couponList);
        rc_coupon.setAdapter(couponJiHuoAdapter);

        // The footer is inflated without a parent and handed to the adapter, and tv_footer is kept
        // so its text and visibility can change per load.
        View viewFooter = LayoutInflater.from(this).inflate(R.layout.home_footer, null);
        tv_footer = (TextView) viewFooter.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);

        couponJiHuoAdapter.addFootView(viewFooter);

        couponJiHuoAdapter.setOnJiHuoClickListener(new CouponJiHuoAdapter.OnJiHuoClickListener() {
            @Override
            public void onClick(final int position) {
                final CouponResult.ListBean.DataBean dataBean = couponList.get(position);
                // Cards of cat 3 or 4 are not activated here and open the VIP purchase screen
                // instead of the confirm dialog.
                if (3 == dataBean.getCat() || 4 == dataBean.getCat()){
                    Intent intent = new Intent(CouponJiHuoActivity.this, VIPBuyActivity.class);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_workList");
                    startActivity(intent);
                    return;
                }
                new CommonDialog(CouponJiHuoActivity.this).setTitleText("温馨提示")
                        .setDesText("激活后无法更换模板，确认激活？")
                        .setCancelText("取消")
                        .setConfirmText("确认")
                        .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                UmEventUtil.onEvent(CouponJiHuoActivity.this, "zuopinguanlizzpqggjh");

                                // For an MV work the card id is sent as goodsPkg with order type
                                // "card". For a scene work, workId is parsed as an int for doCard.
                                // Any other type only logs the event.
                                if ("MV".equals(workType)) {
                                    payVideo("card", String.valueOf(dataBean.getId()));

                                } else if ("scene".equals(workType)) {
                                    doCard(couponList.get(position).getId(), Integer.valueOf(workId));
                                }
                            }
                        }).show();
            }
        });

        swipeFresh.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, whose reply clears the list before refilling it.
                page = 1;
                initData();
            }
        });


        rc_coupon.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Remembers whether the latest scroll moved toward the end of the list, so a load
            // starts only after scrolling that way and not on reaching the end by scrolling back.
            boolean isSlidingToLast = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx>0则表示右滑,dx<0表示左滑,dy>0表示下滑,dy<0表示上滑
                if (dy > 0) {
                    isSlidingToLast = true;

                } else {
                    isSlidingToLast = false;
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 获取最后一个完全显示的itemPosition
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int itemCount = manager.getItemCount();

                    // 判断是否滑动到了最后一个item，并且是向下滑动
                    if (lastVisibleItem == (itemCount - 1) && isSlidingToLast && !isLoading) {

                        tv_footer.setText("努力加载中...");
                        //加载更多
                        page = page + 1;
                        initData();
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back,  R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The null check covers a click that comes before any reply has set freecardBean.
                if (freecardBean != null) {
                    UmEventUtil.onEvent(this, "zuopinguanlizpqgglkq");

                    Intent intent = new Intent(this, GetFreeKqActivity.class);
                    intent.putExtra("from", "member");
                    startActivity(intent);

                }
                break;
        }
    }

    /***
     * 购买视频支付
     */
    private void payVideo(String orderType, String goodsPkg) {
        // Places the order for workId with the given type and package, and the loading dialog
        // stays up until either callback hides it.
        LoadingUtil.showLoading(this);
        NetRequestUtil.payVideo(CommonUtil.getUid(this),
                CommonUtil.getToken(this), workId, orderType, goodsPkg, new BaseObserver<BaseResult<Object>>() {
                    @Override
                    public void onSuccess(BaseResult<Object> baseResult) {
                        LoadingUtil.hideLoading();

                        // The untyped data is converted to PayInfoBean by serializing it to JSON
                        // and parsing it back with Gson.
                        Gson gson = new Gson();
                        String json = gson.toJson(baseResult.getData());
                        PayInfoBean payInfo = gson.fromJson(json, PayInfoBean.class);
                        ToastUtil.mYToast("激活成功", R.mipmap.icon_notice_success, 2000);

                        // MessageEvent(7) is posted on the default EventBus before finish, which
                        // lets other subscribers learn of the activation.
                        EventBus.getDefault().post(new MessageEvent(7));
                        finish();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
                    }
                });
    }

    private void doCard(int cardId, int sceneId) {
        // Activates cardId on scene sceneId. Success posts the same MessageEvent(7) as payVideo
        // and closes the activity, and failure shows the server message and stays open.
        LoadingUtil.showLoading(this);
        NetRequestUtil.doCard(CommonUtil.getUid(this), CommonUtil.getToken(this), cardId, sceneId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> baseResult) {
                LoadingUtil.hideLoading();

                ToastUtil.mYToast("激活成功", R.mipmap.icon_notice_success, 2000);
                EventBus.getDefault().post(new MessageEvent(7));
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failure here hides the loading dialog and shows the message, like payVideo.
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }
}
