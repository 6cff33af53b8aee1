/*
 * Connects ChangePhoneActivity to its layout. It looks up the title TextView and both EditTexts
 * and finds tv_change, tv_getCode and the back view. It assigns the first two to fields and sets a
 * listener on all three that forwards to target.onClick. The clicked views are kept in fields only
 * so that unbind can remove their listeners. unbind nulls every field on the activity and throws
 * if it is called a second time.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view7f0a0479;

  private View view7f0a04bd;

  private View view7f0a01c1;

  /**
   * Uses the activity window's decor view as the root for every lookup.
   */
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_change is both a field and a click target. So the view is looked up once, cast to
    // TextView for the field and kept for listener removal. tv_getCode below follows the same
    // pattern.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view7f0a0479 = view;
    // Each listener is a DebouncingOnClickListener, which drops rapid repeat clicks. This keeps a
    // double tap from sending two change or code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tv_getCode' and method 'onClick'");
    target.tv_getCode = Utils.castView(view, R.id.tv_getCode, "field 'tv_getCode'", TextView.class);
    view7f0a04bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The EditTexts are only assigned to fields and get no listeners, because the activity reads
    // their text when a click arrives.
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // The null check on target makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_change = null;
    target.tv_getCode = null;
    target.edt_code = null;
    target.edt_phone = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a04bd.setOnClickListener(null);
    view7f0a04bd = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
