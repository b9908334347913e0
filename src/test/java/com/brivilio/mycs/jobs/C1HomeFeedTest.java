package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * C1: the home tab shows the server's notice, menu grid and recommended articles; from the empty Following tab the
 * user opens the recommended users and follows one.
 */
@RunWith(RobolectricTestRunner.class)
public class C1HomeFeedTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void homeFeedShowsTheServersContent() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");

        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");

        List<String> shown = ContentJobs.texts(home);
        assertTrue(shown.toString(), shown.contains("恭喜李四通过考核获得院感防控合格证"));
        assertTrue(shown.contains("学术会议"));
        assertTrue(shown.contains("心肺复苏操作演示"));
        assertTrue(shown.contains("护理记录书写规范"));
        assertEquals(1, ContentJobs.received("GET /advertisement/appAdsList?playPlaceId=2").size());
        assertEquals(1, ContentJobs.received("GET /appapi.example/live/recommend/list").size());
        // the live strip counts down to a live that has not started yet
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.startsWith("距开播：")));

        // The Following tab is empty for this user; its button opens the recommended users.
        ContentJobs.tap(home, "刷新");
        Activity users = ContentJobs.follow(home);
        assertTrue(ContentJobs.texts(users).contains("李护士"));
        ContentJobs.tap(users, "+ 关注");
        assertEquals(1, ContentJobs.received("POST /user/stat/userFollow?targetUserId=10002").size());
        assertEquals(2, ContentJobs.received("GET /user/stat/getUserStatList?page=1").size());
    }
}
