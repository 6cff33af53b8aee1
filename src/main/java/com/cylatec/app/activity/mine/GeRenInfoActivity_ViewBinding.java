/*
 * Connects GeRenInfoActivity to its layout. The constructor finds the title, avatar and nickname
 * views and stores them in the activity's fields. It then gives the back, edit-avatar and nickname
 * rows debounced click listeners that all forward to one onClick, which tells them apart by view
 * id. unbind clears both the fields and the listeners, and may run only once.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GeRenInfoActivity_ViewBinding implements Unbinder {
  private GeRenInfoActivity target;

  private View viewIvBack;

  private View viewLlEditHead;

  private View viewLlNickName;

  @UiThread
  public GeRenInfoActivity_ViewBinding(GeRenInfoActivity target) {
    // Searches from the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenInfoActivity_ViewBinding(final GeRenInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredViewAsType throws, naming the field, if the id is missing or the view is not a
    // CircleImageView.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_editHead, "method 'onClick'");
    viewLlEditHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickName, "method 'onClick'");
    viewLlNickName = view;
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
    GeRenInfoActivity target = this.target;
    // Nulling target first makes a repeated unbind throw here rather than reach listener views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.iv_head = null;
    target.tv_nickName = null;

    // Listeners are detached before the references are dropped, so the rows stop forwarding clicks
    // to the released activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlEditHead.setOnClickListener(null);
    viewLlEditHead = null;
    viewLlNickName.setOnClickListener(null);
    viewLlNickName = null;
  }
}
