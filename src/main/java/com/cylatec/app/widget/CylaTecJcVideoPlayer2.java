/*
 * Second variant of the library's standard video player. It uses the same auto-hide timer,
 * thumbnail handling, listeners and control toggling as the first, but with its own layout. It
 * also takes over onClick for the start, fullscreen, surface, thumbnail and back buttons. The
 * start button drives the shared media player directly: it prepares from idle, error or completed,
 * pauses while playing and resumes while paused. The fullscreen button forces the hosting Activity
 * into landscape. The constructors keep the context as an Activity for that call, so the view must
 * be created with an Activity.
 */
package com.cylatec.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cylatec.app.R;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Timer;
import java.util.TimerTask;

public class CylaTecJcVideoPlayer2 extends JCVideoPlayerStandard {
    /**
     * Set by both constructors by casting; a non-Activity Context fails the cast at construction
     * time.
     */
    private Activity context;

    /**
     * Lets cancelDismissControlViewTimer reach the pending task as well as its timer.
     */
    protected HDismissControlViewTimerTask mDismissControlViewTimerTask;

    public CylaTecJcVideoPlayer2(Context context) {
        super(context);
        this.context = (Activity) context;
    }

    public CylaTecJcVideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = (Activity) context;
    }

    /**
     * Delegates to the inherited backPress and passes on whether the back key was consumed.
     */
    public boolean onBackPress() {
        return backPress();
    }

    /**
     * Notified only from updateStartImage: onNormal in state 0, onPlay in state 2, onPause in
     * state 5.
     */
    public interface OnPlayStatusListener {

        //状态，非正常播放、播放、暂停
        void onNormal();

        void onPlay();

        void onPause();
    }

    /**
     * A null listener disables the callbacks, since each call is null-checked.
     */
    public void setOnPlayStatusListener(OnPlayStatusListener onPlayStatusListener) {
        this.onPlayStatusListener = onPlayStatusListener;
    }

    /**
     * Receives onShow and onHide from onClickUiToggle, and onHide from the dismiss timer.
     */
    public interface OnControlsShowListener {

        //控制栏显示隐藏监听
        void onShow();

        void onHide();
    }

    public void setOnControlsShowListener(OnControlsShowListener onControlsShowListener) {
        this.onControlsShowListener = onControlsShowListener;
    }

    private OnPlayStatusListener onPlayStatusListener;
    private OnControlsShowListener onControlsShowListener;

    /**
     * The timer thread may not touch views, so the hide is posted through runOnUiThread on the
     * context when it is an Activity.
     */
    public class HDismissControlViewTimerTask extends TimerTask {

        @Override
        public void run() {
            // not idle, not in error, not completed
            if (currentState != 0
                    && currentState != 7
                    && currentState != 6) {
                if (getContext() != null && getContext() instanceof Activity) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hides the top bar, bottom bar and start button; the bottom progress
                            // bar takes their place outside the tiny window.
                            bottomContainer.setVisibility(INVISIBLE);
                            topContainer.setVisibility(INVISIBLE);
                            startButton.setVisibility(INVISIBLE);
                            // no bottom progress bar in the tiny window
                            if (currentScreen != 3) {
                                bottomProgressBar.setVisibility(View.VISIBLE);
                            }
                            if (onControlsShowListener != null) {
                                onControlsShowListener.onHide();
                            }
                        }
                    });

                }
            }
        }
    }

    /**
     * Cancelling first keeps a single pending hide. A new Timer is built each time because a
     * cancelled Timer cannot schedule again. The hide runs 2500 ms later.
     */
    @Override
    public void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        DISMISS_CONTROL_VIEW_TIMER = new Timer();
        mDismissControlViewTimerTask = new HDismissControlViewTimerTask();
        DISMISS_CONTROL_VIEW_TIMER.schedule(mDismissControlViewTimerTask, 2500);
    }

    /**
     * Safe to call before any start, since both references are null-checked.
     */
    @Override
    public void cancelDismissControlViewTimer() {
        if (DISMISS_CONTROL_VIEW_TIMER != null) {
            DISMISS_CONTROL_VIEW_TIMER.cancel();
        }
        if (mDismissControlViewTimerTask != null) {
            mDismissControlViewTimerTask.cancel();
        }
    }

    /**
     * super.init must run first so findViewById finds the thumbnail in this class's layout.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        thumbImageView = (ImageView) findViewById(R.id.thumb);
        thumbImageView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(url)) {
                    Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Idle state: remote URLs without Wi-Fi show the dialog once per
                // WIFI_TIP_DIALOG_SHOWED; "file" and "/" sources start directly.
                if (currentState == 0) {
                    if (!url.startsWith("file") && !url.startsWith("/") &&
                            !(JCUtils.isWifiConnected(getContext())) && !WIFI_TIP_DIALOG_SHOWED) {
                        showWifiDialog();
                        return;
                    }
                    startVideo();
                } else if (currentState == 6) {
                    // When completed, a thumbnail tap toggles the controls rather than restarting.
                    onClickUiToggle();
                }
            }
        });
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        // Empty extras return early, leaving the title and the screen-specific controls as the
        // parent set them.
        super.setUp(url, screen, objects);
        if (objects.length == 0) {
            return;
        }
        // objects[0] must be non-null; its toString() is the title.
        titleTextView.setText(objects[0].toString());

        // 2: fullscreen, 0/1: normal or list, 3: tiny window
        if (currentScreen == 2) {
            fullscreenButton.setImageResource(R.drawable.jc_shrink);
            backButton.setVisibility(View.VISIBLE);
            tinyBackImageView.setVisibility(View.INVISIBLE);
            changeStartButtonSize((int) getResources().getDimension(R.dimen.jc_start_button_w_h_fullscreen));
        } else if (currentScreen == 0 || currentScreen == 1) {
            fullscreenButton.setImageResource(R.mipmap.icon_mv_tpl_large);
            backButton.setVisibility(View.GONE);
            tinyBackImageView.setVisibility(View.INVISIBLE);
            changeStartButtonSize((int) getResources().getDimension(R.dimen.jc_start_button_w_h_normal));
        } else if (currentScreen == 3) {
            tinyBackImageView.setVisibility(View.VISIBLE);
            // The tiny window hides every control; only the tiny back button remains.
            setAllControlsVisible(INVISIBLE, INVISIBLE, INVISIBLE,
                    INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
        }
    }

    /**
     * Dispatches on the clicked view id. The first matching branch wins, so the error-state
     * surface check comes before the general surface branch.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.start) {
            Log.i("JieCaoVideoPlayer", "onClick start [" + this.hashCode() + "] ");
            // With no URL every start attempt ends at the toast.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            // 0: normal, 7: error, 2: playing, 5: paused, 6: completed
            if (currentState == 0 || currentState == 7) {
                if (!url.startsWith("file") && !JCUtils.isWifiConnected(getContext()) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                prepareMediaPlayer();
                // The event code is 1 when retrying from error (state 7) and 0 for a first start;
                // it is chosen before any state change.
                onEvent(currentState == 7 ? 1 : 0);
            } else if (currentState == 2) {
                // While playing: the shared media player is paused directly and the UI is moved to
                // state 5.
                onEvent(3);
                Log.d("JieCaoVideoPlayer", "pauseVideo [" + this.hashCode() + "] ");
                JCMediaManager.instance().mediaPlayer.pause();
                setUiWitStateAndScreen(5);
            } else if (currentState == 5) {
                // While paused: playback resumes on the shared player and the UI returns to state
                // 2.
                onEvent(4);
                JCMediaManager.instance().mediaPlayer.start();
                setUiWitStateAndScreen(2);
            } else if (currentState == 6) {
                // After completion the start button replays by preparing the media again.
                onEvent(2);
                prepareMediaPlayer();
            }
        } else if (i == R.id.fullscreen) {
            Log.i("JieCaoVideoPlayer", "onClick fullscreen [" + this.hashCode() + "] ");
            // Fullscreen clicks are ignored once playback has completed.
            if (currentState == 6) return;
            if (currentScreen == 2) {
                //quit fullscreen
                backPress();
            } else {
                Log.d("JieCaoVideoPlayer", "toFullscreenActivity [" + this.hashCode() + "] ");
                onEvent(7);
                // Enters fullscreen first, then requests landscape from the Activity kept by the
                // constructor.
                startWindowFullscreen();
                context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else if (i == R.id.surface_container && currentState == 7) {
            // In the error state, a tap on the video surface retries preparation.
            Log.i("JieCaoVideoPlayer", "onClick surfaceContainer State=Error [" + this.hashCode() + "] ");
            prepareMediaPlayer();
        } else if (i == R.id.thumb) {
            // Same checks as the thumbnail listener set in init, so both paths behave alike.
            if (TextUtils.isEmpty(url)) {
                Toast.makeText(getContext(), getResources().getString(R.string.no_url), Toast.LENGTH_SHORT).show();
                return;
            }
            if (currentState == 0) {
                if (!url.startsWith("file") && !url.startsWith("/") &&
                        !(JCUtils.isWifiConnected(getContext())) && !WIFI_TIP_DIALOG_SHOWED) {
                    showWifiDialog();
                    return;
                }
                startVideo();
            } else if (currentState == 6) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            // In any non-error state a surface tap restarts the 2.5-second auto-hide countdown.
            startDismissControlViewTimer();
        } else if (i == R.id.back) {
            backPress();
        } else if (i == R.id.back_tiny) {
            backPress();
        }
    }

    /**
     * Applies the visibilities in the order top, bottom, start, loading, thumbnail, bottom
     * progress.
     */
    @Override
    public void setAllControlsVisible(int topCon, int bottomCon, int startBtn, int loadingPro,
                                      int thumbImg, int coverImg, int bottomPro) {
        topContainer.setVisibility(topCon);
        bottomContainer.setVisibility(bottomCon);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingPro);
        thumbImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(bottomPro);
    }

    /**
     * The bottom container's visibility picks clear or show for each state; idle and error states
     * do nothing.
     */
    @Override
    public void onClickUiToggle() {
        // states: 1 preparing, 2 playing, 5 paused, 6 completed, 3 buffering
        if (currentState == 1) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPreparingClear();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onHide();
                }
            } else {
                changeUiToPreparingShow();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onShow();
                }
            }
        } else if (currentState == 2) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingClear();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onHide();
                }
            } else {
                changeUiToPlayingShow();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onShow();
                }
            }
        } else if (currentState == 5) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPauseClear();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onHide();
                }
            } else {
                changeUiToPauseShow();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onShow();
                }
            }
        } else if (currentState == 6) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToCompleteClear();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onHide();
                }
            } else {
                changeUiToCompleteShow();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onShow();
                }
            }
        } else if (currentState == 3) {
            if (bottomContainer.getVisibility() == View.VISIBLE) {
                changeUiToPlayingBufferingClear();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onHide();
                }
            } else {
                changeUiToPlayingBufferingShow();
                if (onControlsShowListener != null) {
                    onControlsShowListener.onShow();
                }
            }
        }
    }


    /**
     * The pause icon appears only while playing; all other states, including unlisted ones, get
     * the play icon.
     */
    @Override
    public void updateStartImage() {
        // states: 2 playing, 7 error, 0 normal, 5 paused
        if (currentState == 2) {
            startButton.setImageResource(R.mipmap.icon_mv_work_pause);
            if (onPlayStatusListener != null) {
                onPlayStatusListener.onPlay();
            }
        } else if (currentState == 7) {
            startButton.setImageResource(R.mipmap.icon_mv_work_play);
        } else if (currentState == 0) {
            if (onPlayStatusListener != null) {
                onPlayStatusListener.onNormal();
            }
            startButton.setImageResource(R.mipmap.icon_mv_work_play);
        } else if (currentState == 5) {
            if (onPlayStatusListener != null) {
                onPlayStatusListener.onPause();
            }
            startButton.setImageResource(R.mipmap.icon_mv_work_play);
        } else {
            startButton.setImageResource(R.mipmap.icon_mv_work_play);
        }
    }

    @Override
    public int getLayoutId() {
        // The parent inflates this layout, so it must define the start, fullscreen,
        // surface_container, thumb, back and back_tiny ids used above.
        return R.layout.cylatec_jc_video_player2;
    }
}
