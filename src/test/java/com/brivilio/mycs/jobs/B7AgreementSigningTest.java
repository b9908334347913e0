package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.zj.AgreementFlexibleEmploySigningActivity;
import com.brivilio.mycs.ui.activity.zj.ArticleSolicitationActivity;
import com.brivilio.mycs.ui.activity.zj.CertifiedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** B7: a certified user who has not signed is sent from Mine to the agreements, signs the one offered, and gets in. */
@RunWith(RobolectricTestRunner.class)
public class B7AgreementSigningTest {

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
    public void mineSendsAnUnsignedUserToTheAgreements_andTheOfferedAgreementIsSigned() {
        MainActivity main = Jobs.open(MainActivity.class, null);
        Jobs.tap(main.findViewById(R.id.rb_activity_main_with_sdk_mine));
        Jobs.settle();
        Jobs.tap(main.findViewById(R.id.tv_mine_article_collection));
        assertEquals("请完成签约", Jobs.toast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // 张三 is a MAJOR user: the screen offers the task agreement (任务承揽协议), not the platform one.
        CertifiedActivity certified = Jobs.open(CertifiedActivity.class, Jobs.startedOf(main, CertifiedActivity.class));
        assertFalse(Jobs.received("/user/real/V1_1/myAuthDetail").isEmpty());
        assertEquals(View.GONE, certified.findViewById(R.id.rl_platform).getVisibility());
        assertEquals(View.VISIBLE, certified.findViewById(R.id.rl_task).getVisibility());
        assertEquals(R.mipmap.renzheng_bg_weiqianyue, shadowOf(certified.findViewById(R.id.tv_employment_agreement)
                .getBackground()).getCreatedFromResId());
        Jobs.tap(certified.findViewById(R.id.tv_employment_agreement));
        AgreementFlexibleEmploySigningActivity signing = Jobs.open(AgreementFlexibleEmploySigningActivity.class,
                Jobs.startedOf(certified, AgreementFlexibleEmploySigningActivity.class));
        TextView sign = signing.findViewById(R.id.tv_agrement_sign);
        assertEquals("我已阅读并同意", sign.getText().toString());

        // One document: agreeing to it signs it.
        Jobs.tap(sign);
        Jobs.settle();

        // The signature reached the server as the task agreement (type 2) of this user; the agreements screen,
        // reloaded on the sign event, shows it signed, and Mine now opens the article solicitation.
        assertEquals(1, Jobs.received("/contract/submitSignTask {\"bizId\":\"10001\",\"type\":2}").size());
        assertEquals("已签约", sign.getText().toString());
        assertEquals(R.mipmap.renzheng_bg_yiqianyue, shadowOf(certified.findViewById(R.id.tv_employment_agreement)
                .getBackground()).getCreatedFromResId());
        MainActivity again = Jobs.open(MainActivity.class, null);
        Jobs.tap(again.findViewById(R.id.rb_activity_main_with_sdk_mine));
        Jobs.settle();
        Jobs.tap(again.findViewById(R.id.tv_mine_article_collection));
        Jobs.startedOf(again, ArticleSolicitationActivity.class);
    }
}
