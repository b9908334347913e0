/*
 * Lets the user browse a paged server list of tutorial courses or SOP bundles, filter it, tick
 * several entries and return them to the caller as one task material. open() starts the screen for
 * a result and passes in earlier child materials. initView reads them and wires the search box,
 * pull-to-refresh, paging, the filter popups and the confirm button, and initData loads the first
 * page. getTutorial and getSopList share page, total and the tutorialTaskResponses list the
 * adapter displays, so every filter change reloads from page 1 and replaces that list. Ticked
 * entries collect in itemBeans, and tv_ok turns them into ChildMaterial entries wrapped in
 * taskMaterial, returned under the "taskMaterial" extra with RESULT_OK.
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
import com.brivilio.mycs.ui.adapter.TaskMultipleContentAdapter;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.view.ChooseViewData;
import com.brivilio.mycs.widget.AutoClearEditText;
import com.brivilio.mycs.widget.pop.MemberLevelPopupWindow;
import com.brivilio.mycs.widget.pop.SopPopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class SelectTaskMultipleContentActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.srl_fm_task_content)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_fm_task_content)
    RecyclerView rv;

    @BindView(R.id.vs_fm_task_content)
    ViewStub vs;

    @BindView(R.id.et_fm_task_keyword)
    AutoClearEditText et_fm_task_keyword;

    @BindView(R.id.tv_select)
    TextView tv_select;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Holds tutorialTaskResponses by reference, so the loaders change that list and then call
     * notifyDataSetChanged to redraw the grid.
     */
    TaskMultipleContentAdapter liveAdapter;

    GridLayoutManager gridLayoutManager;

    List<HomeLiveData.RecordsBean> selectRecords = new ArrayList<>();

    TutorialTaskCourseResponse.TutorialTaskResponse itemBean;

    /**
     * Both loaders write into this list: clear and refill on page 1, append on later pages.
     */
    List<TutorialTaskCourseResponse.TutorialTaskResponse> tutorialTaskResponses = new ArrayList<>();  //教程列表数据

    /**
     * One-based page index. Every refresh resets it to 1, load-more increments it, and a failed
     * load-more steps it back.
     */
    int page = 1;
    int pageSize = 10;

    /**
     * Zero leaves the category filter off, because both loaders set cateId only when the id is
     * above 0. messageCount replaces it when a "ConClassfy" event arrives.
     */
    long categortId = 0;  //教程分类
    /**
     * Decides which endpoint each reload hits: courseList when true, sopList when false.
     */
    boolean isTutorial = true;  //大厅切换，教程
    /**
     * Resource source sent as gainWay: 1 for the "平台资源" menu item, 2 for "单位资源". initView starts
     * it at 1.
     */
    int gainWay;
    /**
     * Server-reported record count from the latest successful load. Load-more requests another
     * page only while this exceeds the adapter's item count.
     */
    int total = 0;

    @BindView(R.id.tv_fm_task_tutorial)
    TextView tvTutorial;

    @BindView(R.id.tv_fm_task_resource)
    TextView tvResource;

    @BindView(R.id.tv_fm_task_category)
    TextView tvCategory;

    /**
     * Stays null until the first search. A null or empty keyword is left out of the request.
     */
    String keyword;

    /**
     * The single object returned to the caller. tv_ok sets its child list just before finishing.
     */
    TaskCreateBean.TaskMaterial taskMaterial = new TaskCreateBean.TaskMaterial();

    /**
     * Ticked entries in the order they were ticked. In tv_ok each entry's index plus one becomes
     * the listOrder of the children it produces.
     */
    List<TutorialTaskCourseResponse.TutorialTaskResponse> itemBeans = new ArrayList<>();

    // 编辑状态下，查询所有的子素材用户界面显示回显
    List<TaskCreateBean.TaskMaterial.ChildMaterial> materials = null;

    /**
     * Filter values chosen in MemberLevelPopupWindow. A memberLevel of -1 is sent to the server as
     * null, which means no member-level filter.
     */
    int isFreeResource = 0;
    int memberLevel = 0;

    /**
     * Child materials appended by tv_ok and by the non-popup branch of sopSource. This same list
     * becomes taskMaterial's child list.
     */
    ArrayList<TaskCreateBean.TaskMaterial.ChildMaterial> taskMaterials = new ArrayList<>();

    /**
     * Context is cast to Activity, so it must be one. The list is put in the intent as
     * Serializable, and initView casts it back to ArrayList, so callers should pass an ArrayList
     * or null. requestCode travels both as an extra and as the startActivityForResult code.
     */
    public static void open(Context context,int requestCode,List<TaskCreateBean.TaskMaterial.ChildMaterial> materials) {
        Intent intent = new Intent(context, SelectTaskMultipleContentActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("materials", (Serializable) materials);
        ((Activity)context).startActivityForResult(intent,requestCode);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.act_task_content;
    }

    /**
     * Read from the intent extra. Defaults to 0 when the extra is absent.
     */
    int requestCode;

    /**
     * On the user-change broadcast action, only the page index is reset. No reload is issued here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void statusChange(BusAction action) {
        if ("android.mycs.custom.USER_CHANGE".equals(action.getAction())) {
            page = 1;
        }
    }

    /**
     * Balances the EventBus registration at the end of initView. The isRegistered check avoids
     * unregistering twice.
     */
    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        // Null when no extra was supplied. The list is handed to the adapter together with the
        // display list.
        materials = (ArrayList<TaskCreateBean.TaskMaterial.ChildMaterial>) getIntent().getSerializableExtra("materials");
        requestCode = getIntent().getIntExtra("requestCode",0);
        // Matches the default "平台资源" label that initLimitStatus sets.
        gainWay = 1;


        // Runs on the keyboard's search action. It stores the trimmed text in keyword and reloads
        // page 1 of whichever list is active. Returning false leaves the editor's default handling
        // in place.
        et_fm_task_keyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Editor actions other than search are ignored.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = et_fm_task_keyword.getText().toString().trim();
                    // Both branches send the same request in effect, because the loaders skip a
                    // blank keyword, so "" and a blank keyword both mean no keyword.
                    if (!TextUtils.isEmpty(keyword)) {
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                        } else {
                            getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                        }
                    } else {
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, "",isFreeResource,memberLevel);
                        } else {
                            getSopList(true, categortId, gainWay, "",isFreeResource,memberLevel);
                        }
                    }
                }
                return false;
            }
        });

        // Pull-to-refresh reloads page 1 of the active list with all current filters.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                if (isTutorial) {
                    getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                } else {
                    getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                }
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25 and 20 items shown, page becomes 3 and the next ten
                // load. With total 20 and 20 shown, the footer closes at once and no request is
                // made.
                if (total > 0 && total > liveAdapter.getItemCount()) {
                    page++;
                    if (isTutorial) {
                        getTutorial(false, categortId, gainWay, keyword,isFreeResource,memberLevel);
                    } else {
                        getSopList(false, categortId, gainWay, keyword,isFreeResource,memberLevel);
                    }
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });


        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //选中后存储id
        liveAdapter = new TaskMultipleContentAdapter(this, tutorialTaskResponses,materials);
        // Keeps itemBeans in step with the adapter's tick boxes. Unticking removes the first entry
        // whose id equals the clicked bean's id, and ticking appends the bean.
        liveAdapter.setOnItemClickListener(new TaskMultipleContentAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, boolean isChecked) {
                boolean isRemove = false;
                // The position must index the current display list, which the loaders replace on
                // page 1.
                TutorialTaskCourseResponse.TutorialTaskResponse bean = tutorialTaskResponses.get(position);
                if (!isChecked) {
                    int temp = 0;
                    for (int i = 0; i < itemBeans.size(); i++) {
                        // Ids are compared with equals, so a bean in itemBeans with a null id
                        // would throw here.
                        if (itemBeans.get(i).getId().equals(bean.getId())) {
                            isRemove = true;
                            temp = i;
                            break;
                        }
                    }
                    if (isRemove) {
                        itemBeans.remove(temp);
                    }
                } else {
                    // Nothing blocks a second copy if the same bean is ticked again without being
                    // unticked.
                    itemBeans.add(bean);
                }
            }

            // An SOP card fetches its course list by id and the current gainWay, and shows it in a
            // popup because isAleart is true.
            @Override
            public void onSopItemClick(int position, TutorialTaskCourseResponse.TutorialTaskResponse bean) {
                //选择sop类型弹出弹框
                sopSource(bean.getId(),gainWay + "",true);
            }
        });

        // Two columns. The decoration adds 12dp spacing, converted to pixels once.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rv.addItemDecoration(new GridItemDecoration(12, getContext()));
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(liveAdapter);

        // Resets the filter labels and tags before initData issues the first load.
        initLimitStatus();

        tvTutorial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick filters out rapid repeated taps so the popup does not open twice.
                if (!isFastClick()) {
                    popShowTutorial();
                }
            }
        });

        tvResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    resourceShow();
                }
            }
        });

        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFastClick()) {
                    // The chosen category comes back as a sticky "ConClassfy" event, which
                    // messageCount handles.
                    ClassificationActivity.open(SelectTaskMultipleContentActivity.this);
                }
            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sureClick's parameters shadow the fields, so the outer-class qualified
                // assignments are what keep the new filter for later reloads. The call after them
                // uses the new values either way.
                new MemberLevelPopupWindow(SelectTaskMultipleContentActivity.this, new MemberLevelPopupWindow.SelectCallback() {
                    @Override
                    public void sureClick(int isFreeResource, int memberLevel) {
                        SelectTaskMultipleContentActivity.this.isFreeResource = isFreeResource;
                        SelectTaskMultipleContentActivity.this.memberLevel = memberLevel;
                        if (isTutorial) {
                            getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                        } else {
                            getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                        }
                    }
                }).show(getWindow().getDecorView());
            }
        });

        // Flattens itemBeans into child materials, attaches them to taskMaterial and returns it to
        // the caller.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当Sop素材，遍历时获取子素材，然后添加
                //第一层课程素材
                for (int j = 0; j < itemBeans.size(); j++) {
                    TutorialTaskCourseResponse.TutorialTaskResponse bean = itemBeans.get(j);
                    // An SOP entry expands into one child per course in getCourseResponseDtos, and
                    // those children share the SOP's listOrder. For example, itemBeans holding an
                    // SOP with three courses and then one tutorial gives four children with orders
                    // 1, 1, 1, 2. The course list must be non-null here.
                    if (bean.isSop()) {
                        List<TutorialTaskCourseResponse.TutorialTaskResponse.CourseResponseDtos> courseResponseDtos = bean.getCourseResponseDtos();
                        //第二层课程sop集合
                        for (int i = 0; i < courseResponseDtos.size(); i++) {
                            TaskCreateBean.TaskMaterial.ChildMaterial responseDto = new TaskCreateBean.TaskMaterial.ChildMaterial();
                            responseDto.setMaterialId(courseResponseDtos.get(i).getId());
                            responseDto.setMaterialName(courseResponseDtos.get(i).getName());
                            responseDto.setMaterialType(1);
                            responseDto.setCourseInfoId(courseResponseDtos.get(i).getInfoId());
                            // SOP children take their pass rate from each course's accuracy.
                            // Tutorial children below always get 70.
                            responseDto.setPassRate(courseResponseDtos.get(i).getAccuracy());
                            responseDto.setDuration(formatTime(courseResponseDtos.get(i).getDuration()));
                            responseDto.setListOrder(j + 1);
                            taskMaterials.add(responseDto);
                        }
                    } else {
                        TaskCreateBean.TaskMaterial.ChildMaterial responseDto = new TaskCreateBean.TaskMaterial.ChildMaterial();
                        responseDto.setMaterialId(bean.getId());
                        responseDto.setMaterialName(bean.getName());
                        responseDto.setMaterialType(1);
                        responseDto.setCourseInfoId(bean.getInfoId());
                        responseDto.setPassRate(70);
                        responseDto.setDuration(formatTime(bean.getDuration()));
                        responseDto.setListOrder(j + 1);
                        taskMaterials.add(responseDto);
                    }
                }
                // The material goes into the intent through putExtra, so
                // TaskCreateBean.TaskMaterial must be Serializable or Parcelable.
                taskMaterial.setChildList(taskMaterials);
                Intent intent = new Intent();
                intent.putExtra("taskMaterial", taskMaterial);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Registration comes last so that a sticky "ConClassfy" event delivered right away finds
        // the adapter and views ready when messageCount reloads.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. For example, 3725 gives 1 hour,
     * (3725 - 3600) / 60 = 2 minutes and 5 seconds, so "01:02:05". Hours have no upper cap, so
     * 360000 gives "100:00:00".
     */
    public String formatTime(int time) {
        return String.format("%02d:%02d:%02d", time/3600, ((time-(time/3600*3600))/60), time%60);
    }

    /**
     * isTutorial starts true, so the first load is tutorial page 1 with no category, no keyword
     * and gainWay 1.
     */
    @Override
    protected void initData() {

        if (isTutorial) {
            getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
        } else {
            getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
        }
    }

    /**
     * Resets page and the three filter labels, giving each label the tag 0L. The categortId,
     * gainWay and isTutorial fields keep their values.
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
     * Spaces grid cells by column. Outer edges get the full gap and inner edges a quarter of it.
     */
    class GridItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public GridItemDecoration(int space, Context context) {
            this.space = dip2px(space, context);
        }

        /**
         * Adding 0.5 rounds to the nearest pixel. For example, 12dp at density 2.75 gives 33.5,
         * which becomes 33.
         */
        public int dip2px(float dpValue, Context context) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

            // The adapter position stands in for the span index. With two columns and one span per
            // item, even positions are the left column and odd positions the right.
            int spanIndex = parent.getChildAdapterPosition(view);
            // The first row gets a full top margin. With space 33, position 0 gets left 33, right
            // 8, top 33 and bottom 8.
            if (spanIndex == 0) {
                outRect.left = space;
                outRect.right = space / 4;
                outRect.top = space;
                outRect.bottom = space / 4;
                return;
            }
            if (spanIndex == 1) {
                outRect.left = space / 4;
                outRect.right = space;
                outRect.top = space;
                outRect.bottom = space / 4;
                return;
            }
            // Later rows get top and bottom of space/4 each, so adjacent rows end up space/2
            // apart.
            if (spanIndex % 2 == 0) {
                outRect.left = space;
                outRect.right = space / 4;
            } else {
                outRect.left = space / 4;
                outRect.right = space;
            }
            outRect.top = space / 4;
            outRect.bottom = space / 4;


        }

    }

    /**
     * Builds a paged course-list request from the given filters. On success it replaces or extends
     * the shared display list, depending on page, and closes the refresh and load-more indicators.
     */
    private void getTutorial(boolean refresh, long cid, int gainWay, String keyword, int isFreeResource, int memberLevel) {
        // A refresh forces page 1, so the response replaces the list instead of appending to it.
        if (refresh) page = 1;
        TutorialRecordReq req = new TutorialRecordReq();
        TutorialRecordReq.Condition condition = new TutorialRecordReq.Condition();
        if (cid > 0) condition.setCateId(cid);
        condition.setGainWay(gainWay);
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        condition.setIsFreeResource(isFreeResource);
        // -1 is the "any level" choice and is sent as a null member level.
        if (memberLevel == -1) {
            condition.setMemberLevel(null);
        } else {
            condition.setMemberLevel(memberLevel);
        }

        TutorialRecordReq.Pager pager = new TutorialRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setCondition(condition);
        req.setPager(pager);

        // The subscriber is given the loading text "加载中...". Only a result code of 1 counts as
        // success.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseList(req), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    TutorialTaskCourseResponse dto = result.getData(TutorialTaskCourseResponse.class);
                    if (dto != null) {
                        List<TutorialTaskCourseResponse.TutorialTaskResponse> records = dto.getRecords();
                        // total is updated even when this page has no records, so load-more
                        // decisions use the server's latest count.
                        total = dto.getTotal();
                        if (records != null && records.size() > 0) {
                            vs.setVisibility(View.GONE);
                            srl.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list, and later pages append to it.
                            if (page == 1) {
                                tutorialTaskResponses.clear();
                                tutorialTaskResponses.addAll(records);
                                if (null != srl) srl.finishRefresh();
                            } else {
                                tutorialTaskResponses.addAll(records);
                            }
                            liveAdapter.notifyDataSetChanged();
                        } else {
                            // An empty first page hides the list and shows the ViewStub's empty
                            // view. An empty later page keeps the already loaded items on screen.
                            if (page == 1) {
                                vs.setVisibility(View.VISIBLE);
                                srl.setVisibility(View.GONE);
                                if (null != srl) srl.finishRefresh();
                            } else {
                                vs.setVisibility(View.GONE);
                                srl.setVisibility(View.VISIBLE);
                            }
                        }

                        if (null != srl) srl.finishLoadMore();
                    }
                } else {
                    showToast(result.getMessage());
                    // A failed load-more steps page back, so the next attempt asks for the same
                    // page again. A refresh stays on page 1.
                    if (!refresh && page > 1) page--;
                    if (null != srl) {
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFinish(String rspMsg, int httpCode) {

            }
        });
    }

    /**
     * Same request and paging rules as getTutorial, but against sopList. Each record is also
     * flagged as SOP so that tv_ok expands it into its courses.
     */
    private void getSopList(boolean refresh, long cid, int gainWay, String keyword, int isFreeResource, int memberLevel) {
        if (refresh) page = 1;
        TutorialRecordReq req = new TutorialRecordReq();
        TutorialRecordReq.Condition condition = new TutorialRecordReq.Condition();
        if (cid > 0) condition.setCateId(cid);
        condition.setGainWay(gainWay);
        if (!TextUtils.isEmpty(keyword)) {
            condition.setKeyword(keyword);
        }
        condition.setIsFreeResource(isFreeResource);
        if (memberLevel == -1) {
            condition.setMemberLevel(null);
        } else {
            condition.setMemberLevel(memberLevel);
        }

        TutorialRecordReq.Pager pager = new TutorialRecordReq.Pager();
        pager.setPage(page);
        pager.setPageSize(pageSize);
        req.setCondition(condition);
        req.setPager(pager);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sopList(req), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    TutorialTaskCourseResponse dto = result.getData(TutorialTaskCourseResponse.class);
                    if (dto != null) {
                        total = dto.getTotal();
                        List<TutorialTaskCourseResponse.TutorialTaskResponse> records = dto.getRecords();
                        if (records != null && records.size() > 0) {
                            // Records arrive unflagged, so the flag is set here before they enter
                            // the shared list.
                            for (TutorialTaskCourseResponse.TutorialTaskResponse record : records) {
                                record.setSop(true);
                            }
                            vs.setVisibility(View.GONE);
                            srl.setVisibility(View.VISIBLE);
                            if (page == 1) {
                                tutorialTaskResponses.clear();
                                tutorialTaskResponses.addAll(records);
                                if (null != srl) srl.finishRefresh();
                            } else {
                                tutorialTaskResponses.addAll(records);
                            }
                            liveAdapter.notifyDataSetChanged();
                        } else {
                            if (page == 1) {
                                vs.setVisibility(View.VISIBLE);
                                srl.setVisibility(View.GONE);
                                if (null != srl) srl.finishRefresh();
                            } else {
                                vs.setVisibility(View.GONE);
                                srl.setVisibility(View.VISIBLE);
                            }

                        }
                        if (null != srl) srl.finishLoadMore();

                    }
                } else {
                    showToast(result.getMessage());
                    if (!refresh && page > 1) page--;
                    if (null != srl) {
                        srl.finishRefresh();
                        srl.finishLoadMore();
                    }
                }
            }

            @Override
            public void onFinish(String rspMsg, int httpCode) {

            }
        });
    }


    // 课程来源选择
    private void popShowTutorial() {
        // Switches between the tutorial and SOP lists. Either choice reloads page 1 with the
        // current filters, replacing the display list. itemBeans is left untouched.
        PopupMenu popupMenu = new PopupMenu(this, tvTutorial);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.task_tutorial, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.item_main_tutorial:
                        isTutorial = true;
                        tvTutorial.setText("教程");
                        getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                        break;
                    case R.id.item_main_sop:
                        isTutorial = false;
                        tvTutorial.setText("sop");
                        getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                        break;
                }
                return true;
            }
        });
        popupMenu.show();
    }


    // 资源来源选择
    private void resourceShow() {
        // The chosen menu item sets gainWay and the label. The reload below runs for any item,
        // even one that matches no case.
        PopupMenu popupMenu = new PopupMenu(this, tvResource);
        MenuInflater menuInflater = popupMenu.getMenuInflater();
        menuInflater.inflate(R.menu.task_resource, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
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
                    getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                } else {
                    getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
                }
                return true;
            }
        });
        popupMenu.show();
    }


    /**
     * Sticky delivery lets a category chosen in ClassificationActivity reach this screen after it
     * resumes. The event carries the label and the id as a string, and Long.parseLong throws
     * NumberFormatException on a non-numeric id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCount(BusAction action) {
        if (action.getAction().equals("ConClassfy")) {
            tvCategory.setText(action.getData());
            categortId = Long.parseLong(action.getCateId());
            if (isTutorial) {
                getTutorial(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
            } else {
                getSopList(true, categortId, gainWay, keyword,isFreeResource,memberLevel);
            }
        }
    }
    //获取子课程素材列表
    private void courseSource(String courseId,String gainWay) {
        // Requests the child courses of a course for a given gainWay. A non-success code shows the
        // server message as a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).courseSource(courseId, gainWay), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    CourseSourceResp resp = result.getData(CourseSourceResp.class);
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String rspMsg, int httpCode) {

            }
        });
    }


    //获取Sop素材列表
    private void sopSource(String courseId,String gainWay,boolean isAleart) {
        // With isAleart true, it shows the SOP's course list in a bottom popup, dimming the window
        // to 0.6 and restoring it to 1 on dismiss. Otherwise it fills taskMaterial as an SOP, with
        // type 2 and listOrder 0, and appends its courses as type-1 children ordered 1 to n.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).sopSource(courseId, gainWay), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    SopSourceResp resp = result.getData(SopSourceResp.class);
                    if (resp != null) {
                        List<SopSourceResp.WebTaskSopCourseResponseDto> webTaskSopCourseResponseDto = resp.getCourseResponseDtos();
                        // An SOP with no courses produces neither a popup nor any children.
                        if (webTaskSopCourseResponseDto != null && webTaskSopCourseResponseDto.size() > 0) {
                            if (isAleart){
                                backgroundAlpha(0.6f);
                                SopPopupDialog sop = new SopPopupDialog(SelectTaskMultipleContentActivity.this,null,webTaskSopCourseResponseDto);
                                    sop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            backgroundAlpha(1f);
                                        }
                                    });
                                sop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                            }else {
                                taskMaterial.setMaterialId(resp.getSid());
                                taskMaterial.setMaterialType(2);
                                taskMaterial.setMaterialName(resp.getName());
                                taskMaterial.setListOrder(0);

                                for (int i = 0; i < webTaskSopCourseResponseDto.size(); i++) {
                                    TaskCreateBean.TaskMaterial.ChildMaterial responseDto = new TaskCreateBean.TaskMaterial.ChildMaterial();
                                    SopSourceResp.WebTaskSopCourseResponseDto dto = webTaskSopCourseResponseDto.get(i);
                                    responseDto.setMaterialId(dto.getCourseId());
                                    responseDto.setMaterialName(dto.getName());
                                    responseDto.setMaterialType(1);
                                    responseDto.setPassRate(dto.getAccuracy());  //获取准确率
                                    // This second call overrides the accuracy set just above, so
                                    // every child here gets a pass rate of 70.
                                    responseDto.setPassRate(70);
                                    responseDto.setListOrder(i + 1);
                                    taskMaterials.add(responseDto);
                                }

                                taskMaterial.setChildList(taskMaterials);

                            }
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String rspMsg, int httpCode) {

            }
        });
    }


    /**
     * Only the exact string "refresh_status_dark" turns the translucent status bar on. Any other
     * non-null value turns it off.
     */
    protected void refreshStatusBar(String status) {
        if (status.equals("refresh_status_dark")) {
            //沉侵状态栏
            StatusBarUtil.setTranslucentStatus(this, true);
        } else {
            StatusBarUtil.setTranslucentStatus(this, false);
        }
    }

    /**
     * Handles a category picked under request code 2. It reads ChooseViewData from the "type"
     * extra and puts its content on the category label and its numeric id in the tag. data must be
     * non-null and the id numeric.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {
                ChooseViewData viewData = (ChooseViewData) data.getSerializableExtra("type");
                tvCategory.setText(viewData.getContent());
                tvCategory.setTag(Long.parseLong(viewData.getId()));
                Long.parseLong(viewData.getId());
            }
        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
