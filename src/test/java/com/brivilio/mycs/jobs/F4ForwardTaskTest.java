/*
 * Forwards a received task as a unit manager. From the task center (isSuper 1) the 转发 tap opens
 * ForwardActivity, the directly-run hospitals are picked twice through DirectlyUnderActivity, and
 * the confirm dialog sends /task/forward. The picker's result is fed back by hand, in the same way
 * as F3's back helper but written inline.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.task.DirectlyUnderActivity;
import com.brivilio.mycs.ui.activity.task.ForwardActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** F4: from the task center's 要转发的任务 a unit manager forwards a received task to his directly-run hospitals. */
@RunWith(RobolectricTestRunner.class)
public class F4ForwardTaskTest {

    @Test
    public void forwardAReceivedTask() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(1));

        // The task that carries this 转发 entry is 8005, as the sent request checked below shows.
        TaskJobs.tap(center, "转发");
        Activity forward = TaskJobs.follow(center);
        assertEquals(ForwardActivity.class, forward.getClass());

        forward.findViewById(R.id.rl_fm_directlyunder).performClick();
        Intent pick = shadowOf(forward).getNextStartedActivity();
        Activity picker = TaskJobs.open(DirectlyUnderActivity.class, pick);
        // The picker lists both hospitals of the unit, so check-all picks two.
        assertTrue(TaskJobs.texts(picker).containsAll(java.util.Arrays.asList("示例区卫生院", "示例街道卫生服务中心")));
        picker.findViewById(R.id.cb_check_all).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        // The result has to be delivered against pick, the intent the forward screen started, so
        // that it reaches the pending request.
        shadowOf(forward).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TaskJobs.settle();
        assertTrue(TaskJobs.texts(forward).contains("已选择2个医院"));
        // Picking again replaces the hospitals picked before.
        forward.findViewById(R.id.rl_fm_directlyunder).performClick();
        // The second pick must replace the first: the request below carries two orgIds, not four.
        pick = shadowOf(forward).getNextStartedActivity();
        picker = TaskJobs.open(DirectlyUnderActivity.class, pick);
        picker.findViewById(R.id.cb_check_all).performClick();
        picker.findViewById(R.id.tv_ok).performClick();
        shadowOf(forward).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TaskJobs.settle();

        // Posting first opens the confirm dialog, which is read here as the latest dialog.
        forward.findViewById(R.id.tv_fm_visit_info_post).performClick();
        TaskJobs.settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(TaskJobs.texts(confirm.getWindow().getDecorView()).contains("转发培训确认"));
        // The hospitals are counted as hospitals, as the screen shows them.
        assertEquals("任务对象：\n下属单位：0个;\n直属医院：2个;\n本单位员工：0人",
                ((android.widget.TextView) confirm.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Clicking tv_dialog_cancel_not_save is what sends the forward, as the request and the
        // 转发成功 toast checked next show.
        confirm.findViewById(R.id.tv_dialog_cancel_not_save).performClick();
        TaskJobs.settle();

        String sent = TaskJobs.received("/task/forward").get(0);
        System.out.println("SENT " + sent);
        assertTrue(sent, sent.contains("\"taskId\":\"8005\""));
        // The hospitals go out inside subOrgs, and splitting on the orgId key counts two entries,
        // since the key occurs one time fewer than the pieces.
        assertTrue(sent, sent.contains("\"subOrgs\":[{"));
        assertEquals(sent, 2, sent.split("\"orgId\":\"").length - 1);
        assertEquals("转发成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
