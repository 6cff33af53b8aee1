/*
 * Shows a centered upgrade dialog that can be closed by an outside tap or by the close icon. It
 * also holds a line of agreement text in which only the bracketed title is clickable. That link
 * opens WebViewActivity with a fixed page address and title. Tapping tv_shengji dismisses the
 * dialog and opens PayDialog with a fixed source tag, "moban" and the workId given to the
 * constructor.
 */
package com.cylatec.app.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.util.CommonUtil;

public class VIpBuyKaQuanDialog extends Dialog {

    private Activity context;

    private String workId;

    public VIpBuyKaQuanDialog(Activity context, String workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId = workId;
        initView();

    }


    private void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_vip_buy_kaquan, null);
        setContentView(inflate);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Uses a 30 dp margin, narrower than VIPBuyDialog's 66 dp, so this dialog is wider on the
        // same screen.
        lp.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 30.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);


        TextView tv_xieyi = (TextView) inflate.findViewById(R.id.tv_xieyi);
        TextView tv_shengji = (TextView) inflate.findViewById(R.id.tv_shengji);

        ImageView iv_close = (ImageView) inflate.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("支付表示您已同意《购买协议》");
        // The span runs from 8 to 14, end exclusive, so it covers characters 8 through 13 of the
        // appended text: 《购买协议》 with both brackets. Changing the text means recounting these
        // offsets. The span flags are passed as 0.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Skips opening the page whenever CommonUtil.doubleClick() returns true.
                if (CommonUtil.doubleClick())
                    return;
                // Makes the highlight that LinkMovementMethod draws behind the pressed span
                // transparent.
                tv_xieyi.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.shop.example/mobile/#/BuyDeal?from=native");
                intent.putExtra("web_title", "购买协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Applied after the default link styling, so this color replaces the default link
                // color.
                ds.setColor(context.getResources().getColor(R.color.color_buy_xieyi));
                ds.setUnderlineText(false);//去掉下划线
            }
        }, 8, 14, 0);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpan.
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xieyi.setText(builder, TextView.BufferType.SPANNABLE);

        tv_shengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The source tag is fixed here, whereas VIPBuyDialog passes on its caller's from
                // value.
                new PayDialog(context, "android_workList", "moban", workId).show();
            }
        });


    }

}
