package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.ui.activity.OpenClickActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A3: outside entries — a link with the app's scheme, a tapped push notice — land on what they name, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class A3Test {

    @Before
    public void setUp() {
        Jobs.startServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        MainActivity.wakeUpInfo = null;
    }

    private static Intent link(String url) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(OutsideLinkActivity.class.getName(), r.activityInfo.name);
        return view.setClassName(r.activityInfo.packageName, r.activityInfo.name);
    }

    /** Opens what the entry started (MainActivity) and returns the class MainActivity then opened. */
    private static String mainOpens(Intent toMain) {
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Jobs.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aCourseLinkOpensTheCourseOverMain() {
        Jobs.logIn("13800000001", "Abc12345");
        OutsideLinkActivity entry = Robolectric.buildActivity(OutsideLinkActivity.class, link("mycs://open?type=1&id=5001&imgUrl=")).setup().get();
        assertTrue(entry.isFinishing());

        assertEquals(CourseDetailActivity.class.getName(), mainOpens(shadowOf(entry).getNextStartedActivity()));
    }

    @Test
    public void aLinkWhileLoggedOutAsksForTheLoginFirst() {
        OutsideLinkActivity entry = Robolectric.buildActivity(OutsideLinkActivity.class, link("mycs://open?type=1&id=5001&imgUrl=")).setup().get();

        assertEquals(LoginActivity.class.getName(), mainOpens(shadowOf(entry).getNextStartedActivity()));
    }

    @Test
    public void aTappedPushReportsTheClick_andMainOpensItsPage() {
        Jobs.logIn("13800000001", "Abc12345");
        String extras = "{\"n_extras\":{\"jumpPage\":\"MYCS_COURSE_RESOURCE_DETAIL_PAGE\",\"jumpParams\":\"{\\\"courseId\\\":\\\"5001\\\"}\","
                + "\"callbackParams\":\"{\\\"msgId\\\":\\\"m-1\\\"}\"}}";
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class).putExtra("JMessageExtra", extras);
        Robolectric.buildActivity(OpenClickActivity.class, tap).setup();
        Jobs.settle();

        assertFalse(Jobs.received("/notify/appPushMessageClick").isEmpty());
        assertEquals("MYCS_COURSE_RESOURCE_DETAIL_PAGE",
                new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).getSharedPreference("JumpPage", ""));
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), mainOpens(toMain));
    }
}
