/*
 * Declares the calls for coordinating scrolling: adjust by a height, link another holder, and
 * receive list scroll events tagged with a page position.
 */
package com.brivilio.mycs.interfaces;

import android.widget.AbsListView;

public interface ScrollTabHolder {

	public void adjustScroll(int scrollHeight);

	public void setScrollTabHolder(ScrollTabHolder scrollTabHolder);

	public void onScroll2(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount, int pagePosition);

}
