package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.ui.activity.zj.FansActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * D7: the fans and following lists (opened from the Mine tab's following count) show whom the user follows; tapping the
 * author's follow button unfollows at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class D7FollowingListTest {

    @Test
    public void followingListShowsTheFollowedAuthor() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000002", "Lisi2024");
        // The user followed 张医生 earlier (as C1 does from the home tab).
        ApiService.getInstance().initService(MostlyService.class).userFollow(10001).toBlocking().first();

        Activity main = ContentJobs.main("rb_activity_main_with_sdk_mine");
        ContentJobs.click(main, "tv_mine_follow");
        Activity fans = ContentJobs.follow(main);
        assertEquals(FansActivity.class, fans.getClass());
        assertTrue(ContentJobs.texts(fans).toString(), ContentJobs.texts(fans).containsAll(java.util.Arrays.asList("我关注的", "张医生", "已关注")));

        ContentJobs.tap(fans, "已关注");
        assertEquals(2, ContentJobs.received("POST /user/stat/userFollow?targetUserId=10001").size());
        assertTrue(ContentJobs.texts(fans).toString(), !ContentJobs.texts(fans).contains("张医生"));
    }
}
