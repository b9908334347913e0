/*
 * Shows a paged list of SOP items, 20 per page, loaded with a SopCenterRequest whose filter comes
 * from the fragment arguments. It exposes the adapter's current selection to the host. Tapping a
 * row flips that row's checkbox. The three getters read straight from the adapter, so they reflect
 * whatever it holds at the moment of the call.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.SelectVideoSopAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SopCenterItemEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SopCenterRequest;

public class SelectSopVideoFragment extends RefreshListFragment<SopCenterItemEntity> {
    private SelectVideoSopAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list,null,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(view,R.id.listView);
    }

    public String getSelectedId() {
        return adapter.getSelectedId();
    }

    public String getSelectedName() {
        return adapter.getSelectedName();
    }

    public int getSelectedCount() {
        // Returns the value of the adapter's getSelectedUsedTime.
        return adapter.getSelectedUsedTime();
    }

    @Override
    protected int getPageSize() {
        return 20;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<SopCenterItemEntity>> responseListener) {
        // Returns null, because this list sends its request from onRequest.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // The arguments must be set and hold a parcelable under "video_filter"; if getArguments()
        // returns null, this line throws.
        new SopCenterRequest("SelectSopVideoFragment", getPageHelper(), getArguments().getParcelable("video_filter")).send(callback);
    }

    @Override
    protected ABaseAdapter<SopCenterItemEntity> createAdapter() {
        // Kept in a field so the selection getters can read it.
        adapter = new SelectVideoSopAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every row layout must contain a CheckBox with id checkBox. Flipping it is the only thing
        // a row click does here.
        CheckBox cb = (CheckBox) view.findViewById(R.id.checkBox);
        cb.setChecked(!cb.isChecked());
    }
}
