/*
 * Searches templates by keyword and by up to eight filter fields, then shows the results in a
 * paged three-column grid. The screen also shows hot-search terms and a local search history. The
 * filter fields (leixing, price, changjing, cat, color, order, img_num, keywords) and page are
 * shared state. Each control changes some of them, usually resets page to 1, and calls
 * searchTemplate, which sends every field and merges the returned page into searchDataList.
 * onCreate seeds the fields from Intent extras, then runs initView, initData, initHisData and
 * initShaiXuanUI in that order. initData's hot-search code notifies hotSearchAdapter, which
 * initView creates. Only one of two panels is visible at a time: ll_search for typing or ll_result
 * for the grid.
 */
package com.cylatec.app.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.adapter.ChangJingPopAdapter;
import com.cylatec.app.adapter.ColorAdapter;
import com.cylatec.app.adapter.FengGePopAdapter;
import com.cylatec.app.adapter.HotSearchAdapter;
import com.cylatec.app.adapter.PicNumAdapter;
import com.cylatec.app.adapter.SearchResultAdapter;
import com.cylatec.app.adapter.TuiJianPopAdapter;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.GetParamBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.ChangJingResult;
import com.cylatec.app.bean.result.ColorBean;
import com.cylatec.app.bean.result.HotSearchResult;
import com.cylatec.app.bean.result.SearchTemplateResult;
import com.cylatec.app.bean.result.SearchTuiJianBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ScreenUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.FlowLayout;
import com.cylatec.app.widget.GridLayoutManagerWrap;
import com.cylatec.app.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * function:筛选模板详情页面
 */
public class FilterMuBanActivity extends BaseActivity {

    /**
     * Keyword box. It is made focusable when the user touches it or when the screen opens in
     * search mode. It is made non-focusable again after every successful searchTemplate response,
     * so the user must tap it to type again.
     */
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;
    /**
     * Typing panel that holds the hot terms and history. Its visibility is always set opposite to
     * ll_result wherever either one is toggled.
     */
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_result)
    LinearLayout ll_result;
    /**
     * Two-column grid of hot-search terms, backed by hotList.
     */
    @BindView(R.id.rc_hot)
    RecyclerView rc_hot;
    /**
     * Three-column result grid, backed by searchDataList. Its scroll listener drives paging.
     */
    @BindView(R.id.rc_muBan)
    RecyclerView rc_muBan;
    @BindView(R.id.ll_hisSearch)
    LinearLayout ll_hisSearch;
    /**
     * History chips. loadFlowLayout rebuilds them from hisList and removes the old chips first.
     */
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;
    private HotSearchAdapter hotSearchAdapter;
    /**
     * Backing list of hotSearchAdapter. It is filled from the network response or, as a fallback,
     * from JSON cached under "hotSearchResult".
     */
    private List<HotSearchResult.DataBean> hotList = new ArrayList<>();
    /**
     * Search history, newest first and capped at ten entries by initHisSearchData. It is stored as
     * a JSON string array under the "hisSearch" preference.
     */
    public List<String> hisList = new ArrayList<>();
    private SearchResultAdapter searchResultAdapter;
    @BindView(R.id.tv_changJing)
    TextView tv_changJing;
    @BindView(R.id.iv_changJing)
    ImageView iv_changJing;
    @BindView(R.id.tv_fengGe)
    TextView tv_fengGe;
    @BindView(R.id.iv_lajitong)
    ImageView iv_lajitong;
    @BindView(R.id.iv_tuijian)
    ImageView iv_tuijian;
    @BindView(R.id.iv_fengge)
    ImageView iv_fengge;
    @BindView(R.id.iv_shaiXuan)
    ImageView iv_shaiXuan;
    @BindView(R.id.tv_tuiJian)
    TextView tv_tuiJian;
    @BindView(R.id.tv_shaiXuan)
    TextView tv_shaiXuan;
    /**
     * Wraps the result grid. It is hidden, and ll_emptyView shown, only when page 1 comes back
     * empty.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_empty)
    TextView tv_empty;
    @BindView(R.id.ll_condition)
    LinearLayout ll_condition;
    /**
     * Backing list of searchResultAdapter. Page 1 replaces its contents and later pages are
     * appended.
     */
    private List<SearchTemplateResult.ListBean.DataBean> searchDataList = new ArrayList<>();
    /**
     * Styles of the currently chosen scene. It is rebuilt whenever a scene is picked and is shared
     * by reference with FengGePopAdapter.
     */
    private List<ChangJingResult.DataBean.StyleBean> styleList = new ArrayList<>();
    /**
     * Price filter: "" for none, or "free" or "vip". initShaiXuanUI counts an empty value as
     * unset.
     */
    private String price = "";
    /**
     * Scene id. 0 means the synthetic "全部" entry, i.e. no scene filter.
     */
    private int changjing = 0;
    /**
     * Colour filter value taken from the chosen ColorBean. An empty string counts as unset.
     */
    private String color = "";
    /**
     * Style id within the current scene. 0 means none. It is reset to 0 whenever the scene
     * changes, because styles belong to a scene.
     */
    private int cat = 0;
    private String keywords = "";
    /**
     * Sort order: "" for the default, or "hot" or "new". The tuiJian popup sets it by entry name.
     */
    private String order = "";
    /**
     * Template kind: "all", "h5", "long_page" or "poster". Only these four values are highlighted
     * in the filter panel.
     */
    private String leixing = "all";
    /**
     * One-based page number sent with every query. Filter, keyword and refresh actions reset it to
     * 1; scrolling to the end increments it.
     */
    private int page = 1;
    /**
     * Image-count filter holding the id of the chosen PicNum entry. The value 1 counts as unset in
     * initShaiXuanUI and is restored by the reset button.
     */
    private int img_num = 1;
    /**
     * Chooses the start mode. When true, the typing panel opens with the keyboard and no query
     * runs at startup.
     */
    private boolean isOpenFromSearch;
    private ChangJingResult changJingResult;
    private List<ChangJingResult.DataBean> changjingList = new ArrayList<>();
    private List<SearchTuiJianBean> tuiJianBeanList = new ArrayList<>();
    /**
     * Colour options. Their selection flags live on the beans, so a selection made in one filter
     * popup is still shown the next time the popup opens.
     */
    private List<ColorBean> colorBeanList = new ArrayList<>();
    /**
     * Image-count options from getParam. setSelected(1) marks the chosen entry and setSelected(2)
     * the others.
     */
    private List<GetParamBean.ResBean> picNumBeanList = new ArrayList<>();
    @BindView(R.id.ll_emptyView)
    LinearLayout ll_emptyView;
    @BindView(R.id.ll_fengge)
    LinearLayout ll_fengge;
    /**
     * Extra keys. Every value is read as a String; the changjing and cat extras must hold decimal
     * integers.
     */
    public static final String INTENT_TYPE = "leixing_type";
    public static final String INTENT_LEIXING = "leixing_leixing";
    public static final String INTENT_PRICE = "leixing_price";
    public static final String INTENT_ORDER = "leixing_order";
    public static final String INTENT_CHANGJING = "leixing_changjing";
    public static final String INTENT_KEYWORDS = "leixing_keywords";
    public static final String INTENT_CAT = "leixing_cat";
    /**
     * The running screen, set in onCreate and cleared in onDestroy. It is null whenever no
     * instance is alive.
     */
    public static FilterMuBanActivity instance;

    /**
     * Layout id handed to BaseActivity for the screen's content view.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_filter;
    }

    /**
     * Reads the extras into the filter fields before any init step runs, so that the first
     * searchTemplate call and every popup's highlighting already reflect the caller's choices.
     * Empty or missing extras fall back to the defaults ("all", "", 0).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (getIntent() != null) {
            // Missing extra reads as false, so the screen opens in result mode by default.
            isOpenFromSearch = getIntent().getBooleanExtra("isOpenFromSearch", false);
            //模版分类
            if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_LEIXING))) {
                // INTENT_LEIXING takes precedence; INTENT_TYPE is consulted only when
                // INTENT_LEIXING is empty.
                leixing = getIntent().getStringExtra(INTENT_LEIXING);
            } else if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_TYPE))) {
                leixing = getIntent().getStringExtra(INTENT_TYPE);
                // "tuijian" is not one of the four values the filter panel handles, so it is
                // mapped to "all".
                if ("tuijian".equals(leixing)) {
                    leixing = "all";
                }
            } else {
                leixing = "all";
            }
            //价格
            if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_PRICE))) {
                price = getIntent().getStringExtra(INTENT_PRICE);
            } else {
                price = "";
            }
            //排序
            if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_ORDER))) {
                order = getIntent().getStringExtra(INTENT_ORDER);
            } else {
                order = "";
            }
            //场景
            if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_CHANGJING))) {
                // Integer.valueOf throws NumberFormatException for a non-numeric extra, for
                // example "abc". That would abort onCreate.
                changjing = Integer.valueOf(getIntent().getStringExtra(INTENT_CHANGJING));
            } else {
                changjing = 0;
            }
            //关键词
            if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_KEYWORDS))) {
                keywords = getIntent().getStringExtra(INTENT_KEYWORDS);
                // edt_search is used here before initView, so the bound views must already exist
                // once super.onCreate returns.
                edt_search.setText(keywords + "");
            } else {
                keywords = "";
                edt_search.setText("");
            }
            //风格
            if (!TextUtils.isEmpty(getIntent().getStringExtra(INTENT_CAT))) {
                cat = Integer.valueOf(getIntent().getStringExtra(INTENT_CAT));
            } else {
                cat = 0;
            }
        }
        // The order matters. initView creates hotSearchAdapter before initData notifies it, and
        // initShaiXuanUI runs last so the filter label reflects every field seeded above.
        initView();
        initData();
        initHisData();
        initShaiXuanUI();
    }


    /**
     * Click dispatch for the views bound through the annotation. Each id maps to one action or
     * popup.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.ll_changjing, R.id.ll_tuijian, R.id.ll_fengge, R.id.iv_lajitong, R.id.ll_shaixuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                // Clearing the keyword reruns page 1 at once. Unlike most other triggers, it shows
                // no loading dialog.
                edt_search.setText("");
                keywords = "";
                page = 1;
                searchTemplate();
                break;
            case R.id.iv_lajitong:
                // History is cleared only on confirm. Cancelling the dialog leaves both the
                // preference and hisList untouched.
                CommonDialog commonDialog = new CommonDialog(FilterMuBanActivity.this);
                commonDialog.show();
                commonDialog.setTitleText("温馨提示")
                        .setDesText("您确定要清空搜索记录？")
                        .setConfirmText("删除");
                commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                    @Override
                    public void onClick() {
                        SharedPreferencesUtils.clearAll(FilterMuBanActivity.this, "hisSearch");
                        // initHisData rereads "hisSearch". When it now reads empty, hisList is
                        // emptied and the history section is hidden.
                        initHisData();
                    }
                });
                break;
            case R.id.ll_changjing://场景
                showChangJingPop();
                break;
            case R.id.ll_tuijian:
                showTuiJianPop();
                break;
            case R.id.ll_fengge:
                showFengGePop();
                break;
            case R.id.ll_shaixuan:
                showShaiXuanPop();
                break;
        }
    }

    //展示筛选弹窗
    private void showShaiXuanPop() {
        // Builds the side filter panel each time it opens. Every chip or grid tap writes its
        // field, resets page to 1 and queries immediately, so results change while the panel stays
        // open. Closing the panel restores the screen dimming and refreshes the filter label.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_shaixuan, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int mScreenHeight = dm.heightPixels;
        PopupWindow popupWindow;
        if (ScreenUtil.isNavigationBarShown(FilterMuBanActivity.this)) {
            // Width is the screen width minus 90 dp; for example, 1080 px at density 3 gives 1080
            // − 270 = 810 px. Height adds the status bar to the display height, plus the bottom
            // bar height when a navigation bar is shown, so the panel spans the whole physical
            // screen.
            popupWindow = new PopupWindow(view, CommonUtil.getScreenWidth(FilterMuBanActivity.this) - CommonUtil.dp2px(this, 90.0F), mScreenHeight + CommonUtil.getStatusBarHeight(FilterMuBanActivity.this) + ScreenUtil.getBottomStatusHeight(FilterMuBanActivity.this));
        } else {
            popupWindow = new PopupWindow(view, CommonUtil.getScreenWidth(FilterMuBanActivity.this) - CommonUtil.dp2px(this, 90.0F), mScreenHeight + CommonUtil.getStatusBarHeight(FilterMuBanActivity.this));
        }

        RecyclerView rcColor = view.findViewById(R.id.rc_color);
        RecyclerView rcShuLiang = view.findViewById(R.id.rc_shuLiang);
        TextView tv_chongzhi = view.findViewById(R.id.tv_chongzhi);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_quanbu = view.findViewById(R.id.tv_quanbu);
        TextView tv_fanye = view.findViewById(R.id.tv_fanye);
        TextView tv_changye = view.findViewById(R.id.tv_changye);
        TextView tv_haibao = view.findViewById(R.id.tv_haibao);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_free = view.findViewById(R.id.tv_free);
        TextView tv_vip = view.findViewById(R.id.tv_vip);
        //处理各类型点中效果
        if ("all".equals(leixing)) {//全部
            // Exactly one of the four kind chips is highlighted from leixing. A value outside the
            // four leaves every chip in its layout default.
            tv_quanbu.setTextColor(getResources().getColor(R.color.white));
            tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_choosed);
            tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
        } else if ("h5".equals(leixing)) {//翻页
            tv_quanbu.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_fanye.setTextColor(getResources().getColor(R.color.white));
            tv_fanye.setBackgroundResource(R.drawable.bg_changjing_choosed);
            tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
        } else if ("long_page".equals(leixing)) {//长页
            tv_quanbu.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_changye.setTextColor(getResources().getColor(R.color.white));
            tv_changye.setBackgroundResource(R.drawable.bg_changjing_choosed);
            tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
        } else if ("poster".equals(leixing)) {//海报
            tv_quanbu.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_haibao.setTextColor(getResources().getColor(R.color.white));
            tv_haibao.setBackgroundResource(R.drawable.bg_changjing_choosed);
        }
        //处理价格选中效果
        if ("".equals(price)) {//全部
            // Price chips follow the same pattern: "" highlights the all chip, and an unknown
            // value leaves the defaults.
            tv_price.setTextColor(getResources().getColor(R.color.white));
            tv_price.setBackgroundResource(R.drawable.bg_changjing_choosed);
            tv_free.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_free.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_vip.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_vip.setBackgroundResource(R.drawable.bg_changjing_normal);
        } else if ("free".equals(price)) {//免费
            tv_price.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_price.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_free.setTextColor(getResources().getColor(R.color.white));
            tv_free.setBackgroundResource(R.drawable.bg_changjing_choosed);
            tv_vip.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_vip.setBackgroundResource(R.drawable.bg_changjing_normal);
        } else if ("vip".equals(price)) {//VIP
            tv_price.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_price.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_free.setTextColor(getResources().getColor(R.color.changjing_text));
            tv_free.setBackgroundResource(R.drawable.bg_changjing_normal);
            tv_vip.setTextColor(getResources().getColor(R.color.white));
            tv_vip.setBackgroundResource(R.drawable.bg_changjing_choosed);
        }

        popupWindow.setClippingEnabled(false);//支持全面屏与导航栏重叠问题
        popupWindow.setOutsideTouchable(true);//必须设置外层消失
        popupWindow.setFocusable(true);//可点击
        popupWindow.setAnimationStyle(R.style.popAnimationRightTrans);//动画
        // Dims the activity window while the panel is open. The dismiss listener sets the alpha
        // back to 1.
        CommonUtil.bgAlpha(FilterMuBanActivity.this, 0.5f);//蒙层
        //展示
        popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_filter, null), Gravity.RIGHT, 0, 0);
        //消失问题
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Chips may have changed several fields while the panel was open, so the "筛选(n)"
                // label is recomputed here rather than after each tap.
                CommonUtil.bgAlpha(FilterMuBanActivity.this, 1f);
                initShaiXuanUI();
            }
        });
        //颜色选择
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrap(FilterMuBanActivity.this, 5);
        // Five-column colour grid over the shared colorBeanList, so the previous selection flags
        // reappear.
        rcColor.setLayoutManager(gridLayoutManager);
        ColorAdapter colorAdapter = new ColorAdapter(FilterMuBanActivity.this, colorBeanList);
        rcColor.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, colorBeanList.get(position).getEvent());
                // color takes the tapped bean's value. The loop then leaves exactly one bean
                // chosen before the adapter redraws.
                color = colorBeanList.get(position).getColor();
                page = 1;
                for (int i = 0; i < colorBeanList.size(); i++) {
                    if (position == i) {
                        colorBeanList.get(i).setChoosed(true);
                    } else {
                        colorBeanList.get(i).setChoosed(false);
                    }
                }
                colorAdapter.notifyDataSetChanged();
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        //数量筛选
        GridLayoutManager gridLayoutManager2 = new GridLayoutManagerWrap(FilterMuBanActivity.this, 4);
        rcShuLiang.setLayoutManager(gridLayoutManager2);
        PicNumAdapter picNumAdapter = new PicNumAdapter(FilterMuBanActivity.this, picNumBeanList);
        rcShuLiang.setAdapter(picNumAdapter);
        picNumAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, picNumBeanList.get(position).getEvent());
                // img_num takes the tapped entry's id, not its position. The loop marks the tapped
                // entry with 1 and every other entry with 2.
                img_num = picNumBeanList.get(position).getId();
                page = 1;
                for (int i = 0; i < picNumBeanList.size(); i++) {
                    if (position == i) {
                        picNumBeanList.get(i).setSelected(1);
                    } else {
                        picNumBeanList.get(i).setSelected(2);
                    }
                }
                picNumAdapter.notifyDataSetChanged();
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm only closes the panel. Every choice has already been queried, and the
                // dismiss listener updates the label.
                popupWindow.dismiss();
            }
        });
        // Resets leixing, price, color, img_num and page, repaints the chips, and selects index 0
        // in both grids, then queries once. It leaves changjing, cat, order and keywords alone,
        // because those have their own controls.
        tv_chongzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置为全部
                leixing = "all";
                price = "";
                color = "";
                page = 1;
                img_num = 1;
                tv_quanbu.setTextColor(getResources().getColor(R.color.white));
                tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
                //价格
                tv_price.setTextColor(getResources().getColor(R.color.white));
                tv_price.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_free.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_free.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_vip.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_vip.setBackgroundResource(R.drawable.bg_changjing_normal);
                //颜色和数量
                for (int i = 0; i < colorBeanList.size(); i++) {
                    // Index 0 of colorBeanList is the entry with an empty colour value, as built
                    // in initData, which matches color = "".
                    if (i == 0) {
                        colorBeanList.get(i).setChoosed(true);
                    } else {
                        colorBeanList.get(i).setChoosed(false);
                    }
                }
                colorAdapter.notifyDataSetChanged();

                for (int i = 0; i < picNumBeanList.size(); i++) {
                    if (i == 0) {
                        picNumBeanList.get(i).setSelected(1);
                    } else {
                        picNumBeanList.get(i).setSelected(2);
                    }
                }
                picNumAdapter.notifyDataSetChanged();
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });

        // Each kind chip sets its own leixing value, resets page, repaints all four chips so only
        // itself is highlighted, and queries. The tracking event differs per chip.
        tv_quanbu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinymxsqb");
                leixing = "all";
                page = 1;
                tv_quanbu.setTextColor(getResources().getColor(R.color.white));
                tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        tv_fanye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinymxsfy");
                page = 1;
                leixing = "h5";
                tv_quanbu.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_fanye.setTextColor(getResources().getColor(R.color.white));
                tv_fanye.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        tv_changye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinymxscy");
                page = 1;
                leixing = "long_page";
                tv_quanbu.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_changye.setTextColor(getResources().getColor(R.color.white));
                tv_changye.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_haibao.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_haibao.setBackgroundResource(R.drawable.bg_changjing_normal);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        tv_haibao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinymxshb");
                page = 1;
                leixing = "poster";
                tv_quanbu.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_quanbu.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_fanye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_fanye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_changye.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_changye.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_haibao.setTextColor(getResources().getColor(R.color.white));
                tv_haibao.setBackgroundResource(R.drawable.bg_changjing_choosed);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        //价格筛选
        tv_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinjgxzqb");
                // An empty price means no price filter, and initShaiXuanUI counts it as unset.
                price = "";
                page = 1;
                tv_price.setTextColor(getResources().getColor(R.color.white));
                tv_price.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_free.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_free.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_vip.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_vip.setBackgroundResource(R.drawable.bg_changjing_normal);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        tv_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinjgxzmf");
                price = "free";
                page = 1;
                tv_price.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_price.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_free.setTextColor(getResources().getColor(R.color.white));
                tv_free.setBackgroundResource(R.drawable.bg_changjing_choosed);
                tv_vip.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_vip.setBackgroundResource(R.drawable.bg_changjing_normal);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
        tv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinjgxzhymf");
                price = "vip";
                page = 1;
                tv_price.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_price.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_free.setTextColor(getResources().getColor(R.color.changjing_text));
                tv_free.setBackgroundResource(R.drawable.bg_changjing_normal);
                tv_vip.setTextColor(getResources().getColor(R.color.white));
                tv_vip.setBackgroundResource(R.drawable.bg_changjing_choosed);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
    }


    /**
     * Drop-down for the sort order, anchored on ll_condition via CommonUtil.showPop. Choosing an
     * entry sets order, updates the header label and arrow, closes the popup and queries page 1.
     */
    @SuppressLint("InflateParams")
    private void showTuiJianPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_search_changjing, null);
        // −1 and −2 are MATCH_PARENT width and WRAP_CONTENT height. The final true makes the popup
        // focusable so that outside touches can dismiss it.
        PopupWindow popupWindow = new PopupWindow(view, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rc_changjing = view.findViewById(R.id.rc_changjing);
        // A tinted area inside the popup layout. Tapping it closes the popup like an outside
        // touch.
        View alpha_view = view.findViewById(R.id.alpha_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrap(this, 4);
        rc_changjing.setLayoutManager(gridLayoutManager);
        TuiJianPopAdapter adapter = new TuiJianPopAdapter(FilterMuBanActivity.this, tuiJianBeanList);
        rc_changjing.setAdapter(adapter);
        CommonUtil.showPop(popupWindow, ll_condition);
        // The arrow points up while the popup is open and down after it closes. It is red whenever
        // a non-default order is active.
        if (!TextUtils.isEmpty(order)) {
            iv_tuijian.setImageResource(R.mipmap.icon_up_red);
        } else {
            iv_tuijian.setImageResource(R.mipmap.icon_up_black);
        }
        alpha_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (!TextUtils.isEmpty(order)) {
                    iv_tuijian.setImageResource(R.mipmap.icon_down_red);
                } else {
                    iv_tuijian.setImageResource(R.mipmap.icon_down);
                }

            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                SearchTuiJianBean bean = tuiJianBeanList.get(position);
                // Entries are matched by their display name, not by position. The three names are
                // the ones initData puts into tuiJianBeanList.
                if ("推荐".equals(bean.getName())) {
                    UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxintjtj");
                    order = "";
                    tv_tuiJian.setText("推荐");
                    tv_tuiJian.setTextColor(getResources().getColor(R.color.black));
                    iv_tuijian.setImageResource(R.mipmap.icon_down);
                } else if ("最热".equals(bean.getName())) {
                    UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxintjzr");
                    order = "hot";
                    tv_tuiJian.setText(bean.getName() + "");
                    tv_tuiJian.setTextColor(getResources().getColor(R.color.home_select));
                    iv_tuijian.setImageResource(R.mipmap.icon_down_red);
                } else if ("最新".equals(bean.getName())) {
                    UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxintjzx");
                    order = "new";
                    tv_tuiJian.setText(bean.getName() + "");
                    tv_tuiJian.setTextColor(getResources().getColor(R.color.home_select));
                    iv_tuijian.setImageResource(R.mipmap.icon_down_red);
                }
                // Single selection: only the tapped entry keeps its chosen flag, and the adapter
                // reads that flag the next time the popup opens.
                for (int i = 0; i < tuiJianBeanList.size(); i++) {
                    if (position == i) {
                        tuiJianBeanList.get(i).setChoosed(true);
                    } else {
                        tuiJianBeanList.get(i).setChoosed(false);
                    }
                }
                page = 1;
                // Dismissing first lets the dismiss listener repaint the arrow from the new order
                // value before the query starts.
                popupWindow.dismiss();
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
    }


    /**
     * Style drop-down over styleList, which holds only the current scene's styles. A choice sets
     * cat to the style's id, updates the header, and queries page 1.
     */
    @SuppressLint("InflateParams")
    private void showFengGePop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_search_changjing, null);
        PopupWindow popupWindow = new PopupWindow(view, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rc_changjing = view.findViewById(R.id.rc_changjing);
        View alpha_view = view.findViewById(R.id.alpha_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrap(this, 4);
        rc_changjing.setLayoutManager(gridLayoutManager);
        FengGePopAdapter adapter = new FengGePopAdapter(FilterMuBanActivity.this, styleList);
        rc_changjing.setAdapter(adapter);
        CommonUtil.showPop(popupWindow, ll_condition);
        // Up arrow while open and down arrow after closing. Red means cat is non-zero.
        if (cat != 0) {
            iv_fengge.setImageResource(R.mipmap.icon_up_red);
        } else {
            iv_fengge.setImageResource(R.mipmap.icon_up_black);
        }
        alpha_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (cat != 0) {
                    iv_fengge.setImageResource(R.mipmap.icon_down_red);
                } else {
                    iv_fengge.setImageResource(R.mipmap.icon_down);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ChangJingResult.DataBean.StyleBean bean = styleList.get(position);
                UmEventUtil.onEvent(FilterMuBanActivity.this, bean.getEvent());
                // cat always takes the id, even for an entry titled "全部"; that title only changes
                // the header back to the plain "风格" label.
                cat = bean.getId();
                if ("全部".equals(bean.getTitle())) {
                    tv_fengGe.setText("风格");
                    tv_fengGe.setTextColor(getResources().getColor(R.color.black));
                    iv_fengge.setImageResource(R.mipmap.icon_down);
                } else {
                    tv_fengGe.setText(bean.getTitle() + "");
                    tv_fengGe.setTextColor(getResources().getColor(R.color.home_select));
                    iv_fengge.setImageResource(R.mipmap.icon_down_red);
                }
                for (int i = 0; i < styleList.size(); i++) {
                    if (position == i) {
                        styleList.get(i).setChoosed(true);
                    } else {
                        styleList.get(i).setChoosed(false);
                    }
                }
                page = 1;
                popupWindow.dismiss();
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
    }


    /**
     * Scene drop-down over changjingList. Picking a scene resets cat, rebuilds styleList from that
     * scene's styles, shows or hides the style header, and queries page 1.
     */
    @SuppressLint("InflateParams")
    private void showChangJingPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_search_changjing, null);
        PopupWindow popupWindow = new PopupWindow(view, -1, -2, true);
        popupWindow.setOutsideTouchable(true);
        RecyclerView rc_changjing = view.findViewById(R.id.rc_changjing);
        View alpha_view = view.findViewById(R.id.alpha_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrap(this, 4);
        rc_changjing.setLayoutManager(gridLayoutManager);
        ChangJingPopAdapter adapter = new ChangJingPopAdapter(FilterMuBanActivity.this, changjingList);
        rc_changjing.setAdapter(adapter);
        CommonUtil.showPop(popupWindow, ll_condition);
        if (changjing != 0) {
            iv_changJing.setImageResource(R.mipmap.icon_up_red);
        } else {
            iv_changJing.setImageResource(R.mipmap.icon_up_black);
        }
        alpha_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (changjing != 0) {
                    iv_changJing.setImageResource(R.mipmap.icon_down_red);
                } else {
                    iv_changJing.setImageResource(R.mipmap.icon_down);
                }

            }
        });

        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                ChangJingResult.DataBean bean = changjingList.get(position);
                changjing = bean.getId();
                // Styles belong to a scene, so any previous style id is dropped when the scene
                // changes.
                cat = 0;
                if ("全部".equals(bean.getTitle())) {
                    tv_changJing.setText("场景");
                    tv_changJing.setTextColor(getResources().getColor(R.color.black));
                    iv_changJing.setImageResource(R.mipmap.icon_down);
                    UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxincjqb");
                } else {
                    UmEventUtil.onEvent(FilterMuBanActivity.this, bean.getEvent());
                    tv_changJing.setText(bean.getTitle() + "");
                    tv_changJing.setTextColor(getResources().getColor(R.color.home_select));
                    iv_changJing.setImageResource(R.mipmap.icon_down_red);
                }

                for (int i = 0; i < changjingList.size(); i++) {
                    if (position == i) {
                        changjingList.get(i).setChoosed(true);
                    } else {
                        changjingList.get(i).setChoosed(false);
                    }
                }
                // The synthetic "全部" scene has a null style list, so choosing it always hides
                // ll_fengge.
                List<ChangJingResult.DataBean.StyleBean> style = bean.getStyle();
                styleList.clear();
                if (style != null && style.size() > 0) {
                    ll_fengge.setVisibility(View.VISIBLE);
                    tv_fengGe.setText("风格");
                    tv_fengGe.setTextColor(getResources().getColor(R.color.black));
                    iv_fengge.setImageResource(R.mipmap.icon_down);
                    styleList.addAll(style);
                } else {
                    ll_fengge.setVisibility(View.GONE);
                }
                page = 1;
                popupWindow.dismiss();
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });
    }

    /**
     * Starts every remote and local data load for the screen: the first query (result mode only),
     * hot terms, scenes and image-count options, then the fixed sort and colour lists. The remote
     * loads fill shared lists that the popups read when they open.
     */
    private void initData() {
        // Both branches show the loading dialog. In search mode no query is sent, and the
        // hot-search callback is what hides the dialog.
        if (isOpenFromSearch) {
            ll_search.setVisibility(View.VISIBLE);
            ll_result.setVisibility(View.GONE);
            LoadingUtil.showLoading(FilterMuBanActivity.this);
        } else {
            ll_search.setVisibility(View.GONE);
            ll_result.setVisibility(View.VISIBLE);
            LoadingUtil.showLoading(FilterMuBanActivity.this);
            searchTemplate();
        }
        //热搜
        NetRequestUtil.hotSearch(new BaseObserver<BaseResult<HotSearchResult>>() {
            @Override
            public void onSuccess(BaseResult<HotSearchResult> baseResult) {
                // Hides the loading dialog on both success and failure, which also closes the
                // dialog opened in search mode.
                LoadingUtil.hideLoading();
                if (baseResult == null) return;
                HotSearchResult data = baseResult.getData();
                if (data != null && data.getData().size() > 0) {
                    // A non-empty response is cached as JSON so that the fallback below has data
                    // on the next open.
                    String searchResultStr = new Gson().toJson(data);
                    SharedPreferencesUtils.setParam(FilterMuBanActivity.this, "hotSearchResult", searchResultStr);
                    hotList.clear();
                    hotList.addAll(data.getData());
                    hotSearchAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {
                LoadingUtil.hideLoading();
            }
        });
        // Runs right after the request is started. If hotList is still empty at that point, the
        // cached terms are shown until a response replaces them.
        if (hotList.size() <= 0) {
            String searchResultStr = (String) SharedPreferencesUtils.getParam(FilterMuBanActivity.this, "hotSearchResult", "");
            // Gson returns null for an empty string, which is the preference default, so the null
            // check below covers a missing cache.
            HotSearchResult hotSearchResult = new Gson().fromJson(searchResultStr, HotSearchResult.class);
            if (hotSearchResult != null && hotSearchResult.getData().size() > 0) {
                hotList.clear();
                hotList.addAll(hotSearchResult.getData());
                hotSearchAdapter.notifyDataSetChanged();
            }

        }
        //场景
        NetRequestUtil.getChangjing(new BaseObserver<BaseResult<ChangJingResult>>() {
            @Override
            public void onSuccess(BaseResult<ChangJingResult> baseResult) {
                if (baseResult != null && baseResult.getData() != null) {
                    changJingResult = baseResult.getData();
                    changjingList.addAll(changJingResult.getData());
                    //添加全部场景
                    ChangJingResult.DataBean dataBean = new ChangJingResult.DataBean();
                    dataBean.setChoosed(true);
                    dataBean.setTitle("全部");
                    dataBean.setId(0);
                    dataBean.setStyle(null);
                    changjingList.add(0, dataBean);
                    //获取intent传过来的参数，定位并处理场景UI
                    if (changjing != 0) {//非全部
                        ChangJingResult.DataBean lastItem = null;
                        for (int i = 0; i < changjingList.size(); i++) {
                            ChangJingResult.DataBean item = changjingList.get(i);
                            if (changjing == item.getId()) {//选中
                                item.setChoosed(true);
                                lastItem = item;
                                // The response can arrive after the views are gone, so each bound
                                // view is checked before use.
                                if(tv_changJing!=null) {
                                    tv_changJing.setText(item.getTitle() + "");
                                    tv_changJing.setTextColor(getResources().getColor(R.color.home_select));
                                }
                                if(iv_changJing!=null) {
                                    iv_changJing.setImageResource(R.mipmap.icon_down_red);
                                }
                            } else {
                                item.setChoosed(false);
                            }
                        }
                        //处理风格UI
                        List<ChangJingResult.DataBean.StyleBean> style = lastItem != null ? lastItem.getStyle() : null;
                        styleList.clear();
                        if (null != style && style.size() > 0) {
                            if(ll_fengge!=null) {
                                ll_fengge.setVisibility(View.VISIBLE);
                            }
                            if(tv_fengGe!=null) {
                                tv_fengGe.setText("风格");
                                tv_fengGe.setTextColor(getResources().getColor(R.color.black));
                            }
                            if(iv_fengge!=null) {
                                iv_fengge.setImageResource(R.mipmap.icon_down);
                            }
                            styleList.addAll(style);
                            //获取intent传过来的参数，定位并处理风格UI
                            if (cat != 0) {//非全部
                                for (int i = 0; i < styleList.size(); i++) {
                                    ChangJingResult.DataBean.StyleBean item = styleList.get(i);
                                    if (cat == item.getId()) {//选中
                                        item.setChoosed(true);
                                        tv_fengGe.setText(item.getTitle() + "");
                                        tv_fengGe.setTextColor(getResources().getColor(R.color.home_select));
                                        iv_fengge.setImageResource(R.mipmap.icon_down_red);
                                    } else {
                                        item.setChoosed(false);
                                    }
                                }
                            }
                        } else {
                            if(ll_fengge!=null) {
                                ll_fengge.setVisibility(View.GONE);
                            }
                        }
                    } else {//全部
                        if(tv_changJing!=null) {
                            tv_changJing.setText("场景");
                            tv_changJing.setTextColor(getResources().getColor(R.color.black));
                        }
                        if(iv_changJing!=null) {
                            iv_changJing.setImageResource(R.mipmap.icon_down);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }
        });
        //获取数量数据
        NetRequestUtil.getParam(new BaseObserver<BaseResult<GetParamBean>>() {
            @Override
            public void onSuccess(BaseResult<GetParamBean> baseResult) {
                // Fills the shared list in place. No adapter is notified here; the filter panel
                // builds its PicNumAdapter over this list each time it opens.
                if (baseResult != null && baseResult.getData() != null && baseResult.getData().getRes() != null && baseResult.getData().getRes().size() > 0) {
                    picNumBeanList.clear();
                    picNumBeanList.addAll(baseResult.getData().getRes());
                }
            }

            @Override
            public void onFailure(String errorCode, String msg) {

            }
        });
        //推荐
        tuiJianBeanList.clear();
        SearchTuiJianBean bean1 = new SearchTuiJianBean();
        bean1.setChoosed(true);
        bean1.setName("推荐");
        SearchTuiJianBean bean2 = new SearchTuiJianBean();
        bean2.setChoosed(false);
        bean2.setName("最热");
        SearchTuiJianBean bean3 = new SearchTuiJianBean();
        bean3.setChoosed(false);
        bean3.setName("最新");
        tuiJianBeanList.add(bean1);
        tuiJianBeanList.add(bean2);
        tuiJianBeanList.add(bean3);
        //处理传递过来的order
        if(!TextUtils.isEmpty(order)){//取值处理
            for (int i = 0; i < tuiJianBeanList.size(); i++) {
                SearchTuiJianBean item = tuiJianBeanList.get(i);
                if (order.equals("hot")&& item.getName().equals("最热")||
                        order.equals("new")&& item.getName().equals("最新")){//选中
                    item.setChoosed(true);
                    tv_tuiJian.setText(item.getName()+"");
                    tv_tuiJian.setTextColor(getResources().getColor(R.color.home_select));
                    iv_tuijian.setImageResource(R.mipmap.icon_down_red);
                }else {
                    item.setChoosed(false);
                }
            }
        }else {//推荐
            tv_tuiJian.setText("推荐");
            tv_tuiJian.setTextColor(getResources().getColor(R.color.black));
            iv_tuijian.setImageResource(R.mipmap.icon_down);
        }
        //颜色
        colorBeanList.clear();
        ColorBean colorBean1 = new ColorBean("", true, "mubanzhongxinsxxzqbsx");
        ColorBean colorBean2 = new ColorBean("fen", false, "mubanzhongxinsxxzfs");
        ColorBean colorBean3 = new ColorBean("white", false, "mubanzhongxinsxxzbs");
        ColorBean colorBean4 = new ColorBean("black", false, "mubanzhongxinsxxzhs");
        ColorBean colorBean5 = new ColorBean("red", false, "mubanzhongxinsxxzhongs");
        ColorBean colorBean6 = new ColorBean("yellow", false, "mubanzhongxinsxxzhc");
        ColorBean colorBean7 = new ColorBean("zong", false, "mubanzhongxinsxxzzs");
        ColorBean colorBean8 = new ColorBean("lan", false, "mubanzhongxinsxxzql");
        ColorBean colorBean9 = new ColorBean("green", false, "mubanzhongxinsxxzls");
        ColorBean colorBean10 = new ColorBean("zi", false, "mubanzhongxinsxxzzis");
        colorBeanList.add(colorBean1);
        colorBeanList.add(colorBean3);
        colorBeanList.add(colorBean5);
        colorBeanList.add(colorBean2);
        colorBeanList.add(colorBean6);
        colorBeanList.add(colorBean9);
        colorBeanList.add(colorBean8);
        colorBeanList.add(colorBean10);
        colorBeanList.add(colorBean7);
        colorBeanList.add(colorBean4);
    }


    //查询模板
    private void searchTemplate() {
        // Sends every filter field with the current page. On success it closes the refresh
        // indicator and loading dialog and drops the keyboard, then merges the page into
        // searchDataList. Page 1 replaces the list; later pages append.
        NetRequestUtil.searchTemplate(price, changjing, color, cat, keywords, order, leixing, img_num, page, new BaseObserver<BaseResult<SearchTemplateResult>>() {
            @Override
            public void onSuccess(BaseResult<SearchTemplateResult> baseResult) {
                if(swipeRefreshLayout!=null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                LoadingUtil.hideLoading();
                // The keyboard is hidden and the box made non-focusable before the data is
                // checked, so this happens even when the payload is null.
                if (edt_search != null) {
                    edt_search.setFocusable(false);
                    edt_search.setFocusableInTouchMode(false);
                }
                CommonUtil.hideSoftInputFromWindow(FilterMuBanActivity.this);
                if (edt_search != null) {
                    edt_search.setCursorVisible(false);
                    edt_search.setFocusable(false);
                    edt_search.setFocusableInTouchMode(false);
                }
                if (baseResult == null || baseResult.getData() == null) {
                    return;
                }
                SearchTemplateResult data = baseResult.getData();
                if (data.getList() != null && data.getList().getData() != null) {
                    //有数据
                    if (data.getList().getData().size() > 0) {
                        if(ll_emptyView!=null) {
                            ll_emptyView.setVisibility(View.GONE);
                        }
                        if(swipeRefreshLayout!=null) {
                            swipeRefreshLayout.setVisibility(View.VISIBLE);
                        }
                        // Page 1 replaces the list, so a filter change never mixes old and new
                        // results.
                        if (page == 1) {
                            searchDataList.clear();//如果是第一页，先清空
                        }
                        searchDataList.addAll(data.getList().getData());
                        // With up to 30 items the whole grid is redrawn. Beyond that, only the new
                        // range is inserted: with 30 items present and 20 received, the size
                        // becomes 50 and the insert starts at 50 − 20 = 30 with a count of 20.
                        if (searchDataList.size() <= 30) {
                            searchResultAdapter.notifyDataSetChanged();
                        } else {
                            searchResultAdapter.notifyItemRangeInserted(searchDataList.size() - data.getList().getData().size(), data.getList().getData().size());
                        }
                    } else {//没有数据
                        // An empty page 1 swaps the grid for the empty view. An empty later page
                        // keeps the list and just leaves the grid visible.
                        if (page == 1) {//第一页
                            searchDataList.clear();
                            if(ll_emptyView!=null) {
                                ll_emptyView.setVisibility(View.VISIBLE);
                            }
                            if(swipeRefreshLayout!=null) {
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }
                        } else {//加载更多
                            if(ll_emptyView!=null) {
                                ll_emptyView.setVisibility(View.GONE);
                            }
                            if(swipeRefreshLayout!=null) {
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    // Each new page 1 scrolls back to the top, so a refreshed filter always starts
                    // at the first item.
                    if (page == 1) {//scrollToPosition
                        if(rc_muBan!=null) {
                            rc_muBan.scrollToPosition(0);
                        }
                    }
                }

            }

            @Override
            public void onFailure(String errorCode, String msg) {
                // Failure only stops the indicators and hides the keyboard. The list and page stay
                // as they were.
                if(swipeRefreshLayout!=null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                LoadingUtil.hideLoading();
                CommonUtil.hideSoftInputFromWindow(FilterMuBanActivity.this);
            }
        });
    }

    //初始化筛选数据UI
    private void initShaiXuanUI() {
        // Sets the "筛选" header from how many of four fields differ from their defaults: leixing
        // not "all", price non-empty, color non-empty, img_num not 1. Zero shows the plain label
        // with its icon. The branches for one, three and four each list every matching
        // combination, so the final else is reached exactly when two fields are set.
        if ("all".equals(leixing) && TextUtils.isEmpty(price) && TextUtils.isEmpty(color) && img_num == 1) {//未选择
            tv_shaiXuan.setText("筛选");
            tv_shaiXuan.setTextColor(getResources().getColor(R.color.black));
            iv_shaiXuan.setVisibility(View.VISIBLE);
        } else if ((!"all".equals(leixing) && TextUtils.isEmpty(price) && TextUtils.isEmpty(color) && img_num == 1) ||
                ("all".equals(leixing) && !TextUtils.isEmpty(price) && TextUtils.isEmpty(color) && img_num == 1) ||
                ("all".equals(leixing) && TextUtils.isEmpty(price) && !TextUtils.isEmpty(color) && img_num == 1) ||
                ("all".equals(leixing) && TextUtils.isEmpty(price) && TextUtils.isEmpty(color) && img_num != 1)) {//只有一个
            // For example, leixing "h5" with every other field at its default counts as one.
            tv_shaiXuan.setText("筛选(1)");
            tv_shaiXuan.setTextColor(getResources().getColor(R.color.home_select));
            iv_shaiXuan.setVisibility(View.GONE);
        }  else if (("all".equals(leixing) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(color) && img_num != 1) ||
                (!"all".equals(leixing) && TextUtils.isEmpty(price) && !TextUtils.isEmpty(color) && img_num != 1) ||
                (!"all".equals(leixing) && !TextUtils.isEmpty(price) && TextUtils.isEmpty(color) && img_num != 1) ||
                (!"all".equals(leixing) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(color) && img_num == 1)) {//三个
            // For example, leixing "poster", price "vip" and color "red" with img_num 1 matches
            // the last case here and shows 3.
            tv_shaiXuan.setText("筛选(3)");
            tv_shaiXuan.setTextColor(getResources().getColor(R.color.home_select));
            iv_shaiXuan.setVisibility(View.GONE);
        }  else if (!"all".equals(leixing) && !TextUtils.isEmpty(price) && !TextUtils.isEmpty(color) && img_num != 1) {//四个
            tv_shaiXuan.setText("筛选(4)");
            tv_shaiXuan.setTextColor(getResources().getColor(R.color.home_select));
            iv_shaiXuan.setVisibility(View.GONE);
        } else {//两个
            // For example, leixing "h5" and price "free", with color empty and img_num 1, matches
            // none of the earlier cases and shows 2.
            tv_shaiXuan.setText("筛选(2)");
            tv_shaiXuan.setTextColor(getResources().getColor(R.color.home_select));
            iv_shaiXuan.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the history from its JSON preference into hisList and redraws the chips. An empty
     * preference empties hisList and hides the section.
     */
    private void initHisData() {
        String hisSearch = (String) SharedPreferencesUtils.getParam(FilterMuBanActivity.this, "hisSearch", "");
        if (!TextUtils.isEmpty(hisSearch)) {
            // The anonymous TypeToken subclass carries the List<String> element type that Gson
            // needs to parse a JSON array of strings.
            List<String> list = new Gson().fromJson(hisSearch, new TypeToken<List<String>>() {
            }.getType());
            // A parsed empty or null list leaves hisList as it was. loadFlowLayout then shows or
            // hides the section from whatever hisList holds.
            if (list != null && list.size() > 0) {
                hisList.clear();
                hisList.addAll(list);
            }
            loadFlowLayout();
        } else {
            hisList.clear();
            ll_hisSearch.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the search box, the hot-term grid, the paged result grid, pull-to-refresh and the
     * clickable empty-state text. The adapters are created only when still null, so their backing
     * lists stay the same objects throughout.
     */
    private void initView() {
        if (isOpenFromSearch) {
            // In search mode the box takes focus and the window asks for the keyboard to stay
            // visible.
            edt_search.setCursorVisible(true);
            edt_search.setFocusable(true);
            edt_search.setFocusableInTouchMode(true);
            edt_search.requestFocus();
            FilterMuBanActivity.this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        } else {
            edt_search.setCursorVisible(false);
        }
        //监听手机键盘的搜索按钮
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key records history. Every editor action still closes the
                // keyboard, switches to the result panel and queries page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
                    initHisSearchData(v.getText().toString());
                }
                edt_search.setCursorVisible(false);
                CommonUtil.hideSoftInputFromWindow(FilterMuBanActivity.this);
                ll_result.setVisibility(View.VISIBLE);
                ll_search.setVisibility(View.GONE);
                // An empty box clears the keyword filter and queries without the loading dialog; a
                // non-empty box shows it.
                if (TextUtils.isEmpty(v.getText().toString())) {
                    keywords = "";
                    page = 1;
                    searchTemplate();
                } else {
                    keywords = v.getText().toString();
                    page = 1;
                    LoadingUtil.showLoading(FilterMuBanActivity.this);
                    searchTemplate();
                }
                // Returning false leaves the action unconsumed, so default IME handling still runs
                // afterwards.
                return false;
            }
        });
        edt_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A press makes the box editable again after searchTemplate disabled it, and
                // switches to the typing panel. Returning false lets the EditText still receive
                // the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    edt_search.setFocusable(true);
                    edt_search.setFocusableInTouchMode(true);
                    edt_search.setCursorVisible(true);
                    ll_result.setVisibility(View.GONE);
                    ll_search.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (!TextUtils.isEmpty(s.toString())) {
                    iv_delete.setVisibility(View.VISIBLE);
                } else {
                    iv_delete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt_search.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Records a tracking event each time the box gains focus.
                    UmEventUtil.onEvent(FilterMuBanActivity.this, "mubanzhongxinss");
                }
            }
        });

        // Two-column grid for the hot terms.
        GridLayoutManager gridLayoutManager = new GridLayoutManagerWrap(this, 2);
        rc_hot.setLayoutManager(gridLayoutManager);
        if (hotSearchAdapter == null) {
            hotSearchAdapter = new HotSearchAdapter(FilterMuBanActivity.this, hotList);
            rc_hot.setAdapter(hotSearchAdapter);
        }
        hotSearchAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // A hot term becomes the keyword, is placed in the box with the cursor at its end,
                // and runs page 1 in the result panel. It is not added to the history.
                UmEventUtil.onEvent(FilterMuBanActivity.this, hotList.get(position).getEvent());
                page = 1;
                keywords = hotList.get(position).getName();
                edt_search.setText(keywords);
                edt_search.setSelection(keywords.length());
                ll_search.setVisibility(View.GONE);
                ll_result.setVisibility(View.VISIBLE);
                LoadingUtil.showLoading(FilterMuBanActivity.this);
                searchTemplate();
            }
        });

        GridLayoutManager gridLayoutManager2 = new GridLayoutManagerWrap(this, 3);
        rc_muBan.setLayoutManager(gridLayoutManager2);
        if (searchResultAdapter == null) {
            searchResultAdapter = new SearchResultAdapter(FilterMuBanActivity.this, searchDataList);
            rc_muBan.setAdapter(searchResultAdapter);
        }
        // Loads the next page when scrolling stops with the last item fully visible. The load
        // happens only if the most recent scroll moved toward the end.
        rc_muBan.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because the grid uses GridLayoutManagerWrap, which is assigned to
                // a GridLayoutManager, and GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 判断是否滚动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastCompletelyVisibleItemPosition() == (manager.getItemCount() - 1)) {
                    if (isSlidingToLast) {
                        page++;
                        searchTemplate();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward later items. A scroll back up
                // clears the flag, so reaching the end by moving up does not load.
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        // Pull-to-refresh reruns page 1 with every current filter and shows no loading dialog,
        // since the refresh spinner is already visible.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                searchTemplate();
            }
        });

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The string has 15 characters. The span from 7 to the exclusive end 15 covers "模板需求反馈>>",
        // the part drawn red without an underline.
        spannableStringBuilder.append("暂无结果，前往模板需求反馈>>");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.red_ed5566));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // An empty "SP_LOGIN" preference takes the first branch, which posts
                // MessageEvent(5, "fromHome") on the default EventBus. Otherwise the feedback
                // screen opens.
                if (TextUtils.isEmpty((String) SharedPreferencesUtils.getParam(FilterMuBanActivity.this, "SP_LOGIN", ""))) {//未登录
                    EventBus.getDefault().post(new MessageEvent(5, "fromHome"));
                } else {
                    Intent intent = new Intent(FilterMuBanActivity.this, CollectFeedBackActivity.class);
                    startActivity(intent);
                }
            }
        }, 7, 15, 0);
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach its onClick.
        tv_empty.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        tv_empty.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Adds a searched term to the front of the history, saves the list as JSON and redraws the
     * chips. Empty text is ignored, and a term already present keeps its current position.
     */
    private void initHisSearchData(String text) {
        if (TextUtils.isEmpty(text)) return;
        // Below ten entries a new term is simply prepended. At exactly ten, the oldest (last)
        // entry is removed first; for example, ["a", …, "j"] plus "k" becomes ["k", "a", …, "i"].
        if (hisList.size() < 10) {
            if (!hisList.contains(text)) {
                hisList.add(0, text);
            }
        } else if (hisList.size() == 10) {
            if (!hisList.contains(text)) {
                hisList.remove(hisList.size() - 1);
                hisList.add(0, text);
            }
        }
        // The list is written back even when it did not change, so the preference always mirrors
        // hisList.
        SharedPreferencesUtils.setParam(FilterMuBanActivity.this, "hisSearch", new Gson().toJson(hisList));
        loadFlowLayout();
    }

    /**
     * Rebuilds one chip per history entry, in list order, so the newest term comes first. An empty
     * list hides both the header and the chips.
     */
    private void loadFlowLayout() {
        if (hisList != null && hisList.size() > 0) {
            ll_hisSearch.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            // The old chips are removed first, so that repeated calls do not duplicate entries.
            flowLayout.removeAllViews();
            flowLayout.removeAllViewsInLayout();
            for (int x = 0; x < hisList.size(); x++) {
                // Inflated with the FlowLayout as parent but not attached, so the layout params
                // match the parent. addView then attaches it.
                LinearLayout inflate = (LinearLayout) LayoutInflater.from(FilterMuBanActivity.this).inflate(R.layout.item_his_search, flowLayout, false);
                TextView tv_his = inflate.findViewById(R.id.tv_his);
                tv_his.setText(hisList.get(x));
                tv_his.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        page = 1;
                        // The keyword comes from the chip's text. The tap then runs page 1 in the
                        // result panel without changing the history order.
                        keywords = tv_his.getText().toString();
                        edt_search.setText(keywords);
                        edt_search.setSelection(keywords.length());
                        ll_search.setVisibility(View.GONE);
                        ll_result.setVisibility(View.VISIBLE);
                        LoadingUtil.showLoading(FilterMuBanActivity.this);
                        searchTemplate();
                    }
                });
                flowLayout.addView(inflate);
            }
        } else {
            ll_hisSearch.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the static reference before the base teardown, so other code reading instance no
     * longer reaches a finishing screen.
     */
    @Override
    protected void onDestroy() {
        instance = null;
        super.onDestroy();
    }
}
