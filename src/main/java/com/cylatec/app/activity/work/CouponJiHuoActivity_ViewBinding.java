/*
 * Binds CouponJiHuoActivity's title, refresh layout, list and tv_right into its fields and sends
 * clicks on tv_right and iv_back to its onClick(View). Click views are kept in fields only so
 * unbind can detach their listeners. unbind clears everything once and throws if called again.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class CouponJiHuoActivity_ViewBinding implements Unbinder {
  private CouponJiHuoActivity target;

  private View view7f0a0511;

  private View view7f0a01c1;

  public CouponJiHuoActivity_ViewBinding(CouponJiHuoActivity target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public CouponJiHuoActivity_ViewBinding(final CouponJiHuoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipeFresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeFresh'", SwipeRefreshLayout.class);
    target.rc_coupon = Utils.findRequiredViewAsType(source, R.id.rc_coupon, "field 'rc_coupon'", RecyclerView.class);
    // tv_right is looked up once, cast for the field and kept for unbind, since it is both bound
    // and clickable.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    view7f0a0511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouponJiHuoActivity target = this.target;
    // Clearing target first marks the binding as released, so a repeat call throws before touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.swipeFresh = null;
    target.rc_coupon = null;
    target.tv_right = null;

    view7f0a0511.setOnClickListener(null);
    view7f0a0511 = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
