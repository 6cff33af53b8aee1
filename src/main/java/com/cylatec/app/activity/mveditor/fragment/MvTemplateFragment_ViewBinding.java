/*
 * Looks up the fragment's four bound views by id and assigns them to its fields, and routes taps
 * on tv_reLoad to target.onClick through a debouncing listener. unbind reverses both: it clears
 * the fields and removes the click listener.
 */
package com.cylatec.app.activity.mveditor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * mv模版
 */
public class MvTemplateFragment_ViewBinding implements Unbinder {
  private MvTemplateFragment target;

  /**
   * Keeps the reload view so that unbind can remove the listener attached here.
   */
  private View view2;

  public MvTemplateFragment_ViewBinding(final MvTemplateFragment target, View source) {
    this.target = target;

    View view;
    target.rc_mvMuBan = Utils.findRequiredViewAsType(source, R.id.rc_mvMuBan, "field 'rc_mvMuBan'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.ll_noNet = Utils.findRequiredViewAsType(source, R.id.ll_noNet, "field 'll_noNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reLoad, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MvTemplateFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_mvMuBan = null;
    target.swipeRefreshLayout = null;
    target.textView = null;
    target.ll_noNet = null;

    view2.setOnClickListener(null);
    view2 = null;
  }
}
