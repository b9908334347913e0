package com.brivilio.mycs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.ui.activity.login.LoginActivity;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;

/**
 * The way in from the start on a phone of 360 x 740 dp, by touch alone: the splash, the guide swiped to its last page,
 * the privacy dialog, each tab of the main screen and the login the 我的 tab asks for. On each screen every control and
 * text shown has a size, lies on the screen (or in a part that scrolls) and is what a finger on it reaches; each touch
 * goes to the window, so a view lying on top takes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    private BackendServer server;
    private final Deque<Activity> screens = new ArrayDeque<>();

    @Before
    public void startServer() {
        server = BackendServer.start();
        System.setProperty("mycs.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void everyControlFromTheStartIsShownAndReachedByTouch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo splash = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0).activityInfo;
        launcher.setClassName(splash.packageName, splash.name);
        open(launcher);
        settle(6);
        checkScreen("guide");
        ViewPager guide = top().findViewById(R.id.vp_activity_guide_body);
        for (int page = 1; page < guide.getAdapter().getCount(); page++) {
            drag(guide);
            assertEquals(page, guide.getCurrentItem());
        }
        touch(guide);
        checkScreen("privacy dialog");
        touch(find("同意"));
        checkScreen("home tab");
        touch(find("课程"));
        checkScreen("课程 tab");
        touch(find("短视频"));
        assertTrue(top() instanceof LoginActivity);
        checkScreen("login by code");
        touch(top().findViewById(R.id.tv_activity_login_password));
        checkScreen("login by password");
        type(R.id.acet_activity_login_account, "13800000001");
        type(R.id.acet_activity_login_password, "Abc12345");
        touch(top().findViewById(R.id.cb_part_treaty_policy_agree));
        touch(top().findViewById(R.id.tv_activity_login_login));
        if (window() != top().getWindow().getDecorView()) touch(find("取消"));
        assertTrue(top() instanceof MainActivity);
        touch(find("短视频"));
        checkScreen("短视频 tab");
        touch(find("题库"));
        checkScreen("题库 tab");
        touch(find("一键注册"));
        checkScreen("题库 SDK");
        while (!(top() instanceof MainActivity)) {
            top().onBackPressed();
            settle(1);
        }
        touch(find("我的"));
        checkScreen("我的 tab");
        touch(find("首页"));
        if (window() != top().getWindow().getDecorView()) touch(find("取消"));
        touch(find("未开始"));
        checkScreen("live player");
    }

    private Activity top() {
        return screens.peek();
    }

    private void open(Intent intent) {
        Activity below = top();
        try {
            screens.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (below != null && below.isFinishing()) screens.remove(below);
    }

    /** The clock runs on (a user's touches are seconds apart), server answers come back, started screens open. */
    private void settle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        for (boolean busy = true; busy; ) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(40);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            Intent next = shadowOf(top()).getNextStartedActivity();
            busy = next != null && next.getComponent() != null;
            if (busy) open(next);
            while (top().isFinishing()) {
                screens.pop();
                busy = true;
            }
        }
        // a frame is drawn: scrolls and animations run on to where they stop
        for (int i = 0; i < 3; i++) {
            View w = window();
            w.draw(new Canvas(Bitmap.createBitmap(w.getWidth(), w.getHeight(), Bitmap.Config.ARGB_8888)));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** The window on top: a dialog of the top screen that shows, else the screen. */
    private View window() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (shown.get(i).isShowing() && owner == top()) return shown.get(i).getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private View find(String text) {
        View v = find(window(), text);
        if (v == null) fail("no '" + text + "' on " + top().getClass().getSimpleName());
        return v;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** A finger on the middle of the view, given to its window, then the app's answer. */
    private void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x, y, 0));
        settle(3);
    }

    /** A finger drawn from the right to the left across the view. */
    private void drag(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, at[0] + v.getWidth() * (0.9f - 0.08f * i), y, 0));
        }
        settle(1);
    }

    private void type(int id, String text) {
        EditText field = top().findViewById(id);
        touch(field);
        field.setText(text);
    }

    /** Every control and text shown on the top window: a size, on the screen or in a part that scrolls, reached by a finger. */
    private void checkScreen(String name) {
        View root = window();
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        assertTrue(name + " (" + top().getClass().getSimpleName() + "): " + faults, faults.isEmpty());
    }

    private void check(View root, View v, List<String> faults) {
        if (!v.isShown()) return;
        boolean blank = v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().trim().isEmpty()
                && v.getBackground() == null && Arrays.stream(((TextView) v).getCompoundDrawables()).allMatch(Objects::isNull);
        boolean control = !blank && (v.hasOnClickListeners() || v instanceof TextView);
        if (control) {
            String what = v.getClass().getSimpleName() + (v.getId() != View.NO_ID && v.getId() >>> 24 != 0 ? "#" + v.getResources().getResourceEntryName(v.getId()) : "")
                    + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "");
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
            boolean onScreen = x >= 0 && x < root.getWidth() && y >= 0 && y < root.getHeight();
            if (v.getWidth() <= 0 || v.getHeight() <= 0) {
                faults.add(what + " is 0 px");
            } else if (!onScreen && !scrolls(v)) {
                faults.add(what + " is off the screen");
            } else if (onScreen && v.hasOnClickListeners() && !(scrolls(v) && scrolledOut(v)) && !reachable(root, v, at)) {
                View reached = reached(root, x, y);
                faults.add(what + (reached == null ? " lies outside what holds it" : " is covered by " + reached));
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            check(root, ((ViewGroup) v).getChildAt(i), faults);
        }
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof AbsListView || p instanceof RecyclerView
                    || p instanceof ViewPager || p.getClass().getName().contains("Refresh")) return true;
        }
        return false;
    }

    /** Whether a part of the view lies outside what its scrolling parent shows (a finger scrolls it in first). */
    private static boolean scrolledOut(View v) {
        Rect shown = new Rect();
        return !v.getGlobalVisibleRect(shown) || shown.width() < v.getWidth() || shown.height() < v.getHeight();
    }

    /** Whether a finger reaches the view at its middle or at one of the middles of its four quarters. */
    private static boolean reachable(View root, View v, int[] at) {
        for (float[] p : new float[][]{{.5f, .5f}, {.25f, .25f}, {.75f, .25f}, {.25f, .75f}, {.75f, .75f}}) {
            if (holds(v, reached(root, at[0] + (int) (v.getWidth() * p[0]), at[1] + (int) (v.getHeight() * p[1])))) return true;
        }
        return false;
    }

    private static boolean holds(View v, View reached) {
        for (View u = reached; u != null; u = u.getParent() instanceof View ? (View) u.getParent() : null) {
            if (u == v) return true;
        }
        return false;
    }

    /** The view a finger at (x, y) reaches as the window dispatches it: the topmost child holding the point that takes it. */
    private static View reached(View v, int x, int y) {
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            int[] at = new int[2];
            c.getLocationInWindow(at);
            if (c.getVisibility() == View.VISIBLE && x >= at[0] && x < at[0] + c.getWidth() && y >= at[1] && y < at[1] + c.getHeight()) {
                View r = reached(c, x, y);
                if (r != null) return r;
            }
        }
        return v.isClickable() || v.isLongClickable() || v instanceof EditText ? v : null;
    }
}
