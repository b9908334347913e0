/*
 * Enters the app from each outside source and follows the hand-off through MainActivity. The
 * sources are a view intent with the app's scheme or the U-Link scheme, a JPush tap given to
 * OpenClickActivity, an Aliyun popup or receiver callback invoked by reflection, and WeChat
 * requests passed to WXEntryActivity. Each entry either starts MainActivity or leaves its target
 * in SharedPreferencesUtil's JumpPage or in the static MainActivity.wakeUpInfo; mainOpens then
 * builds MainActivity and reports the screen it opened next. Before each test the privacy notice
 * is marked as accepted and wakeUpInfo is cleared. The two logged-out link and notice cases end at
 * LoginActivity, while a link without an id or a WeChat message without a type ends at
 * MainActivity alone.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.jpush.MyAliyunReceiver;
import com.brivilio.mycs.jpush.PopupPushActivity;
import com.brivilio.mycs.ui.activity.IntelligenceLinkActivity;
import com.brivilio.mycs.ui.activity.OpenClickActivity;
import com.brivilio.mycs.ui.activity.OutsideLinkActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.task.TaskCenterActivity;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * A3: outside entries — a link with the app's scheme, a U-Link deep link, a tapped push notice (JPush, Aliyun
 * popup, Aliyun receiver), a WeChat wake-up — land on what they name, through MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class A3OutsideEntriesTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    @Before
    public void setUp() {
        Jobs.startServer();
        // Stores the accepted-notice JSON before any activity is built, using commit so the write
        // has finished.
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        // wakeUpInfo is static, so clearing it keeps one WeChat test's target from carrying into
        // the next test.
        MainActivity.wakeUpInfo = null;
    }

    /**
     * Shorthand for links with the app's own scheme, which must resolve to OutsideLinkActivity.
     */
    private static Intent link(String url) {
        return link(url, OutsideLinkActivity.class);
    }

    private static Intent link(String url, Class<?> handler) {
        // Builds the same implicit view intent a browser would send for the URL.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Asking the package manager which activity resolves the intent also tests the manifest's
        // intent filter, and the assertion fails if a different handler matches.
        ResolveInfo r = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertEquals(handler.getName(), r.activityInfo.name);
        // Makes the intent explicit with the resolved component so Robolectric builds that
        // activity from it while the data URI stays attached.
        return view.setClassName(r.activityInfo.packageName, r.activityInfo.name);
    }

    /** Opens what the entry started (MainActivity) and returns the class MainActivity then opened. */
    private static String mainOpens(Intent toMain) {
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        // Built and set up from the entry's own intent so that its extras reach MainActivity;
        // settle then lets MainActivity's requests finish before the started activity is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Jobs.settle();
        // Depending on which context launched the target, the start is recorded on MainActivity or
        // on the application, so the application's queue is the fallback. A null result means
        // nothing was started.
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aCourseLinkOpensTheCourseOverMain() {
        Jobs.logIn("13800000001", "Abc12345");
        // type=1 with id 5001 and an empty imgUrl. The entry finishes at once and passes the link
        // on to MainActivity, which opens the course.
        OutsideLinkActivity entry = Robolectric.buildActivity(OutsideLinkActivity.class, link("mycs://open?type=1&id=5001&imgUrl=")).setup().get();
        assertTrue(entry.isFinishing());

        // The intent the entry started is handed to mainOpens, which first checks that it names
        // MainActivity.
        assertEquals(CourseDetailActivity.class.getName(), mainOpens(shadowOf(entry).getNextStartedActivity()));
    }

    @Test
    public void aCourseLinkWithoutItsIdOpensMain() {
        Jobs.logIn("13800000001", "Abc12345");
        // The same link with the id left out, so MainActivity is the last screen started and is
        // read straight from the entry.
        OutsideLinkActivity entry = Robolectric.buildActivity(OutsideLinkActivity.class, link("mycs://open?type=1&imgUrl=")).setup().get();
        assertTrue(entry.isFinishing());

        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkWhileLoggedOutAsksForTheLoginFirst() {
        // With no logIn, the entry still hands over to MainActivity, which answers with
        // LoginActivity instead of the course.
        OutsideLinkActivity entry = Robolectric.buildActivity(OutsideLinkActivity.class, link("mycs://open?type=1&id=5001&imgUrl=")).setup().get();

        assertEquals(LoginActivity.class.getName(), mainOpens(shadowOf(entry).getNextStartedActivity()));
    }

    @Test
    public void aTappedPushReportsTheClick_andMainOpensItsPage() {
        Jobs.logIn("13800000001", "Abc12345");
        // The JPush payload that OpenClickActivity reads from the JMessageExtra extra. Inside
        // n_extras, jumpParams and callbackParams are JSON strings nested in the JSON, hence the
        // doubled escapes.
        String extras = "{\"n_extras\":{\"jumpPage\":\"MYCS_COURSE_RESOURCE_DETAIL_PAGE\",\"jumpParams\":\"{\\\"courseId\\\":\\\"5001\\\"}\","
                + "\"callbackParams\":\"{\\\"msgId\\\":\\\"m-1\\\"}\"}}";
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class).putExtra("JMessageExtra", extras);
        Robolectric.buildActivity(OpenClickActivity.class, tap).setup();
        Jobs.settle();

        assertFalse(Jobs.received("/notify/appPushMessageClick").isEmpty());
        assertEquals("MYCS_COURSE_RESOURCE_DETAIL_PAGE",
                new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).getSharedPreference("JumpPage", ""));
        // OpenClickActivity's start of MainActivity is recorded on the application, so it is read
        // from there.
        Intent toMain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), mainOpens(toMain));
    }

    /**
     * Reads the stored push target; an empty string means no page is pending.
     */
    private static String jumpPage() {
        return (String) new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).getSharedPreference("JumpPage", "");
    }

    @Test
    public void aULinkOpensTheVideoOverMain_andMainStoresThePlatformConfig() {
        Jobs.logIn("13800000001", "Abc12345");
        // The mycsulink scheme must resolve to IntelligenceLinkActivity instead of the default
        // handler, and its type is given by name, VIDEO, rather than by number.
        IntelligenceLinkActivity entry = Robolectric.buildActivity(IntelligenceLinkActivity.class,
                link("mycsulink://open?type=VIDEO&id=6001&imgUrl=", IntelligenceLinkActivity.class)).setup().get();
        assertTrue(entry.isFinishing());

        assertEquals(VideoDetailNewActivity.class.getName(), mainOpens(shadowOf(entry).getNextStartedActivity()));
        // The main screen's getPlatformConfig answer, stored where the agreement screens read it.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("platformConfig", Context.MODE_PRIVATE)
                .getString("creditAgreement", "").contains("学分服务协议"));
    }

    @Test
    public void anAliyunPopupStoresItsPage_reportsTheClick_andMainOpensIt() throws Exception {
        Jobs.logIn("13800000001", "Abc12345");
        // Only create runs before the callback is invoked on this instance.
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class).create().get();
        Map<String, String> extra = new HashMap<>();
        extra.put("jumpPage", "MYCS_VIDEO_RESOURCE_DETAIL_PAGE");
        // jumpParams is itself a JSON string carrying the video and category ids.
        extra.put("jumpParams", "{\"videoId\":\"6001\",\"categoryId\":\"11\"}");
        extra.put("callbackParams", "{\"msgId\":\"m-2\"}");
        // As the push SDK hands over a vendor-channel notice that was tapped.
        java.lang.reflect.Method opened = PopupPushActivity.class.getDeclaredMethod("onSysNoticeOpened", String.class, String.class, Map.class);
        opened.setAccessible(true);
        opened.invoke(popup, "新课程", "点击查看", extra);
        Jobs.settle();

        assertFalse(Jobs.received("/notify/appPushMessageClick").isEmpty());
        assertEquals("MYCS_VIDEO_RESOURCE_DETAIL_PAGE", jumpPage());
        assertTrue(popup.isFinishing());
        // A video-resource page opens as TrainDetailActivity. Afterwards JumpPage reads empty
        // again, so the stored target is used up once MainActivity has acted on it.
        assertEquals(TrainDetailActivity.class.getName(), mainOpens(shadowOf(popup).getNextStartedActivity()));
        assertEquals("", jumpPage());
    }

    @Test
    public void anAliyunPopupWithoutCallbackParamsStillOpensMain() throws Exception {
        Jobs.logIn("13800000001", "Abc12345");
        PopupPushActivity popup = Robolectric.buildActivity(PopupPushActivity.class).create().get();
        Map<String, String> extra = new HashMap<>();
        extra.put("jumpPage", "MYCS_VIDEO_RESOURCE_DETAIL_PAGE");
        extra.put("jumpParams", "{\"videoId\":\"6001\",\"categoryId\":\"11\"}");
        // The same callback without callbackParams, and without a settle: only the finish and the
        // page opening are checked, not a click report.
        java.lang.reflect.Method opened = PopupPushActivity.class.getDeclaredMethod("onSysNoticeOpened", String.class, String.class, Map.class);
        opened.setAccessible(true);
        opened.invoke(popup, "新课程", "点击查看", extra);

        assertTrue(popup.isFinishing());
        assertEquals(TrainDetailActivity.class.getName(), mainOpens(shadowOf(popup).getNextStartedActivity()));
    }

    @Test
    public void anAliyunNoticeTapStoresItsPage_andTheStartedMainOpensIt() throws Exception {
        Jobs.logIn("13800000001", "Abc12345");
        // The receiver's extras use the same keys at the top level, with no n_extras wrapper.
        String extras = "{\"jumpPage\":\"CERT_EXAMINE_DETAIL_PAGE\",\"jumpParams\":\"{\\\"id\\\":\\\"7101\\\"}\","
                + "\"callbackParams\":\"{\\\"msgId\\\":\\\"m-3\\\"}\"}";
        noticeOpened(extras);

        assertFalse(Jobs.received("/notify/appPushMessageClick").isEmpty());
        assertEquals("CERT_EXAMINE_DETAIL_PAGE", jumpPage());
        // MainActivity is built from a plain intent, so what it opens comes only from the stored
        // JumpPage target.
        assertEquals(NoSignupDetailActivity.class.getName(),
                mainOpens(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    /** As the push SDK hands a tapped notice to the app's receiver (it then starts the app). */
    private static void noticeOpened(String extras) throws Exception {
        // Reaches the receiver's callback by reflection and invokes it on a new receiver with the
        // application context, a title, a text and the extras JSON; settle then lets its requests
        // finish.
        java.lang.reflect.Method opened = MyAliyunReceiver.class.getDeclaredMethod("onNotificationOpened",
                Context.class, String.class, String.class, String.class);
        opened.setAccessible(true);
        opened.invoke(new MyAliyunReceiver(), RuntimeEnvironment.getApplication(), "通知", "点击查看", extras);
        Jobs.settle();
    }

    @Test
    public void aTaskNoticeOpensTheTaskCenter_onceTheUnitsHaveLoaded() throws Exception {
        Jobs.logIn("13800000001", "Abc12345");
        // A notice with no callbackParams whose jumpParams carries orgId 2001. The settle inside
        // mainOpens lets MainActivity's unit requests complete before its started activity is
        // read.
        noticeOpened("{\"jumpPage\":\"EXAMINE_LIST\",\"jumpParams\":\"{\\\"orgId\\\":\\\"2001\\\"}\"}");

        assertEquals(TaskCenterActivity.class.getName(), mainOpens(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    @Test
    public void aShortVideoNoticeWhileLoggedOutAsksForTheLogin() throws Exception {
        // Logged out, so the stored short-video target leads MainActivity to LoginActivity
        // instead.
        noticeOpened("{\"jumpPage\":\"DOULA_VIDEO_DETAIL_PAGE\",\"jumpParams\":\"{\\\"id\\\":\\\"9001\\\"}\"}");

        assertEquals(LoginActivity.class.getName(), mainOpens(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)));
    }

    @Test
    public void aWeChatWakeUpSetsTheTarget_andMainOpensTheCategoryVideo() {
        Jobs.logIn("13800000001", "Abc12345");
        // The entry is set up before the request is delivered, as it is when WeChat starts it.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // messageExt is the JSON the entry parses; CATEVIDEO carries both a video id and a
        // category id.
        req.message.messageExt = "{\"type\":\"CATEVIDEO\",\"id\":\"6001\",\"cateId\":\"11\",\"imgUrl\":\"\"}";
        // As WeChat hands over the message a user opened the app from.
        entry.onReq(req);

        // The CATEVIDEO type is held on the static wakeUpInfo as 2, and the MainActivity the entry
        // started then opens TrainDetailActivity.
        assertEquals(2, MainActivity.wakeUpInfo.getType());
        assertTrue(entry.isFinishing());
        assertEquals(TrainDetailActivity.class.getName(), mainOpens(shadowOf(entry).getNextStartedActivity()));
    }

    @Test
    public void aWeChatWakeUpWithoutItsTypeOpensMainOnce() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // The id is present but the type is missing.
        req.message.messageExt = "{\"id\":\"6001\"}";
        entry.onReq(req);

        assertTrue(entry.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, which shows that MainActivity was started only once for this
        // request.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void aWeChatLaunchWithoutAMessageOpensNothing() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // As WeChat hands over a plain launch of the app, which carries no message.
        entry.onReq(new LaunchFromWX.Req());

        // For a plain launch without a message, the entry starts nothing at all.
        assertNull(shadowOf(entry).getNextStartedActivity());
    }
}
