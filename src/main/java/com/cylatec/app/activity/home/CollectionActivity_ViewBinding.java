/*
 * Connects CollectionActivity to its layout. Each view is looked up by id under the given root and
 * stored in the activity's matching field, and four views get debounced click listeners that all
 * call the activity's onClick. The views behind those listeners are kept so that unbind can detach
 * them. unbind also nulls every bound field and may run only once.
 */
package com.cylatec.app.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.cylatec.app.R;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View shareView;
  private View backView;
  private View dianzanView;
  private View shareLayoutView;

  public CollectionActivity_ViewBinding(CollectionActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a view missing from the layout makes binding fail with the quoted field
    // name in the message, rather than leaving the field null.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.iv_dianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'iv_dianzan'", ImageView.class);
    target.rc_collect = Utils.findRequiredViewAsType(source, R.id.rc_collect, "field 'rc_collect'", RecyclerView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_share is both a field and a click source, so it is found once as a plain view and then
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    shareView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dianZanCount = Utils.findRequiredViewAsType(source, R.id.tv_dianZanCount, "field 'tv_dianZanCount'", TextView.class);
    // iv_back, ll_dianzan and ll_share have no field. Only their listeners are set, and the views
    // are kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dianzan, "method 'onClick'");
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectionActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.tv_des = null;
    target.iv_dianzan = null;
    target.rc_collect = null;
    target.appbar = null;
    target.iv_top = null;
    target.tv_title = null;
    target.iv_share = null;
    target.tv_dianZanCount = null;

    // Detaching the listeners drops their references to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
