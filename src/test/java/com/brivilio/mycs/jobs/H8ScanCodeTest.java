package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.part.ScanActivity;
import com.brivilio.mycs.ui.activity.xueshu.LaowuInfoActivity;
import com.brivilio.mycs.ui.activity.xueshu.SignInTwoActivity;
import com.brivilio.mycs.ui.activity.zj.AgreementCodeSigningActivity;
import com.google.zxing.Result;
import com.king.zxing.util.CodeUtils;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * H8: the Mine tab's scan button opens the scanner; a QR code image (made with ZXing-Lite's encoder) is decoded as
 * the camera's analyser decodes a frame and handed to the scanner: a conference sign-in code asks the server for the
 * joined state and opens the sign-in screen; a labour code opens the scanner's labour info of that meeting; an
 * agreement code (JSON) fetches its solicitation task and opens the agreement to sign; an unknown code is refused.
 * (A PC-login code only opens face capture: nothing reaches the server before the liveness check, which the
 * stand-in never passes; B4LoginFaceCaptureTest covers that screen.)
 */
@RunWith(RobolectricTestRunner.class)
public class H8ScanCodeTest {

    @Before
    public void reset() {
        MineSteps.reset();
    }

    @After
    public void close() {
        MineSteps.closeAll();
    }

    private static ScanActivity scanner() {
        return scanner("13800000001", "Abc12345");
    }

    private static ScanActivity scanner(String phone, String password) {
        MineSteps.login(phone, password);
        MainActivity main = MineSteps.main();
        MineSteps.click(main, R.id.rb_activity_main_with_sdk_mine);
        MineSteps.click(main, R.id.iv_fm_mine_scan);
        return MineSteps.next(main, ScanActivity.class);
    }

    /** The code as the camera sees it: drawn to an image, then decoded from the image's pixels. */
    private static Result scan(ScanActivity scanner, String content) {
        Bitmap image = CodeUtils.createQRCode(content, 400);
        Result decoded = CodeUtils.parseCodeResult(image);
        assertEquals(content, decoded.getText());
        Jobs.unhurried(); // aiming the camera takes a few seconds after the last tap
        scanner.onScanResultCallback(decoded);
        MineSteps.settle();
        return decoded;
    }

    @Test
    public void aConferenceSignInCodeOpensTheSignInOfThatMeeting() {
        ScanActivity scanner = scanner();

        scan(scanner, "type=10&userId=10001&userName=张三&meetId=4701&signInType=1");

        assertFalse(MineSteps.sent("meet/user/getJoinedStatus").isEmpty());
        assertTrue(MineSteps.sent("meet/user/getJoinedStatus").get(0).contains("meetId=4701"));
        Intent next = shadowOf(scanner).getNextStartedActivity();
        assertEquals(SignInTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4701", next.getStringExtra("meetId"));
        assertEquals("张三", next.getStringExtra("userName"));
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aLabourCodeOpensTheLabourInfoOfThatMeeting() {
        ScanActivity scanner = scanner("13800000002", "Lisi2024");

        scan(scanner, "type=11&meetId=4701");

        assertTrue(MineSteps.sent("meet/user/getJoinedStatus").get(0).contains("meetId=4701"));
        LaowuInfoActivity labour = MineSteps.next(scanner, LaowuInfoActivity.class);
        assertTrue(scanner.isFinishing());
        assertEquals(1, MineSteps.sent("meet/labor/detail/4721").size());
        assertTrue(MineSteps.texts(labour).toString(), MineSteps.texts(labour).containsAll(Arrays.asList("专题授课：静脉输液规范", "800", "李四")));
    }

    @Test
    public void anAgreementCodeOpensTheAgreementOfThatSolicitationTask() {
        ScanActivity scanner = scanner();

        scan(scanner, "{\"type\":100,\"taskUserId\":5501,\"userId\":\"10002\"}");

        assertTrue(MineSteps.sent("article/getTaskDetailById").get(0).contains("id=5501"));
        AgreementCodeSigningActivity agreement = MineSteps.next(scanner, AgreementCodeSigningActivity.class);
        assertTrue(scanner.isFinishing());
        String contract = MineSteps.sent("contract/getSingleContract").get(0);
        assertTrue(contract, contract.contains("type=4") && contract.contains("bizId=1401") && contract.contains("userId=10002"));
        assertTrue(MineSteps.texts(agreement).contains("我已浏览并确认签订协议"));
    }

    @Test
    public void anUnknownCodeIsRefused_andTheScannerStays() {
        ScanActivity scanner = scanner();

        scan(scanner, "hello");

        assertEquals("非正确的二维码", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void aLinkThatOnlyNamesTypeTenIsRefusedAsUnknown() {
        ScanActivity scanner = scanner();

        scan(scanner, "https://www.example.com/?type=10");

        assertEquals("非正确的二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(MineSteps.sent("meet/user/getJoinedStatus").isEmpty());
        assertFalse(scanner.isFinishing());
    }
}
