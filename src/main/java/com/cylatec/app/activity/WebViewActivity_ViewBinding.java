/*
 * Binds the activity's view fields to views looked up by resource id under a root view, and routes
 * clicks on seven of them to the activity's single onClick method. The constructor does every
 * lookup and listener registration; unbind reverses both and may run only once per instance. The
 * private View fields keep the clickable views so that unbind can still reach them after the
 * activity's own fields have been cleared.
 */
package com.cylatec.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;
import com.tencent.smtt.sdk.WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the bindings as cleared.
   */
  private WebViewActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the same holds for the View
   * fields below.
   */
  private View ivBackView;

  private View llFeedbackView;

  private View llServiceView;

  private View ivRightView;

  private View llCollectView;

  private View tvLiJiMakeView;

  private View tvRightView;

  /**
   * Searches the whole window content, so the activity's layout must already be set before this
   * runs.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must resolve to a view under source of the expected type, or the lookup fails with
   * the quoted description in its message.
   */
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once; all
    // seven listeners call the same onClick, which must tell views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only assigned, with no listener attached.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'll_feedback' and method 'onClick'");
    target.ll_feedback = Utils.castView(view, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    llFeedbackView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The ll_liJiMake container gets no listener; clicks are handled on tv_liJiMake further down.
    target.ll_liJiMake = Utils.findRequiredViewAsType(source, R.id.ll_liJiMake, "field 'll_liJiMake'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'll_collect' and method 'onClick'");
    target.ll_collect = Utils.castView(view, R.id.ll_collect, "field 'll_collect'", LinearLayout.class);
    llCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
    target.tv_collect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tv_collect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_liJiMake, "field 'tv_liJiMake' and method 'onClick'");
    target.tv_liJiMake = Utils.castView(view, R.id.tv_liJiMake, "field 'tv_liJiMake'", TextView.class);
    tvLiJiMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_sceneInfo = Utils.findRequiredViewAsType(source, R.id.tv_sceneInfo, "field 'tv_sceneInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field before any other work makes a second unbind call
    // hit the null check and throw.
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field on the activity reads null, so code touching these views after
    // unbind fails.
    target.iv_back = null;
    target.tv_title = null;
    target.progressBar1 = null;
    target.webView = null;
    target.ll_bottom = null;
    target.ll_feedback = null;
    target.ll_service = null;
    target.iv_right = null;
    target.ll_liJiMake = null;
    target.ll_collect = null;
    target.iv_collect = null;
    target.tv_collect = null;
    target.tv_liJiMake = null;
    target.tv_right = null;
    target.tv_sceneInfo = null;

    // The stored views are used here because the activity's fields are already null; removing each
    // listener drops its reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llCollectView.setOnClickListener(null);
    llCollectView = null;
    tvLiJiMakeView.setOnClickListener(null);
    tvLiJiMakeView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
