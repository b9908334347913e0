/*
 * Shows a paged list of exam papers for one organization and lets the user filter, search, pull to
 * refresh and load more. A user who is not logged in is sent to the login screen, and none of the
 * views are wired. The organization id comes from two intent extras or, if they are absent, from a
 * personal-info request. getData builds each request from the shared conditionBean, the keyword
 * box, and a page and page size. Depending on the call type, the reply either replaces or extends
 * the adapter's list. The fields page, paperCenterData, conditionBean and recordsBeanList are
 * shared between the listeners, onResume and the network callbacks.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.PaperCenterData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.PaperCenterInfo;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.adapter.PaperCenterAdapter;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PaperCenterPopupWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Callers must put both TRANSFER_TAG_ORG_ID and TRANSFER_TAG_ORG_NAME. If only one is present, the
 * activity ignores it and fetches the organization itself.
 */
public class PaperCenterActivity extends BaseActivity {
    /**
     * 机构id
     */
    public static final String TRANSFER_TAG_ORG_ID = "orgId";
    /**
     * 机构名称
     */
    public static final String TRANSFER_TAG_ORG_NAME = "orgName";

    @BindView(R.id.tdv_activity_paper_center_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.acet_activity_paper_center_keyword)
    AutoClearEditText acetKeyword;
    @BindView(R.id.tv_activity_paper_center_search)
    TextView tvSearch;
    @BindView(R.id.srl_activity_paper_center_task)
    SmartRefreshLayout srlTask;
    @BindView(R.id.rv_activity_paper_center_task)
    RecyclerView rvTask;
    @BindView(R.id.vs_activity_paper_center_no_record)
    ViewStub vsNoRecord;


    /**
     * 刷新
     */
    private final int TYPE_REFRESH = 0x01;
    /**
     * 加载 更多
     */
    private final int TYPE_LOAD_MORE = 0x02;
    /**
     * Marks loads that start from page 1 without a refresh layout: search, a filter change,
     * onResume and the load after personal info arrives. Their reply replaces the whole list.
     */
    private final int TYPE_FIRST = 0x03;

    /**
     * 列表数据
     */
    PaperCenterData paperCenterData;

    /**
     * 列表每一项适配器
     */
    PaperCenterAdapter paperCenterAdapter;
    /**
     * 列表 Layout Manager
     */
    LinearLayoutManager linearLayoutManager;
    /**
     * 当前 机构id
     */
    long orgId;
    /**
     * 当前机构名称
     */
    String orgName;

    /**
     * 页码
     */
    int page = 1;
    /**
     * 列表 一次获取 数据个数
     */
    int pageSize = 20;

    /**
     * 筛选条件 数据
     */
    PaperCenterInfo.ConditionBean conditionBean;
    /**
     * Holds only the records of the latest reply, not the whole list shown. The adapter keeps the
     * accumulated rows.
     */
    List<PaperCenterData.RecordsBean> recordsBeanList;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_paper_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void initView() {
        // The login check gates all setup. Otherwise LoginActivity is started and this screen
        // finishes.
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            if (getIntent().hasExtra(TRANSFER_TAG_ORG_ID) && getIntent().hasExtra(TRANSFER_TAG_ORG_NAME)) {
                orgName = getIntent().getStringExtra(TRANSFER_TAG_ORG_NAME);
                // The -1 default is not reached here because hasExtra was checked just above.
                orgId = getIntent().getLongExtra(TRANSFER_TAG_ORG_ID, -1L);
            } else {
                //请求个人信息
                getPersonalInfo();
            }

            // getData writes into conditionBean without a null check, so it is created here before
            // any list request is built.
            conditionBean = new PaperCenterInfo.ConditionBean();
            conditionBean.setGainSrcType(0);
            //默认
            conditionBean.setExameStatus(-1);

            //============================头部标题 设置
            tdvTitle.setTitle("考试任务");
            //左
            tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
                @Override
                public void onTitleLeftClick() {
                    finish();
                }
            });

            //右
            tdvTitle.getLlRight().setVisibility(View.VISIBLE);
            tdvTitle.getLlRight().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    }

                    // Dims the window to 0.6 while the filter popup is open. The dismiss listener
                    // below restores it to 1.
                    backgroundAlpha(0.6f);

                    // The popup gets the current conditionBean. On confirm, the returned condition
                    // replaces the field, the list is emptied, and page 1 is reloaded as
                    // TYPE_FIRST.
                    PopupWindow popupWindow = new PaperCenterPopupWindow(getContext(), conditionBean, new PaperCenterPopupWindow.PopupWindowCallback() {
                        @Override
                        public void sureClick(PaperCenterInfo.ConditionBean conditionBean) {
                            PaperCenterActivity.this.conditionBean = conditionBean;

                            paperCenterAdapter.setData(new ArrayList<>());

                            page = 1;
                            getData(page, pageSize, null, TYPE_FIRST);
                        }
                    });
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            backgroundAlpha(1f);
                        }
                    });

                    // Drops the popup directly below the title view, aligned to its start edge,
                    // with no offset.
                    PopupWindowCompat.showAsDropDown(popupWindow, tdvTitle, 0, 0, Gravity.START);
                }
            });
            tdvTitle.getIvMenu().setVisibility(View.VISIBLE);
            tdvTitle.getIvMenu().setBackgroundResource(R.mipmap.icon_shaixuan);
            tdvTitle.getTvRight().setText("筛选");


            //============================搜索点击
            tvSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFastClick()) {
                        return;
                    }

                    // A search always restarts at page 1. The keyword itself is read from
                    // acetKeyword inside getData.
                    page = 1;

                    getData(page, pageSize, null, TYPE_FIRST);
                }
            });


            //============================列表刷新加载
            srlTask.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    // Loads more only while fewer items are shown than the server's total. For
                    // example, with a total of 45, 40 items shown and page at 2, this requests
                    // page 3 with size 20.
                    if (paperCenterData != null && paperCenterAdapter.getItemCount() < paperCenterData.getTotal()) {
                        // The page field advances once the requested page arrives.
                        getData(page + 1, pageSize, refreshLayout, TYPE_LOAD_MORE);
                    } else {
                        // When no page is left, the tip is shown and the footer animation is
                        // stopped here, because no request will stop it.
                        showToast(getString(R.string.tips_no_more));
                        refreshLayout.finishLoadMore();
                    }
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // A refresh restarts at page 1 and passes the refresh layout, so the reply can
                    // stop the header animation.
                    page = 1;
                    recordsBeanList = new ArrayList<>();

                    getData(page, pageSize, refreshLayout, TYPE_REFRESH);
                }
            });


            //============================列表 初始化
            linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                    return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                }
            };
            rvTask.setLayoutManager(linearLayoutManager);

            rvTask.addItemDecoration(new DividerItemDecoration(PaperCenterActivity.this, DividerItemDecoration.VERTICAL));

            // The adapter receives orgName as it is at this moment. A name assigned later by
            // getPersonalInfo is not passed to the adapter.
            paperCenterAdapter = new PaperCenterAdapter(PaperCenterActivity.this, new ArrayList<>(), orgName);
            rvTask.setAdapter(paperCenterAdapter);
        } else {
            startActivity(new Intent(this, LoginActivity.class));

            finish();
        }
    }

    @Override
    public void backgroundAlpha(float bgAlpha) {
        // Alpha is applied to the whole window through its attributes. 1 is fully opaque, and
        // lower values dim it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume reloads page 1 and replaces the list. An orgId of 0 means no organization is
        // known yet, so loading waits for getPersonalInfo.
        page = 1;
        if (orgId != 0) {
            getData(page, pageSize, null, TYPE_FIRST);
        }
    }

    /**
     * 加载个人信息
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext(), "加载中...") {
            @Override
            public void onFinish(String errorMessage, int errorCode) {
                // Only error code -1 produces a toast here.
                if (errorCode == -1) {
                    showToast(errorMessage);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                // Code 1 marks success. Other codes are ignored by this callback.
                if (result.getCode() == 1) {
                    PersonalInfoData data = result.getData(PersonalInfoData.class);

                    if (data.getUserStaffList() != null && data.getUserStaffList().size() > 0) {
                        // The staff entry at MineFragment.selectIndex supplies the organization.
                        // Its id string is parsed with Long.parseLong, which throws on text that
                        // is not a number.
                        orgId = Long.parseLong(data.getUserStaffList().get(MineFragment.selectIndex).getOrgId());
                        orgName = data.getUserStaffList().get(MineFragment.selectIndex).getCompany();

                        page = 1;
                        getData(page, pageSize, null, TYPE_FIRST);
                    }
                }
            }
        });

    }

    /**
     * 获取列表数据
     *
     * @param page
     * @param refreshLayout
     * @param type
     */
    private void getData(int page, int pageSize, RefreshLayout refreshLayout, int type) {
        PaperCenterInfo paperCenterInfo = new PaperCenterInfo();
        //学员机构id
        conditionBean.setOrgId(orgId);
        //有效期 校验
        try {
            // Dates are checked only when both are set. If either fails to parse, both are cleared
            // and the request carries no date range. A single set date is sent as is.
            if (conditionBean.getStartTime() != null && conditionBean.getEndTime() != null) {
                OSUtils.dateFormatYearMonthDay.parse(conditionBean.getStartTime());
                OSUtils.dateFormatYearMonthDay.parse(conditionBean.getEndTime());
            }
        } catch (Exception e) {
            //有效期 解析 错误 清空
            conditionBean.setStartTime(null);
            conditionBean.setEndTime(null);
        }
        //关键字
        conditionBean.setKeyWord(acetKeyword.getText().toString());

        paperCenterInfo.setCondition(conditionBean);

        PaperCenterInfo.PagerBean pagerBean = new PaperCenterInfo.PagerBean();
        // The page argument is used, not the field. The field changes only after a load-more reply
        // succeeds.
        pagerBean.setPage(page);
        pagerBean.setPageSize(pageSize);
        paperCenterInfo.setPager(pagerBean);

        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                .initService(MostlyService.class).getPaperExamList(paperCenterInfo), new RxSubscriber<Result>(PaperCenterActivity.this, "获取列表...") {
            @Override
            public void onFinish(String errorMessage, int errorCode) {
                if (errorCode == -1) {
                    showToast(errorMessage);
                }

                // One handler serves refresh and load more, so both animations are stopped
                // whenever a layout was passed.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    if (refreshLayout != null) {
                        if (type == TYPE_LOAD_MORE) {
                            refreshLayout.finishLoadMore();

                            // The page field advances only here, after the requested page has been
                            // appended, so a failed load more leaves it unchanged and can be
                            // retried.
                            PaperCenterActivity.this.page = page;
                            paperCenterData = result.getData(PaperCenterData.class);
                            recordsBeanList = paperCenterData.getRecords();

                            paperCenterAdapter.addData(recordsBeanList);
                        }

                        // A refresh replaces the adapter's rows with page 1 instead of appending.
                        if (type == TYPE_REFRESH) {
                            paperCenterData = result.getData(PaperCenterData.class);
                            recordsBeanList = paperCenterData.getRecords();
                            paperCenterAdapter.setData(recordsBeanList);

                            refreshLayout.finishRefresh();
                        }
                    }

                    // TYPE_FIRST calls pass a null refresh layout, so this branch is outside the
                    // null check above.
                    if (type == TYPE_FIRST) {
                        paperCenterData = result.getData(PaperCenterData.class);
                        recordsBeanList = paperCenterData.getRecords();
                        paperCenterAdapter.setData(recordsBeanList);
                    }

                    paperCenterAdapter.notifyDataSetChanged();

                    // An empty adapter after any successful reply shows the no-record stub. Any
                    // rows hide it again.
                    if (paperCenterAdapter.getItemCount() < 1) {
                        vsNoRecord.setVisibility(View.VISIBLE);
                    } else {
                        vsNoRecord.setVisibility(View.GONE);
                    }
                } else {
                    // A non-success code shows the server's message, and the list is left as it
                    // was.
                    showToast(result.getMessage());
                }
            }
        });

    }
}
