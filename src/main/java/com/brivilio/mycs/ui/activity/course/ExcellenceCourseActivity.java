/*
 * Shows a two-column, paged list of courses that the user can sort by recommended, newest or
 * hottest and narrow with a two-level category picker. Every reload goes through getData, which
 * builds the query from the shared page, sortId and cateId fields. Depending on the request type,
 * getData either replaces the adapter's records or appends to them. Categories are read from the
 * categoryInfo preferences entry, and when that entry is empty getCategoryList fetches them from
 * the server and saves them there. showTypeFilter parses that entry again each time the picker
 * opens. Picking a sort tab clears the category filter, while picking a category keeps the sort,
 * and both start again from page 1.
 */
package com.brivilio.mycs.ui.activity.course;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CategoryData;
import com.brivilio.mycs.entity.ExcellenceCourseData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.ExcellenceCourseAdapter;
import com.brivilio.mycs.ui.adapter.scroll.ScrollAdapter;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.LoadingCircleDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExcellenceCourseActivity extends BaseActivity {

    /**
     * Request kinds passed to getData: refresh replaces the list and stops the pull-down
     * animation, load more appends and stops the pull-up animation, and first load shows the
     * blocking dialog and replaces the list with no refresh layout involved.
     */
    private final int TYPE_REFRESH = 1;//刷新类型
    private final int TYPE_LOAD_MORE = 2;//加载类型
    private final int TYPE_FIRST = 3;//首次加载类型

    @BindView(R.id.tdv_activity_excellence_course_title)
    TitleDefaultView tdvTitle;//标题

    @BindView(R.id.tv_activity_excellence_course_type)
    TextView tvType;//类型

    @BindView(R.id.tv_activity_excellence_course_recommend)
    TextView tvRecommend;//推荐

    @BindView(R.id.tv_activity_excellence_course_newest)
    TextView tvNewest;//最新

    @BindView(R.id.tv_activity_excellence_course_hot)
    TextView tvHot;//最热

    @BindView(R.id.srl_activity_excellence_course_course)
    SmartRefreshLayout srlCourse;//课程列表父控件

    @BindView(R.id.rv_activity_excellence_course_course)
    RecyclerView rvCourse;//课程列表

    @BindView(R.id.vs_activity_excellence_course_net)
    ViewStub vsNet;//网络异常

    @BindView(R.id.ll_activity_excellence_course_filter)
    LinearLayout llFilter;//分类筛选

    @BindView(R.id.rv_activity_excellence_course_filter_left)
    RecyclerView rvFilterLeft;//分类筛选左边列表

    @BindView(R.id.rv_activity_excellence_course_filter_right)
    RecyclerView rvFilterRight;//分类筛选右边列表

    /**
     * Last page fetched with success; getData writes it back only when the server reports success,
     * so a failed load more asks for the same next page again.
     */
    int page = 1;
    int pageSize = 20;

    private final int SORT_TYPE_RECOMMEND = 0;//推荐
    private final int SORT_TYPE_NEWEST = 1;//最新
    private final int SORT_TYPE_HOT = 2;//最热

    /**
     * Sent to the server as orderByNew; it is changed only by the three tab listeners, and each of
     * them ignores a tap on the tab already selected.
     */
    int sortId = SORT_TYPE_RECOMMEND;//排序类型 0：推荐 1：最新 2:最热

    /**
     * Category filter sent as cateId; -1 means no filter, and then the parameter is left out of
     * the request.
     */
    int cateId = -1;

    /**
     * Whether the category panel is meant to be open; a tap on tvType flips it, and filterRefresh
     * flips it back to close the panel after a pick.
     */
    boolean isExpansion = false;

    /**
     * Top-level categories, each with its children; reassigned on each parse of the stored JSON,
     * and the left list callback reads entries from this field by position.
     */
    List<CategoryData> categoryDataList;

    /**
     * Records of the latest response; the adapter is given this list, and later responses pass
     * their records to it through setData or addData.
     */
    List<ExcellenceCourseData.RecordsBean> recordsBeanList;
    //    推荐课程列表适配器
    ExcellenceCourseAdapter excellenceCourseAdapter;

    //    推荐课程列表数据
    ExcellenceCourseData excellenceCourseData;
    //    列表布局
    GridLayoutManager gridLayoutManager;

    /**
     * The left adapter is built only on the first opening of the panel, while the right adapter is
     * rebuilt for each selected parent that has children.
     */
    ScrollAdapter leftScrollAdapter;
    ScrollAdapter rightScrollAdapter;

    public ExcellenceCourseActivity() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_excellence_course;
    }

    @Override
    protected void initView() {

//        标题
        tdvTitle.setTitle("课程");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();//标题左侧点击事件(默认当前页面finish)
            }
        });
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that BaseActivity's isFastClick rejects are dropped, here and in the other
                // click listeners.
                if (isFastClick()) {
                    return;
                }
                // Toggle, then apply: a tap opens the panel when it is closed and closes it when
                // it is open.
                isExpansion = !isExpansion;
                showTypeFilter(isExpansion);
            }
        });
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getIvMenu().setBackgroundResource(R.mipmap.ic_search);
        tdvTitle.getTvRight().setVisibility(View.GONE);
        tdvTitle.getIvMenu().setVisibility(View.VISIBLE);
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Clears the static search keyword before opening the search screen.
                SearchActivity.SEARCH_KEYWORD = "";
                Intent intent = new Intent(ExcellenceCourseActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

//        推荐
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // A tap on the tab already selected does nothing, so no reload happens.
                if (sortId == SORT_TYPE_RECOMMEND) {
                    return;
                }
                sortId = SORT_TYPE_RECOMMEND;
                updateSortStatus();
            }
        });

//        最新
        tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (sortId == SORT_TYPE_NEWEST) {
                    return;
                }
                sortId = SORT_TYPE_NEWEST;
                updateSortStatus();
            }
        });

//        最热
        tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (sortId == SORT_TYPE_HOT) {
                    return;
                }
                sortId = SORT_TYPE_HOT;
                updateSortStatus();
            }
        });

//        课程列表
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvCourse.setLayoutManager(gridLayoutManager);
        //设置分隔线
        rvCourse.addItemDecoration(new RecycleGridDivider());
        recordsBeanList = new ArrayList<>();
        excellenceCourseAdapter = new ExcellenceCourseAdapter(this, recordsBeanList);
//        设置适配器
        rvCourse.setAdapter(excellenceCourseAdapter);
        //        刷新和加载更多
        srlCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                if (excellenceCourseData != null
                        && excellenceCourseAdapter.getItemCount() < excellenceCourseData.getTotal()) {
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down starts again at page 1 with the current sort and category, and the
                // response replaces the adapter data.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
            }
        });

        // Loads categories into the store ahead of the first opening of the filter panel.
        getNativeCategoryDataList();

        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected void initData() {
        // First load of page 1 with the default sort and no category, behind the loading dialog.
        getData(page, pageSize, null, TYPE_FIRST);

    }

    @Override
    protected void OnDestroy() {

    }

    LoadingCircleDialog loadingCircleDialog;

    /**
     * 获取课程数据
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int dataType) {
        // Only a first-type request shows the blocking dialog; refresh and load more use the pull
        // animations instead.
        if (dataType == TYPE_FIRST) {
            //加载动画
            loadingCircleDialog = new LoadingCircleDialog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            loadingCircleDialog.show();
            recordsBeanList = new ArrayList<>();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        // Sort and category come from the fields at call time, not from parameters, so callers set
        // them before calling.
        map.put("orderByNew", String.valueOf(sortId));
        if (cateId == -1) {
            if (map.containsKey("cateId")) {
                map.remove("cateId");
            }
        } else {
            map.put("cateId", String.valueOf(cateId));
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getExcellenceCourseList(map),
                new RxSubscriber<Result>(this) {

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A result code of 1 counts as success; any other code only shows the
                        // server message and leaves the list and page as they were.
                        if (result.getCode() == 1) {
                            // The page parameter shadows the field, so this stores the page just
                            // fetched; after page 2 succeeds, the next load more asks for page 3.
                            ExcellenceCourseActivity.this.page = page;
                            if (refreshLayout != null) {

                                // Load more appends the new records after the existing ones, while
                                // refresh and first load replace the whole list.
                                if (dataType == TYPE_LOAD_MORE) {
                                    refreshLayout.finishLoadMore();
                                    excellenceCourseData = result.getData(ExcellenceCourseData.class);
                                    recordsBeanList = excellenceCourseData.getRecords();
                                    excellenceCourseAdapter.addData(recordsBeanList);
                                }
                                if (dataType == TYPE_REFRESH) {
                                    excellenceCourseData = result.getData(ExcellenceCourseData.class);
                                    recordsBeanList = excellenceCourseData.getRecords();
                                    excellenceCourseAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // First-type requests, including those from sort and filter changes,
                            // pass no refresh layout, so they are handled outside the block above.
                            if (dataType == TYPE_FIRST) {
                                excellenceCourseData = result.getData(ExcellenceCourseData.class);
                                recordsBeanList = excellenceCourseData.getRecords();
                                excellenceCourseAdapter.setData(recordsBeanList);
                            }
                            if (loadingCircleDialog != null
                                    && loadingCircleDialog.isShowing()) {
                                loadingCircleDialog.dismiss();
                            }
                            // Both adapter updates above are followed by a full redraw of the
                            // list.
                            excellenceCourseAdapter.notifyDataSetChanged();
                            // An empty result shows the ViewStub, which inflates its layout the
                            // first time it is made visible; a result with items hides it.
                            if (excellenceCourseAdapter.getItemCount() < 1) {
                                vsNet.setVisibility(View.VISIBLE);
                            } else {
                                vsNet.setVisibility(View.GONE);
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        if (refreshLayout != null){
                            if (code == TYPE_LOAD_MORE) {
                                refreshLayout.finishLoadMore();
                            }
                            if (code == TYPE_REFRESH) {
                                refreshLayout.finishRefresh();
                            }
                        }
                        // Closes the loading dialog if it is still showing, and then stops both
                        // pull animations whatever the request type was, so neither is left
                        // running.
                        if (loadingCircleDialog != null
                                && loadingCircleDialog.isShowing()) {
                            loadingCircleDialog.dismiss();
                        }
                        if (refreshLayout != null){
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 获取原生保存的分类列表
     */
    private void getNativeCategoryDataList() {
        try {
//        从sp中取分类信息
            SharedPreferences sharedPreferences = getSharedPreferences("categoryInfo", MODE_PRIVATE);
            String categoryStr = sharedPreferences.getString("categoryInfo", "{}");
            // The default "{}" has length 2, so an empty store skips parsing and fetches from the
            // server instead, as does a thrown exception.
            if (categoryStr.length()>2){
                // This only fills categoryDataList; showTypeFilter parses the store again on every
                // opening.
                categoryDataList = JSONUtils.fromJson(categoryStr, new TypeToken<ArrayList<CategoryData>>() {
                });
            } else {
                // With nothing stored, or with a parse error below, the categories are fetched
                // from the server, which saves them for later openings.
                getCategoryList();
            }
        } catch (Exception e) {
            System.out.println("获取分类列表信息失败:" + e.getMessage());
            getCategoryList();
        }
    }

    /**
     * 显示分类筛选
     */
    private void showTypeFilter(boolean isExpansion) {
        try {
//        从sp中取分类信息
            SharedPreferences sharedPreferences = getSharedPreferences("categoryInfo", MODE_PRIVATE);
            String categoryStr = sharedPreferences.getString("categoryInfo", "{}");
            // Parsed again from the store on each opening instead of reusing the field, so the
            // panel shows what getCategoryList last saved.
            categoryDataList = JSONUtils.fromJson(categoryStr, new TypeToken<ArrayList<CategoryData>>() {
            });

            // With no categories, the open flag is reset so that the next tap on tvType tries to
            // open the panel again.
            if (categoryDataList == null || categoryDataList.size()<1){
                ExcellenceCourseActivity.this.isExpansion = false;
                showToast("获取分类信息失败");
                return;
            }

            // Puts an extra first entry with id -1, which filterRefresh turns into cateId -1,
            // meaning no category filter.
            if (categoryDataList.size() > 0) {
                CategoryData category = new CategoryData();
                category.setCategoryId("-1");
                category.setName("全部分类");
                categoryDataList.add(0, category);
            }

            // The left adapter keeps the list it was given when it was built; its callback looks
            // entries up by position in the categoryDataList field.
            if (leftScrollAdapter == null) {
                leftScrollAdapter = new ScrollAdapter(getContext(),
                        categoryDataList, new ScrollAdapter.ScrollCallback() {
                    @Override
                    public void scrollCallback(CategoryData categoryData, int position) {

                        // Position 0 is the added all-categories entry: picking it applies no
                        // filter and hides the right list.
                        if (position == 0) {
                            filterRefresh(categoryDataList.get(0));
                            rvFilterRight.setVisibility(View.GONE);
                        } else {
                            List<CategoryData> categoryDataList_ = OSUtils.deepCopy(categoryDataList.get(position).getChildCategoryList());

                            // A parent without children filters by the parent itself; otherwise
                            // the right list is rebuilt with an extra first entry that carries the
                            // parent's id, so picking that entry filters by the whole parent.
                            if (categoryDataList_ == null
                                    || categoryDataList_.size()<1){
                                rvFilterRight.setVisibility(View.GONE);
                                if (rightScrollAdapter != null) {
                                    rightScrollAdapter.removeAllData();
                                }
                                filterRefresh(categoryData);
                            }else {
                                rvFilterRight.setVisibility(View.VISIBLE);
                                CategoryData all_category = new CategoryData();
                                all_category.setName(categoryData.getName() + "-全部");
                                all_category.setCategoryId(categoryData.getCategoryId());
                                categoryDataList_.add(0, all_category);

                                rightScrollAdapter = new ScrollAdapter(getContext(), categoryDataList_,
                                        new ScrollAdapter.ScrollCallback() {
                                            @Override
                                            public void scrollCallback(CategoryData categoryData,
                                                                       int position) {
                                                // Picking any entry in the right list applies it as
                                                // the filter, and that also closes the panel.
                                                filterRefresh(categoryData);
                                                rightScrollAdapter.notifyDataSetChanged();
                                            }
                                        },true);

                                // Rows fill the width of the list instead of wrapping their
                                // content.
                                LinearLayoutManager rightLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                                    }
                                };
                                rvFilterRight.setLayoutManager(rightLayoutManager);
                                rvFilterRight.setAdapter(rightScrollAdapter);

                                rightScrollAdapter.notifyDataSetChanged();

                                rvFilterRight.setVisibility(View.VISIBLE);
                            }
                        }

                        leftScrollAdapter.notifyDataSetChanged();
                    }
                },false);
            }

            LinearLayoutManager leftLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            rvFilterLeft.setLayoutManager(leftLayoutManager);
            rvFilterLeft.setAdapter(leftScrollAdapter);

            leftScrollAdapter.notifyDataSetChanged();

            // Shows or hides the panel from the argument, which callers pass as the current
            // isExpansion.
            llFilter.setVisibility(isExpansion?View.VISIBLE: View.GONE);
        } catch (Exception e) {
            // Any failure while parsing or building the lists is only printed, and the panel keeps
            // its previous visibility.
            System.out.println("获取分类信息失败:" + e.getMessage());
        }
    }

    /**
     * 获取分类列表
     */
    private void getCategoryList() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                        .getCategoryList(),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            categoryDataList = (List<CategoryData>) result.getData(new TypeToken<ArrayList<CategoryData>>() {
                            });
                            // Drops the third level, so the stored tree is at most parent and
                            // child deep, matching the two lists of the filter panel.
                            for (CategoryData categoryData : categoryDataList) {
                                if (categoryData.getChildCategoryList() == null) {
                                    continue;
                                }
                                for (CategoryData category : categoryData.getChildCategoryList()) {
                                    if (category.getChildCategoryList() != null) {
                                        category.setChildCategoryList(null);
                                    }
                                }
                            }
//        sp存分类信息
                            getSP("categoryInfo").edit()
                                    .putString("categoryInfo",
                                            new Gson().toJson(categoryDataList))
                                    .commit();
                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {

                    }
                });
    }

    /**
     * 筛选刷新
     */
    private void filterRefresh(CategoryData categoryData) {
        // Called while the panel is open, so this toggle closes it through showTypeFilter.
        isExpansion = !isExpansion;
        showTypeFilter(isExpansion);
        tvType.setText(categoryData.getName());
        // The category id must be numeric text, or Integer.valueOf throws; the added entry's "-1"
        // gives no filter.
        cateId = Integer.valueOf(categoryData.getCategoryId());
        page = 1;
        // Keeps the current sort and starts again at page 1 behind the loading dialog.
        getData(page, pageSize, null, TYPE_FIRST);
    }

    /**
     * 更新排序状态
     */
    private void updateSortStatus() {
        // A sort change drops any category filter and closes the panel before reloading.
        page = 1;
        tvType.setText("分类");
        cateId = -1;
        isExpansion = false;
        llFilter.setVisibility(View.GONE);
        // Every tab is reset to the unselected colour, and then the switch gives the highlight
        // colour only to the selected tab.
        tvRecommend.setTextColor(Color.parseColor("#a7a5b0"));
        tvNewest.setTextColor(Color.parseColor("#a7a5b0"));
        tvHot.setTextColor(Color.parseColor("#a7a5b0"));
        switch (sortId) {
            case SORT_TYPE_RECOMMEND:
                tvRecommend.setTextColor(Color.parseColor("#55c5af"));
                break;
            case SORT_TYPE_NEWEST:
                tvNewest.setTextColor(Color.parseColor("#55c5af"));
                break;
            case SORT_TYPE_HOT:
                tvHot.setTextColor(Color.parseColor("#55c5af"));
                break;
            default:
                break;
        }
        getData(page, pageSize, null, TYPE_FIRST);
    }

    /**
     * Item decoration that gives each course cell the same padding.
     */
    public class RecycleGridDivider extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 10 pixels on every side of each cell, so two neighbouring cells sit 20 pixels apart
            // and the list edge gets 10.
            outRect.set(10, 10, 10, 10);
        }
    }
}
