package com.brivilio.mycs;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToastPresenter;

import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.brivilio.mycs.jobs.Picks;
import com.king.zxing.CameraScan;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.config.PictureSelectionConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): boots the app under Robolectric from its manifest — the Application, then the launcher
 * activity — against stubs/server, and lets a person drive it from the console. It prints the visible screen (the
 * dialog or popup window showing on top, else the activity) and reads commands: tap TEXT|ID|<Class>, type ID|HINT TEXT,
 * enter ID|HINT (the keyboard's action key in that field), swipe (a pager to its next page; swipe ID: a finger drawn
 * up across that view), back, wait SECONDS, pick FILE (the gallery or camera open hands back this picture or video),
 * link URL (another app hands the app this link), relaunch (the user closes the app's screens and opens it again from
 * its launcher; its data stay), shot FILE.png, quit. It does the device's part: external storage is mounted, media
 * plays, a permission asked is allowed, a new screen pauses and stops the one below, and a result goes back to the
 * activity that started for it; the user's taps are seconds apart. Not a test: start.sh runs main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {AppConsole.DevicePictures.class, AppConsole.DeviceToast.class})
public class AppConsole {

    /** The device's MediaStore reads the picture itself (Robolectric's hands back a blank 100 x 100 one). */
    @Implements(MediaStore.Images.Media.class)
    public static class DevicePictures {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /** The device's text toast has its view for an app that targets API 29 or lower (Robolectric's has none). */
    @Implements(Toast.class)
    public static class DeviceToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            Toast toast = ShadowToast.makeText(context, text, duration);
            if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.R) {
                toast.setView(ToastPresenter.getTextToastView(context, text));
            }
            return toast;
        }
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intent each activity started for a result was started with (its request code stays with Robolectric). */
    private final Map<Activity, Intent> asked = new HashMap<>();
    /** Dialogs and popup windows in the order they showed. */
    private final List<Object> windows = new ArrayList<>();
    /** How many toasts had shown at the last print (the latest new one is printed). */
    private int toastsSeen;
    /** The system gallery a screen opened for a picture (ACTION_PICK / GET_CONTENT), until the user picks. */
    private Intent gallery;
    /** When the user's last tap came, on the device's clock. */
    private long lastTap = -10_000;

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
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
        open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name), null);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        print();
        for (String line; (line = in.readLine()) != null && !stack.isEmpty(); ) {
            String[] cmd = line.trim().split("\\s+", 2);
            String arg = cmd.length > 1 ? cmd[1] : "";
            try {
                switch (cmd[0]) {
                    case "tap": unhurried(); tap(arg); break;
                    case "type": String[] p = arg.split("\\s+", 2); type((EditText) find(p[0], true), p.length > 1 ? p[1] : ""); break;
                    case "enter": EditText field = (EditText) find(arg, true); field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION); break;
                    case "back": back(); break;
                    case "swipe": if (arg.isEmpty()) swipe(root()); else stroke(find(arg, false)); break;
                    case "wait": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg))); break;
                    case "pick": pick(new File(arg)); break;
                    case "link": link(arg); break;
                    case "relaunch": relaunch(new Intent(launcher)); break;
                    case "shot": shot(arg); break;
                    case "quit": return;
                    default: System.out.println("commands: tap TEXT|ID, type ID|HINT TEXT, enter ID|HINT, swipe [ID], back, wait SECONDS, pick FILE, link URL, relaunch, shot FILE.png, quit");
                }
                settle();
            } catch (RuntimeException | AssertionError | IOException e) {
                System.out.println("! " + e);
            }
            print();
        }
    }

    /**
     * Opens the activity (the one below pauses, stops, and is destroyed if it has finished); started for a result, its
     * result goes back when it finishes.
     */
    private void open(Intent intent, ShadowActivity.IntentForResult request) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (reuse(cls, intent)) return;
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        if (request != null && request.requestCode >= 0) asked.put(controller.get(), request.intent);
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) below.pause();
        stack.push(controller.setup());
        if (below != null) below.stop();
        if (below != null && below.get().isFinishing() && !asked.containsKey(below.get())) stack.remove(below.destroy());
    }

    /**
     * A singleTask activity already open (or a singleTop one on top) gets the intent as on a device: the screens above
     * it close and it receives onNewIntent. An activity the manifest doesn't list (a library's own screen) opens as a
     * standard one.
     */
    private boolean reuse(Class<? extends Activity> cls, Intent intent) throws Exception {
        int mode;
        try {
            mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException notListed) {
            return false;
        }
        ActivityController<? extends Activity> found = stack.stream().filter(c -> c.get().getClass() == cls).findFirst().orElse(null);
        if (found == null || !(mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_TOP && found == stack.peek())) return false;
        boolean top = found == stack.peek();
        stack.peek().pause();
        while (stack.peek() != found) {
            stack.peek().get().finish();
            asked.remove(stack.peek().get());
            stack.pop().stop().destroy();
        }
        if (!top) found.restart();
        found.newIntent(intent).resume();
        return true;
    }

    /** Another app or a browser hands the app a link: a VIEW intent, to the activity the manifest's filters name. */
    private void link(String url) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        if (r == null) throw new IllegalArgumentException("no activity for " + url);
        open(view.setClassName(r.activityInfo.packageName, r.activityInfo.name), null);
    }

    /** The app's screens close (the top one pauses first) and its launcher activity opens again; the process stays. */
    private void relaunch(Intent launcher) throws Exception {
        stack.peek().pause().stop();
        for (; !stack.isEmpty(); stack.pop().destroy()) stack.peek().get().finish();
        asked.clear();
        gallery = null;
        open(launcher, null);
    }

    /**
     * Runs the main looper until the app is quiet (server answers come back on it), then does what the device does until
     * nothing more comes: allows a permission asked, opens started activities, closes finished ones (their result to
     * the activity below).
     */
    private void settle() throws Exception {
        for (boolean busy = true; busy && !stack.isEmpty(); ) {
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            busy = false;
            Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>(); // Robolectric hands the last started first
            for (ShadowActivity.IntentForResult s; !stack.isEmpty() && (s = shadowOf(stack.peek().get()).getNextStartedActivityForResult()) != null; ) started.push(s);
            for (ShadowActivity.IntentForResult next : started) {
                Intent intent = new Intent(next.intent);
                busy = true;
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { allow(next.intent); continue; }
                if (intent.getComponent() == null) {
                    ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                    if (r == null && (Intent.ACTION_PICK.equals(intent.getAction()) || Intent.ACTION_GET_CONTENT.equals(intent.getAction()))) {
                        gallery = next.intent;
                        System.out.println("(gallery open: pick FILE)");
                        continue;
                    }
                    if (r == null) { System.out.println("(no activity for " + intent + ")"); continue; }
                    intent.setClassName(r.activityInfo.packageName, r.activityInfo.name);
                }
                open(intent, next);
            }
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                Activity done = stack.pop().pause().stop().destroy().get();
                Intent request = asked.remove(done);
                if (!stack.isEmpty()) {
                    stack.peek().restart();
                    if (request != null) shadowOf(stack.peek().get()).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                    stack.peek().resume();
                }
                busy = true;
            }
        }
    }

    /** Answers the top activity's permission request (the system's permission screen) as a user allows it: a tap later. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        unhurried();
        System.out.println("(allowed " + Arrays.toString(names) + ")");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] granted = new int[names.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        shadowOf(stack.peek().get()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
    }

    /**
     * The user's pick in the gallery or camera that is open: its listener (or the screen that opened the system's gallery)
     * gets the file, and the picker closes; a QR scanner's or a face check's camera is aimed at the picture.
     */
    private void pick(File file) throws IOException {
        if (!file.isFile()) throw new IllegalArgumentException("no file " + file);
        if (PictureSelectionConfig.listener == null && gallery != null) {
            shadowOf(stack.peek().get()).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
            gallery = null;
            return;
        }
        if (PictureSelectionConfig.listener == null && stack.peek().get() instanceof CameraScan.OnScanResultCallback) {
            unhurried(); // the camera's analyser decodes the code it is aimed at
            com.google.zxing.Result code = CodeUtils.parseCodeResult(
                    MediaStore.Images.Media.getBitmap(stack.peek().get().getContentResolver(), Uri.fromFile(file)));
            if (code == null) System.out.println("(the camera sees no code in " + file + ")");
            else ((CameraScan.OnScanResultCallback) stack.peek().get()).onScanResultCallback(code);
            return;
        }
        if (stack.peek().get() instanceof FaceLivenessActivity) {
            FaceLivenessActivity.aim(MediaStore.Images.Media.getBitmap(stack.peek().get().getContentResolver(), Uri.fromFile(file)));
            System.out.println("(the camera sees " + file + ")");
            return;
        }
        Picks.pick(file);
        if (stack.peek().get().getClass().getName().startsWith("com.luck.picture.lib.")) stack.peek().get().finish();
    }

    /**
     * The dialog or popup window on top (the last shown one still showing; a later one may have come and gone), if any:
     * one of the top activity's, as the windows of another activity are hidden with it.
     */
    private Object topWindow() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!windows.contains(dialog)) windows.add(dialog);
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && !windows.contains(popup)) windows.add(popup);
        for (int i = windows.size() - 1; i >= 0; i--) {
            Object w = windows.get(i);
            if (!(w instanceof Dialog ? ((Dialog) w).isShowing() : ((PopupWindow) w).isShowing())) continue;
            Context owner = w instanceof Dialog ? ((Dialog) w).getContext() : ((PopupWindow) w).getContentView().getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (!(owner instanceof Activity) || owner == stack.peek().get()) return w;
        }
        return null;
    }

    private View root() {
        Object top = topWindow();
        if (top instanceof Dialog) return ((Dialog) top).getWindow().getDecorView();
        if (top != null) return ((PopupWindow) top).getContentView().getRootView();
        return stack.peek().get().getWindow().getDecorView();
    }

    /** A user's taps are seconds apart: the clock runs on to 3.5 s past the last tap (the screens' fast-click checks). */
    private void unhurried() {
        long gap = lastTap + 3_500 - SystemClock.uptimeMillis();
        if (gap > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gap));
        lastTap = SystemClock.uptimeMillis();
    }

    /** Taps the view, or the clickable view or list item holding it. */
    private void tap(String what) {
        View v = find(what, false);
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
                return;
            }
            v = (View) v.getParent();
        }
        if (touchListened(v)) {
            long now = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        } else {
            v.performClick();
        }
    }

    /** Whether the app listens to the view's touches (then a tap is a touch, which the listener may keep from a click). */
    private static boolean touchListened(View v) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(v);
            if (listeners == null) return false;
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return touch.get(listeners) != null;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Types as a keyboard does: into the field, each key where the focus is then (a PIN box moves it to the next). */
    private void type(EditText field, String text) {
        if (!field.requestFocus()) { field.setText(text); return; }
        field.setText("");
        for (char c : text.toCharArray()) {
            View at = field.getRootView().findFocus();
            (at instanceof EditText ? (EditText) at : field).append(String.valueOf(c));
        }
    }

    private void back() {
        Object top = topWindow();
        if (top instanceof Dialog) ((Dialog) top).onBackPressed();
        else if (top != null) ((PopupWindow) top).dismiss();
        else stack.peek().get().onBackPressed();
    }

    /** A finger drawn up across the view: a signature on a pad, a list scrolled on. */
    private static void stroke(View v) {
        long t = SystemClock.uptimeMillis();
        float w = v.getWidth(), h = v.getHeight();
        for (int i = 1; i <= 7; i++) {
            int action = i == 1 ? MotionEvent.ACTION_DOWN : i == 7 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, i * w / 8, (8 - i) * h / 8, 0));
        }
    }

    private boolean swipe(View v) {
        if (!shown(v)) return false;
        if (v instanceof ViewPager) {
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

    /** The first view shown that matches; for a tap, the first that can be tapped (a dialog's title may match its button). */
    private View find(String what, boolean editable) {
        View v = editable ? null : find(root(), what, false, true);
        if (v == null) v = find(root(), what, editable, false);
        if (v == null) throw new IllegalArgumentException("no view '" + what + "' on screen");
        return v;
    }

    private View find(View v, String what, boolean editable, boolean tappable) {
        if (!shown(v)) return null;
        if ((!tappable || tappable(v)) && (!editable || v instanceof EditText) && (what.equals(idName(v))
                || v.isClickable() && what.equals("<" + v.getClass().getSimpleName() + ">") || v instanceof TextView
                && (what.contentEquals(((TextView) v).getText()) || what.contentEquals(String.valueOf(((TextView) v).getHint())))
                || !(v instanceof TextView) && what.contentEquals(String.valueOf(v.getContentDescription())))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), what, editable, tappable);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print() {
        if (ShadowToast.shownToastCount() > toastsSeen) System.out.println("(toast: " + (ShadowToast.getTextOfLatestToast() != null
                ? ShadowToast.getTextOfLatestToast() : text(ShadowToast.getLatestToast().getView())) + ")");
        toastsSeen = ShadowToast.shownToastCount();
        if (stack.isEmpty()) { System.out.println("== the app has closed"); return; }
        System.out.println("== " + stack.peek().get().getClass().getName());
        print(root(), "");
        System.out.println("> ");
    }

    private void print(View v, String indent) {
        if (!shown(v)) return;
        String id = idName(v);
        String text = v instanceof EditText ? "[" + ((EditText) v).getText() + "|" + ((EditText) v).getHint() + "]"
                : v instanceof TextView ? ((TextView) v).getText().toString()
                : v.isClickable() && v.getContentDescription() != null ? v.getContentDescription().toString() : "";
        if (!text.isEmpty() || v.isClickable()) {
            String name = id != null ? "  #" + id : text.isEmpty() ? "<" + v.getClass().getSimpleName() + ">"
                    : v instanceof EditText ? "  <" + v.getClass().getSimpleName() + ">" : "";
            System.out.println(indent + text + name + (v.isClickable() ? "  (tap)" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }

    /** Whether a tap on the view reaches something: the view or a view holding it is clickable, or it is a list item. */
    private static boolean tappable(View v) {
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable() || v.getParent() instanceof AdapterView) return true;
        }
        return false;
    }

    /** Shown, and not a page of a pager other than its current one (those lie off the screen beside it). */
    private static boolean shown(View v) {
        if (!v.isShown() || !(v.getParent() instanceof ViewPager) || ((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) return v.isShown();
        try {
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(v.getLayoutParams()) == ((ViewPager) v.getParent()).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    /** The first text in a toast's own view (ToastUtils shows its text there). */
    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = text(((ViewGroup) v).getChildAt(i));
            if (t != null && !t.isEmpty()) return t;
        }
        return null;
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
