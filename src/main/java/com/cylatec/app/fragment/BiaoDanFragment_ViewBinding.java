/*
 * Binds BiaoDanFragment's three annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind. ButterKnife.bind runs the constructor.
 * Utils.findRequiredViewAsType throws if a required view is missing or of another type.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class BiaoDanFragment_ViewBinding implements Unbinder {
    private BiaoDanFragment target;

    @UiThread
    public BiaoDanFragment_ViewBinding(BiaoDanFragment target, View source) {
        this.target = target;

        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rc_biaoDan = Utils.findRequiredViewAsType(source, R.id.rc_biaoDan, "field 'rc_biaoDan'", RecyclerView.class);
        target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BiaoDanFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeRefreshLayout = null;
        target.rc_biaoDan = null;
        target.ll_emptyView = null;
    }
}
