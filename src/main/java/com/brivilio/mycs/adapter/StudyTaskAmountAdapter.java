/*
 * Lists per-user study-task counts in the same R.layout.item_amount rows as StudyHoursAdapter. It
 * differs only in the entity it reads and in formatting the count with time_unit instead of
 * hour_unit. The holder-in-tag pattern reuses a row's looked-up views when the list recycles it.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.entity.StudyTaskAmontItemEntity;

/**
 * 学习任务学习次数
 */
public class StudyTaskAmountAdapter extends
		ABaseAdapter<StudyTaskAmontItemEntity> {

	public StudyTaskAmountAdapter(Context context) {
		super(context);
	}

	@Override
	protected View getView(int position, StudyTaskAmontItemEntity entity,
			View convertView) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View
					.inflate(getContext(), R.layout.item_amount, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The name line combines the entity's getReadName and getUserName values through
		// study_task_name.
		holder.nameView.setText(getString(R.string.study_task_name,
				entity.getReadName(), entity.getUserName()));
		holder.amountView.setText(getString(R.string.time_unit,
				entity.getStudyCount()));
		return convertView;
	}

	private static class ViewHolder {
		TextView nameView;
		TextView amountView;

		private ViewHolder(View rootView) {
			nameView = (TextView) rootView.findViewById(R.id.name_tv);
			amountView = (TextView) rootView.findViewById(R.id.amount_tv);

		}
	}
}
