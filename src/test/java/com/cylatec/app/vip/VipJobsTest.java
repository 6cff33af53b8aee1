/*
 * Tests the VIP purchase, coupon, exchange code, order, privilege and gift withdrawal screens end
 * to end under Robolectric. Each test signs in with a phone number no other test here uses, drives
 * real activities and dialogs, and checks the result both on screen and through the backend
 * endpoints the app calls. Orders are placed through the app or by post(), then marked paid
 * directly on the backend held by TestSupport. WeChat's payment and authorisation answers are
 * replayed through the SDK's message channel. Every screen built by start() is recorded in opened
 * and destroyed newest first after the test, unless destroyed() took it down earlier.
 */
package com.cylatec.app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.mine.CouponActivity;
import com.cylatec.app.activity.mine.CouponChooseWorkActivity;
import com.cylatec.app.activity.mine.MyPrivilegeActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.mine.OrderQueryActivity;
import com.cylatec.app.activity.mine.ShangJiaWenTiActivity;
import com.cylatec.app.activity.mine.VIPBuyActivity;
import com.cylatec.app.activity.mine.VipExchangeActivity;
import com.cylatec.app.activity.mine.VipGeRenQYDBActivity;
import com.cylatec.app.activity.mine.VipShangJiaQYDBActivity;
import com.cylatec.app.activity.work.CouponJiHuoActivity;
import com.cylatec.app.activity.work.TiXianActivity;
import com.cylatec.app.activity.work.TxConfirmInfoActivity;
import com.cylatec.app.activity.work.TxMingXiActivity;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.NoticeDialog;
import com.cylatec.app.widget.dialog.PayDialog;
import com.cylatec.app.widget.dialog.TiXianWxShouQuanDialog;
import com.cylatec.app.widget.dialog.TxConfirmDialog;
import com.cylatec.app.widget.dialog.TxGongZhongHaoDialog;
import com.cylatec.app.widget.dialog.TxPhoneCodeDialog;
import com.cylatec.app.widget.dialog.VIPBuyDialog;
import com.cylatec.app.widget.dialog.VipPaySuccessDialog;
import com.cylatec.app.wxapi.WXEntryActivity;
import com.cylatec.app.wxapi.WXPayEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** VIP, payment, coupons, orders, withdrawal. Phones 13912000nnn. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // ---- helpers ----

    private String auth() {
        // Builds the uid and token pair from the stored session, so it is only right after login;
        // callers append further fields that begin with &.
        return "uid=" + CommonUtil.getUid(app) + "&token=" + CommonUtil.getToken(app);
    }

    /** Signs in and keeps the profile as the Mine tab does after getUserInfo. */
    private void login(String phone) {
        // Sends the app's log output to the console so failures in these end-to-end runs can be
        // read.
        ShadowLog.stream = System.out;
        TestSupport.login(app, phone);
        // The server's profile is cached as USERINFO, where the app's VIP checks read level and
        // end_time.
        SharedPreferencesUtils.setParam(app, "USERINFO", profile().toString());
    }

    private JsonObject profile() {
        // Fetched fresh on each call, so assertions after a purchase or redemption see the
        // server's state rather than the cached USERINFO.
        return TestSupport.post("m/member/getUserInfo", auth()).getAsJsonObject("data");
    }

    private String makeWork(String sceneCode) {
        // Creates a work from the given scene code and returns its id, found under data.data of
        // the reply.
        return TestSupport.post("m/editor/makeMobileScene", auth() + "&from=test&sceneId=" + sceneCode)
                .getAsJsonObject("data").get("data").getAsString();
    }

    /** An order placed at the stand-in and paid by the billing side. */
    private void buyPaid(String cat, String guige) {
        // Places the order as the app would, then marks the last order as paid. That is this order
        // only because nothing else orders in between.
        TestSupport.post("m/pay/memberVipApp", auth() + "&from=test&payType=appAlipay&cat=" + cat + "&guige=" + guige);
        TestSupport.BACKEND.markPaid(TestSupport.BACKEND.lastOrderId());
    }

    private JsonArray rows(String path, String form) {
        // Returns the data.data array of a list endpoint. The form is appended straight after the
        // token, so it must start with & or be empty, as "&page=1" or "".
        return TestSupport.post(path, auth() + form).getAsJsonObject("data").getAsJsonArray("data");
    }

    /**
     * Controllers kept in start order, so leaveScreens can take them down newest first.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs the screen through create, start and resume before the activity is handed
        // back.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private Intent intent(Class<?> type, String... extras) {
        Intent intent = new Intent(app, type);
        // Extras come in key and value pairs, all as strings. An odd count throws at extras[i +
        // 1], and non-string extras such as isVip are put separately.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static String text(View root, int id) {
        // Casting to TextView also reads EditText fields, since EditText extends TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A tap; the looper then runs, as between two taps of a user (ButterKnife re-enables clicks there). */
    private static void click(View v) {
        // performClick returns false when the view has no click listener, so a tap on an unwired
        // view fails here instead of passing silently.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static void click(Dialog d, int id) {
        click(d.findViewById(id));
    }

    /** A screen that finished itself is taken down, as Android does. */
    private void destroyed(Activity a) {
        // Only a screen that has already finished itself may be taken down this way.
        assertTrue(a.isFinishing());
        for (ActivityController<? extends Activity> c : opened) {
            if (c.get() == a) {
                // The controller is dropped from opened so leaveScreens does not destroy it twice.
                // Returning right after the removal keeps the for-each from throwing
                // ConcurrentModificationException.
                c.pause().stop().destroy();
                opened.remove(c);
                return;
            }
        }
    }

    /** The user leaves the screens this test opened. */
    @After
    public void leaveScreens() {
        // Idling first lets pending posts reach live screens. Destroying from the end of opened
        // unwinds the newest screen first, and the last idle runs whatever the teardown posted.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView rv, int position) {
        // Measuring and laying out at 20000 px square gives the list room to bind the row at
        // position. findViewHolderForAdapterPosition returns null for a row that is not laid out,
        // which would throw here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 20000, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int notices() {
        int n = 0;
        // Counts every NoticeDialog among the dialogs Robolectric recorded as shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            n += d instanceof NoticeDialog ? 1 : 0;
        }
        return n;
    }

    /** Runs the user's action and returns the text of the notice it leads to. */
    private static String noticeAfter(Runnable action) {
        // Taking the count before the action lets the wait detect a new notice even when an
        // earlier notice with the same text was shown.
        int before = notices();
        action.run();
        TestSupport.waitUntil(() -> notices() > before);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // After the wait at least one more NoticeDialog was recorded, so the backward scan from
        // the newest dialog stops at the latest notice.
        for (int i = shown.size() - 1; ; i--) {
            if (shown.get(i) instanceof NoticeDialog) {
                return text(shown.get(i), R.id.tv_notice);
            }
        }
    }

    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the buy button of VIPBuyActivity, then a way to pay in PayDialog; returns the notice. */
    private static String pay(Activity a, int buyButton, int method) {
        // The buy button must open PayDialog before a way to pay is tapped. In these tests the
        // ll_weixin row ends at "微信未安装" and the ll_ali row at "支付失败", after a new order has been
        // placed.
        click(a, buyButton);
        assertTrue(latest() instanceof PayDialog);
        return noticeAfter(() -> click(latest(), method));
    }

    /**
     * WeChat is not on this machine; the test plays it: its answer reaches the app's entry screen
     * through the WeChat SDK's own message channel, as WeChat sends it.
     */
    private void wechatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response is written into a bundle by the SDK's own toBundle, so the entry screen
        // reads it back as a real answer.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The message targets this app's own entry activity by package and class name.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=wx0000000000000000";
        args.bundle = bundle;
        // send must report success. The intent it started through the Application is taken from
        // the shadow application and run through start(), so the entry screen handles the answer.
        assertTrue(MMessageActV2.send(app, args));
        start(entry, shadowOf(app).getNextStartedActivity());
        TestSupport.waitUntil(() -> true);
    }

    private void wechatPaid(String orderId) {
        PayResp resp = new PayResp();
        // ERR_OK reports a successful payment; prepayId is the order id with "wx" in front.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wx" + orderId;
        wechatAnswers(WXPayEntryActivity.class, resp);
    }

    /** WeChat hands back the authorisation code of the phone's account. */
    private void wechatAuthorises(String phone) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The code is "auth-" followed by the phone, the same form that workWithGifts posts to
        // authWithdrawal directly, so both paths hand the backend the same code for one phone.
        resp.code = "auth-" + phone;
        wechatAnswers(WXEntryActivity.class, resp);
    }

    private VIPBuyActivity vipBuy(int vipType) {
        Intent intent = new Intent(app, VIPBuyActivity.class);
        // vipType picks the opening tab. These tests use 1 for personal VIP, 2 for merchant VIP
        // and 3 for the coupon pack, and the renew button of MyPrivilegeActivity asks for 2.
        intent.putExtra(VIPBuyActivity.INTENT_VIP_TYPE, vipType);
        intent.putExtra(VIPBuyActivity.INTENT_VIP_FROM, "android_appVip");
        return start(VIPBuyActivity.class, intent);
    }

    // ---- buy VIP ----

    @Test
    public void eachVipTabOrdersItsPlanAndTheOrderStaysUnpaid() {
        login("13912000001");
        VIPBuyActivity a = vipBuy(1);
        assertEquals("开通前请阅读个人会员特权相关权益", text(a, R.id.tv_btnTop));
        assertEquals("确认开通并支付", text(a, R.id.tv_buyBtn));
        // The personal order is placed even though paying fails; its id is kept to tell it apart
        // from the next two orders.
        assertEquals("支付失败", pay(a, R.id.tv_buyBtn, R.id.ll_ali));
        String personal = TestSupport.BACKEND.lastOrderId();

        // Switching to the merchant tab and the 12-month plan changes the coupon line and shows
        // the merchant scroller Hs_shangjia.
        click(a, R.id.iv_shangjiaBtn);
        click(a, R.id.ll_12);
        assertEquals("赠送100张\n尊享版卡券", text(a, R.id.tv_kqCount));
        assertEquals(View.VISIBLE, a.findViewById(R.id.Hs_shangjia).getVisibility());
        assertEquals("微信未安装", pay(a, R.id.tv_buyBtn, R.id.ll_weixin));
        String merchant = TestSupport.BACKEND.lastOrderId();

        click(a, R.id.iv_gerenBtn);
        // Back on the personal tab, fl_kaQuan switches to the single-work pack, and the pack line
        // and button text change to match.
        click(a, R.id.fl_kaQuan);
        assertEquals("单份作品特权", text(a, R.id.tv_geRenKq));
        assertEquals("确认并支付", text(a, R.id.tv_buyBtn));
        assertEquals("支付失败", pay(a, R.id.tv_buyBtn, R.id.ll_ali));
        String pack = TestSupport.BACKEND.lastOrderId();

        // Distinct ids show that each tab placed its own order rather than reusing the last one.
        assertNotEquals(personal, merchant);
        assertNotEquals(merchant, pack);
        // Nothing was paid: no order in the history, no VIP, no coupon.
        assertEquals(0, rows("m/member/trading", "&page=1").size());
        assertEquals(1, profile().get("level").getAsInt());
        assertEquals(0, profile().get("card_count").getAsInt());
        assertFalse(a.isFinishing());
    }

    @Test
    public void merchantTabOpensQuestionsAndBenefits() {
        login("13912000002");
        VIPBuyActivity a = vipBuy(2);
        click(a, R.id.ll_wenti);
        // The questions link starts ShangJiaWenTiActivity. The test runs that intent itself, since
        // Robolectric only records it.
        Intent next = shadowOf(a).getNextStartedActivity();
        ShangJiaWenTiActivity questions = start(ShangJiaWenTiActivity.class, next);
        RecyclerView rc = questions.findViewById(R.id.rc_wenTi);
        // The two questions arrive from the backend asynchronously, so the test waits on the
        // adapter before reading row 0.
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        assertEquals("商家会员能做什么？", text(row(rc, 0), R.id.tv_wenTi));

        click(a, R.id.ll_shangjia_qy);
        VipShangJiaQYDBActivity benefits = start(VipShangJiaQYDBActivity.class, shadowOf(a).getNextStartedActivity());
        RecyclerView table = benefits.findViewById(R.id.rc_quanYi);
        // Tapping row 2 expands that benefit and shows its up arrow, while row 0 stays collapsed.
        click(row(table, 2));
        assertEquals(View.VISIBLE, row(table, 2).findViewById(R.id.iv_topArrow).getVisibility());
        assertEquals(View.GONE, row(table, 0).findViewById(R.id.iv_topArrow).getVisibility());
    }

    @Test
    public void paidCouponPackShowsSuccessAndOpensTheWallet() {
        login("13912000003");
        VIPBuyActivity a = vipBuy(3);
        assertEquals("微信未安装", pay(a, R.id.tv_buyBtn, R.id.ll_weixin));
        String order = TestSupport.BACKEND.lastOrderId();

        // The order is marked paid on the backend before WeChat's success answer is replayed to
        // WXPayEntryActivity.
        TestSupport.BACKEND.markPaid(order);
        wechatPaid(order);
        Dialog success = latest();
        // The buy screen answers with VipPaySuccessDialog. Confirming it opens the coupon wallet
        // and finishes the screen, and the paid pack shows as one card in the profile.
        assertTrue(success instanceof VipPaySuccessDialog);
        assertEquals("请前往卡券包激活作品", text(success, R.id.tv_des));
        click(success, R.id.tv_confirm);
        assertEquals(CouponActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        assertEquals(1, profile().get("card_count").getAsInt());
    }

    // ---- coupons ----

    @Test
    public void couponFromTheWalletActivatesAChosenWork() {
        login("13912000004");
        String workId = makeWork("A3sVn4Hc8ZyLd");
        // buyPaid("kaquan", "long") leaves one unused card, as the wallet's tab count shows.
        buyPaid("kaquan", "long");
        CouponActivity wallet = start(CouponActivity.class, new Intent(app, CouponActivity.class));
        TestSupport.waitUntil(() -> "未使用(1)".equals(text(wallet, R.id.tv_noUseNum)));
        // The coupon list lives in the wallet's first fragment, not in the activity layout.
        RecyclerView cards = ((FragmentActivity) wallet).getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.rc_coupon);
        TestSupport.waitUntil(() -> cards.getAdapter().getItemCount() == 2);
        assertEquals("尊享版卡券", text(row(cards, 0), R.id.tv_couponName));
        // Using the card opens CouponChooseWorkActivity with the user's works; the single work
        // made above is picked at row 0.
        click(row(cards, 0).findViewById(R.id.tv_goToUse));

        CouponChooseWorkActivity choose = start(CouponChooseWorkActivity.class, shadowOf(wallet).getNextStartedActivity());
        RecyclerView works = choose.findViewById(R.id.rc_work);
        TestSupport.waitUntil(() -> works.getAdapter().getItemCount() == 2);
        click(row(works, 0));
        // Confirming opens a CommonDialog, and its confirm button performs the activation.
        click(choose, R.id.tv_confirm);
        assertTrue(latest() instanceof CommonDialog);
        assertEquals("激活成功", noticeAfter(() -> click(latest(), R.id.tv_confirm)));
        // Activation finishes both the chooser and the wallet. On the server the unused list is
        // empty and the used count is 1.
        assertTrue(choose.isFinishing());
        assertTrue(wallet.isFinishing());
        assertEquals(0, rows("m/member/useCardListNew", "&page=1").size());
        assertEquals(1, TestSupport.post("m/member/cardList", auth() + "&state=1&page=1&cat=").getAsJsonObject("data").get("used").getAsInt());
    }

    @Test
    public void cardActivatesAWork() {
        login("13912000005");
        String workId = makeWork("A3sVn4Hc8ZyLd");
        buyPaid("kaquan", "long");
        // CouponJiHuoActivity starts from the work's side. It takes the work id and work_type
        // "scene" as string extras and lists the cards that can be spent on that work.
        CouponJiHuoActivity a = start(CouponJiHuoActivity.class,
                intent(CouponJiHuoActivity.class, "id", workId, "work_type", "scene"));
        RecyclerView rc = a.findViewById(R.id.rc_coupon);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2);
        click(row(rc, 0).findViewById(R.id.tv_goToUse));
        assertTrue(latest() instanceof CommonDialog);
        assertEquals("激活成功", noticeAfter(() -> click(latest(), R.id.tv_confirm)));
        // After activation the screen finishes, and the profile's card_count falls back from 1 to
        // 0.
        assertTrue(a.isFinishing());
        assertEquals(0, rows("m/member/useCardListNew", "&page=1").size());
        assertEquals(0, profile().get("card_count").getAsInt());
    }

    // ---- exchange codes, orders, privileges, upgrades ----

    @Test
    public void exchangeCodeIsRedeemedOnceThenRefused() {
        login("13912000006");
        VipExchangeActivity a = start(VipExchangeActivity.class, new Intent(app, VipExchangeActivity.class));
        // With the code field still empty, the tap gives a prompt notice instead of a redemption.
        assertEquals("请输入兑换码", noticeAfter(() -> click(a, R.id.tv_exchange)));
        ((TextView) a.findViewById(R.id.edt_code)).setText("CYLA-VIP-0002");
        // A valid code raises the profile to level 2 and adds one row to the exchange list, which
        // becomes visible.
        assertEquals("兑换成功", noticeAfter(() -> click(a, R.id.tv_exchange)));
        RecyclerView rc = a.findViewById(R.id.rc_exchangeList);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_exchangeList).getVisibility());
        assertEquals("兑换码：CYLA-VIP-0002 兑换成功", text(row(rc, 0), R.id.tv_code));
        assertEquals(2, profile().get("level").getAsInt());

        // Reusing the same code is refused, and the server still holds only one exchange row.
        assertEquals("该兑换码已被使用", noticeAfter(() -> click(a, R.id.tv_exchange)));
        assertEquals(1, rows("m/member/exchangeList", "").size());
    }

    @Test
    public void ordersPageListsPaidOrdersOnly() {
        login("13912000007");
        // One paid merchant order and one unpaid personal order are placed; the list must show
        // only the paid one, as a 12-month plan at ¥998.
        buyPaid("shangjia", "nian");
        TestSupport.post("m/pay/memberVipApp", auth() + "&from=test&payType=appAlipay&cat=geren&guige=long");
        OrderQueryActivity a = start(OrderQueryActivity.class, new Intent(app, OrderQueryActivity.class));
        RecyclerView rc = a.findViewById(R.id.rc_order);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 2); // one order and the footer
        assertEquals("商家VIP会员12个月", text(row(rc, 0), R.id.tv_name));
        assertEquals("¥998", text(row(rc, 0), R.id.tv_price));
        // With a row present, the empty view stays hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_emptyView).getVisibility());
    }

    @Test
    public void myPrivilegeShowsLevelAndExpiryAndRenews() {
        login("13912000008");
        buyPaid("shangjia", "sanyue");
        JsonObject me = profile();
        Intent intent = new Intent(app, MyPrivilegeActivity.class);
        // level and end_time travel as int and long extras taken from the fresh profile.
        intent.putExtra("level", me.get("level").getAsInt());
        intent.putExtra("end_time", me.get("end_time").getAsLong());
        MyPrivilegeActivity a = start(MyPrivilegeActivity.class, intent);
        assertEquals("商家VIP", text(a, R.id.tv_vipType));
        // end_time is in seconds, so it is multiplied by 1000 before formatting as yyyy-MM-dd.
        assertEquals("会员到期时间：" + TimeUtil.timeFormat(me.get("end_time").getAsLong() * 1000, "yyyy-MM-dd"),
                text(a, R.id.tv_endTime));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_shangJiaVIp).getVisibility());
        click(a, R.id.tv_pay);
        // Renewing as a merchant VIP opens VIPBuyActivity on tab 2.
        assertEquals(2, shadowOf(a).getNextStartedActivity().getIntExtra(VIPBuyActivity.INTENT_VIP_TYPE, 0));
    }

    /** The quick upgrade offer (as WorkAdapterNew opens it for a long-image download). */
    @Test
    public void quickUpgradeOfferPaysForTheWorkOrOpensVip() {
        login("13912000020");
        String workId = makeWork("A3sVn4Hc8ZyLd");
        Activity host = start(VipGeRenQYDBActivity.class, intent(VipGeRenQYDBActivity.class));

        // The order id taken before the dialog lets the test prove that the ll_50 path placed a
        // new order.
        String before = TestSupport.BACKEND.lastOrderId();
        new VIPBuyDialog(host, "android_download", workId, false).show();
        // ll_50 then tv_buy pays for this one work through PayDialog, while ll_98 then tv_buy
        // opens the full VIP screen instead.
        click(latest(), R.id.ll_50);
        click(latest(), R.id.tv_buy);
        assertTrue(latest() instanceof PayDialog);
        assertEquals("微信未安装", noticeAfter(() -> click(latest(), R.id.ll_weixin)));
        assertNotEquals(before, TestSupport.BACKEND.lastOrderId()); // ordered, and left unpaid

        new VIPBuyDialog(host, "android_download", workId, false).show();
        click(latest(), R.id.ll_98);
        click(latest(), R.id.tv_buy);
        assertEquals(VIPBuyActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noAdConfirmationPageNeedsTheAgreementAndPaysForTheWork() {
        login("13912000009");
        String workId = makeWork("A3sVn4Hc8ZyLd");
        // NoAdActivity takes the work's details as string extras. isVip is a boolean and goes in
        // separately, and false is what shows the tv_50pay button.
        Intent intent = intent(NoAdActivity.class, "type", "翻页", "img", "", "name", "森系草坪婚礼",
                "time", "2024-01-01 10:00:00", "workId", workId, NoAdActivity.INTENT_CODE_COME, "qingjian",
                "from", "android_workList");
        intent.putExtra("isVip", false);
        NoAdActivity a = start(NoAdActivity.class, intent);
        assertEquals("森系草坪婚礼", text(a, R.id.tv_titleDes));
        assertEquals("去广告位置", text(a, R.id.tv_title_top));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_50pay).getVisibility());
        // A look at the VIP offer first, then back.
        click(a, R.id.ll_goToVip);
        VIPBuyActivity vip = start(VIPBuyActivity.class, shadowOf(a).getNextStartedActivity());
        click(vip, R.id.iv_back);
        // The VIP screen closes through its back button and is destroyed before the payment, which
        // the dialog loop at the end relies on.
        destroyed(vip);

        // The agreement box starts checked. One tap clears it, and paying is then refused with a
        // notice and no PayDialog.
        click(a, R.id.iv_check);
        assertEquals("请先同意购买协议", noticeAfter(() -> click(a, R.id.tv_50pay)));
        assertFalse(latest() instanceof PayDialog);

        // A second tap checks the box again, so the pay flow goes ahead.
        click(a, R.id.iv_check);
        assertEquals("微信未安装", pay(a, R.id.tv_50pay, R.id.ll_weixin));
        String order = TestSupport.BACKEND.lastOrderId();
        // The unpaid order leaves one row in useCardListNew, and paying it empties that list
        // again.
        assertEquals(1, rows("m/member/useCardListNew", "&page=1").size());

        TestSupport.BACKEND.markPaid(order);
        // The replayed payment shows a success notice on this screen and finishes it.
        assertEquals("支付成功", noticeAfter(() -> wechatPaid(order)));
        assertTrue(a.isFinishing());
        // The VIP screen visited earlier was destroyed, so no VipPaySuccessDialog may answer this
        // payment.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d instanceof VipPaySuccessDialog); // not from the VIP screen that was left
        }
        assertEquals(0, rows("m/member/useCardListNew", "&page=1").size());
    }

    // ---- E1, E2: withdrawal ----

    @Test
    public void withdrawalNeedsWechatThenTheRightSmsCode() {
        String phone = "13912000010";
        login(phone);
        String workId = makeWork("A2mKp7Rt9XwQe");
        // Three gifts at 5.20 each give a balance of 3 × 5.20 = 15.60.
        TestSupport.BACKEND.addGift(workId, "小明", "玫瑰", 3, "5.20");
        // Following the official account in advance keeps TxGongZhongHaoDialog out of this flow;
        // the next test covers that dialog.
        TestSupport.BACKEND.followOfficialAccount(CommonUtil.getUid(app));
        TiXianActivity a = start(TiXianActivity.class, intent(TiXianActivity.class, "id", workId));
        // The screen first asks for WeChat authorisation. Its own button only reaches the
        // not-installed notice, so the authorisation is replayed instead.
        TestSupport.waitUntil(() -> latest() instanceof TiXianWxShouQuanDialog);
        Dialog shouQuan = latest();
        assertEquals("微信未安装", noticeAfter(() -> click(shouQuan, R.id.tv_shouQuan)));

        wechatAuthorises(phone);
        // The replayed authorisation loads the balance and the nickname and closes the
        // authorisation dialog.
        TestSupport.waitUntil(() -> "15.60".equals(text(a, R.id.tv_yuE)));
        assertTrue(text(a, R.id.tv_nickName).startsWith("微信用户"));
        assertFalse(shouQuan.isShowing());

        // Withdrawing goes through TxConfirmDialog to TxPhoneCodeDialog, which needs a phone, a
        // name and an SMS code.
        click(a, R.id.tv_tiXian);
        assertTrue(latest() instanceof TxConfirmDialog);
        click(latest(), R.id.tv_tx);
        Dialog code = latest();
        assertTrue(code instanceof TxPhoneCodeDialog);
        ((TextView) code.findViewById(R.id.edt_phone)).setText(phone);
        ((TextView) code.findViewById(R.id.edt_name)).setText("张三");
        assertEquals("验证码获取成功", noticeAfter(() -> click(code, R.id.tv_getCode)));
        // The wrong code is chosen to differ from the real one: "111111" if the backend sent
        // "000000", otherwise "000000".
        String sms = TestSupport.BACKEND.lastCode(phone);
        ((TextView) code.findViewById(R.id.edt_code)).setText(sms.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误或已过期", noticeAfter(() -> click(code, R.id.tv_tiXian)));
        // A wrong code keeps the code dialog open so the user can try again.
        assertTrue(code.isShowing());

        ((TextView) code.findViewById(R.id.edt_code)).setText(sms);
        assertEquals("提现申请已提交，预计1-3个工作日到账", noticeAfter(() -> click(code, R.id.tv_tiXian)));
        assertFalse(code.isShowing());
        // The whole 15.60 is withdrawn in one log row and the balance drops to 0.00, so a second
        // request is refused as under one yuan.
        TestSupport.waitUntil(() -> "0.00".equals(text(a, R.id.tv_yuE)));
        JsonArray log = rows("m/member/drawalLog", "&sceneId=" + workId);
        assertEquals(1, log.size());
        assertEquals("15.60", log.get(0).getAsJsonObject().get("money").getAsString());
        assertEquals("您的余额不足一元，不可提现", noticeAfter(() -> click(a, R.id.tv_tiXian)));
    }

    @Test
    public void withdrawalAuthShowsTheOfficialAccountUntilItIsFollowed() {
        String phone = "13912000013";
        login(phone);
        String workId = makeWork("A2mKp7Rt9XwQe");
        // This phone has not followed the official account. After authorisation the screen shows
        // TxGongZhongHaoDialog, and dismissing that dialog finishes the screen.
        TiXianActivity a = start(TiXianActivity.class, intent(TiXianActivity.class, "id", workId));
        TestSupport.waitUntil(() -> latest() instanceof TiXianWxShouQuanDialog);
        wechatAuthorises(phone);
        TestSupport.waitUntil(() -> latest() instanceof TxGongZhongHaoDialog);
        latest().dismiss();
        TestSupport.waitUntil(a::isFinishing);
        destroyed(a);

        // Once the account is followed, a fresh screen gets through authorisation to the nickname.
        TestSupport.BACKEND.followOfficialAccount(CommonUtil.getUid(app));
        TiXianActivity again = start(TiXianActivity.class, intent(TiXianActivity.class, "id", workId));
        TestSupport.waitUntil(() -> latest() instanceof TiXianWxShouQuanDialog);
        wechatAuthorises(phone);
        TestSupport.waitUntil(() -> text(again, R.id.tv_nickName).startsWith("微信用户"));
    }

    /** A work with gifts whose WeChat account is bound (what WeChat authorisation leaves). */
    private String workWithGifts(String phone) {
        login(phone);
        String workId = makeWork("A2mKp7Rt9XwQe");
        // Two gifts at 6.00 each.
        TestSupport.BACKEND.addGift(workId, "小红", "喜糖", 2, "6.00");
        TestSupport.BACKEND.followOfficialAccount(CommonUtil.getUid(app));
        // Binds WeChat by posting the same code that wechatAuthorises sends, so no WeChat answer
        // has to be replayed for these works.
        TestSupport.post("m/member/authWithdrawal", auth() + "&code=auth-" + phone + "&sceneId=" + workId);
        return workId;
    }

    @Test
    public void giftCanBeHiddenAndShownAgain() {
        String workId = workWithGifts("13912000011");
        TxMingXiActivity a = start(TxMingXiActivity.class, intent(TxMingXiActivity.class, "id", workId));
        // Incoming gifts are listed in the first fragment of TxMingXiActivity.
        RecyclerView rc = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rc_shouRu);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 1);
        assertEquals("喜糖x2", text(row(rc, 0), R.id.tv_gift));
        // A gift row shows its name with the count, so 喜糖 with 2 reads "喜糖x2".
        assertEquals("已显示", text(row(rc, 0), R.id.tv_state));

        // The row as the answer to the tap leaves it, before the list is reloaded.
        View toggled = row(rc, 0);
        click(toggled.findViewById(R.id.iv_switch));
        // The tapped row updates its state text and switch icon itself, before the reload replaces
        // the row.
        TestSupport.waitUntil(() -> "已隐藏".equals(text(toggled, R.id.tv_state)));
        assertEquals(R.mipmap.icon_switch_close,
                shadowOf(((ImageView) toggled.findViewById(R.id.iv_switch)).getDrawable()).getCreatedFromResId());
        TestSupport.waitUntil(() -> "已隐藏".equals(text(row(rc, 0), R.id.tv_state)));
        // On the server, hide becomes 1 when the gift is hidden and 2 when it is shown again.
        assertEquals(1, rows("m/member/giftLog", "&sceneId=" + workId + "&page=1").get(0).getAsJsonObject().get("hide").getAsInt());

        click(row(rc, 0).findViewById(R.id.iv_switch));
        TestSupport.waitUntil(() -> rows("m/member/giftLog", "&sceneId=" + workId + "&page=1").get(0).getAsJsonObject().get("hide").getAsInt() == 2);
        TestSupport.waitUntil(() -> "已显示".equals(text(row(rc, 0), R.id.tv_state)));
    }

    @Test
    public void failedWithdrawalGetsARealNameAndIsResubmitted() {
        String phone = "13912000012";
        String workId = workWithGifts(phone);
        TestSupport.post("m/member/getMsgCode", auth() + "&tel=" + phone + "&sceneId=" + workId);
        // A withdrawal posted directly with a one-character name comes back as a failed record,
        // which gives the retry flow a record to open.
        TestSupport.post("m/member/withDrawal", auth() + "&sceneId=" + workId + "&tel=" + phone + "&name=张&code="
                + TestSupport.BACKEND.lastCode(phone));
        TxMingXiActivity mingXi = start(TxMingXiActivity.class, intent(TxMingXiActivity.class, "id", workId));
        // Withdrawal records are in the second fragment, index 1.
        RecyclerView rc = mingXi.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.rc_txJiLu);
        TestSupport.waitUntil(() -> rc.getAdapter().getItemCount() == 1);
        assertEquals("提现失败", text(row(rc, 0), R.id.tv_state));
        click(row(rc, 0).findViewById(R.id.ll_rootView));

        TxConfirmInfoActivity a = start(TxConfirmInfoActivity.class, shadowOf(mingXi).getNextStartedActivity());
        // The confirm screen loads the record and is prefilled with the phone, the failure reason
        // and the name first given.
        TestSupport.waitUntil(() -> phone.equals(text(a, R.id.tv_phone)));
        assertEquals("收款人姓名与微信实名不一致，请填写正确的姓名", text(a, R.id.tv_yuanYin));
        assertEquals("张", text(a, R.id.edt_name));
        ((TextView) a.findViewById(R.id.edt_name)).setText("");
        // An emptied name is refused with a notice.
        assertEquals("请输入您的真实姓名", noticeAfter(() -> click(a, R.id.tv_confirm)));

        ((TextView) a.findViewById(R.id.edt_name)).setText("张三");
        click(a, R.id.tv_confirm);
        // A corrected name submits, shows a toast, finishes the screen and sets the record's state
        // to 2.
        TestSupport.waitUntil(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = rows("m/member/drawalLog", "&sceneId=" + workId).get(0).getAsJsonObject();
        assertEquals(2, row.get("state").getAsInt());
    }
}
