/*
 * Shows a comment or reply input as a DialogFragment that is shared through one static instance.
 * Callers set a listener and then call show(), which stores the reply flag and target and adds the
 * fragment. onCreateView reads those fields to pick the hint and button text, so they must be set
 * before the view is built. A send press hands the trimmed text to the listener once, then blocks
 * further sends until reset(), setSendEnabled(true) or a rebuilt view opens them again. Both
 * reset() and clearInput() end with dismiss().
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
 * 发布评论对话框
 * 
 */
public class CommentDialog extends DialogFragment implements View.OnClickListener{

	/**
	 * Creates the shared instance lazily on the first call and returns that same object
	 * afterwards, so the listener, reply state and send flag persist from one showing to the next.
	 */
	public static CommentDialog getInstance() {
		if (instance == null) {
			instance = new CommentDialog();
		}
		return instance;
	}

	private static CommentDialog instance = null;

	private View rootView;

	private EditText commentEdit;
	private Button commentButton;

	/** 发布评论的点击事件监听器 */
	private OnCommentBtnClickListener commentListener;

	/**
	 * Written by show() and read only in onCreateView, so changing them while the dialog is
	 * already open does not update the hint or the button label.
	 */
	private boolean isReply;
	private String replyTarget;

	/**
	 * Guards against double sends: it is cleared by each accepted click and set again by reset(),
	 * setSendEnabled() or a fresh onCreateView.
	 */
	private boolean sendEnabled;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 设置 Dialog 以及其样式
		setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_DialogWhenLarge_NoActionBar);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_comment, container);
		
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(getActivity().getResources().getColor(R.color.transparent_black)));
		
		// The window gets the colour background above and resizes for the soft keyboard, so the
		// input sits above the keyboard instead of being covered by it.
		getDialog().getWindow().setSoftInputMode(
			    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		
		// find views
		commentEdit = (EditText) rootView.findViewById(R.id.comment_et);
		commentButton = (Button) rootView.findViewById(R.id.comment_btn);
		// A rebuilt view always starts able to send, even if the previous showing ended with
		// sending blocked.
		sendEnabled = true;
		// Example: show(true, name, fm) gives the reply_somebody hint formatted with name and the
		// opera_reply label; show(false, null, fm) gives the plain comment hint and the comment
		// label.
		if(isReply){
			commentEdit.setHint(getActivity().getString(R.string.reply_somebody, replyTarget));
			commentButton.setText(getActivity().getString(R.string.opera_reply));
		} else {
			commentEdit.setHint(getActivity().getString(R.string.hint_i_want_comment));
			commentButton.setText(getActivity().getString(R.string.comment));
		}
		
		// setup listeners
		commentButton.setOnClickListener(this);
		rootView.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Compares the touch y, measured relative to rootView, with the top of
				// content_layout: with a top of 600, a release at y 420 dismisses and a release at
				// 700 does not.
				int contentLayoutY = rootView.findViewById(R.id.content_layout).getTop();
				int nowY = (int)event.getY();
				
				// 在内容布局上方抬起手指时关闭对话框
				if (event.getAction() == MotionEvent.ACTION_UP && nowY < contentLayoutY){
					dismiss();
				}
				
				// Returning true consumes ACTION_DOWN as well, which is what makes rootView
				// receive the later ACTION_UP that this check depends on.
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
			// With no listener the click does nothing and sendEnabled stays true; with a listener,
			// the flag is cleared before the call, so a second tap is ignored until sending is
			// opened again.
			if (commentListener != null && sendEnabled) {
				sendEnabled = false;
				// The text is trimmed, so whitespace-only input arrives as an empty string; the
				// dialog itself does not reject it.
				commentListener.onComment(commentEdit.getText().toString().trim());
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
		// Text is cleared only when it has non-blank content; after onDestroyView there is no view.
		if (commentEdit != null && !TextUtils.isEmpty(commentEdit.getText().toString().trim())) {
			commentEdit.setText("");
			commentEdit.getText().clear();
		}
		
		// Reopens sending even when the text was already blank and so was not cleared.
		sendEnabled = true;
		
		dismiss();
	}
	
	/**
	 * 清除输入的评论并隐藏键盘
	 */
	public void clearInput(){
		// reset() may already have dismissed the dialog and dropped its views.
		if (commentEdit != null) {
			commentEdit.getText().clear();
			// The keyboard is hidden only while the field exists; dismiss() runs either way.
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
		// Stores the state that onCreateView reads, then adds the fragment under the tag
		// commentDialog. commitAllowingStateLoss lets the add proceed even after the activity has
		// saved its state, at the cost of that add not being restored.
		this.isReply = isReply;
		replyTarget = target;
		
		FragmentTransaction ft = manager.beginTransaction();
	    ft.add(CommentDialog.this, "commentDialog");
	    ft.commitAllowingStateLoss();
	}

	/**
	 * Receives the trimmed text each time the send button is pressed while sending is enabled.
	 */
	public interface OnCommentBtnClickListener {
		public void onComment(String content);
	}

	/**
	 * 设置是否允许点击发送按钮
	 */
	public void setSendEnabled(boolean enabled) {
		// Lets the caller open or close sending without clearing the text or dismissing the
		// dialog.
		sendEnabled = enabled;
	}
}
