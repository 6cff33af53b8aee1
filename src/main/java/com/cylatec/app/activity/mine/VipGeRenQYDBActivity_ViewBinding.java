/*
 * Binds VipGeRenQYDBActivity's tv_title and routes clicks on iv_back to onClick through a
 * debouncing listener. The constructor throws if either view is missing from the window. unbind()
 * clears the field and the listener, and throws if called a second time.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class VipGeRenQYDBActivity_ViewBinding implements Unbinder {
  private VipGeRenQYDBActivity target;

  private View viewIvBack;

  public VipGeRenQYDBActivity_ViewBinding(VipGeRenQYDBActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipGeRenQYDBActivity_ViewBinding(final VipGeRenQYDBActivity target, View source) {
    this.target = target;

    View view;

    // Uses the same numeric id as the activity's annotation; a different number here would bind
    // the wrong view or fail.
    target.tv_title = Utils.findRequiredViewAsType(source, 2131363121, "field 'tv_title'", TextView.class);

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
    VipGeRenQYDBActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as cleared, so a repeated unbind fails instead of
    // nulling fields twice.
    this.target = null;

    target.tv_title = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
