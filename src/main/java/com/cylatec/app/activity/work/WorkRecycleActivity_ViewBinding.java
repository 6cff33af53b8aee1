/*
 * Butter Knife binding for WorkRecycleActivity. It fills the activity's six view fields from the
 * given root and routes clicks on the close and back buttons to the activity's single onClick,
 * which tells them apart by view id. unbind nulls those fields and detaches both listeners, and a
 * second call throws. After unbind the view fields are null, and some of the activity's network
 * callbacks check for that before touching views.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class WorkRecycleActivity_ViewBinding implements Unbinder {
  private WorkRecycleActivity target;

  /**
   * Kept so that unbind can remove the close button's listener.
   */
  private View view7f0a021d;

  private View view7f0a01c1;

  @UiThread
  public WorkRecycleActivity_ViewBinding(WorkRecycleActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkRecycleActivity_ViewBinding(final WorkRecycleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_recycle = Utils.findRequiredViewAsType(source, R.id.rc_recycle, "field 'rc_recycle'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.fl_recycle_top = Utils.findRequiredViewAsType(source, R.id.fl_recycle_top, "field 'fl_recycle_top'", FrameLayout.class);
    // One lookup serves both the field and the click binding, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_recycle_close, "field 'iv_recycle_close' and method 'onClick'");
    target.iv_recycle_close = Utils.castView(view, R.id.iv_recycle_close, "field 'iv_recycle_close'", ImageView.class);
    view7f0a021d = view;
    // Debounced clicks are ignored until a posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field, only a click binding.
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
  @CallSuper
  public void unbind() {
    WorkRecycleActivity target = this.target;
    // Fails on a second call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_recycle = null;
    target.ll_emptyView = null;
    target.swipeRefreshLayout = null;
    target.fl_recycle_top = null;
    target.iv_recycle_close = null;

    // Detaching the listeners stops the views from holding a path back to the activity.
    view7f0a021d.setOnClickListener(null);
    view7f0a021d = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
