/*
 * Binds MyPrivilegeActivity's views: the constructor looks up seven views by id under source and
 * attaches debounced click listeners to the pay and back views. Both listeners forward to
 * target.onClick. The pay view is both stored in a field and given a listener, while the back view
 * only gets a listener. unbind nulls the seven fields and detaches both listeners, and throws if
 * called a second time.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class MyPrivilegeActivity_ViewBinding implements Unbinder {
  private MyPrivilegeActivity target;

  private View viewBack;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View viewPay;

  public MyPrivilegeActivity_ViewBinding(MyPrivilegeActivity target) {
    // Uses the activity window's decor view as the root under which every id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyPrivilegeActivity_ViewBinding(final MyPrivilegeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The pay view is found once, then cast to TextView for the field, and the same View receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onClick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    viewPay = view;
    // ButterKnife's debouncing listener drops a click that comes in while an earlier click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_vipType = Utils.findRequiredViewAsType(source, R.id.tv_vipType, "field 'tv_vipType'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.ll_personVIP = Utils.findRequiredViewAsType(source, R.id.ll_personVIP, "field 'll_personVIP'", LinearLayout.class);
    target.ll_shangJiaVIp = Utils.findRequiredViewAsType(source, R.id.ll_shangJiaVIp, "field 'll_shangJiaVIp'", LinearLayout.class);
    // The back button has no field on the activity, so only its View is kept, for detaching in
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyPrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_pay = null;
    target.tv_vipType = null;
    target.tv_phone = null;
    target.tv_endTime = null;
    target.ll_personVIP = null;
    target.ll_shangJiaVIp = null;

    // Removing the listeners stops a click arriving after unbind from reaching a torn-down
    // activity.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
