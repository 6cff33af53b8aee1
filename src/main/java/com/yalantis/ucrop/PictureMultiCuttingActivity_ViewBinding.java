/*
 * Butter Knife view binding for PictureMultiCuttingActivity that builds on the UCropActivity
 * binding. The constructor first runs the parent binding on the same root view, then fills one
 * more activity field and attaches the multi-picture click handler to nine views. Several of these
 * views are also stored in activity fields by the parent; this level only adds their listeners.
 * Each clickable view is kept in a private field so unbind can detach its listener. unbind clears
 * this level before delegating to the parent, and it works only once.
 */
package com.yalantis.ucrop;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PictureMultiCuttingActivity_ViewBinding extends UCropActivity_ViewBinding {
  /**
   * Activity whose fields are filled; unbind sets this to null, so a second unbind throws instead
   * of touching the views again.
   */
  private PictureMultiCuttingActivity target;

  /**
   * Each of these fields is kept only so unbind can remove the click listener set on that view.
   */
  private View viewTvChangePic;

  private View viewTvRotatePic;

  private View viewTvSelfAdapt;

  private View viewTvCutPic;

  private View viewTvPreviousPic;

  private View viewTvNextPic;

  private View viewLlRotatePic;

  private View viewLlSelfAdapt;

  private View viewLlCutPic;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated, or
   * the required-view lookups throw.
   */
  public PictureMultiCuttingActivity_ViewBinding(PictureMultiCuttingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PictureMultiCuttingActivity_ViewBinding(final PictureMultiCuttingActivity target,
      View source) {
    // The parent binding must run first on the same root, filling the shared fields and attaching
    // the single-picture listeners before the multi-picture ones are added.
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws, quoting the description string, if the id is missing or the view is not a
    // RelativeLayout.
    target.rl_zishiying = Utils.findRequiredViewAsType(source, R.id.rl_zishiying, "field 'rl_zishiying'", RelativeLayout.class);
    // The parent has already stored this view in tv_change_pic; here the same view only receives a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_change_pic, "method 'onMultiPicsToolsClick'");
    this.viewTvChangePic = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so onMultiPicsToolsClick runs
    // once per tap rather than once per queued click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    // As with the change button, this view is already in the parent's tv_rotate_pic field and
    // gains only a listener here.
    view = Utils.findRequiredView(source, R.id.tv_rotate_pic, "method 'onMultiPicsToolsClick'");
    this.viewTvRotatePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_self_adapt, "method 'onMultiPicsToolsClick'");
    this.viewTvSelfAdapt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cut_pic, "method 'onMultiPicsToolsClick'");
    this.viewTvCutPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    // The previous and next views are in parent fields used for the position display; only their
    // click handling is added here.
    view = Utils.findRequiredView(source, R.id.tv_previous_pic, "method 'onMultiPicsToolsClick'");
    this.viewTvPreviousPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_pic, "method 'onMultiPicsToolsClick'");
    this.viewTvNextPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    // No field in either binding holds ll_rotate_pic, so this private reference is the only one
    // kept for it.
    view = Utils.findRequiredView(source, R.id.ll_rotate_pic, "method 'onMultiPicsToolsClick'");
    this.viewLlRotatePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_self_adapt, "method 'onMultiPicsToolsClick'");
    this.viewLlSelfAdapt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cut_pic, "method 'onMultiPicsToolsClick'");
    this.viewLlCutPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMultiPicsToolsClick(clickedView);
      }
    });
  }

  /**
   * Clears this level first and then calls the parent, so both levels release their views and
   * listeners in a single call.
   */
  @Override
  public void unbind() {
    PictureMultiCuttingActivity target = this.target;
    // target is read and nulled before any other work, so a repeated call fails here rather than
    // with a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_zishiying = null;

    // Each anonymous listener captures the activity, so removing it stops a view that outlives the
    // activity from keeping the activity reachable.
    this.viewTvChangePic.setOnClickListener(null);
    this.viewTvChangePic = null;
    this.viewTvRotatePic.setOnClickListener(null);
    this.viewTvRotatePic = null;
    this.viewTvSelfAdapt.setOnClickListener(null);
    this.viewTvSelfAdapt = null;
    this.viewTvCutPic.setOnClickListener(null);
    this.viewTvCutPic = null;
    this.viewTvPreviousPic.setOnClickListener(null);
    this.viewTvPreviousPic = null;
    this.viewTvNextPic.setOnClickListener(null);
    this.viewTvNextPic = null;
    this.viewLlRotatePic.setOnClickListener(null);
    this.viewLlRotatePic = null;
    this.viewLlSelfAdapt.setOnClickListener(null);
    this.viewLlSelfAdapt = null;
    this.viewLlCutPic.setOnClickListener(null);
    this.viewLlCutPic = null;

    // The parent's cleanup comes last and nulls the shared activity fields that several of these
    // listeners were set on.
    super.unbind();
  }
}
