/*
 * Wires a SettingActivity to its views: three labels are looked up into the activity's fields, and
 * the eleven clickable entries listed in CLICK_IDS each forward clicks to target.onClick. The
 * constructor needs the layout to exist already, since findRequiredView fails on a missing id.
 * unbind() clears the fields and every listener in one pass and throws if called a second time.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Binds the title, version and phone labels and the clicks of the settings entries, all handled by
 * onClick. unbind() drops them so the views no longer reach the activity.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Order matters only as an index: clickViews[i] holds the view found for CLICK_IDS[i], so adding
   * an id here both binds and unbinds it with no other change.
   */
  private static final int[] CLICK_IDS = {R.id.iv_back, R.id.tv_outLogin, R.id.ll_yongHu, R.id.ll_gouMai,
      R.id.ll_account, R.id.ll_zhanghuAnQuan, R.id.ll_huiYuan, R.id.ll_yinSi, R.id.ll_aboutCylaTec,
      R.id.ll_geRen, R.id.ll_clearCash};

  private SettingActivity target;

  /**
   * Sized from CLICK_IDS so the two arrays stay index-aligned; kept so unbind() can reach each
   * view's listener.
   */
  private View[] clickViews = new View[CLICK_IDS.length];

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_versionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tv_versionName'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onClick'");
      clickViews[i] = view;
      // Each view gets its own debouncing listener, so a rapid repeat tap is dropped rather than
      // calling onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A null target means unbind() already ran; clearing target first makes any second call fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_versionName = null;
    target.tv_num = null;

    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
