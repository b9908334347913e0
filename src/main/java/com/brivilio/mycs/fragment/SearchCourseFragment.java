/*
 * Shows paged course search results in a grid and opens a course's detail screen on tap. The
 * search category arrives as a parcelable argument and is read in onViewCreated. Keyword and
 * status changes from the base search fragment are written into it. loadData sends it with the
 * base class's page helper and filter in a CategroyCourseRequest, so each later page or refresh
 * carries the latest terms. The category must be set before any keyword or status change arrives.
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
import com.brivilio.mycs.adapter.CategoryAdapter;
import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroyCourseRequest;

public class SearchCourseFragment extends BaseSearchFragment {
    private static final String TAG = SearchCourseFragment.class.getSimpleName();
    private SearchMallCategoryEntity category;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categroy_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onKeywordChanged and onStatusChanged dereference this field, so a missing "category"
        // argument leaves it null and they would throw.
        category = (SearchMallCategoryEntity) getArguments().getParcelable("category");
        initGridView(view, R.id.categroy_video_gv);
    }


    @Override
    protected int getPageSize() {
        // Ten results per page, reported to the base search fragment's paging.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CategoryMallItemEntity>> listener) {
        return null;
    }

    @Override
    protected void loadData(final BaseDataModel.RequestCallback callback) {
        super.loadData(callback);
        // Base class work runs first. Then a new request is built on each call from the current
        // page helper, filter and category, and it reports through the same callback.
        new CategroyCourseRequest(TAG, getPageHelper(), getFilter(), category).send(callback);
    }

    @Override
    protected ABaseAdapter<CategoryMallItemEntity> createAdapter() {
        return new CategoryAdapter(getActivity());
    }

    @Override
    protected void onItemClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // CategoryAdapter is typed to CategoryMallItemEntity, so the row casts to it. Its id goes
        // to CourseDetailActivity under "course_id", with videoDetailFromType set to 2.
        CategoryMallItemEntity mallItem = (CategoryMallItemEntity) adapterView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        intent.putExtra("course_id", mallItem.getId());
        intent.putExtra("videoDetailFromType", 2);
        startActivity(intent);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        super.onKeywordChanged(keyword);
        // Copies the keyword into the category so the next CategroyCourseRequest sends it.
        category.setKeyword(keyword);
    }

    @Override
    public void onStatusChanged(String orderStatus) {
        super.onStatusChanged(orderStatus);
        // Copies the status into the category so the next request filters by it.
        category.setStatus(orderStatus);
    }


}
