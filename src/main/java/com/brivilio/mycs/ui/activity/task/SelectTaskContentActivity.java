/*
 * Lets the user pick one tutorial or one SOP as task content and hands it back to the calling
 * screen as a TaskMaterial extra named "taskMaterial" through setResult. The filters live in
 * fields: mode (isTutorial), resource source (gainWay), category (set from a sticky EventBus
 * event), free/member level (set from a popup) and keyword. Each filter change calls getTutorial
 * or getSopList with a refresh, which resets the page and the selection and then fills the shared
 * tutorialTaskResponses list that the adapter shows in a two-column grid. Load-more raises page
 * and appends results until the adapter count reaches the server total. On confirm, a tutorial is
 * built into a material at once, while an SOP first has its course list fetched by sopSource,
 * which makes one child per course.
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
import com.brivilio.mycs.widget.pop.MemberLevelPopupWindow;
import com.brivilio.mycs.widget.pop.SopPopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function: 任务内容选择
 */
public class SelectTaskContentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_fm_task_keyword)
    AutoClearEditText et_fm_task_keyword;
    @BindView(R.id.tv_fm_task_tutorial)
    TextView tvTutorial;
    @BindView(R.id.tv_fm_task_resource)
    TextView tvResource;
    @BindView(R.id.tv_fm_task_category)
    TextView tvCategory;
    @BindView(R.id.rv_fm_task_content)
    RecyclerView rv;
    @BindView(R.id.srl_fm_task_content)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.vs_fm_task_content)
    ViewStub vs;


    List<HomeLiveData.RecordsBean> selectRecords = new ArrayList<>();
    /**
     * The adapter is constructed with this exact list, so responses are cleared and added in place
     * and then announced with notify calls; assigning a new list here would leave the adapter
     * showing stale data.
     */
    List<TutorialTaskCourseResponse.TutorialTaskResponse> tutorialTaskResponses = new ArrayList<>();
    TaskContentAdapter liveAdapter;
    /**
     * page is 1-based and is sent with every request; pageSize fixes 10 records per request.
     */
    int page = 1, pageSize = 10;
    /**
     * A value of 0 means no category filter, because only ids greater than 0 are put in the
     * request condition.
     */
    long categortId = 0;
    /**
     * 1 is platform resources and 2 is unit resources, matching the resource menu labels;
     * sopSource receives it as a string.
     */
    int gainWay;
    /**
     * Chooses which list endpoint every reload uses: courseList when true, sopList when false.
     */
    boolean isTutorial = true;
    /**
     * Total record count from the last successful list response, compared with the adapter count
     * to decide whether another page exists.
     */
    int total = 0;
    int requestCode;
    /**
     * isFreeResource and memberLevel come from the member level popup; a memberLevel of -1 is sent
     * as a null member level.
     */
    int isFreeResource = 0, memberLevel=0;
    String keyword;
    /**
     * The item currently selected in the grid, or null; it is cleared on every refreshing load,
     * and confirm refuses to continue while it is null.
     */
    TutorialTaskCourseResponse.TutorialTaskResponse itemBean;
    /**
     * Reused child list for the result material; it is cleared before each fill and then set as
     * the material's child list.
     */
    ArrayList<TaskCreateBean.TaskMaterial.ChildMaterial> taskMaterials = new ArrayList<>();

    GridLayoutManager gridLayoutManager;

    /**
     * The context is cast to Activity, so it must be one; the same code is put in the intent
     * extras so initView can read it back.
     */
    public static void open(Context context, int requestCode) {
        Intent intent = new Intent(context, SelectTaskContentActivity.class);
        intent.putExtra("requestCode", requestCode);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.act_task_content;
    }

    /**
     * Guarded so that it only unregisters when the guarded register at the end of initView
     * actually took place.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Loads the first page in the current mode with whatever filter values the fields hold at this
     * point.
     */
    @Override
    protected void initData() {
        //加载教程或 SOP 列表
        if (isTutorial) {
            getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
        } else {
            getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
        }
    }

    @Override
    protected void initView() {
        requestCode = getIntent().getIntExtra("requestCode", 0);

        // Starts on platform resources, matching the "平台资源" label that initLimitStatus sets.
        gainWay = 1;
        // On the search key the trimmed text becomes the keyword. An empty text sends "" and
        // getTutorial/getSopList skip empty keywords, so it clears the keyword filter. Returning
        // false leaves the editor's default handling in place.
        et_fm_task_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
                if (id == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_fm_task_keyword.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                        } else {
                            getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                        }
                    } else {
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, "", isFreeResource, memberLevel);
                        } else {
                            getSopList(true, categortId, gainWay, "", isFreeResource, memberLevel);
                        }
                    }
                }
                return false;
            }
        });
        // Pull-to-refresh reloads page 1 with the current filters; the refreshing load also resets
        // page itself.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (isTutorial) {
                    getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                } else {
                    getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                }
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Fetches another page only while the server total exceeds the items shown. For
                // example, total 25 with 20 shown requests page 3, while 25 shown just stops the
                // spinner. If the request fails, the handler lowers page again.
                if (total > 0 && total > (liveAdapter.getItemCount())) {
                    page++;
                    if (isTutorial) {
                        getTutorial(false, categortId, gainWay, keyword, isFreeResource, memberLevel);
                    } else {
                        getSopList(false, categortId, gainWay, keyword, isFreeResource, memberLevel);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //recyclerview
        liveAdapter = new TaskContentAdapter(this, tutorialTaskResponses);
        // Keeps a single selection: every other item is deselected and the clicked one takes
        // iflag, with itemBean following it. Each index is then refreshed with pos as the change
        // payload.
        liveAdapter.setOnItemClickListener(new TaskContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos, boolean iflag) {
                for (int i = 0; i < tutorialTaskResponses.size(); i++) {
                    TutorialTaskCourseResponse.TutorialTaskResponse bean = tutorialTaskResponses.get(i);
                    if (i != pos) {
                        bean.setSelect(false);
                    } else {
                        if (iflag) {
                            itemBean = bean;
                        } else {
                            itemBean = null;
                        }
                        bean.setSelect(iflag);
                    }
                    liveAdapter.notifyItemChanged(i, pos);
                }
            }

            // Tapping an SOP item passes true to sopSource, which shows its course list in a popup
            // instead of returning a result.
            @Override
            public void onSopItemClick(int pos, TutorialTaskCourseResponse.TutorialTaskResponse itemBean) {
                sopSource(itemBean.getId(), gainWay + "", true);
            }
        });

        // Two columns, spaced by GridItemDecoration with 12 dp converted to pixels.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.addItemDecoration(new GridItemDecoration(12, getContext()));
        rv.setLayoutManager(gridLayoutManager);

        rv.setAdapter(liveAdapter);

        // Puts the filter labels back to their defaults before the first load.
        initLimitStatus();

        // The mode menu flips isTutorial, updates the label and reloads page 1 from the matching
        // endpoint; the current list stays until the new response replaces it.
        tvTutorial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    PopupMenu popupMenu = new PopupMenu(SelectTaskContentActivity.this, tvTutorial);
                    MenuInflater menuInflater = popupMenu.getMenuInflater();
                    menuInflater.inflate(R.menu.task_tutorial, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.item_main_tutorial:
                                    isTutorial = true;
                                    tvTutorial.setText("教程");
                                    getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                                    break;
                                case R.id.item_main_sop:
                                    isTutorial = false;
                                    tvTutorial.setText("sop");
                                    getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                                    break;
                            }
                            return true;
                        }

                    });
                    popupMenu.show();
                }
            }
        });


        // Sets gainWay from the chosen item and then reloads in the current mode; an unmatched
        // item id keeps the old gainWay but still reloads.
        tvResource.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isFastClick()) {
                    PopupMenu popupMenu = new PopupMenu(SelectTaskContentActivity.this, tvResource);
                    MenuInflater menuInflater = popupMenu.getMenuInflater();
                    menuInflater.inflate(R.menu.task_resource, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            switch (menuItem.getItemId()) {
                                case R.id.item_main_platform_resource:
                                    gainWay = 1;
                                    tvResource.setText("平台资源");
                                    break;
                                case R.id.item_main_unit_resource:
                                    gainWay = 2;
                                    tvResource.setText("单位资源");
                                    break;
                            }
                            if (isTutorial) {
                                getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                            } else {
                                getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                            }
                            return true;
                        }
                    });
                    popupMenu.show();
                }
            }
        });


        // The chosen category comes back as a "ConClassfy" BusAction, handled by messageCount.
        tvCategory.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    ClassificationActivity.open(SelectTaskContentActivity.this);
                }
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup callback stores both filters in the activity fields before reloading,
                // so later refreshes and page loads keep them.
                MemberLevelPopupWindow memberLevelPopupWindow = new MemberLevelPopupWindow(SelectTaskContentActivity.this, new MemberLevelPopupWindow.SelectCallback() {
                    @Override
                    public void sureClick(int isFree, int memberLevels) {
                        SelectTaskContentActivity.this.isFreeResource = isFree;
                        SelectTaskContentActivity.this.memberLevel = memberLevels;
                        if (isTutorial){
                            getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                        }else {
                            getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
                        }
                    }
                });
                memberLevelPopupWindow.show(getWindow().getDecorView());
            }
        });
        // A tutorial becomes a type 1 material with pass rate 70 and list order 0, holding one
        // child copy of itself with order 1, and the activity finishes. An SOP is sent to
        // sopSource with false, which builds and returns the material only after the server
        // replies with its courses.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemBean != null) {
                    if (isTutorial) {
                        if (itemBean != null) {
                            TaskCreateBean.TaskMaterial taskMaterial = new TaskCreateBean.TaskMaterial();
                            taskMaterial.setMaterialId(itemBean.getId());
                            taskMaterial.setMaterialName(itemBean.getName());
                            taskMaterial.setMaterialType(1);
                            taskMaterial.setPassRate(70);
                            taskMaterial.setListOrder(0);
                            taskMaterials.clear();
                            TaskCreateBean.TaskMaterial.ChildMaterial childMaterial = new TaskCreateBean.TaskMaterial.ChildMaterial();
                            childMaterial.setMaterialId(taskMaterial.getMaterialId());
                            childMaterial.setMaterialName(taskMaterial.getMaterialName());
                            childMaterial.setMaterialType(1);
                            childMaterial.setPassRate(70);
                            childMaterial.setListOrder(1);
                            taskMaterials.add(childMaterial);
                            taskMaterial.setChildList(taskMaterials);
                            Intent intent = new Intent();
                            intent.putExtra("taskMaterial", taskMaterial);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    } else {
                        sopSource(itemBean.getId(), gainWay + "", false);
                    }
                } else {
                    showToast("请选择一个任务");
                }

            }
        });
        // Registering at the end of initView means a sticky event is delivered only after the
        // views it touches are bound.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Being sticky, a category event posted before registration is still delivered on register.
     * cateId must be numeric text, since Long.parseLong throws NumberFormatException otherwise.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction cEvent) {
        if (cEvent.getAction().equals("ConClassfy")) {
            String data = cEvent.getData();
            String cateId = cEvent.getCateId();
            tvCategory.setText(data);
            categortId = Long.parseLong(cateId);
            if (isTutorial) {
                getTutorial(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
            } else {
                getSopList(true, categortId, gainWay, keyword, isFreeResource, memberLevel);
            }
        }
    }

    /**
     * Resets the page and shows the default labels for category, mode and resource, each tagged
     * 0L.
     */
    private void initLimitStatus() {
        page = 1;
        tvCategory.setText("全部分类");
        tvCategory.setTypeface(Typeface.DEFAULT);
        tvCategory.setTag(0l);
        tvTutorial.setText("教程");
        tvTutorial.setTypeface(Typeface.DEFAULT);
        tvTutorial.setTag(0l);
        tvResource.setText("平台资源");
        tvResource.setTypeface(Typeface.DEFAULT);
        tvResource.setTag(0l);
    }

    /**
     * A user change only resets page to 1; the next load then starts from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void statusChange(BusAction cEvent) {
        if ("android.mycs.custom.USER_CHANGE".equals(cEvent.getAction())) {
            page = 1;
        }
    }

    /**
     * 获取教程列表
     *
     * @param isRefresh
     */
    private void getTutorial(boolean isRefresh, long categortId, int gainWay, String keyword, int isFreeResource, int memberLevel) {
        // A refreshing load starts over at page 1 and drops the selected item reference; a
        // load-more keeps both.
        if (isRefresh) {
            page = 1;
            itemBean = null;
        }
        TutorialRecordReq liveRecordRequest = new TutorialRecordReq();
        TutorialRecordReq.Condition condition = new TutorialRecordReq.Condition();
        // The category is added only when positive and the keyword only when non-empty; a
        // memberLevel of -1 becomes null so no level is sent.
        if (categortId > 0) {
            condition.setCateId(categortId);
        }
        condition.setGainWay(gainWay);
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        condition.setIsFreeResource(isFreeResource);
        if (memberLevel==-1){
            condition.setMemberLevel(null);
        }else{
            condition.setMemberLevel(memberLevel);
        }

        // The pager carries the page field, which load-more has already advanced.
        TutorialRecordReq.Pager pager = new TutorialRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        liveRecordRequest.setCondition(condition);
        liveRecordRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseList(liveRecordRequest),
                new RxSubscriber<Result>(SelectTaskContentActivity.this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 means success. Page 1 replaces the list, while later pages append
                        // to it. An empty first page shows the empty-state ViewStub and hides the
                        // list; an empty later page keeps the list visible.
                        if (result.getCode() == 1) {
                            TutorialTaskCourseResponse taskCourseResponse = result.getData(TutorialTaskCourseResponse.class);
                            if (taskCourseResponse != null) {
                                List<TutorialTaskCourseResponse.TutorialTaskResponse> taskResponses = taskCourseResponse.getRecords();
                                total = taskCourseResponse.getTotal();
                                if (taskResponses != null && taskResponses.size() > 0) {
                                    vs.setVisibility(View.GONE);
                                    srl.setVisibility(View.VISIBLE);
                                    if (page == 1) {
                                        tutorialTaskResponses.clear();
                                        tutorialTaskResponses.addAll(taskResponses);
                                        if (srl != null) {
                                            srl.finishRefresh();
                                        }

                                    } else {
                                        tutorialTaskResponses.addAll(taskResponses);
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
                            // On failure the server message is shown, and a load-more undoes its
                            // page increment so a retry asks for the same page; both spinners are
                            // stopped.
                            showToast(result.getMessage());
                            if (!isRefresh) {
                                page--;
                            }
                            if (srl != null) {
                                srl.finishRefresh();
                                srl.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String attString, int attCode) {

                    }
                });
    }

    /**
     * Gives the outer edges a full space and the edges between columns a quarter space; only the
     * first row gets a full top. For example, 12 dp at density 3 is 36 px, so a left item gets 36
     * left and 9 right, which makes an 18 px gap between the columns.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        /**
         * @param space 间距(dp)
         */
        public GridItemDecoration(int space, Context context) {
            this.space = dip2px(space, context);
        }

        /**
         * Multiplies by screen density and adds 0.5 before truncating, which rounds positive
         * values to the nearest pixel; for example, 12 × 2.75 = 33, plus 0.5 gives 33.5, truncated
         * to 33.
         */
        public int dip2px(float f, Context context) {
            return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // With two columns and one span per item, even positions sit in the left column and
            // odd ones in the right; positions 0 and 1 form the first row.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else if (position == 1) {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space / 4;
            } else if (position % 2 == 0) {  //偶数位置
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            } else {

                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space / 4;
                outRect.bottom = space / 4;
            }
        }
    }

    /**
     * For request code 2 the result must carry a ChooseViewData under "type", whose id must be
     * numeric text; it sets the category label and stores the id as the tag.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {//处理返回值
            if (requestCode == 2) {
                ChooseViewData chooseViewData = (ChooseViewData) data.getSerializableExtra("type");
                tvCategory.setText(chooseViewData.getContent());
                tvCategory.setTag(Long.parseLong(chooseViewData.getId()));
                Long.parseLong(chooseViewData.getId());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * "refresh_status_dark" turns translucent status on, and any other action turns it off.
     */
    protected void refreshStatusBar(String action) {
        if (action.equals("refresh_status_dark")) {
            StatusBarUtil.setTranslucentStatus(this, true);
        } else {
            StatusBarUtil.setTranslucentStatus(this, false);
        }
    }

    /**
     * Works like getTutorial but calls sopList, and it marks every returned record as an SOP
     * before adding it to the shared list.
     */
    private void getSopList(boolean isRefresh, long categortId, int gainWay, String keyword, int isFreeResource, int memberLevel) {
        if (isRefresh) {
            page = 1;
            itemBean = null;
        }
        TutorialRecordReq liveRecordRequest = new TutorialRecordReq();
        TutorialRecordReq.Condition condition = new TutorialRecordReq.Condition();
        if (categortId > 0) {
            condition.setCateId(categortId);
        }
        condition.setGainWay(gainWay);
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        condition.setIsFreeResource(isFreeResource);
        if (memberLevel==-1){
            condition.setMemberLevel(null);
        }else{
            condition.setMemberLevel(memberLevel);
        }

        TutorialRecordReq.Pager pager = new TutorialRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        liveRecordRequest.setCondition(condition);
        liveRecordRequest.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sopList(liveRecordRequest),
                new RxSubscriber<Result>(SelectTaskContentActivity.this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            TutorialTaskCourseResponse taskCourseResponse = result.getData(TutorialTaskCourseResponse.class);
                            if (taskCourseResponse != null) {
                                total = taskCourseResponse.getTotal();
                                List<TutorialTaskCourseResponse.TutorialTaskResponse> taskResponses = taskCourseResponse.getRecords();
                                if (taskResponses != null && taskResponses.size() > 0) {
                                    // The SOP flag is set before the records reach the adapter, so
                                    // they are already marked as SOPs when the grid is drawn.
                                    for (TutorialTaskCourseResponse.TutorialTaskResponse tutorialTaskResponse : taskResponses) {
                                        tutorialTaskResponse.setSop(true);
                                    }
                                    vs.setVisibility(View.GONE);
                                    srl.setVisibility(View.VISIBLE);
                                    if (page == 1) {
                                        tutorialTaskResponses.clear();
                                        tutorialTaskResponses.addAll(taskResponses);
                                        if (srl != null) {
                                            srl.finishRefresh();
                                        }

                                    } else {
                                        tutorialTaskResponses.addAll(taskResponses);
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
                            showToast(result.getMessage());
                            // A failed load-more gives back its page increment so the next attempt
                            // asks for the same page again.
                            if (!isRefresh) {
                                page--;
                            }
                            if (srl != null) {
                                srl.finishRefresh();
                                srl.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String attString, int attCode) {

                    }
                });
    }

    /**
     * Fetches the courses of one SOP. With isRefresh true it dims the window to 0.6 alpha, shows
     * them in a bottom popup and restores alpha 1 on dismiss. With false it returns a type 2
     * material. An empty or missing course list does nothing and shows no message.
     */
    private void sopSource(String sopId, String gainWay, boolean isRefresh) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sopSource(sopId, gainWay),
                new RxSubscriber<Result>(SelectTaskContentActivity.this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            SopSourceResp sopSourceResp = result.getData(SopSourceResp.class);
                            if (sopSourceResp!=null){
                                List<SopSourceResp.WebTaskSopCourseResponseDto> courseResponseDtos = sopSourceResp.getCourseResponseDtos();
                                TaskCreateBean.TaskMaterial taskMaterial = new TaskCreateBean.TaskMaterial();
                                if (courseResponseDtos != null && courseResponseDtos.size() > 0) {
                                    if (isRefresh) {
                                        backgroundAlpha(0.6f);
                                        SopPopupDialog popupDialog = new SopPopupDialog(SelectTaskContentActivity.this, null, courseResponseDtos);
                                        popupDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                                backgroundAlpha(1f);
                                            }
                                        });
                                        popupDialog.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                                    } else {
                                        // Each course becomes a type 1 child with pass rate 70,
                                        // numbered from 1; for example, three courses get list
                                        // orders 1, 2 and 3 under a parent with order 0.
                                        taskMaterial.setMaterialId(sopSourceResp.getSid());
                                        taskMaterial.setMaterialType(2);
                                        taskMaterial.setMaterialName(sopSourceResp.getName());
                                        taskMaterial.setListOrder(0);
                                        taskMaterial.setPassRate(70);
                                        taskMaterials.clear();
                                        for (int j = 0; j < courseResponseDtos.size(); j++) {
                                            TaskCreateBean.TaskMaterial.ChildMaterial childMaterial = new TaskCreateBean.TaskMaterial.ChildMaterial();
                                            childMaterial.setMaterialId(courseResponseDtos.get(j).getCourseId());
                                            childMaterial.setMaterialName(courseResponseDtos.get(j).getName());
                                            childMaterial.setMaterialType(1);
                                            childMaterial.setPassRate(70);
                                            childMaterial.setListOrder(j + 1);
                                            taskMaterials.add(childMaterial);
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

                    @Override
                    public void onFinish(String attString, int attCode) {

                    }
                });

    }

    /**
     * Requests the source info of a course by task id and gain way, reading a successful reply as
     * CourseSourceResp and showing the server message on failure.
     */
    private void courseSource(String taskId, String gainWay) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseSource(taskId, gainWay),
                new RxSubscriber<Result>(SelectTaskContentActivity.this, "加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            CourseSourceResp courseSourceResp = result.getData(CourseSourceResp.class);
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String attString, int attCode) {

                    }
                });

    }

}
