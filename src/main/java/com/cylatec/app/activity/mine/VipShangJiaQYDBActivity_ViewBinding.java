/*
 * Injects the title label and the benefit RecyclerView into the activity and forwards taps on
 * iv_back to target.onClick through a debouncing listener; unbind() undoes all three and throws if
 * it runs again.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Binds VipShangJiaQYDBActivity's title and benefit row and routes taps on iv_back to
 * target.onClick. unbind() may run only once.
 */
public class VipShangJiaQYDBActivity_ViewBinding implements Unbinder {
  private VipShangJiaQYDBActivity target;

  /**
   * Held so unbind() can clear the listener, which captures the activity.
   */
  private View viewIvBack;

  public VipShangJiaQYDBActivity_ViewBinding(VipShangJiaQYDBActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public VipShangJiaQYDBActivity_ViewBinding(final VipShangJiaQYDBActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_quanYi = Utils.findRequiredViewAsType(source, R.id.rc_quanYi, "field 'rc_quanYi'", RecyclerView.class);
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
    VipShangJiaQYDBActivity target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_quanYi = null;

    // Detaching the listener removes the back view's path back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
