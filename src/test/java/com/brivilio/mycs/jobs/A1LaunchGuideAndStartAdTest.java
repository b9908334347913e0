/*
 * Drives the app's launch under Robolectric against the server that Jobs starts. On a first run
 * with no ad, the splash moves on to the guide, and the guide's last page opens MainActivity and
 * records that the guide was seen. On a logged-in run, MainActivity first caches the start ads;
 * the splash opened afterwards shows the ad and its skip countdown, and an ad tap requests the
 * article detail and starts both MainActivity and the video screen. BaseApplication's isHasView
 * and isOpen are static, so setUp resets both after starting the server.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.GuideActivity;
import com.brivilio.mycs.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A1: the launch — guide on a first run, the cached start ad with its countdown, an ad tap opening its target. */
@RunWith(RobolectricTestRunner.class)
public class A1LaunchGuideAndStartAdTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    @Before
    public void setUp() {
        Jobs.startServer();
        // These flags are static and outlive any activity, so they are cleared here to keep one
        // test's launch from shaping the next. The second test sets isHasView to true itself.
        BaseApplication.isHasView = false;
        BaseApplication.isOpen = false;
    }

    @Test
    public void firstRunShowsTheGuide_whoseLastPageOpensMain() {
        SplashActivity splash = Jobs.open(SplashActivity.class, null);
        // No ad: no skip button to tap (the splash moves on by itself).
        assertEquals(View.GONE, splash.findViewById(R.id.ll_activity_splash_time).getVisibility());
        // Advances the main looper's clock by two seconds so the splash's delayed hand-off runs;
        // getNextStartedActivity has nothing to return before that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Jobs.open(GuideActivity.class, next);
        ViewPager pager = guide.findViewById(R.id.vp_activity_guide_body);
        // Jumps straight to the last guide page without animation, and settle lets the pager lay
        // out that page before its views are clicked.
        int last = pager.getAdapter().getCount() - 1;
        pager.setCurrentItem(last, false);
        Jobs.settle();
        // A ViewPager keeps neighbouring pages as children too, so every child with a click
        // listener is clicked rather than one chosen by index. The assertion below checks only
        // that MainActivity is the next start.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The seen flag is kept as JSON text in the appInfo preferences, so the check looks for
        // hasView set to true inside that string.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("appInfo", Context.MODE_PRIVATE)
                .getString("appInfo", "").contains("\"hasView\":true"));
    }

    @Test
    public void loggedInUserSeesTheStartAdMainCached_andItsTapOpensTheShortVideo() {
        BaseApplication.isHasView = true;
        Jobs.logIn("13800000001", "Abc12345");
        // MainActivity caches the start ads from appAdsList for the next launch.
        Jobs.open(MainActivity.class, null);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("startAd", Context.MODE_PRIVATE)
                .getString("startAppAds", "").contains("DOULA_VIDEO"));

        // This splash opens after MainActivity has stored the ads, and the two-second idle lets it
        // show one and start the countdown on the skip button.
        SplashActivity splash = Jobs.open(SplashActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Button skip = splash.findViewById(R.id.tv_activity_splash_time);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // The button's label is also the failure message, so a mismatch shows the text that was
        // actually displayed.
        assertTrue(skip.getText().toString(), skip.getText().toString().startsWith("跳过("));
        ImageView ad = splash.findViewById(R.id.iv_activity_splash_ads);
        assertEquals(View.VISIBLE, ad.getVisibility());

        ad.performClick();
        Jobs.settle();
        // The tap must reach the server's article-detail request. Jobs.started names the
        // activities the splash started, and joining them lets one string check look for each
        // class.
        assertTrue(Jobs.received("getArticleDetail").size() > 0);
        String opened = String.join(",", Jobs.started(splash));
        assertTrue(opened, opened.contains("MainActivity"));
        assertTrue(opened, opened.contains("AUIVideoFunctionListsActivity"));
    }
}
