/*
 * Base Activity that hosts a web view and a JavaScript bridge and lets the page pick, compress and
 * upload a local picture or music file. chooseLocalPic parses the crop ratio and zoom flag, then
 * selectFromImage opens the picture selector; choosLocalMusic or chooseLocalMusicByCustom open a
 * music picker. Both answers come back through onActivityResult, which validates or compresses the
 * file and hands it to NetworkUtil with one of two Handler fields. Their handleMessage methods
 * report start, progress, success or failure to the page through promptHandler, uploadCallback or
 * the bridge. needZoom and isNewChoosePic are set at pick time but read when upload messages
 * arrive, so a new pick made before an upload finishes changes how that upload is reported.
 */
package com.cylatec.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.cylatec.app.widget.AudioMimeTypes;
import com.cylatec.app.music.MusicChooseActivity;
import com.cylatec.app.prompthandler.PromptHandler;
import com.cylatec.app.uikit.AdvancedWebView;
import com.cylatec.app.uikit.NetworkUtil;
import com.cylatec.app.util.CommonUtils;
import com.cylatec.app.util.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.common.FileResult;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends Activity {

    /**
     * Set to this in onCreate; pickers and handlers go through it, and showToast does nothing
     * while it is still null.
     */
    public BaseActivity myActivity;

    /**
     * Not assigned in this class; onActivityResult and both upload handlers use it, so a subclass
     * must set it before any pick result or upload message arrives.
     */
    public AdvancedWebView webView;

    /**
     * Used here only when isNewChoosePic is false, to tell the page that an image upload is
     * starting.
     */
    public WebViewJavascriptBridge bridge;

    public WebViewJavascriptBridge.WVJBResponseCallback loginCallback;

    public WebViewJavascriptBridge.WVJBResponseCallback getCodeCallback;

    /**
     * Receives the raw upload result string for image picks made with isNewChoosePic false; when
     * it is null that result is dropped.
     */
    public WebViewJavascriptBridge.WVJBResponseCallback uploadCallback;

    /**
     * 保存图片到本地使用
     */
    public WebViewJavascriptBridge.WVJBResponseCallback saveImageCallback;

    /**
     * 支付使用
     */
    public WebViewJavascriptBridge.WVJBResponseCallback payCallback;

    /**
     * Holds "BaseActivity" in every subclass because it reads BaseActivity.class rather than
     * getClass(), unlike the onCreate log.
     */
    private String currentActivityName = BaseActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // promptHandler must exist before any upload handler or callPromptHandler runs, since they
        // all call through it.
        promptHandler = new PromptHandler(this);
        Log.d(Constants.TAG, "onCreate-" + getClass().getSimpleName());
        myActivity = this;
    }

    public PromptHandler promptHandler;

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after the layout is inflated so ButterKnife can find the annotated views;
        // layouts set through other setContentView overloads are not bound here.
        ButterKnife.bind(this);
    }

    public void showToast(String toastString) {
        // Drops the toast once the activity is finishing, or before onCreate has set myActivity.
        if (null == myActivity || myActivity.isFinishing()) {
            return;
        }
        if (CommonUtils.isMainThread()) {
            CommonUtils.showToastBottom(toastString);
        } else {
            // Off the main thread the toast is posted to the decor view so it is shown on the UI
            // thread.
            myActivity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    CommonUtils.showToastBottom(toastString);
                }
            });
        }
    }

    public void choosLocalMusic() {
        // 使用系统文件选择器
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, AudioMimeTypes.supportAudioMimesArrays);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            // The answer comes back under REQUEST_KEY_CHOOSE_MUSIC, the same request code the
            // custom picker uses.
            startActivityForResult(Intent.createChooser(intent, "请选择一个要上传的音乐文件"),
                    Constants.REQUEST_KEY_CHOOSE_MUSIC);
        } catch (ActivityNotFoundException ex) {
            // Reached when no installed app can handle ACTION_GET_CONTENT.
            showToast("请安装文件管理器");
        }
    }

    /**
     * The custom picker must return the file path in the KEY_CHOOSED_MUSIC extra; onActivityResult
     * reads a Uri only when that extra is empty.
     */
    public void chooseLocalMusicByCustom() {
        Intent intent = new Intent(myActivity, MusicChooseActivity.class);
        myActivity.startActivityForResult(intent, Constants.REQUEST_KEY_CHOOSE_MUSIC);
    }

    public Bundle ratio;

    public boolean needZoom;

    public boolean isNewChoosePic=false;

    public void chooseLocalPic(String data, boolean isNewChoosePic) {
        this.isNewChoosePic=isNewChoosePic;
        // A fresh Bundle per call; if the JSON has no valid ratio the Bundle stays empty and
        // selectFromImage then reads 0 for both x and y.
        ratio = new Bundle();
        try {
            JSONObject ratioStr = new JSONObject(data).getJSONObject("ratio");
            int x = ratioStr.getInt("x");
            int y = ratioStr.getInt("y");
            ratio.putInt("x", x);
            ratio.putInt("y", y);
            // An explicit zoom flag wins; without it only a MainActivity defaults to zooming, so
            // {"ratio":{"x":1,"y":1}} zooms in MainActivity and not in other subclasses.
            if (ratioStr.has("zoom")) {
                needZoom = ratioStr.getBoolean("zoom");
            } else {
                needZoom = false;
                if (myActivity instanceof MainActivity) {
                    needZoom = true;
                }
            }
        } catch (JSONException e) {
            // If parsing fails before needZoom is assigned it keeps its value from the previous
            // pick, and the gallery is still opened.
            e.printStackTrace();
        }
        selectFromImage();
    }

    /**
     * 选择相册图片，结果在onActivityResult中处理并上传
     */
    public void selectFromImage() {

        // Both folders are created on demand; the compress folder is handed to the selector as its
        // compressed-output path.
        String file = Environment.getExternalStorageDirectory() + "/CylaTecMedia/";
        String compressFile = Environment.getExternalStorageDirectory() + "/CylaTecMedia/compress";

        File fileDir = new File(file);
        File compressFileDir = new File(compressFile);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        if (!compressFileDir.exists()) {
            compressFileDir.mkdirs();
        }

        // The 400:400 ratio applies only while ratio has never been set, that is when
        // selectFromImage is called without chooseLocalPic.
        int x = 400;
        int y = 400;
        if (ratio != null) {
            x = ratio.getInt("x");
            y = ratio.getInt("y");
        }

        Log.d(Constants.TAG, "selectFromImage, x = " + x + ",y = " + y + ",needZoom = " + needZoom+",isNewChoosePic = "+isNewChoosePic);

        // 进入相册
        PictureSelector.create(myActivity)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.
                .isSingleDirectReturn(true)// 单选模式下是否直接返回
                .previewImage(false)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .enablePreviewAudio(false) // 是否可播放音频 true or false
                .isCamera(false)// 是否显示拍照按钮 true or false
                .imageFormat(".jpg")// 拍照保存图片格式后缀
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(1.0f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .cropWH(Constants.MAX_PIC_WIDTH, Constants.MAX_PIC_HEIGHT)  // 裁剪输出大小 如果为0和0.0：代表不压缩  int
                .withAspectRatio(x, y)// 裁剪比列 如16:9 3:2 3:4 1:1 可自定义 int
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .compress(false)// 是否压缩 true or false
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .compressSavePath(compressFile)// 压缩图片保存地址
                .circleDimmedLayer(false)// 是否圆形裁剪 true or false
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音 true or false
                .previewEggs(false)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .cropCompressQuality(100)// 裁剪压缩质量 默认90 int
                .minimumCompressSize(500)// 小于多少kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .rotateEnabled(true) // 裁剪是否可旋转图片 true or false
                .queryMaxFileSize(100)
                .loadImageEngine(GlideEngine.createGlideEngine())// 自定义图片加载引擎
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely, including the web view's own result
        // handling.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The web view sees every OK result first, whatever the request code.
        webView.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.REQUEST_KEY_CHOOSE_MUSIC) {
            String filePath = data.getStringExtra(Constants.KEY_CHOOSED_MUSIC);
            // The system chooser of choosLocalMusic answers with a Uri instead of the extra.
            Uri uri = data.getData();
            if (TextUtils.isEmpty(filePath) && uri != null) {
                if ("file".equals(uri.getScheme())) {
                    filePath = uri.getPath();
                } else {
                    // For content Uris the path is looked up in the DATA column; if no row or
                    // value comes back, filePath stays empty and the empty-path toast follows.
                    Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(0);
                        }
                        cursor.close();
                    }
                }
            }
            Log.d(Constants.TAG, "Choose File Path: " + filePath);
            if (TextUtils.isEmpty(filePath)) {
                myActivity.showToast("选择的文件path为空");
                return;
            }
            if (!FileUtils.isFilePathExist(filePath)) {
                myActivity.showToast("选择的文件不存在");
                return;
            }

            String fileExt = FileUtils.getFileExt(filePath);
            Log.d(Constants.TAG, "Choose File fileExt: " + fileExt);
            // The extension is lower-cased before the lookup in supportAudioExts, so a name like
            // "SONG.MP3" is checked as "mp3".
            List<String> exts = Arrays.asList(AudioMimeTypes.supportAudioExts);
            if (!exts.contains(fileExt.toLowerCase())) {
                myActivity.showToast("不支持的音频格式");
                return;
            }

            File file = new File(filePath);
            if (!file.exists()) {
                myActivity.showToast("文件不存在");
                return;
            }

            long fileSize = FileUtils.getFileSize(file);

            Log.d(Constants.TAG, "Choose File size: " + fileSize);
            if (fileSize <= 0) {
                myActivity.showToast("文件大小异常");
                return;
            }
            // The limit is in megabytes: 60 * 1024 * 1024 = 62,914,560 bytes, so a 61 MB file of
            // 63,963,136 bytes is rejected.
            if (fileSize > (Constants.LIMIT_MUSIC_FILE_SIZE * 1024 * 1024)) {
                myActivity.showToast(String.format("文件大小不能超过%dM", Constants.LIMIT_MUSIC_FILE_SIZE));
                return;
            }
            startUploadFile(file);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first selected item is read, matching the single-selection mode; when it
            // was cropped, the cropped file path replaces the original.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = selectList.get(0).getPath();
            if (selectList.get(0).isCut()) {
                path = selectList.get(0).getCutPath();
            }

            File file = new File(path);
            Uri fileUri = Uri.fromFile(file);
            try {
                Log.d(Constants.TAG, currentActivityName + "onActivityResult->CHOOSE_REQUEST, needZoom = " + needZoom);
                // needZoom picks the compressor: Tiny with width and height 375 and quality 100,
                // or Compressor writing a JPEG bounded by 3000x2000 into the public Pictures
                // folder.
                if (needZoom) {
                    Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
                    options.width = Constants.SHARE_LIMIT_PIC_WIDRH;
                    options.height = Constants.SHARE_LIMIT_PIC_HEIGHT;
                    options.quality = 100;
                    FileResult fileResult = Tiny.getInstance().source(fileUri.getPath()).asFile()
                            .withOptions(options).compressSync();
                    File file1 = new File(fileResult.outfile);

                    // For the older flow the bridge tells the page an upload starts; for
                    // isNewChoosePic picks, the page is told only from the handler's "start"
                    // branch.
                    if (!isNewChoosePic){
                        bridge.callHandler("CylaTecNativeStartUpload");
                    }
                    NetworkUtil.netUpload(file1, mQiNiuImageUploadResultHandler);

                } else {
                    File file2 = new Compressor(myActivity)
                            .setMaxWidth(Constants.MAX_PIC_WIDTH)
                            .setMaxHeight(Constants.MAX_PIC_HEIGHT)
                            .setQuality(100)
                            .setCompressFormat(
                                    Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(
                                    Environment
                                            .getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_PICTURES)
                                            .getAbsolutePath()).compressToFile(
                                    new File(fileUri.getPath()));
                    if (!isNewChoosePic){
                        bridge.callHandler("CylaTecNativeStartUpload");

                    }
                    NetworkUtil.netUpload(file2, mQiNiuImageUploadResultHandler);

                }
            } catch (
                    NullPointerException e
                    ) {
                // A NullPointerException raised during compression or upload is reported to the
                // user as a crop failure with the exception text.
                myActivity.showToast("图片裁剪失败：e=" + e);
                Log.d(Constants.TAG, currentActivityName + ",图片裁剪失败：e=" + e);
            } catch (
                    IOException e
                    ) {
                e.printStackTrace();
                myActivity.showToast("图片裁剪失败：e2=" + e);
                Log.d(Constants.TAG, currentActivityName + ",图片裁剪失败：e2=" + e);
            }


        }
    }

    private void startUploadFile(File file) {
        // Music uploads report back through mQiNiuFileUploadResultHandler, separate from the image
        // handler.
        NetworkUtil.musicUpload(file, mQiNiuFileUploadResultHandler);
    }

    /**
     * Created during field initialisation with the default Handler constructor, so it is bound to
     * the main looper and runs there. "result" is "fail", "progress", or a JSON body parsed as
     * QiniuFileData. Code 200 sends url, persistentId and fileName to H5 "onFinish"; a body that
     * fails to parse sends "fail" to "onFinish".
     */
    public Handler mQiNiuFileUploadResultHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg == null) {
                myActivity.showToast("文件上传失败,msg == null");
            } else {
                Bundle data = msg.getData();
                String result = data.getString("result");
                Log.d(Constants.TAG, "文件上传, result = " + result);

                // A "fail" shows the reason, or "null" when none was given, and still reports
                // onFinish with "fail" to the page.
                if ("fail".equalsIgnoreCase(result)) {
                    String reason = null;
                    if (data.containsKey("failReason")) {
                        reason = data.getString("failReason");
                    }
                    myActivity.showToast("上传失败：" + reason);
                    promptHandler.callH5(webView, "onFinish", "fail");
                    return;
                }

                if ("progress".equalsIgnoreCase(result)) {
                    String progress = null;
                    // The progress value is read from the failReason entry and forwarded
                    // unchanged, possibly null, to onProgress.
                    if (data.containsKey("failReason")) {
                        progress = data.getString("failReason");
                    }
                    promptHandler.callH5(webView, "onProgress", progress);
                    return;
                }

                try {
                    QiniuFileData dataObj = new Gson().fromJson(result, QiniuFileData.class);
                    // A code 200 body whose data object is null throws inside the try and is
                    // reported as "fail" by the catch.
                    if (200 == dataObj.getCode()) {
                        promptHandler.callH5(webView, "onFinish", dataObj.getData().getUrl(), dataObj.getData().getPersistentId(), dataObj.getData().getFileName());
                    } else {
                        promptHandler.callH5(webView, "onFinish", "fail");
                    }
                } catch (Exception e) {
                    promptHandler.callH5(webView, "onFinish", "fail");
                }

            }
        }
    };
    /**
     * Handles image upload messages. "fail" and "start" reach the page only for isNewChoosePic
     * picks, under preview events when needZoom is set and editor events otherwise, so a zoomed
     * pick that fails calls previewImgUpError. "progress" is ignored. Any other result counts as
     * finished: the older flow passes the raw string to uploadCallback, the new flow parses it as
     * QiniuImgData and sends the url on code 200, and both then clear the selector's image cache.
     */
    public Handler mQiNiuImageUploadResultHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg == null) {
                myActivity.showToast("图片上传失败,msg == null");

            } else {
                Bundle data = msg.getData();
                // 发送成功，传回图片URL
                String result = data.getString("result");
                Log.d(Constants.TAG, "图片上传, result = " + result);

                if ("fail".equalsIgnoreCase(result)) {
                    String reason = null;
                    if (data.containsKey("failReason")) {
                        reason = data.getString("failReason");
                    }
                    myActivity.showToast("上传失败：" + reason);
                    if (isNewChoosePic){
                        promptHandler.callH5(webView,needZoom?"previewImgUpError":"editorImgUpError", "上传失败：" + reason);
                    }

                } else if ("progress".equalsIgnoreCase(result)) {

                } else if ("start".equalsIgnoreCase(result)) {
                    if (isNewChoosePic){
                        promptHandler.callH5(webView,needZoom?"previewImgUpStart":"editorImgUpStart", null);
                    }

                } else {
                    if (!isNewChoosePic){
                        if (uploadCallback != null) {
                            uploadCallback.callback(result);
                        }
                    }else {
                        try {
                            QiniuImgData dataObj = new Gson().fromJson(result, QiniuImgData.class);
                            if (200 == dataObj.getCode()) {
                                promptHandler.callH5(webView,needZoom?"previewImgUpSucc":"editorImgUpSucc", dataObj.getData().getUrl());
                            } else {
                                promptHandler.callH5(webView,needZoom?"previewImgUpError":"editorImgUpError", "上传失败");
                            }
                        } catch (Exception e) {
                            promptHandler.callH5(webView,needZoom?"previewImgUpError":"editorImgUpError", "上传失败");
                        }
                    }

                    // Clearing runs only for a finished result, so after "fail" the selector's
                    // cached images remain.
                    PictureFileUtils.deleteCacheDirFile(myActivity, PictureMimeType.ofImage());
                }
            }
        }
    };


    /**
     * Serialises the event with Gson as an H5JSEvent and passes the JSON to promptHandler.onPrompt
     * on the UI thread, so callers on any thread may use it.
     */
    public void callPromptHandler(PromptHandler.H5JSEvent h5JSEvent) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String json = new Gson().toJson(h5JSEvent, PromptHandler.H5JSEvent.class);
                promptHandler.onPrompt(webView, json);
            }
        });

    }

    PromptHandler.H5JSEvent h5JSEvent = new PromptHandler.H5JSEvent();
}
