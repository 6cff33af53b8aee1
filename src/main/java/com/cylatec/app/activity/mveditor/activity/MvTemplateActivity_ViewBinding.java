/*
 * Binds MvTemplateActivity's title, tab bar and bottom tab items from a root view, and sends
 * clicks on ll_mv_home, ll_mv_work and iv_back to the activity's onClick(View). The constructor
 * fails on the first missing or mistyped view. unbind() clears the eight fields and detaches the
 * three listeners, and it may be called only once.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cylatec.app.R;

public class MvTemplateActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and a later call then throws.
     */
    private MvTemplateActivity target;

    /**
     * These keep the three clickable views so unbind() can detach their listeners. iv_back is held
     * only here, because the activity has no field for it.
     */
    private View view7f0a02c8;
    private View view7f0a02c9;
    private View view7f0a01c1;

    public MvTemplateActivity_ViewBinding(MvTemplateActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public MvTemplateActivity_ViewBinding(final MvTemplateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view has another type, and names the field
        // in the message.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mv_home, "field 'll_mv_home' and method 'onClick'");
        target.ll_mv_home = Utils.castView(view, R.id.ll_mv_home, "field 'll_mv_home'", LinearLayout.class);
        view7f0a02c8 = view;
        // Both tab items and iv_back share the activity's onClick(View), which branches on the
        // view id. Debouncing drops a tap that arrives while an earlier one is still being
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_mv_home = Utils.findRequiredViewAsType(source, R.id.iv_mv_home, "field 'iv_mv_home'", ImageView.class);
        target.tv_mv_home = Utils.findRequiredViewAsType(source, R.id.tv_mv_home, "field 'tv_mv_home'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_mv_work, "field 'll_mv_work' and method 'onClick'");
        target.ll_mv_work = Utils.castView(view, R.id.ll_mv_work, "field 'll_mv_work'", LinearLayout.class);
        view7f0a02c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_mv_work = Utils.findRequiredViewAsType(source, R.id.iv_mv_work, "field 'iv_mv_work'", ImageView.class);
        target.tv_mv_work = Utils.findRequiredViewAsType(source, R.id.tv_mv_work, "field 'tv_mv_work'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        // iv_back is found for its click only, with no field assignment on the activity.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f0a01c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MvTemplateActivity target = this.target;
        // A second unbind() call fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.ll_mv_home = null;
        target.iv_mv_home = null;
        target.tv_mv_home = null;
        target.ll_mv_work = null;
        target.iv_mv_work = null;
        target.tv_mv_work = null;
        target.tabLayout = null;

        // Removing each listener drops the activity reference that the anonymous listener
        // captured.
        view7f0a02c8.setOnClickListener(null);
        view7f0a02c8 = null;
        view7f0a02c9.setOnClickListener(null);
        view7f0a02c9 = null;
        view7f0a01c1.setOnClickListener(null);
        view7f0a01c1 = null;
    }
}
