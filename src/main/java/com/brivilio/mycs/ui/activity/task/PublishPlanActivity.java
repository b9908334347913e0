/*
 * Collects the details for publishing or forwarding a training plan and submits them. In publish
 * mode (type 1) the user picks a start date; the end date is derived from it, and a
 * DistributeRequestBean goes to a confirmation screen. In the other modes a confirmation dialog is
 * shown and a ForwardRequestBean is posted directly. Chosen sub-units (orgIds) and own-unit staff
 * (targetUsers) come back through onActivityResult and a sticky EventBus event; both staff paths
 * rebuild targetUsers through the recursive setSelectedValue. The profile loaded in initData
 * drives the face-recognition checkbox and must be present before a level can be chosen, and a
 * level must be chosen before sub-units can be picked.
 */
package com.brivilio.mycs.ui.activity.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.brivilio.mycs.entity.DistributeRequestBean;
import com.brivilio.mycs.entity.ForwardRequestBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.TaskCreateBean;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffGroupFragment;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.OSUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.FaceRecognizedDialog;
import com.brivilio.mycs.widget.dialog.PublishForwardDialog;
import com.brivilio.mycs.widget.pop.SelectLayerTrainPlanPopupWindow;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PublishPlanActivity extends BaseActivity {

    /**
     * Request code for launching UnitStaffActivity; onActivityResult matches it to read the chosen
     * own-unit staff.
     */
    public static final int requestUnitCode = 875;
    /*
     选择指定单位
     */
    public static final int requestSelectUnitCode = 875 * 10 + 8;
    @BindView(R.id.tdv_publish_title)
    TitleDefaultView titleDefaultView;
    @BindView(R.id.et_train_name)
    EditText et_train_name;
    @BindView(R.id.et_train_plan)
    EditText et_train_plan;
    @BindView(R.id.tv_own_unit)
    TextView tv_own_unit;
    @BindView(R.id.tv_faceRecog)
    TextView tv_faceRecog;
    @BindView(R.id.cbx)
    CheckBox cbx;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_post)
    TextView tv_post;
    @BindView(R.id.tv_train_cycle)
    TextView tv_train_cycle;

    @BindView(R.id.ll_subordinate)
    LinearLayout ll_subordinate;
    @BindView(R.id.view_subordinate)
    View view_subordinate;

    @BindView(R.id.ll_select_date)
    LinearLayout ll_select_date;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.iv_start_date)
    ImageView iv_start_date;
    @BindView(R.id.iv_end_date)
    ImageView iv_end_date;

    @BindView(R.id.rl_plan_unit)
    RelativeLayout rl_plan_unit;

    @BindView(R.id.tv_level)
    TextView tv_level;
    String startTime;
    String endTime;
    /**
     * Kept when a start date is accepted; the end-date branch of the picker compares its month
     * against this.
     */
    Date dateStart;
    Date dateEnd;
    /**
     * Rebuilt from scratch every time a picker is opened.
     */
    TimePickerView pvTime;
    String name;
    String templateName;
    String templateId;
    /**
     * Display text shown in place of the date row when not in publish mode.
     */
    String trainCycle;
    /**
     * Non-zero forces the face checkbox to be checked and locked in types 2 and 3.
     */
    int parentFaceFlag;
    /**
     * Month count used to place the derived end date: the end month is the start month plus cycle
     * - 1.
     */
    int cycle;

    /**
     * Null until getPersonalInfo succeeds; while null, tapping the level view does nothing.
     */
    PersonalInfoData personalInfoData;

    /**
     * 1 means publish; any other value means forward, and 3 also opens TrainPlanActivity after a
     * successful forward.
     */
    int type;

    /**
     * 0 or 1, sent as faceFlag in both request beans.
     */
    int faceReg = 0;
    /**
     * 0 means no level is chosen yet, and the sub-unit picker refuses to open in that state.
     */
    int forwardLevel = 0;

    /**
     * Cleared and refilled on each staff selection; the same list instance is handed to the
     * request beans.
     */
    List<DistributeRequestBean.TargetUser> targetUsers = new ArrayList<>();
    SelectLayerTrainPlanPopupWindow selectLayerPopupWindow = null;
    String plan;
    /**
     * Sub-units from the last sub-unit selection; cleared whenever the level changes.
     */
    List< DistributeRequestBean.SubOrg> orgIds=new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_publish_plan;
    }

    /**
     * Clears the static selection caches held by the two staff fragments so the next opening
     * starts empty, and drops the EventBus registration made in initView.
     */
    @Override
    protected void OnDestroy() {

        //页面结束，选择组织机构与相关的人置空
        SelectStaffFragment.taskSaveEntities=null;
        SelectStaffGroupFragment.taskSavegroupEntities=null;
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        // Starts the profile fetch whose result configures the face-recognition controls.
        getPersonalInfo();

    }

    @Override
    protected void initView() {
        // Defaults to publish mode (1) when the extra is absent.
        type = this.getIntent().getIntExtra("type", 1);
        name = this.getIntent().getStringExtra("name");
        templateName = this.getIntent().getStringExtra("templateName");
        trainCycle = this.getIntent().getStringExtra("trainCycle");
        templateId = this.getIntent().getStringExtra("templateId");
        cycle = this.getIntent().getIntExtra("cycle",-1);
        parentFaceFlag = this.getIntent().getIntExtra("parentFaceFlag",0);
        if (!TextUtils.isEmpty(name)) {
            et_train_name.setText(name);
        }
        // The plan field falls back to the plan name when no template name was passed.
        if (!TextUtils.isEmpty(templateName)) {
            et_train_plan.setText(templateName);
        } else {
            et_train_plan.setText(name);
        }
        // Publish mode shows the date row and lets the name be edited; forward mode shows the
        // cycle text instead and locks both fields.
        if (type == 1) {
            tv_train_cycle.setVisibility(View.GONE);
            ll_select_date.setVisibility(View.VISIBLE);
            titleDefaultView.setTitle("发布计划");
            et_train_name.setEnabled(true);
            et_train_plan.setEnabled(false);
        } else {
            tv_train_cycle.setVisibility(View.VISIBLE);
            tv_train_cycle.setText(trainCycle);
            ll_select_date.setVisibility(View.GONE);
            titleDefaultView.setTitle("转发计划");
            et_train_name.setEnabled(false);
            et_train_plan.setEnabled(false);
        }
        titleDefaultView.getLlLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /*
         1、选择层级
         */
        tv_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (personalInfoData == null) {
                    return;
                }
                // Built anew from the loaded profile on each tap. Choosing a level clears the unit
                // label and orgIds, because units picked earlier belong to the previous level.
                selectLayerPopupWindow = new SelectLayerTrainPlanPopupWindow(personalInfoData, PublishPlanActivity.this, new SelectLayerTrainPlanPopupWindow.OnSelectListener() {
                    @Override
                    public void onSelect(View view, String content, int index) {
                        tv_level.setText(content);
                        forwardLevel = index;
                        tv_unit.setText("");
                        orgIds.clear();
                        selectLayerPopupWindow.dismiss();
                    }
                });
                selectLayerPopupWindow.show(((Activity) getContext()).getWindow().getDecorView());
            }
        });

        // The icon, the label and the value text all open the same start-date picker; isFastClick
        // drops repeated taps so only one picker opens.
        iv_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                startTimePickerShow(tv_starttime, "", true);
            }
        });
        tv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                startTimePickerShow(tv_starttime, "", true);
            }
        });
        tv_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                startTimePickerShow(tv_starttime, "", true);
            }
        });

        /*
          本单位
         */
        rl_plan_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择人员
                UnitStaffActivity.open(PublishPlanActivity.this, requestUnitCode);
            }
        });

        /*
        选择下级单位
         */
        tv_unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sub-units are listed per level, so a level is required first; the level index is
                // passed to ForwardUnitActivity as a string.
                if (forwardLevel == 0) {
                    showToast("请选择层级!");
                    return;
                }
                ForwardUnitActivity.open(PublishPlanActivity.this, forwardLevel + "", requestSelectUnitCode);
            }
        });

        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A start date is required only in publish mode, since forward mode hides the date
                // row.
                if (type == 1) {
                    if (TextUtils.isEmpty(tv_starttime.getText().toString().trim())) {
                        showToast("请选择开始时间");
                        return;
                    }
                }
                // At least one target is needed: either sub-units or own-unit staff.
                if (orgIds.size() == 0 && targetUsers.size() == 0) {
                    showToast("请选择单位或本单位员工");
                    return;
                }
                DistributeRequestBean bean = new DistributeRequestBean();
                bean.setName(TextUtils.isEmpty(et_train_name.getText().toString().trim()) ? "" : et_train_name.getText().toString().trim());
                bean.setStartTime(tv_starttime.getText().toString().trim());
                // Appends a midnight time to the derived end date text. This bean is sent only in
                // publish mode; the forward branch builds its own request.
                bean.setEndTime(tv_endtime.getText().toString().trim()+" 00:00:00");
                bean.setSubOrgList(orgIds);
                bean.setFaceFlag(faceReg);
                bean.setTargetUserList(targetUsers);
                bean.setTemplateId(templateId);

                if (type == 1) {
                    // Publishing finishes on the confirmation screen, which receives the bean and
                    // the plan text.
                    PublishPlanConfirmActivity.open(PublishPlanActivity.this, bean, et_train_plan.getText().toString().trim());
                } else {
                    //模板转发确认框
                    String desc = "任务对象：" + "\n" +
                            "下级单位：" + orgIds.size() + "个;" + "\n" +
                            "本单位员工：" + targetUsers.size() + "人";
                    PublishForwardDialog.PubClickListener listener = new PublishForwardDialog.PubClickListener() {
                        @Override
                        public void publish() {

                            // Shadows the outer bean. Lists are attached only when non-empty, so
                            // an empty target list is left unset rather than sent empty.
                            ForwardRequestBean bean = new ForwardRequestBean();
                            bean.setFaceFlag(faceReg);
                            bean.setPackageId(templateId);
                            if (orgIds.size()>0){
                                bean.setSubOrgList(orgIds);
                            }
                            if (targetUsers.size()>0){
                                bean.setTargetUserList(targetUsers);
                            }

                            packageForward(bean);
                        }
                    };
                    // The forward request is posted only when the user confirms through publish().
                    new PublishForwardDialog(PublishPlanActivity.this, "转发计划确认", desc, listener).show();
                }

            }
        });
        // Uses the cached profile JSON rather than waiting for the network fetch, so the
        // subordinate row's visibility is set immediately.
        String personalInfoJson = (String) new SharedPreferencesUtil(this).
                getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(personalInfoJson)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(personalInfoJson, PersonalInfoData.class);
            if (personalInfoData != null) {
                List<PersonalInfoData.UserStaffListBean> userStaffList = personalInfoData.getUserStaffList();
                if (userStaffList != null) {
                    // MineFragment.selectIndex chooses which of the user's staff entries is
                    // active; the same index is used in getPersonalInfo.
                    String orgId = userStaffList.get(MineFragment.selectIndex).getOrgId();//当前登录人的组织机构id
                    int orgType = userStaffList.get(MineFragment.selectIndex).getOrgType();
                    // The subordinate-unit row and its divider are shown only when the active
                    // entry's org type equals 1009.
                    if (orgType == 1009) {
                        view_subordinate.setVisibility(View.VISIBLE);
                        ll_subordinate.setVisibility(View.VISIBLE);
                    } else {
                        view_subordinate.setVisibility(View.GONE);
                        ll_subordinate.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Registration is needed for the sticky "selectstaff" event; being sticky, an event posted
        // before this point is still delivered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        //将当前组件的内容添加到销毁队列
        BaseApplication.addDestroyActivity(this,"PublishPlanActivity");
    }

    /**
     * Puts every extra that initView reads into the intent, so callers must supply all of them for
     * the chosen mode.
     */
    public static void open(Context context, int type, String name, String templateName, String templateId
            , int cycle, String trainCycle,int parentFaceFlag) {
        Intent intent = new Intent(context, PublishPlanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        intent.putExtra("templateName", templateName);
        intent.putExtra("templateId", templateId);
        intent.putExtra("cycle", cycle);
        intent.putExtra("trainCycle", trainCycle);
        intent.putExtra("parentFaceFlag", parentFaceFlag);
        context.startActivity(intent);
    }

    /**
     * Fetches the profile. On code 1 it stores the profile and sets up the face-recognition text
     * and checkbox from the active staff entry's faceFlag and the parent's flag.
     */
    private void getPersonalInfo() {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.getPersonalInfo(), new RxSubscriber<Result>(this.getContext()) {
            @Override
            public void onFinish(String message, int total) {
                // A total of -1 is treated as a failure, and its message is shown.
                if (total == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                int code = result.getCode();
                if (code == 1) {
                    personalInfoData = result.getData(PersonalInfoData.class);
                    if (personalInfoData == null) {
                        return;
                    }
                    int faceFlag = personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getFaceFlag();//当前登录人的人脸识别标记（非人脸识别级别）
                    int orgType = personalInfoData.getUserStaffList().get(MineFragment.selectIndex).getOrgType();//当前用户的标识类型
                    // Forward modes 2 and 3 first honour the parent unit's face flag before
                    // looking at the user's own flag.
                    if (type == 2||type==3) {
                        //上级转发计划给下级单位时，先获取上级单位的faceflag

                        if(parentFaceFlag == 0){
                            // User without face recognition: no checkbox is shown, tapping the
                            // text explains why, and faceReg stays 0.
                            if (faceFlag == 0) {
                                //当前登录人未启动人脸识别
                                tv_faceRecog.setVisibility(View.VISIBLE);
                                cbx.setVisibility(View.GONE);
                                tv_faceRecog.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        /*
                                        弹出未启用人脸识别弹窗
                                         */
                                        showFaceRecognizedDialog();
                                    }
                                });
                            } else {
                                // User with face recognition: the checkbox toggles faceReg between
                                // 1 and 0.
                                tv_faceRecog.setVisibility(View.VISIBLE);
                                tv_faceRecog.setTextSize(16);
                                tv_faceRecog.setText("人脸识别");
                                cbx.setVisibility(View.VISIBLE);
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
                        }else{
                            //上级启用人脸识别，发送给下级单位的话，默认打勾且不能修改
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            tv_faceRecog.setTextSize(16);
                            tv_faceRecog.setText("人脸识别");
                            cbx.setVisibility(View.VISIBLE);
                            cbx.setChecked(true);
                            faceReg=1;
                            cbx.setEnabled(false);
                        }

                    } else {
                        // Publish mode follows only the user's own face flag, with the same two
                        // outcomes as the forward branch.
                        if (faceFlag == 0) {
                            //当前登录人未启动人脸识别
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            cbx.setVisibility(View.GONE);
                            tv_faceRecog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                        /*
                                        弹出未启用人脸识别弹窗
                                         */
                                    showFaceRecognizedDialog();
                                }
                            });
                        } else {
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            tv_faceRecog.setTextSize(16);
                            tv_faceRecog.setText("人脸识别");
                            cbx.setVisibility(View.VISIBLE);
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
                    }

                }
            }
        });

    }

    //发送转发计划
    private void packageForward(ForwardRequestBean bean) {
        // Posts the forward request with a loading message. On success it closes this screen and
        // the one registered as "WebviewPlanActivity", and in type 3 it also opens
        // TrainPlanActivity with 1.
        TaskService service = ApiService.getInstance().initService(TaskService.class);
        RxManager.getInstance().doSubscribe(service.packageForward(bean), new RxSubscriber<Result>(this,"加载中...") {
            @Override
            public void onFinish(String message, int total) {
                if (total == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                int code = result.getCode();
                if (code == 1){
                    showToast("转发计划成功");
                    finish();
                    //结束WebviewPlanActivity页面
                    BaseApplication.destroyByActivity("WebviewPlanActivity");
                    if (type==3){
                        TrainPlanActivity.open(getContext(), 1);
                    }
                }else{
                    // Any code other than 1 shows the server message and leaves the screen open,
                    // so the user can retry.
                    showToast(result.getMessage());
                }
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only confirmed results are handled; data is used without a null check.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestUnitCode) {
                /*
                  选择本单位的人
                 */
                List<TaskStaffs> staffs = (List<TaskStaffs>) data.getSerializableExtra("selectStaff");
                if (staffs != null && staffs.size() > 0) {
                    //选择了人

                        targetUsers.clear();
                        int index = 0;
                        for (int i = 0; i < staffs.size(); i++) {
                            // Each call appends that subtree's selected staff to targetUsers and
                            // returns how many it added, giving the total for the label.
                            index += setSelectedValue(staffs.get(i));
                        }
                        tv_own_unit.setText("已选择" + index + "人");

                }

            } else if (requestCode == requestSelectUnitCode) {
                //选择下级单位
                orgIds.clear();

                List<TaskCreateBean.ScopeOrg> orgList = ( List<TaskCreateBean.ScopeOrg>)data.getSerializableExtra("scopeOrgs");
                if (orgList != null && orgList.size() > 0) {
                    for (int i = 0; i <  orgList.size(); i++) {
                        // Only the org id and leaf flag are carried into the request entry.
                        DistributeRequestBean.SubOrg orgId=new DistributeRequestBean.SubOrg();
                        orgId.setOrgId(orgList.get(i).getOrgId());
                        orgId.setIsLeaf(orgList.get(i).getIsLeaf());
                        orgIds.add(orgId);
                    }

                }
                tv_unit.setText("已选择" + (orgList == null ? 0 : orgList.size()) + "个单位");
            }
        }

    }

    /**
     * Delivered on the main thread and handled like the requestUnitCode result: a non-empty list
     * rebuilds targetUsers and the count label.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void publish(BusAction action){
        if (action.getAction().equals("selectstaff")){
            List<TaskStaffs> staffs = (List<TaskStaffs>) action.getContent();
            if (staffs != null && staffs.size() > 0) {
                //选择了人
                targetUsers.clear();
                int index = 0;
                for (int i = 0; i < staffs.size(); i++) {
                    index += setSelectedValue(staffs.get(i));
                }
                tv_own_unit.setText("已选择" + index + "人");
            }
        }
    }

    /**
     * Walks a staff tree and appends selected staff to targetUsers, returning how many were added.
     * A node without userId is a group: it recurses into children and adds the selected entries of
     * its staffList. A node with userId counts 1 if selected. Example: a group whose child group
     * holds 2 selected staff and whose own staffList has 1 selected returns 2 + 1 = 3. It never
     * clears the list; callers must do that first.
     */
    private int setSelectedValue(TaskStaffs staffs){
        int count = 0;
        if (TextUtils.isEmpty(staffs.getUserId())){
            if (staffs.getChildren()!=null && staffs.getChildren().size() > 0){
                for (int i = 0; i < staffs.getChildren().size(); i++) {
                    count += setSelectedValue(staffs.getChildren().get(i));
                }
            }
            if (staffs.getStaffList()!= null && staffs.getStaffList().size() > 0 ){
                for (TaskStaffs taskStaffs:staffs.getStaffList()) {
                    if (taskStaffs.isSelect()){
                        DistributeRequestBean.TargetUser targetUser=new DistributeRequestBean.TargetUser();
                        targetUser.setUserId(taskStaffs.getUserId());
                        targetUser.setUserName(taskStaffs.getUsername());
                        targetUsers.add(targetUser);
                        count++;
                    }
                }
            }
        }else{
            if (staffs.isSelect()){
                DistributeRequestBean.TargetUser targetUser=new DistributeRequestBean.TargetUser();
                targetUser.setUserId(staffs.getUserId());
                targetUser.setUserName(staffs.getUsername());
                targetUsers.add(targetUser);
                count = 1;
            }
        }
        return count;

    }

    /*
     开始结束时间选择器
     */
    private void startTimePickerShow(TextView tv_text, String startTime, boolean isStart) {

        //时间选择器
        pvTime = null;
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Both dates pass through the day-only format and back, so times are dropped. A
                // date equal to today passes, and only earlier days are rejected.
                Date nowDate = new Date();
                String format1 = OSUtils.dateFormatYearMonthDay.format(nowDate);
                String format2 = OSUtils.dateFormatYearMonthDay.format(date);
                try {
                    Date parse1 = OSUtils.dateFormatYearMonthDay.parse(format1);
                    Date parse2 = OSUtils.dateFormatYearMonthDay.parse(format2);
                    if (parse1.getTime() > parse2.getTime()) {
                        //现在时间 大于选择时间  ，不满足条件
                        showToast("选择日期必须大于当天");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                    //选择的是开始时间
                if (isStart) {
                    dateStart = date;
                    //本月最后一天
                    Calendar cal_1=Calendar.getInstance();//获取当前日期
                    // Day 1 is set before the month changes so that a current day such as 31
                    // cannot roll the calendar into the following month when the target month is
                    // shorter.
                    cal_1.set(Calendar.DATE, 1);
                    // Date.getYear counts from 1900, hence the offset.
                    cal_1.set(Calendar.YEAR, dateStart.getYear() + 1900);
                    /*
                     计算默认le最后一天
                     */
                    cal_1.set(Calendar.MONTH, dateStart.getMonth()+(cycle-1));
                    int day = cal_1.getActualMaximum(Calendar.DATE);
                    // The start day is compared with the length of the end month. Example: start
                    // on the 25th with cycle 1 in a 31-day month gives 31 - 25 = 6 <= 10, so the
                    // pick is rejected and no text changes.
                    if (day - dateStart.getDate() <= 10) {
                        showToast("开始时间距月末不足10天，请重新选择");
                        return;
                    }
                    cal_1.set(Calendar.DATE, day);
                    String lastDay = OSUtils.dateFormatYearMonthDay.format(cal_1.getTime());
                    tv_endtime.setText(lastDay);
                } else {
                    // An end pick is compared with the stored start by month number only. It is
                    // accepted freely if no start has been chosen yet.
                    dateEnd = date;
                    if (dateStart != null) {
                        if (dateStart.getMonth() != dateEnd.getMonth()) {
                            showToast("开始时间和结束时间必须在一个自然月内");
                            return;
                        }
                    }
                }

                // Reached only when no check returned early, so a rejected date never reaches the
                // text view.
                String dateString = OSUtils.dateFormatYearMonthDay.format(date);
                tv_text.setText(dateString);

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
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker content is moved to a full-width, bottom-anchored container,
        // and the window gets the slide animation and a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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

    /*
    未启用人脸识别弹窗
     */
    protected void showFaceRecognizedDialog() {
        // Shown when a user without face recognition taps the face text; it has no effect on
        // faceReg.
        FaceRecognizedDialog faceRecognizedDialog = new FaceRecognizedDialog(getContext());
        faceRecognizedDialog.show();
    }
}
