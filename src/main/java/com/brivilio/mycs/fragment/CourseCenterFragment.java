/*
 * Shows course center items in a grid, ten per page, loaded through CourseCenterRequest with the
 * inherited page helper and filter. Tapping an item opens the course detail screen with that
 * item's id.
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
import com.brivilio.mycs.activity.CourseDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.VideoSpaceAdapter;
import com.brivilio.mycs.entity.BaseCenterItemEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CourseCenterRequest;

public class CourseCenterFragment extends VideoSpaceFragment {
    private static final String TAG = CourseCenterFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_video_space, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid must be set up after the superclass has finished its own view setup.
        initGridView(view, R.id.video_space_gv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<BaseCenterItemEntity>> listener) {
        // No request is built here; loadData sends the request directly.
        return null;
    }

    @Override
    protected void loadData(BaseDataModel.RequestCallback callback) {
        super.loadData(callback);
        // Each page request carries the current paging state and filter from the superclass, and
        // the results go to the callback.
        new CourseCenterRequest(TAG,getPageHelper(),getFilter()).send(callback);
    }

    @Override
    protected ABaseAdapter<BaseCenterItemEntity> createAdapter() {
        // A new adapter is made on each call, bound to the host activity.
        return new VideoSpaceAdapter(getActivity(),1);
    }

    @Override
    protected void onItemClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // The item at the tapped position must be a BaseCenterItemEntity, or the cast throws. Its
        // id travels under the "course_id" extra.
        BaseCenterItemEntity entity = (BaseCenterItemEntity) adapterView.getItemAtPosition(position);
        Intent intent1 = new Intent(getActivity(), CourseDetailActivity.class);
        intent1.putExtra("course_id", entity.getId());
        startActivity(intent1);
    }
}
