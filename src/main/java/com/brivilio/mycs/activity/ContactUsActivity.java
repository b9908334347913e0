/*
 * Shows the contact screen from a fixed layout; its only behaviour is the top bar's left button,
 * which finishes the activity.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 联系我们 (PageSwitch.openContactUs).
 */
public class ContactUsActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the bar is looked up, or findViewById returns null.
		setContentView(R.layout.activity_contact_us);
		((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setOnLeftBtnClickedListener(this);
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}
}
