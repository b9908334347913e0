/*
 * Tests the training plan screens. Plans are opened by building TrainPlanActivity's intent with
 * index 0, as MineFragment does, after the usual server start, login and personal info. The
 * manager tests first make user 10001 manager of unit 2001, while the plan-creating tests log in
 * as another user without that step. A new plan picks a course through
 * SelectTaskMultipleContentActivity and gets it back through F3's back helper. It is then checked
 * either by querying the template list from the server or by the request body sent on save, and
 * one test opens PublishedRecordActivity directly to stop and restart a learner.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brivilio.mycs.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F5: Mine → 培训计划 opens the plans: the plan library, the plans to forward and the published ones; a manager's new plan
 * with a picked course is saved and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class F5TrainingPlanTest {

    @Test
    public void plansFromMine() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        // As MineFragment opens it: TrainPlanActivity.open(context, 0).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class);
        intent.putExtra("index", 0);
        Activity plans = TaskJobs.open(com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class, intent);

        List<String> shown = TaskJobs.texts(plans);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(
                "培训计划库", "要转发的计划", "已发布的计划", "新员工岗前培训计划", "全市急救能力提升计划", "当前进度:19%")));
        // Opening the plans loads the template library page exactly once.
        assertEquals(1, TaskJobs.received("/examinePackageTemplate/templatePage").size());
    }

    @Test
    public void aNewPlanWithACourseIsSavedAndListed() throws Exception {
        TaskJobs.server();
        // Another account creates the plan, with no setUnitManager call before it.
        TaskJobs.login("13800000005", "Chen2026");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class);
        Activity plans = TaskJobs.open(com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class, intent.putExtra("index", 0));
        TaskJobs.tap(plans, "新建培训计划");
        Activity create = TaskJobs.follow(plans);
        ((EditText) create.findViewById(R.id.et_train_name)).setText("内科新人计划");
        ((EditText) create.findViewById(R.id.et_train_cycle)).setText("1");
        // The course picker hands back the course with its length as the list shows it ("00:05:00").
        TaskJobs.tap(create, "添加教程");
        // The picker was started for a result, and this intent is the one back must later pass as
        // asked.
        Intent toCourses = org.robolectric.Shadows.shadowOf(create).getNextStartedActivityForResult().intent;
        Activity courses = TaskJobs.open(com.brivilio.mycs.ui.activity.task.SelectTaskMultipleContentActivity.class, toCourses);
        courses.findViewById(R.id.cb_check).performClick();
        Jobs.unhurried();
        courses.findViewById(R.id.tv_ok).performClick();
        // back matches the picker's result to toCourses and hands the checked course to the create
        // screen.
        F3PublishTrainingTaskTest.back(create, courses, toCourses);
        Jobs.unhurried();
        create.findViewById(R.id.tv_save).performClick();
        TaskJobs.settle();

        assertEquals("创建计划成功!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(create.isFinishing());
        // This check bypasses the screens: it builds a page request (page 1, size 10, empty
        // condition), calls templatePage on the server directly and blocks for its first reply.
        com.brivilio.mycs.entity.TrainPlanReq req = new com.brivilio.mycs.entity.TrainPlanReq();
        req.setCondition(new com.brivilio.mycs.entity.TrainPlanReq.Condition());
        req.setPager(new com.brivilio.mycs.entity.TrainPlanReq.Pager());
        req.getPager().setPage(1);
        req.getPager().setPageSize(10);
        String listed = com.brivilio.mycs.app.net.ApiService.getInstance().initService(com.brivilio.mycs.app.net.TaskService.class)
                .templatePage(req).toBlocking().first().getData().toString();
        // totalDuration is in seconds: the course's 00:05:00 is 5 × 60 = 300, so the saved plan
        // must carry the picked course's length.
        assertTrue(listed, listed.contains("\"name\":\"内科新人计划\"") && listed.contains("\"totalDuration\":\"300\""));
    }

    /** A learner stopped in a plan's issue records shows as stopped, and the next tap offers to start him again. */
    @Test
    public void aStoppedLearnerCanBeStartedAgain() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.PublishedRecordActivity.class);
        // The records screen is opened directly for package 8401, skipping the plan list.
        Activity records = TaskJobs.open(com.brivilio.mycs.ui.activity.task.PublishedRecordActivity.class, intent.putExtra("packageId", "8401"));
        android.widget.TextView status = records.findViewById(R.id.tv_status);
        // The first tap asks to stop (停用), and confirming with tv_dialog_publish flips the label
        // to 启用. The next tap then asks to start the learner again.
        assertEquals("停用", status.getText().toString());
        status.performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(TaskJobs.texts(ask.getWindow().getDecorView()).contains("是否停用培训包"));
        ask.findViewById(R.id.tv_dialog_publish).performClick();
        TaskJobs.settle();
        assertEquals("启用", status.getText().toString());
        status.performClick();
        ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(TaskJobs.texts(ask.getWindow().getDecorView()).contains("是否启用培训包"));
    }

    /** A month's description typed and then cleared goes out empty, not as the last text left in it. */
    @Test
    public void aClearedMonthDescriptionIsSavedEmpty() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000005", "Chen2026");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class);
        Activity plans = TaskJobs.open(com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class, intent.putExtra("index", 0));
        TaskJobs.tap(plans, "新建培训计划");
        Activity create = TaskJobs.follow(plans);
        ((EditText) create.findViewById(R.id.et_train_name)).setText("内科新人计划");
        ((EditText) create.findViewById(R.id.et_train_cycle)).setText("1");
        TaskJobs.tap(create, "添加教程");
        Intent toCourses = org.robolectric.Shadows.shadowOf(create).getNextStartedActivityForResult().intent;
        Activity courses = TaskJobs.open(com.brivilio.mycs.ui.activity.task.SelectTaskMultipleContentActivity.class, toCourses);
        courses.findViewById(R.id.cb_check).performClick();
        Jobs.unhurried();
        courses.findViewById(R.id.tv_ok).performClick();
        F3PublishTrainingTaskTest.back(create, courses, toCourses);
        Jobs.unhurried();
        // The description field is looked up inside rv, so the first row in rv that holds
        // et_train_explain is the one edited.
        EditText explain = create.findViewById(R.id.rv).findViewById(R.id.et_train_explain);
        // The field takes focus, and text is typed and then cleared, as a user would do it; the
        // saved value must follow the final empty text.
        explain.requestFocus();
        explain.setText("基");
        explain.setText("");
        create.findViewById(R.id.tv_save).performClick();
        TaskJobs.settle();

        // The plan goes out through /examinePackageTemplate/update, and its month description
        // travels under name: it must be empty, with no trace of the cleared 基.
        String sent = TaskJobs.received("/examinePackageTemplate/update").get(0);
        assertTrue(sent, sent.contains("\"name\":\"\"") && !sent.contains("\"name\":\"基\""));
    }
}
