/*
 * Base for paged lists of employee expense items. It inflates the list layout, asks for ten items
 * per page, and on each page request sends an EmployeePaidRequest built from the page helper and
 * the filter that the subclass supplies. Subclasses also define sorting and what happens when the
 * page changes, and item clicks do nothing.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.EmployeePaidAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EmployeePaidItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.EmployeePaidRequest;

/**
 * 我的--员工费用明细fragment
 * 
 */
public abstract class BaseEmployeePaidFrament extends RefreshListFragment<EmployeePaidItemEntity> {

	private static final String logTag = BaseEmployeePaidFrament.class.getSimpleName();
	/**
	 * Sort field names for subclasses to use when sorting the list by time or by amount.
	 */
	protected final String timeSortKey = "updateTime";
	protected final String amountSortKey = "totalApply";

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_employee_paid, container, false);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds the inherited list handling to the employee_lv view of the inflated layout.
		initListView(view, R.id.employee_lv);
		
	}
	
	@Override
	protected int getPageSize() {
		return 10;
	}
	

	@Override
	protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<EmployeePaidItemEntity>> loadingListener) {
		return null;
	}
	
	@Override
	protected void onRequest(BaseDataModel.RequestCallback callback) {
		// The parent's onRequest runs first, then the request goes out with the same callback, so
		// its result reaches the list through that callback.
		super.onRequest(callback);
		// The filter is read from the subclass on every request, so a changed filter takes effect
		// on the next page load or refresh.
		EmployeePaidRequest request = new EmployeePaidRequest(logTag,getPageHelper(), getRequestFilter());
		request.send(callback);
	}

	/**
	 * Called once per request, so subclasses should return the filter that matches the current
	 * state of their controls.
	 */
	protected abstract EmployeePaidRequest.RequestFilter getRequestFilter();
	protected abstract void applySort();

	@Override
	protected ABaseAdapter<EmployeePaidItemEntity> createAdapter() {
		return new EmployeePaidAdapter(getActivity());
	}

	protected abstract void onPageChanged();
	
	@Override
	protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
		
	}

}
