// Stand-in for the old Umeng social SDK's UMServiceFactory (library not served here). Its
// service has no Umeng backend: a share completes with an error code (not shared), sign-in
// fails with a SocializeException, user info completes with an error code and no data, and
// deleting an authorisation (none is ever stored) completes with 200. Answers come on the main
// thread, after onStart.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.UMediaObject;

public class UMServiceFactory {
    /** Status code of a completed request. */
    public static final int ST_CODE_SUCCESSED = 200;
    /** Status code of a request that could not be made here. */
    public static final int ST_CODE_NOT_AVAILABLE = -1;

    public static UMSocialService getUMSocialService(String descriptor) {
        return new Service();
    }

    private static final class Service implements UMSocialService {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final SocializeConfig config = new SocializeConfig();
        private UMediaObject media;

        @Override
        public SocializeConfig getConfig() {
            return config;
        }

        @Override
        public void setShareMedia(UMediaObject media) {
            this.media = media;
        }

        @Override
        public void postShare(Context context, final SHARE_MEDIA platform,
                              final SocializeListeners.SnsPostListener listener) {
            listener.onStart();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(platform, ST_CODE_NOT_AVAILABLE, new SocializeEntity());
                }
            });
        }

        @Override
        public void doOauthVerify(Context context, final SHARE_MEDIA platform,
                                  final SocializeListeners.UMAuthListener listener) {
            listener.onStart(platform);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new SocializeException("sign-in with " + platform + " is not available"), platform);
                }
            });
        }

        @Override
        public void getPlatformInfo(Context context, SHARE_MEDIA platform,
                                    final SocializeListeners.UMDataListener listener) {
            listener.onStart();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(ST_CODE_NOT_AVAILABLE, null);
                }
            });
        }

        @Override
        public void deleteOauth(Context context, SHARE_MEDIA platform,
                                final SocializeListeners.SocializeClientListener listener) {
            listener.onStart();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(ST_CODE_SUCCESSED, new SocializeEntity());
                }
            });
        }
    }
}
