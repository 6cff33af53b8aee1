/*
 * Binds TxJiLuFragment's refresh layout, list and empty view through ButterKnife. unbind() nulls
 * these fields once and throws if it is called again.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class TxJiLuFragment_ViewBinding implements Unbinder {
  private TxJiLuFragment target;

  /**
   * Each lookup throws if its id is missing or the view has another type.
   */
  public TxJiLuFragment_ViewBinding(TxJiLuFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_txJiLu = Utils.findRequiredViewAsType(source, R.id.rc_txJiLu, "field 'rc_txJiLu'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TxJiLuFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated call fails at the null check above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc_txJiLu = null;
    target.ll_emptyView = null;
  }
}
