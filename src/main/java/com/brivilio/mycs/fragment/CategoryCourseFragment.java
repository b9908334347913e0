/*
 * Shows a paged grid of courses for the category passed in the "category" argument, 10 per page,
 * and opens a course detail screen when one is tapped. Loading goes through loadData, which sends
 * a CategroyCourseRequest with the shared page helper, the category filter and the category;
 * createRequest returns null. Keyword and sort changes are written into the category object, so
 * later requests carry them.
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

public class CategoryCourseFragment extends BaseCategoryFragment {

    private static final String TAG = CategoryCourseFragment.class.getSimpleName();

    private SearchMallCategoryEntity category;

    private CategoryAdapter categoryAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_categroy_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The category must be passed as a Parcelable under "category". If it is missing, category
        // is null and keyword or sort changes throw a NullPointerException.
        category = (SearchMallCategoryEntity) getArguments().getParcelable("category");

        initGridView(view, R.id.categroy_video_gv);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CategoryMallItemEntity>> responseListener) {
        return null;
    }

    @Override
    protected void loadData(BaseDataModel.RequestCallback callback) {
        super.loadData(callback);
        // The filter and the category are read when the request is built, so keyword and status
        // set earlier through onKeywordChanged or onSortChanged apply to this load.
        CategroyCourseRequest request = new CategroyCourseRequest(TAG, getPageHelper(), getCategoryFilter(), category);
        request.send(callback);
    }

    @Override
    protected ABaseAdapter<CategoryMallItemEntity> createAdapter() {
        categoryAdapter = new CategoryAdapter(getActivity());
        // The adapter gets the fixed keyword "course".
        categoryAdapter.setKeyword("course");
        return categoryAdapter;
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        // The item is read through the parent, so positions shifted by list headers still map to
        // the right entity. The detail screen gets 2 as videoDetailFromType along with the course
        // id.
        CategoryMallItemEntity categoryMallItemEntity = (CategoryMallItemEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), CourseDetailActivity.class);
        intent.putExtra("videoDetailFromType", 2);
        intent.putExtra("course_id", categoryMallItemEntity.getId());
        startActivity(intent);
    }


    @Override
    public void onKeywordChanged(String keyword) {
        super.onKeywordChanged(keyword);
        // The keyword is stored on the category that loadData passes to the next request.
        category.setKeyword(keyword);
    }

    @Override
    public void onSortChanged(String status) {
        super.onSortChanged(status);
        // The sort status is kept on the same category object, so the next request is sent with
        // it.
        category.setStatus(status);
    }
}
