/*
 * Connects AccountCancelActivity's four text fields to views by id, and forwards taps on back and
 * next step to its onClick. tv_service is bound without a listener, because its taps go through
 * the span set in initView. unbind nulls the fields and listeners, and throws if it is called a
 * second time.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class AccountCancelActivity_ViewBinding implements Unbinder {
  private AccountCancelActivity target;

  private View viewIvBack;

  private View viewTvNextStep;

  public AccountCancelActivity_ViewBinding(AccountCancelActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelActivity_ViewBinding(final AccountCancelActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_nextStep is both a field and a click target, so the view is found once, cast into the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_nextStep, "field 'tv_nextStep' and method 'onClick'");
    target.tv_nextStep = Utils.castView(view, R.id.tv_nextStep, "field 'tv_nextStep'", TextView.class);
    viewTvNextStep = view;
    // The debouncing listener ignores taps in quick succession, so a double tap does not open two
    // verify screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelActivity target = this.target;
    // target is nulled on the first call, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_phone = null;
    target.tv_nextStep = null;
    target.tv_service = null;

    viewTvNextStep.setOnClickListener(null);
    viewTvNextStep = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
