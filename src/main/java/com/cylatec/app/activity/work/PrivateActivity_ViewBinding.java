/*
 * Connects PrivateActivity's view fields and click handling to its inflated layout, then undoes
 * that on request. The constructor looks up each view by resource id under a root view and stores
 * typed references into the activity's fields. It also attaches debouncing click listeners that
 * all forward to the single target.onClick(View). Views that only carry a click handler are held
 * in this object's own fields so unbind() can detach their listeners later. unbind() is meant to
 * run once after the constructor; a second call throws.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class PrivateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is how a repeated unbind() detects that
   * bindings were already cleared.
   */
  private PrivateActivity target;

  /**
   * Listener-bearing views kept so unbind() can remove their click listeners. The last six (back,
   * set-password row, set-question row, both question arrows, open) have no matching activity
   * field and are reachable only through these.
   */
  private View ivSwitchView;
  private View ivPwdLeftView;
  private View ivPwdRightView;
  private View tvSaveView;
  private View ivBackView;
  private View llSetPwdView;
  private View llSetQueView;
  private View ivQueLeftView;
  private View ivQueRightView;
  private View tvOpenView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content hierarchy; call this only after the layout has been set.
   */
  public PrivateActivity_ViewBinding(PrivateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches by id under source. The quoted description is what ButterKnife reports if
   * an id is missing or the view has the wrong type, and construction then fails with an exception
   * rather than leaving a null field.
   */
  public PrivateActivity_ViewBinding(final PrivateActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_switch is both a field and a click source: it is found once as a plain View, cast to
    // ImageView for the field, and that same View instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onClick'");
    target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
    ivSwitchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps reaches the activity
    // as one call. Every listener here forwards to the same onClick, which must tell the sources
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_setPwd = Utils.findRequiredViewAsType(source, R.id.tv_setPwd, "field 'tv_setPwd'", TextView.class);
    target.view_setPwd = Utils.findRequiredView(source, R.id.view_setPwd, "field 'view_setPwd'");
    target.tv_setQue = Utils.findRequiredViewAsType(source, R.id.tv_setQue, "field 'tv_setQue'", TextView.class);
    target.view_setQue = Utils.findRequiredView(source, R.id.view_setQue, "field 'view_setQue'");
    target.edt_pwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edt_pwd'", EditText.class);
    target.tv_pwd1 = Utils.findRequiredViewAsType(source, R.id.tv_pwd1, "field 'tv_pwd1'", TextView.class);
    target.tv_pwd2 = Utils.findRequiredViewAsType(source, R.id.tv_pwd2, "field 'tv_pwd2'", TextView.class);
    target.tv_pwd3 = Utils.findRequiredViewAsType(source, R.id.tv_pwd3, "field 'tv_pwd3'", TextView.class);
    target.tv_pwd4 = Utils.findRequiredViewAsType(source, R.id.tv_pwd4, "field 'tv_pwd4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pwdleft, "field 'iv_pwdleft' and method 'onClick'");
    target.iv_pwdleft = Utils.castView(view, R.id.iv_pwdleft, "field 'iv_pwdleft'", ImageView.class);
    ivPwdLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pwd_viewPager = Utils.findRequiredViewAsType(source, R.id.pwd_viewPager, "field 'pwd_viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_pwdright, "field 'iv_pwdright' and method 'onClick'");
    target.iv_pwdright = Utils.castView(view, R.id.iv_pwdright, "field 'iv_pwdright'", ImageView.class);
    ivPwdRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_pwdYangshi = Utils.findRequiredViewAsType(source, R.id.tv_pwdYangshi, "field 'tv_pwdYangshi'", TextView.class);
    target.ll_pwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'll_pwd'", LinearLayout.class);
    target.ll_que = Utils.findRequiredViewAsType(source, R.id.ll_que, "field 'll_que'", LinearLayout.class);
    target.que_viewPager = Utils.findRequiredViewAsType(source, R.id.que_viewPager, "field 'que_viewPager'", ViewPager.class);
    target.tv_queYangshi = Utils.findRequiredViewAsType(source, R.id.tv_queYangshi, "field 'tv_queYangshi'", TextView.class);
    target.ll_noPrivate = Utils.findRequiredViewAsType(source, R.id.ll_noPrivate, "field 'll_noPrivate'", LinearLayout.class);
    target.ll_setPrivate = Utils.findRequiredViewAsType(source, R.id.ll_setPrivate, "field 'll_setPrivate'", LinearLayout.class);
    target.edt_question = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'edt_question'", EditText.class);
    target.edt_answer = Utils.findRequiredViewAsType(source, R.id.edt_answer, "field 'edt_answer'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // From here on, views are bound for clicks only; the activity never receives a field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setPwd, "method 'onClick'");
    llSetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setQue, "method 'onClick'");
    llSetQueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_queleft, "method 'onClick'");
    ivQueLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_queright, "method 'onClick'");
    ivQueRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a second unbind()
    // hits the null check and throws instead of nulling fields twice.
    PrivateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields releases its references to the view tree; activity code
    // that touches these fields after unbind() gets null.
    target.tv_title = null;
    target.iv_switch = null;
    target.tv_setPwd = null;
    target.view_setPwd = null;
    target.tv_setQue = null;
    target.view_setQue = null;
    target.edt_pwd = null;
    target.tv_pwd1 = null;
    target.tv_pwd2 = null;
    target.tv_pwd3 = null;
    target.tv_pwd4 = null;
    target.iv_pwdleft = null;
    target.pwd_viewPager = null;
    target.iv_pwdright = null;
    target.tv_pwdYangshi = null;
    target.ll_pwd = null;
    target.ll_que = null;
    target.que_viewPager = null;
    target.tv_queYangshi = null;
    target.ll_noPrivate = null;
    target.ll_setPrivate = null;
    target.edt_question = null;
    target.edt_answer = null;
    target.tv_save = null;
    target.scrollView = null;

    // Clearing each listener breaks the link from the view back to the activity, since every
    // anonymous listener captured target. The listener has to be removed before the view reference
    // is dropped, or there is nothing left to reach it through.
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
    ivPwdLeftView.setOnClickListener(null);
    ivPwdLeftView = null;
    ivPwdRightView.setOnClickListener(null);
    ivPwdRightView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llSetPwdView.setOnClickListener(null);
    llSetPwdView = null;
    llSetQueView.setOnClickListener(null);
    llSetQueView = null;
    ivQueLeftView.setOnClickListener(null);
    ivQueLeftView = null;
    ivQueRightView.setOnClickListener(null);
    ivQueRightView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}
