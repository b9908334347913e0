/*
 * Tests how a unit manager publishes a training task, starting each time from the task center
 * opened with isSuper 1 and its tv_publish_train button. Pickers are not run through a real
 * activity result. The test takes the intent the publish screen just started, opens that picker
 * itself, ticks and confirms, and then back feeds the picker's result code and intent into the
 * publish screen. Once content, hospitals, staff, dates and pass rate are set, posting leads to
 * TrainInfoConfirmActivity, whose tv_post sends /task/create; the sent JSON and a reopened task
 * center are then checked.
 */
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
 * F3: from the task center a unit manager opens 发布培训: the scope defaults to all staff
 * of the unit as the server counts them, a task without a name is refused, and the content picker
 * lists the courses the server holds and opens one; then a task is published through the content,
 * staff and date pickers and the confirm screen, and shows in the task center's published list.
 */
@RunWith(RobolectricTestRunner.class)
public class F3PublishTrainingTaskTest {

    @Test
    public void publishScreenFromTheTaskCenter() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(1));
        center.findViewById(R.id.tv_publish_train).performClick();
        Activity publish = TaskJobs.follow(center);
        assertEquals(PublishTrainActivity.class, publish.getClass());
        assertTrue(TaskJobs.texts(publish).containsAll(Arrays.asList("发布培训", "普通发布")));
        // The unit's head count, which the 全体成员 style's panel (hidden for 普通发布) shows.
        assertEquals("全体成员，共计6人", ((android.widget.TextView) publish.findViewById(R.id.tv_member)).getText().toString());
        // The head count comes from one request that carries the unit's id as a query parameter;
        // its 6 is the server's figure for the whole unit, not a count of the staff picked later.
        assertEquals(1, TaskJobs.received("/organization/getJurisdictionStaffCount?orgId=2001").size());

        // Posting with nothing filled in is refused, and the toast names the missing task content.
        publish.findViewById(R.id.tv_fm_visit_info_post).performClick();
        assertEquals("请选择任务内容!", ShadowToast.getTextOfLatestToast());

        publish.findViewById(R.id.rl_fm_task_content).performClick();
        Activity content = TaskJobs.follow(publish);
        assertEquals(SelectTaskContentActivity.class, content.getClass());
        assertTrue(TaskJobs.texts(content).containsAll(Arrays.asList("医院感染防控", "急救技能")));
        TaskJobs.tap(content, "医院感染防控");
        // The picked package is only checked as the next activity started, by its class name; it
        // is not opened here.
        assertEquals(TrainPackageDetailActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(content).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishATaskThroughItsPickers() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(1));
        center.findViewById(R.id.tv_publish_train).performClick();
        Activity publish = TaskJobs.follow(center);

        // Content: the course is ticked in the picker and handed back; its name becomes the task's name.
        publish.findViewById(R.id.rl_fm_task_content).performClick();
        // getNextStartedActivity removes the intent it returns from the shadow's record, so the
        // later calls for the other pickers do not see this one again.
        android.content.Intent toContent = org.robolectric.Shadows.shadowOf(publish).getNextStartedActivity();
        Activity content = TaskJobs.open(SelectTaskContentActivity.class, toContent);
        content.findViewById(R.id.cb_check).performClick();
        content.findViewById(R.id.tv_ok).performClick();
        back(publish, content, toContent);
        // The picked course's name fills the task name. It is then replaced, so that the confirm
        // screen and the task list can be matched on a name of their own.
        assertEquals("医院感染防控", ((android.widget.EditText) publish.findViewById(R.id.et_fm_input)).getText().toString());
        ((android.widget.EditText) publish.findViewById(R.id.et_fm_input)).setText("手卫生专项培训");

        // Hospitals: both directly-run hospitals.
        publish.findViewById(R.id.rl_fm_task_hos).performClick();
        android.content.Intent toHos = org.robolectric.Shadows.shadowOf(publish).getNextStartedActivity();
        Activity hos = TaskJobs.open(com.brivilio.mycs.ui.activity.task.DirectlyUnderActivity.class, toHos);
        hos.findViewById(R.id.cb_check_all).performClick();
        hos.findViewById(R.id.tv_ok).performClick();
        back(publish, hos, toHos);
        assertTrue(TaskJobs.texts(publish).contains("已选择2个医院"));
        // Picking again replaces the hospitals picked before.
        publish.findViewById(R.id.rl_fm_task_hos).performClick();
        // A second full pick of the same two hospitals must still leave two orgIds in the sent
        // request, which the split count further down checks.
        toHos = org.robolectric.Shadows.shadowOf(publish).getNextStartedActivity();
        hos = TaskJobs.open(com.brivilio.mycs.ui.activity.task.DirectlyUnderActivity.class, toHos);
        hos.findViewById(R.id.cb_check_all).performClick();
        hos.findViewById(R.id.tv_ok).performClick();
        back(publish, hos, toHos);

        // Staff: the unit's departments, all ticked.
        publish.findViewById(R.id.rl_fm_personnel).performClick();
        android.content.Intent toStaff = org.robolectric.Shadows.shadowOf(publish).getNextStartedActivity();
        Activity staff = TaskJobs.open(com.brivilio.mycs.ui.activity.task.UnitStaffActivity.class, toStaff);
        // The department labels carry their head counts, 2 and 1, so ticking all of them gives the
        // 3 people asserted next.
        assertTrue(TaskJobs.texts(staff).containsAll(Arrays.asList("内科(2人)", "外科(1人)")));
        staff.findViewById(R.id.cb_check_all).performClick();
        staff.findViewById(R.id.tv_ok).performClick();
        back(publish, staff, toStaff);
        assertTrue(TaskJobs.texts(publish).contains("已选择3人"));

        // Dates: today from the date picker; the end becomes the month's last day. Then the pass rate.
        publish.findViewById(R.id.tv_starttime).performClick();
        // The latest dialog is the date picker; confirming it unchanged keeps its default day,
        // today, as the start date.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        TaskJobs.withText(picker.getWindow().getDecorView(), "确定").performClick();
        // The expected end date is the current month's last day, formatted yyyy-MM-dd in the
        // default locale; in a 30-day month it is day 30, and in February of a leap year it is day
        // 29.
        java.util.Calendar last = java.util.Calendar.getInstance();
        last.set(java.util.Calendar.DAY_OF_MONTH, last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd").format(last.getTime());
        assertEquals(end, ((android.widget.TextView) publish.findViewById(R.id.tv_endtime)).getText().toString());
        ((android.widget.EditText) publish.findViewById(R.id.pass_rate)).setText("80");

        publish.findViewById(R.id.tv_fm_visit_info_post).performClick();
        TaskJobs.settle();
        Activity confirm = TaskJobs.follow(publish);
        assertEquals(com.brivilio.mycs.ui.activity.task.TrainInfoConfirmActivity.class, confirm.getClass());
        // The confirm screen shows 0 sub-units, 2 hospitals after the repeated pick, and the 3
        // staff ticked above.
        assertTrue(TaskJobs.texts(confirm).toString(), TaskJobs.texts(confirm).containsAll(Arrays.asList(
                "手卫生专项培训", "80%", "下属单位:0个 直属医院：2个 本单位员工:3人")));
        confirm.findViewById(R.id.tv_post).performClick();
        TaskJobs.settle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        String sent = TaskJobs.received("/task/create").get(0);
        // The ids of the three ticked staff, as strings and in this order.
        assertTrue(sent, sent.contains("\"userIds\":[\"10001\",\"10011\",\"10012\"]"));
        // Splitting on the orgId key gives one more piece than the key occurs, so 3 pieces minus 1
        // means exactly two hospital entries, not the four that two picks would add up to.
        assertEquals(sent, 2, sent.split("\"orgId\":\"").length - 1);
        // A successful post from the confirm screen also finishes the publish screen behind it.
        assertTrue(publish.isFinishing());

        // Back in the task center the new task is among the published ones.
        Activity again = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(1));
        // A fresh task center fetches the published list again, so the new task shows only if the
        // server stored it.
        assertTrue(TaskJobs.texts(again).toString(), TaskJobs.texts(again).contains("手卫生专项培训"));
    }

    /** An SOP hides the pass-rate row, and the task goes on to the confirm screen without one. */
    @Test
    public void anSopNeedsNoPassRate() throws Exception {
        // Same setup as the other tests; only the content picker differs, because its tutorial
        // type is switched before a course is ticked.
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity center = TaskJobs.open(TaskCenterActivity.class, F1TaskCenterTest.fromMine(1));
        center.findViewById(R.id.tv_publish_train).performClick();
        Activity publish = TaskJobs.follow(center);
        publish.findViewById(R.id.rl_fm_task_content).performClick();
        android.content.Intent toContent = org.robolectric.Shadows.shadowOf(publish).getNextStartedActivity();
        Activity content = TaskJobs.open(SelectTaskContentActivity.class, toContent);
        Jobs.unhurried();
        // tv_fm_task_tutorial opens a popup list, and the content view of the application's latest
        // popup window is that list.
        content.findViewById(R.id.tv_fm_task_tutorial).performClick();
        android.widget.ListView menu = (android.widget.ListView) org.robolectric.Shadows.shadowOf(
                org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        menu.performItemClick(null, 1, 1); // 教程, sop
        TaskJobs.settle();
        content.findViewById(R.id.cb_check).performClick();
        content.findViewById(R.id.tv_ok).performClick();
        TaskJobs.settle();
        back(publish, content, toContent);
        // With an SOP picked, the row holding the pass rate is gone, and no rate is typed before
        // posting.
        assertEquals(android.view.View.GONE, publish.findViewById(R.id.rl_accurracy).getVisibility());
        publish.findViewById(R.id.tv_starttime).performClick();
        TaskJobs.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        publish.findViewById(R.id.tv_fm_visit_info_post).performClick();
        TaskJobs.settle();
        // Reaching the confirm screen shows that the missing pass rate does not block the post.
        assertEquals(com.brivilio.mycs.ui.activity.task.TrainInfoConfirmActivity.class, TaskJobs.follow(publish).getClass());
    }

    /** The picker's result handed back to the screen that asked for it. */
    static void back(Activity to, Activity from, android.content.Intent asked) {
        // asked must be the intent the asking screen started, because receiveResult matches the
        // result to that pending request before it delivers the picker's result code and data.
        org.robolectric.shadows.ShadowActivity s = org.robolectric.Shadows.shadowOf(from);
        org.robolectric.Shadows.shadowOf(to).receiveResult(asked, s.getResultCode(), s.getResultIntent());
        TaskJobs.settle();
    }
}
