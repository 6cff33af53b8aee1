/*
 * Connects ChangePwdActivity to its layout. It looks up the title and the three password EditTexts
 * and sets click listeners on the back and save views that forward to target.onClick. Those two
 * views are kept in fields only so that unbind can remove their listeners. unbind nulls every
 * bound field and may run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View view7f0a01c1;

  private View view7f0a0513;

  /**
   * Looks up every view under the activity window's decor view.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type makes the lookup throw here, before onCreate sets the title.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.edt_oldPwd = Utils.findRequiredViewAsType(source, R.id.edt_oldPwd, "field 'edt_oldPwd'", EditText.class);
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    target.edt_pwdTwo = Utils.findRequiredViewAsType(source, R.id.edt_pwdTwo, "field 'edt_pwdTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0a0513 = view;
    // DebouncingOnClickListener drops rapid repeat taps on save, so changePwd is not sent twice by
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // The null check on target makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.edt_oldPwd = null;
    target.edt_pwd = null;
    target.edt_pwdTwo = null;

    // Detaching the listeners drops their references to the activity before the view fields are
    // cleared.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a0513.setOnClickListener(null);
    view7f0a0513 = null;
  }
}
