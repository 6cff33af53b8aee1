/*
 * Shows a membership purchase screen with three modes held in vipType: 1 and 3 share the "geren"
 * button and are told apart by two sub-tabs, and 2 is the "shangjia" mode with four plan tiles.
 * onCreate reads the starting mode from the intent, draws that mode with initView, then fills the
 * user header and button texts from cached user JSON through intData. Clicks on the buttons,
 * sub-tabs and tiles rewrite vipType, the shared Constants.vipType and shangjiaGuige. The buy
 * button turns those values into a type string and opens PayDialog. An EventBus event with code 17
 * then shows a success dialog that closes this screen.
 */
package com.cylatec.app.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.activity.WebViewActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.ShareBean;
import com.cylatec.app.bean.ShareMsgBean;
import com.cylatec.app.bean.result.UserInfoBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.widget.dialog.PayDialog;
import com.cylatec.app.widget.dialog.VipPaySuccessDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VIPBuyActivity extends BaseActivity {

    public static VIPBuyActivity instance;
    @BindView(R.id.ll_geren)
    LinearLayout ll_geren;
    @BindView(R.id.hs_geren)
    HorizontalScrollView hs_geren;
    @BindView(R.id.hs_kaquan)
    HorizontalScrollView hs_kaquan;
    @BindView(R.id.ll_geren_duibi)
    LinearLayout ll_geren_duibi;
    @BindView(R.id.ll_shangjia_duibi)
    LinearLayout ll_shangjia_duibi;
    @BindView(R.id.ll_shangjiaLianjie)
    LinearLayout ll_shangjiaLianjie;
    @BindView(R.id.tv_gerenFuhao)
    TextView tv_gerenFuhao;
    @BindView(R.id.tv_geRen)
    TextView tv_geRen;
    @BindView(R.id.tv_geRenKq)
    TextView tv_geRenKq;
    @BindView(R.id.tv_kaquan)
    TextView tv_kaquan;
    @BindView(R.id.tv_kaquanFuhao)
    TextView tv_kaquanFuhao;
    @BindView(R.id.tv_btnTop)
    TextView tv_btnTop;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_phoneNum)
    TextView tv_phoneNum;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.iv_shangjiaBtn)
    ImageView iv_shangjiaBtn;
    @BindView(R.id.iv_gerenBtn)
    ImageView iv_gerenBtn;
    @BindView(R.id.iv_gerenquanyi_duibi)
    ImageView iv_gerenquanyi_duibi;
    @BindView(R.id.Hs_shangjia)
    HorizontalScrollView Hs_shangjia;
    @BindView(R.id.tv_buyBtn)
    TextView tv_buyBtn;
    @BindView(R.id.tv_buyXieYi)
    TextView tv_buyXieYi;
    @BindView(R.id.iv_vip_sign)
    ImageView iv_vip_sign;
    @BindView(R.id.ll_12)
    LinearLayout ll_12;
    @BindView(R.id.ll_24)
    LinearLayout ll_24;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_6)
    LinearLayout ll_6;
    @BindView(R.id.tv_kqCount)
    TextView tv_kqCount;
    @BindView(R.id.iv_bazhe)
    ImageView iv_bazhe;
    @BindView(R.id.fl_geRenNoKq)
    FrameLayout fl_geRenNoKq;
    @BindView(R.id.fl_kqBg)
    FrameLayout fl_kqBg;
    @BindView(R.id.fl_grBg)
    FrameLayout fl_grBg;


    /**
     * Mirrored into the static Constants.vipType on every change, so other code reading that field
     * sees the mode currently on screen; onDestroy resets the static to 0.
     */
    private int vipType = 1;//1个人vip 2商家vip 3个人卡券
    /**
     * Cached from the user info in intData and read again by the click handler, where level 4
     * switches the shangjia button text and analytics ids to the renewal variant.
     */
    private int level;
    /**
     * Extra keys for callers building the launch intent; the "from" value is only passed through
     * to PayDialog unchanged.
     */
    public static String INTENT_VIP_TYPE = "vipType";
    public static String INTENT_VIP_FROM = "from";
    public static String INTENT_HIDE_KAQUAN = "hide_kaquan";
    private String from;
    /**
     * When true, the geren layout ll_geren is swapped for fl_geRenNoKq, both in initView and
     * whenever the geren button is tapped again.
     */
    private boolean isHideQuan = false;//隐藏卡券大权益

    /**
     * 商家VIP的规格：2年，1年，6个月，3个月
     */
    private String shangjiaGuige = "ernian";


    @Override
    public int setLayout() {
        return R.layout.activity_new_vip_buy_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each of the two overlapping tab images is set to half the screen width plus dp2px(7), so
        // together they are wider than the screen; on a 1080-pixel screen each is 540 pixels plus
        // that extra. The elevation swap elsewhere decides which one is drawn above the other.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_shangjiaBtn
                .getLayoutParams();
        layoutParams.width = CommonUtil.getScreenWidth(this) / 2 + CommonUtil.dp2px(this, 7);
        iv_shangjiaBtn.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) iv_gerenBtn.getLayoutParams();
        layoutParams1.width = CommonUtil.getScreenWidth(this) / 2 + CommonUtil.dp2px(this, 7);
        iv_gerenBtn.setLayoutParams(layoutParams1);

        // Registration is required for onMessageEvent to receive the payment result; it is matched
        // by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // A missing extra falls back to vipType 1, a null from and isHideQuan false.
        if (getIntent() != null) {
            vipType = getIntent().getIntExtra(INTENT_VIP_TYPE, 1);
            Constants.vipType = vipType;
            from = getIntent().getStringExtra(INTENT_VIP_FROM);
            isHideQuan = getIntent().getBooleanExtra(INTENT_HIDE_KAQUAN, false);
        }

        // Must run after the intent is read, because every branch of initView depends on vipType
        // and isHideQuan.
        initView();

        Gson gson = new Gson();

        // Cached user JSON is optional; when it is empty or parses to null, intData never runs and
        // the header, expiry text and buy button keep their layout defaults.
        String userInfoObj = (String) SharedPreferencesUtils.getParam(this, "USERINFO", "");
        if (!TextUtils.isEmpty(userInfoObj)) {
            UserInfoBean userInfoBean = gson.fromJson(userInfoObj, UserInfoBean.class);
            if (userInfoBean != null) {
                intData(userInfoBean);
            }
        }


    }

    /**
     * 初始化没页面ui
     */
    private void initView() {
        // Only vipType 1, 2 and 3 are handled; any other value from the intent leaves the layout
        // exactly as inflated.
        if (vipType == 1) {
            UmEventUtil.onEvent(this, "gerenkthygerenvip");

            iv_shangjiaBtn.setImageResource(R.mipmap.icon_shangjia_vip_normal);
            iv_gerenBtn.setImageResource(R.mipmap.icon_geren_vip_selected);
            // Negative elevation on the unselected image and positive on the selected one puts the
            // selected image on top where the two overlap.
            iv_shangjiaBtn.setElevation(-20);
            iv_gerenBtn.setElevation(20);
            tv_btnTop.setText("开通前请阅读个人会员特权相关权益");
            ll_geren.setVisibility(View.VISIBLE);
            Hs_shangjia.setVisibility(View.GONE);

            tv_buyBtn.setBackgroundResource(R.drawable.bg_new_vip_buy_radiu2);
            ll_shangjia_duibi.setVisibility(View.GONE);
            ll_geren_duibi.setVisibility(View.VISIBLE);
            ll_shangjiaLianjie.setVisibility(View.GONE);

            fl_kqBg.setBackgroundResource(R.drawable.bg_vip_new_kaquan_normal);
            tv_kaquan.setTextColor(Color.parseColor("#5B5B5B"));
            tv_kaquanFuhao.setTextColor(Color.parseColor("#5B5B5B"));
            fl_grBg.setBackgroundResource(R.mipmap.icon_vip_bg_geren_short);
            tv_geRen.setTextColor(Color.parseColor("#9F7735"));
            tv_gerenFuhao.setTextColor(Color.parseColor("#9F7735"));
            hs_geren.setVisibility(View.VISIBLE);
            hs_kaquan.setVisibility(View.GONE);
            tv_geRenKq.setText("个人VIP会员特权");
            iv_gerenquanyi_duibi.setVisibility(View.VISIBLE);


            // Overrides the ll_geren visibility set a few lines above, so with isHideQuan the
            // geren mode shows fl_geRenNoKq instead.
            if (isHideQuan) {
                fl_geRenNoKq.setVisibility(View.VISIBLE);
                ll_geren.setVisibility(View.GONE);
            } else {
                fl_geRenNoKq.setVisibility(View.GONE);
                ll_geren.setVisibility(View.VISIBLE);
            }

        } else if (vipType == 2) {

            // The shangjia branch leaves the geren and kaquan sub-tab colours, scroll views and
            // iv_gerenquanyi_duibi as they are in the layout.
            UmEventUtil.onEvent(this, "gerenkthysjvip");

            iv_shangjiaBtn.setImageResource(R.mipmap.icon_shangjia_vip_selected);
            iv_gerenBtn.setImageResource(R.mipmap.icon_geren_vip_normal);
            iv_shangjiaBtn.setElevation(20);
            iv_gerenBtn.setElevation(-20);
            tv_btnTop.setText("开通前请阅读商家会员特权相关权益");
            ll_geren.setVisibility(View.GONE);
            Hs_shangjia.setVisibility(View.VISIBLE);
            tv_buyBtn.setBackgroundResource(R.drawable.bg_new_vip_buy_shangjia_radiu2);
            ll_shangjia_duibi.setVisibility(View.VISIBLE);
            ll_geren_duibi.setVisibility(View.GONE);
            ll_shangjiaLianjie.setVisibility(View.VISIBLE);


        } else if (vipType == 3) {
            // Same outer tab as mode 1, but with the kaquan sub-tab highlighted and the geren
            // sub-tab greyed.
            UmEventUtil.onEvent(this, "gerenkthygerenvip");
            iv_shangjiaBtn.setImageResource(R.mipmap.icon_shangjia_vip_normal);
            iv_gerenBtn.setImageResource(R.mipmap.icon_geren_vip_selected);
            iv_shangjiaBtn.setElevation(-20);
            iv_gerenBtn.setElevation(20);
            tv_btnTop.setText("开通前请阅读单份作品特权相关权益");
            ll_geren.setVisibility(View.VISIBLE);
            Hs_shangjia.setVisibility(View.GONE);

            tv_buyBtn.setBackgroundResource(R.drawable.bg_new_vip_buy_radiu2);
            ll_shangjia_duibi.setVisibility(View.GONE);
            ll_geren_duibi.setVisibility(View.VISIBLE);
            ll_shangjiaLianjie.setVisibility(View.GONE);

            fl_kqBg.setBackgroundResource(R.drawable.bg_vip_new_kaquan_selected);
            tv_kaquan.setTextColor(Color.parseColor("#9F7735"));
            tv_kaquanFuhao.setTextColor(Color.parseColor("#9F7735"));
            fl_grBg.setBackgroundResource(R.mipmap.icon_vip_bg_geren_normal);
            tv_geRen.setTextColor(Color.parseColor("#5B5B5B"));
            tv_gerenFuhao.setTextColor(Color.parseColor("#5B5B5B"));
            hs_geren.setVisibility(View.GONE);
            hs_kaquan.setVisibility(View.VISIBLE);
            tv_geRenKq.setText("单份作品特权");
            // Hiding this view also records the sub-tab choice; the geren button handler later
            // reads its visibility to decide between mode 1 and mode 3.
            iv_gerenquanyi_duibi.setVisibility(View.GONE);

        }

    }

    /**
     * Fills the header and price texts from one user record and rebuilds the agreement link. It is
     * called from onCreate with cached data and can be called again with fresh data, since every
     * call simply overwrites the texts.
     */
    public void intData(UserInfoBean userInfoBean) {
        // Prefers wx_name and falls back to tel when the name is null or empty; the "" +
        // concatenation turns either value into text.
        if (TextUtils.isEmpty(userInfoBean.getWx_name())) {
            tv_phoneNum.setText("" + userInfoBean.getTel());
        } else {
            tv_phoneNum.setText("" + userInfoBean.getWx_name());
        }

        // Loads the avatar URL, showing the default head image until the load completes.
        Glide.with(this).load(userInfoBean.getHeadimg()).placeholder(R.mipmap.icon_default_head).into(iv_head);


        // Kept in a field because the shangjia handlers in onClick need it after this method
        // returns.
        level = userInfoBean.getLevel();
        // Levels 2, 4 and 5 show the VIP badge, the iv_bazhe image and "40" in tv_kaquan, while
        // levels 1 and 3 hide both images and show "50". Any other level leaves all of these views
        // unchanged.
        if (userInfoBean.getLevel() == 1) {
            tv_endTime.setText("开通会员享全部特权");
            iv_vip_sign.setVisibility(View.GONE);
            tv_kaquan.setText("50");
            iv_bazhe.setVisibility(View.GONE);
            if (vipType == 1) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 2) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 3) {
                tv_buyBtn.setText("确认并支付");
            }
        } else if (userInfoBean.getLevel() == 2) {
            // end_time is in seconds and is converted to milliseconds; the 1000L literal makes the
            // product a long, so 86400 becomes 86400000 with no int overflow.
            tv_endTime.setText("会员到期时间：" + TimeUtil.timeFormat(userInfoBean.getEnd_time() * 1000L, "yyyy-MM-dd"));
            iv_vip_sign.setVisibility(View.VISIBLE);
            tv_kaquan.setText("40");
            iv_bazhe.setVisibility(View.VISIBLE);
            if (vipType == 1) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 2) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 3) {
                tv_buyBtn.setText("确认并支付");
            }
        } else if (userInfoBean.getLevel() == 3) {
            tv_endTime.setText("开通会员享全部特权");
            iv_vip_sign.setVisibility(View.GONE);
            tv_kaquan.setText("50");
            iv_bazhe.setVisibility(View.GONE);
            if (vipType == 1) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 2) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 3) {
                tv_buyBtn.setText("确认并支付");
            }
        } else if (userInfoBean.getLevel() == 4) {
            tv_endTime.setText("会员到期时间：" + TimeUtil.timeFormat(userInfoBean.getEnd_time() * 1000L, "yyyy-MM-dd"));
            iv_vip_sign.setVisibility(View.VISIBLE);
            tv_kaquan.setText("40");
            iv_bazhe.setVisibility(View.VISIBLE);
            if (vipType == 1) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 2) {
                // Level 4 with the shangjia mode is the only combination that shows the renewal
                // text; the shangjia button handler and the buy-click analytics repeat this same
                // level 4 test.
                tv_buyBtn.setText("立即续费");
            } else if (vipType == 3) {
                tv_buyBtn.setText("确认并支付");
            }

        } else if (userInfoBean.getLevel() == 5) {
            // Level 5 shows a fixed expiry text and never formats end_time.
            tv_endTime.setText("会员到期时间：终身有效");
            iv_vip_sign.setVisibility(View.VISIBLE);
            tv_kaquan.setText("40");
            iv_bazhe.setVisibility(View.VISIBLE);
            if (vipType == 1) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 2) {
                tv_buyBtn.setText("确认开通并支付");
            } else if (vipType == 3) {
                tv_buyBtn.setText("确认并支付");
            }
        }


        /**
         * 支付表示您已同意《购买协议》
         */
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The string is 14 characters long, and the book-title brackets sit at indices 8 and 13,
        // so the span range 8 to 14 makes exactly the bracketed agreement name clickable.
        builder.append("支付表示您已同意《购买协议》");
        // Flags 0 is passed as the span flags. The span opens the agreement page in
        // WebViewActivity and draws the link in color_buy_xieyi without an underline.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Drops rapid repeat taps so a second WebViewActivity is not started.
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // Clears the selection highlight that LinkMovementMethod paints over the tapped
                // span.
                tv_buyXieYi.setHighlightColor(getResources().getColor(android.R.color.transparent));
                //购买协议
                Intent intent = new Intent(VIPBuyActivity.this, WebViewActivity.class);
                intent.putExtra("web_url", "https://h5.shop.example/mobile/#/BuyDeal?from=native");
                intent.putExtra("web_title", "购买协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.color_buy_xieyi));    //设置文字颜色
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 8, 14, 0);
        // Without a LinkMovementMethod the TextView does not deliver touches to the ClickableSpan,
        // and the link would not respond.
        tv_buyXieYi.setMovementMethod(LinkMovementMethod.getInstance());
        tv_buyXieYi.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * A single handler for all listed ids; tab switches rewrite the views directly rather than
     * calling initView again.
     */
    @OnClick({R.id.iv_back, R.id.iv_shangjiaBtn, R.id.iv_gerenBtn, R.id.fl_geren, R.id.ll_shangjia_yulan, R.id.ll_wenti,
            R.id.ll_shangjia_qy, R.id.ll_12, R.id.ll_24, R.id.ll_3, R.id.ll_6, R.id.fl_kaQuan, R.id.tv_buyBtn, R.id.iv_gerenquanyi_duibi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_gerenquanyi_duibi:
                UmEventUtil.onEvent(this, "gerenkthygerenvipqydb");
                startActivity(new Intent(this, VipGeRenQYDBActivity.class));

                break;
            case R.id.iv_shangjiaBtn:
                UmEventUtil.onEvent(this, "gerenkthysjvip");
                // Switches to the shangjia mode and also hides fl_geRenNoKq, which only the geren
                // mode may show.
                vipType = 2;
                Constants.vipType = vipType;
                iv_shangjiaBtn.setImageResource(R.mipmap.icon_shangjia_vip_selected);
                iv_gerenBtn.setImageResource(R.mipmap.icon_geren_vip_normal);
                iv_shangjiaBtn.setElevation(20);
                iv_gerenBtn.setElevation(-20);
                tv_btnTop.setText("开通前请阅读商家会员特权相关权益");
                ll_geren.setVisibility(View.GONE);
                fl_geRenNoKq.setVisibility(View.GONE);
                Hs_shangjia.setVisibility(View.VISIBLE);

                tv_buyBtn.setBackgroundResource(R.drawable.bg_new_vip_buy_shangjia_radiu2);

                ll_shangjia_duibi.setVisibility(View.VISIBLE);
                ll_geren_duibi.setVisibility(View.GONE);
                ll_shangjiaLianjie.setVisibility(View.VISIBLE);

                // Uses the level cached by intData; if intData never ran, level is 0 and the
                // button shows the open-and-pay text.
                if (level == 4) {
                    tv_buyBtn.setText("立即续费");
                } else {
                    tv_buyBtn.setText("确认开通并支付");
                }


                break;
            case R.id.iv_gerenBtn:
                // Restores the geren tab without touching the sub-tab colours, so the previously
                // chosen sub-tab stays highlighted.
                iv_shangjiaBtn.setImageResource(R.mipmap.icon_shangjia_vip_normal);
                iv_gerenBtn.setImageResource(R.mipmap.icon_geren_vip_selected);
                iv_shangjiaBtn.setElevation(-20);
                iv_gerenBtn.setElevation(20);


                if (isHideQuan) {
                    fl_geRenNoKq.setVisibility(View.VISIBLE);
                    ll_geren.setVisibility(View.GONE);
                } else {
                    fl_geRenNoKq.setVisibility(View.GONE);
                    ll_geren.setVisibility(View.VISIBLE);
                }
                Hs_shangjia.setVisibility(View.GONE);

                tv_buyBtn.setBackgroundResource(R.drawable.bg_new_vip_buy_radiu2);

                ll_shangjia_duibi.setVisibility(View.GONE);
                ll_geren_duibi.setVisibility(View.VISIBLE);
                ll_shangjiaLianjie.setVisibility(View.GONE);


                // The visibility of iv_gerenquanyi_duibi stands in for the last sub-tab choice.
                // fl_geren makes it VISIBLE (mode 1), while fl_kaQuan makes it INVISIBLE and
                // initView makes it GONE (mode 3), and both of those count as not visible.
                if (iv_gerenquanyi_duibi.getVisibility() == View.VISIBLE) {
                    vipType = 1;
                    Constants.vipType = vipType;
                    tv_buyBtn.setText("确认开通并支付");
                    tv_btnTop.setText("开通前请阅读个人会员特权相关权益");
                } else {
                    vipType = 3;
                    Constants.vipType = vipType;
                    tv_buyBtn.setText("确认并支付");
                    tv_btnTop.setText("开通前请阅读单份作品特权相关权益");
                }


                break;
            case R.id.fl_geren:
                UmEventUtil.onEvent(this, "gerenkthygerenvip");
                vipType = 1;
                Constants.vipType = vipType;
                tv_btnTop.setText("开通前请阅读个人会员特权相关权益");
                // Making this visible is what the geren button handler later reads to restore mode
                // 1.
                iv_gerenquanyi_duibi.setVisibility(View.VISIBLE);

                fl_kqBg.setBackgroundResource(R.drawable.bg_vip_new_kaquan_normal);
                tv_kaquan.setTextColor(Color.parseColor("#5B5B5B"));
                tv_kaquanFuhao.setTextColor(Color.parseColor("#5B5B5B"));
                fl_grBg.setBackgroundResource(R.mipmap.icon_vip_bg_geren_short);
                tv_geRen.setTextColor(Color.parseColor("#9F7735"));
                tv_gerenFuhao.setTextColor(Color.parseColor("#9F7735"));

                hs_geren.setVisibility(View.VISIBLE);
                hs_kaquan.setVisibility(View.GONE);
                tv_geRenKq.setText("个人VIP会员特权");
                tv_buyBtn.setText("确认开通并支付");

                break;

            case R.id.fl_kaQuan:
                vipType = 3;
                Constants.vipType = vipType;
                tv_btnTop.setText("开通前请阅读单份作品特权相关权益");
                // INVISIBLE rather than GONE keeps the view's space in the layout while still
                // making the geren button handler pick mode 3.
                iv_gerenquanyi_duibi.setVisibility(View.INVISIBLE);

                fl_kqBg.setBackgroundResource(R.drawable.bg_vip_new_kaquan_selected);
                tv_kaquan.setTextColor(Color.parseColor("#9F7735"));
                tv_kaquanFuhao.setTextColor(Color.parseColor("#9F7735"));
                fl_grBg.setBackgroundResource(R.mipmap.icon_vip_bg_geren_normal);
                tv_geRen.setTextColor(Color.parseColor("#5B5B5B"));
                tv_gerenFuhao.setTextColor(Color.parseColor("#5B5B5B"));

                hs_geren.setVisibility(View.GONE);
                hs_kaquan.setVisibility(View.VISIBLE);
                tv_geRenKq.setText("单份作品特权");
                tv_buyBtn.setText("确认并支付");

                break;

            case R.id.ll_24:
                // shangjiaGuige starts as "ernian", matching this tile; each tile sets its own
                // string, and the buy click reads it for analytics and passes it to PayDialog.
                shangjiaGuige = "ernian";
                ll_24.setBackgroundResource(R.drawable.bg_vip_new_shangjia_selected);
                ll_12.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_6.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_3.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                tv_kqCount.setText("赠送200张\n尊享版卡券");
                break;
            case R.id.ll_12:
                shangjiaGuige = "nian";
                ll_24.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_12.setBackgroundResource(R.drawable.bg_vip_new_shangjia_selected);
                ll_6.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_3.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                tv_kqCount.setText("赠送100张\n尊享版卡券");

                break;
            case R.id.ll_6:
                shangjiaGuige = "liuyue";
                ll_24.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_12.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_6.setBackgroundResource(R.drawable.bg_vip_new_shangjia_selected);
                ll_3.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                tv_kqCount.setText("赠送50张\n尊享版卡券");
                break;
            case R.id.ll_3:
                shangjiaGuige = "sanyue";
                ll_24.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_12.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_6.setBackgroundResource(R.drawable.bg_vip_new_shangjia_normal);
                ll_3.setBackgroundResource(R.drawable.bg_vip_new_shangjia_selected);
                tv_kqCount.setText("赠送20张\n尊享版卡券");
                break;


            case R.id.ll_shangjia_yulan:
                UmEventUtil.onEvent(this, "gerenkthysjvipsjal");
                // A fixed share code passed to getShareMsg, which also builds the page URL from
                // it.
                String conent = "A11093HCWlLUo";
                getShareMsg(conent);

                break;
            case R.id.ll_wenti:
                UmEventUtil.onEvent(this, "gerenkthysjvipcjwt");
                startActivity(new Intent(this, ShangJiaWenTiActivity.class));

                break;
            case R.id.ll_shangjia_qy:
                UmEventUtil.onEvent(this, "gerenkthysjvipqyxq");
                startActivity(new Intent(this, VipShangJiaQYDBActivity.class));

                break;
            case R.id.tv_buyBtn:

                /**
                 * 判断登录没有
                 */
                String userInfoObj = (String) SharedPreferencesUtils.getParam(this, "SP_LOGIN", "");
                // An empty SP_LOGIN value counts as logged out. Login is then triggered through
                // MainActivity only if that instance exists, and the purchase stops either way.
                if (TextUtils.isEmpty(userInfoObj)) {
                    if (MainActivity.instance != null) {
                        MainActivity.instance.oneKeyLogin();
                    }
                    return;
                }

                /**
                 * type支持geren shangjia kaquan
                 */
                String type = "";
                // Maps the mode to the type string sent to PayDialog; any other vipType leaves
                // type empty but still opens the dialog.
                if (vipType == 1) {
                    type = "geren";
                    UmEventUtil.onEvent(this, "gerenkthygerenvipqrktzf");
                } else if (vipType == 2) {
                    // The analytics event id depends on both the level 4 renewal test and the
                    // selected plan string; an unknown plan string logs nothing.
                    if (level == 4) {//立即续费埋点

                        if ("ernian".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip1598ljxf");
                        } else if ("nian".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip998ljxf");
                        } else if ("liuyue".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip698ljxf");
                        } else if ("sanyue".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip398ljxf");
                        }

                    } else {
                        if ("ernian".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip1598qrktzf");
                        } else if ("nian".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip998qrktzf");
                        } else if ("liuyue".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvi698qrktzf");
                        } else if ("sanyue".equals(shangjiaGuige)) {
                            UmEventUtil.onEvent(this, "gerenkthysjvip398qrktzf");
                        }
                    }

                    type = "shangjia";
                } else if (vipType == 3) {
                    type = "kaquan";
                    UmEventUtil.onEvent(this, "gerenkqgm");
                }

                // Only mode 1 is blocked when CommonUtil.isGeRenVIP reports true; modes 2 and 3 go
                // straight to the dialog.
                if (vipType == 1) {
                    /**
                     * 判断终身会员在个人会员开通页面判断  已经开通不能进入
                     */
                    if (CommonUtil.isGeRenVIP(this)) {
                        ToastUtil.mYToast("您已是终身会员，无需再次购买！", R.mipmap.icon_notice_fail, 2000);
                        return;
                    }
                }


                // shangjiaGuige is passed for every type, not only for shangjia. The result comes
                // back through EventBus to onMessageEvent.
                new PayDialog(this, from, type, shangjiaGuige, "").show();

                break;
        }
    }

    /**
     * 获取分享的信息
     */
    private void getShareMsg(String shareCode) {
        // Each exit path of the request hides this loading indicator again, so it does not stay on
        // screen.
        LoadingUtil.showLoading(this);
        NetRequestUtil.getShareMsg(shareCode, new BaseObserver<BaseResult<ShareMsgBean>>() {
            @Override
            public void onSuccess(BaseResult<ShareMsgBean> commonBeanBaseResult) {
                LoadingUtil.hideLoading();
                // A null result or null data ends quietly with no message; the later data null
                // check repeats this test.
                if (commonBeanBaseResult == null || commonBeanBaseResult.getData() == null) {
                    return;
                }

                ShareMsgBean data = commonBeanBaseResult.getData();
                if (data == null) return;

                ShareBean shareBean = new ShareBean();
                shareBean.setType("share");
                ShareBean.ShareInfoBean shareInfoBean = new ShareBean.ShareInfoBean();
                shareInfoBean.setTitle(data.getTitle());
                shareInfoBean.setDesc(data.getDesc());
                // The share link and the page opened below are both built by appending the share
                // code to the same base.
                shareInfoBean.setUrl("https://h5.shop.example/app/" + shareCode);
                shareInfoBean.setThumb(data.getWximg());
                shareBean.setShareInfo(shareInfoBean);

                // Opens the page with an empty title and a share action on the right that uses the
                // ShareBean built above.
                Intent intent1 = new Intent(VIPBuyActivity.this, WebViewActivity.class);
                intent1.putExtra("web_title", "");//页面标题
                intent1.putExtra("isRightShare", true);//右上角分享
                intent1.putExtra("shareBean", shareBean);
                intent1.putExtra("isNoPJCreate1", true);
                intent1.putExtra("web_url", "https://h5.shop.example/app/" + shareCode);
                startActivity(intent1);
            }

            @Override
            public void onFailure(String code, String msg) {
                // Failure only removes the loading indicator; the code and message are ignored.
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Delivered on the main thread, because the handler creates and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // 17：支付成功
        if (event.getCode() == 17) {

            VipPaySuccessDialog successDialog = new VipPaySuccessDialog(this);

            // Reads vipType at payment time, so the message follows whichever mode was selected
            // when the user paid.
            if (vipType == 3) {
                successDialog.setDesCon("请前往卡券包激活作品");
            } else {
                successDialog.setDesCon("现在即可享受全部付费功能");
            }

            successDialog.show();

            successDialog.setOnConfirmClickListener(new VipPaySuccessDialog.OnConfirmClickListener() {
                @Override
                public void onClick() {
                    // In mode 3, confirming opens CouponActivity before this screen finishes.
                    if (vipType == 3) {
                        // An existing CouponActivity is finished first, so the one started next is
                        // the only copy and shows fresh data.
                        if (CouponActivity.instance != null) {
                            CouponActivity.instance.finish();
                        }
                        Intent intent = new Intent(VIPBuyActivity.this, CouponActivity.class);
                        startActivity(intent);
                    }

                    finish();
                }
            });
        }


    }

    @Override
    protected void onDestroy() {
        // Resets the shared static so code running after this screen closes does not see a stale
        // mode.
        Constants.vipType = 0;//退出后恢复默认值
        // Must stay paired with the register in onCreate, or EventBus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
