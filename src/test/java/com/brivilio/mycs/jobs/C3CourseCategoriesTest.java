/*
 * Opens the course tab after login, follows one category to its sub-categories, and checks that
 * one sub-category asks the server for its videos and starts the video detail with that category
 * id. A second test shows that without a login the same tap opens the login screen instead and
 * requests no categories.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** C3: the course tab shows the server's categories; a category opens its sub-categories, one of them its videos. */
@RunWith(RobolectricTestRunner.class)
public class C3CourseCategoriesTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void categoriesOpenTheirVideoLists() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");

        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_course");
        assertTrue(ContentJobs.texts(tab).toString(), ContentJobs.texts(tab).containsAll(java.util.Arrays.asList("内科", "外科")));

        ContentJobs.tap(tab, "内科");
        Activity course = ContentJobs.follow(tab);
        assertTrue(ContentJobs.texts(course).toString(), ContentJobs.texts(course).containsAll(java.util.Arrays.asList("心血管", "感染")));

        ContentJobs.tap(course, "心血管");
        assertEquals(1, ContentJobs.received("GET /appapi.example/video/list?cateId=11").size());
        // The toast reports the count of the server's video list for this category, here 2.
        assertEquals("总共有2个视频", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(course).getNextStartedActivity();
        assertEquals(TrainDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id in the extra is the same 11 that appeared as cateId in the list request.
        assertEquals(11L, detail.getLongExtra("categoryId", 0));
    }

    /** Without a login a category opens the login screen and asks the server nothing. */
    @Test
    public void categoryNeedsLogin() {
        ContentJobs.server();

        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_course");
        // Called once before the tap and its result ignored, so the later call lists only what the
        // tap itself started.
        Jobs.started(tab);
        ContentJobs.tap(tab, "内科");

        assertEquals(java.util.Collections.singletonList(LoginActivity.class.getName()), Jobs.started(tab));
        // No category request is recorded, showing the missing login stops the tap before any
        // server call.
        assertTrue(ContentJobs.received("/category/list/1").isEmpty());
    }
}
