package com.brivilio.mycs.ui;

import android.content.Context;

/**
 * The list divider of the selection screens: the RecyclerView library's divider between items, in
 * the orientation given (VERTICAL or HORIZONTAL).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
