/*
 * Shows a bottom-anchored dialog that plays a local video, lets the user pick a time range and a
 * cover frame, and hands both to a listener. Building the dialog starts MediaPlayer preparation
 * and a background thread that pulls six thumbnails into the strip; mHandler appends each
 * thumbnail on the thread it is bound to. When the player is prepared, an AudioEditView2 overlay
 * is built whose thumb drags store the range as whole-second strings and whose cursor drags seek
 * the player. While playing, a 20 ms runnable advances virtualPosition and the main-looper handler
 * moves the overlay cursor. Dismissing pauses and releases the player, and later code null-checks
 * it before use.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatec.app.R;
import com.cylatec.app.adapter.VideoEditAdapter;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.AudioEditView2;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 视频的编辑
 */
public class VideoEditDialog extends Dialog {

    /**
     * Video path, used for playback, thumbnail extraction, the cover dialog and the crop callback.
     */
    private final String url;
    private RecyclerView mRvVideoEdit;
    private VideoEditAdapter videoEditAdapter;
    private RelativeLayout mRlVideoEdit;
    private TextView mDurationVideoEdit;
    private FrameLayout mFrameVideoEdit;
    private TextView mTimeVideoEdit;
    private ImageView mPlayVideoEdit;
    private MediaPlayer mediaPlayer;
    /**
     * Player duration in milliseconds, set in onPrepared; a thumb range of 0 to this value counts
     * as the full video.
     */
    private int duration;
    /**
     * Range start in milliseconds from the last thumb drag; startPlayVoice(true) seeks here.
     */
    private int currentStartTime;
    private AudioEditView2 audioEditView;
    /**
     * Range end as a string of whole seconds, because the scroll listener divides milliseconds by
     * 1000 with integer division; parsed back when cropping.
     */
    private String endTime="0";
    private String startTime="0";
    private ChooseCoverDialog chooseCoverDialog;
    private TextView mCropVideoEdit;
    private RelativeLayout mCoverVideoEdit;
    private Bitmap coverBitmap;
    private OnVideoEditClickListener onVideoEditClickListener;
    private final Context context;
    private ImageView mIvVideoEdit;
    private SurfaceView mVideoVideoEdit;
    /**
     * Milliseconds between cursor ticks; also the amount added to virtualPosition on each tick.
     */
    private int refreshInterval = 20;
    private boolean isRun;
    /**
     * Simulated playback position in milliseconds that drives the cursor. It is reset on every
     * seek from the editor rather than read from the player.
     */
    private int virtualPosition;
    /**
     * Runs on the main looper, so the runnable's messages reach the overlay on the UI thread; the
     * position travels in msg.what.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(audioEditView!=null){
                int indexTime = msg.what;
                audioEditView.updateCursor(indexTime);
            }
        }
    };
    /**
     * First extracted thumbnail, shown as the cover until the user chooses one into coverBitmap.
     */
    private Bitmap cover;
    /**
     * Player position in milliseconds saved before the cover dialog opens or when the surface is
     * destroyed; used to seek back afterwards.
     */
    private int playProgress;

    /**
     * 确定截取的时候，外部类实现该接口
     */
    public interface OnVideoEditClickListener {
        /**
         * start and end are milliseconds derived from whole seconds, for example "12" becomes
         * 12000; cover is null if no cover was chosen.
         */
        void onVideoEditClick(long start,long end,String url,Bitmap cover);
    }

    /**
     * Stores the crop listener; with none set, the crop button only pauses playback.
     */
    public void onVideoEditClickListener(OnVideoEditClickListener onVideoEditClickListener) {
        this.onVideoEditClickListener = onVideoEditClickListener;
    }
    /**
     * All setup, including loading, playback preparation and thumbnail extraction, happens here at
     * construction, before show() is called.
     */
    public VideoEditDialog(Context context, String url) {
        super(context, R.style.dialog);
        this.context = context;
        this.url=url;
        initView();
    }

    /**
     * Shows the loading indicator, which onPrepared or a setDataSource failure hides, then binds
     * views, sizes the window and wires every listener.
     */
    private void initView() {
        LoadingUtil.showLoading(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_edit, null);
        setContentView(view);
        TextView cancel_video_edit = (TextView) findViewById(R.id.cancel_video_edit);
        mCropVideoEdit = (TextView) findViewById(R.id.crop_video_edit);
        mVideoVideoEdit = (SurfaceView) findViewById(R.id.video_video_edit);
        mRlVideoEdit = (RelativeLayout) findViewById(R.id.rl_video_edit);
        mDurationVideoEdit = (TextView) findViewById(R.id.duration_video_edit);
        mFrameVideoEdit = (FrameLayout) findViewById(R.id.frame_video_edit);
        mRvVideoEdit = (RecyclerView) findViewById(R.id.rv_video_edit);
        mTimeVideoEdit = (TextView) findViewById(R.id.time_video_edit);
        mPlayVideoEdit = (ImageView) findViewById(R.id.play_video_edit);
        mCoverVideoEdit = (RelativeLayout) findViewById(R.id.cover_video_edit);
        mIvVideoEdit = (ImageView) findViewById(R.id.iv_video_edit);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);

        // Puts the video surface above the dialog window so the picture is not hidden behind it.
        mVideoVideoEdit.setZOrderOnTop(true);

        videoEditAdapter = new VideoEditAdapter(context, new ArrayList<>());
        // Returning false from canScrollHorizontally stops the thumbnail strip from being scrolled
        // by touch.
        mRvVideoEdit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        mRvVideoEdit.setAdapter(videoEditAdapter);

        // Any exception from starting playback is only printed, so the dialog still opens without
        // a player.
        try {
            playVoice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Thumbnails are extracted off the UI thread and delivered through mHandler.
        new MyThread().start();

        // Runs on every dismissal: pause, release the player and close the cover dialog if one was
        // made.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //播放器的停止，在页面退出，或者重新打开的时候进行初始化
                stopPlay();
                //释放播放器资源
                release();
                if(chooseCoverDialog!=null){
                    chooseCoverDialog.dismiss();
                }
            }
        });

        cancel_video_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(chooseCoverDialog!=null){
                    chooseCoverDialog.dismiss();
                }
                dismiss();
            }
        });
        mCropVideoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("log","Crop : startTime= "+startTime+" endTime="+endTime);
                Log.e("log","url:"+url);
                // The duration check compares whole-second strings, for example start 12345 ms and
                // end 200000 ms give "12" and "200", so 188 s exceeds the 180 s limit and only a
                // toast appears.
                stopPlay();
                //时长不能大于3分钟
                if(Double.parseDouble(endTime)-Double.parseDouble(startTime)>180){
                    Toast.makeText(context,"时长不能超于3分钟，请更换素材或者重新裁剪",Toast.LENGTH_SHORT).show();
                }else{
                    if (onVideoEditClickListener != null) {
                        if(chooseCoverDialog!=null){
                            chooseCoverDialog.dismiss();
                        }
                        // Seconds are multiplied back to milliseconds, so sub-second parts of the
                        // selected range are lost.
                        onVideoEditClickListener.onVideoEditClick(
                                (long) (Double.parseDouble(startTime)*1000),
                                (long) (Double.parseDouble(endTime)*1000),
                                url,
                                coverBitmap
                        );
                    }
                }
            }
        });
        mPlayVideoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After dismissal has released the player it is null, so a tap rebuilds and
                // prepares a new one instead of toggling.
                if (mediaPlayer == null) {
                    playVoice();
                } else {
                    // The tag records state: "1" means playing, so a tap pauses; otherwise
                    // playback resumes from the current position without seeking.
                    if ("1".equals(mPlayVideoEdit.getTag())) {
                        stopPlay();
                    } else {
                        startPlayVoice(false);
                    }
                }
            }
        });
        // Pauses and remembers the position so the same frame can be restored when the cover
        // dialog closes.
        mCoverVideoEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopPlay();
                if(mediaPlayer!=null){
                    playProgress = mediaPlayer.getCurrentPosition();
                }
                // The cover dialog is created once and only hidden by its callbacks, so later taps
                // reuse it.
                if(chooseCoverDialog!=null){
                    //显示
                    chooseCoverDialog.show();
                }else{
                    //获取视频的宽高
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    media.setDataSource(url);
                    int width = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int height = Integer.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    // A 90 or 270 degree rotation tag means the picture is shown with width and
                    // height swapped, so the cover is cropped to the displayed shape.
                    String rotation = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    // For example a 1920x1080 file tagged 90 gives the cover dialog 1080 by 1920.
                    boolean rotated = "90".equals(rotation) || "270".equals(rotation);
                    try {
                        media.release();
                    } catch (IOException e) {
                        // Since API 29 release() declares IOException; nothing is left to clean up.
                    }
                    //初始化
                    chooseCoverDialog = new ChooseCoverDialog(context, url, rotated ? height : width, rotated ? width : height);
                    //显示
                    chooseCoverDialog.show();
                    // Both callbacks seek back to the saved position and hide the dialog; only the
                    // first stores and shows the chosen bitmap.
                    chooseCoverDialog.onChooseCoverClickListener(new ChooseCoverDialog.OnChooseCoverClickListener() {
                        @Override
                        public void onChooseCoverClick(Bitmap cover) {
                            //回到打开封面选择前的帧
                            if(playProgress!=0){
                                // Seeks on mediaPlayer directly, so the player must still exist
                                // when the cover is confirmed.
                                mediaPlayer.seekTo(playProgress);
                            }else{
                                mediaPlayer.seekTo(0);
                            }
                            coverBitmap = cover;
                            mIvVideoEdit.setImageBitmap(coverBitmap);
                            chooseCoverDialog.hide();
                        }

                        @Override
                        public void onChooseCoverClick() {
                            if(playProgress!=0){
                                mediaPlayer.seekTo(playProgress);
                            }else{
                                mediaPlayer.seekTo(0);
                            }
                            chooseCoverDialog.hide();
                        }
                    });
                }
            }
        });
    }

    /**
     * 调整视频的大小
     */
    public void changeVideoSize() {
        // Fits the video inside the surface's current size while keeping its aspect ratio, then
        // centers the surface in its parent.
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        //最大允许的高度和宽度值
        float maxWidth = mVideoVideoEdit.getWidth();
        float maxHeight = mVideoVideoEdit.getHeight();

        //获取视频跟控件的比例
        float widthRatio = videoWidth / maxWidth;
        // Dividing both sides by the larger ratio makes one side fill the view exactly and the
        // other fit within it.
        float heightRatio = videoHeight / maxHeight;

        // 取较大的比例，使视频按比例缩放后完整显示在控件内
        float ratio = 1.0f;
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            // For example a 1920x1080 video in a 1080x1920 view gives ratios 1.78 and 0.56;
            // dividing by 1.78 gives 1080 by about 608.
            ratio = Math.max(widthRatio, heightRatio);
        } else {
            // The surface size already reflects the current orientation.
            ratio = Math.max(widthRatio, heightRatio);
        }

        //视屏的宽高
        videoWidth = (int) Math.ceil((float) videoWidth / ratio);
        videoHeight = (int) Math.ceil((float) videoHeight / ratio);

        // 设置surfaceView的布局参数
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        //在父控件中的规则，可写到xml
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, mRlVideoEdit.getId());

        //设置布局
        mVideoVideoEdit.setLayoutParams(lp);
    }

    /**
     * 播放源
     */
    private void playVoice() {
        // A new player is created only once; on later calls the existing one is stopped and reset
        // so setDataSource may be called again.
        if (mediaPlayer == null) {
            //1.创建播放器
            mediaPlayer = new MediaPlayer();
            //2.设置音量的
            mediaPlayer.setVolume(1, 1);
        } else {
            //停止
            mediaPlayer.stop();
            //重置
            mediaPlayer.reset();
        }
        //设置音频类型
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Preparation is asynchronous, so onPrepared below does the first start, duration read and
        // overlay setup.
        try {
            //3.设置播放源
            mediaPlayer.setDataSource(url);
            //4.准备播放
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            LoadingUtil.hideLoading();
        }

        //surfaceview的回调函数
        mVideoVideoEdit.getHolder().addCallback(new SurfaceHolder.Callback() {
            // The display is attached here if the surface appears after preparation, and in
            // onPrepared if the surface is already valid.
            @Override//用于绑定surface
            public void surfaceCreated(SurfaceHolder holder) {
                //设置显示
                if(mediaPlayer!=null){
                    mediaPlayer.setDisplay(mVideoVideoEdit.getHolder());
                }
                Log.e("log","surfaceCreated1");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                Log.e("log","surfaceChanged2");
                if(mediaPlayer==null){
                    return;
                }
                // On each surface change the player seeks back to the saved position, or to the
                // start when nothing was saved.
                if(playProgress!=0){
                    //回到播放的相应的帧
                    mediaPlayer.seekTo(playProgress);
                }else{
                    mediaPlayer.seekTo(0);
                }
            }

            @Override//surface销毁
            public void surfaceDestroyed(SurfaceHolder holder) {
                Log.e("log","surfaceDestroyed3");
                if(mediaPlayer!=null){
                    // Saves the position before the surface goes away so surfaceChanged can
                    // restore the same frame.
                    playProgress = mediaPlayer.getCurrentPosition();
                }
            }
        });
        // Fires once per preparation; the player is started and then paused at the end, leaving it
        // ready with the play icon shown.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LoadingUtil.hideLoading();
                // Attaching the display only to a valid surface; otherwise surfaceCreated attaches
                // it later.
                if(mVideoVideoEdit.getHolder().getSurface()!=null&&mVideoVideoEdit.getHolder().getSurface().isValid()){
                    mp.setDisplay(mVideoVideoEdit.getHolder());
                }
                //在回调中去播放
                mp.start();

                duration = mp.getDuration();

                if(audioEditView!=null){
                    mFrameVideoEdit.removeView(audioEditView);
                }
                // A new overlay spanning 0 to the duration replaces any earlier one, so preparing
                // again does not stack overlays.
                audioEditView = new AudioEditView2(context, 0, 0, duration);
                mFrameVideoEdit.addView(audioEditView);

                initEditorListener();

                audioEditView.setDuration(duration);
                // 设置最小间隔
                audioEditView.setMinInterval(5500);

                // Pauses right after start, so the user must press play to begin playback.
                stopPlay();
            }
        });
        // Any video size change refits the surface through changeVideoSize.
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                changeVideoSize();
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlay();
            }
        });


    }
    /**
     * Links the overlay to the player: thumb drags update the range, labels and button text;
     * cursor drags seek and pause.
     */
    private void initEditorListener() {
        audioEditView.setOnScrollListener(new AudioEditView2.OnScrollListener() {
            @Override
            public void onScrollThumb(AudioEditView2.ScrollInfo info) {
                int startTime = info.getStartTime();
                int endTime = info.getEndTime();
                // The button text shows whether the whole video or a cropped part is selected.
                if(startTime == 0 && endTime == duration){
                    mCropVideoEdit.setText("确认选择");
                }else{
                    mCropVideoEdit.setText("裁剪并上传");
                }
                currentStartTime = startTime;
                // Stored as whole seconds, for example 12345 ms becomes "12".
                VideoEditDialog.this.startTime=String.valueOf(startTime/1000);
                VideoEditDialog.this.endTime=String.valueOf(endTime/1000);
                // Whole-second difference, for example 12345 to 47890 ms gives 47 minus 12, that
                // is 35 s.
                int duration = (endTime/1000) - (startTime/1000);
                String time = TimeUtil.intToTime(duration);
                String start = TimeUtil.intToTime(startTime/1000);
                String end = TimeUtil.intToTime(endTime/1000);

                mDurationVideoEdit.setText(
                        new SpannableStringBuilder()
                                .append("已选中时长：")
                                .append(addForeColorSpan(time))
                                .append(addForeColorSpan("["+start+"-"))
                                .append(addForeColorSpan(end+"]"))
                );
                // When the index equals the end position, a handle is being dragged: playback
                // pauses and the player and virtual position jump to the range start.
                if(info.getIndexPx() == info.getEndPx()){
                    //如果是拉动两端的话，需要把播放给暂停了
                    stopPlay();
                    virtualPosition = startTime;
                    if(mediaPlayer!=null){
                        mediaPlayer.seekTo(startTime);
                    }
                    mTimeVideoEdit.setText(TimeUtil.intToTime(virtualPosition/1000));
                }else{
                    mTimeVideoEdit.setText(TimeUtil.intToTime(info.getIndexTime()/1000));
                }
            }

            @Override
            public void onScrollCursor(AudioEditView2.ScrollInfo info) {
                // Without a player the cursor drag is ignored; otherwise the simulated position
                // follows the seek so the next ticks continue from there.
                if(mediaPlayer!=null){
                    //跳转到该帧并暂停播放器
                    mediaPlayer.seekTo(info.getIndexTime());
                    virtualPosition = info.getIndexTime();
                    stopPlay();
                }
            }
        });
    }
    /**
     * Styles the whole text bold and dark gray for the range summary.
     */
    private SpannableString addForeColorSpan(String text){
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#333333"));
        StyleSpan styleSpan = new StyleSpan(android.graphics.Typeface.BOLD);
        spannableString.setSpan(foregroundColorSpan,0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan,0,text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    /**
     * Resumes the player, optionally from the range start, then starts a single cursor tick loop.
     */
    private void startPlayVoice(boolean isMove) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (isMove) {
                //回到选中区间的起始时间
                mediaPlayer.seekTo(currentStartTime);
            }

        }
        // Setting isRun and tag "1" marks the playing state that the runnable and play button
        // check.
        isRun = true;
        mPlayVideoEdit.setTag("1");
        mPlayVideoEdit.setImageResource(R.mipmap.icon_music_cut_pause);
        //不断移动的线
        handler.removeCallbacks(runnable);
        // 给一个延时消息即启动
        handler.postDelayed(runnable, refreshInterval);
    }
    /**
     * Each tick adds 20 ms to virtualPosition and sends it to the overlay; the loop stops on the
     * first tick where isRun is false or the player is gone.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //虚拟位置加上间隔时间-》模拟播放器播放的位置-》通过异步通知，让光标移动
            if(isRun&&mediaPlayer != null){
                // Removing pending callbacks in startPlayVoice before posting keeps one chain,
                // otherwise two chains would each add 20 ms and the cursor would run twice as
                // fast.
                virtualPosition += refreshInterval;
                handler.sendEmptyMessage(virtualPosition);
                //通过handler不断轮询
                handler.postDelayed(this,refreshInterval);
            }
        }
    };
    /**
     * Clearing isRun ends the cursor loop at its next tick instead of removing the callback.
     */
    private void stopVoice() {
        isRun = false;
        if (mediaPlayer != null) {
            //暂停
            mediaPlayer.pause();
        }
    }
    /**
     * Pauses and resets the button to its play state with tag "0".
     */
    private void stopPlay() {
        stopVoice();

        //修改图片
        mPlayVideoEdit.setTag("0");
        mPlayVideoEdit.setImageResource(R.mipmap.icon_music_cut_play);
    }
    /**
     * 释放播放器
     */
    private void release() {
        // Nulling the field makes the rest of the dialog treat the player as absent and lets the
        // play button rebuild it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Extracts six evenly spaced frames, scales each to one eighth, and sends each to mHandler as
     * soon as it is ready.
     */
    class MyThread extends Thread{
        @Override
        public void run() {
            //安卓生成缩略图
            //最多支持6个
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            //设置资源
            media.setDataSource(url);
            //总时常
            String string = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            Log.e("log","duration = "+string);
            // For example 60000 ms gives a step of 10000 ms, so frames at 0, 10, 20, 30, 40 and 50
            // s, passed as microseconds.
            int wholeTime = Integer.parseInt(string);

            //视频时常除以6
            int tmpSub = wholeTime/6;
            Log.e("log","八分之一 = "+tmpSub);
            for (int i = 0; i < 6; i++) {
                // 时间的单位是 微秒
                long time = i * tmpSub * 1000L;
                Log.e("log","第"+i+"帧 = "+time);
                //有时累加后算出来的精度误差问题，已经超出的情况下，要做一些容错处理
                if(time>(wholeTime*1000L)){
                    break;
                }
                //传递一个时间量，时间量以微秒为单位 表示选取这一帧作为图片
                Bitmap frameAtTime = media.getFrameAtTime(time, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // Stops at the first frame that cannot be read, so the strip may hold fewer than
                // six images.
                if(frameAtTime==null){
                    break;
                }
                //压缩Bitmap的大小，放到内存中
                Bitmap bitmap = Bitmap.createScaledBitmap(frameAtTime, frameAtTime.getWidth() / 8, frameAtTime.getHeight() / 8, false);
                //压缩后释放原来图片的内存
                frameAtTime.recycle();
                //如果是第一张图片，赋值出来，用于生成缩略图
                if(i==0){
                    // Only the first scaled frame becomes the default cover.
                    cover = bitmap;
                }
                //子线程发送通知，传递图片
                Message msg = new Message();
                //通知的标识 和通知传递的对象
                msg.what = 1;
                msg.obj = bitmap;
                // Every thumbnail message uses what = 1 and carries the scaled bitmap in obj.
                mHandler.sendMessage(msg);
            }
            //释放
            try {
                media.release();
            } catch (IOException e) {
            }
        }
    }
    /**
     * Appends the delivered thumbnail and refreshes the cover image, preferring a user-chosen
     * cover over the first frame.
     */
    private Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            videoEditAdapter.addItem((Bitmap) msg.obj);
            videoEditAdapter.notifyDataSetChanged();
            mIvVideoEdit.setImageBitmap(coverBitmap != null ? coverBitmap : cover);
        }
    };
}
