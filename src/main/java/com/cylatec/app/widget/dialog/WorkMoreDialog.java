/*
 * Shows a bottom-anchored action sheet for one work in a work list and routes each tapped row to a
 * screen or a network call. A tap logs an analytics event, then either starts an activity carrying
 * the work's ids or runs a server request; most branches end by dismissing the sheet. Copy, delete
 * and download run their requests after a confirmation or permission step and report back through
 * toasts, and copy and delete also post EventBus MessageEvent codes 12 and 9. The download path
 * shares countDownTimer between downLongImg, which starts polling, and checkDownImg, which stops
 * it once an image URL arrives. The list item bean and adapter are held so that opening the
 * bullet-comment or visitor screen can clear that item's counters and redraw the list.
 */
package com.cylatec.app.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.work.AddSongChengActivity;
import com.cylatec.app.activity.work.CouponJiHuoActivity;
import com.cylatec.app.activity.work.DanMuActivity;
import com.cylatec.app.activity.work.DownLoadImgActivity;
import com.cylatec.app.activity.work.HuiZhiActivity;
import com.cylatec.app.activity.work.PrivateActivity;
import com.cylatec.app.activity.work.SongChengManageActivity;
import com.cylatec.app.activity.work.TiXianActivity;
import com.cylatec.app.activity.work.VisitorActivity;
import com.cylatec.app.adapter.work.WorkAdapterNew;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.bean.result.DownImgResult;
import com.cylatec.app.bean.result.SongChengResult;
import com.cylatec.app.bean.result.WorkResultNew;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkMoreDialog extends Dialog implements View.OnClickListener{

    private FragmentActivity context;
    /**
     * id is sent only to the delete request, while workId identifies the work for every other
     * action. is_give equal to 1 blocks the transfer action.
     */
    private int id,workId,is_give;
    /**
     * True when the work itself is VIP. The visitor and private screens receive it, and the
     * visitor screen combines it with the user's own VIP status.
     */
    private boolean isVIPWork;
    private String yuLanurl,sCode;
    /**
     * The list row's data and its adapter are kept so that a branch can reset a counter on this
     * row and redraw the list right away, without reloading it.
     */
    private WorkResultNew.ListBean.DataBean dataBean;
    private WorkAdapterNew workAdapter;
    /**
     * Non-null only while a download poll is running. checkDownImg cancels it and sets it to null,
     * and onFinish also sets it to null after the timeout.
     */
    private CountDownTimer countDownTimer;
    /**
     * All values are copied into fields, and initView runs here, so the views and click listeners
     * already exist before the caller calls show().
     */
    public WorkMoreDialog(FragmentActivity context, boolean isVIPWork,  int id, int workId, String sCode,
                          String yuLanurl, WorkResultNew.ListBean.DataBean dataBean, WorkAdapterNew workAdapter, int is_give) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId=workId;
        this.id=id;
        this.isVIPWork = isVIPWork;
        this.yuLanurl = yuLanurl;
        this.sCode = sCode;
        this.dataBean = dataBean;
        this.workAdapter = workAdapter;
        this.is_give = is_give;
        initView();
    }

    /**
     * Inflates the sheet, stretches the window to full width at its content height, and pins it to
     * the bottom of the screen. One listener (this dialog) serves all eleven rows, and onClick
     * tells them apart by view id.
     */
    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_work_more, null);
        setContentView(view);
        // The window attributes are edited after setContentView has attached the layout, then
        // written back with setAttributes. Changing the copy alone would have no effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        LinearLayout llYulan = view.findViewById(R.id.ll_yulan);
        LinearLayout llHuizhi = view.findViewById(R.id.ll_huizhi);
        LinearLayout llXiazai = view.findViewById(R.id.ll_xiazai);
        LinearLayout llSongcheng = view.findViewById(R.id.ll_songcheng);
        LinearLayout llTixian = view.findViewById(R.id.ll_tixian);
        LinearLayout llZhuanzeng = view.findViewById(R.id.ll_zhuanzeng);
        LinearLayout llFuzhi = view.findViewById(R.id.ll_fuzhi);
        LinearLayout llShanchu = view.findViewById(R.id.ll_shanchu);
        LinearLayout llFangke = view.findViewById(R.id.ll_fangke);
        LinearLayout llSimi = view.findViewById(R.id.ll_simi);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        llYulan.setOnClickListener(this);
        llHuizhi.setOnClickListener(this);
        llXiazai.setOnClickListener(this);
        llSongcheng.setOnClickListener(this);
        llTixian.setOnClickListener(this);
        llZhuanzeng.setOnClickListener(this);
        llFuzhi.setOnClickListener(this);
        llShanchu.setOnClickListener(this);
        llFangke.setOnClickListener(this);
        llSimi.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Each branch sends its own event key, then acts. The unconditional dismiss at the end closes
     * the sheet after the branch returns, even when a request is still in flight; the request
     * callbacks still run later. The only path that leaves the sheet open is the blocked transfer,
     * which returns early.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_yulan) {
            UmEventUtil.onEvent(context,"zuopinguanlizpgdyl");
            // The preview page gets the preview URL together with a flag and a source tag that
            // tell the web screen it was opened from the work list.
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("web_url", yuLanurl);
            intent.putExtra("isFromSongCheng",true);
            intent.putExtra("workId", String.valueOf(workId));
            intent.putExtra("from","android_workList");
            context.startActivity(intent);

        } else if (i == R.id.ll_huizhi) {
            UmEventUtil.onEvent(context, "zuopinguanlizpgdhz");
            Intent huiZhiIntent = new Intent(context, HuiZhiActivity.class);
            // workId is passed as an int here and to the bullet-comment screen, but as a String to
            // the withdraw and visitor screens, so each receiver must read the matching type.
            huiZhiIntent.putExtra("id", workId);
            context.startActivity(huiZhiIntent);

        } else if (i == R.id.ll_xiazai) {//弹幕
            UmEventUtil.onEvent(context, "zuopinguanlizpgddm");
            Intent danmuIntent = new Intent(context, DanMuActivity.class);
            danmuIntent.putExtra("id", workId);
            context.startActivity(danmuIntent);
            dataBean.getWork().setNew_barrage(0);//去掉新弹幕红点
            // The adapter is not given this row's position, so notifyDataSetChanged redraws every
            // row to pick up the cleared counter.
            workAdapter.notifyDataSetChanged();

        } else if (i == R.id.ll_songcheng) {//送呈
            UmEventUtil.onEvent(context, "zuopinguanlizpgdsongc");
            // The sheet closes at once through the final dismiss. The loading view stays up until
            // songcheng's request returns.
            songcheng();

        } else if (i == R.id.ll_tixian) {//提现
            UmEventUtil.onEvent(context, "zuopinguanlizpgdtx");
            Intent intent = new Intent(context, TiXianActivity.class);//申请提现；
            intent.putExtra("id", String.valueOf(workId));
            context.startActivity(intent);

        } else if (i == R.id.ll_zhuanzeng) {//转赠
            UmEventUtil.onEvent(context, "zuopinguanlizpgdzz");
            if (1==is_give) {//转赠后的作品，不可再转赠
                // This return skips the final dismiss, so the sheet stays visible under the
                // failure dialog.
                new ToastDialog(context, R.mipmap.icon_notice_fail, "此作品为转赠作品，不可再次转赠").show();
                return;
            }
            ZhuanZengDialog dialog = new ZhuanZengDialog(context, workId);
            // Only the hint text changes with the merchant-VIP check: 10 per day for those users,
            // 1 otherwise.
            if (CommonUtil.isShangJiaVIP(context)) {
                dialog.setDesText("每日限转10份，转出后将不再拥有此作品");
            }else {
                dialog.setDesText("每日限转1份，转出后将不再拥有此作品");
            }
            dialog.show();
        } else if (i == R.id.ll_fuzhi) {//复制
            UmEventUtil.onEvent(context, "zuopinguanlizpgdfz");
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.setTitleText("提示");
            commonDialog.setDesText("确定要复制该作品？");
            commonDialog.setCancelText("取消");
            commonDialog.setConfirmText("确定");
            // The copy request starts only when the user confirms. Cancelling the prompt leaves
            // the work untouched.
            commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                @Override
                public void onClick() {
                    copy();
                }
            });
            commonDialog.show();

        } else if (i == R.id.ll_shanchu) {//删除作品
            UmEventUtil.onEvent(context, "zuopinguanlizpgdsc");
            // The delete request starts only on confirmation. Its success and failure are shown as
            // toasts after this sheet has closed.
            new CommonNoTitleDialog(context).setDesText("是否删除该作品？").setOnConFirmClickListener(new CommonNoTitleDialog.OnConFirmClickListener() {
                @Override
                public void onClick() {
                    delScene();
                }
            }).show();

        } else if (i == R.id.ll_fangke) {//访客
            UmEventUtil.onEvent(context, "zuopinguanlizpgdfk");
            Intent intentFK = new Intent(context, VisitorActivity.class);
            // isVip is false only when neither the work nor the current user is VIP. For example,
            // a non-VIP work opened by a VIP user still passes true.
            if (!isVIPWork && !CommonUtil.isVIPUser(context)) {
                intentFK.putExtra("isVip", false);
            } else {
                intentFK.putExtra("isVip", true);
            }
            intentFK.putExtra("id", String.valueOf(workId));
            intentFK.putExtra("sCode", sCode);
            context.startActivity(intentFK);
            // Clears the new-visitor count on the row before the list refresh, in the same way the
            // bullet-comment branch clears its counter.
            dataBean.getWork().setNew_uv(0);
            workAdapter.notifyDataSetChanged();

        } else if (i == R.id.ll_simi) {//私密
            UmEventUtil.onEvent(context,"zuopiunguanlizpgdsm");
            Intent siMiIntent = new Intent(context, PrivateActivity.class);
            siMiIntent.putExtra("sCode", sCode);
            siMiIntent.putExtra("isVIPWork", isVIPWork);
            context.startActivity(siMiIntent);

        } else if (i == R.id.tv_cancel) {//取消
            UmEventUtil.onEvent(context,"zuopinguanlizpgdqx");
            dismiss();
        }
        dismiss();
    }

    /**
     * The work category picks the analytics key. h5 works stop here with a warning toast, and
     * every other category continues. A fast repeat tap is dropped by doubleClick before any
     * permission request or dialog appears.
     */
    private void downLoad() {
        if ("poster".equals(dataBean.getWork().getCat())) {
            UmEventUtil.onEvent(context, "zuopinguanlixzhb");
        } else if ("long_page".equals(dataBean.getWork().getCat())) {
            UmEventUtil.onEvent(context, "zuopinguanlixzcy");
        } else if ("h5".equals(dataBean.getWork().getCat())) {
            UmEventUtil.onEvent(context, "zuopinguanlixzfy");
            ToastUtil.mYToast("该类型请柬不支持下载", R.mipmap.icon_notice_warning, 1000);
            return;
        } else {
            UmEventUtil.onEvent(context, "zuopinguanlixz");
        }
        if (CommonUtil.doubleClick()) {
            return;
        }
        // Download goes ahead when the work's pay category is 3 or 4, or when the user is VIP.
        // Otherwise an upgrade prompt offers the coupon or upgrade flow in cardList.
        if (dataBean.getWork().getPay_cat() == 4 || dataBean.getWork().getPay_cat() == 3 || CommonUtil.isVIPUser(context)) {
            RxPermissions permissions = new RxPermissions(context);
            permissions.setLogging(true);
            // Both storage permissions are requested together, and the Boolean is true only if all
            // were granted. Any denial shows a toast and starts no request.
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean b) throws Exception {
                            if (b) {
                                downLongImg(String.valueOf(dataBean.getWork_id()));
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
        } else {
            CommonDialog commonDialog = new CommonDialog(context);
            commonDialog.setTitleText("温馨提示");
            commonDialog.setDesText("下载后作品将以图片形式保存至相册，请升级会员后进行操作");
            commonDialog.setCancelText("取消");
            commonDialog.setConfirmText("升级");
            commonDialog.setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                @Override
                public void onClick() {
                    cardList(dataBean);
                }
            });
            commonDialog.show();
        }
    }

    /**
     * Queries the user's cards with the fixed arguments shown. A non-empty list leads to the
     * coupon activation screen for this work. An empty list leads to the upgrade screen, filled
     * with the work's type label, cover, title, time and id. A null result or null list hides the
     * loading view and does nothing more.
     */
    private void cardList(WorkResultNew.ListBean.DataBean dataBean) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.cardList(CommonUtil.getUid(context), CommonUtil.getToken(context),
                "2", 1, "scene", new BaseObserver<BaseResult<CouponResult>>() {
                    @Override
                    public void onSuccess(BaseResult<CouponResult> t) {
                        LoadingUtil.hideLoading();
                        if (t == null || t.getData() == null) {
                            return;
                        }
                        List<CouponResult.ListBean.DataBean> data = t.getData().getList().getData();
                        if (data == null) {
                            return;
                        }
                        if (data.size() > 0) {
                            Intent intent = new Intent(context, CouponJiHuoActivity.class);
                            intent.putExtra("id", String.valueOf(dataBean.getWork_id()));
                            intent.putExtra("work_type", "scene");
                            context.startActivity(intent);
                            dismiss();
                        } else {
                            Intent intent = new Intent(context, NoAdActivity.class);
                            // Maps the category to a display label. h5 and any unknown category
                            // both become 翻页.
                            if ("h5".equals(dataBean.getWork().getCat())) {
                                intent.putExtra("type", "翻页");
                            } else if ("long_page".equals(dataBean.getWork().getCat())) {
                                intent.putExtra("type", "长页");
                            } else if ("poster".equals(dataBean.getWork().getCat())) {
                                intent.putExtra("type", "海报");
                            } else {
                                intent.putExtra("type", "翻页");
                            }
                            intent.putExtra("img", dataBean.getWork().getWximg());//封面
                            if (TextUtils.isEmpty(dataBean.getWork().getTitle())) {
                                intent.putExtra("name", "未命名");//名字
                            } else {
                                intent.putExtra("name", "" + dataBean.getWork().getTitle());//名字
                            }

                            // update_time is multiplied by 1000L, so the product is computed as a
                            // long. For example, 3,000,000 seconds becomes 3,000,000,000 ms, which
                            // is past the int maximum.
                            intent.putExtra("time", "" +
                                    TimeUtil.timeFormat(dataBean.getUpdate_time() * 1000L, "yyyy-MM-dd HH:mm:ss"));//时间
                            intent.putExtra("workId", String.valueOf(dataBean.getWork_id())); //作品id

                            intent.putExtra(NoAdActivity.INTENT_CODE_COME, "qingjian");
                            // Non-VIP users also get the work-list source tag, which VIP users do
                            // not receive.
                            if (CommonUtil.isVIPUser(context)) {//判断是否是VIP用户
                                intent.putExtra("isVip", true);
                            } else {
                                intent.putExtra("isVip", false);
                                intent.putExtra("from", "android_workList");
                            }
                            context.startActivity(intent);
                            dismiss();
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        LoadingUtil.hideLoading();
                    }
                });
    }

    /**
     * Handles three outcomes. A ready URL opens the save screen right away, an error message is
     * shown as a toast, and anything else means the image is still being generated under the
     * returned id, so polling starts. The loading view stays up while polling and is hidden by a
     * successful poll, a failed poll, or the timeout.
     */
    private void downLongImg(String workId) {
        LoadingUtil.showLoading(context);
        NetRequestUtil.downLongImg(CommonUtil.getUid(context), CommonUtil.getToken(context), workId, "","androidApp", new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> t) {
                if (t == null || t.getData() == null) {
                    return;
                }
                DownImgResult result = t.getData();
                if (!TextUtils.isEmpty(result.getUrl())) {
                    LoadingUtil.hideLoading();
                    Intent intent = new Intent(context, DownLoadImgActivity.class);
                    intent.putExtra("imgUrl", result.getUrl());
                    intent.putExtra("workId",workId);
                    context.startActivity(intent);
                    dismiss();
                } else if (!TextUtils.isEmpty(result.getErrorMsg())) {
                    LoadingUtil.hideLoading();
                    ToastUtil.mYToast(result.getErrorMsg(), R.mipmap.icon_notice_fail, 2000);
                } else {
                    // The id returned by the server identifies the generation job. checkDownImg
                    // needs it, while workId is kept only to forward to the save screen.
                    String id = result.getId();
                    // poll the generation status every 3 seconds, give up after 40 seconds
                    countDownTimer = new CountDownTimer(40 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // millisUntilFinished is divided with integer division, so 38,990 ms
                            // counts as 38 seconds. A poll runs only when that whole-second count
                            // is divisible by 3, such as 39 or 36. For instance, 35,990 ms gives
                            // 35, and 35 % 3 = 2, so that tick is skipped.
                            if (millisUntilFinished / 1000 % 3 == 0) {
                                checkDownImg(workId, id);
                            }
                        }

                        @Override
                        public void onFinish() {
                            LoadingUtil.hideLoading();
                            ToastUtil.mYToast("下载超时,请重试", R.mipmap.icon_notice_fail, 2000);
                            // Setting the field to null after the timeout stops a late poll
                            // response from cancelling a timer that has already finished.
                            countDownTimer = null;
                        }
                    }.start();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Polls the generation job once. An empty URL changes nothing, so the next qualifying tick
     * asks again. A non-empty URL stops the timer before opening the save screen, which prevents
     * further polls and the timeout toast. A failed poll hides the loading view but leaves the
     * timer running.
     */
    private void checkDownImg(String workId, String imgId) {
        NetRequestUtil.checkDownImg(CommonUtil.getUid(context), CommonUtil.getToken(context), imgId, new BaseObserver<BaseResult<DownImgResult>>() {
            @Override
            public void onSuccess(BaseResult<DownImgResult> t) {
                String url = t.getData().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    LoadingUtil.hideLoading();
                    Intent intent = new Intent(context, DownLoadImgActivity.class);
                    intent.putExtra("imgUrl", url);
                    intent.putExtra("workId", workId);
                    context.startActivity(intent);
                    dismiss();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Fetches the work's send list and opens the management screen when at least one entry exists,
     * or the add screen when the list is null or empty. Both screens receive workId as an int.
     */
    private void songcheng() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.songcheng(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(workId), 1, new BaseObserver<BaseResult<SongChengResult>>() {
            @Override
            public void onSuccess(BaseResult<SongChengResult> t) {
                LoadingUtil.hideLoading();
                List<SongChengResult.DataBeanX.DataBean> data = t.getData().getData().getData();
                if (data != null && data.size() > 0) {
                    Intent intentSC = new Intent(context, SongChengManageActivity.class);
                    intentSC.putExtra("id", workId);
                    context.startActivity(intentSC);
                } else {
                    Intent intentSC = new Intent(context, AddSongChengActivity.class);
                    intentSC.putExtra("id", workId);
                    context.startActivity(intentSC);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Success and failure both hide the loading view and dismiss the sheet. Success posts code 12
     * so that subscribers can react to the new copy, while failure shows the server's message.
     */
    private void copy() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.copy(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(workId), new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> t) {
                LoadingUtil.hideLoading();
                dismiss();
                ToastUtil.mYToast("复制成功", R.mipmap.icon_notice_success, 2000);
                EventBus.getDefault().post(new MessageEvent(Integer.valueOf(12)));
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                dismiss();
                ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 2000);
            }
        });
    }



    /**
     * Sends id, not workId, with the fixed argument 2 to the trash request. Success posts code 9
     * for subscribers. Failure shows a toast only when the server returned a non-empty message.
     */
    private void delScene() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.trashDeal(CommonUtil.getUid(context), CommonUtil.getToken(context), String.valueOf(id), 2, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> t) {
                LoadingUtil.hideLoading();
                EventBus.getDefault().post(new MessageEvent(Integer.valueOf(9)));
                ToastUtil.mYToast("已删除", R.mipmap.icon_notice_success, 2000);
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.mYToast(msg, R.mipmap.icon_notice_fail, 1000);
                }
            }
        });

    }

}
