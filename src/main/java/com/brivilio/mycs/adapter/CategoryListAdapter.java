/*
 * Binds mall categories to grid cells showing the category name. A holder helper can even out the
 * heights of paired cells in a two-column layout. On every global layout, a right-hand cell
 * compares its height with the cell to its left and raises the shorter one to match.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MallCategoryItemEntity;

public class CategoryListAdapter extends ABaseAdapter<MallCategoryItemEntity> {

	private GridView gridView;
	private boolean selectMode = false;

	public CategoryListAdapter(Context context, GridView gv) {
		super(context);
		this.gridView = gv;
	}

	/**
	 * 设置可选模式
	 * @param selectMode
	 */
	public void setSelectMode(boolean selectMode){
		this.selectMode = selectMode;
	}

	@Override
	protected View getItemView(int position, MallCategoryItemEntity entity,
			View convertView) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_category_grid, null);
			holder = new ViewHolder();
			holder.categoryText = (TextView) convertView.findViewById(R.id.category_tv);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.categoryText.setText(entity.getName());

		// Layout params are reset on each bind to match the parent width and wrap the content
		// height.
		convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
		return convertView;
	}

	private class ViewHolder {
		TextView categoryText;

		/**
		 * 对齐同一行左右两项的高度
		 */
		public void alignItemHeights() {
			// The listener stays attached and runs on every layout pass. It reads the position
			// from tag_first and the cell view from tag_second, so both tags must be set before
			// layout; a missing position throws when it is unboxed.
			categoryText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// 该回调可能被调用N次，每次UI的行为动作都会触发该事件
					int dataPositon = (Integer) categoryText.getTag(R.id.tag_first);
					// Odd positions are right-hand cells. Example: cell 3 is 120px tall and cell 2
					// is 90px, so cell 2 is set to 120; on the next pass both are 120 and nothing
					// changes.
					if (dataPositon > 0) { // 从0开始
						// 右侧项与左侧项按较高者对齐
						if (dataPositon%2==1) {
							View currentItem = (View)categoryText.getTag(R.id.tag_second);
							int currentItemHeight = currentItem.getHeight();
							// The left cell is taken from the grid by child index dataPositon - 1.
							View leftItem = gridView.getChildAt(dataPositon-1);
							int leftItemHeight = leftItem.getHeight();
							// 防止无意义的多次设置层，引发本Lsn的多次调用
							if (currentItemHeight > leftItemHeight) {
								leftItem.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, currentItemHeight));
							} else if (currentItemHeight < leftItemHeight) {
								currentItem.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, leftItemHeight));
							}
						}
					}
				}
			});
		}
	}
}
