/*
 * Shows paged SOP search results in a grid and opens the SOP detail screen for a tapped item. The
 * category passed in the "category" argument is read once the view exists. Keyword and status
 * changes update both the base search fragment and that category. Each loadData call sends a fresh
 * CategroySopRequest built from the page helper, filter and category, so a later page or refresh
 * uses the current search terms.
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
import com.brivilio.mycs.activity.SopDetailActivity;
import com.brivilio.mycs.adapter.ABaseAdapter;
import com.brivilio.mycs.adapter.CategoryAdapter;
import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategroySopRequest;

public class SearchSopFragment extends BaseSearchFragment {
    private static final String TAG = SearchSopFragment.class.getSimpleName();
    private SearchMallCategoryEntity category;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categroy_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be present in the arguments: the keyword and status callbacks write into this
        // object and would throw if it were null.
        category = (SearchMallCategoryEntity) getArguments().getParcelable("category");
        initGridView(view, R.id.categroy_video_gv);
    }


    @Override
    protected int getPageSize() {
        // Ten results per page for the base class's paging.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CategoryMallItemEntity>> listener) {
        return null;
    }

    @Override
    protected void loadData(final BaseDataModel.RequestCallback callback) {
        super.loadData(callback);
        // Called after the base loadData. Each call builds a new request from the current page
        // state, filter and category, and hands it the same callback.
        new CategroySopRequest(TAG, getPageHelper(), getFilter(), category).send(callback);
    }

    @Override
    protected ABaseAdapter<CategoryMallItemEntity> createAdapter() {
        return new CategoryAdapter(getActivity());
    }

    @Override
    protected void onItemClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // The row is a CategoryMallItemEntity, as CategoryAdapter produces. Its id is sent to
        // SopDetailActivity as "sop_id", and videoDetailFromType is set to 2.
        CategoryMallItemEntity mallItem = (CategoryMallItemEntity) adapterView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), SopDetailActivity.class);
        intent.putExtra("videoDetailFromType", 2);
        intent.putExtra("sop_id", mallItem.getId());
        intent.putExtra("videoDetailFromType", 2);
        startActivity(intent);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        super.onKeywordChanged(keyword);
        // Keeps the category in step with the base class so the next request carries the new
        // keyword.
        category.setKeyword(keyword);
    }

    @Override
    public void onStatusChanged(String orderStatus) {
        super.onStatusChanged(orderStatus);
        // Keeps the category in step with the base class so the next request carries the new
        // status.
        category.setStatus(orderStatus);
    }


}
