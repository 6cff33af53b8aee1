/*
 * Injects the video player view into MvCompletePreViewActivity.jcVideoPlayer, checked as a
 * CylaTecJcVideoPlayer, and forwards iv_back clicks to target.onClick. unbind() nulls the player
 * field, detaches the listener and throws if called twice.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.cylatec.app.widget.CylaTecJcVideoPlayer;

/**
 * Binds MvCompletePreViewActivity's player and routes the back click to target.onClick. unbind()
 * may run only once.
 */
public class MvCompletePreViewActivity_ViewBinding implements Unbinder {
  private MvCompletePreViewActivity target;

  private View ivBackView;

  public MvCompletePreViewActivity_ViewBinding(MvCompletePreViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MvCompletePreViewActivity_ViewBinding(final MvCompletePreViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the view with this id is not a CylaTecJcVideoPlayer, rather
    // than leaving a field of the wrong type.
    target.jcVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jcVideoPlayer, "field 'jcVideoPlayer'", CylaTecJcVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MvCompletePreViewActivity target = this.target;
    // A second call finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jcVideoPlayer = null;

    // Detaching the listener drops the back view's reference to the activity held by the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
