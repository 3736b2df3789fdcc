/*
 * Item decoration that turns a dp spacing into per-cell offsets for a grid. It reads the span
 * count from a GridLayoutManager and treats any other manager as one column. Each cell's left and
 * right shares depend on its column, so every cell loses the same total width.
 */
package com.prinolix.heartbeat.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (the cash grids on home, welfare and mine). The spacing
 * is in dp; a non-zero includeEdge also puts it around the outer edges. The column count comes
 * from the list's GridLayoutManager.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacingDp;
    private final boolean includeEdge;

    public GridDividerItemDecoration(int spacingDp, int includeEdge) {
        this.spacingDp = spacingDp;
        this.includeEdge = includeEdge != 0;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as those being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        // E.g. 8 dp at density 3 rounds to 24 px.
        int spacing = Math.round(spacingDp * view.getResources().getDisplayMetrics().density);
        // Assumes every item takes one span; wider items would shift the column arithmetic.
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, 3 columns and 24 px, column 0 gets left 24 and right 8, column 1 gets 16
            // and 16, and column 2 gets 8 and 24. Each cell loses 32 px.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the outer sides get 0: column 0 gets left 0 and right 16, column 1
            // gets 8 and 8, column 2 gets 16 and 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
