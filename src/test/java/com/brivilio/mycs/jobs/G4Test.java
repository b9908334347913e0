package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.ui.activity.credit.JijiaoCreditActivity;
import com.brivilio.mycs.ui.activity.credit.MyCreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** G4: My credits → 参与 opens the credit projects; the user opens one and signs up. */
@RunWith(RobolectricTestRunner.class)
public class G4Test {

    @Test
    public void signUpForACreditProject() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity mine = TaskJobs.open(MyCreditActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCreditActivity.class));
        mine.findViewById(R.id.tv_takepart).performClick();
        Activity projects = TaskJobs.follow(mine);
        assertEquals(JijiaoCreditActivity.class, projects.getClass());

        TaskJobs.tap(projects, "基层常见病诊疗进展");
        Activity detail = TaskJobs.follow(projects);
        assertEquals(CreditDetailActivity.class, detail.getClass());
        assertTrue(TaskJobs.texts(detail).contains("学分:2分"));

        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cb_con)).setChecked(true);
        agreement.findViewById(R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();

        assertEquals(1, TaskJobs.received("/credit/signUp {\"courseId\":9901}").size());
        Activity confirm = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity.class, confirm.getClass());
        assertTrue(TaskJobs.texts(confirm).contains("报名信息确认"));
    }
}
