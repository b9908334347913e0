package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.xueshu.PushStreamActivity;
import com.brivilio.mycs.ui.activity.xueshu.WebLiveDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E2: the host opens the live room of live 6001, starts the live and enters the push room (camera permissions granted). */
@RunWith(RobolectricTestRunner.class)
public class E2Test {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @Test
    public void hostStartsTheLive() {
        MineSteps.login("13800000001", "Abc12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebLiveDetailActivity.class);
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_URL, "https://m.app.example/#/live?liveId=6001");
        intent.putExtra(WebLiveDetailActivity.TRANSFER_TAG_LIVEID, "6001");
        WebLiveDetailActivity room = MineSteps.open(WebLiveDetailActivity.class, intent);
        assertEquals(1, MineSteps.sent("meet/user/getJoinedStatus?liveId=6001").size());

        // 10001 hosts live 6001: the room offers the start button
        assertEquals(android.view.View.VISIBLE, room.findViewById(R.id.btn_open).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        MineSteps.click(room, R.id.btn_open);
        assertEquals(1, MineSteps.sent("meet/live/anchorStartLive").size());
        assertEquals(1, MineSteps.sent("meet/live/enterLive").size());
        PushStreamActivity push = MineSteps.next(room, PushStreamActivity.class);
        // the host's room shows the live's counts from the server (the pusher stand-in streams nothing)
        assertTrue(MineSteps.texts(push).toString(), MineSteps.texts(push).contains("41人看过"));
    }
}
