/*
 * Binds WorkCollectFragment's three view fields to their views by id and clears them again on
 * unbind.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class WorkCollectFragment_ViewBinding implements Unbinder {
  private WorkCollectFragment target;

  public WorkCollectFragment_ViewBinding(WorkCollectFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here instead of
    // leaving the field null.
    target.rc_work = Utils.findRequiredViewAsType(source, R.id.rc_work, "field 'rc_work'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkCollectFragment target = this.target;
    // A second unbind call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment holding the views after unbind.
    target.rc_work = null;
    target.swipeRefreshLayout = null;
    target.ll_emptyView = null;
  }
}
