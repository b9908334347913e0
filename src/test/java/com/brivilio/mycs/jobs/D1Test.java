package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** D1: the short-video tab shows the server's recommended posts; following a post's author reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class D1Test {

    @Test
    public void recommendFeedShowsPostsAndFollowsTheAuthor() {
        ContentJobs.server();
        ContentJobs.login("13800000002", "Lisi2024");

        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        assertTrue(ContentJobs.texts(tab).toString(), ContentJobs.texts(tab).contains("查房随记：三张图看懂心电图的基本波形。"));
        assertTrue(ContentJobs.texts(tab).contains("张医生"));
        assertEquals(1, ContentJobs.received("POST /doula/getRecommendList").size());

        ContentJobs.tap(tab, "+ 关注");

        assertEquals(1, ContentJobs.received("/user/stat/userFollow?targetUserId=10001").size());
        assertTrue(ContentJobs.texts(tab).contains("已关注"));
    }
}
