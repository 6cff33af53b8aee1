/*
 * Binds MusicLocalFragment's list, empty-state layout and upload image fields by id, and routes
 * clicks on the add, save and upload text views to the fragment's single onClick. Each clicked
 * view is kept in a field so unbind can detach its listener. Unbind may run only once, and
 * afterwards the fragment's bound fields are null.
 */
package com.cylatec.app.activity.editor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class MusicLocalFragment_ViewBinding implements Unbinder {
  private MusicLocalFragment target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View viewAddMic;

  private View viewSave;

  private View viewUploadMp3;

  public MusicLocalFragment_ViewBinding(final MusicLocalFragment target, View source) {
    this.target = target;

    View view;
    target.rc_myMusic = Utils.findRequiredViewAsType(source, R.id.rc_myMusic, "field 'rc_myMusic'", RecyclerView.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.iv_uploadMp3 = Utils.findRequiredViewAsType(source, R.id.iv_uploadMp3, "field 'iv_uploadMp3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_addMic, "method 'onClick'");
    viewAddMic = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onClick once. onClick tells the three views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadMp3, "method 'onClick'");
    viewUploadMp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicLocalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_myMusic = null;
    target.ll_emptyView = null;
    target.iv_uploadMp3 = null;

    // Each listener captures the fragment, so clearing it stops these views from calling into a
    // fragment that is no longer bound.
    viewAddMic.setOnClickListener(null);
    viewAddMic = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewUploadMp3.setOnClickListener(null);
    viewUploadMp3 = null;
  }
}
