/*
 * Connects AccountSafeActivity to its layout. It looks up both title TextViews and sets click
 * listeners on the back, password and cancellation views, and each listener forwards to
 * target.onClick. It keeps a reference to every clicked view so that unbind can detach the
 * listeners later. unbind undoes all of this and may run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  private AccountSafeActivity target;

  private View view7f0a01c1;

  private View view7f0a0284;

  private View view7f0a0316;

  /**
   * With only the activity given, the window's decor view is used as the root that all views are
   * looked up under.
   */
  public AccountSafeActivity_ViewBinding(AccountSafeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if an id is missing from the layout or has
    // the wrong type. A layout mismatch therefore fails here, not later inside onCreate.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_setOrChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_setOrChangePwd, "field 'tv_setOrChangePwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick. This keeps a
    // double tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_changPwd, "method 'onClick'");
    view7f0a0284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhuXiao, "method 'onClick'");
    view7f0a0316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountSafeActivity target = this.target;
    // A second call to unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_setOrChangePwd = null;

    // Removing the listeners drops the anonymous classes' references to the activity. The view
    // fields are then nulled as well.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a0284.setOnClickListener(null);
    view7f0a0284 = null;
    view7f0a0316.setOnClickListener(null);
    view7f0a0316 = null;
  }
}
