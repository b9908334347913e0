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

/**
 * G1: My certificates → 参与 opens the certificate trainings; the user signs up for a paid one and pays by WeChat, which is
 * not installed: the order stays unpaid. WeChat's answer reaches WXPayEntryActivity: a cancel closes it; once the test pays
 * the order, 完成 leads on to the identity info (SMS code from the server) and the qualification info (the server's trees,
 * photos picked and uploaded), submitted for review.
 */
@RunWith(RobolectricTestRunner.class)
public class G1PaidCertificateSignUpTest {

    /** The fee sheet keeps its order in static fields, which WXPayEntryActivity reads: later tests start without it. */
    @org.junit.After
    public void forgetTheOrder() {
        com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow.signUpRecordId = 0L;
        com.brivilio.mycs.widget.pop.PayCertificateFeePopupWindow.signUpOrderId = "";
    }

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

    /** The paid sign-up's order, as the first test leaves it: the fee sheet made it for WeChat pay. */
    private static Activity orderedForWeChat() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoSignupDetailActivity.class);
        intent.putExtra("certId", "9502");
        Activity detail = TaskJobs.open(NoSignupDetailActivity.class, intent);
        detail.findViewById(R.id.tv_signup).performClick();
        TaskJobs.settle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        ((CheckBox) agreement.findViewById(R.id.cb_con)).setChecked(true);
        agreement.findViewById(R.id.tv_dialog_answer_sure).performClick();
        TaskJobs.settle();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.ll_windows_pay_wechat).performClick();
        TaskJobs.settle();
        return detail;
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity. */
    private static com.brivilio.mycs.wxapi.WXPayEntryActivity weChatAnswers(int errCode) {
        com.brivilio.mycs.wxapi.WXPayEntryActivity result = TaskJobs.open(com.brivilio.mycs.wxapi.WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.wxapi.WXPayEntryActivity.class));
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        result.onResp(resp);
        TaskJobs.settle();
        return result;
    }

    @Test
    public void payResultThenIdentityInfo() throws Exception {
        TaskJobs.server();
        TaskJobs.login("13800000001", "Abc12345");
        TaskJobs.personalInfo();
        orderedForWeChat();

        // Nothing paid it: WeChat reports a cancel, the result screen says so and closes.
        com.brivilio.mycs.wxapi.WXPayEntryActivity cancelled = weChatAnswers(-2);
        assertEquals("微信支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());

        // The test pays the order; WeChat reports success and 完成 asks the server, which opens the sign-up's next step.
        String orderId = server.TaskRoutes.orderIds(TaskJobs.server, 10001).get(0);
        assertTrue(server.TaskRoutes.setPaid(TaskJobs.server, orderId));
        com.brivilio.mycs.wxapi.WXPayEntryActivity paid = weChatAnswers(0);
        assertTrue(TaskJobs.texts(paid).toString(), TaskJobs.texts(paid).containsAll(java.util.Arrays.asList("支付结果", "微信支付成功")));
        Jobs.unhurried();
        Jobs.tap(paid.findViewById(R.id.tv_activity_pay_result_sure));
        TaskJobs.settle();
        assertEquals(1, TaskJobs.received("/cert/askPaySuccess").size());
        Activity confirm = TaskJobs.follow(paid);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.SignupConfirmActivity.class, confirm.getClass());

        // Identity: the agreement first, then name, ID number and the SMS code the server sent.
        confirm.findViewById(R.id.tv_real_auth_start).performClick();
        assertEquals("请勾选实名认证服务协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) confirm.findViewById(R.id.cb_real_auth_argment)).setChecked(true);
        confirm.findViewById(R.id.tv_real_auth_start).performClick();
        Activity real = TaskJobs.follow(confirm);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.RealInfoActivity.class, real.getClass());
        ((android.widget.EditText) real.findViewById(R.id.et_userName)).setText("张三");
        real.findViewById(R.id.tv_next).performClick();
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) real.findViewById(R.id.et_idCard)).setText("110101199001011234");
        real.findViewById(R.id.get_phone).performClick();
        TaskJobs.settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) real.findViewById(R.id.et_code)).setText(TaskJobs.server.smsCode("13800000001"));
        Jobs.unhurried();
        real.findViewById(R.id.tv_next).performClick();
        TaskJobs.settle();
        Activity special = TaskJobs.follow(real);
        assertEquals(com.brivilio.mycs.ui.activity.credentials.SpecialQualificationsActivity.class, special.getClass());

        // Qualification: nothing chosen is refused; the identity comes from the server's role tree.
        special.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        special.findViewById(R.id.ll_zhuanye_sf).performClick();
        Intent toRole = org.robolectric.Shadows.shadowOf(special).getNextStartedActivityForResult().intent;
        Activity role = TaskJobs.open(com.brivilio.mycs.ui.activity.mine.InfoCollectActivity.class, toRole);
        androidx.recyclerview.widget.RecyclerView roles = role.findViewById(R.id.rv_fm_role_choose_role);
        roles.measure(0, 0);
        roles.layout(0, 0, 1080, 1920);
        Jobs.tap(roles.getChildAt(0));
        Jobs.tap(role.findViewById(R.id.tv_fm_role_choose_forward));
        F3PublishTrainingTaskTest.back(special, role, toRole);
        assertTrue(TaskJobs.texts(special).contains("医生"));
        special.findViewById(R.id.btn_next).performClick();
        assertEquals("请选择执业专科", ShadowToast.getTextOfLatestToast());

        // Specialty, title and region from the server's trees; unit and department typed; the photos picked and uploaded.
        choose(special, R.id.ll_zhuanye_zyzk, "临床医学", "内科学");
        choose(special, R.id.ll_zhuanye_zc, "医师系列", "主治医师");
        choose(special, R.id.ll_zhuanye_szdq, "示例省", "示例市", "示例区");
        ((android.widget.EditText) special.findViewById(R.id.edt_zhuanye_gzdw)).setText("市第一人民医院");
        ((android.widget.EditText) special.findViewById(R.id.edt_zhuanye_ks)).setText("内科");
        assertTrue(TaskJobs.texts(special).containsAll(java.util.Arrays.asList("内科学", "主治医师", "示例省-示例市-示例区")));
        special.findViewById(R.id.btn_next).performClick();
        assertEquals("请上传资质证书", ShadowToast.getTextOfLatestToast());
        pick(special, R.id.fl_upload_qualification);
        pick(special, R.id.fl_upload_practicing_certificate);
        special.findViewById(R.id.btn_next).performClick();
        assertEquals("请上传本人照片", ShadowToast.getTextOfLatestToast());
        pick(special, R.id.fl_user_photo);
        Jobs.unhurried();
        special.findViewById(R.id.btn_next).performClick();
        TaskJobs.settle();
        // Both steps reach the server together; it keeps the info for review and the waiting screen opens.
        assertEquals(3, TaskJobs.received("/upload/pic/upload").size());
        String sent = TaskJobs.received("/user/real/certExamSubmitAuth").get(0);
        assertTrue(sent, sent.contains("\"realName\":\"张三\"") && sent.contains("\"majorId\":21") && sent.contains("\"academicId\":11")
                && sent.contains("\"areaId\":10101") && sent.contains("\"promoteType\":\"CERT_EXAM_REAL\""));
        assertEquals(com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity.class, TaskJobs.follow(special).getClass());
        // The sign-up confirmation shows the kept ID number back, decrypted under its key and masked, and the picked names.
        Activity shown = TaskJobs.open(com.brivilio.mycs.ui.activity.credentials.SignupInfoConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.brivilio.mycs.ui.activity.credentials.SignupInfoConfirmActivity.class).putExtra("recordType", 6));
        assertTrue(TaskJobs.texts(shown).toString(), TaskJobs.texts(shown).containsAll(java.util.Arrays.asList("110101**********34", "138****0001", "医生", "内科学", "主治医师", "示例区")));
    }

    /** A tree picker (ChooseActivity) opened from the row, walked down by the names, its choice handed back. */
    private static void choose(Activity from, int row, String... names) throws Exception {
        Jobs.unhurried();
        from.findViewById(row).performClick();
        Intent asked = org.robolectric.Shadows.shadowOf(from).getNextStartedActivityForResult().intent;
        Activity picker = TaskJobs.open(Class.forName(asked.getComponent().getClassName()).asSubclass(Activity.class), asked);
        for (String name : names) {
            TaskJobs.tap(picker, name);
        }
        TaskJobs.tap(picker, "确定");
        F3PublishTrainingTaskTest.back(from, picker, asked);
    }

    /** A photo from the gallery: the screen's picture dialog, then the gallery (PictureSelector) hands back a small PNG. */
    private static void pick(Activity from, int frame) throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        Picks.pause();
        Jobs.unhurried();
        from.findViewById(frame).performClick();
        TaskJobs.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pic_choose_image).performClick();
        TaskJobs.settle();
        Picks.pick(Picks.photo("photo-" + frame + ".png", 0xFF8BC34A));
        TaskJobs.settle();
    }
}
