/*
 * Walks through the on-site screens of meeting 4701, each opened with a "meetId" extra. The
 * on-site page opens the messages and first sign-in screens. The photo button shows a permission
 * explanation popup. The labour-fee screen confirms only after the user types bank details, picks
 * two ID photos and draws a signature on a pad in a dialog. Photos are supplied through the Picks
 * helper, and the signature is a synthetic touch stroke. The request log from MineSteps.sent shows
 * what reached the server at each step.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.xueshu.LaowuInfoActivity;
import com.brivilio.mycs.ui.activity.xueshu.SignInFirstActivity;
import com.brivilio.mycs.ui.activity.xueshu.SignInTwoActivity;
import com.brivilio.mycs.ui.activity.xueshu.MyActivity;
import com.brivilio.mycs.ui.activity.xueshu.MyLiuyanActivity;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * E4: lisi's own page of meeting 4701: her rows, her messages from the server, the sign-in's first step; her labour-fee
 * info confirmed with her ID photos and her hand signature (each uploaded, then named in the confirmation).
 */
@RunWith(RobolectricTestRunner.class)
public class E4ConferenceOnSiteTest {

    @Before
    public void reset() {
        // Starts each test from MineSteps' reset state.
        MineSteps.reset();
    }

    @After
    public void close() {
        // Closes the activities a test opened before the next one runs.
        MineSteps.closeAll();
    }

    @Test
    public void onSitePage() {
        MineSteps.login("13800000002", "Lisi2024");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MyActivity.class);
        intent.putExtra("meetId", "4701");
        // The meeting id travels as a String extra, while the message request body carries it as
        // the number 4701.
        MyActivity my = MineSteps.open(MyActivity.class, intent);
        assertTrue(MineSteps.texts(my).containsAll(java.util.Arrays.asList("我的签到", "劳务信息", "我的留言")));

        MineSteps.tap(my, "我的留言");
        MyLiuyanActivity messages = MineSteps.next(my, MyLiuyanActivity.class);
        assertTrue(MineSteps.sent("meet/message/pageList").get(0).contains("\"meetId\":4701"));
        assertTrue(MineSteps.texts(messages).contains("会议资料在哪里下载？"));

        // not signed in yet: the sign-in row starts the first sign-in step
        MineSteps.tap(my, "我的签到");
        // next asserts that the page started SignInFirstActivity, so the test fails if the sign-in
        // row opens anything else.
        MineSteps.next(my, SignInFirstActivity.class);
    }

    @Test
    public void thePhotoButtonExplainsTheCameraPermissionWhileItIsAsked() {
        MineSteps.login("13800000002", "Lisi2024");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), SignInTwoActivity.class);
        intent.putExtra("meetId", "4701");
        SignInTwoActivity signIn = MineSteps.open(SignInTwoActivity.class, intent);

        MineSteps.click(signIn, R.id.btn_take);
        // The latest popup window shown in the application is the one the photo button just
        // opened.
        android.widget.PopupWindow tips = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(tips instanceof PermissionPopupWindow);
        assertTrue(tips.isShowing());
    }

    /**
     * Opens the on-site page for meeting 4701, the same way onSitePage does.
     */
    private static MyActivity myPage() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), MyActivity.class);
        intent.putExtra("meetId", "4701");
        return MineSteps.open(MyActivity.class, intent);
    }

    /** A stroke of the finger across the pad. */
    private static void draw(View pad) {
        // Starts at (20,20). There are ten moves 16 ms apart, each 15 px right and 6 px down, so
        // the last move lands at 20+10*15=170 and 20+10*6=80, where the stroke lifts at t+200.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 6, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170, 80, 0));
    }

    private static void pickIdPhoto(LaowuInfoActivity labour, int slot, String name) throws Exception {
        // Picks.pause is called before the click, so the picker the dialog starts waits for the
        // photo Picks.pick supplies next.
        Picks.pause();
        MineSteps.click(labour, slot);
        // The slot's click opens a dialog, and its choose-image entry starts the picker.
        MineSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_pic_choose_image));
        Picks.pick(Picks.photo(name, 0xFF888888));
        // Lets the picked photo's upload finish before the next step.
        MineSteps.settle();
    }

    @Test
    public void labourFeeWithHandSignature() throws Exception {
        MineSteps.login("13800000002", "Lisi2024");
        TaskJobs.personalInfo();
        // Grants storage permissions up front, so picking and saving images are not stopped by a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        MyActivity my = myPage();
        MineSteps.tap(my, "劳务信息");
        LaowuInfoActivity labour = MineSteps.next(my, LaowuInfoActivity.class);
        // The labour record is loaded by its own id, 4721, not by the meeting id.
        assertEquals(1, MineSteps.sent("meet/labor/detail/4721").size());
        assertTrue(MineSteps.texts(labour).toString(), MineSteps.texts(labour).containsAll(java.util.Arrays.asList("专题授课：静脉输液规范", "800", "李四")));

        MineSteps.type(labour, R.id.et_phone, "13800000002");
        MineSteps.type(labour, R.id.et_banknumber, "6222020200112233445");
        MineSteps.type(labour, R.id.et_branch, "示例市分行营业部");
        // not signed yet: the confirmation is refused on the phone
        MineSteps.click(labour, R.id.btn_next);
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the phone: no confirmation request is sent before the signature
        // exists.
        assertTrue(MineSteps.sent("sureLaborInfo").isEmpty());

        pickIdPhoto(labour, R.id.fl_upload_sfzz, "id-front.png");
        pickIdPhoto(labour, R.id.fl_upload_sfzf, "id-back.png");

        // the hand signature: drawn on the pad, confirmed, uploaded
        MineSteps.click(labour, R.id.tv_sign);
        Dialog sign = ShadowDialog.getLatestDialog();
        draw(sign.findViewById(R.id.signature));
        MineSteps.click(sign.findViewById(R.id.tv_autograph_confrim));
        // Three uploads: the two ID photos and the signature image.
        assertEquals(3, MineSteps.sent("upload/pic/upload").size());
        assertEquals(View.VISIBLE, labour.findViewById(R.id.iv_sign).getVisibility());
        // Once signed, the signature image replaces the "sign" prompt.
        assertEquals(View.GONE, labour.findViewById(R.id.tv_sign).getVisibility());

        MineSteps.click(labour, R.id.btn_next);
        // The latest toast serves as the assertion message, so a failed confirmation shows why.
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, MineSteps.sent("meet/labor/sureLaborInfo").size());
        assertEquals("劳务信息确认成功", ShadowToast.getTextOfLatestToast());
        assertTrue(labour.isFinishing());

        // back on the page, the info shows as confirmed
        MineSteps.tap(my, "劳务信息");
        LaowuInfoActivity again = MineSteps.next(my, LaowuInfoActivity.class);
        assertEquals("已确认", ((android.widget.TextView) again.findViewById(R.id.btn_next)).getText().toString());
        assertEquals("主管护师", ((android.widget.TextView) again.findViewById(R.id.tv_zc)).getText().toString());
    }
}
