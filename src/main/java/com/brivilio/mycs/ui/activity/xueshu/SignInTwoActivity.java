/*
 * Runs the sign-in screen for one meeting. It reads the meeting id, sign-in type, user name and
 * user id from the launching intent, then asks the server whether the sign-in is already done and
 * sets the name, time, photo and buttons to match. While not signed in, the take button shows a
 * permission tip, requests the camera, takes a photo, shows it and uploads it in two steps: a
 * pre-upload that returns a URL, then a multipart upload to that URL whose reply id is kept in
 * signInImg. The sign button posts the meeting id, that image id and the type, and a success reply
 * closes this screen.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.entity.AppSignReq;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.SignInfoResp;
import com.brivilio.mycs.entity.UserPicData;
import com.brivilio.mycs.entity.body.PreUploadBody;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.utils.UpLoadPhotoUtil;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 签到页
 */
public class SignInTwoActivity extends BaseActivity {


    /**
     * These view fields are filled by SignInTwoActivity_ViewBinding from the layout named in
     * setLayoutId, so they can be used from initView onward.
     */
    @BindView(R.id.tdv_ttitle)
    TitleDefaultView tdv_ttitle;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.btn_take)
    Button btn_take;

    @BindView(R.id.btn_signin)
    Button btn_signin;

    @BindView(R.id.iv_photo)
    ImageView iv_photo;

    /**
     * Intent extras stored by initView. meetId is parsed as a long in sign, and userId is parsed
     * only when type is 2.
     */
    String meetId;
    int type;
    String userId;
    String userName;
    String cutPath;

    /**
     * Id of the uploaded photo. It is set only when the second upload step replies with code 1,
     * and it keeps its default 0 until then; sign sends whatever value it holds at tap time.
     */
    long signInImg;

    /**
     * The permission tip popup being shown. showPublishPromptTips replaces it and closePopopwindow
     * clears it, so this field tracks at most one popup at a time.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Starts this screen with four extras under the same keys that initView reads back, so any key
     * change must be made in both places.
     */
    public static void open(Context context, String meetId, int type, String userName, String userId) {
        Intent intent = new Intent(context, SignInTwoActivity.class);
        intent.putExtra("meetId", meetId);
        intent.putExtra("type", type);
        intent.putExtra("userName", userName);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        meetId = getIntent().getStringExtra("meetId");
        // A missing type extra falls back to 1. Only type 2 adds a sign-in user id to the request
        // in sign.
        type = getIntent().getIntExtra("type", 1);
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sign_in_two;
    }

    @Override
    protected void initData() {
        tdv_ttitle.setTitle("签到");
        tdv_ttitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                finish();
            }
        });

        btn_take.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tip is shown before the permission request so the explanation is on screen
                // while the system dialog is up. The result callback closes it whether permission
                // was granted or not.
                showPublishPromptTips("申请获取相机权限", "相机权限使用说明：使用扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限。");

                rxPermissions.request(Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        //关闭提示弹框
                        closePopopwindow();
                        // Alpha 1 restores the window to full opacity once the tip is gone.
                        darkenBackground(1f);
                        if (aBoolean) {
                            UpLoadPhotoUtil.takeIdPhoto(SignInTwoActivity.this,1,false, true, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Only the first result is used, through its compressed path.
                                    // That same file is shown in iv_photo and then uploaded
                                    // straight away.
                                    cutPath = result.get(0).getCompressPath();
                                    File filePath = new File(cutPath);
                                    Glide.with(mContext).load(filePath).into(iv_photo);
                                    iv_photo.setVisibility(View.VISIBLE);
                                    //上传
                                    uploadUserPic(filePath);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                        } else {
                            // When the permission stream reports denial, the system permission
                            // request is made again with request code 1.
                            ActivityCompat.requestPermissions(SignInTwoActivity.this, new String[]{Manifest.permission.CAMERA}, 1);
                        }

                    }
                });
            }
        });

        //提交
        btn_signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sign();
            }
        });

        // A null or empty userId is sent as the empty string, so the info request never carries
        // null.
        if (!TextUtils.isEmpty(userId)) {
            getSignInfo(userId);
        } else {
            getSignInfo("");
        }
    }

    /**
     * 签到信息
     */
    private void getSignInfo(String userId) {
        // Loads the sign-in state for meetId and the given user, with a loading message shown
        // while the request runs.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getSignInInfo(meetId, userId), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Code 1 marks success. Any other code shows the server message and leaves the
                // views as the layout set them.
                if (result.getCode() == 1) {
                    try {
                        SignInfoResp data = result.getData(SignInfoResp.class);
                        if (data != null) {
                            // Already signed in: the stored name, time and photo are shown, the
                            // take button is hidden, and the sign button becomes a disabled,
                            // dimmed label.
                            if (data.isSignIn()) {
                                tv_name.setText(data.getUserName());
                                tv_time.setText(data.getSignInTime());
                                Glide.with(SignInTwoActivity.this).load(data.getSignInImgUrl()).into(iv_photo);
                                iv_photo.setVisibility(View.VISIBLE);
                                btn_take.setVisibility(View.GONE);
                                btn_signin.setVisibility(View.VISIBLE);
                                btn_signin.setBackgroundResource(R.drawable.bg_certified_50touming_btn);
                                btn_signin.setEnabled(false);
                                btn_signin.setText("已签到");
                            } else {
                                // Not signed in: the time shown is the device's current local
                                // time, as year-month-day and 24-hour time with seconds. The photo
                                // stays hidden until one is taken, and the sign button is enabled.
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String time = sdf.format(new Date());
                                tv_time.setText(time);
                                tv_name.setText(data.getUserName());
                                iv_photo.setVisibility(View.GONE);
                                btn_take.setVisibility(View.VISIBLE);
                                btn_signin.setVisibility(View.VISIBLE);
                                btn_signin.setBackgroundResource(R.drawable.bg_certified_btm_btn);
                                btn_signin.setEnabled(true);
                                btn_signin.setText("确认签到");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * 签到
     */
    private void sign() {
        // Builds the request from the intent extras and the current signInImg.
        AppSignReq appSignReq = new AppSignReq();
        appSignReq.setMeetId(Long.parseLong(meetId));
        appSignReq.setSignInImg(signInImg);
        appSignReq.setSignInType(type);
        // Only type 2 sends a sign-in user id, so userId must parse as a long in that case.
        if (type == 2) {
            appSignReq.setSignInUserId(Long.parseLong(userId));
        }
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .signIn(appSignReq), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onFinish(String msg, int code) {
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        boolean data = result.getData(Boolean.class);
                        // On a code-1 reply, the activity registered under the name
                        // SignInFirstActivity is destroyed through BaseApplication, and then this
                        // screen finishes too.
                        BaseApplication.destroyByActivity("SignInFirstActivity");
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    @Override
    protected void OnDestroy() {

    }


    /**
     * A popup that is already showing is dismissed before a new one is made, so repeated taps do
     * not stack windows. The new popup is anchored to the bottom of the decor view.
     */
    private void showPublishPromptTips(String tips,String tips2){
        if (replyPopupWindow!=null&&replyPopupWindow.isShowing()){
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }

        replyPopupWindow = new PermissionPopupWindow(SignInTwoActivity.this,tips,tips2);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Sets the alpha of the whole window, where 1f is fully opaque. FLAG_DIM_BEHIND is added on
     * every call and is not cleared here.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgcolor;
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void closePopopwindow() {
        if (replyPopupWindow!=null&&replyPopupWindow.isShowing()) {
            replyPopupWindow.close();
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    private void uploadUserPic(File filePath){
        System.out.println("uploadUserPic->filePath:"+filePath.getAbsolutePath());
        // Returns without any request when the path is not a regular file, for example when the
        // compressed file does not exist.
        if (!filePath.isFile()) return;

        PreUploadBody preUploadBody = new PreUploadBody();
        // The pre-upload always sends the same file name and type, whatever the actual file is.
        // The size is the file's real size in bytes.
        preUploadBody.setFilename("user.jpg");
        preUploadBody.setType("user");
        preUploadBody.setSize(filePath.length());

        // First step: the pre-upload sends only metadata. A finish code of -1 shows the failure
        // message as a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class)
                .initPicPreUpload(preUploadBody), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onFinish(String msg, int code) {
                if(code == -1){
                    showToast(msg);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    // The pre-upload data is read as the target URL. An empty URL ends the upload
                    // silently, and signInImg keeps its old value.
                    String url = (String )result.getData();
                    if (!TextUtils.isEmpty(url)){
                        // The file goes as a multipart part named file under its real file name,
                        // not the fixed name sent in the pre-upload.
                        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", filePath.getName(), imgBody);

                        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class)
                                .uploadUserPic(url,part), new RxSubscriber<Result>(SignInTwoActivity.this.getContext()) {
                            @Override
                            public void onFinish(String msg, int code) {
                                if(code == -1){
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // Only a code-1 reply stores the photo id, which is parsed from
                                // the returned id string into signInImg.
                                if (result.getCode() == 1) {
                                    UserPicData userPicData = result.getData(UserPicData.class);
                                    signInImg = Long.parseLong(userPicData.getId());
                                }
                            }
                        });

                    }
                }
            }
        });
    }
}
