/*
 * Shows the user's course favourites in a paged list. initData asks for page one, and the refresh
 * layout's listeners ask either for page one again or for the next page, all through getData.
 * getData's response handler uses the request type to decide whether to replace or extend the
 * adapter's rows. It also stores the latest response, whose total limits further paging, and
 * reveals the empty-state stub when a first or refreshed page has no records. The adapter built in
 * initView has to exist before any response arrives, because every success path writes to it.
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
import com.brivilio.mycs.entity.CourseCollectData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.CourseCollectAdapter;
import com.brivilio.mycs.ui.fragment.BaseDelFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CourseCollectFragment extends BaseDelFragment {


    @BindView(R.id.vs_fm_course_collect_no_record)
    ViewStub vsNoRecord;
    @BindView(R.id.srl_fm_course_collect_record)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_fm_course_collect_record)
    RecyclerView rvRecord;

    /**
     * Request kinds passed to getData: REFRESH replaces the rows from page one, LOAD_MORE appends
     * the next page, and FIRST is the initial load made without a refresh layout.
     */
    private final int TYPE_REFRESH = 1;
    private final int TYPE_LOAD_MORE = 2;
    private final int TYPE_FIRST = 3;
    /**
     * page starts at 1 and holds the last page loaded; onRefresh resets it to 1.
     */
    int page = 1;
    /**
     * Rows asked for per request; with 20 per page and a server total of 45, load-more fetches
     * pages 2 and 3 and then refuses.
     */
    int pageSize = 20;
    /**
     * Latest decoded response; it stays null until the first successful reply, and its total is
     * compared with the adapter's item count before another page is requested.
     */
    CourseCollectData courseCollectData;

    /**
     * Records of the latest response; initView and onRefresh also set it to a new empty list.
     */
    List<CourseCollectData.RecordsBean> recordsBeanList;
    CourseCollectAdapter courseCollectAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Delete mode; handed to the adapter when it is built and updated through setItemMode.
     */
    boolean isDel;


    /**
     * Requests one page and handles the reply in the subscriber callbacks. type picks the branch,
     * and refreshLayout is null only for the first load, so the refresh and load-more branches run
     * only when a layout was passed.
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCollectListByCourse(page, pageSize)
                , new RxSubscriber<Result>(getActivity(),"获取收藏列表...") {
                    @Override
                    public void onFinish(String msg, int code) {
                        // A code of -1 from the subscriber has its message shown to the user.
                        if (code == -1) {
                            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                        }
                        if (refreshLayout != null) {
                            if (code == 2) {
                                refreshLayout.finishLoadMore();
                            }
                            if (code ==1) {
                                refreshLayout.finishRefresh();
                            }
                        }
                        // Whatever the code, both spinners are ended whenever a layout was passed,
                        // so neither keeps spinning after the request completes.
                        if (refreshLayout != null) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only a result code of 1 touches the list; any other code shows the
                        // server's message and leaves the rows as they were.
                        if (result.getCode() == 1) {
                            if (refreshLayout != null) {
                                if (type == TYPE_LOAD_MORE) {
                                    refreshLayout.finishLoadMore();
                                    // The page counter moves only here, after the page has
                                    // arrived, so a failed load-more is retried with the same
                                    // number.
                                    CourseCollectFragment.this.page = page;
                                    courseCollectData = result.getData(CourseCollectData.class);
                                    recordsBeanList = courseCollectData.getRecords();
                                    courseCollectAdapter.addData(recordsBeanList);
                                }
                                if (type == TYPE_REFRESH) {
                                    courseCollectData = result.getData(CourseCollectData.class);
                                    recordsBeanList = courseCollectData.getRecords();
                                    // A null or empty page reveals the empty-state stub; onRefresh
                                    // hides it again before the next reload.
                                    if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                        vsNoRecord.setVisibility(View.VISIBLE);
                                    }
                                    courseCollectAdapter.setData(recordsBeanList);
                                    refreshLayout.finishRefresh();
                                }
                            }
                            // The first load sits outside the layout check because initData passes
                            // no layout.
                            if (type == TYPE_FIRST) {
                                courseCollectData = result.getData(CourseCollectData.class);
                                recordsBeanList = courseCollectData.getRecords();
                                if (recordsBeanList == null || recordsBeanList.size() < 1) {
                                    vsNoRecord.setVisibility(View.VISIBLE);
                                }
                                courseCollectAdapter.setData(recordsBeanList);
                            }
                            // Runs after every successful reply, whichever branch updated the
                            // adapter.
                            courseCollectAdapter.notifyDataSetChanged();
                        } else {
                            Toast.makeText(getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_course_collect;
    }


    @Override
    protected void initData() {
        // The stub is hidden here; only the response handler makes it visible again, when the
        // first page comes back empty.
        getData(page, pageSize, null, TYPE_FIRST);
        vsNoRecord.setVisibility(View.GONE);
    }

    @Override
    protected void OnDestroy() {
    }

    @Override
    protected void initView() {
        // Item views inflated without their own params get full width and content height; the
        // stock LinearLayoutManager would give them wrap content in both directions.
        linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(linearLayoutManager);
        recordsBeanList = new ArrayList<>();
        courseCollectAdapter = new CourseCollectAdapter(getContext(), recordsBeanList,isDel);
        rvRecord.setAdapter(courseCollectAdapter);
        srlRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A page is fetched only once a response is stored and fewer rows are shown than
                // its total; at 40 rows of a total of 40 the else branch tells the user nothing
                // remains.
                if (courseCollectData != null && courseCollectAdapter.getItemCount() < courseCollectData.getTotal()) {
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
                // Paging restarts at page one before the request, so the reply replaces the rows
                // instead of appending to them.
                page = 1;
                recordsBeanList = new ArrayList<>();
                getData(page, pageSize, refreshLayout, TYPE_REFRESH);
                vsNoRecord.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Deleting and selecting all are carried out by the adapter.
     */
    @Override
    public void delItem() {
        courseCollectAdapter.delItem();
    }

    @Override
    public void selectAll() {
        courseCollectAdapter.selectAllItem();
    }

    @Override
    public void delAll() {
    }

    /**
     * The field and the adapter are set together, so the mode kept here matches what the adapter
     * was told.
     */
    @Override
    public void setItemMode(boolean isDel) {
        this.isDel =isDel;
        courseCollectAdapter.setDelMode(isDel);
    }
}
