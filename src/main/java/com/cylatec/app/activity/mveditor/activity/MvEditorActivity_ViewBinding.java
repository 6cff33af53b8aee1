/*
 * Binds the views of the activity's window to the activity's fields and sends clicks on eleven of
 * those views to the activity's single onClick method, using ButterKnife's lookup helpers. The
 * constructor does all lookups and listener setup at once, and unbind undoes it. Between the two,
 * the activity can use its view fields; after unbind they are null again. Each clickable view is
 * also kept in a field here so unbind can detach its listener.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cylatec.app.R;

public class MvEditorActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MvEditorActivity target;

  /**
   * These fields hold every view that got a click listener, including iv_back, iv_full and
   * tv_preview, which have no field on the activity, so unbind can still reach them.
   */
  private View ivRightView;
  private View ivBigPlayView;
  private View ivSmallPlayView;
  private View ivFullSmallPlayView;
  private View ivNoFullView;
  private View tvMusicSetView;
  private View ivPreCloseView;
  private View ivSaveView;
  private View ivBackView;
  private View ivFullView;
  private View tvPreviewView;

  public MvEditorActivity_ViewBinding(MvEditorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  public MvEditorActivity_ViewBinding(final MvEditorActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType looks up and casts in one step; the quoted text names the field in
    // the error raised when the id is absent or the view has another type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Clickable views are found untyped first, then cast, so the same untyped reference can be
    // kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener ignores a second tap that arrives before the first one is handled,
    // so rapid taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick with the tapped view, so the activity must tell
        // buttons apart by the view's id.
        target.onClick(v);
      }
    });
    target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tv_currentTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bigPlay, "field 'iv_bigPlay' and method 'onClick'");
    target.iv_bigPlay = Utils.castView(view, R.id.iv_bigPlay, "field 'iv_bigPlay'", ImageView.class);
    ivBigPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_smallPlay, "field 'iv_smallPlay' and method 'onClick'");
    target.iv_smallPlay = Utils.castView(view, R.id.iv_smallPlay, "field 'iv_smallPlay'", ImageView.class);
    ivSmallPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field lookups without listeners; a wrong view type in the layout fails here at bind
    // time rather than later on use.
    target.fl_mv = Utils.findRequiredViewAsType(source, R.id.fl_mv, "field 'fl_mv'", FrameLayout.class);
    target.iv_moRenTu = Utils.findRequiredViewAsType(source, R.id.iv_moRenTu, "field 'iv_moRenTu'", ImageView.class);
    target.ll_fullControl = Utils.findRequiredViewAsType(source, R.id.ll_fullControl, "field 'll_fullControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_fullSmallPlay, "field 'iv_fullSmallPlay' and method 'onClick'");
    target.iv_fullSmallPlay = Utils.castView(view, R.id.iv_fullSmallPlay, "field 'iv_fullSmallPlay'", ImageView.class);
    ivFullSmallPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_fullCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_fullCurrentTime, "field 'tv_fullCurrentTime'", TextView.class);
    target.fullSeek = Utils.findRequiredViewAsType(source, R.id.fullSeek, "field 'fullSeek'", SeekBar.class);
    target.tv_fullDuration = Utils.findRequiredViewAsType(source, R.id.tv_fullDuration, "field 'tv_fullDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_noFull, "field 'iv_noFull' and method 'onClick'");
    target.iv_noFull = Utils.castView(view, R.id.iv_noFull, "field 'iv_noFull'", ImageView.class);
    ivNoFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fl_actionBar = Utils.findRequiredViewAsType(source, R.id.fl_actionBar, "field 'fl_actionBar'", FrameLayout.class);
    target.ll_noMvArea = Utils.findRequiredViewAsType(source, R.id.ll_noMvArea, "field 'll_noMvArea'", LinearLayout.class);
    target.rc_data = Utils.findRequiredViewAsType(source, R.id.rc_data, "field 'rc_data'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_musicSet, "field 'tv_musicSet' and method 'onClick'");
    target.tv_musicSet = Utils.castView(view, R.id.tv_musicSet, "field 'tv_musicSet'", TextView.class);
    tvMusicSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view_bg is stored as a plain View, so no cast or type check is done.
    target.view_bg = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg'");
    view = Utils.findRequiredView(source, R.id.iv_pre_close, "field 'iv_pre_close' and method 'onClick'");
    target.iv_pre_close = Utils.castView(view, R.id.iv_pre_close, "field 'iv_pre_close'", ImageView.class);
    ivPreCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_shuiyin = Utils.findRequiredViewAsType(source, R.id.iv_shuiyin, "field 'iv_shuiyin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'onClick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
    ivSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    // Bound for its click only; the activity gets no field for this view, only the field here
    // keeps it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like iv_back, iv_full is click-only and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_full, "method 'onClick'");
    ivFullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_preview is the last click-only view, again without a field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onClick'");
    tvPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MvEditorActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips even if a later step throws.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after teardown; any code that
    // touches these fields after unbind sees null.
    target.tv_title = null;
    target.iv_right = null;
    target.lottieAnimationView = null;
    target.seek = null;
    target.tv_duration = null;
    target.tv_currentTime = null;
    target.iv_bigPlay = null;
    target.iv_smallPlay = null;
    target.fl_mv = null;
    target.iv_moRenTu = null;
    target.ll_fullControl = null;
    target.iv_fullSmallPlay = null;
    target.tv_fullCurrentTime = null;
    target.fullSeek = null;
    target.tv_fullDuration = null;
    target.iv_noFull = null;
    target.fl_actionBar = null;
    target.ll_noMvArea = null;
    target.rc_data = null;
    target.tv_musicSet = null;
    target.view_bg = null;
    target.iv_pre_close = null;
    target.iv_shuiyin = null;
    target.iv_save = null;
    target.videoView = null;

    // Each anonymous listener captures the activity, so removing it breaks the link from view to
    // activity before the local reference is dropped.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivBigPlayView.setOnClickListener(null);
    ivBigPlayView = null;
    ivSmallPlayView.setOnClickListener(null);
    ivSmallPlayView = null;
    ivFullSmallPlayView.setOnClickListener(null);
    ivFullSmallPlayView = null;
    ivNoFullView.setOnClickListener(null);
    ivNoFullView = null;
    tvMusicSetView.setOnClickListener(null);
    tvMusicSetView = null;
    ivPreCloseView.setOnClickListener(null);
    ivPreCloseView = null;
    ivSaveView.setOnClickListener(null);
    ivSaveView = null;
    // The three click-only views are detached the same way, even though the activity never held
    // them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFullView.setOnClickListener(null);
    ivFullView = null;
    tvPreviewView.setOnClickListener(null);
    tvPreviewView = null;
  }
}
