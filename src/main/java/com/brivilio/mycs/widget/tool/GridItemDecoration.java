/*
 * Gives every RecyclerView item a 3 dp margin on all four sides, converted to pixels by SizeUtils
 * on each layout pass, so neighbouring items end up 6 dp apart.
 */
package com.brivilio.mycs.widget.tool;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = SizeUtils.dp2px(3);
        outRect.right = SizeUtils.dp2px(3);
        outRect.top = SizeUtils.dp2px(3);
        outRect.bottom = SizeUtils.dp2px(3);
    }
}
