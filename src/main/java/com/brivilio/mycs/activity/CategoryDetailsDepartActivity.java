/*
 * Lists departments titled "科室" in a paged, refreshable list built on RefreshListActivity, ten
 * rows per page. Loading goes through the sendRequest override, which sends a
 * CategroyDepartRequest built from the base page helper with the base callback; createRequest
 * returns null. Tapping a row opens HomePageDepartActivity with that department's uid as
 * "check_uid".
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.DepartAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyDepartRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CategoryDetailsDepartActivity extends
		RefreshListActivity<DepartEntity> implements TopNavigationBar.OnLeftBtnClickedListener {
	private static final String logTag = CategoryDetailsDepartActivity.class
			.getSimpleName();
	private TopNavigationBar navBar;
	private ABaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before setupViews looks up the navigation bar and the list.
		setContentView(R.layout.activity_category_details_list);
		setupViews();
	}

	private void setupViews() {
		navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navBar.setTitle("科室");
		navBar.setOnLeftBtnClickedListener(this);
		// Hands the list view's id to the base class, which sets up refreshing and paging on it.
		initRefreshView(R.id.listView);
	}

	@Override
	protected int getPageSize() {
		// Rows per page reported to RefreshListActivity.
		return 10;
	}

	@Override
	protected PostRequest createRequest(
			BaseRequest.IResponseListener<DataList<DepartEntity>> listener) {
		return null;
	}

	@Override
	protected void sendRequest(BaseDataModel.RequestCallback callback) {
		// The base sendRequest runs first, then the department request is sent with the same
		// callback, so the base handles the response.
		super.sendRequest(callback);
		CategroyDepartRequest request = new CategroyDepartRequest(logTag,
				getPageHelper());
		request.send(callback);
	}

	@Override
	protected ABaseAdapter<DepartEntity> createAdapter() {
		// The adapter is kept in a field and also returned to the base class.
		adapter = new DepartAdapter(context);
		return adapter;
	}

	@Override
	protected void handleItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The row comes from the parent AdapterView rather than the adapter field; its uid becomes
		// the "check_uid" extra.
		DepartEntity entity = (DepartEntity) parent
				.getItemAtPosition(position);
		Intent intent = new Intent(context,
				HomePageDepartActivity.class);
		intent.putExtra("check_uid", entity.getUid());
		startActivity(intent);
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
