/*
 * Connects DanMuActivity's annotated fields to views found under a root view and routes
 * back-button clicks to its onClick. The constructor looks up each view by id through Butter
 * Knife's Utils, which fails with the given description if one is missing. unbind later nulls
 * those fields and detaches the listener.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class DanMuActivity_ViewBinding implements Unbinder {
    private DanMuActivity target;

    private View ivBackView;

    public DanMuActivity_ViewBinding(DanMuActivity target) {
        // This form searches the window's decor view, so it must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public DanMuActivity_ViewBinding(final DanMuActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc_danMu = Utils.findRequiredViewAsType(source, R.id.rc_danMu, "field 'rc_danMu'", RecyclerView.class);
        target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
        target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        // Kept only so unbind can remove the listener.
        ivBackView = view;
        // DebouncingOnClickListener forwards taps to onClick through doClick and drops rapid
        // repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DanMuActivity target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.swipeRefreshLayout = null;
        target.rc_danMu = null;
        target.ll_emptyView = null;
        target.tv_empty = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
