package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.ad.AdExamActivity;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.youth.banner.Banner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * C8: the home banner's activity ad opens the ad page on the activity's address; an article page's VIP offer
 * (the page calls payVip) opens the pay popup, whose order the WeChat stand-in leaves unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class C8BannerAdAndVipTest {

    @After
    public void close() {
        ContentJobs.closeAll();
        // The pay popup keeps its order in a static the WeChat result screen reads: a later test starts with none.
        PayPopupWindow.recordId = 0;
    }

    @Test
    public void bannerAdOpensTheActivityPage() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");

        ViewPager2 pages = ((Banner) home.findViewById(R.id.ban_fm_main_banner)).getViewPager2();
        RecyclerView.ViewHolder shown = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem());
        ContentJobs.pause();
        shown.itemView.performClick();
        ContentJobs.settle();

        Activity ad = ContentJobs.follow(home);
        assertEquals(WebForAdActivity.class, ad.getClass());
        assertTrue(shadowOf((WebView) ad.findViewById(R.id.bwv_activity_web_ad_body)).getLastLoadedUrl().endsWith("actId=9701"));
        assertEquals(1, ContentJobs.received("&en=ad_click&advertisement_id=4&").size());
    }

    @Test
    public void adPageStartsTheVideoOfItsQuiz() throws Exception {
        String video = ContentJobs.server().baseUrl() + "static/article-9103.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(300_000, 0));
        ContentJobs.login("13800000001", "Abc12345");
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");
        ViewPager2 pages = ((Banner) home.findViewById(R.id.ban_fm_main_banner)).getViewPager2();
        RecyclerView.ViewHolder shown = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem());
        ContentJobs.pause();
        shown.itemView.performClick();
        ContentJobs.settle();
        Activity ad = ContentJobs.follow(home);

        // The page starts the quiz of an activity the user already scored 100 in: the video only, no questions.
        Object bridge = shadowOf((WebView) ad.findViewById(R.id.bwv_activity_web_ad_body)).getJavascriptInterface("AndroidJsBridge");
        Method send = bridge.getClass().getMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(bridge, "startExam", "{\"activityId\":\"9701\",\"videoId\":\"9103\",\"videoFileId\":\"f9103\",\"status\":1,\"accuracy\":100}", "");
        ContentJobs.settle();
        assertEquals("您已经获得100分，现在只看视频", Jobs.toast());
        assertEquals(1, ContentJobs.received("/activity/join").size());
        assertTrue(ContentJobs.received("/activity/join").get(0).contains("\"type\":2"));

        AdExamActivity quiz = (AdExamActivity) ContentJobs.follow(ad);
        // The player plays the server's video: its one definition, its length.
        assertTrue(ContentJobs.texts(quiz).containsAll(Arrays.asList("OD", "05:00")));
        // The video ends: the watch-only run is reported under the join record.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        ContentJobs.settle();
        assertEquals(1, ContentJobs.received("/activity/submitAnswer").size());
        assertTrue(ContentJobs.received("/activity/submitAnswer").get(0).contains("\"type\":2"));
    }

    @Test
    public void vipPurchaseStaysUnpaid() throws Exception {
        ContentJobs.server();
        ContentJobs.login("13800000001", "Abc12345");
        Activity home = ContentJobs.main("rb_activity_main_with_sdk_home");
        ContentJobs.tap(home, "护理记录书写规范");
        Activity article = ContentJobs.follow(home);

        // The page offers the yearly VIP plan the server lists.
        Object bridge = shadowOf((WebView) article.findViewById(R.id.wv_activity_web)).getJavascriptInterface("injectedObject");
        bridge.getClass().getMethod("payVip", String.class).invoke(bridge,
                "{\"packageId\":11,\"memberLevel\":10,\"name\":\"VIP会员（年）\",\"type\":1,\"anPrice\":198,\"num\":1,\"year\":1}");
        ContentJobs.settle();
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(ContentJobs.texts(pay.getContentView()).containsAll(Arrays.asList("个人会员 1年", "￥198.0", "微信支付", "支付宝支付")));
        ContentJobs.tapInPopup("立即支付");

        // WeChat pay is the default; the order is made, and WeChat (a stand-in, not installed here) pays nothing.
        assertEquals(Arrays.asList("POST /v1/member/v1/purchasing {\"device\":3,\"payType\":1,\"resourceId\":11,\"type\":1}"),
                ContentJobs.received("/v1/member/v1/purchasing"));
        assertEquals("请安装最新微信客户端", Jobs.toast());
        assertFalse(pay.isShowing());
        Result status = ApiService.getInstance().initService(MostlyService.class).getOrderStatus(PayPopupWindow.recordId).toBlocking().first();
        assertEquals("订单未支付", status.getMessage());
    }
}
