/*
 * Wires a VIPBuyActivity to its layout by finding each view by id, casting it to the type of the
 * activity's field and storing it there. Fourteen views also send clicks to the activity's single
 * onClick(View), and each of those views is kept in a private field here. unbind() reverses that
 * work by clearing the activity's fields and detaching those listeners. Both constructors must run
 * after the activity's content view exists, because every lookup is required and throws
 * IllegalStateException when an id is missing or the view has the wrong type. unbind may be called
 * only once per binding.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VIPBuyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null, which is how a second unbind call is
   * detected.
   */
  private VIPBuyActivity target;

  /**
   * Each of these view fields is kept only so unbind() can remove the listener it was given; the
   * activity itself never reads them.
   */
  private View viewIvShangjiaBtn;

  private View viewIvGerenBtn;

  private View viewTvBuyBtn;

  private View viewLl24;

  private View viewLl12;

  private View viewLl6;

  private View viewLl3;

  private View viewIvGerenquanyiDuibi;

  /**
   * From here on the views have no matching field on the activity, so this class holds their only
   * reference from the binding.
   */
  private View viewIvBack;

  private View viewLlShangjiaQy;

  private View viewLlShangjiaYulan;

  private View viewLlWenti;

  private View viewFlKaQuan;

  private View viewFlGeren;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * can be found, not only views inside one subtree.
   */
  public VIPBuyActivity_ViewBinding(VIPBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VIPBuyActivity_ViewBinding(final VIPBuyActivity target, View source) {
    this.target = target;

    // Reused as scratch for every lookup that needs both a field assignment and a click listener,
    // since the same View must be cast for the field and kept for unbinding.
    View view;

    // findRequiredViewAsType does lookup and cast in one call; the quoted text appears in the
    // exception message if the id is absent or the type does not match.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);

    target.tv_phoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phoneNum, "field 'tv_phoneNum'", TextView.class);

    target.iv_vip_sign = Utils.findRequiredViewAsType(source, R.id.iv_vip_sign, "field 'iv_vip_sign'", ImageView.class);

    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);

    // The description names both the field and the onClick method, so a missing view is reported
    // against both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_shangjiaBtn, "field 'iv_shangjiaBtn' and method 'onClick'");

    target.iv_shangjiaBtn = Utils.castView(view, R.id.iv_shangjiaBtn, "field 'iv_shangjiaBtn'", ImageView.class);

    viewIvShangjiaBtn = view;
    // The debouncing listener forwards a click to doClick but drops rapid repeat clicks, so a
    // double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same target.onClick, so the activity must
        // tell the sources apart by v.getId().
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.iv_gerenBtn, "field 'iv_gerenBtn' and method 'onClick'");

    target.iv_gerenBtn = Utils.castView(view, R.id.iv_gerenBtn, "field 'iv_gerenBtn'", ImageView.class);

    viewIvGerenBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.tv_buyXieYi = Utils.findRequiredViewAsType(source, R.id.tv_buyXieYi, "field 'tv_buyXieYi'", TextView.class);

    target.tv_btnTop = Utils.findRequiredViewAsType(source, R.id.tv_btnTop, "field 'tv_btnTop'", TextView.class);

    target.Hs_shangjia = Utils.findRequiredViewAsType(source, R.id.Hs_shangjia, "field 'Hs_shangjia'", HorizontalScrollView.class);

    view = Utils.findRequiredView(source, R.id.tv_buyBtn, "field 'tv_buyBtn' and method 'onClick'");

    target.tv_buyBtn = Utils.castView(view, R.id.tv_buyBtn, "field 'tv_buyBtn'", TextView.class);

    viewTvBuyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // ll_24, ll_12, ll_6 and ll_3 follow the same pattern: each is stored on the activity, kept
    // here and routed to onClick.
    view = Utils.findRequiredView(source, R.id.ll_24, "field 'll_24' and method 'onClick'");

    target.ll_24 = Utils.castView(view, R.id.ll_24, "field 'll_24'", LinearLayout.class);

    viewLl24 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_12, "field 'll_12' and method 'onClick'");

    target.ll_12 = Utils.castView(view, R.id.ll_12, "field 'll_12'", LinearLayout.class);

    viewLl12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_6, "field 'll_6' and method 'onClick'");

    target.ll_6 = Utils.castView(view, R.id.ll_6, "field 'll_6'", LinearLayout.class);

    viewLl6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll_3' and method 'onClick'");

    target.ll_3 = Utils.castView(view, R.id.ll_3, "field 'll_3'", LinearLayout.class);

    viewLl3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // These views are only assigned to fields and get no listener, so clicks on them are not
    // routed to the activity.
    target.ll_shangjia_duibi = Utils.findRequiredViewAsType(source, R.id.ll_shangjia_duibi, "field 'll_shangjia_duibi'", LinearLayout.class);

    target.ll_geren_duibi = Utils.findRequiredViewAsType(source, R.id.ll_geren_duibi, "field 'll_geren_duibi'", LinearLayout.class);

    target.ll_shangjiaLianjie = Utils.findRequiredViewAsType(source, R.id.ll_shangjiaLianjie, "field 'll_shangjiaLianjie'", LinearLayout.class);

    target.tv_kqCount = Utils.findRequiredViewAsType(source, R.id.tv_kqCount, "field 'tv_kqCount'", TextView.class);

    target.ll_geren = Utils.findRequiredViewAsType(source, R.id.ll_geren, "field 'll_geren'", LinearLayout.class);

    target.fl_kqBg = Utils.findRequiredViewAsType(source, R.id.fl_kqBg, "field 'fl_kqBg'", FrameLayout.class);

    target.tv_kaquan = Utils.findRequiredViewAsType(source, R.id.tv_kaquan, "field 'tv_kaquan'", TextView.class);

    target.fl_grBg = Utils.findRequiredViewAsType(source, R.id.fl_grBg, "field 'fl_grBg'", FrameLayout.class);

    target.tv_geRen = Utils.findRequiredViewAsType(source, R.id.tv_geRen, "field 'tv_geRen'", TextView.class);

    view = Utils.findRequiredView(source, R.id.iv_gerenquanyi_duibi, "field 'iv_gerenquanyi_duibi' and method 'onClick'");

    target.iv_gerenquanyi_duibi = Utils.castView(view, R.id.iv_gerenquanyi_duibi, "field 'iv_gerenquanyi_duibi'", ImageView.class);

    viewIvGerenquanyiDuibi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    target.tv_kaquanFuhao = Utils.findRequiredViewAsType(source, R.id.tv_kaquanFuhao, "field 'tv_kaquanFuhao'", TextView.class);

    target.tv_gerenFuhao = Utils.findRequiredViewAsType(source, R.id.tv_gerenFuhao, "field 'tv_gerenFuhao'", TextView.class);

    target.hs_geren = Utils.findRequiredViewAsType(source, R.id.hs_geren, "field 'hs_geren'", HorizontalScrollView.class);

    target.hs_kaquan = Utils.findRequiredViewAsType(source, R.id.hs_kaquan, "field 'hs_kaquan'", HorizontalScrollView.class);

    target.tv_geRenKq = Utils.findRequiredViewAsType(source, R.id.tv_geRenKq, "field 'tv_geRenKq'", TextView.class);

    target.iv_bazhe = Utils.findRequiredViewAsType(source, R.id.iv_bazhe, "field 'iv_bazhe'", ImageView.class);

    target.fl_geRenNoKq = Utils.findRequiredViewAsType(source, R.id.fl_geRenNoKq, "field 'fl_geRenNoKq'", FrameLayout.class);

    // iv_back is bound for its click only; the description mentions just the method because no
    // activity field receives it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");

    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_shangjia_qy, "method 'onClick'");

    viewLlShangjiaQy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_shangjia_yulan, "method 'onClick'");

    viewLlShangjiaYulan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_wenti, "method 'onClick'");

    viewLlWenti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.fl_kaQuan, "method 'onClick'");

    viewFlKaQuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.fl_geren, "method 'onClick'");

    viewFlGeren = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VIPBuyActivity target = this.target;
    // A second call finds target already null and throws rather than touching views that may
    // already be gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the rest of the work, so the binding is marked as cleared before
    // any field is touched.
    this.target = null;

    // After this point the activity must not use any of these fields; each is null until a new
    // binding is made.
    target.iv_head = null;
    target.tv_phoneNum = null;
    target.iv_vip_sign = null;
    target.tv_endTime = null;
    target.iv_shangjiaBtn = null;
    target.iv_gerenBtn = null;
    target.tv_buyXieYi = null;
    target.tv_btnTop = null;
    target.Hs_shangjia = null;
    target.tv_buyBtn = null;
    target.ll_24 = null;
    target.ll_12 = null;
    target.ll_6 = null;
    target.ll_3 = null;
    target.ll_shangjia_duibi = null;
    target.ll_geren_duibi = null;
    target.ll_shangjiaLianjie = null;
    target.tv_kqCount = null;
    target.ll_geren = null;
    target.fl_kqBg = null;
    target.tv_kaquan = null;
    target.fl_grBg = null;
    target.tv_geRen = null;
    target.iv_gerenquanyi_duibi = null;
    target.tv_kaquanFuhao = null;
    target.tv_gerenFuhao = null;
    target.hs_geren = null;
    target.hs_kaquan = null;
    target.tv_geRenKq = null;
    target.iv_bazhe = null;
    target.fl_geRenNoKq = null;

    // Setting the listener to null drops the anonymous listener, which captured target, so the
    // view no longer holds a reference to the activity.
    viewIvShangjiaBtn.setOnClickListener(null);
    viewIvShangjiaBtn = null;
    viewIvGerenBtn.setOnClickListener(null);
    viewIvGerenBtn = null;
    viewTvBuyBtn.setOnClickListener(null);
    viewTvBuyBtn = null;
    viewLl24.setOnClickListener(null);
    viewLl24 = null;
    viewLl12.setOnClickListener(null);
    viewLl12 = null;
    viewLl6.setOnClickListener(null);
    viewLl6 = null;
    viewLl3.setOnClickListener(null);
    viewLl3 = null;
    viewIvGerenquanyiDuibi.setOnClickListener(null);
    viewIvGerenquanyiDuibi = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlShangjiaQy.setOnClickListener(null);
    viewLlShangjiaQy = null;
    viewLlShangjiaYulan.setOnClickListener(null);
    viewLlShangjiaYulan = null;
    viewLlWenti.setOnClickListener(null);
    viewLlWenti = null;
    viewFlKaQuan.setOnClickListener(null);
    viewFlKaQuan = null;
    viewFlGeren.setOnClickListener(null);
    viewFlGeren = null;
  }
}
