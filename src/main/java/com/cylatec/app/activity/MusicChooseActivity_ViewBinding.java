/*
 * Looks up the activity's two list views by id and assigns them to its fields. unbind sets both to
 * null and refuses a second call. Each lookup fails with an exception naming the field if the view
 * is missing or has the wrong type.
 */
package com.cylatec.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class MusicChooseActivity_ViewBinding implements Unbinder {
  private MusicChooseActivity target;

  @UiThread
  public MusicChooseActivity_ViewBinding(MusicChooseActivity target) {
    // Uses the window's decor view as the root, so both ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicChooseActivity_ViewBinding(MusicChooseActivity target, View source) {
    this.target = target;

    target.recyclerView_refresh = Utils.findRequiredViewAsType(source, R.id.recyclerView_refresh, "field 'recyclerView_refresh'", PullToRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, android.R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicChooseActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_refresh = null;
    target.recyclerView = null;
  }
}
