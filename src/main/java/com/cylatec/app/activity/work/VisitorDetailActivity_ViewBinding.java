/*
 * Fills VisitorDetailActivity's title and list fields from the view tree when constructed, so a
 * layout missing either id fails at once. The back listener is debounced, so a quick double tap
 * finishes the screen once. unbind nulls both fields and removes the listener, which holds the
 * activity.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Binds VisitorDetailActivity's title and list and routes the back click to target.onClick.
 * unbind() may run only once.
 */
public class VisitorDetailActivity_ViewBinding implements Unbinder {
  private VisitorDetailActivity target;

  private View ivBackView;

  public VisitorDetailActivity_ViewBinding(VisitorDetailActivity target) {
    // BaseActivity binds after setContentView, so the layout is already inside this decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VisitorDetailActivity_ViewBinding(final VisitorDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if the view with this id is not a RecyclerView.
    target.rc_visitorDetail = Utils.findRequiredViewAsType(source, R.id.rc_visitorDetail, "field 'rc_visitorDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VisitorDetailActivity target = this.target;
    // target is cleared first, so any later unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_visitorDetail = null;

    // The listener refers to the activity, so it is removed before the view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
