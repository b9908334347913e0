/*
 * Robolectric tests check unit and staff statistics for user 10001 as manager of unit 2001. They
 * cover the unit dashboard with the staff list, the department picker's pick toggle, and the
 * paging of a staff member's study records. Two tests first create data by calling the app's own
 * API services and blocking on first(). That way, the screens opened afterward load what those
 * calls made. Every test follows the same order: server, setUnitManager, login and personal info,
 * then the screen.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** F8: Mine → 单位统计 and 员工统计: the unit dashboard (overview, department ranking) and the staff list of the unit. */
@RunWith(RobolectricTestRunner.class)
public class F8UnitStaffStatisticsTest {

    @Test
    public void unitAndStaffDashboards() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        // A task of the unit goes out today, after the dashboard's default range (last month).
        com.brivilio.mycs.entity.Result published = com.brivilio.mycs.app.net.ApiService.getInstance()
                .initService(com.brivilio.mycs.app.net.TaskService.class).publishTask("8004").toBlocking().first();
        // A published task needs result code 1; the server's message becomes the failure text, so
        // a refusal shows why.
        assertEquals(published.getMessage(), 1, published.getCode());
        // As MineFragment opens them: UnitStatisticsActivity.open(context, false, ""), StaffStatisticsActivity.open(activity).
        Intent unit = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.UnitStatisticsActivity.class);
        unit.putExtra("isFromNotification", false);
        // orgId is put as an empty string, not a number, just as the dashboard is given it from
        // the Mine entry.
        unit.putExtra("orgId", "");
        Activity dashboard = TaskJobs.open(com.brivilio.mycs.ui.activity.task.UnitStatisticsActivity.class, unit);
        List<String> shown = TaskJobs.texts(dashboard);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("单位统计", "部门排名", "市第一人民医院", "1 内科", "2 外科")));
        // The overview counts the tasks of the range: the three out since January, not today's.
        assertEquals("3", ((android.widget.TextView) dashboard.findViewById(R.id.tv_activity_task_num)).getText().toString());

        Activity staff = TaskJobs.open(com.brivilio.mycs.ui.activity.task.StaffStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.StaffStatisticsActivity.class));
        shown = TaskJobs.texts(staff);
        // The row text is matched exactly, including the two spaces between the phone number and
        // the department.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("01 张三 13800000001  内科", "共计 3 人")));
        // The dashboard was opened with an empty orgId, yet the staff request must carry
        // selectOrgId "2001" as a string; only the first staffStat request is checked.
        assertTrue(TaskJobs.received("/statistisc/staffStat").get(0).contains("\"selectOrgId\":\"2001\""));
    }

    @Test
    public void aDepartmentTappedAgainIsNotPicked() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity staff = TaskJobs.open(com.brivilio.mycs.ui.activity.task.StaffStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.StaffStatisticsActivity.class));
        // The tv_major row opens the department picker checked below.
        staff.findViewById(R.id.tv_major).performClick();
        Activity depts = TaskJobs.follow(staff);
        assertEquals(com.brivilio.mycs.ui.activity.task.SelectDeptActivity.class, depts.getClass());
        // Tapped once it is picked, tapped again it is not: OK then asks for a pick instead of returning it.
        TaskJobs.tap(depts, "内科");
        TaskJobs.tap(depts, "内科");
        // OK after a second tap leaves nothing picked, so the picker must stay open; isFinishing
        // false proves it did not return.
        depts.findViewById(R.id.tv_ok).performClick();
        assertFalse(depts.isFinishing());
    }

    @Test
    public void aStaffMembersElevenStudyRecordsLoadTheirSecondPage() throws Exception {
        TaskJobs.server();
        server.TaskRoutes.setUnitManager(TaskJobs.server, 10001, 2001);
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        // Ten more studies of 心肺复苏流程 (task 8005) today: eleven study records in all, two pages of ten.
        for (int i = 0; i < 10; i++) {
            com.brivilio.mycs.entity.body.ExamStudyLogPreBody study = new com.brivilio.mycs.entity.body.ExamStudyLogPreBody();
            study.setTaskId(8005);
            study.setCourseInfoId(6202);
            study.setChapterInfoId(6403);
            study.setOrgId(2001);
            study.setUserId(10001);
            // toBlocking().first() waits for each post to finish, so all ten records exist before
            // the detail screen queries them.
            com.brivilio.mycs.app.net.ApiService.getInstance().initService(com.brivilio.mycs.app.net.MostlyService.class)
                    .postExamStudyLogPre(study).toBlocking().first();
        }
        // As StaffStatisticsActivity opens a staff member (StaffDetailActivity.open), over the year up to today.
        int today = Integer.parseInt(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.task.StaffDetailActivity.class);
        intent.putExtra("orgId", "2001");
        intent.putExtra("userId", "10001");
        intent.putExtra("title", "张三");
        // Dates are yyyyMMdd integers, so subtracting 10000 lowers the year digits by one and
        // keeps the month and day, giving a one-year range.
        intent.putExtra("startDate", today - 10000);
        intent.putExtra("endDate", today);
        Activity detail = TaskJobs.open(com.brivilio.mycs.ui.activity.task.StaffDetailActivity.class, intent);
        TaskJobs.tap(detail, "自学记录");
        // Settling lets the 自学记录 tab attach its fragment and load its first page before the
        // fragment list is read.
        TaskJobs.settle();
        android.view.View studies = null;
        // If several StudyRecordFragment instances exist, the last one wins; if there are none,
        // studies stays null and the next lookup throws.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.brivilio.mycs.ui.fragment.train.StudyRecordFragment) {
                studies = f.getView();
            }
        }
        androidx.recyclerview.widget.RecyclerView rows = studies.findViewById(R.id.rv_activity_examine_record);
        // Eleven records at ten per page leave ten rows on the first page.
        assertEquals(10, rows.getAdapter().getItemCount());
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) studies.findViewById(R.id.srl_examine_record)).autoLoadMore();
        // autoLoadMore asks for page two, and pass(2) gives the request time to return: 10 + 1 =
        // 11 rows.
        TaskJobs.pass(2);
        assertEquals(11, rows.getAdapter().getItemCount());
    }
}
