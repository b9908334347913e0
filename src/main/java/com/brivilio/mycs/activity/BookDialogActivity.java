package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;

/**
 * The licence certificate About Us links to, shown full screen; a tap anywhere closes it.
 */
public class BookDialogActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_dialog);
		findViewById(R.id.book_dialog_root).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
