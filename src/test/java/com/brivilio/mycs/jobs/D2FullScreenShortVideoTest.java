/*
 * Runs the short-video tab against the server ContentJobs.server() sets up, after a login. It
 * finds the tab by its label, touches it and follows the screen that opens. It then checks the
 * recommended-list request, the first video's text and counts, and that like, collect and comment
 * each send exactly one request for post 9002 while the shown counts move.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * D2: the short-video tab's third tab opens the full-screen short videos from the server's list; like and collect
 * reach the server and move the counts; the comment button asks for the post's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class D2FullScreenShortVideoTest {

    @Test
    public void fullScreenShortVideos() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        View videoTab = ContentJobs.withText(tab.getWindow().getDecorView(), "短视频");
        // Climbs from the label to the TabView whose parent is a LinearLayout, so the touch goes
        // to the tab itself. The loop has no other stop, so the layout must contain such an
        // ancestor.
        while (!(videoTab.getParent() instanceof android.widget.LinearLayout && videoTab.getClass().getSimpleName().equals("TabView"))) {
            videoTab = (View) videoTab.getParent();
        }
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (1,1) is sent, with no ACTION_UP. Its down time and event time
        // are both the same uptime reading.
        videoTab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ContentJobs.settle();
        Activity videos = ContentJobs.follow(tab);

        // The recommended list must have been asked for at least once; how many times is not
        // checked.
        assertTrue(!ContentJobs.received("POST /doula/getRecommendVideoList").isEmpty());
        assertTrue(ContentJobs.texts(videos).toString(), ContentJobs.texts(videos).contains("护士长讲静脉穿刺的三个要点。"));
        assertTrue(ContentJobs.texts(videos).contains("李护士"));
        assertEquals("5", ContentJobs.text(videos, "tv_like"));
        assertEquals("0", ContentJobs.text(videos, "tv_collect"));

        ContentJobs.click(videos, "iv_like");
        // The match string includes the start of the JSON body, so only like requests for article
        // 9002 are counted. One tap must send exactly one.
        assertEquals(1, ContentJobs.received("POST /doula/articleLike {\"articleId\":\"9002\"").size());
        // The like count is read as 5 before the tap, so it must read 6 after one tap.
        assertEquals("6", ContentJobs.text(videos, "tv_like"));

        ContentJobs.click(videos, "iv_collect");
        assertEquals(1, ContentJobs.received("GET /collect/douLa/9002").size());
        assertEquals("1", ContentJobs.text(videos, "tv_collect"));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        ContentJobs.click(videos, "iv_comment");
        // Only the fragment holding objId 9002 and objType 2 is matched, whatever the method or
        // path.
        assertEquals(1, ContentJobs.received("\"objId\":9002,\"objType\":2").size());
    }
}
