/*
 * Binds views from the work fragment's layout into WorkFragment fields and sends clicks from six
 * of those views to the fragment's single onClick method. The constructor looks up each view by id
 * and casts it to the field's type. It keeps every view that has a listener in a field of its own,
 * so unbind can later detach those listeners and clear the fragment's references. unbind must run
 * only once, after the constructor, and a second call throws.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.youth.banner.Banner;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses its null state to spot a second
   * unbind call.
   */
  private WorkFragment target;

  /**
   * Kept only so unbind can detach click listeners; the views that merely populate fields need no
   * reference here.
   */
  private View shouCang2View;
  private View huiShou2View;
  private View typeView;
  private View helpView;
  private View chuangJianView;
  private View reLoadView;

  /**
   * ButterKnife's required lookups throw if an id is missing from the layout or the view has the
   * wrong type, so a layout change that drops one of these ids fails at bind time rather than
   * later.
   */
  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    target.rc_work = Utils.findRequiredViewAsType(source, R.id.rc_work, "field 'rc_work'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeFreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.banner2, "field 'banner2'", Banner.class);
    target.tv_workNum2 = Utils.findRequiredViewAsType(source, R.id.tv_workNum2, "field 'tv_workNum2'", TextView.class);
    // A view that is both a field and a click target is fetched once, then cast, so the field and
    // the listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.ll_shouCang2, "field 'll_shouCang2' and method 'onClick'");
    target.ll_shouCang2 = Utils.castView(view, R.id.ll_shouCang2, "field 'll_shouCang2'", LinearLayout.class);
    shouCang2View = view;
    // The debouncing listener drops clicks that arrive before its posted reset runs, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_huiShou2, "field 'll_huiShou2' and method 'onClick'");
    target.ll_huiShou2 = Utils.castView(view, R.id.ll_huiShou2, "field 'll_huiShou2'", LinearLayout.class);
    huiShou2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_noNet = Utils.findRequiredViewAsType(source, R.id.ll_noNet, "field 'll_noNet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onClick'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    // This view has no fragment field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chuangJian, "method 'onClick'");
    chuangJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reLoad, "method 'onClick'");
    reLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so the member can be cleared first, which marks the binding as spent
    // even before the fields are nulled.
    WorkFragment target = this.target;
    // A second unbind, or an unbind after a failed unbind, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_work = null;
    target.swipeRefreshLayout = null;
    target.ll_empty = null;
    target.banner2 = null;
    target.tv_workNum2 = null;
    target.ll_shouCang2 = null;
    target.ll_huiShou2 = null;
    target.ll_noNet = null;
    target.ll_type = null;
    target.tv_type = null;
    target.ll_condition = null;

    // Each anonymous listener holds the fragment, so removing it lets the fragment be released
    // while its views still exist.
    shouCang2View.setOnClickListener(null);
    shouCang2View = null;
    huiShou2View.setOnClickListener(null);
    huiShou2View = null;
    typeView.setOnClickListener(null);
    typeView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    chuangJianView.setOnClickListener(null);
    chuangJianView = null;
    reLoadView.setOnClickListener(null);
    reLoadView = null;
  }
}
