/*
 * Single-choice list in which only one row at a time shows the checked icon, chosen by a position
 * held in the adapter. A click on a row or a call to setSelectedPosition stores the position and
 * redraws all rows, and getSelectedItem reads the item at that position.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.ItemEntity;

public class SelectAdapter<T extends ItemEntity> extends ABaseAdapter<ItemEntity> {
	/**
	 * Starts at 0, so the first row shows as selected before any click.
	 */
	private int selectedPosition = 0;

	public SelectAdapter(Context context) {
		super(context);
	}

	@Override
	protected View getItemView(final int position, ItemEntity item, View convertView) {
		Holder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_select_lv, null);
			holder = new Holder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}
		holder.checkedIcon.setImageResource(selectedPosition == position ? R.drawable.register_type_checked
				: R.drawable.register_type_default);
		holder.titleView.setText(item.getName());

		// Set on every bind, because a recycled row may now stand at a different position than the
		// one its previous listener captured.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				selectedPosition = position;
				notifyDataSetChanged();
			}
		});

		return convertView;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
		this.notifyDataSetChanged();
	}

	/**
	 * The cast is unchecked, so the item's type is not verified here.
	 */
	@SuppressWarnings("unchecked")
	public T getSelectedItem() {
		return (T) getItem(selectedPosition);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	private static class Holder {
		private ImageView checkedIcon;
		private TextView titleView;

		private Holder(View convertView) {
			checkedIcon = (ImageView) convertView.findViewById(R.id.checked_im);
			titleView = (TextView) convertView.findViewById(R.id.title_tv);
		}
	}
}
