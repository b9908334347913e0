/*
 * Shows the launch splash screen, runs a fade-style welcome animation and then routes the user
 * onward. On each start it compares the stored app version with the installed one and, when they
 * differ, wipes user data, preferences and cached videos. If a splash banner image is stored on
 * external storage, it is shown and can be tapped for 2.5 seconds. A tap opens the linked doctor,
 * course, SOP, video, college, activity, course pack, news or other page. Otherwise the
 * animation's end handler opens either the first-run guide or the main screen. Both routes may
 * first start the background video caching service.
 */
package com.brivilio.mycs.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.BaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.config.LoginStatus;
import com.brivilio.mycs.db.dao.CacheAlreadyDao;
import com.brivilio.mycs.db.dao.VideoCacheDao;
import com.brivilio.mycs.entity.CacheAlreadyEntity;
import com.brivilio.mycs.service.CacheVideoService3;
import com.brivilio.mycs.util.AppUtil;
import com.brivilio.mycs.util.FileUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class SplashActivity extends BaseActivity {

    private Animation welcomeAnimation;

    private ImageView splashImage;

    @Override
    @TargetApi(16)
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setupSplashView must run before initAnimationListener, because it is what creates
        // welcomeAnimation; reversing the two calls would leave the listener setter working on a
        // null field.
        setContentView(R.layout.activity_splash);

        setupSplashView();
        checkAppVersion();

        initAnimationListener();
    }

    /**
     * 检查软件的版本，版本号改变时清除用户数据、偏好设置和已缓存的视频
     * 版本未变返回true
     */
    private boolean checkAppVersion(){
        // An empty default for the stored version means a fresh install, or a wiped preference
        // store, always counts as a version change and triggers the full cleanup.
        String version = AppUtil.getVersionName(context);
        String str = PreferenceUtils.getString(context, "com.brivilio.mycs.app.version", "");
        MycsLog.info("version:" + version + "\nstr:" + str);
        if (!str.equals(version)){
            App.getInstance().clearUserData();
            // clearAll also removes the "is_first_in" flag, and its default is true, so after an
            // upgrade the user guide is shown again on the next animation end.
            PreferenceUtils.clearAll(context);
            // Cached video files and their database rows are cleared only here, after the user
            // data and preferences are gone, so the stored version must be written last.
            clearCacheEntities();
            // 更新APP版本
            PreferenceUtils.putString(context, "com.brivilio.mycs.app.version", version);
            return false;
        }
        return true;
    }

    /**
     * Resets every entry recorded as already cached, so no video stays marked as downloaded after
     * an upgrade. A null or empty list returns at once without touching the DAOs.
     */
    private void clearCacheEntities() {
        ArrayList<CacheAlreadyEntity> entities = CacheAlreadyDao.getInstance().loadAll();
        if (entities == null || entities.size() == 0){
            return;
        }
        for (int i = 0; i < entities.size(); i++){
            CacheAlreadyEntity entity = entities.get(i);
            // Each entity is marked selected before its files are deleted and its rows reset, and
            // the same entity object is passed to both the file helper and the cache DAO.
            entity.setSelected(true);
            // The "0" flag stored for this type and cache id records that the item no longer has a
            // local copy.
            CacheAlreadyDao.getInstance().updateHasCache(entity.getType(), entity.getCacheId(), "0");
            MycsLog.info("=====================");
            FileUtil.deleteAllCachedVideos(context, entity);
            VideoCacheDao.getInstance().resetCached(entity);
        }
    }

    /**
     * Decodes an image file into a Bitmap. It returns null when the file does not exist, and also
     * when BitmapFactory cannot decode the data. The stream is closed in finally whether decoding
     * succeeds or not.
     */
    public Bitmap loadBitmap(String imgpath) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(imgpath);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    private void setupSplashView() {
        splashImage = (ImageView) findViewById(R.id.background_im);
        // The banner is used only when the login state holds a non-empty splash image value and
        // the splash.jpg file under the mycs/splash folder of external storage exists. Otherwise
        // the default layout background stays and no tap handling is installed.
        if (!LoginStatus.getInstance().getSplashImage().isEmpty() && new File(Environment.getExternalStorageDirectory(), "/mycs/splash/"+"splash.jpg").exists()){
            splashImage.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/mycs/splash/splash.jpg")));
            splashImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobclickAgent.onEvent(context, "event_start_page_banner");
                    openStartPage();
                }
            });
            // After 2500 ms the click listener is removed, so the banner only opens its link
            // during the first 2.5 seconds of the splash.
            splashImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    splashImage.setOnClickListener(null);
                }
            }, 2500);
        }
        loadAnimation();
        // setFillAfter keeps the view in the animation's final state instead of snapping back
        // before the activity finishes.
        welcomeAnimation.setFillAfter(true);
        splashImage.startAnimation(welcomeAnimation);

    }

    private void openStartPage() {
        String extraType = LoginStatus.getInstance().getSplashLinkType();
        // With no link type the tap does nothing, and the splash continues to its normal
        // animation-end routing.
        if (TextUtils.isEmpty(extraType)){
            return;
        }

        //计划任务服务
        startCacheServiceIfNeeded();

        switch (extraType){
            case "doctor":
                Intent doctorIntent = new Intent(context, HomePageActivity.class);
                // The extra key "dovtor_uid" is kept exactly as written; the receiving screen must
                // read the same key.
                doctorIntent.putExtra("dovtor_uid", LoginStatus.getInstance().getSplashLinkId());
                doctorIntent.putExtra("is_from_splash", true);
                // setFlags replaces any flags already on the intent rather than adding to them.
                doctorIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(doctorIntent);
                finish();
                break;
            case "course":
                        startDetailActivity(CourseDetailActivity.class, "course_id", LoginStatus.getInstance().getSplashLinkId());
                finish();
                        break;
            case "sop":
                        startDetailActivity(SopDetailActivity.class, "sop_id", LoginStatus.getInstance().getSplashLinkId());
                finish();
                break;
            case "video":
                        startDetailActivity(VideoDetailActivity.class, "video_id", LoginStatus.getInstance().getSplashLinkId());
                        finish();
                        break;
            case "college":
                        PageSwitch.openHomePageWithSplashFlag(this, LoginStatus.getInstance().getSplashLinkCategory(), LoginStatus.getInstance().getSplashLinkId(), true);
                        finish();
                        break;
            case "activity":
                Intent activityIntent = new Intent(context, ActivityDetailActivity.class);
                activityIntent.putExtra("url", LoginStatus.getInstance().getSplashLinkUrl());
                activityIntent.putExtra("is_from_splash", true);
                context.startActivity(activityIntent);
                finish();
                break;
            case "coursePack":
                Intent courseIntent = new Intent(context, H5CourseDetailActivity.class);
                courseIntent.putExtra("url", LoginStatus.getInstance().getSplashLinkUrl());
                courseIntent.putExtra("is_from_splash", true);
                context.startActivity(courseIntent);
                finish();
                break;
            case "news":
                Intent newsIntent = new Intent(this, ConsultDetailActivity.class);
                newsIntent.putExtra("link_url", LoginStatus.getInstance().getSplashLinkUrl());
                // The news page receives the same splash image value that decided whether the
                // banner was shown.
                newsIntent.putExtra("title_picture", LoginStatus.getInstance().getSplashImage());
                newsIntent.putExtra("is_from_splash", true);
                startActivity(newsIntent);
                finish();
                break;
            case "other":
                Intent otherIntent = new Intent(context, ActivityDetailActivity.class);
                otherIntent.putExtra("url", LoginStatus.getInstance().getSplashLinkUrl());
                otherIntent.putExtra("is_from_splash", true);
                otherIntent.putExtra("is_other", true);
                context.startActivity(otherIntent);
                finish();
                break;
        }
    }

    /**
     * Shared launcher for the course, SOP and video detail screens. It puts the link id under the
     * screen-specific key and always adds videoDetailFromType 1 and the from-splash marker.
     */
    private void startDetailActivity(Class<?> targetClass, String bundleKey, String value) {
        Intent intent = new Intent(this, targetClass);
        intent.putExtra(bundleKey, value);
        intent.putExtra("videoDetailFromType", 1);
        intent.putExtra("is_from_splash", true);
        startActivity(intent);
    }

    private void loadAnimation() {
        welcomeAnimation = AnimationUtils.loadAnimation(context, R.anim.wecome_animi);
    }

    private void initAnimationListener() {
        welcomeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // "is_first_in" defaults to true, so a device with no stored value, including one
                // just cleaned by the version check, is sent to the guide. Storing false makes
                // later launches go to the main screen.
                if (PreferenceUtils.getBoolean(context, "is_first_in", true)){
                    Intent intent = new Intent(SplashActivity.this,UserGuideActivity.class);
                    startActivity(intent);
                    PreferenceUtils.putBoolean(context, "is_first_in", Boolean.valueOf(false));
                } else {
                    //计划任务服务
                    startCacheServiceIfNeeded();
                    PageSwitch.openMainWithHomeAction(SplashActivity.this, true);
                }

                // The splash finishes on every path, so back navigation never returns to it.
                finish();
            }
        });


    }

    /**
     * 判断是否启动计划任务服务
     */
    private void startCacheServiceIfNeeded() {
        // The service is started only for a logged-in user, only when it is not already running,
        // and only when the cache DAO reports at least one active cache entry. This avoids
        // starting a duplicate or an idle service.
        if (App.getInstance().isLoggedIn()){
            boolean isRunning3 = AppUtil.isServiceRunning(context, CacheVideoService3.class.getName());
            int cacheCount = VideoCacheDao.getInstance().countActive();
            if (!isRunning3 && cacheCount != 0){
                CacheVideoService3.startCacheService(context);
            }
        }
    }

}
