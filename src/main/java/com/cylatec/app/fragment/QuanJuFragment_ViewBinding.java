/*
 * Binds QuanJuFragment's three layout views through ButterKnife. The fields are set in the
 * constructor and set back to null by unbind(), which may only be called once.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class QuanJuFragment_ViewBinding implements Unbinder {
  private QuanJuFragment target;

  /**
   * Each lookup throws if its id is missing or the view has another type.
   */
  public QuanJuFragment_ViewBinding(QuanJuFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_QuanJu = Utils.findRequiredViewAsType(source, R.id.rc_QuanJu, "field 'rc_QuanJu'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QuanJuFragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc_QuanJu = null;
    target.ll_emptyView = null;
  }
}
