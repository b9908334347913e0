/*
 * Opens meeting 4701's vote list with a "meetId" extra and follows one vote to either the admin's
 * results or the attendee's ballot form, depending on who is logged in. The attendee test signs in
 * at the meeting by calling the API directly, votes, then logs in as the admin to see the ballot
 * counted. The last test opens the list while the server refuses the join status, then logs in
 * again and pulls the list to refresh.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivilio.mycs.ui.activity.xueshu.VoteAdminNameActivity;
import com.brivilio.mycs.ui.activity.xueshu.VoteNameActivity;
import com.brivilio.mycs.ui.activity.xueshu.VoteOnlineActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * E5: the conference site's "online vote" opens meeting 4701's votes; its admin (10001) sees a vote's results, and a
 * registered attendee (陈明, 10005) who signed in on site votes.
 */
@RunWith(RobolectricTestRunner.class)
public class E5ConferenceVoteTest {

    @Before
    public void reset() {
        // Starts each test from MineSteps' reset state.
        MineSteps.reset();
    }

    @After
    public void close() {
        // Closes the activities a test opened.
        MineSteps.closeAll();
    }

    @Test
    public void adminSeesTheVoteResults() {
        MineSteps.login("13800000001", "Abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteOnlineActivity.class);
        intent.putExtra("meetId", "4701");
        VoteOnlineActivity vote = MineSteps.open(VoteOnlineActivity.class, intent);
        assertTrue(MineSteps.texts(vote).containsAll(java.util.Arrays.asList("优秀论文评选", "进行中")));

        MineSteps.tap(vote, "优秀论文评选");
        VoteAdminNameActivity names = MineSteps.next(vote, VoteAdminNameActivity.class);
        // The admin's results are fetched by the vote's own id, 4741.
        assertEquals(1, MineSteps.sent("meet/vote/statistics?id=4741").size());
        assertTrue(MineSteps.texts(names).containsAll(java.util.Arrays.asList("1:您最推荐的论文", "基层医院手卫生依从性调查", "导管相关感染防控实践")));
    }

    @Test
    public void aSignedInAttendeeVotes() {
        MineSteps.login("13800000005", "Chen2026");
        TaskJobs.personalInfo();
        // On site (E4) the attendee signed in at the meeting.
        com.brivilio.mycs.entity.AppSignReq signIn = new com.brivilio.mycs.entity.AppSignReq();
        // Sign-in type 1 is passed as is. A result code of 1 counts as success, and the server's
        // message becomes the assertion text if it is not.
        signIn.setMeetId(4701);
        signIn.setSignInType(1);
        com.brivilio.mycs.entity.Result signed = com.brivilio.mycs.app.net.ApiService.getInstance()
                .initService(com.brivilio.mycs.app.net.MostlyService.class).signIn(signIn).toBlocking().first();
        assertEquals(signed.getMessage(), 1, signed.getCode());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteOnlineActivity.class);
        intent.putExtra("meetId", "4701");
        VoteOnlineActivity vote = MineSteps.open(VoteOnlineActivity.class, intent);

        MineSteps.tap(vote, "优秀论文评选");
        VoteNameActivity form = MineSteps.next(vote, VoteNameActivity.class);
        // Checks every option before submitting with btn_signin.
        MineSteps.click(form, com.brivilio.mycs.R.id.cb_check_all);
        MineSteps.click(form, com.brivilio.mycs.R.id.btn_signin);
        assertEquals("投票成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The admin's results count the ballot.
        MineSteps.login("13800000001", "Abc12345");
        // The same intent is reused to reopen the vote list, now as the admin.
        VoteOnlineActivity results = MineSteps.open(VoteOnlineActivity.class, intent);
        MineSteps.tap(results, "优秀论文评选");
        VoteAdminNameActivity names = MineSteps.next(results, VoteAdminNameActivity.class);
        assertTrue(MineSteps.texts(names).toString(), MineSteps.texts(names).containsAll(java.util.Arrays.asList("1票", "0票")));
    }

    @Test
    public void aPullAfterTheJoinStatusWasRefusedShowsTheVotes() {
        MineSteps.login("13800000001", "Abc12345");
        // The sign-in runs out on the server: the vote screen's join status is refused.
        MineSteps.server.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteOnlineActivity.class);
        intent.putExtra("meetId", "4701");
        VoteOnlineActivity vote = MineSteps.open(VoteOnlineActivity.class, intent);
        // With the join status refused, the list stays without the vote.
        assertTrue(MineSteps.texts(vote).toString(), !MineSteps.texts(vote).contains("优秀论文评选"));

        // Signed in again, the user pulls the list down.
        MineSteps.login("13800000001", "Abc12345");
        com.scwang.smartrefresh.layout.SmartRefreshLayout list = vote.findViewById(com.brivilio.mycs.R.id.srl_vote);
        // autoRefresh starts the pull-to-refresh from code. Idling the main looper for a second
        // runs its delayed callbacks, and settle lets the reload requests finish.
        list.autoRefresh();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        MineSteps.settle();
        assertTrue(MineSteps.texts(vote).toString(), MineSteps.texts(vote).containsAll(java.util.Arrays.asList("优秀论文评选", "进行中")));
        // The refresh must also end, not only fill the list.
        assertTrue(!list.isRefreshing());
    }
}
