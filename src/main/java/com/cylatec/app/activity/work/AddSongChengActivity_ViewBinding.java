/*
 * Binds the views of AddSongChengActivity's layout into the activity's fields and routes clicks on
 * five views to its single onClick(View), which tells them apart by id. The constructor looks up
 * each id under the source view, assigns the fields and keeps the clickable views in local fields.
 * unbind later reverses both. Binding happens once after the layout is set, and unbind may run
 * only once, since a second call throws.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class AddSongChengActivity_ViewBinding implements Unbinder {
  private AddSongChengActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners. iv_back, tv_submit
   * and tv_duanYu have no field on the target, so these are their only references.
   */
  private View view7f0a023b;

  private View view7f0a023c;

  private View view7f0a01c1;

  private View view7f0a0487;

  private View view7f0a04a3;

  public AddSongChengActivity_ViewBinding(AddSongChengActivity target) {
    // With only the activity given, the window's decor view is the root that is searched, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddSongChengActivity_ViewBinding(final AddSongChengActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_yangshi = Utils.findRequiredViewAsType(source, R.id.rc_yangshi, "field 'rc_yangshi'", RecyclerView.class);
    target.tv_yangshi = Utils.findRequiredViewAsType(source, R.id.tv_yangshi, "field 'tv_yangshi'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_vpleft, "field 'iv_vpleft' and method 'onClick'");
    // iv_vpleft is both a field and a click target, so the view is found once, cast for the field
    // and also kept for unbind.
    target.iv_vpleft = Utils.castView(view, R.id.iv_vpleft, "field 'iv_vpleft'", ImageView.class);
    view7f0a023b = view;
    // Each debouncing listener forwards to target.onClick through the captured final target, and
    // it ignores repeat clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vpright, "field 'iv_vpright' and method 'onClick'");
    target.iv_vpright = Utils.castView(view, R.id.iv_vpright, "field 'iv_vpright'", ImageView.class);
    view7f0a023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.edt_duanyu = Utils.findRequiredViewAsType(source, R.id.edt_duanyu, "field 'edt_duanyu'", EditText.class);
    target.tv_nameLength = Utils.findRequiredViewAsType(source, R.id.tv_nameLength, "field 'tv_nameLength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    view7f0a0487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duanYu, "method 'onClick'");
    view7f0a04a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddSongChengActivity target = this.target;
    // target doubles as the bound flag: it is cleared before anything else, so a second unbind
    // sees null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rc_yangshi = null;
    target.tv_yangshi = null;
    target.viewPager = null;
    target.iv_vpleft = null;
    target.iv_vpright = null;
    target.tv_bottom = null;
    target.edt_name = null;
    target.edt_duanyu = null;
    target.tv_nameLength = null;

    // Listeners are removed so the views no longer hold anonymous classes that reference the
    // activity, and then the references themselves are dropped.
    view7f0a023b.setOnClickListener(null);
    view7f0a023b = null;
    view7f0a023c.setOnClickListener(null);
    view7f0a023c = null;
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a0487.setOnClickListener(null);
    view7f0a0487 = null;
    view7f0a04a3.setOnClickListener(null);
    view7f0a04a3 = null;
  }
}
