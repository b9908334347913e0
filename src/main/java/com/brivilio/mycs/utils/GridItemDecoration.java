package com.brivilio.mycs.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a two-column grid: the outer edges get the whole space, the inner edges and rows a
 * quarter of it, the first row a whole space on top. The same spacing as the grid lists of the task
 * screens.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Item的上下左右间距
     */
    private int space;

    /**
     * @param space   item的间距
     * @param context 上下文
     */
    public GridItemDecoration(int space, Context context) {
        this.space = dip2px(space, context);
    }

    public int dip2px(float dpValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 12 dp at
        // density 2.625 gives 31.5 + 0.5, so 32 px.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // 两列网格：外侧留整份间距，内侧和行间留四分之一间距，首行顶部留整份间距
        int pos = parent.getChildAdapterPosition(view);

        if (pos == 0) {
            outRect.left = space;
            // With space 24 px, the inner edges get 6 px each, giving a 12 px gap between the
            // columns against 24 px at the outer edges.
            outRect.right = space / 4;
            outRect.top = space;
            outRect.bottom = space / 4;
        } else if (pos == 1) {
            outRect.left = space / 4;
            outRect.right = space;
            outRect.top = space;
            outRect.bottom = space / 4;
        } else {
            if (pos % 2 == 0) {
                //处在第一列
                outRect.left = space;
                outRect.right = space / 4;
            } else {
                //处在第二列
                outRect.left = space / 4;
                outRect.right = space;
            }
            outRect.top = space / 4;
            outRect.bottom = space / 4;
        }
    }
}
