/*
 * Connects MineFragment to its layout through ButterKnife. The constructor looks up each view by
 * id, stores the typed view in the fragment's fields, and attaches a debouncing click listener to
 * twelve of the views. Every listener forwards to the single method target.onClick(v). unbind()
 * must run once, after the fragment's views are no longer used. It clears the fragment's fields
 * and detaches every listener, so the views stop pointing back at the fragment.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound fragment and the clickable views from construction until unbind(), which is the
 * only method that clears them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind(). unbind() treats null as "already unbound" and
   * throws on a second call.
   */
  private MineFragment target;

  /**
   * These view references are kept only so unbind() can remove the click listeners. The four views
   * further down (coupon, order, help, feedback) have no matching field in the fragment, so these
   * references are the only handle on them.
   */
  private View ivVideoView;
  private View ivSettingView;
  private View tvPhoneNumView;
  private View ivHeadView;
  private View llServiceView;
  private View tvTeQuanView;
  private View llShareView;
  private View ivMvEditorView;
  private View couponView;
  private View orderView;
  private View helpView;
  private View feedbackView;

  /**
   * Binding runs top to bottom. If a required id is missing from source, findRequiredView throws
   * at that point, and the fragment fields assigned before it stay set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'iv_video' and method 'onClick'");
    target.iv_video = Utils.castView(view, R.id.iv_video, "field 'iv_video'", ImageView.class);
    ivVideoView = view;
    // Each listener calls the same target.onClick(v). The fragment must therefore branch on v's id
    // to tell the buttons apart. The debouncing base class drops rapid repeated clicks before they
    // reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'onClick'");
    target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phoneNum, "field 'tv_phoneNum' and method 'onClick'");
    target.tv_phoneNum = Utils.castView(view, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);
    tvPhoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    ivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'll_service' and method 'onClick'");
    target.ll_service = Utils.castView(view, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three text views are bound without a click listener. findRequiredViewAsType combines
    // the lookup and the cast into a single call.
    target.tv_vip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip1, "field 'tv_vip1'", TextView.class);
    target.tv_vip2 = Utils.findRequiredViewAsType(source, R.id.tv_vip2, "field 'tv_vip2'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teQuan, "field 'tv_teQuan' and method 'onClick'");
    target.tv_teQuan = Utils.castView(view, R.id.tv_teQuan, "field 'tv_teQuan'", TextView.class);
    tvTeQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_kaQuanSL = Utils.findRequiredViewAsType(source, R.id.tv_kaQuanSL, "field 'tv_kaQuanSL'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'll_share' and method 'onClick'");
    target.ll_share = Utils.castView(view, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_mvEditor, "field 'iv_mvEditor' and method 'onClick'");
    target.iv_mvEditor = Utils.castView(view, R.id.iv_mvEditor, "field 'iv_mvEditor'", ImageView.class);
    ivMvEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the views only get a listener and are not stored in the fragment. That is why
    // the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onClick'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Single use. The first call releases everything, and any later call throws
   * IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so a repeated call fails fast at the null
    // check above.
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to views whose layout has been
    // discarded.
    target.iv_video = null;
    target.iv_setting = null;
    target.tv_phoneNum = null;
    target.iv_head = null;
    target.ll_service = null;
    target.tv_vip1 = null;
    target.tv_vip2 = null;
    target.tv_endTime = null;
    target.tv_teQuan = null;
    target.tv_kaQuanSL = null;
    target.ll_share = null;
    target.swipeRefreshLayout = null;
    target.iv_mvEditor = null;

    // Each anonymous listener captures target. Setting the listener to null breaks the
    // view-to-fragment reference before the local reference is dropped.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    tvPhoneNumView.setOnClickListener(null);
    tvPhoneNumView = null;
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    tvTeQuanView.setOnClickListener(null);
    tvTeQuanView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    ivMvEditorView.setOnClickListener(null);
    ivMvEditorView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
  }
}
