/*
 * A two-pane category picker started for a result. The left list holds top-level categories
 * fetched from the tree-category service, and the right list shows the children of whichever left
 * item is clicked. Selecting a left item returns its name and id as the "cate" and "cateId" extras
 * with RESULT_OK and closes the screen. Both adapters start with empty lists, and getTypeList
 * later swaps the fetched list into the left adapter. The left adapter drives the panes through
 * the LeftItemClickListener callbacks.
 */
package com.brivilio.mycs.doula.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.adapter.DoulaLeftAdapter;
import com.brivilio.mycs.doula.adapter.DoulaRightAdapter;
import com.brivilio.mycs.doula.bean.CategoryBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectActivity extends BaseActivity {


    /**
     * The backing lists for the two panes. Both fields are replaced wholesale rather than edited,
     * so each new list must be handed to its adapter with setList.
     */
    List<CategoryBean> leftDataList = new ArrayList<>();
    List<CategoryBean.Children> rightDataList = new ArrayList<>();

    LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this);
    LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
    DoulaLeftAdapter leftAdapter;
    DoulaRightAdapter rightAdapter;

    @BindView(R.id.rv_activity_train_category_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_activity_train_category_right)
    RecyclerView rvRight;
    @BindView(R.id.iv_activity_back)
    ImageView ivBack;

    /**
     * Launches the picker with startActivityForResult, so the chosen category comes back under
     * requestCode.
     */
    public static void open(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, CategorySelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_doula;
    }

    @Override
    protected void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which isFastClick() returns true are dropped, so rapid repeats do not
                // each call finish().
                if (!BaseActivity.isFastClick())
                    CategorySelectActivity.this.finish();
            }
        });
        leftAdapter = new DoulaLeftAdapter(this, leftDataList, new LeftItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A negative position clears the right pane by giving the adapter a fresh empty
                // list.
                if (position < 0) {
                    rightDataList = new ArrayList<>();
                    rightListRefresh();
                    return;
                }
                // Reads the leftDataList field, not a captured copy, so the position still indexes
                // the same data the left adapter shows after getTypeList replaces the list. The
                // right adapter receives both the child list and its parent category.
                rightDataList = leftDataList.get(position).getChildren();
                rightAdapter.setCategoryBean(leftDataList.get(position));
                rightListRefresh();
                rightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSelect(int position) {
                // Returns the left category itself, not one of its children, as the picker's
                // result.
                CategoryBean categoryBean = leftDataList.get(position);
                Intent intent = new Intent();
                intent.putExtra("cate", categoryBean.getName());
                intent.putExtra("cateId", categoryBean.getCategoryId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rvLeft.setLayoutManager(leftLayoutManager);
        rvLeft.setAdapter(leftAdapter);

        // The right pane stays empty until a left item is clicked.
        rightDataList = new ArrayList<>();
        rightAdapter = new DoulaRightAdapter(this, rightDataList);
        rvRight.setLayoutManager(rightLayoutManager);
        rvRight.setAdapter(rightAdapter);
        // Selects the first left row while the list is still empty; the same call is repeated once
        // data arrives.
        leftAdapter.selectItem(0);
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        // Loads the category tree under the fixed root id 479.
        getTypeList(479L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void getTypeList(long id) {
        // The request runs through RxManager, with an RxSubscriber tied to this activity; results
        // arrive in onNext.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getTreeCategory(id), new RxSubscriber<Result>(CategorySelectActivity.this, "获取数据") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 counts as success: the data is parsed as a list of CategoryBean and
                // stored in leftDataList. Only a non-null list is handed to the adapter, which
                // then selects the first row again. Any other code shows the server message as a
                // toast.
                if (result.getCode() == 1) {
                    leftDataList = result.getData(new TypeToken<ArrayList<CategoryBean>>() {
                    });
                    if (leftDataList != null) {
                        leftAdapter.setList(leftDataList);
                        leftAdapter.notifyDataSetChanged();
                        leftAdapter.selectItem(0);
                    }
                } else {
                    Toast.makeText(CategorySelectActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String e, int code) {
            }
        });
    }

    /**
     * Pushes whatever rightDataList currently holds into the right adapter, so callers reassign
     * the field first.
     */
    private void rightListRefresh() {
        rightAdapter.setList(rightDataList);
    }


    /**
     * Passed to DoulaLeftAdapter. onItemClick shows a category's children in the right pane, and
     * onItemSelect ends the picker with that category as the result.
     */
    public interface LeftItemClickListener {
        void onItemClick(int position);

        void onItemSelect(int position);
    }
}
