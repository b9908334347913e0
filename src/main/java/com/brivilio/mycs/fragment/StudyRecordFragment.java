/*
 * Lists a member's study records in a paged pull-to-refresh list, ten per page, built on
 * RefreshListFragment. The audit status from the arguments decides whether the list is set up at
 * all; otherwise only a white background and a no-records label are shown. Requests go through
 * onRequest, which sends a StudyRecordRequest with the page helper and member id, and handleData
 * falls back to the empty state when the total count is zero.
 */
package com.brivilio.mycs.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.StudyRecordAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.StudyRecordEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.StudyRecordRequest;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

public class StudyRecordFragment extends RefreshListFragment<StudyRecordEntity> {

	private View listView2;
	private String auditStatus;
	private String memberId;
	private TextView noStudyLabel;
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// The fragment must be created with an arguments bundle holding "audit"; a missing value
		// makes the check in onViewCreated throw.
		auditStatus = getArguments().getString("audit");
		memberId = getArguments().getString("memberId");

		rootView = inflater.inflate(R.layout.fragment_study_record, container,
				false);

		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		noStudyLabel = (TextView) view.findViewById(R.id.noStudyLabel);

		// Only an audit value equal to "1" or ending in "3" sets up the list; for anything else
		// listView2 is the plain view, hidden by showEmptyState.
		if (auditStatus.equals("1") || auditStatus.endsWith("3")) {
			
			initListView(view, R.id.listView);
			PullToRefreshListView list = (PullToRefreshListView) view
					.findViewById(R.id.listView);

			View header = LayoutInflater.from(getActivity()).inflate(
					R.layout.item_study_record_header, null, false);
			ListView refreshableView = list.getRefreshableView();
			// The header becomes the inner ListView's first row, ahead of the adapter's records.
			refreshableView.addHeaderView(header);
			listView2 = list;
		} else {
			listView2 = view.findViewById(R.id.listView);
			showEmptyState();
		}

	}

	private void showEmptyState() {

		rootView.setBackgroundColor(Color.WHITE);
		listView2.setVisibility(View.GONE);
		noStudyLabel.setVisibility(View.VISIBLE);

	}

	@Override
	protected void onListItemClick(AdapterView<?> av, View v, int position,
			long id) {
	}

	@Override
	protected void handleData(DataList<StudyRecordEntity> datalist) {
		super.handleData(datalist);
		// Checked after the base class has handled the page, using its total count.
		if (getPageHelper().getTotalCount() == 0)
			showEmptyState();

	}

	@Override
	protected int getPageSize() {
		return 10;
	}

	@Override
	protected PostRequest createRequest(
			BaseRequest.IResponseListener<DataList<StudyRecordEntity>> listener) {
		return null;
	}

	@Override
	protected void onRequest(BaseDataModel.RequestCallback callback) {
		super.onRequest(callback);
		final String memberId = this.memberId;
		new StudyRecordRequest("StudyRecordFragment", getPageHelper(), memberId).send(callback);
	}

	@Override
	protected ABaseAdapter<StudyRecordEntity> createAdapter() {
		return new StudyRecordAdapter(getActivity());
	}

}
