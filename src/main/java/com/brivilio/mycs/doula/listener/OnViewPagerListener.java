package com.brivilio.mycs.doula.listener;

/**
 * Page events of the one-video-per-screen list (AUIVideoListLayoutManager).
 */
public interface OnViewPagerListener {

    /** The first layout of the list is done. */
    void onInitComplete();

    /** The page at position came to rest on screen. */
    void onPageSelected(int position);

    /** The page at position began to show. */
    void onPageShow(int position);

    /** More than half of the page at position has been dragged off screen. */
    void onPageHideHalf(int position);

    /** The page at position left the screen. */
    void onPageRelease(int position);
}
