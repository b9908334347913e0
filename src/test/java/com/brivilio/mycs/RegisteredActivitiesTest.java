package com.brivilio.mycs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.SolcatarticalesData;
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
 * resumed) for a logged-in user, started the way its own opener starts it (its static open(...) with sample ids), or
 * with no extras when it has none — except the screens listed below.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisteredActivitiesTest {

    /**
     * Screens whose openers hand them a record object (an article, exam paper, task, visit ...) they read at once, or
     * (WebviewDoulaActivity) the id of a short video the server holds, whose detail it reads a moment later.
     */
    private static final Set<String> NEEDS_OPENER_RECORD = new HashSet<>(Arrays.asList(
            "doula.activity.WebviewDoulaActivity", "doula.activity.DoulaPrePublishActivity", "doula.activity.DoulaPublishPayActivity",
            "doula.activity.DoulaReturnActivity", "doula.activity.DoulaSettleActivity", "ui.activity.WebForAdActivity",
            "ui.activity.article.ArticlePublishPayActivity", "ui.activity.article.ArticleReturnActivity",
            "ui.activity.article.ArticleSettleActivity", "ui.activity.course.TrainCourseActivity",
            "ui.activity.credentials.ApplyPaperCertificateActivity", "ui.activity.credentials.CertExamActivity",
            "ui.activity.credentials.CertExamSwitchActivity", "ui.activity.credentials.SignupDetailActivity",
            "ui.activity.credentials.SignupInfoConfirmActivity",
            "ui.activity.credentials.SpecialQualificationsActivity", "ui.activity.detail.NormalTaskDetailActivity",
            "ui.activity.detail.SopTaskDetailActivity", "ui.activity.mine.ChangePhoneActivity",
            "ui.activity.mine.MeInfoActivity", "ui.activity.newcomment.AuthenticationActivity",
            "ui.activity.task.CategoryCourseActivity", "ui.activity.task.ClassificationActivity",
            "ui.activity.task.PaperExamActivity", "ui.activity.visit.VisitNoStartActivity",
            "ui.activity.visit.VisitPayActivity", "ui.activity.visit.VisitSettletActivity",
            "ui.activity.xueshu.LaowuInfoActivity", "ui.activity.xueshu.RegisterForConferenceActivity",
            "ui.activity.zj.AgreementFlexibleEmploySigningActivity", "ui.activity.zj.AgreementSigningActivity",
            "ui.activity.zj.ZhuanYeActivity"));

    /**
     * Screens that can't come up as they stand: earlier iterations nothing opens (MainWithSdkActivity's bottom bar,
     * DoulaVideoDetailActivity's player ids), screens whose code gives layout id 0 (VideoDetailActivity,
     * VideoMediaActivity).
     */
    private static final Set<String> CANNOT_COME_UP = new HashSet<>(Arrays.asList(
            "MainWithSdkActivity", "doula.activity.DoulaVideoDetailActivity", "ui.activity.detail.VideoDetailActivity",
            "ui.activity.zj.VideoMediaActivity"));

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

    /**
     * The intent the screen's own static opener (open / start ... taking a Context first) builds, called with a sample
     * value per parameter ("1", 1, false; no record objects); an empty intent if it has none.
     */
    private static Intent openerIntent(Class<? extends Activity> type) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        for (java.lang.reflect.Method m : type.getDeclaredMethods()) {
            Class<?>[] params = m.getParameterTypes();
            if (!java.lang.reflect.Modifier.isStatic(m.getModifiers()) || params.length == 0
                    || !params[0].isAssignableFrom(Activity.class) || m.getReturnType() != void.class) continue;
            Object[] args = new Object[params.length];
            args[0] = host;
            for (int i = 1; i < params.length; i++) {
                args[i] = sample(params[i]);
            }
            try {
                m.setAccessible(true);
                m.invoke(null, args);
            } catch (Exception e) {
                continue;
            }
            Intent started = shadowOf(host).getNextStartedActivity();
            if (started != null && started.getComponent() != null
                    && started.getComponent().getClassName().equals(type.getName())) {
                return started;
            }
        }
        return new Intent();
    }

    private static Object sample(Class<?> p) {
        if (p == String.class) return "1";
        if (p == int.class || p == Integer.class) return 1;
        if (p == long.class || p == Long.class) return 1L;
        if (p == boolean.class || p == Boolean.class) return false;
        if (p == double.class || p == Double.class) return 1d;
        if (p == float.class || p == Float.class) return 1f;
        return null;
    }

    @Test
    public void everyRegisteredActivityComesUp() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        List<org.robolectric.android.controller.ActivityController<? extends Activity>> opened = new ArrayList<>();
        int checked = 0;
        for (ActivityInfo info : activities) {
            String name = info.name;
            if (!name.startsWith("com.brivilio.mycs.")) continue;
            String shortName = name.substring("com.brivilio.mycs.".length());
            if (NEEDS_OPENER_RECORD.contains(shortName) || CANNOT_COME_UP.contains(shortName)) continue;
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            checked++;
            try {
                // left open: a screen's delayed work (timers, countdowns) may still touch its views
                opened.add(Robolectric.buildActivity(type, openerIntent(type)).setup());
                // its first seconds, so that what it posts for later fails here and not under the next screen
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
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
        // closed at the end, so that none stays registered (EventBus, receivers) for the tests that follow
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (Throwable ignored) {
                // a screen whose views its own delayed work has already released
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("only " + checked + " activities checked", checked > 200);
        assertTrue(failures.size() + " of " + checked + " activities fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    @Test
    public void publishPayTaskWithoutTypeOpensAndItsButtonWorks() {
        SolcatarticalesData task = new SolcatarticalesData();
        task.setArticleId("1"); task.setAuthorId("1"); task.setTaskUserId("1"); task.setUserId("10001");
        task.setStartTime("2026-01-01 08:00"); task.setEndTime("2026-02-01 08:00");          // taskType left null
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.doula.activity.DoulaPublishPayActivity.class)
                .putExtra("solcatarticalesData", task).putExtra("status", "2").putExtra("solicitationType", "DOULA_VIDEO");
        Activity a = Robolectric.buildActivity(com.brivilio.mycs.doula.activity.DoulaPublishPayActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("视频".contentEquals(((android.widget.TextView) a.findViewById(R.id.tv_task_type)).getText()));
        a.findViewById(R.id.btn_accept).performClick();   // NPE before the line-248 fix
    }
}
