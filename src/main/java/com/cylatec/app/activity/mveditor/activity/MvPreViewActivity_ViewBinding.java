/*
 * Looks up the preview screen's views under a root view, stores them in the activity's fields, and
 * sends clicks from six of them to the activity's single onClick(View) method. The constructor
 * does every lookup at once and fails if a required view is missing or has the wrong type.
 * unbind() reverses the work: it clears the activity's fields and detaches every click listener it
 * set. Each clickable view is also kept in one of this class's own fields, because unbind() needs
 * it to remove the listener, including for iv_noFull and iv_full, which the activity has no field
 * for.
 */
package com.cylatec.app.activity.mveditor.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cylatec.app.R;

public class MvPreViewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, which is how a second unbind() call is
     * detected and refused.
     */
    private MvPreViewActivity target;

    /**
     * These six fields hold the clickable views so unbind() can remove their listeners. Each is
     * assigned once in the constructor and cleared once in unbind().
     */
    private View view7f0a01c1;
    private View view7f0a01ed;
    private View view7f0a022b;
    private View view7f0a01c9;
    private View view7f0a020c;
    private View view7f0a01ec;

    public MvPreViewActivity_ViewBinding(MvPreViewActivity target) {
        // Uses the window's decor view as the search root, so views anywhere in the activity's
        // content can be found. The activity's content view must already be set, or the required
        // lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public MvPreViewActivity_ViewBinding(final MvPreViewActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description when the id is
        // absent. A layout without iv_back therefore fails here, not later with a null field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f0a01c1 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. Every listener here forwards to the same onClick, which must tell the sources
        // apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views that need no click handling are found and type-checked in a single call.
        target.fl_mv = Utils.findRequiredViewAsType(source, R.id.fl_mv, "field 'fl_mv'", FrameLayout.class);
        target.lottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottieAnimationView'", LottieAnimationView.class);
        target.iv_moRenTu = Utils.findRequiredViewAsType(source, R.id.iv_moRenTu, "field 'iv_moRenTu'", ImageView.class);
        target.ll_fullControl = Utils.findRequiredViewAsType(source, R.id.ll_fullControl, "field 'll_fullControl'", LinearLayout.class);
        // The full-screen and inline play buttons are bound separately, so the same onClick
        // receives distinct ids for each.
        view = Utils.findRequiredView(source, R.id.iv_fullSmallPlay, "field 'iv_fullSmallPlay' and method 'onClick'");
        target.iv_fullSmallPlay = Utils.castView(view, R.id.iv_fullSmallPlay, "field 'iv_fullSmallPlay'", ImageView.class);
        view7f0a01ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_fullCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_fullCurrentTime, "field 'tv_fullCurrentTime'", TextView.class);
        target.fullSeek = Utils.findRequiredViewAsType(source, R.id.fullSeek, "field 'fullSeek'", SeekBar.class);
        target.tv_fullDuration = Utils.findRequiredViewAsType(source, R.id.tv_fullDuration, "field 'tv_fullDuration'", TextView.class);
        target.ll_control = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'll_control'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_smallPlay, "field 'iv_smallPlay' and method 'onClick'");
        target.iv_smallPlay = Utils.castView(view, R.id.iv_smallPlay, "field 'iv_smallPlay'", ImageView.class);
        view7f0a022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_currentTime = Utils.findRequiredViewAsType(source, R.id.tv_currentTime, "field 'tv_currentTime'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_bigPlay, "field 'iv_bigPlay' and method 'onClick'");
        target.iv_bigPlay = Utils.castView(view, R.id.iv_bigPlay, "field 'iv_bigPlay'", ImageView.class);
        view7f0a01c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
        // iv_noFull and iv_full are bound for clicks only. No activity field receives them, so
        // this class's fields are the only references kept.
        view = Utils.findRequiredView(source, R.id.iv_noFull, "method 'onClick'");
        view7f0a020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full, "method 'onClick'");
        view7f0a01ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local before nulling the field lets the remaining steps still reach
        // the activity.
        MvPreViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view hierarchy be released even if the activity
        // object itself is still referenced.
        target.iv_back = null;
        target.fl_mv = null;
        target.lottieAnimationView = null;
        target.iv_moRenTu = null;
        target.ll_fullControl = null;
        target.iv_fullSmallPlay = null;
        target.tv_fullCurrentTime = null;
        target.fullSeek = null;
        target.tv_fullDuration = null;
        target.ll_control = null;
        target.iv_smallPlay = null;
        target.tv_currentTime = null;
        target.seek = null;
        target.tv_duration = null;
        target.iv_bigPlay = null;
        target.videoView = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the activity.
        view7f0a01c1.setOnClickListener(null);
        view7f0a01c1 = null;
        view7f0a01ed.setOnClickListener(null);
        view7f0a01ed = null;
        view7f0a022b.setOnClickListener(null);
        view7f0a022b = null;
        view7f0a01c9.setOnClickListener(null);
        view7f0a01c9 = null;
        view7f0a020c.setOnClickListener(null);
        view7f0a020c = null;
        view7f0a01ec.setOnClickListener(null);
        view7f0a01ec = null;
    }
}
