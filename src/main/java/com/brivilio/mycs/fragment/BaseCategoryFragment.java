/*
 * Keeps the category filter that subclasses read through getCategoryFilter; search stores a new
 * filter and forces a refresh, while setCategoryFilter only stores it and leaves the grid as it
 * is.
 */
package com.brivilio.mycs.fragment;

import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.CategroyFilterEntity;

public abstract class BaseCategoryFragment extends RefreshGridFragment<CategoryMallItemEntity> {
	
	private CategroyFilterEntity categoryFilter;

	public void search(CategroyFilterEntity filter) {
		categoryFilter = filter;
		refresh(true);
	}
	
	protected CategroyFilterEntity getCategoryFilter() {
		// Never returns null: with no filter set, a fresh empty filter is built on every call, so
		// changes made to that object are not kept.
		return categoryFilter == null ? new CategroyFilterEntity() : categoryFilter;
	}
	
	public void setCategoryFilter(CategroyFilterEntity categoryFilter) {
		this.categoryFilter = categoryFilter;
	}
	
	public void onKeywordChanged(String keyword) {
	}
	
	public void onSortChanged(String sortBy) {
	}

}
