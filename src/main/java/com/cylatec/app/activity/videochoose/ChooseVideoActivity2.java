/*
 * Lists the device's videos, lets the user trim one and uploads the result. A background thread
 * scans videos into folders and hands them to mHandler on the main thread. The "所有视频" folder then
 * fills a grid over mPhotoLists, and a popup or ImageFolderActivity swaps in other folders.
 * Picking a video of at least five seconds opens VideoEditDialog; getCrop clips and rescales it
 * with Mp4Composer, and mHandler1 starts the chain uploadVideo then uploadTheFirstFrameOfTheVideo.
 * Fields urls, coverBitmap and videoUrl carry data between these steps, which must run in that
 * order before the EventBus message is posted and the activity finishes.
 */
package com.cylatec.app.activity.videochoose;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ImageFolderActivity;
import com.cylatec.app.adapter.imgchoose.ChooseImageAdapter;
import com.cylatec.app.adapter.imgchoose.ChooseImagePopupAdapter;
import com.cylatec.app.bean.ImageBean;
import com.cylatec.app.bean.ImageFolderBean;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.QiNiuUpLoadResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ImageUtil;
import com.cylatec.app.util.ListUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.VideoEditDialog;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChooseVideoActivity2 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set to the live activity in onCreate and reset to null in onDestroy, so it is null whenever
     * no instance is alive.
     */
    public static ChooseVideoActivity2 instance;
    /**
     * The what code the scan thread sends to mHandler; mHandler1 uses its own codes 1 and 2 on a
     * separate handler, so the values do not clash.
     */
    public static final int HANDLE_WHAT_GETPIC_SUCCESS = 0;
    private TextView mTvChooseImgAll;
    private TextView mTvChooseImgCancel;

    private ProgressBar mChooseImageProgressBar;
    private TextView mChooseImageTitleText;
    private GridView mChooseImageGridview;
    private VideoEditDialog videoEditDialog;

    private List<ImageFolderBean> mImageFolders;
    private ChooseImageAdapter myAdapter;
    /**
     * The adapter is built over this same list object, so every folder switch clears and refills
     * it in place before notifyDataSetChanged; assigning a new list would leave the adapter
     * showing the old one.
     */
    private List<ImageBean> mPhotoLists = new ArrayList<>();
    /**
     * Set in onDestroy; mHandler checks it so a scan that ends after destruction skips the toast,
     * grid filling and loading hide.
     */
    private boolean mStopThread = false;
    //video
    private Bitmap coverBitmap;
    /**
     * CDN URL of the uploaded cover. coverBitmap, the field above, holds the frame the edit dialog
     * returns; when it is null a frame is read from the clipped file instead.
     */
    private String cover;
    /**
     * CDN URL of the uploaded clip, set before the cover upload starts so both are ready when the
     * event body is built.
     */
    private String videoUrl;
    /**
     * Path of the clipped output, set in getCrop; uploadVideo and getVideoThumb read it, so
     * getCrop must have run first.
     */
    private String urls;
    private PopupWindow mListImageDirPopupWindow;
    /**
     * Kept as a field so onDestroy, the failure branch of mHandler1 and the progress dialog's
     * cancel button can cancel the running job.
     */
    private Mp4Composer mp4Composer;
    /**
     * Read from the launching intent and passed on untouched as the third part of the event body.
     */
    private String mVideoType;
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;
/**
 * Intent extra key callers use to pass the video type read in onCreate.
 */
public static String INTENT_NAME_VIDEO_TYPE = "mVideoType";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video);
        instance = this;
        mVideoType = getIntent().getStringExtra(INTENT_NAME_VIDEO_TYPE);
        // The loading indicator stays up until mHandler hides it after the scan.
        LoadingUtil.showLoading(ChooseVideoActivity2.this);
        initView();
        initListener();
        // Runs after initView because the handler that receives the scan result writes into the
        // views found there.
        getPhotos();
        StatusBarUtil.setStatusBarTransparent(this);
        // Any local broadcast with action closeChooseVideoActivity finishes this activity; the
        // receiver is unregistered in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(ChooseVideoActivity2.this);
        broadcastReceiver = new ChooseVideoActivity2.MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("closeChooseVideoActivity");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initView() {
        mTvChooseImgAll = (TextView) findViewById(R.id.tv_chooseImg_all);
        mChooseImageTitleText = findViewById(R.id.choose_image_title_text);
        mTvChooseImgCancel = (TextView) findViewById(R.id.tv_chooseImg_cancel);
        mChooseImageProgressBar = findViewById(R.id.choose_image_progressBar);
        mChooseImageGridview = findViewById(R.id.choose_image_gridview);
    }

    private void initListener() {
        mTvChooseImgAll.setOnClickListener(this);
        mTvChooseImgCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v == mTvChooseImgAll) {
            Intent intent = new Intent(ChooseVideoActivity2.this, ImageFolderActivity.class);
            // The folder list travels through shared preferences under "imageFolderStr" rather
            // than the intent; before the scan finishes mImageFolders is null and Gson writes the
            // text null.
            SharedPreferencesUtils.setParam(ChooseVideoActivity2.this, "imageFolderStr", new Gson().toJson(mImageFolders));
            startActivityForResult(intent, REQUEST_CODE_IMAGEFOLDER);
        } else if (v == mTvChooseImgCancel) {
            finish();

        }
    }

    /**
     * Request code matched in onActivityResult for the folder picker.
     */
    private final int REQUEST_CODE_IMAGEFOLDER = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or back-pressed picker returns no data, which keeps the current list
        // unchanged.
        if (null == data) {
            return;
        }

        if (requestCode == REQUEST_CODE_IMAGEFOLDER) {
            String imageBeanListJson = data.getStringExtra("imageBeanListJson");
            String folderName = data.getStringExtra("folderName");
            // A missing or empty JSON list also leaves the grid as it is; otherwise the list is
            // replaced in place and the title is updated.
            if (!TextUtils.isEmpty(imageBeanListJson)) {
                List<ImageBean> imageBeanList = new Gson().fromJson(imageBeanListJson, new TypeToken<List<ImageBean>>() {
                }.getType());
                mPhotoLists.clear();
                mPhotoLists.addAll(imageBeanList);
                if (null != myAdapter) {
                    myAdapter.notifyDataSetChanged();
                }
                //判断相册名称
                folderName = ImageUtil.reNameImageFolder(folderName);


                mChooseImageTitleText.setText(folderName);
            }
        }
    }

    private void getPhotos() {
        // Start time for the duration logged by mHandler.
        startNanos = System.nanoTime();
        new Thread(new Runnable() {
            public void run() {
                // The media query runs on this worker thread so the main thread stays responsive.
                Map<String, ImageFolderBean> specificVideos = ImageUtil.getSpecificVideos(getApplicationContext());
                List<ImageFolderBean> imageFolders = new ArrayList<>();
                for (ImageFolderBean value : specificVideos.values()) {
                    // The folder whose dir path is "所有视频" is put at index 0 so it leads the popup
                    // list; others keep the map's iteration order.
                    if ("所有视频".equals(value.getDirPath())) {
                        imageFolders.add(0, value);
                    } else {
                        imageFolders.add(value);
                    }
                }
                if (specificVideos != null) {
                    // Only the new list keeps the folder beans after this.
                    specificVideos.clear();
                }
                // 耗时工作完成后，由handle发送消息；
                Message msg = new Message();
                msg.what = HANDLE_WHAT_GETPIC_SUCCESS;
                msg.obj = imageFolders;
                // The handler was created with the activity on the main thread, so the result is
                // processed there.
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    private long startNanos ;
    /**
     * Created during activity construction on the main thread, so handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        // 重写回调handleMessage方法。
        public void handleMessage(final Message msg) {
            // 通过msg.what判断是哪个耗时工作完成了，这样就能轻易区分出是哪媒体库查询工作完成。
            if (msg.what == HANDLE_WHAT_GETPIC_SUCCESS) {
                //业务处理
                mChooseImageProgressBar.setVisibility(View.GONE);
                // toSeconds truncates, so a scan of 2.7 seconds logs 2.
                long time = System.nanoTime()-startNanos;
                Log.e("log","用时: "+TimeUnit.NANOSECONDS.toSeconds(time)+"秒");
                if (!mStopThread) {
                    ToastUtil.mYToast("已过滤不支持的视频格式文件", R.mipmap.icon_notice_warning, 1000);

                    List<ImageFolderBean> imageFolders = (List<ImageFolderBean>) msg.obj;
                    if (null != imageFolders) {
                        // Must run before initFolderPopupWindow, because getPhotosSuccess is what
                        // assigns mImageFolders.
                        getPhotosSuccess(imageFolders);
                        //事件初始化、必须在读取数据后
                        initFolderPopupWindow();
                    } else {

                        // Shown when no folder list arrives instead of filling the grid.
                        mChooseImageTitleText.setText("暂无内容");
                    }
                    // Hidden only when mStopThread is false.
                    LoadingUtil.hideLoading();
                }
            }
        }
    };

    private void getPhotosSuccess(List<ImageFolderBean> imageFolders) {
        // On an empty list no adapter is set and mImageFolders stays null, so
        // initFolderPopupWindow returns too.
        if (ListUtil.isListEmpty(imageFolders)) {
            return;
        }

        // Takes the first folder named "所有视频" as the initial content of the grid.
        ImageFolderBean imageFolderBean = null;
        for (int i = 0; i < imageFolders.size(); i++) {
            if ("所有视频".equals(imageFolders.get(i).getName())) {
                imageFolderBean = imageFolders.get(i);
                break;
            }
        }
        String folderName = imageFolderBean.getName();
        List<ImageBean> imageBeanList = imageFolderBean.getPhotoList();

        mChooseImageTitleText.setText(folderName);
        mPhotoLists.addAll(imageBeanList);

        // The adapter is built over mPhotoLists itself; see that field for why it is only ever
        // refilled in place.
        myAdapter = new ChooseImageAdapter(getApplicationContext(), mPhotoLists, 1, null);
        myAdapter.setOnOneChooseListener(new ChooseImageAdapter.OnOneChooseListener() {
            @Override
            public void onOneChoose() {
                Log.e("log", "点击");

                // The listener runs when one item is picked; the selected file's path comes from
                // the adapter.
                String imagePath = myAdapter.getImagePath();
                Log.e("log", "imagePath:" + imagePath);
                MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                metadataRetriever.setDataSource(imagePath);
                // Rotation, duration in milliseconds, width and height are parsed as floats from
                // the file's metadata.
                float rotation = Float.parseFloat(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                float time = Float.parseFloat(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                float width = Float.parseFloat(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                float height = Float.parseFloat(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                try {
                    // Release is wrapped so a failing release does not stop the dialog from
                    // opening.
                    metadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("log", "视频时长=" + time+" 视频方向="+rotation+" 宽度="+width+" 高度="+height);
                // Clips under 5000 ms are refused: 4200 ms shows the toast, while exactly 5000 ms
                // goes on to the edit dialog.
                if (time < 5 * 1000) {
                    Toast.makeText(ChooseVideoActivity2.this, "请选择5秒以上的视频素材", Toast.LENGTH_SHORT).show();
                } else {
                    videoEditDialog = new VideoEditDialog(ChooseVideoActivity2.this, imagePath);
                    videoEditDialog.show();
                    videoEditDialog.onVideoEditClickListener(new VideoEditDialog.OnVideoEditClickListener() {
                        @Override
                        public void onVideoEditClick(long startTime, long endTime, String url, Bitmap bitmap) {
                            LoadingUtil.showProgressLoading(ChooseVideoActivity2.this, "视频处理中", -1);
                            coverBitmap = bitmap;
                            // With rotation 90 or 270, rotation % 180 is 90, so width and height
                            // are swapped; a 1920x1080 file rotated 90 is passed as 1080 wide and
                            // 1920 high, which getCrop treats as portrait.
                            getCrop(startTime, endTime, url, rotation % 180 != 0 ? height : width, rotation % 180 != 0 ? width : height);
                        }
                    });
                }
            }
        });
        mChooseImageGridview.setAdapter(myAdapter);
        // Assigned last; the handler calls initFolderPopupWindow right after this and needs it
        // set.
        mImageFolders = imageFolders;
    }

    private void getCrop(long startMs, long endMs, String url, float width, float height) {
        // The output sits beside the input with "crop.mp4" replacing the extension, e.g. /v/a.mp4
        // becomes /v/acrop.mp4; url must contain a dot for the substring to work.
        urls = url.substring(0, url.lastIndexOf(".")) + "crop.mp4";
        mp4Composer = new Mp4Composer(url, urls);
        // Target bitrate is 3,000,000 bits per second; the trim range is startMs to endMs from the
        // edit dialog.
        mp4Composer.videoBitrate(3000000);
        mp4Composer.clip(startMs, endMs);
        // Portrait input goes to 720x1280; landscape and square input go to 1280x720.
        if (width < height) {
            mp4Composer.size(720, 1280);
        } else {
            mp4Composer.size(1280, 720);
        }
        // Completion and failure are forwarded to mHandler1 as what 1 and 2, which does the
        // follow-up work on the main thread; progress and cancel events are ignored.
        mp4Composer.listener(new Mp4Composer.Listener() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onCompleted() {
                //开启上传七牛URL
                Message msg = new Message();
                msg.what = 1;
                mHandler1.sendMessage(msg);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(Exception exception) {
                Log.e("log", "clip onFailed", exception);
                Message msg = new Message();
                msg.what = 2;

                mHandler1.sendMessage(msg);

            }
        });
        // Completion is reported later through the listener above.
        mp4Composer.start();
    }

    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The processing indicator is hidden first for both outcomes; success then shows its
            // own upload indicator.
            LoadingUtil.hideProgressLoading();
            switch (msg.what) {
                case 1:
                    uploadVideo();
                    break;
                case 2:
                    // On failure the composer is cancelled and a dialog is shown whose confirm
                    // button also closes the edit dialog, returning the user to the grid.
                    mp4Composer.cancel();
                    CommonDialog commonDialog = new CommonDialog(ChooseVideoActivity2.this);
                    commonDialog.setCanceledOnTouchOutside(true);
                    commonDialog.setTitleText("提示")
                            .setDesText("出错了，暂不支持此格式")
                            .setConfirmText("关闭")
                            .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    videoEditDialog.dismiss();
                                }
                            })
                            .setConfirmTextColor(R.color.red_ed5566)
                            .show();
                    break;
            }
        }
    };

    /**
     * Needs mImageFolders, which getPhotosSuccess assigns, so it is called only after that.
     */
    private void initFolderPopupWindow() {
        if (ListUtil.isListEmpty(mImageFolders)) {
            return;
        }
        View mFolderPopupView = LayoutInflater.from(ChooseVideoActivity2.this).inflate(R.layout.activity_choose_image_popup, null);
        // Full screen and focusable; the background drawable set next lets it be closed by outside
        // touches.
        mListImageDirPopupWindow = new PopupWindow(mFolderPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mListImageDirPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        ListView listView = (ListView) mFolderPopupView.findViewById(R.id.list_pop_dir);
        listView.setAdapter(new ChooseImagePopupAdapter(ChooseVideoActivity2.this, mImageFolders));


        mListImageDirPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Resets the window alpha to fully opaque whenever the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup adapter shows mImageFolders in order, so the row position indexes it
                // directly; row 0 is the "所有视频" folder when the scan put it first.
                ImageFolderBean selectedImageFolder = mImageFolders.get(position);
                String folderName = selectedImageFolder.getName();
                List<ImageBean> imageBeanList = selectedImageFolder.getPhotoList();
                mPhotoLists.clear();
                mPhotoLists.addAll(imageBeanList);
                if (null != myAdapter) {
                    myAdapter.notifyDataSetChanged();
                }
                //判断相册名称
                folderName = ImageUtil.reNameImageFolder(folderName);


                mChooseImageTitleText.setText(folderName);
                // Dismissing also runs the alpha reset in the dismiss listener.
                mListImageDirPopupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lists are cleared and dropped, and any running transcode is cancelled so it stops
        // writing to the output file.
        if (mPhotoLists != null) {
            mPhotoLists.clear();
            mPhotoLists = null;
        }
        if (mImageFolders != null) {
            mImageFolders.clear();
            mImageFolders = null;
        }
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
        // Stops a late scan result from updating the UI; the unregister below pairs with the
        // register in onCreate.
        mStopThread = true;
        instance = null;
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back closes the folder popup first and only leaves the activity when no popup is
        // showing.
        if (mListImageDirPopupWindow != null && mListImageDirPopupWindow.isShowing()) {
            mListImageDirPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a horizontal progress dialog over 0 to 100 that cannot be dismissed by back or
     * outside touches; its only exit is the cancel button, which needs mp4Composer to be set.
     */
    private ProgressDialog openProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(ChooseVideoActivity2.this);
        dialog.setMessage("正在转换视频，请稍后...");
        dialog.setButton(addForeColorSpan("取消"), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                mp4Composer.cancel();
            }
        });
        dialog.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar));
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // An empty format hides the "n/100" counter text.
        dialog.setProgressNumberFormat("");
        dialog.setCancelable(false);
        dialog.setMax(100);
        dialog.show();
        return dialog;
    }

    /**
     * Colors the whole string red; for "取消", of length 2, the span covers 0 to 2.
     */
    private SpannableString addForeColorSpan(String paramString) {
        SpannableString localSpannableString = new SpannableString(paramString);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ED5566"));
        localSpannableString.setSpan(foregroundColorSpan, 0, paramString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return localSpannableString;
    }


    /**
     * Fetches an upload token with the user's uid and token, then uploads the clipped file at urls
     * through UpLoadUtil under "mvEditor".
     */
    private void uploadVideo() {
        LoadingUtil.showProgressLoading(ChooseVideoActivity2.this, "视频上传中", -1);
        NetRequestUtil.mvQiNiuToken(CommonUtil.getUid(ChooseVideoActivity2.this), CommonUtil.getToken(ChooseVideoActivity2.this), new BaseObserver<BaseResult<QiNiuTokenResult>>() {
            @Override
            public void onSuccess(BaseResult<QiNiuTokenResult> qiNiuTokenResultBaseResult) {
                Log.e("log", "onSuccess");
                // Any missing piece along this chain falls through to the shared failure message
                // at the end.
                if (qiNiuTokenResultBaseResult != null) {
                    if (qiNiuTokenResultBaseResult.getData() != null) {
                        QiNiuTokenResult qiNiuTokenResult = qiNiuTokenResultBaseResult.getData();
                        if (qiNiuTokenResult != null) {
                            if (!TextUtils.isEmpty(qiNiuTokenResult.getToken())) {
                                String token = qiNiuTokenResult.getToken();
                                UpLoadUtil.upLoad(ChooseVideoActivity2.this, "mvEditor", token, urls, new UpLoadUtil.OnUploadListener() {
                                    @Override
                                    public void uploadSuccess(String key, ResponseInfo info, JSONObject res) {
                                        Log.e("log", "uploadSuccess");
                                        QiNiuUpLoadResult qiNiuUpLoadResult = new Gson().fromJson(res.toString(), QiNiuUpLoadResult.class);
                                        // The public URL is the base from system property
                                        // cylatec.cdnUrl, or the fixed default when it is unset,
                                        // followed by the returned key.
                                        videoUrl = System.getProperty("cylatec.cdnUrl", "https://cdn.example/") + qiNiuUpLoadResult.getKey();

                                        Log.e("log", "url==  " + videoUrl);
                                        //获取视频封面JPEG并上传七牛
                                        uploadTheFirstFrameOfTheVideo();
                                    }

                                    @Override
                                    public void uploadFailed(String key, ResponseInfo info, JSONObject res) {
                                        LoadingUtil.hideProgressLoading();
                                        Log.e("xxxx", "uploadFailed");
                                        Toast.makeText(ChooseVideoActivity2.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                // Returning here keeps the fallback failure message from showing
                                // once the upload has started.
                                return;
                            }
                        }
                    }
                }
                LoadingUtil.hideProgressLoading();
                Toast.makeText(ChooseVideoActivity2.this, "上传视频失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("log", "msg:" + msg);
                LoadingUtil.hideProgressLoading();
                Toast.makeText(ChooseVideoActivity2.this, "上传视频失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The cover is the frame from the edit dialog, or else a frame the retriever picks from the
     * clipped file; it is saved as JPEG and uploaded with a fresh token.
     */
    private void uploadTheFirstFrameOfTheVideo() {
        if (coverBitmap == null) {
            coverBitmap = getVideoThumb(urls);
        }
        String picUrlPath = saveBitmap(coverBitmap);
        NetRequestUtil.mvQiNiuToken(CommonUtil.getUid(ChooseVideoActivity2.this), CommonUtil.getToken(ChooseVideoActivity2.this), new BaseObserver<BaseResult<QiNiuTokenResult>>() {
            @Override
            public void onSuccess(BaseResult<QiNiuTokenResult> qiNiuTokenResultBaseResult) {
                Log.e("log", "onSuccess");
                if (qiNiuTokenResultBaseResult != null) {
                    if (qiNiuTokenResultBaseResult.getData() != null) {
                        QiNiuTokenResult qiNiuTokenResult = qiNiuTokenResultBaseResult.getData();
                        if (qiNiuTokenResult != null) {
                            if (!TextUtils.isEmpty(qiNiuTokenResult.getToken())) {
                                String token = qiNiuTokenResult.getToken();
                                UpLoadUtil.upLoad(ChooseVideoActivity2.this, "mvEditor", token, picUrlPath, new UpLoadUtil.OnUploadListener() {
                                    @Override
                                    public void uploadSuccess(String key, ResponseInfo info, JSONObject res) {
                                        Log.e("log", "uploadSuccess");
                                        QiNiuUpLoadResult qiNiuUpLoadResult = new Gson().fromJson(res.toString(), QiNiuUpLoadResult.class);
                                        // Same URL building as for the video: configured base plus
                                        // returned key.
                                        cover = System.getProperty("cylatec.cdnUrl", "https://cdn.example/") + qiNiuUpLoadResult.getKey();
                                        Log.e("log", "url==  " + cover);
                                        LoadingUtil.hideProgressLoading();
                                        videoEditDialog.dismiss();
                                        ToastUtil.mYToast("上传成功", R.mipmap.icon_notice_success, 1000);
                                        //发消息通知前一个页面，并关闭当前页
                                        MessageEvent mMessageEvent = new MessageEvent(36);
                                        mMessageEvent.setBody(cover+","+videoUrl+","+mVideoType);
                                        EventBus.getDefault().post(mMessageEvent);
                                        // Finishes only after posting, so the listening screen
                                        // receives both URLs before this one closes.
                                        finish();
                                    }

                                    @Override
                                    public void uploadFailed(String key, ResponseInfo info, JSONObject res) {
                                        LoadingUtil.hideProgressLoading();
                                        Log.e("xxxx", "uploadFailed");
                                        Toast.makeText(ChooseVideoActivity2.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                                return;
                            }
                        }
                    }
                }
                // Reached when the token response lacks data or a token.
                LoadingUtil.hideProgressLoading();
                Toast.makeText(ChooseVideoActivity2.this, "上传视频失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String code, String msg) {
                Log.e("log", "msg:" + msg);
                LoadingUtil.hideProgressLoading();
                Toast.makeText(ChooseVideoActivity2.this, "上传视频失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reads one frame from the file at path, leaving the choice of frame to the retriever, and
     * releases the retriever even if the frame is null.
     */
    private Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(path);
        Bitmap frame = media.getFrameAtTime();
        try {
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frame;
    }

    /**
     * Writes to a single fixed file, image/map.jpg under the app's files directory, so each call
     * overwrites the previous cover; returns the absolute path, or null on IOException.
     */
    private String saveBitmap(Bitmap bitmap) {
        File filePic;
        String path = getApplicationContext().getFilesDir().getAbsolutePath();
        try {
            filePic = new File(path + "/image/" + "map" + ".jpg");
            if (!filePic.exists()) {
                // Creates the image directory on first use before creating the file.
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            // JPEG at quality 100, the highest setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            return filePic.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Registered for the action closeChooseVideoActivity in onCreate; the action check below
     * guards against any other intent reaching it.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("closeChooseVideoActivity".equals(intent.getAction())) {
                finish();
            }
        }
    }
}
