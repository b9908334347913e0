/*
 * Runs the launch screen: it reads cached ad and app settings from shared preferences, then either
 * waits 1.5 seconds and moves on, or rotates to one cached ad, shows it as an image or video with
 * a skip countdown, and routes a tap on it to a content screen. setLayoutId loads the cached ad
 * list and sets the static BaseApplication flags, and initData picks the path and posts messages
 * to the handler. The handler starts the countdown or opens GuideActivity or MainActivity
 * depending on BaseApplication.isHasView, and the skip controls and the countdown's finish take
 * that same route. Ad taps go through jumpOp, which mostly starts MainActivity beneath the target
 * screen and finishes the splash; the DOULA_VIDEO case fetches details over the network in getData
 * before opening the player.
 */
package com.brivilio.mycs.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AppAds;
import com.brivilio.mycs.entity.AppInfo;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.utils.GlideUtil;
import com.brivilio.mycs.utils.StatusBarUtil;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.widget.player.SplashVideoPlayer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the ad chosen for this launch, the countdown and the handler that ties initData's messages
 * to navigation.
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.iv_activity_splash_ads)
    ImageView ivAds;
    @BindView(R.id.ll_activity_splash_time)
    LinearLayout llTime;
    @BindView(R.id.tv_activity_splash_time)
    Button tvTime;
    /**
     * Holds the countdown most recently created by startTimer; it is cancelled on skip, on the
     * LINK-type and ACTIVITY ad taps, and in onPause.
     */
    CountDownTimer timer;
    /**
     * Static rotation counter seeded with a random value from 0 to 499, so the first ad picked
     * varies between process starts; being static, it keeps advancing across splash instances in
     * the same process.
     */
    public static int countValue = (int) (Math.random() * 500);
    /**
     * Message codes for the handler: success starts the ad countdown, error starts a 3-second
     * countdown, and start leaves for the next screen.
     */
    private final int TYPE_SUCCESS = 0x0001;
    private final int TYPE_ERROR = 0x4001;
    private final int TYPE_START = 0x1001;
    /**
     * Ads parsed from the startAd preferences in setLayoutId; null when parsing throws, and
     * replaced by an empty list when BaseApplication.isOpen is set.
     */
    List<AppAds> adDataList;
    /**
     * Ad chosen for this launch; both click callbacks and jumpOp read it.
     */
    AppAds adData;
    String imageUrl;
    @BindView(R.id.adVideoPlayer)
    SplashVideoPlayer adVideoPlayer;
    /**
     * Guards the video ad's click callback so that repeated taps navigate only once.
     */
    private boolean videoAdClicked = false;
    /**
     * Milliseconds left on the countdown, written on every tick.
     */
    long remineSecond = 0;
    /**
     * Created while the activity is constructed on the main thread, so messages are handled on the
     * main looper, where views may be touched.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TYPE_ERROR) {
                // Error path: a plain 3-second countdown that does not reveal the skip controls.
                startTimer(3);
            }
            if (msg.what == TYPE_SUCCESS) {
                // The ad duration defaults to 8 seconds; the value from BaseApplication.pcd is
                // used only when it is above 2, so a missing config or a value of 0, 1 or 2 keeps
                // 8.
                int adTime = 8;
                if (BaseApplication.pcd != null && BaseApplication.pcd.getAdTime() > 2) {
                    adTime = BaseApplication.pcd.getAdTime();
                }
                // One extra second is added, so an adTime of 8 gives a 9000 ms countdown; the skip
                // controls become visible only on this ad path.
                startTimer(adTime + 1);
                tvTime.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
            }
            if (msg.what == TYPE_START) {
                // Without the isHasView flag the guide screen is shown, otherwise the main screen;
                // finish removes the splash from the back stack.
                if (!BaseApplication.isHasView) {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    @Override
    protected int setLayoutId() {
        // The ad list is cached JSON; the default "[]" parses to an empty list, and any parse
        // failure is logged and leaves adDataList null, which initData treats as having no ads.
        try {
            SharedPreferences startAd = getSharedPreferences("startAd", Context.MODE_PRIVATE);
            String adInfo = startAd.getString("startAppAds", "[]");
            System.out.println("adInfo:" + adInfo);
            adDataList = new Gson().fromJson(adInfo, new TypeToken<List<AppAds>>() {
            }.getType());
        } catch (Exception e) {
            System.out.println("获取启动页广告信息失败:" + e.getMessage());
        }
        // App settings are copied into static BaseApplication flags: isHasView chooses guide
        // versus main screen, and isOpen suppresses ads in initData. A non-null AppInfo, including
        // one parsed from the "{}" default, overwrites both flags; a parse failure leaves them
        // unchanged.
        try {
            SharedPreferences info = getSharedPreferences("appInfo", Context.MODE_PRIVATE);
            String appInfoJson = info.getString("appInfo", "{}");
            AppInfo appInfo = new Gson().fromJson(appInfoJson, AppInfo.class);
            if (appInfo != null) {
                BaseApplication.isHasView = appInfo.isHasView();
                BaseApplication.isOpen = appInfo.isOpen();
            }
        } catch (Exception e) {
            System.out.println("获取app信息失败:" + e.getMessage());
        }
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        StatusBarUtil.setTranslucentStatus(this, true);
        tvTime.setEnabled(true);
        // Both the timer container and the button act as skip. Cancelling the countdown keeps
        // onFinish from navigating a second time, and disabling both controls blocks repeat taps
        // before the guide-or-main route is taken.
        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                }
                tvTime.setEnabled(false);
                llTime.setEnabled(false);
                if (!BaseApplication.isHasView) {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The same skip handling applies to taps that land on the button itself.
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timer != null) {
                    timer.cancel();
                }
                tvTime.setEnabled(false);
                llTime.setEnabled(false);
                if (!BaseApplication.isHasView) {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        BaseApplication.addDestroyActivity(this, "SplashActivity");
    }

    @Override
    protected void initData() {
        // isOpen discards the cached ads, forcing the no-ad path below.
        if (BaseApplication.isOpen) {
            adDataList = new ArrayList<>();
        }
        // With no ads, or with a guest user, no countdown starts and TYPE_START moves on after 1.5
        // seconds; ads are shown only to logged-in users.
        if (adDataList == null || adDataList.size() <= 0) {
            handler.sendEmptyMessageDelayed(TYPE_START, 1500);
        } else {
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                handler.sendEmptyMessageDelayed(TYPE_START, 1500);
            } else {
                // The counter wraps before the increment so that ++ cannot overflow into a
                // negative index. For example, countValue 41 with 3 ads becomes 42 and picks index
                // 0, and the next launch in this process picks index 1.
                if (countValue == Integer.MAX_VALUE) {
                    countValue = 0;
                }
                ++countValue;
                adData = adDataList.get(countValue % adDataList.size());
                // The image URL is the first cover image; it stays null when the ad has none,
                // which matters only for the image branch.
                if (adData != null && adData.getCoverImages() != null && adData.getCoverImages().size() > 0) {
                    imageUrl = adData.getCoverImages().get(0);
                }
                // The show time is stamped once and reused as the timestamp of both visit log
                // entries.
                AD_SHOW_TIME = System.currentTimeMillis();
                // The exposure monitor URL is posted only when the ad provides one.
                if(!TextUtils.isEmpty(adData.getExposureMonitorUrl())){
                    Utils.postToMiaoZhen(SplashActivity.this,adData.getExposureMonitorUrl());
                }
                logAdAction("","" + adData.getId(), "ad_visit", AD_SHOW_TIME, false, true, -1);
                // ACTIVITY ads log an extra visit carrying the activity id held in the ad's
                // content.
                if (adData.getContentType().equals("ACTIVITY")) {
                    logAdAction( adData.getContent(), "" + adData.getId(), "act_visit", AD_SHOW_TIME, false, true, -1);
                }
                // Material type 3 is rendered through the video player with the image view hidden;
                // any other type loads imageUrl into the image view and attaches a click handler.
                if (adData.getAdMaterialType() == 3) {
                    ivAds.setVisibility(View.GONE);
                    adVideoPlayer.setVisibility(View.VISIBLE);
                    initVideo(adData);
                } else {
                    GlideUtil.loadSplash(imageUrl, ivAds);
                    ivAds.setVisibility(View.VISIBLE);
                    adVideoPlayer.setVisibility(View.GONE);
                    ivAds.setEnabled(true);
                    ivAds.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabling the view first turns a second tap into a no-op while
                            // navigation is starting; the tap is then logged, routed through
                            // jumpOp, and the click monitor URL is posted if present.
                            v.setEnabled(false);
                            if (adData != null) {
                                logAdAction( "", "" + adData.getId(), "ad_click", System.currentTimeMillis(), true, true, -1);
                                String type = adData.getContentType();
                                jumpOp(SplashActivity.this, adData);
                                if(!TextUtils.isEmpty(adData.getClickMonitorUrl())){
                                    Utils.postToMiaoZhen(SplashActivity.this,adData.getClickMonitorUrl());
                                }
                            }
                        }
                    });
                }
                // Sent for both image and video ads; it starts the countdown and shows the skip
                // controls.
                handler.sendEmptyMessage(TYPE_SUCCESS);
            }
        }
    }

    /**
     * Sets up the splash player with no title, back button or auto-rotation and starts playing the
     * ad's play URL. The player's click callback gets the same logging and jumpOp routing as the
     * image ad.
     */
    private void initVideo(AppAds appAds) {
        adVideoPlayer.onVideoPause();
        adVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        adVideoPlayer.getBackButton().setVisibility(View.GONE);
        adVideoPlayer.setHideKey(true);
        adVideoPlayer.setFullHideStatusBar(true);
        adVideoPlayer.setNeedLockFull(true);
        adVideoPlayer.setShowFullAnimation(false);
        adVideoPlayer.setRotateViewAuto(false);
        adVideoPlayer.setLockLand(false);
        adVideoPlayer.setUp(appAds.getPlayURL(), true, "");
        adVideoPlayer.startPlayLogic();
        adVideoPlayer.setOnClickedListener(new SplashVideoPlayer.OnClickedListener() {
            @Override
            public void toPage() {
                // videoAdClicked does the job that disabling the view does for image ads, since
                // this callback has no view to disable.
                if (adData != null && !videoAdClicked) {
                    videoAdClicked = true;
                    logAdAction( "", "" + adData.getId(), "ad_click", System.currentTimeMillis(), true, true, -1);
                    String type = adData.getContentType();
                    jumpOp(SplashActivity.this, adData);
                    if(!TextUtils.isEmpty(adData.getClickMonitorUrl())){
                        Utils.postToMiaoZhen(SplashActivity.this,adData.getClickMonitorUrl());
                    }
                }
            }
        });
    }


    /**
     * Routes a tapped ad by its contentType. Most branches start MainActivity before the target
     * screen, so going back from the target lands on the main screen, and then finish the splash;
     * the countdown is cancelled explicitly only in the LINK-type and ACTIVITY branches. Unknown
     * types are only logged.
     */
    private void jumpOp(Activity mActivity, AppAds adData) {
        String type = adData.getContentType();
        // For these four types the content holds a URL; empty content does nothing.
        if (type.equals("LINK") || type.equals("RICH_TEXT") || type.equals("PDF") || type.equals("VIDEO_LOCAL")) {
            String url = adData.getContent();
            if (!TextUtils.isEmpty(url)) {
                // 去掉 "android-" 前缀，以及 "|" 之后的内容
                if (url.startsWith("android-") || url.startsWith("Android-")) {
                    // The prefix is 8 characters long, hence substring(8): "android-abc|def"
                    // becomes "abc" and "Android-abc" becomes "abc". Content without the prefix is
                    // used as is, including any part after "|".
                    if (url.contains("|")) {
                        url = url.substring(8, url.indexOf("|"));
                    } else {
                        url = url.substring(8, url.length());
                    }
                }
                if (timer != null) {
                    timer.cancel();
                }
                // PDF opens PDFActivity over the main screen; the other three types go to
                // WebForAdActivity with empty ad and activity ids.
                if (type.equals("PDF")) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    PDFActivity.open(SplashActivity.this, url);
                } else {
                    Intent intent = new Intent(this, WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    startActivity(intent);
                }
                finish();
            }
        } else if (type.equals("ACTIVITY")) {
            // The content holds the activity id, which is appended to BaseApplication.actUrl to
            // form the page URL; the ad id, the activity id and the fromAd flag travel in the
            // intent extras.
            String actId = adData.getContent();
            if (!TextUtils.isEmpty(actId)) {
                String loadUrl = BaseApplication.actUrl + actId;
                if (TextUtils.isEmpty(adData.getContent())) {
                    showToast("活动id数据为空");
                    return;
                }
                if (timer != null) {
                    timer.cancel();
                }
                logAdAction( actId, "" + adData.getId(), "act_click", System.currentTimeMillis(), true, true, -1);
                Intent intent = new Intent(this, WebForAdActivity.class);
                intent.putExtra("url", loadUrl);
                intent.putExtra("adId", "" + adData.getId());
                intent.putExtra("actId", adData.getContent());
                intent.putExtra("fromAd", true);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                startActivity(intent);
                finish();
            } else {
                System.out.println("活动id为空");
            }
        } else if (type.equals("VIDEO_PLATFORM")) {
            // Platform video needs a login: guests go to LoginActivity with clear-top and new-task
            // flags and the splash stays open. Logged-in users open TrainDetailActivity with the
            // video and category ids, and a null jumpParams does nothing.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                if (jumpParams != null) {
                    String videoId = jumpParams.getVideoId();
                    String category = jumpParams.getCategoryId();
                    Intent intent = new Intent(mActivity, TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId);
                    intent.putExtra("categoryId", category);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    getContext().startActivity(intent);
                    finish();
                }
            }
        } else if (type.equals("COURSE_PLATFORM")) {
            // Same login gate as VIDEO_PLATFORM, opening CourseDetailActivity with the course id.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                if (jumpParams != null) {
                    String courseId = jumpParams.getCourseId();
                    Intent intent = new Intent(mActivity, CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    getContext().startActivity(intent);
                    finish();
                }
            }
        } else if (type.equals("VIDEO_PROMOTE")) {
            // The article id from jumpParams is passed as videoId. The detail screen is started
            // from the application context, which Android allows only with FLAG_ACTIVITY_NEW_TASK,
            // as set on this intent.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", articleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    BaseApplication.getContext().startActivity(intent);
                    finish();
                }
            }
        } else if (type.equals("ARTICLE_PROMOTE")) {
            // Logged-in users get the main screen and then the marketing article page in
            // WebviewActivity, keyed by article id with source 3; the splash finishes even when
            // jumpParams is null.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            if (BaseApplication.userInfo == null || !BaseApplication.userInfo.isLogin()) {
                Intent intent = new Intent(mActivity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            } else {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                if (jumpParams != null) {
                    String articleId = jumpParams.getArticleId();
                    WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3",
                            articleId, "finish");
                }
                finish();
            }
        } else if (type.equals("DOULA_ARTICLE")) {
            // No login check here: the main screen comes first, then the doula article web page
            // when jumpParams is present.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + articleId + "&source=3",
                        articleId, "finish");
            }
            finish();
        } else if (type.equals("DOULA_VIDEO")) {
            // The article id is handed to getData, whose network reply opens the player; the
            // splash finishes at once, before that reply arrives.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            if (jumpParams != null) {
                String articleId = jumpParams.getArticleId();
                if (adData != null) {
                    getData(articleId);
                }
            }
            finish();
        } else if (type.equals("EXAMINE_CERT")) {
            // NoSignupDetailActivity opens only when jumpParams carries a non-empty id; the main
            // screen is started and the splash finished either way.
            AppAds.JumpParams jumpParams = adData.getJumpParams();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            if (jumpParams != null) {
                String id = jumpParams.getId();
                if (!TextUtils.isEmpty(id)) {
                    NoSignupDetailActivity.open(mActivity, id);
                }
            }
            finish();
        } else {
            System.out.println("未知广告类型->adType=" + type);
        }
    }

    /**
     * 开屏倒计时，结束后进入引导页或首页
     *
     * @param time 倒计时秒数
     */
    private void startTimer(int time) {
        // Ticks every second for time seconds; onFinish takes the same guide-or-main route as the
        // skip controls.
        timer = new CountDownTimer(time * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The null check covers ticks that arrive after the views are gone. Remaining time
                // is shown by truncating division, so 8400 ms reads 8 s, and the button is made
                // clickable again on every tick.
                if (tvTime != null) {
                    remineSecond = millisUntilFinished;
                    tvTime.setText("跳过(" + millisUntilFinished / 1000 + "s)");
                    tvTime.setClickable(true);
                }

            }

            @Override
            public void onFinish() {
                if (!BaseApplication.isHasView) {
                    Intent intent = new Intent(SplashActivity.this, GuideActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Cancelling here stops the countdown from navigating while another screen covers the
        // splash, for example after an ad tap opened LoginActivity; onResume does not restart it.
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void OnDestroy() {
        if (adVideoPlayer != null) {
            adVideoPlayer.release();
        }
    }

    /**
     * Builds a detail request for the article with source 3 and the current user id, then
     * subscribes through RxManager. BaseApplication.userInfo and its login data must be set,
     * because the user id is read without checks.
     */
    public void getData(String articleId) {
        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(articleId);
        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(doulaDetailReqBean), new RxSubscriber<Result>(getContext()) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                // Only code 1 proceeds: the detail bean is copied field by field into a VideoInfo,
                // including the nested author and content objects, and
                // AUIVideoFunctionListsActivity is opened with it.
                if (result.getCode() == 1) {
                    try {
                        DoulaDetailBean doulaDetailBean = result.getData(DoulaDetailBean.class);
                        VideoInfo play = new VideoInfo();
                        play.setArticleType(doulaDetailBean.getArticleType());
                        play.setAuthorId(doulaDetailBean.getAuthorId());
                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        authorInfoResp.setAuthorId(doulaDetailBean.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(doulaDetailBean.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(doulaDetailBean.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(doulaDetailBean.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(doulaDetailBean.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(doulaDetailBean.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(doulaDetailBean.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(doulaDetailBean.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(doulaDetailBean.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(doulaDetailBean.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(doulaDetailBean.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(doulaDetailBean.getAuthorInfoResp().getProCityArea());
                        play.setAuthorInfoResp(authorInfoResp);
                        play.setCollect(doulaDetailBean.isCollect());
                        play.setCurrUserLike(doulaDetailBean.isCurrUserLike());
                        play.setFollowAuthor(doulaDetailBean.isFollowAuthor());
                        play.setCommentNum(doulaDetailBean.getCommentNum());
                        play.setCollectNum(doulaDetailBean.getCollectNum());
                        play.setId(doulaDetailBean.getId());
                        play.setDescription(doulaDetailBean.getDescription());
                        play.setTitle(doulaDetailBean.getTitle());
                        play.setTimeBefore(doulaDetailBean.getTimeBefore());
                        play.setReleaseTime(doulaDetailBean.getReleaseTime());
                        play.setLikeNum(doulaDetailBean.getLikeNum());
                        // The status arrives as a string and is parsed to an int; a non-numeric
                        // value throws, and the catch below reduces that to a printed stack trace
                        // with no navigation.
                        play.setStatus(Integer.parseInt(doulaDetailBean.getStatus()));
                        play.setViewNum(doulaDetailBean.getViewNum());
                        play.setViewNumStr(doulaDetailBean.getViewNum() + "");
                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(doulaDetailBean.getContentObj().getUrl());
                        contentObj.setUrlTitle(doulaDetailBean.getContentObj().getUrlTitle());
                        contentObj.setVodId(doulaDetailBean.getContentObj().getVodId());
                        contentObj.setVodHeight(doulaDetailBean.getContentObj().getVodHeight());
                        contentObj.setVodWidth(doulaDetailBean.getContentObj().getVodWidth());
                        // The content object's own vod URL wins; when it is empty, the bean's
                        // top-level play URL is used instead.
                        if (!TextUtils.isEmpty(doulaDetailBean.getContentObj().getVodUrl())) {
                            contentObj.setVodUrl(doulaDetailBean.getContentObj().getVodUrl());
                        } else {
                            contentObj.setVodUrl(doulaDetailBean.getPlayURL());
                        }
                        play.setContentObj(contentObj);
                        AUIVideoFunctionListsActivity.open(SplashActivity.this.getContext(), play, false);
                        SplashActivity.this.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            // Does nothing on completion; navigation happens only in onNext.
            @Override
            public void onFinish(String message, int code) {
            }
        });
    }
}
