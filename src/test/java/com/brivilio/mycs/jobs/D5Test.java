package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.doula.activity.DoulaSolicitationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D5: the solicitation tasks (opened from the Mine tab) list the server's task; its pre-publish page accepts it
 * after the confirm dialog, and then offers to publish. */
@RunWith(RobolectricTestRunner.class)
public class D5Test {

    @Test
    public void acceptASolicitationTask() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tasks = ContentJobs.open(DoulaSolicitationActivity.class, new Intent(RuntimeEnvironment.getApplication(), DoulaSolicitationActivity.class));
        assertTrue(ContentJobs.texts(tasks).toString(), ContentJobs.texts(tasks).contains("短视频征集：手卫生宣传"));

        ContentJobs.tap(tasks, "查看");
        Activity task = ContentJobs.follow(tasks);
        ContentJobs.tap(task, "接受任务");
        ContentJobs.clickInDialog("tv_dialog_answer_sure");
        assertEquals(1, ContentJobs.received("POST /contract/submitSignTask {\"bizId\":\"9611\"").size());
        assertTrue(ContentJobs.texts(task).toString(), ContentJobs.texts(task).contains("发布抖喇"));
    }
}
