/*
 * Shows a grid of video center items built on VideoSpaceFragment, fetched through a
 * VideoCenterRequest with the page state and the inherited filter. The first page is fetched only
 * the first time the view is created. Tapping an item opens the video detail screen with that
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
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.VideoSpaceAdapter;
import com.brivilio.mycs.entity.BaseCenterItemEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.VideoCenterRequest;

public class VideoCenterFragment extends VideoSpaceFragment {
    private static final String TAG = VideoCenterFragment.class.getSimpleName();
    /**
     * An instance field, so it survives view recreation while the fragment object is kept, and a
     * rebuilt view does not refetch.
     */
    private boolean initialLoadPending = true;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_space, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The grid must exist before fetchPage can fill it.
        initGridView(view, R.id.video_space_gv);
        if (initialLoadPending) {   // load only on the first view creation
            fetchPage(true);
            initialLoadPending = false;
        }
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<BaseCenterItemEntity>> listener) {
        // Returns null because loadData sends the request itself.
        return null;
    }

    @Override
    protected void loadData(BaseDataModel.RequestCallback callback) {
        super.loadData(callback);
        // getFilter() supplies the current filter from the parent class, and the page helper
        // supplies the paging state.
        VideoCenterRequest request = new VideoCenterRequest(TAG, getPageHelper(), getFilter());
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<BaseCenterItemEntity> createAdapter() {
        return new VideoSpaceAdapter(getActivity(), 0);
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        BaseCenterItemEntity item = (BaseCenterItemEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        // Only the item id is passed, under the key "video_id".
        intent.putExtra("video_id", item.getId());
        startActivity(intent);
    }
}
