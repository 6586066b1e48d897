/*
 * RecyclerView asks getItemOffsets for each child, and the layout manager type chooses the rule.
 * GridLayoutManager is tested first because it is also a LinearLayoutManager and would otherwise
 * take the linear branch.
 */
package com.gallaro.utils;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps between items and at the list's edges, for vertical, horizontal and grid lists:
 * the first row/column gets the full space before it, every item the full space after it.
 */
public class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public EqualSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position, for example one being removed, keeps the offsets it
        // was given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            int columns = ((GridLayoutManager) manager).getSpanCount();
            int column = position % columns;
            // The spacing is split so that every gap is equal: with 3 columns and spacing 30, the
            // left/right offsets are 30/10, 20/20 and 10/30, so neighbours add up to 30.
            outRect.left = spacing - column * spacing / columns;
            outRect.right = (column + 1) * spacing / columns;
            // Only the first row gets space above, because every row already has spacing below it.
            outRect.top = position < columns ? spacing : 0;
            outRect.bottom = spacing;
        } else if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.left = position == 0 ? spacing : 0;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = position == 0 ? spacing : 0;
            outRect.bottom = spacing;
        }
    }
}
