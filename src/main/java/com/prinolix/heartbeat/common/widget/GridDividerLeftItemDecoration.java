/*
 * Decoration for a column count fixed at construction. It adds px gaps only to the left of
 * non-first columns and the top of non-first rows, so the outer edges stay flush and gaps do not
 * double up.
 */
package com.prinolix.heartbeat.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid of spanCount columns, given in px: every column but the first
 * gets the horizontal gap on its left, every row but the first the vertical gap on its top.
 */
public class GridDividerLeftItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridDividerLeftItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Assumes one span per item; with spanCount 3, positions 0, 3 and 6 start rows and get no
        // left gap.
        if (position % spanCount != 0) {
            outRect.left = horizontalSpacing;
        }
        // Only the first spanCount positions form the top row.
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
