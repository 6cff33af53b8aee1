/*
 * Binds HelpCenterActivity's views: the constructor looks up the title and list views by id under
 * source, failing if one is missing or has the wrong type. It also gives the back button a
 * debounced listener that forwards to target.onClick. unbind clears those fields and the listener.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class HelpCenterActivity_ViewBinding implements Unbinder {
  private HelpCenterActivity target;

  private View viewBack;

  public HelpCenterActivity_ViewBinding(HelpCenterActivity target) {
    // With no source given, the window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HelpCenterActivity_ViewBinding(final HelpCenterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_help = Utils.findRequiredViewAsType(source, R.id.rc_help, "field 'rc_help'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HelpCenterActivity target = this.target;
    // target is nulled below on the first call, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_help = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
