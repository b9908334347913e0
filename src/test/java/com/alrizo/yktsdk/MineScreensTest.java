/*
 * Checks the mine tab's lists and actions, each test starting from the same state built in the
 * setup: a reset stub server, the SDK shell bound to the seeded account, and the mine tab shown.
 * The open helper clicks a row of that tab and expects the shell to have started the named screen,
 * which Ykt.next then builds and lets load. Assertions read either the request lines logged by the
 * server or the visible texts of the screens.
 */
package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.manager.Usermanager;
import com.alrizo.yktsdk.mine.activity.MyKuaijiaActivity;
import com.alrizo.yktsdk.mine.activity.MypostActivity;
import com.alrizo.yktsdk.mine.activity.RaceRecordActivity;
import com.alrizo.yktsdk.mine.activity.RechargeActivity;
import com.alrizo.yktsdk.mine.activity.SettingActivity;
import com.alrizo.yktsdk.mine.activity.SystemMsgActivity;
import com.alrizo.yktsdk.mine.activity.WallletActivity;
import com.alrizo.yktsdk.mine.fragment.MineFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * I6, the mine tab's own lists and actions: system messages, match records, bargains and the
 * user's posts (one deleted) show the server's data; a recharge order reaches the server and
 * stays unpaid; logging out ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    /**
     * The SDK shell and the mine tab's view, set fresh before each test; every screen a test opens
     * is started from this shell.
     */
    private YktSdkActivity sdk;
    private View tab;

    @Before
    public void reset() {
        Ykt.reset();
        sdk = Ykt.sdk();
        Ykt.click(sdk, R.id.bt_four);
        tab = sdk.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    /**
     * The clicked view belongs to a fragment, so the started activity is recorded on the shell,
     * which is why next is asked about sdk.
     */
    private <T extends android.app.Activity> T open(int row, Class<T> screen) {
        tab.findViewById(row).performClick();
        return Ykt.next(sdk, screen);
    }

    @Test
    public void theListsShowTheUsersData() {
        // The unread badge on the tab itself, read before any screen is opened.
        assertEquals("2", ((android.widget.TextView) tab.findViewById(R.id.tv_messagenum)).getText().toString());
        SystemMsgActivity msgs = open(R.id.ll_message, SystemMsgActivity.class);
        assertTrue(Ykt.texts(msgs).toString(), Ykt.texts(msgs).containsAll(Arrays.asList("周赛提醒", "题库开通成功")));
        RaceRecordActivity races = open(R.id.ll_match, RaceRecordActivity.class);
        assertTrue(Ykt.texts(races).toString(), Ykt.texts(races).containsAll(Arrays.asList("参赛：1次", "内科知识周赛", "第1轮", "排名：1")));
        MyKuaijiaActivity bargains = open(R.id.ll_mykuanjia, MyKuaijiaActivity.class);
        assertTrue(Ykt.texts(bargains).toString(), Ykt.texts(bargains).containsAll(Arrays.asList("外科学题库", "原价：50", "已砍3.5，还差46.5")));
    }

    @Test
    public void aPostIsDeletedFromMyPosts() {
        MypostActivity posts = open(R.id.ll_mypost, MypostActivity.class);
        assertTrue(Ykt.texts(posts).contains("错题本每天回顾一次，效果很好。"));
        // find returns the last visible view showing the text, so if several posts show a delete
        // label the last one is tapped; the dialog's button of the same text is tapped next.
        Ykt.find(posts.getWindow().getDecorView(), "删除").performClick();
        Ykt.tapInDialog("删除");

        assertEquals(1, Ykt.sent("deletePostArticle.json id=9102").size());
        // The list drops the deleted post without the screen being reopened.
        assertFalse(Ykt.texts(posts).contains("错题本每天回顾一次，效果很好。"));
    }

    @Test
    public void aRechargeStaysUnpaid() {
        WallletActivity wallet = open(R.id.ll_wallet, WallletActivity.class);
        Ykt.click(wallet, R.id.rl_rechange);
        RechargeActivity recharge = Ykt.next(wallet, RechargeActivity.class);
        Ykt.tapRow(recharge.getWindow().getDecorView(), R.id.recyclerview, 1);
        Ykt.click(recharge, R.id.bt_alipay);

        assertEquals(1, Ykt.sent("rechargeOrder.json id=2&device=1&payType=1").size());
        // Alipay answers on its own thread (no payment made here); the wallet then asks again
        for (int i = 0; i < 20 && Ykt.sent("getWallet.json").size() < 2; i++) {
            // Each pass moves the looper clock by one second, giving up after twenty passes, until
            // the wallet has asked for its balance a second time.
            Ykt.later(1);
        }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Ykt.sent("getWallet.json").size());
        // The balance is unchanged because the order was never paid.
        assertTrue(Ykt.texts(wallet).toString(), Ykt.texts(wallet).contains("5"));
    }

    @Test
    public void logoutEndsTheSession() {
        // MineFragment hides its setting row; its tap still opens the settings
        SettingActivity setting = open(R.id.ll_setting, SettingActivity.class);
        Ykt.click(setting, R.id.bt_logout);

        // Logout is checked three ways: the request sent, the cleared login state, and the login
        // screen started from settings, where next fails if any other screen was started.
        assertEquals(1, Ykt.sent("api/app/auth/logout.json").size());
        assertFalse(Usermanager.getInstance().hasLogined());
        Ykt.next(setting, com.alrizo.yktsdk.mine.activity.LoginActivity.class);
    }
}
