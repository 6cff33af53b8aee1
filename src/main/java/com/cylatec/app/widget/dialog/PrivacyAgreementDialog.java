/*
 * Centered agreement dialog whose text carries two tappable titles, each opening WebViewActivity
 * with its own URL and page title. The agree and exit buttons only call listeners the caller sets
 * through the two setters. With no listener set, a tap does nothing. The dialog never dismisses
 * itself, so the caller decides what each choice does.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.util.CommonUtil;

public class PrivacyAgreementDialog extends Dialog {

    private Context context;
    /**
     * Both listeners may stay null; the click handlers check before calling.
     */
    private OnAgreeClickListener agreeClickListener;
    private OnExitClickListener onExitClickListener;

    public void setOnExitClickListener(OnExitClickListener onExitClickListener) {
        this.onExitClickListener = onExitClickListener;
    }

    public void setAgreeClickListener(OnAgreeClickListener agreeClickListener) {
        this.agreeClickListener = agreeClickListener;
    }

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_agreement, null);
        setContentView(view);
        TextView tv_agreement=view.findViewById(R.id.tv_agreement);
        TextView tv_agree = view.findViewById(R.id.tv_agree);
        TextView tv_noUse = view.findViewById(R.id.tv_noUse);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Screen width less 100dp, leaving equal margins because the window is centered; for
        // example, a 1080px screen where 100dp is 300px gives 780px.
        layoutParams.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 100);
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setGravity(Gravity.CENTER);
        // Outside taps are ignored so the user must pick a button; the back key is not blocked
        // here.
        setCanceledOnTouchOutside(false);



        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (agreeClickListener != null) {
                    agreeClickListener.onAgreeClick();
                }
            }
        });


        tv_noUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onExitClickListener != null) {
                    onExitClickListener.onExitClick();
                }
            }
        });

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The eight leading spaces indent the first line and count toward the span offsets below.
        spannableStringBuilder.append("        感谢您信任并使用喜帖助手！在您使用喜帖助手提供的服务前，请务必认真阅读《服务协议》及《隐私声明》全部条款。您同意并接受全部条款后方可使用我们的服务。");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Skips the tap when CommonUtil.doubleClick() returns true, so a quick repeat does
                // not open the page twice.
                if (CommonUtil.doubleClick())return;
                //设置点击后的颜色为透明，否则会一直出现高亮
                tv_agreement.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url","https://h5.app.example/mobile/#/UserDeal?from=phoneLogin");
                intent.putExtra("web_title","服务协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Link style is IndianRed with no underline, reapplied each time the span is
                // drawn.
                ds.setColor(context.getResources().getColor(R.color.IndianRed));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 43 to 49 cover the six characters of 《服务协议》, which follow the eight spaces and
        // 35 characters of text; editing anything before it moves the link off the title.
        spannableStringBuilder.setSpan(clickableSpan,43,49, 0);

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (CommonUtil.doubleClick())return;
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url","https://h5.app.example/mobile/#/PrivateDesc?from=native");
                intent.putExtra("web_title","隐私声明");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.IndianRed));
                ds.setUnderlineText(false);
            }
        };
        // Offsets 50 to 56 skip the single character 及 at 49 and cover 《隐私声明》, so both ranges
        // depend on this exact string.
        spannableStringBuilder.setSpan(clickableSpan1,50,56, 0);
        // Without LinkMovementMethod, the TextView would not route taps to the ClickableSpans.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Called on each tap of the agree button; the dialog stays open unless the listener closes it.
     */
    public interface OnAgreeClickListener {
        void onAgreeClick();
    }

    /**
     * Called on each tap of the exit button, with the same rule that the dialog stays open unless
     * the listener closes it.
     */
    public interface OnExitClickListener {
        void onExitClick();
    }
}
