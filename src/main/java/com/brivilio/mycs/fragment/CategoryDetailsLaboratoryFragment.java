/*
 * Shows a paged, refreshable list of laboratories and opens a laboratory's home page when a row is
 * tapped. The base list class drives paging and refresh. This subclass contributes the layout, the
 * list id, a LaboratoryAdapter and the request. onRequest sends a CategroyLaboratoryRequest with
 * the page helper, and the response is delivered to the callback the base class supplies.
 * createRequest yields null, so loading goes through onRequest.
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
import com.brivilio.mycs.activity.HomePageLaboratoryActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.LaboratoryAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.LaboratoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyLaboratoryRequest;

public class CategoryDetailsLaboratoryFragment extends RefreshListFragment<LaboratoryEntity> {

    private static final  String TAG = CategoryDetailsLaboratoryFragment.class.getSimpleName();
    /**
     * Raw ABaseAdapter type; it holds the LaboratoryAdapter returned to the base class.
     */
    private ABaseAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_details_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the list with id listView after the base view setup in super.onViewCreated.
        initListView(view, R.id.listView);
    }

    @Override
    protected int getPageSize() {
        // Ten rows per page.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<LaboratoryEntity>> responseListener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback requestCallback) {
        super.onRequest(requestCallback);

        // Paging state comes from getPageHelper, so each call asks for whichever page the helper
        // currently points at.
        new CategroyLaboratoryRequest(TAG, getPageHelper()).send(requestCallback);

    }

    @Override
    protected ABaseAdapter<LaboratoryEntity> createAdapter() {
        adapter = new LaboratoryAdapter(getActivity());
        return adapter ;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row's LaboratoryEntity uid is passed as "check_uid", the same extra key the
        // hospital list uses for its home page.
        LaboratoryEntity item = (LaboratoryEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), HomePageLaboratoryActivity.class);
        intent.putExtra("check_uid", item.getUid());
        startActivity(intent);
    }

}
