/*
 * Shows a banner page for the intent's id as a list of templates under a collapsing header. One
 * request supplies the background colour, two header images and the templates for RemindAdapter.
 * initView then fades between the images as the app bar moves. isForbidScroll is assigned false
 * before initView runs, so the header here always gets the scrolling flags and a zero Z
 * translation. Tapping share reports a fixed event string and fetches share data for a
 * ShareInviteDialog.
 */
package com.cylatec.app.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylatec.app.R;
import com.cylatec.app.adapter.RemindAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.BannerInfo;
import com.cylatec.app.bean.BannerShareBean;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.ShareInviteDialog;

import java.util.ArrayList;
import java.util.List;

public class RemindActivity extends BaseActivity {
    @BindView(R.id.rc_remind)
    RecyclerView rc_remind;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.ll_rootView)
    LinearLayout ll_rootView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    private RemindAdapter remindAdapter;
    /**
     * The same instance goes to RemindAdapter in onCreate; onSuccess empties and refills it, then
     * calls notifyDataSetChanged.
     */
    private List<BannerInfo.TemplateBean> template = new ArrayList<>();
    /**
     * Read from the intent extra "id"; it stays null without that extra and is still passed to
     * both requests.
     */
    private String id;

    /**
     * Assigned false in onSuccess just before initView reads it, and at no other point.
     */
    private boolean isForbidScroll;

    @Override
    public int setLayout() {
        return R.layout.activity_remind;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // The adapter is attached before the request starts, so the response only has to refill
        // the shared list.
        rc_remind.setLayoutManager(new LinearLayoutManager(this));
        remindAdapter = new RemindAdapter(this, template);
        rc_remind.setAdapter(remindAdapter);
        initData();
    }

    private void initData() {
        // The loading indicator is hidden on both success and failure.
        LoadingUtil.showLoading(this);
        NetRequestUtil.bannerInfo(id, new BaseObserver<BaseResult<BannerInfo>>() {
            @Override
            public void onSuccess(BaseResult<BannerInfo> bannerInfoBaseResult) {
                LoadingUtil.hideLoading();
                if (bannerInfoBaseResult != null && bannerInfoBaseResult.getData() != null) {
                    BannerInfo bean = bannerInfoBaseResult.getData();
                    String color = bean.getBanner().getColor();//BANNER背景颜色
                    // parseColor throws IllegalArgumentException unless the string has a form such
                    // as #RRGGBB or #AARRGGBB.
                    ll_rootView.setBackgroundColor(Color.parseColor(color));
                    Glide.with(RemindActivity.this).load(bean.getBanner().getBg_img()).into(iv_bg);//顶部图片
                    Glide.with(RemindActivity.this).load(bean.getBanner().getBg_img1()).into(iv_top);//顶部图片
                    // An empty or missing template list skips initView, leaving no offset listener
                    // and the layout's own scroll flags.
                    if (bean.getTemplate() != null && bean.getTemplate().size() > 0) {
                        template.clear();
                        template.addAll(bean.getTemplate());
                        remindAdapter.notifyDataSetChanged();
                        // initView reads this flag to choose its scroll flags, so it is set first.
                        isForbidScroll = false;
                        initView();
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    private void initView() {
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of -75 with a range of 300 gives 0.25, so iv_bg shows at 0.75 and
                // iv_top at 0.25; fully collapsed, the two are swapped.
                float v1 = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int offset = Math.abs(verticalOffset);
                Log.e("xxxx", v1 + "");
                // There is no return in this branch, so the two setAlpha calls below still run and
                // replace the 0 alpha given to iv_top.
                if (isForbidScroll) {
                    iv_top.setAlpha(0);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                }
                iv_bg.setAlpha(1 - v1);
                iv_top.setAlpha(v1);
            }
        });
        // This cast is valid only while collapsingToolbarLayout sits directly inside an
        // AppBarLayout.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        if (isForbidScroll) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            rc_remind.setTranslationZ(CommonUtil.dp2px(this, 100.0F));
        } else {
            // The toolbar layout scrolls and collapses with the list, and the list's Z translation
            // is dp2px of 0.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            rc_remind.setTranslationZ(CommonUtil.dp2px(this, 0.0F));
        }
    }


    /**
     * RemindActivity_ViewBinding routes both icons here, and the view id decides between closing
     * and sharing.
     */
    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // Reported before the share request is sent, regardless of that request's outcome.
                UmEventUtil.onEvent(this, "shouyetuijianyongyifenfx");
                bannerShare();
                break;
        }
    }

    /**
     * Asks for share data for the same id and copies title, description, url and thumb into a
     * ShareBean for the dialog; a failure or a null reply does nothing.
     */
    private void bannerShare() {
        NetRequestUtil.bannerShare(id, new BaseObserver<BaseResult<BannerShareBean>>() {
            @Override
            public void onSuccess(BaseResult<BannerShareBean> shareBeanBaseResult) {
                if (shareBeanBaseResult != null && shareBeanBaseResult.getData() != null) {
                    BannerShareBean bean = shareBeanBaseResult.getData();
                    ShareBean shareBean = new ShareBean();
                    ShareBean.ShareInfoBean infoBean = new ShareBean.ShareInfoBean();
                    infoBean.setTitle(bean.getTitle());
                    infoBean.setDesc(bean.getDesc());
                    infoBean.setUrl(bean.getUrl());
                    infoBean.setThumb(bean.getThumb());
                    shareBean.setShareInfo(infoBean);
                    ShareInviteDialog invite = new ShareInviteDialog(RemindActivity.this, shareBean);
                    invite.show();
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {

            }
        });
    }
}
