/*
 * Gives the first item a top offset and every item the same bottom offset, so the gaps above,
 * between and below the items are equal.
 */
package com.brivilio.mycs.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical list spacing: space dp above the first item and under every item.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearItemDecoration(Context context, int space) {
        // The dp value is converted to pixels and rounded to the nearest pixel: 8 dp at density 3
        // is 24 px.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Only adapter position 0 gets the top gap, so three items show four equal gaps.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
