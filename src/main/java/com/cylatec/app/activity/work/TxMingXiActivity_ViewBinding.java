/*
 * Fills TxMingXiActivity's tv_title, tabLayout and viewPager fields from the view tree and sends
 * back-button clicks to target.onClick. The constructor does every lookup at once, so a layout
 * missing any of the ids fails when it is built. unbind() reverses this by nulling the fields and
 * detaching the listener, and a second call throws.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Connects the title, tabs and pager of TxMingXiActivity and its back handler.
 */
public class TxMingXiActivity_ViewBinding implements Unbinder {
  private TxMingXiActivity target;

  /**
   * Kept only so that unbind can remove the listener. The anonymous listener holds the activity,
   * so the view would keep it reachable otherwise.
   */
  private View backView;

  public TxMingXiActivity_ViewBinding(TxMingXiActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TxMingXiActivity_ViewBinding(final TxMingXiActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the exception thrown when the id is absent or has
    // the wrong type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // Debounced, so a quick double tap on the back button gives a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TxMingXiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
