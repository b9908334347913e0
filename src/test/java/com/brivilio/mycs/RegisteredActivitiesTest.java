package com.brivilio.mycs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.login.LoginData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * Every activity of the app registered in the manifest is an Activity of the build and comes up (created, started,
 * resumed) for a logged-in user, with no extras — except the screens listed in NEEDS_OPENER_DATA, which
 * their openers always start with the record they show (an article, task, exam paper, meeting id ...), and the live
 * room PullStreamActivity, whose class loads the native live player library ("all_in_one") that is not here.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivitiesTest {

    /** Screens that read their opener's data (extras or a handed-over object) before showing anything. */
    private static final Set<String> NEEDS_OPENER_DATA = new HashSet<>(Arrays.asList(
            "doula.activity.DoulaPrePublishActivity", "doula.activity.DoulaPublishPayActivity",
            "doula.activity.DoulaReturnActivity", "doula.activity.DoulaSettleActivity",
            "doula.activity.DoulaVideoDetailActivity", "MainWithSdkActivity",
            "ui.activity.article.ArticlePublishPayActivity", "ui.activity.article.ArticleReturnActivity",
            "ui.activity.article.ArticleSettleActivity", "ui.activity.course.TrainCourseActivity",
            "ui.activity.credentials.ApplyPaperCertificateActivity", "ui.activity.credentials.CertExamActivity",
            "ui.activity.credentials.CertExamSwitchActivity", "ui.activity.credentials.CertificatePreviewActivity",
            "ui.activity.credentials.SignupDetailActivity", "ui.activity.credentials.SpecialQualificationsActivity",
            "ui.activity.detail.NormalTaskDetailActivity", "ui.activity.detail.SopTaskDetailActivity",
            "ui.activity.detail.VideoDetailActivity", "ui.activity.mine.ChangePhoneActivity",
            "ui.activity.mine.MeInfoActivity", "ui.activity.msg.MsgAgreementSigningActivity",
            "ui.activity.newcomment.AuthenticationActivity", "ui.activity.newcomment.CommentDetailActivity",
            "ui.activity.task.CategoryCourseActivity", "ui.activity.task.ClassificationActivity",
            "ui.activity.task.NativeNextDepartmentActivity", "ui.activity.task.PaperExamActivity",
            "ui.activity.task.PublishedRecordActivity", "ui.activity.task.StaffDetailActivity",
            "ui.activity.task.StudentStatisticsActivity", "ui.activity.task.TrainTaskStudentStatisticsActivity",
            "ui.activity.task.UnitJuniorDepartmentActivity", "ui.activity.visit.ChooseCompanyActivity",
            "ui.activity.visit.VisitNoStartActivity", "ui.activity.visit.VisitPayActivity",
            "ui.activity.visit.VisitSettletActivity", "ui.activity.WebForAdActivity",
            "ui.activity.xueshu.LaowuInfoActivity", "ui.activity.xueshu.LiveActivity",
            "ui.activity.xueshu.MyLiuyanActivity", "ui.activity.xueshu.PullStreamActivity",
            "ui.activity.xueshu.RegisterForConferenceActivity", "ui.activity.xueshu.PushStreamActivity", "ui.activity.xueshu.VoteAdminNameActivity",
            "ui.activity.xueshu.VoteNameActivity", "ui.activity.zj.AgreementCodeSigningActivity",
            "ui.activity.zj.AgreementFlexibleEmploySigningActivity", "ui.activity.zj.PersonalHomePageActivity",
            "ui.activity.zj.VideoMediaActivity", "ui.activity.zj.ZhuanYeActivity"));

    private BackendServer server;

    @Before
    public void logIn() {
        server = BackendServer.start();
        System.setProperty("mycs.server", server.baseUrl());
        LoginData loginData = new LoginData();
        loginData.setUserId("10001");
        loginData.setToken("token-10001");
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginData(loginData);
        BaseApplication.userInfo = userInfo;
    }

    @After
    public void stopServer() {
        BaseApplication.userInfo = null;
        server.stop();
    }

    @Test
    public void everyRegisteredActivityComesUp() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (ActivityInfo info : activities) {
            String name = info.name;
            if (!name.startsWith("com.brivilio.mycs.")) continue;
            if (NEEDS_OPENER_DATA.contains(name.substring("com.brivilio.mycs.".length()))) continue;
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            checked++;
            try {
                // left open: a screen's delayed work (timers, countdowns) may still touch its views
                Robolectric.buildActivity(type, new Intent()).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                String at = "";
                for (StackTraceElement e : cause.getStackTrace()) {
                    if (e.getClassName().startsWith("com.brivilio")) { at = " at " + e; break; }
                }
                failures.add(name + ": " + cause + at);
            }
        }
        assertTrue("only " + checked + " activities checked", checked > 200);
        assertTrue(failures.size() + " of " + checked + " activities fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }
}
