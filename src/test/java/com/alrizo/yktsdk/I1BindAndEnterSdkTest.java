package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alrizo.yktsdk.community.CommunityFragment;
import com.alrizo.yktsdk.home.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * I1: app user 10001 taps the ykt tab; the SDK's binding screen takes the SDK account and password,
 * binds and logs in, and the SDK shell opens with its four tabs and the bank bought under that account.
 */
@RunWith(RobolectricTestRunner.class)
public class I1BindAndEnterSdkTest {

    @Before
    public void reset() {
        Ykt.reset();
    }

    @Test
    public void bindThenTheShellShowsTheBoughtBank() {
        YktSdkActivity sdk = Ykt.sdk();

        assertEquals(1, Ykt.sent("open/login/sdkBinding").size());
        assertTrue(Ykt.sent("open/login/sdkBinding").get(0).contains("\"clientUserId\":\"10001\""));
        assertEquals(1, Ykt.sent("open/login/sdkLogin").size());
        assertTrue(Ykt.texts(sdk).containsAll(java.util.Arrays.asList("题库", "竞赛", "社区", "我的", "内科学题库")));
        assertTrue(sdk.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName()).isVisible());

        Ykt.click(sdk, R.id.bt_three);
        assertTrue(sdk.getSupportFragmentManager().findFragmentByTag(CommunityFragment.class.getName()).isVisible());
        assertEquals(View.VISIBLE, sdk.findViewById(R.id.iv_pusblish).getVisibility());
    }
}
