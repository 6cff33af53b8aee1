/*
 * Binds the nine annotated view fields of VisitorFragment from its inflated layout, and unbind
 * releases them. The constructor finds each view by id and casts it to the field's type, failing
 * with a message that names the field if the view is absent. A layout that lacks any of these ids
 * therefore cannot be bound.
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

public class VisitorFragment_ViewBinding implements Unbinder {
  private VisitorFragment target;

  @UiThread
  public VisitorFragment_ViewBinding(VisitorFragment target, View source) {
    // The target is kept so that unbind can reach the same fragment later.
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_visitor = Utils.findRequiredViewAsType(source, R.id.rc_visitor, "field 'rc_visitor'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_fangKe = Utils.findRequiredViewAsType(source, R.id.tv_fangKe, "field 'tv_fangKe'", TextView.class);
    target.tv_todayFK = Utils.findRequiredViewAsType(source, R.id.tv_todayFK, "field 'tv_todayFK'", TextView.class);
    target.ll_visitor_header = Utils.findRequiredViewAsType(source, R.id.ll_visitor_header, "field 'll_visitor_header'", LinearLayout.class);
    target.iv_empty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitorFragment target = this.target;
    // target is set to null before the fields are cleared, so a second unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the layout that was
    // bound.
    target.swipeRefreshLayout = null;
    target.rc_visitor = null;
    target.ll_emptyView = null;
    target.tv_empty = null;
    target.tv_title = null;
    target.tv_fangKe = null;
    target.tv_todayFK = null;
    target.ll_visitor_header = null;
    target.iv_empty = null;
  }
}
