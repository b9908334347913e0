package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * C4: from the course tab the user opens a category's videos: the player screen asks the server for the first
 * video's play URL, the brief shows its title, description and likes; like and collect reach the server, the like
 * count moves by one; buying the next (super VIP) video with beans behind the pay password stays unpaid; the comments
 * tab asks for the video's comments.
 */
@RunWith(RobolectricTestRunner.class)
public class C4CourseVideoTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void watchACourseVideo() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_course");
        ContentJobs.tap(tab, "内科");
        Activity course = ContentJobs.follow(tab);
        ContentJobs.tap(course, "心血管");
        Activity video = ContentJobs.follow(course);

        assertEquals(1, ContentJobs.received("GET /appapi.example/video/9201/8201/play").size());
        List<String> shown = ContentJobs.texts(video);
        assertTrue(shown.toString(), shown.contains("心电图基础"));
        assertTrue(shown.contains("从P波到T波，认识正常心电图。"));
        assertTrue(shown.contains("心衰的规范化治疗"));
        assertEquals("6", ContentJobs.text(video, "tv_activity_video_detail_like"));

        ContentJobs.click(video, "ll_activity_video_detail_like");
        assertEquals(1, ContentJobs.received("POST /appapi.example/video/app/praise/9201").size());
        assertEquals("7", ContentJobs.text(video, "tv_activity_video_detail_like"));

        ContentJobs.click(video, "ll_activity_video_detail_collect");
        assertEquals(1, ContentJobs.received("GET /appapi.example/collect/video/9201?videoType=1").size());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // The next video is for super VIPs: the user (no VIP, 120 beans) buys it for 20 beans behind the pay
        // password; the bean payment stand-in leaves it unpaid and the server's answer shows.
        ContentJobs.tap(video, "播放");
        assertTrue(ContentJobs.texts(video).contains("慢性心衰的规范化治疗（SVIP视频）。"));
        assertEquals(1, ContentJobs.received("/getVideoPrice/1022").size());
        ContentJobs.play(video);
        ContentJobs.click(video, "tv_jindouzhi");
        ContentJobs.payWith("123456");
        assertEquals(java.util.Collections.singletonList(
                "POST /video/purchasingVideo {\"device\":3,\"payPassword\":\"MTIzNDU2\",\"payType\":5,\"resourceId\":9204}"),
                ContentJobs.received("purchasingVideo"));
        assertEquals("支付未完成：金豆支付未到账", ShadowToast.getTextOfLatestToast());

        ContentJobs.tap(video, "评论");
        assertEquals(1, ContentJobs.received("\"objId\":9201,\"objType\":3").size());
    }
}
