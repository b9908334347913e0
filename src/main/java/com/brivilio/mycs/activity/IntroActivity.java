/*
 * Shows a static intro layout whose top bar's left button closes the screen, then applies
 * UIUtils.setupWindow.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.util.UIUtils;
import com.brivilio.mycs.widget.TopNavigationBar;

public class IntroActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_intro);
		initTopBar();

	}

	private void initTopBar() {
		TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		topNavigationBar.setLeftBtnOnClickedListener(new TopNavigationBar.OnLeftBtnClickedListener() {
			@Override
			public void onLeftBtnClicked() {

				finish();
			}
		});
		// Window setup runs after setContentView, once the layout and top bar exist.
		UIUtils.setupWindow(this);
	}
}
