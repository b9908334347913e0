/*
 * Shows a paged, refreshable list of hospitals and opens a hospital's home page when a row is
 * tapped. The base list class drives loading. This subclass supplies the layout, the list view id,
 * the adapter and the request. In onRequest it sends a CategroyHospitalRequest built from the
 * shared page helper, and the result goes to the callback the base class passes in. createRequest
 * yields null here, so requests go through onRequest instead.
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
import com.brivilio.mycs.activity.HomePageHospitalActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.HospitalCategroyAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.HospitalEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyHospitalRequest;

public class CategoryDetailsHospitalFragment extends RefreshListFragment<HospitalEntity> {

    private static final String TAG = CategoryDetailsHospitalFragment.class.getSimpleName();
    private HospitalCategroyAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_details_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated. The layout fragment_category_details_list must contain a
        // view with id listView for the binding to find.
        initListView(view, R.id.listView);
    }

    @Override
    protected int getPageSize() {
        // Ten rows per page, reported to the base list class.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<HospitalEntity>> responseListener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {
        // The base implementation runs first. The request then carries the current paging state
        // from getPageHelper, and its response arrives in requestCallback.
        super.onRequest(requestCallback);

        new CategroyHospitalRequest(TAG, getPageHelper()).send(requestCallback);

    }

    @Override
    protected ABaseAdapter<HospitalEntity> createAdapter() {
        // Keeps a typed reference to the same adapter instance it hands to the base class.
        adapter = new HospitalCategroyAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row's HospitalEntity supplies the uid, which HomePageHospitalActivity receives as
        // the "check_uid" extra.
        HospitalEntity item = (HospitalEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), HomePageHospitalActivity.class);
        intent.putExtra("check_uid", item.getUid());
        startActivity(intent);
    }

}
