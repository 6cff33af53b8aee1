/*
 * Connects FilterMuBanActivity to its layout. The constructor finds each named view under the
 * given root and stores it in the activity's matching field, and seven views get debounced click
 * listeners that all forward the tapped view to the activity's onClick. iv_delete, iv_lajitong and
 * ll_fengge are both fields and click sources, so each is found once and then cast. iv_back,
 * ll_changjing, ll_tuijian and ll_shaixuan are kept only for their listeners. unbind reverses both
 * steps, nulling the fields and detaching every listener, and can be called only once.
 */
package com.cylatec.app.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.cylatec.app.widget.FlowLayout;

public class FilterMuBanActivity_ViewBinding implements Unbinder {
  private FilterMuBanActivity target;

  private View deleteView;
  private View lajitongView;
  private View fenggeView;
  private View backView;
  private View changjingView;
  private View tuijianView;
  private View shaixuanView;

  public FilterMuBanActivity_ViewBinding(FilterMuBanActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view has to be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FilterMuBanActivity_ViewBinding(final FilterMuBanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from the layout, binding fails with the quoted field
    // name instead of leaving the field null.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    // Found as a plain view first, because the same view feeds both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    deleteView = view;
    // Debounced, so a second tap in quick succession does not call onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rc_hot = Utils.findRequiredViewAsType(source, R.id.rc_hot, "field 'rc_hot'", RecyclerView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.ll_hisSearch = Utils.findRequiredViewAsType(source, R.id.ll_hisSearch, "field 'll_hisSearch'", LinearLayout.class);
    // Same pattern as iv_delete: one lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_lajitong, "field 'iv_lajitong' and method 'onClick'");
    target.iv_lajitong = Utils.castView(view, R.id.iv_lajitong, "field 'iv_lajitong'", ImageView.class);
    lajitongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_result = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'll_result'", LinearLayout.class);
    target.rc_muBan = Utils.findRequiredViewAsType(source, R.id.rc_muBan, "field 'rc_muBan'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_condition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'll_condition'", LinearLayout.class);
    target.tv_changJing = Utils.findRequiredViewAsType(source, R.id.tv_changJing, "field 'tv_changJing'", TextView.class);
    // ll_fengge is bound as a field as well as a click source, unlike the other three condition
    // rows below, which get only listeners.
    view = Utils.findRequiredView(source, R.id.ll_fengge, "field 'll_fengge' and method 'onClick'");
    target.ll_fengge = Utils.castView(view, R.id.ll_fengge, "field 'll_fengge'", LinearLayout.class);
    fenggeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_fengGe = Utils.findRequiredViewAsType(source, R.id.tv_fengGe, "field 'tv_fengGe'", TextView.class);
    target.tv_tuiJian = Utils.findRequiredViewAsType(source, R.id.tv_tuiJian, "field 'tv_tuiJian'", TextView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.tv_shaiXuan = Utils.findRequiredViewAsType(source, R.id.tv_shaiXuan, "field 'tv_shaiXuan'", TextView.class);
    target.iv_shaiXuan = Utils.findRequiredViewAsType(source, R.id.iv_shaiXuan, "field 'iv_shaiXuan'", ImageView.class);
    target.iv_changJing = Utils.findRequiredViewAsType(source, R.id.iv_changJing, "field 'iv_changJing'", ImageView.class);
    target.iv_tuijian = Utils.findRequiredViewAsType(source, R.id.iv_tuijian, "field 'iv_tuijian'", ImageView.class);
    target.iv_fengge = Utils.findRequiredViewAsType(source, R.id.iv_fengge, "field 'iv_fengge'", ImageView.class);
    // No field for this view; it is kept in backView only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_changjing, ll_tuijian and ll_shaixuan follow the same listener-only pattern. Each passes
    // its own view to onClick, so one method handles all three.
    view = Utils.findRequiredView(source, R.id.ll_changjing, "method 'onClick'");
    changjingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tuijian, "method 'onClick'");
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onClick'");
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterMuBanActivity target = this.target;
    // Guards against a second call: target is already null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbinding.
    target.edt_search = null;
    target.iv_delete = null;
    target.ll_search = null;
    target.rc_hot = null;
    target.flowLayout = null;
    target.ll_hisSearch = null;
    target.iv_lajitong = null;
    target.ll_result = null;
    target.rc_muBan = null;
    target.swipeRefreshLayout = null;
    target.ll_condition = null;
    target.tv_changJing = null;
    target.ll_fengge = null;
    target.tv_fengGe = null;
    target.tv_tuiJian = null;
    target.ll_emptyView = null;
    target.tv_empty = null;
    target.tv_shaiXuan = null;
    target.iv_shaiXuan = null;
    target.iv_changJing = null;
    target.iv_tuijian = null;
    target.iv_fengge = null;

    // Removing each listener breaks the path from the view back to the activity; the stored views
    // are then dropped as well.
    deleteView.setOnClickListener(null);
    deleteView = null;
    lajitongView.setOnClickListener(null);
    lajitongView = null;
    fenggeView.setOnClickListener(null);
    fenggeView = null;
    backView.setOnClickListener(null);
    backView = null;
    changjingView.setOnClickListener(null);
    changjingView = null;
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
  }
}
