/*
 * Shows the holiday-themed claim dialog for a voucher described by a Card10Result and then hands
 * over to ShengDanTenQuanGetDialog. Tapping iv_ling sends a claim request. A successful claim
 * stores the returned end time and amount and posts EventBus code 18. The dialog then waits for
 * code 19 on its own subscriber; when it arrives, the subscriber hides the loading indicator,
 * opens the countdown dialog and dismisses this dialog. The dialog registers with EventBus while
 * it is built and unregisters only in its dismiss listener.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cylatec.app.R;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.Card10Result;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 弹窗-圣诞节
 */
public class ShengDanTenQuanShowDialog extends Dialog {
    private Context context;
    private long end_time;
    private int amount;
    private Card10Result card10Result;
    private ImageView iv_ling;

    public ShengDanTenQuanShowDialog(Context context, Card10Result card10Result) {
        super(context, R.style.dialog);
        this.context = context;
        this.card10Result = card10Result;
        initView();
        // Set after initView; nothing in this class clears the flag again.
        Constants.is10QuanDialogShow = true;
    }

    private void initView() {
        // Registration happens before the view is built. It is undone only by the dismiss
        // listener, so the instance keeps receiving events until it is dismissed.
        EventBus.getDefault().register(this);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_shengdan_10_quan_show, null);
        setContentView(view);

        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        this.getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        setOnKeyListener(keylistener);

        iv_ling = view.findViewById(R.id.iv_ling);

        ImageView iv_close = view.findViewById(R.id.iv_close);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 34 is posted only on an explicit close. A rejected claim or a completed
                // handover dismisses the dialog without posting it.
                EventBus.getDefault().post(new MessageEvent(34));
                dismiss();
            }
        });
        iv_ling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCard10();
            }
        });

        // Resetting the counter to 0 allows a later code 19 to open a new countdown dialog.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                EventBus.getDefault().unregister(ShengDanTenQuanShowDialog.this);
                Constants.quanDialogShow10 = 0;
            }
        });
    }

    /**
     * On success the loading indicator stays visible, and only the code 19 handler hides it. A
     * rejected claim shows the server message as a toast for 2000 ms and closes the dialog. A
     * request failure only hides the loading indicator, leaving the dialog open so the user can
     * tap again.
     */
    private void getCard10() {
        LoadingUtil.showLoading(context);
        NetRequestUtil.getCard10(CommonUtil.getUid(context), CommonUtil.getToken(context), card10Result.getActivity_cate(), new BaseObserver<BaseResult<Card10Result>>() {
            @Override
            public void onSuccess(BaseResult<Card10Result> result) {
                if (result.getData().isCard_10()) {
                    // The code 19 handler passes Constants.end_time, not the end_time field, to
                    // the countdown dialog.
                    Constants.end_time = result.getData().getEnd_time();
                    end_time = result.getData().getEnd_time();
                    amount = result.getData().getAmount();
                    EventBus.getDefault().post(new MessageEvent(18));
                } else {
                    LoadingUtil.hideLoading();
                    ToastUtil.mYToast(result.getMsg(), R.mipmap.icon_notice_fail, 2000);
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
     * Runs on the main thread and ignores every code except 19. The countdown dialog is created
     * only while Constants.quanDialogShow10 is 0. In this variant it is constructed and shown
     * before this dialog is dismissed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getCode()) {
            case 19:
                LoadingUtil.hideLoading();
                if (Constants.quanDialogShow10 == 0){
                    new ShengDanTenQuanGetDialog(context, Constants.end_time, amount).show();
                }
                dismiss();
                break;
        }
    }

    /**
     * Consumes back-key events with a repeat count of 0, so pressing back does not close the
     * dialog; only iv_close or the claim outcome does.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };
}
