/*
 * Connects CouponFragment's five annotated view fields to views found by id in its inflated
 * layout, and routes clicks on tv_gotoBuy to CouponFragment.onClick. The constructor runs when the
 * fragment binds its view. unbind reverses it by clearing the fields and detaching the click
 * listener. Required lookups throw when a view is missing or of another type.
 */
package com.cylatec.app.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class CouponFragment_ViewBinding implements Unbinder {
    private CouponFragment target;

    /**
     * Kept so unbind can still reach the same view and remove its click listener after the
     * fragment's tv_gotoBuy field is cleared.
     */
    private View tvGotoBuyView;

    @UiThread
    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;

        target.swipeFresh = Utils.findRequiredViewAsType(source, R.id.swipeFresh, "field 'swipeFresh'", SwipeRefreshLayout.class);
        target.rc_coupon = Utils.findRequiredViewAsType(source, R.id.rc_coupon, "field 'rc_coupon'", RecyclerView.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.ll_emptyView = Utils.findRequiredViewAsType(source, R.id.ll_emptyView, "field 'll_emptyView'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.tv_gotoBuy, "field 'tv_gotoBuy' and method 'onClick'");
        target.tv_gotoBuy = Utils.castView(view, R.id.tv_gotoBuy, "field 'tv_gotoBuy'", TextView.class);
        tvGotoBuyView = view;
        // DebouncingOnClickListener ignores a further click that arrives before the main thread
        // has moved past the first one. A quick double tap therefore calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponFragment target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeFresh = null;
        target.rc_coupon = null;
        target.ll_bottom = null;
        target.ll_emptyView = null;
        target.tv_gotoBuy = null;

        tvGotoBuyView.setOnClickListener(null);
        tvGotoBuyView = null;
    }
}
