package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G2: a user signs up for a free certificate, opens its training catalog (course and paper) and a course's chapters. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1600dp")
public class G2Test {

    @Test
    public void studyACertificateCourse() throws Exception {
        TaskJobs.server();
        TaskJobs.playable("task-7101.mp4", "task-7102.mp4", "task-7103.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSignupDetailActivity.class);
        intent.putExtra("certId", "9501");
        Activity detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        // The free certificate's sign-up: agreement ticked, no payment.
        detail.findViewById(com.brivilio.mycs.R.id.tv_signup).performClick();
        TaskJobs.settle();
        android.app.Dialog agreement = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) agreement.findViewById(com.brivilio.mycs.R.id.cb_con)).setChecked(true);
        agreement.findViewById(com.brivilio.mycs.R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();
        Activity confirm = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity.class, confirm.getClass());
        assertEquals(1, TaskJobs.received("/cert/createJoinOrder {\"certId\":\"9501\",\"device\":3,\"payType\":0}").size());
        // Back on the certificate, now joined: its catalog lists the course and the paper.
        detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        TaskJobs.tap(detail, "培训目录");
        assertTrue(TaskJobs.texts(detail).toString(), TaskJobs.texts(detail).containsAll(Arrays.asList(
                "第1章:必修课程", "1.医院感染防控", "2.院感防控专项能力考试")));
        TaskJobs.unhurried();
        TaskJobs.tap(detail, "1.医院感染防控");
        Activity course = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.TrainCatalogDetailActivity.class, course.getClass());
        assertTrue(TaskJobs.texts(course).containsAll(Arrays.asList("名称:医院感染防控", "第一章 手卫生的时机", "第二章 六步洗手法")));
        assertEquals(1, TaskJobs.received("/certExamine/getChapterProgressList {\"certId\":\"9501\",\"courseInfoId\":\"6201\"}").size());
    }
}
