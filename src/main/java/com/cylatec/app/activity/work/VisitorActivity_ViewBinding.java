/*
 * The constructor looks up every bound view at once, so a layout missing any of these ids fails as
 * soon as the binding is built. iv_switch is both a field and a click source: the same view goes
 * into the activity's field and into ivSwitchView for its listener. All four listeners call the
 * single onClick, which tells the views apart by id. unbind reverses both parts by nulling the
 * activity's view fields and detaching each stored listener.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Binds VisitorActivity's title, switch and tab views and routes the back, switch and tab clicks
 * to target.onClick. unbind() may run only once.
 */
public class VisitorActivity_ViewBinding implements Unbinder {
  private VisitorActivity target;

  private View ivSwitchView;

  private View ivBackView;

  private View llVisitorView;

  private View llDianzanView;

  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // BaseActivity binds after setContentView, so the layout is already inside the decor view
    // searched here.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up untyped first so that one lookup serves both the field and the listener. castView
    // throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onClick'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    ivSwitchView = view;
    // Debounced, so a quick double tap gives one onClick and therefore one switch request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_visitor = Utils.findRequiredViewAsType(source, R.id.tv_visitor, "field 'tv_visitor'", TextView.class);
    // The underline views stay plain Views; only their visibility is changed.
    target.line_visitor = Utils.findRequiredView(source, R.id.line_visitor, "field 'line_visitor'");
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    target.line_dianzan = Utils.findRequiredView(source, R.id.line_dianzan, "field 'line_dianzan'");
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_visitor, "method 'onClick'");
    llVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "method 'onClick'");
    llDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    // target is cleared before the fields are nulled, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_switch = null;
    target.tv_visitor = null;
    target.line_visitor = null;
    target.tv_dianzan = null;
    target.line_dianzan = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llVisitorView.setOnClickListener(null);
    llVisitorView = null;
    llDianzanView.setOnClickListener(null);
    llDianzanView = null;
  }
}
