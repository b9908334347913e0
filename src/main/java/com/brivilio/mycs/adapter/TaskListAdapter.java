/*
 * Builds task-list rows: title, picture, end date, a status label and colour from TaskHelper, and
 * a republish button. Each bound entity is stamped with the adapter's taskType before use. The
 * button appears only for a user of type 5 viewing member tasks that pass the status and
 * remaining-count rules. Tapping it opens the course or SOP publish screen according to
 * publishType, passing the task id, SOP id, a new PublishTaskEntity and isTransmit true.
 */
package com.brivilio.mycs.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.PublishCourseTaskActivity;
import com.brivilio.mycs.activity.PublishSopTaskActivity;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.PublishTaskEntity;
import com.brivilio.mycs.entity.TaskListEntity;
import com.brivilio.mycs.helper.TaskHelper;
import com.brivilio.mycs.http.request.TaskListRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.TimeUtil;

/**
 * 任务列表适配器
 */
public class TaskListAdapter extends ABaseAdapter<TaskListEntity> {

	/**
	 * Set by the constructor and setTaskType; copied onto every entity in getItemView and compared
	 * with TYPE_HUIYUAN.
	 */
	private String taskType;

	/**
	 * Empty by default so the equals calls in the click handler do not throw; any value other than
	 * "common" or "sop" makes the button do nothing.
	 */
	private String publishType = "";

	/**
	 * Fetched once in the constructor and reused for every row.
	 */
	private ImageLoader imageLoader;

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public void setPublishType(String publishType) {
		this.publishType = publishType;
	}

	public TaskListAdapter(Context context, String taskType) {
		super(context);
		this.taskType = taskType;
		imageLoader = ImageLoaderUtils.getImageLoader(getContext());
	}

	@Override
	protected View getItemView(int position, final TaskListEntity entity, View convertView) {
		// Overwritten on every bind, so the later getTaskType check always sees the adapter's
		// current taskType.
		entity.setTaskType(taskType);
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.item_task_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.titleView.setText(entity.getName());

		this.imageLoader.displayImage(entity.getPicUrl(), holder.picView, ImageLoaderUtils.getDefaultOptions());

		final String endTime = entity.getEndTime();
		// endTime must be a numeric string for Long.valueOf. When it is empty, the time text is
		// cleared.
		if (!TextUtils.isEmpty(endTime)) {
			holder.timeView.setText(TimeUtil.format(Long.valueOf(endTime), "yyyy/MM/dd"));
		} else {
			holder.timeView.setText("");
		}

		final String status = entity.getStatus();

		// Enterprise users on member tasks get the label form of the status; everyone else gets
		// the text form. The colour below is the same in both cases.
		if (App.getInstance().getUserInfo().isEnterprise() && TaskListRequest.TYPE_HUIYUAN.equals(taskType)) {
			holder.statusView.setText(TaskHelper.getTaskStateLabel(status));
		} else {
			holder.statusView.setText(TaskHelper.getTaskStateText(status));
		}

		holder.statusView.setTextColor(TaskHelper.getTaskStateColor(getContext(), status));

		// 可再次发布：用户类型为5、会员任务、状态不为2，且剩余量不为0或类型为5/6
		if (Integer.valueOf(App.getInstance().getUserInfo().getType()) == 5 && entity.getTaskType().equals(TaskListRequest.TYPE_HUIYUAN)
				&& !"2".equals(status)
				&& (!"0".equals(entity.getRemainCount()) || "5".equals(entity.getType()) || "6".equals(entity.getType()))) {
			// The listener is set again on each bind so that a recycled button opens the task now
			// shown; the user type must parse as an integer for the condition above.
			holder.publishButton.setVisibility(View.VISIBLE);
			holder.publishButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// A new entity is created on each click and sent as the "entity" extra.
					PublishTaskEntity publishEntity = createPublishEntity();
					if (publishType.equals("common")) {
						Intent intent = new Intent(getContext(), PublishCourseTaskActivity.class);
						intent.putExtra("task_id", entity.getMemberTaskId());
						intent.putExtra("sop_id", entity.getSopId());
						intent.putExtra("entity", publishEntity);
						intent.putExtra("isTransmit", true);
						getContext().startActivity(intent);
					} else if (publishType.equals("sop")) {
						Intent intent = new Intent(getContext(), PublishSopTaskActivity.class);
						intent.putExtra("task_id", entity.getMemberTaskId());
						intent.putExtra("sop_id", entity.getSopId());
						intent.putExtra("entity", publishEntity);
						intent.putExtra("isTransmit", true);
						getContext().startActivity(intent);
					}

				}
			});
		} else {
			holder.publishButton.setVisibility(View.GONE);
		}

		return convertView;
	}

	private PublishTaskEntity createPublishEntity() {
		return new PublishTaskEntity();
	}

	/**
	 * Caches the row's picture, texts and button for reuse.
	 */
	private static class ViewHolder {
		ImageView picView;
		TextView timeView;
		TextView titleView;
		TextView statusView;
		Button publishButton;

		public ViewHolder(View convertView) {
			this.picView = (ImageView) convertView.findViewById(R.id.pic);
			this.timeView = (TextView) convertView.findViewById(R.id.timeLabel);
			this.titleView = (TextView) convertView.findViewById(R.id.titleLabel);
			this.statusView = (TextView) convertView.findViewById(R.id.statusLabel);
			this.publishButton = (Button) convertView.findViewById(R.id.publishBtn);
		}

	}

}
