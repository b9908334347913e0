/*
 * Shows a paged grid of on-demand count entries for a single date, ten per page, built on
 * RefreshGridFragment. The date comes from the fragment arguments, and the first load starts as
 * soon as the view is created. loadData sends an OnDemandNumRequest for the current page; tapping
 * an item does nothing.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.OnDemandAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.OnDemandNumEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.OnDemandNumRequest;

/**
 * 点播数量列表
 * 
 */
public class OnDemandNumFragment extends RefreshGridFragment<OnDemandNumEntity> {

	private static final String tag = OnDemandNumFragment.class.getSimpleName();

	/**
	 * Replaced by the "date" argument in onViewCreated, before any request is sent.
	 */
	private String date = "";

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_video_space, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Requires arguments containing a "date" entry; if no arguments were set, getArguments
		// returns null and this line throws.
		date = getArguments().getString("date");
		initGridView(view, R.id.video_space_gv);
		// The grid must be set up first, since the load begins right after it.
		requestData(true);
	}

	@Override
	protected int getPageSize() {
		return 10;
	}

	@Override
	protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<OnDemandNumEntity>> listener) {
		// Returns null because the request is built and sent in loadData instead.
		return null;
	}

	@Override
	protected void loadData(BaseDataModel.RequestCallback callback) {
		super.loadData(callback);

		// getPageHelper supplies the paging state, so each call fetches the current page for the
		// stored date.
		OnDemandNumRequest request = new OnDemandNumRequest(tag, getPageHelper(), date);
		request.send(callback);
	}

	@Override
	protected ABaseAdapter<OnDemandNumEntity> createAdapter() {
		return new OnDemandAdapter(getActivity());
	}

	@Override
	protected void onItemClicked(AdapterView<?> adapterView, View view, int position, long id) {

	}

}
