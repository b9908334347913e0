package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivilio.mycs.ui.activity.xueshu.VoteAdminNameActivity;
import com.brivilio.mycs.ui.activity.xueshu.VoteOnlineActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E5: the conference site's "online vote" opens meeting 4701's votes; its admin (10001) sees a vote's results. */
@RunWith(RobolectricTestRunner.class)
public class E5Test {

    @Before
    public void reset() {
        MineSteps.reset();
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
        assertEquals(1, MineSteps.sent("meet/vote/statistics?id=4741").size());
        assertTrue(MineSteps.texts(names).containsAll(java.util.Arrays.asList("1:您最推荐的论文", "基层医院手卫生依从性调查", "导管相关感染防控实践")));
    }
}
