/*
 * Shows one tab of invitation templates: a pull-to-refresh list whose header holds a banner
 * carousel and, for the 精选 tab only, a category grid and a horizontal row of collections. onCreate
 * reads the tab label from the arguments, and onCreateView maps it to a request parameter that
 * getMuBanData sends when it loads the template data. A successful response refills, in place, the
 * three lists the adapters already hold, and setHeaderData rebuilds the banner. loadFinish and
 * bannerList outlive the view, so a recreated view reuses loaded data instead of requesting again.
 * Clicks on categories, collections and banners either start an activity or post a MessageEvent on
 * EventBus.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.home.CollectionActivity;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.activity.home.LeiXingActivity;
import com.cylatec.app.activity.home.RemindActivity;
import com.cylatec.app.activity.mine.GetFreeKqActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.adapter.HeaderCatAdapter;
import com.cylatec.app.adapter.HomeAdapter;
import com.cylatec.app.adapter.HomeCollectAdapter;
import com.cylatec.app.adapter.ImageAdapter;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.DataBean;
import com.cylatec.app.bean.result.HomeTemPlateResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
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

public class InvitationClassificationFragment extends Fragment {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;
    /**
     * Bundle key under which newInstance stores the tab label and onCreate reads it back into
     * type.
     */
    private static final String TYPE = "invite_type";
    private String type;
    /**
     * Set only by the label mapping in onCreateView; for a label outside the four handled ones it
     * keeps its current value and is passed as is to HomeAdapter and to the request.
     */
    String param = null ; //tuijian 推荐 ,h5 翻页,poster 海报
    /**
     * Read from shared preferences on each view creation; sent with every template request and
     * handed to HeaderCatAdapter.
     */
    private String HOLIDAY;

    private HomeAdapter homeAdapter;
    private HeaderCatAdapter headerCatAdapter;
    private HomeCollectAdapter homeCollectAdapter;
    private TextView tv_footer;
    private Banner banner;
    /**
     * Becomes true after a successful response and false after a failure; onCreateView starts a
     * request only while it is false.
     */
    private boolean loadFinish;
    /**
     * The last banner list given to setHeaderData, replayed onto the banner of a recreated view.
     */
    private List<HomeTemPlateResult.BannerBean> bannerList;

    /**
     * These three lists are created once and passed to their adapters; later code only clears and
     * refills them, never reassigns them, so the adapters always read the current data.
     */
    private List<HomeTemPlateResult.TemplateBean> template = new ArrayList<>();
    private List<HomeTemPlateResult.TopCatBean> topCatBeanList = new ArrayList<>();
    private List<HomeTemPlateResult.CollectionBean> collectionBeanList = new ArrayList<>();

    public InvitationClassificationFragment() {
    }

    /**
     * The label travels in the arguments bundle, which Android restores when it recreates the
     * fragment, so onCreate can read it again.
     */
    public static InvitationClassificationFragment newInstance(String param1) {
        InvitationClassificationFragment fragment = new InvitationClassificationFragment();
        Bundle args = new Bundle();
        args.putString(TYPE, param1);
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
        View view = inflater.inflate(R.layout.fragment_invitation_classification, container, false);
        // Binding must come before initView, which uses recyclerView and swipeRefreshLayout at
        // once; those fields are null until bound.
        ButterKnife.bind(this,view);
        context = getActivity();
        // For example, type "海报" sets param to "poster". A null or empty type skips the mapping
        // entirely.
        if (!TextUtils.isEmpty(type)) {
            if (TextUtils.equals("精选",type)) {
                param = "tuijian";
            } else if (TextUtils.equals("翻页",type)) {
                param = "h5";
            } else if (TextUtils.equals("长页",type)) {
                param = "long_page";
            } else if (TextUtils.equals("海报",type)) {
                param = "poster";
            }
        }
        HOLIDAY = (String) SharedPreferencesUtils.getParam(context,"HOLIDAY","");
        initView();
        recyclerView.setVisibility(View.VISIBLE);
        // On the first view, or after a failed load, data is requested, with a loading dialog only
        // on the 精选 tab. After a successful load, the lists are still inside the reused adapters,
        // so only the new banner widget needs refilling from bannerList.
        if (!loadFinish){
            if (TextUtils.equals("精选", type))
                LoadingUtil.showLoading(context);
            getMuBanData(param,false);
        } else if (bannerList != null) {
            setHeaderData(bannerList);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {
        // Runs on every view creation. The three adapters are created only when null, so across
        // views they keep pointing at the same three lists.
        recyclerView.setLayoutManager(new LinearLayoutManagerWrap(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (homeAdapter == null)
            homeAdapter = new HomeAdapter(context,param,template);
        // A new header is inflated for each view, so banner always refers to the current header's
        // carousel, which setHeaderData fills.
        View headerView = LayoutInflater.from(context).inflate(R.layout.home_header,null);
        banner = headerView.findViewById(R.id.banner);
        banner.setScrollTime(300);
        RecyclerView rc_cat = headerView.findViewById(R.id.rc_cat);
        RecyclerView rc_heJi = headerView.findViewById(R.id.rc_heJi);
        LinearLayout ll_heJi = headerView.findViewById(R.id.ll_heJi);
        // Only the 精选 tab creates the category and collection adapters; other tabs hide both rows
        // and leave those adapters null, which is why getMuBanData checks for null before
        // notifying them.
        if (TextUtils.equals("精选",type)){
            rc_cat.setVisibility(View.VISIBLE);
            ll_heJi.setVisibility(View.VISIBLE);
            rc_cat.setLayoutManager(new GridLayoutManagerWrap(context,5));
            if (headerCatAdapter == null)
                headerCatAdapter = new HeaderCatAdapter(context,topCatBeanList,HOLIDAY);
            rc_cat.setAdapter(headerCatAdapter);
            headerCatAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The analytics event named by the item is logged first. A scene value of "mv"
                    // then posts a MessageEvent; any other scene opens FilterMuBanActivity with
                    // that scene under "leixing_changjing".
                    UmEventUtil.onEvent(context, topCatBeanList.get(position).getEvent());
                    if (TextUtils.equals("mv",topCatBeanList.get(position).getChangjing())){
                        MessageEvent messageEvent = new MessageEvent(38,"4");
                        EventBus.getDefault().post(messageEvent);
                    }else {
                        Intent intent = new Intent(context, FilterMuBanActivity.class);
                        intent.putExtra("leixing_changjing",topCatBeanList.get(position).getChangjing());
                        context.startActivity(intent);
                    }
                }
            });
            rc_heJi.setLayoutManager(new LinearLayoutManagerWrap(context,LinearLayoutManager.HORIZONTAL,false));
            if (homeCollectAdapter == null)
                homeCollectAdapter = new HomeCollectAdapter(context,collectionBeanList);
            rc_heJi.setAdapter(homeCollectAdapter);
            homeCollectAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // When CommonUtil.doubleClick returns true, the click is ignored before any
                    // event is logged.
                    if (CommonUtil.doubleClick())
                    {
                        return;
                    }
                    UmEventUtil.onEvent(context, collectionBeanList.get(position).getEvent());
                    // Here the item's title is compared with "mv"; on a match the same
                    // MessageEvent as the category grid is posted, otherwise CollectionActivity
                    // opens with the collection's id.
                    if (TextUtils.equals("mv",collectionBeanList.get(position).getTitle())){
                        MessageEvent messageEvent = new MessageEvent(38,"4");
                        EventBus.getDefault().post(messageEvent);
                    }else {
                        HomeTemPlateResult.CollectionBean bean = collectionBeanList.get(position);
                        Intent intent = new Intent(context, CollectionActivity.class);
                        intent.putExtra("id",bean.getId());
                        startActivity(intent);
                    }
                }
            });

        }else{
            rc_cat.setVisibility(View.GONE);
            ll_heJi.setVisibility(View.GONE);
        }

        // The header is attached to the adapter before the adapter is set on the list, so the
        // first layout already includes it.
        homeAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(homeAdapter);

        swipeRefreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.IndianRed));
        // A refresh is tried only with a network connection. Otherwise the spinner is stopped at
        // once and a toast is shown, so the indicator never stays spinning with no request behind
        // it.
        swipeRefreshLayout.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (CommonUtil.isNetworkConnected(context)){
                    getMuBanData(param,true);
                }else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtil.mYToast("网络未连接，请稍后再试",R.mipmap.icon_notice_fail,1000);
                }
            }
        });
    }

    /**
     * FRESH is true for pull-to-refresh and false for the first load. Lists are cleared and
     * refilled in place so the adapters, which hold these
     * same lists, see the new data on notify.
     */
    private void getMuBanData(String param,boolean FRESH) {
        // The request carries the tab parameter, the app version name and HOLIDAY. Both callbacks
        // hide the loading dialog and stop the refresh spinner, so either outcome resets the
        // loading UI.
        NetRequestUtil.homeTemplate(param, CommonUtil.getVersionName(context), HOLIDAY, new BaseObserver<BaseResult<HomeTemPlateResult>>() {
            @Override
            public void onSuccess(BaseResult<HomeTemPlateResult> baseResult) {
                LoadingUtil.hideLoading();
                recyclerView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
                loadFinish = true;
                // Each section is replaced only when the response has a non-empty list for it; a
                // null or empty section keeps the old data. For example, a response with templates
                // but no topCat refreshes the list and the banner but leaves the category grid as
                // it was.
                if(baseResult!= null && baseResult.getData()!=null){
                    HomeTemPlateResult result = baseResult.getData();
                    if (result.getTemplate()!= null && result.getTemplate().size()>0){
                        template.clear();
                        template.addAll(result.getTemplate());
                        homeAdapter.notifyDataSetChanged();
                        // The banner is rebuilt only inside the template branch, so a response
                        // with banners but no templates leaves the banner unchanged.
                        setHeaderData(result.getBanner());
                        // The footer is added only once; each refresh would otherwise
                        // stack one more.
                        if (tv_footer == null){  //避免footer 叠加
                            View footView = LayoutInflater.from(context).inflate(R.layout.home_footer,null);
                            tv_footer = footView.findViewById(R.id.tv_footer);
                            homeAdapter.addFootView(footView);
                        }
                    }
                    if (result.getTopCat() != null && result.getTopCat().size()>0){
                        topCatBeanList.clear();
                        topCatBeanList.addAll(result.getTopCat());
                        if (headerCatAdapter != null){
                            headerCatAdapter.notifyDataSetChanged();
                        }

                    }
                    if (result.getCollection() != null && result.getCollection().size()>0){
                        collectionBeanList.clear();
                        collectionBeanList.addAll(result.getCollection());
                        if (homeCollectAdapter != null){
                            homeCollectAdapter.notifyDataSetChanged();
                        }

                    }

                }
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                // Resetting the flag makes the next onCreateView request again; the current view
                // keeps whatever it showed before.
                loadFinish = false;

            }
        });
    }

    /**
     * Saves the list for replay on a recreated view, converts it with DataBean.getHeaderBannerData
     * for a new ImageAdapter, and replaces the carousel's adapter, indicator and click listener on
     * each call.
     */
    private void setHeaderData(List<HomeTemPlateResult.BannerBean> beans){
        bannerList = beans;
        List<DataBean> listData = DataBean.getHeaderBannerData(beans);
        ImageAdapter adapter = new ImageAdapter(context,listData);
        banner.setAdapter(adapter)
                .setIndicator(new CircleIndicator(context))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        if (CommonUtil.doubleClick())
                        {
                            return;
                        }
                        // The click position indexes beans, the same list converted for the
                        // adapter, so it selects the banner that was tapped.
                        HomeTemPlateResult.BannerBean bean = beans.get(position);
                        // "webview" opens the banner's url and title in WebViewActivity. "native"
                        // picks a screen by the url value: member, share, h5/longPage/poster, card
                        // or rec. Any other type, or a native url outside these values, does
                        // nothing.
                        if (TextUtils.equals("webview",bean.getType())){
                            UmEventUtil.onEvent(context, bean.getEvent());
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("web_url", bean.getUrl());
                            intent.putExtra("web_title", bean.getTitle());
                            context.startActivity(intent);
                        }else if (TextUtils.equals("native",bean.getType())){
                            if (TextUtils.equals("member",bean.getUrl())){
                                UmEventUtil.onEvent(context, bean.getEvent());
                                Intent intent = new Intent(context, VIPBuyActivity.class);
                                intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_appVip");
                                startActivity(intent);
                            }else if (TextUtils.equals("share",bean.getUrl())){
                                UmEventUtil.onEvent(context, bean.getEvent());
                                Intent intent_invite = new Intent(context, WebViewActivity.class);
                                intent_invite.putExtra("web_url", "https://h5.invite.example/mobile/#/InviteFrends");
                                intent_invite.putExtra("web_title", "邀请好友");
                                startActivity(intent_invite);

                            }else if (TextUtils.equals("h5",bean.getUrl())||TextUtils.equals("longPage",bean.getUrl())||TextUtils.equals("poster",bean.getUrl())){
                                UmEventUtil.onEvent(context, bean.getEvent());
                                Intent intent = new Intent(context, LeiXingActivity.class);
                                intent.putExtra("id",String.valueOf(bean.getId()));
                                startActivity(intent);
                            }else if (TextUtils.equals("card",bean.getUrl())){
                                // With an empty stored SP_LOGIN value, a MessageEvent is posted
                                // instead and no analytics event is logged. Otherwise the event is
                                // logged and GetFreeKqActivity opens with "from" set to "home".
                                if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(context, "SP_LOGIN", ""))) {
                                    EventBus.getDefault().post(new MessageEvent(5, "fromHome"));
                                }else{
                                    UmEventUtil.onEvent(context, bean.getEvent());
                                    Intent intent = new Intent(context, GetFreeKqActivity.class);
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                }
                            }else if (TextUtils.equals("rec",bean.getUrl())){
                                UmEventUtil.onEvent(context, bean.getEvent());
                                Intent intent = new Intent(context, RemindActivity.class);
                                intent.putExtra("id",String.valueOf(bean.getId()));
                                startActivity(intent);
                            }
                        }
                    }
                });
    }
}
