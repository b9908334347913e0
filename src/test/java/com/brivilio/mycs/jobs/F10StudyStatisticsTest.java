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

/** F10: Mine → 学习统计: my training numbers and the unit ranking. */
@RunWith(RobolectricTestRunner.class)
public class F10StudyStatisticsTest {

    @Test
    public void myStatistics() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        // The extras MineFragment.onStudyClick puts for the selected unit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.statistics.StatisticsActivity.class);
        intent.putExtra("orgId", 2001L);
        intent.putExtra("name", "张三");
        intent.putExtra("major", "内科");
        intent.putExtra("imageUrl", "");
        Activity stats = TaskJobs.open(com.brivilio.mycs.ui.activity.statistics.StatisticsActivity.class, intent);

        List<String> shown = TaskJobs.texts(stats);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("数据统计", "培训记录", "张三", "内科", "01 张三", "33%")));
        assertTrue(TaskJobs.received("/statistisc/getOwnOverview").get(0).contains("\"orgId\":2001"));

        // 培训记录: the tasks the user was given, with their results.
        TaskJobs.tap(stats, "培训记录");
        Activity records = TaskJobs.follow(stats);
        assertTrue(TaskJobs.texts(records).toString(), TaskJobs.texts(records).containsAll(Arrays.asList("静脉输液SOP培训", "完成度:   0.0%")));
        // A task's first tap opens its chapters' results (the third task, scrolled to).
        ((androidx.recyclerview.widget.RecyclerView) records.findViewById(R.id.rv_fm_task_record_record)).scrollToPosition(2);
        TaskJobs.settle();
        TaskJobs.tap(records, "完成度:   100.0%");
        assertTrue(TaskJobs.texts(records).toString(), TaskJobs.texts(records).contains("100%"));

        // A task of the user's goes out today, after the screen's default range (a year up to yesterday): the
        // tasks received within the range stay three, and the ranking still reads his one pass of three (33.3).
        com.brivilio.mycs.entity.Result published = com.brivilio.mycs.app.net.ApiService.getInstance()
                .initService(com.brivilio.mycs.app.net.TaskService.class).publishTask("8004").toBlocking().first();
        assertEquals(published.getMessage(), 1, published.getCode());
        Activity again = TaskJobs.open(com.brivilio.mycs.ui.activity.statistics.StatisticsActivity.class, intent);
        assertEquals("3", ((android.widget.TextView) again.findViewById(R.id.tv_activity_statistics_accept)).getText().toString());
        assertTrue(TaskJobs.texts(again).toString(), TaskJobs.texts(again).containsAll(Arrays.asList("01 张三", "33.3")));
    }
}
