/*
 * Connects each view field of DianZanFragment to its view in the inflated layout by resource id,
 * and clears those fields again on unbind. The constructor assigns all nine fields at once, and
 * unbind nulls the same nine. After unbind the binding refuses to run a second time.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class DianZanFragment_ViewBinding implements Unbinder {
  private DianZanFragment target;

  @UiThread
  public DianZanFragment_ViewBinding(DianZanFragment target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name is what gets reported if the id is missing
    // from the layout or the view has a different type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_dianzan = Utils.findRequiredViewAsType(source, R.id.rc_dianzan, "field 'rc_dianzan'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_totalZan = Utils.findRequiredViewAsType(source, R.id.tv_totalZan, "field 'tv_totalZan'", TextView.class);
    target.tv_todayZan = Utils.findRequiredViewAsType(source, R.id.tv_todayZan, "field 'tv_todayZan'", TextView.class);
    target.ll_visitor_duanzan_header = Utils.findRequiredViewAsType(source, R.id.ll_visitor_duanzan_header, "field 'll_visitor_duanzan_header'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DianZanFragment target = this.target;
    // A second unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so this binding no longer holds the
    // fragment.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rc_dianzan = null;
    target.ll_emptyView = null;
    target.tv_empty = null;
    target.tv_title = null;
    target.tv_totalZan = null;
    target.tv_todayZan = null;
    target.ll_visitor_duanzan_header = null;
    target.iv_empty = null;
  }
}
