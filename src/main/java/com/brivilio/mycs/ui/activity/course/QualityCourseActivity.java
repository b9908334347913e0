/*
 * Shows a paged two-column grid of recommended videos with pull-to-refresh and load-more. initView
 * wires the views, the adapter and the listeners, and initData asks for page 1. Every request goes
 * through getData, whose response handler fills or replaces the recordsBeans list and redraws the
 * adapter. The page field holds the last page that loaded, so load-more asks for page + 1 and
 * refresh resets it to 1. When page 1 comes back empty, the grid is hidden behind a no-data view.
 */
package com.brivilio.mycs.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.RecommendVideoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.CourseAdapter;
import com.brivilio.mycs.widget.tool.GridItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
    * 推薦视频页面
    **/
public class QualityCourseActivity extends BaseActivity {

    /**
     * Assigned by QualityCourseActivity_ViewBinding from the layout ids; its unbind sets them back
     * to null.
     */
    @BindView(R.id.srl_layout) SmartRefreshLayout srlCourse;
    @BindView(R.id.rv_course) RecyclerView rvCourse;
    @BindView(R.id.constraint_nodata) ConstraintLayout constraint_nodata;
    @BindView(R.id.iv_course_back) ImageView iv_course_back;
    CourseAdapter courseAdapter;
    GridLayoutManager gridLayoutManager;

    /**
     * Last parsed response; load-more reads its total and treats null as nothing loaded yet.
     */
    RecommendVideoData recommendVideoData;
    /**
     * Last page that loaded, starting at 1; getData moves it only after a response's record list
     * has parsed.
     */
    int page = 1;
    int pageSize = 20;

    List<RecommendVideoData.RecordsBean> recordsBeans = new ArrayList<>();

    /**
     * Starts this screen with no extras, since nothing here reads the intent.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, QualityCourseActivity.class);
        context.startActivity(intent);
    }

    /**
     * The page parameter shadows the field, so the response handler checks the requested page
     * rather than the stored one.
     */
    private void getData(int page,int pageSize){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRecommendVideo(page,pageSize) , new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {
                // Ends the load-more animation; the view is null-checked because unbind clears the
                // bound fields.
                if (srlCourse != null) srlCourse.finishLoadMore();
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode()==1){
                    try {
                        recommendVideoData = result.getData(RecommendVideoData.class);
                        // A missing payload or record list leaves the list, the page field and the
                        // views unchanged.
                        if (recommendVideoData == null || recommendVideoData.getRecords()==null) return;
                        // The field moves to the requested page only here, after parsing, so a
                        // failed load-more asks for the same page again next time.
                        QualityCourseActivity.this.page = page;
                        List<RecommendVideoData.RecordsBean> records = recommendVideoData.getRecords();
                        if (records != null && records.size() > 0) {
                            constraint_nodata.setVisibility(View.GONE);
                            srlCourse.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list, which is how pull-to-refresh drops stale
                            // items, and later pages append. For example, two pages of 20 give 40
                            // items, and a refresh brings the list back to 20.
                            if (page == 1) {
                                recordsBeans.clear();
                                recordsBeans.addAll(records);
                            } else {
                                recordsBeans.addAll(records);
                            }
                            courseAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the no-data view, while an empty later
                            // page keeps the existing grid visible.
                            if (page == 1) {
                                constraint_nodata.setVisibility(View.VISIBLE);
                                srlCourse.setVisibility(View.GONE);
                            } else {
                                constraint_nodata.setVisibility(View.GONE);
                                srlCourse.setVisibility(View.VISIBLE);
                            }
                        }

                        if (srlCourse != null) srlCourse.finishLoadMore();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (srlCourse != null) srlCourse.finishLoadMore();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_quality_course;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {

        iv_course_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // The adapter is given recordsBeans, and getData only changes that list in place before
        // calling notifyDataSetChanged, never replacing it.
        courseAdapter = new CourseAdapter(this, recordsBeans);

        // Two spans per row; the lookup below returns 1 or 2 spans for each position.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = courseAdapter.getViewType(position);
                // view type 2 takes half a row, everything else the full row
                if (type == 2){
                    return 1;
                }else {
                    return 2;
                }
            }
        });

        rvCourse.setLayoutManager(gridLayoutManager);
        rvCourse.addItemDecoration(new GridItemDecoration());

        srlCourse.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear and replace the list instead of
                // appending to it.
                page = 1;
                getData(page,pageSize);
                srlCourse.finishRefresh();
            }
        });

        srlCourse.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before the first response there is no total, so load-more just ends.
                if (recommendVideoData == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Asks for more only while fewer items are shown than the server's total. For
                // example, 40 of 45 with page at 2 requests page 3, and 45 of 45 shows the no-more
                // tip.
                if (courseAdapter.getItemCount() < recommendVideoData.getTotal()) {
                    // The next page is requested, and the field only moves to it once that
                    // response succeeds.
                    getData(page + 1 , pageSize);
                } else {
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });

        rvCourse.setAdapter(courseAdapter);
    }

    @Override
    protected void initData() {
        // The page field is still 1 here, so the first request fills the list from scratch.
        getData(page , pageSize);

    }
}
