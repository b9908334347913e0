/*
 * Adds a right offset to every item of a horizontal list except the last, using a pixel width
 * computed once from dp.
 */
package com.brivilio.mycs.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list spacing: space dp between items, none after the last one.
 */
public class LinearSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearSpacingItemDecoration(Context context, int space) {
        // The width is rounded to the nearest pixel: 12 dp at density 1.5 is 18 px.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // The last position gets no right offset, so the row ends flush. Without an adapter
        // nothing is added, and a view with no position (-1) still gets the gap.
        if (adapter != null && position < adapter.getItemCount() - 1) {
            outRect.right = space;
        }
    }
}
