/*
 * Runs once at process start to set up storage folders, image loading, the Hawk key-value store,
 * HTTP and the MobSDK. It then copies a saved session id into HttpHelper, so requests after a
 * restart reuse the earlier login.
 */
package com.alrizo.yktsdk;

import android.app.Application;

import com.mob.MobSDK;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.hawk.Hawk;
import com.norsarix.simgalibrary.http.HttpHelper;
import com.norsarix.simgalibrary.utils.SdCardUtil;
import com.norsarix.simgalibrary.utils.glide.GlideUtil;
import com.alrizo.yktsdk.utils.QiniuUtils;

public class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SdCardUtil.initFileDir(this);
        GlideUtil.init(this);
        // Hawk must be built here, before the Hawk.get call below reads from it.
        Hawk.init(this).build();
        HttpHelper.initHttp(this);
        QiniuUtils.init(this);
        String sessionId = Hawk.get("SESSIONID");
        // Hawk.get gives null when nothing was saved under SESSIONID, for example on first launch.
        // HttpHelper.sessionId is then left as it was.
        if (sessionId != null) {
            HttpHelper.sessionId = sessionId;
        }
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
