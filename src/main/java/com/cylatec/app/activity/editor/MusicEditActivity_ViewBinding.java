/*
 * Connects the views of the music edit screen to fields of MusicEditActivity and sends clicks on
 * four of those views to its onClick method. The constructor finds each view by id under a root
 * view and casts it to the type its field expects. It keeps the four clickable views in fields so
 * that unbind can remove their listeners later. An instance binds exactly once: unbind clears the
 * target, and calling it a second time throws.
 */
package com.cylatec.app.activity.editor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cylatec.app.R;

public class MusicEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and null is the signal that the
   * bindings are already cleared.
   */
  private MusicEditActivity target;

  /**
   * The clickable views are kept here, one per field, only so that unbind can detach their click
   * listeners.
   */
  private View view7f0a01c1;

  private View view7f0a0222;

  private View view7f0a0542;

  private View view7f0a0179;

  public MusicEditActivity_ViewBinding(MusicEditActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MusicEditActivity_ViewBinding(final MusicEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, and castView fails
    // if the view has the wrong type. Assigning to view inside the call lets the next lines store
    // it and attach the listener.
    target.iv_back = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a01c1 = view;
    // The debouncing listener guards against quick repeated clicks before forwarding the view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view and the other plain lookups only fill fields and get no listener.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.iv_search = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'"), R.id.iv_search, "field 'iv_search'", ImageView.class);
    view7f0a0222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.ll_control = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'll_control'", LinearLayout.class);
    target.tv_playName = Utils.findRequiredViewAsType(source, R.id.tv_playName, "field 'tv_playName'", TextView.class);
    target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_use = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_use, "field 'tv_use' and method 'onClick'"), R.id.tv_use, "field 'tv_use'", TextView.class);
    view7f0a0542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_noMic = Utils.findRequiredViewAsType(source, R.id.tv_noMic, "field 'tv_noMic'", TextView.class);
    target.fl_playOrPause = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_playOrPause, "field 'fl_playOrPause' and method 'onClick'"), R.id.fl_playOrPause, "field 'fl_playOrPause'", FrameLayout.class);
    view7f0a0179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_zhuan = Utils.findRequiredViewAsType(source, R.id.iv_zhuan, "field 'iv_zhuan'", ImageView.class);
    target.iv_playOrPause = Utils.findRequiredViewAsType(source, R.id.iv_playOrPause, "field 'iv_playOrPause'", ImageView.class);
  }

  @Override
  public void unbind() {
    MusicEditActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that still reads these fields gets null.
    target.iv_back = null;
    target.tabLayout = null;
    target.iv_search = null;
    target.viewPager = null;
    target.ll_control = null;
    target.tv_playName = null;
    target.seek = null;
    target.tv_time = null;
    target.tv_duration = null;
    target.tv_use = null;
    target.tv_noMic = null;
    target.fl_playOrPause = null;
    target.iv_zhuan = null;
    target.iv_playOrPause = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a0222.setOnClickListener(null);
    view7f0a0222 = null;
    view7f0a0542.setOnClickListener(null);
    view7f0a0542 = null;
    view7f0a0179.setOnClickListener(null);
    view7f0a0179 = null;
  }
}
