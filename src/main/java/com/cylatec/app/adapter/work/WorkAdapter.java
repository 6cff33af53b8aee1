/*
 * Fills item_work rows from a list of work items and turns taps on a row into analytics events,
 * screen launches, dialogs and network calls. wonBindViewHolder fills each row from its DataBean
 * and attaches click handlers that keep a reference to that same bean. Most handlers gate paid
 * features on pay_cat 3 or 4 or on CommonUtil.isVIPUser. The download path runs downLongImg first,
 * then repeated checkDownImg calls driven by the shared countDownTimer, until a URL arrives or
 * time runs out; an observer on the host activity's lifecycle cancels that timer on destroy.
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

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.work.CouponJiHuoActivity;
import com.cylatec.app.activity.work.DownLoadImgActivity;
import com.cylatec.app.activity.work.VisitorActivity;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.bean.result.DownImgResult;
import com.cylatec.app.bean.result.ShareMsgResult;
import com.cylatec.app.bean.result.WorkResult;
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
import com.cylatec.app.widget.dialog.NoVIpBuyKaQuanDialog;
import com.cylatec.app.widget.dialog.ShareWorkDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WorkAdapter extends BaseRecyclerViewAdapter<WorkAdapter.MyViewHolder> {

    /**
     * The host activity is used for inflation, Glide, intents, analytics, dialogs and permission
     * requests; it has to be a FragmentActivity because RxPermissions and the lifecycle observer
     * both take it.
     */
    private FragmentActivity context;
    /**
     * Held by reference, not copied, so the caller's later edits to this list show up here only
     * after a notify call; the click handlers also write new_barrage and new_uv straight into
     * these beans.
     */
    private List<WorkResult.ListBean.DataBean> workList;
    /**
     * Overwritten on every ll_huizhi tap from the tapped item's pay_cat and read only in that same
     * handler, so no value carries over from one row to another.
     */
    private boolean isVIPWork;
    private OnDanMuClickListener onDanMuClickListener;
    /**
     * A single polling timer for the whole adapter, so only one download check runs at a time; it
     * is null whenever no poll is in progress.
     */
    private CountDownTimer countDownTimer;

    /**
     * May be left unset or set to null; the ll_danMu handler checks for null before calling it.
     */
    public void setOnDanMuClickListener(OnDanMuClickListener onDanMuClickListener) {
        this.onDanMuClickListener = onDanMuClickListener;
    }

    public WorkAdapter(FragmentActivity context, List<WorkResult.ListBean.DataBean> workList) {
        this.context = context;
        this.workList = workList;
        // Ties timer cleanup to the activity: on ON_DESTROY a pending poll is cancelled, so no
        // later tick calls checkDownImg or starts an activity on a destroyed host.
        context.getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            void onDestroy() {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
    }

    @Override
    public int wgetItemCount() {
        // The row count is read live from the shared list on each call, so it follows the caller's
        // list as long as the caller notifies the adapter after changing it.
        return workList.size();
    }


    @Override
    public MyViewHolder wonCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout params from item_work apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void wonBindViewHolder(final MyViewHolder holder, int position) {
        // Captured as final because every click handler below keeps this bean and reads or writes
        // it when tapped, after binding has finished.
        final WorkResult.ListBean.DataBean dataBean = workList.get(position);
        // The launcher icon shows while the image loads and also when no image loads.
        Glide.with(context).load(dataBean.getWximg()).placeholder(R.mipmap.ic_launch).into(holder.iv_img);
        // The cat value picks the type label and whether the download entry and its divider show:
        // long_page and poster show them; h5 and any other value, including null, use the same
        // label and hide them.
        if ("h5".equals(dataBean.getCat())) {
            holder.tv_type.setText("翻页");
            holder.ll_downLoad.setVisibility(View.GONE);
            holder.view_downLoad.setVisibility(View.GONE);
        } else if ("long_page".equals(dataBean.getCat())) {
            holder.tv_type.setText("长页");
            holder.ll_downLoad.setVisibility(View.VISIBLE);
            holder.view_downLoad.setVisibility(View.VISIBLE);
        } else if ("poster".equals(dataBean.getCat())) {
            holder.tv_type.setText("海报");
            holder.ll_downLoad.setVisibility(View.VISIBLE);
            holder.view_downLoad.setVisibility(View.VISIBLE);
        } else {
            holder.tv_type.setText("翻页");
            holder.ll_downLoad.setVisibility(View.GONE);
            holder.view_downLoad.setVisibility(View.GONE);
        }
        // create_time is multiplied by 1000 before formatting, so the stored value is treated as
        // seconds; for example 60 becomes 60000 milliseconds.
        holder.tv_time.setText(TimeUtil.timeFormat(dataBean.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss") + "");
        // A null or empty title shows the default label; the trailing + "" turns the title into a
        // plain String.
        if (TextUtils.isEmpty(dataBean.getTitle())) {
            holder.tv_title.setText("未命名");
        } else {
            holder.tv_title.setText(dataBean.getTitle() + "");
        }
        // pay_cat values 1 to 4 each set a badge text and background; only 4 hides ll_quAD. Any
        // other value leaves the badge and ll_quAD exactly as the recycled row last set them.
        if (dataBean.getPay_cat() == 1) {
            holder.tv_kaquan.setText("免费版");
            holder.tv_kaquan.setBackgroundResource(R.mipmap.icon_work_miaofeiban);
            holder.ll_quAD.setVisibility(View.VISIBLE);
        } else if (dataBean.getPay_cat() == 2) {
            holder.tv_kaquan.setText("体验版");
            holder.tv_kaquan.setBackgroundResource(R.mipmap.icon_work_tiyanban);
            holder.ll_quAD.setVisibility(View.VISIBLE);
        } else if (dataBean.getPay_cat() == 3) {
            holder.tv_kaquan.setText("商家版");
            holder.tv_kaquan.setBackgroundResource(R.mipmap.icon_work_shangjiaban);
            holder.ll_quAD.setVisibility(View.VISIBLE);
        } else if (dataBean.getPay_cat() == 4) {
            holder.tv_kaquan.setText("尊享版");
            holder.tv_kaquan.setBackgroundResource(R.mipmap.icon_work_zunxiangban);
            holder.ll_quAD.setVisibility(View.GONE);
        }
        // A tap on the badge only logs an event picked by pay_cat; it opens nothing and has no
        // double-click guard.
        holder.tv_kaquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getPay_cat() == 1) {
                    UmEventUtil.onEvent(context,"zuopinguanlizpmianfb");
                } else if (dataBean.getPay_cat() == 2) {
                    UmEventUtil.onEvent(context,"zuopinguanlizptiyanb");
                } else if (dataBean.getPay_cat() == 3) {
                    UmEventUtil.onEvent(context,"zuopinguanlizpshangjiab");
                } else if (dataBean.getPay_cat() == 4) {
                    UmEventUtil.onEvent(context,"zuopinguanlizpzunxiangb");
                }
            }
        });
        // Adding "" makes setText take a string; a bare int would be treated as a string resource
        // ID.
        holder.tv_visitor_num.setText(dataBean.getUv() + "");
        holder.tv_dianzan_num.setText(dataBean.getBarrage() + "");

        // is_give equal to 1 shows the iv_bei_zhuanzeng marker; every other value hides it.
        if (1 == dataBean.getIs_give()) {//被赠送
            holder.iv_bei_zhuanzeng.setVisibility(View.VISIBLE);
        } else {
            holder.iv_bei_zhuanzeng.setVisibility(View.GONE);
        }
        // The dot beside the visitor count shows for any nonzero new_uv; the dot beside the
        // barrage count below follows new_barrage the same way.
        if (dataBean.getNew_uv() == 0) {
            holder.view_visitor_point.setVisibility(View.GONE);
        } else {
            holder.view_visitor_point.setVisibility(View.VISIBLE);
        }
        if (dataBean.getNew_barrage() == 0) {
            holder.view_dianzan_point.setVisibility(View.GONE);
        } else {
            holder.view_dianzan_point.setVisibility(View.VISIBLE);
        }
        holder.ll_danMu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the double-click check, so suppressed repeat taps are
                // still counted.
                UmEventUtil.onEvent(context,"zuopinguanlizpdm");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                if (onDanMuClickListener != null) {
                    onDanMuClickListener.onClick(dataBean);
                }
                // Clearing new_barrage and refreshing the list hides this row's dot right away; it
                // runs even when no listener is set.
                dataBean.setNew_barrage(0);
                notifyDataSetChanged();
            }
        });
        holder.ll_huizhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpfk");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // A pay_cat of 3 or 4 marks the work as VIP; a VIP user account gives the same
                // result in the check below.
                if (dataBean.getPay_cat() == 4 || dataBean.getPay_cat() == 3) {
                    isVIPWork = true;
                } else {
                    isVIPWork = false;
                }
                Intent intent = new Intent(context, VisitorActivity.class);
                // Example: pay_cat 1 with a VIP user still sends isVip true; pay_cat 2 with a
                // non-VIP user sends false.
                if (isVIPWork || CommonUtil.isVIPUser(context)) {
                    intent.putExtra("isVip", true);
                } else {
                    intent.putExtra("isVip", false);
                }
                intent.putExtra("id", String.valueOf(dataBean.getId()));
                intent.putExtra("sCode", dataBean.getScenecode());
                context.startActivity(intent);
                // Opening the visitor screen clears new_uv so the visitor dot hides once the list
                // redraws.
                dataBean.setNew_uv(0);
                notifyDataSetChanged();
            }
        });
        holder.ll_downLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event name depends on cat, and unknown cats get a generic one; as with the
                // other handlers, logging happens before the double-click check.
                if ("poster".equals(dataBean.getCat())) {
                    UmEventUtil.onEvent(context, "zuopinguanlixzhb");
                } else if ("long_page".equals(dataBean.getCat())) {
                    UmEventUtil.onEvent(context, "zuopinguanlixzcy");
                } else if ("h5".equals(dataBean.getCat())) {
                    UmEventUtil.onEvent(context, "zuopinguanlixzfy");
                } else {
                    UmEventUtil.onEvent(context, "zuopinguanlixz");
                }
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // Downloading is allowed for pay_cat 3 or 4 or for a VIP user; everyone else gets
                // the upgrade dialog in the else branch.
                if (dataBean.getPay_cat() == 4 || dataBean.getPay_cat() == 3 || CommonUtil.isVIPUser(context)) {
                    RxPermissions rxPermissions = new RxPermissions(context);
                    rxPermissions.setLogging(true);
                    // RxPermissions emits a single true only if both storage permissions are
                    // granted, so one denial shows the toast and no request is sent.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        downLongImg(String.valueOf(dataBean.getId()));
                                    } else {
                                        ToastUtil.showShortToast("请打开相关权限");

                                    }
                                }
                            });
                } else {
                    // Confirming opens NoVIpBuyKaQuanDialog with the "android_download" tag and
                    // this work's id; cancelling just closes the dialog.
                    new CommonDialog(context).setTitleText("温馨提示").setDesText("下载后作品将以图片形式保存至相册，请升级会员后进行操作")
                            .setCancelText("取消").setConfirmText("升级")
                            .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    new NoVIpBuyKaQuanDialog(context, "android_download", String.valueOf(dataBean.getId())).show();
                                }
                            }).show();
                }

            }
        });
        holder.ll_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpgd");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                String domain = dataBean.getDomain();
                String securityCode = dataBean.getScenecode();
            }
        });
        holder.ll_share.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpfx");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // ll_share, fl_thumb and ll_title all open the same share dialog through
                // showShare; only the logged event name differs.
                showShare(dataBean);
            }
        });
        holder.fl_thumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpfmxg");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                showShare(dataBean);
            }
        });
        holder.ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpbtxg");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                showShare(dataBean);
            }
        });
        holder.ll_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpbj");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The item id is formatted into the editor address that WebViewActivity opens; the
                // id is also sent on its own as workId.
                String web_url = String.format("https://h5.app.example/mobile/#/EditorNew?scene_id=%s", dataBean.getId());
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", web_url);
                intent.putExtra("workId", String.valueOf(dataBean.getId()));
                intent.putExtra("from", "android_workList");
                // isVIPWork here comes only from pay_cat 3 or 4; unlike the visitor and download
                // paths, the user's VIP status is not checked.
                if (dataBean.getPay_cat() == 4 || dataBean.getPay_cat() == 3) {
                    intent.putExtra("isVIPWork", true);
                } else {
                    intent.putExtra("isVIPWork", false);
                }
                context.startActivity(intent);
            }
        });

        holder.ll_quAD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmEventUtil.onEvent(context,"zuopinguanlizpqgg");
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // The coupon lookup in cardList decides which screen opens; ll_quAD is shown only
                // for pay_cat 1 to 3.
                cardList(dataBean);
            }
        });

    }

    /**
     * Fetches the user's coupons and branches on the result: any coupon opens CouponJiHuoActivity
     * for this work, and an empty list opens NoAdActivity with the row's display data. The loading
     * indicator stays up until the server answers.
     */
    private void cardList(WorkResult.ListBean.DataBean dataBean) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.cardList(CommonUtil.getUid(context), CommonUtil.getToken(context), "2", 1, "scene", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> result) {
                LoadingUtil.hideLoading();
                // A null result, null data or null coupon list ends quietly with nothing opened;
                // the indicator has already been hidden.
                if (result != null) {
                    if (result.getData() != null) {

                        List<CouponResult.ListBean.DataBean> couponLists = result.getData().getList().getData();
                        if (couponLists == null) {
                            return;
                        }
                        // Only whether the list is empty matters here; which coupons it holds is
                        // not checked.
                        if (couponLists.size() > 0) {//如果有卡券
                            //去激活
                            Intent intent = new Intent(context, CouponJiHuoActivity.class);
                            intent.putExtra("id", String.valueOf(dataBean.getId()));
                            context.startActivity(intent);
                        } else {
                            // The type, name and time extras are built the same way as the row
                            // labels in wonBindViewHolder, so NoAdActivity shows the same text as
                            // the list.
                            Intent intent = new Intent(context, NoAdActivity.class);
                            if ("h5".equals(dataBean.getCat())) {
                                intent.putExtra("type", "翻页");
                            } else if ("long_page".equals(dataBean.getCat())) {
                                intent.putExtra("type", "长页");


                            } else if ("poster".equals(dataBean.getCat())) {
                                intent.putExtra("type", "海报");

                            } else {
                                intent.putExtra("type", "翻页");
                            }
                            intent.putExtra("img", dataBean.getWximg());
                            if (TextUtils.isEmpty(dataBean.getTitle())) {
                                intent.putExtra("name", "未命名");

                            } else {
                                intent.putExtra("name", dataBean.getTitle() + "");
                            }
                            intent.putExtra("time", TimeUtil.timeFormat(dataBean.getCreate_time() * 1000, "yyyy-MM-dd HH:mm:ss") + "");
                            intent.putExtra("workId", String.valueOf(dataBean.getId()));
                            intent.putExtra(NoAdActivity.INTENT_CODE_COME, "qingjian");

                            // The "from" extra is added only for non-VIP users.
                            if (CommonUtil.isVIPUser(context)) {
                                intent.putExtra("isVip", true);
                            } else {
                                intent.putExtra("isVip", false);
                                intent.putExtra("from", "android_workList");
                            }
                            context.startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed request only hides the indicator; no message is shown and no screen
                // opens.
                LoadingUtil.hideLoading();
            }
        });


    }

    @Override
    public int wgetItemViewType(int position) {
        // Every row uses the same layout, so one view type is enough.
        return 0;
    }

    /**
     * Builds the share dialog from the item already in memory: title, desc and wximg are copied
     * into a new ShareMsgResult, and no network call is made.
     */
    private void showShare(WorkResult.ListBean.DataBean dataBean) {
        ShareMsgResult bean = new ShareMsgResult();
        bean.setTitle(dataBean.getTitle());
        bean.setDesc(dataBean.getDesc());
        bean.setWximg(dataBean.getWximg());
        new ShareWorkDialog(context, dataBean.getDomain(), dataBean.getScenecode(), bean, String.valueOf(dataBean.getId())).show();
    }

    private void getShareMsg(final String domain, final String scenecode, final String workId) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.getShareMsg(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(workId), new BaseObserver<BaseResult<ShareMsgResult>>() {
            @Override
            public void onSuccess(BaseResult<ShareMsgResult> result) {
                LoadingUtil.hideLoading();
                ShareMsgResult bean = result.getData();
                new ShareWorkDialog(context, domain, scenecode, bean, workId).show();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Requests a downloadable image of the work. The loading indicator is hidden on a ready URL, a
     * server error message, a request failure or polling timeout. It is also hidden when the
     * response or its data is null.
     */
    private void downLongImg(final String workId) {
        // The indicator stays visible for the whole poll, not just the first request, until a
        // branch below hides it.
        LoadingUtil.showLoading(context);
        NetRequestUtil.downLongImg(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, "", "androidApp", new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> result) {
                // When the response or its data is null, the indicator is hidden first; the nested
                // checks below then skip every other branch.
                if (result == null || result.getData() == null) {
                    LoadingUtil.hideLoading();
                }
                if (result != null) {
                    if (result.getData() != null) {
                        DownImgResult data = result.getData();
                        if (!TextUtils.isEmpty(data.getUrl())) {
                            LoadingUtil.hideLoading();
                            //下载页面
                            Intent intent = new Intent(context, DownLoadImgActivity.class);
                            intent.putExtra("imgUrl", data.getUrl());
                            intent.putExtra("workId", workId);
                            context.startActivity(intent);
                        } else {
                            // A non-empty errorMsg ends the flow with a toast, and polling starts
                            // only when both url and errorMsg are empty.
                            if (!TextUtils.isEmpty(data.getErrorMsg())) {
                                LoadingUtil.hideLoading();
                                ToastUtil.mYToast(data.getErrorMsg(), R.mipmap.icon_notice_fail, 2000);
                                return;
                            }
                            // The id from this response, not the work id, is what checkDownImg
                            // polls with; workId is kept only to pass on to DownLoadImgActivity.
                            final String id = data.getId();
                            // poll every 3 seconds for up to 40 seconds until the image is ready
                            if (countDownTimer != null) {
                                // Cancelling an earlier poll keeps two timers from running at once
                                // and overwriting the shared field.
                                countDownTimer.cancel();
                            }
                            // A 40-second countdown that ticks about once a second; onFinish runs
                            // only if checkDownImg did not cancel it first.
                            countDownTimer = new CountDownTimer(40000L, 1000L) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Whole seconds left are tested for divisibility by 3. For
                                    // example, 36420 ms left gives 36, and 36 % 3 is 0, so a check
                                    // is sent; 35420 gives 35, so that tick is skipped. A check
                                    // can be sent before the previous one has answered.
                                    if (millisUntilFinished / 1000L % 3L == 0L) {
                                        checkDownImg(workId, id);
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Reaching the end of the countdown means no check returned a
                                    // URL, so the indicator is hidden and the timeout toast is
                                    // shown.
                                    LoadingUtil.hideLoading();
                                    ToastUtil.mYToast("下载超时,请重试", R.mipmap.icon_notice_fail, 2000);
                                    // Clearing the field marks that no poll is running, so the
                                    // next download or an activity destroy finds nothing to
                                    // cancel.
                                    countDownTimer = null;
                                }
                            }.start();

                        }
                    }
                }

            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Sends one status request for a pending image. Only a non-empty URL stops polling, hides the
     * indicator and opens DownLoadImgActivity; until then the timer keeps calling this method.
     */
    private void checkDownImg(final String workId, String id) {
        NetRequestUtil.checkDownImg(CommonUtil.getUid(context), CommonUtil.getToken(context), id, new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> result) {
                // An empty reply is ignored, and the next tick that passes the check in onTick
                // asks again.
                if (result == null || result.getData() == null) {
                    return;
                }
                String url = result.getData().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // The timer is stopped before the activity starts so that no later tick opens
                    // a second download screen.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    LoadingUtil.hideLoading();
                    //下载页面
                    Intent intent = new Intent(context, DownLoadImgActivity.class);
                    intent.putExtra("imgUrl", url);
                    intent.putExtra("workId", workId);
                    context.startActivity(intent);

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed check hides the indicator but does not cancel the timer, so later ticks
                // still send checks and a later success can still open the download screen.
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Looks up every view in a row once when the row is inflated, so binding only sets values; the
     * fields are null if item_work lacks a matching ID.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_rootView;
        private LinearLayout ll_huizhi;
        private LinearLayout ll_danMu;
        private LinearLayout ll_bianji;
        private LinearLayout ll_share;
        private LinearLayout ll_more;
        private TextView tv_kaquan;
        private ImageView iv_img;
        private TextView tv_type;
        private TextView tv_time;
        private TextView tv_title;
        private LinearLayout ll_downLoad;
        private FrameLayout fl_thumb;
        private LinearLayout ll_title;
        private View view_downLoad;
        private TextView tv_visitor_num;
        private View view_visitor_point;
        private TextView tv_dianzan_num;
        private View view_dianzan_point;
        private ImageView iv_bei_zhuanzeng;
        private LinearLayout ll_quAD;

        public MyViewHolder(View view) {
            super(view);
            ll_rootView = (LinearLayout) view.findViewById(R.id.ll_rootView);
            ll_huizhi = (LinearLayout) view.findViewById(R.id.ll_huizhi);
            ll_danMu = (LinearLayout) view.findViewById(R.id.ll_danMu);
            ll_bianji = (LinearLayout) view.findViewById(R.id.ll_bianji);
            ll_share = (LinearLayout) view.findViewById(R.id.ll_share);
            ll_more = (LinearLayout) view.findViewById(R.id.ll_more);
            tv_kaquan = (TextView) view.findViewById(R.id.tv_kaquan);
            ll_quAD = (LinearLayout) view.findViewById(R.id.ll_quAD);

            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            ll_downLoad = (LinearLayout) view.findViewById(R.id.ll_downLoad);
            fl_thumb = (FrameLayout) view.findViewById(R.id.fl_thumb);
            ll_title = (LinearLayout) view.findViewById(R.id.ll_title);
            view_downLoad = view.findViewById(R.id.view_downLoad);
            tv_visitor_num = (TextView) view.findViewById(R.id.tv_visitor_num);
            view_visitor_point = view.findViewById(R.id.view_visitor_point);
            tv_dianzan_num = (TextView) view.findViewById(R.id.tv_dianzan_num);
            view_dianzan_point = view.findViewById(R.id.view_dianzan_point);
            iv_bei_zhuanzeng = (ImageView) view.findViewById(R.id.iv_bei_zhuanzeng);
        }
    }


    /**
     * Implemented by the host to handle a tap on a row's ll_danMu; it receives that row's bean
     * before the adapter clears new_barrage.
     */
    public interface OnDanMuClickListener {
        void onClick(WorkResult.ListBean.DataBean dataBean);
    }


}
