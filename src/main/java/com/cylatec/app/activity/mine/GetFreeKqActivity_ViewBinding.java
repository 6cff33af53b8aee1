/*
 * Connects GetFreeKqActivity to its layout. It stores the image view and the service label in the
 * activity's fields. It routes clicks on that label and on the back view to the activity's onClick
 * through debounced listeners. unbind reverses this, once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class GetFreeKqActivity_ViewBinding implements Unbinder {
  private GetFreeKqActivity target;

  private View viewTvKeFu;

  private View viewIvBack;

  @UiThread
  public GetFreeKqActivity_ViewBinding(GetFreeKqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetFreeKqActivity_ViewBinding(final GetFreeKqActivity target, View source) {
    this.target = target;

    View view;
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    // The service label is both a bound field and a click source. It is found once as a View, then
    // cast to TextView, which fails if it is another type.
    view = Utils.findRequiredView(source, R.id.tv_keFu, "field 'tv_keFu' and method 'onClick'");
    target.tv_keFu = Utils.castView(view, R.id.tv_keFu, "field 'tv_keFu'", TextView.class);
    viewTvKeFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
  @CallSuper
  public void unbind() {
    GetFreeKqActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_keFu = null;

    viewTvKeFu.setOnClickListener(null);
    viewTvKeFu = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
