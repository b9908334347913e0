/*
 * Shows paged per-staff statistics for one date in a grid. The "courses" argument chooses which of
 * two log types is queried. onViewCreated reads the date and flag, picks the log type, sets up the
 * grid and starts the first load with requestData(true). Each load runs the base loadData and then
 * sends an EmployeeOnDemandRequest with the page helper, date and log type. Item clicks do
 * nothing.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.EmployeeOnDemandAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.EmployeeOnDemandEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.EmployeeOnDemandRequest;

/**
 * ClassName: EmployeeOnDemandNumFragment <br/>
 * Function: 员工点播视频量/获得学分统计<br/>
 */

public class EmployeeOnDemandNumFragment extends RefreshGridFragment<EmployeeOnDemandEntity> {
    private static final String TAG = EmployeeOnDemandNumFragment.class.getSimpleName();
    /**
     * Replaced in onViewCreated. Without a "date" key, getString without a default makes it null,
     * not "".
     */
    private String queryDate = "";
    /**
     * A missing "courses" key reads as false, so the click log is chosen.
     */
    private boolean showCourses = false;
    private String logType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_space, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // The Bundle must be present, or getArguments() yields null and this call fails.
        queryDate = args.getString("date");
        showCourses = args.getBoolean("courses");

        // For example, courses=true gives "staffCourseCountLog", and courses=false or absent gives
        // "staffClickLog". The value is fixed here and reused by every later loadData.
        logType = showCourses ? "staffCourseCountLog" : "staffClickLog";

        // The grid is set up before the first load is requested, so results have an adapter to
        // land in.
        initGridView(view, R.id.video_space_gv);
        requestData(true);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<EmployeeOnDemandEntity>> listener) {
        return null;
    }

    @Override
    protected void loadData(BaseDataModel.RequestCallback callback) {
        // The base loadData runs first. Then this request is sent with the same callback, using
        // the date and log type read in onViewCreated.
        super.loadData(callback);
        new EmployeeOnDemandRequest(TAG, getPageHelper(), queryDate, logType).send(callback);
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    protected ABaseAdapter<EmployeeOnDemandEntity> createAdapter() {
        // Builds a fresh adapter bound to the hosting activity each time the base class asks.
        return new EmployeeOnDemandAdapter(getActivity());
    }

}
