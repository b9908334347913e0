/*
 * Shows a paged list of FansEntity rows fetched from getUserStatList, `size` entries per page,
 * with pull-to-refresh that restarts at page 1 and load-more that moves to the next page.
 * getDataList is the single fetch path. Its subscriber either replaces or appends to `all`,
 * switches between the list and the empty-state layout, and ends the load-more animation.
 * failLoadMore rolls `page` back when a fetch fails. When the adapter reports a click on a
 * FansEntity item, attention sends userFollow for that user and, on success, reloads from page 1.
 * `page` is shared state that each caller sets before calling getDataList, which reads it both for
 * the request and in the response handler.
 */
package com.brivilio.mycs.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.DoulaFansEntity;
import com.brivilio.mycs.entity.FansEntity;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.interf.OnViewItemClickListener;
import com.brivilio.mycs.ui.adapter.FansAdapter;
import com.brivilio.mycs.widget.FocusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NoteworthyActivity extends BaseActivity {

    /**
     * 1-based page number sent with each request. Refresh sets it to 1, load-more increments it
     * before fetching, and failLoadMore undoes that increment.
     */
    int page = 1;
    /**
     * Page size sent to the server, also used by load-more to guess whether another page exists.
     */
    int size = 10;
    @BindView(R.id.rv_note)
    RecyclerView fl_artical;
    @BindView(R.id.cl_no_data)
    ConstraintLayout constraintLayout_nodata;
    @BindView(R.id.srl_fm_main_course)
    SmartRefreshLayout srl_fm_main_course;
    @BindView(R.id.iv_title_default_close)
    ImageView iv_title_default_close;
    private FansAdapter adapter;
    /**
     * Backing list handed to the adapter by reference. It is only mutated in place, so
     * notifyDataSetChanged sees the changes, and it must not be reassigned.
     */
    private List<FansEntity> all = new ArrayList<>();

    /**
     * Starts from the application context rather than an Activity, which is why
     * FLAG_ACTIVITY_NEW_TASK is required.
     */
    public static void open() {
        Intent intent = new Intent(BaseApplication.getContext(), NoteworthyActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    @Override
    protected void initData() {
        getDataList();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_noteworthy;
    }

    @Override
    protected void initView() {

        // Only the FansEntity callback is wired to follow/unfollow; the DoulaFansEntity overload
        // does nothing here.
        adapter = new FansAdapter(R.layout.item_fans, all, "fans", new OnViewItemClickListener() {
            @Override
            public void onItemClicked(View view, FansEntity data) {
                attention(view, data);
            }

            @Override
            public void onItemClicked(View view, DoulaFansEntity data) {

            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        fl_artical.setLayoutManager(mLinearLayoutManager);
        fl_artical.setAdapter(adapter);
        srl_fm_main_course.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDataList();
                // The refresh animation is closed as soon as the request is issued, not when the
                // response arrives.
                srl_fm_main_course.finishRefresh();
            }
        });
        srl_fm_main_course.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // A full last page suggests more data. With size 10, 20 items give 20 % 10 == 0,
                // so page 3 is requested; 25 items show the toast instead. An empty list also
                // gives 0 % 10 == 0, so it requests the next page.
                if (all.size() % size == 0) {// 数据不是整页时说明没有下一页了
                    page++;
                    getDataList();
                } else {
                    // No request runs in this branch, so the load-more animation has to be
                    // finished here.
                    Toast.makeText(getContext(), getString(R.string.tips_no_more), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        iv_title_default_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 关注或者取关
     */
    private void attention(View view, FansEntity data) {
        // The clicked view is cast to FocusView; any other view type throws ClassCastException.
        FocusView focusView = (FocusView) view;

        RxSubscriber<Result> rxSubscriber = new RxSubscriber<Result>(this, "关注中...") {
            @Override
            public void onFinish(String message, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 with non-null data counts as a successful follow change. The whole list
                // is then reloaded from page 1 so each item shows its new state, which drops any
                // later pages already loaded.
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            page = 1;
                            getDataList();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // The user id is parsed with Long.parseLong before the request is built, so a non-numeric
        // id throws here and no request is sent.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).userFollow(
                Long.parseLong(data.getUserId())), rxSubscriber);
    }


    private void getDataList() {
        RxSubscriber<Result> rxSubscriber = new RxSubscriber<Result>(this, "数据加载中...") {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Any code other than 1 is a failure: page is rolled back and the load-more
                // animation stopped.
                if (result.getCode() != 1) {
                    failLoadMore();
                    return;
                }
                try {
                    // The data payload is turned back into text and parsed as a JSON array of
                    // FansEntity.
                    List<FansEntity> list = JSON.parseArray((result.getData()).toString(), FansEntity.class);
                    if (list != null && list.size() > 0) {
                        constraintLayout_nodata.setVisibility(View.GONE);
                        fl_artical.setVisibility(View.VISIBLE);

                        // Page 1 replaces the whole list, while later pages are appended after
                        // what is already shown.
                        if (page == 1) {//下拉刷新页面
                            all.clear();
                            all.addAll(list);
                        } else {
                            all.addAll(list);//分页数据
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the empty-state layout, but an empty later
                        // page keeps the current list visible.
                        if (page == 1) {//下拉刷新
                            constraintLayout_nodata.setVisibility(View.VISIBLE);
                            fl_artical.setVisibility(View.GONE);
                        } else {
                            constraintLayout_nodata.setVisibility(View.GONE);
                            fl_artical.setVisibility(View.VISIBLE);
                        }
                    }
                    // Reached for both non-empty and empty results, so load-more is ended in
                    // either case.
                    if (srl_fm_main_course != null) {
                        srl_fm_main_course.finishLoadMore();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    failLoadMore();
                }
            }
        };

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getUserStatList(
                page, size), rxSubscriber);
    }

    /**
     * Undoes the increment made by load-more, but never drops below 1. If a fetch for page 3
     * fails, page returns to 2, so the next load-more requests 3 again.
     */
    private void failLoadMore() {
        if (page > 1) {
            page--;
        }
        if (srl_fm_main_course != null) {
            srl_fm_main_course.finishLoadMore();
        }
    }

    /**
     * Lifecycle hook declared by BaseActivity; no cleanup is done here.
     */
    @Override
    protected void OnDestroy() {

    }
}
