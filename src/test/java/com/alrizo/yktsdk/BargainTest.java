/*
 * Reaches the bargain screen by the same route as the trial tests: second bank, trial through
 * bt_4, end through tv_end, then bt_kuanjia on the trial-end screen. It checks that exactly one
 * saveBargain request for id 112 was sent and that the screen shows the bank, its price, the
 * amounts cut and still owed, and the friend's cut.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alrizo.yktsdk.home.TryEndFinishActivity;
import com.alrizo.yktsdk.home.activity.BargainBuyActivity;
import com.alrizo.yktsdk.home.activity.SeeAnswerDetailActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceNextActivity;
import com.alrizo.yktsdk.home.activity.TikuChoiceTwoActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I2, 砍价购买 at the end of a bank's trial: the bargain the user has going on for 外科学题库
 * opens (not a new one), with what the friend cut taken off the price.
 */
@RunWith(RobolectricTestRunner.class)
public class BargainTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void theBargainGoingOnShowsWhatFriendsCut() {
        YktSdkActivity sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.ll_choice);
        TikuChoiceActivity first = Ykt.next(sdk, TikuChoiceActivity.class);
        I2BankPracticeTest.row(first, 0).performClick();
        TikuChoiceTwoActivity second = Ykt.next(first, TikuChoiceTwoActivity.class);
        I2BankPracticeTest.row(second, 0).performClick();
        TikuChoiceNextActivity banks = Ykt.next(second, TikuChoiceNextActivity.class);
        I2BankPracticeTest.row(banks, 1).performClick();
        Ykt.settle();
        Ykt.click(banks, R.id.bt_4);
        SeeAnswerDetailActivity trial = Ykt.next(banks, SeeAnswerDetailActivity.class);
        // tv_end is tapped at once, without answering, only to reach the trial-end screen.
        Ykt.click(trial, R.id.tv_end);
        TryEndFinishActivity end = Ykt.next(trial, TryEndFinishActivity.class);
        Ykt.click(end, R.id.bt_kuanjia);
        BargainBuyActivity bargain = Ykt.next(end, BargainBuyActivity.class);

        assertEquals(1, Ykt.sent("saveBargain.json id=112").size());
        // The figures agree with one another: a price of 50.00 minus 3.50 cut leaves 46.50, and
        // the friend's row shows the same 3.5.
        assertTrue(Ykt.texts(bargain).toString(), Ykt.texts(bargain).containsAll(Arrays.asList("外科学题库", "原价：50.00金币",
                "已砍3.50金币，还差46.50金币", "结束时间：2027-12-31 22:00:00", "李护士", "砍掉3.5金币")));
    }
}
