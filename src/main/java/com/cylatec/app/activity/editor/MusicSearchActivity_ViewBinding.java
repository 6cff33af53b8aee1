/*
 * Connects six views of the music search screen to fields of MusicSearchActivity and sends clicks
 * on three of them (back, search, delete) to its onClick method. The clickable views are kept so
 * that unbind can detach their listeners. unbind then nulls every bound field, and calling it a
 * second time throws.
 */
package com.cylatec.app.activity.editor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class MusicSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private MusicSearchActivity target;

  /**
   * Stored only so that unbind can remove this view's click listener. The same applies to the two
   * fields below.
   */
  private View view7f0a01c1;

  private View view7f0a0516;

  private View view7f0a01e2;

  public MusicSearchActivity_ViewBinding(MusicSearchActivity target) {
    // Uses the window decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MusicSearchActivity_ViewBinding(final MusicSearchActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the description text if the id is missing or the view is not an ImageView.
    target.iv_back = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f0a01c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This lookup gets no listener here, because the activity attaches its own text and
    // editor-action listeners.
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    target.tv_search = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'"), R.id.tv_search, "field 'tv_search'", TextView.class);
    view7f0a0516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rc_music = Utils.findRequiredViewAsType(source, R.id.rc_music, "field 'rc_music'", RecyclerView.class);
    target.iv_delete = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'"), R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view7f0a01e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MusicSearchActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.edt_search = null;
    target.ll_emptyView = null;
    target.tv_search = null;
    target.rc_music = null;
    target.iv_delete = null;

    // Detaching the listeners releases their references to the activity.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
    view7f0a0516.setOnClickListener(null);
    view7f0a0516 = null;
    view7f0a01e2.setOnClickListener(null);
    view7f0a01e2 = null;
  }
}
