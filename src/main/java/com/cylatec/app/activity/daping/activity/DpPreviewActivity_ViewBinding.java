/*
 * Binds six clickable views of DpPreviewActivity with ButterKnife. The constructor looks each one
 * up under the given root, failing if any is absent, and gives each a debounced listener that
 * calls the activity's single onClick. unbind reverses this and throws on a second call; it
 * removes every listener and clears each view reference and the target, so the views no longer
 * hold the activity.
 */
package com.cylatec.app.activity.daping.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public final class DpPreviewActivity_ViewBinding implements Unbinder {
  private DpPreviewActivity target;

  private View backView;

  private View gqDownView;

  private View bqDownView;

  private View deleteView;

  private View shareView;

  private View confirmView;

  public DpPreviewActivity_ViewBinding(DpPreviewActivity target) {
    // Uses the window's decor view as root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DpPreviewActivity_ViewBinding(final DpPreviewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gqDown, "method 'onClick'");
    gqDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bqDown, "method 'onClick'");
    bqDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lianJie, "method 'onClick'");
    // Field names don't follow every id, as here with ll_lianJie; onClick receives only the
    // clicked view, so it must tell the views apart by id.
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiangCe, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target doubles as the already-unbound flag, so it is checked and nulled before the views are
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
    gqDownView.setOnClickListener(null);
    gqDownView = null;
    bqDownView.setOnClickListener(null);
    bqDownView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
