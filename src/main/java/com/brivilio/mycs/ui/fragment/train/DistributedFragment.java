/*
 * Lists package records of one fixed status, optionally filtered by a keyword, one server page at
 * a time. The rows are kept in the list `all`, which feeds the adapter. A fresh query sets page to
 * 1 and rereads the keyword; it comes from initData, the keyboard search action, pull-to-refresh
 * or refreshPublish("1"). Load-more raises page while fewer rows are shown than the server total.
 * Each request goes through packageExamineRecord, whose callback replaces or extends `all`, swaps
 * the list with the empty-record stub, and closes the refresh and load-more indicators. The fields
 * page, name and total are shared by all these paths, so page must be set before each request.
 */
package com.brivilio.mycs.ui.fragment.train;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PackageListReq;
import com.brivilio.mycs.entity.PackageRespBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.adapter.TrainPackagePublishedTaskAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DistributedFragment extends BaseFragment {

    @BindView(R.id.rv_activity_task_publish)
    RecyclerView rvRecord;
    @BindView(R.id.srl_activity_task_publish)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.vs_activity_task_publish_no_record)
    ViewStub vsRecord;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;

    /**
     * One-based number of the page to request. packageExamineRecord reads it when building the
     * pager, and the callback compares it with 1 to choose between replacing and appending.
     */
    int page;
    String name;
    List<PackageRespBean.PackageBean> all = new ArrayList<>();
    TrainPackagePublishedTaskAdapter publishedTaskAdapter;
    int pageSize = 10;
    /**
     * Record count the server last reported; load-more compares the number of rows in `all` with
     * it.
     */
    int total;
    /**
     * Status sent in every query; nothing here changes it from 1.
     */
    int examineStatus = 1;

    /**
     * Builds the query from the given status and keyword plus the current page and pageSize
     * fields, then subscribes to the package list call. An empty keyword leaves the condition's
     * name unset rather than sending "".
     */
    private void packageExamineRecord(int type, String name) {
        PackageListReq example = new PackageListReq();
        PackageListReq.Condition condition = new PackageListReq.Condition();
        if (!TextUtils.isEmpty(name)) {
            condition.setName(name);
        }
        condition.setStatus(type);

        example.setCondition(condition);
        PackageListReq.Pager pager = new PackageListReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        example.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageList(example), new RxSubscriber<Result>(getContext(), "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                // A null body leaves the list, the views and both indicators as they were.
                PackageRespBean packageRespBean = result.getData(PackageRespBean.class);
                if (packageRespBean != null) {
                    total = packageRespBean.getTotal();
                    List<PackageRespBean.PackageBean> list = packageRespBean.getRecords();
                    if (list != null && list.size() > 0) {
                        vsRecord.setVisibility(View.GONE);
                        rvRecord.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows so a new search or refresh does not append to
                        // old results; later pages add to the end. Example: total 23 and pageSize
                        // 10 give pages of 10, 10 and 3 rows, after which all.size() equals total.
                        if (page == 1) {
                            all.clear();
                            all.addAll(list);

                            if (srlRecord != null) {
                                srlRecord.finishRefresh();
                            }
                        } else {
                            all.addAll(list);
                        }
                        publishedTaskAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means there are no records at all, so the stub is
                        // shown; an empty later page keeps the rows already shown.
                        if (page == 1) {
                            vsRecord.setVisibility(View.VISIBLE);
                            rvRecord.setVisibility(View.GONE);
                            if (srlRecord != null) {
                                srlRecord.finishRefresh();
                            }
                        } else {
                            vsRecord.setVisibility(View.GONE);
                            rvRecord.setVisibility(View.VISIBLE);
                        }
                    }
                    // Closes load-more for every non-null body, whether the request came from
                    // paging or from a fresh query.
                    if (srlRecord != null) {
                        srlRecord.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFinish(String msg, int code) {
                // onFinish follows every reply; only a failed one gives its page back.
                if (code != 1) {
                    // Example: load-more moves page from 2 to 3 and the call fails, so page drops
                    // back to 2 and the next load-more asks for page 3 again. Page 1 is never
                    // lowered.
                    if (page > 1) {
                        page -= 1;
                    }
                    if (srlRecord != null) {
                        // Passing false marks both gestures as failed.
                        srlRecord.finishRefresh(false);
                        srlRecord.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_distributes;
    }

    @Override
    protected void initData() {

        page = 1;
        // The keyword is read again from the field on every fresh query; paging keeps the keyword
        // of the last fresh query.
        name = acet_activity_task_center_keyword.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            packageExamineRecord(examineStatus, name);
        } else {
            packageExamineRecord(examineStatus, "");
        }

    }

    @Override
    protected void initView() {

        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        packageExamineRecord(examineStatus, name);
                    } else {
                        packageExamineRecord(examineStatus, "");
                    }
                }
                return false;
            }
        });

        // Child views that lack layout params get full width and wrapped height.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(manager);
        // Each item gets 10 dp on the left and right and 5 dp above and below, so neighbouring
        // items sit 10 dp apart.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = DpUtils.dip2px(getContext(), 10);
                outRect.left = DpUtils.dip2px(getContext(), 10);
                outRect.top = DpUtils.dip2px(getContext(), 5);
                outRect.bottom = DpUtils.dip2px(getContext(), 5);
            }
        };
        rvRecord.addItemDecoration(itemDecoration);
        // The adapter is built with the list `all`, which the callback edits in place before
        // calling notifyDataSetChanged, so the field is never reassigned.
        publishedTaskAdapter = new TrainPackagePublishedTaskAdapter(getContext(), all);
        rvRecord.setAdapter(publishedTaskAdapter);
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with 20 rows shown and a total of 23, page moves from 2 to 3. With 23
                // of 23 shown, no request is sent.
                if (all.size() < total) {
                    page += 1;
                    if (!TextUtils.isEmpty(name)) {
                        packageExamineRecord(examineStatus, name);
                    } else {
                        packageExamineRecord(examineStatus, "");
                    }
                } else {
                    // No request runs in this branch, so load-more has to be closed here or it
                    // stays open.
                    if (srlRecord != null) {
                        srlRecord.finishLoadMore();
                    }
                    showToast("没有更多数据");
                }
            }
        });
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    packageExamineRecord(examineStatus, name);
                } else {
                    packageExamineRecord(examineStatus, "");
                }
            }
        });

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void refreshPublish(String type) {
        super.refreshPublish(type);
        // Only type "1" reloads from page 1. type must not be null, because equals is called on
        // it.
        if(type.equals("1")){
            page = 1;
            name = acet_activity_task_center_keyword.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                packageExamineRecord(examineStatus, name);
            } else {
                packageExamineRecord(examineStatus, "");
            }
        }

    }

    /**
     * Dims or restores the host activity's window by writing its alpha. The fragment must be
     * attached, since getActivity() is dereferenced.
     */
    @Override
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

}
