// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration.Y_Divider): the lines one item gets on
// its left, top, right and bottom sides (each: color, width and start/end padding, in dp).
package com.yanyusong.y_divideritemdecoration;

public class Y_Divider {

    /** One side's line; null sides draw nothing and take no room. */
    static class SideLine {
        final int color;
        final float widthDp;
        final float startPaddingDp;
        final float endPaddingDp;

        SideLine(int color, float widthDp, float startPaddingDp, float endPaddingDp) {
            this.color = color;
            this.widthDp = widthDp;
            this.startPaddingDp = startPaddingDp;
            this.endPaddingDp = endPaddingDp;
        }
    }

    final SideLine left;
    final SideLine top;
    final SideLine right;
    final SideLine bottom;

    Y_Divider(SideLine left, SideLine top, SideLine right, SideLine bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
