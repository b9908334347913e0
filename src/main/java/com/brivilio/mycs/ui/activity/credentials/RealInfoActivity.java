/*
 * Runs the identity step of an authentication flow: the user enters a name, an ID card number and
 * a phone number, verifies the phone with an SMS code, and adds photos of both ID card sides. When
 * the screen is set up, it reads the signup id and record type from the intent and, for record
 * type 6 or 8, pre-fills the fields from an earlier detail request. Each ID card photo goes two
 * ways: the front is read by OCR to fill the name and number, and both sides go through a two-step
 * upload that stores the returned image ids in the shared identityInfo. After the code checks out
 * on the server, the typed values are encrypted into that same identityInfo and handed to
 * SpecialQualificationsActivity.
 */
package com.brivilio.mycs.ui.activity.credentials;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.CreditOrCertExamAuthDetailBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.CertExamSubmitAuthRequest;
import com.brivilio.mycs.entity.body.Code;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.entity.body.VerificationCode;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.dialog.PicChooseDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RealInfoActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_celphone)
    EditText et_celphone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.et_userName)
    EditText et_userName;
    @BindView(R.id.et_idCard)
    EditText et_idCard;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.iv_id_card_positive)
    ImageView iv_id_card_positive;
    @BindView(R.id.iv_id_card_back)
    ImageView iv_id_card_back;
    @BindView(R.id.ll_id_card_positive)
    LinearLayout ll_id_card_positive;
    @BindView(R.id.ll_id_card_back)
    LinearLayout ll_id_card_back;
    @BindView(R.id.get_phone)
    TextView get_phone;
    /**
     * Signup id from the intent; it is only passed on to the next screen.
     */
    String signupId;
    /**
     * Record type from the intent, -1 if absent; 6 selects the exam detail request and 8 the
     * credit detail request in initData, and it is also passed on.
     */
    int recordType;
    /**
     * Request object created once in initView and handed to the next screen; identityInfo is
     * attached to it only after the code check succeeds.
     */
    CertExamSubmitAuthRequest certExamSubmitAuthRequest;
    /**
     * Collects the identity values over the screen's life: image ids come from finished uploads,
     * while the name, encrypted ID number and encrypted phone are written only after the code
     * check succeeds.
     */
    CertExamSubmitAuthRequest.IdentityInfo identityInfo;
    private PicChooseDialog picChooseDialog;
    /**
     * Which ID card side the last tap chose: 1 means front, 2 means back. The photo callbacks read
     * it later, so the most recent tap decides where the picture goes.
     */
    private int idCardType = 0;
    /**
     * Detail from the server, or null if none was fetched; it is passed as-is to the next screen.
     */
    CreditOrCertExamAuthDetailBean certExamAuthDetailBean;
    /**
     * True while the resend countdown runs; refreshCodeState uses it to disable the code button.
     */
    private boolean isCount = false;
    CountDownTimer timer;

    /**
     * Starts this screen, with the signup id and record type put as extras under the keys initView
     * reads.
     */
    public static void open(Context context, String signupId, int recordType) {
        Intent intent = new Intent(context, RealInfoActivity.class);
        intent.putExtra("signupId", signupId);
        intent.putExtra("recordType", recordType);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_real_information;
    }

    @Override
    protected void OnDestroy() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Closes the permission explanation popup if it is showing and drops the reference, so
     * showPublishPromptTips will build a new one next time.
     */
    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.close();
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    @Override
    protected void initData() {
        // Relies on initView having already read recordType from the intent. Any value other than
        // 6 or 8 fetches nothing and leaves the fields as typed.
        if (recordType == 6) {
            certExamAuthDetail();
        } else if (recordType == 8) {
            creditAuthDetail();
        }
    }

    @Override
    protected void initView() {
        signupId = getIntent().getStringExtra("signupId");
        recordType = getIntent().getIntExtra("recordType", -1);
        certExamSubmitAuthRequest = new CertExamSubmitAuthRequest();
        identityInfo = new CertExamSubmitAuthRequest.IdentityInfo();

        // Cached profile JSON from shared preferences, with an empty default. The phone number
        // from it pre-fills the field only when the JSON parses and the phone is non-empty.
        String vueString = (String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", "");
        PersonalInfoData userInfo = null;
        String phone = null;
        if (!TextUtils.isEmpty(vueString)) {
            userInfo = JSONUtils.fromJson(vueString, PersonalInfoData.class);
            if (userInfo != null) {
                phone = userInfo.getUserPersonalResponseDto().getPhone();
            }
        }
        if (!TextUtils.isEmpty(phone)) {
            et_celphone.setText(phone);
        }

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 姓名
                String userName = et_userName.getText().toString().trim();
                String idCardNo = et_idCard.getText().toString().trim();
                // The checks run in order and stop at the first failure, so only one toast shows
                // at a time. The phone field is not checked here; only the code button checks it.
                if (TextUtils.isEmpty(userName)) {
                    showToast("请填写真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCardNo)) {
                    showToast("请填写身份证号");
                    return;
                }
                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    showToast("填写验证码");
                    return;
                }
                // Passes the trimmed phone and the code text to the server check; moving on to the
                // next screen happens only in verifyCode's success callback.
                verifyCode(et_celphone.getText().toString().trim(), et_code.getText().toString());
            }
        });
        ll_id_card_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                // Records the front side before the picker opens; the picker's result callback
                // reads this field.
                idCardType = 1;
                selectPhoto();
            }
        });
        ll_id_card_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) {
                    return;
                }
                idCardType = 2;
                selectPhoto();
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        get_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = et_celphone.getText().toString().trim();
                // Accepts only 11 characters starting with "1": for example "12345678901" passes,
                // while "22345678901" and "1234567890" both show the same error.
                if (phone.length() != 11) {
                    showToast(getString(R.string.error_phone));
                    return;
                } else if (!phone.startsWith("1")) {
                    showToast(getString(R.string.error_phone));
                    return;
                }
                getVerification(phone, get_phone);
            }
        });

        // Registers this activity under a name with the application, so that code elsewhere can
        // refer to it by that name.
        BaseApplication.addDestroyActivity(this, "RealInfoActivity");
    }

    /**
     * Shows a chooser with cancel, gallery and camera actions. Gallery and camera each first show
     * an explanation popup, then request the runtime permissions, and on grant open a single-image
     * picker whose result feeds OCR, the preview and the upload.
     */
    public void selectPhoto() {
        picChooseDialog = new PicChooseDialog(getContext(), new PicChooseDialog.PicChooseCallback() {
            @Override
            public void cancelAction(View v) {
                picChooseDialog.dismiss();
            }

            @Override
            public void imageAction(View v) {
                // The explanation popup is shown before the permission request and closed in the
                // result callback, so it stays up while the system dialog is open.
                showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        closePopopwindow();
                        // Sets the window alpha back to fully opaque once the permission answer
                        // arrives.
                        darkenBackground(1f);
                        if (granted) {
                            UpLoadPhotoUtil.selectIDPhoto(RealInfoActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Takes the compressed path of the first picked item; the
                                    // picker is asked for one image, so there is only one.
                                    String picPath = result.get(0).getCompressPath();
                                    File file = new File(picPath);
                                    if (idCardType == 1) {
                                        recIDCard("front", picPath);
                                    }else {
                                        recIDCard("back", picPath);
                                    }
                                    // The preview and the upload use the file, and the side comes
                                    // from idCardType as it is when the result arrives.
                                    Glide.with(mContext).load(file).into(idCardType == 1 ? iv_id_card_positive : iv_id_card_back);
                                    uploadUserPic(file, idCardType);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            // On denial, the same permissions are asked for again through the
                            // platform API with request code 1.
                            ActivityCompat.requestPermissions(RealInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        }
                    }
                });
                // The chooser closes right after the permission request is subscribed, without
                // waiting for the user's answer.
                picChooseDialog.dismiss();
            }

            @Override
            public void photoAction(View v) {
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");
                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        closePopopwindow();
                        darkenBackground(1f);
                        if (granted) {
                            UpLoadPhotoUtil.takeIdPhoto(RealInfoActivity.this, 1, false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Same flow as the gallery path: OCR first, then the preview,
                                    // then the upload of the compressed capture.
                                    String picPath = result.get(0).getCompressPath();
                                    if (idCardType == 1) {
                                        recIDCard("front", picPath);
                                    }else {
                                        recIDCard("back", picPath);
                                    }
                                    File file = new File(picPath);
                                    Glide.with(mContext).load(file).into(idCardType == 1 ? iv_id_card_positive : iv_id_card_back);
                                    uploadUserPic(file, idCardType);

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        } else {
                            ActivityCompat.requestPermissions(RealInfoActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        }
                    }
                });
                picChooseDialog.dismiss();
            }
        });
        picChooseDialog.show();

    }

    /**
     * 弹出发表内容权限说明
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Replaces any popup that is showing with a new one anchored at the bottom of the window's
     * decor view, so only one explanation is visible at a time.
     */
    private void showPublishPromptTips(String title, String tips) {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(RealInfoActivity.this, title, tips);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 改变窗口背景透明度
     */
    private void darkenBackground(Float alphaValue) {
        // Writes the alpha into the window attributes, and adds the dim-behind flag each time
        // before applying them.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alphaValue;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * 获取认证详情
     */
    public void certExamAuthDetail() {
        // Fetches the exam authentication detail. A result code of 1 means success; any other code
        // shows the server message. The ID number and bank phone arrive encrypted and are
        // decrypted before they are displayed.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamAuthDetail(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String error, int error_code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    certExamAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                    // Fields are filled only when both the bean and its identity info are present;
                    // otherwise the screen keeps what initView set.
                    if (certExamAuthDetailBean != null && certExamAuthDetailBean.getIdentityInfo() != null) {

                        if (!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getIdcardFrontImgUrl())) {
                            GlideUtil.loadDefault(certExamAuthDetailBean.getIdentityInfo().getIdcardFrontImgUrl(),iv_id_card_positive);
                        }
                        if (!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getIdcardBehindImgUrl())) {
                            GlideUtil.loadDefault(certExamAuthDetailBean.getIdentityInfo().getIdcardBehindImgUrl(), iv_id_card_back);
                        }
                        et_userName.setText(TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getRealName()) ? "" : certExamAuthDetailBean.getIdentityInfo().getRealName());
                        // An empty ID number leaves the field blank rather than trying to decrypt
                        // it.
                        et_idCard.setText(!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getIdcard()) ? AppUtils.decryptBase64ToString(certExamAuthDetailBean.getIdentityInfo().getIdcard(), "<ENCRYPTION_KEY>") : "");
                        if (!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getBankBindPhone())) {
                            et_celphone.setText(AppUtils.decryptBase64ToString(certExamAuthDetailBean.getIdentityInfo().getBankBindPhone(), "<ENCRYPTION_KEY>"));
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 获取认证详情
     */
    public void creditAuthDetail() {
        // Same fill as certExamAuthDetail, but it also sets which fields can be edited based on
        // the promote type and the presence of a bank phone.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(CreditService.class).creditAuthDetail(), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String error, int error_code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    certExamAuthDetailBean = result.getData(CreditOrCertExamAuthDetailBean.class);
                    if (certExamAuthDetailBean != null && certExamAuthDetailBean.getIdentityInfo() != null) {

                        if (!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getIdcardFrontImgUrl())) {
                            GlideUtil.loadDefault(certExamAuthDetailBean.getIdentityInfo().getIdcardFrontImgUrl(),iv_id_card_positive);
                        }
                        if (!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getIdcardBehindImgUrl())) {
                            GlideUtil.loadDefault(certExamAuthDetailBean.getIdentityInfo().getIdcardBehindImgUrl(), iv_id_card_back);
                        }

                        et_userName.setText(TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getRealName()) ? "" : certExamAuthDetailBean.getIdentityInfo().getRealName());
                        et_idCard.setText(!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getIdcard()) ? AppUtils.decryptBase64ToString(certExamAuthDetailBean.getIdentityInfo().getIdcard(), "<ENCRYPTION_KEY>") : "");

                        // Any promote type other than PROMOTER or MAJOR, null included, falls
                        // through to the branch that keeps both fields editable.
                        if ("PROMOTER".equals(certExamAuthDetailBean.getPromoteType())) {
                            //推广人，姓名和身份证不可修改
                            et_userName.setEnabled(false);
                            et_idCard.setEnabled(false);
                        } else if ("MAJOR".equals(certExamAuthDetailBean.getPromoteType())) {
                            //姓名不可编辑，身份证可以编辑
                            et_userName.setEnabled(false);
                            et_idCard.setEnabled(true);
                        } else {
                            //其他类型，姓名和身份证都可以编辑
                            et_userName.setEnabled(true);
                            et_idCard.setEnabled(true);
                        }

                        // A stored bank phone is shown decrypted and locked; without one, the user
                        // can type a phone number.
                        if (!TextUtils.isEmpty(certExamAuthDetailBean.getIdentityInfo().getBankBindPhone())) {
                            et_celphone.setText(AppUtils.decryptBase64ToString(certExamAuthDetailBean.getIdentityInfo().getBankBindPhone(), "<ENCRYPTION_KEY>"));
                            et_celphone.setEnabled(false);
                        }else {
                            et_celphone.setEnabled(true);
                        }

                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Asks the server to check the code for the phone in the CHECK_CODE scene. Only a result code
     * of 1 builds the identity data and opens the next screen; transport errors reported with code
     * -1 are shown as a toast.
     */
    private void verifyCode(String tel, String password) {
        VerificationCode verificationCode = new VerificationCode("CHECK_CODE", tel, password);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).verificationCode(verificationCode), new RxSubscriber<Result>(getContext(), "正在验证...") {
            @Override
            public void onFinish(String error, int error_code) {
                if (error_code == -1) {
                    showToast(error);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The real name is stored as typed, while the ID number and phone are
                    // encrypted first, and each is set only when it is non-empty.
                    identityInfo.setRealName(et_userName.getText().toString().trim());
                    String idCardStr = et_idCard.getText().toString().trim();
                    if (!TextUtils.isEmpty(idCardStr)) {
                        identityInfo.setIdcard(AppUtils.encrypt(idCardStr, "<ENCRYPTION_KEY>", false));
                    }
                    String bindPhone = et_celphone.getText().toString().trim();
                    if (!TextUtils.isEmpty(bindPhone)) {
                        identityInfo.setBankBindPhone(AppUtils.encrypt(bindPhone, "<ENCRYPTION_KEY>", false));
                    }
                    // Image ids are already in identityInfo only if their uploads finished before
                    // this point; an unfinished or failed upload leaves that id unset.
                    certExamSubmitAuthRequest.setIdentityInfo(identityInfo);
                    // Passes the detail bean, which can still be null, together with the request,
                    // the signup id and the record type.
                    SpecialQualificationsActivity.open(RealInfoActivity.this, certExamAuthDetailBean, certExamSubmitAuthRequest, signupId, recordType);
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getVerification(String phone, View view) {
        // The phone is encoded by AppUtils before it goes into the code request; the countdown
        // starts only when the server answers with result code 1.
        phone = AppUtils.encodeStr(phone);
        Code code = new Code("CHECK_CODE", phone);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getCode(code), new RxSubscriber<Result>(this, "获取验证码...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    showToast(getString(R.string.tips_send_code_success));
                    startTimer();
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String error, int error_code) {

            }
        });
    }

    /**
     * Cancels the old timer before making a new one, so only one countdown updates the button. It
     * runs 60 seconds with a tick each second.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left come from integer division: 45,300 ms shows as 45s.
                get_phone.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                isCount = true;
                refreshCodeState();
            }

            @Override
            public void onFinish() {
                get_phone.setText("重新发送");
                isCount = false;
                refreshCodeState();
            }
        }.start();
    }

    /**
     * Enables the code button only when no countdown is running; the null check covers the view
     * not being bound.
     */
    private void refreshCodeState() {
        if (get_phone != null) {
            get_phone.setEnabled(!isCount);
        }
    }

    // 上传身份证照片
    private void uploadUserPic(File filePath, int idcardType) {
        System.out.println("uploadUserPic->filePath:" + filePath.getAbsolutePath());
        if (!filePath.isFile()) {
            return;
        }
        PreUploadBody preUploadBody = new PreUploadBody();
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        // The pre-upload request always declares name user.jpg and type user, whatever the real
        // file is. The size is the file's real size in bytes.
        preUploadBody.setSize(filePath.length());
        // Network errors reported with code -1 show as a toast. A result code other than 1, or an
        // empty URL, ends the flow with no message.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).initPicPreUpload(preUploadBody), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String error, int error_code) {
                if (error_code == -1) {
                    showToast(error);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    String urlString = (String) result.getData();
                    if (!TextUtils.isEmpty(urlString)) {
                        // The file goes in a form part named "file" with its real file name,
                        // unlike the fixed name declared in the pre-upload.
                        RequestBody pass = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath.getName(), pass);
                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(urlString, part), new RxSubscriber<Result>(RealInfoActivity.this.getContext()) {
                            @Override
                            public void onFinish(String error, int error_code) {
                                if (error_code == -1) {
                                    showToast(error);
                                }
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    UserPicData userPicData = result.getData(UserPicData.class);
                                    // Uses the idcardType argument, fixed when the upload started,
                                    // rather than the field, so a later tap on the other side
                                    // cannot redirect this id. The returned id string is parsed
                                    // into a long, for example "1024" becomes 1024L.
                                    if (idcardType == 1) {
                                        identityInfo.setIdcardFrontImg(Long.parseLong(userPicData.getId()));
                                    }else {
                                        identityInfo.setIdcardBehindImg(Long.parseLong(userPicData.getId()));
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sends the photo to the OCR SDK for the given side. Only a front result writes to the ID
     * number and name fields; a back result is requested but none of its values are used.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 检测图像朝向
        param.setDetectDirection(true);

        // 设置图像压缩质量0-100
        param.setImageQuality(80);

        // 设置是否开启身份证翻拍、PS、临时身份证检测
        param.setDetectRisk(true);

        // The result listener writes straight into the views; any exception while reading the
        // result is caught and printed, so a partial fill can remain.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    try {
                        // Each field is filled on its own: a readable number with an unreadable
                        // name fills the number and shows only the name toast.
                        if (idCardSide.equals("front")) {
                            if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().getWords())) {
                                et_idCard.setText(result.getIdNumber().getWords());
                            } else {
                                showToast("无法识别身份证号码");
                            }
                            if (result.getName() != null && !TextUtils.isEmpty(result.getName().getWords())) {
                                et_userName.setText(result.getName().getWords());
                            } else {
                                showToast("无法识别身份证姓名");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("无法识别身份证信息");
                }
            }

            @Override
            public void onError(OCRError error) {
                // SDK errors are shown to the user with their message prefixed by "error:".
                showToast("error:" + error.getMessage());
            }
        });
    }

}
