package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.brivilio.mycs.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * C6: a recommended article on the home tab opens its H5 page: the screen reads the article from the server and
 * loads its page; collect reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
public class C6ArticleTest {

    @After
    public void close() {
        ContentJobs.closeAll();
    }

    @Test
    public void readAnArticle() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");

        ContentJobs.tap(home, "护理记录书写规范");
        Activity article = ContentJobs.follow(home);
        assertEquals(1, ContentJobs.received("POST /article/getArticleDetail {\"articleId\":\"9102\"").size());
        assertTrue(shadowOf((WebView) article.findViewById(R.id.wv_activity_web)).getLastLoadedUrl().contains("articleId=9102"));

        // This screen drops taps within three seconds of the one that opened it.
        ContentJobs.pause();
        ContentJobs.pause();
        ContentJobs.click(article, "iv_collect");
        assertEquals(1, ContentJobs.received("/9102").stream().filter(r -> r.toLowerCase().contains("collect")).count());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }
}
