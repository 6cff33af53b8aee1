/*
 * Binds the three annotated view fields of TxShouRuFragment: the constructor looks each one up by
 * id in the inflated view and casts it to the field's type, failing if it is absent, and unbind
 * sets them back to null.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class TxShouRuFragment_ViewBinding implements Unbinder {
  private TxShouRuFragment target;

  @UiThread
  public TxShouRuFragment_ViewBinding(TxShouRuFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_shouRu = Utils.findRequiredViewAsType(source, R.id.rc_shouRu, "field 'rc_shouRu'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TxShouRuFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc_shouRu = null;
    target.ll_emptyView = null;
  }
}
