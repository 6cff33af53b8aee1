/*
 * Injects HuiZhiActivity's title, two tab labels and two underline views. Clicks on the back arrow
 * and both tab containers all go to the single target.onClick, which tells them apart by view id.
 * Each clickable view is kept in its own field so unbind() can clear exactly the listeners it set.
 * unbind() nulls all five injected fields and three listeners, and throws if it runs a second
 * time.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Binds HuiZhiActivity's title and tab views and routes the back and tab clicks to
 * target.onClick. unbind() may run only once.
 */
public class HuiZhiActivity_ViewBinding implements Unbinder {
  private HuiZhiActivity target;

  private View ivBackView;

  private View llBiaoDanView;

  private View llQuanJuView;

  public HuiZhiActivity_ViewBinding(HuiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuiZhiActivity_ViewBinding(final HuiZhiActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup below; the fields keep the lasting references.
    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up as a plain View with no cast, so any view type with this id is accepted.
    target.line_biaoDan = Utils.findRequiredView(source, R.id.line_biaoDan, "field 'line_biaoDan'");
    target.line_quanJu = Utils.findRequiredView(source, R.id.line_quanJu, "field 'line_quanJu'");
    target.tv_biaoDan = Utils.findRequiredViewAsType(source, R.id.tv_biaoDan, "field 'tv_biaoDan'", TextView.class);
    target.tv_quanJu = Utils.findRequiredViewAsType(source, R.id.tv_quanJu, "field 'tv_quanJu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both tabs share one handler; which tab was tapped is known only from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_biaoDan, "method 'onClick'");
    llBiaoDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quanJu, "method 'onClick'");
    llQuanJuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HuiZhiActivity target = this.target;
    // target is nulled first, so a second call throws here instead of reaching view fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.line_biaoDan = null;
    target.line_quanJu = null;
    target.tv_biaoDan = null;
    target.tv_quanJu = null;

    // Each listener is removed before its field is nulled; the anonymous listeners capture target,
    // so leaving them would keep the activity reachable from the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llBiaoDanView.setOnClickListener(null);
    llBiaoDanView = null;
    llQuanJuView.setOnClickListener(null);
    llQuanJuView = null;
  }
}
