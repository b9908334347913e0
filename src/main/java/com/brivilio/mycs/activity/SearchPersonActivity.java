/*
 * Lets the user search department staff by text in a plain ListView and return the chosen people
 * to the caller. Each search sends a staff request and replaces the whole list with the result;
 * there is no paging. The right navigation button returns the adapter's selected ids, parent ids,
 * names and user names with RESULT_OK.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.SelectPersonAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PersonEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.SearchDepartmentStaffRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 选择接收人界面
 */
public class SearchPersonActivity extends BaseActivity implements
		TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

	private static final String TAG = SearchPersonActivity.class
			.getSimpleName();

	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;

	private RequestQueue queue;
	private SelectPersonAdapter personAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_person);
		queue = Volley.newRequestQueue(this);

		TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navigationBar.setTitle(getString(R.string.select_receive_person));
		navigationBar.setLeftBtnOnClickedListener(this);
		navigationBar.setRightBtnOnClickedListener(this);

		ListView lv = (ListView) findViewById(R.id.search_result_lv);
		personAdapter = new SelectPersonAdapter(this);
		lv.setAdapter(personAdapter);
		// Declared final so the click listener below can read it.
		final EditText searchEdit = (EditText) findViewById(R.id.search_content_edt);
		findViewById(R.id.search_imbtn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Whitespace-only input trims to empty and is silently ignored, with no
						// toast.
						String text = searchEdit.getText().toString().trim();
						if (!TextUtils.isEmpty(text)) {
							search(text);
						}
					}
				});
	}

	@Override
	protected void onStop() {
		super.onStop();
		queue.cancelAll(TAG);
	}

	/**
	 * Here the queue is stopped before super.onDestroy runs; onStop has already cancelled requests
	 * tagged TAG.
	 */
	@Override
	protected void onDestroy() {
		queue.stop();
		super.onDestroy();
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	/**
	 * An empty selection keeps the screen open with a toast; otherwise four extras, ids,
	 * parent_ids, names and userNames, are returned.
	 */
	@Override
	public void onRightBtnClicked() {
		String selectedIds = personAdapter.getSelectedIds();
		if (TextUtils.isEmpty(selectedIds)) {
			showToast(R.string.notice_please_select_person, false);
		} else {
			String selectedNames = personAdapter.getSelectedNames();
			String selectedUserNames = personAdapter.getSelectedUserNames();
			String parentIds = personAdapter.getSelectedParentIds();

			Intent intent = new Intent();
			intent.putExtra("ids", selectedIds);
			intent.putExtra("parent_ids", parentIds);
			intent.putExtra("names", selectedNames);
			intent.putExtra("userNames", selectedUserNames);

			setResult(RESULT_OK, intent);
			finish();
		}
	}

	private void search(String text) {
		searchStaff(text);
	}

	/**
	 * The loading dialog covers the request. On success it closes and the adapter is cleared and
	 * refilled with the full returned list.
	 */
	private void searchStaff(String text) {
		showLoadingDialog();
		new SearchDepartmentStaffRequest(TAG, text)
				.send(new BaseDataModel.RequestCallback() {

					@Override
					public void onSuccess(Object data) {
						// The interface method casts the untyped result and delegates to the typed
						// overload.
						onSuccess((DataList<PersonEntity>) data);
					}

					public void onSuccess(DataList<PersonEntity> data) {
						dismissLoadingDialog();
						personAdapter.clearData();
						personAdapter.addData(data.getList());
					}

					@Override
					public void onFailure(String errorMsg) {
						dismissLoadingDialog();
						showToast(errorMsg, true);
					}
				});
	}

}
