/*
 * Shows the distribution records of one package as a paged, searchable list. open passes the
 * package id as an extra. initView reads it and wires the keyword box, pull-to-refresh and
 * load-more to packageExamineRecord, and initData requests the first page. Each reply either
 * replaces the shared row list (page 1) or appends to it, and switches between the list and the
 * no-data view. page, keyWord, total and the row list are shared by all these callbacks, so each
 * new query (initData, search, refresh) resets page to 1 before it requests.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PackageRecordBean;
import com.brivilio.mycs.entity.PackageRecordReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.PublishedRecordAdapter;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description:下发记录
 */

public class PublishedRecordActivity extends BaseActivity {
    /**
     * The five bound views are assigned by PublishedRecordActivity_ViewBinding from the layout
     * named in setLayoutId, and are null until then and again after unbind.
     */
    @BindView(R.id.tdv_activity_visit_record_title)
    TitleDefaultView tdv_activity_visit_record_title;
    @BindView(R.id.rl_visit_record)
    RecyclerView rl_visit_record;
    @BindView(R.id.srl_fm_visit_record)
    SmartRefreshLayout srl_fm_visit_record;
    @BindView(R.id.cl_no_data)
    ConstraintLayout cl_no_data;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;

    PublishedRecordAdapter subordinateAdapter;
    /**
     * page is 1-based: a reply for page 1 replaces the list, and a reply for any higher page is
     * appended to it.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * total is the record count across all pages, as reported by the latest reply; load-more stops
     * once the list holds that many rows.
     */
    int total;
    /**
     * examineStatus and keyWord are the filters of the query on screen; a null status or empty
     * keyword leaves that filter off the request.
     */
    Integer examineStatus;
    String packageId;
    String keyWord;

    /**
     * packageId must hold a decimal number, because every request parses it with Long.parseLong,
     * which throws NumberFormatException on null or non-numeric text.
     */
    public static void open(Context context, String packageId) {
        Intent intent = new Intent(context, PublishedRecordActivity.class);
        intent.putExtra("packageId", packageId);
        context.startActivity(intent);
    }

    /**
     * Sends one page request built from the current page and pageSize fields, so callers set page
     * first. It uses packageId and subordinateAdapter, both set in initView, so it must not run
     * before initView.
     */
    private void packageExamineRecord(Integer examineStatus, String keyword) {
        PackageRecordReq packageRecordReq = new PackageRecordReq();
        PackageRecordReq.Condition condition = new PackageRecordReq.Condition();
        // A null or empty keyword leaves the keyword unset, so both branches that callers use for
        // a blank box end in the same request.
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        if (examineStatus != null) {
            condition.setStatus(examineStatus);
        }
        condition.setPackageId(Long.parseLong(packageId));
        packageRecordReq.setCondition(condition);
        PackageRecordReq.Pager pager = new PackageRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        packageRecordReq.setPager(pager);
        // The request goes through RxSubscriber with a loading message; every view update below
        // runs in its onNext.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).distributePackageRecord(packageRecordReq), new RxSubscriber<Result>(getContext(), "获取数据...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                PackageRecordBean data = result.getData(PackageRecordBean.class);
                if (data != null) {
                    // total is refreshed on every reply that carries data, so load-more compares
                    // against the latest count.
                    total = data.getTotal();
                    List<PackageRecordBean.PackagesBean> records = data.getRecords();
                    if (records != null && records.size() > 0) {
                        cl_no_data.setVisibility(View.GONE);
                        rl_visit_record.setVisibility(View.VISIBLE);
                        // Page 1 replaces the rows and ends the pull-to-refresh spinner; later
                        // pages append. Example: with pageSize 10 and total 23, the list holds 10
                        // rows, then 20, then 23.
                        if (page == 1) {
                            all.clear();
                            all.addAll(records);
                            if (srl_fm_visit_record != null) {
                                srl_fm_visit_record.finishRefresh();
                            }
                        } else {
                            all.addAll(records);
                        }
                        // The list is changed in place in both branches, so one
                        // notifyDataSetChanged redraws all rows.
                        subordinateAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 means the query has no matches, so the no-data view
                        // replaces the list; an empty later page keeps the rows already shown.
                        if (page == 1) {
                            cl_no_data.setVisibility(View.VISIBLE);
                            rl_visit_record.setVisibility(View.GONE);
                            if (srl_fm_visit_record != null) {
                                srl_fm_visit_record.finishRefresh();
                            }
                        } else {
                            cl_no_data.setVisibility(View.GONE);
                            rl_visit_record.setVisibility(View.VISIBLE);
                        }
                    }
                    // finishLoadMore runs for each reply that carries data, whether or not a
                    // load-more was in progress, so the footer stops after any such reply.
                    if (srl_fm_visit_record != null) {
                        srl_fm_visit_record.finishLoadMore();
                    }
                } else {
                    // A reply with no data object shows the no-data view on the first page. A
                    // later page keeps the rows already loaded on screen.
                    if (page == 1) {
                        cl_no_data.setVisibility(View.VISIBLE);
                        rl_visit_record.setVisibility(View.GONE);
                    }
                    if (srl_fm_visit_record != null) {
                        srl_fm_visit_record.finishRefresh();
                        srl_fm_visit_record.finishLoadMore();
                    }
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_published_record;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initData() {
        // On first start keyWord is still null, so this first request carries no keyword.
        page = 1;
        if (!TextUtils.isEmpty(keyWord)) {
            packageExamineRecord(examineStatus, keyWord);
        } else {
            packageExamineRecord(examineStatus, "");
        }
    }

    /**
     * Row list handed to the adapter in initView; the code only clears and fills it in place and
     * never assigns a new list, then notifies the adapter.
     */
    List<PackageRecordBean.PackagesBean> all = new ArrayList<>();

    @Override
    protected void initView() {
        // Read before any request, since packageExamineRecord parses this value.
        packageId = getIntent().getStringExtra("packageId");
        tdv_activity_visit_record_title.setTitle("下发记录");
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; the trimmed text is stored in
                // keyWord so that later pages and refreshes reuse it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    keyWord = acet_activity_task_center_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyWord)) {
                        packageExamineRecord(examineStatus, keyWord);
                    } else {
                        packageExamineRecord(examineStatus, "");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's own handling of it
                // still runs.
                return false;
            }
        });
        tdv_activity_visit_record_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Items fill the list width and wrap their height.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        rl_visit_record.setLayoutManager(linearLayoutManager);
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 5dp on every side of each item puts neighbouring rows 10dp apart and leaves a
                // 5dp margin at the list edges.
                outRect.right = DpUtils.dip2px(getContext(), 5.0f);
                outRect.left = DpUtils.dip2px(getContext(), 5.0f);
                outRect.top = DpUtils.dip2px(getContext(), 5.0f);
                outRect.bottom = DpUtils.dip2px(getContext(), 5.0f);
            }
        };
        rl_visit_record.addItemDecoration(itemDecoration);
        subordinateAdapter = new PublishedRecordAdapter(getContext(), all);
        rl_visit_record.setAdapter(subordinateAdapter);
        srl_fm_visit_record.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page only while fewer rows than total are loaded. With
                // pageSize 10 and total 23 it loads pages 2 and 3; the next pull stops the footer
                // and shows the no-more-data toast.
                if (all.size() < total) {
                    page++;
                    // Each later page uses the keyword of the query already shown, so the rows
                    // appended belong to the same search.
                    if (!TextUtils.isEmpty(keyWord)) {
                        packageExamineRecord(examineStatus, keyWord);
                    } else {
                        packageExamineRecord(examineStatus, "");
                    }
                } else {
                    srl_fm_visit_record.finishLoadMore();
                    showToast("没有更多数据");
                }
            }
        });
        srl_fm_visit_record.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Refresh rereads the box, so text typed without pressing search takes effect
                // here, and the query starts again from page 1.
                keyWord = acet_activity_task_center_keyword.getText().toString().trim();
                if (!TextUtils.isEmpty(keyWord)) {
                    packageExamineRecord(examineStatus, keyWord);
                } else {
                    packageExamineRecord(examineStatus, "");
                }
            }
        });
    }

}
