/*
 * Runs a pull-to-refresh list that loads pages of T; subclasses supply the request, page size,
 * adapter and item clicks. initViews wires the refresh callbacks, creates the adapter and starts
 * the first load. Each load both queues the request from createRequest on this fragment's Volley
 * queue and calls doLoad, and either path ends in onRequestSucceed or onRequestFailed. The
 * PageHelper is the shared page state: refresh resets it, it marks first-page results, and pull-up
 * asks it whether more pages remain. initViews must run after onViewCreated, because sendRequest
 * adds to the queue created there.
 */
package com.brivilio.mycs.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PageHelper;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.DialogFactory;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.lang.ref.WeakReference;

public abstract class BaseTaskSelsectFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener {

	public PullToRefreshListView listView;
	public Context context;

	private ABaseAdapter<T> adapter;
	private PageHelper pageHelper;
	private WeakReference<Context> activityRef = null;
	private RequestQueue requestQueue;

	protected abstract PostRequest createRequest(final BaseRequest.IResponseListener<DataList<T>> responseListener);

	protected abstract int getPageSize();

	protected abstract ABaseAdapter<T> createAdapter();

	protected abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		activityRef = new WeakReference<Context>(getActivity());
		if (activityRef.get() != null) {
			context = activityRef.get();
		} else {
			context = getActivity();
		}

		// One queue per view, created with this fragment's context and stopped in onDestroyView.
		requestQueue = Volley.newRequestQueue(context);
	}

	@Override
	public void onDestroyView() {
		if (requestQueue != null) {
			requestQueue.stop();
		}
		super.onDestroyView();
	}

	protected void initViews(View contentView, int listViewId) {
		pageHelper = new PageHelper(getPageSize());
		listView = (PullToRefreshListView) contentView.findViewById(listViewId);
		listView.setOnItemClickListener(this);
		listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
			}
		});
		// Pulling down reloads from the first page without the delayed spinner. Pulling up loads
		// the next page, unless PageHelper reports the last one; in that case the indicator is
		// closed and the list is marked as having no more data.
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				refresh(false);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (pageHelper.isLastPage()) {
					finishRefresh();
					listView.setNoMoreData();
				} else {
					// Two load paths. sendRequest queues only when createRequest returns a
					// request, and requestData calls doLoad, which does nothing unless overridden.
					sendRequest(false);
					requestData(false);
				}
			}
		});
		adapter = createAdapter();
		listView.setAdapter(adapter);

		// The first load passes true, so the refreshing indicator is switched on 100 ms later if
		// it is not already showing.
		sendRequest(true);
		requestData(true);
	}

	public void refresh(boolean firstLoad) {
		// Resetting the page state first makes the next result count as the first page, so
		// onRequestSucceed clears the old rows before adding new ones.
		pageHelper.reset();
		listView.resetNoMoreData();
		sendRequest(firstLoad);
		requestData(firstLoad);
	}


    public void requestData(boolean first) {

        if(first){
            // Runs 100 ms later on the thread that made the Handler; setRefreshing(true) is
            // skipped when listView.isRefreshing() is true.
            new Handler().postDelayed(new Runnable(){

                public void run() {
                    if(!listView.isRefreshing())
                        listView.setRefreshing(true);
                }
            }, 100);
        }

        doLoad(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                // Unchecked cast: the doLoad callback must deliver a DataList<T>, or a
                // ClassCastException is thrown here.
                DataList<T> mallEntities = (DataList<T>) data;
                handleData(mallEntities);
            }

            public void handleData(DataList<T> response) {
                onRequestSucceed(response);
            }

            @Override
            public void onFailure(String error) {
                MycsLog.debug("erro:"+error);
                onRequestFailed(error);
            }
        });
    }

	public void sendRequest(boolean first) {
		// A null request skips this path entirely, leaving loading to doLoad.
		PostRequest request = createRequest(new MyResponseListener());
		if (request != null) {

            if(first){
                new Handler().postDelayed(new Runnable(){

                    public void run() {
                        if(!listView.isRefreshing())
                            listView.setRefreshing(true);
                    }
                }, 100);
            }

            requestQueue.add(request);
		}
	}

	private ProgressDialog createProgressDialog() {
		ProgressDialog progressDialog = DialogFactory.createProgressDialog(getActivity());
		progressDialog.setMessage(getString(R.string.loading));
		progressDialog.setIndeterminate(true);
		return progressDialog;
	}

	protected RequestQueue getRequestQueue() {
		return null;
	}

	protected PageHelper getPageHelper() {
		return pageHelper;
	}

    /**
     * Empty by default: without an override no callback fires and requestData only shows the
     * spinner.
     */
    protected void doLoad(BaseDataModel.RequestCallback callback) {

    }

	private void stopRefreshing() {
		if (listView.isRefreshing()) {
			listView.setRefreshing(false);
		}
	}

	protected void onRequestSucceed(DataList<T> result) {
        MycsLog.debug("RequestSucceed()");

		try {
			// Only the first page sets the total count and clears the adapter. If getCount() is
			// not a number, parseInt throws, the total becomes 0 and the rows are still cleared
			// before the new list is added.
			if (pageHelper.isFirst()) {
				pageHelper.setTotalCount(Integer.parseInt(result.getCount()));
				adapter.clear();
			}
		} catch (Exception e) {
			MycsLog.e("parse json error:" + e.getMessage());
			pageHelper.setTotalCount(0);
			adapter.clear();
		}
		adapter.addAll(result.getList());
		finishRefresh();
        hideLoading();
		// The size of this page is recorded before addPage advances, and PageHelper uses both to
		// decide whether the list is marked as having no more data.
		pageHelper.setPageCount(result.getList().size());
		pageHelper.addPage();
		if (pageHelper.isLastPage()) {
			listView.setNoMoreData();
		}
	}

	/**
	 * PageHelper is not advanced on failure, so the next pull-up asks for the same page again.
	 */
	protected void onRequestFailed(String errMessage) {
		finishRefresh();
        hideLoading();
		showToast(errMessage, false);
	}

	protected void finishRefresh() {
		if (listView.isRefreshing()) {
			listView.onRefreshComplete();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		onListItemClick(parent, v, position, id);
	}

	private class MyResponseListener implements BaseRequest.IResponseListener<DataList<T>> {

		@Override
		public void onSucceed(DataList<T> result) {
			handleData(result);
		}

		public void handleData(DataList<T> result) {
			onRequestSucceed(result);
		}

		@Override
		public void onFailed(String errMessage) {
			onRequestFailed(errMessage);
		}
	}

	private class LoadNewDataListener implements BaseRequest.IResponseListener<DataList<T>> {

		@Override
		public void onSucceed(DataList<T> result) {
			handleData(result);
		}

		public void handleData(DataList<T> result) {

		}

		@Override
		public void onFailed(String errMessage) {
			showToast(errMessage, true);
		}
	}

	protected ABaseAdapter<T> getAdapter() {
		return adapter;
	}
}
