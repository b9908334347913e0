/*
 * Gives a list fragment a padded placeholder header and passes its scroll state to a
 * ScrollTabHolder, tagged with this fragment's pager position. initListView does nothing until
 * currentPosition has been set from -1. After that, the holder set through setScrollTabHolder gets
 * onScroll2 calls from the OnScroll listener, or from every touch when
 * BaseScorllTabActivity.isOldSdk is set. adjustScroll works the other way: it moves the list so
 * position 1 sits scrollHeight pixels from the top.
 */
package com.brivilio.mycs.fragment;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseScorllTabActivity;
import com.brivilio.mycs.interfaces.ScrollTabHolder;

public abstract class BaseScrollTabListViewFragment extends SimpleBaseFagment implements ScrollTabHolder {

	private ListView listView;
	protected int headerPaddingTop = 0;
	protected ScrollTabHolder sh;
	protected int currentPosition = -1;
	private View headerPlaceholder;

	public static String positionKey = "positionm";

	public void initListView(final ListView listView) {
		// While the pager position is still -1 nothing is installed and listView stays null, so
		// adjustScroll returns at once.
		if (currentPosition != -1) {
			this.listView = listView;
			headerPlaceholder = View.inflate(getActivity(),
					R.layout.view_header_placeholder, null);
			headerPlaceholder.setPadding(0, headerPaddingTop, 0, 0);
			listView.addHeaderView(headerPlaceholder);
			if (BaseScorllTabActivity.isOldSdk) {
				listView.setOnTouchListener(new View.OnTouchListener() {
	
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (sh != null) {
							// The old-SDK path reports only touches, with zeroed item counts.
							// Returning false lets the list still handle the touch itself.
							sh.onScroll2(listView, 0, 0, 0, currentPosition);
						}
						return false;
					}
	
				});
			}
		}
	}

	@Override
	public void onScroll2(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount, int pagerPosition) {
	}
	
	/**
	 * Nothing in this class registers OnScroll on the list. Once attached, it forwards each scroll
	 * to the holder along with currentPosition.
	 */
	public class OnScroll implements AbsListView.OnScrollListener {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			if (sh != null) {
				sh.onScroll2(view, firstVisibleItem, visibleItemCount,
						totalItemCount, currentPosition);
			}
		}

	}

	@Override
	public void setScrollTabHolder(ScrollTabHolder sh) {
		this.sh = sh;
	}

	@Override
	public void adjustScroll(int scrollHeight) {
		if (listView == null) {
			return;
		}
		// A reset to 0 is ignored once the list has scrolled past position 0, so the rows the user
		// is viewing stay put.
		if (scrollHeight == 0 && listView.getFirstVisiblePosition() >= 1) {
			return;
		}
		listView.setSelectionFromTop(1, scrollHeight);
	}
}
