/*
 * Fills the fragment's three bound view fields from the inflated view by ID and keeps the fragment
 * so unbind can null those fields again.
 */
package com.cylatec.app.activity.mveditor.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class MvWorkTypeFragment_ViewBinding implements Unbinder {
  private MvWorkTypeFragment target;

  public MvWorkTypeFragment_ViewBinding(MvWorkTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view with that ID is missing or of another type, naming the field
    // in the message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_work = Utils.findRequiredViewAsType(source, R.id.rc_work, "field 'rc_work'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MvWorkTypeFragment target = this.target;
    // A second unbind fails at once, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc_work = null;
    target.ll_emptyView = null;
  }
}
