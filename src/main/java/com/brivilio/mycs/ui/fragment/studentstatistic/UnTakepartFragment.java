/*
 * Loads and shows, one page at a time, the student statistic records for a single task or package,
 * with pull-to-refresh, load-more and a keyword search box. Arguments read in initView decide two
 * things: which request builder runs (type 1 goes through packageExamineRecord, any other type
 * through postTrainRecord) and which filter field receives distributeBizId. Every entry point
 * funnels into one of those two builders. Each builder reads the shared page field, sends the
 * request and merges the reply into the list all, which the adapter shows directly. Page 1
 * requests clear and refill the list and bump requestGeneration so replies to earlier requests are
 * ignored, while later pages append.
 */
package com.brivilio.mycs.ui.fragment.studentstatistic;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.StudentStatisticReq;
import com.brivilio.mycs.entity.StudentStatisticsRespBean;
import com.brivilio.mycs.entity.TrainTaskStudentStatisticReq;
import com.brivilio.mycs.ui.adapter.NoAttendAdapter;
import com.brivilio.mycs.ui.fragment.BaseFragment;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.DpUtils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects an arguments bundle with id, distributeBizId, distributeType and type, all read in
 * initView before any request is built.
 */
public class UnTakepartFragment extends BaseFragment {

    @BindView(R.id.vs_fm_task_noattend)
    ViewStub vs_fm_task_noattend;
    @BindView(R.id.srl_fm_task_noattend)
    SmartRefreshLayout srl_fm_task_noattend;
    @BindView(R.id.rv_fm_task_noattend)
    RecyclerView rv_fm_task_noattend;
    /**
     * Page number the next request sends. The builders read it at call time, so callers must set
     * it first: refresh and search reset it to 1, and load more computes it from the rows held.
     */
    int page=1;
    /**
     * Rows per page, sent with every request and also the divisor load more uses to find the next
     * page number.
     */
    int pageSize=10;
    /**
     * Raised each time a page 1 request is sent, so responses to older requests can be told apart.
     */
    int requestGeneration;

    /**
     * Row count the server last reported. Load more stops asking once all holds this many rows,
     * and every accepted reply overwrites it.
     */
    int total;
    /**
     * The same list instance the adapter is built with, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<StudentStatisticsRespBean.StudentStatisticsBean> all=new ArrayList<>();

    /**
     * Read from the id argument and sent as taskId or packageId depending on type; an empty value
     * stops initView before the list is set up.
     */
    String taskId;
    /**
     * Sent unchanged as the examine status filter in every request; nothing in this class changes
     * it.
     */
    int examineStatus=2;
    @BindView(R.id.acet_activity_task_center_keyword)
    AutoClearEditText acet_activity_task_center_keyword;
    NoAttendAdapter noAttendAdapter;//任务完成情况适配器

    String distributeBizId;//父fragment传来
    /**
     * Chooses the filter slot for distributeBizId: "1" sends it as orgId, "2" as majorId, "3" as
     * deptId, and any other value sends none of them. It is compared with equals, so it must be
     * non-null once requests start.
     */
    String distributeType;//父fragment传来

    /**
     * Overwritten in initView from the type argument; Bundle.getInt yields 0 when the key is
     * absent, which takes the non-1 branch everywhere.
     */
    int type=1;//任务详情/培训包详情 1/2


    /**
     * Parses the saved personal info JSON from shared preferences and returns the orgType of the
     * staff entry picked by the shared MineFragment.selectIndex. An empty or missing entry shows a
     * toast and returns 0.
     */
    private int  getType(){
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(getContext());
        String personalInfoDataStr = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");
        PersonalInfoData personalInfoData = !TextUtils.isEmpty(personalInfoDataStr) ? JSONUtils.fromJson(personalInfoDataStr, PersonalInfoData.class) : null;
        if (personalInfoData == null) {
            Toast.makeText(getContext(), "personalInfoData为空",Toast.LENGTH_SHORT).show();
            return 0;
        }
        PersonalInfoData.UserStaffListBean userStaffListBean = personalInfoData.getUserStaffList().get(MineFragment.selectIndex);
        return userStaffListBean.getOrgType();
    }


    @Override
    protected int initLayoutId() {
        return R.layout.fm_task_noattend;
    }
    @Override
    protected void OnDestroy() {

    }

    /**
     * Builds a TrainTaskStudentStatisticReq and posts it to the staffTaskExamineRecord endpoint;
     * used when type is 1. Empty dept, major, org and keyword arguments are left unset on the
     * condition, so passing "" means no filter on that field. Paging comes from the page and
     * pageSize fields as they are at the moment of the call.
     */
    private void packageExamineRecord(String packageId,String deptId, String majorId, String orgId,int examineStatus,String keyword) {

        TrainTaskStudentStatisticReq studentStatisticReq=new TrainTaskStudentStatisticReq();

        TrainTaskStudentStatisticReq.Condition condition=new TrainTaskStudentStatisticReq.Condition();
        condition.setTaskId(packageId);
        if (!TextUtils.isEmpty(deptId)){
            condition.setDeptId(deptId);
        }
        if (!TextUtils.isEmpty(majorId)){
            condition.setMajorId(majorId);
        }
        if (!TextUtils.isEmpty(orgId)){
            condition.setOrgId(orgId);
        }

        condition.setExamineStatus(examineStatus);
        if (!TextUtils.isEmpty(keyword)){
            condition.setKeyword(keyword);
        }
        studentStatisticReq.setCondition(condition);

        TrainTaskStudentStatisticReq.Pager pager=new TrainTaskStudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        studentStatisticReq.setPager(pager);
        // requestPage is captured because page can change again through another refresh or load
        // more before this reply arrives, and the merge must know which page the reply answers.
        final int requestPage = page;
        // Only page 1 requests start a new generation, so a refresh or search voids any reply
        // still pending. Example: load more sends page 3 at generation 4, then a refresh sends
        // page 1 at generation 5; the page 3 reply sees 4 != 5 and is dropped.
        if (requestPage == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;


        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                        .staffTaskExamineRecord(studentStatisticReq)
                ,new RxSubscriber<Result>(getContext(),"正在加载...") {
                    @Override
                    public void onFinish(String message, int forResultReq) {
                        if (srl_fm_task_noattend!=null){
                            srl_fm_task_noattend.finishRefresh();
                            srl_fm_task_noattend.finishLoadMore();
                        }
                        // onFinish follows every reply, so only a failure is shown.
                        if (forResultReq != 1 && !TextUtils.isEmpty(message) && getContext() != null){
                            showToast(message);
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        StudentStatisticsRespBean studentStatisticsRespBean= result.getData(StudentStatisticsRespBean.class);


                        if (studentStatisticsRespBean!=null && generation == requestGeneration){

                            // Taken from every accepted reply, including later pages, so load more
                            // follows the server's latest count.
                            total=studentStatisticsRespBean.getTotal();
                            List<StudentStatisticsRespBean.StudentStatisticsBean> records = studentStatisticsRespBean.getRecords();
                            if (records != null && records.size() > 0) {
                                // Any non-empty page hides the empty-state stub and shows the
                                // list.
                                vs_fm_task_noattend.setVisibility(View.GONE);
                                rv_fm_task_noattend.setVisibility(View.VISIBLE);
                                // Page 1 replaces the rows, so a refresh or new search starts the
                                // list over; later pages append in arrival order. Example: 10 rows
                                // held, page 2 returns 10 more, and all grows to 20.
                                if (requestPage == 1) {//清空再添加
                                    all.clear();
                                    all.addAll(records);
                                    if (srl_fm_task_noattend!=null){
                                        srl_fm_task_noattend.finishRefresh();//结束刷新
                                    }
                                } else {
                                    all.addAll(records);
                                }
                                noAttendAdapter.notifyDataSetChanged();
                            } else {
                                // An empty first page means nothing matched, so the stub is shown.
                                // Setting a ViewStub visible inflates its layout the first time.
                                if (requestPage == 1) {//显示空布局
                                    vs_fm_task_noattend.setVisibility(View.VISIBLE);
                                    rv_fm_task_noattend.setVisibility(View.GONE);
                                    if (srl_fm_task_noattend!=null){
                                        srl_fm_task_noattend.finishRefresh();//结束刷新
                                    }
                                } else {
                                    // An empty later page keeps the rows already held on screen.
                                    vs_fm_task_noattend.setVisibility(View.GONE);
                                    rv_fm_task_noattend.setVisibility(View.VISIBLE);
                                }
                            }
                            // Load more is finished on every accepted reply, page 1 ones included,
                            // so either gesture's indicator stops.
                            if (srl_fm_task_noattend!=null){
                                srl_fm_task_noattend.finishLoadMore();//结束加载
                            }
                        }

                    }

                });
    }

    /**
     * Same flow as packageExamineRecord, but builds a StudentStatisticReq carrying packageId and
     * posts it to the packageExamineRecord endpoint; used when type is anything other than 1. It
     * shares page, requestGeneration, total and all with the other builder, so both merge into the
     * same list.
     */
    private void postTrainRecord(String packageId,String deptId, String majorId, String orgId,int examineStatus,String keyword) {

        StudentStatisticReq studentStatisticReq=new StudentStatisticReq();

        StudentStatisticReq.Condition condition=new StudentStatisticReq.Condition();
        condition.setPackageId(packageId);
        if (!TextUtils.isEmpty(deptId)){
            condition.setDeptId(deptId);
        }
        if (!TextUtils.isEmpty(orgId)){
            condition.setOrgId(orgId);
        }
        if (!TextUtils.isEmpty(majorId)){
            condition.setMajorId(majorId);
        }
        condition.setExamineStatus(examineStatus);
        if (!TextUtils.isEmpty(keyword)){
            condition.setKeyword(keyword);
        }
        studentStatisticReq.setCondition(condition);

        StudentStatisticReq.Pager pager=new StudentStatisticReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        studentStatisticReq.setPager(pager);
        // Same page capture and generation bump as the other builder. Because the counter is
        // shared, a page 1 request from either builder voids pending replies from both.
        final int requestPage = page;
        if (requestPage == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;


        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class)
                        .packageExamineRecord(studentStatisticReq)
                ,new RxSubscriber<Result>(getContext(),"正在加载...") {
                    @Override
                    public void onFinish(String message, int forResultReq) {
                        if (srl_fm_task_noattend!=null){
                            srl_fm_task_noattend.finishRefresh();
                            srl_fm_task_noattend.finishLoadMore();
                        }
                        // onFinish follows every reply, so only a failure is shown.
                        if (forResultReq != 1 && !TextUtils.isEmpty(message) && getContext() != null){
                            showToast(message);
                        }
                    }
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        StudentStatisticsRespBean studentStatisticsRespBean= result.getData(StudentStatisticsRespBean.class);


                        // Accepted only when the payload exists and no page 1 request has been
                        // sent since this one.
                        if (studentStatisticsRespBean!=null && generation == requestGeneration){

                            total=studentStatisticsRespBean.getTotal();
                            List<StudentStatisticsRespBean.StudentStatisticsBean> records = studentStatisticsRespBean.getRecords();
                            if (records != null && records.size() > 0) {
                                vs_fm_task_noattend.setVisibility(View.GONE);
                                rv_fm_task_noattend.setVisibility(View.VISIBLE);
                                // A first page clears rows left from an earlier keyword or refresh
                                // before adding the new ones.
                                if (requestPage == 1) {//清空再添加
                                    all.clear();
                                    all.addAll(records);
                                    if (srl_fm_task_noattend!=null){
                                        srl_fm_task_noattend.finishRefresh();//结束刷新
                                    }
                                } else {
                                    all.addAll(records);
                                }
                                noAttendAdapter.notifyDataSetChanged();
                            } else {
                                // Nothing on the first page shows the empty stub instead of the
                                // list.
                                if (requestPage == 1) {//显示空布局
                                    vs_fm_task_noattend.setVisibility(View.VISIBLE);
                                    rv_fm_task_noattend.setVisibility(View.GONE);
                                    if (srl_fm_task_noattend!=null){
                                        srl_fm_task_noattend.finishRefresh();//结束刷新
                                    }
                                } else {
                                    vs_fm_task_noattend.setVisibility(View.GONE);
                                    rv_fm_task_noattend.setVisibility(View.VISIBLE);
                                }
                            }
                            if (srl_fm_task_noattend!=null){
                                srl_fm_task_noattend.finishLoadMore();//结束加载
                            }
                        }

                    }

                });
    }
    @Override
    protected void initData() {
        String keyword = acet_activity_task_center_keyword.getText().toString().trim();
        // type picks the builder, the keyword picks whether one is sent, and distributeType picks
        // the filter slot. The empty-keyword branch sends the same condition the keyword branch
        // would, since both skip an empty keyword.
        if (type==1){//任务详情
            if (!TextUtils.isEmpty(keyword)) {
                 // Example: distributeType "2" with distributeBizId "m1" sends majorId m1 and
                 // leaves dept and org unset.
                 if (distributeType.equals("1")){
                     packageExamineRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                 }else if (distributeType.equals("2")){
                     packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                 }else if (distributeType.equals("3")){
                     packageExamineRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                 }else {
                     packageExamineRecord(taskId,"","","",examineStatus,keyword);
                 }
            }else{
                if (distributeType.equals("1")){
                    packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                }else if (distributeType.equals("2")){
                    packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                }else if (distributeType.equals("3")){
                    packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                }else {
                    packageExamineRecord(taskId,"","","",examineStatus,"");
                }
            }
        }else{//培训包详情

            if (!TextUtils.isEmpty(keyword)) {
                if (distributeType.equals("1")){
                    postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                }else if (distributeType.equals("2")){
                    postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                }else if (distributeType.equals("3")){
                    postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                }else {
                    postTrainRecord(taskId,"","","",examineStatus,keyword);
                }
            }else{
                if (distributeType.equals("1")){
                    postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                }else if (distributeType.equals("2")){
                    postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                }else if (distributeType.equals("3")){
                    postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                }else {
                    postTrainRecord(taskId,"","","",examineStatus,"");
                }
            }
        }
    }

    @Override
    protected void initView() {
        // getArguments is dereferenced directly, so the fragment must be created with a bundle
        // carrying these keys.
        taskId = getArguments().getString("id");
        distributeBizId = getArguments().getString("distributeBizId");
        distributeType = getArguments().getString("distributeType");
        type=getArguments().getInt("type");
        // Without an id nothing below runs: no layout manager, adapter or listeners are set, and
        // no request can merge into a list.
        if (TextUtils.isEmpty(taskId)){
            return;
        }
        // Default params for rows added without their own give full width and content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                return lp;
            }
        };
        rv_fm_task_noattend.setLayoutManager(linearLayoutManager);

        // Adds 10dp left and right and 5dp top and bottom around each row, so neighbouring rows
        // end up 10dp apart vertically.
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
        rv_fm_task_noattend.addItemDecoration(itemDecoration);
        // orgType of the selected staff entry, or 0 when personal info is missing, is handed to
        // the adapter together with the shared list.
        int type1 = getType();
        noAttendAdapter = new NoAttendAdapter(getContext(), all, type1);
        rv_fm_task_noattend.setAdapter(noAttendAdapter);

        //下拉刷新
        srl_fm_task_noattend.setEnableRefresh(true);
        // Pull down resets to page 1 and resends with the current text in the search box, so a
        // refresh keeps the active keyword and filter slot.
        srl_fm_task_noattend.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;//置为首页
                String keyword = acet_activity_task_center_keyword.getText().toString().trim();
                if (type==1){//任务详情
                    if (!TextUtils.isEmpty(keyword)) {
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                        }else {
                            packageExamineRecord(taskId,"","","",examineStatus,keyword);
                        }
                    }else{
                        if (distributeType.equals("1")){
                            packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else if (distributeType.equals("2")){
                            packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else if (distributeType.equals("3")){
                            packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            packageExamineRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                }else{//培训包详情

                    if (!TextUtils.isEmpty(keyword)) {
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                        }else if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                        }else if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,keyword);
                        }
                    }else{
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                }
            }
        });
        //加载
        srl_fm_task_noattend.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Another page is requested only while fewer rows are held than the last reported
                // total. page is set from the rows held before the request because the request
                // reads the field.
                if (all.size() < total) {
                    // Example: 20 rows held, total 35, pageSize 10 gives page 20 / 10 + 1 = 3.
                    page = all.size() / pageSize + 1;
                    // The keyword is read from the box again, so text typed since the last search
                    // is sent with the next page.
                    String keyword = acet_activity_task_center_keyword.getText().toString().trim();
                    if (type==1){//任务详情
                        if (!TextUtils.isEmpty(keyword)) {
                            if (distributeType.equals("1")){
                                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                            }else if (distributeType.equals("2")){
                                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                            }else if (distributeType.equals("3")){
                                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                            }else {
                                packageExamineRecord(taskId,"","","",examineStatus,keyword);
                            }
                        }else{
                            if (distributeType.equals("1")){
                                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                            }else if (distributeType.equals("2")){
                                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                            }else if (distributeType.equals("3")){
                                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                            }else {
                                packageExamineRecord(taskId,"","","",examineStatus,"");
                            }
                        }
                    }else{//培训包详情

                        if (!TextUtils.isEmpty(keyword)) {
                            if (distributeType.equals("1")){
                                postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                            }else if (distributeType.equals("2")){
                                postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                            }else if (distributeType.equals("3")){
                                postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                            }else {
                                postTrainRecord(taskId,"","","",examineStatus,keyword);
                            }
                        }else{
                            if (distributeType.equals("1")){
                                postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                            }else if (distributeType.equals("2")){
                                postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                            }else if (distributeType.equals("3")){
                                postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                            }else {
                                postTrainRecord(taskId,"","","",examineStatus,"");
                            }
                        }
                    }
                } else {
                    // When everything is held no request runs, so the indicator has to be stopped
                    // here.
                    srl_fm_task_noattend.finishLoadMore();
                    showToast("没有更多数据");
                }
            }
        });

        //搜索框监听
        acet_activity_task_center_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads, from page 1 with the trimmed text; other editor
                // actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = acet_activity_task_center_keyword.getText().toString().trim();
                    //请求网络获取服务器数据
                    page = 1;//置为首页
                    if (type==1){//任务详情
                        if (!TextUtils.isEmpty(keyword)) {
                            if (distributeType.equals("1")){
                                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                            }else if (distributeType.equals("2")){
                                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                            }else if (distributeType.equals("3")){
                                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                            }else {
                                packageExamineRecord(taskId,"","","",examineStatus,keyword);
                            }
                        }else{
                            if (distributeType.equals("1")){
                                packageExamineRecord(taskId,"","",distributeBizId,examineStatus,"");
                            }else if (distributeType.equals("2")){
                                packageExamineRecord(taskId,"",distributeBizId,"",examineStatus,"");
                            }else if (distributeType.equals("3")){
                                packageExamineRecord(taskId,distributeBizId,"","",examineStatus,"");
                            }else {
                                packageExamineRecord(taskId,"","","",examineStatus,"");
                            }
                        }

                    }else{//培训包详情

                    if (!TextUtils.isEmpty(keyword)) {
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,keyword);
                        }else if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,keyword);
                        }else if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,keyword);
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,keyword);
                        }
                    }else{
                        if (distributeType.equals("1")){
                            postTrainRecord(taskId,"","",distributeBizId,examineStatus,"");
                        }else if (distributeType.equals("2")){
                            postTrainRecord(taskId,"",distributeBizId,"",examineStatus,"");
                        }else if (distributeType.equals("3")){
                            postTrainRecord(taskId,distributeBizId,"","",examineStatus,"");
                        }else {
                            postTrainRecord(taskId,"","","",examineStatus,"");
                        }
                    }
                    }
                }
                // Returning false leaves the action unconsumed, so the widget's default handling
                // still runs after the reload starts.
                return false;
            }
        });
    }
}
