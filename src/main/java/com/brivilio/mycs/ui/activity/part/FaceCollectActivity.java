/*
 * Shows the face-recognition agreement screen, prepares the face SDK, and opens
 * FaceLivenessExpActivity once the user agrees and grants permissions. initView first reads the
 * launch extras, then fills the three-action liveness list, then starts SDK initialization.
 * setFaceConfig pushes quality thresholds from QualityConfigManager and fixed capture settings
 * into the SDK's FaceConfig. The init callbacks then record the result in mIsInitSuccess on the UI
 * thread. The start button reads the agreement radio button, shows a permission explanation popup,
 * requests permissions and forwards isCode, signature and recordType. isExaming, isReExam and
 * taskId are static, so all instances share the values from the latest launch; while isExaming is
 * true, both the title back area and the back key are disabled.
 */
package com.brivilio.mycs.ui.activity.part;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.part.QualityConfig;
import com.brivilio.mycs.utils.part.QualityConfigManager;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.TreatyDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * describe ： 人脸采集规则说明页面
 */
public class FaceCollectActivity extends BaseActivity {

    /**
     * 跳转传递参数标签
     */
    public static final String TRANSFER_TAG_FLAG = "isCode";//使用二维码登录
    /**
     * Extra keys: initView requires isCode, signature and recordType and forwards them to the
     * liveness screen; the exam flags and task id are optional, with defaults false, false and -1.
     */
    public static final String TRANSFER_TAG_SIGNATURE = "signature";
    public static final String TRANSFER_TAG_TYPE = "recordType";
    public static final String TRANSFER_TAG_EXAMING = "isExaming";//来考试
    public static final String TRANSFER_TAG_REEXAMING = "isReExam";//来补考
    public static final String TRANSFER_TAG_TASK_ID = "taskId";
    /**
     * Not read in this class; FaceLivenessExpActivity uses this key when it passes a signup id on
     * to CollectionSuccessActivity.
     */
    public static final String SIGNUP_ID = "signupId";

    /**
     * The five view fields are filled by FaceCollectActivity_ViewBinding, which fails if a view is
     * missing from the layout.
     */
    @BindView(R.id.tdv_activity_face_collect_title)
    TitleDefaultView tdvTitle;

    @BindView(R.id.ll_activity_face_collect_sure)
    LinearLayout llSure;

    @BindView(R.id.rb_activity_face_collect_sure)
    RadioButton rbSure;

    @BindView(R.id.tv_activity_face_collect_describe)
    TextView tvDescribe;

    @BindView(R.id.tv_activity_face_collect_start)
    TextView tvStart;

    /**
     * At most one explanation popup is kept; it is dismissed and set to null once the permission
     * result arrives.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Mirrors rbSure after each tap on llSure; the start button reads rbSure itself rather than
     * this field.
     */
    boolean isSure;
    boolean isCode;
    String signature;
    int recordType;
    /**
     * Static, so the flag is shared by all instances and is overwritten on every initView.
     */
    public static boolean isExaming;//true-来考试  false-非考试过来
    public static boolean isReExam;//true-来考试  false-非考试过来 补考标识
    /**
     * Holds -1 when the launch supplied no task id.
     */
    public static long taskId;//关联的评估任务id

    int remainingNum;

    /**
     * Liveness actions for the SDK; addActionLive fills this list before setFaceConfig copies it
     * into FaceConfig.
     */
    private List<LivenessTypeEnum> livenessList = new ArrayList<LivenessTypeEnum>();
    /**
     * Fixed capture options copied into FaceConfig: the action order is random and spoken prompts
     * are on.
     */
    private boolean isLivenessRandom = true;
    private boolean isOpenSound = true;
    private boolean isActionLive = true;
    private int qualityLevel = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_face_collect;
    }

    @Override
    protected void OnDestroy() {
        // Releases the face SDK singleton that initLicense initialized.
        FaceSDKManager.getInstance().release();
    }

    @Override
    protected void initView() {
        // All three core extras must be present; if any is missing, a parameter-error toast is
        // shown and finish is called.
        if (!getIntent().hasExtra(TRANSFER_TAG_FLAG) || !getIntent().hasExtra(TRANSFER_TAG_SIGNATURE) || !getIntent().hasExtra(TRANSFER_TAG_TYPE)) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
        }

        // Order matters: the liveness list must be filled before initLicense, because
        // setFaceConfig copies it into the SDK config.
        addActionLive();
        initLicense();
        // Missing optional extras fall back to false, null, 0, false, false and -1 in that order.
        isCode = getIntent().getBooleanExtra(TRANSFER_TAG_FLAG, false);
        signature = getIntent().getStringExtra(TRANSFER_TAG_SIGNATURE);
        recordType = getIntent().getIntExtra(TRANSFER_TAG_TYPE, 0);
        isExaming = getIntent().getBooleanExtra(TRANSFER_TAG_EXAMING, false);
        isReExam = getIntent().getBooleanExtra(TRANSFER_TAG_REEXAMING, false);
        taskId = getIntent().getLongExtra(TRANSFER_TAG_TASK_ID, -1);

        // isSure starts from the radio button's initial checked state in the layout.
        isSure = rbSure.isChecked();
        tdvTitle.setTitle("人脸识别");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        if (isExaming) {//监考模式，不可返回和取消登录
            // Hiding the left title area removes the on-screen back action; onBackPressed blocks
            // the back key as well.
            tdvTitle.getLlLeft().setVisibility(View.GONE);
        } else {
            tdvTitle.getLlLeft().setVisibility(View.VISIBLE);
        }

        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("-----setOnClickListener-----");
                // Returns early when the base class reports a rapid repeat tap, so the permission
                // flow cannot start twice.
                if (isFastClick()) {
                    return;
                }
                // The radio button is the source of truth for consent; without it checked, nothing
                // is requested.
                if (!rbSure.isChecked()) {
                    showToast("请先同意《人脸识别服务协议》");
                    return;
                }

                // The popup explains the permissions while the system request is up; the result
                // callback closes it whatever the outcome.
                showPublishPromptTips("申请获取相机存储网络权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。\n相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");

                // Emits true only when all three permissions are granted; on any denial, the popup
                // closes and nothing else happens.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                closePopopwindow();
                                if (aBoolean) {
                                    // Navigates at once if init already succeeded; otherwise the
                                    // same intent is sent after a 600 ms delay through a Handler.
                                    if (mIsInitSuccess) {
                                        Intent intent = new Intent(mContext, FaceLivenessExpActivity.class);
                                        intent.putExtra(TRANSFER_TAG_FLAG, isCode);
                                        intent.putExtra(TRANSFER_TAG_SIGNATURE, signature);
                                        intent.putExtra(TRANSFER_TAG_TYPE, recordType);
                                        startActivity(intent);
                                    } else {
                                        // SDK 尚未初始化完成时延迟跳转
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(mContext, FaceLivenessExpActivity.class);
                                                intent.putExtra(TRANSFER_TAG_FLAG, isCode);
                                                intent.putExtra(TRANSFER_TAG_SIGNATURE, signature);
                                                intent.putExtra(TRANSFER_TAG_TYPE, recordType);
                                                startActivity(intent);
                                            }
                                        }, 600);
                                    }
                                }
                            }
                        });
            }
        });

        llSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the current checked state and writes it to both isSure and the button,
                // so a tap anywhere on the row flips consent.
                isSure = !rbSure.isChecked();
                rbSure.setChecked(isSure);
            }
        });
        tvDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement screen and passes type 3 to TreatyActivity.
                Intent intent = new Intent(FaceCollectActivity.this, TreatyActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        // Registers this activity with BaseApplication under the name FaceCollectActivity.
        BaseApplication.addDestroyActivity(this, "FaceCollectActivity");

    }


    @Override
    public void onBackPressed() {
        // In exam mode the back key is swallowed; otherwise the default back behaviour runs.
        if (isExaming) {//监考模式，不可返回和取消登录
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initData() {

    }

    TreatyDialog treatyDialog;

    /**
     * 添加动作活体
     */
    private void addActionLive() {
        // Clears first, so repeated calls never duplicate entries; the list then always holds
        // exactly eye, mouth and head-right.
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
    }

    private void closePopopwindow() {
        // Does nothing when no popup is showing; nulling the field lets showPublishPromptTips
        // build a fresh popup.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * 显示权限申请说明弹窗
     *
     * @param title
     * @param content
     */
    private void showPublishPromptTips(String title, String content) {
        // Any popup still showing is replaced, so only one is ever on screen.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        // Anchored to the bottom edge of the window's decor view with no offset.
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Written only on the UI thread from the init callbacks; false until initSuccess runs.
     */
    private boolean mIsInitSuccess;

    /**
     * 初始化license
     */
    private void initLicense() {
        // The config must be set before initialize; if it fails, the SDK is never initialized and
        // mIsInitSuccess stays false.
        if (!setFaceConfig()) {
            showToast("初始化失败 = json配置文件解析出错");
            return;
        }

        // Both callbacks switch to the UI thread before touching mIsInitSuccess, so that field is
        // only written on one thread.
        FaceSDKManager.getInstance().initialize(mContext, "mycs-release-face-android",
                "idl-license.face-android-release", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "初始化成功");
                                mIsInitSuccess = true;
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    /**
     * 设置人脸采集配置
     */
    private boolean setFaceConfig() {
        // Modifies the SDK's current config object, then stores it back at the end.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
        int values = (int) sharedPreferencesUtil.getSharedPreference("quality_save", -1);
        QualityConfigManager manager = QualityConfigManager.getInstance();
        // Loads quality thresholds for level 0; if getConfig then returns null, the method returns
        // false and nothing is changed.
        manager.readQualityFile(mContext.getApplicationContext(), 0);

        QualityConfig qualityConfig = manager.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 质量设置
        config.setBlurnessValue(qualityConfig.getBlur());
        config.setBrightnessValue(qualityConfig.getMinIllum());
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // From here on the values are fixed constants, not taken from the quality file.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setEyeClosedValue(0.7f);
        config.setCacheImageNum(3);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(isLivenessRandom);
        config.setSound(isOpenSound);
        config.setScale(1.0f);
        // 根据你的手机的屏幕实际开发尺寸做调整
        config.setCropHeight(640);
        config.setCropWidth(480);
        // 送检图片的放大倍数-如果你是1:1显示的，则默认1.5倍，否则，根据你的布局进行调整
        config.setEnlargeRatio(1.5f);
        // 采集动作活体的加密级别
        config.setSecType(0);
        // 活体超时时间的设置
        config.setTimeDetectModule(15 * 1000);
        // 人脸远近比率 0.4负数为不做控制，取值范围0.0-1.0
        config.setFaceFarRatio(0.4f);
        // 人脸遮挡比率 1.0负数为不做控制，取值范围0.0-1.0
        config.setFaceClosedRatio(1.0f);
        // Writes the modified config back to the SDK singleton.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }


}
