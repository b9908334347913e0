package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.mine.IdentityInfoActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.ZhuanYeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B6: real-name / professional certification — the type and agreement, then the identity step with the SMS check. */
@RunWith(RobolectricTestRunner.class)
public class B6Test {

    private AccountRenzhengActivity renzheng;

    @Before
    public void setUp() {
        Jobs.startServer();
        // User 10002 is not certified yet; the shell's certification prompt opens this screen.
        Jobs.logIn("13800000002", "Lisi2024");
        renzheng = Jobs.open(AccountRenzhengActivity.class, null);
    }

    @Test
    public void theProfessionalCertificationStartsWithTheIdentityChecked() {
        ((CompoundButton) renzheng.findViewById(R.id.cb_zyrz)).setChecked(true);
        ((CompoundButton) renzheng.findViewById(R.id.rb_real_auth_cb)).setChecked(true);
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        Jobs.settle();

        assertFalse(Jobs.received("/user/real/V1_1/myAuthDetail").isEmpty());
        IdentityInfoActivity identity = Jobs.open(IdentityInfoActivity.class, Jobs.startedOf(renzheng, IdentityInfoActivity.class));
        String phone = ((TextView) identity.findViewById(R.id.tv_tel)).getText().toString().trim();
        assertEquals("13800000002", phone);
        ((EditText) identity.findViewById(R.id.et_name)).setText("李四");
        Jobs.tap(identity.findViewById(R.id.getcode));
        Jobs.settle();
        ((EditText) identity.findViewById(R.id.et_code)).setText(Jobs.server.smsCode("13800000002"));
        Jobs.tap(identity.findViewById(R.id.tv_next));
        Jobs.settle();

        // The professional step holds what was entered; it asks for the identity before anything is saved.
        ZhuanYeActivity major = Jobs.open(ZhuanYeActivity.class, Jobs.startedOf(identity, ZhuanYeActivity.class));
        Jobs.tap(major.findViewById(R.id.btn_next));
        assertEquals("请选择身份", Jobs.toast());
        assertTrue(Jobs.received("/user/real/saveAuthApply").isEmpty());
    }

    @Test
    public void aTypeAndTheAgreementAreNeeded() {
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        assertEquals("请选择认证类型", Jobs.toast());
        ((CompoundButton) renzheng.findViewById(R.id.cb_zyrz)).setChecked(true);
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        assertEquals("请勾选实名认证服务协议", Jobs.toast());
        Jobs.settle();
        assertNull(shadowOf(renzheng).getNextStartedActivity());
        assertTrue(Jobs.received("/user/real/V1_1/myAuthDetail").isEmpty());
    }
}
