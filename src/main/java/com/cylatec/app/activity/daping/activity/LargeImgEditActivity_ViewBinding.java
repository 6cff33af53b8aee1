/*
 * Binds seven clickable views of LargeImgEditActivity with ButterKnife. Each is looked up under
 * the given root, and a missing id stops binding with an exception, so all seven must exist in the
 * layout. Every listener is debounced and forwards the clicked view to the same onClick, which
 * tells them apart by id. unbind clears the target, then removes each listener and drops each view
 * reference; a second call throws.
 */
package com.cylatec.app.activity.daping.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public final class LargeImgEditActivity_ViewBinding implements Unbinder {
  private LargeImgEditActivity target;

  private View yuLanView;

  private View backView;

  private View bottomCloseView;

  private View bottomConfirmView;

  private View imgFolderView;

  private View quWaterMarkView;

  private View downLoadView;

  public LargeImgEditActivity_ViewBinding(LargeImgEditActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public LargeImgEditActivity_ViewBinding(final LargeImgEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_yuLan, "method 'onClick'");
    yuLanView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // reaches onClick only once.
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
    view = Utils.findRequiredView(source, R.id.iv_bottom_close, "method 'onClick'");
    bottomCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_confirm, "method 'onClick'");
    bottomConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_imgFolder, "method 'onClick'");
    imgFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_quWaterMark, "method 'onClick'");
    quWaterMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_downLoad, "method 'onClick'");
    downLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    target = null;

    yuLanView.setOnClickListener(null);
    yuLanView = null;
    backView.setOnClickListener(null);
    backView = null;
    bottomCloseView.setOnClickListener(null);
    bottomCloseView = null;
    bottomConfirmView.setOnClickListener(null);
    bottomConfirmView = null;
    imgFolderView.setOnClickListener(null);
    imgFolderView = null;
    quWaterMarkView.setOnClickListener(null);
    quWaterMarkView = null;
    downLoadView.setOnClickListener(null);
    // With the listeners removed, the views keep no reference to the anonymous listeners or,
    // through them, to the activity.
    downLoadView = null;
  }
}
