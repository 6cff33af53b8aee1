/*
 * Binds the password login screen's views onto a PwdLoginActivity and sends clicks from nine views
 * to its onClick(View) through debouncing listeners. The constructor looks up each view by id,
 * writes seven of them into the activity's @BindView fields, and keeps every click-bound view in a
 * private field. unbind() may run only once: it nulls those seven fields and removes each listener
 * it set.
 */
package com.cylatec.app.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. It is nulled by unbind(), so a second unbind() call throws instead of
   * clearing again.
   */
  private PwdLoginActivity target;

  /**
   * Each ...Click field keeps a view whose listener was set in the constructor, so unbind() can
   * remove it later.
   */
  private View tvLeftClick;

  private View ivDeletePhoneClick;

  private View ivDeleteCodeClick;

  private View ivCheckClick;

  private View ivBackClick;

  private View tvLoginClick;

  private View ivWxLoginClick;

  private View tvUnableLoginClick;

  private View tvForgetPwdClick;

  /**
   * Searches from the window's decor view, so every id below must be present in the layout the
   * activity has set.
   */
  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // These click-bound ids match the @OnClick list on PwdLoginActivity.onClick. An id added there
    // needs its own lookup here and its own step in unbind().
    view = Utils.findRequiredView(source, R.id.tv_left,"field 'tv_left' and method 'onClick'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftClick = view;
    // Every listener calls the same onClick(View), which switches on the view id. The debouncing
    // base class drops clicks on any such view until its posted re-enable task runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_xieyi and the two input fields are bound only as fields, with no listener. Their taps and
    // text changes are handled in the activity itself.
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_deletePhone,"field 'iv_deletePhone' and method 'onClick'");
    target.iv_deletePhone = Utils.castView(view, R.id.iv_deletePhone, "field 'iv_deletePhone'", ImageView.class);
    ivDeletePhoneClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deleteCode,"field 'iv_deleteCode' and method 'onClick'");
    target.iv_deleteCode = Utils.castView(view, R.id.iv_deleteCode, "field 'iv_deleteCode'", ImageView.class);
    ivDeleteCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check,"field 'iv_check' and method 'onClick'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back, tv_login, iv_wxLogin, tv_unableLogin and tv_forgetPwd are wired only for clicks.
    // The activity has no fields for them, so unbind() only clears their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxLogin, "method 'onClick'");
    ivWxLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unableLogin, "method 'onClick'");
    tvUnableLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'onClick'");
    tvForgetPwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the assignments below still
    // reach the activity.
    PwdLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field set in the constructor; a field added there must also be cleared here.
    target.tv_left = null;
    target.tv_xieyi = null;
    target.edt_phone = null;
    target.edt_pwd = null;
    target.iv_deletePhone = null;
    target.iv_deleteCode = null;
    target.iv_check = null;

    // Removing listeners frees the anonymous classes, which capture the activity, so the views
    // stop holding it.
    tvLeftClick.setOnClickListener(null);
    tvLeftClick = null;
    ivDeletePhoneClick.setOnClickListener(null);
    ivDeletePhoneClick = null;
    ivDeleteCodeClick.setOnClickListener(null);
    ivDeleteCodeClick = null;
    ivCheckClick.setOnClickListener(null);
    ivCheckClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
    ivWxLoginClick.setOnClickListener(null);
    ivWxLoginClick = null;
    tvUnableLoginClick.setOnClickListener(null);
    tvUnableLoginClick = null;
    tvForgetPwdClick.setOnClickListener(null);
    tvForgetPwdClick = null;
  }
}
