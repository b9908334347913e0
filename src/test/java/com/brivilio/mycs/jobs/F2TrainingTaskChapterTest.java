package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivilio.mycs.ui.activity.detail.NormalTaskDetailActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.ui.activity.task.TaskExamSwitchActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * F2: from the task center a learner opens a course task, sees its chapters and starts a chapter's video exam; a task
 * with face checks asks for the face first: with a face in the camera the face goes to the server with the chapter's
 * signature and the chapter's exam starts with the matched face record; with none the liveness stand-in fails.
 */
@RunWith(RobolectricTestRunner.class)
public class F2TrainingTaskChapterTest {

    @Test
    public void openATaskAndStartAChapter() throws Exception {
        TaskJobs.server();
        TaskJobs.playable("task-7101.mp4", "task-7102.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(0));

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
        Jobs.unhurried();
        TaskJobs.tap(chapter, "确定");
        TaskJobs.pass(2);

        // The answer goes out with the next learning log and the question panel closes.
        java.util.List<String> logs = TaskJobs.server.received().subList(before, TaskJobs.server.received().size());
        assertTrue(logs.toString(), logs.toString().contains("\"paperInfo\":[{\"answer\":\"A\""));
        assertTrue(!TaskJobs.texts(chapter).contains("A、需要"));
    }

    @Test
    public void taskCenterOpenedWithoutItsUnitShowsTheUnitOnATask() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        // As LoginActivity's "examine" action opens it: no unit extras, so the unit comes from the personal info.
        Activity center = TaskJobs.open(TaskCenterActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), TaskCenterActivity.class));
        // Two replies in a row (personal info, then the tasks), so a loaded machine may need more than one settle.
        for (int i = 0; i < 20 && TaskJobs.withText(center.getWindow().getDecorView(), "感染防控培训") == null; i++) {
            TaskJobs.settle();
        }

        TaskJobs.tap(center, "感染防控培训");
        Activity detail = TaskJobs.follow(center);
        assertEquals(NormalTaskDetailActivity.class, detail.getClass());
        assertEquals("市第一人民医院", ((android.widget.TextView) detail.findViewById(
                com.brivilio.mycs.R.id.tv_activity_normal_task_detail_origin)).getText().toString());
    }

    /** The face-checked task's first chapter, as far as its face collection: {task detail, face screen}. */
    private static Activity[] faceCheckedChapter() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(0));

        TaskJobs.tap(center, "静脉输液SOP培训");
        Activity detail = TaskJobs.follow(center);
        assertEquals(com.brivilio.mycs.ui.activity.detail.SopTaskDetailActivity.class, detail.getClass());
        assertTrue(TaskJobs.texts(detail).toString(), TaskJobs.texts(detail).contains("正确率要求：60.0%"));

        // The task asks for a face check: the chapter first fetches a signature for the face collection.
        TaskJobs.tap(detail, "第一章：输液前准备");
        assertEquals(1, TaskJobs.received("/taskExam/examFaceInfo").size());
        Activity face = TaskJobs.follow(detail);
        assertEquals(FaceCollectActivity.class, face.getClass());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET, android.Manifest.permission.CAMERA);
        return new Activity[]{detail, face};
    }

    @Test
    public void aFaceCheckedTaskAsksForTheFaceAndTheCheckFails() throws Exception {
        Activity face = faceCheckedChapter()[1];
        Jobs.unhurried();
        face.findViewById(com.brivilio.mycs.R.id.ll_activity_face_collect_sure).performClick();
        face.findViewById(com.brivilio.mycs.R.id.tv_activity_face_collect_start).performClick();
        TaskJobs.pass(1);

        // The liveness stand-in sees no face: the code's timeout dialog shows, and cancelling leaves no exam started.
        Activity liveness = TaskJobs.follow(face);
        assertEquals(FaceLivenessExpActivity.class, liveness.getClass());
        android.app.AlertDialog timeout = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("人脸采集超时", org.robolectric.Shadows.shadowOf(timeout).getTitle().toString());
        timeout.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        TaskJobs.settle();
        assertTrue(liveness.isFinishing());
        assertTrue(TaskJobs.received("/taskExam/startExam").isEmpty());
    }

    @Test
    public void aFaceCheckedChapterStartsItsExamWithTheMatchedFace() throws Exception {
        Activity[] chapter = faceCheckedChapter();
        Activity detail = chapter[0];
        Activity face = chapter[1];
        TaskJobs.playable("task-7102.mp4");
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFE0B090);
        com.baidu.idl.face.platform.ui.FaceLivenessActivity.aim(picture);
        Jobs.unhurried();
        face.findViewById(com.brivilio.mycs.R.id.ll_activity_face_collect_sure).performClick();
        face.findViewById(com.brivilio.mycs.R.id.tv_activity_face_collect_start).performClick();
        TaskJobs.pass(1);

        // The liveness check sees the face; the uploaded picture goes to the server with the chapter's signature.
        Activity liveness = TaskJobs.follow(face);
        assertEquals(FaceLivenessExpActivity.class, liveness.getClass());
        Activity success = TaskJobs.follow(liveness);
        assertEquals(com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity.class, success.getClass());
        String sent = TaskJobs.received("/face/faceInfo").get(0);
        assertTrue(sent, sent.contains("\"recordType\":2") && sent.contains("\"signature\":\"face-"));
        String recordId = com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity.FACE_RECORD_ID;
        assertTrue(sent, recordId.length() > 0 && !sent.contains("\"faceImg\":" + recordId + ","));

        // After 人脸识别成功 the chapter starts its exam with the matched face record.
        Activity result = TaskJobs.follow(success);
        assertEquals(com.brivilio.mycs.ui.activity.part.FaceResultActivity.class, result.getClass());
        TaskJobs.pass(5);
        String start = TaskJobs.received("/taskExam/startExam").get(0);
        assertTrue(start, start.contains("\"faceRecordId\":" + recordId));
        Activity exam = TaskJobs.follow(detail);
        assertEquals(TaskExamSwitchActivity.class, exam.getClass());

        // A wrong answer fails the chapter; its 重新考试 asks for the face again, and the retake's face starts a new exam.
        G2CertificateStudyTest.play(31);
        TaskJobs.tap(exam, "B、不需要");
        Jobs.unhurried();
        TaskJobs.tap(exam, "确定");
        for (int i = 0; i < 200 && TaskJobs.dialogTexts("ExamResultDialog").isEmpty(); i++) {
            G2CertificateStudyTest.play(1);
        }
        TaskJobs.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新考试").performClick();
        TaskJobs.settle();
        face = TaskJobs.follow(exam);
        com.baidu.idl.face.platform.ui.FaceLivenessActivity.aim(picture);
        Jobs.unhurried();
        face.findViewById(com.brivilio.mycs.R.id.ll_activity_face_collect_sure).performClick();
        face.findViewById(com.brivilio.mycs.R.id.tv_activity_face_collect_start).performClick();
        TaskJobs.pass(1);
        TaskJobs.follow(TaskJobs.follow(face));
        java.util.List<String> starts = TaskJobs.received("/taskExam/startExam");
        assertTrue(starts.toString(), starts.size() == 2 && starts.get(1).contains(
                "\"faceRecordId\":" + com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity.FACE_RECORD_ID));
    }
}
