/*
 * Previews a music-video work. It fetches the work's description from the server by id and makes
 * sure the work's resource archive is cached, extracted and copied into a folder for that id. It
 * then patches the decrypted animation JSON with the user's texts, downloads the user's images,
 * and plays the Lottie animation with an optional MP3 track and an optional video.mp4 from the
 * same folder. Control runs initData, then either the cached copy or downLoadZip and unZipFile,
 * then initNoResourceCondition, downLoadImg, loadSDCardData, loadMp3 and playAnimation. Fields
 * such as resourcePath, json, duration, mp3Length and videoDuration carry state between these
 * stages and the seek bars, buttons and orientation listener.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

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
import com.cylatec.app.R;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.activity.mveditor.bean.ChangeTextBean;
import com.cylatec.app.activity.mveditor.bean.NeedDownImgBean;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MvEditBean;
import com.cylatec.app.net.BaseObserver;
import com.cylatec.app.net.BaseResult;
import com.cylatec.app.net.NetRequestUtil;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.EasyAES;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.MP3Player;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.util.ZipProgressUtil;
import com.yalantis.ucrop.model.CutInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Expects the launching intent to carry the extras videoId and downLoadUrl. The last path segment
 * of downLoadUrl names the cached archive and its extracted template folder, while videoId names
 * the working folder that holds this work's patched copy.
 */
public class MvWorkPreViewActivity extends BaseActivity {

    /**
     * Bound views from the activity_mv_preview layout; the animation view also receives clicks
     * that toggle playback.
     */
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    /**
     * Container of the player area, kept at a 16:9 height in portrait and stretched to
     * MATCH_PARENT in full screen.
     */
    @BindView(R.id.fl_mv)
    FrameLayout fl_mv;
    /**
     * Shown only when the work folder holds video.mp4; otherwise it is hidden when the composition
     * loads.
     */
    @BindView(R.id.videoView)
    VideoView videoView;
    /**
     * Large play overlay, visible whenever playback is paused.
     */
    @BindView(R.id.iv_bigPlay)
    ImageView iv_bigPlay;
    /**
     * The normal and full-screen small play buttons always get the same play or pause icon so both
     * bars stay in step.
     */
    @BindView(R.id.iv_smallPlay)
    ImageView iv_smallPlay;
    @BindView(R.id.iv_fullSmallPlay)
    ImageView iv_fullSmallPlay;
    /**
     * Total time and current time labels, written in mm:ss form from milliseconds.
     */
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_fullDuration)
    TextView tv_fullDuration;
    @BindView(R.id.tv_currentTime)
    TextView tv_currentTime;
    @BindView(R.id.tv_fullCurrentTime)
    TextView tv_fullCurrentTime;
    /**
     * Both seek bars use a 0–1000 scale that maps to the animation fraction, so 500 means half
     * way.
     */
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.fullSeek)
    SeekBar fullSeek;
    /**
     * Cover image loaded from the server data, hidden as soon as the animation starts or the user
     * taps to play.
     */
    @BindView(R.id.iv_moRenTu)
    ImageView iv_moRenTu;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Portrait control bar and full-screen control bar; exactly one is visible, switched together
     * with the orientation.
     */
    @BindView(R.id.ll_control)
    LinearLayout ll_control;
    @BindView(R.id.ll_fullControl)
    LinearLayout ll_fullControl;


    /**
     * Sent to getMvData and used as the name of the working folder zip/<videoId>/ in the disk
     * cache.
     */
    private String videoId;
    /**
     * Archive URL; its last segment is the archive file name and, without ".zip", the name of the
     * extracted template folder.
     */
    private String downLoadUrl;
    /**
     * Working folder of this work, ending in "/", set before any data.json, images, fonts or
     * video.mp4 path is built from it.
     */
    private String resourcePath;
    /**
     * Image files the animation may ask for, filled from the first loaded composition and searched
     * by the image asset delegate.
     */
    private List<CutInfo> imgPathList = new ArrayList<>();
    /**
     * Decrypted animation JSON that is patched with texts and passed to playAnimation.
     */
    private String json;
    private boolean isPlaying;
    /**
     * True while a finger is on a seek bar, so animation updates don't move the bar under the
     * user.
     */
    private boolean isSeekTrack;
    /**
     * Last seek bar position as a fraction from 0 to 1, applied to the animation, video and audio
     * when the touch ends.
     */
    private float seekPrecent;
    /**
     * Animation length in milliseconds, taken when the animation starts; 0 means nothing has
     * played yet, and the play buttons then start the whole load chain.
     */
    private long duration;
    /**
     * Created once in loadMp3, only when the work has a music id and URL, and released in finish.
     */
    private MP3Player mp3Player;
    private boolean firstPlay = true;
    /**
     * Scenes of the work from the server; each uploaded scene becomes an image to download or a
     * text to replace.
     */
    private List<MvEditBean.SceneDataBean> sceneDataBeanList = new ArrayList<>();
    // 从服务器获取的音频
    private Mp3Bean mp3CurrentBean;
    // 是否横屏显示
    private boolean mIsLand=false;
    //是否点击过切换屏幕的按钮（手动切换）
    private boolean mClick=false;
    //是否点击过全屏按钮，当竖屏时候作为是否已切换到横屏的依据
    private boolean mClickLand=true;
    //是否点击过小屏按钮，当横屏时候作为是否已切换到竖屏的依据
    private boolean mClickPort = true;
    //方向改变的监听器
    private OrientationEventListener mOrientationListener;
    //原始外部json数据
    private String oriJson;
    /**
     * Audio length in milliseconds from the prepare callback, used to wrap seek positions when the
     * animation is longer.
     */
    private int mp3Length;
    /**
     * The video's MediaPlayer from the VideoView prepare callback; null until prepared and again
     * after onPause stops it.
     */
    private MediaPlayer mPlayer;
    /**
     * Video position saved in onPause and restored in onRestart.
     */
    private int videoCurrentPos;
    /**
     * Video length in milliseconds, used to turn a seek fraction into a video position.
     */
    private int videoDuration;
    /**
     * Portrait height of the player area, restored when leaving full screen.
     */
    private int oldHeight;

    /**
     * Window features are requested here because requestWindowFeature only takes effect before the
     * content view is set.
     */
    @Override
    public int setLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_mv_preview;
    }

    /**
     * initView runs before initData, so the Lottie listeners and asset delegates are attached
     * before any composition can arrive from the load chain; startListener then starts tracking
     * device rotation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            videoId = getIntent().getStringExtra("videoId");
            downLoadUrl = getIntent().getStringExtra("downLoadUrl");
        }
        initView();
        initData();
        startListener();
    }

    /**
     * Shows a loading dialog and requests the work data; on success it picks one of three paths:
     * reuse the patched working folder, copy the extracted template into a new working folder, or
     * download the archive.
     */
    private void initData() {
        LoadingUtil.showLoading(this);
        NetRequestUtil.getMvData(CommonUtil.getUid(this),CommonUtil.getToken(this), videoId, new BaseObserver<BaseResult<MvEditBean>>() {
            @Override
            public void onSuccess(BaseResult<MvEditBean> mvEditBaseResult) {
                if (mvEditBaseResult!=null&&mvEditBaseResult.getData()!=null){
                    MvEditBean mvEditBean = mvEditBaseResult.getData();
                    MvEditBean.Audio audioBean = mvEditBean.getAudio();
                    Gson gson = new Gson();
                    // Gson round trip: the server's Audio object is written as JSON and read back
                    // as Mp3Bean, so fields with the same JSON names carry over; a null audio
                    // becomes "null" and yields a null mp3CurrentBean, which loadMp3 treats as
                    // nothing to play.
                    String audioJson = gson.toJson(audioBean);
                    mp3CurrentBean = gson.fromJson(audioJson, Mp3Bean.class);
                    //设置作品封面
                    Glide.with(MvWorkPreViewActivity.this).load(mvEditBean.getCover()).into(iv_moRenTu);
                    // The scene list is replaced only when the server sends at least one scene;
                    // otherwise the previous list is kept.
                    if (mvEditBean!=null&&mvEditBean.getSceneData().size()>0){
                        sceneDataBeanList.clear();
                        sceneDataBeanList.addAll(mvEditBean.getSceneData());
                    }
                    //判断当前压缩包是否存在
                    int index = downLoadUrl.lastIndexOf("/");
                    String originalName = downLoadUrl.substring(index+1,downLoadUrl.length());
                    final String fileName = originalName.replace(".zip", "");
                    File file = new File(CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + fileName);
                    // The template counts as ready only if its folder is non-empty and the archive
                    // file is gone. unZipFile deletes the archive only after a successful
                    // extraction, so a leftover archive leads to a fresh download.
                    if (file.exists()&&file.list().length>0&&!new File(CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + originalName).isFile()){//此压缩包存在
                        File videoDir = new File(CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + videoId);
                        // A non-empty working folder already holds the JSON patched on an earlier
                        // visit, so text replacement and image downloads are skipped and the
                        // stored file is decrypted and played directly.
                        if (videoDir.exists() && videoDir.list().length > 0) {//此视频ID对应的压缩包已存在
                            //开始执行加载
                            try {
                                resourcePath = CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + videoId + "/";
                                //初始化读取资源文件
                                oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                                json = EasyAES.decryptString(oriJson);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            loadSDCardData();
                        }else{
                            //拷贝文件
                            int isSuccess = CommonUtil.copy(CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + fileName + "/", CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + videoId + "/");
                            if (isSuccess==0){
                                resourcePath = CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + videoId + "/";
                                //替换文字并下载需要的图片后读取数据
                                initNoResourceCondition();
                            }
                        }
                    }else{//下载zip
                        // No usable template in the cache, so the archive is downloaded and
                        // extracted first.
                        downLoadZip(downLoadUrl);
                    }
                }
            }

            @Override
            public void onFailure(String code, String errorMsg) {
                // The error message is toasted only when the server sent a non-empty one.
                LoadingUtil.hideLoading();
                if(!TextUtils.isEmpty(errorMsg)){
                    ToastUtil.showShortToast(errorMsg);
                }
            }
        });
    }

    /**
     * Swaps the spinner for a percentage dialog and saves the archive under zip/ with the URL's
     * last path segment as its name.
     */
    private void downLoadZip(String urlSource){
        LoadingUtil.hideLoading();
        final String fileName = urlSource.substring(urlSource.lastIndexOf("/") + 1, urlSource.length());
        OkHttpUtils.get().url(urlSource).build().execute(new FileCallBack(CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/", fileName) {
            @Override
            public void onError(Call call, Exception e, int i) {
                // The download failure closes the progress dialog and shows a toast; no retry is
                // made.
                LoadingUtil.hideProgressLoading();
                ToastUtil.showShortToast("加载失败");
            }

            @Override
            public void onResponse(File file, int i) {
                // Unzipping starts from onResponse, once the archive has been fully written.
                LoadingUtil.hideProgressLoading();
                //执行解压缩
                unZipFile(CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + fileName,CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/");
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // The progress fraction becomes a whole percent, e.g. 0.457 gives 45.
                int i = (int) (progress * 100);
                // The progress dialog is refreshed on every callback with the new whole percent.
                LoadingUtil.showProgressLoading(MvWorkPreViewActivity.this, "下载中", i);
            }
        });
    }

    /**
     * Extracts the archive into destPath, creating the folder if needed. Listener callbacks reach
     * views through runOnUiThread because they may come from another thread; the loading dialog is
     * closed only on failure or exception.
     */
    private void unZipFile(final String zipName ,String destPath){
        LoadingUtil.showLoading(this);
        File file = new File(destPath);
        if (!file.exists()){
            file.mkdirs();
        }
        try {
            ZipProgressUtil.UnZipFile(zipName, destPath, new ZipProgressUtil.ZipListener() {
                @Override
                public void zipStart() {

                }

                @Override
                public void zipProgress(int progress) {
                    MvWorkPreViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }

                @Override
                public void zipFail() {
                    MvWorkPreViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingUtil.hideLoading();
                        }
                    });
                }

                @Override
                public void zipSuccess() {
                    //删除源文件
                    ZipProgressUtil.deleteFolder(new File(zipName));
                    MvWorkPreViewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For example, ".../zip/abc.zip" becomes the source ".../zip/abc/",
                            // copied into ".../zip/<videoId>/"; only a 0 result goes on to
                            // patching.
                            int isSuccess = CommonUtil.copy(zipName.replace(".zip", "") + "/", CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + videoId + "/");
                            if (isSuccess == 0) {
                                resourcePath = CommonUtil.getDiskCacheDir(MvWorkPreViewActivity.this) + "/zip/" + videoId + "/";
                                //替换文字并下载需要的图片后读取数据
                                initNoResourceCondition();
                            }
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
     * Walks every scene and keeps only those marked uploaded. An "img" scene becomes an image
     * download from imgSrc, or from defaultImg when imgSrc is empty, saved under the scene's name.
     * Any other type becomes a text swap from defaultCont to content.
     */
    private void initNoResourceCondition() {
        final List<NeedDownImgBean> needDownImgBeanList = new ArrayList<NeedDownImgBean>();
        final List<ChangeTextBean> changeTextBeanList = new ArrayList<ChangeTextBean>();
        for (int i = 0; i < sceneDataBeanList.size(); i++) {
            MvEditBean.SceneDataBean sceneDataBean = sceneDataBeanList.get(i);
            List<MvEditBean.SceneDataBean.SceneBean> scene = sceneDataBean.getScene();
            for (int j = 0; j < scene.size(); j++) {
                MvEditBean.SceneDataBean.SceneBean sceneBean = scene.get(j);
                if (sceneBean.isUpLoad()){
                    if("img".equals(sceneBean.getType())){
                        NeedDownImgBean needDownImgBean = new NeedDownImgBean();
                        if (!TextUtils.isEmpty(sceneBean.getImgSrc())){
                            needDownImgBean.setImgUrl(sceneBean.getImgSrc());
                        }else{
                            needDownImgBean.setImgUrl(sceneBean.getDefaultImg());
                        }
                        needDownImgBean.setName(sceneBean.getName());
                        needDownImgBeanList.add(needDownImgBean);
                    }else{
                        ChangeTextBean changeTextBean = new ChangeTextBean();
                        changeTextBean.setOldText(sceneBean.getDefaultCont());
                        changeTextBean.setNewText(sceneBean.getContent());
                        changeTextBeanList.add(changeTextBean);
                    }
                }
            }
        }
        //处理json
        try {
            // Reads the freshly copied data.json, which still holds the template's default texts.
            oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "data.json");
            json = EasyAES.decryptString(oriJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each String.replace swaps every occurrence in the whole JSON; for example, old "Title"
        // and new "My Trip" replace every "Title". Swaps run in scene order, so a new text that
        // contains a later old text is replaced again.
        for (int i = 0; i < changeTextBeanList.size(); i++) {
            ChangeTextBean changeTextBean = changeTextBeanList.get(i);
            json = json.replace(changeTextBean.getOldText(), changeTextBean.getNewText());
        }
        //保存json
        saveToSDCard(resourcePath + "data.json", json);
        // With no images to fetch, the saved file is read back, decrypted and played at once;
        // otherwise playback waits for the downloads.
        if (needDownImgBeanList.size()==0){
            try {
                oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                json = EasyAES.decryptString(oriJson);
                loadSDCardData();
            }catch (Exception e){
                e.printStackTrace();
            }
        }else{
            downLoadImg(needDownImgBeanList);
        }
    }

    /**
     * Encrypts data and overwrites the file at route, but only while external storage reports
     * MEDIA_MOUNTED; in any other state nothing is written and no error is raised. The bytes use
     * the platform default charset.
     */
    private void saveToSDCard(String route, String data) {
        String filedata = EasyAES.encryptString(data);
        String state = Environment.getExternalStorageState(); //拿到sdcard是否可用的状态码
        if (state.equals(Environment.MEDIA_MOUNTED)) {   //如果sdcard可用
            try {
                File file = new File(route);
                //创建输出流
                OutputStream outStream = new FileOutputStream(file);
                //写入加密后的json
                outStream.write(filedata.getBytes());
                outStream.close();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts all image downloads at once into the working folder's images/ directory, each under
     * its scene name so it takes the place of the template file the animation loads. A shared
     * counter in an int array, which the anonymous callbacks can change, counts downloads that
     * reach 100 percent.
     */
    private void downLoadImg(final List<NeedDownImgBean> needDownImgBeanList) {
        final int[] finishedCounter = {0};
        needDownTime = needDownImgBeanList.size();
        for (int i = 0; i < needDownImgBeanList.size(); i++) {
            final NeedDownImgBean needDownImgBean =  needDownImgBeanList.get(i);
            OkHttpUtils.get().url(needDownImgBean.getImgUrl()).build().execute(new FileCallBack(resourcePath + "images/", needDownImgBean.getName()) {
                @Override
                public void onError(Call call, Exception e, int i) {
                    // A failed image still counts as finished, so loading goes on with the
                    // template image in its place.
                    inProgress(1f, 0, i);
                }

                @Override
                public void onResponse(File file, int i) {

                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                    int i = (int) (progress * 100);
                    // Only a callback at exactly 100 percent counts, since progress 1.0 gives 100
                    // and partial progress such as 0.99 gives 99.
                    if (i==100){
                        finishedCounter[0]++;
                        // Playback starts once the count equals the batch size; for example, with
                        // 3 images the third completion reads the JSON and plays, whichever order
                        // they finish in.
                        if (finishedCounter[0]==needDownTime){
                            try {
                                //读取Json,解密
                                oriJson = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
                                json = EasyAES.decryptString(oriJson);
                                loadSDCardData();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }
    /**
     * Number of images in the current download batch, set before any download starts.
     */
    private int needDownTime;

    /**
     * Entry point for playback, also used by the play buttons while duration is 0; loadMp3 decides
     * whether audio is prepared before the animation starts.
     */
    private void loadSDCardData() {
        //初始化数据
        loadMp3();
    }

    /**
     * Sizes the player area to 16:9 of the screen width; for example, a width of 1080 px gives
     * 1080 * 9 / 16 = 607 px after integer division. It also installs the asset delegates, the
     * animation and seek bar listeners, and tap-to-toggle on the animation.
     */
    private void initView() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();

        layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = CommonUtil.getScreenWidth(MvWorkPreViewActivity.this) * 9 / 16;
        oldHeight = layoutParams.height ;
        fl_mv.setLayoutParams(layoutParams);
        lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                String fileName = asset.getFileName();
                String path = null;
                for (int i = 0; i < imgPathList.size(); i++) {
                    if (imgPathList.get(i).getCutPath().contains(fileName)) {
                        path = imgPathList.get(i).getCutPath();
                        break;
                    }
                }
                FileInputStream fileViewInput = null;
                try {
                    fileViewInput = new FileInputStream(path);
                    Bitmap bitmap2 = BitmapFactory.decodeStream(fileViewInput);
                    if (bitmap2 == null) {
                        bitmap2 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    }
                    return bitmap2;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    Bitmap bitmap1 = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    return bitmap1;
                } finally {
                    try {
                        if (fileViewInput != null){
                            fileViewInput.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        lottieAnimationView.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                // Fonts are loaded from the work's fonts folder as <family>.ttf.
                Typeface typefont = Typeface.createFromFile(resourcePath + "/fonts/" + fontFamily + ".ttf");
                return typefont;
            }

            @Override
            public String getFontPath(String fontFamily) {
                return super.getFontPath(fontFamily);
            }
        });
        lottieAnimationView.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                // Composition failures are only printed, so a broken animation doesn't crash the
                // screen.
                result.printStackTrace();
            }
        });
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The first start hides the cover, records the animation length and fills both
                // total-time labels.
                iv_moRenTu.setVisibility(View.GONE);
                duration = animation.getDuration();
                tv_duration.setText("" + TimeUtil.timeFormat2(duration, "mm:ss"));
                tv_fullDuration.setText("" + TimeUtil.timeFormat2(duration, "mm:ss"));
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
                super.onAnimationRepeat(animation);
                // Each loop of the animation calls loadMp3, which rewinds the existing player to
                // 0, keeping music and animation aligned; works without music have no player and
                // skip this.
                if (mp3Player != null)
                    loadMp3();
            }
        });
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The fraction maps to the 0–1000 bars and to a time; for example, fraction 0.25
                // of a 40000 ms animation gives progress 250 and 10000 ms, shown as "00:10".
                float animatedFraction = animation.getAnimatedFraction();
                if (!isSeekTrack) {
                    seek.setProgress((int) (animatedFraction * 1000));
                    fullSeek.setProgress((int) (animatedFraction * 1000));
                    long currentTime = (long) (animatedFraction * duration);
                    tv_currentTime.setText("" + TimeUtil.timeFormat2(currentTime, "mm:ss"));
                    tv_fullCurrentTime.setText("" + TimeUtil.timeFormat2(currentTime, "mm:ss"));
                }
            }
        });
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Dragging only updates seekPrecent and both time labels; the media position
                // changes when the touch ends.
                seekPrecent = (float) progress / 1000;
                long currentTime = (long) (seekPrecent * duration);
                tv_currentTime.setText("" + TimeUtil.timeFormat2(currentTime, "mm:ss"));
                tv_fullCurrentTime.setText("" + TimeUtil.timeFormat2(currentTime, "mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTrack = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTrack = false;
                // On release, the animation jumps to the fraction, and the video jumps to the same
                // fraction of its own length.
                lottieAnimationView.setProgress(seekPrecent);
                videoSeekTo((long) (videoDuration*seekPrecent));
                long currentTime = (long) (seekPrecent * duration);
                if (mp3Player != null) {
                    // When the animation outlasts the track, the audio position wraps; for
                    // example, a 60000 ms animation, a 25000 ms track and fraction 0.5 give 30000
                    // % 25000 = 5000 ms. Otherwise the audio seeks to the same millisecond as the
                    // animation.
                    if (duration>mp3Length){
                        mp3Player.seekTo((int) (currentTime % mp3Length));
                    }else{
                        mp3Player.seekTo((int) (seekPrecent * duration));
                    }
                }
            }
        });
        // The full-screen bar follows the same rules as the portrait bar and writes the same
        // shared fields and labels.
        fullSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekPrecent = (float) progress / 1000;
                long currentTime = (long) (seekPrecent * duration);
                tv_currentTime.setText("" + TimeUtil.timeFormat2(currentTime, "mm:ss"));
                tv_fullCurrentTime.setText("" + TimeUtil.timeFormat2(currentTime, "mm:ss"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTrack = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTrack = false;
                lottieAnimationView.setProgress(seekPrecent);
                videoSeekTo((long) (videoDuration*seekPrecent));
                long currentTime = (long) (seekPrecent * duration);
                if (mp3Player != null) {
                    if (duration>mp3Length){
                        mp3Player.seekTo((int) (currentTime % mp3Length));
                    }else{
                        mp3Player.seekTo((int) (seekPrecent * duration));
                    }
                }
            }
        });
        lottieAnimationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // The list is filled only while empty, so it is built from the first composition's
                // image assets, as resourcePath + "/" + dirName + fileName.
                if (imgPathList.size() <= 0) {
                    Map<String, LottieImageAsset> imageAssets = composition.getImages();
                    Iterator<Map.Entry<String, LottieImageAsset>> entries = imageAssets.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, LottieImageAsset> next = entries.next();
                        LottieImageAsset lottieImageAsset = next.getValue();
                        String imgPath = resourcePath + "/" + lottieImageAsset.getDirName() + lottieImageAsset.getFileName();
                        CutInfo cutInfo = new CutInfo();
                        cutInfo.setCutPath(imgPath);
                        imgPathList.add(cutInfo);
                    }
                }
            }
        });
        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_moRenTu.setVisibility(View.GONE);

                // Tapping pauses when playing; it resumes only if the animation has started before
                // (duration not 0), so a tap before loading does nothing.
                if (isPlaying) {
                    iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                    iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                    isPlaying = false;
                    iv_bigPlay.setVisibility(View.VISIBLE);
                    lottieAnimationView.pauseAnimation();
                    videoPause();
                    if (mp3Player != null) {
                        mp3Player.pause();
                    }
                } else if (duration != 0) {
                    iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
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
     * Chooses how to start playback. An existing player is only rewound. With no audio bean it
     * returns without playing. A missing music id or URL plays the animation silently. Otherwise a
     * new player loads the URL and the animation starts only once the audio is prepared.
     */
    private void loadMp3() {
        if (mp3Player!= null){
            mp3Player.seekTo(0);
        }else{
            //处理获取音频
            if (mp3CurrentBean == null) return;
            if (TextUtils.isEmpty(mp3CurrentBean.getMusic_id())||TextUtils.isEmpty(mp3CurrentBean.getUrl())){
                //处理无音频情况
                LoadingUtil.hideLoading();
                playAnimation(json);
            }else{
                //加载播放音频
                mp3Player = new MP3Player(this);
                mp3Player.playMusic(mp3CurrentBean.getUrl(), new MP3Player.OnMusicPreparedListener() {
                    @Override
                    public void onComplete(MediaPlayer mediaPlayer, int duration) {
                        playAnimation(json);
                        // The prepared duration becomes mp3Length, which the seek bars use to wrap
                        // audio positions.
                        mp3Length = duration;
                    }
                });
            }
        }
    }

    /**
     * Parses the given JSON asynchronously and, once loaded, sets the composition to loop and
     * play. It starts video.mp4 if the working folder has one. Callers pass the decrypted json
     * despite the parameter name. The controls switch to the playing state immediately, before the
     * composition has loaded.
     */
    private void playAnimation(String oriJson) {
        try {
            LottieComposition.Factory.fromJsonString(oriJson, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    lottieAnimationView.setComposition(composition);
                    lottieAnimationView.loop(true);
                    lottieAnimationView.playAnimation();
                    String videoPath = resourcePath + "/video.mp4";
                    File file = new File(videoPath);
                    if (file.exists()) {
                        videoView.setVisibility(View.VISIBLE);
                        Uri videoUri = Uri.parse(videoPath);
                        videoView.setVideoURI(videoUri);
                        // The prepared MediaPlayer is kept, so pause, seek and resume can reach
                        // the video, and its length is recorded for seeking.
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mPlayer = mediaPlayer;
                                videoDuration = mPlayer.getDuration();
                                if (mPlayer != null) {
                                    mPlayer.start();
                                }
                            }
                        });
                    } else {
                        videoView.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        isPlaying = true;
        iv_bigPlay.setVisibility(View.GONE);
        iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
    }

    /**
     * Handles the bound buttons: back, the large and small play buttons, and the two full-screen
     * toggles.
     */
    @OnClick({R.id.iv_bigPlay, R.id.iv_smallPlay, R.id.iv_full, R.id.iv_back, R.id.iv_noFull, R.id.iv_fullSmallPlay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bigPlay:
                iv_moRenTu.setVisibility(View.GONE);

                // With duration still 0 nothing has played, so the whole load chain runs;
                // otherwise the paused animation and video resume.
                if (duration == 0) {
                    loadSDCardData();
                } else {
                    lottieAnimationView.resumeAnimation();
                    videoResume();
                }
                iv_bigPlay.setVisibility(View.GONE);
                isPlaying = true;
                iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
                iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
                if (mp3Player != null) {
                    mp3Player.rePlay();
                }
                break;
            case R.id.iv_smallPlay:
            case R.id.iv_fullSmallPlay:
                //小播放
                iv_moRenTu.setVisibility(View.GONE);

                // Before the first start, either small button also triggers loading; after that it
                // toggles between pause and resume, keeping icons, overlay, video and audio
                // together.
                if (duration == 0) {
                    loadSDCardData();
                } else {
                    if (isPlaying) {
                        iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
                        isPlaying = false;
                        iv_bigPlay.setVisibility(View.VISIBLE);
                        lottieAnimationView.pauseAnimation();
                        videoPause();
                        if (mp3Player != null) {
                            mp3Player.pause();
                        }
                    } else {
                        iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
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
            case R.id.iv_full:
                //全屏
                mClick = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mIsLand=true;
                mClickLand=false;
                // 横屏放大
                ll_control.setVisibility(View.GONE);
                ll_fullControl.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                fl_mv.setLayoutParams(layoutParams);
                break;
            case R.id.iv_noFull:
                //取消全屏
                mClick = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsLand=false;
                mClickPort=false;
                ll_control.setVisibility(View.VISIBLE);
                ll_fullControl.setVisibility(View.GONE);
                //改变高度
                FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                layoutParams1.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams1.height = oldHeight;
                fl_mv.setLayoutParams(layoutParams1);
                break;
        }
    }
    //视频暂停
    private void videoPause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }
    //视频跳转到
    private void videoSeekTo(long position) {
        if (mPlayer != null) {
            // SEEK_CLOSEST seeks to the frame nearest the position rather than only to a sync
            // frame; this seekTo overload needs API level 26.
            mPlayer.seekTo(position,MediaPlayer.SEEK_CLOSEST);
        }
    }
    //视频重新播放
    public void videoResume() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }
    /**
     * Maps sensor angles to orientations: 0–30 or 330 and above counts as portrait, 230–310 as
     * landscape, and other angles are ignored. Without a manual switch pending, the sensor rotates
     * the screen and swaps the control bars.
     */
    private final void startListener() {
        mOrientationListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (((rotation >= 0) && (rotation <= 30)) || (rotation >= 330)) {
                    // A manual switch holds until the sensor reaches the chosen orientation. For
                    // example, after the full-screen button, mIsLand is true and mClickLand false,
                    // so portrait readings return here without rotating back. The first landscape
                    // reading in the other branch then clears mClick.
                    if (mClick) {
                        if (!mIsLand || mClickLand) {
                            mClickPort=true;
                            mClick = false;
                            mIsLand = false;// 是竖屏
                        }
                        return;
                    }
                    if (mIsLand) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mIsLand = false;
                        mClick = false;
                        //改变界面样式，恢复成原来
                        ll_control.setVisibility(View.VISIBLE);
                        ll_fullControl.setVisibility(View.GONE);
                        //改变高度
                        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                        layoutParams1.width = FrameLayout.LayoutParams.MATCH_PARENT;
                        layoutParams1.height = oldHeight;
                        fl_mv.setLayoutParams(layoutParams1);
                    }

                } else if (((rotation >= 230) && (rotation <= 310))) {
                    if (mClick) {
                        // After leaving full screen by button, mIsLand and mClickPort are both
                        // false, so landscape readings return without rotating; the first portrait
                        // reading clears mClick.
                        if (mIsLand || mClickPort) {
                            mClickLand=true;
                            mClick = false;
                            mIsLand = true;
                        }
                        return;
                    }
                    if (!mIsLand) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        mIsLand = true;
                        mClick = false;
                        // 横屏放大
                        ll_control.setVisibility(View.GONE);
                        ll_fullControl.setVisibility(View.VISIBLE);
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                        layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                        fl_mv.setLayoutParams(layoutParams);
                    }
                }
            }
        };
        mOrientationListener.enable();
    }


    @Override
    public void finish() {
        // Audio and the orientation listener are released when the activity finishes; the video
        // player is handled in onPause instead.
        super.finish();
        if (mp3Player != null) {
            mp3Player.stop();
            mp3Player.destroy();
            mp3Player = null;
        }
        //取消注册方向监听器
        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }

    /**
     * onPause stops and drops the video player, and a stopped MediaPlayer can't start again
     * without a new prepare. So the video URI is set again, and on prepare it is started, moved to
     * the saved position and paused, showing that frame while the controls still show paused.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String videoPath = resourcePath + "/video.mp4";
        File file = new File(videoPath);
        if (file.exists()) {
            videoView.setVisibility(View.VISIBLE);
            Uri videoUri = Uri.parse(videoPath);
            videoView.setVideoURI(videoUri);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mPlayer = mediaPlayer;
                    videoDuration = mPlayer.getDuration();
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
     * Leaving the screen pauses the animation and audio, sets every control to the paused state,
     * and saves the video position before stopping the player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        lottieAnimationView.pauseAnimation();
        isPlaying = false;
        iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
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
}
