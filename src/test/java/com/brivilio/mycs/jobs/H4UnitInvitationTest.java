/*
 * Has the second user accept a unit invitation, in Robolectric against the test server. The test
 * opens the message center directly, goes through the invitation list to its detail, and taps 接受.
 * It then checks the accept request and the notification sent to the server, and that the result
 * screen shows success and not rejection.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivilio.mycs.ui.activity.invitation.InvitationActivity;
import com.brivilio.mycs.ui.activity.invitation.InvitationResultActivity;
import com.brivilio.mycs.ui.activity.mine.MessageCenterActivity;
import com.brivilio.mycs.ui.activity.mine.message.InvitationMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** H4: lisi opens the unit's invitation from the message center and accepts it. */
@RunWith(RobolectricTestRunner.class)
public class H4UnitInvitationTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void acceptTheInvitation() {
        MineSteps.login("13800000002", "Lisi2024");
        // The center is opened directly rather than from the Mine tab; the invitation list is
        // reached from it.
        MessageCenterActivity center = MineSteps.open(MessageCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageCenterActivity.class));

        MineSteps.tap(center, "邀请消息");
        InvitationMessageActivity list = MineSteps.next(center, InvitationMessageActivity.class);
        assertTrue(MineSteps.texts(list).contains("示例社区卫生服务中心邀请您加入护理部"));
        MineSteps.tap(list, "查看详情");
        InvitationActivity invitation = MineSteps.next(list, InvitationActivity.class);

        MineSteps.tap(invitation, "接受");
        // Accepting sends exactly one request for invitation 4401.
        assertEquals(1, MineSteps.sent("user/app/userReceiveOrgInvite?invitId=4401").size());
        // The notification update sent after accepting carries result 1.
        assertTrue(MineSteps.sent("notify/operate").get(0).contains("\"result\":1"));
        InvitationResultActivity result = MineSteps.next(invitation, InvitationResultActivity.class);
        // The default of -1 makes a missing result extra fail instead of matching the success
        // type.
        assertEquals(InvitationResultActivity.RESULT_TYPE_SUCCESS,
                result.getIntent().getIntExtra(InvitationResultActivity.TRANSFER_TAG_RESULT, -1));
        assertTrue(MineSteps.texts(result).toString(), MineSteps.texts(result).contains("您已接受邀请，成功加入单位"));
        // The success screen must not also show the rejection text.
        assertTrue(!MineSteps.texts(result).contains("您已拒绝邀请"));
    }
}
