/*
 * Binds a list of work records to two kinds of RecyclerView rows, scene rows and video rows, and
 * wires each row's buttons to analytics events, dialogs, activities and network requests.
 * wgetItemViewType picks the row type from the record's cate value, wonCreateViewHolder inflates
 * the matching layout, and wonBindViewHolder fills the views and attaches click listeners that
 * capture the bound record. Clicks run through private helpers that call NetRequestUtil, show and
 * hide the shared LoadingUtil spinner, and start activities with extras taken from the record. One
 * CountDownTimer field is shared by the long-image download and its status polling, and it is
 * cancelled when the hosting activity is destroyed. Several clicks change fields on the record
 * itself and then call notifyDataSetChanged, so the list redraws from the changed data.
 */
package com.cylatec.app.adapter.work;

import android.Manifest;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.mveditor.activity.MvCompletePreViewActivity;
import com.cylatec.app.activity.mveditor.activity.MvEditorActivity;
import com.cylatec.app.activity.mveditor.activity.MvWorkPreViewActivity;
import com.cylatec.app.activity.mveditor.bean.MvDownBean;
import com.cylatec.app.activity.work.CouponJiHuoActivity;
import com.cylatec.app.activity.work.DownLoadImgActivity;
import com.cylatec.app.activity.work.VisitorActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.bean.result.DownImgResult;
import com.cylatec.app.bean.result.ShareMsgResult;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.BaseRecyclerViewAdapter;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.CommonNoTitleDialog;
import com.cylatec.app.widget.dialog.MvChangeTitleDialog;
import com.cylatec.app.widget.dialog.MvDownLoadDialog;
import com.cylatec.app.widget.dialog.ShareWorkDialog;
import com.cylatec.app.widget.dialog.ToastDialog;
import com.cylatec.app.widget.dialog.VIPBuyDialog;
import com.cylatec.app.widget.dialog.WorkMoreDialog;
import com.cylatec.app.widget.dialog.WorkMvMoreDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter over the list passed to the constructor. Item count, view types and binding all read
 * that same list object on every call, so the caller owns it, and changes made to it show up after
 * the caller or this adapter calls notifyDataSetChanged.
 */
public class WorkAdapterNew extends BaseRecyclerViewAdapter<RecyclerView.ViewHolder> {
    /**
     * The one activity used for inflating rows, loading images with Glide, building dialogs,
     * starting activities, asking for permissions and observing the lifecycle.
     */
    private FragmentActivity context;
    /**
     * Stored as given, not copied; every record must have a non-null getWork(), because binding
     * and all click paths call it without a check.
     */
    private List<WorkResultNew.ListBean.DataBean> workList;
    private static final int TYPE_SCENE = 0;
    private static final int TYPE_VIDEO = 1;
    /**
     * Scratch flag written and read inside the visitor click handler only; it holds no state
     * between clicks that matters to other code.
     */
    private boolean isVIPWork;
    /**
     * At most one polling timer at a time: downLongImg cancels any old one before starting a new
     * one, and checkDownImg, onFinish and the lifecycle observer clear the field when polling
     * ends.
     */
    private CountDownTimer countDownTimer;
    /**
     * Optional; while it is null, a danmu click still logs the event and clears the new-barrage
     * dot, but nothing else is told.
     */
    private OnDanMuClickListener onDanMuClickListener;

    /**
     * Registers the lifecycle observer right away, so the adapter must be built with an activity
     * whose lifecycle has not yet reached its destroyed state for the cleanup to run.
     */
    public WorkAdapterNew(FragmentActivity context, List<WorkResultNew.ListBean.DataBean> workList) {
        this.context = context;
        this.workList = workList;
        // Anonymous observer driven by the @OnLifecycleEvent annotation. Without it, a running
        // CountDownTimer would keep ticking and polling the server after the activity is gone.
        context.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                // The field is null when no download poll was started or when the last poll
                // already finished or was cancelled, so the check avoids a NullPointerException.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
    }

    /**
     * Can be replaced at any time; each danmu click reads the field when it happens, so rows bound
     * earlier use the newest listener.
     */
    public void setOnDanMuClickListener(OnDanMuClickListener onDanMuClickListener) {
        this.onDanMuClickListener = onDanMuClickListener;
    }

    /**
     * Returns the live size of workList; an empty list gives zero rows, and a null list would
     * throw here.
     */
    @Override
    public int wgetItemCount() {
        return workList.size();
    }

    /**
     * Only a cate of exactly "video" yields the video row; "h5", "poster", "long_page", any other
     * string and null all fall to the scene row, since equals is called on the literal and never
     * on the null value.
     */
    @Override
    public int wgetItemViewType(int position) {
        WorkResultNew.ListBean.DataBean dataBean = workList.get(position);
        // The three scene branches return the same constant; they are kept apart only as separate
        // checks, and a null cate safely reaches the final else.
        if ("h5".equals(dataBean.getCate()) || "poster".equals(dataBean.getCate())) {
            return TYPE_SCENE;
        } else if ("long_page".equals(dataBean.getCate())) {
            return TYPE_SCENE;
        } else if ("video".equals(dataBean.getCate())) {
            return TYPE_VIDEO;
        } else {
            return TYPE_SCENE;
        }
    }

    /**
     * Maps the two row types to their layouts; inflate gets attachToRoot false so the RecyclerView
     * itself attaches the row later.
     */
    @Override
    public RecyclerView.ViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType comes from wgetItemViewType, so TYPE_SCENE gets the scene layout and
        // TYPE_VIDEO the video layout.
        if (TYPE_SCENE == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_work_scene, parent, false);
            return new SceneViewHolder(view);
        } else if (TYPE_VIDEO == viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_work_video, parent, false);
            return new VideoViewHolder(view);
        }
        // Reached only for a viewType that is neither of the two constants.
        return null;
    }

    /**
     * Sets every view and replaces every click listener on each bind, so a recycled holder never
     * keeps listeners or state tied to a record it showed before.
     */
    @Override
    public void wonBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured by all the listeners below, so each click acts on the record that was bound
        // when the listener was set.
        WorkResultNew.ListBean.DataBean dataBean = workList.get(position);
        if (holder instanceof SceneViewHolder) {
            // Shows the launcher icon until the wximg image loads, and also if it fails to load.
            Glide.with(context).load(dataBean.getWork().getWximg()).placeholder(R.mipmap.ic_launch).into(((SceneViewHolder) holder).iv_img);
            // Uses getWork().getCat() for the label and download button, while the row type came
            // from getCate(); the two fields are read apart. The download button and its divider
            // show only for long_page and poster; h5 and any other value hide both and show the h5
            // label.
            if ("h5".equals(dataBean.getWork().getCat())) {
                ((SceneViewHolder) holder).tv_type.setText("翻页");
                ((SceneViewHolder) holder).ll_downLoad.setVisibility(View.GONE);
                ((SceneViewHolder) holder).view_downLoad.setVisibility(View.GONE);
            } else if ("long_page".equals(dataBean.getWork().getCat())) {
                ((SceneViewHolder) holder).tv_type.setText("长页");
                ((SceneViewHolder) holder).ll_downLoad.setVisibility(View.VISIBLE);
                ((SceneViewHolder) holder).view_downLoad.setVisibility(View.VISIBLE);
            } else if ("poster".equals(dataBean.getWork().getCat())) {
                ((SceneViewHolder) holder).tv_type.setText("海报");
                ((SceneViewHolder) holder).ll_downLoad.setVisibility(View.VISIBLE);
                ((SceneViewHolder) holder).view_downLoad.setVisibility(View.VISIBLE);
            } else {
                ((SceneViewHolder) holder).ll_downLoad.setVisibility(View.GONE);
                ((SceneViewHolder) holder).view_downLoad.setVisibility(View.GONE);
                ((SceneViewHolder) holder).tv_type.setText("翻页");
            }
            ((SceneViewHolder) holder).tv_time.setText("" + TimeUtil.timeFormat(dataBean.getUpdate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            // An empty or null title shows the fixed "untitled" text; cardList passes the same
            // fallback to NoAdActivity so both screens match.
            if (TextUtils.isEmpty(dataBean.getWork().getTitle())) {
                ((SceneViewHolder) holder).tv_title.setText("未命名");
            } else {
                ((SceneViewHolder) holder).tv_title.setText("" + dataBean.getWork().getTitle());
            }

            // Each pay_cat value from 1 to 4 sets its own label text and background image. Values
            // 1, 2 and 3 keep the clear-ads button visible, while 4 hides it. Any other value
            // leaves these views as the holder had them.
            if (dataBean.getWork().getPay_cat() == 1) {
                ((SceneViewHolder) holder).tv_kaquan.setText("免费版");
                ((SceneViewHolder) holder).tv_kaquan.setBackgroundResource(R.mipmap.icon_work_miaofeiban);
                ((SceneViewHolder) holder).ll_quAD.setVisibility(View.VISIBLE);
            } else if (dataBean.getWork().getPay_cat() == 2) {
                ((SceneViewHolder) holder).tv_kaquan.setText("体验版");
                ((SceneViewHolder) holder).tv_kaquan.setBackgroundResource(R.mipmap.icon_work_tiyanban);
                ((SceneViewHolder) holder).ll_quAD.setVisibility(View.VISIBLE);
            } else if (dataBean.getWork().getPay_cat() == 3) {
                ((SceneViewHolder) holder).tv_kaquan.setText("商家版");
                ((SceneViewHolder) holder).tv_kaquan.setBackgroundResource(R.mipmap.icon_work_shangjiaban);
                ((SceneViewHolder) holder).ll_quAD.setVisibility(View.VISIBLE);
            } else if (dataBean.getWork().getPay_cat() == 4) {
                ((SceneViewHolder) holder).tv_kaquan.setText("尊享版");
                ((SceneViewHolder) holder).tv_kaquan.setBackgroundResource(R.mipmap.icon_work_zunxiangban);
                ((SceneViewHolder) holder).ll_quAD.setVisibility(View.GONE);
            }
            ((SceneViewHolder) holder).tv_kaquan.setOnClickListener(new View.OnClickListener() {
                // The edition badge only records a click event per pay_cat value; it opens
                // nothing.
                @Override
                public void onClick(View v) {
                    // Reads pay_cat at click time, so it follows any change made to the record
                    // after the bind.
                    if (dataBean.getWork().getPay_cat() == 1) {
                        UmEventUtil.onEvent(context, "zuopinguanlizpmianfb");//作品管理-作品页-免费版（点击量）

                    } else if (dataBean.getWork().getPay_cat() == 2) {
                        UmEventUtil.onEvent(context, "zuopinguanlizptiyanb");//作品管理-作品页-体验版（点击量）
                    } else if (dataBean.getWork().getPay_cat() == 3) {
                        UmEventUtil.onEvent(context, "zuopinguanlizpshangjiab");//作品管理-作品页-商家版（点击量）
                    } else if (dataBean.getWork().getPay_cat() == 4) {
                        UmEventUtil.onEvent(context, "zuopinguanlizpzunxiangb");//作品管理-作品页-尊享版（点击量）
                    }
                }
            });

            ((SceneViewHolder) holder).tv_visitor_num.setText("" + dataBean.getWork().getUv());
            ((SceneViewHolder) holder).tv_dianzan_num.setText("" + dataBean.getWork().getBarrage());

            // An is_give of 1 shows the transferred badge; any other value hides it.
            if (1 == (dataBean.getWork().getIs_give())) {
                ((SceneViewHolder) holder).iv_bei_zhuanzeng.setVisibility(View.VISIBLE);
            } else {
                ((SceneViewHolder) holder).iv_bei_zhuanzeng.setVisibility(View.GONE);
            }
            //是否展示数量
            if (dataBean.getWork().getNew_uv() == 0) {
                ((SceneViewHolder) holder).view_visitor_point.setVisibility(View.GONE);
            } else {
                ((SceneViewHolder) holder).view_visitor_point.setVisibility(View.VISIBLE);
            }
            // Both dots follow the same rule: zero hides it, any other number shows it. The danmu
            // and visitor clicks below reset these counters to zero to clear the dots.
            if (dataBean.getWork().getNew_barrage() == 0) {
                ((SceneViewHolder) holder).view_dianzan_point.setVisibility(View.GONE);
            } else {
                ((SceneViewHolder) holder).view_dianzan_point.setVisibility(View.VISIBLE);
            }
            ((SceneViewHolder) holder).ll_danMu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is logged before the double-click guard, so a click that the guard
                    // drops is still counted.
                    UmEventUtil.onEvent(context, "zuopinguanlizpdm");//作品管理-作品页-弹幕（点击量）
                    // When CommonUtil.doubleClick() returns true, the rest of the handler is
                    // skipped; the same guard is used by the other scene buttons.
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // The listener gets the live record, so it sees the barrage count before it is
                    // reset two lines below.
                    if (onDanMuClickListener != null) {
                        onDanMuClickListener.onClick(dataBean);
                    }
                    // Setting new_barrage to 0 and calling notifyDataSetChanged makes the next
                    // bind take the zero branch above and hide the danmu dot; for example, a count
                    // of 5 becomes 0 and the dot goes away.
                    dataBean.getWork().setNew_barrage(0);
                    notifyDataSetChanged();
                }
            });
            ((SceneViewHolder) holder).ll_huizhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpfk");//作品管理-作品页-反馈（点击量）
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // pay_cat 3 or 4 counts as a VIP work here; 1, 2 and any other value do not.
                    if (dataBean.getWork().getPay_cat() == 4 || dataBean.getWork().getPay_cat() == 3) {
                        isVIPWork = true;
                    } else {
                        isVIPWork = false;
                    }
                    Intent intent = new Intent(context, VisitorActivity.class);
                    // The visitor screen gets isVip true when either the work is of tier 3 or 4 or
                    // CommonUtil.isVIPUser reports the user as VIP; for example, a pay_cat 1 work
                    // of a VIP user still gets true.
                    if (isVIPWork || (CommonUtil.isVIPUser(context))) {
                        intent.putExtra("isVip", true);
                    } else {
                        intent.putExtra("isVip", false);
                    }
                    // work_id is sent as a string, and sCode carries the scene code alongside it.
                    intent.putExtra("id", String.valueOf(dataBean.getWork_id()));
                    intent.putExtra("sCode", dataBean.getWork().getScenecode());
                    context.startActivity(intent);
                    // Resets the new-visitor counter after starting the activity, and the redraw
                    // then hides the visitor dot as the danmu handler does for barrages.
                    dataBean.getWork().setNew_uv(0);
                    notifyDataSetChanged();
                }
            });
            ((SceneViewHolder) holder).ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpgd");//作品管理-作品页-更多（点击量）
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // Joins the https scheme, the work's domain, an "/app/" segment and the scene
                    // code; a null domain or code would end up as the text "null" in the link.
                    String webUrl = "https://" + dataBean.getWork().getDomain() + "/app/" + dataBean.getWork().getScenecode();

                    // Both branches pass the same arguments except the boolean, which is true only
                    // for pay_cat 3 or 4; the dialog also gets this adapter so it can work with
                    // the list.
                    if (dataBean.getWork().getPay_cat() == 4 || dataBean.getWork().getPay_cat() == 3) {
                        WorkMoreDialog workMoreDialog = new WorkMoreDialog(context, true, dataBean.getId(), dataBean.getWork_id(), dataBean.getWork().getScenecode(), webUrl, dataBean, WorkAdapterNew.this, dataBean.getWork().getIs_give());
                        workMoreDialog.show();
                    } else {
                        WorkMoreDialog workMoreDialog = new WorkMoreDialog(context, false, dataBean.getId(), dataBean.getWork_id(), dataBean.getWork().getScenecode(), webUrl, dataBean, WorkAdapterNew.this, dataBean.getWork().getIs_give());
                        workMoreDialog.show();
                    }
                }
            });
            ((SceneViewHolder) holder).ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpfx");//作品管理-作品页-分享（点击量）
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // The share button, the thumbnail and the title row all open the same share
                    // dialog; they differ only in the analytics key they log.
                    showShare(dataBean);
                }
            });
            ((SceneViewHolder) holder).fl_thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpfmxg");//作品管理-作品页-封面修改（点击量）
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // The thumbnail click logs a cover-edit event but runs the same showShare path
                    // as the share button.
                    showShare(dataBean);
                }
            });
            ((SceneViewHolder) holder).ll_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpbtxg");// 作品管理-作品页-标题修改（点击量）
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // The title row of a scene also goes to showShare, unlike the video row, which
                    // opens a rename dialog.
                    showShare(dataBean);
                }
            });
            ((SceneViewHolder) holder).ll_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpbj");//作品管理-作品页-编辑（点击量）
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // work_id goes into the editor link through String.format with %s, so any
                    // numeric id is written in decimal.
                    String url = String.format("https://h5.editor-site.example/mobile/#/EditorNew?scene_id=%s", dataBean.getWork_id());
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("web_url", url);
                    intent.putExtra("workId", String.valueOf(dataBean.getWork_id()));
                    intent.putExtra("from", "android_workList");
                    // The editor gets isVIPWork true only for pay_cat 3 or 4; unlike the visitor
                    // screen, the user's own VIP status is not checked here.
                    if (dataBean.getWork().getPay_cat() == 4 || (dataBean.getWork().getPay_cat() == 3)) {
                        intent.putExtra("isVIPWork", true);
                    } else {
                        intent.putExtra("isVIPWork", false);
                    }
                    context.startActivity(intent);
                }
            });
            ((SceneViewHolder) holder).ll_quAD.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmEventUtil.onEvent(context, "zuopinguanlizpqgg");//作品管理-作品页-清广告 (点击量)
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // Fetches the coupon cards and sends the user to coupon activation or to the
                    // no-ad screen, as cardList decides.
                    cardList(dataBean);
                }
            });
            ((SceneViewHolder) holder).ll_downLoad.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logs one of four download events chosen by cat, before the double-click
                    // guard, so even dropped clicks are counted.
                    if ("poster".equals(dataBean.getWork().getCat())) {
                        UmEventUtil.onEvent(context, "zuopinguanlixzhb");//作品管理-作品页-下载（海报，作品页内点击量）
                    } else if ("long_page".equals(dataBean.getWork().getCat())) {
                        UmEventUtil.onEvent(context, "zuopinguanlixzcy");//作品管理-作品页-下载（长页，作品页内点击量）
                    } else if ("h5".equals(dataBean.getWork().getCat())) {
                        UmEventUtil.onEvent(context, "zuopinguanlixzfy");//作品管理-作品页-下载（翻页，作品页内点击量）
                    } else {
                        UmEventUtil.onEvent(context, "zuopinguanlixz");//作品管理-作品页-下载（点击量）
                    }
                    if (CommonUtil.doubleClick()) {
                        return;
                    }
                    // Download goes ahead for a tier 3 or 4 work or for a VIP user; everyone else
                    // gets the upgrade dialog.
                    if ((dataBean.getWork().getPay_cat() == 4 || dataBean.getWork().getPay_cat() == 3) || CommonUtil.isVIPUser(context)) {
                        RxPermissions rxPermissions = new RxPermissions(context);
                        rxPermissions.setLogging(true);
                        // RxPermissions emits one Boolean, which is true only when both storage
                        // permissions are granted; on false the user gets only a toast and no
                        // request is sent.
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            downLongImg(String.valueOf(dataBean.getWork_id()));
                                        } else {
                                            ToastUtil.showShortToast("请打开相关权限");
                                        }
                                    }
                                });
                    } else {
                        // Upgrade prompt; cancel just closes it, and confirm opens VIPBuyDialog
                        // for this work.
                        CommonDialog downDialog = new CommonDialog(context);
                        downDialog.setTitleText("温馨提示").setDesText("下载后作品将以图片形式保存至相册，请升级会员后进行操作").setCancelText("取消").setConfirmText("升级").setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                // Passes a fixed source tag and the work id as a string, so the
                                // purchase flow knows where it was opened from.
                                VIPBuyDialog vipBuyDialog = new VIPBuyDialog(context, "android_download", String.valueOf(dataBean.getWork_id()), false);
                                vipBuyDialog.show();
                            }
                        }).show();
                    }
                }
            });
        } else if (holder instanceof VideoViewHolder) {
            ((VideoViewHolder) holder).tv_type.setText("MV");
            ((VideoViewHolder) holder).tv_title.setText("" + dataBean.getWork().getTitle());
            ((VideoViewHolder) holder).tv_time.setText("" + TimeUtil.timeFormat(dataBean.getUpdate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
            // Loads the video thumbnail with no placeholder, unlike the scene row.
            Glide.with(context).load(dataBean.getWork().getThumb()).into(((VideoViewHolder) holder).iv_img);
            // An end_up of 2 overrides the paid state: edit and more stay active, preview is
            // greyed out, and no progress text or pay badge shows. onClickPre, onDownLoadClick and
            // onMoreClick test end_up first in the same way.
            if (dataBean.getWork().getEnd_up() == 2) {
                ((VideoViewHolder) holder).iv_payStatus.setVisibility(View.GONE);
                ((VideoViewHolder) holder).tv_xrProgress.setVisibility(View.GONE);
                ((VideoViewHolder) holder).iv_bianji.setImageResource(R.mipmap.icon_work_bianji);
                ((VideoViewHolder) holder).tv_bianji.setTextColor(context.getColor(R.color.black_333));
                ((VideoViewHolder) holder).iv_pre.setImageResource(R.mipmap.icon_work_mv_pre_noenable);
                ((VideoViewHolder) holder).tv_pre.setTextColor(context.getColor(R.color.gray_999999));
                ((VideoViewHolder) holder).iv_more.setImageResource(R.mipmap.icon_work_more);
                ((VideoViewHolder) holder).tv_more.setTextColor(context.getColor(R.color.black_333));
            } else {
                // For is_hd 1 the pay badge shows, and is_edit chooses queued, generating or done
                // styling. For other is_hd values the badge is INVISIBLE, so it still takes up its
                // space in the layout.
                if (dataBean.getWork().getIs_hd() == 1) {//付费制作
                    ((VideoViewHolder) holder).iv_payStatus.setVisibility(View.VISIBLE);
                    if (dataBean.getWork().getIs_edit() == 1) {//排队中
                        ((VideoViewHolder) holder).tv_xrProgress.setVisibility(View.VISIBLE);
                        ((VideoViewHolder) holder).tv_xrProgress.setText("正在排队…");
                        ((VideoViewHolder) holder).iv_bianji.setImageResource(R.mipmap.icon_work_bianji_disenable);
                        ((VideoViewHolder) holder).tv_bianji.setTextColor(context.getColor(R.color.gray_999999));
                        ((VideoViewHolder) holder).iv_pre.setImageResource(R.mipmap.icon_work_mv_pre_noenable);
                        ((VideoViewHolder) holder).tv_pre.setTextColor(context.getColor(R.color.gray_999999));
                        ((VideoViewHolder) holder).iv_more.setImageResource(R.mipmap.icon_work_more_disenable);
                        ((VideoViewHolder) holder).tv_more.setTextColor(context.getColor(R.color.gray_999999));
                    } else if (dataBean.getWork().getIs_edit() == 2) {//生成中
                        ((VideoViewHolder) holder).tv_xrProgress.setVisibility(View.VISIBLE);
                        ((VideoViewHolder) holder).tv_xrProgress.setText("正在生成(" + dataBean.getWork().getProgress() + "%)，预计等待" + ((int) (dataBean.getWork().getHd_time() / 60L)) + "分钟…");
                        ((VideoViewHolder) holder).iv_bianji.setImageResource(R.mipmap.icon_work_bianji_disenable);
                        ((VideoViewHolder) holder).tv_bianji.setTextColor(context.getColor(R.color.gray_999999));
                        ((VideoViewHolder) holder).iv_pre.setImageResource(R.mipmap.icon_work_mv_pre_noenable);
                        ((VideoViewHolder) holder).tv_pre.setTextColor(context.getColor(R.color.gray_999999));
                        ((VideoViewHolder) holder).iv_more.setImageResource(R.mipmap.icon_work_more_disenable);
                        ((VideoViewHolder) holder).tv_more.setTextColor(context.getColor(R.color.gray_999999));
                    } else if (dataBean.getWork().getIs_edit() == 3) {//完成
                        ((VideoViewHolder) holder).tv_xrProgress.setVisibility(View.GONE);
                        ((VideoViewHolder) holder).iv_bianji.setImageResource(R.mipmap.icon_work_bianji_disenable);
                        ((VideoViewHolder) holder).tv_bianji.setTextColor(context.getColor(R.color.gray_999999));
                        ((VideoViewHolder) holder).iv_pre.setImageResource(R.mipmap.icon_work_mv_preview);
                        ((VideoViewHolder) holder).tv_pre.setTextColor(context.getColor(R.color.black_333));
                        ((VideoViewHolder) holder).iv_more.setImageResource(R.mipmap.icon_work_more);
                        ((VideoViewHolder) holder).tv_more.setTextColor(context.getColor(R.color.black_333));
                    }

                } else {
                    ((VideoViewHolder) holder).iv_payStatus.setVisibility(View.INVISIBLE);
                    ((VideoViewHolder) holder).tv_xrProgress.setVisibility(View.GONE);
                    ((VideoViewHolder) holder).iv_bianji.setImageResource(R.mipmap.icon_work_bianji);
                    ((VideoViewHolder) holder).tv_bianji.setTextColor(context.getColor(R.color.black_333));
                    ((VideoViewHolder) holder).iv_pre.setImageResource(R.mipmap.icon_work_mv_preview);
                    ((VideoViewHolder) holder).tv_pre.setTextColor(context.getColor(R.color.black_333));
                    ((VideoViewHolder) holder).iv_more.setImageResource(R.mipmap.icon_work_more);
                    ((VideoViewHolder) holder).tv_more.setTextColor(context.getColor(R.color.black_333));
                }
            }
            ((VideoViewHolder) holder).fl_thumb.setOnClickListener(new View.OnClickListener() {
                // The thumbnail and the preview button both run onClickPre, so their gating is the
                // same.
                @Override
                public void onClick(View v) {
                    onClickPre(dataBean);
                }
            });
            ((VideoViewHolder) holder).ll_pre.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPre(dataBean);
                }
            });
            ((VideoViewHolder) holder).ll_bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickBianJi(dataBean);
                }
            });
            ((VideoViewHolder) holder).ll_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onMoreClick(dataBean);
                }
            });
            ((VideoViewHolder) holder).ll_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDownLoadClick(dataBean);
                }
            });
            ((VideoViewHolder) holder).ll_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens a rename dialog seeded with the current title; the listener is
                    // attached after show, which still catches the success callback because that
                    // only fires after user input.
                    MvChangeTitleDialog dialog = new MvChangeTitleDialog(context, dataBean.getWork().getTitle(), String.valueOf(dataBean.getWork_id()));
                    dialog.show();
                    dialog.setOnTextChangeSuccessListener(new MvChangeTitleDialog.OnTextChangeSuccessListener() {
                        @Override
                        public void onSuccess(String title) {
                            // Writes the new title into the record and redraws, so the row shows
                            // it without reloading the list.
                            dataBean.getWork().setTitle(title);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
        }
    }

    /**
     * Asks the server for a long image of a scene. The answer is either a ready URL, an error
     * message, or a record id that must be polled until the image is ready. The spinner shown here
     * stays up through the whole polling phase.
     */
    private void downLongImg(@NonNull String workId) {
        LoadingUtil.showLoading(context);
        // Sends the user id and token from CommonUtil, the work id, an empty string and a platform
        // tag; the request ends in onSuccess or onFailure.
        NetRequestUtil.downLongImg(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, "", "androidApp", new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> result) {
                // A null result or null data only hides the spinner, in the else branch below.
                if (result != null && result.getData() != null) {
                    DownImgResult downImgResult = result.getData();
                    // A non-empty URL means the image is ready, so the download screen opens at
                    // once and no polling starts.
                    if (!TextUtils.isEmpty(downImgResult.getUrl())) {
                        LoadingUtil.hideLoading();
                        Intent intent = new Intent(context, DownLoadImgActivity.class);
                        intent.putExtra("imgUrl", downImgResult.getUrl());
                        intent.putExtra("workId", workId);
                        context.startActivity(intent);
                    } else if (!TextUtils.isEmpty(downImgResult.getErrorMsg())) {
                        // A server error message is shown for 2000 ms with the fail icon, and no
                        // polling starts.
                        LoadingUtil.hideLoading();
                        ToastUtil.mYToast(downImgResult.getErrorMsg(), R.mipmap.icon_notice_fail, 2000);
                    } else {
                        // With neither a URL nor an error message, the id names a pending record
                        // that checkDownImg polls.
                        String id = downImgResult.getId();
                        // Cancelling the old timer first keeps two polling loops from running at
                        // once if the user downloads again while one is pending.
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        // Runs for 40000 ms with a tick every 1000 ms and is stored in the shared
                        // field, so checkDownImg and the lifecycle observer can stop it.
                        countDownTimer = new CountDownTimer(40000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Polls only when the whole seconds left are a multiple of 3. For
                                // example, ticks near 39000, 38000 and 37000 ms left give 39, 38
                                // and 37, so only the first polls, about every three seconds,
                                // which adds up to roughly a dozen checks in 40 s.
                                if ((millisUntilFinished / 1000) % 3 == 0) {
                                    checkDownImg(workId, id);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Reached only if no poll returned a URL in time: the spinner is
                                // hidden and a timeout toast is shown.
                                LoadingUtil.hideLoading();
                                ToastUtil.mYToast("下载超时,请重试", R.mipmap.icon_notice_fail, 2000);
                                // Clears the field so the lifecycle observer and the next
                                // downLongImg see no running timer.
                                countDownTimer = null;
                            }
                        }.start();
                    }
                } else {
                    // Hides the spinner for an empty answer, since no other step would hide it.
                    LoadingUtil.hideLoading();
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                // On a network or server failure the spinner is hidden and no message is shown.
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * One status check for a pending long-image record; run from the timer's onTick, it ends the
     * polling only when the server returns a URL.
     */
    private void checkDownImg(@NonNull String workId, @NonNull String recordId) {
        NetRequestUtil.checkDownImg(CommonUtil.getUid(context), CommonUtil.getToken(context), recordId, new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> result) {
                // An empty answer returns silently, so polling goes on until a later tick or the
                // timeout.
                if (result == null || result.getData() == null) {
                    return;
                }
                String url = result.getData().getUrl();
                // An empty URL means the image is still being made, so nothing happens until the
                // next poll.
                if (!TextUtils.isEmpty(url)) {
                    // Stops further ticks before opening the screen, so a later poll cannot open
                    // DownLoadImgActivity a second time.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    LoadingUtil.hideLoading();
                    Intent intent = new Intent(context, DownLoadImgActivity.class);
                    intent.putExtra("imgUrl", url);
                    intent.putExtra("workId", workId);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Checks the video state before downloading: unfinished picture replacement (end_up 2) and a
     * paid render that is queued or still generating each show a warning and stop.
     */
    private void onDownLoadClick(WorkResultNew.ListBean.DataBean dataBean) {
        if (dataBean.getWork().getEnd_up() == 2) {
            new ToastDialog(context, R.mipmap.icon_notice_warning, "您尚未替换全部图片，无法进行下载").show();
            return;
        }
        // For is_edit 3 the code falls through to videoDown; any other is_edit value also falls
        // through, since only 1 and 2 return.
        if (dataBean.getWork().getIs_hd() == 1) {//付费制作
            if (dataBean.getWork().getIs_edit() == 1) {//排队中
                new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
                return;
            } else if (dataBean.getWork().getIs_edit() == 2) {//生成中
                new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
                return;
            } else if (dataBean.getWork().getIs_edit() == 3) {//完成
                //继续向下执行
            }
        }
        // work_id goes as the request id and the record's videocode goes along to name the
        // download in the dialog.
        videoDown(dataBean, String.valueOf(dataBean.getWork_id()), dataBean.getWork().getVideocode());
    }

    /**
     * Asks the server for a video download link; the spinner is hidden as soon as any answer
     * arrives, before the result code is read.
     */
    private void videoDown(WorkResultNew.ListBean.DataBean dataBean, @NonNull String videoId, @NonNull String videoCode) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.videoDown(CommonUtil.getUid(context), CommonUtil.getToken(context), videoId, new BaseObserver<BaseResult<MvDownBean>>() {
            @Override
            public void onSuccess(BaseResult<MvDownBean> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null) {
                    MvDownBean data = result.getData();
                    // 200 opens the download dialog with the URL, name and video code; 201 offers
                    // a re-render; 202 asks for confirmation and then runs the coupon check. Any
                    // other code shows nothing.
                    if (data.getCode() == 200) {
                        MvDownLoadDialog downLoadDialog = new MvDownLoadDialog(context, data.getUrl(), data.getName(), videoCode);
                        downLoadDialog.show();
                    } else if (data.getCode() == 201) {
                        CommonDialog commonDialog = new CommonDialog(context);
                        // Confirming runs reRender with the same video id; cancel just closes the
                        // dialog.
                        commonDialog.setTitleText("温馨提示").setDesText("视频已失效，请重新渲染").setCancelText("取消").setConfirmText("确认").setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                reRender(videoId);
                            }
                        });
                        // The listener is set before show, so confirming right away already
                        // reaches reRender.
                        commonDialog.show();
                    } else if (data.getCode() == 202) {
                        CommonNoTitleDialog commonDialog = new CommonNoTitleDialog(context);
                        // Warns that downloading ends editing; confirm runs cardListMv, which goes
                        // to coupon activation or the no-ad screen.
                        commonDialog.setDesText("下载后将无法编辑作品 是否继续？").setConfirmText("下载").setOnConFirmClickListener(new CommonNoTitleDialog.OnConFirmClickListener() {
                            @Override
                            public void onClick() {
                                cardListMv(dataBean);
                            }
                        }).show();
                    }
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Asks the server to render the video again; on success it shows the server's message with the
     * success icon and posts an event on the default EventBus.
     */
    private void reRender(@NonNull String videoId) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.reRender(CommonUtil.getUid(context), CommonUtil.getToken(context), videoId, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> result) {
                LoadingUtil.hideLoading();
                ToastUtil.mYToast(result.getMsg(), R.mipmap.icon_notice_success, 2000);
                // Posts a MessageEvent built with 16 so subscribers elsewhere in the app can
                // refresh after the re-render request.
                EventBus.getDefault().post(new MessageEvent(16));
            }

            @Override
            public void onFailure(String msg, String code) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Chooses how the video "more" menu opens: end_up 2 and non-paid works open it with false, a
     * finished paid render opens it with true, and a queued or generating paid render only shows a
     * warning.
     */
    private void onMoreClick(WorkResultNew.ListBean.DataBean dataBean) {
        if (dataBean.getWork().getEnd_up() == 2) {
            WorkMvMoreDialog workMvMoreDialog = new WorkMvMoreDialog(context, dataBean.getId(), dataBean.getWork_id(), false, dataBean);
            workMvMoreDialog.show();
        } else if (dataBean.getWork().getIs_hd() == 1) {//付费制作
            if (dataBean.getWork().getIs_edit() == 1) {//排队中
                new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
            } else if (dataBean.getWork().getIs_edit() == 2) {//生成中
                new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
            } else if (dataBean.getWork().getIs_edit() == 3) {//完成
                WorkMvMoreDialog workMvMoreDialog = new WorkMvMoreDialog(context, dataBean.getId(), dataBean.getWork_id(), true, dataBean);
                workMvMoreDialog.show();
            }
        } else {
            WorkMvMoreDialog workMvMoreDialog = new WorkMvMoreDialog(context, dataBean.getId(), dataBean.getWork_id(), false, dataBean);
            workMvMoreDialog.show();
        }
    }

    /**
     * Preview follows the same state order as download and more: end_up 2 blocks it, a paid render
     * is blocked until is_edit reaches 3, and a non-paid work needs storage permissions first.
     */
    private void onClickPre(WorkResultNew.ListBean.DataBean dataBean) {
        if (dataBean.getWork().getEnd_up() == 2) {
            new ToastDialog(context, R.mipmap.icon_notice_warning, "尚未制作完成，无法进行预览").show();
        } else {
            if (dataBean.getWork().getIs_hd() == 1) {//付费制作
                if (dataBean.getWork().getIs_edit() == 1) {//排队中
                    new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
                } else if (dataBean.getWork().getIs_edit() == 2) {//生成中
                    new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
                } else if (dataBean.getWork().getIs_edit() == 3) {//完成
                    // A finished paid render plays from its video_url and thumbnail in
                    // MvCompletePreViewActivity.
                    Intent intent = new Intent(context, MvCompletePreViewActivity.class);
                    intent.putExtra("hdvideo_url", dataBean.getWork().getVideo_url());
                    intent.putExtra("thumb", dataBean.getWork().getThumb());
                    context.startActivity(intent);
                }
            } else {
                // A non-paid work previews through MvWorkPreViewActivity, which gets the work id
                // and the zip address, after both storage permissions are granted.
                RxPermissions rxPermissions = new RxPermissions(context);
                rxPermissions.setLogging(true);
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Intent intent1 = new Intent(context, MvWorkPreViewActivity.class);
                                    intent1.putExtra("videoId", String.valueOf(dataBean.getWork_id()));
                                    intent1.putExtra("downLoadUrl", dataBean.getWork().getVideoZip());
                                    context.startActivity(intent1);
                                } else {
                                    ToastUtil.showShortToast("请打开相关权限");
                                }
                            }
                        });
            }
        }
    }

    /**
     * Asks for storage permissions before checking the state, so even a click that ends in a
     * warning first shows the permission request.
     */
    private void onClickBianJi(WorkResultNew.ListBean.DataBean dataBean) {
        RxPermissions rxPermissions = new RxPermissions(context);
        rxPermissions.setLogging(true);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // An end_up of 2 always reopens the editor, checked before is_hd, so a
                            // paid work whose pictures are not all replaced can still be edited.
                            if (dataBean.getWork().getEnd_up() == 2) {
                                Intent intent = new Intent(context, MvEditorActivity.class);
                                intent.putExtra("videoId", String.valueOf(dataBean.getWork_id()));
                                intent.putExtra("isEditAgain", true);
                                intent.putExtra("downLoadUrl", dataBean.getWork().getVideoZip());
                                context.startActivity(intent);
                            } else if (dataBean.getWork().getIs_hd() == 1) {//付费制作
                                // Every paid render is blocked from editing: queued and generating
                                // show the in-progress warning, and a finished one shows that a
                                // completed work cannot be edited.
                                if (dataBean.getWork().getIs_edit() == 1) {//排队中
                                    new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
                                } else if (dataBean.getWork().getIs_edit() == 2) {//生成中
                                    new ToastDialog(context, R.mipmap.icon_notice_warning, "生成中该功能无法使用").show();
                                } else if (dataBean.getWork().getIs_edit() == 3) {//完成
                                    new ToastDialog(context, R.mipmap.icon_notice_warning, "作品已完成,无法进行编辑").show();
                                }
                            } else {
                                // A non-paid, finished work reopens the editor with the same
                                // extras as the end_up 2 case.
                                Intent intent = new Intent(context, MvEditorActivity.class);
                                intent.putExtra("videoId", String.valueOf(dataBean.getWork_id()));
                                intent.putExtra("isEditAgain", true);
                                intent.putExtra("downLoadUrl", dataBean.getWork().getVideoZip());
                                context.startActivity(intent);
                            }
                        } else {
                            ToastUtil.showShortToast("请打开相关权限");
                        }
                    }
                });
    }

    /**
     * Coupon check for a video: one page of cards is requested with fixed arguments; any card
     * sends the user to coupon activation, no card to the no-ad screen with MV extras.
     */
    private void cardListMv(WorkResultNew.ListBean.DataBean dataBean) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.cardList(CommonUtil.getUid(context), CommonUtil.getToken(context), "2", 1, "scene", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    List<CouponResult.ListBean.DataBean> couponCards = result.getData().getList().getData();
                    // A missing card list returns after the spinner is hidden, so the click ends
                    // quietly.
                    if (couponCards == null)
                        return;

                    // Only whether the list is empty matters; the cards themselves are not read.
                    if (couponCards.size() > 0) {
                        Intent intent = new Intent(context, CouponJiHuoActivity.class);
                        intent.putExtra("id", String.valueOf(dataBean.getWork_id()));
                        intent.putExtra("work_type", "MV");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NoAdActivity.class);
                        intent.putExtra(NoAdActivity.INTENT_CODE_COME, "MV");
                        intent.putExtra("videoId", String.valueOf(dataBean.getWork_id()));
                        intent.putExtra("type", "MV");
                        if (CommonUtil.isVIPUser(context)) {
                            intent.putExtra("isVip", true);
                        } else {
                            intent.putExtra("isVip", false);
                        }
                        intent.putExtra("from", "android_workList");
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Coupon check for a scene, sharing the request of cardListMv; without cards, the no-ad screen
     * gets the label, image, name and time rebuilt the same way the row shows them.
     */
    private void cardList(WorkResultNew.ListBean.DataBean dataBean) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.cardList(CommonUtil.getUid(context), CommonUtil.getToken(context), "2", 1, "scene", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> result) {
                LoadingUtil.hideLoading();
                if (result != null && result.getData() != null && result.getData().getList() != null) {
                    List<CouponResult.ListBean.DataBean> couponCards = result.getData().getList().getData();
                    if (couponCards == null)
                        return;

                    if (couponCards.size() > 0) {
                        Intent intent = new Intent(context, CouponJiHuoActivity.class);
                        intent.putExtra("id", String.valueOf(dataBean.getWork_id()));
                        intent.putExtra("work_type", "scene");
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, NoAdActivity.class);
                        // Mirrors the bind logic: any unknown cat is labelled like h5.
                        if ("h5".equals(dataBean.getWork().getCat())) {
                            intent.putExtra("type", "翻页");
                        } else if ("long_page".equals(dataBean.getWork().getCat())) {
                            intent.putExtra("type", "长页");
                        } else if ("poster".equals(dataBean.getWork().getCat())) {
                            intent.putExtra("type", "海报");
                        } else {
                            intent.putExtra("type", "翻页");
                        }
                        intent.putExtra("img", dataBean.getWork().getWximg());
                        if (TextUtils.isEmpty(dataBean.getWork().getTitle())) {
                            intent.putExtra("name", "未命名");
                        } else {
                            intent.putExtra("name", "" + dataBean.getWork().getTitle());
                        }
                        // update_time is multiplied by 1000L before formatting, so 1,000 becomes
                        // 1,000,000; the long literal keeps the product from overflowing an int.
                        intent.putExtra("time", "" + TimeUtil.timeFormat(dataBean.getUpdate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));
                        intent.putExtra("workId", String.valueOf(dataBean.getWork_id()));
                        intent.putExtra(NoAdActivity.INTENT_CODE_COME, "qingjian");
                        if (CommonUtil.isVIPUser(context)) {
                            intent.putExtra("isVip", true);
                        } else {
                            intent.putExtra("isVip", false);
                        }
                        intent.putExtra("from", "android_workList");
                        context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Copies title, description and share image into a new ShareMsgResult and opens the share
     * dialog with the domain, scene code and work id as a string.
     */
    private void showShare(WorkResultNew.ListBean.DataBean dataBean) {
        ShareMsgResult shareMsgResult = new ShareMsgResult();
        shareMsgResult.setTitle(dataBean.getWork().getTitle());
        shareMsgResult.setDesc(dataBean.getWork().getDesc());
        shareMsgResult.setWximg(dataBean.getWork().getWximg());
        ShareWorkDialog shareWorkDialog = new ShareWorkDialog(context, dataBean.getWork().getDomain(), dataBean.getWork().getScenecode(), shareMsgResult, String.valueOf(dataBean.getWork_id()));
        shareWorkDialog.show();
    }

    /**
     * Holds the views of one video row. Its private fields are read directly by the enclosing
     * adapter, which Java allows for inner classes.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_title;
        private FrameLayout fl_thumb;
        private LinearLayout ll_title;
        private LinearLayout ll_pre;
        private TextView tv_xrProgress;
        private LinearLayout ll_download;
        private ImageView iv_payStatus;
        private ImageView iv_pre;
        private TextView tv_pre;
        private ImageView iv_bianji;
        private TextView tv_bianji;
        private LinearLayout ll_bianji;
        private ImageView iv_more;
        private TextView tv_more;
        private LinearLayout ll_more;

        /**
         * Looks up every view once per holder, so binding needs no further findViewById calls; the
         * ids must exist in the video layout.
         */
        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ll_bianji = itemView.findViewById(R.id.ll_bianji);
            ll_more = itemView.findViewById(R.id.ll_more);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            fl_thumb = itemView.findViewById(R.id.fl_thumb);
            ll_title = itemView.findViewById(R.id.ll_title);
            ll_pre = itemView.findViewById(R.id.ll_pre);
            tv_xrProgress = itemView.findViewById(R.id.tv_xrProgress);
            ll_download = itemView.findViewById(R.id.ll_download);
            iv_payStatus = itemView.findViewById(R.id.iv_payStatus);
            iv_pre = itemView.findViewById(R.id.iv_pre);
            tv_pre = itemView.findViewById(R.id.tv_pre);
            iv_bianji = itemView.findViewById(R.id.iv_bianji);
            tv_bianji = itemView.findViewById(R.id.tv_bianji);
            iv_more = itemView.findViewById(R.id.iv_more);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }

    /**
     * Holds the views of one scene row, including the two badge dots and the download button with
     * its divider.
     */
    class SceneViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_type;
        private LinearLayout ll_bianji;
        private TextView tv_time;
        private TextView tv_title;
        private FrameLayout fl_thumb;
        private LinearLayout ll_title;
        private TextView tv_kaquan;
        private LinearLayout ll_quAD;
        private TextView tv_visitor_num;
        private LinearLayout ll_huizhi;
        private View view_visitor_point;
        private TextView tv_dianzan_num;
        private LinearLayout ll_danMu;
        private View view_dianzan_point;
        private LinearLayout ll_share;
        private LinearLayout ll_more;
        private ImageView iv_bei_zhuanzeng;
        private LinearLayout ll_downLoad;
        private View view_downLoad;

        /**
         * Finds every view once when the holder is built; a missing id in the scene layout would
         * give a null field and fail at bind time.
         */
        public SceneViewHolder(@NonNull View itemView) {
            super(itemView);

            ll_huizhi = itemView.findViewById(R.id.ll_huizhi);
            ll_danMu = itemView.findViewById(R.id.ll_danMu);
            ll_bianji = itemView.findViewById(R.id.ll_bianji);
            ll_share = itemView.findViewById(R.id.ll_share);
            ll_more = itemView.findViewById(R.id.ll_more);
            tv_kaquan = itemView.findViewById(R.id.tv_kaquan);
            ll_quAD = itemView.findViewById(R.id.ll_quAD);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            fl_thumb = itemView.findViewById(R.id.fl_thumb);
            ll_title = itemView.findViewById(R.id.ll_title);
            tv_visitor_num = itemView.findViewById(R.id.tv_visitor_num);
            view_visitor_point = itemView.findViewById(R.id.view_visitor_point);
            tv_dianzan_num = itemView.findViewById(R.id.tv_dianzan_num);
            view_dianzan_point = itemView.findViewById(R.id.view_dianzan_point);
            iv_bei_zhuanzeng = itemView.findViewById(R.id.iv_bei_zhuanzeng);
            ll_downLoad = itemView.findViewById(R.id.ll_downLoad);
            view_downLoad = itemView.findViewById(R.id.view_downLoad);
        }
    }

    /**
     * Callback for the danmu button of scene rows; it receives the live record before the adapter
     * resets its new-barrage count.
     */
    public interface OnDanMuClickListener {
        void onClick(WorkResultNew.ListBean.DataBean dataBean);
    }

}
