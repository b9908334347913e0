/*
 * Robolectric tests drive the task statistics screens against the test server. In the first, a
 * unit manager opens a task's overview from the task center; the test checks the department
 * distribution and counts the overview requests. In the second, a learner opens a training plan's
 * staff statistics, picks a passed learner and reaches the answer details. Each test starts the
 * server, logs in and loads personal info before it opens its first screen, then follows each tap
 * to the activity that tap starts.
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

/** F6: from the task center a publisher opens a task's 统计概况: the overview and its department distribution; a plan learner's answer details. */
@RunWith(RobolectricTestRunner.class)
public class F6TaskStatisticsTest {

    @Test
    public void taskOverviewFromTheTaskCenter() throws Exception {
        TaskJobs.server();
        // This takes TaskJobs.server as its argument, so it comes after TaskJobs.server() and
        // before the login, with user 10001 and unit 2001.
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        // The intent comes from F1TaskCenterTest.fromMine(1), so the center opens with the same
        // extras that test uses.
        Activity center = TaskJobs.open(com.brivilio.mycs.ui.activity.task.TaskCenterActivity.class, F1TaskCenterTest.fromMine(1));

        TaskJobs.tap(center, "统计概况");
        Activity overview = TaskJobs.follow(center);

        assertEquals(com.brivilio.mycs.ui.activity.task.TrainTaskStatisticsOverviewActivity.class, overview.getClass());
        List<String> shown = TaskJobs.texts(overview);
        // The failure message is the full list of shown texts; containsAll ignores order and any
        // other texts on screen.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("统计概览", "部门分布", "1 内科", "2 外科")));
        // The test expects exactly one overview request for task 8004, so loading the overview
        // twice would fail it.
        assertEquals(1, TaskJobs.received("/statistisc/org/getTaskOverview?taskId=8004").size());
    }

    @Test
    public void aPlanLearnerOpensTheAnswerDetails() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000005", "Chen2026");
        TaskJobs.personalInfo();
        // The plan screen is opened directly with the int extra "index" set to 0, not through a
        // tapped entry.
        Activity plans = TaskJobs.open(com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.TrainPlanActivity.class).putExtra("index", 0));
        // 人员统计 of the plan to forward (全市急救能力提升计划)
        plans.findViewById(R.id.tv_statistic_staff).performClick();
        Activity learners = TaskJobs.follow(plans);

        // The 已通过 tab is tapped first, so 张三 is looked up in that list.
        TaskJobs.tap(learners, "已通过");
        TaskJobs.tap(learners, "张三");
        Activity details = TaskJobs.follow(learners);
        assertEquals(com.brivilio.mycs.ui.activity.task.ExamineDetailActivity.class, details.getClass());
        assertTrue(TaskJobs.texts(details).toString(), TaskJobs.texts(details).containsAll(Arrays.asList("第1月", "急救技能", "1")));
    }
}
