/*
 * Assigns the ViewPager found by id to the fragment's field, and unbind clears it again. Because
 * target is set to null on the first unbind, a second call throws IllegalStateException.
 */
package com.cylatec.app.activity.mveditor.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * mv
 */
public class MvWorkFragment_ViewBinding implements Unbinder {
  private MvWorkFragment target;

  public MvWorkFragment_ViewBinding(MvWorkFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MvWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
