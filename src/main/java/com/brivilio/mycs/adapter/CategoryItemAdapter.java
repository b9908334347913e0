/*
 * Binds category entries to grid cells. Each cell shows the entry's text, with a background that
 * reflects whether the entry is selected.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.CategoryListEntity;

public class CategoryItemAdapter extends ABaseAdapter<CategoryListEntity.CategoryEntity> {

	private GridView gridView;
	private boolean selectMode = false;

	public CategoryItemAdapter(Context context) {
		super(context);
	}

	public CategoryItemAdapter(Context context, GridView gridView) {
		super(context);
		this.gridView = gridView;
	}

	/**
	 * 设置可选模式
	 * @param selectMode
	 */
	public void setSelectMode(boolean selectMode){
		this.selectMode = selectMode;
	}

	@Override
	protected View getItemView(int position, CategoryListEntity.CategoryEntity entity,
			View convertView) {
		ViewHolder holder;
		// Only new cells are inflated and given a holder; recycled cells reuse the one in the tag.
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_category_grid, null);
			holder = new ViewHolder();
			holder.categoryText = (TextView) convertView.findViewById(R.id.category_tv);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.categoryText.setText(entity.getText());

		// Layout params are replaced on each bind so the cell fills the column width and wraps its
		// height.
		convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		
		// 选中项使用选中背景
		if (entity.isSelect()) {
			// Both branches set a background, so a recycled cell does not keep the selected look
			// of an earlier entry.
			holder.categoryText.setBackgroundResource(R.drawable.category_select);
		} else {
			holder.categoryText.setBackgroundResource(R.drawable.category_default);
		}
		
		return convertView;
	}

	private class ViewHolder {
		TextView categoryText;
	}
}
