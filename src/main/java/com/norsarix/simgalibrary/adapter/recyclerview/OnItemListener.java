package com.norsarix.simgalibrary.adapter.recyclerview;

import android.view.View;

/**
 * Click on a list row: the row's view and its position.
 */
public interface OnItemListener {
    void onItem(View view, int position);
}
