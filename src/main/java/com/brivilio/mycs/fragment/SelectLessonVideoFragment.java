/*
 * Lists lesson videos page by page, twenty at a time, from a CourseCenterRequest filtered by the
 * "video_filter" argument, and lets rows be ticked. Tapping a row flips its checkbox.
 * getSelectedId and getSelectedName read the choice back from the adapter kept in createAdapter.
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
import com.brivilio.mycs.adapter.SelectLessonVideoAdapter;
import com.brivilio.mycs.entity.BaseCenterItemEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CourseCenterRequest;

public class SelectLessonVideoFragment extends RefreshListFragment<BaseCenterItemEntity> {
    private SelectLessonVideoAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied.
        return inflater.inflate(R.layout.fragment_list, null, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(view, R.id.listView);
    }

    /**
     * adapter is assigned only in createAdapter, so these must not be called before that has run.
     */
    public String getSelectedId(){return adapter.getSelectedId();}

    public String getSelectedName(){return adapter.getSelectedName();}

    @Override
    protected int getPageSize() {
        return 20;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<BaseCenterItemEntity>> listener) {
        return null;
    }
    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Sends a new request on every call with the current page helper. The arguments must carry
        // "video_filter".
        new CourseCenterRequest("SelectLessonVideoFragment", getPageHelper(), getArguments().getParcelable("video_filter")).send(callback);
    }

    @Override
    protected ABaseAdapter<BaseCenterItemEntity> createAdapter() {
        adapter = new SelectLessonVideoAdapter(getActivity());
        return adapter;
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Toggles the tapped row's own checkbox view, so the row layout must contain
        // R.id.checkBox.
        CheckBox box = (CheckBox) view.findViewById(R.id.checkBox);
        box.setChecked(!box.isChecked());
    }
}
