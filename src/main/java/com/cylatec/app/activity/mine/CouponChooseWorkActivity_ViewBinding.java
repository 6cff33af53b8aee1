/*
 * Connects CouponChooseWorkActivity's annotated view fields to views found under a source view,
 * and sends clicks on tv_confirm and iv_back to the activity's onClick. The one-argument
 * constructor uses the activity window's decor view as the source. unbind clears the fields and
 * listeners, and can run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class CouponChooseWorkActivity_ViewBinding implements Unbinder {
  private CouponChooseWorkActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0a0487;

  private View view7f0a01c1;

  public CouponChooseWorkActivity_ViewBinding(CouponChooseWorkActivity target) {
    // The decor view is used as the root so that every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CouponChooseWorkActivity_ViewBinding(final CouponChooseWorkActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rc_work = Utils.findRequiredViewAsType(source, R.id.rc_work, "field 'rc_work'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // tv_confirm is both a bound field and a click target, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    view7f0a0487 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then forwards the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponChooseWorkActivity target = this.target;
    // Once target has been cleared, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_empty = null;
    target.rc_work = null;
    target.ll_emptyView = null;
    target.swipeRefreshLayout = null;
    target.tv_confirm = null;

    // Removing the listeners means the views no longer hold the activity through the click
    // callbacks.
    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
