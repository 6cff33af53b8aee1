/*
 * Looks up SongChengManageActivity's title, refresh layout and list views under a root view, and
 * routes back and add taps to its onClick(View). unbind() reverses this once and throws if called
 * again.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class SongChengManageActivity_ViewBinding implements Unbinder {
  private SongChengManageActivity target;

  /**
   * Click-only views with no activity field, kept so unbind() can remove their listeners.
   */
  private View ivBackView;
  private View tvAddView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public SongChengManageActivity_ViewBinding(SongChengManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SongChengManageActivity_ViewBinding(final SongChengManageActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rc_song = Utils.findRequiredViewAsType(source, R.id.rc_song, "field 'rc_song'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SongChengManageActivity target = this.target;
    // Clearing target first makes a repeated call fail here, rather than trying to detach
    // listeners through view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.swipeRefreshLayout = null;
    target.rc_song = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
