/*
 * Fills a custom list view with child views directly, without an adapter view. refreshItems clears
 * the list and adds one child per position from the getView2 hook. The click and long-click
 * setters attach a listener to each child present at that moment. bindListView runs these steps in
 * order and stores the list, so it must run before either setter is called on its own, because
 * both read the bound list. With the count hook returning 0, a refresh leaves the list empty.
 */
package com.brivilio.mycs.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.CustomListView;

public class CustomAdapter {
	private String tag = CustomAdapter.class.getSimpleName();

	public int getCount2() {
		return 0;
	}

	public Object getItem2(int position) {
		return null;
	}

	public long getItemId2(int position) {
		return 0;
	}

	public View getView2(int position, View convertView, ViewGroup parent) {
		return null;
	}

	private CustomListView listView;
	private ViewGroup parent;
	private View view;
	private AdapterView.OnItemClickListener onItemClickListener;
	private AdapterView.OnItemLongClickListener onItemLongClickListener;

	/**
	 * Each position i takes its child from getView2, passing the same shared view and parent
	 * fields, and inserts it at index i, so child order matches position order.
	 */
	private final void refreshItems() {
		listView.removeAllViews();
		for (int i = 0; i < getCount2(); i++) {
			View child = getView2(i, view, parent);
			listView.addView(child, i);
		}
	}

	public void attachList() {
		// children are appended at the end of the list
		CustomListView.setAddChildType(true);
		bindListView(listView);
	}

	/**
	 * The stored listeners are reapplied after the refresh because the new children carry none;
	 * the setters only reach children that exist when they run.
	 */
	public void bindListView(CustomListView listView) {
		this.listView = listView;
		this.listView.removeAllViews();

		refreshItems();

		setOnItemClickListener(onItemClickListener);
		setOnItemLongClickListener(onItemLongClickListener);
	}

	/**
	 * Only current children get a listener; children added by a later refresh need this call
	 * again, which bindListView makes.
	 */
	public void setOnItemClickListener(
			final AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;

		for (int i = 0; i < listView.getChildCount(); i++) {
			final int position = i;

			listView.getChildAt(i).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					MycsLog.log(tag, "\ufffd\ufffd\u01f0Item\ufffd\ufffd\u05b5 : " + position);
					if (onItemClickListener == null) return;
					// The adapter-view argument is null, and the id slot receives the current item
					// count rather than a per-row id.
					onItemClickListener.onItemClick(null, view, position,
							getCount2());
				}
			});

		}

	}

	public void setOnItemLongClickListener(
			final AdapterView.OnItemLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
		for (int i = 0; i < listView.getChildCount(); i++) {
			final int position = i;

			listView.getChildAt(i).setOnLongClickListener(
					new View.OnLongClickListener() {

						@Override
						public boolean onLongClick(View view) {
							// The long press is consumed only when a listener is set; with none,
							// false reports it as unhandled.
							if (onItemLongClickListener == null) return false;
							onItemLongClickListener.onItemLongClick(null, view,
									position, getCount2());
							return true;
						}
					});

		}
	}
}
