/*
 * Shows a paged list of consultation entries for one fixed category and opens a detail screen when
 * one is tapped. Loading does not go through createRequest, which returns null; instead onRequest
 * sends a ConsultRequest with the page helper, the category and the "technology" label, and
 * results go to the callback the base class supplies.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.ConsultDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.ConsultAdapter;
import com.brivilio.mycs.entity.ConsultEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.ConsultRequest;

public class TechnologyFragment extends RefreshListFragment<ConsultEntity> {

    private static final String TAG = TechnologyFragment.class.getSimpleName();
    /**
     * Every request uses this fixed category id; nothing in this class changes it.
     */
    private String categoryId = "47";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consult_common, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(view, R.id.consult_lv);
    }

    @Override
    protected int getPageSize() {
        // Pages of 10 entries, read by the base class's page helper.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ConsultEntity>> listener) {
        // Returns null because onRequest sends the request itself.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // The base handling runs first, and then the request carries the current page state from
        // getPageHelper().
        super.onRequest(callback);
        new ConsultRequest(TAG, getPageHelper(), categoryId, "technology").send(callback);
    }

    @Override
    protected ABaseAdapter<ConsultEntity> createAdapter() {
        return new ConsultAdapter(getActivity());
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition resolves the item through the list's own adapter, so header rows are
        // accounted for.
        ConsultEntity item = (ConsultEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ConsultDetailActivity.class);
        // The detail screen receives only the link URL and the title picture, under these two
        // keys.
        intent.putExtra("link_url", item.getLinkUrl());
        intent.putExtra("title_picture", item.getTitlePic());
        getActivity().startActivity(intent);
    }
}
