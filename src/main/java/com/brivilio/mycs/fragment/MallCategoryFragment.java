/*
 * Shows one mall category as a paged, pull-to-refresh grid of items and opens a detail screen for
 * the tapped item. The category object comes from the fragment arguments and goes, with the
 * inherited page helper, into each search request that loadData sends. setKeyword and setStatus
 * change that same object, so they affect the next request rather than the items already shown.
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
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.activity.VideoDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.MallAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallItemEntity;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.SearchMallCategoryRequest;

public class MallCategoryFragment extends RefreshGridFragment<MallItemEntity> {
    private static final String TAG = MallCategoryFragment.class.getSimpleName();

    /**
     * Search criteria for this grid, read from the arguments in onViewCreated; it is null until
     * then, so setKeyword and setStatus need the view to have been created first.
     */
    private SearchMallCategoryEntity category;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_category, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Arguments must carry a "category" parcelable; getArguments returning null would throw
        // here.
        category = args.getParcelable("category");

        initGridView(view, R.id.mall_category_gv);
    }

    @Override
    protected int getPageSize() {
        // Ten items per page go to the inherited paging logic.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<MallItemEntity>> listener) {
        return null;
    }
    
    @Override
    protected void loadData(BaseDataModel.RequestCallback callback) {
        super.loadData(callback);

        // The request reads the current category and page helper, so keyword or status changes
        // made since the last load take effect here.
        SearchMallCategoryRequest request = new SearchMallCategoryRequest(TAG, category, getPageHelper());
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<MallItemEntity> createAdapter() {
        return new MallAdapter(getActivity());
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        MallItemEntity item = (MallItemEntity) parent.getItemAtPosition(position);
        openItem(item);
    }

    private void openItem(MallItemEntity item) {
        // The type string picks the detail screen: "video", "course" and "sop" each map to their
        // own activity and id extra, and any other type, null included, opens nothing.
        String type = item.getType();
        if ("video".equals(type)) {
            startDetailActivity(VideoDetailActivity.class, "video_id", item.getId());
        } else if ("course".equals(type)) {
            startDetailActivity(CourseDetailActivity.class, "course_id", item.getId());
        } else if ("sop".equals(type)) {
            startDetailActivity(SopDetailActivity.class, "sop_id", item.getId());
        }
    }

    private void startDetailActivity(Class<?> clz, String key, String value) {
        Intent intent = new Intent(getActivity(), clz);
        intent.putExtra(key, value);
        // Every detail screen opened from here is tagged with source type 1 alongside the item id.
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }

    public void setKeyword(String keyword) {
        category.setKeyword(keyword);
    }

    public void setStatus(String status) {
        category.setStatus(status);
    }
}
