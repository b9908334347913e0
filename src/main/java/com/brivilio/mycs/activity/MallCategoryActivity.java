package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.CategoryListAdapter;
import com.brivilio.mycs.adapter.CategoryTitleAdapter;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.MallCategoryEntity;
import com.brivilio.mycs.entity.MallCategoryItemEntity;
import com.brivilio.mycs.fragment.BaseFragment;
import com.brivilio.mycs.fragment.CategoryDetailsDepartFragment;
import com.brivilio.mycs.fragment.CategoryDetailsEnterpriseFragment;
import com.brivilio.mycs.fragment.CategoryDetailsHospitalFragment;
import com.brivilio.mycs.fragment.CategoryDetailsLaboratoryFragment;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.MallCategoryRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;

/**
 * 商城的目录页
 */
public class MallCategoryActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener {
    private static final String TAG = "TAG";
    private RequestQueue requestQueue;

    private CategoryTitleAdapter titleAdapter;
    private CategoryListAdapter categoryAdapter;
    private ListView categoryTitleList;
    private GridView categoryGrid;
    private Fragment defaultFragment;
    /**
     * Indices are 0 department, 1 enterprise, 2 hospital, 3 laboratory and 4 a placeholder
     * BaseFragment.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int targetIndex;
    /**
     * This starts on the placeholder, which is never added, so the first title selection hides it
     * and adds the chosen detail fragment.
     */
    private int currentIndex = 4;
    private CategoryDetailsDepartFragment departFragment;
    private CategoryDetailsHospitalFragment hospitalFragment;
    private CategoryDetailsEnterpriseFragment enterpriseFragment;
    private CategoryDetailsLaboratoryFragment laboratoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_category);
        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);

        titleAdapter = new CategoryTitleAdapter(this);
        categoryTitleList = (ListView) findViewById(R.id.category_title_lv);
        categoryTitleList.setAdapter(titleAdapter);
        categoryTitleList.setOnItemClickListener(new TitleItemClickListener());

        departFragment = new CategoryDetailsDepartFragment();
        enterpriseFragment = new CategoryDetailsEnterpriseFragment();
        hospitalFragment = new CategoryDetailsHospitalFragment();
        laboratoryFragment = new CategoryDetailsLaboratoryFragment();
        defaultFragment = new BaseFragment();
        fragments.add(departFragment);
        fragments.add(enterpriseFragment);
        fragments.add(hospitalFragment);
        fragments.add(laboratoryFragment);
        fragments.add(defaultFragment);
        // The field is declared further down but must be set before any title click uses it.
        fragmentContainer = (FrameLayout) findViewById(R.id.container);

        categoryGrid =
                (GridView) findViewById(R.id.category_grid);
        categoryAdapter = new CategoryListAdapter(this, categoryGrid);
        categoryGrid.setAdapter(categoryAdapter);
        categoryGrid.setOnItemClickListener(new CategoryItemClickListener());
        requestQueue = Volley.newRequestQueue(this);
        loadCategories();

    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * 顶部导航栏左边的按钮
     */
    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    private class TitleItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            titleAdapter.setSelectedPosition(i);
            MallCategoryEntity titleItem = (MallCategoryEntity) adapterView.getItemAtPosition(i);
            String name = titleItem.getName();
            // Titles are matched by their exact names. The mapping follows the list order above,
            // not this chain: 医院 goes to 2 and 企业 to 1. Any other name shows the grid instead.
            if (name.equals("科室")) {
                categoryGrid.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                targetIndex = 0;
                showSelectedFragment();
            } else if (name.equals("医院")) {
                categoryGrid.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                targetIndex = 2;
                showSelectedFragment();
            } else if (name.equals("企业")) {
                categoryGrid.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                targetIndex = 1;
                showSelectedFragment();
            } else if (name.equals("实验室")) {
                categoryGrid.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                targetIndex = 3;
                showSelectedFragment();
            } else {
                categoryGrid.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.GONE);
                // 学院 uses a single column, and all other grid titles use three.
                if (name.equals("学院")) {
                    categoryGrid.setNumColumns(1);
                } else {
                    categoryGrid.setNumColumns(3);
                }
                categoryAdapter.clearData();
                categoryGrid.requestLayout();
                categoryAdapter.setData(titleItem.getItems());
            }
        }
    }

    private class CategoryItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            MallCategoryItemEntity item = (MallCategoryItemEntity) adapterView.getItemAtPosition(i);
            ArrayList<MallCategoryItemEntity> items = item.getItems();
            // An item with null or empty children opens the search page with the item as the
            // "category" extra. Otherwise the grid drills down to the children in three columns.
            if (items == null || items.size() == 0) {
                Intent intent = new Intent(MallCategoryActivity.this, MallCategorySearchActivity.class);
                intent.putExtra("category", item);
                startActivity(intent);
            } else {
                categoryGrid.setNumColumns(3);
                categoryAdapter.clearData();
                categoryAdapter.addData(items);
            }
        }
    }

    /**
     * 从后台获取所有的分类
     */
    private void loadCategories() {
        // The loading dialog is dismissed on both success and failure.
        showLoadingDialog();
        MallCategoryRequest request = new MallCategoryRequest(TAG);
        request.send(new BaseDataModel.RequestCallback<DataList<MallCategoryEntity>>() {

            @Override
            public void onSuccess(DataList<MallCategoryEntity> object) {
                showCategories(object);

            }

            /**
             * 将数据显示在界面上
             * @param results
             */
            private void showCategories(DataList<MallCategoryEntity> results) {
                dismissLoadingDialog();
                ArrayList<MallCategoryEntity> result = results.getList();

                // An empty result leaves both adapters as they are. Otherwise the grid starts with
                // the first title's items.
                if (result.size() > 0) {
                    titleAdapter.setData(result);
                    categoryAdapter.setData(result.get(0).getItems());
                }
            }

            @Override
            public void onFailure(String msg) {
                dismissLoadingDialog();
                showToast(msg, true);
            }
        });
    }

    private FrameLayout fragmentContainer;

    /**
     * 显示对应的界面
     */
    private void showSelectedFragment() {
        if (fragments.size() == 0) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Selecting the same title twice only changes visibility. Hide and show keep each detail
        // fragment's state between switches.
        if (currentIndex != targetIndex) {
            ft.hide(fragments.get(currentIndex));
            if (!fragments.get(targetIndex).isAdded()) {
                ft.add(R.id.container, fragments.get(targetIndex));
            }
            ft.show(fragments.get(targetIndex)).commit();
        }
        currentIndex = targetIndex;
    }
}
