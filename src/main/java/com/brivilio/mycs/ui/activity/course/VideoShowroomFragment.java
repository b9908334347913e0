/*
 * Shows a two-column, paged grid of videos with three sort buttons, a two-level category filter
 * panel, pull-to-refresh and load-more. Every request goes through getData, which builds its query
 * from the shared fields sortId, cateId, page and pageSize. On success getData replaces the
 * adapter's data for a first load, sort change, filter change or refresh, and appends to it for
 * load-more. Sort taps reach updateSortStatus and category taps reach filterRefresh; both reset
 * page to 1 before reloading. The filter panel is built by showTypeFilter from category JSON
 * stored in SharedPreferences, and isExpansion records whether the panel is meant to be open.
 */
package com.brivilio.mycs.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VideoShowroomData;
import com.brivilio.mycs.ui.activity.search.SearchActivity;
import com.brivilio.mycs.ui.adapter.VideoShowroomAdapter;
import com.brivilio.mycs.ui.adapter.scroll.ScrollAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.LoadingCircleDialog;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**   
* @Description:    首页视频游览界面
*/
public class VideoShowroomFragment extends BaseFragment {
    /**
     * Request kinds passed to getData; they decide whether the result replaces or appends to the
     * grid, and which refresh indicator is finished.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * Sort values sent unchanged to the server as the "orderByNew" query parameter.
     */
    private final int SORT_TYPE_RECOMMEND = 0;
    private final int SORT_TYPE_NEWEST = 1;
    private final int SORT_TYPE_HOT = 2;
    @BindView(R.id.tdv_fm_video_showroom_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_fm_video_showroom_type)
    TextView tvType;
    @BindView(R.id.tv_fm_video_showroom_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_fm_video_showroom_newest)
    TextView tvNewest;
    @BindView(R.id.tv_fm_video_showroom_hot)
    TextView tvHot;
    @BindView(R.id.srl_fm_video_showroom_course)
    SmartRefreshLayout srlCourse;
    @BindView(R.id.rv_fm_video_showroom_course)
    RecyclerView rvCourse;
    @BindView(R.id.vs_fm_video_showroom_net)
    ViewStub vsNet;
    @BindView(R.id.ll_fm_video_showroom_filter)
    LinearLayout llFilter;
    @BindView(R.id.rv_fm_video_showroom_filter_left)
    RecyclerView rvFilterLeft;
    @BindView(R.id.rv_fm_video_showroom_filter_right)
    RecyclerView rvFilterRight;
    ScrollAdapter leftScrollAdapter;
    ScrollAdapter rightScrollAdapter;
    /**
     * Parsed again on every showTypeFilter call, with a synthetic "all categories" entry at index
     * 0; the left column's click callback indexes into this field.
     */
    List<CategoryData> categoryDataList;
    // 菊花框
    LoadingCircleDialog loadingCircleDialog;
    /**
     * After a successful request this points at the records of the most recently fetched page
     * only, not at the whole list shown in the grid.
     */
    List<VideoShowroomData.RecordsBean> recordsBeanList;
    VideoShowroomAdapter videoShowroomAdapter;
    GridLayoutManager gridLayoutManager;

    /**
     * Last page response; its total is compared with the adapter's item count to decide whether
     * more pages exist.
     */
    VideoShowroomData videoShowroomData;
    /**
     * True between layout creation and the first TYPE_FIRST request, so that request skips the
     * loading dialog; later TYPE_FIRST loads show it.
     */
    boolean isCreate = false;
    /**
     * Last page loaded successfully; load-more asks for page + 1 and only advances this field once
     * that page arrives.
     */
    int page = 1;
    int pageSize = 20;
    int sortId = SORT_TYPE_RECOMMEND;
    /**
     * -1 means no category filter, so getData leaves the cateId parameter out of the request.
     */
    int cateId = -1;
    /**
     * Intended open state of the filter panel; the type button and filterRefresh flip it,
     * updateSortStatus forces it to false.
     */
    boolean isExpansion = false;

    @Override
    protected int initLayoutId() {
        // Set here so the first getData call can tell it runs straight after view creation.
        isCreate = true;
        return R.layout.fm_video_showroom;
    }

    @Override
    protected void initView() {
        tdvTitle.setTitle("视频");
        tdvTitle.getLlLeft().setVisibility(View.GONE);
        tdvTitle.getLlRight().setVisibility(View.GONE);
        tdvTitle.getLlRight().setVisibility(View.VISIBLE);
        tdvTitle.getIvMenu().setBackgroundResource(R.mipmap.ic_search);
        tdvTitle.getTvRight().setVisibility(View.GONE);
        tdvTitle.getIvMenu().setVisibility(View.VISIBLE);

        // 点击搜索
        tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // The static keyword is cleared before launch so the search screen opens with an
                // empty query.
                SearchActivity.SEARCH_KEYWORD = "";
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        // 全部分类
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // The assignment flips the flag first, so the panel is shown when it was closed
                // and hidden when it was open.
                showTypeFilter(isExpansion = !isExpansion);
            }
        });
        // 推荐
        tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Tapping the sort that is already active does nothing, which avoids a reload with
                // identical parameters.
                if (sortId != SORT_TYPE_RECOMMEND) {
                    sortId = SORT_TYPE_RECOMMEND;
                    updateSortStatus();
                }
            }
        });
        // 最新
        tvNewest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (sortId != SORT_TYPE_NEWEST) {
                    sortId = SORT_TYPE_NEWEST;
                    updateSortStatus();
                }
            }
        });
        // 常热
        tvHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                if (sortId != SORT_TYPE_HOT) {
                    sortId = SORT_TYPE_HOT;
                    updateSortStatus();
                }
            }
        });

        // Two columns; RecycleGridDivider adds 10 px on every side of each cell, so neighbouring
        // cells are 20 px apart and edge cells sit 10 px from the list border.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvCourse.setLayoutManager(gridLayoutManager);
        rvCourse.addItemDecoration(new RecycleGridDivider());

        recordsBeanList = new ArrayList<>();
        videoShowroomAdapter = new VideoShowroomAdapter(getActivity(), recordsBeanList);
        rvCourse.setAdapter(videoShowroomAdapter);


        srlCourse.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist only while the grid holds fewer items than the server total,
                // e.g. total 45 with page size 20: 20 and 40 items load more, 45 stops with the
                // toast.
                if (videoShowroomData != null && videoShowroomAdapter.getItemCount() < videoShowroomData.getTotal()) {
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging so the refreshed result replaces the grid instead of being
                // appended.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
            }
        });

        // Giving the panel a click listener makes it clickable, so taps landing on it are handled
        // by the panel itself.
        llFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Initial request: page 1, sorted by recommendation, no category filter, with no refresh
     * layout to finish.
     */
    @Override
    protected void initData() {
        // 获取首次数据
        getData(page, pageSize, null, TYPE_FIRST);
    }

    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {

        // Only full reloads create the blocking, non-cancelable dialog; refresh and load-more rely
        // on the refresh layout's own indicators.
        if (type == TYPE_FIRST) {
            loadingCircleDialog = new LoadingCircleDialog.Builder(getContext())
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
            if (!isCreate) {
                loadingCircleDialog.show();
            } else {
                isCreate = false;
            }
            recordsBeanList = new ArrayList<>();
        }

        // The page and pageSize used here are the method arguments, which shadow the fields of the
        // same names.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("orderByNew", String.valueOf(sortId));
        // The map is built fresh on each call, so a category appears in the request only when
        // cateId holds a real id.
        if (cateId == -1) {
            if (params.containsKey("cateId")) {
                params.remove("cateId");
            }
        } else {
            params.put("cateId", String.valueOf(cateId));
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class)
                .getVideoList(params), new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // A result code of 1 is treated as success; any other code only shows the
                        // server message and leaves the grid untouched.
                        if (result.getCode() == 1) {
                            if (refreshLayout != null) {
                                if (type == TYPE_LOAD_MORE) {
                                    refreshLayout.finishLoadMore();
                                    // The field page advances only here, after the requested page
                                    // has arrived, so a failed load-more retries the same page
                                    // number.
                                    VideoShowroomFragment.this.page = page;
                                    videoShowroomData = result.getData(VideoShowroomData.class);
                                    recordsBeanList = videoShowroomData.getRecords();
                                    videoShowroomAdapter.addData(recordsBeanList);
                                }
                                // Refresh replaces the adapter's data with page 1 and then stops
                                // the pull-down animation.
                                if (type == TYPE_REFRESH) {
                                    videoShowroomData = result.getData(VideoShowroomData.class);
                                    recordsBeanList = videoShowroomData.getRecords();
                                    videoShowroomAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // First loads come from initData, sort changes and filter changes, all
                            // of which pass a null refresh layout and replace the grid.
                            if (type == TYPE_FIRST) {
                                videoShowroomData = result.getData(VideoShowroomData.class);
                                recordsBeanList = videoShowroomData.getRecords();
                                videoShowroomAdapter.setData(recordsBeanList);
                            }

                            if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                                loadingCircleDialog.dismiss();
                            }
                            // An empty grid after any successful request shows the stub view;
                            // setting a ViewStub visible inflates its layout the first time.
                            if (videoShowroomAdapter.getItemCount() < 1) {
                                vsNet.setVisibility(View.VISIBLE);
                            } else {
                                vsNet.setVisibility(View.GONE);
                            }

                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {
                        // Clears whatever progress indicator this request may have started: the
                        // matching refresh animation and the loading dialog.
                        if (refreshLayout != null) {
                            if (code == TYPE_LOAD_MORE) {
                                refreshLayout.finishLoadMore();
                            }
                            if (code == TYPE_REFRESH) {
                                refreshLayout.finishRefresh();
                            }
                        }

                        if (loadingCircleDialog != null && loadingCircleDialog.isShowing()) {
                            loadingCircleDialog.dismiss();
                        }
                        // Both indicators are finished again without checking the type, so neither
                        // spinner is left running after the request ends.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Reads the category tree, prepends an "all categories" entry and shows or hides the filter
     * panel according to isFilter.
     */
    private void showTypeFilter(boolean isFilter) {
        try {
            SharedPreferences sharedPreferencesCategory = getActivity().getSharedPreferences("categoryInfo", Context.MODE_PRIVATE);
            // The stored value is expected to be a JSON array of categories; a missing entry falls
            // back to "{}".
            String categoryInfo = sharedPreferencesCategory.getString("categoryInfo", "{}");
            // 获取分类信息
            categoryDataList = JSONUtils.fromJson(categoryInfo, new TypeToken<ArrayList<CategoryData>>() {
            });
            // With no categories the method returns before touching the panel, so the panel stays
            // in its previous visibility even though isExpansion was already flipped.
            if (categoryDataList == null || categoryDataList.size() < 1) {
                showToast("获取分类信息失败");
                return;
            }
            if (categoryDataList.size() > 0) {
                // Id "-1" makes filterRefresh set cateId to -1, which removes the category
                // parameter and lists every video.
                CategoryData globalCategory = new CategoryData();
                globalCategory.setCategoryId("-1");
                globalCategory.setName("全部分类");
                categoryDataList.add(0, globalCategory);
            }


            // The left adapter is built once, from the list parsed on the first call, and then
            // reused; its callback reads the categoryDataList field at click time.
            if (leftScrollAdapter == null) {
                leftScrollAdapter = new ScrollAdapter(getContext(), categoryDataList, new ScrollAdapter.ScrollCallback() {
                    @Override
                    public void scrollCallback(CategoryData categoryData, int position) {
                        // 第一列点击全部分类，刷新并隐藏过滤器
                        if (position == 0) {
                            filterRefresh(categoryDataList.get(0));
                            rvFilterRight.setVisibility(View.GONE);
                        } else {
                            // 点击其他二级分类，显示对应的三级分类，没有三级分类则刷新并隐藏过滤器
                            List<CategoryData> childCategoryList = OSUtils.deepCopy(categoryDataList.get(position).getChildCategoryList());
                            // A second-level category with no children is applied at once: the
                            // right column is hidden and emptied before the reload.
                            if (childCategoryList == null || childCategoryList.size() < 1) {
                                rvFilterRight.setVisibility(View.GONE);
                                if (rightScrollAdapter != null) {
                                    rightScrollAdapter.removeAllData();
                                }
                                filterRefresh(categoryData);
                            } else {
                                rvFilterRight.setVisibility(View.VISIBLE);

                                // The deep copy lets this extra "<name>-全部" entry be prepended
                                // without changing the stored tree; it carries the parent's id so
                                // choosing it filters by the parent.
                                CategoryData globalCategory = new CategoryData();
                                globalCategory.setName(categoryData.getName() + "-全部");
                                globalCategory.setCategoryId(categoryData.getCategoryId());
                                childCategoryList.add(0, globalCategory);

                                // A new right adapter is created for every parent tapped, so the
                                // right column always holds only that parent's children.
                                rightScrollAdapter = new ScrollAdapter(getContext(), childCategoryList, new ScrollAdapter.ScrollCallback() {
                                    @Override
                                    public void scrollCallback(CategoryData categoryData, int position) {
                                        filterRefresh(categoryData);
                                        rightScrollAdapter.notifyDataSetChanged();
                                    }
                                }, true);

                                // Default item params are full column width and wrapped height, so
                                // rows span the filter column.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                                    @Override
                                    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                                        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                                    }
                                };
                                rvFilterRight.setLayoutManager(linearLayoutManager);
                                rvFilterRight.setAdapter(rightScrollAdapter);

                                rightScrollAdapter.notifyDataSetChanged();
                                rvFilterRight.setVisibility(View.VISIBLE);
                            }
                        }
                        // 切换显示状态后刷新适配器
                        leftScrollAdapter.notifyDataSetChanged();
                    }
                }, false);
            }

            // The layout manager and adapter are reattached on every call, including calls that
            // only hide the panel.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            rvFilterLeft.setLayoutManager(linearLayoutManager);
            rvFilterLeft.setAdapter(leftScrollAdapter);

            leftScrollAdapter.notifyDataSetChanged();
            // Visibility follows the caller's flag only; categoryDataList is re-parsed either way.
            llFilter.setVisibility(isFilter ? View.VISIBLE : View.GONE);

        } catch (Exception e) {
            // Any failure here, such as unparsable JSON, is printed and the panel is left as it
            // was.
            System.out.println("获取分类信息失败:" + e.getMessage());
        }
    }

    private void filterRefresh(CategoryData categoryData) {
        // Called while the panel is open, so flipping the flag and calling showTypeFilter closes
        // the panel before the reload.
        isExpansion = !isExpansion;
        showTypeFilter(isExpansion);
        tvType.setText(categoryData.getName());
        // Category ids must be numeric strings; the synthetic "-1" entry maps back to no filter.
        cateId = Integer.valueOf(categoryData.getCategoryId());
        // A new filter always restarts at page 1 and replaces the grid through a TYPE_FIRST
        // request.
        page = 1;
        getData(page, pageSize, null, TYPE_FIRST);
    }


    private void updateSortStatus() {
        // Changing the sort drops any category filter, so the type button returns to its plain
        // label and cateId to -1.
        tvType.setText("分类");
        cateId = -1;
        llFilter.setVisibility(View.GONE);
        // Reset together with hiding the panel so the next tap on the type button opens it.
        isExpansion = false;
        tvRecommend.setTextColor(android.graphics.Color.parseColor("#a7a5b0"));
        tvNewest.setTextColor(android.graphics.Color.parseColor("#a7a5b0"));
        tvHot.setTextColor(android.graphics.Color.parseColor("#a7a5b0"));

        // All three buttons are greyed above and only the one matching sortId is highlighted.
        switch (sortId) {
            case SORT_TYPE_RECOMMEND:
                tvRecommend.setTextColor(android.graphics.Color.parseColor("#55c5af"));
                break;
            case SORT_TYPE_NEWEST:
                tvNewest.setTextColor(android.graphics.Color.parseColor("#55c5af"));
                break;
            case SORT_TYPE_HOT:
                tvHot.setTextColor(android.graphics.Color.parseColor("#55c5af"));
                break;
            default:
                break;
        }
        page = 1;
        getData(page, pageSize, null, TYPE_FIRST);
    }

    /**
     * @Description:    RecyclerView的网格Item间距类
     */
    public class RecycleGridDivider extends RecyclerView.ItemDecoration {

        /**
         * The offsets are raw pixels, not density-scaled units, so the gap looks different on
         * screens of different density.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 设置固定间距, 四周间距均为10
            outRect.set(10, 10, 10, 10);
        }
    }

    @Override
    protected void OnDestroy() {
    }

}
