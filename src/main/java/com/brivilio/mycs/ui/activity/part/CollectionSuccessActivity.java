package com.brivilio.mycs.ui.activity.part;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.TaskService;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.FaceAuthData;
import com.brivilio.mycs.entity.FaceInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.CertExamFaceAuthRequest;
import com.brivilio.mycs.entity.body.FaceInfo;
import com.brivilio.mycs.entity.body.PreUploadBase64Body;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.credentials.FaceRealActivity;
import com.brivilio.mycs.ui.activity.mine.WaitingApprovalActivity;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Face capture result. Shows the best frame of the liveness check (handed over through
 * IntentUtils), sends it for the flow named by recordType and shows success or failure:
 * <ul>
 * <li>4 real-name certification (signature = apply id): faceAuth, then the waiting-approval page;</li>
 * <li>6 certificate / 8 credit sign-up (signature = apply id, signupId): certExamFaceAuth, then
 * FaceRealActivity;</li>
 * <li>1 login, 2 task exam, 3 paper exam, 5 ad activity, 7 certificate exam: the picture is
 * uploaded and sent with the signature (faceInfo); the answer's face record id is kept in
 * FACE_RECORD_ID for the exam start, and a phone login's answer is stored as the session; 1 and 2
 * go on to FaceResultActivity, the others post their finish action and close the face screens; a
 * retake's face (FaceCollectActivity.isReExam, 2 or 7) posts the exam screen's retry action.</li>
 * </ul>
 */
public class CollectionSuccessActivity extends BaseActivity {

    /**
     * Id of the last face record, read by the exam screens when they start an exam. Empty until a
     * capture succeeded.
     */
    public static String FACE_RECORD_ID = "";

    @BindView(R.id.tdv_activity_collect_success_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.tv_activity_collect_success_handing)
    TextView tvHanding;
    @BindView(R.id.ll_activity_collect_success_success)
    LinearLayout llSuccess;
    @BindView(R.id.iv_activity_collect_success_pic)
    ImageView ivPic;
    @BindView(R.id.ll_activity_collect_success_success_tag)
    LinearLayout llSuccessTag;
    @BindView(R.id.tv_activity_collect_success_success_tips)
    TextView tvSuccessTips;
    @BindView(R.id.ll_activity_collect_success_fail)
    LinearLayout llFail;
    @BindView(R.id.tv_activity_collect_success_fail_tips)
    TextView tvFailTips;
    @BindView(R.id.tv_activity_face_result_recollect)
    TextView tvRecollect;

    /** Name the liveness screen registered under, closed once the result is in. */
    String destroyType;
    boolean isCode;
    String signature;
    int recordType;
    String signupId;
    /** The captured face, base64 (JPEG). */
    String faceBase64;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_collect_success;
    }

    @Override
    protected void initView() {
        BaseApplication.addDestroyActivity(this, "CollectionSuccessActivity");
        tdvTitle.setTitle("人脸识别");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });
        destroyType = getIntent().getStringExtra("destroyType");
        isCode = getIntent().getBooleanExtra(FaceCollectActivity.TRANSFER_TAG_FLAG, false);
        signature = getIntent().getStringExtra(FaceCollectActivity.TRANSFER_TAG_SIGNATURE);
        recordType = getIntent().getIntExtra(FaceCollectActivity.TRANSFER_TAG_TYPE, 0);
        signupId = getIntent().getStringExtra(FaceCollectActivity.SIGNUP_ID);
        faceBase64 = IntentUtils.getInstance().getBitmap();

        tvRecollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back to the liveness check underneath for another try.
                finish();
            }
        });

        if (TextUtils.isEmpty(faceBase64)) {
            showFail("未采集到人脸，请重新采集");
            return;
        }
        Bitmap bitmap = decodeFace(faceBase64);
        if (bitmap != null) {
            ivPic.setImageBitmap(bitmap);
        }
        showHandling();
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(faceBase64)) {
            return;
        }
        if (recordType == 4) {
            submitFaceAuth();
        } else if (recordType == 6 || recordType == 8) {
            submitCertExamFaceAuth();
        } else {
            uploadFaceRecord();
        }
    }

    @Override
    protected void OnDestroy() {

    }

    private static Bitmap decodeFace(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showHandling() {
        tvHanding.setVisibility(View.VISIBLE);
        llSuccess.setVisibility(View.VISIBLE);
        llSuccessTag.setVisibility(View.GONE);
        llFail.setVisibility(View.GONE);
    }

    private void showSuccess(String tips) {
        tvHanding.setVisibility(View.GONE);
        llSuccess.setVisibility(View.VISIBLE);
        llSuccessTag.setVisibility(View.VISIBLE);
        tvSuccessTips.setText(tips);
        llFail.setVisibility(View.GONE);
    }

    private void showFail(String tips) {
        tvHanding.setVisibility(View.GONE);
        llSuccess.setVisibility(View.GONE);
        llFail.setVisibility(View.VISIBLE);
        tvFailTips.setText(tips);
    }

    /**
     * Real-name certification: the face goes with the apply id; then the application waits for
     * review.
     */
    private void submitFaceAuth() {
        FaceAuthData faceAuthData = new FaceAuthData();
        faceAuthData.setApplyId(signature);
        faceAuthData.setFaceImg(faceBase64);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).faceAuth(faceAuthData),
                new RxSubscriber<Result>(mContext, "人脸认证中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showFail(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() == 1) {
                            showSuccess("人脸认证成功");
                            BusAction busAction = new BusAction();
                            busAction.setAction("android.mycs.custom.USER_AUTH_COMMIT");
                            EventBus.getDefault().post(busAction);
                            WaitingApprovalActivity.open(mContext);
                            closeFaceScreens();
                        } else {
                            showFail(result.getMessage());
                        }
                    }
                });
    }

    /**
     * Certificate or credit sign-up: the face goes with the apply id and the sign-up; the sign-up
     * result screen follows, success or not.
     */
    private void submitCertExamFaceAuth() {
        CertExamFaceAuthRequest request = new CertExamFaceAuthRequest();
        request.setApplyId(signature);
        request.setExamineJoinId(signupId);
        request.setFaceImg(faceBase64);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).certExamFaceAuth(request),
                new RxSubscriber<Result>(mContext, "人脸认证中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showFail(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        boolean isSuccess = result.getCode() == 1;
                        if (isSuccess) {
                            showSuccess("人脸认证成功");
                        } else {
                            showFail(result.getMessage());
                        }
                        Intent intent = new Intent(mContext, FaceRealActivity.class);
                        intent.putExtra("isSuccess", isSuccess);
                        intent.putExtra("filePath", saveFace());
                        startActivity(intent);
                    }
                });
    }

    /**
     * Login and exam checks: the face picture is uploaded, then sent as the face of the signature's
     * record.
     */
    private void uploadFaceRecord() {
        PreUploadBase64Body body = new PreUploadBase64Body();
        body.setBase64Img(faceBase64);
        body.setFilename("face_" + System.currentTimeMillis() + ".jpg");
        body.setStorageType("user");
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).uploadUserPic(body),
                new RxSubscriber<Result>(mContext, "人脸比对中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showFail(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() != 1) {
                            showFail(result.getMessage());
                            return;
                        }
                        UserPicData userPicData = result.getData(UserPicData.class);
                        if (userPicData == null || TextUtils.isEmpty(userPicData.getId())) {
                            showFail("人脸记录保存失败");
                            return;
                        }
                        sendFaceInfo(Long.parseLong(userPicData.getId()));
                    }
                });
    }

    /**
     * Sends the uploaded face with the signature the face screens were opened with. The answer's
     * face record id becomes FACE_RECORD_ID; for a phone login (recordType 1 without isCode) the
     * answer is also the login, stored as the session.
     */
    private void sendFaceInfo(long faceImgId) {
        FaceInfo faceInfo = new FaceInfo();
        faceInfo.setDevice(3);
        faceInfo.setFaceImg(faceImgId);
        faceInfo.setRecordType(recordType);
        faceInfo.setSignature(signature);
        // FaceCollectActivity keeps the taskId extra (-1 without one).
        if (FaceCollectActivity.taskId > 0) {
            faceInfo.setTaskId(FaceCollectActivity.taskId);
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(TaskService.class).faceInfo(faceInfo),
                new RxSubscriber<Result>(mContext, "人脸比对中...") {
                    @Override
                    public void onFinish(String message, int code) {
                        if (code == -1) {
                            showFail(message);
                        }
                    }

                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        if (result.getCode() != 1) {
                            showFail(result.getMessage());
                            return;
                        }
                        FaceInfoData faceInfoData = result.getData(FaceInfoData.class);
                        if (faceInfoData == null || TextUtils.isEmpty(faceInfoData.getFaceRecordId())) {
                            showFail("人脸记录保存失败");
                            return;
                        }
                        FACE_RECORD_ID = faceInfoData.getFaceRecordId();
                        if (recordType == 1 && !isCode) {
                            saveLogin(result.getData(LoginData.class));
                        }
                        showSuccess("人脸采集成功");
                        finishRecord();
                    }
                });
    }

    /**
     * Stores the login as the login screens do; FaceResultActivity then posts USER_CHANGE.
     */
    private void saveLogin(LoginData loginData) {
        UserInfo userInfo = new UserInfo();
        userInfo.setLogin(true);
        userInfo.setLoginData(loginData);
        BaseApplication.userInfo = userInfo;
        SharedPreferences userSP = getSP("userInfo");
        userSP.edit().putString("loginInfo", new Gson().toJson(userInfo)).commit();
        userSP.edit().putBoolean("isLogin", true).commit();
    }

    /**
     * Hands the recorded face on: login and task exams to FaceResultActivity, the other exams by
     * their finish action; a retake's face restarts the exam screen by its retry action.
     */
    private void finishRecord() {
        if (recordType == 1 || (recordType == 2 && !FaceCollectActivity.isReExam)) {
            Intent intent = new Intent(this, FaceResultActivity.class);
            intent.putExtra("isCode", isCode);
            intent.putExtra("recordType", recordType);
            intent.putExtra("isSuccess", true);
            startActivity(intent);
            closeFaceScreens();
            return;
        }
        String action;
        if (recordType == 2) {
            action = "android.mycs.custom.EXAMING_RETRY";
        } else if (recordType == 3) {
            action = "android.mycs.custom.PAPER_EXAM_FACE_FINISH";
        } else if (recordType == 5) {
            action = "android.mycs.custom.ACTIVITY_EXAM_FACE_FINISH";
        } else if (recordType == 7) {
            action = FaceCollectActivity.isReExam ? "android.mycs.custom.EERT_RETRY" : "android.mycs.custom.ACTIVITY_CERT_FACE_FINISH";
        } else {
            showToast("未知类型recordType=" + recordType);
            return;
        }
        BusAction busAction = new BusAction();
        busAction.setAction(action);
        EventBus.getDefault().post(busAction);
        BaseApplication.destroyByActivity("FaceCollectActivity");
        closeFaceScreens();
    }

    /**
     * Closes the liveness screen this one came from, and this one.
     */
    private void closeFaceScreens() {
        if (!TextUtils.isEmpty(destroyType)) {
            BaseApplication.destroyByActivity(destroyType);
        }
        finish();
    }

    /**
     * Writes the face to the cache dir for the sign-up result screen; null when that fails.
     */
    private String saveFace() {
        Bitmap bitmap = decodeFace(faceBase64);
        if (bitmap == null) {
            return null;
        }
        File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
