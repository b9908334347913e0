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
 * C5: the home menu's quality courses list the server's series; one opens with its chapters, brief and the first
 * chapter's play URL, and the screen asks the course's bean price; buying it with beans behind the pay password stays
 * unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class C5QualityCourseTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void qualityCourseShowsChapters() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");

        ContentJobs.tap(home, "精品课程");
        Activity list = ContentJobs.follow(home);
        assertTrue(ContentJobs.texts(list).toString(), ContentJobs.texts(list).containsAll(java.util.Arrays.asList("急诊急救系列课", "护理质量提升")));

        ContentJobs.tap(list, "急诊急救系列课");
        Activity course = ContentJobs.follow(list);
        List<String> shown = ContentJobs.texts(course);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("院前评估", "气道管理", "创伤止血", "张三")));
        assertEquals(1, ContentJobs.received("GET /appapi.example/exquisite/course/play/9301/9401").size());
        assertEquals(1, ContentJobs.received("GET /exquisite/course/getCoursePrice/1025").size());

        // A VIP course: the user (no VIP, 120 beans) buys it for its bean price behind the pay password; the bean
        // payment stand-in leaves it unpaid and the server's answer shows. The player offers it once it plays.
        ContentJobs.play(course);
        ContentJobs.click(course, "tv_jindouzhi");
        ContentJobs.payWith("123456");
        assertEquals(java.util.Collections.singletonList(
                "POST /exquisite/course/purchasingCourse {\"device\":3,\"payPassword\":\"MTIzNDU2\",\"payType\":5,\"resourceId\":9301}"),
                ContentJobs.received("purchasingCourse"));
        assertEquals("支付未完成：金豆支付未到账", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
