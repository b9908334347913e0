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

/** Shared by the C and D job tests: one stubs/server, the app's own login, and waiting for its answers. */
final class ContentJobs {

    static BackendServer server;

    private ContentJobs() {
    }

    /** Starts stubs/server once for the test run, points the app at it and drops earlier changes. */
    static BackendServer server() {
        if (server == null) {
            server = BackendServer.start();
        }
        System.setProperty(ApiService.SERVER_PROPERTY, server.baseUrl());
        server.reset();
        BaseApplication.userInfo = null;
        // utilcode keeps the first Application it finds; each test has a new one (ActivityUtils.startActivity asks it)
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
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

    /** Runs the main looper while the server's answers come back (RxJava answers on it). */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pause between two taps (the screens drop taps closer than a second). */
    static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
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

    /**
     * A tab fragment of MainActivity in a plain activity (MainActivity's own view bindings belong to the start-up jobs'
     * area): the fragment the tab adds, with the user as stored.
     */
    static androidx.appcompat.app.AppCompatActivity tab(androidx.fragment.app.Fragment fragment) {
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return host;
    }

    /** Taps the first shown view with this text (or its nearest clickable parent), then lets the answers arrive. */
    static void tap(Activity a, String text) {
        View v = withText(a.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' on screen: " + texts(a));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        pause();
        v.performClick();
        settle();
    }

    /** Clicks the shown view with this id name, then lets the answers arrive. */
    static void click(Activity a, String idName) {
        View v = a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        if (v == null || !v.isShown()) {
            throw new AssertionError("no shown #" + idName);
        }
        pause();
        v.performClick();
        settle();
    }

    static String text(Activity a, String idName) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()))).getText().toString();
    }

    /** Clicks the view with this id name in the dialog shown last, then lets the answers arrive. */
    static void clickInDialog(String idName) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        View v = d.findViewById(d.getContext().getResources().getIdentifier(idName, "id", d.getContext().getPackageName()));
        pause();
        v.performClick();
        settle();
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
