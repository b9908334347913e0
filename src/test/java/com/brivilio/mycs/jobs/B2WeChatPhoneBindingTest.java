/*
 * Tests binding a WeChat identity to a phone in BindingActivity. setUp calls loginByWechat on the
 * server directly with fixed openid and unionid values, expects code 1014, and keeps the reply's
 * message as the info's responseId. It then opens BindingActivity with that info under
 * platformInfo and ticks the agreement box. Binding with the code the server issued for the phone
 * logs that phone's user in, stores the login, and makes a later WeChat login with the same ids
 * return code 1. A wrong code is refused and the screen stays open.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.LoginService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.ThirdPlatformInfo;
import com.brivilio.mycs.entity.body.ThirdPlatformLogin;
import com.brivilio.mycs.ui.activity.login.BindingActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * B2: bind a WeChat login to a phone. WeChat's sign-in can't happen here (its stand-in answers not signed in), so the
 * test makes the call LoginPresenter makes with a signed-in WeChat user's ids, and opens BindingActivity with what the
 * presenter hands on for the server's answer 1014 (not bound yet).
 */
@RunWith(RobolectricTestRunner.class)
public class B2WeChatPhoneBindingTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    private BindingActivity binding;

    @Before
    public void setUp() {
        Jobs.startServer();
        ThirdPlatformInfo info = new ThirdPlatformInfo();
        info.setOpenid("wx-open-new");
        info.setUnionid("wx-union-new");
        info.setName("新微信");
        // toBlocking().first() waits for the first answer of the RxJava call, so setUp has the
        // reply before the screen opens.
        Result r = ApiService.getInstance().initService(LoginService.class)
                .loginByWechat(new ThirdPlatformLogin("", info.getName(), info.getOpenid(), info.getUnionid())).toBlocking().first();
        assertEquals(1014, r.getCode());
        // The 1014 reply's message travels into BindingActivity as the responseId of the platform
        // info.
        info.setResponseId(r.getMessage());
        info.setPlatform(SHARE_MEDIA.WEIXIN);
        binding = Jobs.open(BindingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindingActivity.class).putExtra("platformInfo", info));
        ((CheckBox) binding.findViewById(R.id.cb_part_treaty_policy_agree)).setChecked(true);
    }

    private void type(int id, String text) {
        ((EditText) binding.findViewById(id)).setText(text);
    }

    @Test
    public void aWeChatLoginIsBoundToAPhoneWithItsSmsCode_andLogsIn() {
        type(R.id.acet_activity_binding_phone, "13800000002");
        Jobs.tap(binding.findViewById(R.id.tv_activity_binding_code));
        Jobs.settle();
        type(R.id.acet_activity_binding_code, Jobs.server.smsCode("13800000002"));
        Jobs.tap(binding.findViewById(R.id.tv_activity_binding_binding));
        Jobs.settle();

        assertEquals("成功绑定手机", Jobs.toast());
        // userId 10002 belongs to the bound phone, so the WeChat login now resolves to that
        // existing account.
        assertEquals("10002", BaseApplication.userInfo.getLoginData().getUserId());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE)
                .getString("loginInfo", "").contains("\"userId\":\"10002\""));
        // The same WeChat user now logs in straight away.
        assertEquals(1, ApiService.getInstance().initService(LoginService.class)
                .loginByWechat(new ThirdPlatformLogin("", "新微信", "wx-open-new", "wx-union-new")).toBlocking().first().getCode());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        type(R.id.acet_activity_binding_phone, "13800000002");
        Jobs.tap(binding.findViewById(R.id.tv_activity_binding_code));
        Jobs.settle();
        // Picks a code sure to differ from the issued one: 111111 if the server issued 000000, and
        // 000000 otherwise.
        type(R.id.acet_activity_binding_code, "000000".equals(Jobs.server.smsCode("13800000002")) ? "111111" : "000000");
        Jobs.tap(binding.findViewById(R.id.tv_activity_binding_binding));
        Jobs.settle();

        assertEquals("验证码错误或已过期", Jobs.toast());
        // A refused code leaves the binding screen open.
        assertFalse(binding.isFinishing());
    }
}
