/*
 * Uploads local files to Qiniu cloud storage through the Qiniu Android SDK and reports the outcome
 * either to a listener or as Android Handler messages. Each upload method builds an SDK
 * Configuration, passes it through pointAtHost so a JVM system property can redirect the upload
 * host, creates its own UploadManager, and calls put with a progress handler and a signal that
 * never cancels. upLoad makes the object key itself and hands the raw SDK response to
 * OnUploadListener. musicUpload takes a key from the caller, repackages the JSON response into a
 * QiniuFileData JSON string, and delivers progress, success and failure through sendCallBack.
 */
package com.cylatec.app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.cylatec.app.bean.music.HashKeyBean;
import com.cylatec.app.bean.music.QiniuFileData;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONObject;

public class UpLoadUtil {

    /**
     * The Message.what value on every message that musicUpload sends, so the receiving Handler can
     * tell these messages apart from others.
     */
    public static final int UPLOAD_MUSIC = 1;

    /**
     * Uploads the file at sourceURL, a local path handed straight to UploadManager.put, under a
     * key it generates inside baseDirName. The result reaches onUploadListener from the SDK's
     * completion callback, not as a return value.
     */
    public static void upLoad(final Context context, String baseDirName, String token, final String sourceURL, final OnUploadListener onUploadListener) {
        // Uses resumable upload V2 with up to three concurrent block tasks and 90-second connect
        // and response timeouts. pointAtHost runs after zone0 is set, so when its host property is
        // present it replaces this zone and turns HTTPS off.
        Configuration config
                = pointAtHost(new Configuration.Builder()
                .connectTimeout(90)
                .useHttps(true)
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                .useConcurrentResumeUpload(true)
                .concurrentTaskCount(3)
                .responseTimeout(90)
                .recorder(null)
                .recorder(null, null)
                .zone(FixedZone.zone0))
                .build();
        UploadManager uploadManager = new UploadManager(config);

        // The key joins the user id and the MD5 of the current time in milliseconds. For example,
        // base dir "img" and an image path give "img/<uid>_<md5>.png".
        String picHash = CommonUtil.MD5(System.currentTimeMillis() + "");
        String keyOrigin = null;
        // Only all-lower-case or all-upper-case suffixes match, so "clip.Mp4" takes the .png
        // branch. Every matched video type, including mov, flv and rmvb, gets a ".mp4" key
        // extension whatever its real format.
        if (sourceURL.endsWith("mp4")
                || sourceURL.endsWith("MP4")
                || sourceURL.endsWith("mov")
                || sourceURL.endsWith("MOV")
                || sourceURL.endsWith("flv")
                || sourceURL.endsWith("FLV")
                || sourceURL.endsWith("rmvb")
                || sourceURL.endsWith("RMVB")) {
            keyOrigin = baseDirName + "/" + CommonUtil.getUid(context) + "_" + picHash + ".mp4";
        } else {
            keyOrigin = baseDirName + "/" + CommonUtil.getUid(context) + "_" + picHash + ".png";
        }

        // The progress handler only logs. The cancellation signal always returns false, so these
        // options never cancel the upload.
        UploadOptions option = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                Log.d("DemoApp", "percent=   " + percent);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        });


        uploadManager.put(sourceURL, keyOrigin, token, new UpCompletionHandler() {
            @Override
            public void complete(String uKey, ResponseInfo info, JSONObject response) {
                // Success needs both an OK ResponseInfo and a non-null JSON body, so an OK status
                // with no body still goes to uploadFailed.
                if (info.isOK() && response != null) {
                    // An exception thrown by uploadSuccess is caught and printed here, so it does
                    // not reach the SDK callback and uploadFailed is not called.
                    try {
                        Log.d("DemoApp", "musicUpload, string = " + response.toString());
                        onUploadListener.uploadSuccess(uKey, info, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    onUploadListener.uploadFailed(uKey, info, response);
                }
            }
        }, option);
    }

    /**
     * The JVM system property cylatec.qiniuHost ("host:port") sends uploads to that upload host
     * over plain HTTP (the stand-in under test); without it the SDK's own zones are used.
     */
    private static Configuration.Builder pointAtHost(Configuration.Builder builder) {
        String host = System.getProperty("cylatec.qiniuHost");
        // Without the property, the builder is returned unchanged. With it, the host string
        // becomes the only entry of a FixedZone and HTTPS is turned off, overriding any zone or
        // useHttps set earlier in the chain.
        if (host != null) {
            builder.zone(new FixedZone(new String[]{host})).useHttps(false);
        }
        return builder;
    }

    /**
     * Uploads file under the caller-supplied key fileName. Every outcome arrives on handler as a
     * UPLOAD_MUSIC message whose "result" is "progress", the final JSON, or "fail".
     */
    public static void musicUpload(final File file, String uploadToken,
                                   String fileName, final Handler handler) {
        final String sourceURL = file.getAbsolutePath();
        // Keeps the SDK's default zone and settings apart from 30-second connect and 60-second
        // response timeouts, unless pointAtHost redirects the host.
        Configuration config
                = pointAtHost(new Configuration.Builder()
                .connectTimeout(30)
                .responseTimeout(60)
                .recorder(null)
                .recorder(null, null))
                .build();
        UploadManager uploadManager = new UploadManager(config);
        UploadOptions option = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Turns the fraction into a whole percentage by truncation. For example, 0.456
                // becomes "45%".
                UpLoadUtil.sendCallBack(handler, UPLOAD_MUSIC, "progress", (int) (percent * 100) + "%");
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return false;
            }
        });
        // Sent before put starts, so the receiver sees "0%" ahead of any SDK progress.
        UpLoadUtil.sendCallBack(handler, UPLOAD_MUSIC, "progress", "0%");
        uploadManager.put(sourceURL, fileName, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String uKey, ResponseInfo info, JSONObject response) {
                        if (info.isOK() && response != null) {
                            try {
                                String string = response.toString();
                                Log.d("DemoApp", "musicUpload, string = " + string);
                                QiniuFileData qiniuFileData = new QiniuFileData();
                                QiniuFileData.DataBean dataBean = new QiniuFileData.DataBean();
                                qiniuFileData.setCode(200);
                                Gson gson = new Gson();
                                // The hash becomes the id, and the key is appended to the base URL
                                // from the cylatec.cdnUrl property or its default. The code is
                                // fixed at 200, and the file name is the local name without its
                                // extension. The serialized QiniuFileData goes out as "result"
                                // with an empty failReason, so the receiver must tell success
                                // apart from "progress" and "fail" by its value.
                                HashKeyBean hashKeyBean = gson.fromJson(string, HashKeyBean.class);
                                dataBean.setId(hashKeyBean.getHash());
                                dataBean.setUrl(System.getProperty("cylatec.cdnUrl", "https://cdn.example/") + hashKeyBean.getKey());
                                dataBean.setPersistentId(hashKeyBean.getPersistentId());
                                dataBean.setFileName(FileUtil.getFileNameWithoutExtension(file.getPath()));
                                qiniuFileData.setData(dataBean);
                                String finalJson = gson.toJson(qiniuFileData, QiniuFileData.class);
                                UpLoadUtil.sendCallBack(handler, UPLOAD_MUSIC, finalJson, "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Any exception while parsing or building the reply is reported as
                                // "fail", with a reason that starts with "gson: ".
                                UpLoadUtil.sendCallBack(handler, UPLOAD_MUSIC, "fail", "gson: " + e.toString());
                            }
                        } else {
                            // A non-OK status or a missing body is reported as "fail", with
                            // "info:" followed by the SDK's error text.
                            UpLoadUtil.sendCallBack(handler, UPLOAD_MUSIC, "fail", "info:" + (info != null ? info.error : ""));
                        }
                    }
                }, option);
    }

    /**
     * Builds a new Message whose Bundle holds result and failReason under the keys "result" and
     * "failReason", then posts it to handler. handler must not be null.
     */
    private static void sendCallBack(Handler handler, int what, String result, String failReason) {
        Message message = new Message();
        message.what = what;
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        bundle.putString("failReason", failReason);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Completion callbacks for upLoad. Each completion calls one of the two methods with the key,
     * the SDK ResponseInfo and the JSON body, which may be null on failure.
     */
    public interface OnUploadListener {
        void uploadFailed(String key, ResponseInfo info, JSONObject response);

        void uploadSuccess(String key, ResponseInfo info, JSONObject response);
    }
}
