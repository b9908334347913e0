/*
 * Walks a user who is not yet certified through the two certification forms opened from
 * AccountRenzhengActivity and checks what the server receives. The professional path goes through
 * IdentityInfoActivity's SMS check into ZhuanYeActivity. Its pickers are driven by opening the
 * started activity, tapping rows by their text and feeding the result back by hand. The promoter
 * path fills IdentityInformationActivity, looks up a card's bank when focus leaves the card field,
 * and picks a provider from a popup. photo, layOut and choose are shared steps, and each path ends
 * by finding WaitingApprovalActivity among the started screens.
 */
package com.brivilio.mycs.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.ui.activity.ChooseActivity;
import com.brivilio.mycs.ui.activity.mine.IdentityInfoActivity;
import com.brivilio.mycs.ui.activity.mine.IdentityInformationActivity;
import com.brivilio.mycs.ui.activity.mine.InfoCollectActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.zj.ZhuanYeActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * B6: real-name / professional certification — the type and agreement; the professional's identity step with the SMS
 * check and its form (role, specialty, title and region pickers, photos uploaded) submitted; the promoter's
 * form (ID photos uploaded, manual entry as the OCR stand-in recognises nothing, the service provider picker, the bank card
 * check) submitted, then shown under review on Mine.
 */
@RunWith(RobolectricTestRunner.class)
public class B6CertificationTest {

    @After
    public void tearDown() {
        Jobs.cleanUp();
    }

    /**
     * Opened in setUp after the login; each test ticks its own type and agreement boxes on it.
     */
    private AccountRenzhengActivity renzheng;

    @Before
    public void setUp() {
        Jobs.startServer();
        // User 10002 is not certified yet; the shell's certification prompt opens this screen.
        Jobs.logIn("13800000002", "Lisi2024");
        renzheng = Jobs.open(AccountRenzhengActivity.class, null);
    }

    @Test
    public void theProfessionalCertificationWithItsPickersAndPhotosIsSubmitted() throws IOException {
        // Storage and camera permissions are granted before any photo dialog is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((CompoundButton) renzheng.findViewById(R.id.cb_zyrz)).setChecked(true);
        ((CompoundButton) renzheng.findViewById(R.id.rb_real_auth_cb)).setChecked(true);
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        Jobs.settle();

        // The start tap first asks the server for the user's auth detail; the identity screen
        // comes after that.
        assertFalse(Jobs.received("/user/real/V1_1/myAuthDetail").isEmpty());
        IdentityInfoActivity identity = Jobs.open(IdentityInfoActivity.class, Jobs.startedOf(renzheng, IdentityInfoActivity.class));
        String phone = ((TextView) identity.findViewById(R.id.tv_tel)).getText().toString().trim();
        // The phone is filled in from the logged-in account; the test never types it.
        assertEquals("13800000002", phone);
        ((EditText) identity.findViewById(R.id.et_name)).setText("李四");
        Jobs.tap(identity.findViewById(R.id.getcode));
        Jobs.settle();
        ((EditText) identity.findViewById(R.id.et_code)).setText(Jobs.server.smsCode("13800000002"));
        Jobs.tap(identity.findViewById(R.id.tv_next));
        Jobs.settle();

        // The professional step asks for the identity before anything is saved.
        ZhuanYeActivity major = Jobs.open(ZhuanYeActivity.class, Jobs.startedOf(identity, ZhuanYeActivity.class));
        Jobs.tap(major.findViewById(R.id.btn_next));
        assertEquals("请选择身份", Jobs.toast());
        assertTrue(Jobs.received("/user/real/saveAuthApply").isEmpty());

        // The identity from the role tree, then the specialty, title and region pickers, the unit, and the photos.
        Jobs.tap(major.findViewById(R.id.ll_zhuanye_sf));
        // ZhuanYeActivity starts its pickers for a result; the shadow returns the intent, so the
        // result can be delivered back by hand later.
        ShadowActivity.IntentForResult asked = shadowOf(major).getNextStartedActivityForResult();
        InfoCollectActivity roles = Jobs.open(InfoCollectActivity.class, asked.intent);
        RecyclerView roleList = roles.findViewById(R.id.rv_fm_role_choose_role);
        // The list is measured and laid out before the search, because a RecyclerView binds no
        // rows until it has a size.
        layOut(roleList);
        Jobs.tap(MineSteps.clickable(MineSteps.find(roleList, "医生")));
        Jobs.tap(roles.findViewById(R.id.tv_fm_role_choose_forward));
        // receiveResult hands the role screen's result code and intent to ZhuanYeActivity, as if
        // the role screen had finished.
        shadowOf(major).receiveResult(asked.intent, shadowOf(roles).getResultCode(), shadowOf(roles).getResultIntent());
        // Each path lists the row names from top to bottom; the text fields then show the last
        // level, and the region joins all three with hyphens.
        choose(major, R.id.ll_zhuanye_zyzk, "临床医学", "内科学");
        choose(major, R.id.ll_zhuanye_zc, "医师系列", "主治医师");
        choose(major, R.id.ll_zhuanye_szdq, "示例省", "示例市", "示例区");
        assertEquals("医生", ((TextView) major.findViewById(R.id.tv_zhuanye_sf)).getText().toString());
        assertEquals("内科学", ((TextView) major.findViewById(R.id.tv_zhuanye_zyzk)).getText().toString());
        assertEquals("主治医师", ((TextView) major.findViewById(R.id.tv_zhuanye_zc)).getText().toString());
        assertEquals("示例省-示例市-示例区", ((TextView) major.findViewById(R.id.tv_zhuanye_szdq)).getText().toString());
        ((EditText) major.findViewById(R.id.edt_zhuanye_gzdw)).setText("市第二医院");
        ((EditText) major.findViewById(R.id.edt_zhuanye_ks)).setText("儿科");
        photo(major, R.id.fl_upload_qualification, "cert.png");
        photo(major, R.id.fl_upload_practicing_certificate, "practice.png");
        photo(major, R.id.fl_user_photo, "me.png");
        // Each photo slot makes one upload request, so three slots give three requests.
        assertEquals(3, Jobs.received("/upload/pic/upload?data=").size());
        Jobs.tap(major.findViewById(R.id.btn_next));
        Jobs.settle();

        // The apply body is checked by substring for the type, the typed name, the picked
        // specialty and province, and a certificate URL under the server's static path, which
        // shows the form sent the URL the upload returned.
        String apply = Jobs.received("/user/real/saveAuthApply").get(0);
        assertTrue(apply, apply.contains("\"promoteType\":\"MAJOR\""));
        assertTrue(apply, apply.contains("\"realName\":\"李四\""));
        assertTrue(apply, apply.contains("\"majorName\":\"内科学\""));
        assertTrue(apply, apply.contains("\"provinceName\":\"示例省\""));
        assertTrue(apply, apply.contains("\"certImgUrl\":\"" + Jobs.server.baseUrl() + "static/"));
        // The returned intent is not kept; the call only checks that the waiting screen was
        // started.
        Jobs.startedOf(major, WaitingApprovalActivity.class);
    }

    @Test
    public void aTypeAndTheAgreementAreNeeded() {
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        // With no type ticked, the first refusal asks for one; ticking the type alone moves the
        // refusal on to the agreement.
        assertEquals("请选择认证类型", Jobs.toast());
        ((CompoundButton) renzheng.findViewById(R.id.cb_zyrz)).setChecked(true);
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        assertEquals("请勾选实名认证服务协议", Jobs.toast());
        Jobs.settle();
        // After settling, nothing has been started and no auth detail was requested, so both
        // refusals stop before any request.
        assertNull(shadowOf(renzheng).getNextStartedActivity());
        assertTrue(Jobs.received("/user/real/V1_1/myAuthDetail").isEmpty());
    }

    /** A photo slot tapped, the album chosen, and the gallery (PictureSelector) handing back the user's pick. */
    private static void photo(Activity form, int slot, String name) throws IOException {
        Jobs.tap(form.findViewById(slot));
        Dialog choose = ShadowDialog.getLatestDialog();
        // The slot opens a chooser dialog, and the album row is tapped in it, which hands over to
        // the picker library.
        Jobs.tap(choose.findViewById(R.id.tv_dialog_pic_choose_image));
        Jobs.settle();
        // A small file in the app's cache dir stands for the picked image; its path is set as both
        // the path and the compress path, so whichever one the form reads exists.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        // Calling the listener registered on PictureSelectionConfig delivers the pick to the form
        // just as a gallery result would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        Jobs.settle();
    }

    private static void layOut(View v) {
        // An exact 1080 by 1920 size gives the list room to bind its visible rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** A picker the form started (ChooseActivity): taps down the tree by the names shown, confirms, and hands the pick back. */
    private static void choose(Activity form, int row, String... path) {
        Jobs.tap(form.findViewById(row));
        // Read right after the row tap, so the intent is the picker that this row started.
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        ChooseActivity choose = Jobs.open(ChooseActivity.class, asked.intent);
        RecyclerView list = choose.findViewById(R.id.rv_activity_choose_body);
        for (String name : path) {
            // The list is laid out again before each name, because every tap replaces the rows
            // with the next level of the tree.
            layOut(list);
            Jobs.tap(MineSteps.clickable(MineSteps.find(list, name)));
        }
        // The title bar's right-hand action confirms the pick; its result is then delivered to the
        // form by hand.
        Jobs.tap(((TitleDefaultView) choose.findViewById(R.id.tdv_activity_choose_title)).getLlRight());
        shadowOf(form).receiveResult(asked.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        Jobs.settle();
    }

    @Test
    public void thePromotersFormWithPhotosAndBankCardIsSubmitted_andMineShowsItUnderReview() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((CompoundButton) renzheng.findViewById(R.id.cb_tgy)).setChecked(true);
        ((CompoundButton) renzheng.findViewById(R.id.rb_real_auth_cb)).setChecked(true);
        Jobs.tap(renzheng.findViewById(R.id.tv_real_auth_start));
        Jobs.settle();
        IdentityInformationActivity form = Jobs.open(IdentityInformationActivity.class,
                Jobs.startedOf(renzheng, IdentityInformationActivity.class));

        // Nothing is checked before the ID card photos are uploaded.
        Jobs.tap(form.findViewById(R.id.tv_identity_information_next));
        assertEquals("请上传身份证正面照", Jobs.toast());

        photo(form, R.id.cl_id_card_positive, "id-front.png");
        // The front photo's toast reports OCR unavailable, so the name and ID number below are
        // typed by hand.
        assertEquals("error:OCR service not available", Jobs.toast());
        photo(form, R.id.cl_id_card_back, "id-back.png");
        // One upload per side of the ID card gives two requests.
        assertEquals(2, Jobs.received("/upload/pic/upload?data=").size());
        ((EditText) form.findViewById(R.id.edt_userName)).setText("李四");
        ((EditText) form.findViewById(R.id.edt_idCard)).setText("11010519491231002X");
        // Leaving the card number field looks up its bank (the lookup service stands in on stubs/server).
        EditText card = form.findViewById(R.id.edt_blank_card_no);
        // requestFocus comes before setText, so the later focus on the branch field is a focus
        // loss on the card field.
        card.requestFocus();
        card.setText("6222021234567890128");
        form.findViewById(R.id.edt_opening_branch).requestFocus();
        Jobs.settle();
        // Exactly one lookup request is sent, and the card type field is filled from its answer.
        assertEquals(1, Jobs.received("/bankplace.market.alicloudapi.com/bank_place").size());
        assertEquals("中国工商银行 借记卡", ((EditText) form.findViewById(R.id.edt_blank_card_type)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_opening_branch)).setText("示例支行");
        ((EditText) form.findViewById(R.id.edt_blank_mobile_phone)).setText("13800000002");
        Jobs.tap(form.findViewById(R.id.cl_blank_service));
        Jobs.settle();
        // The provider list is a popup window, found through the application shadow and not
        // through the activity.
        PopupWindow services = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Jobs.tap(MineSteps.clickable(MineSteps.find(services.getContentView(), "示例人力服务有限公司")));
        assertEquals("示例人力服务有限公司", ((TextView) form.findViewById(R.id.edt_blank_service)).getText().toString());
        Jobs.tap(form.findViewById(R.id.tv_identity_information_next));
        Jobs.settle();

        // The bank card check is sent once, before the apply is read.
        assertEquals(1, Jobs.received("/user/real/bankCardVerify").size());
        String apply = Jobs.received("/user/real/saveAuthApply").get(0);
        // The apply carries the photos as the server stored them, and the provider picked.
        assertTrue(apply.contains("\"idcardFrontImgUrl\":\"" + Jobs.server.baseUrl() + "static/"));
        assertTrue(apply.contains("\"idcardBehindImgUrl\":\"" + Jobs.server.baseUrl() + "static/"));
        // 2101 is the id the server gave the provider that was picked by its name.
        assertTrue(apply.contains("\"serviceProviderOrgId\":\"2101\""));
        Jobs.startedOf(form, WaitingApprovalActivity.class);

        // Reopened from Mine, the certification is under review.
        RuntimeEnvironment.getApplication().getSharedPreferences("showInfo", Context.MODE_PRIVATE).edit()
                .putString("showInfo", "{\"hasShow\":true}").commit();
        // MainActivity is opened only after showInfo is written again, as in the other tests that
        // open the shell.
        MainActivity main = Jobs.open(MainActivity.class, null);
        Jobs.tap(main.findViewById(R.id.rb_activity_main_with_sdk_mine));
        Jobs.settle();
        Jobs.tap(main.findViewById(R.id.ll_fm_mine_real_name_auth));
        Jobs.settle();
        // With the apply saved, the real-name row answers with the under-review toast instead of
        // opening a form.
        assertEquals("正在审核中", Jobs.toast());
    }
}
