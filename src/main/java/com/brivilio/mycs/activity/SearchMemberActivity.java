/*
 * Lets the user search members by text, showing paged results in the refreshable list that
 * RefreshListActivity manages. The search button leads to the base class refresh, and sendRequest
 * supplies the member query with the shared page helper. The right navigation button returns the
 * adapter's selected ids, names and parent ids with RESULT_OK.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SelectMemberAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchMemberRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * 选择接收人界面
 */
public class SearchMemberActivity extends
		RefreshListActivity<MemberEntity> implements TopNavigationBar.OnLeftBtnClickedListener,
		TopNavigationBar.OnRightBtnClickedListener {


	private static final String TAG = SearchMemberActivity.class
			.getSimpleName();


	private RequestQueue queue;
	private SelectMemberAdapter adapter;
	private EditText searchEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_member);
		replaceData = true;
		queue = Volley.newRequestQueue(this);

		TopNavigationBar navigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navigationBar.setTitle(getString(R.string.select_receive_member));
		navigationBar.setLeftBtnOnClickedListener(this);
		navigationBar.setRightBtnOnClickedListener(this);

		adapter = new SelectMemberAdapter(this);
		searchEdit = (EditText) findViewById(R.id.search_content_edt);
		initRefreshView(R.id.search_result_lv);
		findViewById(R.id.search_imbtn).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Blank input gets a toast; a non-blank query goes through the base class
						// refresh(true), not the local search method.
						String text = searchEdit.getText().toString().trim();
						if (TextUtils.isEmpty(text)) {
							showToast(R.string.notice_search_key_is_null, false);
						} else {
							refresh(true);
						}
					}
				});
	}

	/**
	 * Ten results per page for the base list's paging.
	 */
	@Override
	protected int getPageSize() {
		return 10;
	}

	@Override
	protected PostRequest createRequest(
			BaseRequest.IResponseListener<DataList<MemberEntity>> listener) {
		return null;
	}

	/**
	 * Sends the raw, untrimmed field text as it reads at send time, together with the shared page
	 * helper; results go to the callback the base class supplies.
	 */
	@Override
	protected void sendRequest(BaseDataModel.RequestCallback callback) {
		super.sendRequest(callback);
		new SearchMemberRequest(TAG, searchEdit.getText().toString(),
				getPageHelper()).send(callback);
	}

	@Override
	protected ABaseAdapter<MemberEntity> createAdapter() {
		return adapter;
	}

	@Override
	protected void handleItemClick(AdapterView<?> parent, View view,
			int position, long id) {
	}

	/**
	 * Starts a fresh query from the first page: it resets the page helper, then replaces the
	 * adapter's data with the returned list on success. On failure the dialog is closed and the
	 * error is shown.
	 */
	private void search(String text) {
		showLoadingDialog();
		getPageHelper().reset();
		new SearchMemberRequest(TAG, text, getPageHelper())
				.send(new BaseDataModel.RequestCallback() {

					@Override
					public void onSuccess(Object data) {
						// The interface method casts the untyped result and hands it to the typed
						// overload below.
						onSuccess((DataList<MemberEntity>) data);
					}

					public void onSuccess(DataList<MemberEntity> data) {
						dismissLoadingDialog();
						adapter.clearData();
						adapter.addData(data.getList());
					}

					@Override
					public void onFailure(String errorMsg) {
						dismissLoadingDialog();
						showToast(errorMsg, true);
					}
				});
	}

	/**
	 * Requests tagged TAG on this queue are cancelled when the screen stops; onDestroy later stops
	 * the queue itself.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		queue.cancelAll(TAG);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		queue.stop();
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	/**
	 * With nothing selected the screen stays open and shows a toast; otherwise ids, names and
	 * parent ids go back as extras and the screen closes.
	 */
	@Override
	public void onRightBtnClicked() {
		String selectedIds = adapter.getSelectedIds();
		if (TextUtils.isEmpty(selectedIds)) {
			showToast(R.string.notice_please_select_member, false);
		} else {
			String selectedNames = adapter.getSelectedNames();
			String parentIds = adapter.getSelectedParentIds();

			Intent intent = new Intent();
			intent.putExtra("ids", selectedIds);
			intent.putExtra("names", selectedNames);
			intent.putExtra("parent_ids", parentIds);
			setResult(RESULT_OK, intent);
			finish();
		}
	}
}
