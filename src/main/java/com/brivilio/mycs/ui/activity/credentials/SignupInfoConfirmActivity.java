/*
 * Shows a read-only confirmation of a user's signup details and lets the user go on to face
 * liveness verification. The static open call passes a signup id and a record type as intent
 * extras. initView reads them and wires the buttons, and initData picks one of two network detail
 * requests by record type. Each request's success handler stores its bean and fills the text
 * views, with the ID and phone numbers masked. The face button shows a permission explanation
 * popup and asks for permissions; once they are granted it launches the liveness screen with
 * values from the bean that matches the record type.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.entity.CreditOrCertExamAuthDetailBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.part.FaceLivenessExpActivity;
import com.brivilio.mycs.utils.FaceRecognition;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.widget.CircleImageView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;

import io.reactivex.functions.Consumer;

public class SignupInfoConfirmActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_profile_photo)
    CircleImageView iv_profile_photo;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_idcard)
    TextView tv_idcard;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_identity)
    TextView tv_identity;
    @BindView(R.id.tv_junior)
    TextView tv_junior;
    @BindView(R.id.tv_major)
    TextView tv_major;
    @BindView(R.id.tv_hospital)
    TextView tv_hospital;
    @BindView(R.id.tv_department)
    TextView tv_department;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_face_identify)
    TextView tv_face_identify;

    /**
     * Bottom popup that explains why permissions are asked; it is kept so it can be dismissed
     * before a new one is shown or once the permission result arrives.
     */
    PermissionPopupWindow replyPopupWindow;
    /**
     * Signup id from the launching intent; it is only forwarded to the liveness screen, under the
     * different key signup_id.
     */
    String signupId;
    /**
     * Selects the detail source: 6 loads the cert exam detail and 8 the credit detail; it is -1
     * when the extra is absent, in which case nothing is loaded.
     */
    int recordType;

    /**
     * Each bean is filled only by its own request's success handler; the face button reads the one
     * matching recordType and does nothing while that one is still null.
     */
    CreditOrCertExamAuthDetailBean creditAuthDetailBean;
    CreditOrCertExamAuthDetailBean certExamAuthDetailBean;

    /**
     * Starts this screen; the extra keys written here must match the ones initView reads.
     */
    public static void open(Context context,String signupId,int recordType){
        Intent intent = new Intent(context,SignupInfoConfirmActivity.class);
        intent.putExtra("signupId",signupId);
        intent.putExtra("recordType",recordType);
        context.startActivity(intent);
    }

    /**
     * 关闭弹窗
     */
    private void closePopopwindow() {
        // Only a showing popup is dismissed and dropped; a popup that is not showing keeps its
        // reference.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * 弹出权限提示框
     */
    private void showPublishPromptTips(String title,String message) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        // A new window is built on each call so the title and message can differ per request; it
        // is anchored to the bottom of the decor view.
        replyPopupWindow = new PermissionPopupWindow(this,title,message);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requests the cert exam detail through TaskService; the RxSubscriber is given this activity
     * as its context.
     */
    public void certExamAuthDetail(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamAuthDetail(),
                new RxSubscriber<Result>(this){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        // Code 1 counts as success; any other code only shows the server message
                        // and leaves the bean unchanged.
                        if(result.getCode() == 1){
                            certExamAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                            // Identity info gates the whole fill; the major info fields below are
                            // read without a separate null check.
                            if(null != certExamAuthDetailBean && null != certExamAuthDetailBean.getIdentityInfo()){
                                tv_name.setText(certExamAuthDetailBean.getIdentityInfo().getRealName());
                                // The ID number arrives Base64 encoded and encrypted, and is
                                // decrypted with a fixed key before masking.
                                String idcard = AppUtils.decryptBase64ToString(certExamAuthDetailBean.getIdentityInfo().getIdcard(),"<ENCRYPTION_KEY>");
                                // Keeps the first 6 characters and everything from index 16, with
                                // ten asterisks between them: an 18-character number shows its
                                // first 6 and last 2 characters. For substring to succeed, the
                                // decrypted value needs at least 16 characters.
                                tv_idcard.setText(idcard.substring(0,6) + "**********" + idcard.substring(16));
                                String phone = AppUtils.decryptBase64ToString(certExamAuthDetailBean.getIdentityInfo().getBankBindPhone(),"<ENCRYPTION_KEY>");
                                // Keeps the first 3 characters and everything from index 7,
                                // masking 4: an 11-digit number shows 3 digits, then four
                                // asterisks, then its last 4 digits. At least 7 characters are
                                // needed.
                                tv_phone.setText(phone.substring(0,3) + "****" + phone.substring(7));
                                tv_identity.setText(certExamAuthDetailBean.getMajorInfo().getIdentityName());
                                tv_junior.setText(certExamAuthDetailBean.getMajorInfo().getMajorName());
                                tv_major.setText(certExamAuthDetailBean.getMajorInfo().getAcademicName());
                                tv_hospital.setText(certExamAuthDetailBean.getMajorInfo().getCompany());
                                tv_department.setText(certExamAuthDetailBean.getMajorInfo().getDepartment());
                                tv_address.setText(certExamAuthDetailBean.getMajorInfo().getAreaName());

                                // The avatar is loaded into iv_photo, not into the
                                // iv_profile_photo view.
                                GlideUtil.loadDefault(certExamAuthDetailBean.getMajorInfo().getAvatarUrl(),iv_photo);

                            }
                        }else{
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });

    }


    /**
     * Follows the same flow as certExamAuthDetail but goes through CreditService and stores the
     * result in creditAuthDetailBean.
     */
    public void creditAuthDetail(){
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).creditAuthDetail(),
                new RxSubscriber<Result>(this){
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if(result.getCode() == 1){
                            creditAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                            if(null != creditAuthDetailBean && null != creditAuthDetailBean.getIdentityInfo()){
                                tv_name.setText(creditAuthDetailBean.getIdentityInfo().getRealName());
                                String idcard = AppUtils.decryptBase64ToString(creditAuthDetailBean.getIdentityInfo().getIdcard(),"<ENCRYPTION_KEY>");
                                tv_idcard.setText(idcard.substring(0,6) + "**********" + idcard.substring(16));
                                String phone = AppUtils.decryptBase64ToString(creditAuthDetailBean.getIdentityInfo().getBankBindPhone(),"<ENCRYPTION_KEY>");
                                tv_phone.setText(phone.substring(0,3) + "****" + phone.substring(7));
                                tv_identity.setText(creditAuthDetailBean.getMajorInfo().getIdentityName());
                                tv_junior.setText(creditAuthDetailBean.getMajorInfo().getMajorName());
                                tv_major.setText(creditAuthDetailBean.getMajorInfo().getAcademicName());
                                tv_hospital.setText(creditAuthDetailBean.getMajorInfo().getCompany());
                                tv_department.setText(creditAuthDetailBean.getMajorInfo().getDepartment());
                                tv_address.setText(creditAuthDetailBean.getMajorInfo().getAreaName());
                                GlideUtil.loadDefault(creditAuthDetailBean.getMajorInfo().getAvatarUrl(),iv_photo);

                            }
                        }else{
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String message, int code) {

                    }
                });

    }

    @Override
    protected void initData() {
        // recordType is the value initView read from the intent; any type other than 6 or 8 leaves
        // every detail view empty.
        if(recordType == 6){
            certExamAuthDetail();
        }else if(recordType == 8){
            creditAuthDetail();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_signup_info_confirm;
    }

    @Override
    protected void initView() {
        signupId = getIntent().getStringExtra("signupId");
        // -1 is the fallback when the extra is missing, and it matches neither detail request.
        recordType = getIntent().getIntExtra("recordType",-1);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tv_face_identify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation popup is shown before the request so it stays visible while the
                // system permission dialogs are up.
                showPublishPromptTips("申请获取相机存储网络权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限" + "\n" +
                        "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                // RxPermissions emits a single boolean for the whole batch, and it is true only
                // when every listed permission is granted.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The popup is closed on grant and on denial. On denial a toast is also
                        // shown.
                        if (aBoolean) {
                            closePopopwindow();
                            // The liveness screen starts 800 ms after the popup closes; the bean
                            // is read when the delay ends, so a detail response that arrived in
                            // the meantime is still used.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Any recordType other than 6 reads the credit bean, which
                                    // stays null unless type 8 loaded it, so in that case the
                                    // launch is skipped.
                                    CreditOrCertExamAuthDetailBean bean = recordType == 6 ? certExamAuthDetailBean : creditAuthDetailBean;
                                    if (bean == null) {
                                        return;
                                    }
                                    Intent intent = new Intent(SignupInfoConfirmActivity.this, FaceLivenessExpActivity.class);
                                    intent.putExtra("isCode",false);
                                    // The bean's apply id is passed as signature, with isCode set
                                    // to false, for the liveness screen to read.
                                    intent.putExtra("signature", bean.getApplyId());
                                    intent.putExtra("recordType", recordType);
                                    intent.putExtra("signup_id", signupId);
                                    startActivity(intent);
                                }
                            },800);
                        } else {
                            closePopopwindow();
                            showToast("没有权限");
                        }
                    }
                });
            }
        });

        // Prepares the face recognition helper with this activity as its context while the view is
        // set up, before the button can be used.
        FaceRecognition.getInstance(this).initFace();

        // Registers this activity with BaseApplication under its class name.
        BaseApplication.addDestroyActivity(this,"SignupInfoConfirmActivity");
    }

    @Override
    protected void OnDestroy() {

    }


}
