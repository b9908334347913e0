/*
 * A compound field that inflates a layout holding a title, a read-only content text, an edit box
 * and an icon, and sets each one up from NormalItem styleable attributes read by index. A boolean
 * attribute decides whether the edit box is shown and gets the hint, or the content text keeps the
 * hint instead. A key listener either passes Enter on or hides the soft keyboard and consumes it.
 * The public setters and getters act directly on the three child views, and every getter trims its
 * text.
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

/**
 * 
 * com.brivilio.mycs.widget
 * 
 * 描述 : 密码编辑控件
 */
public class EditViewPassword extends FrameLayout {

	private TextView titleView;
	private TextView contentView;
	private EditText editView;

	public EditViewPassword(final Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EditViewPassword(final Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Inflates the layout with this view as parent and attaches it, so the findViewById
		// lookups below can find the children.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_edit_password, this, true);
		// Attributes are read by their position in the NormalItem styleable, and the array is
		// recycled only after the last read below.
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.NormalItem);
		titleView = (TextView) findViewById(R.id.title_tv);
		titleView.setText(array.getText(1));

		contentView = (TextView) findViewById(R.id.content_tv);
		contentView.setText(array.getText(3));
		CharSequence text = array.getText(4);
		editView = (EditText) findViewById(R.id.content_edt);
		// When the flag is set, the edit box is shown and gets the hint only if it is non-empty,
		// and the content text is hidden; otherwise the content text gets the hint, even a null
		// one.
		if (array.getBoolean(5, false)) {
			editView.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(text)) {
				editView.setHint(text);
			}
			contentView.setVisibility(View.GONE);
		} else {
			contentView.setHint(text);
		}
		boolean hideIcon = array.getBoolean(6, false);
		findViewById(R.id.icon_im).setVisibility(hideIcon ? View.GONE
				: View.VISIBLE);
		// when true, the enter key is passed on instead of closing the keyboard
		final boolean passEnterKey = array.getBoolean(0, true);
		// The listener keeps only the boolean read above, so recycling the array here does not
		// affect it.
		array.recycle();
		editView.setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// onKey receives both the down and up events of Enter; returning false lets the
				// edit box handle them, and returning true consumes both, so the edit box sees no
				// Enter at all.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					if (passEnterKey) {
						return false;
					} else {
						InputMethodManager imm = (InputMethodManager) v
								.getContext().getSystemService(
										Context.INPUT_METHOD_SERVICE);
						if (imm.isActive()) {
							imm.hideSoftInputFromWindow(v
									.getApplicationWindowToken(), 0);
						}
						return true;
					}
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

	public void setTextContent(String content) {
		contentView.setText(content);
	}

	/**
	 * Limits the content to two lines ending in an ellipsis, and these settings stay in place for
	 * later setTextContent calls.
	 */
	public void setOmitText(String content) {
		contentView.setEllipsize(TextUtils.TruncateAt.END);
		contentView.setLines(2);
		contentView.setText(content);
	}

	/**
	 * The getters trim, so a value of " 12 " comes back as "12".
	 */
	public String getTitle() {
		return titleView.getText().toString().trim();
	}

	public String getTextContent() {
		return contentView.getText().toString().trim();

	}

	/**
	 * 
	 * 描述：获取用户输入的文本信息.
	 */
	public String getEditContent() {
		return editView.getText().toString().trim();
	}

	/**
	 * 
	 * 描述：设置输入框内文本.
	 */
	public void setEditContent(String content) {
		editView.setText(content);
		// content must not be null, because its length places the cursor after the last character;
		// for example, "abc" leaves the cursor at 3.
		editView.setSelection(content.length());

	}

	/**
	 * 
	 * 描述 : 设置输入框类型为号码键盘
	 */
	public void setPhoneNumberType() {
		editView.setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	/**
	 * 
	 * 描述 : 设置输入框类型为小数键盘
	 */
	public void setCharDigtalType() {
		editView
				.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);
	}

	/**
	 * 
	 * 描述 : 设置输入框类型为可见密码
	 */
	public void setPasswordInputType() {
		// Each input-type setter replaces the whole type, so calling this after setCharDigtalType
		// removes the number restriction.
		editView
				.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
	}

	/**
	 * 
	 * 描述 : 设置输入框是否可用
	 * 
	 * @param enable
	 */
	public void setEditable(boolean enable) {
		// A disabled box still holds its text, and getEditContent keeps returning it.
		editView.setEnabled(enable);
	}
}
