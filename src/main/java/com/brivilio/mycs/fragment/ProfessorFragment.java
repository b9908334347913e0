/*
 * Shows a paged list of doctors and opens a doctor's home page when one is tapped. In
 * onViewCreated, the check_uid argument is read before initListView runs, so each
 * ProfessorsRequest sent from onRequest carries that id along with the shared page helper, ten
 * items per page. A tap copies the tapped DoctorEntity's fields into Intent extras for
 * HomePageActivity.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.HomePageActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.DoctorAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.DoctorEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.ProfessorsRequest;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProfessorFragment extends RefreshListFragment<DoctorEntity> {
    public final static String TAG = ProfessorFragment.class.getSimpleName();
    /**
     * Empty until readArguments runs. readArguments is called before initListView so the value is
     * in place for any request that initListView sets off.
     */
    private String checkUid = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_professors, container, false);
    }

    private void readArguments(View contentView) {

        // The fragment must be given an arguments bundle. A missing check_uid key gives an empty
        // string rather than null.
        checkUid = getArguments().getString("check_uid", "");

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments(view);
        initListView(view, R.id.professor_lv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }


    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<DoctorEntity>> iResponseListener) {
        // No request object is built here; this fragment sends its page requests from onRequest.
        return null;
    }

    @Override
    protected void onRequest(BaseDataModel.RequestCallback callback) {
        super.onRequest(callback);
        // Paging state comes from getPageHelper(), and the result is delivered to the callback
        // passed in by the caller.
        new ProfessorsRequest(ProfessorFragment.TAG, getPageHelper(),checkUid).send(callback);
    }


    @Override
    protected ABaseAdapter<DoctorEntity> createAdapter() {

        return new DoctorAdapter(getActivity());
    }

    @Override
    protected void onListItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The adapter item at the tapped position is cast to DoctorEntity. The extra keys below
        // are used exactly as spelled, so any reader of this Intent must use the same strings.
        DoctorEntity entity = (DoctorEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), HomePageActivity.class);
        intent.putExtra("dovtor_uid", entity.getUid());
        intent.putExtra("image", entity.getImgUrl());
        intent.putExtra("name", entity.getRealname());
        intent.putExtra("hospital", entity.getHospital());
        intent.putExtra("divsition", entity.getDivisionName());
        intent.putExtra("auth_div", entity.getIsAuthByDiv());
        intent.putExtra("auth_hoc", entity.getIsAuthByHos());
        intent.putExtra("mobile", entity.getMobile());
        intent.putExtra("email", entity.getEmail());
        intent.putExtra("address", entity.getAddress());
        intent.putExtra("job_title", entity.getJobTitleName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
