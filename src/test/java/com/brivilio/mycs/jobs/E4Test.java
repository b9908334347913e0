package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brivilio.mycs.ui.activity.xueshu.SignInFirstActivity;
import com.brivilio.mycs.ui.activity.xueshu.MyActivity;
import com.brivilio.mycs.ui.activity.xueshu.MyLiuyanActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E4: lisi's own page of meeting 4701: her rows, her messages from the server, the sign-in's first step. */
@RunWith(RobolectricTestRunner.class)
public class E4Test {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @Test
    public void onSitePage() {
        MineSteps.login("13800000002", "Lisi2024");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MyActivity.class);
        intent.putExtra("meetId", "4701");
        MyActivity my = MineSteps.open(MyActivity.class, intent);
        assertTrue(MineSteps.texts(my).containsAll(java.util.Arrays.asList("我的签到", "劳务信息", "我的留言")));

        MineSteps.tap(my, "我的留言");
        MyLiuyanActivity messages = MineSteps.next(my, MyLiuyanActivity.class);
        assertTrue(MineSteps.sent("meet/message/pageList").get(0).contains("\"meetId\":4701"));
        assertTrue(MineSteps.texts(messages).contains("会议资料在哪里下载？"));

        // not signed in yet: the sign-in row starts the first sign-in step
        MineSteps.tap(my, "我的签到");
        MineSteps.next(my, SignInFirstActivity.class);
    }
}
