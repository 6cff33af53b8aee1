/*
 * Binds InvitationClassificationFragment's list and refresh layout from a root view; unbind nulls
 * both fields. The constructor must run before unbind, and unbind works only once.
 */
package com.cylatec.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class InvitationClassificationFragment_ViewBinding implements Unbinder {
  private InvitationClassificationFragment target;

  public InvitationClassificationFragment_ViewBinding(InvitationClassificationFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationClassificationFragment target = this.target;
    // target doubles as the released flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
