/*
 * Shows a pull-to-refresh list of paid live sessions, ten per page, filtered by a status string
 * that each subclass supplies. The RefreshListFragment base drives paging and calls onRequest,
 * which sends a PayLiveListRequest carrying the class tag, the page helper and getLiveStatus().
 * Rows are drawn by the PayLiveListAdapter from createAdapter, so subclasses only give the status
 * and the click action.
 */
package com.brivilio.mycs.fragment.paylive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.paylive.PayLiveListAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.PayLiveEntity;
import com.brivilio.mycs.fragment.RefreshListFragment;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.PayLiveListRequest;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

public abstract class BasePayLiveListFragment extends RefreshListFragment<PayLiveEntity> {
    /**
     * Simple class name, used as the request tag.
     */
    private static final String tag = BasePayLiveListFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consult_common, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(view, R.id.consult_lv);

        // The same id given to initListView is looked up again so the no-data text can be set on
        // the inner ListView that PullToRefreshListView wraps; it appears whenever the adapter has
        // no rows.
        PullToRefreshListView pullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.consult_lv);
        pullToRefreshListView.getRefreshableView().setEmptyView(view.findViewById(R.id.tv_no_data));
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<PayLiveEntity>> response) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // A new request is built on every call, reading getPageHelper() and getLiveStatus() at
        // that moment.
        PayLiveListRequest payLiveListRequest = new PayLiveListRequest(tag, getPageHelper(), getLiveStatus());
        payLiveListRequest.send(callback);
    }

    @Override
    protected ABaseAdapter<PayLiveEntity> createAdapter() {
        return new PayLiveListAdapter(getActivity());
    }

    /**
     * Status string sent with every list request; each subclass returns a fixed value.
     */
    protected abstract String getLiveStatus();
}
