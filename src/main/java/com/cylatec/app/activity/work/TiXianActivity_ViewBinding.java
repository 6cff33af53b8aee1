/*
 * Connects TiXianActivity's annotated fields and its onClick method to views in an inflated
 * layout. The constructor finds each required view by id under the source view and stores it in
 * the matching field. It then attaches a DebouncingOnClickListener to four click views, each
 * forwarding to target.onClick. It keeps those four views so unbind can detach their listeners;
 * unbind then clears every field it set, and can run only once.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks bindings that were already released.
   */
  private TiXianActivity target;

  private View backView;

  private View goChuLiView;

  private View mingxiView;

  private View tiXianView;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Searches for ids under the activity window's decor view, so any view in the window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_shuoMing = Utils.findRequiredViewAsType(source, R.id.tv_shuoMing, "field 'tv_shuoMing'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_workTitle = Utils.findRequiredViewAsType(source, R.id.tv_workTitle, "field 'tv_workTitle'", TextView.class);
    target.tv_yuE = Utils.findRequiredViewAsType(source, R.id.tv_yuE, "field 'tv_yuE'", TextView.class);
    target.tv_failNum = Utils.findRequiredViewAsType(source, R.id.tv_failNum, "field 'tv_failNum'", TextView.class);
    target.iv_yishouquan = Utils.findRequiredViewAsType(source, R.id.iv_yishouquan, "field 'iv_yishouquan'", ImageView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that comes before its re-enable has run, and passes
    // the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiXian, "method 'onClick'");
    tiXianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'onClick'");
    mingxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goChuLi, "method 'onClick'");
    goChuLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_shuoMing = null;
    target.iv_head = null;
    target.tv_nickName = null;
    target.tv_workTitle = null;
    target.tv_yuE = null;
    target.tv_failNum = null;
    target.iv_yishouquan = null;
    target.ll_error = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    tiXianView.setOnClickListener(null);
    tiXianView = null;
    mingxiView.setOnClickListener(null);
    mingxiView = null;
    goChuLiView.setOnClickListener(null);
    goChuLiView = null;
  }
}
