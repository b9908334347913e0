/*
 * Shows the direct inform layout with a top navigation bar; the activity registers itself for the
 * bar's left and right buttons, and the left button finishes it.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.widget.TopNavigationBar;

public class DirectInformActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener {

	private TopNavigationBar navigationBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_direct_inform);
		initViews();
	}

	private void initViews() {

		navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		// The activity implements both listener interfaces, so it is passed for each button.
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
