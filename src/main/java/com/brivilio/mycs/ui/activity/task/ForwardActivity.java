/*
 * Lets a user forward a training task to subordinate units, directly-under hospitals and
 * individual staff, with a face-recognition flag, then posts the forward request. Three picker
 * screens return their selections through onActivityResult, and staff picks can also arrive as a
 * sticky EventBus event; both staff paths rebuild userIds through setSelectedValue, while org
 * picks go into scopeOrgs plus one per-picker list. getPersonalInfo runs at start and decides
 * which rows show and how faceFlag can change. The post button shows counts in a confirmation
 * dialog whose publish callback calls pub().
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.brivilio.mycs.entity.CreatedData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.task.DirectlyOrgPageList;
import com.brivilio.mycs.entity.task.DistributePackage;
import com.brivilio.mycs.entity.task.ForwardTask;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.MineFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffGroupFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.FaceRecognizedDialog;
import com.brivilio.mycs.widget.dialog.FaceRecognizedIsOpenDialog;
import com.brivilio.mycs.widget.dialog.PublishForwardDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/***
 *
 * 功能：转发培训界面
 * */

public class ForwardActivity extends BaseActivity {
    @BindView(R.id.tdv_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.rl_task_subordinate) //下属单位
            RelativeLayout rl_task_subordinate;
    @BindView(R.id.ll_subordinateunit)//下属单位父布局
            LinearLayout ll_subordinateunit;
    @BindView(R.id.rl_fm_directlyunder)//直属医院
            RelativeLayout rl_fm_directlyunder;
    @BindView(R.id.rl_fm_personnel)//选择人员
            RelativeLayout rl_fm_personnel;
    @BindView(R.id.tv_fm_visit_info_post)
    TextView tv_fm_visit_info_post;
    @BindView(R.id.tv_staff)//已选人员
            TextView tv_staff;
    @BindView(R.id.tv_hos)//已选直属医院
            TextView tv_hos;
    @BindView(R.id.tv_subordinate)////已选下属单位
            TextView tv_subordinate;

    @BindView(R.id.tv_faceRecog)//人脸识别
    TextView tv_faceRecog;
    //是否开启人脸识别
    int faceFlag = 0;
    /**
     * Read from the "taskId" extra in initView; open() is the starter that puts it there.
     */
    String taskId;

    @BindView(R.id.view_hos)
    View view_hos;

    @BindView(R.id.cbx)
    CheckBox cbx;

    @BindView(R.id.view_subordinate)
    View view_subordinate;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forward;
    }

    /**
     * pub() sends only scopeOrgs. scopeOrgsHos and scopeOrgsSub hold the same ScopeOrg objects and
     * are only counted for the confirmation text. A picker's non-empty result replaces that
     * picker's earlier entries in its own list and in scopeOrgs.
     */
    List<ForwardTask.ScopeOrg> scopeOrgs = new ArrayList<>();//全选
    List<ForwardTask.ScopeOrg> scopeOrgsHos = new ArrayList<>();//直属医院
    List<ForwardTask.ScopeOrg> scopeOrgsSub = new ArrayList<>();//下属单位
    List<String> userIds = new ArrayList<>();

    /**
     * Passed to UnitStaffActivity and matched in onActivityResult to recognise the staff-selection
     * result.
     */
    public static final int requestUnitCode = 878;

    @Override
    protected void OnDestroy() {
        // Nulls the static selection lists on the two staff-picker fragments, since static fields
        // outlive this activity, then unregisters from EventBus only if registered, pairing with
        // the guarded register in initView.
        SelectStaffFragment.taskSaveEntities = null;
        SelectStaffGroupFragment.taskSavegroupEntities = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        // Wires the back arrow, the three pickers and the post button, then requests the profile;
        // the org rows and face-recognition controls keep their layout state until that response
        // arrives.
        taskId = getIntent().getStringExtra("taskId");
        tdvTitle.setTitle("转发培训");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        rl_task_subordinate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubordinateUnitActivity.open(ForwardActivity.this);
            }
        });
        rl_fm_directlyunder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DirectlyUnderActivity.open(ForwardActivity.this);
            }
        });
        rl_fm_personnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnitStaffActivity.open(ForwardActivity.this, requestUnitCode);
            }
        });
        tv_fm_visit_info_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts are list sizes, not people per org: with 2 units, 3 hospitals and 5
                // chosen staff it reads 2, 3 and 5. Nothing is sent until the dialog's publish
                // callback runs pub().
                String content = "任务对象：\n下属单位：" + scopeOrgsSub.size() + "个;\n直属医院：" + scopeOrgsHos.size() + "个;\n本单位员工：" + userIds.size() + "人";
                PublishForwardDialog publishForwardDialog = new PublishForwardDialog(ForwardActivity.this, "转发培训确认", content, new PublishForwardDialog.PubClickListener() {
                    @Override
                    public void publish() {
                        pub();
                    }
                });
                publishForwardDialog.show();
            }
        });
        getPersonalInfo();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after register(), so a sticky "selectstaff" event delivered synchronously to
        // publish() during registration on the main thread is wiped here, and the screen starts
        // with no staff chosen.
        tv_staff.setText("");
        userIds.clear();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; a null or empty selection list leaves the earlier picks
        // and their labels untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 889) {
                List<DirectlyOrgPageList.DirectlyOrgPage> taskStaffs = (List<DirectlyOrgPageList.DirectlyOrgPage>) data.getSerializableExtra("taskStaffsSource");
                if (taskStaffs != null && taskStaffs.size() > 0) {
                    // removeAll must come before clear(): it uses the old hospital entries to drop
                    // them from scopeOrgs while leaving the subordinate entries in place. Clearing
                    // first would leave stale entries in scopeOrgs.
                    scopeOrgs.removeAll(scopeOrgsHos);
                    scopeOrgsHos.clear();
                    for (DirectlyOrgPageList.DirectlyOrgPage directlyOrgPage : taskStaffs) {
                        ForwardTask.ScopeOrg scopeOrg = new ForwardTask.ScopeOrg();
                        scopeOrg.setOrgId(directlyOrgPage.getOrgId());
                        int num = 0;
                        // Negative counts are clamped: a page whose getDirectHospitalNum() is -1
                        // gives num 0, while 3 stays 3.
                        if (directlyOrgPage.getDirectHospitalNum() > 0) {
                            num = directlyOrgPage.getDirectHospitalNum();
                        }
                        scopeOrg.setNum(num);
                        scopeOrgs.add(scopeOrg);
                        scopeOrgsHos.add(scopeOrg);//直属医院
                    }
                    tv_hos.setText("已选择" + taskStaffs.size() + "个医院");
                }
            }

            if (requestCode == 888) {
                List<DirectlyOrgPageList.DirectlyOrgPage> taskStaffs = (List<DirectlyOrgPageList.DirectlyOrgPage>) data.getSerializableExtra("taskStaffsSource");
                if (taskStaffs != null && taskStaffs.size() > 0) {
                    // Same replace-then-rebuild order as the 889 branch, except the count is
                    // copied without clamping.
                    scopeOrgs.removeAll(scopeOrgsSub);
                    scopeOrgsSub.clear();
                    for (DirectlyOrgPageList.DirectlyOrgPage directlyOrgPage : taskStaffs) {
                        ForwardTask.ScopeOrg scopeOrg = new ForwardTask.ScopeOrg();
                        scopeOrg.setOrgId(directlyOrgPage.getOrgId());
                        scopeOrg.setNum(directlyOrgPage.getDirectHospitalNum());
                        scopeOrgs.add(scopeOrg);
                        scopeOrgsSub.add(scopeOrg);//下属单位
                    }
                    tv_subordinate.setText("已选择" + taskStaffs.size() + "个单位");
                }

            }
            if (requestCode == requestUnitCode) {
                // The "selectStaff" extra holds top-level TaskStaffs nodes; the list is raw-typed,
                // so each element is cast as it is read.
                List of = (List<TaskStaffs>) data.getSerializableExtra("selectStaff");
                if (of != null && of.size() > 0) {
                    int getSelectCount = 0;
                    // Rebuilt from scratch because setSelectedValue only appends; a second
                    // selection replaces the first instead of adding to it.
                    userIds.clear();
                    for (int i = 0; i < of.size(); i++) {
                        TaskStaffs taskStaffs = (TaskStaffs) of.get(i);
                        getSelectCount = getSelectCount + setSelectedValue(taskStaffs);
                    }
                    tv_staff.setText("已选择" + getSelectCount + "人");
                }

            }
        }
    }

    /**
     * Walks one TaskStaffs node, appends each selected user id to userIds and returns how many it
     * added. A node with an empty userId is a group: its children are walked recursively and its
     * staffList entries are checked one level deep. A node with a userId counts 1 only if
     * selected. Example: a group holding one child group with two selected staff, plus one
     * selected and one unselected entry in its own staffList, returns 2 + 1 = 3 and adds three
     * ids.
     */
    private int setSelectedValue(TaskStaffs taskStaffs) {
        int selectCount = 0;
        if (TextUtils.isEmpty(taskStaffs.getUserId())) {
            if (taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0) {
                for (TaskStaffs t : taskStaffs.getChildren()) {
                    selectCount = selectCount + setSelectedValue(t);
                }
            }
            if (taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0) {
                for (TaskStaffs staffs : taskStaffs.getStaffList()) {
                    if (staffs.isSelect()) {
                        DistributePackage.TargetUser targetUser = new DistributePackage.TargetUser();
                        targetUser.setUserId(staffs.getUserId());
                        targetUser.setUserName(staffs.getUsername());
                        userIds.add(staffs.getUserId());
                        selectCount = selectCount + 1;
                    }
                }
            }

        } else {
            if (taskStaffs.isSelect()) {
                DistributePackage.TargetUser targetUser = new DistributePackage.TargetUser();
                targetUser.setUserId(taskStaffs.getUserId());
                targetUser.setUserName(taskStaffs.getUsername());
                userIds.add(taskStaffs.getUserId());
                selectCount = 1;
            }
        }
        return selectCount;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true) // 在ui线程执行
    public void publish(BusAction busAction) {
        if (busAction.getAction().equals("selectstaff")) {
            List data = (List) busAction.getContent();
            if (data != null && data.size() > 0) {
                userIds.clear();
                int getSelectCount = 0;
                for (int i = 0; i < data.size(); i++) {
                    TaskStaffs taskStaffs = (TaskStaffs) data.get(i);
                    getSelectCount = getSelectCount + setSelectedValue(taskStaffs);
                }
                tv_staff.setText("已选择" + getSelectCount + "人");
            }
        }
    }

    // 预创建成功且返回数据不为空时发布
    private void preCreate(CreatedData.CreatedResData createdResData) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).preCreate(), new RxSubscriber<Result>(ForwardActivity.this, "加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    if (!TextUtils.isEmpty(result.getData().toString())) {
                        pub();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String msg, int code) {
            }
        });
    }

    /**
     * Builds the forward request: subOrgs and userIds are attached only when non-empty and are
     * otherwise left unset on ForwardTask, while faceFlag is always set.
     */
    private void pub() {
        ForwardTask forwardTask = new ForwardTask();
        forwardTask.setTaskId(taskId);
        if (scopeOrgs != null && scopeOrgs.size() > 0)
            forwardTask.setSubOrgs(scopeOrgs);
        if (userIds != null && userIds.size() > 0)
            forwardTask.setUserIds(userIds);
        forwardTask.setFaceFlag(faceFlag);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).forward(forwardTask), new RxSubscriber<Result>(ForwardActivity.this, "正在发布...") {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // On code 1 it closes WebviewTaskActivity by name and finishes this screen 2000 ms
                // later, so the toast stays visible. Other codes get no handling in this override
                // beyond super.onNext.
                if (result.getCode() == 1) {
                    showToast("转发成功");
                    BaseApplication.destroyByActivity("WebviewTaskActivity");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
            }
        });
    }

    /**
     * Reads the staff entry at MineFragment.selectIndex from the profile and makes two decisions.
     * Org type 1183 hides both org pickers and the views view_subordinate and view_hos, and any
     * other type shows them. A faceFlag of 0 leaves only a tappable label that opens an info
     * dialog; otherwise the checkbox appears and its toggle sets faceFlag for the next pub().
     */
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            PersonalInfoData data = result.getData(PersonalInfoData.class);
                            if (data != null) {
                                List<PersonalInfoData.UserStaffListBean> userStaffList = data.getUserStaffList();
                                if (userStaffList != null) {
                                    faceFlag = userStaffList.get(MineFragment.selectIndex).getFaceFlag();
                                    if (data.getUserStaffList().get(MineFragment.selectIndex).getOrgType() == 1183) {
                                        rl_task_subordinate.setVisibility(View.GONE);
                                        view_subordinate.setVisibility(View.GONE);
                                        rl_fm_directlyunder.setVisibility(View.GONE);
                                        view_hos.setVisibility(View.GONE);
                                    } else {
                                        rl_task_subordinate.setVisibility(View.VISIBLE);
                                        view_subordinate.setVisibility(View.VISIBLE);
                                        rl_fm_directlyunder.setVisibility(View.VISIBLE);
                                        view_hos.setVisibility(View.VISIBLE);
                                    }
                                    if (faceFlag == 0) {
                                        tv_faceRecog.setVisibility(View.VISIBLE);
                                        cbx.setVisibility(View.GONE);
                                        tv_faceRecog.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Re-read at tap time, since faceFlag is a field
                                                // that can change after this listener is set.
                                                if (faceFlag == 0) {
                                                    showFaceRecognizedDialog();
                                                }
                                            }
                                        });
                                    } else {
                                        tv_faceRecog.setVisibility(View.VISIBLE);
                                        tv_faceRecog.setTextSize(16);
                                        tv_faceRecog.setText("人脸识别");
                                        cbx.setVisibility(View.VISIBLE);
                                        // The box's checked state is not set here, so faceFlag
                                        // keeps the server value until the first toggle.
                                        cbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    faceFlag = 1;
                                                } else {
                                                    faceFlag = 0;
                                                }
                                            }
                                        });
                                    }
                                }
                            }

                        }
                    }

                    @Override
                    public void onFinish(String msg, int code) {
                        // Only code -1 shows the message; other finish codes are silent here.
                        if (code == -1)
                            showToast(msg);
                    }
                });

    }

    protected void showFaceRecognizedDialog() {
        new FaceRecognizedDialog(getContext()).show();
    }

    protected void showOpenFaceRecognizedDialog(){
        // Maps the dialog's choice onto faceFlag: true gives 1, false gives 0.
        new FaceRecognizedIsOpenDialog(getContext(), new FaceRecognizedIsOpenDialog.OnSelectListener() {
            @Override
            public void isSelect(boolean isSelect) {
                if(isSelect){
                    faceFlag = 1;
                }else {
                    faceFlag = 0;
                }
            }
        }).show();
    }

    /**
     * Starts this screen for one task; the id travels in the "taskId" extra that initView reads.
     */
    public static void open(Context context,String taskId){
        Intent intent = new Intent(context, ForwardActivity.class);
        intent.putExtra("taskId",taskId);
        context.startActivity(intent);
    }
}
