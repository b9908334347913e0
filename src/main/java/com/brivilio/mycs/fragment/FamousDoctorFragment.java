/*
 * Lists doctors page by page through the paging base class. onRequest sends a DoctorsRequest with
 * the shared page helper and an empty third argument, the result fills a DoctorAdapter, and
 * tapping a row opens that doctor's home page by uid.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.DoctorAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.DoctorsRequest;

/**
 * 名医传世: all doctors, ten a page; a row opens the doctor's home page.
 */
public class FamousDoctorFragment extends BaseDoctorFragment {

    public static final String TAG = FamousDoctorFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_professors, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super and on the view inflated in onCreateView, so the list is bound to
        // professor_lv only once the layout exists.
        initListView(view, R.id.professor_lv);
    }

    @Override
    protected int getPageSize() {
        // Each request asks for this many rows.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<DoctorEntity>> listener) {
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        // The base hook runs before the request goes out; the same callback then receives the
        // DoctorsRequest's result or error.
        super.onRequest(callback);
        // TAG labels the request, and getPageHelper() supplies the paging position, so each call
        // fetches whichever page the helper points at.
        new DoctorsRequest(TAG, getPageHelper(), "").send(callback);
    }

    @Override
    protected ABaseAdapter<DoctorEntity> createAdapter() {
        return new DoctorAdapter(getActivity());
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition goes through the list's adapter, so the position maps to the
        // DoctorAdapter row even when header views are counted.
        DoctorEntity entity = (DoctorEntity) parent.getItemAtPosition(position);
        // The doctor's uid is the only value handed to the home page.
        PageSwitch.openHomePageDoctor(getActivity(), entity.getUid());
    }
}
