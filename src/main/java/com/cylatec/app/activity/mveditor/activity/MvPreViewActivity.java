/*
 * Previews an MV project kept in the folder given by resourcePath. It decrypts that folder's
 * data.json and plays it as a looping Lottie animation, with optional music from an MP3Player and
 * an optional video.mp4 in a VideoView. onCreate reads the intent extras, wires every listener in
 * initView, decrypts the JSON and then calls loadMp3, which starts the animation at once or, when
 * the bean carries a music id and url, only after the music is prepared. Animation progress drives
 * both seek bars and both time labels, and releasing a seek bar pushes the chosen fraction back
 * into the animation, video and music. The shared isPlaying flag keeps the three play controls and
 * the animation tap in step, while an OrientationEventListener and the full-screen buttons switch
 * between a 16:9 portrait frame and a full-height landscape frame.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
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
import com.cylatec.app.R;
import com.cylatec.app.activity.editor.bean.Mp3Bean;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.EasyAES;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.MP3Player;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.util.ZipProgressUtil;
import com.yalantis.ucrop.model.CutInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MvPreViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_moRenTu)
    ImageView iv_moRenTu;
    @BindView(R.id.lottieAnimationView)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.iv_bigPlay)
    ImageView iv_bigPlay;
    @BindView(R.id.iv_smallPlay)
    ImageView iv_smallPlay;
    @BindView(R.id.iv_fullSmallPlay)
    ImageView iv_fullSmallPlay;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_fullDuration)
    TextView tv_fullDuration;
    @BindView(R.id.seek)
    SeekBar seek;
    @BindView(R.id.fullSeek)
    SeekBar fullSeek;
    @BindView(R.id.tv_currentTime)
    TextView tv_currentTime;
    @BindView(R.id.tv_fullCurrentTime)
    TextView tv_fullCurrentTime;

    /**
     * Folder holding data.json, fonts/, the image assets and an optional video.mp4; every file
     * path in this class is built by appending to it.
     */
    private String resourcePath;
    private String moRenImgUrl;
    private boolean isPlaying;
    /**
     * Animation length in ms, taken in onAnimationStart; while it is still 0 the play controls
     * treat playback as never started and call loadSDCardData instead of resuming.
     */
    private long duration;
    /**
     * Last seek bar fraction, progress / 1000 (e.g. progress 250 gives 0.25); it is applied to the
     * animation, video and music only when the drag ends.
     */
    private float seekPrecent;

    /**
     * Image files for the Lottie image delegate, filled from the composition's image assets the
     * first time a composition loads.
     */
    private List<CutInfo> imgPathList = new ArrayList<>();
    /**
     * True while a seek bar is being dragged, so animation updates don't move the thumb or labels
     * out from under the finger.
     */
    private boolean isSeekTrack;
    /**
     * Encrypted text of data.json; json holds the decrypted form that playAnimation parses.
     */
    private String oriJson;
    private String json;
    private boolean firstPlay = true;
    @BindView(R.id.fl_mv)
    FrameLayout fl_mv;
    /**
     * Portrait frame height, restored whenever the view leaves full screen.
     */
    private int oldHeight;
    /**
     * MediaPlayer of the VideoView, set on prepare and set back to null in onPause; every video
     * helper does nothing while it is null.
     */
    private MediaPlayer mPlayer;

    @Override
    public int setLayout() {
        // requestWindowFeature has to run before the content view is added, which is why it sits
        // beside the layout id rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        return R.layout.activity_mv_work_preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取Intent
        Intent intent = getIntent();
        if (intent != null) {
            resourcePath = intent.getStringExtra("resourcePath");
            moRenImgUrl = intent.getStringExtra("moRenImgUrl");
            mp3CurrentBean = (Mp3Bean) getIntent().getSerializableExtra("mp3CurrentBean");
        }

        // initView runs after the extras are read because it loads moRenImgUrl and builds font
        // paths from resourcePath, and before playback so the listeners exist by the time the
        // animation starts.
        initView();

        // On a read failure the exception is only printed and json stays null.
        try {
            String resource = ZipProgressUtil.readJsonFromSdCard(resourcePath + "/data.json");
            oriJson = resource;
            json = EasyAES.decryptString(oriJson);
        } catch (IOException e) {
            e.printStackTrace();
        }

        loadSDCardData();

        startListener();
    }

    private void loadSDCardData() {
        loadMp3();
    }

    private void initView() {
        // The frame fills the width at a 16:9 ratio, e.g. a 1080 px wide screen gives 1080 * 9 /
        // 16 = 607 px of height.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        oldHeight = CommonUtil.getScreenWidth(this) * 9 / 16;
        params.height = oldHeight;
        fl_mv.setLayoutParams(params);

        //设置默认图
        Glide.with(this).load(moRenImgUrl).into(iv_moRenTu);

        //设置lottie加载图片
        lottieAnimationView.setImageAssetDelegate(new ImageAssetDelegate() {
            @Override
            public Bitmap fetchBitmap(LottieImageAsset asset) {
                String imgNmae = asset.getFileName();

                String imgPath = null;
                for (int i = 0; i < imgPathList.size(); i++) {
                    String path = imgPathList.get(i).getCutPath();
                    if (path.contains(imgNmae)) {
                        imgPath = imgPathList.get(i).getCutPath();
                        break;
                    }
                }
                InputStream stream = null;
                try {
                    stream = new FileInputStream(imgPath);
                    // get bitmap from stream
                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                    // decodeStream returns null for data it can't decode, so a 1x1 ALPHA_8 bitmap
                    // is handed to Lottie instead of null.
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    }
                    return bitmap;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (stream != null) {
                            stream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Reached only after FileNotFoundException; the same 1x1 placeholder keeps the
                // layer drawable.
                return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            }
        });

        // Fonts come from the project folder, e.g. family Roboto loads resourcePath +
        // "/fonts/Roboto.ttf".
        lottieAnimationView.setFontAssetDelegate(new FontAssetDelegate() {
            @Override
            public Typeface fetchFont(String fontFamily) {
                return Typeface.createFromFile(resourcePath + "/fonts/" + fontFamily + ".ttf");
            }

            @Override
            public String getFontPath(String fontFamily) {
                return super.getFontPath(fontFamily);
            }
        });
        lottieAnimationView.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable result) {
                result.printStackTrace();
            }
        });
        // Animator callbacks; only start and repeat add behaviour, the others just call through.
        lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                // The first frame replaces the placeholder, and the animation's own length becomes
                // the total shown in both duration labels.
                iv_moRenTu.setVisibility(View.GONE);

                duration = animation.getDuration();
                tv_duration.setText(TimeUtil.timeFormat2(duration, "mm:ss") + "");
                tv_fullDuration.setText(TimeUtil.timeFormat2(duration, "mm:ss") + "");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                // With loop(true) this fires at the end of every pass, and loadMp3 with an
                // existing player only rewinds the music to 0, so each loop restarts the track
                // with the animation.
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
        lottieAnimationView.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The 0..1 fraction is scaled to 0..1000, the same scale the seek listeners divide
                // by; e.g. 0.5 with a 20000 ms duration gives progress 500 and a current time of
                // 10000 ms.
                float value = animation.getAnimatedFraction();

                if (!isSeekTrack) {
                    seek.setProgress((int) (value * 1000));
                    fullSeek.setProgress((int) (value * 1000));

                    long time = (long) (value * duration);

                    tv_currentTime.setText((TimeUtil.timeFormat2(time, "mm:ss") + ""));
                    tv_fullCurrentTime.setText((TimeUtil.timeFormat2(time, "mm:ss") + ""));
                }
            }
        });
        // onProgressChanged also fires for the programmatic setProgress calls above, so
        // seekPrecent and both time labels follow the thumb whether it moves by drag or by
        // playback.
        seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekPrecent = (float) progress / 1000;

                long time = (long) (seekPrecent * duration);

                tv_currentTime.setText((TimeUtil.timeFormat2(time, "mm:ss") + ""));
                tv_fullCurrentTime.setText((TimeUtil.timeFormat2(time, "mm:ss") + ""));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeekTrack = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekTrack = false;

                // The drag is applied only on release: the animation jumps to the fraction and the
                // video to the same fraction of its own length.
                lottieAnimationView.setProgress(seekPrecent);

                videoSeekTo((long) (videoDuration * seekPrecent));

                long time = (long) (seekPrecent * duration);

                if (mp3Player != null) {
                    // When the animation outlasts the music, the music is treated as looping and
                    // the time is wrapped; e.g. duration 90000, mp3Length 30000 and fraction 0.5
                    // give 45000 % 30000 = 15000 ms. Otherwise the music seeks to the same
                    // millisecond as the animation.
                    if (duration > mp3Length) {
                        mp3Player.seekTo((int) (time % mp3Length));
                    } else
                        mp3Player.seekTo((int) (duration * seekPrecent));
                }

            }
        });
        // Full-screen bar with the same logic; both bars write the shared seekPrecent and both
        // sets of labels, so the labels stay in step whichever bar is dragged.
        fullSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                seekPrecent = (float) progress / 1000;

                long time = (long) (seekPrecent * duration);

                tv_currentTime.setText((TimeUtil.timeFormat2(time, "mm:ss") + ""));
                tv_fullCurrentTime.setText((TimeUtil.timeFormat2(time, "mm:ss") + ""));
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

                long time = (long) (seekPrecent * duration);

                if (mp3Player != null) {
                    if (duration > mp3Length) {
                        mp3Player.seekTo((int) (time % mp3Length));
                    } else
                        mp3Player.seekTo((int) (duration * seekPrecent));
                }
            }
        });

        lottieAnimationView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // Filled only while the list is empty, so loading the composition again doesn't
                // add duplicate entries.
                if (imgPathList.size() <= 0) {
                    Map<String, LottieImageAsset> map = composition.getImages();
                    for (Map.Entry<String, LottieImageAsset> entry : map.entrySet()) {
                        LottieImageAsset lottieImageAsset = entry.getValue();
                        // Path is the folder plus the asset's directory and file name, e.g.
                        // dirName images/ and fileName img_0.png give
                        // resourcePath/images/img_0.png.
                        String cutImagePath = resourcePath + "/" + lottieImageAsset.getDirName() + lottieImageAsset.getFileName();
                        CutInfo cutInfo = new CutInfo();
                        cutInfo.setCutPath(cutImagePath);
                        imgPathList.add(cutInfo);
                    }
                }
            }
        });

        // Tapping the animation toggles between play and pause, updating both small icons, the big
        // play button, the animation, the video and the music together.
        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_moRenTu.setVisibility(View.GONE);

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
                    // With duration 0 the animation has never started, so there is nothing to
                    // resume and the tap only hides the placeholder.
                    if (duration == 0)
                        return;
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
     * Created once in loadMp3 and released in finish; its null checks decide whether any music
     * control runs.
     */
    private MP3Player mp3Player;
    /**
     * Music length in ms from the prepared callback; the seek handlers use it to wrap positions.
     */
    private int mp3Length;
    /**
     * Music choice from the intent; when it is null loadMp3 returns without calling playAnimation.
     */
    private Mp3Bean mp3CurrentBean;

    /**
     * Three paths: an existing player is rewound; a bean without music id or url plays the
     * animation without music; otherwise the animation starts only once the music is prepared, so
     * sound and picture begin together.
     */
    private void loadMp3() {
        if (mp3Player != null) {
            mp3Player.seekTo(0);
        } else {
            if (mp3CurrentBean == null)
                return;
            if (TextUtils.isEmpty(mp3CurrentBean.getMusic_id()) || TextUtils.isEmpty(mp3CurrentBean.getUrl())) {
                LoadingUtil.hideLoading();

                // Hides the loading indicator before starting the animation without music.
                playAnimation(json);
            } else {
                mp3Player = new MP3Player(this);
                mp3Player.playMusic(mp3CurrentBean.getUrl(), new MP3Player.OnMusicPreparedListener() {
                    @Override
                    public void onComplete(MediaPlayer mediaPlayer, int duration) {
                        playAnimation(json);
                        // mp3Length is set after playAnimation is called, inside the same prepared
                        // callback.
                        mp3Length = duration;
                    }
                });
            }
        }
    }

    /**
     * Parses the decrypted JSON into a composition, then sets it, loops it and plays it; a
     * video.mp4 in the folder is shown and started once prepared, and its MediaPlayer is kept in
     * mPlayer for pause, seek and resume.
     */
    private void playAnimation(String json) {
        try {
            LottieComposition.Factory.fromJsonString(json, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(LottieComposition composition) {
                    lottieAnimationView.setComposition(composition);
                    // Looping makes onAnimationRepeat fire at the end of each pass, which is what
                    // rewinds the music.
                    lottieAnimationView.loop(true);
                    lottieAnimationView.playAnimation();

                    String videoPath = resourcePath + "/video.mp4";
                    if (new File(videoPath).exists()) {
                        videoView.setVisibility(View.VISIBLE);

                        Uri uri = Uri.parse(videoPath);
                        videoView.setVideoURI(uri);
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mediaPlayer) {
                                mPlayer = mediaPlayer;
                                // videoDuration scales the seek fraction for the video; it stays 0
                                // until a video has been prepared.
                                videoDuration = mediaPlayer.getDuration();
                                if (mPlayer != null)
                                    mPlayer.start();
                            }
                        });
                    } else
                        videoView.setVisibility(View.GONE);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }

        // The playing state and icons are set here, after the parse call returns, not inside its
        // callback.
        isPlaying = true;

        iv_bigPlay.setVisibility(View.GONE);
        iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_pause);
    }

    private int videoDuration;

    private void videoPause() {
        if (mPlayer != null)
            mPlayer.pause();
    }

    /**
     * Jumps to the frame nearest msec rather than the nearest sync frame; this seekTo overload
     * exists from API level 26.
     */
    private void videoSeekTo(long msec) {
        if (mPlayer != null)
            mPlayer.seekTo(msec, MediaPlayer.SEEK_CLOSEST);
    }

    public void videoResume() {
        if (mPlayer != null)
            mPlayer.start();
    }

    /**
     * Click handler for back, the three play controls and the two full-screen buttons.
     */
    @OnClick({R.id.iv_back, R.id.iv_bigPlay, R.id.iv_smallPlay, R.id.iv_fullSmallPlay, R.id.iv_full, R.id.iv_noFull})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_bigPlay:
                iv_moRenTu.setVisibility(View.GONE);

                // Before the first start the big button loads and starts playback; afterwards it
                // resumes the paused animation and video.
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
                iv_moRenTu.setVisibility(View.GONE);

                // The small buttons behave like the animation tap once playback has started, and
                // like the big button before that.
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
                // mClick marks the rotation as requested by the button, and mClickLand = false
                // keeps the orientation listener from undoing it while the device is still held
                // upright; the flag clears once the device itself turns into the landscape range.
                mClick = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                mIsLand = true;
                mClickLand = false;
                ll_control.setVisibility(View.GONE);
                ll_fullControl.setVisibility(View.VISIBLE);

                FrameLayout.LayoutParams fullParams = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                fullParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                fl_mv.setLayoutParams(fullParams);
                break;
            case R.id.iv_noFull:
                // Mirror of the full-screen case: mClickPort = false stops landscape sensor
                // readings from reclaiming the screen until the device is turned upright.
                mClick = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                mIsLand = false;
                mClickPort = false;

                ll_control.setVisibility(View.VISIBLE);
                ll_fullControl.setVisibility(View.GONE);

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = oldHeight;
                fl_mv.setLayoutParams(params);
                break;
        }
    }

    /**
     * mClick is true from a full-screen button press until the device reaches the matching angle;
     * mIsLand is the orientation last requested; mClickLand and mClickPort mark whether that angle
     * has been reached.
     */
    private OrientationEventListener mOrientationListener;
    private boolean mClick = false;

    private boolean mIsLand = false;
    private boolean mClickLand = true;
    private boolean mClickPort = true;

    @BindView(R.id.videoView)
    VideoView videoView;

    /**
     * Maps sensor angles to orientation: 0..30 and 330..359 count as portrait, 230..310 as
     * landscape, and other readings, including -1 when the device lies flat, change nothing.
     */
    private final void startListener() {
        mOrientationListener = new OrientationEventListener(this) {

            @Override
            public void onOrientationChanged(int rotation) {
                if (((rotation >= 0) && (rotation <= 30)) || (rotation >= 330)) {
                    // After a button press, a portrait reading clears the flag unless the button
                    // forced landscape, e.g. after iv_full mIsLand is true and mClickLand false,
                    // so the reading is ignored.
                    if (mClick) {
                        if (!(mIsLand && (!mClickLand))) {
                            mClick = false;
                            mClickPort = true;
                            mIsLand = false;
                        }
                    } else {
                        // Without a pending button press the sensor alone switches back to
                        // portrait and restores the saved frame height.
                        if (mIsLand) {
                            //竖屏
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            mIsLand = false;
                            mClick = false;

                            ll_control.setVisibility(View.VISIBLE);
                            ll_fullControl.setVisibility(View.GONE);

                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            params.height = oldHeight;
                            fl_mv.setLayoutParams(params);
                        }
                    }
                } else if (((rotation >= 230) && (rotation <= 310))) {
                    if (mClick) {
                        // Landscape reading after a button press: it is ignored only when the
                        // button forced portrait; otherwise it confirms landscape and clears the
                        // flag.
                        if (!(((!mIsLand) && (!mClickPort)))) {
                            mClick = false;
                            mClickLand = true;
                            mIsLand = true;
                        }
                    } else {
                        // Sensor-driven switch to landscape with the full-height frame and
                        // full-screen controls.
                        if (!mIsLand) {
                            //横屏
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            mIsLand = true;
                            mClick = false;

                            ll_control.setVisibility(View.GONE);
                            ll_fullControl.setVisibility(View.VISIBLE);

                            FrameLayout.LayoutParams fullParams = (FrameLayout.LayoutParams) fl_mv.getLayoutParams();
                            fullParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            fl_mv.setLayoutParams(fullParams);
                        }
                    }
                }
            }
        };
        // Disabled and cleared again in finish.
        mOrientationListener.enable();
    }

    @BindView(R.id.ll_control)
    LinearLayout ll_control;
    @BindView(R.id.ll_fullControl)
    LinearLayout ll_fullControl;

    /**
     * onPause released the video player, so coming back prepares a new one, which starts, seeks to
     * the saved position and pauses, leaving the saved frame on screen to match the paused state
     * set in onPause.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        String videoPath = resourcePath + "/video.mp4";
        if (new File(videoPath).exists()) {
            videoView.setVisibility(View.VISIBLE);

            Uri uri = Uri.parse(videoPath);
            videoView.setVideoURI(uri);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mPlayer = mediaPlayer;
                    videoDuration = mediaPlayer.getDuration();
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
     * Video position in ms saved in onPause and restored in onRestart.
     */
    private int videoCurrentPos;

    /**
     * Leaving the screen pauses the animation and music, shows the play state, saves the video
     * position and stops the video player; the video helpers then do nothing until onRestart
     * prepares a new player.
     */
    @Override
    protected void onPause() {
        super.onPause();
        lottieAnimationView.pauseAnimation();
        isPlaying = false;

        iv_smallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
        iv_fullSmallPlay.setImageResource(R.mipmap.icon_mv_preview_play);
        iv_bigPlay.setVisibility(View.VISIBLE);

        if (mp3Player != null)
            mp3Player.pause();

        if (mPlayer != null) {
            videoCurrentPos = mPlayer.getCurrentPosition();

            mPlayer.stop();
            mPlayer = null;
        }
    }

    @Override
    public void finish() {
        // Music and the orientation listener are released here, so leaving via the back button
        // frees them. The listener is created in onCreate and is cleared on the first call.
        super.finish();

        // Nulling the player makes the null checks in the click, seek and repeat handlers skip
        // music from here on.
        if (mp3Player != null) {
            mp3Player.stop();
            mp3Player.destroy();
            mp3Player = null;
        }

        if (mOrientationListener != null) {
            mOrientationListener.disable();
            mOrientationListener = null;
        }
    }
}
