/*
 * Runs a camera QR-code scanning screen that decodes codes through the ZXing-based CameraScan and
 * sends each result to another screen. onCreate sets the layout and calls initUI, which binds the
 * preview, builds a DefaultCameraScan with this activity as its result callback, and starts the
 * camera, asking for camera permission first when it is missing. Decoded text arrives in
 * onScanResultCallback, which picks a route by substring: "type=4" opens an author profile,
 * "type=10" and "type=11" parse meeting fields and query the joined status, and anything else goes
 * to handleCode as JSON. The meeting and task lookups run through RxManager with an RxSubscriber,
 * and on a matching answer they open the next activity and finish this one. One
 * permission-explanation popup is shared by the camera and gallery prompts, and it is closed on
 * permission results and in onDestroy.
 */
package com.brivilio.mycs.ui.activity.part;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.alibaba.fastjson.JSONException;
import com.aliyun.ugsv.common.utils.FastClickUtil;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.JoinStateResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SolcatarticalesData;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.xueshu.LaowuInfoActivity;
import com.brivilio.mycs.ui.activity.xueshu.SignInTwoActivity;
import com.brivilio.mycs.ui.activity.zj.AgreementCodeSigningActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.google.gson.Gson;
import com.king.zxing.CameraScan;
import com.king.zxing.DefaultCameraScan;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.CodeUtils;
import com.king.zxing.util.LogUtils;
import com.king.zxing.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public class ScanActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    /**
     * Passed to PermissionUtils.requestPermission in startCamera and matched in
     * onRequestPermissionsResult, which ignores every other request code.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;
    public static final int REQUEST_CODE_PHOTO = 2;//相册权限

    protected PreviewView previewView;
    private CameraScan mCameraScan;
    protected RxPermissions rxPermissions;
    /**
     * Holds at most one explanation popup at a time. showPublishPromptTips replaces it, and
     * closePopopwindow dismisses it and clears the reference, so a repeated close does nothing.
     */
    PermissionPopupWindow replyPopupWindow;
    protected ViewfinderView viewfinderView;
    protected View ivFlashlight;

    private void closePopopwindow() {
        if (replyPopupWindow != null) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    /**
     * Asks the server for the user's status in the given meeting. Only a code of 1 with a labor
     * flag opens the labor-info screen, passing the labor user id as a string, and closes the
     * scanner. Any other outcome leaves the scanner open.
     */
    private void getJoinedStatus(String meetId) {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.getJoinedStatus("", meetId), new RxSubscriber<Result>(ScanActivity.this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        JoinStateResp msg = result.getData(JoinStateResp.class);
                        // A null data object and a non-labor user both end up here, so both show
                        // the same "not a labor worker" message.
                        if (msg != null && msg.isLabor()) {
                            LaowuInfoActivity.open(ScanActivity.this, "" + msg.getMeetLaborUserId());
                            ScanActivity.this.finish();
                        } else {
                            Toast.makeText(ScanActivity.this, "不是劳务人员", Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ScanActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * Uses the same joined-status endpoint as getJoinedStatus. Here any parsed data opens the
     * sign-in screen with the meeting, user name and user id cut from the code.
     */
    private void getSignInfo(String meetingId, String userName, String userId) {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.getJoinedStatus("", meetingId), new RxSubscriber<Result>(ScanActivity.this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        JoinStateResp msg = result.getData(JoinStateResp.class);
                        if (msg != null) {
                            msg.isSignIn();//是否已经签到
                            // The sign-in flag read above is not used in any branch, so the
                            // sign-in screen opens whether or not the user has already signed in.
                            // A null data object leaves the scanner open with no message.
                            SignInTwoActivity.open(ScanActivity.this, meetingId, 2, userName, userId);
                            ScanActivity.this.finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(ScanActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String msg, int code) {

            }
        });
    }

    /**
     * 闪光灯按钮点击
     */

    private void onFlashlightViewClick(View v) {
        onClickFlashlight();
    }

    /**
     * 解析二维码内容并跳转到对应界面
     */
    private void handleCode(String data) {
        // Gson throws on text that is not valid JSON for CodeInfo. The catch below turns that, and
        // any other exception in the routing, into an "invalid QR code" toast.
        try {
            CodeInfo codeInfo = new Gson().fromJson(data, CodeInfo.class);//解析扫码结果
            if (codeInfo==null){
                return;
            }
            // Type 100 goes to the task-signing flow, keyed by taskUserId plus the sender's
            // userId. Every other type goes to face collection.
            if (codeInfo.getType() == 100) {
                //用户签署我的文章邀约等等
                if (!BaseActivity.isFastClick()) {
                    long taskUserId = codeInfo.getTaskUserId();
                    String userId = codeInfo.getUserId();
                    getTaskDetail(taskUserId + "", userId);
                }
            } else {

                // The fast-click guard comes after parsing, so a rejected repeat scan still costs
                // a parse but starts no second screen.
                if (BaseActivity.isFastClick()) return;
                if (TextUtils.isEmpty(data)) return;

                Intent intent = new Intent(this, FaceCollectActivity.class);
                intent.putExtra("recordType", codeInfo.getType());//扫码类型
                intent.putExtra("signature", codeInfo.getSignature());//二维码
                intent.putExtra("isCode", true);
                // taskId is sent only when it is positive. A JSON code without taskId leaves it at
                // 0, so the face screen then gets no "taskId" extra at all.
                if (codeInfo.getTaskId() > 0)
                    intent.putExtra("taskId", codeInfo.getTaskId());//任务ID 创作记录扫二维码人脸采集传递

                startActivity(intent);
                finish();
            }

        } catch (Exception e) {
            Toast.makeText(getBaseContext(), "非正确的二维码", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the picked image through MediaStore, decodes it with CodeUtils.parseCode and shows the
     * decoded text in a toast. The text is not passed to handleCode or onScanResultCallback. Any
     * load or decode exception is only printed, so nothing is shown to the user.
     */
    private void parsePhoto(Intent data) {
        if (data != null) {
            Uri uri = data.getData();
            ContentResolver cr = this.getContentResolver();
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(cr, uri);
                String result = CodeUtils.parseCode(bitmap);
                Toast.makeText(this, "识别结果:" + result, Toast.LENGTH_SHORT).show();
                if (bitmap != null) {
                    bitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void releaseCamera() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    /**
     * 在底部显示权限申请说明弹窗
     *
     * @param title
     * @param tip
     */
    private void showPublishPromptTips(String title, String tip) {
        // Only a popup that is currently showing is dismissed here. The field is then overwritten
        // either way.
        if (this.replyPopupWindow != null && this.replyPopupWindow.isShowing()) {
            this.replyPopupWindow.dismiss();
            this.replyPopupWindow = null;
        }
        this.replyPopupWindow = new PermissionPopupWindow(this, title, tip);
        // Anchored to the window's decor view at the bottom, so it sits under the system
        // permission dialog rather than inside any layout view.
        this.replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * The picked image comes back through onActivityResult with REQUEST_CODE_PHOTO, which hands it
     * to parsePhoto.
     */
    private void startPhotoCode() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_CODE_PHOTO);
    }

    /**
     * Fetches author statistics for the id cut from a "type=4" code and opens that author's home
     * page. Unlike the other lookups, it does not check result.getCode() and does not finish this
     * screen. Failures with code -1 are shown through onFinish.
     */
    public void getAuthorstaInfo(String id) {
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.getAuthorStat(id), new RxSubscriber<Result>(ScanActivity.this, "请稍候...") {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(ScanActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);

                AuthorStatData msg = result.getData(AuthorStatData.class);
                if (msg != null) {
                    // The profile cached under "personalInfoData" is required even when another
                    // author is opened. If that cache is empty or fails to parse, nothing opens.
                    String json = (String) new SharedPreferencesUtil(ScanActivity.this).getSharedPreference("personalInfoData", "");
                    if (!TextUtils.isEmpty(json)) {
                        PersonalInfoData personalInfoData = JSONUtils.fromJson(json, PersonalInfoData.class);
                        if (personalInfoData != null) {
                            // For the logged-in user's own id, the cached profile is passed. For
                            // anyone else, the profile argument is null and the author's follow
                            // flag is passed instead.
                            if (BaseApplication.userInfo.getLoginData().getUserId().equals(id)) {
                                PersonalHomePageActivity.open(BaseApplication.getContext(), personalInfoData, msg, "normal");
                            } else {
                                PersonalHomePageActivity.open(BaseApplication.getContext(), null, msg, "normal", msg.isFollowAuthor());
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取任务详情
     */
    public void getTaskDetail(String id, String senderUser) {
        // Loads a task by id. The subscriber is given the application context and no loading text,
        // unlike the other lookups, so the -1 error toast also uses that context.
        MostlyService mostlyService = ApiService.getInstance().initService(MostlyService.class);
        RxManager.getInstance().doSubscribe(mostlyService.getTaskDetailById(id), new RxSubscriber<Result>(BaseApplication.getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if (code == -1) {
                    Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    SolcatarticalesData msg = result.getData(SolcatarticalesData.class);
                    if (msg != null) {
                        int status = msg.getStatus();
                        // Only statuses 2 and 3 open the agreement-signing screen, with the
                        // article id and the sender from the code. Any other status, or a code
                        // other than 1, ends silently with the scanner still open.
                        if (status == 2 || status == 3) {
                            AgreementCodeSigningActivity.open(ScanActivity.this, "4", msg.getArticleId(), senderUser);
                            ScanActivity.this.finish();
                        }
                    }
                }
            }
        });
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    /**
     * 初始化CameraXScan
     */
    public void initCameraScan() {
        // This must run after initUI has found previewView, because the scanner renders into it.
        // Registering this activity as the callback is what routes decodes into
        // onScanResultCallback.
        mCameraScan = new DefaultCameraScan(this, previewView);
        mCameraScan.setOnScanResultCallback(this);
    }

    /**
     * 初始化UI
     */
    public void initUI() {
        TitleDefaultView tdvTitle = (TitleDefaultView) findViewById(R.id.tdv_title);
        tdvTitle.setTitle("二维码扫码");
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });


        ImageView ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseApplication.isFastClick()) {
                    // The Consumer runs once with the combined grant result for both storage
                    // permissions. The gallery opens only when both are granted, and the popup is
                    // closed either way.
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    if (granted) {
                                        closePopopwindow();
                                        startPhotoCode();
                                    } else {
                                        closePopopwindow();
                                    }
                                }
                            });
                    // The explanation popup is shown right after the request is issued, so it
                    // appears alongside the system dialog. The callback above then removes it.
                    showPublishPromptTips("申请获取存储权限", "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限");
                }
            }
        });

        //配置界面预览控件
        previewView = findViewById(getPreviewViewId());
        //配置扫描框
        int id = getViewfinderViewId();
        // A hook returning 0 means the layout has no such view, so the lookup and click binding
        // are skipped.
        if (id != 0) {
            viewfinderView = findViewById(id);
        }

        //配置闪光灯按钮
        int flashlightId = getFlashlightId();
        if (flashlightId != 0) {
            ivFlashlight = findViewById(flashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(v -> onFlashlightViewClick(v));
            }
        }
        // The order matters here. startCamera does nothing while mCameraScan is null, so the
        // scanner has to be built first.
        initCameraScan();
        //开始相机预览
        startCamera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries an Intent reaches parsePhoto. A cancelled pick or
        // any other request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_CODE_PHOTO://获取图片
                        parsePhoto(data);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 控制闪光灯
     */
    protected void onClickFlashlight() {
        toggleTorchState();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // isContentView always returns true here, so the layout is always set before initUI looks
        // up its views.
        if (isContentView(layoutId)) {
            setContentView(layoutId);
        }

        //权限获取
        rxPermissions = new RxPermissions(this);

        //初始化扫描UI
        initUI();
    }

    @Override
    protected void onDestroy() {
        // The camera is released before super.onDestroy. The popup is dismissed so it is not left
        // attached to a destroyed window.
        releaseCamera();
        closePopopwindow();
        super.onDestroy();
    }

    /**
     * 开启相机权限的回调接收
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    @Override
    public boolean onScanResultCallback(com.google.zxing.Result result) {
        // The checks run in order: "type=4", then "type=10", then "type=11", then JSON. Text
        // containing several of these markers takes the first matching branch.
        if (result.getText().toString().trim().contains("type=4")) {//创作者

            // The author id is everything after the last "=". For "type=4&id=25" this is "25". A
            // text ending in "=" gives an empty id and is dropped.
            String substring = result.getText().substring(result.getText().toString().lastIndexOf("=") + 1);
            if (TextUtils.isEmpty(substring)) return true;
            // Every path returns true, so rejected or empty results are still reported to the
            // scanner as handled by this callback.
            if (FastClickUtil.isFastClick()) return true;
            getAuthorstaInfo(substring);
        } else {
            if (result.getText().toString().trim().contains("type=10")) {
                //扫码进入签到
                String meetingIdStr = "&meetId=";
                // The sign-in code must carry its fields in the order userId=, &userName=,
                // &meetId=, &signInType=. Each value is cut between its key and the next key, so a
                // code that lacks a key or has another order makes substring throw, and it is
                // then handled as any other code. For
                // "type=10&userId=7&userName=abc&meetId=3&signInType=1" this gives meetId "3",
                // userName "abc" and userId "7".
                try {
                    int meetingIndex2 = result.getText().toString().trim().lastIndexOf(meetingIdStr);
                    String meetingIndex = "&signInType=";
                    int meetingIndex1 = result.getText().toString().trim().lastIndexOf(meetingIndex);
                    String substring2 = result.getText().toString().trim().
                            substring(meetingIndex2 + meetingIdStr.length(), meetingIndex1);
                    //获取用户名称和用户ID
                    String userStr = "&userName=";
                    int name1 = result.getText().toString().trim().lastIndexOf(userStr);
                    int name2 = result.getText().toString().trim().lastIndexOf("&meetId");
                    String userName = result.getText().toString().trim().
                            substring(name1 + userStr.length(), name2);
                    String userId = "userId=";
                    int userId1 = result.getText().toString().trim().lastIndexOf(userId);
                    int userId2 = result.getText().toString().trim().lastIndexOf("&userName");
                    String useId = result.getText().toString().trim().
                            substring(userId1 + userId.length(), userId2);
                    if (!BaseActivity.isFastClick()) {
                        getSignInfo(substring2, userName, useId);
                    }
                } catch (StringIndexOutOfBoundsException e) {
                    handleCode(result.getText());
                }
            } else if (result.getText().toString().trim().contains("type=11")) {

                //扫码进入劳务人员
                String meetingIdStr = "&meetId=";
                // The meeting id is the rest of the text after the last "&meetId=". For
                // "type=11&meetId=42" this is "42". Without that key, lastIndexOf gives -1, and
                // the cut starts at index 7 of the trimmed text.
                int meetingIndex2 = result.getText().toString().trim().lastIndexOf(meetingIdStr);
                String substring2 = result.getText().toString().trim().
                        substring(meetingIndex2 + meetingIdStr.length());
                if (!BaseActivity.isFastClick()) {
                    getJoinedStatus(substring2);
                }
            } else {
                // Text with none of the query markers is treated as a JSON code.
                handleCode(result.getText());
            }

        }


        // Every branch reaches this return, including the ones that only start a network lookup.
        return true;
    }

    /**
     * 摄像头权限申请的回调
     *
     * @param permissions
     * @param grantResults
     */
    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // If the camera permission is granted, startCamera runs again and now takes its permitted
        // branch. If it is denied, the screen closes, because there is nothing to scan without the
        // camera.
        if (PermissionUtils.requestPermissionsResult(Manifest.permission.CAMERA, permissions, grantResults)) {
            startCamera();
        } else {
            finish();
        }
        // The popup opened by startCamera is closed whichever way the user answered.
        closePopopwindow();
    }

    public void showLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * 开启预览
     */
    public void startCamera() {
        if (mCameraScan != null) {
            // Without permission, the camera is not started here. It starts later from
            // requestCameraPermissionResult once the grant arrives.
            if (PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                mCameraScan.startCamera();
            } else {
                LogUtils.d("checkPermissionResult != PERMISSION_GRANTED");
                // The explanation popup is posted 500 ms after the system request is made below,
                // rather than shown before it.
                Handler handler1 = new Handler();
                handler1.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showPublishPromptTips("申请获取相机权限", "在下方弹窗选择允许后，你可以使用扫一扫识别二维码，你还可以在其他场景中访问摄像头进行拍摄照片和视频");
                    }
                }, 500);
                PermissionUtils.requestPermission(this, Manifest.permission.CAMERA, CAMERA_PERMISSION_REQUEST_CODE);
            }
        }
    }

    protected void toggleTorchState() {
        if (mCameraScan != null) {
            // Reads the current torch state and sets the opposite. The flashlight view's selected
            // state mirrors the new value, so its drawable can show on or off.
            boolean isTorch = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!isTorch);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    /**
     * 返回布局中预览控件的id
     *
     * @return
     */
    public int getPreviewViewId() {
        return R.id.previewView;
    }

    /**
     * 返回布局中扫描框的id
     *
     * @return
     */
    public int getViewfinderViewId() {
        return R.id.viewfinderView;
    }

    /**
     * 返回布局中控制闪光灯的View的id
     *
     * @return
     */
    public int getFlashlightId() {
        return R.id.ivFlashlight;
    }

    /**
     * 返回布局文件view是否设置给Activity，true： setContentView(layoutId)
     *
     * @param layoutId
     * @return
     */
    public boolean isContentView(@LayoutRes int layoutId) {
        return true;
    }


    /**
     * Holds a JSON QR code parsed by Gson in handleCode. type selects the route, taskUserId and
     * userId feed the type-100 task lookup, and signature and taskId are forwarded to face
     * collection.
     */
    public class CodeInfo implements Serializable {

        private String signature;
        private String userId;
        private int type;
        private long taskId;
        private long taskUserId;

        public String getSignature() {
            return signature;
        }

        public long getTaskId() {
            return taskId;
        }

        public long getTaskUserId() {
            return taskUserId;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }


        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setTaskId(long taskId) {
            this.taskId = taskId;
        }

        public void setTaskUserId(long taskUserId) {
            this.taskUserId = taskUserId;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }


    }
}
