/*
 * Lists coupons of the type passed to newInstance, a page at a time, from NetRequestUtil.cardList.
 * Pull-to-refresh reloads page 1, and scrolling to the bottom appends the next page to couponList,
 * the list shared with the adapter. Type "2" also shows a loading spinner on open and a bottom bar
 * whose button opens VIPBuyActivity. While alive, the fragment listens on EventBus and reloads
 * from page 1 when a MessageEvent with code 17 arrives. A footer shows loading or end-of-list
 * text, and an empty view replaces the list when page 1 is empty.
 */
package com.cylatec.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.adapter.CouponAdapter;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CouponResult;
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

/**
 * Description: 优惠券
 */
public class CouponFragment extends Fragment {
    private static final String TYPE = "coupon_type";
    @BindView(R.id.swipeFresh)
    SwipeRefreshLayout swipeFresh;
    @BindView(R.id.rc_coupon)
    RecyclerView rc_coupon;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.tv_gotoBuy)
    TextView tv_gotoBuy;
    private TextView tv_footer;
    private CouponAdapter couponAdapter;
    private Context context;
    private int page = 1;
    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place,
     * never reassigned.
     */
    private List<CouponResult.ListBean.DataBean> couponList = new ArrayList<>();
    /**
     * Coupon type from the arguments. It is sent with every cardList request, given to the
     * adapter, and decides in onCreateView whether the buy controls show.
     */
    private String type;

    public CouponFragment() {

    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CouponFragment.
     */
    public static CouponFragment newInstance(String type) {
        CouponFragment couponFragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
        }
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // Only type "2" shows the spinner here, while onSuccess and onFailure hide it for every
        // type.
        if ("2".equals(type)) {
            LoadingUtil.showLoading(context);
            ll_bottom.setVisibility(View.VISIBLE);
            tv_gotoBuy.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
            tv_gotoBuy.setVisibility(View.GONE);
        }
        initData();
        // Guarded because onCreateView runs again each time the view is recreated while the same
        // fragment object stays registered. EventBus throws on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    private void initView() {
        rc_coupon.setLayoutManager(new LinearLayoutManagerWrap(context));
        couponAdapter = new CouponAdapter(context, type, couponList);
        rc_coupon.setAdapter(couponAdapter);
        // The footer is inflated with no parent and attached through the adapter. tv_footer is
        // kept so later replies can change its text.
        View inflate = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = (TextView) inflate.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        couponAdapter.addFootView(inflate);
        swipeFresh.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();
            }
        });

        rc_coupon.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = linearLayoutManager.getItemCount();
                // The next page loads only when scrolling stops with the last item fully visible
                // and the latest movement went toward the end.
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

    private void initData() {
        // No per-request copy of page is kept, so each reply is read against the value of page
        // current when it arrives.
        NetRequestUtil.cardList(CommonUtil.getUid(context), CommonUtil.getToken(context), type, page, "", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> result) {
                LoadingUtil.hideLoading();
                if (swipeFresh != null) {
                    swipeFresh.setRefreshing(false);
                }
                // A reply without data, list or inner data stops here once the spinners are
                // hidden, leaving the list and page unchanged.
                if (result == null || result.getData() == null || result.getData().getList() == null) {
                    return;
                }
                // This local couponList shadows the field, which is why the field is reached as
                // CouponFragment.this.couponList below.
                List<CouponResult.ListBean.DataBean> couponList = result.getData().getList().getData();
                if (couponList == null) {
                    return;
                }
                if (couponList.size() > 0) {
                    if (ll_emptyView != null) {
                        ll_emptyView.setVisibility(View.GONE);
                    }
                    if (swipeFresh != null) {
                        swipeFresh.setVisibility(View.VISIBLE);
                    }
                    if (CouponFragment.this.page == 1) {
                        CouponFragment.this.couponList.clear();
                    }
                    CouponFragment.this.couponList.addAll(couponList);
                    if (CouponFragment.this.page > 1) {
                        tv_footer.setText("");
                    }
                } else {
                    // On an empty first page, the empty view replaces the list and the bottom bar
                    // is hidden too. An empty later page instead shows the end-of-list footer.
                    if (CouponFragment.this.page == 1) {
                        CouponFragment.this.couponList.clear();
                        if (ll_emptyView != null) {
                            ll_emptyView.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.GONE);
                        }
                        if (swipeFresh != null) {
                            swipeFresh.setVisibility(View.GONE);
                        }
                    } else {
                        tv_footer.setText("———— 已经到底了 ————");
                        tv_footer.setVisibility(View.VISIBLE);
                        if (ll_emptyView != null) {
                            ll_emptyView.setVisibility(View.GONE);
                        }
                        if (swipeFresh != null) {
                            swipeFresh.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // With fewer than 10 coupons overall, the footer is hidden regardless of its text.
                // For example, 4 coupons on page 1 and none on page 2 leave no footer.
                if (CouponFragment.this.couponList.size() < 10) {
                    tv_footer.setVisibility(View.GONE);
                } else {
                    tv_footer.setVisibility(View.VISIBLE);
                }
                couponAdapter.notifyDataSetChanged();
            }

            // The spinners stop here and a page advanced for this request is stepped back. The list stays as it is.
            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                swipeFresh.setRefreshing(false);
                // For example, a failed load of page 3 sets page back to 2, so the next scroll to
                // the bottom asks for page 3 again. At page 1 nothing changes.
                if (page > 1) {
                    page--;
                    tv_footer.setText("");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, code-17 events no longer reach
        // the fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_gotoBuy)
    public void onClick(View v) {
        switch (v.getId()) {
            // The VIP-type extra is 3 for a VIP user and 1 otherwise. vipType and the source extra
            // are the same in both cases.
            case R.id.tv_gotoBuy:
                Intent intent = new Intent(context, VIPBuyActivity.class);
                intent.putExtra("vipType", 1);
                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_appVip");
                if (CommonUtil.isVIPUser(context)) {
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 3);
                }else {
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                }
                startActivity(intent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 17 restarts from page 1, so the reply replaces the list with a fresh first page.
        if (event.getCode() == 17) {
            page = 1;
            initData();
        }
    }
}
