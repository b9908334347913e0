/*
 * Lists enterprises titled "企业" in a paged, refreshable list on RefreshListActivity, ten rows per
 * page. The base class calls sendRequest, which sends a CategroyEnterpriseRequest built from
 * getPageHelper() with the base callback; createRequest returns null. Choosing a row opens
 * HomePageEnterPriceActivity with that enterprise's uid under "check_uid".
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.EnterpriseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EnterpriseEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyEnterpriseRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CategoryDetailsEnterpriseActivity extends
		RefreshListActivity<EnterpriseEntity> implements TopNavigationBar.OnLeftBtnClickedListener {
	private static final String logTag = CategoryDetailsEnterpriseActivity.class
			.getSimpleName();
	private TopNavigationBar navBar;
	private ABaseAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setupViews runs after the layout is set because it looks up the bar and the list in it.
		setContentView(R.layout.activity_category_details_list);
		setupViews();
	}

	private void setupViews() {
		navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
		navBar.setTitle("企业");
		navBar.setOnLeftBtnClickedListener(this);
		// Passes the list id to the base class, which attaches refresh and paging to that view.
		initRefreshView(R.id.listView);
	}

	@Override
	protected int getPageSize() {
		// Tells RefreshListActivity how many rows to request per page.
		return 10;
	}

	@Override
	protected PostRequest createRequest(
			BaseRequest.IResponseListener<DataList<EnterpriseEntity>> listener) {
		return null;
	}

	@Override
	protected void sendRequest(BaseDataModel.RequestCallback callback) {
		// Calls the base class before sending, and sends with the same callback the base passed
		// in, so results flow back to it.
		super.sendRequest(callback);
		CategroyEnterpriseRequest request = new CategroyEnterpriseRequest(logTag,
				getPageHelper());
		request.send(callback);
	}

	@Override
	protected ABaseAdapter<EnterpriseEntity> createAdapter() {
		// Stored in a field as well as returned to the base class.
		adapter = new EnterpriseAdapter(context);
		return adapter;
	}

	@Override
	protected void handleItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The entity comes from the clicked position in the parent view, and its uid is passed on
		// as "check_uid".
		EnterpriseEntity entity = (EnterpriseEntity) parent
				.getItemAtPosition(position);
		Intent intent = new Intent(context,
				HomePageEnterPriceActivity.class);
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
