package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.credentials.TutorialAssessmentDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * G2: a user signs up for a free certificate, opens its training catalog (course and paper) and a course's chapters; a
 * chapter exam asks for the face first (the face stand-in then fails, as in F2). A learner whose course chapter passed
 * reviews it (study logs) and takes the paper: the server scores the answers sent.
 */
@RunWith(RobolectricTestRunner.class)
public class G2CertificateStudyTest {

    @Test
    public void studyACertificateCourse() throws Exception {
        TaskJobs.server();
        TaskJobs.playable("task-7101.mp4", "task-7102.mp4", "task-7103.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSignupDetailActivity.class);
        intent.putExtra("certId", "9501");
        Activity detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        // The free certificate's sign-up: agreement ticked, no payment.
        detail.findViewById(com.brivilio.mycs.R.id.tv_signup).performClick();
        TaskJobs.settle();
        android.app.Dialog agreement = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) agreement.findViewById(com.brivilio.mycs.R.id.cb_con)).setChecked(true);
        agreement.findViewById(com.brivilio.mycs.R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();
        Activity confirm = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity.class, confirm.getClass());
        assertEquals(1, TaskJobs.received("/cert/createJoinOrder {\"certId\":\"9501\",\"device\":3,\"payType\":0}").size());
        // Back on the certificate, now joined: its catalog lists the course and the paper.
        detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        TaskJobs.tap(detail, "培训目录");
        assertTrue(TaskJobs.texts(detail).toString(), TaskJobs.texts(detail).containsAll(Arrays.asList(
                "第1章:必修课程", "1.医院感染防控", "2.院感防控专项能力考试")));
        Jobs.unhurried();
        TaskJobs.tap(detail, "1.医院感染防控");
        Activity course = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.TrainCatalogDetailActivity.class, course.getClass());
        assertTrue(TaskJobs.texts(course).containsAll(Arrays.asList("名称:医院感染防控", "第一章 手卫生的时机", "第二章 六步洗手法")));
        assertEquals(1, TaskJobs.received("/certExamine/getChapterProgressList {\"certId\":\"9501\",\"courseInfoId\":\"6201\"}").size());
        // An unpassed chapter's exam starts with face collection, signed by the server.
        TaskJobs.tap(course, "第一章 手卫生的时机");
        assertEquals(1, TaskJobs.received("/certExamine/examFaceInfo").size());
        Activity face = TaskJobs.follow(course);
        assertEquals(com.brivilio.mycs.ui.activity.part.FaceCollectActivity.class, face.getClass());
        assertTrue(face.getIntent().getStringExtra("signature").length() > 0);
    }

    /** Lets the player run fast: the main looper's clock moves on second by second with a short wait for the server. */
    static void play(int seconds) {
        for (int i = 0; i < seconds; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        TaskJobs.settle();
    }

    @Test
    public void reviewAPassedChapterThenTakeThePaper() throws Exception {
        TaskJobs.server();
        TaskJobs.playable("task-7103.mp4");
        TaskJobs.login("13800000002", "Lisi2024");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSignupDetailActivity.class);
        intent.putExtra("certId", "9502");
        Activity detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        TaskJobs.tap(detail, "培训目录");
        assertTrue(TaskJobs.texts(detail).containsAll(Arrays.asList("1.急救技能", "2.急救技能专项能力考试")));
        Jobs.unhurried();
        TaskJobs.tap(detail, "1.急救技能");
        Activity course = TaskJobs.follow(detail);
        assertTrue(TaskJobs.texts(course).containsAll(Arrays.asList("第一章 心肺复苏流程", "100.0%", "正确率要求:60.0%")));
        TaskJobs.tap(course, "第一章 心肺复苏流程");
        Activity chapter = TaskJobs.follow(course);
        // A passed chapter is reviewed: the video plays in study mode and the watched seconds go out every 30 s.
        assertEquals(com.brivilio.mycs.ui.activity.credentials.CertExamSwitchActivity.class, chapter.getClass());
        assertEquals(1, TaskJobs.received("/certExamine/revise {\"certId\":\"9502\",\"chapterInfoId\":\"6403\",\"courseInfoId\":\"6202\"}").size());
        play(31);
        assertTrue(TaskJobs.received("/certExamine/reviseLog").toString(),
                TaskJobs.received("/certExamine/reviseLog").get(0).contains("\"studyTime\":30"));

        // The course passed, the paper opens; one wrong answer, and the server's score fails it.

        Jobs.unhurried();
        TaskJobs.tap(detail, "2.急救技能专项能力考试");
        Activity paper = TaskJobs.follow(detail);
        assertTrue(TaskJobs.texts(paper).contains("考试内容:共计1个题型1个题目，合计100分"));
        Jobs.unhurried();
        TaskJobs.tap(paper, "开始考试");
        Activity exam = TaskJobs.follow(paper);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.CertExamActivity.class, exam.getClass());
        TaskJobs.startingWith(exam.getWindow().getDecorView(), "A、").performClick();
        Jobs.unhurried();
        exam.findViewById(R.id.ll_activity_paper_exam_submit).performClick();
        for (int i = 0; i < 40 && TaskJobs.dialogTexts("PaperExamDialog").isEmpty(); i++) {
            TaskJobs.settle();
            // The waiting dialog polls as it shows (before the hand-in goes out) and again at 5 s left.
            if (i == 10) {
                TaskJobs.pass(5);
            }
        }
        TaskJobs.pass(3);
        assertTrue(TaskJobs.received("/cert/submitLog").get(0).contains("\"paperInfo\":[{\"answer\":\"A\",\"paperQuestionId\":9621}]"));
        assertFalse(TaskJobs.received("/cert/examResult").isEmpty());
        assertEquals(Arrays.asList("考试不通过", "0.0"), TaskJobs.dialogTexts("PaperExamDialog"));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void theArchiveOfElevenChapterExamsLoadsItsSecondPage() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000002", "Lisi2024");
        TaskJobs.personalInfo();
        // Ten more starts of 急救技能's chapter exam: eleven attempts in all, two pages of ten.
        for (int i = 0; i < 10; i++) {
            com.brivilio.mycs.entity.StartExamRequest start = new com.brivilio.mycs.entity.StartExamRequest();
            start.setCertId("9502");
            start.setCourseInfoId("6202");
            start.setChapterInfoId("6403");
            com.brivilio.mycs.app.net.ApiService.getInstance().initService(com.brivilio.mycs.app.net.TaskService.class)
                    .startExam(start).toBlocking().first();
        }
        // The archive's 详情 of the course (certificate user 9703, course 6102).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TutorialAssessmentDetailActivity.class);
        intent.putExtra(TutorialAssessmentDetailActivity.COURSEID, "9703-6102");
        Activity attempts = TaskJobs.open(TutorialAssessmentDetailActivity.class, intent);
        androidx.recyclerview.widget.RecyclerView rows = attempts.findViewById(R.id.rv_examine);
        assertEquals(10, rows.getAdapter().getItemCount());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) attempts.findViewById(R.id.srl_examine)).autoLoadMore();
        TaskJobs.pass(2);
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    @Test
    public void aThirtyMinutePaperCountsDownPastItsThousandthSecond() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000002", "Lisi2024");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSignupDetailActivity.class);
        intent.putExtra("certId", "9502");
        Activity detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        TaskJobs.tap(detail, "培训目录");
        Jobs.unhurried();
        TaskJobs.tap(detail, "2.急救技能专项能力考试");
        Activity paper = TaskJobs.follow(detail);
        Jobs.unhurried();
        TaskJobs.tap(paper, "开始考试");
        Activity exam = TaskJobs.follow(paper);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.CertExamActivity.class, exam.getClass());
        android.widget.TextView time = exam.findViewById(R.id.tv_activity_paper_exam_time);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1010));
        TaskJobs.settle();
        String shown = time.getText().toString();
        TaskJobs.pass(3);
        // 30 minutes = 1800 s: the clock still runs (about 13 minutes left), it does not stop at 1000 ticks.
        assertFalse(shown, shown.equals(time.getText().toString()));
    }
}
