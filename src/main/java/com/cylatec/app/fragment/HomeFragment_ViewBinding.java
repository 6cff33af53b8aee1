/*
 * Fills HomeFragment's view fields from a root view and sends clicks on five views to the
 * fragment's onClick method. The constructor does all the lookups and attaches the listeners.
 * unbind then nulls those fields and removes the listeners. unbind works only once: it clears
 * target and throws if target is already null.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.cylatec.app.widget.tablayout.FixedIndicatorView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Each required lookup throws if its id is missing or the view has the wrong type. The quoted
   * description appears only in that error message, so a layout that drops one of these ids fails
   * here, at construction.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", FixedIndicatorView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The same view is cast into the fragment's RelativeLayout field and also kept as a plain
    // View, so unbind can detach its listener without going through the fragment.
    view = Utils.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'onClick'");
    target.ivCalendar = Utils.castView(view, R.id.iv_calendar, "field 'ivCalendar'", RelativeLayout.class);
    calendarClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. Each of the five
    // views forwards the clicked view v to the one shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.img_calendar, "field 'imgCalendar'", ImageView.class);
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tv_calendar, "field 'tvCalendar'", TextView.class);
    target.tvCalendar2 = Utils.findRequiredViewAsType(source, R.id.tv_calendar2, "field 'tvCalendar2'", TextView.class);
    target.fl_bottomRight = Utils.findRequiredViewAsType(source, R.id.fl_bottomRight, "field 'fl_bottomRight'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'iv_bg' and method 'onClick'");
    target.iv_bg = Utils.castView(view, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    bgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_noNet = Utils.findRequiredViewAsType(source, R.id.ll_noNet, "field 'll_noNet'", LinearLayout.class);
    // ll_search, iv_close and tv_reLoad have no field in the fragment; only the View reference
    // kept here lets unbind remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reLoad, "method 'onClick'");
    reLoadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.ivCalendar = null;
    target.imgCalendar = null;
    target.tvCalendar = null;
    target.tvCalendar2 = null;
    target.fl_bottomRight = null;
    target.iv_bg = null;
    target.ll_noNet = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from views
    // that may outlive this binding.
    calendarClickView.setOnClickListener(null);
    calendarClickView = null;
    bgClickView.setOnClickListener(null);
    bgClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    reLoadClickView.setOnClickListener(null);
    reLoadClickView = null;
  }

  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as released.
   */
  private HomeFragment target;

  /**
   * This field and the four below are set only in the constructor and read only in unbind, where
   * each listener is removed and the reference nulled.
   */
  private View calendarClickView;

  private View bgClickView;

  private View searchClickView;

  private View closeClickView;

  private View reLoadClickView;
}
