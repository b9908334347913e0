/*
 * Logs a staff account in, expects a redirect to face capture instead of a session, and drives
 * FaceCollectActivity from there. setUp checks that nothing is stored before capture and that the
 * intent to the capture screen carries a non-empty signature, then opens that screen for every
 * test. One test gives the liveness screen no picture and checks the timeout dialog. Another aims
 * a plain bitmap at FaceLivenessActivity, follows the success and result screens, and checks the
 * upload, the stored session and a server call made with it. The last shows that the start button
 * does nothing until the agreement row is tapped.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.part.CollectionSuccessActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;
import com.brivilio.mycs.ui.activity.part.FaceResultActivity;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * B4: a unit with face capture on sends its staff from the login to face capture; with a face in the camera the face
 * goes to the server with the login's signature and the login ends with a stored session; with none the liveness
 * stand-in times out and the code's timeout dialog shows.
 */
@RunWith(RobolectricTestRunner.class)
public class B4LoginFaceCaptureTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    /**
     * Opened in setUp from the intent the login started, so every test begins on the capture
     * screen holding the login's signature.
     */
    private FaceCollectActivity face;

    @Before
    public void setUp() {
        Jobs.startServer();
        LoginActivity login = Jobs.open(LoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.cb_part_treaty_policy_agree)).setChecked(true);
        ((EditText) login.findViewById(R.id.acet_activity_login_account)).setText("13800000004");
        ((EditText) login.findViewById(R.id.acet_activity_login_password)).setText("Zhao6666");
        Jobs.tap(login.findViewById(R.id.tv_activity_login_login));
        Jobs.settle();

        // The toast confirms the login was diverted to face capture rather than failing.
        assertEquals("该账号所属单位开启了人脸采集功能", Jobs.toast());
        // No session is kept before the face is captured.
        assertNull(BaseApplication.userInfo);
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("loginInfo", ""));
        // startedOf picks the FaceCollectActivity intent out of what the login started; its
        // signature extra is what later goes with the face upload.
        Intent toFace = Jobs.startedOf(login, FaceCollectActivity.class);
        assertTrue(toFace.getStringExtra("signature").length() > 0);
        face = Jobs.open(FaceCollectActivity.class, toFace);
    }

    @Test
    public void theLivenessCheckTimesOut_andTheTimeoutDialogOffersARetry() {
        // Granted before the taps; the agreement row is tapped first and the start button second,
        // as the last test shows start alone is refused.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        Jobs.tap(face.findViewById(R.id.ll_activity_face_collect_sure));
        Jobs.tap(face.findViewById(R.id.tv_activity_face_collect_start));
        // Runs the main looper's tasks due within one second, so the liveness screen's intent has
        // been started before startedOf looks for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        FaceLivenessExpActivity liveness = Jobs.open(FaceLivenessExpActivity.class, Jobs.startedOf(face, FaceLivenessExpActivity.class));
        // Nothing was aimed at FaceLivenessActivity in this test, so after settling, the latest
        // alert dialog is the timeout one.
        Jobs.settle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("人脸采集超时", shadowOf(dialog).getTitle().toString());

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The looper is idled after the click, so whatever the click queued runs before the finish
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(liveness.isFinishing());
    }

    @Test
    public void aMatchedFaceEndsTheLoginWithAStoredSession() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.CAMERA);
        // A 40 by 30 bitmap filled with one opaque colour is passed to FaceLivenessActivity.aim
        // before the taps, unlike the timeout test, which aims nothing.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFFE0B090);
        FaceLivenessActivity.aim(picture);
        Jobs.tap(face.findViewById(R.id.ll_activity_face_collect_sure));
        Jobs.tap(face.findViewById(R.id.tv_activity_face_collect_start));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        FaceLivenessExpActivity liveness = Jobs.open(FaceLivenessExpActivity.class, Jobs.startedOf(face, FaceLivenessExpActivity.class));
        // Each screen is opened from the intent its predecessor started, so the liveness, success
        // and result chain follows the app's own navigation.
        CollectionSuccessActivity success = Jobs.open(CollectionSuccessActivity.class, Jobs.startedOf(liveness, CollectionSuccessActivity.class));
        Jobs.settle();

        // The uploaded face goes with the login's signature; the answer is the login, kept as LoginActivity keeps one.
        String sent = Jobs.received("/face/faceInfo").get(0);
        // The body the server received is checked by substring for the record type and device
        // fields.
        assertTrue(sent, sent.contains("\"recordType\":1") && sent.contains("\"device\":3"));
        assertTrue(BaseApplication.userInfo.isLogin());
        assertEquals("10004", BaseApplication.userInfo.getLoginData().getUserId());
        // Once the face step is done, the stored login data has an empty signature, while the
        // token is kept.
        assertEquals("", BaseApplication.userInfo.getLoginData().getSignature());
        assertTrue(BaseApplication.userInfo.getLoginData().getToken().length() > 0);
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        assertTrue(app.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("loginInfo", "")
                .contains(BaseApplication.userInfo.getLoginData().getToken()));
        // FACE_RECORD_ID is a static field on CollectionSuccessActivity, set by the time the
        // upload has been answered.
        assertTrue(CollectionSuccessActivity.FACE_RECORD_ID.length() > 0);
        // The stored session is the server's: the personal info answers for 赵六.
        Result info = ApiService.getInstance().initService(MostlyService.class).getPersonalInfo().toBlocking().first();
        // The server's message is the assertion text, so a rejected token shows its reason; code 1
        // is the success value expected here.
        assertEquals(info.getMessage(), 1, info.getCode());
        assertTrue(String.valueOf(info.getData()).contains("赵六"));

        FaceResultActivity result = Jobs.open(FaceResultActivity.class, Jobs.startedOf(success, FaceResultActivity.class));
        // Five seconds of looper time lets the result screen's timed close run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(result.isFinishing());
    }

    @Test
    public void withoutTheAgreementNothingStarts() {
        Jobs.tap(face.findViewById(R.id.tv_activity_face_collect_start));
        assertEquals("请先同意《人脸识别服务协议》", Jobs.toast());
        // The refusal starts nothing, so getNextStartedActivity is null.
        assertNull(shadowOf(face).getNextStartedActivity());
    }
}
