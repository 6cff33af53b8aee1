/*
 * Binds TxConfirmInfoActivity's view fields and click handler to views in an inflated layout. The
 * confirm view is both stored in tv_confirm and given a debouncing listener, while the back view
 * only gets a listener; both forward to target.onClick. unbind detaches these listeners and clears
 * every field, and throws if called a second time.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class TxConfirmInfoActivity_ViewBinding implements Unbinder {
  private TxConfirmInfoActivity target;

  private View backView;

  /**
   * Kept apart from tv_confirm so unbind can still detach its listener after clearing that field.
   */
  private View confirmView;

  public TxConfirmInfoActivity_ViewBinding(TxConfirmInfoActivity target) {
    // Looks up ids under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TxConfirmInfoActivity_ViewBinding(final TxConfirmInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yuanYin = Utils.findRequiredViewAsType(source, R.id.tv_yuanYin, "field 'tv_yuanYin'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    // The single view found above serves both the field and the click listener; castView throws if
    // it is not a TextView.
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TxConfirmInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_yuanYin = null;
    target.tv_phone = null;
    target.edt_name = null;
    target.tv_confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
