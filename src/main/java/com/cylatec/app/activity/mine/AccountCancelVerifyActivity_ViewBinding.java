/*
 * Connects AccountCancelVerifyActivity's fields to its layout views, and forwards taps on
 * get-code, back and verify to its onClick. The constructor finds each view by id under a root
 * view. unbind nulls the fields and removes the listeners, and it can run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class AccountCancelVerifyActivity_ViewBinding implements Unbinder {
  private AccountCancelVerifyActivity target;

  private View viewTvGetCode;

  private View viewIvBack;

  private View viewTvVerify;

  public AccountCancelVerifyActivity_ViewBinding(AccountCancelVerifyActivity target) {
    // The decor view serves as the lookup root, so this needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancelVerifyActivity_ViewBinding(final AccountCancelVerifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws if edt_phone is missing or is not an EditText; the string names the field in that
    // message.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    // tv_getCode is looked up once, cast into the field, and the same view gets the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    viewTvGetCode = view;
    // Debouncing drops taps in quick succession, so a double tap does not start two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_verify has no field in the activity; only its click listener is kept so unbind can remove
    // it.
    view = Utils.findRequiredView(source, R.id.tv_verify, "method 'onClick'");
    viewTvVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancelVerifyActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.edt_phone = null;
    target.edt_code = null;
    target.tv_getCode = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvVerify.setOnClickListener(null);
    viewTvVerify = null;
  }
}
