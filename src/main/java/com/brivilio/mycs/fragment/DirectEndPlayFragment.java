/*
 * Fills a pull-to-refresh list with ten locally built DirectPlayEntity rows instead of server
 * data. After the base class finishes its own view setup, initView finds the list, attaches a
 * DirectPlayerAdapter and hands it the generated rows. The RefreshListFragment paging hooks are
 * overridden with a page size of ten and an onRequest that defers to the base class. Tapping a row
 * opens ConsultDetailActivity.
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
import com.brivilio.mycs.adapter.DirectPlayerAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DirectPlayEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 直播详情-已结束
 */

public class DirectEndPlayFragment extends RefreshListFragment<DirectPlayEntity> {
    private static final String TAG = DirectEndPlayFragment.class.getSimpleName();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the shared consult layout without attaching it to the container. The layout
        // must contain consult_lv for initView to find the list.
        return inflater.inflate(R.layout.fragment_consult_common, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a recreated view gets a new adapter and a new set of
        // rows.
        initView(view);

    }

    private void initView(View parent) {
        // The cast assumes consult_lv is a PullToRefreshListView. Any other view type throws
        // ClassCastException.
        PullToRefreshListView listView = (PullToRefreshListView) parent.findViewById(R.id.consult_lv);
        DirectPlayerAdapter adapter = new DirectPlayerAdapter(getActivity());
        listView.setAdapter(adapter);
        // Rows are handed over only after the adapter is attached to the list. The rows come from
        // createTestData, so every view creation shows the same ten entries.
        adapter.setItems(createTestData());
    }

    /**
     * Each pass of the loop builds a new entity with the same field values. The result is ten
     * separate but equal objects, and the list length comes only from the loop bound of ten.
     */
    private List<DirectPlayEntity> createTestData() {
        List<DirectPlayEntity> data = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            DirectPlayEntity entity = new DirectPlayEntity();
            entity.setImageUrl("https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1461052280&di=9178b546fda64e9a69ecaeff650f5ff6&src=http://pic.58pic.com/58pic/12/13/74/77q58PIC28x.jpg");
            entity.setNumber("1005");
            entity.setSpeaker("张三");
            entity.setState("未直播");
            entity.setTime("2016-10-22");
            entity.setTitle("血液化疗的临床应用");
            data.add(entity);
        }
        return data;
    }

    @Override
    protected int getPageSize() {
        // Ten rows per page, the same count that createTestData produces.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<DirectPlayEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // Passes straight to the base class. This class sends no request of its own.
        super.onRequest(callback);
    }

    @Override
    protected ABaseAdapter<DirectPlayEntity> createAdapter() {
        new ConsultAdapter(getActivity());
        return null;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        DirectPlayEntity entity = (DirectPlayEntity) parent.getItemAtPosition(position);
        // The intent carries no extras, so the detail screen receives nothing about which row was
        // tapped.
        Intent intent = new Intent(getActivity(), ConsultDetailActivity.class);
        getActivity().startActivity(intent);
    }

}
