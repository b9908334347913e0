/*
 * Drives the register and forgotten-password screens against the test server that setUp starts,
 * beginning each test from a freshly opened LoginActivity. verifyPhone follows a login-screen link
 * into RegisterActivity, asks for an SMS code, types the code the server recorded for that phone,
 * and returns the PasswordActivity that the forward tap started. setPassword then fills both
 * password fields and submits. The tests check the toast, whether the screen finishes, and what
 * the server received or now accepts, and tearDown calls Jobs.cleanUp after every test.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.login.PasswordActivity;
import com.brivilio.mycs.ui.activity.login.RegisterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** B3: register with an SMS code and a password, forgotten password, the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class B3RegisterAndForgotPasswordTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    /**
     * Opened fresh in setUp for each test; every flow starts from one of its links and reads the
     * next screen from its shadow.
     */
    private LoginActivity login;

    @Before
    public void setUp() {
        Jobs.startServer();
        login = Jobs.open(LoginActivity.class, null);
    }

    /** From the login screen's link (register or forgot password) through the SMS code to the password screen. */
    private PasswordActivity verifyPhone(int link, String phone) {
        Jobs.tap(login.findViewById(link));
        // Under Robolectric the link tap only records a started intent, so RegisterActivity is
        // opened by hand from getNextStartedActivity; both links lead to this same screen.
        RegisterActivity register = Jobs.open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        ((CheckBox) register.findViewById(R.id.cb_part_treaty_policy_agree)).setChecked(true);
        ((EditText) register.findViewById(R.id.acet_activity_register_phone)).setText(phone);
        Jobs.tap(register.findViewById(R.id.tv_activity_register_code));
        // settle sits between the code tap and reading Jobs.server.smsCode, so the code is read
        // only after the request the tap made; for a phone that got no code, smsCode returns null.
        Jobs.settle();
        ((EditText) register.findViewById(R.id.acet_activity_register_code)).setText(Jobs.server.smsCode(phone));
        Jobs.tap(register.findViewById(R.id.tv_activity_register_forward));
        Jobs.settle();
        Intent next = shadowOf(register).getNextStartedActivity();
        // The toast is the failure message, so a refused phone or code shows why the password
        // screen was not reached.
        assertEquals(Jobs.toast(), PasswordActivity.class.getName(), next.getComponent().getClassName());
        return Jobs.open(PasswordActivity.class, next);
    }

    private static void setPassword(PasswordActivity screen, String password) {
        ((CheckBox) screen.findViewById(R.id.cb_part_treaty_policy_agree)).setChecked(true);
        ((EditText) screen.findViewById(R.id.acet_activity_password_setting)).setText(password);
        ((EditText) screen.findViewById(R.id.acet_activity_password_sure)).setText(password);
        // Both fields get the same text, so a refusal can only come from the password rule and not
        // from a mismatch.
        Jobs.tap(screen.findViewById(R.id.tv_activity_password_register));
        Jobs.settle();
    }

    @Test
    public void aNewPhoneRegistersWithItsCodeAndAPassword_thenLogsIn() {
        PasswordActivity password = verifyPhone(R.id.tv_activity_login_register, "13900000009");
        setPassword(password, "Zhao2025x");

        assertEquals("注册成功", Jobs.toast());
        assertTrue(password.isFinishing());
        // A non-empty token from a real login shows the account exists on the server, not just
        // that the toast appeared.
        assertTrue(Jobs.logIn("13900000009", "Zhao2025x").getLoginData().getToken().length() > 0);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        PasswordActivity password = verifyPhone(R.id.tv_activity_login_forget, "13800000002");
        setPassword(password, "Lisi2025y");

        assertEquals("密码重置成功", Jobs.toast());
        // The reset keeps the same account: logging in with the new password still answers as user
        // 10002.
        assertEquals("10002", Jobs.logIn("13800000002", "Lisi2025y").getLoginData().getUserId());
    }

    @Test
    public void aForgottenPasswordNeedsNoAgreementTick() {
        // The forgot-password flow hides the agreement row, so its box stays unticked.
        Jobs.tap(login.findViewById(R.id.tv_activity_login_forget));
        RegisterActivity forget = Jobs.open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) forget.findViewById(R.id.acet_activity_register_phone)).setText("13800000002");
        Jobs.tap(forget.findViewById(R.id.tv_activity_register_code));
        Jobs.settle();
        ((EditText) forget.findViewById(R.id.acet_activity_register_code)).setText(Jobs.server.smsCode("13800000002"));
        Jobs.tap(forget.findViewById(R.id.tv_activity_register_forward));
        Jobs.settle();
        Intent next = shadowOf(forget).getNextStartedActivity();
        // next is null-checked inside the assertion, so a blocked flow fails with the toast text
        // instead of a NullPointerException.
        assertTrue(Jobs.toast(), next != null && PasswordActivity.class.getName().equals(next.getComponent().getClassName()));
    }

    @Test
    public void aRegisteredPhoneGetsNoRegisterCode_andAWeakPasswordIsRefused() {
        Jobs.tap(login.findViewById(R.id.tv_activity_login_register));
        RegisterActivity register = Jobs.open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) register.findViewById(R.id.acet_activity_register_phone)).setText("13800000001");
        Jobs.tap(register.findViewById(R.id.tv_activity_register_code));
        Jobs.settle();
        // A phone the server already has is refused before any code is made: the toast says so,
        // and smsCode stays null.
        assertEquals("该手机号已注册", Jobs.toast());
        assertEquals(null, Jobs.server.smsCode("13800000001"));

        // A new phone passes the SMS step, so the refusal that follows can only come from the weak
        // password.
        PasswordActivity password = verifyPhone(R.id.tv_activity_login_register, "13900000010");
        setPassword(password, "abcdefgh");
        assertEquals("登录密码由8-14位字符组成，包含字母、数字、符号任意两种或以上组合。字母区分大小写", Jobs.toast());
        // No register request reached the server, so the weak password is refused on the device
        // before submission.
        assertTrue(Jobs.received("/user/app/register").isEmpty());
    }

    @Test
    public void theUserAgreementShowsTheServersText() {
        // Opened directly with the type extra set to 1; if the wording is missing, the assertion
        // message lists every text on the screen.
        TreatyActivity treaty = Jobs.open(TreatyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TreatyActivity.class).putExtra("type", 1));
        assertTrue(Jobs.texts(treaty), Jobs.texts(treaty).contains("注册即表示您同意本协议"));
    }
}
