/*
 * Keeps the filter for a paged grid of mall search results and reloads the grid whenever search
 * swaps in a new filter.
 */
package com.brivilio.mycs.fragment;

import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.CategroyFilterEntity;

/**
 * 搜索结果显示
 * 
 * 
 */
public abstract class BaseSearchFragment extends RefreshGridFragment<CategoryMallItemEntity> {

	private CategroyFilterEntity filter;

	public void onStatusChanged(String status) {
	}

	public void onKeywordChanged(String keyword) {
	}

	public void setFilter(CategroyFilterEntity filter) {
		this.filter = filter;
	}

	protected CategroyFilterEntity getFilter() {
		// With no filter set, each call returns a fresh empty filter, so changes made to that
		// object are not kept.
		if (filter == null) {
			return new CategroyFilterEntity();
		} else {
			return filter;
		}
	}

	public void search(CategroyFilterEntity filter) {
		this.filter = filter;
		refresh(true);
	}
}
