/*
 * Shows product categories in a grid and opens a category search for the tapped one. onViewCreated
 * wires the views, creates a fresh adapter, then starts a single GetCategoryRequest. The adapter
 * is attached to the grid only when data arrives. A Handler posts a delayed message so the loading
 * indicator appears only for slow responses. Both success and failure cancel that message and hide
 * the indicator. The navigation bar's left and right buttons are registered, but their handlers
 * have empty bodies.
 */
package com.brivilio.mycs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.MallCategorySearchActivity;
import com.brivilio.mycs.adapter.CategoryItemAdapter;
import com.brivilio.mycs.entity.CategoryListEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.GetCategoryRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

public class CategoryFragment extends BaseFragment
        implements AdapterView.OnItemClickListener,
        TopNavigationBar.OnLeftBtnClickedListener,
        TopNavigationBar.OnRightBtnClickedListener {
    /**
     * Message code for the delayed loading indicator; handleMessage compares msg.what against it.
     */
    private static int loadTimeoutMessage = 1;
    private CategoryItemAdapter adapter;
    private GridView gridView;
    private TopNavigationBar topNavigationBar;
    private CategoryListEntity categoryList;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initViews(view);
        // A new adapter is made on each view creation, so showCategories appends to an empty
        // adapter. It must exist before loadCategories starts, because the response fills it.
        adapter = new CategoryItemAdapter(getActivity());

        loadCategories();
    }

    private void initViews(View view) {
        topNavigationBar = (TopNavigationBar) view.findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);
        gridView = (GridView) view.findViewById(R.id.grid_view);
        gridView.setOnItemClickListener(this);
    }

    protected void loadCategories() {
        // Show the loading indicator only if the request takes longer than 300 ms
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == loadTimeoutMessage) {
                    showLoading();
                }
            }
        };
        handler.sendEmptyMessageDelayed(loadTimeoutMessage, 300);

        new GetCategoryRequest("TAg").send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                handleCategories((CategoryListEntity) object);
            }

            public void handleCategories(CategoryListEntity object) {
                showCategories(object);
                // Removing the pending message stops a late showLoading. For example, a response
                // at 120 ms cancels it before the 300 ms mark, so no indicator appears.
                handler.removeMessages(loadTimeoutMessage);
                hideLoading();
            }

            @Override
            public void onFailure(String errorMsg) {
                MycsLog.error("获取分类数据失败");
                // On this path showCategories never runs, so the grid gets no adapter and stays
                // empty.
                handler.removeMessages(loadTimeoutMessage);
                hideLoading();
            }
        });
    }

    private void showCategories(CategoryListEntity object) {
        // Keeps the whole response; its items are copied one by one into the adapter in list
        // order.
        this.categoryList = object;
        for (int i = 0 ; i< object.getList().size() ; i++) {
            CategoryListEntity.CategoryEntity info = object.getList().get(i);
            adapter.addItem(info);
        }

        // The adapter is attached only after the items are added, then notified so the grid draws
        // them.
        gridView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        super.showLoading();

    }

    @Override
    public void onLeftBtnClicked() {
    }

    @Override
    public void onRightBtnClicked() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Grid items are CategoryEntity objects from the adapter. The numeric id is sent as a
        // string extra "category" (id 7 becomes "7") together with the display text as
        // "category_text".
        CategoryListEntity.CategoryEntity info = (CategoryListEntity.CategoryEntity) parent.getItemAtPosition(position);
        int id1 = info.getId();
        String text = info.getText();
        Intent intent = new Intent(getActivity(), MallCategorySearchActivity.class);
        intent.putExtra("category", id1 + "");
        intent.putExtra("category_text", text);
        startActivity(intent);
    }

}
