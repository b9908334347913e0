/*
 * Shows paged video search results in a grid and opens a video's detail screen on tap. The
 * "category" argument is read in onViewCreated. Keyword and status changes are copied into it.
 * Every loadData call sends a new CategoryVideoRequest built from the page helper, filter and that
 * category. Unlike a plain grid setup, this fragment starts its own first request from
 * onViewCreated. A flag on the fragment instance keeps that to one request even when the view is
 * rebuilt.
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
import com.brivilio.mycs.adapter.CategoryAdapter;
import com.brivilio.mycs.entity.CategoryMallItemEntity;
import com.brivilio.mycs.entity.CategroyFilterEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.SearchMallCategoryEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.PostRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.CategoryVideoRequest;

public class SearchVideoFragment extends BaseSearchFragment {
    private static final String TAG = SearchVideoFragment.class.getSimpleName();
    /**
     * Lives on the fragment instance, not the view. It stays false after the first onViewCreated,
     * so a recreated view does not fire another initial request.
     */
    private boolean firstLoad = true;
    private SearchMallCategoryEntity category;

    @Override
    public void refresh(boolean showLoading) {
        super.refresh(showLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categroy_video, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be read before requestData below, since the first request is built from it. The
        // keyword and status callbacks also write into it.
        category = (SearchMallCategoryEntity) getArguments().getParcelable("category");
        initGridView(view, R.id.categroy_video_gv);
        // Only the first view creation loads data, with the loading indicator shown.
        if (firstLoad) {
            requestData(true);
            firstLoad = false;
        }
    }

    @Override
    public void setFilter(CategroyFilterEntity filter) {
        super.setFilter(filter);
    }

    @Override
    protected int getPageSize() {
        // Ten items per page.
        return 10;
    }

    @Override
    protected PostRequest createRequest(BaseRequest.IResponseListener<DataList<CategoryMallItemEntity>> listener) {
        return null;
    }

    @Override
    protected void loadData(final BaseDataModel.RequestCallback callback) {
        super.loadData(callback);
        // After the base loadData, a new request is built from the current page helper, filter and
        // category, and it reports to the given callback.
        new CategoryVideoRequest(TAG, getPageHelper(), getFilter(), category).send(callback);
    }

    @Override
    protected ABaseAdapter<CategoryMallItemEntity> createAdapter() {
        return new CategoryAdapter(getActivity());
    }

    @Override
    protected void onItemClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // The row's CategoryMallItemEntity supplies the id, sent to VideoDetailActivity as
        // "video_id" along with "where" and videoDetailFromType, both 2.
        CategoryMallItemEntity mallItem = (CategoryMallItemEntity) adapterView.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.putExtra("where", 2);
        intent.putExtra("videoDetailFromType", 2);
        intent.putExtra("video_id", mallItem.getId());
        startActivity(intent);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        super.onKeywordChanged(keyword);
        // Writes the keyword into the category so the next request sends it.
        category.setKeyword(keyword);
    }

    @Override
    public void onStatusChanged(String orderStatus) {
        super.onStatusChanged(orderStatus);
        // Writes the status into the category so the next request filters by it.
        category.setStatus(orderStatus);
    }

}
