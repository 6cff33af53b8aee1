/*
 * Connects CouponActivity's annotated fields and its onClick handler to the views of the inflated
 * layout. The constructor looks up each required view by id and casts it to the field's type. For
 * the six clickable ids it installs a debouncing listener that forwards to target.onClick, and it
 * keeps those views so unbind can detach the listeners later. unbind then nulls every bound field
 * and listener, and it may run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class CouponActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private CouponActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove them. iv_back has no field
   * in the activity, so ivBackView is its only reference here.
   */
  private View ivRightView;
  private View llNoUseView;
  private View llUseView;
  private View llTimeOutView;
  private View tvRightView;
  private View ivBackView;

  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message. A layout change therefore fails at bind time rather than as a later
    // null.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_noUse, "field 'll_noUse' and method 'onClick'");
    target.ll_noUse = Utils.castView(view, R.id.ll_noUse, "field 'll_noUse'", LinearLayout.class);
    llNoUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_noUseNum = Utils.findRequiredViewAsType(source, R.id.tv_noUseNum, "field 'tv_noUseNum'", TextView.class);
    target.view_noUse = Utils.findRequiredView(source, R.id.view_noUse, "field 'view_noUse'");
    view = Utils.findRequiredView(source, R.id.ll_use, "field 'll_use' and method 'onClick'");
    target.ll_use = Utils.castView(view, R.id.ll_use, "field 'll_use'", LinearLayout.class);
    llUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_useNum = Utils.findRequiredViewAsType(source, R.id.tv_useNum, "field 'tv_useNum'", TextView.class);
    target.view_use = Utils.findRequiredView(source, R.id.view_use, "field 'view_use'");
    view = Utils.findRequiredView(source, R.id.ll_timeOut, "field 'll_timeOut' and method 'onClick'");
    target.ll_timeOut = Utils.castView(view, R.id.ll_timeOut, "field 'll_timeOut'", LinearLayout.class);
    llTimeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_timeOutNum = Utils.findRequiredViewAsType(source, R.id.tv_timeOutNum, "field 'tv_timeOutNum'", TextView.class);
    target.view_timeOut = Utils.findRequiredView(source, R.id.view_timeOut, "field 'view_timeOut'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound only for its click and has no field, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponActivity target = this.target;
    // Throws on a second call, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulled fields are what the tv_right null check in CouponActivity.initData detects.
    target.tv_title = null;
    target.iv_right = null;
    target.ll_noUse = null;
    target.tv_noUseNum = null;
    target.view_noUse = null;
    target.ll_use = null;
    target.tv_useNum = null;
    target.view_use = null;
    target.ll_timeOut = null;
    target.tv_timeOutNum = null;
    target.view_timeOut = null;
    target.viewPager = null;
    target.tv_right = null;

    // Removing the listeners stops late clicks from reaching the unbound activity and drops each
    // view's reference to this binding.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llNoUseView.setOnClickListener(null);
    llNoUseView = null;
    llUseView.setOnClickListener(null);
    llUseView = null;
    llTimeOutView.setOnClickListener(null);
    llTimeOutView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
