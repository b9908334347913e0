package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.AccountLogin;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;

/** Shared by the F and G job tests: one stubs/server, the app's own login, and waiting for its answers. */
final class TaskJobs {

    static BackendServer server;

    private TaskJobs() {
    }

    /** Starts stubs/server once for the test run, points the app at it and drops earlier changes. */
    static BackendServer server() {
        if (server == null) {
            // One server with MineSteps: MineRoutes.setPaid acts on the server started last.
            server = MineSteps.server;
        }
        System.setProperty(ApiService.SERVER_PROPERTY, server.baseUrl());
        server.reset();
        BaseApplication.userInfo = null;
        Jobs.unhurried();
        // Screens of an earlier test in this JVM are still registered on the default EventBus and
        // would answer this test's events (and send requests): each test starts with a new bus.
        try {
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return server;
    }

    /** Logs in through the app's password login and stores the session the way LoginActivity.loginSuccess does. */
    static void login(String phone, String password) {
        AccountLogin body = new AccountLogin(password, phone);
        body.setPassword(AppUtils.encodeStr(password));
        Result result = ApiService.getInstance().initService(LoginService.class)
                .loginByAccountAndPassword(body).toBlocking().first();
        assertEquals(result.getMessage(), 1, result.getCode());
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginType("password");
        userInfo.setLoginData(result.getData(LoginData.class));
        BaseApplication.userInfo = userInfo;
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("loginInfo", new Gson().toJson(userInfo)).putBoolean("isLogin", true).commit();
    }

    /** Loads the profile and keeps it as MineFragment does ("personalInfoData"), for the screens that read it. */
    static PersonalInfoData personalInfo() {
        Result result = ApiService.getInstance().initService(MostlyService.class).getPersonalInfo().toBlocking().first();
        assertEquals(result.getMessage(), 1, result.getCode());
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).put("personalInfoData", result.getData().toString());
        return result.getData(PersonalInfoData.class);
    }

    /** Lets Robolectric's MediaPlayer play these files of stubs/server (else it fails each prepare). */
    static void playable(String... names) {
        for (String name : names) {
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(
                    org.robolectric.shadows.util.DataSource.toDataSource(server.baseUrl() + "static/" + name),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(120_000, 0));
        }
    }

    /** Runs the main looper while the server's answers come back (RxJava answers on it). */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        settle();
        return c.get();
    }

    /** The activity the given one started last, opened. */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError("nothing was started from " + from.getClass().getSimpleName());
        }
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Every text shown under the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The first shown view holding this text. */
    static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the first shown view holding this text (or the row holding it). */
    static void tap(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName() + ": " + texts(a));
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        settle();
    }

    /** The first shown view whose text starts with the prefix. */
    static View startingWith(View v, String prefix) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = startingWith(((ViewGroup) v).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the app's timers run: the main looper's clock moves on by the given seconds. */
    static void pass(int seconds) {
        for (int i = 0; i < seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            settle();
        }
    }

    /** Texts of the dialog shown last. */
    static List<String> dialogTexts() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? new ArrayList<>() : texts(d.getWindow().getDecorView());
    }

    /** Texts of every dialog shown so far whose class has this simple name. */
    static List<String> dialogTexts(String simpleName) {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.getClass().getSimpleName().equals(simpleName)) {
                out.addAll(texts(d.getWindow().getDecorView()));
            }
        }
        return out;
    }

    /** Requests received whose line holds the fragment. */
    static List<String> received(String fragment) {
        List<String> out = new ArrayList<>();
        for (String line : server.received()) {
            if (line.contains(fragment)) {
                out.add(line);
            }
        }
        return out;
    }
}
