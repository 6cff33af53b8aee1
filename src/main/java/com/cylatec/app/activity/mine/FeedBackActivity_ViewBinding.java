/*
 * Butter Knife view binding for FeedBackActivity. It looks up the required views under a root view
 * and assigns them to the activity's fields. It routes clicks on the confirm and back views to the
 * activity's onClick through debouncing listeners. unbind clears the fields and detaches both
 * listeners.
 */
package com.cylatec.app.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylatec.app.R;

/**
 * Holds the bound activity and the two clickable views so unbind can detach their listeners later.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    private View viewTvConfirm;
    private View viewIvBack;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole activity
     * layout.
     */
    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws, with the quoted field name in its message, if the id is
     * missing or has the wrong type.
     */
    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.rc_photo = Utils.findRequiredViewAsType(source, R.id.rc_photo, "field 'rc_photo'", RecyclerView.class);
        // One lookup serves both the tv_confirm field and its click listener, so the same view is
        // kept for unbinding.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
        target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        viewTvConfirm = view;
        // The debouncing listener drops clicks that arrive too quickly after one another before
        // calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_photoNum = Utils.findRequiredViewAsType(source, R.id.tv_photoNum, "field 'tv_photoNum'", TextView.class);
        target.edt_question = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'edt_question'", EditText.class);
        // The back view is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Can be called only once, because a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.rc_photo = null;
        target.tv_confirm = null;
        target.tv_photoNum = null;
        target.edt_question = null;

        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
