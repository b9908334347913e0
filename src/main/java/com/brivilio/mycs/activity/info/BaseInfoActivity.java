/*
 * An abstract base for the account-info screen. It loads the account, lets the user change the
 * avatar, intro, phone, email, password and location, binds and unbinds QQ and other third-party
 * accounts, and logs out. Each finished change is passed to an abstract hook that the subclass
 * uses to update its views. Child screens return their values through onActivityResult, keyed by
 * the request codes this class starts them with. The location picker runs as a chain of province,
 * city and county dialogs that share the selected* fields, and updateCity reads and then clears
 * those fields.
 */
package com.brivilio.mycs.activity.info;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.BindEmailActivity;
import com.brivilio.mycs.activity.BindPhoneActivity;
import com.brivilio.mycs.activity.ChangeIntroActivity;
import com.brivilio.mycs.activity.ChangePwdActivity;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.adapter.SelectAdapter;
import com.brivilio.mycs.config.AppConfig;
import com.brivilio.mycs.entity.AccountInfoEntity;
import com.brivilio.mycs.entity.CityEntity;
import com.brivilio.mycs.entity.CountyEntity;
import com.brivilio.mycs.entity.DataList;
import com.brivilio.mycs.entity.ImageLoader;
import com.brivilio.mycs.entity.ProvinceEntity;
import com.brivilio.mycs.google.volley.RequestQueue;
import com.brivilio.mycs.google.volley.toolbox.StringRequest;
import com.brivilio.mycs.google.volley.toolbox.Volley;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.AccountInfoRequest;
import com.brivilio.mycs.http.request.BaseRequest;
import com.brivilio.mycs.http.request.BindQQRequest;
import com.brivilio.mycs.http.request.ProvincesRequest;
import com.brivilio.mycs.http.request.ThirdBindRequest;
import com.brivilio.mycs.http.request.ThirdUnBindRequest;
import com.brivilio.mycs.http.request.UnbindQQRequest;
import com.brivilio.mycs.http.request.UpdateLocationRequest;
import com.brivilio.mycs.imageloader.ImageLoaderUtils;
import com.brivilio.mycs.util.CommonDialogUtils;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PhotoUtil;
import com.brivilio.mycs.widget.cropimage.ImageCropSize;
import com.brivilio.mycs.widget.dialogs.ListViewDialog;
import com.brivilio.mycs.widget.popupWindows.UpdatePhotoPopupWindow;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.EmptyPermissionListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的信息界面基类
 */
public abstract class BaseInfoActivity extends BaseActivity {

    /**
     * Tag given to each request this class builds; loadProvinces is the one exception, since it
     * uses whatever tag its caller passes. onStop cancels requests in requestQueue by this tag.
     */
    private static final String TAG5 = BaseInfoActivity.class.getSimpleName();
    /**
     * Created in onCreate and stopped in onDestroy. Only loadProvinces adds requests to it; the
     * other requests go out through their own send method.
     */
    private RequestQueue requestQueue;
    private ImageLoader imageLoader;
    /**
     * Starts as an empty entity and is replaced whole when loadAccountInfo succeeds.
     * onActivityResult then updates single fields as child screens return, so it can be read
     * before the first load finishes.
     */
    public AccountInfoEntity accountInfo=new AccountInfoEntity();
    /**
     * Built on the first showProvincePicker call and reused after that. The city and county
     * dialogs are created again each time they are shown, and the county dialog's confirm closes
     * all three.
     */
    private ListViewDialog provinceDialog;
    private ListViewDialog cityDialog;
    private ListViewDialog countyDialog;
    /**
     * The three selected* fields are set one level at a time by the picker callbacks. updateCity
     * reads them to build the location text and clears them after a successful save.
     */
    private ProvinceEntity selectedProvince;
    private CityEntity selectedCity;
    private CountyEntity selectedCounty;
    /**
     * Cached province tree. It stays null until loadProvinces succeeds, which makes
     * openProvincePicker fetch it instead of showing it.
     */
    private ArrayList<ProvinceEntity> provinces;
    /**
     * Both popups are created on first use. photoPopup serves the small avatar and largePhotoPopup
     * the large image, each with its own request codes.
     */
    private UpdatePhotoPopupWindow photoPopup;
    private UpdatePhotoPopupWindow largePhotoPopup;
    private Tencent tencent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because loginQq, unbindQq and logout all call into this instance.
        tencent = Tencent.createInstance(getString(R.string.qq_app_id), getApplicationContext());
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = ImageLoaderUtils.getImageLoader(this);
        // Registers the same action string that onLocalBroadcast checks, so a successful avatar
        // change somewhere else reaches onAvatarChanged here.
        registerLocalAction("local.CHANGE_AVATAR_SUCCESS");
        configureQqShare();
        configureWeixinShare();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending queue requests tagged TAG5 are dropped once the screen is no longer visible, so
        // their listeners do not run against a stopped screen.
        requestQueue.cancelAll(TAG5);
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before the superclass tears down the activity, which ends its
        // worker threads for good. No request can be added after this.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Camera results (1014 small, 1016 large) carry no data to read. The camera already wrote
        // the photo to the output file passed with EXTRA_OUTPUT, so the crop starts from that
        // file's path.
        if (requestCode == 1014) {
            if (resultCode == Activity.RESULT_OK) {
                // Small avatar: cropped to 200x200 with crop code 1. The large branch below crops
                // to 390x748 with code 2.
                PageSwitch.openCropPicture(this, new ImageCropSize(200, 200), AppConfig.getSmallPhotoOutput().getPath(), 1);
            }
        } else if (requestCode == 1016) {
            if (resultCode == Activity.RESULT_OK) {
                PageSwitch.openCropPicture(this, new ImageCropSize(390, 748), AppConfig.getLargePhotoOutput().getPath(), 2);
            }
        } else {
            // All other codes read the "data" extra that startActivityWithData also uses. A
            // returned intent without that extra yields a null string, which is stored and passed
            // on as is.
            if (intent != null) {
                String data = intent.getStringExtra("data");
                if (requestCode == 1002) {
                    // Request codes 1002, 1003 and 1004 match startChangeIntro, startBindPhone and
                    // startBindEmail. Each one updates the cached entity first and then calls the
                    // subclass hook.
                    accountInfo.setIntro(data);
                    onIntroChanged(data);
                }
                else if (requestCode == 1003) {
                    accountInfo.setPhone(data);
                    onPhoneChanged(data);
                }
                else if (requestCode == 1004) {
                    accountInfo.setEmail(data);
                    onEmailChanged(data);
                }
                else if (requestCode == 1015) {
                    // Gallery pick for the small avatar. The content URI is turned into a file
                    // path through the MediaStore DATA column, because the cropper takes a path;
                    // without a picked row nothing is cropped.
                    String imgUrl = PhotoUtil.getPhotoPath(this, requestCode, resultCode, intent);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        PageSwitch.openCropPicture(this, new ImageCropSize(200, 200), imgUrl, 1);
                    }
                } else if (requestCode == 1017) {
                    // This is the same path lookup as 1015, but the image is cropped at 390x748
                    // with crop code 2.
                    String imgUrl = PhotoUtil.getPhotoPath(this, requestCode, resultCode, intent);
                    if (!TextUtils.isEmpty(imgUrl)) {
                        PageSwitch.openCropPicture(this, new ImageCropSize(390, 748), imgUrl, 2);
                    }
                }
            }
        }
    }

    /**
     * 使用BitmapFactory获得Bitmap对象的处理方式
     */
    public Bitmap loadBitmap(String path) {
        // Returns null when the file cannot be opened or read, and also when BitmapFactory cannot
        // decode the bytes. Any failure therefore shows up as a null result, not an exception.
        Bitmap bitmap = null;
        try {
            FileInputStream fis = new FileInputStream(path);
            try {
                bitmap = BitmapFactory.decodeStream(fis);
            } finally {
                // The finally block closes the stream even if decoding throws. Its own IOException
                // falls through to the outer catch.
                fis.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent data) {
        super.onLocalBroadcast(context, data);

        String action = data.getAction();

        // Only this action is handled here; the superclass sees every broadcast first.
        if ("local.CHANGE_AVATAR_SUCCESS".equals(action)) {
            onAvatarChanged();
        }
    }

    /**
     * 加载用户信息
     */
    protected void loadAccountInfo() {
        // Both callbacks dismiss the loading dialog. On failure the error is only logged, and
        // accountInfo keeps whatever it held before.
        showLoadingDialog();
        AccountInfoRequest infoRequest = new AccountInfoRequest(TAG5);
        infoRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object accountInfo) {
                handleAccountInfo((AccountInfoEntity) accountInfo);
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                MycsLog.info(errorMsg);
            }

            public void handleAccountInfo(AccountInfoEntity accountInfo) {
                dismissLoadingDialog();
                // The field is replaced before the hook runs, so the hook and getAccountInfo both
                // see the newly loaded object.
                BaseInfoActivity.this.accountInfo = accountInfo;
                BaseInfoActivity.this.onAccountInfoLoaded(accountInfo);
            }
        });
    }

    /**
     * 用户信息加载完成
     * @param accountInfo 加载的用户信息
     */
    protected abstract void onAccountInfoLoaded(AccountInfoEntity accountInfo);

    /**
     * 绑定QQ成功
     */
    protected abstract void onQqBound();

    /**
     * Asks for confirmation before unbinding QQ; only the positive button calls unbindQq. The
     * dialog is built on the context field inherited from BaseActivity.
     */
    protected void showUnbindQqDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(getString(R.string.dialog_system_tip))
                .setMessage(getString(R.string.dialog_sure_to_unbind_QQ))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        unbindQq();
                    }
                });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    protected void showUnbindDialog(final String platform) {
        // platform must not be null. Only "qq" and "wx" get a message; any other value shows an
        // empty message, but confirming still calls unbindThirdParty with that value.
        String platformName = "";
        if (platform.equals("qq")){
            platformName = "确定解绑QQ吗？";
        }else if (platform.equals("wx")){
            platformName = "确定解绑微信吗？";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(getString(R.string.dialog_system_tip))
                .setMessage(platformName)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        unbindThirdParty(platform);
                    }
                });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * 解绑第三方平台，如QQ，微信
     * @param platform 第三方平台名称，如 qq, wx
     */
    protected void unbindThirdParty(final String platform) {
        // The platform string goes to the server as is. A failure only shows the error text, and
        // no local state changes.
        showLoadingDialog();
        ThirdUnBindRequest thirdUnbindRequest = new ThirdUnBindRequest(TAG5, platform);
        thirdUnbindRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleUnbindSuccess((String) data);
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                showToast(errorMsg, true);
            }

            public void handleUnbindSuccess(String data) {
                dismissLoadingDialog();
                // The subclass hook runs first, then the local SDK authorization for the matching
                // platform is deleted. Local credentials are dropped only after the server has
                // confirmed the unbind.
                onThirdPartyUnbound(platform);
                // 执行第三方QQ，微信等平台的登出操作
                if (platform.equals("qq")){
                    logoutThirdParty(SHARE_MEDIA.QQ);
                }else if (platform.equals("wx")){
                    logoutThirdParty(SHARE_MEDIA.WEIXIN);
                }
                showToast("解绑成功!", true);
            }
        });
    }

    protected abstract void onThirdPartyUnbound(String platform);

    /**
     * 解绑QQ
     */
    protected void unbindQq() {
        showLoadingDialog();
        UnbindQQRequest unbindQqRequest = new UnbindQQRequest(TAG5);
        unbindQqRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                showToast(R.string.notice_unbind_qq_success, false);

                // After the server unbinds, the local QQ session is also logged out if still
                // valid. Otherwise loginQq would see a valid session and skip the login needed to
                // bind again.
                onQqUnbound();

                if (tencent != null && tencent.isSessionValid()) {
                    tencent.logout(BaseInfoActivity.this);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                showToast(errorMsg, false);
            }
        });
    }

    /**
     * 绑定QQ账号
     */
    protected void loginQq() {
        // Login starts only when there is no valid session. If a session is already valid, this
        // method does nothing and no bind request is sent.
        if (!tencent.isSessionValid()) {
            tencent.login(this, "all", new QQUiListener());
        }
    }

    /**
     * Receives the QQ login result. Cancel and error are only logged, so the user gets no message
     * in those cases.
     */
    private class QQUiListener implements IUiListener {
        @Override
        public void onCancel() {
            MycsLog.info("qq login had been canceled.");
        }

        @Override
        public void onComplete(Object o) {
            try {
                MycsLog.debug("jsonStr:" + o.toString());
                // The login result's string form is parsed as JSON, and both "openid" and
                // "access_token" are required. If either is missing, getString throws
                // JSONException, the error is logged and no bind request is sent.
                JSONObject jsonObject = new JSONObject(o.toString());

                String openId = jsonObject.getString("openid");
                String accessToken = jsonObject.getString("access_token");

                MycsLog.info("openId = " + openId);
                bindQq(accessToken, openId);
            } catch (JSONException e) {
                MycsLog.error("qq login parse json error:" + e.getMessage());
            }
        }

        @Override
        public void onError(UiError e) {
            MycsLog.error("errorMessage: " + e.errorMessage);
            MycsLog.error("errorDetail: " + e.errorDetail);
        }
    }

    /**
     * Sends the QQ token and openid to the server. onQqBound runs only after the server accepts
     * them, and a failure shows the server's error text.
     */
    private void bindQq(String accessToken, String openId) {
        showLoadingDialog();
        BindQQRequest bindQqRequest = new BindQQRequest(TAG5, accessToken, openId);
        bindQqRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleBindSuccess((String) data);
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                showToast(errorMsg, false);
            }

            public void handleBindSuccess(String data) {
                dismissLoadingDialog();
                showToast(R.string.notice_bind_qq_success, false);
                onQqBound();
            }
        });
    }

    /**
     * 解绑QQ成功
     */
    protected abstract void onQqUnbound();

    /**
     * 加载头像
     *
     * @param avatarUrl 头像url
     * @param imageView 头像ImageView
     */
    protected void displayAvatar(String avatarUrl, ImageView imageView) {
        // default_avatar is passed in the display options as the fallback image for the view.
        imageLoader.displayImage(avatarUrl, imageView, ImageLoaderUtils.getDisplayOptions(R.drawable.default_avatar));
    }

    /**
     * 头像更新成功
     */
    protected abstract void onAvatarChanged();

    /**
     * 启动修改简介Activity
     * @param intro 旧简介
     */
    protected void startChangeIntro(String intro) {
        // Code 1002 links this launch to the onActivityResult branch that stores the new intro.
        startActivityWithData(ChangeIntroActivity.class, intro, 1002);
    }

    /**
     * 简介更新成功
     * @param intro 新简介
     */
    protected abstract void onIntroChanged(String intro);

    /**
     * 启动绑定手机Activity
     */
    protected void startBindPhone() {
        String phone = accountInfo.getPhone();
        // A null phone is sent as an empty string, so the bind screen always gets a non-null
        // "data" extra.
        if (phone != null && !phone.equals("")) {
            startActivityWithData(BindPhoneActivity.class, phone, 1003);
        } else {
            startActivityWithData(BindPhoneActivity.class, "", 1003);
        }
    }

    /**
     * 绑定手机成功
     * @param newPhone 新绑定的手机号
     */
    protected abstract void onPhoneChanged(String newPhone);

    /**
     * 绑定邮箱成功
     * @param newEmail 新绑定的邮箱
     */
    protected abstract void onEmailChanged(String newEmail);

    /**
     * 启动绑定邮箱Activity
     */
    protected void startBindEmail() {
        // Unlike startBindPhone, this always passes an empty string, even when an email is already
        // bound.
        startActivityWithData(BindEmailActivity.class, "", 1004);
    }

    /**
     * 启动修改密码Activity
     * @param phone 手机号
     */
    protected void startChangePassword(String phone) {
        // Started through launch with a "phone" bundle key and no request code, so this class
        // receives no result from the password screen.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        launch(ChangePwdActivity.class, bundle);
    }

    /**
     * 带数据启动Activity跳转页面
     * @param cls 目标activity
     * @param data 页面传输的数据
     * @param requestCode 请求码
     */
    protected void startActivityWithData(Class<?> cls, String data, int requestCode) {
        Intent intent = new Intent(this, cls);
        // The extra key "data" must stay in step with the getStringExtra("data") call in
        // onActivityResult.
        intent.putExtra("data", data);
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示退出登录对话框
     */
    protected void showLogoutDialog() {
        // The first listener only closes the dialog. The second logs out before closing it, so
        // logout runs while the dialog is still showing.
        CommonDialogUtils.showNotifyDialog(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialogUtils.dismissDialog();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 调用登出方法
                logout();
                CommonDialogUtils.dismissDialog();
            }
        }, context, "是否要退出登录？");
    }

    /**
     * 登出
     */
    private void logout() {
        // 清空用户缓存数据
        App.getInstance().clearUserData();

        // Tells local receivers of this action that the signed-out user's cached data is no longer
        // current.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("local_EXIST_CURRENT_CACHE_SERVICES"));

        // 回到首页
        PageSwitch.openMainWithHomeAction(this, true);

        // The QQ session is ended too, so the next loginQq asks the user again.
        if (tencent != null && tencent.isSessionValid()) {
            tencent.logout(this);
        }

        // The push alias and tags are replaced with empty values, so push targeting no longer
        // points at the signed-out account.
        JPushInterface.setAlias(getApplicationContext(), "", null);
        JPushInterface.setTags(this, new HashSet<String>(), null);

        showToast(R.string.notice_logout_success, false);

        // This screen closes after the main screen has been opened.
        finish();
    }

    /**
     * 第三方登录授权
     *
     * @param platform 第三方平台SHARE_MEDIA
     * @param platformName 第三方平台名称
     */
    protected void authorizeThirdParty(final SHARE_MEDIA platform, final String platformName) {
        // shareService comes from BaseActivity. On success the flow goes on to
        // fetchUserInfoAndBind and then bindThirdAccount; each failed step ends the flow.
        shareService.doOauthVerify(this, platform, new SocializeListeners.UMAuthListener() {
            /**
             *
             * 带有Bundle参数
             *
             * 授权成功的回调
             * @param value 用户资料返回
             * @param platform 平台名称
             */
            @Override
            public void onComplete(Bundle value, SHARE_MEDIA platform) {
                // In this callback, platform is the SDK's own parameter and hides the outer one.
                // platformName still comes from the caller and is what the server later receives.
                MycsLog.debug("Bundle:" + bundleToString(value));
                // 获取相关授权信息
                String uid = value.getString("uid");
                String openId = value.getString("openid");
                String accessToken = value.getString("access_token");

                // All three values must be non-empty. If any is missing, the user sees an
                // authorization failure and no request is sent.
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)) {
                    fetchUserInfoAndBind(platform, openId, accessToken, platformName);
                } else {
                    Toast.makeText(context, "授权失败...", Toast.LENGTH_LONG).show();
                }
            }

            /**
             * 授权失败的回调
             * @param t 授权异常信息
             * @param platform 平台名称
             */
            @Override
            public void onError(SocializeException t, SHARE_MEDIA platform) {
                Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
            }

            /**
             * 授权开始的回调
             * @param platform 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Toast.makeText(context, "授权开始", Toast.LENGTH_SHORT).show();
            }

            /**
             * 授权取消的回调
             * @param platform 平台名称
             */
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the platform profile only to get a display name for the bind request. The access
     * token and openid from authorization are passed through unchanged.
     */
    private void fetchUserInfoAndBind(final SHARE_MEDIA platform, final String openId, final String accessToken, final String platformName) {
        shareService.getPlatformInfo(this, platform, new SocializeListeners.UMDataListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int status, Map<String, Object> info) {
                MycsLog.debug("info:" + info);
                // The status code is not checked. A null map, or one with neither key, ends the
                // flow with no message to the user.
                if (info != null) {
                    String nickname = "";
                    // "nickname" is used first and "screen_name" second. If both are missing or
                    // empty, no bind request is made.
                    if (info.containsKey("nickname"))
                        nickname = (String) info.get("nickname");
                    else if (info.containsKey("screen_name"))
                        nickname = (String) info.get("screen_name");

                    if (nickname != null && !nickname.equals(""))
                        bindThirdAccount(accessToken, openId, nickname, platformName);
                }
            }
        });
    }

    /**
     * No loading dialog is shown here. The server receives platform, which is the caller's
     * platformName, and the same value goes to onThirdPartyBound together with the nickname.
     */
    private void bindThirdAccount(String accessToken, String openId, final String nickname, final String platform) {
        ThirdBindRequest thirdBindRequest = new ThirdBindRequest(TAG5, accessToken, openId, nickname, platform);
        thirdBindRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                handleThirdBindSuccess((String) data);
            }

            @Override
            public void onFailure(String errorMsg) {
                showToast(errorMsg, false);
            }

            public void handleThirdBindSuccess(String data) {
                showToast("绑定成功!", false);
                onThirdPartyBound(platform, nickname);
            }
        });
    }

    /**
     * 绑定第三方账号成功回调
     * @param platform 绑定的第三方平台：qq, wx
     * @param nickname 第三方平台用户昵称
     */
    protected abstract void onThirdPartyBound(String platform, String nickname);

    /**
     * 登出第三方账号（QQ，微信）
     *
     * @param platform 第三方平台
     */
    private void logoutThirdParty(SHARE_MEDIA platform) {
        //删除授权
        shareService.deleteOauth(this, platform, new SocializeListeners.SocializeClientListener() {
            // Both callbacks are empty, so the result of deleting the authorization is ignored and
            // the outcome of the unbind is not affected.
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(int status, SocializeEntity entity) {

            }
        });
    }

    /**
     * 将Bundle转换成字符串
     *
     * @param bundle Bundle对象
     */
    private String bundleToString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // Bundle.getString gives null for values that are not strings, so those keys print
            // "value:null". The output is used only for the debug log above.
            sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
        }
        return sb.toString();
    }

    protected AccountInfoEntity getAccountInfo() {
        // Returns the live field, not a copy, so any change a caller makes shows up in this class.
        return accountInfo;
    }

    protected void openProvincePicker() {
        // The first call fetches from the network, and loadProvinces shows the picker once the
        // data arrives. Later calls show the cached tree straight away.
        if (provinces == null) {
            loadProvinces(TAG5);
        } else {
            showProvincePicker(provinces);
        }
    }

    protected void showAvatarChooserSmall() {
        // This popup is created once and reused. showAvatarChooserLarge keeps its own popup, so
        // these listeners and request codes apply only to the small avatar.
        if (photoPopup == null) {
            photoPopup = new UpdatePhotoPopupWindow(this);
            photoPopup.setTakePhotoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while a Dexter permission request is still open. The camera
                    // opens only after CAMERA is granted; a denial does nothing, because the
                    // listener is empty.
                    if (!Dexter.isRequestOngoing()){
                        // 启动照相
                        Dexter.checkPermission(new EmptyPermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                // The photo is written to the small output file, and the 1014
                                // branch of onActivityResult crops it from there.
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, AppConfig.getSmallPhotoOutput());
                                intent.putExtra("return-data", true);
                                startActivityForResult(intent, 1014);
                            }
                        }, Manifest.permission.CAMERA);
                    }
                }
            });

            photoPopup.setGetPhotoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 启动系统相册
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back under 1015.
                    startActivityForResult(intent, 1015);
                }
            });
        }

        photoPopup.showPopup(getContentView());
    }

    protected void showAvatarChooserLarge() {
        // Uses its own popup, separate from the one in showAvatarChooserSmall.
        if (largePhotoPopup == null) {
            largePhotoPopup = new UpdatePhotoPopupWindow(this);
            largePhotoPopup.setTakePhotoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 启动照相
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // The photo goes to the large output file, and the 1016 branch crops it at the
                    // large size.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, AppConfig.getLargePhotoOutput());
                    intent.putExtra("return-data", true);
                    startActivityForResult(intent, 1016);
                }
            });

            largePhotoPopup.setGetPhotoListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 启动系统相册
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image comes back under 1017 and is cropped at 390x748.
                    startActivityForResult(intent, 1017);
                }
            });
        }

        largePhotoPopup.showPopup(getContentView());
    }


    protected void loadProvinces(String tag) {
        showLoadingDialog();
        // getRequest only builds the request. Nothing is sent until it is added to requestQueue
        // below.
        StringRequest request = new ProvincesRequest(this, tag).getRequest(new BaseRequest.IResponseListener() {

            @Override
            public void onSucceed(Object data) {
                handleProvinces((DataList) data);
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure provinces stays null, so the next openProvincePicker call tries the
                // load again.
                showToast(errorMsg, true);
                dismissLoadingDialog();
            }

            public void handleProvinces(DataList<ProvinceEntity> data) {
                // The list is cached before the picker opens, so the picker and later calls use
                // the same list.
                provinces = data.getList();
                showProvincePicker(provinces);
                dismissLoadingDialog();
            }
        });

        requestQueue.add(request);
    }

    private void showProvincePicker(ArrayList<ProvinceEntity> provinces) {
        // The adapter gets its items only on this first build. Later calls reuse the first list,
        // so the argument is then ignored.
        if (provinceDialog == null) {
            final SelectAdapter adapter = new SelectAdapter<ProvinceEntity>(this);
            adapter.setItems(provinces);
            // selectedProvinceName is compared with each name using exact equals. With no match or
            // an empty name, the adapter keeps its default selection.
            if (!TextUtils.isEmpty(selectedProvinceName)) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).getName().equals(selectedProvinceName)) {
                        adapter.setSelectedPosition(i);
                        break;
                    }
                }
            }

            provinceDialog = new ListViewDialog(this, adapter);
            provinceDialog.setDialogTitle("省");
            provinceDialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
                @Override
                public void positive() {
                    // With nothing selected, the dialog just closes and no request is sent.
                    selectedProvince = (ProvinceEntity) adapter.getSelectedItem();

                    if (selectedProvince == null) {
                        provinceDialog.dismiss();
                    } else {
                        // 选择市
                        ArrayList<CityEntity> cities = selectedProvince.getCities();
                        // A province without cities saves its own id through updateCity. That call
                        // sends it as the city id, and the location text becomes the province name
                        // alone.
                        if (cities == null || cities.size() == 0) {
                            updateCity(selectedProvince.getId());
                            provinceDialog.dismiss();
                        } else {
                            // The province dialog stays open under the city dialog. The county
                            // confirm later closes both.
                            showCityPicker(cities);
                        }
                    }
                }
            });
        }

        provinceDialog.show();
        // Selecting the adapter's stored position after show makes a reopened dialog highlight the
        // last choice.
        SelectAdapter adapter = (SelectAdapter) provinceDialog.getAdapter();
        provinceDialog.selectItem(adapter.getSelectedPosition());
    }

    private void showCityPicker(ArrayList<CityEntity> cities) {
        // A new adapter and dialog are built on every call, replacing cityDialog. The previous one
        // is not reused.
        final SelectAdapter adapter = new SelectAdapter<CityEntity>(this);
        adapter.setItems(cities);

        cityDialog = new ListViewDialog(this, adapter);
        cityDialog.setDialogTitle("市");
        cityDialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                selectedCity = (CityEntity) adapter.getSelectedItem();
                // With nothing selected, confirm does nothing and the dialog stays open.
                if (selectedCity != null) {
                    // 选择区域
                    ArrayList<CountyEntity> counties = selectedCity.getCounties();
                    if (counties == null || counties.size() == 0) {
                        // A city without counties saves its own id. Only the city dialog is closed
                        // here.
                        updateCity(selectedCity.getId());
                        cityDialog.dismiss();
                    } else {
                        showCountyPicker(selectedCity.getCounties());
                    }
                }
            }
        });

        cityDialog.show();
    }

    private void showCountyPicker(ArrayList<CountyEntity> counties) {
        final SelectAdapter adapter = new SelectAdapter<CountyEntity>(this);
        adapter.setItems(counties);

        countyDialog = new ListViewDialog(this, adapter);
        countyDialog.setDialogTitle("县区");
        countyDialog.setPositiveListener(new ListViewDialog.OnPositiveListener() {
            @Override
            public void positive() {
                // All three dialogs close before the selection is read, so the chain ends even
                // when no county is selected.
                provinceDialog.dismiss();
                cityDialog.dismiss();
                countyDialog.dismiss();

                selectedCounty = (CountyEntity) adapter.getSelectedItem();
                if (selectedCounty != null) {
                    // The county's city id is sent, not a county id. selectedCounty stays set, so
                    // updateCity still adds the county name to the location text.
                    updateCity(selectedCounty.getCityId());
                }
            }
        });

        countyDialog.show();
    }

    /**
     * Saves the county's city id. On success it builds the three-part name from selectedProvince,
     * selectedCity and selectedCounty, so all three must be set before it runs.
     */
    private void updateCounty(CountyEntity county) {
        showLoadingDialog();
        UpdateLocationRequest locationRequest = new UpdateLocationRequest(TAG5, county.getCityId());
        locationRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                showToast(R.string.notice_update_city_success, false);
                onCityChanged(selectedProvince.getName() + " " + selectedCity.getName() + " " + selectedCounty.getName());
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                showToast("修改所在城市失败！", false);
            }
        });
    }

    /**
     * 所在地修改成功
     * @param newCity 新所在地
     */
    protected abstract void onCityChanged(String newCity);

    private void updateCity(String cityId) {
        showLoadingDialog();
        UpdateLocationRequest locationRequest = new UpdateLocationRequest(TAG5, cityId);
        locationRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoadingDialog();
                showToast(R.string.notice_update_city_success, false);
                // The location text is built from whatever was selected. For example, province "P"
                // and city "C" with no county give "P C", and a province alone gives "P".
                if (selectedProvince != null) {
                    if (selectedCity != null) {
                        if (selectedCounty != null) {
                            onCityChanged(selectedProvince.getName() + " " + selectedCity.getName() + " " + selectedCounty.getName());
                        } else {
                            onCityChanged(selectedProvince.getName() + " " + selectedCity.getName());
                        }
                    } else {
                        onCityChanged(selectedProvince.getName());
                    }
                }

                // The selections are cleared only after a successful save, so the next pick starts
                // empty. A failed save keeps them.
                selectedProvince = null;
                selectedCity = null;
                selectedCounty = null;
            }

            @Override
            public void onFailure(String errorMsg) {
                dismissLoadingDialog();
                showToast("修改所在城市失败！", false);
            }
        });
    }

    /**
     * Set by parseProvince and read only when the province dialog is first built, to preselect a
     * province.
     */
    protected String selectedProvinceName = "";

    protected void parseProvince(String province) {
        if (!TextUtils.isEmpty(province)) {
            // Keeps the text before the first space; for example, "P C D" gives "P".
            selectedProvinceName = province.split(" ")[0];

            // 省名不足两个字时，截取前四个字符作为省名
            if (selectedProvinceName.length() < 2) {
                selectedProvinceName = province.substring(0, 4);
            }
        }
    }

}
