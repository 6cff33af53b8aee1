package com.cylatec.app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

/**
 * A MediaPlayer wrapper for background music. playMusic prepares a URL or local path
 * asynchronously and starts it when ready; a finished track starts again from the beginning
 * unless the caller sets its own completion listener on {@link #getMediaPlayer()}. Calls made
 * before the track is prepared are remembered (pause, seek) instead of failing. Use from the main
 * thread.
 */
public class MP3Player {
    private static final String TAG = "MP3Player";

    private final Context context;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean playWhenReady = true;
    private int pendingSeek = -1;

    public MP3Player(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (prepared && playWhenReady) {
                    mp.seekTo(0);
                    mp.start();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "playback error " + what + "/" + extra);
                prepared = false;
                // Handled here, so no completion (and no restart) follows the error.
                return true;
            }
        });
    }

    /**
     * Loads url (http(s), file or content URI, or a plain path) and prepares it in the
     * background. When ready, playback starts unless pause() was called meanwhile, and
     * listener.onComplete gets the player and the track length in ms.
     */
    public void playMusic(String url, final OnMusicPreparedListener listener) {
        if (mediaPlayer == null) {
            return;
        }
        prepared = false;
        playWhenReady = true;
        pendingSeek = -1;
        try {
            mediaPlayer.reset();
            Uri uri = Uri.parse(url);
            if (context != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                mediaPlayer.setDataSource(context, uri);
            } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
                mediaPlayer.setDataSource(uri.getPath());
            } else {
                mediaPlayer.setDataSource(url);
            }
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    prepared = true;
                    if (pendingSeek >= 0) {
                        mp.seekTo(pendingSeek);
                        pendingSeek = -1;
                    }
                    if (playWhenReady) {
                        mp.start();
                    }
                    if (listener != null) {
                        listener.onComplete(mp, mp.getDuration());
                    }
                }
            });
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + url, e);
        }
    }

    /**
     * Pauses playback; before the track is prepared it keeps it from starting.
     */
    public void pause() {
        playWhenReady = false;
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    /**
     * Resumes playback where it was paused, or lets a track that is still preparing start.
     */
    public void rePlay() {
        playWhenReady = true;
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Stops playback. The track must be loaded again with playMusic to play after this.
     */
    public void stop() {
        playWhenReady = false;
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
        }
    }

    /**
     * Moves to the given position in ms, or to it once the track is prepared.
     */
    public void seekTo(int millis) {
        if (mediaPlayer == null) {
            return;
        }
        if (prepared) {
            mediaPlayer.seekTo(millis);
        } else {
            pendingSeek = millis;
        }
    }

    /**
     * The playback position in ms, 0 while nothing is prepared.
     */
    public int getPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /**
     * The underlying player, null after destroy().
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Releases the player; this object is unusable afterwards.
     */
    public void destroy() {
        prepared = false;
        playWhenReady = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public interface OnMusicPreparedListener {
        /**
         * Called once the track is prepared (and started, unless paused meanwhile).
         *
         * @param duration the track length in ms
         */
        void onComplete(MediaPlayer mediaPlayer, int duration);
    }
}
