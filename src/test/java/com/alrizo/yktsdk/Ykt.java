package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.utils.SdkLoginUtils;
import com.norsarix.simgalibrary.http.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import server.BackendServer;

/**
 * Shared steps of the ykt job tests: one stubs/server for the whole run (the SDK's HTTP client is
 * built once per process with its address), the app user logged in the way the app's login screen
 * sets it, the SDK entered the way MainActivity.loginYKT enters it, and the main looper idled until
 * the server's answers arrived.
 */
final class Ykt {

    static final BackendServer server = BackendServer.start();

    static {
        System.setProperty("mycs.server", server.baseUrl());
    }

    private Ykt() {
    }

    /** A fresh store and a fresh SDK set-up (Hawk, HTTP) on this test's Application. */
    static void reset() {
        // Other test classes of the run may have cleared or moved the setting.
        System.setProperty("mycs.server", server.baseUrl());
        server.reset();
        YktSdkUtils.hasInit = false;
        HttpHelper.sessionId = null;
        BaseApplication.userInfo = null;
        // The question screens take their question as a sticky event: none may be left from an earlier test.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
    }

    /** The app user logged in (as LoginActivity stores it), then the ykt tab's call. */
    static Activity enterSdk(String userId, long orgId, String phone) {
        LoginData loginData = new LoginData();
        loginData.setUserId(userId);
        loginData.setCurrentOrgId(orgId);
        loginData.setToken("token-" + userId);
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginData(loginData);
        BaseApplication.userInfo = userInfo;

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String likeAcount = BaseApplication.userInfo.getLoginData().getUserId();
        String org = "" + BaseApplication.userInfo.getLoginData().getCurrentOrgId();
        SdkLoginUtils.userLogin(host, phone, likeAcount, "", org, new String[]{org});
        return host;
    }

    /** Binds the seeded account 13800000001 of app user 10001 and opens the SDK shell. */
    static YktSdkActivity sdk() {
        Activity host = enterSdk("10001", 2001, "13800000001");
        YktBindActivity bind = next(host, YktBindActivity.class);
        type(bind, R.id.et_account, "13800000001");
        type(bind, R.id.et_password, "Ykt12345");
        click(bind, R.id.bt_login);
        settle();
        return next(bind, YktSdkActivity.class);
    }

    /** The activity the given one started last, created and resumed; the server's answers in. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), started);
        assertEquals(expected.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, started).setup().get();
        settle();
        return activity;
    }

    /** The last intent started for a result whose action or target class is the given one (Robolectric keeps them app-wide). */
    static Intent startedForResult(Activity from, String actionOrClass) {
        Intent hit = null;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult r; (r = shadowOf(from).getNextStartedActivityForResult()) != null; ) {
            if (actionOrClass.equals(r.intent.getAction())
                    || (r.intent.getComponent() != null && actionOrClass.equals(r.intent.getComponent().getClassName()))) {
                hit = r.intent;
            }
        }
        assertNotNull("nothing started for " + actionOrClass, hit);
        return hit;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /** Idles the main looper until no request is under way or has come in for a while, and all answers ran. */
    static void settle() {
        int seen = -1;
        int quiet = 0;
        long end = System.currentTimeMillis() + 10_000;
        while (quiet < 8 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = server.received().size();
            boolean inFlight = HttpHelper.getokhttp() != null && HttpHelper.getokhttp().dispatcher().runningCallsCount() > 0;
            quiet = now == seen && !inFlight ? quiet + 1 : 0;
            seen = now;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the given seconds of the main looper's clock pass (screens that move on after a delay). */
    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        settle();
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

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        return texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Taps the view showing the text in the dialog shown last. */
    static void tapInDialog(String text) {
        View found = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + dialogTexts(), found);
        found.performClick();
        settle();
    }

    /** The last visible view under root that shows the text (a dialog's button comes after its title). */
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

    /** Taps the row of a list in view that shows the text. */
    static void tapRow(View view, int listId, int index) {
        ((androidx.recyclerview.widget.RecyclerView) view.findViewById(listId)).getChildAt(index).performClick();
        settle();
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
