/*
 * Wires DownLoadImgActivity's title, right-hand button and image fields to views under a root
 * view. It sends clicks on the right-hand button, the back button and the two share rows to the
 * activity's onClick. Each clickable view is kept in a field so that unbind can remove its
 * listener after clearing the activity's fields.
 */
package com.cylatec.app.activity.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

public class DownLoadImgActivity_ViewBinding implements Unbinder {
    private DownLoadImgActivity target;

    /**
     * References held only so unbind can detach each click listener.
     */
    private View tvRightView;
    private View ivBackView;
    private View llShareWxView;
    private View llCircleView;

    public DownLoadImgActivity_ViewBinding(DownLoadImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DownLoadImgActivity_ViewBinding(final DownLoadImgActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // tv_right is both a field and a click target. It is found once, cast to TextView and
        // given a listener, and the description names both uses for the error raised if the view
        // is missing.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
        // The back and share views are not fields on the activity; only their listeners are set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_shareWx, "method 'onClick'");
        llShareWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_circle, "method 'onClick'");
        llCircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DownLoadImgActivity target = this.target;
        // Guards against a second unbind after target was nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_right = null;
        target.iv_img = null;

        // Each listener is removed before the reference is dropped, so the views no longer call
        // into the activity.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        llShareWxView.setOnClickListener(null);
        llShareWxView = null;
        llCircleView.setOnClickListener(null);
        llCircleView = null;
    }
}
