/*
 * Centered dialog that shows three fixed notice sentences, each with one range drawn in red
 * without underline, and offers cancel and authorize buttons through optional listeners. Cancel
 * notifies its listener and then closes the dialog. Authorize only notifies, so the caller decides
 * when to dismiss. Touching outside does not close it.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.util.CommonUtil;

public class TiXianWxShouQuanDialog extends Dialog {
    private Context context;
    private OnShouQuanClickListener onShouQuanClickListener;

    public void setOnShouQuanClickListener(OnShouQuanClickListener onShouQuanClickListener) {
        this.onShouQuanClickListener = onShouQuanClickListener;
    }

    public void setOnShouQuanCancelListener(OnShouQuanCancelListener onShouQuanCancelListener) {
        this.onShouQuanCancelListener = onShouQuanCancelListener;
    }

    /**
     * Set through setOnShouQuanCancelListener; while null, cancel only dismisses.
     */
    private OnShouQuanCancelListener onShouQuanCancelListener;

    public TiXianWxShouQuanDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_tx_shouquan, null);
        setContentView(view);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width less 70dp, and the height wraps the content.
        params.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 70);
        params.height = -2;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
        TextView tv_tixian = view.findViewById(R.id.tv_tixian);
        TextView tv_weixinqianbao = view.findViewById(R.id.tv_weixinqianbao);
        TextView tv_percent = view.findViewById(R.id.tv_percent);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_shouQuan = view.findViewById(R.id.tv_shouQuan);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tx = "请确认是否要授权本机微信账号进行提现。";

        builder.append(tx);

        // The span only restyles its range, in red with no underline. Its click handler sets a
        // transparent highlight color so a tap leaves no visible selection on the range.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                tv_tixian.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.red_ed5566));
                ds.setUnderlineText(false);
            }
        };


        // Covers chars 16 and 17 of tx, since the end index is exclusive. The indices count chars
        // in the sentence, so changing the text means moving them too.
        builder.setSpan(clickableSpan, 16, 18, 0);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span's
        // onClick never runs.
        tv_tixian.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tixian.setText(builder, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        String tx1 = "为了用户资金安全，微信账号只能授权一次，不可修改；后续的提现，将会提现至所授权微信账号的微信钱包里。";

        builder1.append(tx1);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                tv_weixinqianbao.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.red_ed5566));
                ds.setUnderlineText(false);
            }
        };

        // Chars 44 to 47 of tx1, in the same red style.
        builder1.setSpan(clickableSpan1, 44, 48, 0);
        tv_weixinqianbao.setMovementMethod(LinkMovementMethod.getInstance());
        tv_weixinqianbao.setText(builder1, TextView.BufferType.SPANNABLE);

        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        String tx2 = "提现由微信官方收取0.6%手续费，我们不收取任何费用。";

        builder2.append(tx2);
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                tv_percent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.red_ed5566));
                ds.setUnderlineText(false);
            }
        };

        // Chars 9 to 12 of tx2, in the same red style.
        builder2.setSpan(clickableSpan2, 9, 13, 0);
        tv_percent.setMovementMethod(LinkMovementMethod.getInstance());
        tv_percent.setText(builder2, TextView.BufferType.SPANNABLE);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                if (onShouQuanCancelListener != null) {
                    onShouQuanCancelListener.onCancel();
                }
                dismiss();
            }
        });

        tv_shouQuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no dismiss here; the dialog stays up until the caller closes it.
                if (onShouQuanClickListener != null) {
                    onShouQuanClickListener.onShouQuan();
                }
            }
        });

    }

    public interface OnShouQuanClickListener {
        void onShouQuan();
    }

    public interface OnShouQuanCancelListener {
        void onCancel();
    }
}
