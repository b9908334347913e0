/*
 * Shows two server-loaded category menus as one flat list and returns the entries the user
 * selects. loadCategories fetches a Category, and showCategories flattens it into items: for each
 * non-empty menu, a header row, then its entries, then blank padding rows. Entries whose ids
 * arrive in the "selected_id" extra are preselected before items reaches the adapter. Whenever
 * anything is selected, the bar shows cancel and confirm labels. onRightBtnClicked splits the
 * selected ids by the menu they came from and returns them as the result.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.adapter.CategoryNewAdapter;
import com.brivilio.mycs.entity.Category;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.FetchCategoryRequest;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectCategroyActivity extends BaseActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener {

    private TopNavigationBar navBar;
    private ListView listView;
    private CategoryNewAdapter adapter;

    private Category category;
    private List<Category.FirstMenuBean> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        initViews();
        // The adapter calls this after an item click. It recounts selections over all of items
        // instead of keeping a running total, so both bar labels always match the current state.
        // items is set only by showCategories, so this depends on data having been loaded.
        adapter = new CategoryNewAdapter(this, new CategoryNewAdapter.OnItemClick() {
            @Override
            public void onItemClick() {
                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        count++;
                    }
                }
                if (count >= 1) {
                    navBar.setleftTv("取消");
                    navBar.setRightTv("确定");
                } else {
                    navBar.setleftTv(" ");
                    navBar.setRightTv(" ");

                }
            }
        });
        loadCategories();
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        // category is set only by a successful fetch, so before that, confirming does nothing and
        // the screen stays open.
        if (category == null) {
            return;
        }
        // Entries are routed by position. With 4 first-menu entries at indices 1 to 4, 2 padding
        // rows at 5 and 6 and the second header at 7, second-menu entries start at 8. Selecting
        // index 2 with id "a" and index 8 with id "x" returns vip_id "a" and ids "x".
        int firstMenuSize = category.getFirstMenu().size();
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            String ids = "";
            if (items.get(i).isSelected()) {
                ids += items.get(i).getId() + ",";
                // index 0 is the header, so the first menu occupies indices 1..firstMenuSize
                if (i <= firstMenuSize) {
                    sb.append(ids);
                } else {
                    sb2.append(ids);
                }
            }
        }
        // Every id was appended with a trailing comma, so the last character is dropped. A builder
        // with no selections stays an empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (sb2.length() > 0) {
            sb2.deleteCharAt(sb2.length() - 1);
        }
        Intent intent = new Intent();
        intent.putExtra("vip_id", sb.toString());
        intent.putExtra("ids", sb2.toString());
        setResult(RESULT_OK, intent);
        finish();

    }

    private void initViews() {
        navBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        navBar.setLeftBtnOnClickedListener(this);
        navBar.setRightBtnOnClickedListener(this);
        listView = (ListView) findViewById(R.id.lv_category);
    }


    protected void loadCategories() {
        // The dialog is dismissed on both outcomes. On failure, category stays null and no list is
        // shown.
        showLoadingDialog();
        FetchCategoryRequest r = new FetchCategoryRequest("TAg");
        r.send(new BaseDataModel.RequestCallback() {
            public void onSuccess(Object object) {
                Category category = (Category) object;
                handleCategory(category);
            }

            public void handleCategory(Category category) {
                SelectCategroyActivity.this.category = category;
                showCategories(category);
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                dismissLoadingDialog();
            }
        });

    }
    //显示类目数据

    private void showCategories(Category category) {
        try {
            items = new ArrayList<Category.FirstMenuBean>();

            // The first call returns the number of headers added so far, and the second call
            // receives it so padding can leave header rows out of its count.
            appendMenu(appendMenu(0, category.getFirstMenu(), "套餐"), category.getSecondMenu(), "专科");

            //初始选中状态
            restoreSelection();

            //完成排版后显示数据
            adapter.setData(items);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }catch (Exception e){
            // Any exception while building the list is only printed, and the list view does not
            // get the new data.
            e.printStackTrace();
        }
    }

    private void restoreSelection() {
        // An item counts as preselected when its id is one of the comma-separated ids in this string. Padding rows
        // have no id, so the empty check skips them.
        String selectedIds = getIntent().getStringExtra("selected_id");
        if (!TextUtils.isEmpty(selectedIds)) {

            List<String> selectedIdList = Arrays.asList(selectedIds.split(","));
            // Makes the label update run once, on the first preselected match.
            boolean isSetston = false;

            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(items.get(i).getId()) && selectedIdList.contains(items.get(i).getId())) {
                    items.get(i).setSelected(true);
                    if (!isSetston) {
                        isSetston = true;
                        navBar.setleftTv("取消");
                        navBar.setRightTv("确定");
                    }
                }
            }

        }
    }

    /**
     * Adds a header, the entries and padding, and returns the header count, raised by one only for
     * a non-empty menu. A null or empty menu adds nothing, not even a header.
     */
    private int appendMenu(int rows, List<Category.FirstMenuBean> secondMenuBeanList, String text) {
        if (secondMenuBeanList != null && secondMenuBeanList.size() > 0) {
            addHeader(text);
            rows = rows + 1;

            //加域数据内容
            items.addAll(secondMenuBeanList);

            //补充自动for过程中的不足三格带来的分隔线
            padRow(rows);
        }
        return rows;
    }

    private void addHeader(String text) {
        //header
        Category.FirstMenuBean header = new Category.FirstMenuBean();
        // A header carries text and the fixed id "-100". Padding rows get neither.
        header.setText(text);
        header.setId("-100");
        items.add(header);
    }

    /**
     * 补足左边的空格
     */
    private void padRow(int i) {
        // Adds blank rows until the non-header rows (size minus the header count i) are a multiple
        // of three. Example: after the first header and 4 entries, size is 5 and i is 1, so 2
        // blanks are added, giving 6.
        if ((items.size() - i) % 3 != 0) {
            items.add(new Category.FirstMenuBean());
            padRow(i);
        }
    }
}
