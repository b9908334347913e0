/*
 * Pages through one month's expense bills, ten at a time, with RefreshListActivity handling the
 * loading. The month comes from the date extra and is sent with each page request, and BillAdapter
 * shows the rows.
 */
package com.brivilio.mycs.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.RefreshListActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.BillAdapter;
import com.brivilio.mycs.entity.BillEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.ExpenseListRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

/**
 * Paged list of the spending entries for the "date" intent extra (the month).
 */
public class ExpenseDetailActivity extends RefreshListActivity<BillEntity> implements TopNavigationBar.OnLeftBtnClickedListener {

	private static final String TAG = ExpenseDetailActivity.class.getSimpleName();
	private String date = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistics_bill_list);
		((TopNavigationBar) findViewById(R.id.top_navigation_bar)).setLeftBtnOnClickedListener(this);
		// If the extra is missing, date changes from its empty default to null, and null is then
		// sent with every page.
		date = getIntent().getStringExtra("date");
		// Called after setContentView, because the list is found in the inflated layout.
		initRefreshView(R.id.statistics_bill_lv);
	}

	@Override
	public void onLeftBtnClicked() {
		finish();
	}

	/**
	 * Bill rows have no tap action.
	 */
	@Override
	protected void handleItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

	@Override
	protected int getPageSize() {
		// The page size the base class uses: ten entries per request.
		return 10;
	}

	@Override
	protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<BillEntity>> listener) {
		// Returns null because sendRequest issues ExpenseListRequest directly.
		return null;
	}

	@Override
	protected void sendRequest(BaseDataModel.RequestCallback callback) {
		// The parent's sendRequest runs first, then the request for the current page and date.
		super.sendRequest(callback);
		new ExpenseListRequest(TAG, getPageHelper(), date).send(callback);
	}

	@Override
	protected ABaseAdapter<BillEntity> createAdapter() {
		// Supplies the list adapter.
		return new BillAdapter(this);
	}
}
