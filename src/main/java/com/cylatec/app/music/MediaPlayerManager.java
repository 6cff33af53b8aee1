/*
 * Wraps one MediaPlayer in a single instance, created when the class loads. playMusic resets the
 * player, loads a looping source, and shows a loading dialog while prepareAsync runs. The prepared
 * listener then starts playback and closes the dialog; the error listener closes it as well. The
 * other calls forward to the player and log any exception instead of throwing.
 */
package com.cylatec.app.music;

import android.media.MediaPlayer;
import android.util.Log;

import com.cylatec.app.MainApplication;
import com.cylatec.app.util.CommonUtils;
import com.cylatec.app.views.dialog.LoadingDialogUtils;

public class MediaPlayerManager {

    private static final String TAG = "CylatecApp";

    public static MediaPlayerManager getInstance() {
        return instance;
    }

    private static MediaPlayerManager instance = new MediaPlayerManager();

    private MediaPlayer mediaPlayer = null;

    private MediaPlayerManager() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // 在MediaPlayer取得路径的声音或视频之后被调用
                Log.d(TAG, "playMusic, onPrepared, start");
                // Playback begins only here. playMusic just queues preparation, so sound starts
                // after the source is ready.
                mediaPlayer.start();
                LoadingDialogUtils.cancelLoadingDialog();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Log.d(TAG, "playMusic, onError, what=" + what + ",extra=" + extra);
                LoadingDialogUtils.cancelLoadingDialog();
                // Returning false tells MediaPlayer the error was not handled, so the completion
                // listener is called next.
                return false;
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d(TAG, "playMusic, onCompletion");
            }
        });
    }

    public void playMusic(String sorceUrl) {
        Log.d(TAG, "playMusic, sorceUrl = " + sorceUrl);
        // Pauses first so the old track does not keep sounding while the new source loads.
        pause();
        // 设置新的数据源之前先重置播放器
        try {
            // setDataSource is only valid in the idle state, so the player is reset first to
            // accept a new source.
            mediaPlayer.reset();
        } catch (Exception ex) {
            Log.d(TAG, "playMusic reset, ex=" + ex);
        }
        try {
            mediaPlayer.setDataSource(sorceUrl);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            // The dialog opens only after prepareAsync is accepted. If any step above throws, the
            // catch closes it instead.
            LoadingDialogUtils.showLoadingDialog(MainApplication.getTopActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.d(TAG, "playMusic, ex=" + ex);
            LoadingDialogUtils.cancelLoadingDialog();
            CommonUtils.showToastBottom("播放出错=" + ex);
        }
    }

    /**
     * The player is only paused if it is playing. isPlaying can itself throw IllegalStateException
     * in invalid states, so that exception is caught and logged.
     */
    public void pause() {
        try {
            if (mediaPlayer.isPlaying()) {
                Log.d(TAG, "playMusic, pause, ispalying=true");
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            Log.d(TAG, "playMusic, pause, ex=" + e);
        }
    }

    public void resume() {
        Log.d(TAG, "playMusic, resume");
        try {
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            Log.d(TAG, "playMusic, resume, ex=" + e);
        }
    }

    /**
     * stop leaves the player needing a new prepare. playMusic handles this by resetting before
     * loading.
     */
    public void stop() {
        Log.d(TAG, "playMusic, stop");
        try {
            mediaPlayer.stop();
        } catch (Exception ex) {
            Log.d(TAG, "playMusic, stop, ex=" + ex);
        }
    }

    public void release() {
        Log.d(TAG, "playMusic, release");
        try {
            mediaPlayer.release();
        } catch (Exception ex) {
            Log.d(TAG, "playMusic, release, ex=" + ex);
        }
    }

}
