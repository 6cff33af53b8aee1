/*
 * Butter Knife binding for WorkCollectActivity. The constructor looks up the title, tab and pager
 * views inside the given root, stores them in the activity's fields and routes back-button clicks
 * to the activity's onClick. unbind reverses all of this and may run only once.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cylatec.app.R;

public class WorkCollectActivity_ViewBinding implements Unbinder {
  private WorkCollectActivity target;

  private View view7f0a01c1;

  @UiThread
  public WorkCollectActivity_ViewBinding(WorkCollectActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkCollectActivity_ViewBinding(final WorkCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all three views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    // The debouncing listener ignores repeat clicks until a posted re-enable runs on the main
    // thread.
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
    WorkCollectActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops the button from holding a path back to the activity.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
