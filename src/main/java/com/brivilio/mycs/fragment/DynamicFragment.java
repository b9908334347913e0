/*
 * Lists ConsultEntity rows in pages for one user id taken from the fragment arguments.
 * onViewCreated reads the id first and then calls initListView. The base class then drives paging
 * through onRequest, which sends a DynamicRequest built from the page helper and that id. Tapping
 * a row opens ConsultDetailActivity with the row's link and title picture and an is_college_news
 * flag.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.brivilio.mycs.http.request.DynamicRequest;

/**
 *
 * 明星教授-动态
 */

public class DynamicFragment extends RefreshListFragment<ConsultEntity> {
    public static final String TAG = DynamicFragment.class.getSimpleName();

    private ConsultAdapter adapter;
    /**
     * Starts empty. onRequest sends whatever value is held, so readArguments must run before the
     * first request.
     */
    private String checkUid = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_professors, container, false);
    }

    private void readArguments(View parent) {
        Bundle args = getArguments();
        // Requires an arguments Bundle on the fragment. If the "check_uid" key is missing, the id
        // stays "".
        checkUid = args.getString("check_uid", "");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is read before initListView, so it is in place for any request that list setup
        // starts.
        readArguments(view);
        initListView(view, R.id.professor_lv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ConsultEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // A new request is built on every call from the current page helper. The base class's
        // paging state sets which page is fetched.
        DynamicRequest request = new DynamicRequest(TAG, getPageHelper(), checkUid);
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<ConsultEntity> createAdapter() {
        // The adapter is kept in a field as well as returned to the base class.
        adapter = new ConsultAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition resolves the row through the list's own adapter, so list positions map
        // to entities without manual offset arithmetic.
        ConsultEntity entity = (ConsultEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ConsultDetailActivity.class);
        intent.putExtra("link_url", entity.getLinkUrl());
        intent.putExtra("title_picture", entity.getTitlePic());
        intent.putExtra("is_college_news", true);

        getActivity().startActivity(intent);
    }

}
