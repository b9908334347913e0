/*
 * Callback for a click on a pinned view, receiving that view.
 */
package com.brivilio.mycs.rongyun.widge;

import android.view.View;

public interface PinnedHandler {
    public void onPinnedViewClick(View pinnedView);
}
