/*
 * Wires MusicKuFragment's two RecyclerView fields to views found by id under the given root view,
 * and clears them again on unbind.
 */
package com.cylatec.app.activity.editor.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class MusicKuFragment_ViewBinding implements Unbinder {
  private MusicKuFragment target;

  public MusicKuFragment_ViewBinding(MusicKuFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RecyclerView; the quoted text
    // names the field in that error.
    target.rc_musicType = Utils.findRequiredViewAsType(source, R.id.rc_musicType, "field 'rc_musicType'", RecyclerView.class);
    target.rc_music = Utils.findRequiredViewAsType(source, R.id.rc_music, "field 'rc_music'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MusicKuFragment target = this.target;
    // A second unbind fails here because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_musicType = null;
    target.rc_music = null;
  }
}
