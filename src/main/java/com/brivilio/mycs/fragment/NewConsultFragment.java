/*
 * Shows a paged, pull-to-refresh list of consult news items for one fixed category, ten per page,
 * built on RefreshListFragment. Data is fetched in onRequest with a ConsultRequest rather than
 * through createRequest. Tapping an item opens ConsultDetailActivity with that item's link and
 * title picture.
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
import com.brivilio.mycs.http.request.ConsultRequest;

/**
 * 最新资讯界面
 * 
 */
public class NewConsultFragment extends RefreshListFragment<ConsultEntity> {

    private static final String tag = NewConsultFragment.class.getSimpleName();

    /**
     * Fixed category id, sent with every request together with the "news" type string.
     */
    private String categoryId = "46";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consult_common, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    	super.onViewCreated(view, savedInstanceState);
        initListView(view, R.id.consult_lv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<ConsultEntity>> listener) {
        // Returns null because the request is built and sent in onRequest instead.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);

        // getPageHelper supplies the paging state, so each call asks for the page the base class
        // is currently on.
        ConsultRequest request = new ConsultRequest(tag, getPageHelper(), categoryId, "news");
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<ConsultEntity> createAdapter() {
        return new ConsultAdapter(getActivity());
    }

    /**
     * 点击查看资讯详情
     */
    @Override
    protected void onListItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // The adapter returns ConsultEntity items from ConsultAdapter, which makes this cast hold.
        ConsultEntity consult = (ConsultEntity) adapter.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ConsultDetailActivity.class);
        // The item's link and title picture travel as string extras under these two keys.
        intent.putExtra("link_url", consult.getLinkUrl());
        intent.putExtra("title_picture", consult.getTitlePic());
        getActivity().startActivity(intent);
    }

}
