/*
 * Butter Knife view binding for UCropActivity: under a root view, it looks up required views,
 * stores most of them in the activity's fields, and routes clicks on nine of them to
 * onSinglePicToolsClick. Missing ids and wrong widget types fail in the constructor with an
 * IllegalStateException that names the binding. Each view with a listener is also kept in a
 * private field so unbind can remove the listener. unbind nulls every field this constructor set
 * on the activity and works only once. PictureMultiCuttingActivity's binding extends this class
 * and reuses the same target fields.
 */
package com.yalantis.ucrop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UCropActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private UCropActivity target;

  /**
   * These private references exist only so unbind can detach the listeners; the fields on the
   * activity are cleared separately.
   */
  private View viewIvCutPic;

  private View viewIvSelfAdapt;

  private View viewLlBottomSelfAdapt;

  private View viewLlBottomCutPic;

  private View viewTvCancel;

  private View viewIvChangePic;

  private View viewIvRotatePic;

  private View viewTvConfirm;

  private View viewLlBottomRotatePic;

  /**
   * Uses the decor view as the root, so it needs the layout to be already set on the activity.
   */
  public UCropActivity_ViewBinding(UCropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UCropActivity_ViewBinding(final UCropActivity target, View source) {
    this.target = target;

    View view;
    // This container and bottom_ll_single_pic are stored as plain View with no cast, so any widget
    // type is accepted.
    target.bottom_ll_multi_pics = Utils.findRequiredView(source, R.id.bottom_ll_multi_pics, "field 'bottom_ll_multi_pics'");
    target.tv_self_adapt = Utils.findRequiredView(source, R.id.tv_self_adapt, "field 'tv_self_adapt'");
    target.tv_cut_pic = Utils.findRequiredView(source, R.id.tv_cut_pic, "field 'tv_cut_pic'");
    // These lookups cast to the listed widget types, and a view of another type makes the binding
    // throw.
    target.ll_self_adapt = Utils.findRequiredViewAsType(source, R.id.ll_self_adapt, "field 'll_self_adapt'", LinearLayout.class);
    target.ll_cut_pic = Utils.findRequiredViewAsType(source, R.id.ll_cut_pic, "field 'll_cut_pic'", LinearLayout.class);
    // The views from here through tv_rotate_pic get no listeners at this level; the multi-picture
    // binding attaches them.
    target.tv_previous_pic = Utils.findRequiredViewAsType(source, R.id.tv_previous_pic, "field 'tv_previous_pic'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_next_pic = Utils.findRequiredViewAsType(source, R.id.tv_next_pic, "field 'tv_next_pic'", TextView.class);
    target.tv_change_pic = Utils.findRequiredViewAsType(source, R.id.tv_change_pic, "field 'tv_change_pic'", TextView.class);
    // This lookup requires an ImageView, unlike the TextView casts around it.
    target.tv_rotate_pic = Utils.findRequiredViewAsType(source, R.id.tv_rotate_pic, "field 'tv_rotate_pic'", ImageView.class);
    target.bottom_ll_single_pic = Utils.findRequiredView(source, R.id.bottom_ll_single_pic, "field 'bottom_ll_single_pic'");
    // The description names both the field and the method, so an error for a missing id reports
    // every binding that needed it.
    view = Utils.findRequiredView(source, R.id.iv_cut_pic, "field 'iv_cut_pic' and method 'onSinglePicToolsClick'");
    target.iv_cut_pic = view;
    this.viewIvCutPic = view;
    // The debouncing listener drops rapid repeat clicks, so one tap reaches onSinglePicToolsClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_self_adapt, "field 'iv_self_adapt' and method 'onSinglePicToolsClick'");
    target.iv_self_adapt = view;
    this.viewIvSelfAdapt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_self_adapt, "field 'll_bottom_self_adapt' and method 'onSinglePicToolsClick'");
    // castView converts the plain View for the LinearLayout field, while the uncast reference is
    // the one stored for unbind and given the listener.
    target.ll_bottom_self_adapt = Utils.castView(view, R.id.ll_bottom_self_adapt, "field 'll_bottom_self_adapt'", LinearLayout.class);
    this.viewLlBottomSelfAdapt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bottom_cut_pic, "field 'll_bottom_cut_pic' and method 'onSinglePicToolsClick'");
    target.ll_bottom_cut_pic = Utils.castView(view, R.id.ll_bottom_cut_pic, "field 'll_bottom_cut_pic'", LinearLayout.class);
    this.viewLlBottomCutPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    // Cancel and confirm share the same handler as the tool buttons, which must tell them apart by
    // the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onSinglePicToolsClick'");
    target.tv_cancel = view;
    this.viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_pic, "field 'iv_change_pic' and method 'onSinglePicToolsClick'");
    target.iv_change_pic = view;
    this.viewIvChangePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_rotate_pic, "field 'iv_rotate_pic' and method 'onSinglePicToolsClick'");
    target.iv_rotate_pic = view;
    this.viewIvRotatePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onSinglePicToolsClick'");
    target.tv_confirm = view;
    this.viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
    // The activity has no field for ll_bottom_rotate_pic, so unbind clears only the private
    // reference for it.
    view = Utils.findRequiredView(source, R.id.ll_bottom_rotate_pic, "method 'onSinglePicToolsClick'");
    this.viewLlBottomRotatePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSinglePicToolsClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UCropActivity target = this.target;
    // Nulling target before clearing anything makes the second call fail at once, with a message
    // naming the cause.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, including those shared with the
    // multi-picture subclass, so the activity stops holding the views.
    target.bottom_ll_multi_pics = null;
    target.tv_self_adapt = null;
    target.tv_cut_pic = null;
    target.ll_self_adapt = null;
    target.ll_cut_pic = null;
    target.tv_previous_pic = null;
    target.tv_position = null;
    target.tv_next_pic = null;
    target.tv_change_pic = null;
    target.tv_rotate_pic = null;
    target.bottom_ll_single_pic = null;
    target.iv_cut_pic = null;
    target.iv_self_adapt = null;
    target.ll_bottom_self_adapt = null;
    target.ll_bottom_cut_pic = null;
    target.tv_cancel = null;
    target.iv_change_pic = null;
    target.iv_rotate_pic = null;
    target.tv_confirm = null;

    // Each anonymous listener captures the activity, so removing it keeps any view that outlives
    // the activity from keeping it reachable.
    this.viewIvCutPic.setOnClickListener(null);
    this.viewIvCutPic = null;
    this.viewIvSelfAdapt.setOnClickListener(null);
    this.viewIvSelfAdapt = null;
    this.viewLlBottomSelfAdapt.setOnClickListener(null);
    this.viewLlBottomSelfAdapt = null;
    this.viewLlBottomCutPic.setOnClickListener(null);
    this.viewLlBottomCutPic = null;
    this.viewTvCancel.setOnClickListener(null);
    this.viewTvCancel = null;
    this.viewIvChangePic.setOnClickListener(null);
    this.viewIvChangePic = null;
    this.viewIvRotatePic.setOnClickListener(null);
    this.viewIvRotatePic = null;
    this.viewTvConfirm.setOnClickListener(null);
    this.viewTvConfirm = null;
    // ll_bottom_rotate_pic is cleared here too, although no activity field refers to it.
    this.viewLlBottomRotatePic.setOnClickListener(null);
    this.viewLlBottomRotatePic = null;
  }
}
