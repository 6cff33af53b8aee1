/*
 * Connects MainActivity's three tab TextViews to its fields and sends their taps to its onClick.
 * The one-argument constructor only supplies the window's decor view as the root. Each view is
 * looked up by id and cast to TextView, and a missing or wrong-typed view fails at that lookup,
 * quoting the field. Each view is also kept in its own field so unbind can detach its listener.
 * unbind works once: it nulls target before clearing anything, so a second call throws.
 */
package com.cylatec.app;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the three bottom entries and routes their taps to target.onClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewTvHome;
  private View viewTvWork;
  private View viewTvMine;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tv_home' and method 'onClick'");
    target.tv_home = Utils.castView(view, R.id.tv_home, "field 'tv_home'", TextView.class);
    viewTvHome = view;
    // ButterKnife's DebouncingOnClickListener lets one tap through and then ignores further taps
    // until the main thread has run again, so two quick taps on the tabs call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work, "field 'tv_work' and method 'onClick'");
    target.tv_work = Utils.castView(view, R.id.tv_work, "field 'tv_work'", TextView.class);
    viewTvWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tv_mine' and method 'onClick'");
    target.tv_mine = Utils.castView(view, R.id.tv_mine, "field 'tv_mine'", TextView.class);
    viewTvMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A null target means unbind already ran, because the next line clears it first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_home = null;
    target.tv_work = null;
    target.tv_mine = null;

    // Detaching each listener stops a late tap from calling onClick on an activity whose fields
    // are now null.
    viewTvHome.setOnClickListener(null);
    viewTvHome = null;
    viewTvWork.setOnClickListener(null);
    viewTvWork = null;
    viewTvMine.setOnClickListener(null);
    viewTvMine = null;
  }
}
