/*
 * Binds LeiXingActivity's view fields to views found by id and wires the back and share icons to
 * its onClick. It keeps those two views so unbind can detach their listeners. The one-argument
 * constructor searches the window's decor view, and unbind clears every field it set and may run
 * only once.
 */
package com.cylatec.app.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylatec.app.R;

public class LeiXingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null here means the bindings were already cleared.
   */
  private LeiXingActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View shareViewBinding;

  private View backViewBinding;

  public LeiXingActivity_ViewBinding(LeiXingActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LeiXingActivity_ViewBinding(final LeiXingActivity target, View source) {
    this.target = target;

    // Every lookup is required: Butterknife throws IllegalStateException naming the field when the
    // id is missing or the view has the wrong type.
    target.rc_leixing = Utils.findRequiredViewAsType(source, R.id.rc_leixing, "field 'rc_leixing'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareViewBinding = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // tapped view to onClick so its id switch can pick the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.fl_rootView = Utils.findRequiredViewAsType(source, R.id.fl_rootView, "field 'fl_rootView'", FrameLayout.class);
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
    LeiXingActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_leixing = null;
    target.appbar = null;
    target.iv_share = null;
    target.iv_bg = null;
    target.iv_top = null;
    target.fl_rootView = null;
    target.iv_back = null;
    target.collapsingToolbarLayout = null;

    // Removing the listeners means the views no longer reach the activity through them.
    shareViewBinding.setOnClickListener(null);
    shareViewBinding = null;
    backViewBinding.setOnClickListener(null);
    backViewBinding = null;
  }
}
