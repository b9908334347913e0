package com.brivilio.mycs.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.body.AccountLogin;
import com.brivilio.mycs.entity.login.LoginData;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** Shared by the A and B job tests: stubs/server, a stored login as the app keeps it, the main looper run until quiet. */
final class Jobs {

    static BackendServer server;

    private Jobs() {
    }

    static void startServer() {
        if (server == null) {
            // One server with the Mine area's tests: MineRoutes.setPaid acts on the newest server started.
            server = MineSteps.server;
        }
        System.setProperty(ApiService.SERVER_PROPERTY, server.baseUrl());
        server.reset();
        BaseApplication.userInfo = null;
    }

    /**
     * After a test: the screens it left open stop listening on the EventBus (they are never destroyed here) and its
     * sticky events go, so they don't answer the next tests' events.
     */
    @SuppressWarnings("unchecked")
    static void cleanUp() {
        org.greenrobot.eventbus.EventBus bus = org.greenrobot.eventbus.EventBus.getDefault();
        try {
            java.lang.reflect.Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("typesBySubscriber");
            f.setAccessible(true);
            for (Object subscriber : new ArrayList<>(((java.util.Map<Object, ?>) f.get(bus)).keySet())) {
                bus.unregister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        bus.removeAllStickyEvents();
    }

    /** Logs the user in on the server and stores the login as LoginActivity does ("userInfo" / "loginInfo"). */
    static UserInfo logIn(String phone, String password) {
        AccountLogin body = new AccountLogin(password, phone);
        body.setPassword(AppUtils.encodeStr(password));
        Result r = ApiService.getInstance().initService(LoginService.class).loginByAccountAndPassword(body).toBlocking().first();
        LoginData data = r.getData(LoginData.class);
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginType("password");
        userInfo.setLoginData(data);
        userInfo.setVipInfo(new UserInfo.VipInfo(data.getRealname(), data.getAvatarUrl(), data.isMember(),
                data.getMemberEndTime(), data.getCurrentOrgId() > 0, data.getRealStatus()));
        BaseApplication.userInfo = userInfo;
        RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
                .putString("loginInfo", new Gson().toJson(userInfo)).commit();
        return userInfo;
    }

    /** Runs the main looper with short sleeps, so the server's answers (on RxJava's io thread) come back and are shown. */
    static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** A tap as a user makes it: the click, then the looper runs (ButterKnife's click debounce resets on it). */
    static void tap(View v) {
        unhurried();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A user's taps are seconds apart: the screens' base classes keep their last accepted tap in statics (on a clock
     * that starts again with each test), so their isFastClick checks let the next one through.
     */
    static void unhurried() {
        for (Class<?> c : new Class<?>[]{BaseApplication.class, com.brivilio.mycs.ui.activity.BaseActivity.class,
                com.brivilio.mycs.ui.activity.BaseBindActivity.class, com.brivilio.mycs.ui.fragment.BaseFragment.class,
                com.brivilio.mycs.ui.fragment.BaseBindFragment.class, com.brivilio.mycs.utils.ButtonUtil.class}) {
            try {
                java.lang.reflect.Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, 0L);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent(RuntimeEnvironment.getApplication(), cls) : intent);
        c.setup();
        settle();
        return c.get();
    }

    /** The next activity the app started (by class), or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The intent the activity started for the class (others it started before are passed over); fails when none. */
    static Intent startedOf(Activity from, Class<?> cls) {
        Intent i;
        List<String> seen = new ArrayList<>();
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
            seen.add(String.valueOf(i));
        }
        throw new AssertionError(cls.getSimpleName() + " not started; started: " + seen + ", toast: " + toast());
    }

    /** Every activity started since the last call, by class name. */
    static List<String> started(Activity from) {
        List<String> out = new ArrayList<>();
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            out.add(i.getComponent() == null ? String.valueOf(i.getAction()) : i.getComponent().getClassName());
        }
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            out.add(i.getComponent() == null ? String.valueOf(i.getAction()) : i.getComponent().getClassName());
        }
        return out;
    }

    /** The latest toast's text (a plain toast's, or the text in a toast's own view, as ToastUtils shows them). */
    static String toast() {
        String text = ShadowToast.getTextOfLatestToast();
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (text == null && t != null && t.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collect(t.getView(), sb);
            text = sb.toString().replace("|", "");
        }
        return text;
    }

    /** Every text shown in the view tree (and in the latest dialog, if showing). */
    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            collect(d.getWindow().getDecorView(), sb);
        }
        return sb.toString();
    }

    static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** Requests the server received whose line contains the text. */
    static List<String> received(String part) {
        List<String> out = new ArrayList<>();
        for (String r : server.received()) {
            if (r.contains(part)) {
                out.add(r);
            }
        }
        return out;
    }
}
