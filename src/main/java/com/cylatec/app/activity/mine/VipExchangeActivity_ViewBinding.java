/*
 * Connects a VipExchangeActivity to its layout by assigning five view fields and routing clicks on
 * tv_exchange and iv_back to onClick(View). The listened views are kept here so unbind() can
 * detach their listeners after clearing the activity's fields. Any missing or wrongly typed view
 * makes the constructor throw, and unbind may run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class VipExchangeActivity_ViewBinding implements Unbinder {
  private VipExchangeActivity target;

  private View viewTvExchange;

  private View viewIvBack;

  public VipExchangeActivity_ViewBinding(VipExchangeActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipExchangeActivity_ViewBinding(final VipExchangeActivity target, View source) {
    this.target = target;

    View view;

    // The numeric id must be the same number used in the activity's @BindView for tv_title, or
    // this lookup fails.
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363121, "field 'tv_title'", TextView.class);

    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onClick'");

    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);

    viewTvExchange = view;
    // Both listeners call the same onClick, which tells tv_exchange and iv_back apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.rc_exchangeList = Utils.findRequiredViewAsType(source, R.id.rc_exchangeList, "field 'rc_exchangeList'", RecyclerView.class);

    target.ll_exchangeList = Utils.findRequiredViewAsType(source, R.id.ll_exchangeList, "field 'll_exchangeList'", LinearLayout.class);

    // iv_back has no activity field; this class keeps the only reference, so the listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");

    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VipExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running again.
    this.target = null;

    target.tv_title = null;
    target.edt_code = null;
    target.tv_exchange = null;
    target.rc_exchangeList = null;
    target.ll_exchangeList = null;

    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
