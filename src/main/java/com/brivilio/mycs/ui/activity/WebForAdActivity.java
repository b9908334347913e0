/*
 * Shows a bridge-enabled web page for an ad activity and turns calls from that page into native
 * actions: reporting login data, launching other apps, opening login, and running a video or exam
 * flow. That flow runs from the page's startExam call to a video-URL fetch, then a status and
 * accuracy branch. The branch either joins in watch-only mode, or checks remaining attempts and
 * opens face collection. The face screen answers through EventBus in faceBackToAct, which joins in
 * exam mode, and joinAct then calls startAdExam to open the exam screen for a result. The steps
 * share adExamData, examVideoUrlData, faceRecordId and remainingNum as fields, and the screen
 * needs the url, adId and actId extras to start.
 */
package com.brivilio.mycs.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.BusAction;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.app.net.UploadService;
import com.brivilio.mycs.doula.bean.ActivityAnswerNumResponeDto;
import com.brivilio.mycs.doula.bean.AnswerNumRequestDto;
import com.brivilio.mycs.entity.AdAddressListData;
import com.brivilio.mycs.entity.AdExamData;
import com.brivilio.mycs.entity.AdUserInfoData;
import com.brivilio.mycs.entity.ExamVideoUrlData;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.body.AdExamJoinBody;
import com.brivilio.mycs.entity.login.LoginData;
import com.brivilio.mycs.ui.activity.ad.AdExamActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.part.FaceCollectActivity;
import com.brivilio.mycs.utils.LogUtils;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.dialog.ExamAnswerDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.blankj.utilcode.util.AppUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebForAdActivity extends BaseActivity {

    private static final String TAG = WebForAdActivity.class.getSimpleName();
    /**
     * URL prefix checked by the title bar's back button: while the current page starts with it,
     * back leaves the screen instead of stepping back through web history.
     */
    public final static String tianJiHost = "http://employ-test.example";
    /**
     * Intent extra keys read in initView; TRANSFER_TAG_AD_ID and TRANSFER_TAG_REMAINING_NUM are
     * also used as bundle keys when the exam screen is started.
     */
    public final static String TRANSFER_TAG_ACT_ID = "actId";
    public final static String TRANSFER_TAG_AD_ID = "adId";
    public final static String TRANSFER_TAG_FROM_AD = "fromAd";
    public final static String TRANSFER_TAG_URL = "url";
    public final static String TRANSFER_TAG_REMAINING_NUM = "remainingNum";
    /**
     * Set by startExam and read again in faceBackToAct, so they must survive the trip to the face
     * collection screen and back.
     */
    AdExamData adExamData;
    ExamVideoUrlData examVideoUrlData;
    String adId;
    String actId;
    PermissionPopupWindow replyPopupWindow;
    //权限申请
    private PermissionRequest pendingPermissionRequest;
    /**
     * Only ACTIVITY_REQUEST_CODE_EXAM gets special handling in onActivityResult; any other request
     * code, including the login one, reloads the page.
     */
    private final int ACTIVITY_REQUEST_CODE_LOGIN = 123, ACTIVITY_REQUEST_CODE_EXAM = 223;
    ExamAnswerDialog examAnswerDialog;
    /**
     * isForce is true between onStart/onResume and onPause, and startExam ignores calls while it
     * is false; isFromAd stays false unless the intent carries the extra.
     */
    boolean isForce, isFromAd;
    /**
     * Filled by faceBackToAct from the face screen's event and sent in every join body; it stays
     * empty until a face result arrives.
     */
    String faceRecordId = "";
    @BindView(R.id.tdv_activity_web_ad_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.bwv_activity_web_ad_body)
    BridgeWebView wvBody;
    /**
     * titles holds the last non-empty title reported by onReceivedTitle; while it is set,
     * onPageFinished leaves the title bar alone.
     */
    String url, titles;
    /**
     * Static, so it is shared by every instance; initView sets it true, OnDestroy sets it false,
     * and startAdExam does nothing while it is false.
     */
    public static boolean isOnline = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_ad;
    }

    @Override
    protected void initView() {

        // All three extras are required; if any is missing the screen shows an error toast and
        // closes, and the return skips the rest of the setup.
        if (!(getIntent().hasExtra(TRANSFER_TAG_URL) && getIntent().hasExtra(TRANSFER_TAG_AD_ID) && getIntent().hasExtra(TRANSFER_TAG_ACT_ID))) {
            showToast(getString(R.string.tips_parameter_error));
            finish();
            return;
        }

        // Read only when present, so a missing extra keeps the default false.
        if (getIntent().hasExtra(TRANSFER_TAG_FROM_AD)) isFromAd = getIntent().getBooleanExtra(TRANSFER_TAG_FROM_AD, false);
        adId = getIntent().getStringExtra(TRANSFER_TAG_AD_ID);
        actId = getIntent().getStringExtra(TRANSFER_TAG_ACT_ID);
        isOnline = true;
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                // With history on a page under tianJiHost, the whole screen is left; with history
                // elsewhere it steps back; with no history it also leaves.
                if (wvBody.canGoBack()) {
                    if (wvBody.getUrl().startsWith(tianJiHost)) {
                        onBackPressed();
                        return;
                    }
                    wvBody.goBack();
                } else {
                    onBackPressed();
                }
            }
        });


        //如果视频，默认播放器
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        // Settings are applied before any page is loaded, so the first page already runs with
        // them.
        initWebSetting();

        //JS回调注册的地方
        registerHandlers();

        // The hardware back key steps back through web history and consumes the event when it can;
        // otherwise it returns false so the activity's own back handling runs. Unlike the title
        // button, it does not check tianJiHost.
        wvBody.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//按下
                    switch (keyCode) {//区分按键
                        case KeyEvent.KEYCODE_BACK://返回键
                            if (wvBody.canGoBack()) {
                                wvBody.goBack(); //返回上一页面
                                return true;
                            }
                            break;

                        default:
                            return false;
                    }
                }
                return false;
            }
        });

        // Both clients are installed before loadUrl so the first page's events reach them; the
        // view client extends the bridge client so bridge messages keep working.
        wvBody.setWebViewClient(new SafeWebViewClient(wvBody));
        wvBody.setWebChromeClient(new SafeWebChromeClient());

        // The suffix test is case-sensitive. A URL such as ".../a.mp4" goes to an external player
        // through ACTION_VIEW with type video/mp4, and the web view then loads nothing.
        if (url.endsWith("mp4")) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.parse(url);
            intent.setDataAndType(uri, "video/mp4");
            startActivity(intent);
        } else {
            wvBody.loadUrl(url);
        }

        // The check avoids registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Requests the address list for the given id; on code 1 it parses the data into a list, and
     * any parse failure is only printed.
     */
    private void getAddressListInfo(String adAddressId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAddressList(adAddressId), new RxSubscriber<Result>(this) {
            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<AdAddressListData> adAddressListData = result.getData(new TypeToken<ArrayList<AdAddressListData>>() {
                        });
                        if (adAddressListData != null) {
                            int aa = adAddressListData.size();
                        }
                    } catch (Exception e) {
                        System.out.println("ad address exception:" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * return 是否已经保存成功
     */
    private boolean savePicture(Context context, Bitmap mBitmap) {
        // Writes the bitmap as a JPEG at quality 60 into the "mycs" folder of the cache directory,
        // inserts it into MediaStore and broadcasts a media scan. It returns the result of
        // compress, or false on an IOException.
        String savePath;
        File filePic;
        savePath = getContext().getCacheDir() + "/mycs";

        File dcim = new File(savePath);
        if (!dcim.exists()) {
            // mkdir creates only the last path level, which is enough because the cache directory
            // itself already exists.
            boolean isDirS = dcim.mkdir();
        }

        // The name comes from the current time in milliseconds, so two saves in the same
        // millisecond use the same file; FileOutputStream truncates it, so the later image wins.
        String picName = System.currentTimeMillis() + ".jpg";
        filePic = new File(dcim, picName);

        boolean isSave = false;
        try {
            if (!filePic.exists()) {
                boolean iss = filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            isSave = mBitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePic.getAbsolutePath(), picName, null);
            Uri uri = Uri.fromFile(filePic);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return isSave ? true : false;
    }

    @Override
    protected void OnDestroy() {
        // Clearing the static flag stops a late network reply from opening the exam screen through
        // startAdExam after this screen is gone.
        isOnline = false;
    }

    /**
     * Runs on the main thread for every BusAction, but only acts on the face-finish action. It
     * needs both fields from an earlier startExam, stores the event's data as the face record id,
     * and joins with type 1, which is exam mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void faceBackToAct(BusAction action) {
        if (action.getAction().equals("android.mycs.custom.ACTIVITY_EXAM_FACE_FINISH")) {

            if (examVideoUrlData != null && adExamData != null) {
                faceRecordId = action.getData();
                joinAct(examVideoUrlData, adExamData, 1);
            }
        }
    }

    /**
     * Kept as a field so onStop can dismiss the loading dialog of the video-URL request.
     */
    RxSubscriber startSubscriber;

    private void initWebSetting() {

        final WebSettings s = wvBody.getSettings();
        s.setSupportZoom(true);
        s.setAllowFileAccess(true);
        s.setAppCacheEnabled(true);
        s.setDatabaseEnabled(true);
        s.setJavaScriptCanOpenWindowsAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setJavaScriptEnabled(true);
        s.setBuiltInZoomControls(true);
        // Adds "app" to the default user agent so pages can tell they run inside this app.
        s.setUserAgentString(wvBody.getSettings().getUserAgentString() + "app");
        // Lets media start without a tap, which allows videos to autoplay.
        s.setMediaPlaybackRequiresUserGesture(false);
        // These two setters exist only from API 16, hence the version check.
        if (Build.VERSION.SDK_INT >= 16) {
            s.setAllowFileAccessFromFileURLs(true);
            s.setAllowUniversalAccessFromFileURLs(true);
        }

        // 设置可以访问文件
        s.setAllowContentAccess(true);
    }

    /**
     * Time of the last startExam call, used to debounce it; starting at 0 lets the first call
     * through.
     */
    long lastStartTime = 0;

    /**
     * Registers every handler the page can call, then sends finishExam with the current user info;
     * initView runs this before the first page load.
     */
    private void registerHandlers() {

        // Expects JSON with name and tag; tag is the package name passed to AppUtils. Any failure,
        // including null or malformed data, is swallowed, and the page never gets a callback.
        wvBody.registerHandler("wakeupThirdApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    WakeupInfo taskInfo = new Gson().fromJson(data, WakeupInfo.class);
                    if (AppUtils.isAppInstalled(taskInfo.getTag())) {
                        AppUtils.launchApp(taskInfo.getTag());
                    } else showToast("请先安装应用:" + taskInfo.getName());
                } catch (Exception ignored) {
                }
            }
        });
        // Reloads the current page; the page gets no reply.
        wvBody.registerHandler("refreshWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                wvBody.reload();
            }
        });

        // Closes this screen at the page's request.
        wvBody.registerHandler("closeWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        // Replies with the text "true" or "false", not a JSON boolean.
        wvBody.registerHandler("isLogin", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin() ? "true" : "false");
            }

        });

        // The id is returned only when ApiService.isOwnPage accepts the current URL; other pages,
        // and cases with no login data, get an empty string. The token and org id handlers below
        // follow the same rule.
        wvBody.registerHandler("getUserId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(ApiService.isOwnPage(wvBody.getUrl()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId()) ? BaseApplication.userInfo.getLoginData().getUserId() : "");
            }

        });
        wvBody.registerHandler("getToken", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(ApiService.isOwnPage(wvBody.getUrl()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken()) ? BaseApplication.userInfo.getLoginData().getToken() : "");
            }

        });
        wvBody.registerHandler("getCurrentOrgId", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                function.onCallBack(ApiService.isOwnPage(wvBody.getUrl()) && BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "") ? BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "" : "");
            }

        });


        // Opens the login screen for a result; when it returns, onActivityResult reloads the page
        // so the page sees the new login state.
        wvBody.registerHandler("showLoginDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent(WebForAdActivity.this, LoginActivity.class);
                startActivityForResult(intent, ACTIVITY_REQUEST_CODE_LOGIN);
            }
        });

        // Shows the page's text as a toast; empty or null text is ignored.
        wvBody.registerHandler("showToast", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) showToast(data);
            }
        });

        // Pages that fail isOwnPage get an empty user object at once. Otherwise login fields are
        // filled first and the reply is left to getPersonalInfo, so the page hears back only after
        // that request succeeds.
        wvBody.registerHandler("getUserInfo", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                AdUserInfoData userInfo = new AdUserInfoData();
                if (!ApiService.isOwnPage(wvBody.getUrl())) {
                    function.onCallBack(new Gson().toJson(userInfo));
                    return;
                }
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
                    LoginData loginData = BaseApplication.userInfo.getLoginData();
                    if (!TextUtils.isEmpty(loginData.getUserId())) userInfo.setUserId(loginData.getUserId());
                    if (!TextUtils.isEmpty(loginData.getToken())) userInfo.setToken(loginData.getToken());
                    if (!TextUtils.isEmpty(loginData.getCurrentOrgId() + ""))
                        userInfo.setOrgId(loginData.getCurrentOrgId() + "");
                    if (!TextUtils.isEmpty(loginData.getRealname())) userInfo.setRealName(loginData.getRealname());
                }
                getPersonalInfo(function, userInfo);
            }

        });

        wvBody.registerHandler("startExam", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                // Ignored while the screen is not in the foreground.
                if (!isForce) return;

                long nowTime = System.currentTimeMillis();
                // Every call, even a rejected one, moves lastStartTime, so rapid taps keep the
                // window open. Calls at t=10000, 11000 and 12000 ms: the first passes, the second
                // is rejected (1000 < 1500), and the third is also rejected (12000 - 11000 =
                // 1000).
                if (nowTime - lastStartTime < 1500) {
                    lastStartTime = nowTime;
                    return;
                }
                lastStartTime = nowTime;


                try {
                    // The field is overwritten before validation; activityId, videoId and
                    // videoFileId must all be non-empty or the call stops with a toast.
                    adExamData = new Gson().fromJson(data, AdExamData.class);

                    if (adExamData != null) {
                        if (TextUtils.isEmpty(adExamData.getActivityId()) || TextUtils.isEmpty(adExamData.getVideoId()) || TextUtils.isEmpty(adExamData.getVideoFileId())) {
                            showToast("ad参数有误2");
                            return;
                        }
                    } else {
                        showToast("ad参数有误1");
                        return;
                    }

                    // Handles the video-URL reply; the flow continues only when at least one
                    // play-info entry exists.
                    startSubscriber = new RxSubscriber<Result>(WebForAdActivity.this, "获取信息...") {

                        @Override
                        public void onFinish(String message, int code) {
                            if (code == -1)
                                showToast(message);
                        }

                        @Override
                        public void onNext(Result result) {
                            super.onNext(result);
                            if (result.getCode() == 1) {
                                examVideoUrlData = result.getData(ExamVideoUrlData.class);
                                if (examVideoUrlData != null && examVideoUrlData.getPlayInfoList() != null && examVideoUrlData.getPlayInfoList().size() >= 1) {
                                    // Status 0 means not started and shows a toast. For status 1,
                                    // accuracy 100 joins in watch-only mode (type 2), and accuracy
                                    // 0–99 goes through the remaining-attempts check toward face
                                    // collection. Status 2 shows a toast but still joins
                                    // watch-only, and any other status shows the raw value.
                                    switch (adExamData.getStatus()) {

                                        case 0:
                                            showToast("活动未开始，请等候活动开始后再尝试");
                                            break;
                                        case 1:
                                            if (adExamData.getAccuracy() == 100) {
                                                showToast("您已经获得100分，现在只看视频");
                                                joinAct(examVideoUrlData, adExamData, 2);
                                            } else if (adExamData.getAccuracy() < 100 && adExamData.getAccuracy() >= 0) {
                                                getRemainingNum(adExamData.getActivityId());
                                            } else
                                                showToast("ad 历史分数数据获取失败");

                                            break;
                                        case 2:
                                            showToast("活动已结束");
                                            joinAct(examVideoUrlData, adExamData, 2);
                                            break;
                                        default:
                                            showToast("未知参数状态status=" + adExamData.getStatus());
                                            break;
                                    }
                                } else showToast("ad没有可用视频");
                            } else {
                                showToast(result.getMessage());
                            }
                        }
                    };
                    // The video URL is looked up by videoFileId, not videoId.
                    RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(UploadService.class).getVideoUrl(adExamData.getVideoFileId()), startSubscriber);


                } catch (Exception e) {
                    showToast("ad exception:" + e.getMessage());
                }

            }

        });

        // This user info is built once, during registration, from the intent URL rather than the
        // current page; credentials are included only when isOwnPage accepts that URL.
        AdExamActivity.ActUserInfo userInfo = new AdExamActivity.ActUserInfo();
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && ApiService.isOwnPage(url)) {
            if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken()))
                userInfo.setToken(BaseApplication.userInfo.getLoginData().getToken());
            if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId()))
                userInfo.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
            if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + ""))
                userInfo.setOrgId(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "");
        }
        // Sends the user info to the page's finishExam handler; the page's reply is ignored.
        wvBody.callHandler("finishExam", new Gson().toJson(userInfo), new CallBackFunction() {

            @Override
            public void onCallBack(String data) {

            }

        });
    }


    /**
     * Adds profile fields to the partly filled userInfo and then replies to the page with it as
     * JSON. On a non-1 code only a toast is shown and the page gets no reply; profile fields are
     * added only when BaseApplication.userInfo is non-null.
     */
    private void getPersonalInfo(final CallBackFunction function, final AdUserInfoData userInfo) {

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class)
                .getPersonalInfo(), new RxSubscriber<Result>(getContext()) {

            @Override
            public void onFinish(String message, int code) {
                if (code == -1)
                    showToast(message);
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    PersonalInfoData data = result.getData(PersonalInfoData.class);
                    if (BaseApplication.userInfo != null) {
                        PersonalInfoData.UserPersonalResponseDtoBean mInfo = data.getUserPersonalResponseDto();
                        if (mInfo != null) {
                            PersonalInfoData.UserStaffListBean mStaff = BaseApplication.userStaff;
                            if (!TextUtils.isEmpty(mInfo.getPhone())) userInfo.setPhone(mInfo.getPhone());
                            // Only the city name is checked; for province "P", city "C" and area
                            // "A" the area becomes "P-C-A", and missing parts show up as "null".
                            if (!TextUtils.isEmpty(mInfo.getCityName()))
                                userInfo.setArea(mInfo.getProvinceName() + "-" + mInfo.getCityName() + "-" + mInfo.getAreaName());
                            if (!TextUtils.isEmpty(mInfo.getCompany())) userInfo.setCompany(mInfo.getCompany());
                            if (!TextUtils.isEmpty(mInfo.getMajorName())) userInfo.setMajor(mInfo.getMajorName());
                        }
                    }
                    function.onCallBack(new Gson().toJson(userInfo));
                } else
                    showToast(result.getMessage());
            }

        });
    }

    /**
     * Logs "act_play" for watching and "act_answer" for exam mode, with this screen's actId and
     * adId, the current time and the given user id.
     */
    private void recordLog(boolean isAct, String userId) {
        logActAction(actId, adId, isAct ? "act_play" : "act_answer", System.currentTimeMillis(), userId, true);
    }

    /**
     * Asks how many exam attempts remain for the activity and stores the count in remainingNum,
     * which startAdExam later passes to the exam screen.
     */
    private void getRemainingNum(final String activityId) {

        AnswerNumRequestDto ansRequest = new AnswerNumRequestDto();
        ansRequest.setActivityId(activityId);

        RxSubscriber remainingNumSubScribe = new RxSubscriber<Result>(WebForAdActivity.this, "获取数据...") {

            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ActivityAnswerNumResponeDto recordListResponse = result.getData(ActivityAnswerNumResponeDto.class);
                    if (recordListResponse != null) {
                        remainingNum = recordListResponse.getRemainingNum();
                        // A positive count means attempts remain. With answeredNum 1 and
                        // remainingNum 3, the toast says this is attempt 2 with 2 left. -1 leads
                        // to the same face collection; 0 or any other negative means none remain.
                        if (recordListResponse.getRemainingNum() > 0) {
                            showToast("本次为今天第" + (recordListResponse.getAnsweredNum() + 1) + "次考核，今天剩余" + (recordListResponse.getRemainingNum() - 1) + "次考核");
                            // Started without a result code; the face screen's outcome comes back
                            // through EventBus to faceBackToAct.
                            Intent intent = new Intent(WebForAdActivity.this, FaceCollectActivity.class);
                            intent.putExtra("isCode", false);
                            intent.putExtra("signature", recordListResponse.getSignature());
                            intent.putExtra("recordType", 5);
                            // activityId must be numeric text, since Long.parseLong throws on
                            // anything else.
                            intent.putExtra("taskId", Long.parseLong(activityId + ""));
                            WebForAdActivity.this.startActivity(intent);
                        } else if (recordListResponse.getRemainingNum() == -1) {
                            showToast("你未获得100分，本次为答题考核");
                            Intent intent = new Intent(WebForAdActivity.this, FaceCollectActivity.class);
                            intent.putExtra("isCode", false);
                            intent.putExtra("signature", recordListResponse.getSignature());
                            intent.putExtra("recordType", 5);
                            intent.putExtra("taskId", Long.parseLong(activityId + ""));
                            WebForAdActivity.this.startActivity(intent);
                        } else {
                            showToast("今天答题次数已用完");
                        }
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        };

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getRemainingNum(ansRequest), remainingNumSubScribe);
    }

    /**
     * Stays 0 on the watch-only path unless an earlier remaining-attempts check set it.
     */
    int remainingNum = 0;

    /**
     * Posts the join request and then opens the exam screen; type 1 is exam mode and type 2 is
     * watch-only. A user who is not logged in makes the screen close instead.
     */
    private void joinAct(ExamVideoUrlData videoUrlData, AdExamData examData, int type) {
        AdExamJoinBody body = new AdExamJoinBody();

        if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
            body.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        } else {
            finish();
            return;
        }

        body.setActivityId(examData.getActivityId());
        body.setVideoId(examData.getVideoId());
        body.setType(type);
        // Empty on the watch-only path unless a face result arrived earlier.
        body.setUserFaceRecordId(faceRecordId);

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).postAdExamJoin(body), new RxSubscriber<Result>(WebForAdActivity.this, "获取数据...") {

            @Override
            public void onFinish(String message, int code) {

            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    AdExamData addJoinData = result.getData(AdExamData.class);

                    // The join record and question list from the server are copied into the
                    // caller's examData before it is passed on.
                    examData.setJoinRecord(addJoinData.getJoinRecord());
                    examData.setQuestionList(addJoinData.getQuestionList());

                    if (type == 1) {
                        startAdExam(examData, videoUrlData, true, remainingNum);
                    } else if (type == 2) {
                        startAdExam(examData, videoUrlData, false, remainingNum);
                    }
                } else showToast(result.getMessage());

            }
        });
    }

    /**
     * Returns the web view's drawing cache, or null when there is no view; the cache is left
     * enabled.
     */
    private Bitmap getViewBitmap() {
        Bitmap bitmap = null;
        if (wvBody != null) {
            wvBody.setDrawingCacheEnabled(true);
            wvBody.buildDrawingCache();
            bitmap = wvBody.getDrawingCache();
        }
        return bitmap;
    }

    /**
     * Captures the whole window and crops off the status bar, using the top of the visible frame
     * as its height. On a 1080x1920 display with frame.top 72, the result is 1080x1848 starting at
     * y=72.
     */
    public Bitmap getActivityBitmap() {
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();

        /**获取状态栏高度**/
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        int width = getWindowManager().getDefaultDisplay().getWidth();
        int height = getWindowManager().getDefaultDisplay().getHeight();
        Bitmap b = Bitmap.createBitmap(bitmap, 0, statusBarHeight, width, height - statusBarHeight);


        // The cache is released after the crop is taken.
        view.destroyDrawingCache();
        return b;
    }

    /**
     * Returns at once if the screen is no longer active. The join record serves as the user id for
     * logging; when it is null, examData gets an empty join record.
     */
    private void startAdExam(AdExamData adExamData, ExamVideoUrlData videoUrlData, boolean isStudent, int remainingNum) {

        if (!isOnline) return;
        String userId = "";
        if (adExamData != null && adExamData.getJoinRecord() != null) {
            userId = adExamData.getJoinRecord();
        } else {
            userId = "";
            adExamData.setJoinRecord(userId);
        }

        // Exam mode logs "act_answer" and watch-only logs "act_play", through recordLog's inverted
        // flag.
        if (isStudent) {
            recordLog(false, userId);

        } else {
            recordLog(true, userId);
        }


        Intent intent = new Intent(WebForAdActivity.this, AdExamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("adExamData", adExamData);
        bundle.putSerializable("examVideoUrlData", videoUrlData);
        bundle.putBoolean("isExam", isStudent);
        bundle.putString(TRANSFER_TAG_AD_ID, adId);
        bundle.putInt(TRANSFER_TAG_REMAINING_NUM, remainingNum);
        intent.putExtras(bundle);

        // Started for a result so onActivityResult can handle the exam's outcome under
        // ACTIVITY_REQUEST_CODE_EXAM.
        WebForAdActivity.this.startActivityForResult(intent, ACTIVITY_REQUEST_CODE_EXAM);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Exam results with no data are ignored. With a "result" extra, it builds the user info
        // from login data and reads isFinish() on the result.
        if (requestCode == ACTIVITY_REQUEST_CODE_EXAM) {
            if (data == null) return;
            if (data.hasExtra("result")) {
                AdExamActivity.ActResult result = (AdExamActivity.ActResult) data.getSerializableExtra("result");
                AdExamActivity.ActUserInfo userInfo = new AdExamActivity.ActUserInfo();
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null) {
                    if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken()))
                        userInfo.setToken(BaseApplication.userInfo.getLoginData().getToken());
                    if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId()))
                        userInfo.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
                    if (!TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + ""))
                        userInfo.setOrgId(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "");
                }
                result.isFinish();
            } else System.out.println("no result");
        } else {
            // Any other returning screen, such as login, reloads the page so it reflects the new
            // state.
            wvBody.reload();
        }


    }

    @Override
    public void onBackPressed() {
        // The parent call already closes the screen; when the screen was opened from an ad, the
        // main screen is launched as well.
        super.onBackPressed();
        if (isFromAd) startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Marks the screen as background so startExam calls are ignored.
        isForce = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen as foreground again so startExam is accepted.
        isForce = true;
    }

    /**
     * Extends the bridge client and calls super in every override, so the bridge's own URL
     * handling and page hooks keep running.
     */
    public class SafeWebViewClient extends BridgeWebViewClient {

        public SafeWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            LogUtils.v(TAG, "拦截下来的url:" + request.getUrl());

            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A title that starts with "http" is usually the URL itself, so it is treated as
            // empty. The title is set only when onReceivedTitle has not already supplied one.
            String web_title = view.getTitle();
            if (web_title != null) {
                if (web_title.startsWith("http")) {
                    web_title = "";
                }
                if (TextUtils.isEmpty(titles) && !TextUtils.isEmpty(web_title) && tdvTitle != null) {
                    tdvTitle.setTitle(web_title);
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //https 页面不加载 http 内容

            if (Build.VERSION.SDK_INT >= 21 && wvBody != null) {
                // From API 21 it blocks mixed content; cancelling the handler then stops the page
                // that had the certificate error.
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }

            handler.cancel();
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Shows a loading title at every page start; onReceivedTitle or onPageFinished
            // replaces it later.
            super.onPageStarted(view, url, favicon);

            System.out.println("webView url:" + url);
            if (tdvTitle != null) {
                tdvTitle.setTitle("正在打开...");
            }
        }

    }

    /**
     * Passes most callbacks to the defaults; only the title and the permission callbacks add
     * behaviour.
     */
    public class SafeWebChromeClient extends WebChromeClient {


        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);

        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);

            // Empty titles are skipped; a stored title stops onPageFinished from overwriting it.
            if (tdvTitle != null && !TextUtils.isEmpty(title)) {
                titles = title;
                tdvTitle.setTitle(title);
            }
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // The request is kept for onRequestPermissionsResult. If the camera is already
            // granted, every resource the page asked for is granted at once; otherwise camera and
            // storage permissions are requested with code 100.
            pendingPermissionRequest = request;
            if (ContextCompat.checkSelfPermission(WebForAdActivity.this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                request.grant(request.getResources());
            } else {
                ActivityCompat.requestPermissions(WebForAdActivity.this,
                        new String[]{Manifest.permission.CAMERA
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE}, 100);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grants the stored request's resources for whatever request code and grant results
        // arrive; the request is not cleared afterwards.
        if (pendingPermissionRequest != null) {
            pendingPermissionRequest.grant(pendingPermissionRequest.getResources());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Also marks the screen as foreground, for the case where onStart runs before onResume.
        isForce = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the video-URL loading dialog when the screen is no longer visible.
        if(startSubscriber!=null&&startSubscriber.getDialog()!=null)startSubscriber.getDialog().dismiss();
    }

    private void closePopopwindow() {
        // Dismisses and drops the popup only while it is showing.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
    }

    private void showPublishPromptTips(String title, String content) {
        // Any popup still showing is closed first, so only one is visible at a time.
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow = null;
        }
        // The new popup is anchored to the bottom of the window.
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * Gson target for wakeupThirdApp: name is used in the install prompt, and tag is the package
     * to launch.
     */
    class WakeupInfo {
        public String getName() {
            return name;
        }

        String name;

        public String getTag() {
            return tag;
        }

        String tag;

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
