/*
 * A Robolectric test opens the unit's face-record list as manager of unit 2001. It checks the
 * matched and unmatched labels, a record's time and training task, and the two list requests the
 * screen sends.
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

/** F9: Mine → 人脸记录: the unit's face-check records, matched and not matched. */
@RunWith(RobolectricTestRunner.class)
public class F9FaceRecordsTest {

    @Test
    public void faceRecordsOfTheUnit() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity records = TaskJobs.open(com.brivilio.mycs.ui.activity.task.FaceRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.FaceRecordActivity.class));

        List<String> shown = TaskJobs.texts(records);
        // The time and task texts must match character for character, including the colon with no
        // space after it.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("匹配", "不匹配", "认证时间:2026-12-03 09:00:00", "培训任务:静脉输液SOP培训")));
        // The requests are read by position: the first must ask for contrastResult 1 and the
        // second for 2, so the two lists load in that order.
        assertTrue(TaskJobs.received("/face/records").get(0).contains("\"contrastResult\":1"));
        assertTrue(TaskJobs.received("/face/records").get(1).contains("\"contrastResult\":2"));
    }
}
