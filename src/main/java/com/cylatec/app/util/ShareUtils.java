package com.cylatec.app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.cylatec.app.R;
import com.cylatec.app.base.App;
import com.cylatec.app.wxapi.WxLogin;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

/**
 * Shares links and pictures to WeChat (chat "1", moments "2"), QQ ("3"), Qzone ("4") and Weibo
 * ("7") through their SDKs. Each share first checks that the target app is installed and otherwise
 * only tells the user so; nothing is loaded or written for an app that is missing.
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * QQ AppID and Weibo AppKey of the app. Placeholders: the real ones come from the QQ and Weibo
     * open platforms.
     */
    private static final String QQ_APP_ID = "0000000000";
    private static final String WB_APP_KEY = "0000000000";
    private static final String WB_REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    private static final String WB_SCOPE = "all";

    private static final String WB_PACKAGE = "com.sina.weibo";

    // Bundle keys and values of the QQ SDK (QQShare / QzoneShare).
    private static final String QQ_KEY_TYPE = "req_type";
    private static final int QQ_TYPE_DEFAULT = 1;
    private static final int QQ_TYPE_IMAGE = 5;
    private static final int QZONE_TYPE_IMAGE_TEXT = 1;
    private static final String QQ_TITLE = "title";
    private static final String QQ_SUMMARY = "summary";
    private static final String QQ_TARGET_URL = "targetUrl";
    private static final String QQ_IMAGE_URL = "imageUrl";
    private static final String QQ_IMAGE_LOCAL_URL = "imageLocalUrl";
    private static final String QQ_EXT_INT = "cflag";
    private static final int QQ_FLAG_QZONE_AUTO_OPEN = 1;

    /** Thumbnail sizes: the long side in pixels and the byte limits of WeChat and Weibo. */
    private static final int THUMB_SIZE = 150;
    private static final int WX_THUMB_LIMIT = WXMediaMessage.THUMB_LENGTH_LIMIT;
    private static final int WB_THUMB_LIMIT = 32 * 1024;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Listener for the QQ shares whose callers take no answer: only failures are logged.
     */
    private static final IUiListener QQ_LISTENER = new IUiListener() {
        @Override
        public void onComplete(Object response) {
        }

        @Override
        public void onError(UiError uiError) {
            Log.w(TAG, "QQ share failed: " + uiError);
        }

        @Override
        public void onCancel() {
        }
    };

    private static Tencent tencent;
    private static IWBAPI wbApi;

    private ShareUtils() {
    }

    /**
     * Shares the link url with its title, description and thumbnail (an image URL) to channel:
     * "1" WeChat chat, "2" WeChat moments, "3" QQ, "4" Qzone, "7" Weibo.
     */
    public static void startToShare(Context context, String channel, final String title, final String desc,
                                    final String thumbUrl, final String url) {
        if ("1".equals(channel) || "2".equals(channel)) {
            if (!isWXInstalled()) {
                return;
            }
            final int scene = "2".equals(channel) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            final Context appContext = context.getApplicationContext();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final byte[] thumb = loadThumb(appContext, thumbUrl, WX_THUMB_LIMIT);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(url));
                            msg.title = title;
                            msg.description = desc;
                            msg.thumbData = thumb;
                            sendToWX(msg, "webpage", scene);
                        }
                    });
                }
            });
        } else if ("3".equals(channel)) {
            if (!isQQInstalled(context)) {
                return;
            }
            Bundle params = new Bundle();
            params.putInt(QQ_KEY_TYPE, QQ_TYPE_DEFAULT);
            params.putString(QQ_TITLE, title);
            params.putString(QQ_SUMMARY, desc);
            params.putString(QQ_TARGET_URL, url);
            params.putString(QQ_IMAGE_URL, thumbUrl);
            getTencent().shareToQQ(activityOf(context), params, QQ_LISTENER);
        } else if ("4".equals(channel)) {
            if (!isQQInstalled(context)) {
                return;
            }
            Bundle params = new Bundle();
            params.putInt(QQ_KEY_TYPE, QZONE_TYPE_IMAGE_TEXT);
            params.putString(QQ_TITLE, title);
            params.putString(QQ_SUMMARY, desc);
            params.putString(QQ_TARGET_URL, url);
            ArrayList<String> images = new ArrayList<>();
            if (!TextUtils.isEmpty(thumbUrl)) {
                images.add(thumbUrl);
            }
            params.putStringArrayList(QQ_IMAGE_URL, images);
            getTencent().shareToQzone(activityOf(context), params, QQ_LISTENER);
        } else if ("7".equals(channel)) {
            if (!isWBInstalled(context)) {
                return;
            }
            final Activity activity = activityOf(context);
            final Context appContext = context.getApplicationContext();
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    final byte[] thumb = loadThumb(appContext, thumbUrl, WB_THUMB_LIMIT);
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            WebpageObject webpage = new WebpageObject();
                            webpage.identify = UUID.randomUUID().toString();
                            webpage.title = title;
                            webpage.description = desc;
                            webpage.actionUrl = url;
                            webpage.defaultText = title;
                            webpage.thumbData = thumb;
                            TextObject text = new TextObject();
                            text.text = title + " " + url;
                            WeiboMultiMessage message = new WeiboMultiMessage();
                            message.textObject = text;
                            message.mediaObject = webpage;
                            getWBApi().shareMessage(activity, message, false);
                        }
                    });
                }
            });
        }
    }

    /**
     * Shares the picture to WeChat: type "1" to a chat, "2" to moments.
     */
    public static void shareBitmapToWX(Bitmap bitmap, String type) {
        if (bitmap == null || !isWXInstalled()) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = toThumbBytes(bitmap, WX_THUMB_LIMIT);
        int scene = "2".equals(type) ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        sendToWX(msg, "img", scene);
    }

    /**
     * Shares the picture to a QQ chat. QQ takes pictures as files, so it is saved to the cache
     * folder first.
     */
    public static void shareImageToQQ(Context context, Bitmap bitmap) {
        if (bitmap == null || !isQQInstalled(context)) {
            return;
        }
        String path = saveToCache(context, bitmap);
        if (path == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_IMAGE);
        params.putString(QQ_IMAGE_LOCAL_URL, path);
        getTencent().shareToQQ(activityOf(context), params, QQ_LISTENER);
    }

    /**
     * Shares the picture file at imgPath to Qzone (QQ's picture share with Qzone opened); QQ's
     * answer goes to listener.
     */
    public static void shareImageToQQZone(Context context, String imgPath, IUiListener listener) {
        if (TextUtils.isEmpty(imgPath) || !isQQInstalled(context)) {
            return;
        }
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_IMAGE);
        params.putString(QQ_IMAGE_LOCAL_URL, imgPath);
        params.putInt(QQ_EXT_INT, QQ_FLAG_QZONE_AUTO_OPEN);
        getTencent().shareToQQ(activityOf(context), params, listener);
    }

    /**
     * Shares the picture to Weibo.
     */
    public static void shareImageToWB(Context context, Bitmap bitmap) {
        if (bitmap == null || !isWBInstalled(context)) {
            return;
        }
        ImageObject image = new ImageObject();
        image.setImageData(bitmap);
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.imageObject = image;
        getWBApi().shareMessage(activityOf(context), message, false);
    }

    private static boolean isWXInstalled() {
        if (WxLogin.api.isWXAppInstalled()) {
            return true;
        }
        ToastUtil.mYToast("微信未安装", R.mipmap.icon_notice_warning, 2000);
        return false;
    }

    private static boolean isQQInstalled(Context context) {
        if (getTencent().isQQInstalled(context)) {
            return true;
        }
        ToastUtil.mYToast("QQ未安装", R.mipmap.icon_notice_warning, 2000);
        return false;
    }

    private static boolean isWBInstalled(Context context) {
        if (PlatformUtil.isInstalledSpecifiedApp(context, WB_PACKAGE)) {
            return true;
        }
        ToastUtil.mYToast("新浪微博未安装", R.mipmap.icon_notice_warning, 2000);
        return false;
    }

    private static void sendToWX(WXMediaMessage msg, String type, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        WxLogin.api.sendReq(req);
    }

    private static synchronized Tencent getTencent() {
        if (tencent == null) {
            tencent = Tencent.createInstance(QQ_APP_ID, App.getApplicationContent());
        }
        return tencent;
    }

    private static synchronized IWBAPI getWBApi() {
        if (wbApi == null) {
            Context context = App.getApplicationContent();
            wbApi = WBAPIFactory.createWBAPI(context);
            wbApi.registerApp(context, new AuthInfo(context, WB_APP_KEY, WB_REDIRECT_URL, WB_SCOPE));
        }
        return wbApi;
    }

    /**
     * QQ and Weibo open their share screens from an activity. The callers pass theirs; any other
     * context falls back to the activity on top.
     */
    private static Activity activityOf(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        }
        return AppManager.getAppManager().currentActivity();
    }

    /**
     * Loads the image at url with Glide and returns it as thumbnail bytes, or null when there is no
     * URL or it cannot be loaded (the share then goes without a thumbnail). Blocks: call it off the
     * main thread.
     */
    private static byte[] loadThumb(Context context, String url, int limit) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(url).submit(THUMB_SIZE, THUMB_SIZE);
        try {
            return toThumbBytes(target.get(), limit);
        } catch (Exception e) {
            Log.w(TAG, "thumbnail not loaded: " + url, e);
            return null;
        } finally {
            Glide.with(context).clear(target);
        }
    }

    /**
     * Scales the picture to at most THUMB_SIZE on its long side and compresses it as JPEG, lowering
     * the quality until it fits in limit bytes. The picture itself is left as it is.
     */
    private static byte[] toThumbBytes(Bitmap bitmap, int limit) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > limit && quality > 10) {
            quality -= 10;
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }

    /**
     * Writes the picture as a PNG into the app's cache folder (external when there is one, so that
     * QQ can read it) and returns its path, or null when it cannot be written. The large-screen
     * editor hands its preview on this way too.
     */
    public static String saveToCache(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "share image not saved", e);
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
