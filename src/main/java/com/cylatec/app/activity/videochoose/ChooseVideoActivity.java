/*
 * Lists the MP4 videos in device storage, lets the user trim one, transcodes it and uploads the
 * clip and a cover image, then posts both addresses on the EventBus. A pool thread (run) queries
 * the MediaStore and fills mAllVideo and mAllAlbum, then posts the grid and album list to the main
 * thread. Picking a video of at least 5 seconds opens VideoEditDialog, whose callback calls
 * getCrop. Mp4Composer writes the trimmed file to urls and reports back through mHandler1. On
 * success uploadVideo runs, then uploadTheFirstFrameOfTheVideo, which sends a MessageEvent and
 * finishes the activity.
 */
package com.cylatec.app.activity.videochoose;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daasuu.mp4compose.composer.Mp4Composer;
import com.google.gson.Gson;
import com.cylatec.app.R;
import com.cylatec.app.adapter.VideoSelectAdapter;
import com.cylatec.app.bean.AlbumInfo;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.VideoBean;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.QiNiuUpLoadResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.GridSpaceDecoration;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.SharedPreferencesUtils;
import com.cylatec.app.util.StatusBarUtil;
import com.cylatec.app.util.ThreadPoolManager;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.cylatec.app.widget.dialog.CommonDialog;
import com.cylatec.app.widget.dialog.VideoEditDialog;
import com.qiniu.android.http.ResponseInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description : 视频选择页
 */
public class ChooseVideoActivity extends AppCompatActivity implements Runnable, View.OnClickListener {

    /**
     * Intent extra key; its string value is kept in mVideoType and becomes the last part of the
     * EventBus body after a successful upload.
     */
    public static String INTENT_NAME_VIDEO_TYPE = "mVideoType";

    private RecyclerView mChooseImageGridview;
    private VideoSelectAdapter mAdapter;
    /**
     * Filled by run() on a pool thread and read on the main thread only after the posted runnable;
     * each accepted video is in this list once and also in its folder's list in mAllAlbum.
     */
    private final ArrayList<VideoBean> mAllVideo = new ArrayList<>();
    /**
     * Keyed by the parent folder's name only, so folders with the same name at different paths
     * share one list.
     */
    private final HashMap<String, List<VideoBean>> mAllAlbum = new HashMap<>();
    //相册数据源
    private ArrayList<AlbumInfo> data;
    private TextView mTvChooseImgAll;
    private TextView mChooseImageTitleText;
    private TextView mTvChooseImgCancel;
    /**
     * urls is the trimmed output file written by getCrop and read by both upload steps; videoUrl
     * and cover hold the CDN addresses joined into the final event body.
     */
    private String videoUrl;
    private String urls;
    private String cover;
    private String mVideoType;
    /**
     * Cover chosen in the edit dialog; when it is null, uploadTheFirstFrameOfTheVideo grabs a
     * frame from the trimmed file instead.
     */
    private Bitmap coverBitmap;
    /**
     * Kept as a field so mHandler1 and onDestroy can cancel the running transcode.
     */
    private Mp4Composer mp4Composer;

    /**
     * Kept as a field so the upload success path and the error dialog can dismiss it.
     */
    private VideoEditDialog videoEditDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_video2);
        initView();
        StatusBarUtil.setStatusBarTransparent(this);
        // If the extra is missing this is null, and string concatenation later writes "null" into
        // the event body.
        mVideoType = getIntent().getStringExtra(INTENT_NAME_VIDEO_TYPE);

        mTvChooseImgAll.setOnClickListener(this);
        mTvChooseImgCancel.setOnClickListener(this);
    }

    private void initView() {
        //初始化相册名称
        mTvChooseImgAll = (TextView) findViewById(R.id.tv_chooseImg_all);
        mChooseImageTitleText = (TextView) findViewById(R.id.choose_image_title_text);
        mTvChooseImgCancel = (TextView) findViewById(R.id.tv_chooseImg_cancel);
        //初始化网格控件
        mChooseImageGridview = (RecyclerView) findViewById(R.id.choose_video_gridview);

        // This loading view is hidden only at the end of the main-thread runnable posted by run().
        LoadingUtil.showLoading(this);

        mAdapter = new VideoSelectAdapter(this, new ArrayList<VideoBean>());

        mChooseImageGridview.setLayoutManager(new GridLayoutManager(this, 3));
        mChooseImageGridview.setAdapter(mAdapter);
        mChooseImageGridview.setItemAnimator(null);
        //设置item的间隔
        mChooseImageGridview.addItemDecoration(new GridSpaceDecoration(5));
        mAdapter.setOnOneChooseListener(new VideoSelectAdapter.OnOneChooseListener() {
            @Override
            public void onOneChoose() {
                // The path the adapter recorded for the tapped item; the retriever reads its
                // metadata directly from that file.
                String imagePath = mAdapter.mSelectedPath;
                Log.e("log", "imagePath:" + imagePath);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(imagePath);

                // extractMetadata returns strings, and Float.parseFloat throws on a null value, so
                // a file missing any of these keys ends this callback with an exception.
                float rotation = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

                //视频时长( ms)
                float duration = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

                float width = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                float height = Float.parseFloat(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                releaseRetriever(mmr);

                Log.e("log", "视频时长=" + duration + " 视频方向=" + rotation + " 宽度=" + width + " 高度=" + height);
                // The duration is in milliseconds, so a 4.2 s clip (4200) is rejected with a toast
                // and 5000 or more opens the dialog.
                if (duration < 5 * 1000) {
                    Toast.makeText(ChooseVideoActivity.this, "请选择5秒以上的视频素材", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The dialog's callback supplies the trim start and end, the path to transcode and
                // an optional cover bitmap.
                videoEditDialog = new VideoEditDialog(ChooseVideoActivity.this, imagePath);
                videoEditDialog.show();
                videoEditDialog.onVideoEditClickListener(new VideoEditDialog.OnVideoEditClickListener() {
                    @Override
                    public void onVideoEditClick(long mStart, long mEnd, String mIntentStr, Bitmap bitmap) {
                        LoadingUtil.showProgressLoading(ChooseVideoActivity.this, "视频处理中", -1);
                        //获取视频封面图
                        coverBitmap = bitmap;
                        // width and height are the stored frame size read above. A 90 or 270 degree
                        // rotation swaps them for the portrait or landscape choice in getCrop.
                        boolean rotated = rotation == 90 || rotation == 270;
                        getCrop(mStart, mEnd, mIntentStr, rotated ? height : width, rotated ? width : height);

                    }
                });
            }
        });
        //开启线程，加载媒体资源数据
        ThreadPoolManager.getInstance().execute(this);
    }

    @Override
    public void run() {
        // Both collections are cleared first, so a repeated scan rebuilds them instead of adding
        // duplicates.
        mAllAlbum.clear();
        mAllVideo.clear();
        Uri videoUri = MediaStore.Files.getContentUri(
                "external");
        ContentResolver mContentResolver = getContentResolver();
        // Asks for every file whose media type is video and whose size is above 0, newest
        // modification first, so the first entry of each list is its most recent video.
        Cursor query = mContentResolver.query(
                videoUri,
                new String[]{
                        MediaStore.Files.FileColumns._ID + "",//0
                        MediaStore.Files.FileColumns.DATA + "",//1
                        MediaStore.Files.FileColumns.DISPLAY_NAME + "",//2
                        MediaStore.Video.Media.DATE_MODIFIED + "",//3
                        MediaStore.Files.FileColumns.MIME_TYPE + "",//4
                        MediaStore.Video.Media.WIDTH + "",//5
                        MediaStore.Video.Media.HEIGHT + "",//6
                        MediaStore.Video.Media.SIZE + "",//7
                        MediaStore.Video.Media.DURATION + "",//8
                },
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" + " AND " + MediaStore.MediaColumns.SIZE + ">0",
                new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)},
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC");

        if (query != null) {
            // An empty cursor skips the loop, leaving both collections empty, and the posted
            // runnable then shows "暂无内容".
            if (query.moveToFirst()) {
                int indexData = query.getColumnIndex(MediaStore.Video.Media.DATA);
                int indexMine = query.getColumnIndex(MediaStore.Video.Media.MIME_TYPE);
                int indexSize = query.getColumnIndex(MediaStore.Video.Media.SIZE);
                int indexDuration = query.getColumnIndex(MediaStore.Video.Media.DURATION);
                int indexWidth = query.getColumnIndex(MediaStore.Video.Media.WIDTH);
                int indexHeight = query.getColumnIndex(MediaStore.Video.Media.HEIGHT);
                // A continue inside this do-while jumps to the moveToNext() condition, so skipped
                // rows still advance the cursor.
                do {
                    long duration = query.getLong(indexDuration);
                    long fileSize = query.getLong(indexSize);
                    String mineType = query.getString(indexMine);
                    //获取路径
                    String path = query.getString(indexData);
                    if (TextUtils.isEmpty(path) || TextUtils.isEmpty(mineType)) {
                        continue;
                    }
                    // Only the "video/mp4" MIME type passes; the toast posted later tells the user
                    // that other formats were filtered.
                    if (!"video/mp4".equals(mineType))
                        continue;
                    File file = new File(path);
                    if (!file.exists() || !file.isFile()) continue;
                    //获取父文件
                    File parentFile = file.getParentFile();
                    if (parentFile == null) continue;
                    String dirName = parentFile.getName();
                    //通过父文件名称，从集合中获取当前父文件下对应的视频集合
                    List<VideoBean> strings = mAllAlbum.get(dirName);
                    if (strings == null) {
                        strings = new ArrayList<>();
                        mAllAlbum.put(dirName, strings);
                    }
                    // Width and height come from the MediaStore row; the tap handler reads them
                    // again from the file with the retriever.
                    int width = query.getInt(indexWidth);
                    int height = query.getInt(indexHeight);

                    VideoBean mVideoInfo = new VideoBean(path, width, height, duration, fileSize);
                    strings.add(mVideoInfo);
                    mAllVideo.add(mVideoInfo);
                } while (query.moveToNext());
            }
            query.close();
        }

        // Adapter and view updates must run on the main looper, so they are posted there with the
        // activity as the token.
        new Handler(Looper.getMainLooper()).postAtTime(new Runnable() {
            @Override
            public void run() {
                mChooseImageGridview.scrollToPosition(0);
                mAdapter.setData(mAllVideo);
                // This toast appears after every scan, even if nothing was filtered.
                ToastUtil.mYToast("已过滤不支持的视频格式文件", R.mipmap.icon_notice_warning, 100);
                if (mAllVideo.isEmpty()) {
                    mChooseImageTitleText.setText("暂无内容");
                } else {
                    mChooseImageTitleText.setText("所有视频");
                    //构建相册列表数据，"所有视频"放在首位
                    int allSize = 0;
                    // One extra slot is reserved for the "所有视频" entry inserted at index 0 below.
                    data = new ArrayList<>(mAllAlbum.size() + 1);
                    // HashMap iteration order is unspecified, so folder albums come in no fixed
                    // order.
                    for (String mDirName : mAllAlbum.keySet()) {
                        List<VideoBean> mVideos = mAllAlbum.get(mDirName);
                        if (mVideos == null || mVideos.isEmpty()) continue;
                        int mSize = mVideos.size();
                        allSize += mSize;
                        // The selected flag compares list references, so it is true only when the
                        // adapter holds that exact list object.
                        AlbumInfo mAlbumInfo =
                                new AlbumInfo(mVideos.get(0).getVideoPath(), mDirName, String.format("共 %d 个", mVideos.size()), mAdapter.getData() == mVideos);
                        data.add(mAlbumInfo);
                    }
                    // mAllVideo is non-empty in this branch, so get(0) is valid; its newest video
                    // becomes the cover of the "所有视频" entry.
                    AlbumInfo mVideoInfo = new AlbumInfo(mAllVideo.get(0).getVideoPath(), "所有视频", String.format("共 %d 个", allSize), mAdapter.getData() == mAllVideo);
                    data.add(0, mVideoInfo);
                }
                LoadingUtil.hideLoading();
            }
        }, this, 500);
    }

    @Override
    public void onClick(View view) {
        if (view == mTvChooseImgAll) {
            // The album list reaches VideoFolderActivity through preferences as JSON; if the scan
            // found nothing, data is null and Gson writes "null". Request code 100 is matched in
            // onActivityResult.
            SharedPreferencesUtils.setParam(this, "videoFolderStr", new Gson().toJson(data));
            Intent mIntent = new Intent(this, VideoFolderActivity.class);
            startActivityForResult(mIntent, 100);
        } else if (view == mTvChooseImgCancel) {
            finish();
        }
    }

    /**
     * Trims mIntentStr to the range mShearStart to mShearEnd and writes it next to the source. For
     * example "/x/a.mp4" becomes "/x/acrop.mp4". A path with no dot makes lastIndexOf return -1
     * and substring throw.
     */
    private void getCrop(long mShearStart, long mShearEnd, String mIntentStr, float width, float height) {
        //加上crop.mp4表示把剪辑过的视频生成到这个路径这个文件
        String path = mIntentStr.substring(0, mIntentStr.lastIndexOf("."));

        //路径
        urls = path + "crop.mp4";

        mp4Composer = new Mp4Composer(mIntentStr, urls);
        // Requests an output bitrate of 3,000,000 for the encoded video.
        mp4Composer.videoBitrate(3000000);

        //剪辑视频开始时间和结束时间
        mp4Composer.clip(mShearStart, mShearEnd);

        //输出尺寸：竖屏视频720x1280，否则1280x720
        if (width < height) {
            // Portrait input such as 1080x1920 gives 720x1280; landscape and square input, e.g.
            // 1920x1080 or 1080x1080, fall to the else branch and give 1280x720.
            mp4Composer.size(720, 1280);
        } else {
            mp4Composer.size(1280, 720);
        }

        // Only completion and failure are handled; each hands off to mHandler1 with message what 1
        // or 2, so the follow-up work runs on the handler's thread.
        mp4Composer.listener(new Mp4Composer.Listener() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onCompleted() {
                Message message = new Message();
                message.what = 1;
                mHandler1.sendMessage(message);
            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onFailed(Exception exception) {
                Log.e("log", "clip onFailed", exception);
                Message message = new Message();
                message.what = 2;
                mHandler1.sendMessage(message);
            }
        });
        // start() returns at once; the result arrives through the listener above.
        mp4Composer.start();
    }

    /**
     * First stage of the upload chain: fetch an upload token, upload the trimmed file at urls,
     * then start the cover upload. Every failure branch hides the progress view and shows the same
     * toast.
     */
    private void uploadVideo() {
        LoadingUtil.showProgressLoading(this, "视频上传中", -1);
        NetRequestUtil.mvQiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this),
                new BaseObserver<BaseResult<QiNiuTokenResult>>() {
                    @Override
                    public void onSuccess(BaseResult<QiNiuTokenResult> resultBaseResult) {
                        Log.e("log", "onSuccess");
                        // A missing result or data and an empty token are each treated as failure,
                        // so later code can assume a usable token.
                        if (resultBaseResult == null || resultBaseResult.getData() == null) {
                            LoadingUtil.hideProgressLoading();
                            Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        QiNiuTokenResult qiNiuTokenResult = resultBaseResult.getData();
                        if (qiNiuTokenResult == null || TextUtils.isEmpty(qiNiuTokenResult.getToken())) {
                            LoadingUtil.hideProgressLoading();
                            Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String token = qiNiuTokenResult.getToken();
                        UpLoadUtil.upLoad(ChooseVideoActivity.this, "mvEditor", token, urls, new UpLoadUtil.OnUploadListener() {
                            @Override
                            public void uploadSuccess(String key, ResponseInfo info, JSONObject response) {
                                Log.e("log", "uploadSuccess");
                                QiNiuUpLoadResult upLoadResult = new Gson().fromJson(response.toString(), QiNiuUpLoadResult.class);
                                // The public address is the "cylatec.cdnUrl" system property, or
                                // the default prefix when it is unset, followed by the key
                                // returned in the upload response.
                                videoUrl = System.getProperty("cylatec.cdnUrl", "https://media-cdn.example/") + upLoadResult.getKey();
                                Log.e("log", "url==  " + videoUrl);
                                // The cover upload starts only after the video succeeds, so
                                // videoUrl is always set before the event body is built.
                                uploadTheFirstFrameOfTheVideo();
                            }

                            @Override
                            public void uploadFailed(String key, ResponseInfo info, JSONObject response) {
                                LoadingUtil.hideProgressLoading();
                                Log.e("xxxx", "uploadFailed");
                                Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Log.e("log", "msg:" + msg);
                        LoadingUtil.hideProgressLoading();
                        Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Second stage: saves coverBitmap as a JPEG, requests its own token and uploads the image; on
     * success it builds the event and closes the activity.
     */
    private void uploadTheFirstFrameOfTheVideo() {
        //上传视频第一帧
        if (coverBitmap == null) {
            coverBitmap = getVideoThumb(urls);
        }

        // saveBitmap returns null if writing the file fails.
        String path = saveBitmap(coverBitmap);

        NetRequestUtil.mvQiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this),
                new BaseObserver<BaseResult<QiNiuTokenResult>>() {
                    @Override
                    public void onSuccess(BaseResult<QiNiuTokenResult> resultBaseResult) {
                        Log.e("log", "onSuccess");
                        if (resultBaseResult == null || resultBaseResult.getData() == null) {
                            LoadingUtil.hideProgressLoading();
                            Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        QiNiuTokenResult qiNiuTokenResult = resultBaseResult.getData();
                        if (qiNiuTokenResult == null || TextUtils.isEmpty(qiNiuTokenResult.getToken())) {
                            LoadingUtil.hideProgressLoading();
                            Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String token = qiNiuTokenResult.getToken();
                        // Same token checks as the video stage, but this upload sends the saved
                        // JPEG path.
                        UpLoadUtil.upLoad(ChooseVideoActivity.this, "mvEditor", token, path, new UpLoadUtil.OnUploadListener() {
                            @Override
                            public void uploadSuccess(String key, ResponseInfo info, JSONObject response) {
                                Log.e("log", "uploadSuccess");
                                QiNiuUpLoadResult upLoadResult = new Gson().fromJson(response.toString(), QiNiuUpLoadResult.class);
                                cover = System.getProperty("cylatec.cdnUrl", "https://media-cdn.example/") + upLoadResult.getKey();
                                Log.e("log", "url==  " + cover);
                                LoadingUtil.hideProgressLoading();

                                // The edit dialog closes only after both uploads succeed; on
                                // failure it stays open.
                                videoEditDialog.dismiss();

                                ToastUtil.mYToast("上传成功", R.mipmap.icon_notice_success, 1000);

                                // Event code 36 carries "cover,videoUrl,videoType" in that order,
                                // joined with commas.
                                MessageEvent event = new MessageEvent(36);
                                event.setBody(cover + "," + videoUrl + "," + mVideoType);
                                EventBus.getDefault().post(event);

                                // The activity finishes right after the event is posted, and
                                // mp4Composer is cancelled in onDestroy.
                                finish();
                            }

                            @Override
                            public void uploadFailed(String key, ResponseInfo info, JSONObject response) {
                                LoadingUtil.hideProgressLoading();
                                Log.e("xxxx", "uploadFailed");
                                Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        Log.e("log", "msg:" + msg);
                        LoadingUtil.hideProgressLoading();
                        Toast.makeText(ChooseVideoActivity.this, "上传视频失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Created during construction on the main thread, so it runs the transcode results there: what
     * 1 starts the upload and what 2 shows the unsupported-format dialog.
     */
    private Handler mHandler1 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The processing progress view is hidden first in both cases; uploadVideo then shows
            // its own "视频上传中" progress.
            LoadingUtil.hideProgressLoading();
            switch (msg.what) {
                case 1:
                    uploadVideo();
                    break;
                case 2:
                    // Cancels the composer that reported failure before showing the error dialog,
                    // whose confirm button also closes the edit dialog.
                    mp4Composer.cancel();
                    CommonDialog commonDialog = new CommonDialog(ChooseVideoActivity.this);
                    commonDialog.setCanceledOnTouchOutside(true);
                    commonDialog.setTitleText("提示").
                            setDesText("出错了，暂不支持此格式").
                            setConfirmText("关闭")
                            .setOnConFirmClickListener(new CommonDialog.OnConFirmClickListener() {
                                @Override
                                public void onClick() {
                                    videoEditDialog.dismiss();
                                }
                            }).setConfirmTextColor(R.color.red_ed5566).show();
                    break;
            }
        }
    };

    /**
     * Uses the retriever's no-argument getFrameAtTime(), which returns a frame the retriever
     * chooses; called on the trimmed file when the dialog gave no cover.
     */
    private Bitmap getVideoThumb(String url) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(url);
        Bitmap frame = media.getFrameAtTime();
        releaseRetriever(media);
        return frame;
    }

    /**
     * Any exception from release() is logged and swallowed, so callers never need their own try
     * block.
     */
    private void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes bm as a JPEG at quality 100 to files/image/map.jpg in app storage and returns its
     * absolute path, or null on IOException.
     */
    private String saveBitmap(Bitmap bm) {
        String path = getApplicationContext().getFilesDir().getAbsolutePath();
        File f = null;
        try {
            // The name is fixed, so each call overwrites the previous cover file.
            f = new File(path + "/image/" + "map.jpg");
            if (!f.exists()) {
                f.getParentFile().mkdirs();
                f.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(f);
            // compress writes the whole image into the stream before flush and close.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return f.getAbsolutePath();
    }

    /*
     * Activity 生命周期方法==========================================
     * */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any transcode still running when the activity is destroyed.
        if (mp4Composer != null) {
            mp4Composer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result Intent, e.g. when the folder page is closed with back, leaves the grid
        // unchanged.
        if (data == null) return;
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String name = data.getStringExtra("name");
            mChooseImageGridview.scrollToPosition(0);
            // "所有视频" selects the full list; any other name is looked up as a folder key in
            // mAllAlbum.
            if ("所有视频".equals(name)) {
                mAdapter.setData(mAllVideo);
            } else {
                // A name that is not a key in mAllAlbum passes null to the adapter.
                mAdapter.setData(mAllAlbum.get(name));
            }
            mChooseImageTitleText.setText(name);
        }
    }
}
