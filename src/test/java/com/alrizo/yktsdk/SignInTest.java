/*
 * Checks the daily sign-in from the home tab's integral task screen: exactly one sign-in request,
 * the task marked done with its button disabled, and the mine tab's balance raised by the task's
 * reward from 120 to 125.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.home.activity.IntegralTaskActivity;
import com.alrizo.yktsdk.home.fragment.HomeFragment;
import com.alrizo.yktsdk.mine.fragment.MineFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I6, 积分任务 from the SDK's home tab: the daily sign-in gives the task's 5 integral once; after it
 * the task shows done and the button is off.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void signInOnceADayGivesTheTasksIntegral() {
        YktSdkActivity sdk = Ykt.sdk();
        // The home tab is read without clicking any tab, as the shell shows it first.
        View home = sdk.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).getView();
        home.findViewById(R.id.ll_4).performClick();
        IntegralTaskActivity tasks = Ykt.next(sdk, IntegralTaskActivity.class);
        assertTrue(Ykt.texts(tasks).containsAll(Arrays.asList("签到", "每日签到  未完成", "+5积分")));

        Ykt.click(tasks, R.id.tv_sign);
        assertEquals(1, Ykt.sent("userSignIn.json").size());
        assertTrue(Ykt.texts(tasks).containsAll(Arrays.asList("今日已签到", "每日签到  已完成")));
        // The button is disabled as well as relabelled once the sign-in succeeds.
        assertFalse(tasks.findViewById(R.id.tv_sign).isEnabled());

        // The mine tab is opened only after signing in, so it loads the balance as it stands then.
        Ykt.click(sdk, R.id.bt_four);
        View mine = sdk.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
        assertTrue(Ykt.texts(mine).toString(), Ykt.texts(mine).contains("125积分"));
    }
}
