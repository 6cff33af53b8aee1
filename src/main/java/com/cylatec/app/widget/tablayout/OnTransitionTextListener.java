package com.cylatec.app.widget.tablayout;

import android.animation.ArgbEvaluator;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Styles the text of the tabs of a FixedIndicatorView: the selected tab gets the select colour and
 * size, the others the unselect ones, and while the pager is swiped both tabs involved blend
 * between the two by how far the swipe has gone. Sizes are in sp.
 */
public class OnTransitionTextListener {

    private static final ArgbEvaluator ARGB_EVALUATOR = new ArgbEvaluator();

    private boolean hasColor;
    private int selectColor;
    private int unSelectColor;
    private boolean hasSize;
    private float selectSize;
    private float unSelectSize;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        this.hasColor = true;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        this.hasSize = true;
        return this;
    }

    /**
     * @param selectPercent 1 for the selected tab, 0 for an unselected one, in between while
     *                      swiping
     */
    void onTransition(View tabView, float selectPercent) {
        if (!(tabView instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) tabView;
        if (hasColor) {
            textView.setTextColor((Integer) ARGB_EVALUATOR.evaluate(selectPercent, unSelectColor, selectColor));
        }
        if (hasSize) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, unSelectSize + (selectSize - unSelectSize) * selectPercent);
        }
    }
}
