package com.norsarix.simgalibrary.utils.statusview;

/**
 * Tap on the retry area of the network-error view.
 */
public interface OnRetryListener {
    void onRetry();
}
