/*
 * Connects a code-login screen's views to its activity and sends clicks from eleven views to the
 * activity's single onClick method. The second constructor looks up each view under a root view.
 * It stores ten of them in the activity's fields and keeps its own reference to every clickable
 * view. unbind uses those references to clear the activity's fields and detach every listener. It
 * may run only once per binding: a second call throws.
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

public class CodeLoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how unbind detects that it has
   * already been called.
   */
  private CodeLoginActivity target;

  /**
   * These view references exist only so unbind can remove click listeners, including from views
   * the activity holds no field for, such as iv_back and tv_login.
   */
  private View tvRightView;

  private View ivDeletePhoneView;

  private View ivDeleteCodeView;

  private View tvGetCodeView;

  private View ivCheckView;

  private View ivBackView;

  private View llQuHaoView;

  private View tvForgetPwdView;

  private View ivWxLoginView;

  private View tvLoginView;

  private View tvUnableLoginView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found. The content must already be set, or the required-view lookups throw.
   */
  public CodeLoginActivity_ViewBinding(CodeLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CodeLoginActivity_ViewBinding(final CodeLoginActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's required lookups throw if the id is missing or the view has another type, and
    // the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Views that are both a field and a click target are found once and then cast. The activity
    // field and the listener reference therefore hold the same View object.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable has been posted to the
    // main thread. This holds across all such listeners, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, which tells the views apart by v's id.
        target.onClick(v);
      }
    });
    target.tv_quHao = Utils.findRequiredViewAsType(source, R.id.tv_quHao, "field 'tv_quHao'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_deletePhone, "field 'iv_deletePhone' and method 'onClick'");
    target.iv_deletePhone = Utils.castView(view, R.id.iv_deletePhone, "field 'iv_deletePhone'", ImageView.class);
    ivDeletePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_deleteCode, "field 'iv_deleteCode' and method 'onClick'");
    target.iv_deleteCode = Utils.castView(view, R.id.iv_deleteCode, "field 'iv_deleteCode'", ImageView.class);
    ivDeleteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onClick'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound only for clicks get no activity field. A missing view is reported as required by
    // method 'onClick'.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quHao, "method 'onClick'");
    llQuHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetPwd, "method 'onClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxLogin, "method 'onClick'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onClick'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unableLogin, "method 'onClick'");
    tvUnableLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local and nulled before any clearing. A repeated unbind therefore
    // sees null and throws instead of touching the views again.
    CodeLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields keeps it from holding views past unbind.
    target.tv_title = null;
    target.tv_right = null;
    target.tv_quHao = null;
    target.edt_phone = null;
    target.iv_deletePhone = null;
    target.edt_code = null;
    target.iv_deleteCode = null;
    target.tv_xieyi = null;
    target.tv_getCode = null;
    target.iv_check = null;

    // Every listener-view field is non-null here, because the constructor either assigned all of
    // them or threw. Removing the listeners stops the views from referencing anonymous listeners
    // that capture the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivDeletePhoneView.setOnClickListener(null);
    ivDeletePhoneView = null;
    ivDeleteCodeView.setOnClickListener(null);
    ivDeleteCodeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llQuHaoView.setOnClickListener(null);
    llQuHaoView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUnableLoginView.setOnClickListener(null);
    tvUnableLoginView = null;
  }
}
