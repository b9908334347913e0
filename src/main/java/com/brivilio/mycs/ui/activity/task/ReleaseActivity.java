/*
 * Lets the user choose which staff receive a training package and whether face recognition is
 * required, then opens a confirmation screen. The selected staff arrive in one of two ways: as an
 * activity result from UnitStaffActivity, or as a sticky "selectstaff" EventBus event. Both paths
 * flatten the staff tree into targetUsers and show how many people were picked. The profile
 * fetched by getPersonalInfo decides whether the face-recognition checkbox appears; its state is
 * kept in faceReg. Pressing the post view packs faceReg, the package id and targetUsers into a new
 * DistributePackage for ReleaseConfirmActivity.
 */
package com.brivilio.mycs.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.brivilio.mycs.entity.PackageRespBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.task.DistributePackage;
import com.brivilio.mycs.entity.task.TaskStaffs;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.fragment.train.SelectStaffFragment;
import com.brivilio.mycs.ui.fragment.train.SelectStaffGroupFragment;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.FaceRecognizedDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReleaseActivity extends BaseActivity{

    @BindView(R.id.tdv_title)
    TitleDefaultView tdv_title;
    @BindView(R.id.cbx)
    CheckBox cbx;
    @BindView(R.id.tv_faceRecog)
    TextView tv_faceRecog;
    @BindView(R.id.rl_fm_personnel)
    RelativeLayout rl_fm_personnel;
    @BindView(R.id.tv_fm_visit_info_post)
    TextView tv_fm_visit_info_post;
    @BindView(R.id.tv_staff)
    TextView tv_staff;
    /**
     * Read from the "packageBean" intent extra in initView; its id is copied into each
     * DistributePackage built on post.
     */
    PackageRespBean.PackageBean packageBean;
    DistributePackage distributePackage;
    /**
     * Stays 0 unless the checkbox is shown and checked, so it sends 0 when the profile's face flag
     * is 0.
     */
    int faceReg;
    /**
     * Passed to UnitStaffActivity.open and matched in onActivityResult to recognise the
     * staff-picker result.
     */
    public static final int requestUnitCode = 877;
    /**
     * Rebuilt from scratch on each new selection, and the same list reference is passed to
     * setTargetUserList on post.
     */
    List<DistributePackage.TargetUser> targetUsers = new ArrayList<>();

    /**
     * The extra is read back with getSerializableExtra under the same "packageBean" key.
     */
    public static void open(Context context, PackageRespBean.PackageBean packageBean){
        Intent intent = new Intent(context,ReleaseActivity.class);
        intent.putExtra("packageBean",packageBean);
        context.startActivity(intent);
    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected void OnDestroy() {
        // Resets the static selection state held by the staff-picker fragments, so it does not
        // carry into their next use.
        SelectStaffFragment.taskSaveEntities = null;
        SelectStaffGroupFragment.taskSavegroupEntities = null;
        // Registration only happens when initView gets past the packageBean check, so it may not
        // exist here.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initData() {
        getPersonalInfo();
    }

    @Override
    protected void initView() {
        tdv_title.setTitle("培训计划");
        tdv_title.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        // If the extra is missing, a toast is shown and the early return leaves the click
        // listeners and EventBus registration unset.
        packageBean = (PackageRespBean.PackageBean) getIntent().getSerializableExtra("packageBean");
        if (packageBean == null) {
            showToast("参数不能为空");
            return;
        }
        rl_fm_personnel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnitStaffActivity.open(ReleaseActivity.this,requestUnitCode);
            }
        });

        tv_fm_visit_info_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new object is built on each tap, so the confirm screen gets the current
                // faceReg and selection.
                distributePackage = new DistributePackage();
                distributePackage.setFaceFlag(faceReg);
                distributePackage.setPackageId(packageBean.getId());
                distributePackage.setTargetUserList(targetUsers);
                ReleaseConfirmActivity.open(ReleaseActivity.this,distributePackage,packageBean);
            }
        });
        // Registers this screen under the name "ReleaseConfirmActivity" passes to
        // BaseApplication.destroyByActivity after a successful submit.
        BaseApplication.addDestroyActivity(ReleaseActivity.this,"ReleaseActivity");
        // Because the subscriber is sticky, a "selectstaff" event posted earlier is delivered on
        // the main thread as soon as this registers.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        tv_staff.setText("");
        targetUsers.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing or empty staff list leaves the previous selection and count untouched.
        if (resultCode == RESULT_OK){
            if (requestCode == requestUnitCode) {
                List<TaskStaffs> taskStaffs = (List<TaskStaffs>) data.getSerializableExtra("selectStaff");
                if(taskStaffs != null  && taskStaffs.size() > 0){
                    targetUsers.clear();
                    int selectCount = 0;
                    for (int i = 0;i < taskStaffs.size();i++) {
                        // Each top-level node's count is added up; for example, a group with 2
                        // selected staff plus one selected person gives 3, and that number is
                        // shown in tv_staff.
                        selectCount += setSelectedValue(taskStaffs.get(i));
                    }
                    tv_staff.setText("已选择" + selectCount + "人");
                }
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void publish(BusAction busAction){
        // Does the same work as onActivityResult, but the selection comes from a bus event instead
        // of an intent extra.
        if(busAction.getAction().equals("selectstaff")){
            List<TaskStaffs> taskStaffs = (List<TaskStaffs>) busAction.getContent();
            if(taskStaffs != null && taskStaffs.size() > 0){
                targetUsers.clear();
                int selectCount = 0;
                for (int i = 0;i < taskStaffs.size();i++) {
                    selectCount += setSelectedValue(taskStaffs.get(i));
                }
                tv_staff.setText("已选择" + selectCount + "人");
            }
        }
    }

    // Adds the selected staff under this node to targetUsers and returns how many were added
    private int setSelectedValue(TaskStaffs taskStaffs){
        // A node with a null or empty userId is treated as a group: its children are walked
        // recursively, then the selected entries of its staffList are added directly. For example,
        // group A holds child group B with 2 of 3 staff selected, and A's own staffList has 1
        // selected, so this returns 3 and B's users are added first.
        int selectCount = 0;
        if(TextUtils.isEmpty(taskStaffs.getUserId())){
            if(taskStaffs.getChildren() != null && taskStaffs.getChildren().size() > 0){
                for(TaskStaffs taskStaffs1 : taskStaffs.getChildren()){
                    selectCount = selectCount + setSelectedValue(taskStaffs1);
                }
            }
            if(taskStaffs.getStaffList() != null && taskStaffs.getStaffList().size() > 0){
                // Only staffList entries flagged isSelect are added, and their own children are
                // not walked.
                for (TaskStaffs staffs : taskStaffs.getStaffList()){
                    if(staffs.isSelect()){
                        DistributePackage.TargetUser targetUser = new DistributePackage.TargetUser();
                        targetUser.setUserId(staffs.getUserId());
                        targetUser.setUserName(staffs.getUsername());
                        // Entries are not deduplicated, so a userId reachable by two paths is
                        // added and counted twice.
                        targetUsers.add(targetUser);
                        selectCount = selectCount + 1;
                    }
                }
            }

        }else {
            // A node with a userId is a single person and counts only when it is selected.
            if(taskStaffs.isSelect()){
                DistributePackage.TargetUser targetUser = new DistributePackage.TargetUser();
                targetUser.setUserId(taskStaffs.getUserId());
                targetUser.setUserName(taskStaffs.getUsername());
                targetUsers.add(targetUser);
                selectCount = selectCount + 1;
            }
        }
        return selectCount;
    }
    /**
     * Set only when the profile request returns code 1 with data; it stays null otherwise.
     */
    PersonalInfoData personalInfoData = null;
    private void getPersonalInfo() {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getPersonalInfo(), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String resultMsg, int code) {
                // Only code -1 shows the message; other failure codes stay silent.
                if (code == -1)
                showToast(resultMsg);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    personalInfoData = result.getData(PersonalInfoData.class);
                    if (personalInfoData != null) {

                        // The first staff entry's face flag decides the mode. At 0 the checkbox is
                        // hidden, faceReg stays 0, and tapping the label opens
                        // FaceRecognizedDialog instead.
                        if (personalInfoData.getUserStaffList().get(0).getFaceFlag() == 0) {
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            cbx.setVisibility(View.GONE);
                            tv_faceRecog.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    showFaceRecognizedDialog();
                                }
                            });
                        } else {
                            tv_faceRecog.setVisibility(View.VISIBLE);
                            tv_faceRecog.setTextSize(16);
                            tv_faceRecog.setText("人脸识别");
                            cbx.setVisibility(View.VISIBLE);
                            // The checkbox is the only writer of faceReg: checked gives 1,
                            // unchecked gives 0.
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
    /**
     * Opens FaceRecognizedDialog with this activity's context; it is reached when the profile's
     * face flag is 0 and the label is tapped.
     */
    protected void showFaceRecognizedDialog() {

        FaceRecognizedDialog faceRecognizedDialog = new FaceRecognizedDialog(getContext());
        faceRecognizedDialog.show();
    }
    /**
     * Sends the package to TaskService. A toast appears only when the code is 1 and the data is
     * true; any other code shows the server message.
     */
    private void distributePackage(DistributePackage distributePackage) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).distributePackage(distributePackage), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String resultMsg, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                if (result.getCode() == 1) {
                    Boolean data = (Boolean) result.getData();
                    if (data) {
                        showToast("下发成功!");
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }
}
