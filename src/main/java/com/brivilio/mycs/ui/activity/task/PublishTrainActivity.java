/*
 * Builds the form for publishing a training task. The user picks a publish style, task content, a
 * target scope (subordinate units, hospitals, staff or forward units), a name, a pass rate, start
 * and end dates and an optional face-recognition flag. Submit then checks the fields, fills the
 * shared taskCreateBean and asks the server for a task id before opening the confirmation screen.
 * Picker screens return their choices through onActivityResult by request code, and a staff pick
 * can also arrive as a sticky EventBus event; both paths rebuild userIds and staffNum through the
 * recursive setSelectedValue. scopeOrgs is shared by the hospital, unit and forward picks, and
 * pickedHos and pickedSub record which entries came from which pick.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.task.DirectlyOrgPageList;
import com.brivilio.mycs.entity.task.DistributePackage;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffGroupFragment;
import com.brivilio.mycs.utils.NumberRangeInputFilter;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.FaceRecognizedDialog;
import com.brivilio.mycs.widget.dialog.PublishStyleDialog;
import com.brivilio.mycs.widget.dialog.RemindCommonDialog;
import com.brivilio.mycs.widget.pop.SelectLayerPopupWindow;
import com.brivilio.mycs.widget.pop.SelectPublishStylePopupWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishTrainActivity extends BaseActivity {

    @BindView(R.id.tdv_publish_title)
    TitleDefaultView tdvTitle;

    @BindView(R.id.rl_fm_unit)
    RelativeLayout rl_fm_unit;  //任务范围

    @BindView(R.id.tv_faceRecog)
    TextView tv_faceRecog;  //人脸识别

    @BindView(R.id.cbx)
    CheckBox cbx;

    @BindView(R.id.tv_hos)
    TextView tv_hos;    //设置管辖医院

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.tv_task_con)
    TextView tv_task_con;   //选图片或视频

    @BindView(R.id.tv_left_name)
    TextView tv_left_name;  //发布方式

    @BindView(R.id.rl_fm_personnel)
    RelativeLayout rl_fm_personnel; //人员选择

    @BindView(R.id.tv_staff)
    TextView tv_staff; //成员

    @BindView(R.id.rl_fm_task_hos)
    RelativeLayout rl_fm_task_hos; //设置管辖医院

    @BindView(R.id.rl_fm_publish_style)
    RelativeLayout rl_fm_publish_style; //发布方式

    @BindView(R.id.et_fm_fill)
    EditText et_fm_fill;    //信息填报

    @BindView(R.id.tv_member)
    TextView tv_member; //成员

    @BindView(R.id.et_fm_input)
    EditText et_fm_input;   //任务名称

    @BindView(R.id.tv_fm_visit_info_post)
    TextView tv_fm_visit_info_post; //提交审核

    @BindView(R.id.rl_fm_task_content)
    RelativeLayout rl_fm_task_content;  //任务内容

    @BindView(R.id.pass_rate)
    EditText pass_rate;       //正确率

    @BindView(R.id.tv_pub_selected)
    TextView tv_pub_selected;       //当前选择的发布方式

    @BindView(R.id.tv_start)
    TextView tv_start;

    @BindView(R.id.tv_end)
    TextView tv_end;

    @BindView(R.id.iv_start_date)
    ImageView iv_start_date;    //弹出日期选择器

    @BindView(R.id.tv_starttime)
    TextView tv_starttime;      //开始时间

    @BindView(R.id.iv_end_date)
    ImageView iv_end_date;      //弹出日期选择器

    @BindView(R.id.tv_endtime)
    TextView tv_endtime;        //结束时间

    @BindView(R.id.view_subordinate)    //发布范围隐藏视图置灰
    View view_subordinate;

    @BindView(R.id.view_hos)            //发布范围隐藏视图置灰
    View view_hos;

    @BindView(R.id.rl_accurracy)
    RelativeLayout rl_accurracy;        //正确率

    @BindView(R.id.view_accuracy)       //正确率
    View view_accuracy;

    @BindView(R.id.rl_task_subordinate) //隐藏下属单位
    RelativeLayout rl_task_subordinate; //发布范围选择

    @BindView(R.id.rl_forward_level)
    RelativeLayout rl_forward_level;    //转发层级

    @BindView(R.id.tv_layer)
    TextView tv_layer;      //层级

    @BindView(R.id.tv_forward_unit)
    TextView tv_forward_unit;   //转发单位

    @BindView(R.id.ll_normal)
    LinearLayout ll_normal; //普通发布

    @BindView(R.id.ll_forward)
    LinearLayout ll_forward; //一键转发

    @BindView(R.id.ll_all)
    LinearLayout ll_all;    //全体成员

    /**
     * Layer chosen in the layer popup; 0 means none yet. While it is 0 the forward-unit row only
     * shows a toast. Once set, its value is passed to ForwardUnitActivity as a string, for example
     * 2 becomes "2".
     */
    int forwardLevel = 0;

    /**
     * Stays null until getPersonalInfo's response arrives. The layer and publish-style popups
     * receive it as it is at click time, and the all-members branch skips the staff count while it
     * is null.
     */
    PersonalInfoData personalInfoData;

    /**
     * Read from the date text views at submit, so they hold whatever the picker last wrote there
     * in the OSUtils.dateFormatYearMonthDay format.
     */
    String startTime;
    String endTime;

    SelectPublishStylePopupWindow selectPublishStylePopupWindow;
    SelectLayerPopupWindow selectLayerPopupWindow;

    /**
     * Captured from the form on each submit, right before they are copied into taskCreateBean.
     */
    String taskName;
    String passRate;
    String info;

    /**
     * Set from the picker's raw selection; dateStart is what the end-date month check compares
     * against.
     */
    Date dateStart, dateEnd;
    /**
     * Only one picker exists at a time; each startTimePickerShow call dismisses and drops the
     * previous one before building a new one.
     */
    TimePickerView pvTime;  //时间选择器
    /**
     * Null until the content screen returns a material. Its child list size decides which screen
     * the content row opens, and its type decides whether the pass-rate row is shown.
     */
    TaskCreateBean.TaskMaterial taskMaterial;

    /**
     * Target list sent as subOrgs. Hospital and unit picks add to it side by side, while a
     * forward-unit pick replaces its whole contents.
     */
    List<TaskCreateBean.ScopeOrg> scopeOrgs = new ArrayList<>();
    List<TaskCreateBean.ScopeOrg> scopeOrgs_subordinate = new ArrayList<>();    //下级单位
    List<TaskCreateBean.ScopeOrg> scopeOrgs_hos = new ArrayList<>();    //医院
    /**
     * These reference lists let the next pick of the same kind remove exactly its own earlier
     * entries from scopeOrgs, so repeating a pick replaces entries instead of adding duplicates.
     */
    List<TaskCreateBean.ScopeOrg> pickedHos = new ArrayList<>();    //scopeOrgs entries from the last hospital pick
    List<TaskCreateBean.ScopeOrg> pickedSub = new ArrayList<>();    //scopeOrgs entries from the last unit pick
    /**
     * setSelectedValue only appends to this list, so every caller clears it before rebuilding it
     * from a new selection.
     */
    List<String> userIds = new ArrayList<>();                   //已选的任务人员id

    /**
     * Starts at 1 in initView and changes only through the publish-style popup. Type 3 also makes
     * submit parse num into requireNum.
     */
    int forwardType;   //1为普通发布 2为一键转发 3为全体成员
    /**
     * 0 or 1, mirrored from the checkbox. The checkbox is shown only when the user's face flag is
     * non-zero, so otherwise this stays 0 and is sent as the face flag.
     */
    int faceReg = 0;
    /**
     * hosNum, subUnitNum and staffNum are passed unchanged to TrainInfoConfirmActivity. The first
     * two take the returned list size, while staffNum changes only on a non-empty staff selection.
     */
    int hosNum;     //已选医院数量
    int subUnitNum; //已选下级单位数量
    int staffNum;   //已选人员数量

    /**
     * Member count as text from getJurisdictionStaffCount; submit parses it with Integer.parseInt
     * when the all-members type is selected.
     */
    String num;

    /**
     * One instance is reused across submits. Fields set only under a condition (userIds, material,
     * the scope lists, requireNum) keep the values an earlier submit gave them when a later submit
     * skips them.
     */
    TaskCreateBean taskCreateBean = new TaskCreateBean();
    public static final int requestUnitCode = 879;  //人员选择请求码
    public static final int requestForwardCode = 8887; //转发单位
    public static final int TYPE_SELECT_TUTORIAL = 50002;   //任务内容

    /**
     * Id returned by preCreate and copied into taskCreateBean before the confirmation screen
     * opens.
     */
    String taskId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_train;
    }

    /**
     * Starts the screen with no extras, so every form field starts from its layout default and the
     * initView setup.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PublishTrainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void OnDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // These static selections are shared with the staff-selection fragments; nulling them
        // keeps a later publish screen from starting with this screen's picks.
        SelectStaffFragment.taskSaveEntities = null;
        SelectStaffGroupFragment.taskSavegroupEntities = null;
    }

    @Override
    protected void initData() {
        // The request is asynchronous. Scope-row visibility, the face-recognition controls and num
        // change only when the response arrives.
        getPersonalInfo();
    }

    @Override
    protected void initView() {
        forwardType = 1;
        tv_pub_selected.setText("普通发布");
        tdvTitle.setTitle("发布培训");
        // The form always opens on normal publish with an empty target list.
        scopeOrgs.clear();

        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        /*发布方式*/
        rl_fm_publish_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only scopeOrgs and userIds are checked. If either holds a target, switching
                // style goes through a confirmation that clears them; otherwise the style popup
                // opens directly.
                if (scopeOrgs.size() > 0 || userIds.size() > 0) {
                    showPromptTips();
                } else {
                    showPublishDialog();
                }
            }
        });

        // The filter built with bounds 0 and 100 applies while typing; submit itself only checks
        // that the pass rate is not empty.
        pass_rate.setFilters(new InputFilter[]{new NumberRangeInputFilter(0, 100)});

        /*发布范围 下属医院*/
        rl_task_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubordinateUnitActivity.open(PublishTrainActivity.this);
            }
        });

        /*发布范围 下属人员*/
        rl_fm_personnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitStaffActivity.open(PublishTrainActivity.this, requestUnitCode);
            }
        });

        /*发布范围 配置管辖医院*/
        rl_fm_task_hos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DirectlyUnderActivity.open(PublishTrainActivity.this);
            }
        });

        //-----------------------------------------------------------------------------------------------
        //------------------------------------------日期选择逻辑------------------------------------------
        iv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three start views opens the same picker with isStart true, which
                // also fills the end date; the three end views pass false and write into
                // tv_endtime.
                startTimePickerShow(tv_starttime, "", true);
            }
        });

        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePickerShow(tv_starttime, "", true);
            }
        });

        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePickerShow(tv_starttime, "", true);
            }
        });

        tv_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePickerShow(tv_endtime, "", false);
            }
        });

        tv_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePickerShow(tv_endtime, "", false);
            }
        });

        iv_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimePickerShow(tv_endtime, "", false);
            }
        });

        /*选择任务内容*/
        rl_fm_task_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //第一次进入选择任务
                if (taskMaterial == null) {
                    SelectTaskContentActivity.open(PublishTrainActivity.this, TYPE_SELECT_TUTORIAL);
                } else {
                    //列表 1项直接进入页面，否则跳转列表
                    if (taskMaterial.getChildList() != null && taskMaterial.getChildList().size() > 1) {
                        SopTaskContentActivity.open(PublishTrainActivity.this, taskMaterial);
                    } else {
                        SelectTaskContentActivity.open(PublishTrainActivity.this, TYPE_SELECT_TUTORIAL);
                    }
                }
            }
        });

        /*开启人脸识别*/
        tv_faceRecog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFaceRecognizedDialog();
            }
        });

        /*选择发布方式*/
        tv_left_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPublishStyleDialog();
            }
        });

        /*配置转发单位层级*/
        rl_forward_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectLayerPopupWindow.OnSelectListener onSelectListener = new SelectLayerPopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(View view, String layer, int laylevel) {
                        // The chosen layer's text is shown, and its level is stored for the
                        // forward-unit row.
                        tv_layer.setText(layer);
                        forwardLevel = laylevel;
                        selectLayerPopupWindow.dismiss();
                    }
                };
                // A new popup is built on every click, with personalInfoData as it is at that
                // moment.
                selectLayerPopupWindow = new SelectLayerPopupWindow(personalInfoData, PublishTrainActivity.this, onSelectListener);
                selectLayerPopupWindow.show(((Activity) getContext()).getWindow().getDecorView());
            }
        });

        /*选择转发单位*/
        rl_fm_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //没有选层级不能选转发单位
                if (forwardLevel == 0) {
                    showToast("请选择层级");
                } else {
                    // The result comes back under requestForwardCode and replaces scopeOrgs.
                    ForwardUnitActivity.open(PublishTrainActivity.this, forwardLevel + "", requestForwardCode);
                }
            }
        });

        /*提交审核*/
        tv_fm_visit_info_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布方式是否选择
                if ("请选择".equals(tv_pub_selected.getText().toString().trim())) {
                    showToast("请选择发布方式!");
                    return;
                }

                //任务内容是否选择
                String taskContent = tv_task_con.getText().toString().trim();
                // Submit is blocked only when the label shows the placeholder exactly; an empty
                // label passes this check.
                if (!TextUtils.isEmpty(taskContent) && taskContent.equals("请选择")) {
                    showToast("请选择任务内容!");
                    return;
                }

                //任务名称是否填写
                taskName = et_fm_input.getText().toString().trim();
                if (TextUtils.isEmpty(taskName)) {
                    showToast("请填写任务名!");
                    return;
                }

                //信息填报
                info = et_fm_fill.getText().toString().trim();

                //正确率
                passRate = pass_rate.getText().toString().trim();
                // An empty pass rate blocks the submit while its row is shown. Type 2 content hides
                // the row and goes without one.
                if (rl_accurracy.getVisibility() == View.VISIBLE && TextUtils.isEmpty(passRate)) {
                    showToast("请输入正确率!");
                    return;
                }

                // The dates come from the labels, not from dateStart and dateEnd, so a date
                // rejected in the picker never reaches the request.
                startTime = tv_starttime.getText().toString().trim();
                endTime = tv_endtime.getText().toString().trim();

                //开始时间
                if (TextUtils.isEmpty(startTime)) {
                    showToast("请输入开始日期!");
                    return;
                }

                //结束时间
                if (TextUtils.isEmpty(endTime)) {
                    showToast("请输入结束日期!");
                    return;
                }

                // These two values are fixed for every task sent from this screen.
                taskCreateBean.setAsstype(1);
                taskCreateBean.setIssueType(2);
                taskCreateBean.setForwardType(forwardType);
                // Only the all-members type sends a required count, for example num "25" gives
                // requireNum 25.
                if (forwardType == 3) {
                    taskCreateBean.setRequireNum(Integer.parseInt(num));
                }

                taskCreateBean.setStartTime(startTime);
                taskCreateBean.setEndTime(endTime);
                taskCreateBean.setFaceFlag(faceReg);
                taskCreateBean.setPassRate(passRate);
                taskCreateBean.setTaskName(taskName);
                taskCreateBean.setNote(info);
                // Individual users are sent only when some were picked; an empty list leaves the
                // bean's earlier value as it was.
                if (userIds.size() > 0) {
                    taskCreateBean.setUserIds(userIds); //用户id不为空则单独发布
                }
                // The task type is taken from the chosen material, which is also attached whole.
                if (taskMaterial != null) {
                    taskCreateBean.setTaskMaterial(taskMaterial);
                    taskCreateBean.setType(taskMaterial.getMaterialType());
                }

                if (scopeOrgs_subordinate.size() > 0) {
                    taskCreateBean.setXiaShu(scopeOrgs_subordinate);    //下属单位
                }

                if (scopeOrgs_hos.size() > 0) {
                    taskCreateBean.setHos(scopeOrgs_hos); //管辖医院
                }

                //对象范围
                if (scopeOrgs.size() > 0) {
                    // Here scopeOrgs holds the hospital and unit picks, or the forward-unit pick
                    // when that came last.
                    taskCreateBean.setSubOrgs(scopeOrgs);
                }

                // The bean is not sent yet; preCreate only fetches a task id and then opens the
                // confirmation screen.
                preCreate(taskCreateBean);
            }
        });

        // Registering makes EventBus hand over any pending sticky String or BusAction at once. On
        // the main thread that happens here, before the two lines below reset tv_staff and
        // userIds.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        BaseApplication.addDestroyActivity(PublishTrainActivity.this, "PublishTrainActivity");

        tv_staff.setText("");
        // Starts the staff selection empty; staffNum is left as it was.
        userIds.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result is handled. The request-code checks below are separate
        // statements, so a TYPE_SELECT_TUTORIAL result passes both the first block and the later
        // else-if branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == TYPE_SELECT_TUTORIAL) {
                // Besides storing the material, this block copies the material name into the task
                // name field, replacing anything already typed there.
                TaskCreateBean.TaskMaterial material = (TaskCreateBean.TaskMaterial) data.getSerializableExtra("taskMaterial");
                taskMaterial = material;
                if (material != null) {
                    tv_task_con.setText(material.getMaterialName());
                    //给任务名称赋值
                    et_fm_input.setText(taskMaterial.getMaterialName());
                }

                //类型为2时隐藏正确率
                if (taskMaterial.getMaterialType() == 2) {
                    rl_accurracy.setVisibility(View.GONE);
                    view_accuracy.setVisibility(View.GONE);
                } else {
                    rl_accurracy.setVisibility(View.VISIBLE);
                    view_accuracy.setVisibility(View.VISIBLE);
                }
            }

            // Each returned page becomes a ScopeOrg whose hospital count is clamped at 0; for
            // example a count of -3 is sent as 0. A non-empty pick replaces the previous hospital
            // pick's entries in scopeOrgs.
            if (requestCode == 889) {
                List<DirectlyOrgPageList.DirectlyOrgPage> text = (List<DirectlyOrgPageList.DirectlyOrgPage>) data.getSerializableExtra("taskStaffsSource");
                // hosNum takes the returned size even when it is 0. In that case scopeOrgs and the
                // tv_hos label keep the earlier pick, since the block below is skipped.
                hosNum = text.size();


                if (text != null && text.size() > 0) {
                    // Only the previous hospital pick's entries are removed, matched through
                    // ScopeOrg.equals; entries from unit picks stay in scopeOrgs.
                    scopeOrgs.removeAll(pickedHos);
                    pickedHos.clear();
                    //添加到对象
                    for (DirectlyOrgPageList.DirectlyOrgPage page : text) {
                        TaskCreateBean.ScopeOrg scopeOrg = new TaskCreateBean.ScopeOrg();
                        scopeOrg.setOrgId(page.getOrgId());
                        scopeOrg.setNum(page.getDirectHospitalNum() > 0 ? page.getDirectHospitalNum() : 0);
                        scopeOrgs.add(scopeOrg);
                        pickedHos.add(scopeOrg);
                    }
                    tv_hos.setText("已选择" + text.size() + "个医院");
                }
            }

            // Same conversion as above; a non-empty pick replaces the previous unit pick's entries.
            if (requestCode == 888) {
                List<DirectlyOrgPageList.DirectlyOrgPage> text = (List<DirectlyOrgPageList.DirectlyOrgPage>) data.getSerializableExtra("taskStaffsSource");
                // Same rule as hosNum: an empty result sets subUnitNum to 0 but leaves the earlier
                // unit entries and the label as they were.
                subUnitNum = text.size();

                if (text != null && text.size() > 0) {
                    // Only the previous unit pick's entries are removed; hospital entries stay.
                    scopeOrgs.removeAll(pickedSub);
                    pickedSub.clear();
                    //添加到对象
                    for (DirectlyOrgPageList.DirectlyOrgPage page : text) {
                        TaskCreateBean.ScopeOrg scopeOrg = new TaskCreateBean.ScopeOrg();
                        scopeOrg.setOrgId(page.getOrgId());
                        scopeOrg.setNum(page.getDirectHospitalNum() > 0 ? page.getDirectHospitalNum() : 0);
                        scopeOrgs.add(scopeOrg);
                        pickedSub.add(scopeOrg);
                    }

                    tv_unit.setText("已选择" + text.size() + "个单位");
                }
            }


            if (requestCode == requestUnitCode) {
                List<TaskStaffs> text = (List<TaskStaffs>) data.getSerializableExtra("selectStaff");

                // An empty or null staff result keeps the previous userIds, staffNum and label.
                if (text != null && text.size() > 0) {
                    int count = 0;
                    // Clearing before the walk makes the new tree the whole selection;
                    // setSelectedValue only appends.
                    userIds.clear();

                    for (int i = 0; i < text.size(); i++) {
                        count = count + setSelectedValue(text.get(i));
                    }

                    staffNum = count;
                    tv_staff.setText("已选择" + count + "人");
                }
            } else if (requestCode == TYPE_SELECT_TUTORIAL) {
                // Reached only for TYPE_SELECT_TUTORIAL. It re-reads the same extra and repeats
                // the pass-rate visibility update when the material is non-null.
                TaskCreateBean.TaskMaterial material = (TaskCreateBean.TaskMaterial) data.getSerializableExtra("taskMaterial");
                if (material != null) {
                    taskMaterial = material;

                    //类型为2时隐藏正确率
                    if (taskMaterial.getMaterialType() == 2) {
                        rl_accurracy.setVisibility(View.GONE);
                        view_accuracy.setVisibility(View.GONE);
                    } else {
                        rl_accurracy.setVisibility(View.VISIBLE);
                        view_accuracy.setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestCode == requestForwardCode) {
                List<TaskCreateBean.ScopeOrg> text = (List<TaskCreateBean.ScopeOrg>) data.getSerializableExtra("scopeOrgs");
                // A non-empty forward pick replaces every entry, including hospital and unit
                // entries. An empty one keeps the list, and the label below still shows its
                // current size.
                if (text != null && text.size() > 0) {
                    scopeOrgs.clear();
                    scopeOrgs.addAll(text);
                }

                tv_forward_unit.setText("已选择" + scopeOrgs.size() + "个单位");
            }
        }
    }


    /**
     * Sticky delivery means a "reselect" posted before this screen registered still reaches it
     * during registration in initView and reopens the content selection.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void publish(String action) {
        if (action.equals("reselect")) {
            SelectTaskContentActivity.open(PublishTrainActivity.this, TYPE_SELECT_TUTORIAL);
        }
    }

    /**
     * 人脸识别弹框
     */
    protected void showFaceRecognizedDialog() {
        // The dialog is only shown; faceReg changes through the checkbox listener set in
        // getPersonalInfo, not here.
        FaceRecognizedDialog dialog = new FaceRecognizedDialog(getContext());
        dialog.show();
    }

    /**
     * 选择发布方式
     */
    protected void showPublishStyleDialog() {
        // Shows the dialog only; forwardType and the visible section change only through
        // showPublishDialog's popup.
        PublishStyleDialog dialog = new PublishStyleDialog(getContext());
        dialog.show();
    }


    /**
     * 发布方式选择
     */
    private void showPublishDialog() {
        // Each selection shows exactly one of the three sections and sets forwardType to match.
        // Any title other than the first two counts as all members.
        selectPublishStylePopupWindow = new SelectPublishStylePopupWindow(personalInfoData, PublishTrainActivity.this, new SelectPublishStylePopupWindow.OnSelectListener() {
            @Override
            public void onSelect(View view, String title) {
                if (title.equals("普通发布")) {
                    ll_normal.setVisibility(View.VISIBLE);
                    ll_forward.setVisibility(View.GONE);
                    ll_all.setVisibility(View.GONE);
                    forwardType = 1;
                } else if (title.equals("一键转发")) {
                    ll_normal.setVisibility(View.GONE);
                    ll_forward.setVisibility(View.VISIBLE);
                    ll_all.setVisibility(View.GONE);
                    forwardType = 2;
                } else {
                    ll_normal.setVisibility(View.GONE);
                    ll_forward.setVisibility(View.GONE);
                    ll_all.setVisibility(View.VISIBLE);
                    forwardType = 3;
                    // The staff count is fetched again for the first staff entry's org, so num and
                    // the member label reflect this org before submit.
                    if (personalInfoData != null) {
                        String orgId = personalInfoData.getUserStaffList().get(0).getOrgId();
                        if (!TextUtils.isEmpty(orgId)) {
                            getJurisdictionStaffCount(orgId);
                        }
                    }
                }
                // Writing the title onto the label is what lets submit's publish-style check pass.
                tv_pub_selected.setText(title);
                selectPublishStylePopupWindow.dismiss();
            }
        });
        selectPublishStylePopupWindow.show(((Activity) getContext()).getWindow().getDecorView());
    }

    /**
     * 已选择人员提示框
     */
    private void showPromptTips() {
        RemindCommonDialog remindCommonDialog = new RemindCommonDialog(this, "切换发布方式将清除已选任务对象", new RemindCommonDialog.RemindDialogCallback() {
            @Override
            public void cancel() {

            }

            @Override
            public void clear() {
                // Clearing happens before the popup reopens, so the new style starts with no
                // targets. The hospital, unit and staff labels and the picked reference lists are
                // not reset here.
                scopeOrgs.clear();
                userIds.clear();
                SelectStaffFragment.taskSaveEntities = null;
                SelectStaffGroupFragment.taskSavegroupEntities = null;
                showPublishDialog();
            }
        });
        remindCommonDialog.show();
    }

    /**
     * 某层级下的人员总数
     */
    private void getJurisdictionStaffCount(String orgId) {
        // Called at startup from getPersonalInfo and again when the all-members style is picked. A
        // finish code of -1 shows the message; a result code of 1 stores the count in num, in
        // taskCreateBean and in the member label.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).getJurisdictionStaffCount(orgId), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // num keeps the response data's string form, which submit later parses back
                    // into an int for the all-members type.
                    num = result.getData().toString();
                    taskCreateBean.setNum(num);
                    tv_member.setText("全体成员，共计" + num + "人");
                }
            }
        });
    }

    /**
     * 获取组织信息
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // Any UI change below happens only when the result code is 1 and the data
                    // converts to a non-null PersonalInfoData.
                    personalInfoData = result.getData(PersonalInfoData.class);
                    if (personalInfoData != null) {
                        // MineFragment.selectIndex picks which staff entry drives the face flag
                        // and the org type; the org id further down always comes from entry 0.
                        int faceFlag = personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getFaceFlag();
                        // When the selected entry's org type is 1183, the subordinate-unit and
                        // hospital rows and their dividers are hidden, so those two picks cannot
                        // be opened.
                        if (personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getOrgType() == 1183) {
                            rl_task_subordinate.setVisibility(View.GONE);
                            view_subordinate.setVisibility(View.GONE);
                            rl_fm_task_hos.setVisibility(View.GONE);
                            view_hos.setVisibility(View.GONE);
                        } else {
                            rl_task_subordinate.setVisibility(View.VISIBLE);
                            view_subordinate.setVisibility(View.VISIBLE);
                            rl_fm_task_hos.setVisibility(View.VISIBLE);
                            view_hos.setVisibility(View.VISIBLE);
                        }

                        //人脸识别
                        if (faceFlag == 0) {
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            cbx.setVisibility(View.GONE);
                        } else {
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            tv_faceRecog.setTextSize(16);
                            tv_faceRecog.setText("人脸识别");
                            cbx.setVisibility(View.VISIBLE);
                            // The listener is attached only in the non-zero branch; it maps
                            // checked to 1 and unchecked to 0.
                            cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    if (isChecked) {
                                        faceReg = 1;
                                    } else {
                                        faceReg = 0;
                                    }
                                }
                            });
                        }

                        //请求接口查询成员数给num赋值
                        String orgId = personalInfoData.getUserStaffList().get(0).getOrgId();
                        if (!TextUtils.isEmpty(orgId)) {
                            getJurisdictionStaffCount(orgId);
                        }
                    }
                }
            }
        });
    }

    /**
     * 任务预提交
     *
     * @param taskCreateBean
     */
    private void preCreate(TaskCreateBean taskCreateBean) {
        // The request carries no form data; it only returns an id. onFinish is left empty, so only
        // a completed response with a non-1 code shows a message here.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).preCreate(), new RxSubscriber<Result>(this, "加载中...") {
            @Override
            public void onFinish(String msg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The data's string form becomes the task id; the bean gets it before being
                    // handed to the confirmation screen.
                    taskId = result.getData().toString();
                    taskCreateBean.setTaskId(taskId);

                    // The confirmation screen receives the bean along with the publish type and
                    // the three counts gathered from the pick results.
                    TrainInfoConfirmActivity.open(PublishTrainActivity.this, taskCreateBean, forwardType, hosNum, subUnitNum, staffNum);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Walks one node of a staff tree, appends selected user ids to userIds and returns how many it
     * added. A node with a user id counts 1 if selected. A node without one recurses into its
     * children and then counts the selected entries of its own staffList without recursing into
     * them. Example: two children holding one selected user each, plus a staffList with two of
     * three selected, gives 1 + 1 + 2 = 4. A user reached twice is added and counted twice.
     */
    private int setSelectedValue(TaskStaffs taskStaffs) {
        int num = 0;

        if (!TextUtils.isEmpty(taskStaffs.getUserId())) {
            if (taskStaffs.isSelect()) {
                DistributePackage.TargetUser targetUser = new DistributePackage.TargetUser();
                targetUser.setUserId(taskStaffs.getUserId());
                targetUser.setUserName(taskStaffs.getUsername());
                userIds.add(taskStaffs.getUserId());
                num = 1;
            }
        } else {
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs child : taskStaffs.getChildren()) {
                    int childNum = 0;
                    childNum = setSelectedValue(child);
                    num = num + childNum;
                }
            }

            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                    // staffList entries are judged only by isSelect, so a selected entry is added
                    // even when its user id is empty.
                    if (staffs.isSelect()) {
                        DistributePackage.TargetUser targetUser = new DistributePackage.TargetUser();
                        targetUser.setUserId(staffs.getUserId());
                        targetUser.setUserName(staffs.getUsername());
                        userIds.add(staffs.getUserId());
                        num++;
                    }
                }
            }
        }
        return num;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void publish(BusAction busAction) {
        // Same rebuild as the requestUnitCode result. Because the event is sticky, a selection
        // posted before registration is applied during registration.
        if (busAction.getAction().equals("selectstaff")) {
            List<TaskStaffs> text = (List<TaskStaffs>) busAction.getContent();

            if (text != null && text.size() > 0) {
                int count = 0;
                userIds.clear();
                for (int i = 0; i < text.size(); i++) {
                    count = count + setSelectedValue(text.get(i));
                }
                staffNum = count;
                tv_staff.setText("已选择" + count + "人");
            }
        }
    }


    /**
     * 时间选择器 单位：年月日
     */
    private void startTimePickerShow(TextView view, String title, boolean isStart) {
        // Dismissing first keeps a second tap from stacking two pickers.
        if (pvTime != null) {
            pvTime.dismiss();
            pvTime = null;
        }
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                //判断是否是当天的日期和是否是同一个月
                Date date1 = new Date();

                SimpleDateFormat simpleDateFormat = OSUtils.dateFormatYearMonthDay;
                String dateStr = simpleDateFormat.format(date1);
                String dateStr2 = simpleDateFormat.format(date);

                Date parse, parse2;
                try {
                    parse = simpleDateFormat.parse(dateStr);
                    parse2 = simpleDateFormat.parse(dateStr2);

                    if (parse.getTime() > parse2.getTime()) {
                        showToast("选择日期必须大于当天");
                        return;
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                //选择开始时间后，结束时间默认为当月最后一天
                if (isStart) {
                    // Choosing a start also writes the last day of that month as the end, for
                    // example a start in a 30-day month sets the end label to day 30. dateEnd is
                    // not updated by this.
                    dateStart = date;   //设置开始时间

                    Calendar instance = Calendar.getInstance();
                    // Setting the day to 1 before changing year and month stops a rollover, for
                    // example from day 31 of the current month into a shorter target month, before
                    // the month's maximum is read.
                    instance.set(Calendar.DAY_OF_MONTH, 1);
                    // Date.getYear counts from 1900, so 1900 is added back for Calendar.
                    instance.set(Calendar.YEAR, dateStart.getYear() + 1900);
                    instance.set(Calendar.MONTH, dateStart.getMonth());
                    instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH));

                    //设置结束时间
                    String endTime = simpleDateFormat.format(instance.getTime());
                    tv_endtime.setText(endTime);
                } else {
                    //开始时间和结束时间应该在同一个月
                    dateEnd = date;

                    // Only the month fields, 0 to 11, of the two dates are compared. With no start
                    // picked yet, any end date passes.
                    if (dateStart != null && dateStart.getMonth() != dateEnd.getMonth()) {
                        showToast("开始时间和结束时间必须在一个自然月内");
                        return;
                    }
                }
                // Reached only after the checks pass, so a rejected date leaves the label's
                // earlier text in place.
                view.setText(simpleDateFormat.format(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker is stretched to full width and placed at the bottom of the
        // window, with a light dim behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }


}
