/*
 * Checks MainActivity's shell. On a first run the privacy NoticeDialog appears: agreeing stores
 * hasShow in the showInfo preferences and keeps MainNewFragment in the container, while cancelling
 * finishes the activity and stores nothing. The course tab swaps in TrainFragment, and three tabs
 * send a logged-out user to LoginActivity. For a logged-in user who has already agreed, the Mine
 * tab shows the user, the update check is requested, and a pause and resume asks for the unread
 * count of the unit Mine chose, which ends up in the static MainActivity.messageCount. setUp
 * resets that count and BaseApplication.isHasShow because both are static.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.fragment.MainNewFragment;
import com.brivilio.mycs.ui.fragment.TrainFragment;
import com.brivilio.mycs.widget.dialog.NoticeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A2: the main shell — privacy notice, the tabs (login-gated ones open LoginActivity), update check, unread badge. */
@RunWith(RobolectricTestRunner.class)
public class A2MainShellTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    @Before
    public void setUp() {
        Jobs.startServer();
        BaseApplication.isHasShow = false;
        MainActivity.messageCount = 0;
    }

    /**
     * Searches every dialog that Robolectric recorded as shown and returns the first NoticeDialog.
     * If none appears, the test fails with a named error instead of a null pointer.
     */
    private static NoticeDialog notice() {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof NoticeDialog) {
                return (NoticeDialog) d;
            }
        }
        throw new AssertionError("no privacy notice shown");
    }

    /**
     * Writes the same JSON that agreeing stores, as the first test checks. It uses commit so the
     * write is finished before MainActivity is built.
     */
    private static void agreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
    }

    @Test
    public void firstRunAsksForThePrivacyNotice_thenTheTabsWork() {
        MainActivity main = Jobs.open(MainActivity.class, null);
        NoticeDialog notice = notice();
        assertTrue(notice.isShowing());
        StringBuilder shown = new StringBuilder();
        // Gathers the texts of the dialog's views into shown, and the same string serves as the
        // failure message.
        Jobs.collect(notice.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("隐私保护声明"));

        // After this click, settle lets the dismissal and the preference write complete before
        // they are checked.
        notice.getTvAgree().performClick();
        Jobs.settle();
        assertFalse(notice.isShowing());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE)
                .getString("showInfo", "").contains("\"hasShow\":true"));
        // After agreeing, the home fragment is already in the container, and the course tab below
        // replaces it.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_activity_main_with_sdk) instanceof MainNewFragment);

        main.findViewById(R.id.rb_activity_main_with_sdk_course).performClick();
        Jobs.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fl_activity_main_with_sdk) instanceof TrainFragment);

        // Mine, Short video and ykt need a login.
        for (int tab : new int[]{R.id.rb_activity_main_with_sdk_mine, R.id.rb_activity_main_with_sdk_live, R.id.rb_activity_main_with_sdk_ykt}) {
            // Each tap must start LoginActivity. Robolectric's getNextStartedActivity removes the
            // intent it returns, so each pass of the loop sees only the start made by its own tab.
            main.findViewById(tab).performClick();
            Jobs.settle();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void refusingThePrivacyNoticeClosesTheApp() {
        MainActivity main = Jobs.open(MainActivity.class, null);
        notice().getTvCancel().performClick();
        assertTrue(main.isFinishing());
        // The default "{}" comes back only if refusing left the showInfo key unwritten or wrote
        // exactly that value.
        assertEquals("{}", RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE)
                .getString("showInfo", "{}"));
    }

    @Test
    public void loggedInUserSeesTheMineTab_andTheUnreadBadgeForTheUnitItChose() {
        agreed();
        Jobs.logIn("13800000001", "Abc12345");
        // Built through an ActivityController rather than Jobs.open so the test can pause and
        // resume this same activity later.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Jobs.settle();
        MainActivity main = c.get();

        // The Mine tab shows the user and sets the current unit, whose unread count the shell asks on resume.
        main.findViewById(R.id.rb_activity_main_with_sdk_mine).performClick();
        Jobs.settle();
        assertTrue(Jobs.texts(main), Jobs.texts(main).contains("张三"));
        // The update check has been requested by the time the Mine tab's content is shown.
        assertFalse(Jobs.received("/app/update/android").isEmpty());
        // The resume is what sends the unread-count request, and its path carries unit 2001, the
        // unit the Mine tab set.
        c.pause().resume();
        Jobs.settle();
        assertFalse(Jobs.received("/notify/message/count/not/view/2001").isEmpty());
        // 7001 (no unit) and 7002 (unit 2001) are unread; 7003 was read.
        assertEquals(2, MainActivity.messageCount);
    }
}
