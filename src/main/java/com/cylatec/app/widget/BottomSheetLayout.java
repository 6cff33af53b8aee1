package com.cylatec.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Content of the large-screen editor's photo sheet. Its lists report whether they stand at their
 * top or bottom edge; a drag of at least {@link #setLength(int)} pixels past that edge then
 * collapses (downwards from the top) or expands (upwards from the bottom) the sheet.
 */
public class BottomSheetLayout extends RelativeLayout {

    private BottomSheetBehavior<?> behavior;
    private int length;
    private boolean bottom;
    private boolean top = true;
    private float downY;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBehavior(BottomSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && behavior != null) {
            float dy = ev.getY() - downY;
            if (top && dy > length) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else if (bottom && -dy > length) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
