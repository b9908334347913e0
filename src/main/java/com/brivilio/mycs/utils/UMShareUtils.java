/*
 * Wraps the UMeng social SDK for third-party login, sign-out and sharing. Every auth request first
 * installs a UMShareConfig that asks for authorization on user-info requests, then registers a
 * UMAuthListener whose outcome is passed on to an AuthCallBack. Login goes through
 * getThirdPlatformInfo. It checks that the platform app is installed and runs one info request. On
 * success it hands off to the private getPlatformInfo, which makes a second request, shows the
 * loading dialog and reports to the caller. Each share overload builds a UMImage or UMWeb and
 * funnels into setUMShareAction, which opens the same bottom share board.
 */
package com.brivilio.mycs.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.loading.LoadingController;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;

import java.util.Map;

public final class UMShareUtils {

    /**
     * Type tags for setUMShareAction; each one decides which media class the untyped object is
     * cast to.
     */
    private static final String TYPE_IMAGE = "IMAGE";
    private static final String TYPE_WEB = "WEB";

    /**
     * Removes the stored authorization for shareMedia. onComplete passes the SDK's data to
     * authSuccess, while both error and cancel become authError, so the caller cannot tell them
     * apart; onStart does nothing.
     */
    public static void deleteAuth(Activity context, SHARE_MEDIA shareMedia, AuthCallBack authCallBack) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
        UMShareAPI.get(context.getApplicationContext())
                .deleteOauth(context, shareMedia, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        authCallBack.authSuccess(platform, data);
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        authCallBack.authError();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        authCallBack.authError();
                    }
                });
    }

    /**
     * Second step of login: fetches the user's profile for platform and keeps the loading dialog
     * up from onStart until the request ends. Only success and error reach authCallBack; a cancel
     * just dismisses the dialog, so the caller then gets no callback at all.
     */
    private static void getPlatformInfo(Activity mActivity, SHARE_MEDIA platform, AuthCallBack authCallBack) {
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(mActivity).setShareConfig(config);
        UMShareAPI.get(mActivity.getApplicationContext())
                .getPlatformInfo(mActivity, platform, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Logger.i("getPlatformInfo onStart");
                        LoadingController.show(mActivity);
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        Logger.i("getPlatformInfo onComplete");
                        // Reports before dismissing, so the dialog is still showing while the
                        // caller handles data.
                        authCallBack.authSuccess(platform, data);
                        if (mActivity != null && !mActivity.isFinishing()) {
                            LoadingController.dismiss();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                        Logger.i("getPlatformInfo onError");
                        if (mActivity != null && !mActivity.isFinishing()) {
                            LoadingController.dismiss();
                        }
                        ToastUtils.showShort(t.getMessage());
                        authCallBack.authError();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                        Logger.i("getPlatformInfo onCancel");
                        if (mActivity != null && !mActivity.isFinishing()) {
                            LoadingController.dismiss();
                        }
                    }
                });
    }

    /**
     * Entry point for third-party login. If the platform app is installed, a first getPlatformInfo
     * request runs without a dialog. Its data is dropped, and on success the private
     * getPlatformInfo repeats the request; that second result is what reaches authCallBack. Errors
     * and cancels of this first request only show a toast and never call authCallBack, so a caller
     * must not wait on a callback arriving.
     */
    public static void getThirdPlatformInfo(AppCompatActivity mActivity, SHARE_MEDIA platform, AuthCallBack authCallBack) {
        boolean installApp = isInstall(mActivity, platform);

        if (installApp) {
            UMShareConfig config = new UMShareConfig();
            config.isNeedAuthOnGetUserInfo(true);
            UMShareAPI.get(mActivity).setShareConfig(config);
            UMShareAPI.get(mActivity)
                    .getPlatformInfo(mActivity, platform, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA platform) {
                            System.out.println("doAuth onStart");
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                            System.out.println("doAuth onComplete");
                            // The platform used here is the one the SDK reported, which shadows
                            // the method parameter.
                            getPlatformInfo(mActivity, platform, authCallBack);
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                            System.out.println("doAuth onError");
                            ToastUtils.showShort("授权失败," + t.getMessage());
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform, int action) {
                            ToastUtils.showShort("取消授权");
                            System.out.println("doAuth onCancel");
                        }
                    });
        } else {
            // Only QQ and WEIXIN get an install prompt; any other missing platform ends here
            // silently, with no callback.
            switch (platform) {
                case QQ:
                    ToastUtils.showShort("请安装QQ");
                    break;
                case WEIXIN:
                    ToastUtils.showShort("请安装微信");
                    break;
            }
        }
    }

    public static boolean isInstall(Activity mActivity, SHARE_MEDIA platform) {
        return UMShareAPI.get(mActivity.getApplicationContext()).isInstall(mActivity, platform);
    }

    /**
     * Builds and opens the share board. The type tag must match the object's class (TYPE_IMAGE
     * with UMImage, TYPE_WEB with UMWeb), or the cast throws ClassCastException; any other tag
     * opens the board with no media attached.
     */
    private static void setUMShareAction(Activity mActivity, String type, Object object, UMShareListener shareListener) {
        ShareAction shareAction = new ShareAction(mActivity);
        // The board lists these five targets in this order.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
        switch (type) {
            case TYPE_IMAGE:
                shareAction.withMedia((UMImage) object);
                break;
            case TYPE_WEB:
                shareAction.withMedia((UMWeb) object);
                break;
        }
        // A null listener leaves the share action without a callback, which the overloads without
        // a listener rely on.
        if (shareListener != null) {
            shareAction.setCallback(shareListener);
        }
        shareAction.open(setUMShareConfig());
    }

    /**
     * Board layout shared by every share: shown at the bottom of the screen with a cancel button.
     */
    private static ShareBoardConfig setUMShareConfig() {
        ShareBoardConfig config = new ShareBoardConfig();
        config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
        config.setCancelButtonVisibility(true);
        return config;
    }

    public static void shareImage(Activity mActivity, Bitmap bitmap) {
        shareImage(mActivity, bitmap, null);
    }

    public static void shareWeb(Activity mActivity, String title, String url, String shareUrl, String content) {
        shareWeb(mActivity, title, url, shareUrl, content, null);
    }

    /**
     * Shares bitmap as an image, using the image itself as its thumbnail.
     */
    public static void shareImage(Activity mActivity, Bitmap bitmap, UMShareListener shareListener) {
        UMImage image = new UMImage(mActivity, bitmap);
        image.setThumb(image);
        setUMShareAction(mActivity, TYPE_IMAGE, image, shareListener);
    }

    /**
     * Shares shareUrl as a web card. url is only the thumbnail image's address, and when it is
     * null or empty the default course share drawable is used instead. title and content become
     * the card's title and description.
     */
    public static void shareWeb(Activity mActivity, String title, String url, String shareUrl, String content, UMShareListener shareListener) {
        UMImage image = TextUtils.isEmpty(url) ? new UMImage(mActivity, R.drawable.ic_share_course_default) : new UMImage(mActivity, url);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(content);
        setUMShareAction(mActivity, TYPE_WEB, web, shareListener);
    }

    public static void shareImage(Activity mActivity, String imageUrl) {
        shareImage(mActivity, imageUrl, null);
    }

    /**
     * Same as the bitmap form, but the image is loaded from imageUrl.
     */
    public static void shareImage(Activity mActivity, String imageUrl, UMShareListener shareListener) {
        UMImage image = new UMImage(mActivity, imageUrl);
        image.setThumb(image);
        setUMShareAction(mActivity, TYPE_IMAGE, image, shareListener);
    }

    /**
     * Result of an auth request: authSuccess carries the platform and the SDK's key-value data,
     * while authError carries no cause.
     */
    public interface AuthCallBack {
        void authSuccess(SHARE_MEDIA platform, Map<String, String> data);
        void authError();
    }
}
