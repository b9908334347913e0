/*
 * Shows an intro editing layout with a top navigation bar and an intro text field; the activity
 * registers itself for the bar's left and right buttons, and the left button finishes it.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.widget.TopNavigationBar;

public class DirectIntroActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener {

	private TopNavigationBar navigationBar;
	private EditText introEditText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direct_intro);
		initViews();
	}

	private void initViews() {

		navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		introEditText = (EditText) findViewById(R.id.et_intro);
		// The listeners are attached after both views are found, and the activity serves as both
		// because it implements both interfaces.
		navigationBar.setLeftBtnOnClickedListener(this);
		navigationBar.setRightBtnOnClickedListener(this);

	}


	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	public void onRightBtnClicked() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
