/*
 * Shows a banner page for the id passed in the intent, filling a RecyclerView of templates under a
 * collapsing app bar. One request loads the banner colour, two header images and the templates.
 * When templates arrive, initData decides from their count whether the header is locked. initView
 * then applies that choice to the scroll flags and the list's Z translation, and fades between the
 * two header images as the app bar offset changes. The share icon reports the event string from
 * the same response, then sends a second request whose reply opens a share dialog.
 */
package com.cylatec.app.activity.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylatec.app.R;
import com.cylatec.app.adapter.LeiXingAdapter;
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
import com.cylatec.app.widget.AppBarBehavior;
import com.cylatec.app.widget.dialog.ShareInviteDialog;

import java.util.ArrayList;
import java.util.List;

public class LeiXingActivity extends BaseActivity {
    @BindView(R.id.rc_leixing)
    RecyclerView rc_leixing;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.fl_rootView)
    FrameLayout fl_rootView;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    private LeiXingAdapter leiXingAdapter;
    /**
     * The same instance is handed to LeiXingAdapter in onCreate; onSuccess clears and refills it
     * rather than replacing it, then notifies the adapter.
     */
    private List<BannerInfo.TemplateBean> template = new ArrayList<>();
    /**
     * Taken from the intent extra "id"; it stays null when the extra is absent and is still sent
     * with both requests.
     */
    private String id;

    /**
     * True when the header must stay fixed; assigned only in onSuccess, just before initView reads
     * it.
     */
    private boolean isForbidScroll;
    /**
     * Filled from the banner response, so it is null if share is tapped before that response
     * arrives.
     */
    private String event;

    @Override
    public int setLayout() {
        return R.layout.activity_leixing;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
        }
        // The list gets its manager and adapter before initData, so the later response only has to
        // refill the shared list and notify.
        rc_leixing.setLayoutManager(new LinearLayoutManager(this));
        leiXingAdapter = new LeiXingAdapter(this, template);
        rc_leixing.setAdapter(leiXingAdapter);
        initData();
    }

    private void initData() {
        // Both onSuccess and onFailure hide the indicator, so it is cleared whichever way the
        // request ends.
        LoadingUtil.showLoading(this);
        NetRequestUtil.bannerInfo(id, new BaseObserver<BaseResult<BannerInfo>>() {
            @Override
            public void onSuccess(BaseResult<BannerInfo> bannerInfoBaseResult) {
                LoadingUtil.hideLoading();
                if (bannerInfoBaseResult != null && bannerInfoBaseResult.getData() != null) {
                    BannerInfo bean = bannerInfoBaseResult.getData();
                    // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                    // IllegalArgumentException for any other string.
                    String color = bean.getBanner().getColor();
                    event = bean.getEvent();
                    fl_rootView.setBackgroundColor(Color.parseColor(color));
                    Glide.with(LeiXingActivity.this).load(bean.getBanner().getBg_img()).into(iv_bg);
                    Glide.with(LeiXingActivity.this).load(bean.getBanner().getBg_img1()).into(iv_top);
                    // With no templates, initView is never called, so no offset listener or scroll
                    // flags are set and only the banner is shown.
                    if (bean.getTemplate() != null && bean.getTemplate().size() > 0) {
                        template.clear();
                        template.addAll(bean.getTemplate());
                        leiXingAdapter.notifyDataSetChanged();
                        //只返回一种类型且数据不超过6条时禁止滑动
                        if (template.size() == 1 && template.get(0).getData().size() <= 6) {
                            isForbidScroll = true;
                        } else {
                            isForbidScroll = false;
                        }
                        // Must come after isForbidScroll is assigned, since initView reads it once
                        // here and again on every offset change.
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
                // Fraction collapsed, from 0 when expanded to 1 when fully collapsed: an offset of
                // -150 with a range of 300 gives 0.5, so both images are half visible.
                float v1 = Float.valueOf(Math.abs(verticalOffset)) / Float.valueOf(appBarLayout.getTotalScrollRange());
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int offset = Math.abs(verticalOffset);
                Log.e("aaa", v1 + "");
                // When locked, the top image stays hidden and the back and share icons are forced
                // visible, and the return skips the fade below.
                if (isForbidScroll) {
                    iv_top.setAlpha(0);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_share.setVisibility(View.VISIBLE);
                    return;
                }
                iv_top.setAlpha(v1);
                iv_bg.setAlpha(1 - v1);
            }
        });
        // This cast holds only while collapsingToolbarLayout is a direct child of an AppBarLayout.
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        if (isForbidScroll) {
            // Without SCROLL_FLAG_SCROLL the layout does not scroll off, and the list is raised on
            // the Z axis by dp2px of 100.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            rc_leixing.setTranslationZ(CommonUtil.dp2px(this, 100.0F));
        } else {
            // In the scrolling case the header collapses together with the list, and the list's Z
            // translation is set back to dp2px of 0.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
            rc_leixing.setTranslationZ(CommonUtil.dp2px(this, 0.0F));
        }
        // This threshold is wider than the lock's: one template with up to 9 items, for example 8,
        // gets fresh MATCH_PARENT by WRAP_CONTENT params carrying an AppBarBehavior, and these
        // replace the app bar's earlier params.
        if (template.size() == 1 && template.get(0).getData().size() <= 9) {
            CoordinatorLayout.LayoutParams params1 = new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
            params1.setBehavior(new AppBarBehavior());
            appbar.setLayoutParams(params1);
        }
    }


    /**
     * Both icons are wired to this method by LeiXingActivity_ViewBinding, and the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // The event is reported before the share request goes out, whether or not that
                // request later succeeds.
                UmEventUtil.onEvent(this, event);
                bannerShare();
                break;
        }
    }

    /**
     * Resends the banner id and copies title, description, url and thumb from the reply into a
     * ShareBean for ShareInviteDialog; a null reply or a failure shows nothing.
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
                    ShareInviteDialog invite = new ShareInviteDialog(LeiXingActivity.this, shareBean);
                    invite.show();
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {

            }
        });
    }
}
