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

/** F5: Mine → 培训计划 opens the plans: the plan library, the plans to forward and the published ones. */
@RunWith(RobolectricTestRunner.class)
public class F5Test {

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
        assertEquals(1, TaskJobs.received("/examinePackageTemplate/templatePage").size());
    }
}
