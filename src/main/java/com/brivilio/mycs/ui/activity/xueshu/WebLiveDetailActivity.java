/*
 * Shows a live session's web page in a WebView and links it to the native live screens. initView
 * reads the page URL and live id from the Intent, sets up the WebView, loads the page and asks the
 * server for the user's join status, whose reply decides whether the start-live button is shown.
 * Tapping that button shows a permission explanation and requests camera, storage and audio
 * permissions; once they are granted, anchorStartLive calls the server and then anchorEnterLive
 * opens the push screen. Page script calls injectedObject.enterLive, which runs voteDetail either
 * directly or after a stored real-name check; voteDetail opens the pull screen for a live stream
 * or a replay. After each page load, the user id and token are passed to the page, but only while
 * the page is on the opened host and ApiService.isOwnPage accepts it.
 */
package com.brivilio.mycs.ui.activity.xueshu;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.EnterLiveBean;
import com.brivilio.mycs.entity.EnterLiveResp;
import com.brivilio.mycs.entity.EnterLiveRespBean;
import com.brivilio.mycs.entity.JoinStateResp;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.PosterBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.widget.dialog.InfoCollectDialog;
import com.brivilio.mycs.widget.dialog.LiveDetailShareDialog;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;

import io.reactivex.functions.Consumer;

/**
 * 与H5交互
 */
public class WebLiveDetailActivity extends BaseActivity {

    /**
     * Intent extra keys: open() stores the page URL and live id under these keys, and initView
     * reads them back with the same keys.
     */
    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_MEETID = "meetId";
    public static final String TRANSFER_TAG_LIVEID = "liveId";

    @BindView(R.id.wv_body)
    WebView wv_body;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.btn_open)
    Button btn_open;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * The address first loaded; isHostOfOpenedUrl compares every later page and link against its
     * host. liveId stays a string and is parsed with Long.parseLong before each server call, so it
     * must hold a decimal number.
     */
    String url;
    String liveId;
    /**
     * Replaced by each successful enterLive reply, in both voteDetail and anchorEnterLive.
     */
    EnterLiveResp enterLiveResp;
    /**
     * Stays null until getJoinedStatusLive succeeds; enterLive from the page treats null as
     * neither anchor nor meeting admin, so a call that arrives before the reply goes through the
     * real-name check.
     */
    JoinStateResp signInfoResp;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
     * Activity.
     */
    public static void open(Context context, String url, String liveId) {
        Intent intent = new Intent(context, WebLiveDetailActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(TRANSFER_TAG_LIVEID, liveId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Holds at most one permission explanation window; showPublishPromptTips and closePopopwindow
     * both dismiss it and reset it to null.
     */
    PermissionPopupWindow replyPopupWindow;

    /**
     * Dismisses any window that is still showing before creating a new one, so repeated taps never
     * leave two prompts stacked; the new one is anchored to the bottom of the decor view.
     */
    private void showPublishPromptTips(String title, String content) {

        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow =null;
        }
        replyPopupWindow = new PermissionPopupWindow(this, title, content);
        replyPopupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void initData() {
        // Start-live flow: show the explanation, request three permissions together, close the
        // explanation when the result arrives, and call anchorStartLive only when the emitted
        // result is true.
        btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = "申请获取存储权限相机权限";
                String content = "相机权限使用说明：使用直播、扫一扫、拍摄照片或视频、修改头像、发布内容等功能时，需要此权限\n" +
                        "相册存储权限使用说明：查看和选择相册里的图片，用于更换头像、缓存、发布内容等功能时，需要此权限";

                showPublishPromptTips(title, content);

                //申请权限
                rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Closed whether or not the permissions were granted, so a refusal does
                        // not leave the prompt on screen.
                        closePopopwindow();
                        if (aBoolean) {
                            anchorStartLive(liveId);
                        }
                    }
                });
            }
        });

    }

    private void closePopopwindow() {
        if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
            replyPopupWindow.dismiss();
            replyPopupWindow =null;
        }

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_website_live_detail;
    }

    /**
     * 打开摄像头进入直播
     */
    private void anchorStartLive(String liveId) {

        // The server expects the live id as a long; a non-numeric liveId throws here before any
        // request is sent.
        EnterLiveBean bean = new EnterLiveBean();
        bean.setLiveId(Long.parseLong(liveId));

        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).anchorStartLive(bean),
                        new RxSubscriber<Result>(this, "正在加载中...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                // Code 1 marks success. The EnterLiveRespBean it carries supplies
                                // the push URL that anchorEnterLive needs, so a null body or a
                                // parse failure stops the flow without a message, while any other
                                // code shows the server's message.
                                if (result.getCode() == 1) {
                                    EnterLiveRespBean data = null;
                                    try {
                                        data = result.getData(EnterLiveRespBean.class);
                                        if (data != null) {
                                            anchorEnterLive(data);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(WebLiveDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String msg, int type) {
                            }
                        });
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initView() {

        // The back arrow closes the screen.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both extras must be read before initWebSetting, loadUrl and getJoinedStatusLive, because
        // all of them use these fields.
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        liveId = getIntent().getStringExtra(TRANSFER_TAG_LIVEID);
        initWebSetting();
        // Page script reaches the @JavascriptInterface methods of WebInterface through the global
        // name injectedObject.
        wv_body.addJavascriptInterface(new WebInterface(this), "injectedObject");//h5类供js调用的类
        // Both clients are set before loadUrl so the first navigation already goes through their
        // host checks and callbacks.
        wv_body.setWebViewClient(new SafeWebViewClient());
        wv_body.setWebChromeClient(new SafeWebChromeClient());

        wv_body.loadUrl(url);
        // Runs alongside the page load; the start-live button's visibility waits for this reply.
        getJoinedStatusLive(liveId);
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs a numeric liveId, parsed at tap time.
                poster(Long.parseLong(liveId));
            }
        });
    }

    /**
     * Fetches the share poster; the share dialog opens only when the reply carries a non-empty
     * poster string, and a failure code shows the server message.
     */
    private void poster(long liveId) {


        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).poster(liveId),
                        new RxSubscriber<Result>(this, "正在加载中...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    PosterBean data = result.getData(PosterBean.class);
                                    if (data != null && !TextUtils.isEmpty(data.getPoster())) {
                                        new LiveDetailShareDialog(WebLiveDetailActivity.this, data,1).show();
                                    }
                                } else {
                                    showToast(result.getMessage());
                                }
                            }

                            @Override
                            public void onFinish(String msg, int type) {
                            }
                        });
    }


    /**
     * 查询身份
     */
    private void getJoinedStatusLive(String liveId) {

        // Asks for the user's role in this live; the second argument is sent as an empty string.
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).getJoinedStatus(liveId, ""),
                        new RxSubscriber<Result>(this, "正在加载中...") {
                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    try {
                                        signInfoResp = result.getData(JoinStateResp.class);
                                        if (signInfoResp != null) {

                                            // The server decides whether the start-live button
                                            // appears; any failed or empty reply leaves the button
                                            // in its layout default.
                                            if (signInfoResp.isShowStartLiveBut()) {
                                                btn_open.setVisibility(View.VISIBLE);
                                            } else {
                                                btn_open.setVisibility(View.GONE);
                                            }

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                } else {
                                    Toast.makeText(WebLiveDetailActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFinish(String msg, int type) {
                            }
                        });
    }


    /**
     * 进入直播或回看
     */
    public void voteDetail() {
        // Asks to enter the live. Status 1 opens the live play stream, 2 opens the replay stream,
        // and 0 shows a not-started toast; any other status does nothing. Failure codes show the
        // server message.
        EnterLiveBean bean = new EnterLiveBean();
        bean.setLiveId(Long.parseLong(liveId));
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).enterLive(bean),
                        new RxSubscriber<Result>(this) {
                            @Override
                            public void onFinish(String msg, int type) {
                                // Type -1 is the failure case in which the message is shown; other
                                // finish types stay silent.
                                if (type == -1) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    enterLiveResp = result.getData(EnterLiveResp.class);
                                    if (enterLiveResp != null) {
                                        if (enterLiveResp.getStatus() == 1) {
                                            // Height greater than width counts as portrait and
                                            // passes false as the fifth argument. For example,
                                            // 720x1280 passes false, while 1280x720 or a square
                                            // stream passes true. The sixth argument is true here
                                            // for live and false in the replay branch.
                                            if (enterLiveResp.getPlayStream().getHeight() > enterLiveResp.getPlayStream().getWidth()) { //竖屏
                                                PullStreamActivity.open(WebLiveDetailActivity.this, enterLiveResp.getPlayStream().getUrl(), enterLiveResp.getViewRecordId(), enterLiveResp.getLiveId() + "", false, true
                                                        , enterLiveResp.getAnchorInfo() != null ? enterLiveResp.getAnchorInfo().getAvatarUrl() : "");

                                            } else {
                                                PullStreamActivity.open(WebLiveDetailActivity.this, enterLiveResp.getPlayStream().getUrl(), enterLiveResp.getViewRecordId(), enterLiveResp.getLiveId() + "", true, true
                                                        , enterLiveResp.getAnchorInfo() != null ? enterLiveResp.getAnchorInfo().getAvatarUrl() : "");
                                            }
                                        } else if (enterLiveResp.getStatus() == 2) {

                                            // A replay without a URL cannot be played, so a toast
                                            // replaces navigation.
                                            if (!TextUtils.isEmpty(enterLiveResp.getReplayStream().getUrl())) {
                                                if (enterLiveResp.getReplayStream().getHeight() > enterLiveResp.getReplayStream().getWidth()) { //竖屏
                                                    PullStreamActivity.open(WebLiveDetailActivity.this, enterLiveResp.getReplayStream().getUrl(),
                                                            enterLiveResp.getViewRecordId(), enterLiveResp.getLiveId() + "", false, false
                                                            , enterLiveResp.getAnchorInfo() != null ? enterLiveResp.getAnchorInfo().getAvatarUrl() : "");

                                                } else {
                                                    PullStreamActivity.open(WebLiveDetailActivity.this, enterLiveResp.getReplayStream().getUrl(),
                                                            enterLiveResp.getViewRecordId(), enterLiveResp.getLiveId() + "", true, false
                                                            , enterLiveResp.getAnchorInfo() != null ? enterLiveResp.getAnchorInfo().getAvatarUrl() : "");
                                                }
                                            } else {
                                                showToast("暂不能回看");
                                            }

                                        } else if (enterLiveResp.getStatus() == 0) {
                                            showToast("直播未开始请稍后!");
                                        }
                                    }
                                } else {
                                    showToast(result.getMessage());
                                }
                            }
                        });
    }

    /**
     * Second step after anchorStartLive: the push URL comes from the start reply, and the avatar
     * and view record id come from this enterLive reply. The field liveId is used, which is the
     * same value anchorStartLive was given.
     */
    public void anchorEnterLive(EnterLiveRespBean enterLiveRespBean) {
        EnterLiveBean enterLiveBean = new EnterLiveBean();
        enterLiveBean.setLiveId(Long.parseLong(liveId));
        RxManager.getInstance()
                .doSubscribe(ApiService.getInstance().initService(MostlyService.class).enterLive(enterLiveBean),
                        new RxSubscriber<Result>(this) {
                            @Override
                            public void onFinish(String msg, int type) {
                                if (type == -1) {
                                    showToast(msg);
                                }
                            }

                            @Override
                            public void onNext(Result result) {
                                super.onNext(result);
                                if (result.getCode() == 1) {
                                    enterLiveResp = result.getData(EnterLiveResp.class);
                                    if (enterLiveResp != null) {
                                        // The avatar falls back to an empty string when the reply
                                        // has no anchor info, and viewRecordId is turned into a
                                        // string by concatenation.
                                        PushStreamActivity.open(WebLiveDetailActivity.this, enterLiveRespBean.getPushUrl(), liveId, enterLiveResp.getAnchorInfo() != null ? enterLiveResp.getAnchorInfo().getAvatarUrl() : "", enterLiveResp.getViewRecordId() + "");
                                    }
                                } else {
                                    showToast(result.getMessage());
                                }
                            }
                        });
    }

    /**
     * 传递参数给H5
     */
    private void transmitParamToH5() {
        // Runs 500 ms after a page finishes, on the thread that built the Handler. All checks
        // happen inside run, so they see the WebView's URL and login state as they are when the
        // delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String uId = getUId();
                String token = getToken();
                // Without both a user id and a token, nothing is sent to the page.
                if (TextUtils.isEmpty(uId) || TextUtils.isEmpty(token)) {
                    return;
                }
                if (wv_body == null) {
                    return;
                }
                // Both tests must pass: the current page shares the host of the first URL, and
                // ApiService.isOwnPage accepts it. Any other page gets no credentials.
                if (!isHostOfOpenedUrl(wv_body.getUrl()) || !ApiService.isOwnPage(wv_body.getUrl())) {
                    return;
                }
                user.setUserId(uId);
                user.setToken(token);
                // The JSON is placed inside a single-quoted script string and passed to the page's
                // getUserId function.
                String json = JSONUtils.toJson(user);

                // Older platforms run the script through a javascript: URL; newer ones use
                // evaluateJavascript, whose returned value is ignored.
                if (Build.VERSION.SDK_INT < 18) {
                    wv_body.loadUrl("javascript:getUserId('" + json + "')");
                } else {
                    wv_body.evaluateJavascript("javascript:getUserId('" + json + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            //此处为 js 返回的结果
                        }
                    });
                }
            }
        }, 500);
    }


    /**
     * Compares only hosts, ignoring letter case, path, query and scheme. A page on the same host
     * but with another path or different capitals matches. An empty URL on either side, or an
     * opened URL with no host, gives false.
     */
    private boolean isHostOfOpenedUrl(String pageUrl) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String openedHost = Uri.parse(url).getHost();
        String pageHost = Uri.parse(pageUrl).getHost();
        return !TextUtils.isEmpty(openedHost) && openedHost.equalsIgnoreCase(pageHost);
    }

    /**
     * Returns an empty string rather than null when there is no login data, so callers test with
     * TextUtils.isEmpty.
     */
    private String getUId() {
        String uId = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            uId = BaseApplication.userInfo.getLoginData().getUserId();
        }
        return uId;
    }


    /**
     * Same pattern as getUId: an empty string means no logged-in token.
     */
    public String getToken() {
        String token = "";
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            token = BaseApplication.userInfo.getLoginData().getToken();
        }
        return token;
    }


    /**
     * JavaScript must be on for injectedObject and getUserId to work. LOAD_NO_CACHE fetches every
     * page fresh, and the geolocation database lives in a private app directory.
     */
    private void initWebSetting() {
        WebSettings settings = wv_body.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");//设置字符编码
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        settings.setDatabaseEnabled(true);
        settings.setGeolocationDatabasePath(getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());

        settings.setDomStorageEnabled(true);
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        //隐藏原生的缩放控件
        settings.setDisplayZoomControls(false);
        // 开启混合模式加载
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    @Override
    protected void OnDestroy() {

    }



    /**
     * 供H5通过js调用的原生接口
     */
    public class WebInterface {

        /**
         * Kept from construction; the methods below use the enclosing activity instead.
         */
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }





        @JavascriptInterface
        public void goToNative(String param) {

        }

        @JavascriptInterface
        public void goToColumn(String param) {

        }

        /**
         * Script calls arrive off the main thread, so the work is posted with runOnUiThread before
         * it touches dialogs or starts activities. The param string is not read.
         */
        @JavascriptInterface
        public void enterLive(String param) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Anchors and meeting admins go straight into the live without the real-name
                    // check.
                    if (signInfoResp != null && (signInfoResp.isAnchor() || signInfoResp.isMeetAdmin())) {
                        voteDetail();
                    } else {
                        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(WebLiveDetailActivity.this);
                        // Personal info is read as a JSON string stored under personalInfoData.
                        // When it is missing or cannot be parsed, data is null and the toast below
                        // is shown.
                        String pData = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                        PersonalInfoData data = JSONUtils.fromJson(pData, PersonalInfoData.class);
                        if (data != null) {
                            // Only realStatus "1" (approved) enters the live. Any other value
                            // opens a dialog that either opens the verification screen or just
                            // closes.
                            if (data.getUserPersonalResponseDto().getRealStatus().equals("1")) {  //审核是否通过  1通过
                                voteDetail();
                            } else {
                                InfoCollectDialog infoCollectDialog = new InfoCollectDialog(WebLiveDetailActivity.this, 0);
                                infoCollectDialog.setRenZhengListenner(new InfoCollectDialog.RenZhengListenner() {
                                    @Override
                                    public void renzheng() {
                                        AccountRenzhengActivity.open(WebLiveDetailActivity.this);
                                        if (infoCollectDialog != null) infoCollectDialog.dismiss();
                                    }

                                    @Override
                                    public void exit() {
                                        if (infoCollectDialog != null) infoCollectDialog.dismiss();
                                    }
                                });
                                // Shows the dialog only if it is not already showing.
                                if (!infoCollectDialog.isShowing()) {
                                    infoCollectDialog.show();
                                }
                            }
                        } else {
                            showToast("PersonalInfoData对象为空!");
                        }
                    }
                }
            });

        }
    }


    /**
     * Keeps navigation on the opened host inside this WebView and hands other links to the system.
     */
    public class SafeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            // A link to any other host goes to ACTION_VIEW. If no app can handle it, the exception
            // is printed and the page stays where it is; true is returned either way.
            if (!isHostOfOpenedUrl(url)) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                return true;
            }
            // Same-host links are loaded again in this view, and true tells WebView the load has
            // been handled.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // A title that starts with http is treated as a bare URL and cleared.
            String title = view.getTitle();
            if (title != null && title.startsWith("http")) {
                title = "";
            }
            // Runs after every finished load, so the user data is sent again after each same-host
            // navigation.
            transmitParamToH5();
            if (wv_body != null && wv_body.getSettings()!=null) {
                // Turns network image loading on once the page has finished.
                wv_body.getSettings().setBlockNetworkImage(false);
            }
            if (!TextUtils.isEmpty(title)) {
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Only logs the request; passing it to super lets WebView load it normally.
            Uri requestUrl = request.getUrl();
            System.out.println("request.getUrl()->" + requestUrl);
            return super.shouldInterceptRequest(view, request);
        }


        /**
         * On a certificate error, cancel stops the load instead of continuing with the invalid
         * certificate.
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wv_body.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 证书错误时不继续加载
            handler.cancel();

        }
    }

    /**
     * Each of the other overrides calls the default WebChromeClient behavior, so alerts, confirms,
     * prompts and console messages are handled as the platform does by default.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (tv_title != null && !TextUtils.isEmpty(title)) {
                title.startsWith("http");
            }
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

}
