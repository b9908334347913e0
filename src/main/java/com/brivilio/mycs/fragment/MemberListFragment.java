/*
 * Lists managed members in a paged pull-to-refresh list and opens a member's info screen on tap.
 * createRequest builds each page request from the inherited page helper and the "action" string in
 * the fragment arguments, so the caller's arguments decide which member set is shown.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.MemberInfoActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MemberManagerAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MemberManagerEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.MemberManagerRequest;

public class MemberListFragment extends RefreshListFragment<MemberManagerEntity> {
    private static final String TAG = MemberListFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_manager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initListView(view, R.id.listView);
    }

    @Override
    protected int getPageSize() {
        // Ten members per page go to the inherited paging logic.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<MemberManagerEntity>> listener) {
        Bundle args = getArguments();
        // Arguments are required here, since getArguments returning null would throw; a missing
        // "action" key passes null into the request.
        return new MemberManagerRequest(getActivity(), TAG).postRequest(listener, getPageHelper(), args.getString("action"));
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
    }

    @Override
    protected ABaseAdapter<MemberManagerEntity> createAdapter() {
        return new MemberManagerAdapter(getActivity());
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), MemberInfoActivity.class);
        // The tapped row's entity comes from the parent, so header offsets are handled by
        // getItemAtPosition.
        MemberManagerEntity entity = (MemberManagerEntity) parent.getItemAtPosition(position);
        // Only the member's uid goes with the intent, under the key "uid".
        intent.putExtra("uid", entity.getUid());
        startActivity(intent);
    }
}
