/*
 * Runs an editor screen for an MV work: it fetches the work's scenes and music from the server and
 * makes sure the template archive is cached and unzipped. It then copies the template into a
 * per-work folder (oldResourcePath) and a working "temp" folder (resourcePath). The working
 * data.json becomes json and plays as a looping Lottie animation, with an optional video.mp4 and
 * an MP3 player kept in step through two seek bars. Text edits and seeks arrive as EventBus
 * messages and cropped images as a local broadcast; each rebuilds the animation. Saving writes
 * json back, posts the scene list and copies the working folder over the per-work folder.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.activity.editor.MusicEditActivity;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.activity.imgchoose.MvChooseImageActivity;
import com.cylatec.app.activity.mine.NoAdActivity;
import com.cylatec.app.activity.mveditor.adapter.MvDataAdapter;
import com.cylatec.app.activity.mveditor.bean.ChangeTextBean;
import com.cylatec.app.activity.mveditor.bean.NeedDownImgBean;
import com.cylatec.app.activity.work.CouponJiHuoActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.base.Constants;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.bean.MvEditBean;
import com.cylatec.app.bean.result.CouponResult;
import com.cylatec.app.bean.result.QiNiuTokenResult;
import com.cylatec.app.bean.result.QiNiuUpLoadResult;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.EasyAES;
import com.cylatec.app.util.FileUtil;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.MP3Player;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.UmEventUtil;
import com.cylatec.app.util.UpLoadUtil;
import com.cylatec.app.util.ZipProgressUtil;
import com.cylatec.app.widget.LinearLayoutManagerWrap;
import com.cylatec.app.widget.dialog.CommonNoTitleDialog;
import com.cylatec.app.widget.dialog.ToastDialog;
import com.qiniu.android.http.ResponseInfo;
import com.yalantis.ucrop.model.CutInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * MV编辑页面
 */
public class MvEditorActivity extends BaseActivity {
    /**
     * Shown in initView with the export icon; its click runs the export flow in onClick.
     */
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_pre_close)
    ImageView iv_pre_close;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_shuiyin)
    ImageView iv_shuiyin;
    /**
     * Holds the animation and video; its height is 9/16 of the screen width in portrait and
     * MATCH_PARENT in full-screen.
     */
    @BindView(R.id.fl_mv)
    FrameLayout fl_mv;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.iv_moRenTu)
    ImageView iv_moRenTu;
    @BindView(R.id.iv_bigPlay)
    ImageView iv_bigPlay;
    @BindView(R.id.tv_musicSet)
    TextView tv_musicSet;
    @BindView(R.id.iv_smallPlay)
    ImageView iv_smallPlay;
    @BindView(R.id.iv_fullSmallPlay)
    ImageView iv_fullSmallPlay;
    /**
     * Progress is written as the animated fraction times 1000 and read back divided by 1000, so
     * the bar position and the animation fraction map one to one.
     */
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_currentTime)
    TextView tv_currentTime;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.rc_data)
    RecyclerView rc_data;
    /**
     * Full-screen twin of seek; both bars are moved together and share seekPrecent.
     */
    @BindView(R.id.fullSeek)
    SeekBar fullSeek;
    @BindView(R.id.tv_fullCurrentTime)
    TextView tv_fullCurrentTime;
    @BindView(R.id.tv_fullDuration)
    TextView tv_fullDuration;
    @BindView(R.id.iv_noFull)
    ImageView iv_noFull;
    @BindView(R.id.view_bg)
    View view_bg;
    @BindView(R.id.ll_fullControl)
    LinearLayout ll_fullControl;
    /**
     * Its visibility doubles as the full-screen flag: GONE means full-screen mode, which
     * onBackPressed checks before deciding to leave.
     */
    @BindView(R.id.ll_noMvArea)
    LinearLayout ll_noMvArea;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.fl_actionBar)
    FrameLayout fl_actionBar;
    /**
     * Number of images downLoadImg waits for before it copies the per-work folder to the working
     * folder and reloads.
     */
    private int needDownTime;

    /**
     * Work id from the intent; it also names the cache folders zip/<videoId>/ and
     * zip/<videoId>temp/.
     */
    private String videoId;
    /**
     * Template archive URL; its last path segment names the cached zip file and, without ".zip",
     * the unzipped template folder.
     */
    private String downLoadUrl;
    /**
     * Working folder zip/<videoId>temp/ that the animation fonts, the video, the crops and every
     * save use.
     */
    private String resourcePath;
    /**
     * Per-work folder zip/<videoId>/; a save deletes it and copies resourcePath over it.
     */
    private String oldResourcePath;
    /**
     * Text handed to the Lottie factory: data.json after EasyAES.decryptString, then edited by
     * string replacement; saveToSDCard writes it back.
     */
    private String json;
    /**
     * Raw data.json contents as read from disk, before EasyAES.decryptString.
     */
    private String oriJson;
    /**
     * Animation length in ms, set in onAnimationStart; it stays 0 until the first play, which the
     * play buttons use to tell that loading still has to run.
     */
    private long duration;
    /**
     * Mirrors the play/pause icons; toggled by the play buttons, the animation click and onPause.
     */
    private boolean isPlaying;
    private MvDataAdapter mvDataAdapter;
    private List<MvEditBean.SceneDataBean> sceneDataBeanList = new ArrayList<>();
    /**
     * Request codes matched in onActivityResult; only the music code changes state there.
     */
    public static int REQUEST_CODE_CHOOSEIMG = 1;
    public static int REQUEST_CODE_CHOOSE_MUSIC = 2;
    /**
     * Music length in ms from the prepared callback; used to wrap or scale the music position when
     * seeking.
     */
    private int mp3Length; //音乐的时长
    private MediaPlayer mPlayer;
    private MP3Player mp3Player; //音乐播放器
    private Mp3Bean mp3CurrentBean; //当前的mp3数据
    /**
     * Length of video.mp4 in ms, set when the VideoView is prepared; seeks scale it by the seek
     * fraction.
     */
    private int videoDuration; //视频时长
    /**
     * Last seek bar position as a fraction, e.g. progress 250 gives 0.25; applied to animation,
     * video and music when the finger lifts.
     */
    private float seekPrecent; //动画拖动的百分比
    /**
     * True while a finger is on a seek bar, so animation updates stop moving the bars under it.
     */
    private boolean isSeekTrack;
    /**
     * Portrait height of fl_mv, kept so leaving full-screen can restore it.
     */
    private int oldHeight;
    private String moRenImgUrl;

    /**
     * Image file paths the Lottie image delegate searches by file name; filled from the first
     * composition and replaced entry by entry when crops arrive.
     */
    private List<CutInfo> imgPathList = new ArrayList<>(); //裁切图片集合
    /**
     * Uploads finished in the current crop batch; compared with needUpTime on the UI thread to
     * hide the loading dialog.
     */
    private int time = 0;
    /**
     * Size of the current crop batch, set by the broadcast receiver.
     */
    private int needUpTime = 0;
    /**
     * 60-second fallback started with each crop batch that hides loading and refreshes the list;
     * cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    /**
     * Lets playAnimation pause and show the cover only on the first composition load.
     */
    private boolean firstPlay = true;
    /**
     * Lets the video pause right after its first prepare only.
     */
    private boolean videoFirstPlay = true;

    /**
     * From the intent; when true and the per-work folder is absent or empty, it is rebuilt from
     * the server's scene data through initNoResourceCondition.
     */
    private boolean isEditAgain;

    @Override
    public int setLayout() {
        return R.layout.activity_mv_editor;
    }

    /**
     * Static handle on the live screen, set in onCreate and cleared in onDestroy.
     */
    public static MvEditorActivity instance;

    /**
     * initView runs before initData so the adapter exists when the async scene list arrives; the
     * "multiImgCutSuccess" receiver registered here is unregistered in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        if (getIntent() != null) {
            videoId = getIntent().getStringExtra("videoId");
            downLoadUrl = getIntent().getStringExtra("downLoadUrl");
            isEditAgain = getIntent().getBooleanExtra("isEditAgain", false);
        }
        initView();
        initData();
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("multiImgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    //初始化Scene图片数据
    private void initSceneData(ArrayList<CutInfo> multiCutImgPath) {
        if (multiCutImgPath != null && sceneDataBeanList.size() >= 0) {
            //更新选中标记
            for (int i = 0; i < sceneDataBeanList.size(); i++) {
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(i).getScene();
                for (MvEditBean.SceneDataBean.SceneBean sceneBean : sceneBeanList) {
                    sceneBean.setChoosed(false);
                }
            }

            //更新图片地址
            List<MvEditBean.SceneDataBean.SceneBean> cutSceneBeanList = new ArrayList<>();
            for (int i = 0; i < multiCutImgPath.size(); i++) {
                long sceneId = multiCutImgPath.get(i).getId();
                String path = multiCutImgPath.get(i).getCutPath();
                int targetWidth = multiCutImgPath.get(i).getImgTargetWidth();
                int targetHeight = multiCutImgPath.get(i).getImgTargetHeight();
                for (int j = 0; j < sceneDataBeanList.size(); j++) {
                    List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(j).getScene();
                    for (MvEditBean.SceneDataBean.SceneBean sceneBean : sceneBeanList) {
                        if (sceneId == sceneBean.getId()) {
                            sceneBean.setCutPath(path);
                            sceneBean.setScaleWidth(multiCutImgPath.get(i).getImageWidth());
                            sceneBean.setTargetWidth(targetWidth);
                            sceneBean.setTargetHeight(targetHeight);
                            cutSceneBeanList.add(sceneBean);
                        }
                    }
                }
            }
            //将裁切的图片拷贝到临时文件夹
            for (int i = 0; i < cutSceneBeanList.size(); i++) {
                MvEditBean.SceneDataBean.SceneBean sceneBean = cutSceneBeanList.get(i);
                // Position in cutSceneBeanList; only position 0 marks its scene as chosen, and the
                // same position indexes multiCutImgPath for the sizes stored in imgPathList.
                int finalI = i;
                FileUtil.copyFile(sceneBean.getCutPath(), resourcePath + "/images/", sceneBean.getName(), new FileUtil.CopyFileListener() {
                    @Override
                    public void onSuccess() {
                        String path = resourcePath + "/images/" + sceneBean.getName();
                        Bitmap bitmap = null;
                        try {
                            FileInputStream fileInputStream = new FileInputStream(path);
                            bitmap = BitmapFactory.decodeStream(fileInputStream);
                            try {
                                fileInputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // Only paths containing videoId are scaled, which covers files under
                            // the working folder since its name is built from videoId. Both axes
                            // use targetWidth / scaleWidth, keeping the aspect ratio: a crop 1080
                            // wide with target 540 gives 0.5, so a 1080x720 bitmap becomes
                            // 540x360. The float cast comes before the division, so the factor is
                            // not truncated.
                            if (path.contains(videoId)) {
                                Matrix matrix = new Matrix();
                                matrix.postScale((float) sceneBean.getTargetWidth() / sceneBean.getScaleWidth(), (float) sceneBean.getTargetWidth() / sceneBean.getScaleWidth());
                                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        // The scaled bitmap overwrites the same file, so the upload and the
                        // animation read identical pixels.
                        bitmapToImg(bitmap, path);
                        //上传缩放后的图片到七牛
                        mvQiNiuToken(path, sceneBean, sceneBean.getTargetWidth(), sceneBean.getTargetHeight());
                        if (finalI == 0) {
                            sceneBean.setChoosed(true);
                        }
                        //更新裁切图数组
                        for (int i = 0; i < imgPathList.size(); i++) {
                            if (imgPathList.get(i).getCutPath().contains(sceneBean.getName())) {
                                imgPathList.remove(i);
                                CutInfo cutInfo = new CutInfo();
                                cutInfo.setCutPath(resourcePath + "/images/" + sceneBean.getName());
                                cutInfo.setImageWidth(multiCutImgPath.get(finalI).getImageWidth());
                                cutInfo.setImageHeight(multiCutImgPath.get(finalI).getImageHeight());
                                cutInfo.setImgTargetWidth(multiCutImgPath.get(finalI).getImgTargetWidth());
                                cutInfo.setImgTargetHeight(multiCutImgPath.get(finalI).getImgTargetHeight());
                                imgPathList.add(i, cutInfo);
                            }
                        }
                    }
                });
            }
            // Shows the cleared and updated marks at once; the upload callback refreshes again
            // when the whole batch is uploaded.
            mvDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取七牛云token上传图片
     *
     * @param path          上传图片地址
     * @param sceneBean     场景数据
     * @param withImage1    图片输出宽度
     * @param heightImage1  图片输出高度
     */
    private void mvQiNiuToken(String path, MvEditBean.SceneDataBean.SceneBean sceneBean, int withImage1, int heightImage1) {
        LoadingUtil.showLoading(this);
        NetRequestUtil.mvQiNiuToken(CommonUtil.getUid(this), CommonUtil.getToken(this), new BaseObserver<BaseResult<QiNiuTokenResult>>() {
            @Override
            public void onSuccess(BaseResult<QiNiuTokenResult> qiNiuTokenResultBaseResult) {
                // A null result or empty token ends this image's upload without a callback; the
                // 60-second batch timer then hides the loading dialog.
                if (qiNiuTokenResultBaseResult == null || qiNiuTokenResultBaseResult.getData() == null) {
                    return;
                }
                QiNiuTokenResult data = qiNiuTokenResultBaseResult.getData();
                if (data == null || TextUtils.isEmpty(data.getToken())) {
                    return;
                }

                String token = data.getToken();
                UpLoadUtil.upLoad(MvEditorActivity.this, "mvEditor", token, path, new UpLoadUtil.OnUploadListener() {
                    @Override
                    public void uploadSuccess(String key, ResponseInfo info, JSONObject response) {
                        // Counted before switching threads; with needUpTime 3, the third success
                        // hides the loading dialog and refreshes the list.
                        time++;
                        QiNiuUpLoadResult qiNiuUpLoadResult = new Gson().fromJson(response.toString(), QiNiuUpLoadResult.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (time == needUpTime) {
                                    LoadingUtil.hideLoading();
                                    mvDataAdapter.notifyDataSetChanged();
                                }
                                // The stored imgSrc is what initNoResourceCondition downloads
                                // again when a per-work folder has to be rebuilt.
                                String url = System.getProperty("cylatec.cdnUrl", "https://cdn.example/");
                                sceneBean.setImgSrc(url + qiNiuUpLoadResult.getKey());
                                sceneBean.setUpLoad(true);
                            }
                        });
                    }

                    @Override
                    public void uploadFailed(String key, ResponseInfo infoError, JSONObject response) {
                        LoadingUtil.hideLoading();
                        // Upload and token failures are reported to the server through
                        // recordErrorLog, tagged with videoId.
                        recordErrorLog("上传七牛失败：  infoError==  " + infoError.error);
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                recordErrorLog("获取七牛token失败：  code==  " + code + "  msg==  " + msg);
            }
        });
    }

    //错误日志记录
    private void recordErrorLog(String errorContent) {
        NetRequestUtil.recordErrorLog(CommonUtil.getUid(this), CommonUtil.getToken(this), videoId, errorContent, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {

            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }


    /**
     * Loads the work from the server, then chooses where the template files come from: a fresh
     * download, the cached template folder, or the existing per-work folder. The audio is copied
     * into an Mp3Bean by a Gson round trip, so fields carry over only where JSON names match.
     */
    private void initData() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.getMvData(CommonUtil.getUid(this), CommonUtil.getToken(this), videoId, new BaseObserver<BaseResult<MvEditBean>>() {
            @Override
            public void onSuccess(BaseResult<MvEditBean> mvEditBeanBaseResult) {
                if (mvEditBeanBaseResult == null || mvEditBeanBaseResult.getData() == null) {
                    return;
                }
                //获取mv编辑数据
                MvEditBean mvData = mvEditBeanBaseResult.getData();
                MvEditBean.Audio audio = mvData.getAudio();
                Gson gson = new Gson();
                String musicJson = gson.toJson(audio);
                mp3CurrentBean = gson.fromJson(musicJson, Mp3Bean.class);

                // Scenes, title and cover are replaced only when the server sends at least one
                // scene group.
                if (mvData != null && mvData.getSceneData().size() > 0) {
                    sceneDataBeanList.clear();
                    sceneDataBeanList.addAll(mvData.getSceneData());
                    tv_title.setText("" + mvData.getTitle());
                    moRenImgUrl = mvData.getCover();
                    Glide.with(MvEditorActivity.this).load(mvData.getCover()).into(iv_moRenTu);
                }
                mvDataAdapter.notifyDataSetChanged();

                // The template folder name is the last URL segment with ".zip" removed. For
                // example, ".../a1.zip" gives "a1". The cache is reused only when that folder
                // exists, is not empty and its archive is gone.
                int lastIndexOf = downLoadUrl.lastIndexOf("/");
                String zipFileName = downLoadUrl.substring(lastIndexOf + 1, downLoadUrl.length()).replace(".zip", "");
                File file = new File(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + zipFileName);
                if (!file.exists() || file.list().length <= 0 || new File(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + downLoadUrl.substring(lastIndexOf + 1)).isFile()) { //文件不存在 就开启下载
                    downLoadZip(downLoadUrl);
                } else {
                    // First edit: the template is copied to zip/<videoId>/, then that to
                    // zip/<videoId>temp/, and data.json is read from the temp copy; each step runs
                    // only when the previous copy returns 0.
                    if (!isEditAgain) {
                        if (CommonUtil.copy(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + zipFileName + "/", CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/") == 0) {
                            try {
                                oldResourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/";
                                if (CommonUtil.copy(oldResourcePath, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/") == 0) {
                                    resourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/";
                                    oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                                    json = EasyAES.decryptString(oriJson);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            loadSDCardData();
                        }
                    } else {
                        // Editing again: an existing per-work folder already holds earlier edits,
                        // so only the temp copy is made; an absent or empty one is recreated from
                        // the template and patched from the server data.
                        File fileAgain = new File(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId);
                        if (!fileAgain.exists() || fileAgain.list().length <= 0) {//老文件夹不存在，从原始资源拷贝
                            if (CommonUtil.copy(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + zipFileName + "/", CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/") == 0) {
                                oldResourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/";
                            }
                            initNoResourceCondition();
                        } else {
                            if (CommonUtil.copy(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/") == 0) {
                                try {
                                    oldResourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/";
                                    resourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/";
                                    oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                                    json = EasyAES.decryptString(oriJson);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                loadSDCardData();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // The server's message, when present, is shown as a toast; playback is not
                // started.
                LoadingUtil.hideLoading();
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.showShortToast(msg);
                }
            }
        });
    }

    /**
     * Saves the archive as cacheDir/zip/<last URL segment>; the plain loading dialog is hidden
     * first because download progress uses a separate progress dialog.
     */
    private void downLoadZip(String downLoadUrl) {
        LoadingUtil.hideLoading();
        int lastIndexOf = downLoadUrl.lastIndexOf("/");
        String fileName = downLoadUrl.substring(lastIndexOf + 1, downLoadUrl.length());
        OkHttpUtils
                .get()
                .url(downLoadUrl)
                .build()
                .execute(new FileCallBack(CommonUtil.getDiskCacheDir(this) + "/zip/", fileName)
                {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LoadingUtil.hideProgressLoading();
                        ToastUtil.showShortToast("加载失败");
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // The library reports progress as a fraction from 0 to 1.
                        int progress1 = (int) (progress * 100);
                        // A reported 0.375 becomes 37; the cast truncates rather than rounds.
                        LoadingUtil.showProgressLoading(MvEditorActivity.this, "加载中", progress1);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        // Unzipping starts from onResponse, once the archive has been fully written.
                        LoadingUtil.hideProgressLoading();
                        // Extracts into zip/ itself, so an archive a1.zip is expected to yield the
                        // folder zip/a1/ that initData and unZipFile look for.
                        unZipFile(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + fileName, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/");
                    }
                });

    }

    /**
     * Extracts into outPathString, creating it when absent. On success the archive is deleted,
     * which is what lets initData treat the folder as complete next time, and the extracted folder
     * (archive path without ".zip") is copied to the per-work folder. The rest mirrors initData's
     * cached branches; failure only hides the loading dialog.
     */
    private void unZipFile(String zipFileString, String outPathString) {
        LoadingUtil.showLoading(MvEditorActivity.this);
        File file = new File(outPathString);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            ZipProgressUtil.UnZipFile(zipFileString, outPathString, new ZipProgressUtil.ZipListener() {
                @Override
                public void zipStart() {

                }

                @Override
                public void zipProgress(int progress) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }

                @Override
                public void zipSuccess() {
                    File deleteFile = new File(zipFileString);
                    ZipProgressUtil.deleteFolder(deleteFile);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread because loadSDCardData and
                            // initNoResourceCondition touch views and start playback.
                            int copy = CommonUtil.copy(zipFileString.replace(".zip", "") + "/", CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/");
                            if (!isEditAgain) {
                                if (copy == 0) {
                                    try {
                                        oldResourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/";
                                        if (CommonUtil.copy(oldResourcePath, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/") == 0) {
                                            resourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/";
                                            oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                                            json = EasyAES.decryptString(oriJson);
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    loadSDCardData();
                                }
                            } else {
                                if (copy == 0) {
                                    oldResourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/";
                                }
                                initNoResourceCondition();
                            }
                        }
                    });
                }

                @Override
                public void zipFail() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtil.hideLoading();
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LoadingUtil.hideLoading();
        }
    }

    /**
     * Rebuilds an edited work's per-work folder from the server data. Uploaded text scenes give
     * (defaultCont, content) pairs applied to data.json by string replacement; uploaded image
     * scenes give a download of imgSrc, or defaultImg when imgSrc is empty, into images/ under the
     * scene's name. The patched JSON is written before any download; with nothing to download the
     * folder is copied to temp and loaded at once, otherwise downLoadImg does that after the last
     * image.
     */
    private void initNoResourceCondition() {
        List<NeedDownImgBean> needDownImgBeanList = new ArrayList<>(); //需要下载的图片集合
        List<ChangeTextBean> changeTextBeanList = new ArrayList<>(); //需要更新的文本框集合
        for (int a = 0; a < sceneDataBeanList.size(); a++) {
            List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
            for (int i = 0; i < sceneBeanList.size(); i++) {
                MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                if (sceneBean.isUpLoad()) { //已经上传的数据
                    if ("img".equals(sceneBean.getType())) { //图片类型
                        NeedDownImgBean needDownImgBean = new NeedDownImgBean();
                        if (!TextUtils.isEmpty(sceneBean.getImgSrc())) {
                            needDownImgBean.setImgUrl(sceneBean.getImgSrc());
                        } else {
                            needDownImgBean.setImgUrl(sceneBean.getDefaultImg());
                        }
                        needDownImgBean.setName(sceneBean.getName());
                        needDownImgBeanList.add(needDownImgBean);
                    } else { //文字类型
                        ChangeTextBean changeTextBean = new ChangeTextBean();
                        changeTextBean.setOldText(sceneBean.getDefaultCont());
                        changeTextBean.setNewText(sceneBean.getContent());
                        changeTextBeanList.add(changeTextBean);
                    }
                }
            }
        }
        try {
            // Read from the per-work folder copied from the template, so replacements start from
            // the template's default text.
            oriJson = ZipProgressUtil.readJsonFromSdCard(oldResourcePath + "data.json");
            json = EasyAES.decryptString(oriJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (int i = 0; i < changeTextBeanList.size(); i++) {
            ChangeTextBean changeTextBean = changeTextBeanList.get(i);
            // String.replace swaps every occurrence: a default "Title A" edited to "Spring"
            // changes each "Title A" anywhere in the JSON.
            json = json.replace(changeTextBean.getOldText(), changeTextBean.getNewText());
        }
        // Saved to the per-work folder before it is copied to temp, so the working copy starts
        // with the edited text.
        saveToSDCard(oldResourcePath + "data.json", json);
        if (needDownImgBeanList.size() == 0) { //说明本地还是原来的文字和图片，没有过编辑
            try {
                if (CommonUtil.copy(oldResourcePath, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/") == 0) {
                    resourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/";
                    oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                    json = EasyAES.decryptString(oriJson);
                }
                loadSDCardData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //说明有图片需要更新
            downLoadImg(needDownImgBeanList);
        }
    }

    /**
     * Starts one download per image into oldResourcePath/images/ and counts completions in a
     * one-element array, which the anonymous callbacks can update. When the count reaches
     * needDownTime the per-work folder is copied to temp and loading starts.
     */
    private void downLoadImg(List<NeedDownImgBean> needDownImgBeanList) {
        int[] hadDownTime = new int[1];
        hadDownTime[0] = 0;
        int[] finalHadDownTime = hadDownTime;
        needDownTime = needDownImgBeanList.size();
        for (int i = 0; i < needDownImgBeanList.size(); i++) {
            NeedDownImgBean needDownImgBean = needDownImgBeanList.get(i);
            OkHttpUtils
                    .get()
                    .url(needDownImgBean.getImgUrl())
                    .build()
                    .execute(new FileCallBack(oldResourcePath + "images/", needDownImgBean.getName())
                    {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed image still counts as finished, so loading goes on with the
                            // template image in its place.
                            inProgress(1f, 0, id);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            int progress1 = (int) (progress * 100);
                            // A completion is a progress report that casts to 100; the error path
                            // passes 1f so a failed image counts too. With 3 images, the third
                            // such report triggers the copy and load.
                            if (progress1 == 100) {
                                finalHadDownTime[0] = finalHadDownTime[0] + 1;
                                if (finalHadDownTime[0] == needDownTime) {
                                    try {
                                        if (CommonUtil.copy(oldResourcePath, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/") == 0) {
                                            resourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/";
                                            oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                                            json = EasyAES.decryptString(oriJson);
                                        }
                                        loadSDCardData();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }

                        @Override
                        public void onResponse(File response, int id) {

                        }
                    });
        }
    }

    /**
     * Every restart of playback goes through here; loadMp3 builds the animation once the music is
     * ready or known to be absent.
     */
    private void loadSDCardData() {
        loadMp3();
    }

    /**
     * With a player already present, it only rewinds it to 0, which the animation's repeat uses.
     * Otherwise, an empty music id or url plays the animation without music; an empty hash or the
     * text "null" plays the url directly; any other hash is first turned into a link by the
     * server. The animation starts from the music's prepared callback, so both begin together.
     */
    private void loadMp3() {
        if (mp3Player != null) {
            mp3Player.seekTo(0);
        } else {
            if (mp3CurrentBean == null) {
                return;
            }
            if (!TextUtils.isEmpty(mp3CurrentBean.getMusic_id()) && !TextUtils.isEmpty(mp3CurrentBean.getUrl())) {
                if (TextUtils.isEmpty(mp3CurrentBean.getHash()) || "null".equals(mp3CurrentBean.getHash())) {
                    mp3Player = new MP3Player(MvEditorActivity.this);
                    mp3Player.playMusic(mp3CurrentBean.getUrl(), new MP3Player.OnMusicPreparedListener() {
                        @Override
                        public void onComplete(MediaPlayer mediaPlayer, int duration) {
                            playAnimation(json);
                            mp3Length = duration;
                        }
                    });
                } else {
                    hashToLink(mp3CurrentBean.getHash());
                }
            } else {
                // No music: the loading dialog is hidden here because no prepared callback will
                // follow.
                LoadingUtil.hideLoading();
                playAnimation(json);
            }
        }
    }

    //hash转链接
    private void hashToLink(String hash) {
        NetRequestUtil.hashToLink(CommonUtil.getUid(this), CommonUtil.getToken(this), hash, new BaseObserver<BaseResult<String>>() {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                if (stringBaseResult == null) {
                    return;
                }
                mp3Player = new MP3Player(MvEditorActivity.this);
                mp3Player.playMusic(stringBaseResult.getData(), new MP3Player.OnMusicPreparedListener() {
                    @Override
                    public void onComplete(MediaPlayer mediaPlayer, int duration) {
                        playAnimation(json);
                        mp3Length = duration;
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                playAnimation(json);
            }
        });
    }


    /**
     * Sets up the views and the listeners that keep animation, video, music and both seek bars in
     * step. EventBus registration happens here and is undone in onDestroy.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        iv_right.setVisibility(View.VISIBLE);
        iv_right.setBackgroundResource(R.mipmap.icon_daochu);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_mv.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Integer math: a 1080 px wide screen gives 1080 * 9 / 16 = 607.
        oldHeight = CommonUtil.getScreenWidth(this) * 9 / 16;
        params.height = oldHeight;
        fl_mv.setLayoutParams(params);
        rc_data.setLayoutManager(new LinearLayoutManagerWrap(this));
        mvDataAdapter = new MvDataAdapter(this, sceneDataBeanList);
        rc_data.setAdapter(mvDataAdapter);
        rc_data.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });
        //lottie 图片代理图片解析
        lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                Bitmap bitmap = null;
                String filePath = asset.getFileName();
                String imagePath = null;
                for (int i = 0; i < imgPathList.size(); i++) {
                    if (imgPathList.get(i).getCutPath().contains(filePath)) {
                        imagePath = imgPathList.get(i).getCutPath();
                        break;
                    }
                }
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(imagePath);
                    bitmap = BitmapFactory.decodeStream(fileInputStream);
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return bitmap;
            }
        });

        // Fonts load from resourcePath/fonts/<family>.ttf, so text layers use the fonts shipped in
        // the template; a null typeface shows the family name as a toast.
        lottieAnimationView.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                Typeface tf = Typeface.createFromFile(resourcePath + "/fonts/" + fontFamily + ".ttf");
                if (tf == null) {
                    ToastUtil.showShortToast(fontFamily);
                }
                return tf;
            }

            @Override
            public String getFontPath(String fontFamily) {
                return super.getFontPath(fontFamily);
            }
        });

        // Composition failures are only printed, so a bad json leaves the previous animation or
        // the cover on screen.
        lottieAnimationView.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                result.printStackTrace();
            }
        });

        //监听动画状态
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // Capturing duration here is what makes it non-zero and lets the play toggles
                // resume instead of reloading.
                iv_moRenTu.setVisibility(View.GONE);
                duration = animation.getDuration();
                tv_duration.setText("/" + TimeUtil.timeFormat2(duration, "mm:ss"));
                tv_fullDuration.setText(TimeUtil.timeFormat2(duration, "mm:ss") + "");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each loop of the animation rewinds the music to 0 through loadMp3, so the music
                // restarts with every pass.
                super.onAnimationRepeat(animation);
                if (mp3Player != null)
                    loadMp3();
            }

            @Override
            public void onAnimationPause(Animator animation) {
                super.onAnimationPause(animation);
            }

            @Override
            public void onAnimationResume(Animator animation) {
                super.onAnimationResume(animation);
            }
        });
        //监听动画进度
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Both bars move to fraction * 1000 and the labels to duration * fraction: with
                // duration 30000 ms and fraction 0.5, progress is 500 and the time 00:15.
                float value = animation.getAnimatedFraction();
                if (!isSeekTrack) {
                    seek.setProgress((int) (1000 * value));
                    fullSeek.setProgress((int) (1000 * value));
                    long currentTime = (long) (duration * value);
                    tv_currentTime.setText(TimeUtil.timeFormat2(currentTime, "mm:ss") + "");
                    tv_fullCurrentTime.setText(TimeUtil.timeFormat2(currentTime, "mm:ss") + "");
                }
            }
        });
        // onProgressChanged also fires when the animation moves the bar, so seekPrecent always
        // holds the latest position, user-set or not.
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekPrecent = progress / 1000f;
                long currentTime = (long) (seekPrecent * duration);
                tv_currentTime.setText(TimeUtil.timeFormat2(currentTime, "mm:ss") + "");
                tv_fullCurrentTime.setText(TimeUtil.timeFormat2(currentTime, "mm:ss") + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTrack = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTrack = false;
                lottieAnimationView.setProgress(seekPrecent);
                // The video seeks to the same fraction of its own length, which can differ from
                // the animation's.
                videoSeekTo((long) (seekPrecent * videoDuration));
                long currentTime = (long) (seekPrecent * duration);
                if (mp3Player != null) {
                    // When the animation is longer than the music, the music position wraps: a
                    // 40000 ms animation, 15000 ms music and a seek to 0.5 give 20000 % 15000 =
                    // 5000 ms. Otherwise the music takes the animation's own ms position.
                    if (duration > mp3Length) {
                        mp3Player.seekTo((int) (currentTime % mp3Length));
                    } else {
                        mp3Player.seekTo((int) (seekPrecent * duration));
                    }
                }
            }
        });

        // Same handling as seek, for the full-screen bar.
        fullSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekPrecent = progress / 1000f;
                long currentTime = (long) (seekPrecent * duration);
                tv_currentTime.setText(TimeUtil.timeFormat2(currentTime, "mm:ss") + "");
                tv_fullCurrentTime.setText(TimeUtil.timeFormat2(currentTime, "mm:ss") + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTrack = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTrack = false;
                lottieAnimationView.setProgress(seekPrecent);
                videoSeekTo((long) (videoDuration * seekPrecent));
                long currentTime = (long) (seekPrecent * duration);
                if (mp3Player != null) {
                    if (duration > mp3Length) {
                        mp3Player.seekTo((int) (currentTime % mp3Length));
                    } else {
                        mp3Player.seekTo((int) (seekPrecent * duration));
                    }
                }
            }
        });
        //动画解析完成及拿到动画图层数据
        lottieAnimationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition lottieComposition) {
                if (imgPathList.size() <= 0) {
                    Map<String, LottieImageAsset> images = lottieComposition.getImages();
                    for (Map.Entry<String, LottieImageAsset> entry : images.entrySet()) {
                        LottieImageAsset lottieImageAsset = entry.getValue();
                        String path = resourcePath + "/" + lottieImageAsset.getDirName() + lottieImageAsset.getFileName();
                        CutInfo cutInfo = new CutInfo();
                        cutInfo.setCutPath(path);
                        imgPathList.add(cutInfo);
                    }
                }
            }
        });

        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_moRenTu.setVisibility(View.GONE);
                if (isPlaying) {
                    iv_smallPlay.setImageResource(R.mipmap.icon_play);
                    iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                    isPlaying = false;
                    iv_bigPlay.setVisibility(View.VISIBLE);
                    lottieAnimationView.pauseAnimation();
                    videoPause();
                    if (mp3Player != null) {
                        mp3Player.pause();
                    }
                } else {
                    // Nothing can be resumed before the animation has started once, so the tap is
                    // ignored while duration is 0.
                    if (duration == 0) {
                        return;
                    }
                    iv_smallPlay.setImageResource(R.mipmap.icon_pause);
                    iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
                    isPlaying = true;
                    iv_bigPlay.setVisibility(View.GONE);
                    lottieAnimationView.resumeAnimation();
                    videoResume();
                    if (mp3Player != null) {
                        mp3Player.rePlay();
                    }
                }
            }
        });
    }

    /**
     * 界面返回键点击
     */
    private void onBackClick() {
        CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(this);
        commonNoTitleDialog.setCanceledOnTouchOutside(true);
        commonNoTitleDialog.setDesText("是否保存该作品？")
                .setCancelText("取消")
                .setCancelTextColor(R.color.home_normal)
                .setConfirmText("保存")
                .setConfirmTextColor(R.color.red_ed5566)
                .setOnCanCelClickListener(new CommonNoTitleDialog.OnCanCelClickListener() {
                    @Override
                    public void onClick() {
                        CommonUtil.deleteDirectory(resourcePath);
                        EventBus.getDefault().post(new MessageEvent(16));
                        finish();
                    }
                }).setOnConFirmClickListener(new CommonNoTitleDialog.OnConFirmClickListener() {
            @Override
            public void onClick() {
                //判断是否存在没有换新图的空白图片
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList1 = new ArrayList<>();
                for (int a = 0; a < sceneDataBeanList.size(); a++) {
                    List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
                    for (int i = 0; i < sceneBeanList.size(); i++) {
                        MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                        if (!sceneBean.isUpLoad()) {
                            if ("img".equals(sceneBean.getType())) {
                                sceneBeanList1.add(sceneBean);
                            }
                        }
                    }
                }
                // status 2 未完成 1 已完成
                int status = 1;
                if (sceneBeanList1.size() > 0) {
                    status = 2;
                }
                updateAllSceneData(status, false);
            }
        }).show();
    }

    /**
     * A GONE ll_noMvArea means full-screen, so back restores the portrait layout, as iv_noFull
     * does, instead of asking to save.
     */
    @Override
    public void onBackPressed() {
        if (ll_noMvArea.getVisibility() == View.GONE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fl_actionBar.setVisibility(View.VISIBLE);
            ll_noMvArea.setVisibility(View.VISIBLE);
            ll_fullControl.setVisibility(View.GONE);
            view_bg.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_mv.getLayoutParams();
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = oldHeight;
            fl_mv.setLayoutParams(params);
            iv_pre_close.setVisibility(View.GONE);
            iv_shuiyin.setVisibility(View.GONE);
        } else {
            onBackClick();

        }
    }

    @OnClick({R.id.iv_back, R.id.iv_pre_close, R.id.iv_bigPlay, R.id.iv_smallPlay, R.id.iv_full,
            R.id.iv_noFull, R.id.tv_musicSet, R.id.iv_right, R.id.tv_preview, R.id.iv_save,
            R.id.iv_fullSmallPlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                onBackClick();
                break;
            case R.id.iv_pre_close:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fl_actionBar.setVisibility(View.VISIBLE);
                ll_noMvArea.setVisibility(View.VISIBLE);
                ll_fullControl.setVisibility(View.GONE);
                view_bg.setVisibility(View.GONE);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl_mv.getLayoutParams();
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = oldHeight;
                fl_mv.setLayoutParams(params);
                iv_pre_close.setVisibility(View.GONE);
                iv_shuiyin.setVisibility(View.GONE);
                break;
            // duration 0 means the animation has never started, so the full load runs instead of a
            // resume.
            case R.id.iv_bigPlay:
                iv_moRenTu.setVisibility(View.GONE);
                if (duration == 0) {
                    loadSDCardData();
                } else {
                    lottieAnimationView.resumeAnimation();
                    videoResume();
                }
                iv_bigPlay.setVisibility(View.GONE);
                isPlaying = true;
                iv_smallPlay.setImageResource(R.mipmap.icon_pause);
                iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
                if (mp3Player != null) {
                    mp3Player.rePlay();
                }
                break;
            case R.id.iv_smallPlay:
            case R.id.iv_fullSmallPlay:
                iv_moRenTu.setVisibility(View.GONE);
                if (duration == 0) {
                    loadSDCardData();
                } else {
                    if (isPlaying) {
                        iv_smallPlay.setImageResource(R.mipmap.icon_play);
                        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                        isPlaying = false;
                        iv_bigPlay.setVisibility(View.VISIBLE);
                        lottieAnimationView.pauseAnimation();
                        videoPause();
                        if (mp3Player != null) {
                            mp3Player.pause();
                        }
                    } else {
                        iv_smallPlay.setImageResource(R.mipmap.icon_pause);
                        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
                        isPlaying = true;
                        iv_bigPlay.setVisibility(View.GONE);
                        lottieAnimationView.resumeAnimation();
                        videoResume();
                        if (mp3Player != null) {
                            mp3Player.rePlay();
                        }
                    }
                }
                break;
            // Landscape full-screen: other areas are hidden, fl_mv takes the full height, and the
            // close button and watermark appear.
            case R.id.iv_full:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fl_actionBar.setVisibility(View.GONE);
                ll_noMvArea.setVisibility(View.GONE);
                view_bg.setVisibility(View.VISIBLE);
                ll_fullControl.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) fl_mv.getLayoutParams();
                params1.height = LinearLayout.LayoutParams.MATCH_PARENT;
                fl_mv.setLayoutParams(params1);
                iv_pre_close.setVisibility(View.VISIBLE);
                iv_shuiyin.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_noFull:

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fl_actionBar.setVisibility(View.VISIBLE);
                ll_noMvArea.setVisibility(View.VISIBLE);
                ll_fullControl.setVisibility(View.GONE);
                view_bg.setVisibility(View.GONE);
                LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) fl_mv.getLayoutParams();
                params2.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params2.height = oldHeight;
                fl_mv.setLayoutParams(params2);
                iv_pre_close.setVisibility(View.GONE);
                iv_shuiyin.setVisibility(View.GONE);
                break;
            // The current music bean is passed in; the choice comes back through onActivityResult
            // under REQUEST_CODE_CHOOSE_MUSIC.
            case R.id.tv_musicSet:
                if (CommonUtil.doubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(MvEditorActivity.this, MusicEditActivity.class);
                intent2.putExtra("mp3CurrentBean", mp3CurrentBean);
                intent2.putExtra("comFrom", "mvEditor");
                intent2.putExtra("workId", videoId);
                intent2.putExtra("isVIPWork", CommonUtil.isVIPUser(this));
                startActivityForResult(intent2, REQUEST_CODE_CHOOSE_MUSIC);
                break;
            case R.id.iv_right: //导出
                if (CommonUtil.doubleClick()) {
                    return;
                }
                UmEventUtil.onEvent(this, "hunlimvdc");
                // Index of the first scene group that still holds an image scene not uploaded; -1
                // while none is found.
                int chooseIndex = -1;
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList1 = new ArrayList<>();
                for (int a = 0; a < sceneDataBeanList.size(); a++) {
                    List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
                    for (int i = 0; i < sceneBeanList.size(); i++) {
                        MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                        if (!sceneBean.isUpLoad()) {
                            if ("img".equals(sceneBean.getType())) {
                                if (chooseIndex == -1) {
                                    chooseIndex = a;
                                }
                                sceneBeanList1.add(sceneBean);
                            }
                        }
                    }
                }
                // Incomplete work: the first such group is marked, scrolled to and reported with
                // the count. Otherwise a confirmation leads to updateAllSceneDataDaoChu(1).
                if (sceneBeanList1.size() > 0) { //图片没有放满  就弹出弹窗  提示图片没放满
                    sceneDataBeanList.get(chooseIndex).setChoosed(true);
                    mvDataAdapter.notifyDataSetChanged();
                    rc_data.scrollToPosition(chooseIndex);
                    ToastDialog toastDialog = new ToastDialog(this, R.mipmap.icon_notice_warning, "有" + sceneBeanList1.size() + "张照片还未上传");
                    toastDialog.show();
                } else { //图片放满  就弹出导出确认弹窗
                    CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(this);
                    commonNoTitleDialog.setDesText("导出后将无法编辑作品 是否继续？").setConfirmText("导出").setOnConFirmClickListener(new CommonNoTitleDialog.OnConFirmClickListener() {
                        @Override
                        public void onClick() {
                            updateAllSceneDataDaoChu(1);
                        }
                    }).show();
                }
                break;
            case R.id.tv_preview: //预览
                if (CommonUtil.doubleClick()) {
                    return;
                }
                // Preview reads from the working folder, so it shows unsaved edits too.
                Intent intent = new Intent(MvEditorActivity.this, MvPreViewActivity.class);
                intent.putExtra("resourcePath", resourcePath);
                intent.putExtra("moRenImgUrl", moRenImgUrl);
                intent.putExtra("mp3CurrentBean", mp3CurrentBean);
                startActivity(intent);
                break;
            case R.id.iv_save: //保存
                if (CommonUtil.doubleClick()) {
                    return;
                }
                //判断是否存在没有换新图的空白图片
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList2 = new ArrayList<>();
                for (int a = 0; a < sceneDataBeanList.size(); a++) {
                    List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
                    for (int i = 0; i < sceneBeanList.size(); i++) {
                        MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                        if (!sceneBean.isUpLoad()) {
                            if ("img".equals(sceneBean.getType())) {
                                sceneBeanList2.add(sceneBean);
                            }
                        }
                    }
                }
                // status 2 未完成 1 已完成
                int status = 1;
                if (sceneBeanList2.size() > 0) {
                    status = 2;
                }
                updateAllSceneDataBtn(status);
                break;
            default:
                break;
        }
    }

    /**
     * 保存
     */
    private void updateAllSceneDataBtn(int status) {
        saveToSDCard(resourcePath + "/data.json", json);
        LoadingUtil.showLoading(this);
        iv_save.setEnabled(false);
        Gson gson = new Gson();
        Log.e("xxxx", "onMessageEvent==  " + gson.toJson(sceneDataBeanList));
        NetRequestUtil.updateAllSceneData(CommonUtil.getUid(this), CommonUtil.getToken(this), videoId, gson.toJson(sceneDataBeanList), "", status, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                EventBus.getDefault().post(new MessageEvent(30));
                if (CommonUtil.deleteDirectory(oldResourcePath)) {
                    int i = CommonUtil.copy(resourcePath, oldResourcePath);
                    if (i == 0) {
                        CommonUtil.deleteDirectory(resourcePath);
                    }
                }
                // The copy back deleted the working folder, so it is recreated from the per-work
                // folder and both paths are reset to the standard pair.
                if (CommonUtil.copy(CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId, CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/") == 0) {
                    oldResourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "/";
                    resourcePath = CommonUtil.getDiskCacheDir(MvEditorActivity.this) + "/zip/" + videoId + "temp/";
                }

                iv_save.setEnabled(true);
                if (!Constants.isToastDialogShow) {
                    new ToastDialog(MvEditorActivity.this, R.mipmap.icon_notice_success, "保存成功").show();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
                iv_save.setEnabled(true);
            }
        });
    }

    /**
     * Export save: like a normal save, but the working folder is kept and the coupon query decides
     * the next screen.
     */
    private void updateAllSceneDataDaoChu(int status) {
        saveToSDCard(resourcePath + "/data.json", json);
        LoadingUtil.showLoading(this);
        Gson gson = new Gson();
        NetRequestUtil.updateAllSceneData(CommonUtil.getUid(this), CommonUtil.getToken(this), videoId, gson.toJson(sceneDataBeanList), "", status, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                EventBus.getDefault().post(new MessageEvent(30));
                if (CommonUtil.deleteDirectory(oldResourcePath)) {
                    CommonUtil.copy(resourcePath, oldResourcePath);
                }
                cardListMv();
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }


    //优惠券数量查询
    private void cardListMv() {
        // Queries this user's coupons; any result opens the coupon activation screen for this
        // work, an empty list opens NoAdActivity with the user's VIP flag. Null results only hide
        // the loading dialog.
        LoadingUtil.showLoading(this);
        NetRequestUtil.cardList(CommonUtil.getUid(this), CommonUtil.getToken(this), "2", 1, "scene", new BaseObserver<BaseResult<CouponResult>>() {
            @Override
            public void onSuccess(BaseResult<CouponResult> couponResultBaseResult) {
                LoadingUtil.hideLoading();
                if (couponResultBaseResult == null || couponResultBaseResult.getData() == null || couponResultBaseResult.getData().getList() == null) {
                    return;
                }
                List<CouponResult.ListBean.DataBean> data = couponResultBaseResult.getData().getList().getData();
                if (data == null) {
                    return;
                }
                if (data.size() > 0) { //有可使用的优惠券
                    Intent intent = new Intent(MvEditorActivity.this, CouponJiHuoActivity.class);
                    intent.putExtra("id", String.valueOf(videoId));
                    intent.putExtra("work_type", "MV");
                    startActivity(intent);
                } else { //没有优惠券
                    Intent intent = new Intent(MvEditorActivity.this, NoAdActivity.class);
                    intent.putExtra(NoAdActivity.INTENT_CODE_COME, "MV");
                    intent.putExtra("videoId", String.valueOf(videoId));
                    intent.putExtra("type", "MV");
                    if (CommonUtil.isVIPUser(MvEditorActivity.this)) {
                        intent.putExtra("isVip", true);
                    } else {
                        intent.putExtra("isVip", false);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Saves and leaves: posts event 16, replaces the per-work folder with the working one, then
     * opens MvPayActivity when isToPay is true or finishes; the only call here passes false.
     */
    private void updateAllSceneData(int status, boolean isToPay) {
        saveToSDCard(resourcePath + "/data.json", json);
        LoadingUtil.showLoading(this);

        Gson gson = new Gson();
        NetRequestUtil.updateAllSceneData(CommonUtil.getUid(this), CommonUtil.getToken(this), videoId, gson.toJson(sceneDataBeanList), "", status, new BaseObserver<BaseResult<Object>>() {
            @Override
            public void onSuccess(BaseResult<Object> objectBaseResult) {
                LoadingUtil.hideLoading();
                EventBus.getDefault().post(new MessageEvent(16));
                // The working folder is removed only when the copy returns 0, so a failed copy
                // keeps the edits on disk.
                if (CommonUtil.deleteDirectory(oldResourcePath)) {
                    int i = CommonUtil.copy(resourcePath, oldResourcePath);
                    if (i == 0) {
                        CommonUtil.deleteDirectory(resourcePath);
                    }
                }
                if (isToPay) {

                    Intent intent = new Intent(MvEditorActivity.this, MvPayActivity.class);
                    intent.putExtra("videoId", videoId);
                    startActivity(intent);
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                LoadingUtil.hideLoading();
            }
        });
    }

    /**
     * Passes content through EasyAES.encryptString, matching the EasyAES.decryptString used when
     * data.json is read, and overwrites the file only while external storage is mounted; write
     * errors are printed and dropped.
     */
    private void saveToSDCard(String filePath, String content) {
        content = EasyAES.encryptString(content);
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                File file = new File(filePath);
                OutputStream outStream = new FileOutputStream(file);
                outStream.write(content.getBytes());
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //bitmap转为file
    private void bitmapToImg(Bitmap bitmap, String path) {
        FileOutputStream fIn = null;
        File file = new File(path);
        try {
            fIn = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fIn);
        try {
            fIn.flush();
            fIn.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a composition from json asynchronously; when ready it sets, loops and plays it and
     * rebinds resourcePath/video.mp4 when that file exists. The lines after the try run at once,
     * before the composition is ready, and mark the UI as playing; the first load then overrides
     * this by pausing and showing the cover.
     */
    private void playAnimation(String json) {
        try {
            LottieComposition.Factory.fromJsonString(json, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    lottieAnimationView.setComposition(composition);
                    lottieAnimationView.loop(true);
                    lottieAnimationView.playAnimation();
                    String path = resourcePath + "/video.mp4";
                    File videoFile = new File(path);
                    if (videoFile.exists()) {
                        videoView.setVisibility(View.VISIBLE);
                        Uri uri = Uri.parse(path);
                        videoView.setVideoURI(uri);
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mPlayer = mp;
                                videoDuration = mp.getDuration();
                                if (mPlayer != null) {
                                    mPlayer.start();
                                    // Starting then pausing on the first prepare leaves the video
                                    // paused together with the animation at first load.
                                    if (videoFirstPlay) { //第一次的时候，让其起始暂停
                                        mPlayer.pause();
                                        videoFirstPlay = false;
                                    }
                                }
                            }
                        });
                    } else {
                        videoView.setVisibility(View.GONE);
                    }
                    // Applies only to the first composition; later rebuilds after edits are paused
                    // by their own 300 ms jump.
                    if (firstPlay) {
                        lottieAnimationView.pauseAnimation();
                        iv_smallPlay.setImageResource(R.mipmap.icon_play);
                        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                        iv_bigPlay.setVisibility(View.VISIBLE);
                        if (mp3Player != null) {
                            mp3Player.pause();
                        }
                        iv_moRenTu.setVisibility(View.VISIBLE);
                        firstPlay = false;
                        isPlaying = false;
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        isPlaying = true;
        iv_bigPlay.setVisibility(View.GONE);
        iv_smallPlay.setImageResource(R.mipmap.icon_pause);
        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);

    }

    //播放的时候暂停视频
    private void videoPause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    //视频定位到指定位置
    private void videoSeekTo(long duration) {
        if (mPlayer != null) {
            mPlayer.seekTo(duration, MediaPlayer.SEEK_CLOSEST);
        }
    }

    //视频恢复播放
    public void videoResume() {
        if (mPlayer != null) {
            mPlayer.start();// 开始播放
        }
    }

    /**
     * Handles edits and control messages on the main thread by code: 20 applies a text change and
     * jumps to its time, 21 clears the chosen marks and jumps to a time, 17 and 7 copy the working
     * folder back and close, and 10 only reads a music id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getCode() == 20) { //播放并定位
            ChangeTextBean changeTextBeanEvent = (ChangeTextBean) event.getBody();
            long id = changeTextBeanEvent.getId();
            for (int a = 0; a < sceneDataBeanList.size(); a++) {
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
                for (int i = 0; i < sceneBeanList.size(); i++) {
                    MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                    if (id == sceneBean.getId()) {
                        sceneBean.setContent(changeTextBeanEvent.getNewText());
                        sceneBean.setUpLoad(true);
                    }
                }
            }
            mvDataAdapter.notifyDataSetChanged();
            // json is rebuilt from the template's own data.json under zip/<zipFileName>/ and every
            // uploaded text scene is replaced again. Starting from the template each time lets
            // edits chain: "A" changed to "B" and later to "C" works because "A" is still in the
            // source.
            try {
                int lastIndexOf = downLoadUrl.lastIndexOf("/");
                String zipFileName = downLoadUrl.substring(lastIndexOf + 1, downLoadUrl.length()).replace(".zip", "");
                oriJson = ZipProgressUtil.readJsonFromSdCard(CommonUtil.getDiskCacheDir(this) + "/zip/" + zipFileName + "/data.json");
                json = EasyAES.decryptString(oriJson);
            } catch (Exception e) {
                e.printStackTrace();
            }

            List<ChangeTextBean> changeTextBeanList = new ArrayList<>();
            for (int a = 0; a < sceneDataBeanList.size(); a++) {
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
                for (int i = 0; i < sceneBeanList.size(); i++) {
                    MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                    if (sceneBean.isUpLoad()) { //已经上传的数据
                        if (!"img".equals(sceneBean.getType())) { //文字类型
                            ChangeTextBean changeTextBean = new ChangeTextBean();
                            changeTextBean.setOldText(sceneBean.getDefaultCont());
                            changeTextBean.setNewText(sceneBean.getContent());
                            changeTextBeanList.add(changeTextBean);
                        }
                    }
                }
            }
            for (int i = 0; i < changeTextBeanList.size(); i++) {
                ChangeTextBean changeTextBean = changeTextBeanList.get(i);
                json = json.replace(changeTextBean.getOldText(), changeTextBean.getNewText());
            }
            playAnimation(json);
            // The 300 ms delay gives the asynchronous composition time to load before seeking.
            // Seconds become a fraction of duration: 5 s in a 20000 ms animation gives 0.25,
            // applied to the animation, the video length and the music length.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String seconds = changeTextBeanEvent.getSeconds();
                    lottieAnimationView.setProgress(Integer.valueOf(seconds) * 1000f / duration);
                    lottieAnimationView.pauseAnimation();
                    videoSeekTo((long) (videoDuration * (Integer.valueOf(seconds) * 1000f / duration)));
                    videoPause();
                    iv_smallPlay.setImageResource(R.mipmap.icon_play);
                    iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                    iv_bigPlay.setVisibility(View.VISIBLE);
                    iv_moRenTu.setVisibility(View.GONE);
                    if (mp3Player != null) {
                        mp3Player.seekTo((int) ((Integer.valueOf(seconds) * 1000f) / duration * mp3Length));
                        mp3Player.pause();
                    }
                }
            }, 300l);
        } else if (event.getCode() == 21) { //播放并定位到指定秒数
            for (int a = 0; a < sceneDataBeanList.size(); a++) {
                List<MvEditBean.SceneDataBean.SceneBean> sceneBeanList = sceneDataBeanList.get(a).getScene();
                for (int i = 0; i < sceneBeanList.size(); i++) {
                    MvEditBean.SceneDataBean.SceneBean sceneBean = sceneBeanList.get(i);
                    sceneBean.setChoosed(false);
                }
            }
            playAnimation(json);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The target time comes as the message text in whole seconds; Integer.valueOf
                    // needs a plain number.
                    String seconds = event.getMessage();
                    lottieAnimationView.setProgress(Integer.valueOf(seconds) * 1000f / duration);
                    lottieAnimationView.pauseAnimation();
                    videoSeekTo((long) (videoDuration * (Integer.valueOf(seconds) * 1000f / duration)));
                    videoPause();
                    iv_smallPlay.setImageResource(R.mipmap.icon_play);
                    iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                    iv_bigPlay.setVisibility(View.VISIBLE);
                    iv_moRenTu.setVisibility(View.GONE);
                    if (mp3Player != null) {
                        mp3Player.seekTo((int) ((Integer.valueOf(seconds) * 1000f) / duration * mp3Length));
                        mp3Player.pause();
                    }
                }
            }, 300l);

        } else if (event.getCode() == 10) {
            String musicId = (String) event.getBody();

        } else if (event.getCode() == 17) {
            // Same copy-back as a save: delete the per-work folder, copy the working folder over
            // it, and delete the working folder only when the copy returns 0.
            if (CommonUtil.deleteDirectory(oldResourcePath)) {
                int i = CommonUtil.copy(resourcePath, oldResourcePath);
                if (i == 0) {
                    CommonUtil.deleteDirectory(resourcePath);
                }
            }
            finish();
        } else if (event.getCode() == 7) {
            if (CommonUtil.deleteDirectory(oldResourcePath)) {
                int i = CommonUtil.copy(resourcePath, oldResourcePath);
                if (i == 0) {
                    CommonUtil.deleteDirectory(resourcePath);
                }
            }
            finish();
        }
    }

    /**
     * Only the music request changes state. No url and no id clears the music id, so loadMp3 plays
     * without music; otherwise the bean takes the new url, id, name and hash. The old player is
     * stopped and released because loadMp3 only rewinds an existing one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_CHOOSEIMG) {
            String imgUrl = data.getStringExtra(MvChooseImageActivity.INTENT_NAME_RESULT_IMAGEPATH);
        } else if (requestCode == REQUEST_CODE_CHOOSE_MUSIC) {
            String url = data.getStringExtra("musicUrl");
            String musicId = data.getStringExtra("musicId");
            String musicName = data.getStringExtra("musicName");
            String musicHash = data.getStringExtra("musicHash");
            if (TextUtils.isEmpty(url) && TextUtils.isEmpty(musicId)) {
                mp3CurrentBean.setMusic_id("");
            } else {
                mp3CurrentBean.setUrl(url);
                mp3CurrentBean.setMusic_id(musicId);
                mp3CurrentBean.setName(musicName);
                mp3CurrentBean.setHash(musicHash);
            }
            if (mp3Player != null) {
                mp3Player.stop();
                mp3Player.destroy();
                mp3Player = null;
            }
            loadSDCardData();
        }
    }

    /**
     * onPause drops the video player, so returning rebinds video.mp4 and, once prepared, seeks to
     * videoCurrentPos and stays paused.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String path = resourcePath + "/video.mp4";
        File videoFile = new File(path);
        if (videoFile.exists()) {
            videoView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(path);
            videoView.setVideoURI(uri);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPlayer = mp;
                    videoDuration = mp.getDuration();
                    if (mPlayer != null) {
                        mPlayer.start();
                        mPlayer.seekTo(videoCurrentPos);
                        mPlayer.pause();
                    }
                }
            });
        }
    }

    /**
     * Pauses everything and stops the video player, saving its position first because the player
     * is released here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        lottieAnimationView.pauseAnimation();
        isPlaying = false;
        iv_smallPlay.setImageResource(R.mipmap.icon_play);
        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
        iv_bigPlay.setVisibility(View.VISIBLE);
        if (mp3Player != null) {
            mp3Player.pause();
        }
        if (mPlayer != null) {
            videoCurrentPos = mPlayer.getCurrentPosition();
            mPlayer.stop();
            mPlayer = null;
        }
    }

    /**
     * Video position in ms saved by onPause and restored by onRestart.
     */
    private int videoCurrentPos;

    /**
     * Stops and releases the music player and cancels the batch timer so no callback runs after
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        if (mp3Player != null) {
            mp3Player.stop();
            mp3Player.destroy();
            mp3Player = null;
        }
        instance = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private MyBroadcastReceiver broadcastReceiver;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Handles a finished crop batch: starts the 60-second fallback that hides loading and
     * refreshes the list, closes the image picker, decodes the CutInfo list from JSON and resets
     * the upload counters. It then applies the crops, rebuilds the animation and after 300 ms
     * jumps, paused, to Constants.seconds.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("multiImgCutSuccess".equals(intent.getAction())) {
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        LoadingUtil.hideLoading();
                        mvDataAdapter.notifyDataSetChanged();
                    }
                };
                countDownTimer.start();
                if (MvChooseImageActivity.instance != null) {
                    MvChooseImageActivity.instance.finish();
                }
                String multiCutImgPath = intent.getStringExtra("multiCutImgPath");
                Gson gson = new Gson();
                Type type = new TypeToken<List<CutInfo>>() {
                }.getType();
                ArrayList<CutInfo> cutInfoArray = gson.fromJson(multiCutImgPath, type);
                // Counters are reset before initSceneData starts uploads so that completions of
                // this batch are counted from zero.
                needUpTime = cutInfoArray.size();
                time = 0;
                initSceneData(cutInfoArray);
                playAnimation(json);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With Constants.seconds 6 and a 24000 ms animation, the fraction is 0.25
                        // for the animation, the video and the music.
                        lottieAnimationView.setProgress(Integer.valueOf(Constants.seconds) * 1000f / duration);
                        lottieAnimationView.pauseAnimation();
                        videoSeekTo((long) (videoDuration * (Integer.valueOf(Constants.seconds) * 1000f / duration)));
                        videoPause();
                        iv_smallPlay.setImageResource(R.mipmap.icon_play);
                        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                        iv_bigPlay.setVisibility(View.VISIBLE);
                        iv_moRenTu.setVisibility(View.GONE);
                        if (mp3Player != null) {
                            mp3Player.seekTo((int) ((Integer.valueOf(Constants.seconds) * 1000f) / duration * mp3Length));
                            mp3Player.pause();
                        }
                    }
                }, 300l);
            }
        }
    }


}
