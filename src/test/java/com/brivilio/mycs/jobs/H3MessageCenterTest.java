/*
 * Opens the message center from the Mine tab in Robolectric against the test server. One test
 * checks the lists and that one-key read reaches the server. Another checks that a live message
 * opens the live page at the address the server returns. The third checks that the monthly
 * report's script bridge gives the login token only while its own page is loaded. Screens are
 * reached by clicks and taken from the activity each click starts, and every test resets before it
 * runs and closes its screens afterwards.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.WebActivity;
import com.brivilio.mycs.ui.activity.mine.MessageCenterActivity;
import com.brivilio.mycs.ui.activity.mine.message.LiveMessageActivity;
import com.brivilio.mycs.ui.activity.mine.message.SystemMessageActivity;
import com.brivilio.mycs.ui.activity.msg.MonthlyReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** H3: from the Mine tab, the message center shows the server's lists; one-key read reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class H3MessageCenterTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void messageCenterListsAndOneKeyRead() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);

        MineSteps.click(main, R.id.ll_fm_mine_message);
        MessageCenterActivity center = MineSteps.next(main, MessageCenterActivity.class);
        // The center shows a date from the server's latest message, which proves its summary came
        // from the server.
        assertTrue(MineSteps.texts(center).contains("2026-12-12"));

        MineSteps.tap(center, "系统消息");
        SystemMessageActivity system = MineSteps.next(center, SystemMessageActivity.class);
        assertTrue(MineSteps.texts(system).contains("月度考试已发布。"));

        // The tap goes back to the center screen, which is still open behind the system message
        // screen.
        MineSteps.tap(center, "一键已读");
        MineSteps.tapInDialog("确定");
        // Confirming the dialog sends exactly one one-key-read request.
        assertEquals(1, MineSteps.sent("notify/one/key/all/view").size());
    }

    @Test
    public void aLiveMessageOfALiveNotEndedOpensTheLivePage() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);
        MineSteps.click(main, R.id.ll_fm_mine_message);
        MessageCenterActivity center = MineSteps.next(main, MessageCenterActivity.class);
        MineSteps.tap(center, "直播消息");
        LiveMessageActivity lives = MineSteps.next(center, LiveMessageActivity.class);

        // live 6001 has not started yet: its page opens at the address the server gives
        MineSteps.tap(lives, "快去看看");
        WebActivity page = MineSteps.next(lives, WebActivity.class);
        // Opening the live page asks the server for the watch address exactly once.
        assertEquals(1, MineSteps.sent("live/6001/watch").size());
        // The page's url extra is the address the server returned for live 6001.
        assertTrue(page.getIntent().getStringExtra("url").endsWith("live-6001.html"));
    }

    @Test
    public void monthlyReportHandsTheTokenToItsOwnPageOnly() throws Exception {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);
        MineSteps.click(main, R.id.ll_fm_mine_message);
        MessageCenterActivity center = MineSteps.next(main, MessageCenterActivity.class);
        MineSteps.tap(center, "系统消息");
        SystemMessageActivity system = MineSteps.next(center, SystemMessageActivity.class);
        // find returns the view holding the text itself, and the loop climbs its parents until one
        // contains ll_system, the clickable row. If no ancestor has that id, the climb ends in a
        // failure rather than a match.
        View row = MineSteps.find(system.getWindow().getDecorView(), "您的11月培训月报已生成。");
        while (row.findViewById(R.id.ll_system) == null) {
            row = (View) row.getParent();
        }
        MineSteps.click(row.findViewById(R.id.ll_system));
        MonthlyReportActivity report = MineSteps.next(system, MonthlyReportActivity.class);

        // The report page the server names starts, and its script asks the bridge for the token; then a link
        // in it leads to another site, whose script asks the same.
        WebView web = report.findViewById(R.id.show_pdf);
        ShadowWebView page = shadowOf(web);
        // The bridge is fetched by the name the page's script uses. Its class is not imported, so
        // getToken is called by reflection.
        Object bridge = page.getJavascriptInterface("injectedObject");
        // Simulates the start of the report page at the address last loaded. While that page is
        // current, the bridge returns the logged-in user's token.
        page.getWebViewClient().onPageStarted(web, page.getLastLoadedUrl(), null);
        assertEquals(BaseApplication.userInfo.getLoginData().getToken(), bridge.getClass().getMethod("getToken").invoke(bridge));
        page.getWebViewClient().onPageStarted(web, "https://www.example.com/", null);
        // Once a different site starts loading, the same bridge returns an empty string, so the
        // token stays with the report's own page.
        assertEquals("", bridge.getClass().getMethod("getToken").invoke(bridge));
    }
}
