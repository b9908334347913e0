package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.credentials.MyCredentialsActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.credentials.TestimonialTrainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** G1: My certificates → 参与 opens the certificate trainings; the user signs up for a paid one and pays by WeChat, which is not installed: the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class G1Test {

    @Test
    public void signUpForAPaidCertificate() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        Activity mine = TaskJobs.open(MyCredentialsActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCredentialsActivity.class));
        mine.findViewById(R.id.tv_takepart).performClick();
        Activity trainings = TaskJobs.follow(mine);
        assertEquals(TestimonialTrainActivity.class, trainings.getClass());
        assertTrue(TaskJobs.texts(trainings).containsAll(java.util.Arrays.asList("院感防控专项能力证书", "急救技能专项能力证书", "免费", "￥99")));

        TaskJobs.tap(trainings, "急救技能专项能力证书");
        Activity detail = TaskJobs.follow(trainings);
        assertEquals(NoSignupDetailActivity.class, detail.getClass());
        assertTrue(TaskJobs.texts(detail).contains("￥99.0"));

        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        // The sign-up needs the agreement ticked first.
        agreement.findViewById(R.id.tv_dialog_answer_sure).performClick();
        assertEquals("请先勾选证书培训服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) agreement.findViewById(R.id.cb_con)).setChecked(true);
        agreement.findViewById(R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();

        PopupWindow pay = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        pay.getContentView().findViewById(R.id.ll_windows_pay_wechat).performClick();
        TaskJobs.settle();

        // The order is made for WeChat pay; WeChat is not installed here, so nothing pays it.
        assertEquals(1, TaskJobs.received("/cert/createJoinOrder {\"certId\":\"9502\",\"device\":3,\"payType\":1}").size());
        assertTrue(!pay.isShowing());
        assertEquals(1, server.TaskRoutes.orderIds(TaskJobs.server, 10001).size());
        com.brivilio.mycs.entity.Result again = com.brivilio.mycs.app.net.ApiService.getInstance()
                .initService(com.brivilio.mycs.app.net.TaskService.class).certExamineDetail("9502").toBlocking().first();
        assertEquals(Boolean.FALSE, ((com.alibaba.fastjson.JSONObject) again.getData()).getBoolean("isPay"));
    }
}
