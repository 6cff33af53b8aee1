package com.cylatec.app.widget;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when a list changes without a matching notify call: the failed layout pass
 * is logged and skipped instead of crashing the app.
 */
public class GridLayoutManagerWrap extends GridLayoutManager {

    public GridLayoutManagerWrap(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("GridLayoutManagerWrap", "onLayoutChildren", e);
        }
    }
}
