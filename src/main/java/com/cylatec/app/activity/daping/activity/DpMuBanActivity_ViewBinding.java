/*
 * Binds the back view of DpMuBanActivity with ButterKnife: the constructor finds it under the
 * given root and routes debounced clicks to the activity's onClick, and unbind detaches the
 * listener and drops both references, throwing if called twice.
 */
package com.cylatec.app.activity.daping.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public final class DpMuBanActivity_ViewBinding implements Unbinder {
  private DpMuBanActivity target;

  private View backView;

  public DpMuBanActivity_ViewBinding(DpMuBanActivity target) {
    // With no root given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DpMuBanActivity_ViewBinding(final DpMuBanActivity target, View source) {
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
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
