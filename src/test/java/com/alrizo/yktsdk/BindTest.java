package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The binding screen's other ways: a wrong SDK password is refused with the server's message and
 * the screen stays; an app user without an SDK account registers one with one tap (no phone
 * needed) and enters the SDK; an app user whose session is stored enters the SDK straight away next time, and is sent
 * to the SDK's own login screen when the server no longer holds that session.
 */
@RunWith(RobolectricTestRunner.class)
public class BindTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        Activity host = Ykt.enterSdk("10002", 2001, "13800000002");
        YktBindActivity bind = Ykt.next(host, YktBindActivity.class);
        Ykt.type(bind, R.id.et_account, "13800000002");
        Ykt.type(bind, R.id.et_password, "Wrong999");
        Ykt.click(bind, R.id.bt_login);

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(Ykt.sent("sdkLogin").isEmpty());
        assertNull(shadowOf(bind).getNextStartedActivity());
        assertFalse(bind.isFinishing());
    }

    @Test
    public void oneKeyRegisterThenTheNextEntryGoesStraightIn() {
        // right after the app's login MainActivity.loginYKT has no phone yet
        Activity host = Ykt.enterSdk("10003", 2001, "");
        YktBindActivity bind = Ykt.next(host, YktBindActivity.class);
        Ykt.click(bind, R.id.tv_register);
        YktSdkActivity sdk = Ykt.next(bind, YktSdkActivity.class);

        assertTrue(Ykt.sent("open/login/sdkOneKeyRegist").get(0).contains("\"clientUserId\":\"10003\""));
        assertTrue(Ykt.texts(sdk).contains("您尚未购买题库"));

        Activity again = Ykt.enterSdk("10003", 2001, "13800000003");
        Ykt.next(again, YktSdkActivity.class);
    }

    @Test
    public void aStoredSessionTheServerNoLongerHoldsLeadsToTheSdkLogin() {
        Ykt.sdk();
        Ykt.server.reset();

        Activity host = Ykt.enterSdk("10001", 2001, "13800000001");
        YktSdkActivity sdk = Ykt.next(host, YktSdkActivity.class);

        assertTrue(ShadowToast.showedToast("登录已失效，请重新登录"));
        Ykt.next(sdk, com.alrizo.yktsdk.mine.activity.LoginActivity.class);
    }
}
