/*
 * A settings row that inflates view_setting_info into this frame, shows the styled title, and
 * hands the inner CheckBox's state, listener and tag to callers. The default checked value read
 * from XML is not applied when the view is built; resetChecked is the only place it is used.
 */
package com.brivilio.mycs.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivilio.mycs.R;

public class CheckView extends FrameLayout {
	private CheckBox checkBox;
	private boolean defaultChecked;

	public CheckView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CheckView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Index 0 of R.styleable.CheckView gives the title and index 1 the default checked state.
		// Both are read before recycle, which makes the array unusable.
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckView);
		defaultChecked = a.getBoolean(1, false);
		CharSequence title = a.getText(0);
        a.recycle();

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_setting_info, this, true);

		TextView titleTv = (TextView) findViewById(R.id.tv_setting_info);
		titleTv.setText(title);

		checkBox = (CheckBox) findViewById(R.id.cb_setting_info);

	}

	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		checkBox.setOnCheckedChangeListener(listener);
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

	public void setChecked(boolean checked) {
		checkBox.setChecked(checked);
	}
	public void setCheckBoxTag(int tag){
		checkBox.setTag(tag);
	}

	/**
	 * Returns the box to the XML default. If a listener is set and the state changes, the listener
	 * fires.
	 */
	public void resetChecked() {
		checkBox.setChecked(defaultChecked);
	}
}
