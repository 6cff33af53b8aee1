/*
 * Drives the app's login and account screens end to end under Robolectric against the shared test
 * backend in BACKEND, then checks both the screens and what the backend reports afterwards. Each
 * test builds a screen with open, fills it with type and follows it with click, and moves to the
 * next screen by reading the intent the previous one started through next. Results that depend on
 * the backend are awaited with waitUntil, while click idles the main looper so that direct UI
 * reactions can be asserted at once. Notices are read from the newest dialog. Each test uses a
 * distinct phone number so that accounts kept in the shared backend do not mix.
 */
package com.cylatec.app.account;

import static com.cylatec.app.TestSupport.BACKEND;
import static com.cylatec.app.TestSupport.post;
import static com.cylatec.app.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.MainActivity;
import com.cylatec.app.R;
import com.cylatec.app.TestSupport;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.activity.login.CodeLoginActivity;
import com.cylatec.app.activity.login.ForgetPwdActivity;
import com.cylatec.app.activity.login.PwdLoginActivity;
import com.cylatec.app.activity.login.PwdSettingActivity;
import com.cylatec.app.activity.mine.AccountCancelActivity;
import com.cylatec.app.activity.mine.AccountCancelVerifyActivity;
import com.cylatec.app.activity.mine.AccountSafeActivity;
import com.cylatec.app.activity.mine.ChangePhoneActivity;
import com.cylatec.app.activity.mine.ChangePwdActivity;
import com.cylatec.app.activity.mine.GeRenInfoActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Login and account jobs, run against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    static {
        BACKEND.baseUrl(); // starts the stand-in and points the app at it before any request
    }

    @Test
    public void codeLoginWithTheSentCodeStoresTheSession() {
        String phone = "13910000001";
        // The area-code list opens in a popup window rather than in the activity's layout, so the
        // row at adapter position 1 is found across all windows; picking it must set the shown
        // prefix.
        CodeLoginActivity login = open(CodeLoginActivity.class, null);
        click(login, R.id.ll_quHao);
        RecyclerView list = (RecyclerView) onWindow(R.id.rc_quHao);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("+852", text(login, R.id.tv_quHao));

        type(login, R.id.edt_phone, phone);
        click(login, R.id.tv_getCode);
        // The code is read from the backend's record of what it sent, so the test waits until the
        // send request has reached it.
        waitUntil(() -> BACKEND.lastCode(phone) != null);
        type(login, R.id.edt_code, BACKEND.lastCode(phone));
        // Ticks the agreement box, without which the login is refused (see the next test).
        click(login, R.id.iv_check);
        click(login, R.id.tv_login);
        // Success is judged by the screen finishing; the uid and token it saved are then sent to
        // the backend directly to learn whose account was logged in.
        waitUntil(login::isFinishing);
        String uid = CommonUtil.getUid(login);
        JsonObject info = post("m/member/getUserInfo", "uid=" + uid + "&token=" + CommonUtil.getToken(login));
        assertEquals(phone, info.getAsJsonObject("data").get("tel").getAsString());
    }

    @Test
    public void areaListGivesMongoliaItsOwnCode() {
        CodeLoginActivity login = open(CodeLoginActivity.class, null);
        click(login, R.id.ll_quHao);
        RecyclerView list = (RecyclerView) onWindow(R.id.rc_quHao);
        // Row 16 may not be laid out yet, and findViewHolderForAdapterPosition returns null for
        // such rows, so the list is scrolled and the main looper idled before reading it.
        list.scrollToPosition(16);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(16).itemView;
        assertEquals("蒙古国", ((TextView) row.findViewById(R.id.tv_country)).getText().toString());
        row.performClick();
        assertEquals("+976", text(login, R.id.tv_quHao));
    }

    @Test
    public void codeLoginRefusesAnUntickedAgreementAndAWrongCode() {
        String phone = "13910000002";
        CodeLoginActivity login = open(CodeLoginActivity.class, null);
        type(login, R.id.edt_phone, "1391");
        click(login, R.id.tv_getCode); // too short: refused before the captcha, no code sent
        assertEquals("请输入正确的手机号", notice());
        // The send button keeping its first label shows the send did not go ahead.
        assertEquals("获取验证码", text(login, R.id.tv_getCode));
        type(login, R.id.edt_phone, phone);
        click(login, R.id.tv_getCode);
        waitUntil(() -> BACKEND.lastCode(phone) != null);
        // Picks a code that surely differs from the one sent: 111111 if the backend sent 000000,
        // otherwise 000000.
        String wrong = BACKEND.lastCode(phone).equals("000000") ? "111111" : "000000";
        type(login, R.id.edt_code, wrong);

        click(login, R.id.tv_login); // agreement not ticked: a hint at the box, nothing sent
        // The hint is searched in every window with windowShows, because it is not read through
        // the notice dialog.
        assertTrue(windowShows("请先阅读并同意用户协议"));

        click(login, R.id.iv_check);
        click(login, R.id.tv_login);
        waitUntil(() -> "验证码错误或已过期".equals(notice()));
        assertFalse(login.isFinishing());
        assertEquals("", CommonUtil.getUid(login));
    }

    @Test
    public void weChatButtonSaysWeChatIsNotInstalled() {
        CodeLoginActivity login = open(CodeLoginActivity.class, null);
        click(login, R.id.iv_wxLogin);
        // The static flag Constants.isWxLogin is expected to be set after the tap even though no
        // login took place.
        assertEquals("微信未安装", notice());
        assertTrue(Constants.isWxLogin);
    }

    @Test
    public void passwordLoginFromTheCodeLoginScreen() {
        String phone = "13910000003";
        // setPassword creates the account and its password directly at the backend, so the screen
        // only has to log in.
        setPassword(phone, "secret66");
        CodeLoginActivity codeLogin = open(CodeLoginActivity.class, null);
        click(codeLogin, R.id.tv_right);
        // The intent tv_right started is checked to be PwdLoginActivity and reused, so the
        // password screen gets whatever extras the code screen gave it.
        PwdLoginActivity login = open(PwdLoginActivity.class, next(codeLogin, PwdLoginActivity.class));
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, "wrong666");
        click(login, R.id.iv_check);
        click(login, R.id.tv_login);
        waitUntil(() -> "手机号或密码错误".equals(notice()));
        assertEquals("", CommonUtil.getUid(login));

        type(login, R.id.edt_pwd, "secret66");
        click(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        // A successful password login also closes the code-login screen that opened it.
        assertTrue(codeLogin.isFinishing());
        assertEquals(phone, userInfo(login).get("tel").getAsString());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        String phone = "13910000004";
        setPassword(phone, "oldpass1");
        PwdLoginActivity pwdLogin = open(PwdLoginActivity.class, null);
        click(pwdLogin, R.id.tv_forgetPwd);
        ForgetPwdActivity forget = open(ForgetPwdActivity.class, next(pwdLogin, ForgetPwdActivity.class));
        type(forget, R.id.edt_phone, phone);
        click(forget, R.id.tv_getCode);
        waitUntil(() -> "验证码获取成功".equals(notice()));
        type(forget, R.id.edt_code, BACKEND.lastCode(phone));
        type(forget, R.id.edt_newPwd, "newpass1");
        type(forget, R.id.edt_newAgain, "newpass2");
        click(forget, R.id.tv_login);
        // The mismatch is checked right after the click with no waiting, so it is caught on the
        // device before any request.
        assertEquals("两次输入密码不一致", notice());

        type(forget, R.id.edt_newAgain, "newpass1");
        click(forget, R.id.tv_login);
        waitUntil(forget::isFinishing);
        assertEquals("修改成功", notice());
        // The new password is proven by a direct login call; code 200 is the success code used
        // throughout these tests.
        assertEquals("200", post("m/member_public/pwdLogin", "tel=" + phone + "&pwd=newpass1&ua=t").get("code").getAsString());
    }

    @Test
    public void accountSafetyWithoutPasswordSetsOneBySms() {
        String phone = "13910000005";
        // No password was set for this account, so the safety screen offers to set one rather than
        // change it.
        signIn(phone);
        AccountSafeActivity safe = open(AccountSafeActivity.class, null);
        assertEquals("设置密码", text(safe, R.id.tv_setOrChangePwd));
        click(safe, R.id.ll_changPwd);
        PwdSettingActivity setting = open(PwdSettingActivity.class, next(safe, PwdSettingActivity.class));
        assertEquals("手机号：" + phone, text(setting, R.id.tv_phone));
        click(setting, R.id.tv_getCode);
        waitUntil(() -> "验证码获取成功".equals(notice()));
        type(setting, R.id.edt_code, BACKEND.lastCode(phone));
        type(setting, R.id.edt_pwd, "mypass12");
        click(setting, R.id.tv_sure);
        waitUntil(setting::isFinishing);
        // Setting the password closes both screens and logs the user out, as the empty uid shows.
        assertTrue(safe.isFinishing());
        assertEquals("", CommonUtil.getUid(setting)); // logged out to log in again
        assertEquals("200", post("m/member_public/pwdLogin", "tel=" + phone + "&pwd=mypass12&ua=t").get("code").getAsString());
    }

    @Test
    public void accountSafetyWithPasswordChangesIt() {
        String phone = "13910000006";
        setPassword(phone, "first111");
        signIn(phone);
        AccountSafeActivity safe = open(AccountSafeActivity.class, null);
        assertEquals("修改密码", text(safe, R.id.tv_setOrChangePwd));
        click(safe, R.id.ll_changPwd);
        ChangePwdActivity change = open(ChangePwdActivity.class, next(safe, ChangePwdActivity.class));
        type(change, R.id.edt_oldPwd, "nottheold");
        type(change, R.id.edt_pwd, "second22");
        type(change, R.id.edt_pwdTwo, "second22");
        click(change, R.id.tv_save);
        waitUntil(() -> "原密码错误".equals(notice()));
        // A wrong old password that equals the new one is checked by the backend too.
        Dialog refused = ShadowDialog.getLatestDialog();
        type(change, R.id.edt_oldPwd, "second22");
        click(change, R.id.tv_save);
        // refused is the dialog of the first refusal, so requiring a different newest dialog
        // proves the second save produced a fresh notice, not the old one still on screen.
        waitUntil(() -> ShadowDialog.getLatestDialog() != refused && "原密码错误".equals(notice()));
        assertFalse(change.isFinishing());

        type(change, R.id.edt_oldPwd, "first111");
        click(change, R.id.tv_save);
        waitUntil(change::isFinishing);
        assertTrue(safe.isFinishing());
        // As with setting a password, a change ends the session.
        assertEquals("", CommonUtil.getUid(change));
        assertEquals("200", post("m/member_public/pwdLogin", "tel=" + phone + "&pwd=second22&ua=t").get("code").getAsString());
    }

    @Test
    public void changePhoneMovesTheAccountToTheNewNumber() {
        String phone = "13910000007";
        String newPhone = "13910000107";
        signIn(phone);
        ChangePhoneActivity change = open(ChangePhoneActivity.class, null);
        type(change, R.id.edt_phone, newPhone);
        click(change, R.id.tv_getCode);
        waitUntil(() -> "验证码获取成功".equals(notice()));
        // The code goes to the new number, so it is looked up under newPhone.
        type(change, R.id.edt_code, BACKEND.lastCode(newPhone));
        click(change, R.id.tv_change);
        waitUntil(change::isFinishing);
        assertEquals(newPhone, userInfo(change).get("tel").getAsString());
        // Besides the backend, the locally cached phone number must follow the change.
        assertEquals(newPhone, CommonUtil.getUserTel(change));
    }

    @Test
    public void nicknameChangeReachesTheBackend() {
        String phone = "13910000008";
        signIn(phone);
        // With an empty nickname in profileIntent, the phone number is expected in the nickname
        // field.
        GeRenInfoActivity info = open(GeRenInfoActivity.class, profileIntent(phone));
        assertEquals(phone, text(info, R.id.tv_nickName));
        click(info, R.id.ll_nickName);
        // The nickname editor is a dialog, taken as the newest one Robolectric has recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("小明");
        dialog.findViewById(R.id.iv_confirm).performClick();
        waitUntil(() -> "小明".equals(text(info, R.id.tv_nickName)));
        // The backend keeps the nickname under wx_name.
        assertEquals("小明", userInfo(info).get("wx_name").getAsString());
    }

    @Test
    public void avatarIsCompressedUploadedAndSaved() throws Exception {
        String phone = "13910000009";
        signIn(phone);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GeRenInfoActivity info = open(GeRenInfoActivity.class, profileIntent(phone));
        click(info, R.id.ll_editHead);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xiangCe).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The album choice starts ChooseImageActivity; the test does not run it and hands the
        // cropped result in directly below.
        assertEquals(ChooseImageActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        File cut = new File(app.getCacheDir(), "cut.jpeg"); // what the crop screen hands back
        try (FileOutputStream out = new FileOutputStream(cut)) {
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Sent as the local broadcast imgCutSuccess carrying the cropped file's path, the same way
        // a finished crop is expected to arrive.
        LocalBroadcastManager.getInstance(info).sendBroadcast(new Intent("imgCutSuccess").putExtra("cutImgPath", cut.getPath()));
        // The notice alone does not prove the backend stored a URL, so a non-empty headimg is
        // awaited as well.
        waitUntil(() -> "修改成功".equals(notice()) && !userInfo(info).get("headimg").getAsString().isEmpty());
        String head = userInfo(info).get("headimg").getAsString();
        String uid = CommonUtil.getUid(info);
        // The URL must start with the backend's cdn/editorTempCustomPic path and the user's uid;
        // the message argument prints the actual URL on failure.
        assertTrue(head, head.startsWith(BACKEND.baseUrl() + "cdn/editorTempCustomPic/" + uid + "_"));
        try (java.io.InputStream in = new java.net.URL(head).openStream()) { // the new avatar can be shown
            assertNotNull(android.graphics.BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void accountCancelRemovesTheAccount() {
        String phone = "13910000010";
        signIn(phone);
        // uid and token are taken before cancelling, because afterwards the app holds none.
        String uid = CommonUtil.getUid(RuntimeEnvironment.getApplication());
        String token = CommonUtil.getToken(RuntimeEnvironment.getApplication());
        AccountSafeActivity safe = open(AccountSafeActivity.class, null);
        click(safe, R.id.ll_zhuXiao);
        AccountCancelActivity notice = open(AccountCancelActivity.class, next(safe, AccountCancelActivity.class));
        assertEquals("将" + phone + "所绑定的账号注销", text(notice, R.id.tv_phone));
        click(notice, R.id.tv_nextStep);
        AccountCancelVerifyActivity verify = open(AccountCancelVerifyActivity.class, next(notice, AccountCancelVerifyActivity.class));
        assertEquals(phone, text(verify, R.id.edt_phone));
        click(verify, R.id.tv_getCode);
        waitUntil(() -> "验证码获取成功".equals(notice()));
        type(verify, R.id.edt_code, BACKEND.lastCode(phone));
        click(verify, R.id.tv_verify);
        // A confirmation dialog follows the verify tap; its confirm button carries out the
        // cancellation.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(verify::isFinishing);
        assertTrue(notice.isFinishing() && safe.isFinishing());
        assertEquals("", CommonUtil.getUid(verify));
        // The old session is then refused with code 301, and a login by that phone fails with 400.
        assertEquals("301", post("m/member/getUserInfo", "uid=" + uid + "&token=" + token).get("code").getAsString());
        assertEquals("400", post("m/member_public/pwdLogin", "tel=" + phone + "&pwd=x&ua=t").get("code").getAsString());
    }

    @Test
    public void mineTabShowsTheLoggedInUser() {
        String phone = "13910000011";
        setPassword(phone, "minepw11");
        Application app = RuntimeEnvironment.getApplication();
        // Unlike signIn, this stores a session but no cached user info, so the Mine tab must fetch
        // and cache it itself, which the last two asserts check.
        TestSupport.login(app, phone);
        // The nickname is set at the backend with an empty avatar; TestSupport.enc encodes it for
        // the form body.
        post("m/member/setUserInfo", "uid=" + CommonUtil.getUid(app) + "&token=" + CommonUtil.getToken(app) + "&headimg=&wx_name=" + TestSupport.enc("阿明"));
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.tv_mine);
        waitUntil(() -> "阿明".equals(text(main, R.id.tv_phoneNum)));
        assertEquals("个人用户", text(main, R.id.tv_vip1));
        assertEquals("开通会员", text(main, R.id.tv_teQuan));
        assertEquals("0张", text(main, R.id.tv_kaQuanSL));
        assertEquals(phone, CommonUtil.getUserTel(main)); // cached for the account screens,
        assertTrue(CommonUtil.isUserSetPwd(main)); // with whether a password is set
    }

    // ---- helpers ----

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Without an intent the screen is started plainly; setup takes it through create, start
        // and resume until visible.
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the screen just started, checked to open the expected screen. */
    private static Intent next(Activity from, Class<?> expected) {
        // Fails the test when the last started activity is some other screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The extras MineFragment hands to the profile screen. */
    private static Intent profileIntent(String phone) {
        return new Intent(RuntimeEnvironment.getApplication(), GeRenInfoActivity.class)
                .putExtra("nickName", "").putExtra("headImgUrl", "").putExtra("phone", phone);
    }

    /** Signs the phone in and caches its user info as the Mine tab does. */
    private static void signIn(String phone) {
        Application app = RuntimeEnvironment.getApplication();
        TestSupport.login(app, phone);
        // Stores the user info as a JSON string under USERINFO in shared preferences.
        SharedPreferencesUtils.setParam(app, "USERINFO", userInfo(app).toString());
    }

    /** Gives the phone's account a password at the stand-in, as the set-password screen does. */
    private static void setPassword(String phone, String pwd) {
        // Logs in by SMS code to create the account and get a session, then asks for a password
        // code and uses it to set the password; each code is read from BACKEND right after its
        // request.
        post("m/member_public/getCode", "action=login&areaCode=86&validate=&tel=" + phone);
        JsonObject session = post("m/member_public/telLogin", "areaCode=86&unionId=&wxName=&headImg=&ua=t&tel=" + phone
                + "&code=" + BACKEND.lastCode(phone)).getAsJsonObject("data");
        String auth = "uid=" + session.get("uid").getAsString() + "&token=" + session.get("token").getAsString();
        post("m/member/getPwdCode", auth);
        post("m/member/changePwdByTel", auth + "&code=" + BACKEND.lastCode(phone) + "&pwd=" + pwd);
    }

    private static JsonObject userInfo(android.content.Context context) {
        // Returns only the data object, for the session currently stored in context.
        return post("m/member/getUserInfo", "uid=" + CommonUtil.getUid(context) + "&token="
                + CommonUtil.getToken(context)).getAsJsonObject("data");
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work posted to the main thread, so views changed by the click are up to
        // date; results awaiting the backend still need waitUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view with this id in the newest window holding one (popups included). */
    private static View onWindow(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks windows newest first, so a popup on top wins over a view with the same id in the
        // activity beneath; null when no window has it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static boolean windowShows(String text) {
        ArrayList<View> found = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, in
            // every window.
            window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return !found.isEmpty();
    }

    /** The text of the app's notice on screen (ToastUtil.mYToast), or null. */
    private static String notice() {
        // Only the newest dialog is read: if another dialog covers the notice, the result is that
        // dialog's tv_notice text or null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_notice);
        return text == null ? null : text.getText().toString();
    }
}
