/*
 * Drives the app's first-run path under Robolectric against a local backend stub. Robolectric only
 * records an activity start, so each screen is built from the intent the one before it started.
 * The test times the splash with the main looper's clock, pages the guide directly, and clicks
 * views to move on. The stub starts before each test and its base URL goes out through the
 * "mycs.server" system property.
 */
package com.brivilio.mycs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.doula.fragment.DoulaFragment;
import com.brivilio.mycs.ui.activity.GuideActivity;
import com.brivilio.mycs.ui.activity.SplashActivity;
import com.brivilio.mycs.ui.fragment.MainNewFragment;
import com.brivilio.mycs.ui.fragment.TrainFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * A1: the launcher from the manifest is the splash; on a first run it counts down to the guide, the guide's last page
 * enters MainActivity, which shows its five tabs with the home tab, and a tap on the course tab switches to it.
 */
@RunWith(RobolectricTestRunner.class)
public class A1SplashToMainTabsTest {

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start();
        // Set before any activity is built, so code reading "mycs.server" gets this stub's
        // address.
        System.setProperty("mycs.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void firstRunGoesFromSplashThroughGuideToTheFiveTabs() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        // Fails if the manifest's launcher filter names any activity other than the splash.
        assertEquals(SplashActivity.class.getName(), info.activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Only the first two characters are compared, so whatever follows that label in the view
        // goes unchecked.
        assertEquals("跳过", ((android.widget.TextView) splash.findViewById(R.id.tv_activity_splash_time)).getText().toString().substring(0, 2));
        // Runs six seconds of delayed main-looper work at once; the splash must have started the
        // guide within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_activity_guide_body);
        // With the count of 3 asserted below, last is 2.
        int last = pager.getAdapter().getCount() - 1;
        assertEquals(3, last + 1);
        // Without smooth scrolling, the page is current after one idle instead of after an
        // animation.
        pager.setCurrentItem(last, false);
        shadowOf(Looper.getMainLooper()).idle();
        View lastPage = null;
        // A page with a click listener counts as the entry page; if several have one, the last
        // child found wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) lastPage = pager.getChildAt(i);
        }
        assertNotNull("the last guide page enters the app", lastPage);
        lastPage.performClick();
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Mode 0 is MODE_PRIVATE; the guide's click must have saved JSON with hasView true under
        // "appInfo".
        assertTrue(app.getSharedPreferences("appInfo", 0).getString("appInfo", "").contains("\"hasView\":true"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Lets posted work, such as fragment transactions, run before the tabs are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(main, R.id.rb_activity_main_with_sdk_home, "首页");
        assertTab(main, R.id.rb_activity_main_with_sdk_ykt, "题库");
        assertTab(main, R.id.rb_activity_main_with_sdk_live, "短视频");
        assertTab(main, R.id.rb_activity_main_with_sdk_course, "课程");
        assertTab(main, R.id.rb_activity_main_with_sdk_mine, "我的");
        assertShown(main, MainNewFragment.class);

        main.findViewById(R.id.rb_activity_main_with_sdk_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(main, TrainFragment.class);
    }

    private static void assertTab(MainActivity main, int id, String text) {
        RadioButton tab = main.findViewById(id);
        // isShown also needs every ancestor to be visible, so a hidden tab bar fails here.
        assertTrue(tab.isShown());
        assertEquals(text, tab.getText().toString());
    }

    /**
     * Keeps the last visible fragment in the manager's list; if several are visible, only that one
     * is compared.
     */
    private static void assertShown(MainActivity main, Class<? extends Fragment> type) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown = f;
        }
        assertNotNull(shown);
        assertEquals(type, shown.getClass());
    }
}
