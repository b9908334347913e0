/*
 * Drives the short-video tab through ContentJobs: each screen test starts the stub server, logs a
 * user in, opens the main screen on the live tab, then checks the shown texts, the requests the
 * server received and the activity the tab started. Two tests change the feed adapter's data in
 * place and call notifyDataSetChanged, then settle, so the rows rebind before a view is looked up
 * by its text. The last test needs no server: it calls JUMPUtils.linkConvert directly with the
 * application as context.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.doula.adapter.DoulaRecommendAdapter;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.doula.utils.JUMPUtils;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.Register;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** D1: the short-video tab shows the server's recommended posts; following a post's author reaches the server; a post's credit link opens the credit page. */
@RunWith(RobolectricTestRunner.class)
public class D1ShortVideoFeedTest {

    @Test
    public void recommendFeedShowsPostsAndFollowsTheAuthor() {
        ContentJobs.server();
        ContentJobs.login("13800000002", "Lisi2024");

        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        assertTrue(ContentJobs.texts(tab).toString(), ContentJobs.texts(tab).contains("查房随记：三张图看懂心电图的基本波形。"));
        assertTrue(ContentJobs.texts(tab).contains("张医生"));
        // The count is exact: a second fetch of the list on opening fails this line just as a
        // missing one does.
        assertEquals(1, ContentJobs.received("POST /doula/getRecommendList").size());

        // tap hits the first shown view with this text and climbs to its clickable parent, so with
        // several posts it follows the first post's author, whose id the next line expects.
        ContentJobs.tap(tab, "+ 关注");

        assertEquals(1, ContentJobs.received("/user/stat/userFollow?targetUserId=10001").size());
        assertTrue(ContentJobs.texts(tab).contains("已关注"));
    }

    @Test
    public void aCreditLinkWithAFurtherParameterOpensTheCreditPage() {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        // 张医生's post links a credit program whose address carries a share parameter after the id
        DoulaRecommendAdapter feed = recommendFeed(tab.getWindow().getDecorView());
        // Only the post with this description gets the link; the others keep what the server sent.
        for (VideoInfo post : feed.getData()) {
            if ("查房随记：三张图看懂心电图的基本波形。".equals(post.getDescription())) {
                VideoInfo.ContentObj link = new VideoInfo.ContentObj();
                link.setUrl("https://m.mycs.cn/#/creditProgram?id=42&from=share");
                link.setUrlTitle("心电图学分项目");
                post.setContentObj(link);
            }
        }
        // The rows must rebind before the lookup below, since withText only finds views that are
        // shown.
        feed.notifyDataSetChanged();
        ContentJobs.settle();

        // withText gives null when the title is not shown, and the next line then fails with a
        // NullPointerException rather than an assertion.
        TextView shown = (TextView) ContentJobs.withText(tab.getWindow().getDecorView(), "心电图学分项目");
        ((Spanned) shown.getText()).getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(shown);

        Intent credit = shadowOf(tab).getNextStartedActivity();
        assertEquals(CreditDetailActivity.class.getName(), credit.getComponent().getClassName());
        // The expected 42 comes from "id=42" even though "&from=share" follows it; the default of
        // 0 makes a missing extra fail.
        assertEquals(42L, credit.getLongExtra("courseId", 0));
    }

    /** A platform-video ad in the feed whose jump parameters carry no category id still opens the video's page. */
    @Test
    public void aPlatformVideoAdWithoutACategoryOpensTheVideo() {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        VideoInfo ad = new VideoInfo();
        // Item type 12 with a platform-video content type makes this row an ad, and its jump
        // parameters set a video id but no category id.
        ad.setItemType(12);
        ad.setContentType("VIDEO_PLATFORM");
        ad.setDescription("心电监护仪使用课");
        VideoInfo.JumpParams jump = new VideoInfo.JumpParams();
        jump.setVideoId("501");
        ad.setJumpParams(jump);
        DoulaRecommendAdapter feed = recommendFeed(tab.getWindow().getDecorView());
        // Inserted at position 0 so it is the first row and its text is found before any server
        // post.
        feed.getData().add(0, ad);
        feed.notifyDataSetChanged();
        ContentJobs.settle();

        ContentJobs.tap(tab, "心电监护仪使用课");

        // The start is looked for on the application first, then on the tab, since either context
        // may have started the page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(tab).getNextStartedActivity();
        }
        assertEquals(TrainDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("videoId"));
    }

    /**
     * Depth-first search that returns the first RecyclerView backed by a DoulaRecommendAdapter, or
     * null when the tab holds none.
     */
    private static DoulaRecommendAdapter recommendFeed(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof DoulaRecommendAdapter) {
            return (DoulaRecommendAdapter) ((RecyclerView) v).getAdapter();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DoulaRecommendAdapter found = recommendFeed(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A newly registered user's profile, which the app keeps, has no promote info; the tab still shows the feed. */
    @Test
    public void aNewUserOpensTheTab() {
        ContentJobs.server();
        MostlyService api = ApiService.getInstance().initService(MostlyService.class);
        // The register code request comes first so that the server holds a code for this number,
        // which smsCode reads next.
        assertEquals(1, api.getCode(new Code("REGISTER", "13700000077")).toBlocking().first().getCode());
        // The password is encoded with AppUtils.encodeStr, as ContentJobs.login also does, so the
        // later login matches it.
        Register register = new Register(AppUtils.encodeStr("Newbie2026"), "13700000077",
                ContentJobs.server.smsCode("13700000077"), 2);
        assertEquals(1, api.register(register).toBlocking().first().getCode());
        ContentJobs.login("13700000077", "Newbie2026");

        Activity tab = ContentJobs.main("rb_activity_main_with_sdk_live");

        assertTrue(ContentJobs.texts(tab).toString(), ContentJobs.texts(tab).contains("查房随记：三张图看懂心电图的基本波形。"));
    }

    /** A recommended post's link whose article id is its last parameter opens that article. */
    @Test
    public void aPostLinkWithTheIdLastOpensTheArticle() {
        VideoInfo post = new VideoInfo();
        VideoInfo.ContentObj link = new VideoInfo.ContentObj();
        link.setUrl("https://m.portal.example/#/marketingArticle?articleId=9001");
        post.setContentObj(link);

        // No screen is open here, so the started intent is read from the application's shadow.
        JUMPUtils.linkConvert(RuntimeEnvironment.getApplication(), post);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The article id is the last parameter, with nothing after it.
        assertEquals("9001", next.getStringExtra(WebviewActivity.ID));
    }
}
