package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivilio.mycs.ui.activity.detail.NormalTaskDetailActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.task.TaskExamSwitchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** F2: from the task center a learner opens a course task, sees its chapters and starts a chapter's video exam. */
@RunWith(RobolectricTestRunner.class)
public class F2Test {

    @Test
    public void openATaskAndStartAChapter() throws Exception {
        TaskJobs.server();
        TaskJobs.playable("task-7101.mp4", "task-7102.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1Test.fromMine(0));

        TaskJobs.tap(center, "感染防控培训");
        Activity detail = TaskJobs.follow(center);
        assertEquals(NormalTaskDetailActivity.class, detail.getClass());
        java.util.List<String> shown = TaskJobs.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList(
                "第一章：第一章 手卫生的时机", "第二章：第二章 六步洗手法", "0/1")));

        TaskJobs.tap(detail, "第一章：第一章 手卫生的时机");
        Activity chapter = TaskJobs.follow(detail);
        assertEquals(TaskExamSwitchActivity.class, chapter.getClass());
        TaskJobs.pass(40);
        // The video plays; the learning log goes out every 5 s and at 30 s the chapter's question stops it.
        assertTrue(TaskJobs.received("taskExam/submitLogEc").size() >= 5);
        assertTrue(TaskJobs.received("taskExam/submitLogEc").get(0).contains("\"action\":\"learning\""));
        java.util.List<String> asked = TaskJobs.texts(chapter);
        assertTrue(asked.toString(), asked.contains("【判断题】接触患者前需要进行手卫生吗？(共2个选项)"));
        int before = TaskJobs.server.received().size();
        TaskJobs.tap(chapter, "A、需要");
        TaskJobs.unhurried();
        TaskJobs.tap(chapter, "确定");
        TaskJobs.pass(2);

        // The answer goes out with the next learning log and the question panel closes.
        java.util.List<String> logs = TaskJobs.server.received().subList(before, TaskJobs.server.received().size());
        assertTrue(logs.toString(), logs.toString().contains("\"paperInfo\":[{\"answer\":\"A\""));
        assertTrue(!TaskJobs.texts(chapter).contains("A、需要"));
    }
}
