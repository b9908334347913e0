/*
 * Shows a paged grid of videos for one category and opens VideoDetailActivity for the tapped
 * video. Loading runs through BaseCategoryFragment.loadData. There a CategoryVideoRequest carries
 * the page helper, the category filter and the SearchMallCategoryEntity taken from the arguments.
 * Keyword and sort changes update that entity for the next request. After each load, whether it
 * succeeds or fails, updateEmptyView shows the no-data view when the adapter holds nothing.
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

public class CategoryVideoFragment extends BaseCategoryFragment{

    private static final String TAG = CategoryVideoFragment.class.getSimpleName();
    private CategoryAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categroy_video, container, false);
    }

    /**
     * The tv_no_data view; updateEmptyView toggles it between GONE and VISIBLE.
     */
    private View emptyView ;
    private SearchMallCategoryEntity category;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires a "category" parcelable argument. The empty view and the argument are both set
        // before initGridView runs.
        category = (SearchMallCategoryEntity)getArguments().getParcelable("category");
        emptyView = view.findViewById(R.id.tv_no_data);
        initGridView(view, R.id.categroy_video_gv);
    }

    @Override
    public void setCategoryFilter(CategroyFilterEntity categoryFilter) {
        // Only forwards to the base class.
        super.setCategoryFilter(categoryFilter);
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
    protected void loadData(BaseDataModel.RequestCallback requestCallback) {
        super.loadData(requestCallback);

        // Sends the page helper, the base class's filter and the mutable search entity together.
        new CategoryVideoRequest(TAG, getPageHelper(), getCategoryFilter(), category).send(requestCallback);

    }

    @Override
    protected ABaseAdapter<CategoryMallItemEntity> createAdapter() {
        adapter = new CategoryAdapter(getActivity());
        // Tags the adapter with "video".
        adapter.setKeyword("video");
        return adapter;
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        CategoryMallItemEntity item = (CategoryMallItemEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        // Two int extras, "where" and "videoDetailFromType", both set to 2, plus the tapped item's
        // id as "video_id".
        intent.putExtra("where", 2);
        intent.putExtra("videoDetailFromType", 2);
        intent.putExtra("video_id", item.getId());
        startActivity(intent);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        super.onKeywordChanged(keyword);
        // Stored after the base class handles the change, so the next request includes the new
        // keyword.
        category.setKeyword(keyword);
    }

    @Override
    public void onSortChanged(String sort) {
        super.onSortChanged(sort);
        // The sort value goes into the entity's status field.
        category.setStatus(sort);
    }

    @Override
    protected void onDataLoaded(DataList<CategoryMallItemEntity> items) {
        super.onDataLoaded(items);
        // The count is checked only after super.onDataLoaded has returned.
        updateEmptyView();
    }

    private void updateEmptyView() {
        // Decides by the adapter's total count rather than by the size of items, so the view
        // reflects everything the adapter holds.
        if (adapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onLoadFailed(String errorMsg) {
        super.onLoadFailed(errorMsg);
        // On failure the view follows what the adapter already holds: an empty grid shows it, a
        // filled one keeps it hidden.
        updateEmptyView();
    }
}
