package com.cylatec.app.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.cylatec.app.R;
import com.cylatec.app.bean.result.LoginResultBean;
import com.cylatec.app.bean.result.UserInfoBean;
import com.tencent.smtt.sdk.WebView;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: the stored login and user info, screen measures, files, images, the web page
 * bridge and input checks.
 */
public class CommonUtil {

    private static final String TAG = "CommonUtil";

    /** SharedPreferences key of the login reply (JSON of LoginResultBean: uid and token). */
    private static final String SP_LOGIN = "SP_LOGIN";
    /** SharedPreferences key of the user info (JSON of UserInfoBean). */
    private static final String USERINFO = "USERINFO";

    /** Flag in the user info JSON that tells whether the account has a password (1 or true). */
    private static final String KEY_PASSWORD_SET = "is_pwd";

    /** Levels of UserInfoBean.getLevel(). */
    private static final int LEVEL_PERSONAL_VIP = 2;
    private static final int LEVEL_MERCHANT_VIP = 4;
    private static final int LEVEL_LIFETIME_PERSONAL_VIP = 5;

    private static final long DOUBLE_CLICK_MS = 1000;
    private static final long MV_DOUBLE_CLICK_MS = 2000;

    private static long lastClickTime;
    private static boolean clicked;
    private static long lastMvClickTime;
    private static boolean mvClicked;

    private CommonUtil() {
    }

    // ---------------------------------------------------------------- login and user info

    /**
     * The logged-in user's id, or "" when nobody is logged in.
     */
    public static String getUid(Context context) {
        LoginResultBean login = loginResult(context);
        return login == null || login.getUid() == null ? "" : login.getUid();
    }

    /**
     * The logged-in user's session token, or "" when nobody is logged in.
     */
    public static String getToken(Context context) {
        LoginResultBean login = loginResult(context);
        return login == null || login.getToken() == null ? "" : login.getToken();
    }

    private static LoginResultBean loginResult(Context context) {
        String json = (String) SharedPreferencesUtils.getParam(context, SP_LOGIN, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginResultBean.class);
        } catch (RuntimeException e) {
            Log.e(TAG, "stored login is not readable", e);
            return null;
        }
    }

    /**
     * The phone number in the stored user info, or "" when there is none.
     */
    public static String getUserTel(Context context) {
        UserInfoBean userInfo = userInfo(context);
        return userInfo == null || userInfo.getTel() == null ? "" : userInfo.getTel();
    }

    /**
     * Whether the stored user info says the account has a password. False when the info or the
     * flag is missing.
     */
    public static boolean isUserSetPwd(Context context) {
        JsonObject json = userInfoJson(context);
        if (json == null || !json.has(KEY_PASSWORD_SET) || !json.get(KEY_PASSWORD_SET).isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive flag = json.getAsJsonPrimitive(KEY_PASSWORD_SET);
        if (flag.isBoolean()) {
            return flag.getAsBoolean();
        }
        return "1".equals(flag.getAsString());
    }

    /**
     * Any member: personal VIP, merchant VIP or lifetime personal VIP. A timed membership whose end
     * has passed no longer counts, even while the stored info still says VIP.
     */
    public static boolean isVIPUser(Context context) {
        UserInfoBean userInfo = userInfo(context);
        if (userInfo == null) {
            return false;
        }
        switch (userInfo.getLevel()) {
            case LEVEL_LIFETIME_PERSONAL_VIP:
                return true;
            case LEVEL_PERSONAL_VIP:
            case LEVEL_MERCHANT_VIP:
                return !expired(userInfo);
            default:
                return false;
        }
    }

    /**
     * A lifetime personal member, who has nothing left to buy on the personal membership page. A
     * timed personal member is not one: they may renew.
     */
    public static boolean isGeRenVIP(Context context) {
        UserInfoBean userInfo = userInfo(context);
        return userInfo != null && userInfo.getLevel() == LEVEL_LIFETIME_PERSONAL_VIP;
    }

    /**
     * A merchant member whose membership has not ended.
     */
    public static boolean isShangJiaVIP(Context context) {
        UserInfoBean userInfo = userInfo(context);
        return userInfo != null && userInfo.getLevel() == LEVEL_MERCHANT_VIP && !expired(userInfo);
    }

    private static boolean expired(UserInfoBean userInfo) {
        // end_time is in seconds; 0 means the info carries no end.
        return userInfo.getEnd_time() > 0 && userInfo.getEnd_time() * 1000L < System.currentTimeMillis();
    }

    /**
     * Writes a new phone number into the stored user info. Nothing is written when there is no
     * stored user info.
     */
    public static void changeUserInfo(Context context, String tel) {
        JsonObject json = userInfoJson(context);
        if (json == null) {
            return;
        }
        json.addProperty("tel", tel);
        SharedPreferencesUtils.setParam(context, USERINFO, json.toString());
    }

    private static UserInfoBean userInfo(Context context) {
        JsonObject json = userInfoJson(context);
        return json == null ? null : new Gson().fromJson(json, UserInfoBean.class);
    }

    private static JsonObject userInfoJson(Context context) {
        String stored = (String) SharedPreferencesUtils.getParam(context, USERINFO, "");
        if (TextUtils.isEmpty(stored)) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(stored);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            Log.e(TAG, "stored user info is not readable", e);
            return null;
        }
    }

    // ---------------------------------------------------------------- screen and device

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * dp to pixels with the system display's density, for code that has no Context.
     */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The status bar height in pixels, 0 when the system does not define one.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The screen density in dots per inch (e.g. 480).
     */
    public static int getPhoneDPI(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The app's cache directory: on external storage when it is mounted, else the internal one.
     */
    public static String getDiskCacheDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getPath();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The app's versionName, or "" when it cannot be read.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // ---------------------------------------------------------------- repeated taps

    /**
     * True when called again within a second of the last call that returned false: the caller
     * then drops the tap.
     */
    public static synchronized boolean doubleClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock behind the last tap (a restarted clock, as between tests) counts as a new tap.
        if (clicked && now >= lastClickTime && now - lastClickTime < DOUBLE_CLICK_MS) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }

    /**
     * Like doubleClick, with its own clock and a two-second window, for starting an MV work.
     */
    public static synchronized boolean mvDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (mvClicked && now >= lastMvClickTime && now - lastMvClickTime < MV_DOUBLE_CLICK_MS) {
            return true;
        }
        mvClicked = true;
        lastMvClickTime = now;
        return false;
    }

    // ---------------------------------------------------------------- files

    /**
     * Copies the file or the whole directory tree at fromPath to toPath (a directory's contents
     * go into toPath, which is created). Returns 0 on success and -1 on failure.
     */
    public static int copy(String fromPath, String toPath) {
        File from = new File(fromPath);
        if (!from.exists()) {
            return -1;
        }
        try {
            copyFile(from, new File(toPath));
            return 0;
        } catch (IOException e) {
            Log.e(TAG, "copy " + fromPath + " -> " + toPath + " failed", e);
            return -1;
        }
    }

    private static void copyFile(File from, File to) throws IOException {
        if (from.isDirectory()) {
            if (!to.isDirectory() && !to.mkdirs()) {
                throw new IOException("cannot create " + to);
            }
            File[] children = from.listFiles();
            if (children == null) {
                throw new IOException("cannot list " + from);
            }
            for (File child : children) {
                copyFile(child, new File(to, child.getName()));
            }
            return;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        FileUtil.copyBytes(from, to);
    }

    /**
     * Deletes the file or directory tree at path. True when nothing is left there afterwards,
     * including when there was nothing to start with.
     */
    public static boolean deleteDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            return true;
        }
        return delete(file);
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /**
     * A new file name (without extension) from the prefix and the current time to the
     * millisecond, e.g. "IMG_20240101_120000123".
     */
    public static String getCreateFileName(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
    }

    // ---------------------------------------------------------------- web page

    /**
     * Calls the page's global JavaScript function with the given String arguments (null passes
     * JavaScript null), e.g. callH5(webView, "onFinish", "fail") runs onFinish("fail").
     */
    public static void callH5(final WebView webView, String function, String... params) {
        if (webView == null) {
            return;
        }
        StringBuilder script = new StringBuilder(function).append('(');
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            script.append(params[i] == null ? "null" : jsString(params[i]));
        }
        script.append(')');
        final String js = script.toString();
        Runnable call = new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(js, null);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            call.run();
        } else {
            webView.post(call);
        }
    }

    private static String jsString(String value) {
        StringBuilder quoted = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    quoted.append("\\\"");
                    break;
                case '\\':
                    quoted.append("\\\\");
                    break;
                case '\n':
                    quoted.append("\\n");
                    break;
                case '\r':
                    quoted.append("\\r");
                    break;
                case '\t':
                    quoted.append("\\t");
                    break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<' || c == '>') {
                        quoted.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        quoted.append(c);
                    }
            }
        }
        return quoted.append('"').toString();
    }

    // ---------------------------------------------------------------- images

    /**
     * Crop options with the crop frame fixed to the aspect ratio x:y, at full quality and without
     * the bottom tool bar.
     */
    public static UCrop.Options getUCropOption(float x, float y) {
        UCrop.Options options = new UCrop.Options();
        options.withAspectRatio(x, y);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        return options;
    }

    /**
     * Compresses the image at path into the cache directory and returns the new file, or null on
     * failure. needZoom shrinks it to fit 375 x 375 (share thumbnails), otherwise to fit
     * 3000 x 2000; isPng keeps PNG (transparency), otherwise JPEG.
     */
    public static File getComPressFile(Context context, boolean needZoom, boolean isPng, String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        File dir = new File(getDiskCacheDir(context), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        try {
            return new Compressor(context)
                    .setMaxWidth(needZoom ? 375 : 3000)
                    .setMaxHeight(needZoom ? 375 : 2000)
                    .setQuality(100)
                    .setCompressFormat(isPng ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(dir.getAbsolutePath())
                    .compressToFile(new File(path), getCreateFileName("IMG_") + (isPng ? ".png" : ".jpeg"));
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "compress " + path + " failed", e);
            return null;
        }
    }

    /**
     * The bitmap scaled to exactly newWidth x newHeight pixels; null for a null bitmap.
     */
    public static Bitmap imageScale(Bitmap bitmap, float newWidth, float newHeight) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / bitmap.getWidth(), newHeight / bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Saves the bitmap to the photo album as a JPEG and tells the user how it went.
     */
    public static void saveImage(Context context, Bitmap bitmap) {
        saveToAlbum(context, bitmap, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Saves a large-screen picture to the photo album as a PNG (lossless) and tells the user how
     * it went.
     */
    public static void dpSaveImg(Context context, Bitmap bitmap) {
        saveToAlbum(context, bitmap, Bitmap.CompressFormat.PNG);
    }

    private static void saveToAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null) {
            ToastUtil.mYToast("保存失败", R.mipmap.icon_notice_fail, 2000);
            return;
        }
        boolean png = format == Bitmap.CompressFormat.PNG;
        String name = getCreateFileName("IMG_") + (png ? ".png" : ".jpg");
        String mime = png ? "image/png" : "image/jpeg";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
                values.put(MediaStore.Images.Media.MIME_TYPE, mime);
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("no album entry");
                }
                OutputStream out = resolver.openOutputStream(uri);
                if (out == null) {
                    throw new IOException("cannot write " + uri);
                }
                try {
                    if (!bitmap.compress(format, 100, out)) {
                        throw new IOException("cannot encode the image");
                    }
                } finally {
                    out.close();
                }
            } else {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                File file = new File(dir, name);
                OutputStream out = new FileOutputStream(file);
                try {
                    if (!bitmap.compress(format, 100, out)) {
                        throw new IOException("cannot encode the image");
                    }
                } finally {
                    out.close();
                }
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mime}, null);
            }
            ToastUtil.mYToast("图片已保存到相册", R.mipmap.icon_notice_success, 2000);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "save to album failed", e);
            ToastUtil.mYToast("保存失败", R.mipmap.icon_notice_fail, 2000);
        }
    }

    // ---------------------------------------------------------------- windows and input

    /**
     * Sets the alpha of the activity's window, e.g. 0.5 to dim it behind a popup and 1 to undo.
     */
    public static void bgAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void hideSoftInputFromWindow(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the popup right below anchor, sized to reach the bottom of the visible window so its
     * content can cover (and dim) the rest of the screen.
     */
    public static void showPop(PopupWindow popupWindow, View anchor) {
        Rect visible = new Rect();
        anchor.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int height = visible.bottom - (location[1] + anchor.getHeight());
        if (height > 0) {
            popupWindow.setHeight(height);
        }
        popupWindow.showAsDropDown(anchor);
    }

    // ---------------------------------------------------------------- text

    /**
     * Despite the name, true for a char that is NOT part of an emoji: NUL, tab, line breaks and
     * the BMP outside the surrogate range (emoji beyond the BMP are surrogate pairs) and
     * U+FFFE/U+FFFF. The text counters weigh chars for which this is false as 2.
     */
    public static boolean isEmojiCharacter(char codePoint) {
        return codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD
                || (codePoint >= 0x20 && codePoint <= 0xD7FF)
                || (codePoint >= 0xE000 && codePoint <= 0xFFFD);
    }

    /**
     * True when the text holds an emoji: a pictograph beyond the BMP, a BMP symbol used as emoji,
     * or a keycap sequence.
     */
    public static boolean containsEmoji(String source) {
        if (source == null) {
            return false;
        }
        int length = source.length();
        for (int i = 0; i < length; i++) {
            char c = source.charAt(i);
            if (Character.isHighSurrogate(c)) {
                if (i + 1 < length && Character.isLowSurrogate(source.charAt(i + 1))) {
                    int codePoint = Character.toCodePoint(c, source.charAt(i + 1));
                    if (codePoint >= 0x1D000 && codePoint <= 0x1FAFF) {
                        return true;
                    }
                }
            } else {
                if (c >= 0x2100 && c <= 0x27FF && c != 0x263B) {
                    return true;
                }
                if ((c >= 0x2B05 && c <= 0x2B07) || (c >= 0x2934 && c <= 0x2935) || (c >= 0x3297 && c <= 0x3299)) {
                    return true;
                }
                if (c == 0xA9 || c == 0xAE || c == 0x303D || c == 0x3030 || c == 0x2B55 || c == 0x2B1C
                        || c == 0x2B1B || c == 0x2B50 || c == 0x231A) {
                    return true;
                }
                if (i + 1 < length && source.charAt(i + 1) == 0x20E3) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True for CJK ideographs, CJK punctuation and full-width forms (all weigh 2 in the text
     * counters).
     */
    public static boolean isChinese(char c) {
        Character.UnicodeBlock block = Character.UnicodeBlock.of(c);
        return block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                || block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                || block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    /**
     * The lowercase hex MD5 of the text's UTF-8 bytes.
     */
    public static String MD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
