/*
 * A form row whose title, content text, hint, edit mode, icon and multiline flag are read by index
 * from R.styleable.NormalItem. Attribute 5 picks the mode. When true, the EditText is shown with
 * the hint and the content text is hidden. Otherwise the hint goes to the content text. Content
 * values are read back trimmed.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class EditView extends FrameLayout {
	private TextView titleView, contentView;
	private EditText editText;

	public EditView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EditView(final Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_edit, this, true);
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.NormalItem);

		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText(a.getText(1));
		contentView = (TextView) findViewById(R.id.content_tv);
		contentView.setText(a.getText(3));

		CharSequence hintMsg = a
				.getText(4);
		editText = (EditText) findViewById(R.id.content_edt);
		// Edit mode: the hint is set only if it is non-empty.
		if (a.getBoolean(5, false)) {
			editText.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(hintMsg)) {
				editText.setHint(hintMsg);
			}

			contentView.setVisibility(GONE);
		} else {
			contentView.setHint(hintMsg);
		}
		boolean hasIcon = a.getBoolean(6,
				false);
		// The icon is hidden when index 6 is true, and shown when it is false or absent.
		findViewById(R.id.icon_im).setVisibility(hasIcon ? GONE : VISIBLE);
		// Read before recycle, because the array cannot be used afterwards. Multiline defaults to
		// true.
		final boolean multiline = a.getBoolean(
				0, true);
		a.recycle();
		editText.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// In multiline mode Enter is passed on to the EditText. Otherwise it is consumed
				// and the soft keyboard is hidden. The check covers both key down and key up.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (multiline) {
						return false;
					}

					InputMethodManager imm = (InputMethodManager) v
							.getContext().getSystemService(
									Context.INPUT_METHOD_SERVICE);
					if (imm.isActive()) {
						imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}

					return true;

				}
				return false;
			}
		});
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	public void setTitle(int title) {
		titleView.setText(getContext().getString(title));
	}

	public void setTextContent(String value) {
		contentView.setText(value);

	}

	/**
	 * Limits the content to two lines, with an ellipsis at the end when the text is longer.
	 */
	public void setOmitText(String value) {
		contentView.setEllipsize(TextUtils.TruncateAt.END);
		contentView.setLines(2);
		contentView.setText(value);
	}

	public String getTitle() {
		return titleView.getText().toString().trim();
	}

	public String getTextContent() {
		return contentView.getText().toString().trim();
	}

	public String getEditContent() {
		return editText.getText().toString().trim();
	}

	public void setEditContent(String value) {
		editText.setText(value);
		// Calls length on the value, so a null value throws here.
		editText.setSelection(value.length()); //switch focus to tail of editView
	}

	public void setPhoneNumberType() {
		// Restricts input to the plain number class.
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	public void setEditable(boolean enable) {
		editText.setEnabled(enable);
	}
}
