/*
 * Assigns RemindActivity's view fields from views looked up by id and routes the back and share
 * icons to its onClick. It retains those two views so that unbind can strip their listeners.
 * Without an explicit source view, the window's decor view is searched. unbind nulls every bound
 * field and throws if called a second time.
 */
package com.cylatec.app.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylatec.app.R;

public class RemindActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there relies on this.
   */
  private RemindActivity target;

  /**
   * Retained only so that unbind can clear the listener set on it.
   */
  private View shareViewBinding;

  private View backViewBinding;

  public RemindActivity_ViewBinding(RemindActivity target) {
    // Uses the decor view as the search root, which needs the activity's layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public RemindActivity_ViewBinding(final RemindActivity target, View source) {
    this.target = target;

    // Butterknife throws IllegalStateException naming the field if any required id is missing or
    // the view is not of the expected type.
    target.rc_remind = Utils.findRequiredViewAsType(source, R.id.rc_remind, "field 'rc_remind'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareViewBinding = view;
    // Rapid repeat clicks are filtered out before the tapped view is forwarded to onClick, where
    // its id is switched on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.ll_rootView = Utils.findRequiredViewAsType(source, R.id.ll_rootView, "field 'll_rootView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backViewBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    RemindActivity target = this.target;
    // target is nulled on the first call, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_remind = null;
    target.appbar = null;
    target.iv_share = null;
    target.iv_bg = null;
    target.iv_top = null;
    target.ll_rootView = null;
    target.iv_back = null;
    target.collapsingToolbarLayout = null;

    // After the listeners are detached, the icons no longer point back to the activity through
    // them.
    shareViewBinding.setOnClickListener(null);
    shareViewBinding = null;
    backViewBinding.setOnClickListener(null);
    backViewBinding = null;
  }
}
