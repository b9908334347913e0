package com.brivilio.mycs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): boots the app under Robolectric from its manifest — the Application, then the launcher
 * activity — against stubs/server, and lets a person drive it from the console. It prints the visible screen and reads
 * commands: tap TEXT|ID|<Class>, type ID|HINT TEXT, swipe (a pager to its next page), back, wait SECONDS, shot FILE.png,
 * quit. Not a test: start.sh runs main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    public static void main(String[] args) {
        BackendServer server = BackendServer.start();
        System.setProperty("mycs.server", server.baseUrl());
        System.out.println("stubs/server at " + server.baseUrl());
        Result result = JUnitCore.runClasses(AppConsole.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        print();
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            try {
                switch (cmd[0]) {
                    case "tap": tap(arg); break;
                    case "type": String[] p = arg.split("\\s+", 2); ((EditText) find(p[0], true)).setText(p.length > 1 ? p[1] : ""); break;
                    case "back": back(); break;
                    case "swipe": swipe(root()); break;
                    case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg))); break;
                    case "shot": shot(arg); break;
                    case "quit": return;
                    default: System.out.println("commands: tap TEXT|ID, type ID|HINT TEXT, swipe, back, wait SECONDS, shot FILE.png, quit");
                }
                settle();
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        settle();
    }

    /** Runs the main looper until the app is quiet (server answers come back on it), then follows started activities. */
    private void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) {
                ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0);
                if (r == null) { System.out.println("(no activity for " + next + ")"); continue; }
                next.setClassName(r.activityInfo.packageName, r.activityInfo.name);
            }
            open(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
        }
    }

    /** The dialog on top (the last shown one still showing; a later one may have come and gone), if any. */
    private static Dialog topDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) return shown.get(i);
        }
        return null;
    }

    private View root() {
        Dialog dialog = topDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return stack.peek().get().getWindow().getDecorView();
    }

    private void tap(String what) {
        View v = find(what, false);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private void back() {
        Dialog dialog = topDialog();
        if (dialog != null) dialog.onBackPressed();
        else stack.peek().get().onBackPressed();
    }

    private boolean swipe(View v) {
        if (v instanceof ViewPager && v.isShown()) {
            ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1);
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (swipe(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    private View find(String what, boolean editable) {
        View v = find(root(), what, editable);
        if (v == null) throw new IllegalArgumentException("no view '" + what + "' on screen");
        return v;
    }

    private View find(View v, String what, boolean editable) {
        if (!v.isShown()) return null;
        if ((!editable || v instanceof EditText) && (what.equals(idName(v))
                || v.isClickable() && what.equals("<" + v.getClass().getSimpleName() + ">") || v instanceof TextView
                && (what.contentEquals(((TextView) v).getText()) || what.contentEquals(String.valueOf(((TextView) v).getHint()))))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), what, editable);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        if (stack.isEmpty()) { System.out.println("== the app has closed"); return; }
        System.out.println("== " + stack.peek().get().getClass().getName());
        print(root(), "");
        System.out.println("> ");
    }

    private void print(View v, String indent) {
        if (!v.isShown()) return;
        String id = idName(v);
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "|" + ((EditText) v).getHint() + "]"
                : v instanceof TextView ? ((TextView) v).getText().toString() : "";
        if (!text.isEmpty() || v.isClickable()) {
            String name = id != null ? "  #" + id : text.isEmpty() ? "<" + v.getClass().getSimpleName() + ">" : "";
            System.out.println(indent + text + name + (v.isClickable() ? "  (tap)" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void shot(String file) throws Exception {
        View decor = stack.peek().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}
