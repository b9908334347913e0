/*
 * Logs in, opens the home tab's search and checks that the hot words come from the server. It then
 * taps one and checks that the results screen shows its tabs and the matching video. It also
 * checks that the video search request carried that keyword.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** C2: from the home tab's search icon the user picks a hot word; the results show the server's matching videos. */
@RunWith(RobolectricTestRunner.class)
public class C2HotWordSearchTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void hotWordSearchShowsResults() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");

        // The search icon is clicked by view id; follow then opens whichever screen the home
        // screen started.
        ContentJobs.click(home, "iv_fm_main_search");
        Activity search = ContentJobs.follow(home);
        assertTrue(ContentJobs.texts(search).toString(), ContentJobs.texts(search).contains("心电图"));
        assertEquals(1, ContentJobs.received("GET /appapi.example/app/hotwords/getNameList").size());

        ContentJobs.tap(search, "心电图");
        Activity results = ContentJobs.follow(search);
        List<String> shown = ContentJobs.texts(results);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("视频", "课程", "文章", "心电图基础")));
        // The match is on a prefix of the request body, so the check is that the keyword was sent
        // with articleFrom 0.
        assertEquals(1, ContentJobs.received("videoAppSearchList {\"articleFrom\":0,\"keyword\":\"心电图\"").size());
    }
}
