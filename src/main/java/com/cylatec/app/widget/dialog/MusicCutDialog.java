/*
 * A bottom dialog for choosing a clip range of the audio at url. Construction inflates the views
 * and starts preparing a MediaPlayer asynchronously. Once prepared, it builds an AudioEditView
 * from the duration and an optional initial range parsed from crop, attaches the scroll listeners,
 * and leaves playback paused. While playing, a 20 ms runnable on a main-thread handler advances
 * virtualPosition and hands it to the view to move the cursor; dragging the range or cursor seeks
 * the player and moves that position. Cut passes id, url and the range ends in whole seconds to
 * the listener, and dismissing stops and releases the player.
 */
package com.cylatec.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatec.app.R;
import com.cylatec.app.util.LoadingUtil;
import com.cylatec.app.util.TimeUtil;
import com.cylatec.app.widget.AudioEditView;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/**
 * 音频切割弹窗
 */
public class MusicCutDialog extends Dialog {
    private TextView tv_cutDuration, tv_cutStart, tv_cutEnd, tv_duration, tv_current;
    private ImageView iv_playOrPause;
    /**
     * Start of the selected range in milliseconds, used when playback is asked to begin from the
     * range start.
     */
    private int currentStartTime;
    private AudioEditView audioEditView;
    private FrameLayout fl_content;
    /**
     * Range ends in whole seconds as strings; they stay "0" until the first range scroll and are
     * what the cut button reports.
     */
    private String startTime = "0";
    private String endTime = "0";
    private Context context;
    private OnConfirmCutClickListener onConfirmCutClickListener;
    // 语音声明
    private MediaPlayer voicePlayer;
    private int voiceDuration;
    /**
     * Gates the refresh loop; clearing it ends the loop at its next tick.
     */
    private boolean isRun;
    private int virtualPosition; // 虚拟位置(根据初始化和开始播放时seek的位置，自己定义的一个的播放位置）
    /**
     * Used as both the tick delay and the amount added to virtualPosition, so 50 ticks advance the
     * position by 1000 ms.
     */
    private int refreshInterval = 20;
    private String url;
    /**
     * A JSON array of two strings, read once the player is prepared as the initial range ends for
     * the editor view.
     */
    private String crop;
    private int id;

    public MusicCutDialog(Context context, int id, String url, String crop) {
        super(context, R.style.dialog);
        this.context = context;
        this.url = url;
        this.id = id;
        this.crop = crop;
        initView();
    }

    public void setOnConfirmCutClickListener(OnConfirmCutClickListener onConfirmCutClickListener) {
        this.onConfirmCutClickListener = onConfirmCutClickListener;
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_music_cut, null);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();  // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        final TextView tvCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvCut = view.findViewById(R.id.tv_cut);
        iv_playOrPause = view.findViewById(R.id.iv_playOrPause);
        tv_cutDuration = view.findViewById(R.id.tv_cutDuration);
        tv_cutStart = view.findViewById(R.id.tv_cutStart);
        tv_cutEnd = view.findViewById(R.id.tv_cutEnd);
        tv_duration = view.findViewById(R.id.tv_duration);
        tv_current = view.findViewById(R.id.tv_current);
        fl_content = view.findViewById(R.id.fl_content);
        // Setup errors are only printed, so the dialog still opens even if preparing the player
        // fails.
        try {
            playVoice();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Pausing before release leaves the play button in its paused state; release then
                // frees the player and nulls the field.
                stopPlay();
                release();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the cut click does nothing and the dialog stays open.
                if (onConfirmCutClickListener != null) {
                    onConfirmCutClickListener.onClick(id, url, startTime, endTime);
                    dismiss();
                }
            }
        });
        iv_playOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null player means it was released, so a click prepares the audio again; tag
                // "1" marks playing, "0" paused.
                if (voicePlayer == null) {
                    playVoice();
                } else {
                    if ("1".equals(iv_playOrPause.getTag())) {
                        stopPlay();
                    } else {
                        // Resumes from the player's current position rather than from the range
                        // start.
                        startPlayVoice(false);
                    }
                }
            }
        });
    }

    // 播放语音
    private void playVoice() {
        // The loading indicator stays up until preparation finishes or setDataSource throws an
        // IOException.
        LoadingUtil.showLoading(context);
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
            voicePlayer.setVolume(1, 1);
        } else {
            // stop and reset return an existing player to the idle state, which setDataSource
            // requires.
            voicePlayer.stop();
            voicePlayer.reset();
        }
        voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            voicePlayer.setDataSource(url);
            voicePlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            LoadingUtil.hideLoading();
        }
        voicePlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                LoadingUtil.hideLoading();
                // The player is started only long enough to read the duration and build the view;
                // stopPlay at the end pauses it, so the user sees the play icon.
                player.start();
                voiceDuration = player.getDuration();
                if (!TextUtils.isEmpty(crop)) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<String>>() {
                    }.getType();
                    // The first two entries become Integers, e.g. crop ["5","20"] gives 5 and 20
                    // as the editor's initial range.
                    List<String> list = gson.fromJson(crop, listType);
                    audioEditView = new AudioEditView(context, Integer.valueOf(list.get(0)), Integer.valueOf(list.get(1)), voiceDuration);
                } else {
                    audioEditView = new AudioEditView(context, 0, 0, voiceDuration);
                }
                fl_content.addView(audioEditView);
                initEditorListener();
                audioEditView.setDuration(voiceDuration);
                // The total length is shown as minutes and seconds, e.g. 95000 ms as 01:35.
                tv_duration.setText("" + TimeUtil.timeFormat2(voiceDuration, "mm:ss"));
                stopPlay();
            }
        });

    }

    // 初始化编辑监听
    private void initEditorListener() {
        // 滚动监听
        audioEditView.setOnScrollListener(new AudioEditView.OnScrollListener() {
            @Override
            public void onScrollThumb(AudioEditView.ScrollInfo scrollInfo) {
                Log.e("xxxx", "onScrollThumb");
                // 滚动剪辑区
                currentStartTime = scrollInfo.getStartTime();
                tv_cutStart.setText(TimeUtil.intToTime((scrollInfo.getStartTime() / 1000)));
                // Millisecond times are truncated to whole seconds, e.g. start 12345 and end 45678
                // store "12" and "45" and show a 33-second clip.
                startTime = String.valueOf(scrollInfo.getStartTime() / 1000);
                tv_cutEnd.setText(TimeUtil.intToTime((scrollInfo.getEndTime() / 1000)));
                endTime = String.valueOf(scrollInfo.getEndTime() / 1000);
                tv_cutDuration.setText(TimeUtil.intToTime((scrollInfo.getEndTime() / 1000) - (scrollInfo.getStartTime() / 1000)));
                // When the playback index reaches the end of the range, playback pauses and both
                // the player and virtualPosition rewind to the range start.
                if (scrollInfo.getIndexPx() == scrollInfo.getEndPx()) {
                    stopPlay();
                    virtualPosition = scrollInfo.getStartTime(); // 停止播放后，虚拟位置回到开始时间
                    tv_current.setText(TimeUtil.intToTime((virtualPosition / 1000)));
                    if (voicePlayer != null) {
                        voicePlayer.seekTo(scrollInfo.getStartTime());
                    }
                } else {
                    tv_current.setText(TimeUtil.intToTime((scrollInfo.getIndexTime() / 1000)));
                }
            }

            @Override
            public void onScrollCursor(AudioEditView.ScrollInfo scrollInfo) {
                // 滚动进度
                if (voicePlayer != null) {
                    // A cursor drag seeks the player and moves virtualPosition too, so the ticking
                    // cursor continues from the dropped point.
                    voicePlayer.seekTo(scrollInfo.getIndexTime());
                    virtualPosition = scrollInfo.getIndexTime();
                }
            }
        });
    }

    /**
     * 播放语音
     *
     * @param isPlayStartTime 是否从开始时间向后播放
     */
    private void startPlayVoice(boolean isPlayStartTime) {
        if (voicePlayer != null) {
            voicePlayer.start();
            if (isPlayStartTime) {
                // When asked, playback jumps to the range start kept in currentStartTime.
                voicePlayer.seekTo(currentStartTime);
            }
        }
        isRun = true;
        iv_playOrPause.setTag("1");
        iv_playOrPause.setImageResource(R.mipmap.icon_music_cut_pause);
        // Removing pending ticks first keeps one refresh loop running even if play is pressed
        // repeatedly.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, refreshInterval);
    }

    private void stopVoice() {
        isRun = false;
        if (voicePlayer != null) {
            voicePlayer.pause();
        }
    }


    /**
     * Runs on the main looper so updateCursor touches the view on the UI thread; msg.what carries
     * the position in milliseconds.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (audioEditView != null) {
                audioEditView.updateCursor(msg.what);
            }
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The loop reposts itself only while playing and while the player exists, so pausing
            // or releasing ends it.
            if (isRun && voicePlayer != null) {
                // The position is counted, not read from the player: from 1000 ms, 50 ticks of 20
                // ms reach 2000 ms.
                virtualPosition += refreshInterval;
                handler.sendEmptyMessage(virtualPosition);
                handler.postDelayed(this, refreshInterval);
            }
        }
    };


    private void stopPlay() {
        stopVoice();
        // The tag tells the play button's click handler that playback is paused.
        iv_playOrPause.setTag("0");
        iv_playOrPause.setImageResource(R.mipmap.icon_music_cut_play);
    }

    private void release() {
        if (voicePlayer != null) {
            voicePlayer.release();
            // Clearing the field makes every later null check see the released player.
            voicePlayer = null;
        }
    }

    public interface OnConfirmCutClickListener {
        /**
         * startTime and endTime are whole seconds as strings, or "0" if the range was never moved.
         */
        void onClick(int id, String url, String startTime, String endTime);
    }
}
