package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.xueshu.PullStreamActivity;
import com.brivilio.mycs.ui.activity.xueshu.PushStreamActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;
import com.brivilio.mycs.widget.dialog.LiveShareDialog;
import java.lang.reflect.Method;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * E2: the host opens the live room of live 6001, starts the live and enters the push room (camera permissions granted).
 * Watching: the H5 live page's "enter" (its injectedObject.enterLive) opens the watching room, which plays the
 * server's stream through the player stand-in; like, report and the share poster reach the server.
 * PullStreamActivity loads the player's native library in its static block: Robolectric instruments that class
 * (robolectric.properties), and its instrumentation passes over System.loadLibrary (the player stand-in is Java).
 */
@RunWith(RobolectricTestRunner.class)
public class E2LiveRoomTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void hostStartsTheLive() throws Exception {
        MineSteps.login("13800000001", "Abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLiveDetailActivity.class);
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_URL, "https://m.app.example/#/live?liveId=6001");
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_LIVEID, "6001");
        WebLiveDetailActivity room = MineSteps.open(WebLiveDetailActivity.class, intent);
        assertEquals(1, MineSteps.sent("meet/user/getJoinedStatus?liveId=6001").size());

        // 10001 hosts live 6001: the room offers the start button
        assertEquals(android.view.View.VISIBLE, room.findViewById(R.id.btn_open).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        MineSteps.click(room, R.id.btn_open);
        assertEquals(1, MineSteps.sent("meet/live/anchorStartLive").size());
        assertEquals(1, MineSteps.sent("meet/live/enterLive").size());
        PushStreamActivity push = MineSteps.next(room, PushStreamActivity.class);
        // once the host starts the push, the room shows the live's counts from the server (the pusher stand-in
        // streams nothing)
        MineSteps.click(push, R.id.iv_startLive);
        assertTrue(MineSteps.texts(push).toString(), MineSteps.texts(push).contains("41人看过"));
        // the stand-in can't connect: the pusher's thread tells the room so and goes on
        for (Thread pusher : Thread.getAllStackTraces().keySet()) {
            if (pusher.getName().equals("AlivcLivePusher")) {
                pusher.join(5000);
                assertFalse(pusher.isAlive());
            }
        }
    }

    private static WebLiveDetailActivity liveRoom() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLiveDetailActivity.class);
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_URL, "https://m.app.example/#/live?liveId=6001");
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_LIVEID, "6001");
        return MineSteps.open(WebLiveDetailActivity.class, intent);
    }

    /** What the page's script does on its "enter the live" button. */
    private static void enterFromPage(WebLiveDetailActivity room) throws Exception {
        Object bridge = shadowOf((android.webkit.WebView) room.findViewById(R.id.wv_body)).getJavascriptInterface("injectedObject");
        Method enter = bridge.getClass().getMethod("enterLive", String.class);
        enter.invoke(bridge, "{\"liveId\":6001}");
        MineSteps.settle();
    }

    @Test
    public void watchLikeReportShare() throws Exception {
        // zhangsan runs meeting 4701 (its admin) and keeps his profile as the Mine tab does
        MineSteps.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        WebLiveDetailActivity room = liveRoom();
        enterFromPage(room);
        assertEquals(1, MineSteps.sent("meet/live/enterLive").size());
        PullStreamActivity watch = MineSteps.next(room, PullStreamActivity.class);

        // the counts come from the server (40 seen before, this entry makes 41; 8 likes)
        assertTrue(MineSteps.texts(watch).toString(), MineSteps.texts(watch).contains("41人看过"));
        assertEquals("8", ((android.widget.TextView) watch.findViewById(R.id.tv_praise_num)).getText().toString());

        // a like counts at once and goes to the server with the next poll (5 s)
        MineSteps.click(watch, R.id.iv_praise);
        MineSteps.click(watch, R.id.iv_praise);
        assertEquals("10", ((android.widget.TextView) watch.findViewById(R.id.tv_praise_num)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MineSteps.settle();
        assertEquals(1, MineSteps.sent("meet/live/addLikeNum?liveId=6001&num=2").size());
        // the poll sends the likes and asks the counts at once, so the counts may answer before the likes are in: the
        // next poll's counts hold them
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        MineSteps.settle();
        assertEquals("10", ((android.widget.TextView) watch.findViewById(R.id.tv_praise_num)).getText().toString());

        // report: the reasons from the server, one picked
        MineSteps.click(watch, R.id.iv_more);
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        MineSteps.click(MineSteps.clickable(MineSteps.find(reasons.getContentView(), "广告营销")));
        assertEquals(1, MineSteps.sent("meet/live/report").size());
        assertTrue(MineSteps.sent("meet/live/report").get(0).contains("\"type\":1"));

        // share: the server's poster in the share dialog
        MineSteps.click(watch, R.id.iv_share);
        assertEquals(1, MineSteps.sent("meet/live/poster/6001").size());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LiveShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void uncertifiedUserIsAskedToCertifyFirst() throws Exception {
        // lisi has not passed the real-name check: the room asks her to certify and enters nothing
        MineSteps.login("13800000002", "Lisi2024");
        TaskJobs.personalInfo();
        WebLiveDetailActivity room = liveRoom();
        enterFromPage(room);
        assertTrue(MineSteps.sent("meet/live/enterLive").isEmpty());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(room).getNextStartedActivity());
    }

    @Test
    public void aLiveOfNoMeetingIsEnteredFromThePage() throws Exception {
        // live 6002 belongs to no meeting: its join status fails, and the page's "enter" still opens the replay
        MineSteps.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLiveDetailActivity.class);
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_URL, "https://m.app.example/#/live?liveId=6002");
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_LIVEID, "6002");
        WebLiveDetailActivity room = MineSteps.open(WebLiveDetailActivity.class, intent);
        enterFromPage(room);
        assertEquals(1, MineSteps.sent("meet/live/enterLive").size());
        MineSteps.next(room, PullStreamActivity.class);
    }
}
