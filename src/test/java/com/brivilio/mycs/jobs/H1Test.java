package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H1: user 10001 logs in, opens the Mine tab: name, unit and the staff menu from the server. */
@RunWith(RobolectricTestRunner.class)
public class H1Test {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @Test
    public void mineTabShowsTheProfileFromTheServer() {
        MineSteps.login("13800000001", "Abc12345");
        MainActivity main = MineSteps.main();

        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);

        System.out.println("H1 texts " + MineSteps.texts(main));
        System.out.println("H1 sent " + MineSteps.server.received());
        assertTrue(MineSteps.texts(main).contains("张三"));
    }
}
