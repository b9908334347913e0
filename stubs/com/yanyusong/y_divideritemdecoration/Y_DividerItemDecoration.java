// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration): asks the
// subclass for each item's divider, leaves room for its side lines and draws them in their colors.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint = new Paint();

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_Divider.SideLine line) {
        return line == null ? 0 : dp(line.widthDp);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(px(divider.left), px(divider.top), px(divider.right), px(divider.bottom));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Y_Divider divider = position == RecyclerView.NO_POSITION ? null : getDivider(position);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = child.getLeft() - lp.leftMargin;
            int t = child.getTop() - lp.topMargin;
            int r = child.getRight() + lp.rightMargin;
            int b = child.getBottom() + lp.bottomMargin;
            if (divider.left != null) {
                draw(c, divider.left, l - px(divider.left), t + dp(divider.left.startPaddingDp), l, b - dp(divider.left.endPaddingDp));
            }
            if (divider.top != null) {
                draw(c, divider.top, l + dp(divider.top.startPaddingDp), t - px(divider.top), r - dp(divider.top.endPaddingDp), t);
            }
            if (divider.right != null) {
                draw(c, divider.right, r, t + dp(divider.right.startPaddingDp), r + px(divider.right), b - dp(divider.right.endPaddingDp));
            }
            if (divider.bottom != null) {
                draw(c, divider.bottom, l + dp(divider.bottom.startPaddingDp), b, r - dp(divider.bottom.endPaddingDp), b + px(divider.bottom));
            }
        }
    }

    private void draw(Canvas c, Y_Divider.SideLine line, int l, int t, int r, int b) {
        paint.setColor(line.color);
        c.drawRect(l, t, r, b, paint);
    }
}
