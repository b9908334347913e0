/*
 * Lets the user browse a paged two-column grid of tutorials or SOPs, narrow it by category,
 * resource source (gainWay) and keyword, select one item, and hand it back to the caller as a
 * TaskCreateBean.TaskMaterial. initView wires every control and initData issues the first load.
 * Every filter change calls getTutorial or getSopList with isRefresh true, and pull-up paging
 * calls them with false. These requests share page, total, itemBean and the tutorialTaskResponses
 * list that the adapter renders. Confirming a tutorial builds the result directly, while
 * confirming an SOP first goes through sopSource to fetch its courses.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.HomeLiveData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.TutorialRecordReq;
import com.brivilio.mycs.entity.task.CourseSourceResp;
import com.brivilio.mycs.entity.task.SopSourceResp;
import com.brivilio.mycs.entity.task.TutorialTaskCourseResponse;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.TaskContentAdapter;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.view.ChooseViewData;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.SopPopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Meant to be started with open() for a result; on confirm it finishes with RESULT_OK and an
 * Intent whose "taskMaterial" extra holds the chosen material.
 */
public class PackageDetailActivity extends BaseActivity {

    /**
     * Request code passed to startActivityForResult by open(); the caller matches it in its own
     * onActivityResult.
     */
    public static final int TYPE_TASK = 50001;

    @BindView(R.id.rv_fm_task_content)
    RecyclerView rv;
    @BindView(R.id.vs_fm_task_content)
    ViewStub vs;
    @BindView(R.id.srl_fm_task_content)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_fm_task_category)
    TextView tvCategory;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_fm_task_tutorial)
    TextView tvTutorial;
    @BindView(R.id.tv_fm_task_resource)
    TextView tvResource;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    List<HomeLiveData.RecordsBean> selectRecords = new ArrayList<>();
    /**
     * Backing list handed to liveAdapter; a page-1 response replaces its contents and later pages
     * append to it, so the adapter must be notified after each change.
     */
    List<TutorialTaskCourseResponse.TutorialTaskResponse> tutorialTaskResponses = new ArrayList<>();
    /**
     * One-based page index copied into the request Pager; every refresh resets it to 1, load-more
     * increments it, and a failed load-more steps it back.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * Zero means no category filter, because the requests only set cateId when the id is greater
     * than 0.
     */
    long categortId = 0L;
    /**
     * Source filter sent as the request's gainWay; the resource menu sets 1 for the platform label
     * and 2 for the unit label, and sopSource receives it as a string.
     */
    int gainWay;
    /**
     * Selects which endpoint every reload uses: courseList when true, sopList when false.
     */
    boolean isTutorial = true;

    @BindView(R.id.et_fm_task_keyword)
    AutoClearEditText et_fm_task_keyword;

    TaskContentAdapter liveAdapter;
    GridLayoutManager gridLayoutManager;
    /**
     * Currently selected grid item, or null when nothing is selected; every refresh clears it, so
     * a selection never points into a list that has been replaced.
     */
    TutorialTaskCourseResponse.TutorialTaskResponse itemBean;
    /**
     * Set only by the search action, so it stays null until the first search; the requests skip
     * the keyword condition for null or empty values.
     */
    String keyword;
    /**
     * Server total from the latest successful response; load-more compares it with the adapter's
     * item count to decide whether another page exists.
     */
    int total = 0;

    /**
     * Child list reused for every result; it is cleared before each build so repeated confirms do
     * not pile up children.
     */
    ArrayList<TaskCreateBean.TaskMaterial.ChildMaterial> taskMaterials = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.act_task_content;
    }

    /**
     * Unregisters from EventBus only when registered, pairing with the guarded registration at the
     * end of initView.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {

        // Default source 1 matches the platform label that initLimitStatus writes below.
        gainWay = 1;
        et_fm_task_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a reload from page 1; a blank or
                // whitespace-only keyword becomes "" so the request omits the keyword condition.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_fm_task_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, keyword);
                        } else {
                            getSopList(true, categortId, gainWay, keyword);
                        }
                    } else {
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, "");
                        } else {
                            getSopList(true, categortId, gainWay, "");
                        }
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action still runs.
                return false;
            }
        });

        // Pull-to-refresh reloads page 1 with the current mode, category, source and keyword.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (isTutorial) {
                    getTutorial(true, categortId, gainWay, keyword);
                } else {
                    getSopList(true, categortId, gainWay, keyword);
                }
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Stops without a request when the total is unknown or already reached, for
                // example total 20 with 20 items loaded; with total 25 and 20 loaded, page goes
                // from 2 to 3 and fetches the remaining 5.
                if (total <= 0 || total <= liveAdapter.getItemCount()) {
                    refreshLayout.finishLoadMore();
                } else {
                    // page is advanced before the request; on a non-success code the loaders
                    // decrement it again so the next pull retries the same page.
                    page++;
                    if (isTutorial) {
                        getTutorial(false, categortId, gainWay, keyword);
                    } else {
                        getSopList(false, categortId, gainWay, keyword);
                    }
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        liveAdapter = new TaskContentAdapter(this, tutorialTaskResponses);
        liveAdapter.setOnItemClickListener(new TaskContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isSelect) {
                // Keeps at most one item selected: every other row is cleared, the clicked row
                // takes isSelect, and itemBean follows it, becoming null when the row is
                // deselected.
                for (int i = 0; i < tutorialTaskResponses.size(); i++) {
                    TutorialTaskCourseResponse.TutorialTaskResponse tutorialTaskResponse = tutorialTaskResponses.get(i);
                    if (i != position) {
                        tutorialTaskResponse.setSelect(false);
                    } else {
                        if (isSelect) {
                            itemBean = tutorialTaskResponse;
                        } else {
                            itemBean = null;
                        }
                        tutorialTaskResponse.setSelect(isSelect);
                    }
                    // Every row is notified with the clicked position as payload, so both the old
                    // and new selection redraw.
                    liveAdapter.notifyItemChanged(i, position);
                }
            }

            @Override
            public void onSopItemClick(int position, TutorialTaskCourseResponse.TutorialTaskResponse itemMode) {
                // Tapping the SOP part of an item fetches its sources with isOutTo true, which
                // only previews the courses in a popup and returns nothing to the caller.
                sopSource(itemMode.getId(), gainWay + "", true);
            }
        });
        // Two columns; GridItemDecoration relies on this count when it picks a column from even or
        // odd positions.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.addItemDecoration(new GridItemDecoration(12, getContext()));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(liveAdapter);

        // Resets the filter labels to match the initial state of isTutorial true, gainWay 1 and
        // categortId 0.
        initLimitStatus();


        tvTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is skipped when isFastClick reports a rapid repeat tap, so two menus
                // cannot stack.
                if (!isFastClick()) {
                    PopupMenu popup = new PopupMenu(PackageDetailActivity.this, tvTutorial);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.task_tutorial, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.item_main_sop:
                                    // Switching mode reloads from page 1, which also clears the
                                    // selection, so an item picked in one mode cannot be confirmed
                                    // in the other.
                                    isTutorial = false;
                                    tvTutorial.setText("sop");
                                    getSopList(true, categortId, gainWay, keyword);
                                    break;
                                case R.id.item_main_tutorial:
                                    isTutorial = true;
                                    tvTutorial.setText("教程");
                                    getTutorial(true, categortId, gainWay, keyword);
                                    break;
                            }
                            return true;
                        }
                    });
                    popup.show();
                }
            }
        });

        tvResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    PopupMenu popup = new PopupMenu(PackageDetailActivity.this, tvResource);
                    MenuInflater inflater = popup.getMenuInflater();
                    inflater.inflate(R.menu.task_resource, popup.getMenu());
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.item_main_platform_resource:
                                    // Choosing a source updates gainWay and its label, then the
                                    // reload below runs for whichever mode is active.
                                    gainWay = 1;
                                    tvResource.setText("平台资源");
                                    break;
                                case R.id.item_main_unit_resource:
                                    gainWay = 2;
                                    tvResource.setText("单位资源");
                                    break;
                            }
                            // The reload runs after the switch even when neither id matched, in
                            // which case gainWay keeps its previous value.
                            if (isTutorial) {
                                getTutorial(true, categortId, gainWay, keyword);
                            } else {
                                getSopList(true, categortId, gainWay, keyword);
                            }
                            return true;
                        }
                    });
                    popup.show();
                }
            }
        });

        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen category comes back as the sticky "ConClassfy" event handled in
                // messageCount.
                if (!isFastClick())
                    ClassificationActivity.open(PackageDetailActivity.this);
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tutorials are turned into a result right here; SOPs go through sopSource with
                // isOutTo false, which fetches their courses before returning.
                if (itemBean != null) {
                    if (isTutorial) {
                        if (itemBean != null) {

                            // Tutorial result: parent material of type 1 at listOrder 0 with a
                            // single child of type 1 at listOrder 1 that carries the same id and
                            // name.
                            TaskCreateBean.TaskMaterial taskMaterial = new TaskCreateBean.TaskMaterial();
                            taskMaterial.setMaterialId(itemBean.getId());
                            taskMaterial.setMaterialName(itemBean.getName());
                            taskMaterial.setMaterialType(1);
                            taskMaterial.setListOrder(0);
                            taskMaterials.clear();

                            TaskCreateBean.TaskMaterial.ChildMaterial chileMaterial = new TaskCreateBean.TaskMaterial.ChildMaterial();
                            chileMaterial.setMaterialId(taskMaterial.getMaterialId());
                            chileMaterial.setMaterialName(taskMaterial.getMaterialName());
                            chileMaterial.setMaterialType(1);
                            chileMaterial.setPassRate(70);
                            chileMaterial.setPassRate(taskMaterial.getPassRate());
                            chileMaterial.setListOrder(1);
                            taskMaterials.add(chileMaterial);
                            taskMaterial.setChildList(taskMaterials);

                            // The material travels back as an Intent extra, and finish() hands the
                            // result to the caller.
                            Intent intent = new Intent();
                            intent.putExtra("taskMaterial", taskMaterial);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        sopSource(itemBean.getId(), gainWay + "", false);
                    }
                } else {
                    // Confirming with nothing selected shows a toast and keeps the screen open.
                    showToast("请选择一个任务");
                }
            }
        });


        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void initData() {
        // First load uses the initial mode and filters set up in initView.
        if (isTutorial) {
            getTutorial(true, categortId, gainWay, keyword);
        } else {
            getSopList(true, categortId, gainWay, keyword);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    private void statusChange(BusAction busAction) {
        String action = busAction.getAction();
        // The user-change action only resets the page counter; no reload is issued here.
        if ("android.mycs.custom.USER_CHANGE".equals(action)) {
            page = 1;
        }
    }


    /**
     * Sticky subscription, so a "ConClassfy" event posted while this screen was not registered is
     * still delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction busAction) {
        if (busAction.getAction().equals("ConClassfy")) {
            tvCategory.setText(busAction.getData());
            // Long.parseLong throws NumberFormatException when cateId is null or not numeric;
            // after parsing, the list reloads from page 1 under the new category.
            categortId = Long.parseLong(busAction.getCateId());
            if (isTutorial) {
                getTutorial(true, categortId, gainWay, keyword);
            } else {
                getSopList(true, categortId, gainWay, keyword);
            }
        }
    }


    /**
     * Requests course sources for one course id and source; code 1 parses the data as
     * CourseSourceResp, and any other code shows the server message.
     */
    private void courseSource(String courseSid, String gainWay) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseSource(courseSid, gainWay), new RxSubscriber<Result>(PackageDetailActivity.this, "加载中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    CourseSourceResp courseSourceResp = result.getData(CourseSourceResp.class);

                } else {
                    showToast(result.getMessage());
                }
            }
        });


    }

    /**
     * Fetches an SOP's courses, then either previews them in a popup (isOutTo true) or builds the
     * result material from them and finishes (isOutTo false).
     */
    private void sopSource(String sid, String gainWay, boolean isOutTo) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sopSource(sid, gainWay), new RxSubscriber<Result>(PackageDetailActivity.this, "加载中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 is the success code checked by every request in this screen; any other
                // code only shows the server message.
                if (result.getCode() == 1) {
                    SopSourceResp sopSourceResp = result.getData(SopSourceResp.class);
                    if (sopSourceResp != null) {
                        List<SopSourceResp.WebTaskSopCourseResponseDto> courseResponseDtos = sopSourceResp.getCourseResponseDtos();

                        TaskCreateBean.TaskMaterial taskMaterial = new TaskCreateBean.TaskMaterial();
                        // When the SOP has no courses, neither the popup nor a result is produced,
                        // and the screen stays as it is.
                        if (courseResponseDtos != null && courseResponseDtos.size() > 0) {
                            if (isOutTo) {
                                // The window is dimmed to 0.6 alpha while the popup is open, and
                                // the dismiss listener restores it to 1.
                                backgroundAlpha(0.6f);
                                SopPopupDialog scheduleManagerPop = new SopPopupDialog(PackageDetailActivity.this, null, courseResponseDtos);
                                scheduleManagerPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        backgroundAlpha(1f);
                                    }
                                });
                                scheduleManagerPop.showAtLocation(PackageDetailActivity.this.getWindow().getDecorView(),
                                        Gravity.BOTTOM, 0, 0);

                            } else {
                                // SOP result: parent of type 2 at listOrder 0, with one child of
                                // type 1 per course in server order, for example three courses
                                // give child listOrders 1, 2 and 3.
                                taskMaterial.setMaterialId(sopSourceResp.getSid());
                                taskMaterial.setMaterialType(2);
                                taskMaterial.setMaterialName(sopSourceResp.getName());
                                taskMaterial.setListOrder(0);

                                // Clears the list shared with earlier builds before refilling it
                                // with this SOP's courses.
                                taskMaterials.clear();
                                for (int i = 0; i < courseResponseDtos.size(); i++) {
                                    TaskCreateBean.TaskMaterial.ChildMaterial chileMaterial = new TaskCreateBean.TaskMaterial.ChildMaterial();
                                    SopSourceResp.WebTaskSopCourseResponseDto webTaskSopCourseResponseDto = courseResponseDtos.get(i);
                                    chileMaterial.setMaterialId(webTaskSopCourseResponseDto.getCourseId());
                                    chileMaterial.setMaterialName(webTaskSopCourseResponseDto.getName());
                                    chileMaterial.setMaterialType(1);
                                    chileMaterial.setPassRate(webTaskSopCourseResponseDto.getAccuracy());
                                    chileMaterial.setPassRate(70);
                                    chileMaterial.setListOrder(i + 1);

                                    taskMaterials.add(chileMaterial);
                                }
                                taskMaterial.setChildList(taskMaterials);
                                Intent intent = new Intent();
                                intent.putExtra("taskMaterial", taskMaterial);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    }

                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }


    /**
     * Loads one page of tutorials; with isRefresh true it restarts at page 1 and drops the
     * selection, otherwise it requests the page already advanced by load-more.
     */
    private void getTutorial(boolean isRefresh, long categoryId, int gainWay, String keyword) {
        // The reset must happen before the Pager is built, because the Pager copies page at this
        // moment.
        if (isRefresh) {
            page = 1;
            itemBean = null;
        }
        TutorialRecordReq webUserSigninSearchRequest = new TutorialRecordReq();
        TutorialRecordReq.Condition condition = new TutorialRecordReq.Condition();
        // A category of 0 and an empty keyword are left out of the condition, so the server
        // applies no filter for them; gainWay is always sent.
        if (categoryId > 0L) {
            condition.setCateId(categoryId);
        }

        condition.setGainWay(gainWay);

        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        TutorialRecordReq.Pager pager = new TutorialRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        webUserSigninSearchRequest.setCondition(condition);
        webUserSigninSearchRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseList(webUserSigninSearchRequest), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    TutorialTaskCourseResponse tutorialTaskResponse_s = result.getData(TutorialTaskCourseResponse.class);
                    if (tutorialTaskResponse_s != null) {
                        List<TutorialTaskCourseResponse.TutorialTaskResponse> responseList = tutorialTaskResponse_s.getRecords();
                        // total is stored even when the page is empty, so load-more sees the
                        // latest count.
                        total = tutorialTaskResponse_s.getTotal();
                        if (responseList != null && responseList.size() > 0) {
                            vs.setVisibility(View.GONE);
                            srl.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list and ends the refresh animation; later pages
                            // append, for example page 3 of size 10 adds items 21 to 30.
                            if (page == 1) {
                                tutorialTaskResponses.clear();
                                tutorialTaskResponses.addAll(responseList);
                                if (srl != null) {
                                    srl.finishRefresh();
                                }
                            } else {
                                tutorialTaskResponses.addAll(responseList);
                            }
                            liveAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page shows the ViewStub empty view in place of the
                            // list; an empty later page keeps the existing list visible.
                            if (page == 1) {
                                vs.setVisibility(View.VISIBLE);
                                srl.setVisibility(View.GONE);
                                if (srl != null) {
                                    srl.finishRefresh();
                                }
                            } else {
                                vs.setVisibility(View.GONE);
                                srl.setVisibility(View.VISIBLE);
                            }

                        }

                        // Ends any load-more animation once a response has been parsed, whether or
                        // not it held records.
                        if (srl != null) {
                            srl.finishLoadMore();
                        }
                    }


                } else {
                    // A failed load-more steps page back so the next pull asks for the same page
                    // again; a failed refresh leaves page at 1.
                    if (!isRefresh) {
                        page--;
                    }
                    if (srl != null) {
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });


    }

    /**
     * Mirrors getTutorial against the sopList endpoint, sharing the same page, total, list and
     * empty-view handling.
     */
    private void getSopList(boolean isRefresh, long categoryId, int gainWay, String keyword) {
        if (isRefresh) {
            page = 1;
            itemBean = null;
        }
        TutorialRecordReq webUserSigninSearchRequest = new TutorialRecordReq();
        TutorialRecordReq.Condition condition = new TutorialRecordReq.Condition();
        if (categoryId > 0L) {
            condition.setCateId(categoryId);
        }

        condition.setGainWay(gainWay);

        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        TutorialRecordReq.Pager pager = new TutorialRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        webUserSigninSearchRequest.setCondition(condition);
        webUserSigninSearchRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sopList(webUserSigninSearchRequest), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    TutorialTaskCourseResponse tutorialTaskResponse_s = result.getData(TutorialTaskCourseResponse.class);
                    if (tutorialTaskResponse_s != null) {
                        total = tutorialTaskResponse_s.getTotal();
                        List<TutorialTaskCourseResponse.TutorialTaskResponse> responseList = tutorialTaskResponse_s.getRecords();
                        if (responseList != null && responseList.size() > 0) {
                            // Each record is marked as an SOP before it enters the shared list, so
                            // the adapter can tell it apart from tutorials.
                            for (TutorialTaskCourseResponse.TutorialTaskResponse tutorialTaskResponse : responseList) {
                                tutorialTaskResponse.setSop(true);
                            }

                            vs.setVisibility(View.GONE);
                            srl.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                tutorialTaskResponses.clear();
                                tutorialTaskResponses.addAll(responseList);
                                if (srl != null) {
                                    srl.finishRefresh();
                                }
                            } else {
                                tutorialTaskResponses.addAll(responseList);
                            }
                            liveAdapter.notifyDataSetChanged();
                        } else {
                            if (page == 1) {
                                vs.setVisibility(View.VISIBLE);
                                srl.setVisibility(View.GONE);
                                if (srl != null) {
                                    srl.finishRefresh();
                                }
                            } else {
                                vs.setVisibility(View.GONE);
                                srl.setVisibility(View.VISIBLE);
                            }
                        }
                        if (srl != null) {
                            srl.finishLoadMore();
                        }
                    }


                } else {
                    if (!isRefresh) {
                        page--;
                    }
                    if (srl != null) {
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });


    }

    /**
     * Casts context to Activity, so callers must pass an Activity or the cast throws
     * ClassCastException.
     */
    public static void open(Context context){
        Intent intent = new Intent(context, PackageDetailActivity.class);
        ((Activity) context).startActivityForResult(intent, TYPE_TASK);
    }

    /**
     * Resets page and the three filter labels to their default text, regular typeface and a tag of
     * 0L.
     */
    private void initLimitStatus() {
        page = 1;
        tvCategory.setText("全部分类");
        tvCategory.setTypeface(Typeface.DEFAULT);
        tvCategory.setTag(0L);

        tvTutorial.setText("教程");
        tvTutorial.setTypeface(Typeface.DEFAULT);
        tvTutorial.setTag(0L);

        tvResource.setText("平台资源");
        tvResource.setTypeface(Typeface.DEFAULT);
        tvResource.setTag(0L);
    }

    /**
     * Spaces a two-column grid: full spacing on the outer edges and above the first row, quarter
     * spacing on inner edges and between rows.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Item的上下左右间距
         */
        private int space;

        /**
         * @param space   item的间距
         * @param context 上下文
         */
        public GridItemDecoration(int space, Context context) {
            // The dp value is converted to pixels once, so every offset below is already in
            // pixels.
            this.space = dip2px(space, context);
        }

        /**
         * Rounds to the nearest pixel: 12 dp at density 1.5 is 18.0 + 0.5, which truncates to 18,
         * and at density 2.75 it is 33.0 + 0.5, which truncates to 33.
         */
        public int dip2px(float dpValue, Context context) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // 两列网格：外侧留整份间距，内侧和行间留四分之一间距，首行顶部留整份间距
            int pos = parent.getChildAdapterPosition(view);

            // With space 33, the first item gets left 33, right 8 (33 / 4 in integer division),
            // top 33 and bottom 8.
            if (pos == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else if (pos == 1) {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else {
                // Even positions sit in the left column and odd ones in the right; row gaps are
                // two quarter spacings, 8 + 8 = 16 pixels when space is 33.
                if (pos % 2 == 0) {
                    //处在第一列
                    outRect.left = space;
                    outRect.right = space / 4;
                } else {
                    //处在第二列
                    outRect.left = space / 4;
                    outRect.right = space;
                }
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            }
        }
    }

    /**
     * Handles request code 2 by showing the returned category name and storing its numeric id in
     * the category label's tag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2) {
                // Assumes RESULT_OK comes with a ChooseViewData under "type" whose id parses as a
                // long; otherwise this throws.
                ChooseViewData item = (ChooseViewData) data.getSerializableExtra("type");
                tvCategory.setText(item.getContent());
                tvCategory.setTag(Long.parseLong(item.getId()));
                long categoryId = Long.parseLong(item.getId());

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * "refresh_status_dark" passes true to setTranslucentStatus and any other value passes false;
     * a null status throws because equals is called on it.
     */
    protected void refreshStatusBar(String status) {
        if (status.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(this, true);
        } else {
            StatusBarUtil.setTranslucentStatus(this, false);
        }
    }
}
