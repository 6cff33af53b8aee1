/*
 * Binds MvPayActivity's view fields to views under a given root, routes clicks on the five
 * payment-page controls to its onClick, and undoes all of it in unbind. The constructor looks up
 * every view with ButterKnife's required-view helpers, which fail at once if an id is absent or
 * has the wrong type. The click views are kept in fields so that unbind can detach their
 * listeners, and unbind may run only once.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class MvPayActivity_ViewBinding implements Unbinder {
  private MvPayActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View view_kqPay;
  private View view_back;
  private View view_wxPay;
  private View view_aliPay;
  private View view_pay;

  public MvPayActivity_ViewBinding(MvPayActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MvPayActivity_ViewBinding(final MvPayActivity target, View source) {
    this.target = target;

    View view;
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_wx_choose = Utils.findRequiredViewAsType(source, R.id.iv_wx_choose, "field 'iv_wx_choose'", ImageView.class);
    target.iv_ali_choose = Utils.findRequiredViewAsType(source, R.id.iv_ali_choose, "field 'iv_ali_choose'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.fl_yuanJia = Utils.findRequiredViewAsType(source, R.id.fl_yuanJia, "field 'fl_yuanJia'", FrameLayout.class);
    target.tv_price_fuhao = Utils.findRequiredViewAsType(source, R.id.tv_price_fuhao, "field 'tv_price_fuhao'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.iv_mv = Utils.findRequiredViewAsType(source, R.id.iv_mv, "field 'iv_mv'", ImageView.class);
    target.tv_mv_name = Utils.findRequiredViewAsType(source, R.id.tv_mv_name, "field 'tv_mv_name'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_yuanJia = Utils.findRequiredViewAsType(source, R.id.tv_yuanJia, "field 'tv_yuanJia'", TextView.class);
    // view_yuanJia is declared as a plain View, so no type cast is needed.
    target.view_yuanJia = Utils.findRequiredView(source, R.id.view_yuanJia, "field 'view_yuanJia'");
    target.iv_kq_choose = Utils.findRequiredViewAsType(source, R.id.iv_kq_choose, "field 'iv_kq_choose'", ImageView.class);
    // ll_kqPay is both a bound field and a click source, so it is found once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_kqPay, "field 'll_kqPay' and method 'onClick'");
    target.ll_kqPay = Utils.castView(view, R.id.ll_kqPay, "field 'll_kqPay'", LinearLayout.class);
    view_kqPay = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run its posted
    // reset, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_kqCount = Utils.findRequiredViewAsType(source, R.id.tv_kqCount, "field 'tv_kqCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wxPay, "method 'onClick'");
    view_wxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliPay, "method 'onClick'");
    view_aliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MvPayActivity target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_right = null;
    target.tv_title = null;
    target.iv_wx_choose = null;
    target.iv_ali_choose = null;
    target.tv_xieyi = null;
    target.fl_yuanJia = null;
    target.tv_price_fuhao = null;
    target.tv_pay_price = null;
    target.iv_mv = null;
    target.tv_mv_name = null;
    target.tv_createTime = null;
    target.tv_price = null;
    target.tv_yuanJia = null;
    target.view_yuanJia = null;
    target.iv_kq_choose = null;
    target.ll_kqPay = null;
    target.tv_kqCount = null;

    // Detaching the listeners drops their references to the target activity.
    view_kqPay.setOnClickListener(null);
    view_kqPay = null;
    view_back.setOnClickListener(null);
    view_back = null;
    view_wxPay.setOnClickListener(null);
    view_wxPay = null;
    view_aliPay.setOnClickListener(null);
    view_aliPay = null;
    view_pay.setOnClickListener(null);
    view_pay = null;
  }
}
