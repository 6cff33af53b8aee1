package com.cylatec.app.widget;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout behavior for a page whose list is short: the header cannot be dragged by touching
 * it, so it only collapses when the list below it is scrolled.
 */
public class AppBarBehavior extends AppBarLayout.Behavior {

    public AppBarBehavior() {
        super();
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
    }
}
