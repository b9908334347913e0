/*
 * Lists training packages for the pre-release tab, page by page, with keyword search,
 * pull-to-refresh and load-more. Search, refresh, initData and a refreshPublish message of "0" all
 * reset page to 1, reread the trimmed keyword and call packageExamineRecord, while load-more
 * increments page instead. packageExamineRecord sends status, optional name and pager to the
 * package list service. Its callback replaces or appends rows in the shared list all that the
 * adapter renders, and updates total and the empty-state stub. page and total are shared by these
 * paths, and a failed reply rolls page back.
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
import com.brivilio.mycs.ui.adapter.TrainPackageTaskAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训计划--预发布
 */
public class PreDistributeFragment extends BaseFragment {
    @BindView(R.id.srl_activity_task_publish)
    SmartRefreshLayout srlRecord;
    @BindView(R.id.rv_activity_task_publish)
    RecyclerView rvRecord;
    @BindView(R.id.vs_activity_task_publish_no_record)
    ViewStub vsRecord;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;//关键字

    /**
     * Owned by this fragment and handed to the adapter once; it is only changed in place with
     * clear and addAll, so notifyDataSetChanged sees the new rows.
     */
    List<PackageRespBean.PackageBean> all = new ArrayList<>();
    TrainPackageTaskAdapter publishedTaskAdapter;
    /**
     * page is 1-based and is the page the next request asks for; total is the record count last
     * reported by the server, used to decide whether more pages exist.
     */
    int page, total;
    int pageSize = 10;//分页大小
    String name;  //任务名称
    /**
     * Never changed in this class, so every request filters on status 0.
     */
    int examineStatus = 0;  //审核状态
    @Override
    protected void initData() {
        page = 1;
        name = acet_activity_task_center_keyword.getText().toString().trim();
        // A blank keyword sends an empty string, which packageExamineRecord leaves out of the
        // condition.
        if (!TextUtils.isEmpty(name)) {
            packageExamineRecord(examineStatus,name);
        } else {
            packageExamineRecord(examineStatus,"");
        }

    }

    @Override
    protected void initView() {
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a new query; returning false lets the
                // default editor action handling still run.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    name = acet_activity_task_center_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        packageExamineRecord(examineStatus,name);
                    } else {
                        packageExamineRecord(examineStatus,"");
                    }
                }
                return false;
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rvRecord.setLayoutManager(linearLayoutManager);
        // Adds 10dp on each side and 5dp above and below every row, so neighbouring rows end up
        // 10dp apart.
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
        publishedTaskAdapter = new TrainPackageTaskAdapter(getContext(), all);
        rvRecord.setAdapter(publishedTaskAdapter);
        srlRecord.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only while fewer rows are held than the server total.
                // With total 23 and pageSize 10, pages 2 and 3 are fetched (10, then 20, then 23
                // rows) and the next pull shows the toast.
                if (all.size() < total) {
                    page++;
                    if (!TextUtils.isEmpty(name)) {
                        packageExamineRecord(examineStatus,name);
                    } else {
                        packageExamineRecord(examineStatus,"");
                    }
                } else {
                    showToast("没有更多数据");
                    // No request is made on this path, so the footer has to be finished here or it
                    // keeps spinning.
                    if (srlRecord != null)
                        srlRecord.finishLoadMore();
                }
            }
        });
        srlRecord.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                name = acet_activity_task_center_keyword.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    packageExamineRecord(examineStatus,name);
                } else {
                    packageExamineRecord(examineStatus,"");
                }
            }
        });
    }
    @Override
    protected void refreshPublish(String msg) {
        super.refreshPublish(msg);
        // Only the message "0" reloads; msg must be non-null or equals throws.
        if (msg.equals("0")) {
            page = 1;
            name = acet_activity_task_center_keyword.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                packageExamineRecord(examineStatus,name);
            } else {
                packageExamineRecord(examineStatus,"");
            }
        }
    }
    @Override
    public void backgroundAlpha(float f) {
        // Sets the alpha of the whole host window, so 1.0 is fully opaque and lower values fade
        // it; getActivity() must be non-null.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_distributes;
    }

    @Override
    protected void OnDestroy() {

    }

    /**
     * Reads the page and pageSize fields at call time, so callers set page first. Status is always
     * put into the condition, the name only when non-blank.
     */
    private void packageExamineRecord(int status, String name) {
        PackageListReq packageListReq = new PackageListReq();
        PackageListReq.Condition condition = new PackageListReq.Condition();
        if (!TextUtils.isEmpty(name)) {
            condition.setName(name);
        }
        condition.setStatus(status);
        packageListReq.setCondition(condition);
        PackageListReq.Pager pager = new PackageListReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        packageListReq.setPager(pager);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).packageList(packageListReq), new RxSubscriber<Result>(getContext(), "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                PackageRespBean taskCenterRecordRespBean = result.getData(PackageRespBean.class);
                // A null data body leaves the list, total and the refresh indicators unchanged.
                if (taskCenterRecordRespBean != null) {
                    total = taskCenterRecordRespBean.getTotal();
                    List<PackageRespBean.PackageBean> records = taskCenterRecordRespBean.getRecords();
                    if (records != null && records.size() > 0) {
                        vsRecord.setVisibility(View.GONE);
                        rvRecord.setVisibility(View.VISIBLE);
                        // Page 1 replaces the list, as after a search or refresh; later pages
                        // append to it.
                        if (page == 1) {
                            all.clear();
                            all.addAll(records);
                            if (srlRecord != null)
                                srlRecord.finishRefresh();
                        } else {
                            all.addAll(records);
                        }
                        publishedTaskAdapter.notifyDataSetChanged();
                    } else {
                        // An empty first page means no matches, so the stub replaces the list; an
                        // empty later page keeps the rows already shown.
                        if (page == 1) {
                            vsRecord.setVisibility(View.VISIBLE);
                            rvRecord.setVisibility(View.GONE);
                            if (srlRecord != null)
                                srlRecord.finishRefresh();
                        } else {
                            vsRecord.setVisibility(View.GONE);
                            rvRecord.setVisibility(View.VISIBLE);
                        }
                    }
                    if (srlRecord != null)
                        srlRecord.finishLoadMore();
                }
            }
            @Override
            public void onFinish(String msg, int code) {
                // onFinish follows every reply; only a failed one gives its page back.
                if (code != 1) {
                    // Undoes the increment made by load-more. If the move from page 2 to 3 fails,
                    // page returns to 2, so the next pull asks for page 3 again; page 1 is never
                    // lowered.
                    if (page > 1)
                        page--;
                    if (srlRecord != null) {
                        // Passing false ends both indicators in their failed state.
                        srlRecord.finishRefresh(false);
                        srlRecord.finishLoadMore(false);
                    }
                }
            }
        });
    }
}
