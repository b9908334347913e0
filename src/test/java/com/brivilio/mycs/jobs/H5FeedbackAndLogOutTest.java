/*
 * Drives the settings screens under Robolectric through the shared MineSteps helpers. Each test
 * logs in, opens a screen, taps views by their visible text, and then checks what MineSteps
 * recorded as sent to the server, the latest toast and whether screens are finishing. The before
 * and after hooks reset that record and close opened screens, so each test starts from a new login
 * with an empty request log.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.mine.FeedbackActivity;
import com.brivilio.mycs.ui.activity.mine.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** H5: settings: feedback reaches the server, log out ends the session. */
@RunWith(RobolectricTestRunner.class)
public class H5FeedbackAndLogOutTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    @Test
    public void feedbackIsSentAndLogOutEndsTheSession() {
        MineSteps.login("13800000001", "Abc12345");
        SettingActivity setting = MineSteps.open(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));

        MineSteps.tap(setting, "意见反馈");
        FeedbackActivity feedback = MineSteps.next(setting, FeedbackActivity.class);
        MineSteps.type(feedback, R.id.et_activity_feedback_describe, "视频播放卡顿");
        MineSteps.type(feedback, R.id.acet_activity_feedback_contact, "13800000001");
        MineSteps.tap(feedback, "提交");

        // Requests are matched by the path text they contain, so a size of 1 shows the feedback
        // went out exactly once, and its body carried the typed description.
        assertEquals(1, MineSteps.sent("user/app/add/question").size());
        assertTrue(MineSteps.sent("user/app/add/question").get(0).contains("视频播放卡顿"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());

        MineSteps.tap(setting, "退出登录");
        MineSteps.tapInDialog("确定");

        // Either logout path is accepted, but across both together exactly one request must have
        // been made.
        assertEquals(1, MineSteps.sent("userExit").size() + MineSteps.sent("logout").size());
        assertNull(BaseApplication.userInfo);
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void emptyDescriptionIsRefusedBeforeAnyRequest() {
        MineSteps.login("13800000001", "Abc12345");
        FeedbackActivity feedback = MineSteps.open(FeedbackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class));

        // A description of only spaces must count as empty, so the app refuses it before any
        // request reaches the feedback path.
        MineSteps.type(feedback, R.id.et_activity_feedback_describe, "   ");
        MineSteps.tap(feedback, "提交");

        assertEquals("请填写问题描述", ShadowToast.getTextOfLatestToast());
        assertEquals(0, MineSteps.sent("user/app/add/question").size());
    }
}
