package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.ui.activity.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** D3: a picture post in the short-video tab opens its H5 article page, which reads the post from the
 * server; collect reaches the server (the screen drops taps within three seconds of the one that opened it). */
@RunWith(RobolectricTestRunner.class)
public class D3ShortVideoArticleTest {

    @Test
    public void readAShortVideoArticle() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        ContentJobs.click(tab, "ll_three");
        Activity article = ContentJobs.follow(tab);
        assertEquals(1, ContentJobs.received("POST /doula/getArticleDetail {\"articleId\":\"9004\"").size());

        ContentJobs.pause();
        ContentJobs.pause();
        ContentJobs.click(article, "iv_collect");
        assertEquals(1, ContentJobs.received("GET /appapi.example/collect/douLa/9004").size());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        // a tap on the title is no tap on the hidden right area: no report menu is asked for
        ContentJobs.click(article, "tv_title_default_title");
        assertEquals(0, ContentJobs.received("/system/dict/getByType").size());
    }

    @Test
    public void contentLinkWithTheIdLastOpensTheArticle() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");
        ContentJobs.click(tab, "ll_three");
        WebviewDoulaActivity article = (WebviewDoulaActivity) ContentJobs.follow(tab);
        VideoInfo.ContentObj link = new VideoInfo.ContentObj();
        link.setUrl("https://m.portal.example/#/marketingArticle?articleId=9001");
        DoulaDetailBean bean = new DoulaDetailBean();
        bean.setContentObj(link);
        article.linkConvert(article, bean);
        Intent next; do { next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); }
        while (!WebviewActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("9001", next.getStringExtra(WebviewActivity.ID));
    }
}
