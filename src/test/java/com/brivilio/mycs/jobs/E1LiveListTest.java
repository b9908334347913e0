/*
 * Drives the live list from Home's tile through two filters to a replay, checking both what the
 * screen shows and which requests reach the server. Each filter works the same way: the live
 * screen starts the chooser for a result, the test opens the chooser itself from that intent, taps
 * its options, and hands the chooser's result back to the live screen. Each run is bracketed by
 * MineSteps.reset and MineSteps.closeAll.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.doula.activity.LiveActivity;
import com.brivilio.mycs.ui.activity.live.LiveReviewDefaultActivity;
import com.brivilio.mycs.ui.activity.live.LiveChooseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E1: from Home's live tile, the live list shows the server's lives, the status filter asks for ended ones, the specialty
 * filter keeps a replay of that specialty, a replay opens.
 */
@RunWith(RobolectricTestRunner.class)
public class E1LiveListTest {

    @Before
    public void reset() {
        // Runs before each test, so the indexed and counted sent(...) checks below start from
        // MineSteps' reset state.
        MineSteps.reset();
    }

    @After
    public void close() {
        // Closes whatever activities the test opened, so none outlive it into the next test.
        MineSteps.closeAll();
    }

    @Test
    public void liveListFromTheServer() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();

        MineSteps.click(main, R.id.ll_dkzb);
        LiveActivity live = MineSteps.next(main, LiveActivity.class);
        assertTrue(MineSteps.texts(live).containsAll(java.util.Arrays.asList("感染防控公开课", "急救技能回顾", "回放")));

        // Robolectric records but does not launch a started-for-result activity, so the test pulls
        // the intent and opens LiveChooseActivity by hand.
        MineSteps.click(live, R.id.tv_fm_live_status);
        android.content.Intent chooseIntent = org.robolectric.Shadows.shadowOf(live).getNextStartedActivityForResult().intent;
        LiveChooseActivity choose = MineSteps.open(LiveChooseActivity.class, chooseIntent);
        MineSteps.tap(choose, "已结束");
        MineSteps.tap(choose, "确定");
        org.robolectric.shadows.ShadowActivity chosen = org.robolectric.Shadows.shadowOf(choose);
        // receiveResult delivers the chooser's result code and intent to the live screen as its
        // activity result; the taps must come first so the result holds the chosen status.
        org.robolectric.Shadows.shadowOf(live).receiveResult(chooseIntent, chosen.getResultCode(), chosen.getResultIntent());
        MineSteps.settle();
        // Index 1 is the second live/list request: index 0 is the list's first load, index 1 the
        // reload after the status filter.
        assertTrue(MineSteps.sent("live/list").get(1).contains("\"liveStatus\":3"));
        assertTrue(MineSteps.texts(live).contains("已结束"));
        assertTrue(!MineSteps.texts(live).contains("感染防控公开课"));

        // The specialty from the server's specialty tree: the replay's (外科学) keeps it listed.
        MineSteps.click(live, R.id.tv_fm_live_major);
        // A fresh intent is needed here, because the earlier one was consumed by the first
        // getNextStartedActivityForResult call.
        chooseIntent = org.robolectric.Shadows.shadowOf(live).getNextStartedActivityForResult().intent;
        choose = MineSteps.open(LiveChooseActivity.class, chooseIntent);
        // The parent specialty is tapped before its child, following the server's specialty tree.
        MineSteps.tap(choose, "临床医学");
        MineSteps.tap(choose, "外科学");
        MineSteps.tap(choose, "确定");
        chosen = org.robolectric.Shadows.shadowOf(choose);
        org.robolectric.Shadows.shadowOf(live).receiveResult(chooseIntent, chosen.getResultCode(), chosen.getResultIntent());
        MineSteps.settle();
        assertTrue(MineSteps.texts(live).contains("急救技能回顾"));

        MineSteps.tap(live, "急救技能回顾");
        LiveReviewDefaultActivity replay = MineSteps.next(live, LiveReviewDefaultActivity.class);
        // Opening the replay fetches that live's detail exactly once.
        assertEquals(1, MineSteps.sent("live/6002").size());
        assertTrue(MineSteps.texts(replay).containsAll(java.util.Arrays.asList("急救技能回顾", "直播时间: 2026-12-01 19:00:00")));
    }
}
