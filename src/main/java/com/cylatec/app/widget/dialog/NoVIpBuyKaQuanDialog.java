/*
 * Shows a centred purchase prompt with two selectable offers, tracked by the isKaQuan flag, plus a
 * link to the purchase agreement. Tapping either offer tile restyles both tiles so only the tapped
 * one is red with its check mark visible, and sets the flag. The upgrade button closes the dialog
 * and logs an analytics event. Then, depending on the flag, it either opens a PayDialog for the
 * work or starts VIPBuyActivity. The from and workId values given to the constructor are passed
 * unchanged to those next screens.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.UmEventUtil;

public class NoVIpBuyKaQuanDialog extends Dialog {
    private Activity context;

    /**
     * True when the 50 tile was last tapped, false for the 98 tile. It starts false, so tapping
     * upgrade without choosing a tile takes the VIP-page branch.
     */
    private boolean isKaQuan = false;
    private String workId;
    private String from;

    /**
     * from and workId are only stored here and forwarded when upgrade is tapped.
     */
    public NoVIpBuyKaQuanDialog(Activity context, String from, String workId) {
        super(context, R.style.dialog);
        this.context = context;
        this.workId = workId;
        this.from=from;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_novip_buy_kaquan, null);
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Width is the screen width minus CommonUtil.dp2px(context, 30). For example, if that
        // returns 90 on a 1080-pixel-wide screen, the dialog is 990 pixels wide.
        params.width = CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 30);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);

        setCanceledOnTouchOutside(true);

        TextView tv_xieyi = view.findViewById(R.id.tv_xieyi);
        TextView tv_shengji = view.findViewById(R.id.tv_shengji);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        FrameLayout fl_50 = view.findViewById(R.id.fl_50);
        TextView tv_fuHao50 = view.findViewById(R.id.tv_fuHao50);
        TextView tv_price50 = view.findViewById(R.id.tv_price50);
        TextView tv_50DanFen = view.findViewById(R.id.tv_50DanFen);
        TextView tv_50Des = view.findViewById(R.id.tv_50Des);
        ImageView iv_50 = view.findViewById(R.id.iv_50);

        FrameLayout fl_98 = view.findViewById(R.id.fl_98);
        TextView tv_98fuHao = view.findViewById(R.id.tv_98fuHao);
        TextView tv_98Price = view.findViewById(R.id.tv_98Price);
        TextView tv_98ShengJi = view.findViewById(R.id.tv_98ShengJi);
        TextView tv_98Des = view.findViewById(R.id.tv_98Des);
        ImageView iv_98 = view.findViewById(R.id.iv_98);

        // Each tile handler sets every view of both tiles, so the look stays consistent whatever
        // was selected before.
        fl_50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_50.setBackgroundResource(R.drawable.bg_ed5566_btn);
                tv_fuHao50.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                tv_price50.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                tv_50DanFen.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                tv_50Des.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                iv_50.setVisibility(View.VISIBLE);

                fl_98.setBackgroundResource(R.drawable.bg_circle_e5);
                tv_98fuHao.setTextColor(context.getResources().getColor(R.color.black_333));
                tv_98Price.setTextColor(context.getResources().getColor(R.color.black_333));
                tv_98ShengJi.setTextColor(context.getResources().getColor(R.color.black_333));
                tv_98Des.setTextColor(context.getResources().getColor(R.color.black_333));
                iv_98.setVisibility(View.GONE);

                // Marks the 50 offer as chosen for the upgrade button.
                isKaQuan = true;
            }
        });

        fl_98.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fl_50.setBackgroundResource(R.drawable.bg_circle_e5);
                tv_fuHao50.setTextColor(context.getResources().getColor(R.color.black_333));
                tv_price50.setTextColor(context.getResources().getColor(R.color.black_333));
                tv_50DanFen.setTextColor(context.getResources().getColor(R.color.black_333));
                tv_50Des.setTextColor(context.getResources().getColor(R.color.black_333));
                iv_50.setVisibility(View.GONE);

                fl_98.setBackgroundResource(R.drawable.bg_ed5566_btn);
                tv_98fuHao.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                tv_98Price.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                tv_98ShengJi.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                tv_98Des.setTextColor(context.getResources().getColor(R.color.red_ed5566));
                iv_98.setVisibility(View.VISIBLE);

                // Marks the 98 offer as chosen, which sends upgrade to the VIP purchase screen.
                isKaQuan = false;
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span set below from 8 to 14 covers the six characters 《购买协议》 at the end of this
        // 14-character text. The end index is exclusive, so editing the text means moving both
        // offsets.
        spannableString.append("支付表示您已同意《购买协议》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Repeated quick taps are dropped whenever CommonUtil.doubleClick returns true, so
                // the agreement page opens once.
                if (CommonUtil.doubleClick()) return;
                // A transparent highlight stops the link from showing a coloured background while
                // pressed.
                tv_xieyi.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.shop.example/mobile/#/BuyDeal?from=native");
                intent.putExtra("web_title", "购买协议");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置字体的颜色
                ds.setColor(context.getResources().getColor(R.color.color_buy_xieyi));
                //去掉下划线
                ds.setUnderlineText(false);
            }
        };
        //《购买协议》部分可点击
        spannableString.setSpan(clickableSpan, 8, 14, 0);
        tv_xieyi.setMovementMethod(LinkMovementMethod.getInstance());//TextView开始响应用户交互，点击、长按
        tv_xieyi.setText(spannableString, TextView.BufferType.SPANNABLE);
        tv_shengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before either branch, so the next screen opens without it.
                dismiss();
                if (isKaQuan) {
                    UmEventUtil.onEvent(context,"zuopingunlizp50");
                    // The payment dialog receives from, the fixed "moban" value and workId, in
                    // that order.
                    new PayDialog(context, from,"moban",workId).show();
                } else {
                    UmEventUtil.onEvent(context,"zuopinguanlizp98");
                    Intent intent = new Intent(context, VIPBuyActivity.class);
                    // Type 1 and the from value are passed under VIPBuyActivity's own key
                    // constants.
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, 1);
                    intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, from);
                    context.startActivity(intent);
                }
            }
        });
    }
}
