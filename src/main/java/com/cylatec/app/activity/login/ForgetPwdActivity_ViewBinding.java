/*
 * Binds the password-reset screen's views onto a ForgetPwdActivity and sends clicks from eight
 * views to its onClick(View) through debouncing listeners. The constructor finds each view by id
 * under a source view and writes ten of them into the activity's fields. It also keeps each
 * click-bound view in a private field. unbind() may run only once: it nulls the activity's fields
 * and detaches every listener, so this object stops holding the activity and its views.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. unbind() sets it to null, and that null is how a
   * second unbind() call is detected and rejected.
   */
  private ForgetPwdActivity target;

  /**
   * Each ...Click field holds a view whose listener was set in the constructor. The field exists
   * only so unbind() can clear that listener later.
   */
  private View tvGetCodeClick;

  private View ivDeletePhoneClick;

  private View ivDeleteCodeClick;

  private View ivDeletePwdClick;

  private View ivDeleteAgainClick;

  private View ivBackClick;

  private View llQuHaoClick;

  private View tvLoginClick;

  /**
   * Uses the window's decor view as the search root, so every id looked up below must exist in the
   * layout the activity has already set.
   */
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the member in that error message.
    target.tv_quHao = Utils.findRequiredViewAsType(source, R.id.tv_quHao, "field 'tv_quHao'", TextView.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    View view;
    // tv_getCode is both a field and a click target. It is looked up once, cast for the field, and
    // the same view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_getCode,"field 'tv_getCode' and method 'onClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    tvGetCodeClick = view;
    // Every listener forwards to the one onClick(View), so that method must tell sources apart by
    // view id. The debouncing base class ignores further clicks on any such view until a re-enable
    // task posted to the view has run, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edt_newPwd = Utils.findRequiredViewAsType(source, R.id.edt_newPwd, "field 'edt_newPwd'", EditText.class);
    target.edt_newAgain = Utils.findRequiredViewAsType(source, R.id.edt_newAgain, "field 'edt_newAgain'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.iv_deletePwd,"field 'iv_deletePwd' and method 'onClick'");
    target.iv_deletePwd = Utils.castView(view, R.id.iv_deletePwd, "field 'iv_deletePwd'", ImageView.class);
    ivDeletePwdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deleteAgain,"field 'iv_deleteAgain' and method 'onClick'");
    target.iv_deleteAgain = Utils.castView(view, R.id.iv_deleteAgain, "field 'iv_deleteAgain'", ImageView.class);
    ivDeleteAgainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_back, ll_quHao and tv_login are wired only for clicks. The activity has no fields for
    // them, so unbind() only clears their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quHao, "method 'onClick'");
    llQuHaoClick = view;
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
  }

  @Override
  public void unbind() {
    // Copies the target into a local before nulling the field, so the clearing below still reaches
    // the activity.
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field assigned in the constructor is nulled here. A field added to the constructor
    // needs a matching line here.
    target.tv_quHao = null;
    target.edt_phone = null;
    target.tv_getCode = null;
    target.edt_code = null;
    target.edt_newPwd = null;
    target.edt_newAgain = null;
    target.iv_deletePhone = null;
    target.iv_deleteCode = null;
    target.iv_deletePwd = null;
    target.iv_deleteAgain = null;

    // Removing the listeners frees the anonymous classes from the views; each of those classes
    // captures the activity.
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;
    ivDeletePhoneClick.setOnClickListener(null);
    ivDeletePhoneClick = null;
    ivDeleteCodeClick.setOnClickListener(null);
    ivDeleteCodeClick = null;
    ivDeletePwdClick.setOnClickListener(null);
    ivDeletePwdClick = null;
    ivDeleteAgainClick.setOnClickListener(null);
    ivDeleteAgainClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    llQuHaoClick.setOnClickListener(null);
    llQuHaoClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
  }
}
