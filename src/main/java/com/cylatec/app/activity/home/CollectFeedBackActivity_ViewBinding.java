/*
 * Binds CollectFeedBackActivity's title, photo grid, confirm button, counter and question input by
 * id, and sends clicks on the confirm button and the back view to the activity's onClick. unbind
 * clears those fields and detaches both listeners, and it may run only once.
 */
package com.cylatec.app.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class CollectFeedBackActivity_ViewBinding implements Unbinder {
  private CollectFeedBackActivity target;

  private View viewConfirm;

  private View viewBack;

  public CollectFeedBackActivity_ViewBinding(CollectFeedBackActivity target) {
    // With no root given, the lookups search the activity's whole window through its decor view,
    // so the layout must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public CollectFeedBackActivity_ViewBinding(final CollectFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_photo = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rc_photo'", RecyclerView.class);
    // tv_confirm is both a bound field and a click source, so it is found once, cast to TextView,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewConfirm = view;
    // Rapid repeated taps are debounced, so a double tap on confirm calls onClick and starts a
    // submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_photoNum = Utils.findRequiredViewAsType(source, R.id.tv_photoNum, "field 'tv_photoNum'", TextView.class);
    target.edt_question = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'edt_question'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CollectFeedBackActivity target = this.target;
    // A repeated unbind is reported rather than ignored, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_photo = null;
    target.tv_confirm = null;
    target.tv_photoNum = null;
    target.edt_question = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
