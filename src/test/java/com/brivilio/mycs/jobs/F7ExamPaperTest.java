/*
 * Robolectric tests cover the exam-paper flow that starts in the paper center. One follows a
 * finished paper to its ranking. The other answers all three questions of paper 8101, hands the
 * paper in, and checks the submitted body, the score dialog and the score shown back on the detail
 * screen. fromMine builds the launching intent both tests share, and each test sets up the server,
 * login and personal info before it opens the center.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.detail.PaperTaskDetailActivity;
import com.brivilio.mycs.ui.activity.task.PaperCenterActivity;
import com.brivilio.mycs.ui.activity.task.PaperExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F7: Mine → 考试 opens the exam-paper list; the learner opens a paper, answers it and hands it in; the server scores the answers. */
@RunWith(RobolectricTestRunner.class)
public class F7ExamPaperTest {

    /** As MineFragment's 考试 entry opens it: the selected unit's id and name. */
    static Intent fromMine() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperCenterActivity.class);
        // 2001L makes the extra a long, and Intent extras keep their type, so a screen must read
        // orgId as a long to get 2001.
        intent.putExtra("orgId", 2001L);
        intent.putExtra("orgName", "市第一人民医院");
        return intent;
    }

    @Test
    public void aFinishedPaperOpensItsRanking() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(PaperCenterActivity.class, fromMine());
        TaskJobs.tap(center, "11月急救知识考试");
        Activity detail = TaskJobs.follow(center);

        Jobs.unhurried();
        detail.findViewById(R.id.ll_activity_paper_task_detail_rank).performClick();
        Activity rank = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.task.PaperRankActivity.class, rank.getClass());
        assertTrue(TaskJobs.texts(rank).toString(), TaskJobs.texts(rank).containsAll(java.util.Arrays.asList("赵六", "张三")));
    }

    @Test
    public void answerAPaperAndSeeTheScore() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(PaperCenterActivity.class, fromMine());
        assertTrue(TaskJobs.texts(center).contains("12月院感知识考试"));

        TaskJobs.tap(center, "12月院感知识考试");
        Activity detail = TaskJobs.follow(center);
        assertEquals(PaperTaskDetailActivity.class, detail.getClass());
        // The detail screen must total three question types, three questions and 100 points before
        // the exam starts.
        assertTrue(TaskJobs.texts(detail).contains("共计3个题型3个题目，合计100分"));

        Jobs.unhurried();
        detail.findViewById(R.id.tv_activity_paper_task_detail_start).performClick();
        // The start click is settled before follow, so the exam activity it launches has been
        // started.
        TaskJobs.settle();
        Activity exam = TaskJobs.follow(detail);
        assertEquals(PaperExamActivity.class, exam.getClass());
        // The right answers of paper 8101: A; A,B; B.
        TaskJobs.startingWith(exam.getWindow().getDecorView(), "A、").performClick();
        // This moves to question two, which takes a multiple answer, so two options are clicked
        // next.
        exam.findViewById(R.id.ll_activity_paper_exam_next).performClick();
        TaskJobs.startingWith(exam.getWindow().getDecorView(), "A、").performClick();
        TaskJobs.startingWith(exam.getWindow().getDecorView(), "B、").performClick();
        // This moves to question three, whose single answer is B.
        exam.findViewById(R.id.ll_activity_paper_exam_next).performClick();
        TaskJobs.startingWith(exam.getWindow().getDecorView(), "B、").performClick();
        Jobs.unhurried();
        exam.findViewById(R.id.ll_activity_paper_exam_submit).performClick();
        TaskJobs.settle();
        // The waiting dialog polls as it shows, which may be before the hand-in is scored, and again at 55 s left.
        if (TaskJobs.dialogTexts("PaperExamDialog").isEmpty()) {
            TaskJobs.pass(5);
        }
        // pass(3) runs whether or not the extra five seconds were needed, so the dialog's latest
        // poll result is in place before the checks.
        TaskJobs.pass(3);

        // Only the first submitLog request is examined.
        String sent = TaskJobs.received("examTaskExam/submitLog").get(0);
        assertTrue(sent, sent.contains("\"action\":\"interrupt\""));
        // The answer to question 8202 is sent as "A,B", joined by a comma with no space, in the
        // order the options were clicked.
        assertTrue(sent, sent.contains("{\"answer\":\"A,B\",\"paperQuestionId\":8202}"));
        // The dialog texts must equal this list exactly and in order: the verdict, then the score
        // written as a decimal.
        assertEquals(java.util.Arrays.asList("考试通过", "100.0"), TaskJobs.dialogTexts("PaperExamDialog"));
        assertTrue(exam.isFinishing());
        TaskJobs.settle();
        // The detail screen is still alive under the finished exam and shows the score after one
        // more settle.
        assertTrue(TaskJobs.texts(detail).contains("得分：100分"));
    }
}
