/*
 * Shows a comment or reply input as a DialogFragment shared through one static instance. It is
 * like CommentDialog, but it has no send guard and does not relabel the button. show() stores the
 * reply flag and target and adds the fragment; onCreateView turns those into the hint text. Each
 * send press passes the trimmed text to the listener and then calls reset(), which clears
 * non-blank text and dismisses, so one press ends the dialog.
 */
package com.brivilio.mycs.widget.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;

/**
 * 回复评论对话框
 * 
 */
public class ReplyCommentDialog extends DialogFragment implements
		View.OnClickListener {

	/**
	 * Always returns the same lazily created object, so the listener and reply state outlive each
	 * showing.
	 */
	public static ReplyCommentDialog getInstance() {
		if (instance == null) {
			instance = new ReplyCommentDialog();
		}
		return instance;
	}

	private static ReplyCommentDialog instance = null;

	private View rootView;

	private EditText commentEdit;
	private Button commentButton;

	/** 发布评论的点击事件监听器 */
	private OnCommentBtnClickListener commentListener;

	/**
	 * Read only in onCreateView, so they must be set by show() before the view is built.
	 */
	private boolean isReply;
	private String replyTarget;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 设置 Dialog 以及其样式
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_reply, container);
		
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent_black)));
		
		getDialog().getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		// find views
		commentEdit = (EditText) rootView.findViewById(R.id.comment_et);
		commentButton = (Button) rootView.findViewById(R.id.comment_btn);
		
		// setup listeners
		commentButton.setOnClickListener(this);
		// Only the hint depends on isReply; the button keeps the label defined by the layout.
		if(isReply){
			commentEdit.setHint(getActivity().getString(R.string.reply_somebody, replyTarget));
		} else {
			commentEdit.setHint(getActivity().getString(R.string.hint_i_want_comment));
		}
		
		rootView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Example: with content_layout starting at 600, releasing the finger at y 300
				// dismisses and releasing at y 650 does not.
				int contentLayoutY = rootView.findViewById(R.id.content_layout).getTop();
				int nowY = (int)event.getY();
				
				// 在内容布局上方抬起手指时关闭对话框
				if (event.getAction() == MotionEvent.ACTION_UP && nowY < contentLayoutY){
					dismiss();
				}
				
				// Consuming ACTION_DOWN is what lets rootView receive the ACTION_UP tested above.
				return true;
			}
		});
		
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drop the view references so the shared instance does not hold the old screen.
		rootView = null;
		commentEdit = null;
		commentButton = null;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.comment_btn:
			// Without a listener, the press neither sends nor closes.
			if (commentListener != null) {
				commentListener.onComment(commentEdit.getText().toString().trim());
				// Runs after the listener returns, so the listener has already received the text
				// before it is cleared and the dialog dismissed.
				reset();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 重置对话框
	 */
	public void reset() {
		// Only non-blank text is cleared; after onDestroyView there is no view.
		if (commentEdit != null && !TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
			commentEdit.setText("");
			commentEdit.getText().clear();
		}
		
		// Dismisses whether or not any text was cleared.
		dismiss();
	}
	
	/**
	 * 清除输入的评论并隐藏键盘
	 */
	public void clearInput(){
		// The null check covers calls made after onDestroyView has dropped the views.
		if (commentEdit != null) {
			commentEdit.getText().clear();
			UIUtils.hideSoftInput(commentEdit, getActivity());
		}
		dismiss();
	}

	/**
	 * 设置评论按钮点击监听器
	 * 
	 * @param listener
	 *            OnCommentBtnClickListener
	 */
	public void setCommentListener(OnCommentBtnClickListener listener) {
		this.commentListener = listener;
	}

	/**
	 * 显示评论对话框
	 */
	public void show(boolean isReply, String target, FragmentManager manager) {
		this.isReply = isReply;
		replyTarget = target;
		
		// Adds the fragment under the tag commentDialog; commitAllowingStateLoss lets this run
		// after the activity has saved its state, and the add is then not restored.
		FragmentTransaction ft = manager.beginTransaction();
	    ft.add(ReplyCommentDialog.this, "commentDialog");
	    ft.commitAllowingStateLoss();
	}

	/**
	 * A separate type from CommentDialog's listener, so a listener written for one does not fit
	 * the other.
	 */
	public interface OnCommentBtnClickListener {
		public void onComment(String content);
	}
}
