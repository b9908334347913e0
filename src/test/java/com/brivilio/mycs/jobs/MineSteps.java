package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.AccountLogin;
import com.brivilio.mycs.entity.login.LoginData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * Shared steps of the mine / live / conference job tests (E, H): one stubs/server for the run, a
 * seed user logged in the way LoginActivity stores it, the app started at MainActivity with the
 * privacy notice accepted once, and the main looper idled until the server's answers arrived.
 */
final class MineSteps {

    static final BackendServer server = BackendServer.start();

    static {
        System.setProperty("mycs.server", server.baseUrl());
    }

    private MineSteps() {
    }

    /** A fresh store, nobody logged in. */
    static void reset() {
        System.setProperty("mycs.server", server.baseUrl());
        server.reset();
        BaseApplication.userInfo = null;
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        Jobs.unhurried();
    }

    /** Logs the seed user in with phone and password and stores the login as LoginActivity.loginSuccess does. */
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

    /** The app's main screen, the privacy notice accepted on an earlier run. */
    static MainActivity main() {
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        MainActivity main = keep(Robolectric.buildActivity(MainActivity.class)).setup().get();
        settle();
        return main;
    }

    private static final List<org.robolectric.android.controller.ActivityController<?>> opened = new ArrayList<>();

    private static <C extends org.robolectric.android.controller.ActivityController<?>> C keep(C controller) {
        opened.add(controller);
        return controller;
    }

    /** Closes the screens a test opened, so none of them (nor their event subscriptions) outlives it. */
    static void closeAll() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException | AssertionError e) {
                // a screen that finished itself or cannot be stopped twice: nothing left to close
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the given one started last, created and resumed; the server's answers in. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return open(expected, started);
    }

    /** Starts the activity with the intent as the app would, created and resumed; the server's answers in. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = keep(Robolectric.buildActivity(type, intent)).setup().get();
        settle();
        return activity;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A tap a while after the last one (the screens drop taps that come within a few seconds of the last, by the wall clock). */
    static void click(View view) {
        Jobs.unhurried();
        view.performClick();
        settle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Idles the main looper until no request has come in for a while and all answers ran. */
    static void settle() {
        int seen = -1;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10_000;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = server.received().size();
            quiet = now == seen ? quiet + 1 : 0;
            seen = now;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The requests whose line holds the given text. */
    static List<String> sent(String part) {
        List<String> hits = new ArrayList<>();
        for (String r : server.received()) {
            if (r.contains(part)) {
                hits.add(r);
            }
        }
        return hits;
    }

    /** All texts shown under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The last visible view under root that shows the text. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        View hit = root instanceof TextView && text.equals(((TextView) root).getText().toString()) ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View below = find(((ViewGroup) root).getChildAt(i), text);
                hit = below != null ? below : hit;
            }
        }
        return hit;
    }

    /** Taps the view that shows the text on the activity's screen. */
    static void tap(Activity activity, String text) {
        View found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + texts(activity), found);
        click(clickable(found));
    }

    /** The view or its nearest clickable parent: where a finger on the text lands. */
    static View clickable(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                return v;
            }
        }
        return view;
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        return texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    static void tapInDialog(String text) {
        View found = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + dialogTexts(), found);
        click(clickable(found));
    }
}
