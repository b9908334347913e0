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
        // Earlier tests' screens stop listening on the EventBus and their sticky events go.
        Jobs.cleanUp();
        // utilcode's own start-up (its provider, once per process on a device) for this test's application: its
        // ActivityUtils start screens from the current app, not from an earlier test's.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        Jobs.unhurried();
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

    /** A user's pause between two taps (the screens drop taps closer together than their click window). */
    static void pause() {
        Jobs.unhurried();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        opened.add(c);
        c.setup();
        settle();
        return c.get();
    }

    /**
     * After a test: closes the screens it opened, newest first, so none outlives it (a later test's screen that
     * starts the next one from the app's top activity would otherwise start it from a stale one).
     */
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
     * The app's main screen (the privacy notice accepted on an earlier run) with the bottom tab of this id name tapped,
     * the user as stored: the home tab is "rb_activity_main_with_sdk_home", the course tab "..._course", the
     * short-video tab "..._live".
     */
    static com.brivilio.mycs.MainActivity main(String tabIdName) {
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        com.brivilio.mycs.MainActivity main = open(com.brivilio.mycs.MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.MainActivity.class));
        click(main, tabIdName);
        return main;
    }

    /**
     * What a solicitation row of the Mine tab (its id name) starts, for the user who signed the task agreement; the
     * screen it opens is checked.
     */
    static Intent solicitationTasksFromMine(String rowIdName, Class<? extends Activity> screen) {
        server();
        login("13800000001", "Abc12345");
        com.brivilio.mycs.entity.SignBody agreement = new com.brivilio.mycs.entity.SignBody();
        agreement.setType(2);
        ApiService.getInstance().initService(com.brivilio.mycs.app.net.MostlyService.class).submitSignTask(agreement)
                .toBlocking().first();
        Activity main = main("rb_activity_main_with_sdk_mine");
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        click(main, rowIdName);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        return opened;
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
        View v = shown(a.getWindow().getDecorView(), a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        if (v == null) {
            throw new AssertionError("no shown #" + idName);
        }
        pause();
        v.performClick();
        settle();
    }

    /** The first shown view with this id (a hidden tab may hold one too). */
    private static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shown(((ViewGroup) v).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the screen's player (any source plays, as on a device) and lets it run a few seconds. */
    static void play(Activity a) {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(120_000, 0));
        click(a, "start");
        for (int i = 0; i < 3; i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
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

    /** Clicks the view with this id name in the popup window shown last, then lets the answers arrive. */
    static void clickInPopup(String idName) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        View root = popup.getContentView();
        View v = root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
        if (v == null) {
            throw new AssertionError("no #" + idName + " in the popup: " + texts(root));
        }
        pause();
        v.performClick();
        settle();
    }

    /** Taps the first view with this text in the popup window shown last, then lets the answers arrive. */
    static void tapInPopup(String text) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup shown");
        }
        View v = withText(popup.getContentView(), text);
        if (v == null) {
            throw new AssertionError("no '" + text + "' in the popup: " + texts(popup.getContentView()));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        pause();
        v.performClick();
        settle();
    }

    /** Types the text into the field with this id name in the popup window shown last. */
    static void typeInPopup(String idName, String text) {
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()))).setText(text);
    }

    /** Types the password into the pay-password popup shown last (PassPopupWindow) and confirms it. */
    static void payWith(String password) {
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no pay-password popup shown");
        }
        ViewGroup pin = pin(popup.getContentView());
        for (int i = 0; i < pin.getChildCount(); i++) {
            ((TextView) pin.getChildAt(i)).setText(String.valueOf(password.charAt(i)));
        }
        View set = popup.getContentView().findViewById(popup.getContentView().getResources()
                .getIdentifier("tv_set", "id", popup.getContentView().getContext().getPackageName()));
        pause();
        set.performClick();
        settle();
    }

    private static ViewGroup pin(View v) {
        if (v instanceof com.goodiebag.pinview.Pinview) {
            return (ViewGroup) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewGroup p = pin(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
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
