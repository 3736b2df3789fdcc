/*
 * Item decoration that puts space pixels above every item, including the first; the other edges
 * stay as the base getItemOffsets leaves them, which is zero.
 */
package com.prinolix.heartbeat.common.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TopSpacesDecoration extends RecyclerView.ItemDecoration{
    private int space;
    private int columnNUmber;

    public TopSpacesDecoration(int space, int columnNUmber) {
        this.space = space;
        this.columnNUmber = columnNUmber;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = space;
    }
}
