/*
 * Lists departments in a paged pull-to-refresh list, 10 per page, and opens a department home page
 * when a row is tapped. Loading goes through onRequest, which sends a CategroyDepartRequest built
 * from only the tag and the shared page helper; createRequest returns null. The rows are drawn by
 * a DepartCategroyAdapter.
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
import com.brivilio.mycs.activity.HomePageDepartActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.DepartCategroyAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DepartEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyDepartRequest;

public class CategoryDetailsDepartFragment extends RefreshListFragment<DepartEntity> {

    private static final String TAG = CategoryDetailsDepartFragment.class.getSimpleName();

    private ABaseAdapter departAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_details_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(view, R.id.listView);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<DepartEntity>> responseListener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // The base onRequest runs first. The request then takes its page from the page helper that
        // the base class advances.
        super.onRequest(callback);
        CategroyDepartRequest categroyDepartRequest = new CategroyDepartRequest(TAG, getPageHelper());
        categroyDepartRequest.send(callback);
    }

    @Override
    protected ABaseAdapter<DepartEntity> createAdapter() {
        // A new adapter is created each time this is called, and it is also kept in departAdapter.
        departAdapter = new DepartCategroyAdapter(getActivity());

        return departAdapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entity is read through the parent rather than the adapter, so positions shifted by
        // list headers still resolve correctly.
        DepartEntity departEntity = (DepartEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), HomePageDepartActivity.class);
        // Only the department uid is passed on, under the key "check_uid".
        intent.putExtra("check_uid", departEntity.getUid());
        startActivity(intent);
    }
}
