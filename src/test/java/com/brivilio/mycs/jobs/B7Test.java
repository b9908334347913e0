package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.zj.AgreementSigningActivity;
import com.brivilio.mycs.ui.activity.zj.CertifiedActivity;
import com.brivilio.mycs.widget.dialog.ConfirmContentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** B7: a certified user who has not signed is sent from Mine to the agreements, and signs the residency agreement. */
@RunWith(RobolectricTestRunner.class)
public class B7Test {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    @Before
    public void setUp() {
        Jobs.startServer();
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        Jobs.logIn("13800000001", "Abc12345");
    }

    @Test
    public void mineSendsAnUnsignedUserToTheAgreements_andTheResidencyAgreementIsSigned() {
        MainActivity main = Jobs.open(MainActivity.class, null);
        Jobs.tap(main.findViewById(R.id.rb_activity_main_with_sdk_mine));
        Jobs.settle();
        Jobs.tap(main.findViewById(R.id.tv_mine_article_collection));
        assertEquals("请完成签约", Jobs.toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        CertifiedActivity certified = Jobs.open(CertifiedActivity.class, Jobs.startedOf(main, CertifiedActivity.class));
        assertFalse(Jobs.received("/user/real/V1_1/myAuthDetail").isEmpty());
        assertEquals(R.mipmap.renzheng_bg_weiqianyue, shadowOf(certified.findViewById(R.id.tv_residency_agreement_status)
                .getBackground()).getCreatedFromResId());
        Jobs.tap(certified.findViewById(R.id.tv_residency_agreement_status));
        AgreementSigningActivity signing = Jobs.open(AgreementSigningActivity.class, Jobs.startedOf(certified, AgreementSigningActivity.class));
        TextView sign = signing.findViewById(R.id.tv_agrement_sign);
        assertEquals("我已浏览并确认签订协议", sign.getText().toString());

        Jobs.tap(sign);
        ConfirmContentDialog confirm = (ConfirmContentDialog) ShadowDialog.getLatestDialog();
        Jobs.tap(confirm.findViewById(R.id.tv_dialog_answer_sure));
        Jobs.settle();

        // The signature reached the server as the residency agreement (type 1) of this user; the button turns to the
        // signed state, and the agreements screen, reloaded on the sign event, shows the residency agreement signed.
        assertEquals(1, Jobs.received("/contract/submitSignTask {\"bizId\":\"10001\",\"type\":1}").size());
        assertEquals("已签约", sign.getText().toString());
        assertEquals(R.mipmap.renzheng_bg_yiqianyue, shadowOf(certified.findViewById(R.id.tv_residency_agreement_status)
                .getBackground()).getCreatedFromResId());
    }
}
