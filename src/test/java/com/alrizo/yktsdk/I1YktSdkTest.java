package com.alrizo.yktsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.alrizo.yktsdk.community.CommunityFragment;
import com.alrizo.yktsdk.home.fragment.HomeFragment;
import com.alrizo.yktsdk.match.MatchFragment;
import com.alrizo.yktsdk.mine.fragment.MineFragment;

import com.orhanobut.hawk.Hawk;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * I1: the app enters the ykt SDK through YktSdkUtils.startSdk for a user whose SDK session is
 * stored (an earlier bind); the SDK shell shows its four tabs and switches the tab content when a
 * tab is tapped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class I1YktSdkTest {

    @Before
    public void pointTheSdkAtLoopback() throws Exception {
        // No request of this test may leave the machine: the SDK's base URL goes to a loopback
        // port nothing listens on (stubs/server does not serve the SDK's host yet), so the tabs'
        // data requests fail fast and the tabs show their empty state.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("mycs.server", "http://127.0.0.1:" + port + "/");
    }

    @Test
    public void startSdkOpensTheShellWithFourTabs() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YktSdkUtils.initSdk(host.getApplication());
        Hawk.put("SESSIONID", "session-of-an-earlier-bind");

        YktSdkUtils.startSdk(host, "u1", "13800000001", "7", "", null);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(YktSdkActivity.class.getName(), started.getComponent().getClassName());
        YktSdkActivity sdk = Robolectric.buildActivity(YktSdkActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTab(sdk, R.id.bt_one, "题库");
        assertTab(sdk, R.id.bt_two, "竞赛");
        assertTab(sdk, R.id.bt_three, "社区");
        assertTab(sdk, R.id.bt_four, "我的");
        assertShown(sdk, HomeFragment.class);
        assertEquals(View.GONE, sdk.findViewById(R.id.iv_pusblish).getVisibility());

        sdk.findViewById(R.id.bt_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(sdk, CommunityFragment.class);
        assertEquals(View.VISIBLE, sdk.findViewById(R.id.iv_pusblish).getVisibility());

        sdk.findViewById(R.id.bt_two).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(sdk, MatchFragment.class);

        sdk.findViewById(R.id.bt_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(sdk, MineFragment.class);
    }

    private static void assertTab(Activity activity, int id, String text) {
        RadioButton tab = activity.findViewById(id);
        assertTrue(tab.isShown());
        assertEquals(text, tab.getText().toString());
    }

    private static void assertShown(YktSdkActivity sdk, Class<? extends Fragment> tab) {
        Fragment fragment = sdk.getSupportFragmentManager().findFragmentByTag(tab.getName());
        assertNotNull(tab.getSimpleName() + " added", fragment);
        assertTrue(tab.getSimpleName() + " shown", fragment.isVisible());
    }
}
