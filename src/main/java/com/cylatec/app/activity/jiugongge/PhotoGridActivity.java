/*
 * Shows a looping preview video over a still first-frame image and lets the user choose one of
 * three modes: nine-grid, four-grid or acrostic poem. Each mode button stores its choice in
 * `type`, asks for storage permissions and opens ChooseImageActivity to pick one image. The picked
 * path comes back as an EventBus MessageEvent with code 10, which starts a UCrop crop into a cache
 * file. The cropped path then arrives as a local "imgCutSuccess" broadcast, and initStart
 * unregisters both listeners and opens the screen that matches `type`. onResume registers them
 * again when they were dropped, so the flow still works after returning here.
 */
package com.cylatec.app.activity.jiugongge;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.cylatec.app.R;
import com.cylatec.app.activity.imgchoose.ChooseImageActivity;
import com.cylatec.app.base.BaseActivity;
import com.cylatec.app.bean.MessageEvent;
import com.cylatec.app.util.CommonUtil;
import com.cylatec.app.util.ToastUtil;
import com.cylatec.app.widget.FullScreenVideoView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 九宫格，四宫格，藏头诗，共用一个拍摄 页面
* */
public class PhotoGridActivity extends BaseActivity implements View.OnClickListener {


    private ImageView mIvBack;
    private FullScreenVideoView mGridVideo;
    private ImageView mGridImg;
    private Button mGridJiu;
    private Button mGridSi;
    private Button mGridCang;
    private LocalBroadcastManager localBroadcastManager;
    private MyBroadcastReceiver broadcastReceiver;
    /**
     * Set before the picker opens and read much later in initStart, so it must keep its value
     * until the crop broadcast arrives.
     */
    private int type ;      // 0 九宫格   1四宫格 2藏头诗
    /**
     * Number of replays already done after the clip finishes; starts at 0.
     */
    private int play;
    /**
     * Video position saved in onPause; 0 means there is nothing to restore.
     */
    private int playProgress;

    @Override
    public int setLayout() {
        return R.layout.activity_photo_grid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here so the picker's MessageEvent reaches onMessageEvent while the picker is
        // on top of this screen.
        EventBus.getDefault().register(this);

        // The manager field also acts as a flag: it is null only after initStart has unregistered
        // the receiver, and onResume and onDestroy both check it.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("imgCutSuccess");
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);

        initView();
    }

    private void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mGridVideo = findViewById(R.id.grid_video);
        mGridImg = findViewById(R.id.grid_img);
        mGridJiu = findViewById(R.id.grid_jiu);
        mGridSi = findViewById(R.id.grid_si);
        mGridCang = findViewById(R.id.grid_cang);

        playVideo();

        mIvBack.setOnClickListener(this);
        mGridJiu.setOnClickListener(this);
        mGridSi.setOnClickListener(this);
        mGridCang.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mIvBack){
            finish();
        }else if (v == mGridJiu){
            // The mode is stored before the permission request runs, so it is already set when the
            // picker result comes back.
            type = 0;
            RxPermissions rxPermission = new RxPermissions(PhotoGridActivity.this);
            rxPermission.setLogging(true);
            // RxPermissions emits one Boolean for the whole request, which is true only when both
            // storage permissions are granted.
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                Intent intent = new Intent(PhotoGridActivity.this, ChooseImageActivity.class);
                                // The extras ask the picker for a single image in show mode 1.
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
        }else if (v == mGridSi){
            // Same flow as the nine-grid button; only the stored mode differs.
            type = 1;
            RxPermissions rxPermission = new RxPermissions(PhotoGridActivity.this);
            rxPermission.setLogging(true);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                Intent intent = new Intent(PhotoGridActivity.this, ChooseImageActivity.class);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
        }else if (v == mGridCang){
            // Same flow again, with mode 2 for the acrostic poem.
            type = 2;
            RxPermissions rxPermission = new RxPermissions(PhotoGridActivity.this);
            rxPermission.setLogging(true);
            rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                Intent intent = new Intent(PhotoGridActivity.this, ChooseImageActivity.class);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_SHOW_MODE, 1);
                                intent.putExtra(ChooseImageActivity.INTENT_NAME_MAX_IMAGE_COUNT, 1);
                                startActivity(intent);
                            } else {
                                ToastUtil.showShortToast("请打开相关权限");
                            }
                        }
                    });
        }
    }

    // 播放视频
    private void playVideo() {
        // frame(0) makes Glide decode the video frame at time 0 as a still image, which covers the
        // video view until playback renders.
        RequestOptions options = new RequestOptions().frame(0);
        Glide.with(this).setDefaultRequestOptions(options.centerCrop()).load("https://cdn.example/mp4/jiugongge.MP4").listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its default failure handling.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Both views become visible only once the still frame is ready; returning false
                // lets Glide still set the drawable into mGridImg.
                mGridImg.setVisibility(View.VISIBLE);
                mGridVideo.setVisibility(View.VISIBLE);
                return false;
            }
        }).into(mGridImg);

        //设置播放加载路径
        mGridVideo.setVideoPath("https://cdn.example/mp4/jiugongge.MP4");
        mGridVideo.start();
        // 设置视频监听
        mGridVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                // The info listener is attached once playback is prepared, and it hides the still
                // image when the first video frame is actually rendered. Returning true marks that
                // event as handled.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            mGridImg.setVisibility(View.GONE);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
        });

        mGridVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Since play starts at 0, only the completions seen at 0 and 1 restart the clip,
                // so it plays three times in all during this activity's life.
                if (play < 2){
                    Log.e("log", "onCompletion: " + play);
                    play++;
                    mp.start();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused and its position saved, so onResume can seek back to the same point.
        mGridVideo.pause();
        playProgress = mGridVideo.getCurrentPosition();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The still frame is shown again each time the screen returns.
        mGridImg.setVisibility(View.VISIBLE);
        // A zero position skips the seek and restart, which covers the first resume right after
        // onCreate, where playVideo has already started playback.
        if(playProgress != 0){
            mGridVideo.seekTo(playProgress);
            mGridVideo.start();
        }
        // Needed after initStart unregistered from EventBus, for example when the user comes back
        // from the mode screen and picks another image.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        // A null manager means initStart dropped the receiver, so it is created and registered
        // again here.
        if (null == localBroadcastManager){
            localBroadcastManager = LocalBroadcastManager.getInstance(this);
            broadcastReceiver = new MyBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("imgCutSuccess");
            localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 10 carries the picked image's file path as a String body; the cast depends on that.
        if (event.getCode() == 10) {
            String path = (String) event.getBody();
            UCrop.Options options = CommonUtil.getUCropOption(1,1);
            // The source is the picked file. The output goes to the disk cache directory under a
            // name built from the "IMG_" prefix plus ".jpeg". The crop result is handled through
            // the "imgCutSuccess" broadcast, not in this method.
            UCrop.of(Uri.fromFile(new File(path)), Uri.fromFile(new File(CommonUtil.getDiskCacheDir(this), CommonUtil.getCreateFileName("IMG_") + ".jpeg")))
                    .withOptions(options).
                    startAnimationActivity(this,0);
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("imgCutSuccess".equals(action)) {
                // Closes the picker if it is still open, so that backing out of the next screen
                // returns here rather than to the picker.
                if (null != ChooseImageActivity.instance){
                    ChooseImageActivity.instance.finish();
                }

                // The cropped path goes to initStart unchanged; it is null if the broadcast has no
                // "cutImgPath" extra.
                String path = intent.getStringExtra("cutImgPath");
                initStart(path);
            }
        }
    }

    private void initStart(String path){        // 跳转
        // Both listeners are removed before this screen opens the next one, so later events or
        // broadcasts cannot start another crop or navigation from here. Setting the manager to
        // null tells onResume to register again.
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        localBroadcastManager = null;
        EventBus.getDefault().unregister(this);
        // Mode 0 opens JiuGongGeActivity, 1 opens SiGongGeActivity and 2 opens
        // LongPictureActivity; any other value starts nothing.
        switch (type){
            case 0:
                Intent intent = new Intent(this, JiuGongGeActivity.class);
                intent.putExtra("path",path);
                startActivity(intent);
                break;
            case 1:
                Intent intent1 = new Intent(this, SiGongGeActivity.class);
                intent1.putExtra("path",path);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(this, LongPictureActivity.class);
                intent2.putExtra("path",path);
                startActivity(intent2);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // The receiver is unregistered only while the manager is non-null, because initStart has
        // already unregistered it and cleared the field.
        if (null != localBroadcastManager){
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
        super.onDestroy();
    }
}
