package com.brivilio.mycs.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space above every row of a vertical list, the first one included, so the rows stand apart like cards.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;

    /**
     * @param spacingDp the space in dp
     */
    public LinearItemDecoration(Context context, int spacingDp) {
        mSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.top = mSpacing;
    }
}
