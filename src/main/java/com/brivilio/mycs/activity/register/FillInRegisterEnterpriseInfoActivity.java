/*
 * Collects the responsible person's name, a job title and an administrative position for the
 * registration entity passed in under "register", plus a department when the type is 3. The job
 * title and administrative position come only from picker dialogs, which start a tagged load on
 * first use and show cached lists afterwards. The base class reports picks back through the
 * on...Selected callbacks, which fill display text. submit checks that text and then reads ids
 * from the base-class selections before launching RegisterActivity with the updated entity.
 * Requests are cancelled on stop and the Session observer is removed on destroy.
 */
package com.brivilio.mycs.activity.register;

import android.os.Bundle;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.Session;
import com.brivilio.mycs.SessionInfo;
import com.brivilio.mycs.entity.ItemEntity;
import com.brivilio.mycs.entity.ItemSelectEntity;
import com.brivilio.mycs.entity.RegisterEntity;
import com.brivilio.mycs.widget.NormalEditView;
import com.brivilio.mycs.widget.TopNavigationBar;

import java.util.Observable;
import java.util.Observer;

/**
 * 机构完善个人信息
 */
public class FillInRegisterEnterpriseInfoActivity extends BaseRegisterInfoActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, Observer {

    /**
     * Used both to tag loads and to cancel them in onStop.
     */
    private static final String tag = FillInRegisterEnterpriseInfoActivity.class.getSimpleName();

    private RegisterEntity registerEntity;

    // 负责人
    private NormalEditView chartItem;

    // 职称
    private NormalEditView jobTitleItem;

    // 	行政职务
    private NormalEditView administrativeJobItem;

    /**
     * Stays as the layout sets it unless the type is 3, when onCreate reveals it and makes it
     * clickable.
     */
    private NormalEditView departmentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_register_enterprise_info);

        Session.getInstance().addObserver(this);

        registerEntity = getIntent().getParcelableExtra("register");

        TopNavigationBar utb = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        utb.setOnLeftBtnClickedListener(this);

        chartItem = (NormalEditView) findViewById(R.id.chart_item);
        departmentItem = (NormalEditView) findViewById(R.id.department_item);
        jobTitleItem = (NormalEditView) findViewById(R.id.job_title_item);
        administrativeJobItem = (NormalEditView) findViewById(R.id.administrative_job_item);

        jobTitleItem.setOnClickListener(this);
        administrativeJobItem.setOnClickListener(this);

        // Only type 3 gets the department picker and its divider line; for other types taps on the
        // item are never wired.
        if (registerEntity.getType() == 3) {
            departmentItem.setVisibility(View.VISIBLE);
            departmentItem.setOnClickListener(this);
            findViewById(R.id.divider_line).setVisibility(View.VISIBLE);
        }
        findViewById(R.id.next_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    protected void onStop() {
        // Each time the screen stops, all requests under this tag are dropped. A list that had not
        // finished loading stays null, so the next tap starts the load again.
        cancelRequests(tag);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Session.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Each picker follows the same pattern: a null list starts a load under this screen's tag,
        // and a loaded list opens its dialog.
        switch (v.getId()) {
            case R.id.job_title_item:
                if (getJobTitles() == null) {
                    loadJobTitles(tag);
                } else {
                    showJobTitleDialog(getJobTitles());
                }
                break;
            case R.id.department_item:
                //注册科室
                if (getDepartments() == null) {
                    loadDepartments(tag);
                } else {
                    showDepartmentDialog(getDepartments());
                }
                break;
            case R.id.administrative_job_item:
                //行政职务
                if (getAdministrativeJobs() == null) {
                    loadAdministrativeJobs(tag);
                } else {
                    showAdministrativeJobDialog(getAdministrativeJobs());
                }
                break;
        }
    }

    /**
     * Order matters: name, job title, administrative position, then department for type 3; the
     * first failure returns. checkNotEmpty returning true means the value was empty.
     */
    private void submit() {
        String realName = chartItem.getEditContent();
        String jobTitle = jobTitleItem.getTextContent();
        String administrativeJob = administrativeJobItem.getTextContent();
        if (!checkNickname(realName, "请输入负责人！", "负责人")) {
            return;
        }
        if (checkNotEmpty(jobTitle, "请选择职称！")) {
            return;
        }
        if (checkNotEmpty(administrativeJob, "请选择行政职位")) {
            return;
        }

        if (registerEntity.getType() == 3) {
            if (checkNotEmpty(departmentItem.getTextContent(), "请选择科室！")) {
                return;
            }
            // Non-empty department text is set only by onDepartmentSelected, which is what the
            // getter dereference here relies on.
            registerEntity.setDepartmentName(getSelectedDepartment().getName());
            registerEntity.setDepartmentId(getSelectedDepartment().getId());
        }

        registerEntity.setRealName(realName);
        // Both ids come from the base-class selections; the checks above only confirmed that the
        // matching labels were filled in.
        registerEntity.setJobTitleId(getSelectedJobTitle().getId());
        registerEntity.setAdministrationPosition(getSelectedAdministrativeJob().getId());

        Bundle bundle = new Bundle();
        bundle.putParcelable("register", registerEntity);
        // The entity now holds the personal fields from this screen as well as everything set on
        // earlier screens.
        launch(RegisterActivity.class, bundle);
    }

    @Override
    protected void onJobTitleSelected(ItemSelectEntity jobTitle) {
        jobTitleItem.setTextContent(jobTitle.getName());
    }

    /**
     * 行政职务
     * @param administrativeJob  职务
     */
    @Override
    protected void onAdministrativeJobSelected(ItemSelectEntity administrativeJob) {
        administrativeJobItem.setTextContent(administrativeJob.getName());
    }

    /**
     * 科室选择
     * @param department 科室
     */
    @Override
    protected void onDepartmentSelected(ItemEntity department) {
        // Only the label changes; submit reads the department itself from getSelectedDepartment.
        departmentItem.setTextContent(department.getName());
    }

    @Override
    public void update(Observable observable, Object data) {
        // Every Session notification must carry a SessionInfo, or the cast throws; a count of 25
        // closes this screen.
        SessionInfo sessionInfo = (SessionInfo) data;
        if (sessionInfo.getCount() == 25) {
            finish();
        }
    }
}
