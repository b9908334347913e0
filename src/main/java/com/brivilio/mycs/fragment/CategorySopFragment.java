/*
 * Shows a paged grid of SOP items for one category, narrowed by keyword and sort, and opens
 * SopDetailActivity for the tapped item. BaseCategoryFragment drives loading through loadData.
 * There this subclass sends a CategroySopRequest built from the page helper, the base class's
 * category filter and the SearchMallCategoryEntity read from the arguments. Keyword and sort
 * changes are written into that entity, so the next request carries them. The adapter is tagged
 * with "sop".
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

public class CategorySopFragment extends BaseCategoryFragment{

    private static final String TAG = CategorySopFragment.class.getSimpleName();
    private CategoryAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_categroy_video, container, false);
    }

    /**
     * Search state taken from the "category" argument. onKeywordChanged and onSortChanged change
     * it, and every request sends it.
     */
    private SearchMallCategoryEntity category;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires a "category" parcelable argument; it is read before initGridView sets up the
        // grid.
        category = (SearchMallCategoryEntity)getArguments().getParcelable("category");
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
    protected void loadData(BaseDataModel.RequestCallback requestCallback) {
        super.loadData(requestCallback);

        // Each request combines the paging state, the base class's category filter and the locally
        // updated search entity.
        new CategroySopRequest(TAG, getPageHelper(), getCategoryFilter(), category).send(requestCallback);

    }

    @Override
    protected ABaseAdapter<CategoryMallItemEntity> createAdapter() {
        adapter = new CategoryAdapter(getActivity());
        // Tags the adapter with "sop", where the video grid uses "video".
        adapter.setKeyword("sop");
        return adapter;
    }

    @Override
    protected void onItemClicked(AdapterView<?> parent, View view, int position, long id) {
        CategoryMallItemEntity item = (CategoryMallItemEntity) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), SopDetailActivity.class);
        // The detail screen receives a source type of 2 and the SOP id from the tapped item.
        intent.putExtra("videoDetailFromType", 2);
        intent.putExtra("sop_id", item.getId());
        startActivity(intent);
    }

    @Override
    public void onKeywordChanged(String keyword) {
        super.onKeywordChanged(keyword);
        // The base class handles the change first, then the keyword is stored in the entity so the
        // next loadData sends it.
        category.setKeyword(keyword);
    }

    @Override
    public void onSortChanged(String sort) {
        super.onSortChanged(sort);
        // The sort value is stored in the entity's status field.
        category.setStatus(sort);
    }
}
