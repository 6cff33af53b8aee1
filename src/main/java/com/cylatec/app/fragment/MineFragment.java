/*
 * Shows the signed-in user's profile screen, with avatar, name, membership level, expiry and card
 * count, and routes taps to settings, coupons, orders, help, feedback, sharing, customer service,
 * an external video app and an image editor. Profile data first comes from the JSON cached under
 * the "USERINFO" preference key when the view is built. It is then refreshed over the network on
 * pull-to-refresh or on certain EventBus codes, and each successful refresh rewrites that cache.
 * intData is the single place that copies a UserInfoBean into the views and into the fields that
 * later click handlers read, such as level.
 */
package com.cylatec.app.fragment;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.activity.daping.activity.LargeImgEditActivity;
import com.cylatec.app.activity.mine.CouponActivity;
import com.cylatec.app.activity.mine.FeedBackActivity;
import com.cylatec.app.activity.mine.FeedBackListActivity;
import com.cylatec.app.activity.mine.GeRenInfoActivity;
import com.cylatec.app.activity.mine.HelpCenterActivity;
import com.cylatec.app.activity.mine.OrderQueryActivity;
import com.cylatec.app.activity.mine.SettingActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.result.FeedBackListResult;
import com.cylatec.app.bean.result.ServiceBean;
import com.cylatec.app.bean.result.ShareResult;
import com.cylatec.app.bean.result.UserInfoBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.ServiceDialog;
import com.cylatec.app.widget.dialog.ShareInviteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MineFragment extends Fragment {
    /**
     * Argument keys that newInstance uses to store its two strings in the fragment's arguments
     * bundle.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.tv_vip1)
    TextView tv_vip1;
    @BindView(R.id.tv_vip2)
    TextView tv_vip2;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_kaQuanSL)
    TextView tv_kaQuanSL;
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.tv_teQuan)
    TextView tv_teQuan;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    @BindView(R.id.iv_video)
    ImageView iv_video;
    @BindView(R.id.iv_mvEditor)
    ImageView iv_mvEditor;

    /**
     * Slots for the two strings passed through newInstance.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Set from getActivity() in onCreateView and used as the Context for intents, preferences,
     * dialogs and image loading.
     */
    private Context context;
    /**
     * Filled by intData from the latest user info and forwarded to GeRenInfoActivity when the name
     * or avatar is tapped; they stay null until intData has run once.
     */
    private String headImgUrl;
    private String nickName;
    private String phone;
    private Long end_time;
    /**
     * Membership level from the last intData call; the membership button handler reads it to pick
     * the VIP type extra.
     */
    private int level;
    private long mExitTime;

    /**
     * Creates the fragment and stores both strings in its arguments bundle under ARG_PARAM1 and
     * ARG_PARAM2.
     */
    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must come before initView, because initView and intData use the @BindView
        // fields.
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();

        // Paired with the unregister in onDestroy; from here on onMessageEvent receives
        // MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * Sets up pull-to-refresh and fills the views from the cached profile, so the screen shows
     * data before any network call returns.
     */
    private void initView() {
        swipeRefreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped in both callbacks of getUserInfo, so a failed refresh
                // does not leave it spinning.
                getUserInfo();
            }
        });

        Gson gson = new Gson();
        String loginInfo = (String) SharedPreferencesUtils.getParam(context, "USERINFO", "");
        // An empty cache, for example before the first successful fetch, leaves the views at their
        // layout defaults.
        if (!TextUtils.isEmpty(loginInfo)) {
            UserInfoBean infoBean = gson.fromJson(loginInfo, UserInfoBean.class);
            if (infoBean != null) {
                intData(infoBean);
            }
        }
    }

    /**
     * One handler for every clickable view; view.getId() picks the branch, and ids not listed in a
     * case do nothing.
     */
    @OnClick({R.id.iv_video, R.id.iv_setting, R.id.tv_teQuan, R.id.ll_coupon, R.id.ll_order, R.id.ll_help, R.id.ll_feedback, R.id.ll_share, R.id.ll_service, R.id.iv_mvEditor, R.id.tv_phoneNum, R.id.iv_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                // When CommonUtil.doubleClick() reports true the tap is dropped; only settings,
                // service and share use this check.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                Intent settingIntent = new Intent(context, SettingActivity.class);

                // Reads the cached profile again instead of the fields, so settings gets whatever
                // the last successful fetch stored; an empty cache starts settings with no extras.
                Gson gson = new Gson();
                String loginInfo = (String) SharedPreferencesUtils.getParam(context, "USERINFO", "");
                if (!TextUtils.isEmpty(loginInfo)) {
                    UserInfoBean infoBean = gson.fromJson(loginInfo, UserInfoBean.class);
                    if (infoBean != null) {
                        settingIntent.putExtra("phoneNum", infoBean.getTel());
                        settingIntent.putExtra("nickName", infoBean.getWx_name());
                        settingIntent.putExtra("headImgUrl", infoBean.getHeadimg());
                    }
                }
                context.startActivity(settingIntent);
                break;
            case R.id.ll_service:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                cservice();
                break;
            case R.id.iv_video:
                // Launches an activity in another installed app by explicit package and class
                // name; if that app is absent, startActivity throws ActivityNotFoundException.
                try {
                    Intent mvEditorIntent = new Intent();
                    mvEditorIntent.setClassName("com.cylatec.mv", "com.cylatec.mv.modules.mainpage.splash.SplashActivity");
                    startActivity(mvEditorIntent);
                } catch (Exception e) {
                    // Only a missing activity leads to the download page; any other exception is
                    // caught and ignored.
                    if (e instanceof ActivityNotFoundException) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri uri = Uri.parse("https://v.app.example/index/preview/app_down?from=H5App");
                        intent.setData(uri);
                        // resolveActivity returns null when no app can handle the VIEW intent, and
                        // then a toast is shown instead of the chooser.
                        if (intent.resolveActivity(context.getPackageManager()) != null) { //真的找到了
                            intent.resolveActivity(context.getPackageManager());
                            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
                        } else {
                            ToastUtil.showShortToast("链接错误或无浏览器");
                        }
                    }
                }
                break;
            case R.id.tv_teQuan:
                // The branch is chosen from the button text that intData set, not from level
                // directly: levels 1 and 3 show the first label and levels 2, 4 and 5 show the
                // second.
                if ("开通会员".equals(tv_teQuan.getText().toString())) {
                    UmEventUtil.onEvent(context, "gerenkthy");
                    Intent intent = new Intent(context, VIPBuyActivity.class);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_appVip");
                    startActivity(intent);
                } else if ("我的会员".equals(tv_teQuan.getText().toString())) {
                    UmEventUtil.onEvent(context, "gerenwdhy");
                    Intent intent = new Intent(context, VIPBuyActivity.class);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_appVip");
                    // Example: level 4 opens VIPBuyActivity with type 2, level 2 or 5 with type 1;
                    // any other level here adds no type extra.
                    if (level == 2 || level == 5) {
                        intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                    } else {
                        if (level == 4) {
                            intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 2);
                        }
                    }
                    startActivity(intent);
                }
                break;
            case R.id.ll_coupon:
                Intent couponIntent = new Intent(context, CouponActivity.class);
                startActivity(couponIntent);
                break;
            case R.id.ll_order:
                Intent orderIntent = new Intent(context, OrderQueryActivity.class);
                startActivity(orderIntent);
                break;
            case R.id.ll_help:
                Intent helpIntent = new Intent(context, HelpCenterActivity.class);
                startActivity(helpIntent);
                break;
            case R.id.ll_feedback:
                // Opens a screen only after the server answers, so this tap goes through the
                // loading dialog and a network round trip.
                getFeedbackList();
                break;
            case R.id.ll_share:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                shareApp();
                break;
            case R.id.iv_mvEditor:
                // With several permissions, RxPermissions emits one Boolean that is true only when
                // every requested permission is granted, so both storage permissions are needed to
                // open the editor.
                RxPermissions permissions = new RxPermissions(getActivity());
                permissions.setLogging(true);
                permissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isOk) throws Exception {
                                if (isOk) {
                                    Intent intent = new Intent(context, LargeImgEditActivity.class);
                                    startActivity(intent);
                                } else {
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });
                break;
            case R.id.tv_phoneNum:
            case R.id.iv_head:
                // Passes the fields from the last intData call, which can differ from the cache if
                // a later fetch failed.
                Intent infoIntent = new Intent(context, GeRenInfoActivity.class);
                infoIntent.putExtra("nickName", nickName);
                infoIntent.putExtra("headImgUrl", headImgUrl);
                infoIntent.putExtra("phone", phone);
                startActivity(infoIntent);
                break;
        }
    }

    /**
     * Fetches share content from the server and shows the invite dialog; the loading indicator
     * shown first is hidden in both callbacks.
     */
    private void shareApp() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.shareApp(CommonUtil.getUid(context), CommonUtil.getToken(context), new BaseObserver<BaseResult<ShareResult>>() {
            @Override
            public void onSuccess(BaseResult<ShareResult> data) {
                LoadingUtil.hideLoading();

                // A null result or a missing share_info shows no dialog and no message.
                if (data == null) {
                    return;
                }

                ShareResult shareResult = data.getData();
                if (shareResult != null && shareResult.getShare_info() != null) {
                    // Copies title, description, url and thumb field by field into the ShareBean
                    // type that ShareInviteDialog takes.
                    ShareBean shareBean = new ShareBean();
                    ShareBean.ShareInfoBean shareInfo = new ShareBean.ShareInfoBean();
                    shareInfo.setTitle(shareResult.getShare_info().getTitle());
                    shareInfo.setDesc(shareResult.getShare_info().getDesc());
                    shareInfo.setUrl(shareResult.getShare_info().getUrl());
                    shareInfo.setThumb(shareResult.getShare_info().getThumb());
                    shareBean.setShareInfo(shareInfo);
                    new ShareInviteDialog(getActivity(), shareBean).show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Decides which feedback screen to open from the server's count of earlier feedback.
     */
    private void getFeedbackList() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.getFeedbackList(CommonUtil.getUid(context), CommonUtil.getToken(context), 1, new BaseObserver<BaseResult<FeedBackListResult>>() {
            @Override
            public void onSuccess(BaseResult<FeedBackListResult> data) {
                LoadingUtil.hideLoading();
                if (data == null || data.getData() == null) {
                    return;
                }

                // Example: a total of 3 opens the feedback list, and a total of 0 opens the form
                // for new feedback.
                if (data.getData().getTotal() > 0) {
                    Intent intent = new Intent(context, FeedBackListActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, FeedBackActivity.class);
                    startActivity(intent);
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Asks the server for customer service data and shows it in ServiceDialog; a null result shows
     * nothing.
     */
    private void cservice() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.cservice(CommonUtil.getUid(context), CommonUtil.getToken(context), new BaseObserver<BaseResult<ServiceBean>>() {
            @Override
            public void onSuccess(BaseResult<ServiceBean> data) {
                LoadingUtil.hideLoading();
                if (data == null || data.getData() == null) {
                    return;
                }

                ServiceBean bean = data.getData();
                ServiceDialog dialog = new ServiceDialog(getActivity());
                // The inner data value of the ServiceBean is handed to the dialog as its code
                // image.
                dialog.setCodeImg(bean.getData());
                dialog.show();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the EventBus would keep a reference to the fragment and keep delivering
        // events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the view updates below are made on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Codes 1 and 17 both reload the profile; code 18 reloads and then posts code 19; other
        // codes are ignored.
        if (event.getCode() == 1) {
            getUserInfo();
        } else if (event.getCode() == 4) {
            // This local shadows the field; the event body is shown only when no nickname is
            // stored, otherwise the stored nickname stays.
            String nickName = (String) event.getBody();
            if (TextUtils.isEmpty(this.nickName)) {
                tv_phoneNum.setText("" + nickName);
            } else {
                tv_phoneNum.setText("" + this.nickName);
            }
        } else if (event.getCode() == 17) {
            getUserInfo();
        } else if (event.getCode() == 18) {
            getUserInfo2();
        }
    }

    /**
     * Reloads the profile, caches it as JSON under "USERINFO" and redraws through intData;
     * initView and the settings click read that same cache.
     */
    private void getUserInfo() {
        // The uid string is parsed to an int here, while the other requests pass it unchanged.
        NetRequestUtil.getUserInfo(Integer.valueOf(CommonUtil.getUid(context)), CommonUtil.getToken(context), new BaseObserver<BaseResult<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<UserInfoBean> data) {
                LoadingUtil.hideLoading();
                // Ends the pull-to-refresh animation whether or not the response holds data.
                swipeRefreshLayout.setRefreshing(false);
                if (data == null || data.getData() == null) {
                    return;
                }
                // Set only after a non-null profile arrives.
                Constants.isReLogin = false;

                UserInfoBean userInfoBean = data.getData();
                Gson gson = new Gson();
                String userInfo = gson.toJson(userInfoBean);
                // Saving before intData means the cache already holds the new profile when views
                // are redrawn or settings is opened.
                SharedPreferencesUtils.setParam(context, "USERINFO", userInfo);
                intData(userInfoBean);
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Same as getUserInfo, but after a successful refresh it posts MessageEvent 19 so that
     * listeners run after the cache and views are updated.
     */
    private void getUserInfo2() {
        NetRequestUtil.getUserInfo(Integer.valueOf(CommonUtil.getUid(context)), CommonUtil.getToken(context), new BaseObserver<BaseResult<UserInfoBean>>() {
            @Override
            public void onSuccess(BaseResult<UserInfoBean> data) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
                if (data == null || data.getData() == null) {
                    return;
                }
                Constants.isReLogin = false;

                UserInfoBean userInfoBean = data.getData();
                Gson gson = new Gson();
                String userInfo = gson.toJson(userInfoBean);
                SharedPreferencesUtils.setParam(context, "USERINFO", userInfo);
                intData(userInfoBean);

                // Posted only on success with data; failures and empty results post nothing.
                EventBus.getDefault().post(new MessageEvent(19));
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Copies the profile into fields and views; it is called from initView with cached data and
     * from both fetch methods with server data.
     */
    public void intData(UserInfoBean userInfoBean) {
        nickName = userInfoBean.getWx_name();
        headImgUrl = userInfoBean.getHeadimg();
        phone = userInfoBean.getTel();

        // The phone number is shown when there is no nickname.
        if (TextUtils.isEmpty(nickName)) {
            tv_phoneNum.setText("" + userInfoBean.getTel());
        } else {
            tv_phoneNum.setText("" + nickName);
        }

        // The placeholder is shown until the avatar loads.
        Glide.with(context).load(userInfoBean.getHeadimg()).placeholder(R.mipmap.icon_default_head).into(iv_head);
        // Shows the card count followed by a suffix, for example 2 becomes "2张".
        tv_kaQuanSL.setText(userInfoBean.getCard_count() + "张");
        level = userInfoBean.getLevel();
        end_time = userInfoBean.getEnd_time();
        // Levels 1 and 3 show an unpaid label and the open-membership button, levels 2 and 4 show
        // an expiry date, and level 5 shows lifetime validity; any other level leaves the labels
        // from the last call unchanged.
        if (userInfoBean.getLevel() == 1) {
            tv_vip1.setText("个人用户");
            tv_vip2.setText("开通会员");
            tv_endTime.setText("全场模板免费用");
            tv_vip1.setBackgroundResource(R.drawable.bg_person);
            tv_teQuan.setText("开通会员");
        } else if (userInfoBean.getLevel() == 2) {
            tv_vip1.setText("个人用户");
            tv_vip2.setText("个人VIP");
            // The end time is multiplied by 1000L before formatting, so a stored value of 90 is
            // passed on as 90000.
            tv_endTime.setText("到期时间：" + TimeUtil.timeFormat(userInfoBean.getEnd_time() * 1000L, "yyyy-MM-dd"));
            tv_vip1.setBackgroundResource(R.drawable.bg_person_vip);
            tv_teQuan.setText("我的会员");
        } else if (userInfoBean.getLevel() == 3) {
            tv_vip1.setText("商家用户");
            tv_vip2.setText("开通会员");
            tv_endTime.setText("全场模板免费用");
            tv_vip1.setBackgroundResource(R.drawable.bg_person);
            tv_teQuan.setText("开通会员");
        } else if (userInfoBean.getLevel() == 4) {
            tv_vip1.setText("商家用户");
            tv_vip2.setText("商家VIP");
            tv_endTime.setText("到期时间：" + TimeUtil.timeFormat(userInfoBean.getEnd_time() * 1000L, "yyyy-MM-dd"));
            tv_vip1.setBackgroundResource(R.drawable.bg_person_vip);
            tv_teQuan.setText("我的会员");
        } else if (userInfoBean.getLevel() == 5) {
            tv_vip1.setText("个人用户");
            tv_vip2.setText("个人VIP");
            tv_endTime.setText("到期时间：终身有效");
            tv_vip1.setBackgroundResource(R.drawable.bg_person_vip);
            tv_teQuan.setText("我的会员");
        }
    }
}
