/*
 * Shows one inbox message, fetched by the id in the "msg_id" extra, with sender, receiver, title,
 * time and body. When the message carries a task and the user is an employee or personal user, a
 * task card shows its title, deadline and progress, and tapping it opens a course or SOP detail
 * screen unless the task has ended. The reply button opens a bottom popup with reply, forward and
 * cancel; the delete button asks for confirmation, deletes on the server, returns the id with
 * result code 12 and tells Session.
 */
package com.brivilio.mycs.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.InboxMessageEntity;
import com.brivilio.mycs.entity.TaskMailEntity;
import com.brivilio.mycs.entity.ToDoTaskEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.DeleteMsgRequest;
import com.brivilio.mycs.http.request.InboxMsgDetailRequest;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.RoundProgressBar;

public class InboxMsgDetailActivity extends BaseActivity  implements View.OnClickListener {

	private static final String TAG = InboxMsgDetailActivity.class.getSimpleName();
	/**
	 * Set from the intent in onCreate and reused by deleteMessage and finishWithResult.
	 */
	private String msgId = "";
	/**
	 * Null until the detail request succeeds; the reply button and the popup actions read it.
	 */
	private InboxMessageEntity msgEntity;
	private TextView senderView;
	private TextView receiverView;
	private TextView titleView;
	private TextView addTimeView;
	private TextView contentView;
	private RelativeLayout taskLayout;
	private TextView taskTitleView;
	private TextView taskLimitTimeView;
	private TextView updateView;
	private ImageButton backButton;
	private ImageView progressArrow;
	private RoundProgressBar progressBar;

	private RequestQueue requestQueue;
	private String senderLabel;
	private String receiverLabel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inbox_msg_detail);
		requestQueue = Volley.newRequestQueue(this);

		senderLabel = getResources().getString(R.string.sender);
		receiverLabel = getResources().getString(R.string.receiv);
		backButton = (ImageButton) findViewById(R.id.left_btn);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// Views are looked up before loadMessage starts, because its callback writes to them.
		findViews();
		findViewById(R.id.delete_layout).setOnClickListener(this);
		findViewById(R.id.reply_layout).setOnClickListener(this);
		msgId = getIntent().getStringExtra("msg_id");
		loadMessage(msgId);
	}

	@Override
	protected void onDestroy() {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroy();
	}

	private void findViews() {
		senderView = (TextView) findViewById(R.id.tv_sender);
		receiverView = (TextView) findViewById(R.id.tv_receiver);
		titleView = (TextView) findViewById(R.id.title);
		addTimeView = (TextView) findViewById(R.id.addtime);
		contentView = (TextView) findViewById(R.id.content);
		taskLayout = (RelativeLayout) findViewById(R.id.task_layout);
		taskLimitTimeView = (TextView) findViewById(R.id.tv_task_limt_time);
		taskTitleView = (TextView) findViewById(R.id.tv_task_title);
		updateView = (TextView) findViewById(R.id.tv_update);
		progressArrow = (ImageView) findViewById(R.id.iv_progress_arrow);
		progressBar = (RoundProgressBar) findViewById(R.id.round_progressbar);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.delete_layout:
				confirmDelete();
				break;
			case R.id.reply_layout:
				// the message has not been loaded
				if (msgEntity != null) {
					// The popup's reply and forward actions read msgEntity, so the menu opens only
					// once it has loaded.
					showPopupMenu(context);
				}
				break;
		}
	}

	/**
	 * Builds a full-width, wrap-height popup, not focusable, from popwindow_item; each of its
	 * three buttons first dismisses it if it is showing.
	 */
	private void showPopupMenu(final Context context) {
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(
				LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popwindow_item, null);
		// The activity's decor view serves only as the anchor view for showAtLocation.
		View v = getWindow().getDecorView();
		final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popupWindow.setAnimationStyle(R.style.PopupBottomBarAnim);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setTouchable(true);
		view.findViewById(R.id.reply).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				// Reply uses the sender's name and uid plus this message's id.
				PageSwitch.openReplyMessage(context, msgEntity.getSenderName(), msgEntity.getSenderUid(), msgEntity.getId());
			}
		});
		view.findViewById(R.id.forwarding).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
				// Forward carries only the title and body, not the sender.
				PageSwitch.openForwardMessage(context, msgEntity.getTitle(), msgEntity.getContent());
			}
		});



		view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (popupWindow.isShowing()) {
					popupWindow.dismiss();
				}
			}
		});
		// Centred on the window, with a one-pixel upward offset.
		popupWindow.showAtLocation(v, Gravity.CENTER, 0, -1);
	}

	/**
	 * Shows the loading dialog and requests the message; on failure closes the dialog and shows
	 * the error text.
	 */
	private void loadMessage(String id) {
		showLoadingDialog();
		new InboxMsgDetailRequest(TAG, id).send(new BaseDataModel.RequestCallback<InboxMessageEntity>() {
			@Override
			public void onSuccess(InboxMessageEntity inboxMessageEntity) {
				handleEntity(inboxMessageEntity);
			}

			@Override
			public void onFailure(String errorMsg) {
				dismissLoadingDialog();
				showToast(errorMsg, true);
			}

			public void handleEntity(InboxMessageEntity obj) {
				// The field is set before showMessage, since showMessage reads msgEntity instead
				// of taking a parameter.
				msgEntity = obj;
				dismissLoadingDialog();
				showMessage();
			}
		});
	}



	/**
	 * Fills the header fields, then decides the task card: it shows only when a task entity exists
	 * and the user is an employee or personal user, and hasTask == 0 hides it afterwards whatever
	 * the earlier branches chose.
	 */
	private void showMessage() {
		senderView.setText(msgEntity.getSenderName());
		// Builds the receiver line from the label, the receiver name and a literal suffix.
		receiverView.setText(receiverLabel + msgEntity.getReceiverName() + "我");
		titleView.setText(msgEntity.getTitle());
		addTimeView.setText(UIUtils.formatTime(msgEntity.getSendTime()));
		contentView.setText(msgEntity.getContent());
		final TaskMailEntity taskEntity = msgEntity.getEntity();
		if (taskEntity != null) {
			if(App.getInstance().getUser().isEmployee()||App.getInstance().getUser().isPersonal()){
				taskLayout.setVisibility(View.VISIBLE);
				taskTitleView.setText(taskEntity.getmTitle());
				// The deadline text is set only for a non-null, non-empty end time; otherwise the
				// layout's default text stays.
				if (taskEntity.getmEndTime() != null && !taskEntity.getmEndTime().equals("")) {
					taskLimitTimeView.setText("截止时间：" + UIUtils.formatTime(taskEntity.getmEndTime()));
				}
				progressBar.setProgress(taskEntity.getmProgress());
				// For an ended task the update label is shown and the arrow is hidden.
				if (taskEntity.getIsEnd() == 1) {
					updateView.setVisibility(View.VISIBLE);
					progressArrow.setVisibility(View.GONE);
				}
				adjustContentHeight();
				taskLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Only a task with isEnd 0 opens; "course" and "sop" types each go to
						// their own screen, and any other type does nothing.
						if(taskEntity.getIsEnd()==0){
							if (taskEntity.getmType().equals("course")) {
								openCourseTask(context, taskEntity.getmId(), taskEntity.getmCid(), true, taskEntity.getPassed() + "");
							} else if (taskEntity.getmType().equals("sop")) {
								openSopTask(context, taskEntity.getmId(), taskEntity.getmCid(), true, taskEntity.getPassed() + "");
							}
						}else{
							showToast(R.string.notice_task_is_out_of_date, false);
						}
					}
				});
			}else{
				taskLayout.setVisibility(View.GONE);
			}

		} else {
			taskLayout.setVisibility(View.GONE);
		}
		if(msgEntity.getHasTask()==0){
			taskLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the body's minimum height to the screen space left by the other parts; for example 1920
	 * − 300 top − 200 task − 150 bottom bar − 75 status bar − 144 top bar = 1051 px. All sizes
	 * come from the last layout pass, so views not yet laid out count as 0.
	 */
	private void adjustContentHeight() {
		final float top = contentView.getTop();
		final int height = taskLayout.getHeight();
		final int bottom = findViewById(R.id.bottom_layout).getHeight();
		final int topBar = findViewById(R.id.top_navigation_bar).getHeight();
		final int screenHeight = UIUtils.getScreenHeight(this);
		final int statusBar = UIUtils.getStatusBarHeight();
		final int cal = (int) (screenHeight - top - height - bottom - statusBar - topBar);
		contentView.setMinHeight(cal);

	}

	/**
	 * Parses both ids with Integer.parseInt, so a non-numeric id throws NumberFormatException;
	 * isActive adds FLAG_ACTIVITY_NEW_TASK.
	 */
	public void openCourseTask(Context context, String mId, String cId, boolean isActive, String isPassed) {
		Intent intent = new Intent(context, TrainCommonDetailsActivity.class);
		ToDoTaskEntity entity = new ToDoTaskEntity();
		entity.setTaskId(Integer.parseInt(mId));
		entity.setCourseId(Integer.parseInt(cId));
		intent.putExtra("obj", entity);
		intent.putExtra("task_status", isPassed);
		if (isActive) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * Same as openCourseTask, but the second id is stored as the SOP id and the SOP detail screen
	 * is opened.
	 */
	public static void openSopTask(Context context, String mId, String cId, boolean isActive, String isPassed) {
		Intent intent = new Intent(context, TrainSopDetailsActivity.class);
		ToDoTaskEntity entity = new ToDoTaskEntity();
		entity.setTaskId(Integer.parseInt(mId));
		entity.setSopId(Integer.parseInt(cId));
		intent.putExtra("obj", entity);
		intent.putExtra("task_status", isPassed);
		if (isActive) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * The message is deleted only through the positive button; the negative button just closes the
	 * dialog.
	 */
	private void confirmDelete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.prompt_delete);
		builder.setPositiveButton(R.string.positive, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				deleteMessage();
			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.create().show();
	}

	/**
	 * Deletes msgId on the server; success leads to finishWithResult, and failure keeps the screen
	 * open and shows the error.
	 */
	private void deleteMessage() {
		showLoadingDialog();
		new DeleteMsgRequest(TAG, msgId, false).send(new BaseDataModel.RequestCallback<String>() {
			@Override
			public void onSuccess(String s) {
				handleDeleteSuccess(s);
			}

			@Override
			public void onFailure(String errorMsg) {
				dismissLoadingDialog();
				showToast(errorMsg, true);
			}

			public void handleDeleteSuccess(String str) {
				dismissLoadingDialog();
				showToast(getString(R.string.succeed_delete_message), true);
				finishWithResult();
			}
		});
	}

	/**
	 * Hands the deleted id back through result code 12, notifies Session, then closes.
	 */
	private void finishWithResult() {
		Intent intent = new Intent();
		intent.putExtra("msg_id", msgId);
		setResult(12, intent);
		Session.getInstance().onMessageDeleted();
		finish();
	}
}
