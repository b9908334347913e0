/*
 * Bottom-anchored comment input bar: a full-width popup of fixed height with a text field and a
 * submit button. show() sets it up for either a reply or a new comment, and reset() clears it,
 * hides the keyboard and closes it. The keyboard opens 200 ms after showing. Pressing the button
 * passes the trimmed text to the listener set through setOnCommentBtnClickListener.
 */
package com.brivilio.mycs.widget.popupWindows;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.popupWindows.base.BasePopup;

public class CommentPopup extends BasePopup implements View.OnClickListener {
	private EditText commentEditText;
    private Button commentButton;
	/**
	 * PopupWindow对象
	 */
	public CommentPopup(Context context) {
        super(context);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(UIUtils.dip2px(context, 49));// 此处可以修改popwindow的高度
        // Input method interaction follows the popup's focusable setting, so the edit text can
        // raise the soft keyboard.
        setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);

        // 一定要使用ADJUST_RESIZE, 否则弹出键盘会挡住PopWindow
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        LayoutInflater inflater = LayoutInflater.from(context);
        View popwindow = inflater.inflate(R.layout.popup_comment, null);
        setContentView(popwindow);

        initViews(popwindow);
	}

    private void initViews(View view) {
        commentEditText = (EditText) view.findViewById(R.id.comment_et);
        commentButton = (Button) view.findViewById(R.id.comment_btn);
        commentButton.setOnClickListener(this);
    }


	/**
	 * 关闭该popWindow
	 */
	public void reset() {
        commentEditText.getText().clear();
        UIUtils.hideSoftInput(commentEditText, context);
		this.dismiss();
	}

	/**
	 * With isReply the hint names userName and the button shows the reply label; otherwise the
	 * generic comment hint and label are used.
	 */
	public void show(View view, boolean isReply, String userName) {
		showAtLocation(view, Gravity.BOTTOM, 0, 0);
		setBackgroundAlpha(0.45f);

        if (isReply) {
            commentEditText.setHint(context.getString(R.string.reply_somebody, userName));
            commentButton.setText(context.getString(R.string.opera_reply));
        } else {
            commentEditText.setHint(context.getString(R.string.hint_i_want_comment));
            commentButton.setText(context.getString(R.string.comment));
        }

        // The keyboard request is delayed 200 ms so it comes after the popup has been shown.
        commentEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                UIUtils.showSoftInput(commentEditText, context);
            }
        }, 200);
	}

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.comment_btn:
                if (listener != null) {
                    // Text is trimmed, so an all-whitespace entry arrives as an empty string; the
                    // popup stays open until reset() is called.
                    listener.onCommentSubmit(commentEditText.getText().toString().trim());
                }
        }
    }

    /**
     * Null until set; button clicks do nothing while no listener is registered.
     */
    private OnCommentBtnClickListener listener;
    public void setOnCommentBtnClickListener(OnCommentBtnClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommentBtnClickListener {
        void onCommentSubmit (String comment);
    }
}
