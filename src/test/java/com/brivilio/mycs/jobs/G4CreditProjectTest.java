/*
 * Walks the credit project screens in Robolectric against the test server: the list, a project's
 * detail, sign-up behind an agreement dialog, payment, the authorization before study, and
 * sharing. Each test logs in, loads personal info, opens a starting activity directly and then
 * clicks views and reads dialogs, popups and started intents. The server state carries through
 * each test. After sign-up the same detail intent is built again to see the new state. Pausing and
 * resuming that controller makes the screen ask the server about payment again, and the test marks
 * the order paid on the server between two resumes.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credit.CreditDetailActivity;
import com.brivilio.mycs.ui.activity.credit.JijiaoCreditActivity;
import com.brivilio.mycs.ui.activity.credit.MyCreditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * G4: My credits → 参与 opens the credit projects; the user opens one and signs up. Then the fee by WeChat (unpaid until
 * the test pays it), the information authorization before study, and the project's share card.
 */
@RunWith(RobolectricTestRunner.class)
public class G4CreditProjectTest {

    /**
     * Sign-up needs the agreement dialog's box ticked before its confirm button counts. Only then
     * does the request go out and the confirm screen open.
     */
    @Test
    public void signUpForACreditProject() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity mine = TaskJobs.open(MyCreditActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCreditActivity.class));
        mine.findViewById(R.id.tv_takepart).performClick();
        Activity projects = TaskJobs.follow(mine);
        assertEquals(JijiaoCreditActivity.class, projects.getClass());

        TaskJobs.tap(projects, "基层常见病诊疗进展");
        Activity detail = TaskJobs.follow(projects);
        assertEquals(CreditDetailActivity.class, detail.getClass());
        assertTrue(TaskJobs.texts(detail).contains("学分:2分"));

        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cb_con)).setChecked(true);
        agreement.findViewById(R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();

        // The recorded request is matched with its exact body, so a changed field order or an
        // extra field gives zero matches.
        assertEquals(1, TaskJobs.received("/credit/signUp {\"courseId\":9901}").size());
        Activity confirm = TaskJobs.follow(detail);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity.class, confirm.getClass());
        assertTrue(TaskJobs.texts(confirm).contains("报名信息确认"));
    }

    @Test
    public void payAuthorizeAndShareACreditProject() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity projects = TaskJobs.open(JijiaoCreditActivity.class, new Intent(RuntimeEnvironment.getApplication(), JijiaoCreditActivity.class));
        TaskJobs.tap(projects, "基层常见病诊疗进展");
        // The intent is kept instead of followed so the same project can be opened again as a new
        // activity after sign-up.
        Intent toDetail = org.robolectric.Shadows.shadowOf(projects).getNextStartedActivity();
        Activity detail = TaskJobs.open(CreditDetailActivity.class, toDetail);
        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cb_con)).setChecked(true);
        agreement.findViewById(R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();

        // Signed up, not paid: the project asks for its fee; WeChat pay makes the order, and nothing pays it.
        org.robolectric.android.controller.ActivityController<CreditDetailActivity> again =
                org.robolectric.Robolectric.buildActivity(CreditDetailActivity.class, toDetail).setup();
        TaskJobs.settle();
        // From here on, the test uses only the rebuilt instance, and the first detail screen is
        // left alone.
        detail = again.get();
        assertTrue(TaskJobs.texts(detail).contains("支付"));
        Jobs.unhurried();
        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        android.widget.PopupWindow pay = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The pay popup offers the credit card deduction with a balance of 0, so choosing WeChat
        // is the path under test.
        assertTrue(TaskJobs.texts(pay.getContentView()).contains("学分卡抵扣(余额:0)"));
        pay.getContentView().findViewById(R.id.ll_windows_pay_wechat).performClick();
        pay.getContentView().findViewById(R.id.tv_pay).performClick();
        TaskJobs.settle();
        // After WeChat is chosen, exactly one order request with this exact body reaches the
        // server.
        assertEquals(1, TaskJobs.received("/credit/createJoinOrder {\"courseId\":9901,\"device\":3,\"payType\":1}").size());
        // Back on the project it asks whether the order was paid: it was not, 支付 stays.
        again.pause().resume();
        TaskJobs.settle();
        // The pause and resume of one controller cause exactly one payment check. An unpaid answer
        // keeps the button at 支付.
        assertEquals(1, TaskJobs.received("/credit/askPaySuccess").size());
        assertTrue(TaskJobs.texts(detail).contains("支付"));

        // The test pays it: study opens after the information authorization, which needs its box ticked.
        String orderId = server.TaskRoutes.orderIds(TaskJobs.server, 10001).get(0);
        assertTrue(server.TaskRoutes.setPaid(TaskJobs.server, orderId));
        again.pause().resume();
        // The next resume's payment check now finds the order paid, and the button turns to 立即学习.
        TaskJobs.settle();
        assertTrue(TaskJobs.texts(detail).contains("立即学习"));
        Jobs.unhurried();
        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        Dialog authorize = ShadowDialog.getLatestDialog();
        assertEquals("InfoAuthorizeDialog", authorize.getClass().getSimpleName());
        authorize.findViewById(R.id.tv_dialog_answer_sure).performClick();
        // Confirming with the box unticked only shows this toast. The dialog stays, so the same
        // dialog is ticked and confirmed next.
        assertEquals("请先勾选用户协议和隐私政策", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((CheckBox) authorize.findViewById(R.id.cb_con)).setChecked(true);
        authorize.findViewById(R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();
        assertEquals(1, TaskJobs.received("/credit/successCreditAuth {\"type\":1}").size());
        // Once authorization is confirmed, study opens the video player without the X5 engine,
        // checked by the component's class name.
        assertEquals(com.brivilio.mycs.ui.activity.credit.LocalVideoNoX5Activity.class.getName(),
                org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Share: the project's card; the share stand-in shares nothing.
        detail.findViewById(R.id.iv_share).performClick();
        TaskJobs.pass(2);
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("CreditShareDialog", share.getClass().getSimpleName());
        assertTrue(TaskJobs.texts(share.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("基层常见病诊疗进展", "Ⅱ类学分 | 2分")));
        share.findViewById(R.id.ll_item_share_wx).performClick();
        TaskJobs.settle();
        // The card's picture was made (no 请稍候再试); the share stand-in reports it did not share, which the code ignores.
        assertEquals("请先勾选用户协议和隐私政策", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(share.isShowing());
    }

    /**
     * Sharing into the app's own community: the first tap asks for the convention, and later taps
     * open the publisher directly, with the same prefilled text each time.
     */
    @Test
    public void publishCreditShareInAppOpensOnePrefilledPublisher() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity projects = TaskJobs.open(JijiaoCreditActivity.class, new Intent(RuntimeEnvironment.getApplication(), JijiaoCreditActivity.class));
        TaskJobs.tap(projects, "基层常见病诊疗进展");
        Activity detail = TaskJobs.open(CreditDetailActivity.class, org.robolectric.Shadows.shadowOf(projects).getNextStartedActivity());
        detail.findViewById(R.id.iv_share).performClick();
        TaskJobs.pass(2);
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("CreditShareDialog", share.getClass().getSimpleName());

        // First time: the community convention is asked for; agreeing opens the publisher with the card.
        share.findViewById(R.id.ll_item_share_dl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_publish).performClick();
        TaskJobs.settle();
        Intent first = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        // The content is built as 我学习了 + the project title + ，获得了 + the credit label + ！, so it
        // holds both the title and "Ⅱ类学分 | 2分".
        assertEquals("我学习了基层常见病诊疗进展，获得了Ⅱ类学分 | 2分！", first.getStringExtra("content"));

        // Agreed already: the same tap opens just that prefilled publisher, nothing on top of it.
        Jobs.unhurried();
        share.findViewById(R.id.ll_item_share_dl).performClick();
        TaskJobs.settle();
        Intent again = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(first.getStringExtra("content"), again.getStringExtra("content"));
        // getNextStartedActivity removes each intent it returns. null here shows the second tap
        // started exactly one activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
    }
}
