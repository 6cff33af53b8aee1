/*
 * Looks up the title label and the question RecyclerView into the activity's fields, and forwards
 * iv_back clicks to target.onClick through a debouncing listener; unbind() clears both fields and
 * the listener and throws on a second call.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Binds ShangJiaWenTiActivity's title and question list and routes the back click to
 * target.onClick. unbind() may run only once.
 */
public class ShangJiaWenTiActivity_ViewBinding implements Unbinder {
  private ShangJiaWenTiActivity target;

  /**
   * Kept only so unbind() can remove the click listener, whose anonymous class holds the activity.
   */
  private View ivBackView;

  public ShangJiaWenTiActivity_ViewBinding(ShangJiaWenTiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangJiaWenTiActivity_ViewBinding(final ShangJiaWenTiActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_wenTi = Utils.findRequiredViewAsType(source, R.id.rc_wenTi, "field 'rc_wenTi'", RecyclerView.class);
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
    ShangJiaWenTiActivity target = this.target;
    // target is cleared before the views, so a repeated unbind() throws instead of touching fields
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_wenTi = null;

    // Removing the listener drops the back view's reference to the activity through the anonymous
    // class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
