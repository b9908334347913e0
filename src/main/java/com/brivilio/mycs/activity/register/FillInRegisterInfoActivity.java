/*
 * Collects the responsible person's name and a job title, plus a department for type 3, for the
 * registration entity passed in under "register". Then it launches RegisterActivity with that
 * entity. Unlike the picker-based screens, the job title is typed in rather than chosen. The
 * department alone uses the base class's load-then-dialog flow. Session notifications can close
 * the screen, and pending tagged requests are cancelled when it stops.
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
 * 医生完善个人信息
 */
public class FillInRegisterInfoActivity extends BaseRegisterInfoActivity implements View.OnClickListener, TopNavigationBar.OnLeftBtnClickedListener, Observer {

    private static final String tag = FillInRegisterInfoActivity.class.getSimpleName();

    private RegisterEntity registerEntity;

    private NormalEditView chartItem;

    private NormalEditView jobTitleItem;

    private NormalEditView departmentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_register_info);

        Session.getInstance().addObserver(this);

        registerEntity = getIntent().getParcelableExtra("register");

        TopNavigationBar utb = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        utb.setOnLeftBtnClickedListener(this);

        chartItem = (NormalEditView) findViewById(R.id.chart_item);
        departmentItem = (NormalEditView) findViewById(R.id.department_item);
        jobTitleItem = (NormalEditView) findViewById(R.id.job_title_item);

        // The listener is set, but onClick handles only department_item, so a tap on the job title
        // does nothing here.
        jobTitleItem.setOnClickListener(this);

        // Only type 3 reveals and wires the department picker and its divider.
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
        // Each stop drops requests under this tag, so a department list still loading is left null
        // and is reloaded on the next tap.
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
        // A null list starts a load under this screen's tag; a loaded list opens the dialog.
        switch (v.getId()) {
            case R.id.department_item:
                if (getDepartments() == null) {
                    loadDepartments(tag);
                } else {
                    showDepartmentDialog(getDepartments());
                }
                break;
        }
    }

    private void submit() {
        String realName = chartItem.getEditContent();
        // Read as typed text, not from a selection, and stored unchanged as the job title id
        // below.
        String jobTitle = jobTitleItem.getEditContent();
        if (!checkNickname(realName, "请输入负责人！", "负责人")) {
            return;
        }
        // checkNotEmpty returning true means the value is empty, so the submit stops.
        if (checkNotEmpty(jobTitle, "请输入职称！")) {
            return;
        }

        if (registerEntity.getType() == 3) {
            if (checkNotEmpty(departmentItem.getTextContent(), "请选择科室！")) {
                return;
            }
            // The department comes from the base-class selection; the text check above only
            // confirmed that a pick was made.
            registerEntity.setDepartmentName(getSelectedDepartment().getName());
            registerEntity.setDepartmentId(getSelectedDepartment().getId());
        }

        registerEntity.setRealName(realName);
        registerEntity.setJobTitleId(jobTitle);

        Bundle bundle = new Bundle();
        bundle.putParcelable("register", registerEntity);
        launch(RegisterActivity.class, bundle);
    }

    @Override
    protected void onJobTitleSelected(ItemSelectEntity jobTitle) {
        // Still fills the label if the base class reports a job title pick.
        jobTitleItem.setTextContent(jobTitle.getName());
    }

    /**
     * Left empty because this screen has no administrative position field.
     */
    @Override
    protected void onAdministrativeJobSelected(ItemSelectEntity administrativeJob) {

    }

    @Override
    protected void onDepartmentSelected(ItemEntity department) {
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
