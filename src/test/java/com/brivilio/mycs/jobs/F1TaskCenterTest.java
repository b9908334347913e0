/*
 * Drives the task center screen with Robolectric against the local server that TaskJobs starts.
 * Each test starts that server, logs in and loads personal info. It then opens TaskCenterActivity
 * with the intent from fromMine, whose isSuper flag picks the manager view (1) or the learner view
 * (0). The manager test first makes user 10001 manager of unit 2001, and the assertions read the
 * texts shown and the request paths the server received.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F1: Mine → 培训任务 opens the task center: a unit manager sees the tasks he published and those to forward. */
@RunWith(RobolectricTestRunner.class)
public class F1TaskCenterTest {

    /** The intent MineFragment's 培训任务 entry builds for the selected unit. */
    static Intent fromMine(int isSuper) {
        // Only isSuper varies between callers; orgId 2001 is the unit the manager test assigns
        // with setUnitManager, and the F2, F3 and F4 tests reuse this intent to reach the same
        // unit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskCenterActivity.class);
        intent.putExtra("isSuper", isSuper);
        intent.putExtra("orgId", 2001L);
        intent.putExtra("orgName", "市第一人民医院");
        return intent;
    }

    @Test
    public void managerSeesPublishedAndForwardTabs() {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();

        Activity center = TaskJobs.open(TaskCenterActivity.class, fromMine(1));

        java.util.List<String> shown = TaskJobs.texts(center);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "培训任务", "我发的任务", "要转发的任务", "要考核的任务", "急救技能培训（待发布）", "区级急救技能培训")));
        // Each of the three lists is requested exactly once when the screen opens, so loading any
        // of them a second time would fail these counts.
        assertEquals(1, TaskJobs.received("/task/myCreateTaskPage").size());
        assertEquals(1, TaskJobs.received("/task/orgTaskPage").size());
        assertEquals(1, TaskJobs.received("/task/userTaskCountStatice").size());
    }

    @Test
    public void learnerSeesOnlyTheTasksToComplete() {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();

        Activity center = TaskJobs.open(TaskCenterActivity.class, fromMine(0));

        java.util.List<String> shown = TaskJobs.texts(center);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("要考核的任务列表", "感染防控培训", "未参加")));
        assertEquals(View.GONE, center.findViewById(R.id.tab_activity_task).getVisibility());
        assertTrue(TaskJobs.received("/task/myCreateTaskPage").isEmpty());
    }
}
