/*
 * Creates or edits a training plan made of monthly entries, each holding a list of course
 * materials. For a new plan (type other than 1) it first asks the server for a plan id; in edit
 * mode the id comes from the intent and the month list is rebuilt from the passed PlanDetailData.
 * The cycle field accepts 1 to 60 and resizes monthDataList when it loses focus. Each month row's
 * callbacks store the clicked position in index and open a picker or catalog screen, whose result
 * is merged into that month. Saving flattens every month's materials into one update request.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.MonthData;
import com.brivilio.mycs.entity.PlanDetailData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.UpdatePlanBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.adapter.PublishMonthAdapter;
import com.brivilio.mycs.widget.TitleDefaultView;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建（修改）培训计划
 */
public class CreateTrainPlanActivity extends BaseActivity {
    @BindView(R.id.et_train_cycle)
    EditText et_train_cycle;
    @BindView(R.id.et_train_name)
    EditText et_train_name;
    @BindView(R.id.et_train_explain)
    EditText et_train_explain;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tdv_publish_title)
    TitleDefaultView tdv_publish_title;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.ll_all)
    LinearLayout linearLayout;
    /**
     * Values read from the launching intent in initView. cycle is -1 and type is 0 when the extra
     * is absent, and type 1 selects edit mode.
     */
    int cycle;
    String name;
    String des;
    int type;
    /**
     * Plan id sent with the update. It is filled from the intent in edit mode or from the server
     * reply in add(), and stays unset until that reply succeeds.
     */
    String id;
    /**
     * Position of the month row whose callback fired last. onActivityResult writes the returned
     * materials into monthDataList at this position.
     */
    int index;
    /**
     * Scratch list rebuilt from every month's materials before a picker or catalog opens, so those
     * screens see what is already chosen across the whole plan.
     */
    List<TaskCreateBean.TaskMaterial.ChildMaterial> materialAll = new ArrayList<>();
    /**
     * One entry per month of the cycle. Its list order gives the month number sent in update.
     */
    List<MonthData> monthDataList = new ArrayList<>();
    PublishMonthAdapter publishMonthAdapter;
    PlanDetailData planDetailData;
    /**
     * Request code given to SelectTaskMultipleContentActivity and matched in onActivityResult.
     */
    public static final int TYPE_SELECT_TUTORIAL = 50001;

    private void add() {
        // Asks the server for a new plan id. The reply arrives asynchronously, and until a code-1
        // reply comes back id stays empty, so update refuses to send.
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(TaskService.class).add(),
                        new RxSubscriber<Result>(this, "正在加载中...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // Any other code is ignored and leaves id unset.
                                if (result.getCode() == 1) {
                                    id = (String) result.getData();
                                }
                            }

                            @Override
                            public void onFinish(String message, int type) {

                            }
                        });
    }

    /**
     * 生成月列表
     *
     * @param month
     */
    private void create(int month) {
        // Keeps the existing months, and their materials, when the cycle changes: shrinking
        // truncates the list and growing appends blank months. Example: with 3 months and month=2,
        // only the first two stay; with 1 month and month=3, entries numbered "2" and "3" are
        // added.
        int currentSize = monthDataList.size();
        // An equal size also lands here, and the loop then copies the list unchanged.
        if (currentSize >= month) {
            //减少
            List<MonthData> newDatas = new ArrayList<>();
            for (int i = 0; i < month; i++) {
                newDatas.add(monthDataList.get(i));
            }
            monthDataList.clear();
            monthDataList.addAll(newDatas);
        } else {
            //增加
            int start = monthDataList.size();
            int needAddTotal = month - start;
            for (int i = 0; i < needAddTotal; i++) {
                MonthData monthData = new MonthData();
                // Numbers are 1-based strings that continue from start, so start 2 gives "3", "4"
                // and so on.
                monthData.setNum((i + 1 + start) + "");
                monthData.setDescription("");
                monthDataList.add(monthData);
            }
        }

        // A new adapter is built and set on every call, so the recycler shows the resized list.
        // The callback matches the one built in initView for edit mode.
        publishMonthAdapter = new PublishMonthAdapter(this, monthDataList, new PublishMonthAdapter.AddTutorialCallback() {
            @Override
            public void addTutorial(MonthData item, int i) {
                //添加教程
                index = i;
                // Clearing first stops materialAll from piling up entries across repeated clicks.
                materialAll.clear();
                for (int j = 0; j < monthDataList.size(); j++) {
                    List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = monthDataList.get(j).getChildMaterials();
                    if (childMaterialList != null) {
                        materialAll.addAll(childMaterialList);
                    }
                }
                SelectTaskMultipleContentActivity.open(CreateTrainPlanActivity.this, TYPE_SELECT_TUTORIAL, materialAll);

            }

            @Override
            public void openTutorialCatalog(MonthData item, int i) {
                index = i;
                materialAll.clear();
                for (int j = 0; j < monthDataList.size(); j++) {
                    List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = monthDataList.get(j).getChildMaterials();
                    if (childMaterialList != null) {
                        materialAll.addAll(childMaterialList);
                    }
                }
                // The catalog receives this month's materials, its number string and the plan-wide
                // list.
                TrainCatalogActivity.open(CreateTrainPlanActivity.this, item.getChildMaterials(), item.getNum(), materialAll);

            }
        });
        recyclerView.setAdapter(publishMonthAdapter);
    }

    /**
     * Builds the text the field would hold by inserting source at dstart into the current text.
     * The edit is accepted only if that text parses to an int within min..max. Example with 1..60:
     * current "6" plus a typed "0" gives "60", which is accepted; a typed "1" gives "61", which is
     * rejected by returning "".
     */
    private InputFilter getNumberRangeFilter(final int min, final int max) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A zero typed at the very start is refused, so the cycle can never begin with a
                // leading zero.
                if (dstart == 0 && "0".equals(source.toString())) {
                    return "";
                }
                // For a deletion, source is empty, so the candidate equals the current text and
                // the deletion is kept whenever that text is in range.
                StringBuilder sb = new StringBuilder();
                sb.append(dest.subSequence(0, dstart)).append(source).append(dest.subSequence(dstart, dest.length()));
                try {
                    int input = Integer.parseInt(sb.toString());
                    if (input >= min && input <= max) {
                        return source;
                    }
                } catch (NumberFormatException ignored) {
                }
                // Reached for out-of-range values and for text that does not parse, such as
                // non-digits or a number too large for int. Returning an empty string drops the
                // typed characters.
                return "";
            }
        };
    }

    /**
     * Starts the screen with the extras initView reads. Pass type 1 with the plan's id and
     * PlanDetailData to edit; any other type creates a new plan.
     */
    public static void open(Context context, String name, int cycle, String des, PlanDetailData planDetailData, int type, String id) {
        Intent intent = new Intent(context, CreateTrainPlanActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("cycle", cycle);
        intent.putExtra("type", type);
        intent.putExtra("des", des);
        intent.putExtra("id", id);
        intent.putExtra("planDetailData", planDetailData);
        context.startActivity(intent);
    }

    private void update(String trainName, String desc, String trainCycle) {
        UpdatePlanBean updatePlanBean = new UpdatePlanBean();
        updatePlanBean.setName(trainName);
        // trainCycle comes from the filtered field and is checked for emptiness on save, so here
        // it holds digits within 1..60.
        updatePlanBean.setCycle(Integer.parseInt(trainCycle));
        updatePlanBean.setDescription(desc);
        updatePlanBean.setIsRestrict(1);
        // id is parsed as a long. A missing id, for example when add() has not answered yet, stops
        // the save with a toast.
        if (!TextUtils.isEmpty(id)) {
            updatePlanBean.setId(Long.parseLong(id));
        } else {
            showToast("id为空");
            return;
        }
        List<UpdatePlanBean.CourseRequestDto> courseRequestDtoList = new ArrayList<>();

        // Flattens the months into one course list. Each course's month is the 1-based list
        // position, its order is its 1-based position within that month, and its name is the
        // month's description. Example: the second material of the third month gets month 3 and
        // order 2.
        for (int i = 0; i < monthDataList.size(); i++) {
            List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = monthDataList.get(i).getChildMaterials();
            if (childMaterialList != null) {
                for (int j = 0; j < childMaterialList.size(); j++) {
                    TaskCreateBean.TaskMaterial.ChildMaterial childMaterial = childMaterialList.get(j);
                    UpdatePlanBean.CourseRequestDto courseRequestDto = new UpdatePlanBean.CourseRequestDto();
                    courseRequestDto.setCourseId(childMaterial.getMaterialId());
                    courseRequestDto.setCourseInfoId(childMaterial.getCourseInfoId());
                    courseRequestDto.setCourseName(childMaterial.getMaterialName());
                    courseRequestDto.setCourseAccuracy(childMaterial.getPassRate());
                    courseRequestDto.setCourseOrder(j + 1);
                    courseRequestDto.setCourseDuration(childMaterial.getDuration());
                    courseRequestDto.setMonth(i + 1);
                    courseRequestDto.setName(monthDataList.get(i).getDescription());
                    courseRequestDtoList.add(courseRequestDto);
                }
            }
        }
        updatePlanBean.setCourseRequestDtoList(courseRequestDtoList);

        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(TaskService.class).update(updatePlanBean),
                        new RxSubscriber<Result>(this, "正在加载中...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // On success the screen closes; otherwise the server message is
                                // shown and the user stays on the form.
                                if (result.getCode() == 1) {

                                    String trainId = (String) result.getData();
                                    showToast("创建计划成功!");
                                    finish();
                                } else {
                                    showToast(result.getMessage());
                                }
                            }

                            @Override
                            public void onFinish(String message, int type) {

                            }
                        });

    }

    @Override
    protected void initData() {
        // type is assigned in initView, so initView must have run before this branch can tell edit
        // from create.
        if (type == 1) {
            tdv_publish_title.setTitle("编辑培训计划");
            // Edit mode takes the existing plan id from the intent instead of requesting a new
            // one.
            id = getIntent().getStringExtra("id");
        } else {
            add();
            tdv_publish_title.setTitle("新建培训计划");
        }

    }

    @Override
    protected void initView() {
        // -1 marks a missing cycle, and the field is then left blank.
        cycle = getIntent().getIntExtra("cycle", -1);
        name = getIntent().getStringExtra("name");
        des = getIntent().getStringExtra("des");
        type = getIntent().getIntExtra("type", 0);
        planDetailData = (PlanDetailData) getIntent().getSerializableExtra("planDetailData");
        if (!TextUtils.isEmpty(name)) {
            et_train_name.setText(name);
        }
        if (cycle != -1) {
            et_train_cycle.setText(cycle + "");
        }
        if (!TextUtils.isEmpty(des)) {
            et_train_explain.setText(des);
        }
        // In edit mode each ExamineContent becomes a MonthData with its month number and name.
        // Each non-null course entry becomes a ChildMaterial carrying the same fields that update
        // later sends back.
        if (planDetailData != null) {
            List<PlanDetailData.ExamineContent> examineContentList = planDetailData.getExamineContentList();
            monthDataList.clear();
            for (int i = 0; i < examineContentList.size(); i++) {
                MonthData monthData = new MonthData();
                PlanDetailData.ExamineContent examineContent = examineContentList.get(i);
                monthData.setNum(examineContent.getMonth() + "");
                monthData.setDescription(examineContent.getName());
                List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = new ArrayList<>();
                for (int j = 0; j < examineContent.getCoursesList().size(); j++) {
                    PlanDetailData.ExamineContent.CourseRequestDto courseRequestDto = examineContent.getCoursesList().get(j);
                    TaskCreateBean.TaskMaterial.ChildMaterial childMaterial = new TaskCreateBean.TaskMaterial.ChildMaterial();
                    if (courseRequestDto != null) {
                        childMaterial.setPassRate(courseRequestDto.getAccuracy());
                        childMaterial.setCourseInfoId(courseRequestDto.getCourseInfoId());
                        childMaterial.setMaterialId(courseRequestDto.getCourseId() + "");
                        // The course order string is parsed as an int here, so a non-numeric value
                        // throws while the screen is opening.
                        childMaterial.setListOrder(Integer.parseInt(courseRequestDto.getCourseOrder()));
                        childMaterial.setMaterialName(courseRequestDto.getName());
                        childMaterial.setDuration(courseRequestDto.getCourseDuration());
                        childMaterialList.add(childMaterial);
                    }
                    // This call sits inside the inner loop, so a month with an empty course list
                    // keeps null materials, and the save check then asks for tutorials.
                    monthData.setChildMaterials(childMaterialList);
                }
                monthDataList.add(monthData);
            }

            publishMonthAdapter = new PublishMonthAdapter(this, monthDataList, new PublishMonthAdapter.AddTutorialCallback() {
                @Override
                public void addTutorial(MonthData item, int i) {
                    //添加教程
                    index = i;
                    materialAll.clear();
                    for (int j = 0; j < monthDataList.size(); j++) {
                        List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = monthDataList.get(j).getChildMaterials();
                        if (childMaterialList != null) {
                            materialAll.addAll(childMaterialList);
                        }
                    }
                    SelectTaskMultipleContentActivity.open(CreateTrainPlanActivity.this, TYPE_SELECT_TUTORIAL, materialAll);

                }

                @Override
                public void openTutorialCatalog(MonthData item, int i) {
                    index = i;
                    materialAll.clear();
                    for (int j = 0; j < monthDataList.size(); j++) {
                        List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = monthDataList.get(j).getChildMaterials();
                        if (childMaterialList != null) {
                            materialAll.addAll(childMaterialList);
                        }
                    }
                    TrainCatalogActivity.open(CreateTrainPlanActivity.this, item.getChildMaterials(), item.getNum(), materialAll);

                }
            });
            recyclerView.setAdapter(publishMonthAdapter);

        } else {
            // A new plan without details starts with a single blank month.
            create(1);
        }
        // Tapping the outer layout removes focus from the cycle field, which triggers the resize
        // below.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_train_cycle.clearFocus();
            }
        });
        et_train_cycle.setInputType(InputType.TYPE_CLASS_NUMBER);
        et_train_cycle.setFilters(new InputFilter[]{getNumberRangeFilter(1, 60)});
        et_train_cycle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Resizing happens only on focus loss, not on each keystroke. Typing "1" then "2"
                // therefore builds one list of 12 months rather than 1 and then 12.
                if (!hasFocus) {//失焦
                    String month = et_train_cycle.getText().toString().trim();
                    if (!TextUtils.isEmpty(month)) {
                        create(Integer.parseInt(month));
                    }
                }
            }
        });
        tdv_publish_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_train_name.getText().toString().trim();
                String desc = et_train_explain.getText().toString().trim();
                String cycle = et_train_cycle.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入名称");
                    return;
                }
                if (TextUtils.isEmpty(cycle)) {
                    showToast("请输入培训周期");
                    return;
                }
                // Every month needs a non-null materials list. An empty list still passes this
                // check.
                for (int k = 0; k < monthDataList.size(); k++) {
                    if (monthDataList.get(k).getChildMaterials() == null) {
                        showToast("请添加教程");
                        return;
                    }
                }
                update(name, desc, cycle);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_create_train_plan;
    }

    @Override
    protected void OnDestroy() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TYPE_SELECT_TUTORIAL) {
                // Merges the picked materials into the month at index and skips any material id
                // already present in any month, with a toast.
                TaskCreateBean.TaskMaterial taskMaterial = (TaskCreateBean.TaskMaterial) intent.getSerializableExtra("taskMaterial");
                if (taskMaterial != null) {
                    List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = taskMaterial.getChildList();
                    if (childMaterialList != null) {
                        for (TaskCreateBean.TaskMaterial.ChildMaterial childMaterial : childMaterialList) {
                            boolean isAddBefore = false;
                            for (int j = 0; j < monthDataList.size(); j++) {
                                List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList1 = monthDataList.get(j).getChildMaterials();
                                if (childMaterialList1 != null) {
                                    for (int k = 0; k < childMaterialList1.size(); k++) {
                                        if (childMaterialList1.get(k).getMaterialId().equals(childMaterial.getMaterialId())) {
                                            isAddBefore = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!isAddBefore) {
                                if (monthDataList.get(index).getChildMaterials() == null) {
                                    List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterials = new ArrayList<>();
                                    monthDataList.get(index).setChildMaterials(childMaterials);
                                }
                                // Each month holds at most 10 materials. Reaching the cap stops
                                // the loop, so later picks in the same result are dropped.
                                // Example: with 9 already present and 3 new picks, the first is
                                // added and the other two are not.
                                if (monthDataList.get(index).getChildMaterials().size() < 10) {
                                    monthDataList.get(index).getChildMaterials().add(childMaterial);
                                } else {
                                    showToast("最多10个教程");
                                    break;
                                }

                            } else {
                                showToast("已添加过");
                            }

                        }
                    }

                }
                // The list is refreshed even when nothing was returned or added.
                publishMonthAdapter.notifyDataSetChanged();
            } else if (requestCode == 50003) {
                // result of the tutorial catalog screen
                List<TaskCreateBean.TaskMaterial.ChildMaterial> childMaterialList = (List<TaskCreateBean.TaskMaterial.ChildMaterial>) intent.getSerializableExtra("taskMaterials");
                if (childMaterialList != null) {
                    // The returned list replaces this month's materials wholesale, so neither the
                    // duplicate check nor the 10-item check runs here.
                    monthDataList.get(index).getChildMaterials().clear();
                    monthDataList.get(index).getChildMaterials().addAll(childMaterialList);
                }
                publishMonthAdapter.notifyDataSetChanged();
            }
        }
    }
}
