/*
 * Runs a social share through the Umeng SDK using class-wide static state. showSharePopup clears
 * the stored share fields and builds a SharePopup; the caller then fills the fields with the
 * setters, since values set before that call are wiped. When the user picks a platform,
 * performShare builds that platform's content from the fields, hands it to the shared social
 * service and posts it, and the result goes to the OnShareListener last set. One share setup and
 * one listener exist at a time.
 */
package com.brivilio.mycs.util;

import android.content.Context;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMediaObject;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareUtil {
    static UMediaObject mediaObject;
    /**
     * A single service, created under the "com.umeng.share" descriptor when the class loads,
     * serves both the popup and the posting.
     */
    static UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");

    private static String title;
    private static String content;
    private static String targetUrl;
    private static String imageUrl;
    private static byte[] imageData;

    private static SharePopup sharePopup;

    public static void showSharePopup(final Context context) {
        resetShareData();

        sharePopup = new SharePopup(context, socialService);
        sharePopup.setItemSelectedListener(new SharePopup.OnItemSelectedListener() {
            @Override
            public void onShareMediaSelected(SHARE_MEDIA shareMedia) {
                performShare(shareMedia, context);
            }
        });
    }

    private static void resetShareData() {
        title = null;
        content = null;
        targetUrl = null;
        imageUrl = null;
        imageData = null;
    }

    public static SharePopup getSharePopup() {
        return sharePopup;
    }

    /**
     * WeChat, WeChat Moments and QQ first check that the client app is installed and, if not, show
     * a toast and stop; Sina posts without a check. A platform outside these four skips
     * configureShareContent, so the mediaObject left from the previous share, or null, is what
     * gets posted.
     */
    private static void performShare(SHARE_MEDIA platForm, Context context) {
        switch (platForm) {
            case WEIXIN:
                if (!isWeixinInstalled()) {
                    ToastUtils.show(R.string.notice_weixin_not_install);
                    return;
                }

                configureShareContent(context, new WeiXinShareContent());
                break;
            case WEIXIN_CIRCLE:
                if (!isWeixinInstalled()) {
                    ToastUtils.show(R.string.notice_weixin_not_install);
                    return;
                }

                configureShareContent(context, new CircleShareContent());
                break;
            case QQ:
                if (!isQqInstalled()) {
                    ToastUtils.show(R.string.notice_qq_not_install);
                    return;
                }
                configureShareContent(context, new QQShareContent());
                break;
            case SINA:
                configureShareContent(context, new SinaShareContent());
                break;
        }

        socialService.setShareMedia(mediaObject);
        socialService.postShare(context, platForm, new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                // The listener field is read when the share completes, so a listener set after the
                // post started still receives the result.
                if (shareListener != null) {
                    shareListener.onShareResult(platform, eCode, entity);
                }
            }
        });
    }

    /**
     * Looks up the SSO handler registered in the service config under this numeric key and asks
     * whether its client app is installed.
     */
    private static boolean isQqInstalled() {
        return socialService.getConfig().getSsoHandler(5658).isClientInstalled();
    }

    private static boolean isWeixinInstalled() {
        return socialService.getConfig().getSsoHandler(10086).isClientInstalled();
    }

    /**
     * Copies the static fields into the platform content and stores it in mediaObject for
     * performShare to post. The image comes from imageUrl if set, otherwise imageData, otherwise
     * the launcher icon, so every configured share carries an image.
     */
    private static void configureShareContent(Context context, BaseShareContent shareContent) {
        shareContent.setTargetUrl(targetUrl);
        shareContent.setShareContent(content);
        shareContent.setTitle(title);
        if (imageUrl != null) {
            shareContent.setShareImage(new UMImage(context, imageUrl));
        } else if (imageData != null) {
            shareContent.setShareImage(new UMImage(context, imageData));
        } else {
            shareContent.setShareImage(new UMImage(context, R.drawable.ic_launcher));
        }

        mediaObject = shareContent;
    }

    public static void setTitle(String title) {
        ShareUtil.title = title;
    }

    public static void setContent(String content) {
        ShareUtil.content = content;
    }

    public static void setTargetUrl(String targetUrl) {
        ShareUtil.targetUrl = targetUrl;
    }

    public static void setImageUrl(String imageUrl) {
        ShareUtil.imageUrl = imageUrl;
    }

    public static void setImageData(byte[] imageData) {
        ShareUtil.imageData = imageData;
    }


    private static OnShareListener shareListener;

    public static void setShareListener(OnShareListener shareListener) {
        ShareUtil.shareListener = shareListener;
    }

    public interface OnShareListener {
        public void onShareResult(SHARE_MEDIA platform, int eCode, SocializeEntity entity);
    }
}
