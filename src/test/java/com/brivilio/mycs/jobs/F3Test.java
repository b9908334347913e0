package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.task.PublishTrainActivity;
import com.brivilio.mycs.ui.activity.task.SelectTaskContentActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.task.TrainPackageDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * F3 (first part): from the task center a unit manager opens 发布培训: the scope defaults to all staff
 * of the unit as the server counts them, a task without a name is refused, and the content picker
 * lists the courses the server holds and opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class F3Test {

    @Test
    public void publishScreenFromTheTaskCenter() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1Test.fromMine(1));
        center.findViewById(R.id.tv_publish_train).performClick();
        Activity publish = TaskJobs.follow(center);
        assertEquals(PublishTrainActivity.class, publish.getClass());
        assertTrue(TaskJobs.texts(publish).containsAll(Arrays.asList("发布培训", "全体成员，共计6人", "普通发布")));
        assertEquals(1, TaskJobs.received("/organization/getJurisdictionStaffCount?orgId=2001").size());

        publish.findViewById(R.id.tv_fm_visit_info_post).performClick();
        assertEquals("请填写任务名!", ShadowToast.getTextOfLatestToast());

        publish.findViewById(R.id.rl_fm_task_content).performClick();
        Activity content = TaskJobs.follow(publish);
        assertEquals(SelectTaskContentActivity.class, content.getClass());
        assertTrue(TaskJobs.texts(content).containsAll(Arrays.asList("医院感染防控", "急救技能")));
        TaskJobs.tap(content, "医院感染防控");
        assertEquals(TrainPackageDetailActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(content).getNextStartedActivity().getComponent().getClassName());
    }
}
