/*
 * Shows a paged, searchable exam ranking for one exam record and task, both passed in the
 * launching Intent. initView reads the two ids, wires pull-to-refresh, load-more and the search
 * button, and attaches the adapter, and initData then starts the first load. Every load goes
 * through getData, which builds the request from the ids, the trimmed keyword and the shared page
 * counter. It then replaces or appends the adapter's rows depending on isNew. The listeners set
 * page before each call, and a failed request winds it back.
 */
package com.brivilio.mycs.ui.activity.task;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PaperRankData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PaperRankInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.PaperRankAdapter;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PaperRankActivity extends BaseActivity {

    /**
     * Intent extra keys. Both must be present, or the screen shows a parameter-error toast and
     * finishes.
     */
    public static final String TRANSFER_TAG_RECORD_ID = "recordId";
    public static final String TRANSFER_TAG_TASK_ID = "taskId";

    PaperRankInfo paperRankInfo;
    PaperRankInfo.ConditionBean condition;
    PaperRankInfo.PagerBean pager;
    /**
     * Last successful response. Load-more compares its total with the rows already shown; it stays
     * null until a load succeeds.
     */
    PaperRankData paperRankData;

    PaperRankAdapter paperRankAdapter;
    long recordId;
    long taskId;
    /**
     * 1-based page to request next. pageSize fixes how many rows each request asks for.
     */
    int page = 1;
    int pageSize = 20;

    List<PaperRankData.Records> dataRecords = new ArrayList<>();

    @BindView(R.id.tdv_activity_paper_rank_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.acet_activity_paper_rank_keyword)
    AutoClearEditText acetKeyword;
    @BindView(R.id.tv_activity_paper_rank_search)
    TextView tvSearch;
    @BindView(R.id.srl_activity_paper_rank_body)
    SmartRefreshLayout srlRank;
    @BindView(R.id.rv_activity_paper_rank_body)
    RecyclerView rvRank;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_paper_rank;
    }

    @Override
    protected void initData() {
        getData(srlRank, true);
    }

    @Override
    protected void initView() {

        tdvTitle.setTitle("考试排名");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                onBackPressed();
            }
        });

        if(!(getIntent().hasExtra(TRANSFER_TAG_RECORD_ID) && getIntent().hasExtra(TRANSFER_TAG_TASK_ID))){
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        recordId = getIntent().getLongExtra(TRANSFER_TAG_RECORD_ID, 0);
        taskId = getIntent().getLongExtra(TRANSFER_TAG_TASK_ID, 0);

        paperRankInfo = new PaperRankInfo();
        srlRank.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example with pageSize 20: after pages 1 and 2 the adapter reports 40 items. A
                // total of 45 is greater, so page becomes 3 and its rows are appended; a total of
                // 40 only closes the spinner with a no-more-data toast.
                if(paperRankData != null){
                    if(paperRankData.getTotal() > paperRankAdapter.getItemCount()){
                        page++;
                        getData(srlRank, false);
                    }else {
                        srlRank.finishLoadMore();
                        showToast("没有更多数据了");
                    }
                }else {
                    srlRank.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh and search both restart at page 1 with isNew true, so the list is
                // replaced rather than extended.
                page = 1;
                getData(srlRank, true);
            }
        });

        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFastClick()) {
                    page = 1;
                    getData(srlRank, true);
                }
            }
        });

        paperRankAdapter = new PaperRankAdapter(getContext(), dataRecords);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        rvRank.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvRank.setLayoutManager(lm);
        rvRank.setAdapter(paperRankAdapter);

    }

    private void getData(final SmartRefreshLayout srlRankB, boolean isNew) {

        // Keeps the requested page at 1 or more, since onFinish can wind it below 1 after a failed
        // first-page load.
        if(page < 1){
            page = 1;
        }

        // A new condition and pager are built on every call, so the request always carries the
        // current keyword and page, while the paperRankInfo object itself is reused.
        condition = new PaperRankInfo.ConditionBean();
        condition.setExamRecordId(recordId);
        condition.setTaskId(taskId);
        condition.setKeyword(acetKeyword.getText().toString().trim());
        paperRankInfo.setCondition(condition);
        pager = new PaperRankInfo.PagerBean();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        paperRankInfo.setPager(pager);

        // onFinish stops both the refresh and the load-more spinner, because getData does not
        // track which gesture started the load.
        RxManager.getInstance().doSubscribe(
                ApiService.getInstance().initService(MostlyService.class).getPaperExamRank(paperRankInfo),
                new RxSubscriber<Result>(this, "获取数据...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if(srlRankB != null) {
                            srlRankB.finishLoadMore();
                            srlRankB.finishRefresh();
                        }
                        // a failed load gives the requested page back
                        if(code == -1){
                            // Example: a failed load-more of page 3 sets page back to 2, so the
                            // next load-more asks for page 3 again.
                            PaperRankActivity.this.page--;
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Only code 1 counts as success. Any other code shows the server's message
                        // and leaves the rows and paperRankData as they were.
                        if(result.getCode() == 1){
                            PaperRankData prd = result.getData(PaperRankData.class);
                            if(prd != null){
                                paperRankData = prd;
                                // isNew picks between replacing the rows (first load, refresh,
                                // search) and appending them (load-more).
                                if(isNew){
                                    paperRankAdapter.clearData();
                                    paperRankAdapter.setDataList(prd.getRecords());
                                }else {
                                    paperRankAdapter.addData(prd.getRecords());
                                }
                            }
                        }else {
                            showToast(result.getMessage());
                        }
                    }
                });

    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned for both the system back key and the title's back button, which
        // routes here.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void OnDestroy() {

    }
}
