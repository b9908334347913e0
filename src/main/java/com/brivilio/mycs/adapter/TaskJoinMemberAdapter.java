/*
 * Shows task participants with name, username, rank, rate as a percentage, and a pass or unpass
 * icon. In select mode each row has a toggle that writes the choice straight into the entity's
 * selected flag. setSelectMode switches the mode and redraws every row; outside select mode the
 * toggle is hidden but still takes its space.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.TaskJoinMemberEntity;

public class TaskJoinMemberAdapter extends ABaseAdapter<TaskJoinMemberEntity> {

	public TaskJoinMemberAdapter(Context context) {
		super(context);
	}

	/**
	 * False by default, so toggles start hidden until setSelectMode(true).
	 */
	private boolean selectMode;

	@Override
	protected View getItemView(int position, final TaskJoinMemberEntity entity, View convertView) {

		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_task_join_member, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.nameTv.setText(entity.getRealname());
		holder.msgTv.setText(entity.getUsername());
		holder.rankTv.setText(entity.getRank());
		// Example: a rate of 85 is shown as "85%".
		holder.rateTv.setText(entity.getUserRate() + "%");

		// Only the string "1" counts as passed; getPassed must not return null.
		if (entity.getPassed().equals("1")) {
			holder.statusIv.setImageResource(R.drawable.pass);
		} else {
			holder.statusIv.setImageResource(R.drawable.unpass);
		}

		// Cleared before setChecked: otherwise restoring the state of a recycled row would fire
		// the previous entity's listener and overwrite that entity's selection.
		holder.selectToggle.setOnCheckedChangeListener(null);
		if (selectMode) {
			holder.selectToggle.setChecked(entity.isSelected());
			holder.selectToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					entity.setSelected(isChecked);
				}
			});
			holder.selectToggle.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the row layout the same in both modes.
			holder.selectToggle.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	public void setSelectMode(boolean selectMode) {
		this.selectMode = selectMode;
		// Redraws all visible rows so their toggles appear or hide at once.
		notifyDataSetChanged();
	}

	private static class ViewHolder {
		TextView nameTv;
		TextView msgTv;
		TextView rankTv;
		TextView rateTv;
		ImageView statusIv;
		ToggleButton selectToggle;

		public ViewHolder(View view) {
			this.nameTv = (TextView) view.findViewById(R.id.nameLabel);
			this.msgTv = (TextView) view.findViewById(R.id.msgLabel);
			this.rateTv = (TextView) view.findViewById(R.id.rateLabel);
			this.rankTv = (TextView) view.findViewById(R.id.rankLabel);
			this.statusIv = (ImageView) view.findViewById(R.id.statusPic);
			this.selectToggle = (ToggleButton) view.findViewById(R.id.toggleBtn);
		}
	}

}
