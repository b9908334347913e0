/*
 * Lists enterprises in a paged pull-to-refresh list, 10 per page, and opens an enterprise home
 * page when a row is tapped. Loading goes through onRequest, which sends a
 * CategroyEnterpriseRequest built from only the tag and the shared page helper; createRequest
 * returns null. The rows are drawn by an EnterpriseAdapter.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.HomePageEnterPriceActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.EnterpriseAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EnterpriseEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyEnterpriseRequest;

public class CategoryDetailsEnterpriseFragment extends RefreshListFragment<EnterpriseEntity> {

    private static final String TAG = CategoryDetailsEnterpriseFragment.class.getSimpleName();

    private ABaseAdapter enterpriseAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_details_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list is set up in onViewCreated, after the layout inflated in onCreateView provides
        // R.id.listView.
        initListView(view, R.id.listView);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<EnterpriseEntity>> responseListener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // The base onRequest runs first. The request then takes its page from the page helper, so
        // pull-up loads the next page and refresh starts again from the first.
        super.onRequest(callback);
        CategroyEnterpriseRequest categroyEnterpriseRequest = new CategroyEnterpriseRequest(TAG, getPageHelper());
        categroyEnterpriseRequest.send(callback);
    }

    @Override
    protected ABaseAdapter<EnterpriseEntity> createAdapter() {
        // A new adapter is created each time this is called, and it is also kept in
        // enterpriseAdapter.
        enterpriseAdapter = new EnterpriseAdapter(getActivity());

        return enterpriseAdapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The entity is read through the parent rather than the adapter, so positions shifted by
        // list headers still resolve correctly.
        EnterpriseEntity enterpriseEntity = (EnterpriseEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), HomePageEnterPriceActivity.class);
        // Only the enterprise uid is passed on, under the key "check_uid".
        intent.putExtra("check_uid", enterpriseEntity.getUid());
        startActivity(intent);
    }

}
