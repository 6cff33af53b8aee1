package com.cylatec.app.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tab strip of fixed width: one tab view per page, all sharing the width equally. It is driven
 * by an IndicatorViewPager, which gives it the tab views, tells it about pager swipes and
 * switches the pager when a tab is clicked.
 */
public class FixedIndicatorView extends LinearLayout {

    private OnTransitionTextListener onTransitionListener;
    private OnTabClickListener onTabClickListener;
    private int currentItem;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTransitionListener(OnTransitionTextListener onTransitionListener) {
        this.onTransitionListener = onTransitionListener;
        applySelection();
    }

    void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    /**
     * Builds the tabs from the adapter, reusing the tab views already shown as convert views.
     */
    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        int count = adapter.getCount();
        View[] oldTabs = new View[getChildCount()];
        for (int i = 0; i < oldTabs.length; i++) {
            oldTabs[i] = getChildAt(i);
        }
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View convertView = i < oldTabs.length ? oldTabs[i] : null;
            View tab = adapter.getViewForTab(i, convertView, this);
            if (tab instanceof TextView) {
                ((TextView) tab).setGravity(Gravity.CENTER);
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentItem >= count) {
            currentItem = 0;
        }
        applySelection();
    }

    /**
     * @param restyle false while the pager is still scrolling: the tab styles then keep following
     *                onPageScrolled instead of jumping to the end state
     */
    void setCurrentItem(int item, boolean restyle) {
        currentItem = item;
        if (restyle) {
            applySelection();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == currentItem);
            }
        }
    }

    /**
     * The pager is between page position and position + 1, offset being how far towards the
     * latter (0 to 1).
     */
    void onPageScrolled(int position, float offset) {
        for (int i = 0; i < getChildCount(); i++) {
            float percent;
            if (i == position) {
                percent = 1f - offset;
            } else if (i == position + 1) {
                percent = offset;
            } else {
                percent = 0f;
            }
            transition(getChildAt(i), percent);
        }
    }

    private void applySelection() {
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == currentItem);
            transition(tab, i == currentItem ? 1f : 0f);
        }
    }

    private void transition(View tab, float percent) {
        if (onTransitionListener != null) {
            onTransitionListener.onTransition(tab, percent);
        }
    }

    interface OnTabClickListener {
        void onTabClick(int position);
    }
}
