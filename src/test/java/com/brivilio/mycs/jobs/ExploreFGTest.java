package com.brivilio.mycs.jobs;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.ui.activity.credentials.MyCredentialsActivity;
import com.brivilio.mycs.ui.activity.credit.MyCreditActivity;
import com.brivilio.mycs.ui.activity.task.PaperCenterActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.google.android.material.tabs.TabLayout;
import com.brivilio.mycs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreFGTest {
    static void dump(String tag, Activity a) {
        System.out.println("== " + tag + " " + a.getClass().getSimpleName() + " " + TaskJobs.texts(a));
    }
    static void recv() {
        for (String r : TaskJobs.server.received()) System.out.println("RECV " + r);
    }
    static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }
    @Test
    public void f2() throws Exception {
        TaskJobs.server(); TaskJobs.playable("task-7101.mp4", "task-7102.mp4", "task-7103.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Intent i = intent(TaskCenterActivity.class);
        i.putExtra("isSuper", 0); i.putExtra("orgId", 2001L); i.putExtra("orgName", "x");
        Activity c = TaskJobs.open(TaskCenterActivity.class, i);
        dump("center0", c);
        try {
            TaskJobs.tap(c, "感染防控培训");
            Activity d = TaskJobs.follow(c);
            dump("detail", d);
            TaskJobs.tap(d, "第一章：第一章 手卫生的时机");
            Activity e = TaskJobs.follow(d);
            dump("chapter", e);
        } finally { recv(); }
    }
    @Test
    public void f7() throws Exception {
        TaskJobs.server(); TaskJobs.playable("task-7101.mp4", "task-7102.mp4", "task-7103.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Intent i = intent(PaperCenterActivity.class);
        i.putExtra("orgId", 2001L); i.putExtra("orgName", "x");
        Activity c = TaskJobs.open(PaperCenterActivity.class, i);
        dump("paper", c);
        try {
            TaskJobs.tap(c, "12月院感知识考试");
            Activity d = TaskJobs.follow(c);
            dump("detail", d);
            d.findViewById(R.id.tv_activity_paper_task_detail_start).performClick();
            TaskJobs.settle();
            Activity e = TaskJobs.follow(d);
            dump("exam", e);
        } finally { recv(); }
    }
    @Test
    public void g1() throws Exception {
        TaskJobs.server(); TaskJobs.playable("task-7101.mp4", "task-7102.mp4", "task-7103.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity c = TaskJobs.open(MyCredentialsActivity.class, intent(MyCredentialsActivity.class));
        dump("mycred", c);
        try {
            c.findViewById(R.id.tv_takepart).performClick();
            TaskJobs.settle();
            Activity d = TaskJobs.follow(c);
            dump("train", d);
            TaskJobs.tap(d, "院感防控专项能力证书");
            Activity e = TaskJobs.follow(d);
            dump("certdetail", e);
        } finally { recv(); }
    }
    @Test
    public void g4() throws Exception {
        TaskJobs.server(); TaskJobs.playable("task-7101.mp4", "task-7102.mp4", "task-7103.mp4");
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity c = TaskJobs.open(MyCreditActivity.class, intent(MyCreditActivity.class));
        dump("mycredit", c);
        try {
            c.findViewById(R.id.tv_takepart).performClick();
            TaskJobs.settle();
            Activity d = TaskJobs.follow(c);
            dump("jijiao", d);
            TaskJobs.tap(d, "基层常见病诊疗进展");
            Activity e = TaskJobs.follow(d);
            dump("creditdetail", e);
        } finally { recv(); }
    }
}
