/*
 * Shows the user's course play history in a paged list with pull-to-refresh and load-more, and can
 * clear the whole history on the server. initData and the refresh layout's listeners all go
 * through getData. Its response handler replaces or extends the adapter's rows by request type,
 * keeps the latest response for its total, and reveals the empty-state stub for an empty first or
 * refreshed page. The base class's delAll calls delAllHistory, which empties the local list only
 * after the server confirms.
 */
package com.brivilio.mycs.ui.fragment.mine;

import android.view.View;
import android.view.ViewStub;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.CourseHistoryData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.CourseHistoryAdapter;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CourseHistoryFragment extends BaseDelFragment {


    @BindView(R.id.vs_fm_course_history_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_course_history_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_course_history_record)
    RecyclerView rvRecord;

    /**
     * Request kinds for getData: REFRESH reloads page one into the list, LOAD_MORE appends the
     * next page, and FIRST is the initial load without a refresh layout.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * Last page loaded; onRefresh resets it to 1, and a successful load-more sets it to the page
     * received.
     */
    int page = 1;
    int pageSize = 20;
    /**
     * Latest decoded page response; null until the first success, and its total decides whether
     * load-more may fetch again.
     */
    CourseHistoryData courseHistoryData;

    List<CourseHistoryData.RecordsBean> recordsBeanList;
    CourseHistoryAdapter courseHistoryAdapter;
    LinearLayoutManager linearLayoutManager;

    /**
     * Asks the server to delete all course play history. On success the adapter gets a new empty
     * list and the empty-state stub is shown; otherwise the server message is toasted and the rows
     * stay.
     */
    private void delAllHistory() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delAllPlayHistoryByCourse()
                , new RxSubscriber<Result>(getActivity(), "正在删除记录...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        // A code of -1 from the subscriber is shown to the user; this request has
                        // no spinner to stop.
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            courseHistoryAdapter.setData(new ArrayList<CourseHistoryData.RecordsBean>());
                            courseHistoryAdapter.notifyDataSetChanged();
                            vsNoRecord.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Deletes one history entry by id and reports the outcome in a toast; the displayed rows are
     * not changed, so the entry stays visible until the list is reloaded.
     */
    private void delHistoryById(String historyId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).delHistoryById(historyId)
                , new RxSubscriber<Result>(getActivity(), "正在删除记录...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Requests one page; type picks how the rows change. refreshLayout is null only for the first
     * load from initData, so the refresh and load-more branches need a layout.
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPlayHistoryListByCourse(page, pageSize)
                , new RxSubscriber<Result>(getActivity(), "获取历史列表...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout != null) {
                            // The spinner matching the request type is ended; both need a
                            // layout to have been passed.
                            if (type == TYPE_LOAD_MORE) {
                                refreshLayout.finishLoadMore();
                            }
                            if (type == TYPE_REFRESH) {
                                refreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only result code 1 changes the rows; any other code toasts the server's
                        // message.
                        if (result.getCode() == 1) {
                            if (refreshLayout != null) {
                                if (type == TYPE_LOAD_MORE) {
                                    // page moves forward only once the requested page has arrived,
                                    // so a failed request is retried with the same number.
                                    CourseHistoryFragment.this.page = page;
                                    courseHistoryData = result.getData(CourseHistoryData.class);
                                    recordsBeanList = courseHistoryData.getRecords();
                                    courseHistoryAdapter.addData(recordsBeanList);
                                }
                                if (type == TYPE_REFRESH) {
                                    courseHistoryData = result.getData(CourseHistoryData.class);
                                    recordsBeanList = courseHistoryData.getRecords();
                                    // An empty or null refreshed page reveals the stub, which
                                    // onRefresh hid before the request.
                                    if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                    }
                                    courseHistoryAdapter.setData(recordsBeanList);
                                }
                            }
                            // Kept outside the layout check because initData passes null.
                            if (type == TYPE_FIRST) {
                                courseHistoryData = result.getData(CourseHistoryData.class);
                                recordsBeanList = courseHistoryData.getRecords();
                                if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                    vsNoRecord.setVisibility(View.VISIBLE);
                                }
                                courseHistoryAdapter.setData(recordsBeanList);
                            }
                            // Runs after each successful reply, whichever branch set or added the
                            // data.
                            courseHistoryAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

    /**
     * Requests a page of the same history list but only toasts whether it succeeded; the adapter
     * and the paging fields are left untouched.
     */
    private void getHistoryList(int page, int pageSize) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPlayHistoryListByCourse(page, pageSize)
                , new RxSubscriber<Result>(getActivity()) {
                    @Override
                    public void onFinish(String msg, int code) {
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            Toast.makeText(getContext(), "成功获取列表", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_course_history;
    }


    @Override
    protected void initData() {
        // The stub is hidden right after the request starts; the response handler shows it if the
        // first page is empty.
        getData(page, pageSize, null, TYPE_FIRST);
        vsNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        rvRecord.setLayoutManager(linearLayoutManager);
        recordsBeanList = new ArrayList<>();
        courseHistoryAdapter = new CourseHistoryAdapter(getContext(), recordsBeanList);
        rvRecord.setAdapter(courseHistoryAdapter);
        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is loaded only while the adapter holds fewer rows than the stored
                // total. With a total of 45 and 20 per page, pages 2 and 3 are fetched, and the
                // pull after that reports that nothing remains.
                if (courseHistoryData != null && courseHistoryAdapter.getItemCount() < courseHistoryData.getTotal()) {
                    // page is advanced only when the requested page arrives, so it always holds
                    // the number last loaded.
                    getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                } else {
                    showToast(getString(R.string.tips_no_more));
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Paging restarts at page one, so the reply replaces the rows rather than
                // appending to them.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
                vsNoRecord.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    public void delItem() {

    }

    @Override
    public void selectAll() {

    }

    /**
     * Clearing all history removes it on the server first; local rows are emptied only in the
     * success callback.
     */
    @Override
    public void delAll() {
        delAllHistory();
    }

    @Override
    public void setItemMode(boolean isDel) {

    }
}
