/*
 * Checks the account security area for a logged-in user. The phone shown comes from the server's
 * safe info, a pay password is set through the SMS check, the logout request needs a second tap
 * and a confirm, and mismatched pay passwords never reach the server. setUp marks the showInfo
 * preference as shown, logs in, and opens MainActivity and then AccountSecurityActivity, which
 * every test starts from. next opens the activity its source last started, so each step follows
 * the intent the app built.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.login.LogoutActivity;
import com.brivilio.mycs.ui.activity.mine.AccountSecurityActivity;
import com.brivilio.mycs.ui.activity.newcomment.AuthenticationActivity;
import com.brivilio.mycs.ui.activity.newcomment.SetPassListActivity;
import com.brivilio.mycs.ui.activity.newcomment.SetPayPassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** B5: account security — the account's phone from the server; a pay password set with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class B5PayPasswordTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    private AccountSecurityActivity security;

    @Before
    public void setUp() {
        Jobs.startServer();
        // commit writes synchronously, so the flag is in place before any screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        Jobs.logIn("13800000001", "Abc12345");
        // The shell keeps the personal info the security screens read.
        Jobs.open(MainActivity.class, null);
        security = Jobs.open(AccountSecurityActivity.class, null);
    }

    /**
     * Finds the started intent for cls on from and opens it; the type parameter returns the screen
     * already typed, so callers need no cast.
     */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Jobs.open(cls, Jobs.startedOf(from, cls));
    }

    @Test
    public void thePayPasswordIsSetWithTheSmsCode() {
        // The safe-info request made on opening is asserted first; only the start of the phone
        // text is compared.
        assertFalse(Jobs.received("/user/app/safe/info").isEmpty());
        assertTrue(((TextView) security.findViewById(R.id.tv_activity_account_security_phone)).getText().toString().startsWith("138"));

        Jobs.tap(security.findViewById(R.id.rl_activity_account_security_password));
        SetPassListActivity list = next(security, SetPassListActivity.class);
        Jobs.tap(list.findViewById(R.id.rl_pay_password));
        AuthenticationActivity auth = next(list, AuthenticationActivity.class);
        Jobs.tap(auth.findViewById(R.id.getcode));
        Jobs.settle();
        ((EditText) auth.findViewById(R.id.et_code)).setText(Jobs.server.smsCode("13800000001"));
        Jobs.tap(auth.findViewById(R.id.tv_next));
        SetPayPassActivity pay = next(auth, SetPayPassActivity.class);
        ((EditText) pay.findViewById(R.id.et_pass)).setText("246810");
        ((EditText) pay.findViewById(R.id.et_pass2)).setText("246810");
        Jobs.tap(pay.findViewById(R.id.tv_next));
        Jobs.settle();

        assertEquals("更新支付密码成功", Jobs.toast());
        // Success is checked twice: by the toast, and by a request reaching the pay password
        // endpoint.
        assertFalse(Jobs.received("/user/app/forget/payPassword").isEmpty());
    }

    @Test
    public void aQuickTapOnApplyIsLetPassAndALaterOneAsksToConfirm() {
        Jobs.tap(security.findViewById(R.id.rl_activity_account_security_logout));
        Jobs.settle();
        LogoutActivity logout = next(security, LogoutActivity.class);
        // Tapped within the click window of the tap that opened the screen: nothing happens yet.
        logout.findViewById(R.id.tv_activity_logout_apply).performClick();
        assertFalse(logout.isFinishing());
        // The second tap goes through Jobs.tap and opens the confirm dialog, whose sure button
        // sends the request.
        Jobs.tap(logout.findViewById(R.id.tv_activity_logout_apply));
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_answer_sure));
        Jobs.settle();
        assertEquals("已提交申请", Jobs.toast());
    }

    @Test
    public void twoDifferentPayPasswordsAreRefused() {
        // Opened directly with phone and code extras, skipping the SMS step, because only the
        // local comparison of the two fields is under test.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SetPayPassActivity.class)
                .putExtra("phone", "13800000001").putExtra("code", "000000");
        SetPayPassActivity pay = Jobs.open(SetPayPassActivity.class, i);
        ((EditText) pay.findViewById(R.id.et_pass)).setText("246810");
        ((EditText) pay.findViewById(R.id.et_pass2)).setText("246811");
        Jobs.tap(pay.findViewById(R.id.tv_next));

        assertEquals("两次密码不一致", Jobs.toast());
        // No request reached the server, so the mismatch is caught on the device.
        assertTrue(Jobs.received("/user/app/forget/payPassword").isEmpty());
    }
}
