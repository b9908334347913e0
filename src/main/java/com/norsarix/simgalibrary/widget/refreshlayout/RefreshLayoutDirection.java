package com.norsarix.simgalibrary.widget.refreshlayout;

/**
 * Which pulls a RefreshLayout answers: down to refresh (TOP), up at the end to load more (BOTTOM), or both.
 */
public enum RefreshLayoutDirection {
    TOP, BOTTOM, BOTH
}
