/*
 * Shows a paged, pull-to-refresh list of MV templates loaded from the server, and starts MV
 * creation for the template a user taps. onCreateView binds the views, sets up the list and
 * listeners in initView, and requests page 1 through initData. A refresh resets page to 1.
 * Stopping a downward scroll at the last fully visible row increments page and calls initData
 * again. initData merges each response into shortListBeans, the list handed to the adapter, and
 * steps page back when a later page is empty or fails. A tap on a template's make action derives a
 * cache folder from its zip URL and calls videoCreate, which either shows a prompt dialog or opens
 * MvEditorActivity.
 */
package com.cylatec.app.activity.mveditor.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylatec.app.R;
import com.cylatec.app.activity.home.CollectionActivity;
import com.cylatec.app.activity.home.FilterMuBanActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.activity.mveditor.activity.MvEditorActivity;
import com.cylatec.app.activity.mveditor.adapter.MvTplAdapter;
import com.cylatec.app.activity.mveditor.bean.MvTplBean;
import com.cylatec.app.activity.mveditor.bean.VideoCreateBean;
import com.cylatec.app.activity.work.WorkCollectActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.ZPover10Dialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * mv模版
 */
public class MvTemplateFragment extends Fragment{
    @BindView(R.id.rc_mvMuBan)
    RecyclerView rc_mvMuBan;

    private MvTplAdapter mvTplAdapter;

    /**
     * Index of the first fully visible row, recorded on every scroll-state change; it stays -1
     * until the first such change.
     */
    private int autoPos = -1;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.textView)
    TextView textView;

    private Context context;

    /**
     * Label inside the footer view added to the adapter; initData shows or hides it after each
     * response.
     */
    private TextView tv_footer;

    /**
     * One-based page index passed to tempList. It is incremented before the next page is requested
     * and decremented again when that page comes back empty or fails, so it ends up at the last
     * page that returned rows.
     */
    private int page = 1;

    /**
     * Rows shown by the adapter. They are cleared only when a page-1 response arrives, so during a
     * refresh the old rows stay until the new ones replace them.
     */
    private List<MvTplBean.ShortListBean> shortListBeans = new ArrayList<>();

    @BindView(R.id.ll_noNet)
    LinearLayout ll_noNet;

    /**
     * Stores the two strings in the argument bundle under ARG_PARAM1 and ARG_PARAM2, where the
     * fragment manager keeps them across recreation.
     */
    public static MvTemplateFragment newInstance(String param1, String param2) {
        MvTemplateFragment fragment = new MvTemplateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private String mParam1;
    private String mParam2;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mv_template, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        initView();
        // Both initData callbacks hide this loading indicator, so it is shown once per request.
        LoadingUtil.showLoading(context);
        initData();
        // Sets the initial visibility from connectivity only. A later successful response makes
        // the list visible and hides the no-network panel regardless.
        if (CommonUtil.isNetworkConnected(context)){
            rc_mvMuBan.setVisibility(View.VISIBLE);
            ll_noNet.setVisibility(View.GONE);
        }else {
            rc_mvMuBan.setVisibility(View.GONE);
            ll_noNet.setVisibility(View.VISIBLE);
        }
        return view;
    }

    private void initView() {
        LinearLayoutManagerWrap linearLayoutManagerWrap = new LinearLayoutManagerWrap(context);
        rc_mvMuBan.setLayoutManager(linearLayoutManagerWrap);
        mvTplAdapter = new MvTplAdapter(getActivity(), shortListBeans);
        rc_mvMuBan.setAdapter(mvTplAdapter);

        // The footer is inflated without a parent and hidden until initData decides whether the
        // end of the list has been reached.
        View footer = LayoutInflater.from(context).inflate(R.layout.home_footer, null);
        tv_footer = footer.findViewById(R.id.tv_footer);
        tv_footer.setText("———— 已经到底了 ————");
        tv_footer.setVisibility(View.GONE);
        mvTplAdapter.addFootView(footer);

        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.IndianRed));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // When offline, the spinner is stopped at once and a toast is shown; otherwise the
                // spinner keeps running until initData's callback stops it.
                if (CommonUtil.isNetworkConnected(context)){
                    page = 1;
                    initData();
                }else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtil.mYToast("网络未连接，请稍后再试", R.mipmap.icon_notice_fail, 1000);
                }
            }
        });

        mvTplAdapter.setOnMakeClickListener(new MvTplAdapter.OnMakeClickListener() {
            @Override
            public void onClick(MvTplBean.ShortListBean mvData) {
                // When mvDoubleClick reports a repeated tap, the tap is dropped before any event
                // is logged or request is made.
                if (CommonUtil.mvDoubleClick()) {
                    return;
                }
                UmEventUtil.onEvent(context, "hunlimvljzz");
                String url= mvData.getZip();
                // The zip URL must be non-null and its last path segment must contain a dot;
                // otherwise substring(0, -1) throws. Example: ".../tpl/abc.zip" gives "abc.zip",
                // then "abc", and the folder "<cache dir>/zip/abc".
                String substring = url.substring(url.lastIndexOf("/")+1, url.length());
                String substring2 = substring.substring(0, substring.lastIndexOf("."));
                String outDir_zipList = CommonUtil.getDiskCacheDir(context)+"/zip/"+substring2;
                File file2 = new File(outDir_zipList);
                int id = mvData.getId();
                // The template id is sent as a string, together with the derived folder and the
                // original URL.
                videoCreate(String.valueOf(id), outDir_zipList, url);
            }
        });
        // This listener is set through setOnScrollListener and the one below through
        // addOnScrollListener, so RecyclerView calls both.
        rc_mvMuBan.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // True when the most recent onScrolled reported dy > 0, that is, a downward move.
            boolean isSlidingToLast = false;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取最后一个完全显示的itemPosition
                int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
                int itemCount = manager.getItemCount();
                // 判断是否滚动到底部，并且是向下滚动
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == (itemCount - 1) && isSlidingToLast) {
                    page ++;
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

        rc_mvMuBan.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });

        rc_mvMuBan.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs at every scroll-state change, including drag start and settle, and each run
                // redraws the whole list through initPlayData.
                autoPos = linearLayoutManagerWrap.findFirstCompletelyVisibleItemPosition();
                initPlayData();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shows loading and restarts from page 1 without checking connectivity; a successful response
     * is what brings the list back into view.
     */
    @OnClick({R.id.tv_reLoad})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_reLoad) {
            LoadingUtil.showLoading(context);
            page = 1;
            initData();
        }
    }

    /**
     * Walks every row and sets its defaultPlay flag to false, including the row at autoPos, then
     * notifies the adapter that the whole data set changed.
     */
    private void initPlayData() {
        for (int i = 0; i < shortListBeans.size(); i++) {
            if (i == autoPos) {
                shortListBeans.get(i).setDefaultPlay(false);
            } else {
                //不播放
                shortListBeans.get(i).setDefaultPlay(false);
            }
        }
        mvTplAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the server to create a video from the template. The response chooses between a dialog,
     * shown when the data field is "no", and opening the editor.
     */
    private void videoCreate(String videoId, String outDir_zipList, String downLoadUrl) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.videoCreate(CommonUtil.getUid(context), CommonUtil.getToken(context), videoId, outDir_zipList, new BaseObserver<BaseResult<VideoCreateBean>>() {
            @Override
            public void onSuccess(BaseResult<VideoCreateBean> result) {
                LoadingUtil.hideLoading();
                // With a null result or null data, only the loading indicator is hidden and
                // nothing opens.
                if (result != null && result.getData() != null) {
                    VideoCreateBean data = result.getData();
                    // The dialog text is the server message, with literal backslash-n sequences
                    // turned into real line breaks.
                    if (!TextUtils.isEmpty(data.getData()) && "no".equals(data.getData())){
                        //展示充值弹窗
                        ZPover10Dialog zPover10Dialog = new ZPover10Dialog(context);
                        zPover10Dialog.setTitleText("温馨提示")
                                .setDesText(result.getMsg().replace("\\n", "\n"))
                                .setOnZpClickListener(new ZPover10Dialog.OnZpClickListener() {
                                    @Override
                                    public void onClick() {
                                        UmEventUtil.onEvent(context, "tanchuang10zpgli");
                                        // Posts MessageEvent code 16 to every EventBus subscriber,
                                        // then finishes each of the three activities whose static
                                        // instance field is currently set.
                                        EventBus.getDefault().post(new MessageEvent(16));
                                        if (FilterMuBanActivity.instance != null) {
                                            FilterMuBanActivity.instance.finish();
                                        }
                                        if (WorkCollectActivity.instance != null) {
                                            WorkCollectActivity.instance.finish();
                                        }
                                        if (CollectionActivity.instance != null) {
                                            CollectionActivity.instance.finish();
                                        }
                                    }
                                }).setOnConFirmClickListener(new ZPover10Dialog.OnConFirmClickListener() {
                                    @Override
                                    public void onClick() {
                                        UmEventUtil.onEvent(context, "tanchuang10kthy");
                                        //跳转到购买vip的页面 跳购买VIP
                                        Intent intent1 = new Intent(context, VIPBuyActivity.class);
                                        // Opens the VIP purchase screen with type 1 and a source
                                        // tag that identifies this template list.
                                        intent1.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                                        intent1.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_systemplate_mv");
                                        startActivity(intent1);
                                    }
                                }).setOnCanCelClickListener(new ZPover10Dialog.OnCanCelClickListener() {
                                    @Override
                                    public void onClick() {
                                        UmEventUtil.onEvent(context, "tanchuang10ktqx");
                                    }
                                });
                        zPover10Dialog.show();
                    } else {
                        //跳转到MV生成界面
                        Intent intent = new Intent(context, MvEditorActivity.class);
                        // The editor receives the id returned by the server, not the template id,
                        // along with the cache folder and the zip URL.
                        intent.putExtra("videoId", data.getId());
                        intent.putExtra("outDir", outDir_zipList);
                        intent.putExtra("downLoadUrl", downLoadUrl);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                LoadingUtil.hideLoading();
                // On failure the loading indicator is hidden, and a toast appears only if the
                // server sent a non-empty message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.showLongToast(errorMsg);
                }
            }
        });
    }

    private void initData() {
        // Sends fixed filter arguments plus the current page. The callbacks alone decide how the
        // response changes the list, page, and footer.
        NetRequestUtil.tempList(CommonUtil.getUid(context), CommonUtil.getToken(context),
                "20", "", "", "", "", "", page, new BaseObserver<BaseResult<MvTplBean>>() {
                    @Override
                    public void onSuccess(BaseResult<MvTplBean> result) {
                        LoadingUtil.hideLoading();
                        // Null-checked because the binding's unbind sets this field to null, and a
                        // response can arrive after that.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        rc_mvMuBan.setVisibility(View.VISIBLE);
                        ll_noNet.setVisibility(View.GONE);
                        if (result != null && result.getData() != null && result.getData().getShortList() != null) {
                            // A missing notice shows as empty text.
                            textView.setText(result.getData().getNotice() == null ? "" : "" + result.getData().getNotice());
                            List<MvTplBean.ShortListBean> itemDataS = result.getData().getShortList();
                            // A non-empty page 1 replaces the rows and later pages are appended.
                            // An empty page 1 empties the list. An empty later page, for example
                            // page 3, sets page back to 2 and shows the end-of-list label.
                            if (itemDataS.size() > 0) {
                                if (page == 1) {
                                    shortListBeans.clear();
                                }
                                shortListBeans.addAll(itemDataS);
                            } else {
                                if (page == 1) {
                                    shortListBeans.clear();
                                } else {
                                    page--;
                                    tv_footer.setText("———— 已经到底了 ————");
                                    tv_footer.setVisibility(View.VISIBLE);
                                }
                            }
                            // This overrides the label state set above. With fewer than 5 rows the
                            // footer is hidden; otherwise it is shown, even when more pages may
                            // remain. Example: 3 rows hides it, 20 rows shows it.
                            if (shortListBeans.size() < 5) {
                                tv_footer.setVisibility(View.GONE);
                            } else {
                                tv_footer.setVisibility(View.VISIBLE);
                            }
                            // initPlayData already notifies the adapter, so the list is notified
                            // twice for each successful response.
                            initPlayData();
                            mvTplAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorMsg) {
                        // Undoes the increment made by the scroll listener so that the same page
                        // is requested next time; page 1 is never decremented. The rows are left
                        // unchanged and no message is shown.
                        if (page > 1) {
                            page--;
                        }
                        LoadingUtil.hideLoading();
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view must be focusable and focused to receive key events through this listener.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of the back key is passed to the adapter, whose backPress
                // result decides whether the event is consumed; every other key event returns
                // false and continues normally.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    return mvTplAdapter.backPress();
                }
                return false;
            }
        });
    }
}
