package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H1: user 10001 logs in, opens the Mine tab: name, unit, certification and the unit switch from the server. */
@RunWith(RobolectricTestRunner.class)
public class H1MineTabProfileTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void mineTabShowsTheProfileFromTheServer() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();

        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);

        java.util.List<String> shown = MineSteps.texts(main);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("张三", "市第一人民医院", "专业人士")));
        assertTrue(!MineSteps.sent("user/stat/getAuthorStat?userId=10001").isEmpty());
        // the seed's four collections and four history rows
        assertEquals("4", ((android.widget.TextView) main.findViewById(R.id.tv_collect)).getText().toString());
        assertEquals("4", ((android.widget.TextView) main.findViewById(R.id.tv_lishi)).getText().toString());
        assertTrue(!MineSteps.sent("notify/message/count/not/view/2001").isEmpty());
        // 10001 is staff of two units: the unit row offers the switch
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.tv_fm_mine_department_expand).getVisibility());
    }

    @Test
    public void anExpiredLoginShowsNoNetworkFailureOnTheMineTab() {
        MineSteps.login("13800000001", "Abc12345");
        MineSteps.server.reset(); // the session is gone: the auth detail is refused, the author statistics still answer
        MainActivity main = MineSteps.main();

        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);

        assertTrue(!org.robolectric.shadows.ShadowToast.showedToast("网络请求失败"));
    }
}
