/*
 * Shows one URL, passed in by Intent, in one of two ways, picked by the URL's file extension: a
 * native VideoView for video files or the Tencent X5 WebView for everything else. initView reads
 * the URL, configures the X5 settings and video parameters, and attaches MyWebViewClient and
 * MyWebChromeClient. It then either starts playback or loads the page. onDestroy stops the player
 * and destroys the WebView. The title bar is shared state: page callbacks overwrite it with the
 * document title. The inner WebInterface exposes login data from BaseApplication.userInfo through
 * @JavascriptInterface methods, and SafeWebViewClient redirects .js and .css URLs to bundled
 * assets named by initResData.
 */
package com.brivilio.mycs.ui.activity.credit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONException;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.CreditService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.entity.body.CreditAuthRequest;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.PermissionPopupWindow;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocalVideoWebActivity extends BaseActivity {
  /**
   * Set once in initView from the Intent extra; its suffix decides between video mode and web
   * mode.
   */
  String url;
  @BindView(R.id.tdv_activity_web_title) TitleDefaultView tdvTitle;
  @BindView(R.id.wv_local_video_tencent) WebView wvBodys;
  @BindView(R.id.videoView) VideoView videoView;
  @BindView(R.id.ll_videoView) LinearLayout ll_videoView;

  /**
   * At most one prompt popup is kept here; showPublishPromptTips dismisses the previous one before
   * creating another.
   */
  PermissionPopupWindow replyPopupWindow;
  public static final String TRANSFER_TAG_URL = "url";

  /**
   * Plain file names filled by initResData; SafeWebViewClient compares the last path segment of a
   * requested URL against these entries.
   */
  private List<String> jsList = new ArrayList<>();
  private List<String> cssList = new ArrayList<>();

  /**
   * Puts the URL under TRANSFER_TAG_URL, which is the only extra initView checks for before it
   * touches any view.
   */
  public static void open(Context context, String url) {
    Intent intent = new Intent(context, LocalVideoWebActivity.class);
    intent.putExtra(TRANSFER_TAG_URL, url);
    context.startActivity(intent);
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_local_video_web;
  }

  @Override
  protected void initView() {
    // Without the extra there is nothing to show, so the screen toasts a parameter error and
    // closes before any WebView setup.
    if (!getIntent().hasExtra(TRANSFER_TAG_URL)) {
      showToast(getString(R.string.tips_parameter_error));
      finish();
      return;
    }
    tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
      @Override public void onTitleLeftClick() {
        finish();
      }
    });
    url = getIntent().getStringExtra(TRANSFER_TAG_URL);

    // 腾讯X5浏览器
    // 获取 sdk 版本
    int sdkInt = Build.VERSION.SDK_INT;

    com.tencent.smtt.sdk.WebSettings webSettings = wvBodys.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Mixed-content mode exists only from API 21, so older devices skip this call.
    if (sdkInt >= 21) {  // 5.0以上开启混合模式加载
      webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    webSettings.setSupportMultipleWindows(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setAllowContentAccess(true);
    webSettings.setDomStorageEnabled(true);
    //设置是否自动加载图片，默认为true。
    webSettings.setLoadsImagesAutomatically(true);
    //kitkat及以上不一定以屏幕宽度进行自适应屏幕，需要在setUseWideViewPort
    //                为true的条件下生效，这种方式一般用在双缩放的时候，kitkat以上
    webSettings.setLoadWithOverviewMode(true);
    //当布局比较复杂的时候，使用缓存webview加载网页速度
    webSettings.setAppCacheEnabled(true);
    //阻止加载网络图片
    webSettings.setBlockNetworkImage(true);
    webSettings.setAllowFileAccess(true);
    // This later call overrides the earlier true, so multiple windows end up switched off.
    webSettings.setSupportMultipleWindows(false);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setMediaPlaybackRequiresUserGesture(false);

    // Runs only when an X5 extension object is returned; any exception from invokeMiscMethod is
    // printed and ignored, so setup continues without these video parameters.
    try {
      if (wvBodys.getX5WebViewExtension() != null) {
        Bundle data = new Bundle();
        data.putBoolean("standardFullScreen", false); //true表示标准全屏，false表示X5全屏；不设置默认false，
        data.putBoolean("supportLiteWnd", false); //false：关闭小窗；true：开启小窗；不设置默认true，
        data.putInt("DefaultVideoScreen", 2); //1：以页面内开始播放，2：以全屏开始播放；不设置默认：1
        wvBodys.getX5WebViewExtension().invokeMiscMethod("setVideoParams",data);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Both clients must be set before loadUrl further down, so the first page already goes through
    // them.
    wvBodys.setWebViewClient(new MyWebViewClient());//重写WebViewClient方法
    wvBodys.setWebChromeClient(new MyWebChromeClient());

    // 视频播放
    if (url.endsWith(".mp4") || url.endsWith(".3gp") || url.endsWith(".MP4") || url.endsWith(".3GP")) {
      // The suffix check is case-sensitive and exact: "a.mp4" and "a.3GP" play here, while "a.Mp4"
      // or "a.mp4?x=1" fall through to the WebView.
      videoView.setVisibility(View.VISIBLE);
      wvBodys.setVisibility(View.GONE);
      ll_videoView.setVisibility(View.VISIBLE);

      // videoView
      MediaController controller = new MediaController(this);
      // The MediaController supplies play, pause and seek controls for the VideoView.
      videoView.setMediaController(controller);
      // A video has no page title, so a fixed label is shown instead.
      tdvTitle.setTitle("视频");
      videoView.setVideoURI(Uri.parse(url));
      videoView.requestFocus();
      videoView.start();
    } else {
      // The web branch hides both video views and loads the URL into the X5 WebView.
      videoView.setVisibility(View.GONE);
      wvBodys.setVisibility(View.VISIBLE);
      ll_videoView.setVisibility(View.GONE);
      wvBodys.loadUrl(url);
    }
  }

  @Override
  public void onBackPressed() {
    // Back always leaves the screen; the WebView's page history is not stepped back first.
    super.onBackPressed();
    finish();
  }

  /**
   * Releases the player and the WebView before the base class tears down; the null checks skip
   * views that are no longer bound.
   */
  @Override
  protected void onDestroy() {
    // stop video playback
    if (videoView != null) {
      videoView.stopPlayback();
    }
    if (wvBodys != null) {
      wvBodys.destroy();
    }
    super.onDestroy();
  }


  @Override
  protected void initData() {
  }

  /**
   * This is a separate BaseActivity hook, spelled with a capital O, distinct from the lifecycle
   * onDestroy above; it asks BaseApplication to destroy activities registered under the key
   * "destroyActivity".
   */
  @Override
  protected void OnDestroy() {
    BaseApplication.destroyActivity("destroyActivity");
  }


  /**
   * Adds nothing to the X5 defaults; it is attached in initView.
   */
  class MyWebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {

  }

  class MyWebViewClient extends com.tencent.smtt.sdk.WebViewClient {

    @Override
    public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int i, String s, String s1) {
      // 加载失败，或超时，或body为空时
      super.onReceivedError(webView, i, s, s1);
    }

    /**
     * Every navigation is loaded back into the same WebView and reported as handled, so links stay
     * on this screen. There is no scheme check, so any URL the page opens goes to loadUrl.
     */
    @Override
    public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView,
        com.tencent.smtt.export.external.interfaces.WebResourceRequest request) {
      webView.loadUrl(request.getUrl().toString());
      return true;
    }

    @Override
    public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
      // 页面加载完成，可编写相关逻辑
      super.onPageFinished(view, url);
      // Lifts the network-image block set in initView, so images are fetched only after the page
      // has finished loading.
      view.getSettings().setBlockNetworkImage(false);
      String title = view.getTitle();
      if (title != null) {
        if (title.startsWith("http")) {
          title = "";
        }
        if (tdvTitle != null) {
          tdvTitle.setTitle(title);
        }
      }
    }
  }

  /**
   * Bridge for page JavaScript. The getters return "" or "{}" rather than null when login data is
   * missing, so the page always receives a string.
   */
  public class WebInterface {
    private Context context;

    public WebInterface(Context context) {
      this.context = context;
    }

    @JavascriptInterface
    public String getToken() {
      String token = "";
      // A token is returned only when userInfo, its login data and a non-empty token all exist;
      // otherwise the result is "".
      if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
        token = BaseApplication.userInfo.getLoginData().getToken();
      }
      return token;
    }

    @JavascriptInterface
    public String getUserId() {
      String userId = "";
      if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null
          && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
        userId = BaseApplication.userInfo.getLoginData().getUserId();
      }
      return userId;
    }

    @JavascriptInterface
    public String getCurrentOrgId() {
      String orgId = "";
      // Concatenating with "" turns the id into text, so an id of 12 yields "12" and a null id
      // yields "null" rather than "".
      if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(
          BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
        orgId = BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
      }
      return orgId;
    }

    @JavascriptInterface
    public boolean isLogin() {
      // With no userInfo the page is told the user is logged out.
      if (BaseApplication.userInfo != null) {
        return BaseApplication.userInfo.isLogin();
      }
      return false;
    }

    @JavascriptInterface
    public void showLoginDialog() { // 去登录
      Intent it = new Intent(LocalVideoWebActivity.this, LoginActivity.class);
      startActivity(it);
    }

    @JavascriptInterface
    public String getUserVipInfo() {
      // Missing user or VIP data shows a toast and returns an empty JSON object, so page code can
      // still parse the reply.
      if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
        showToast("用户未登录");
        return "{}";
      }
      return new Gson().toJson(BaseApplication.userInfo.getVipInfo());
    }

    @JavascriptInterface
    public void showToast(final String msg) { // 提示信息
      LocalVideoWebActivity.this.showToast(msg);
    }

    @JavascriptInterface
    public void payVip(final String json) { // 支付VIP
      // Bridge calls arrive off the UI thread, so parsing the JSON and showing the popup window
      // are posted to the UI thread.
      runOnUiThread(new Runnable() {
        public void run() {
          try {
            VipPriceBean vpd = new Gson().fromJson(json, VipPriceBean.class);
            PayPopupWindow payPopupWindow = new PayPopupWindow(LocalVideoWebActivity.this);
            payPopupWindow.setVpd(vpd);
            payPopupWindow.showShareWindow();
          } catch (Exception e) {
            // A JSON parse failure or a popup error becomes a toast that includes the exception
            // message, instead of a crash.
            showToast("调起支付失败：" + e.getMessage());
          }
        }
      });
      // Runs at once on the calling thread, not inside the Runnable, so the activity is registered
      // under "WebActivity" even if parsing later fails.
      BaseApplication.addDestroyActivity(LocalVideoWebActivity.this, "WebActivity");
    }

    @JavascriptInterface
    public void showVipTreaty() { // 显示协议（type=4）
      Intent it = new Intent(LocalVideoWebActivity.this, TreatyActivity.class);
      it.putExtra("type", 4);
      startActivity(it);
    }

    @JavascriptInterface
    public void showTreaty(String type) { // 显示协议，type 取值 1~4
      // Example: "2" opens type 2, "5" is refused with a toast, and "abc" throws
      // NumberFormatException, which the catch turns into a toast.
      try {
        int typeInt = Integer.parseInt(type);
        if (typeInt < 1 || typeInt > 4) {
          showToast("未知协议种类，type=" + typeInt);
          return;
        }
        Intent it = new Intent(LocalVideoWebActivity.this, TreatyActivity.class);
        it.putExtra("type", typeInt);
        startActivity(it);
      } catch (Exception e) {
        showToast("打开协议失败：" + e.getMessage());
      }
    }
  }

  /**
   * Built on the platform android.webkit classes rather than X5, so its callbacks receive
   * android.webkit.WebView.
   */
  public class SafeWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
      System.out.println("shouldOverrideUrlLoading->" + url);
      // Example: ".../static/js/app.6a3be700.js" yields "app.6a3be700.js", which is in jsList, so
      // the file is loaded from the bundled assets. A .js name not in the list is reported as
      // handled and is never loaded.
      if (url.endsWith(".js")) { // 筛选资源
        String jsRes = url.substring(url.lastIndexOf("/") + 1);
        System.out.println("jsRes:" + jsRes);
        for (String jsResTemp : jsList) {
          if (jsResTemp.equals(jsRes)) {
            view.loadUrl("file:///android_asset/js" + "/" + jsRes);
            return true;
          }
        }
        return true;
      } else if (url.endsWith(".css")) {
        String cssRes = url.substring(url.lastIndexOf("/") + 1);
        System.out.println("cssRes:" + cssRes);
        for (String cssResTemp : cssList) {
          if (cssResTemp.equals(cssRes)) {
            view.loadUrl("file:///android_asset/css" + "/" + cssRes);
            return true;
          }
        }
        return true;
      }
      // Any other URL is loaded into the same view.
      view.loadUrl(url);
      return true;
    }


    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
      super.onPageStarted(view, url, favicon);
      // Shows a loading label until onPageFinished replaces it with the page title.
      if (tdvTitle != null) {
        tdvTitle.setTitle("正在打开...");
      }
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
      super.onPageFinished(view, url);
      String title = view.getTitle();
      if (title != null) {
        if (title.startsWith("http")) {
          title = "";
        }
        if (tdvTitle != null) {
          tdvTitle.setTitle(title);
        }
      }
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, WebResourceRequest request,
        WebResourceError error) {
      super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler,
        SslError error) {
      // On API 21 and up this switches the activity's wvBodys, not the view argument, to always
      // allow mixed content. The cancel that follows still stops the page whose certificate
      // failed.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // 5.0以上开启混合模式加载
        wvBodys.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
      }
      handler.cancel();
    }

    @Override
    public void onLoadResource(android.webkit.WebView view, String url) {
      super.onLoadResource(view, url);
      System.out.println("onLoadResource->" + url);
    }

    @Override
    public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
      super.onScaleChanged(view, oldScale, newScale);
    }

    /**
     * Only logs the request URL. Returning the super result lets the WebView fetch the resource
     * itself.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, WebResourceRequest request) {
      Uri requestUrl = request.getUrl();
      System.out.println("request.getUrl()->" + requestUrl);
      return super.shouldInterceptRequest(view, request);
    }
  }

  /**
   * Each override only calls super, so behaviour matches the default WebChromeClient.
   */
  public class SafeWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
      return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onHideCustomView() {
      super.onHideCustomView();

    }

    @Override
    public boolean onJsAlert(android.webkit.WebView view, String url, String message,
        JsResult result) {
      return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(android.webkit.WebView view, String url, String message,
        JsResult result) {
      return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(android.webkit.WebView view, String url, String message,
        String defaultValue, JsPromptResult result) {
      return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedIcon(android.webkit.WebView view, Bitmap icon) {
      super.onReceivedIcon(view, icon);
    }

    @Override
    public void onReceivedTitle(android.webkit.WebView view, String title) {
      super.onReceivedTitle(view, title);
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
      super.onShowCustomView(view, callback);
    }
  }

  /**
   * Names must match exactly, hash included, so a bundle rebuilt with new file names no longer
   * matches. Each call appends, so calling it twice duplicates entries, which does not change the
   * lookup result.
   */
  private void initResData() {
    // xxxxx.js
    jsList.add("app.6a3be700.js");
    jsList.add("chunk-1f418a7f.6d7af034.js");
    jsList.add("chunk-3aca196f.33ce2878.js");
    jsList.add("chunk-5f5ca414.5aad6467.js");
    jsList.add("chunk-7fc573ac.1d99f3b3.js");
    jsList.add("chunk-27edebba.a7c3c10c.js");
    jsList.add("chunk-0278e52e.ea87a26a.js");
    jsList.add("chunk-de90d6c2.18b6951a.js");
    jsList.add("chunk-f716b076.b838d06b.js");
    jsList.add("chunk-fb952b96.808eea0f.js");
    jsList.add("chunk-vendors.00e0545c.js");
    // xxxxx.css
    cssList.add("app.d04a8845.css");
    cssList.add("chunk-1f418a7f.f4be9a20.css");
    cssList.add("chunk-3aca196f.b0a4c339.css");
    cssList.add("chunk-5f5ca414.270ef3c5.css");
    cssList.add("chunk-7fc573ac.b98e4caf.css");
    cssList.add("chunk-0278e52e.1dd178eb.css");
    cssList.add("chunk-de90d6c2.b8035e4d.css");
    cssList.add("chunk-f716b076.85050fcd.css");
    cssList.add("chunk-fb952b96.57d80f4b.css");
    cssList.add("chunk-vendors.3eb01af7.css");
  }

  /**
   * 保存图片
   * @param context 上下文对象
   */
  private boolean savePicture(Context context, Bitmap bmp) {
    // Files go under the app cache in "mycs". mkdir creates only that one level, inside the
    // existing cache dir.
    String path = getContext().getCacheDir() + "/mycs";
    File fAppDir = new File(path);
    if (!fAppDir.exists()) {
      fAppDir.mkdir();
    }
    // 追加图片时间戳
    String picName = System.currentTimeMillis() + ".jpg";
    File f = new File(fAppDir, picName);
    try {
      FileOutputStream fos = new FileOutputStream(f);
      // JPEG at quality 60 on the 0–100 scale; the result records whether the encoding succeeded.
      boolean success = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
      fos.flush();
      fos.close();
      //保存图片到系统相册
      MediaStore.Images.Media.insertImage(context.getContentResolver(), f.getAbsolutePath(), picName, null);
      //通知更新系统相册
      Uri uri = Uri.fromFile(f);
      // The gallery copy and the scan broadcast run before the success check, even when compress
      // returned false.
      context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
      // Returns true only when compress succeeded and no IOException occurred; every other path
      // returns false.
      if (success) {
        return true;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * The same rule as WebInterface.getUserId, for native callers: "" unless a non-empty user id
   * exists.
   */
  private String getUserId_2() {
    String userId = "";
    if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication
        .userInfo.getLoginData().getUserId())) {
      userId = BaseApplication.userInfo.getLoginData().getUserId();
    }
    return userId;
  }

  /**
   * The same rule as WebInterface.getToken: "" unless a non-empty token exists.
   */
  public String getToken() {
    String token = "";
    if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo
        .getLoginData().getToken())) {
      token = BaseApplication.userInfo.getLoginData().getToken();
    }
    return token;
  }

  /**
   * Sends the auth type to successCreditAuth on CreditService through RxManager. The subscriber is
   * bound to this activity.
   */
  private void successCreditAuth(int type) {
    CreditAuthRequest creditAuthRequest = new CreditAuthRequest();
    creditAuthRequest.setType(type);
    RxManager.getInstance().doSubscribe(
        ApiService.getInstance().initService(CreditService.class).successCreditAuth(creditAuthRequest),
        new RxSubscriber<Result>(this) {
          @Override public void onFinish(String msg, int r) {
          }

          @Override public void onNext(Result result) {
            super.onNext(result);
            // A code of 1 counts as success, and its data is read as a Boolean; a JSONException
            // there is only printed. Any other code shows the server message in a toast.
            if (result.getCode() == 1) {
              try {
                boolean isAuth = result.getData(Boolean.class);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            } else { // 授权失败
              Toast.makeText(LocalVideoWebActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
            }
          }
        });
  }

  private void showPublishPromptTips(final String title, String value) {
    // Dismisses and drops any popup already showing, so only one is on screen; the new one is
    // anchored to the bottom of the decor view.
    if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
      replyPopupWindow.dismiss();
      replyPopupWindow = null;
    }
    replyPopupWindow = new PermissionPopupWindow(LocalVideoWebActivity.this, title, value);
    replyPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
  }

  private void closePopopwindow() {
    // Clears the reference as well, so the next show builds a new popup.
    if (replyPopupWindow != null && replyPopupWindow.isShowing()) {
      replyPopupWindow.dismiss();
      replyPopupWindow = null;
    }
  }
}
