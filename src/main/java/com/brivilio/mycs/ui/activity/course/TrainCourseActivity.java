/*
 * Shows a two-pane category browser: the left list comes from a serializable intent extra, and the
 * right list is filled from the server. Tapping a left item with a non-negative position fetches
 * that entry's subcategories and swaps them into the right adapter. A negative position clears the
 * right list and fetches the first page of videos for the given category id, then opens
 * TrainDetailActivity if any exist. The back and search icons act only when isFastClick() returns
 * false, and initData does nothing, so no request runs until a tap.
 */
package com.brivilio.mycs.ui.activity.course;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TrainDetailData;
import com.brivilio.mycs.entity.TrainTypeData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.TrainLeftAdapter;
import com.brivilio.mycs.ui.adapter.TrainRightAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrainCourseActivity extends BaseActivity {
    /**
     * Intent key under which the caller puts a serializable List<TrainTypeData> for the left pane.
     */
    public static final String TRANSFER_TAG_LIST_DATA = "leftData";

    @BindView(R.id.iv_activity_train_course_back)
    ImageView ivBack;
    @BindView(R.id.iv_activity_train_course_search)
    ImageView ivSearch;
    @BindView(R.id.rv_activity_train_course_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_activity_train_course_right)
    RecyclerView rvRight;
    LinearLayoutManager leftLayoutManager = new LinearLayoutManager(this);
    LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
    TrainLeftAdapter leftAdapter;
    TrainRightAdapter rightAdapter;
    List<TrainTypeData> leftDataList;
    List<TrainTypeData> rightDataList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_train_course;
    }

    @Override
    protected void initView() {
        // Without that extra the screen shows a toast and asks to finish.
        if (!getIntent().hasExtra(TRANSFER_TAG_LIST_DATA)) {
            showToast("缺少参数");
            finish();
        }

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    finish();
                }
            }
        });

        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    // SEARCH_KEYWORD is static, so it is cleared here before each launch from this
                    // screen.
                    SearchActivity.SEARCH_KEYWORD = "";
                    Intent intent = new Intent(TrainCourseActivity.this, SearchActivity.class);
                    startActivity(intent);
                }
            }
        });

        leftDataList = (List<TrainTypeData>) getIntent().getSerializableExtra(TRANSFER_TAG_LIST_DATA);
        // The position decides the branch; for a normal item the category id is read from
        // leftDataList at that position, not from the callback's second argument.
        leftAdapter = new TrainLeftAdapter(this, leftDataList, new LeftItemClickListener() {
            @Override
            public void onItemClick(int position, long categoryId) {
                if (position < 0) { //特殊分类（进入视频列表界面）
                    // Emptying the right pane before the video request means the old subcategories
                    // are gone whether or not videos are found.
                    rightDataList.clear();
                    rightListRefresh();
                    getVideoList(categoryId);
                } else { //拼接右侧的分类列表
                    getTypeList(leftDataList.get(position).getCategoryId(), true);
                }
            }
        });
        rvLeft.setLayoutManager(leftLayoutManager);
        rvLeft.setAdapter(leftAdapter);

        // Starts empty; getTypeList later replaces the field with a new list instead of adding to
        // this one.
        rightDataList = new ArrayList<>();
        rightAdapter = new TrainRightAdapter(this, rightDataList);
        rvRight.setLayoutManager(rightLayoutManager);
        rvRight.setAdapter(rightAdapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only a success code with isLeft set updates the right pane, and any other code shows the
     * server's message.
     */
    private void getTypeList(long cateId, boolean isLeft) {
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getCategory(cateId),
                new RxSubscriber<Result>(this, "获取数据") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            if (isLeft) {
                                // The parsed list becomes the new rightDataList, and
                                // rightListRefresh hands that same list to the adapter.
                                rightDataList = result.getData(new TypeToken<ArrayList<TrainTypeData>>() {
                                });
                                rightListRefresh();
                            }
                        } else {
                            Toast.makeText(TrainCourseActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });
    }

    private void getVideoList(long cateId) {
        HashMap<String, String> map = new HashMap<>();
        // Always asks for the first 20 videos, with every value passed as a string in the map
        // given to getVideoList.
        map.put("page", "1");
        map.put("pageSize", "20");
        map.put("cateId", String.valueOf(cateId));
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getVideoList(map),
                new RxSubscriber<Result>(this, "获取视频列表") {
                    @Override
                    public void onFinish(String message, int code) {
                        // Code -1 is the only finish code that shows a message here.
                        if (code == -1) {
                            Toast.makeText(TrainCourseActivity.this, message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            TrainDetailData detailData = result.getData(TrainDetailData.class);
                            // A total below 1 shows the no-video tip and stays on this screen, so
                            // a total of 0 never opens the detail page.
                            if (detailData.getTotal() < 1) {
                                Toast.makeText(TrainCourseActivity.this, R.string.no_video_tips, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(TrainCourseActivity.this, TrainDetailActivity.class);
                            // The parsed first page and the category id go to TrainDetailActivity
                            // under the keys detailData and categoryId.
                            intent.putExtra("detailData", detailData);
                            intent.putExtra("categoryId", cateId);
                            startActivity(intent);

                            Toast.makeText(TrainCourseActivity.this,"总共有" + detailData.getTotal() + "个视频", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(TrainCourseActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 刷新第二级列表
     */
    private void rightListRefresh() {
        rightAdapter.setList(rightDataList);
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Implemented inline in initView, where value is used as a category id.
     */
    public interface LeftItemClickListener {
        void onItemClick(int position, long value);
    }
}
