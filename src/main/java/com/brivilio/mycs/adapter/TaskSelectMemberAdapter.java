/*
 * Lists members as checkboxes whose checked state mirrors each MemberEntity's selected flag.
 * Tapping a box flips the flag on the entity bound to that row, so the selection lives in the
 * entities rather than in the views.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.MemberEntity;

public class TaskSelectMemberAdapter extends ABaseAdapter<MemberEntity> {

	public TaskSelectMemberAdapter(Context context) {
		super(context);
	}

	@Override
	protected View getItemView(int position, final MemberEntity entity, View convertView) {

		ViewHolder h;

		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_task_select_member, null);
			h = new ViewHolder(convertView);
			convertView.setTag(h);
		} else {
			h = (ViewHolder) convertView.getTag();
		}
		h.checkBox.setText(entity.getName());
		// Restored on every bind because a recycled box may carry another member's state.
		h.checkBox.setChecked(entity.isSelected());
		h.checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag is flipped rather than read from the box; the box toggles itself too,
				// so both stay in step as long as the box was set from entity.isSelected on bind.
				if (entity.isSelected()) {
					entity.setSelected(false);
				} else {
					entity.setSelected(true);
				}
			}
		});
		return convertView;
	}

	private static class ViewHolder {
		CheckBox checkBox;

		public ViewHolder(View convertView) {
			checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);
		}
	}
}
