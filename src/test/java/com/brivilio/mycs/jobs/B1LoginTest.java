/*
 * Exercises LoginActivity against the Jobs server. An SMS login reads back the code the server
 * issued, logs in, stores the login under userInfo and finishes. A phone the server does not know
 * goes on to PasswordActivity, whose registration makes a password login work. A weak password
 * still logs in but starts ForcePasswordActivity, whose new password the server then accepts. The
 * refusals test checks the toasts shown without agreement, for a wrong password and when no WeChat
 * client is installed, and that no OAuth login is requested. setUp opens a fresh LoginActivity
 * that each test and helper acts on.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.login.ForcePasswordActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.login.PasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B1: log in with phone + SMS code or account + password; a weak password is changed at once; QQ/WeChat sign-in does not happen here. */
@RunWith(RobolectricTestRunner.class)
public class B1LoginTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    /**
     * The screen opened in setUp, on which the agree and type helpers act.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        Jobs.startServer();
        login = Jobs.open(LoginActivity.class, null);
    }

    /**
     * Ticks the treaty and policy box, without which the login buttons answer with a toast, as the
     * refusals test shows.
     */
    private void agree() {
        ((CheckBox) login.findViewById(R.id.cb_part_treaty_policy_agree)).setChecked(true);
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * The saved login JSON, or an empty string when no login was saved.
     */
    private static String storedLogin() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("loginInfo", "");
    }

    @Test
    public void phoneAndSmsCodeLogIn_andTheLoginIsStoredForTheNextStart() {
        agree();
        // The verification control is tapped before the phone is typed and a code is requested.
        Jobs.tap(login.findViewById(R.id.tv_activity_login_verification));
        type(R.id.acet_activity_login_phone, "13800000001");
        Jobs.tap(login.findViewById(R.id.tv_activity_login_code));
        Jobs.settle();
        // Reads back the code the server recorded for this phone, as a user would read the SMS. A
        // null code means the code request never produced one.
        String code = Jobs.server.smsCode("13800000001");
        assertNotNull(code);

        type(R.id.acet_activity_login_code, code);
        Jobs.tap(login.findViewById(R.id.tv_activity_login_login));
        Jobs.settle();

        assertFalse(Jobs.received("/user/app/login/phone").isEmpty());
        // userId 10001 is what the server answers for this phone, and the same id must appear in
        // the stored JSON that the next start reads.
        assertEquals("10001", BaseApplication.userInfo.getLoginData().getUserId());
        assertTrue(storedLogin(), storedLogin().contains("\"userId\":\"10001\""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aNewPhonesSmsLoginGoesOnToSetAPassword_whichRegistersIt() {
        agree();
        Jobs.tap(login.findViewById(R.id.tv_activity_login_verification));
        type(R.id.acet_activity_login_phone, "13700000099");
        Jobs.tap(login.findViewById(R.id.tv_activity_login_code));
        Jobs.settle();
        type(R.id.acet_activity_login_code, Jobs.server.smsCode("13700000099"));
        Jobs.tap(login.findViewById(R.id.tv_activity_login_login));
        Jobs.settle();

        // The intent LoginActivity started for PasswordActivity is looked up by class and used to
        // open it, so its extras reach the screen. If the screen has already finished, the toast
        // becomes the failure message.
        PasswordActivity set = Jobs.open(PasswordActivity.class, Jobs.startedOf(login, PasswordActivity.class));
        assertFalse(Jobs.toast(), set.isFinishing());
        ((EditText) set.findViewById(R.id.acet_activity_password_setting)).setText("Newbie2026");
        ((EditText) set.findViewById(R.id.acet_activity_password_sure)).setText("Newbie2026");
        ((CheckBox) set.findViewById(R.id.cb_part_treaty_policy_agree)).setChecked(true);
        Jobs.tap(set.findViewById(R.id.tv_activity_password_register));
        Jobs.settle();
        assertEquals("注册成功", Jobs.toast());
        // A password login with the new password confirms that the registration took effect on the
        // server.
        Jobs.logIn("13700000099", "Newbie2026");
    }

    @Test
    public void aWeakPasswordLogsInAndAsksForANewOne_whichTheServerTakes() {
        agree();
        type(R.id.acet_activity_login_account, "13800000003");
        type(R.id.acet_activity_login_password, "123456");
        Jobs.tap(login.findViewById(R.id.tv_activity_login_login));
        Jobs.settle();

        // The login is stored even with the weak password; if it was not, the toast and the
        // server's received requests explain why.
        assertTrue(Jobs.toast() + " " + Jobs.server.received(), storedLogin().contains("\"userId\":\"10003\""));
        Intent force = shadowOf(login).getNextStartedActivity();
        assertEquals(ForcePasswordActivity.class.getName(), force.getComponent().getClassName());
        // Built from the intent LoginActivity sent, so the extras that LoginActivity set reach the
        // change screen.
        ForcePasswordActivity change = Robolectric.buildActivity(ForcePasswordActivity.class, force).setup().get();
        ((EditText) change.findViewById(R.id.acet_activity_force_password_setting)).setText("Wang2025x");
        ((EditText) change.findViewById(R.id.acet_activity_force_password_sure)).setText("Wang2025x");
        Jobs.tap(change.findViewById(R.id.tv_activity_force_password_register));
        Jobs.settle();

        assertEquals("成功设置新密码", Jobs.toast());
        // Logging in with the new password shows that the server stored it.
        Jobs.logIn("13800000003", "Wang2025x");
    }

    @Test
    public void refusals_noAgreement_wrongPassword_noWeChatClient() {
        // The agreement box is not ticked yet, so both the password login and the WeChat button
        // answer with their own toasts.
        type(R.id.acet_activity_login_account, "13800000001");
        type(R.id.acet_activity_login_password, "Wrong1234");
        Jobs.tap(login.findViewById(R.id.tv_activity_login_login));
        assertEquals("请先同意思名医传世用户协议和隐私政策", Jobs.toast());
        Jobs.tap(login.findViewById(R.id.iv_activity_login_wechat));
        assertEquals("请先勾选用户协议和隐私政策！", Jobs.toast());

        agree();
        Jobs.tap(login.findViewById(R.id.tv_activity_login_login));
        Jobs.settle();
        // Once the box is ticked, the wrong password is refused with a toast and nothing is
        // stored.
        assertEquals("账号或密码错误", Jobs.toast());
        assertEquals("", storedLogin());

        Jobs.tap(login.findViewById(R.id.iv_activity_login_wechat));
        Jobs.settle();
        // With the box ticked, the WeChat login stops only at the missing client, and no
        // /oauth/login request follows.
        assertEquals("请安装微信", Jobs.toast());
        assertTrue(Jobs.received("/oauth/login").isEmpty());
    }
}
