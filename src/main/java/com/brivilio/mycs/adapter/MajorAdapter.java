/*
 * Shows major entries as a single-choice list. Each row has a name and a checked or default icon,
 * and tapping a row moves the selection there and redraws the list. The selection starts on the
 * first row, and getSelectedItem returns the entry at the selected position.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ItemMajorEntity;

public class MajorAdapter<T extends ItemMajorEntity> extends ABaseAdapter<ItemMajorEntity>{

	private int selectedPosition = 0;

	public MajorAdapter(Context c) {
		super(c);
	}

	@Override
	protected View getItemView(final int position, ItemMajorEntity item, View convertView) {
		Holder holder = null;
		if(convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_select_lv, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (Holder) convertView.getTag();
		}
		
		holder.checkedIcon.setImageResource(selectedPosition == position ? R.drawable.register_type_checked : R.drawable.register_type_default);
		holder.titleText.setText(item.getName());
		// The listener is set on every bind, so a recycled row records the position it now shows.
		// The redraw then clears the check mark on the previously selected row.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				selectedPosition = position;
				notifyDataSetChanged();
			}
		});
		
		return convertView;
	}
	
	/**
	 * An unchecked cast of the base item. T must match the type of the entries actually held.
	 */
	public T getSelectedItem(){
		return (T) getItem(selectedPosition);
	}
	
	private static class Holder{
		ImageView checkedIcon;
		TextView titleText;
		
		private Holder(View view) {
			this.checkedIcon = (ImageView) view.findViewById(R.id.checked_im);
			this.titleText = (TextView) view.findViewById(R.id.title_tv);
		}
	}

}
