/*
 * Connects views found under a root view to NoAdActivity fields and sends taps on seven of those
 * views to the activity's onClick method. unbind undoes all of this. The constructor looks up each
 * view by id. Where the activity has a field for the view, it stores the view there. It then
 * attaches a debouncing click listener to each clickable view. This class also keeps its own
 * references to the clickable views, including the three with no activity field, so unbind can
 * detach their listeners. Binding must finish before the activity reads those fields, and unbind
 * may run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class NoAdActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and clicks. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private NoAdActivity target;

  private View viewFl40pay;

  private View viewGoToVip;

  private View viewTv50pay;

  private View viewIvCheck;

  /**
   * iv_back, iv_moreTQ and tv_xieyi are bound only for clicks, so these fields are their only
   * reference for removing the listeners later.
   */
  private View viewIvBack;

  private View viewIvMoreTQ;

  private View viewTvXieyi;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window.
   */
  public NoAdActivity_ViewBinding(NoAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoAdActivity_ViewBinding(final NoAdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type. A layout change that removes or retypes one of these views
    // therefore fails here, at bind time.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_titleDes = Utils.findRequiredViewAsType(source, R.id.tv_titleDes, "field 'tv_titleDes'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_40pay, "field 'fl_40pay' and method 'onClick'");
    target.fl_40pay = Utils.castView(view, R.id.fl_40pay, "field 'fl_40pay'", FrameLayout.class);
    viewFl40pay = view;
    // ButterKnife's debouncing listener ignores further taps on any view bound this way until a
    // message posted after the first tap has run. Rapid double taps therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goToVip, "field 'll_goToVip' and method 'onClick'");
    target.ll_goToVip = Utils.castView(view, R.id.ll_goToVip, "field 'll_goToVip'", LinearLayout.class);
    viewGoToVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_50pay, "field 'tv_50pay' and method 'onClick'");
    target.tv_50pay = Utils.castView(view, R.id.tv_50pay, "field 'tv_50pay'", TextView.class);
    viewTv50pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onClick'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title_top = Utils.findRequiredViewAsType(source, R.id.tv_title_top, "field 'tv_title_top'", TextView.class);
    target.ll_qingJian = Utils.findRequiredViewAsType(source, R.id.ll_qingJian, "field 'll_qingJian'", LinearLayout.class);
    target.ll_mv = Utils.findRequiredViewAsType(source, R.id.ll_mv, "field 'll_mv'", LinearLayout.class);
    // The description names only the method because iv_back has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_moreTQ, "method 'onClick'");
    viewIvMoreTQ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    viewTvXieyi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NoAdActivity target = this.target;
    // The local copy lets the activity fields below be cleared after this.target is already null.
    // Throwing makes a repeated unbind fail loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views so they are not held through the activity
    // after unbinding.
    target.tv_title = null;
    target.iv_img = null;
    target.tv_titleDes = null;
    target.tv_type = null;
    target.tv_time = null;
    target.fl_40pay = null;
    target.ll_goToVip = null;
    target.tv_50pay = null;
    target.iv_check = null;
    target.tv_title_top = null;
    target.ll_qingJian = null;
    target.ll_mv = null;

    // Each listener is removed before its view reference is dropped. Each anonymous listener
    // captures the activity, so a view that kept its listener would keep the activity reachable.
    viewFl40pay.setOnClickListener(null);
    viewFl40pay = null;
    viewGoToVip.setOnClickListener(null);
    viewGoToVip = null;
    viewTv50pay.setOnClickListener(null);
    viewTv50pay = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvMoreTQ.setOnClickListener(null);
    viewIvMoreTQ = null;
    viewTvXieyi.setOnClickListener(null);
    viewTvXieyi = null;
  }
}
