/*
 * Shows one item's H5 page in a WebView, with a native bar for liking, collecting, sharing,
 * commenting and reporting, plus a JavaScript bridge the page can call. The static open methods
 * pass the page address, item id and a detail tag as extras. initView checks those extras,
 * configures the WebView, registers the bridge, loads the page, wires the buttons and builds the
 * afterDetail runnable. initData calls getData, which fills arcVideoDetailBean, refreshes the
 * icons and posts afterDetail one second later; that runnable loads admin status and may start the
 * timed viewing reward. Many handlers read arcVideoDetailBean, adminStatusResp or isOpen, which
 * stay null or false until their requests succeed. EventBus is registered in initView and released
 * in OnDestroy.
 */
package com.brivilio.mycs.doula.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.doula.bean.TaskListBean;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
import com.brivilio.mycs.entity.ArticleDoulaCommentReportReq;
import com.brivilio.mycs.entity.ArticleLike;
import com.brivilio.mycs.entity.AuthorStatData;
import com.brivilio.mycs.entity.CommentAddReq;
import com.brivilio.mycs.entity.CommentListBean;
import com.brivilio.mycs.entity.DoulaDetailReqBean;
import com.brivilio.mycs.entity.PersonalInfoData;
import com.brivilio.mycs.entity.ReportBean;
import com.brivilio.mycs.entity.Result;
import com.brivilio.mycs.entity.User;
import com.brivilio.mycs.entity.UserInfo;
import com.brivilio.mycs.entity.ViewAwareBean;
import com.brivilio.mycs.entity.ViewAwareResp;
import com.brivilio.mycs.entity.VipPriceBean;
import com.brivilio.mycs.ui.activity.BaseActivity;
import com.brivilio.mycs.ui.activity.TreatyActivity;
import com.brivilio.mycs.ui.activity.WebForAdActivity;
import com.brivilio.mycs.ui.activity.WebviewActivity;
import com.brivilio.mycs.ui.activity.credentials.NoSignupDetailActivity;
import com.brivilio.mycs.ui.activity.detail.CourseDetailActivity;
import com.brivilio.mycs.ui.activity.detail.TrainDetailActivity;
import com.brivilio.mycs.ui.activity.detail.VideoDetailNewActivity;
import com.brivilio.mycs.ui.activity.login.LoginActivity;
import com.brivilio.mycs.ui.activity.msg.PDFActivity;
import com.brivilio.mycs.ui.activity.my.AccountRenzhengActivity;
import com.brivilio.mycs.ui.activity.newcomment.AdminActivity;
import com.brivilio.mycs.ui.activity.newcomment.CommentDetailActivity;
import com.brivilio.mycs.ui.activity.newcomment.JinYanActivity;
import com.brivilio.mycs.ui.activity.zj.PersonalHomePageActivity;
import com.brivilio.mycs.utils.Utils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.ToastUtils;
import com.brivilio.mycs.utils.ViewLikeUtils;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.ShareDoulaPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
import com.brivilio.mycs.widget.pop.ReportArticleDoulaPopupWindow;
import com.brivilio.mycs.widget.pop.ReportPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentItemPopupWindow;
import com.brivilio.mycs.widget.pop.SelectCommentPopupWindow;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class WebviewDoulaActivity extends BaseActivity {

    @BindView(R.id.wv_activity_web)
    WebView wvBody;
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    /**
     * Page address from the "url" extra. Loaded in initView and reloaded after a comment is posted
     * or a comment report succeeds. It is also the reference address passed to Utils.loadSameHost
     * for every other in-page navigation.
     */
    String url;

    @BindView(R.id.ll_reply)
    View ll_reply;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.iv_like)
    ImageView iv_like;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.iv_collect)
    ImageView iv_collect;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.tv_study)
    TextView  tv_study;
    @BindView(R.id.tv_jindou)
    TextView tv_jindou;
    @BindView(R.id.circle_circle)
    CircularCountdownView circle_circle;
    @BindView(R.id.ll_daozhang)
    LinearLayout ll_daozhang;
    @BindView(R.id.ll_task)
    LinearLayout ll_task;
    @BindView(R.id.tv_jindoudaozhang)
    TextView tv_jindoudaozhang;
    /**
     * Value of the "tag_detail" extra. NOTFINISH hides the reply bar and the report icon; any
     * other non-empty value shows the reply bar.
     */
    String tag_detail;

    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";
    public static final String TRANSFER_TAG_SHARE = "hasShare";
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";
    public static final String ID = "id";
    public static final String TAG = "WebviewActivity";
    public static final String NOTFINISH = "notfinish";
    public static final String FINISH = "finish";
    public static final String TAG_DETAIL = "tag_detail";
    /**
     * Only read by onBackPressed: when true, MainActivity is started before this screen finishes.
     */
    boolean isFromAd;
    /**
     * Badge attached to iv_comment that shows the comment count. updateUI sets it from the loaded
     * detail, and postComment sets it from the count returned after posting; a count of zero hides
     * it.
     */
    QBadgeView qBadgeMessageView;

    /**
     * Item id from the "id" extra. getData and postComment send it as the article id.
     */
    String articleId;
    /**
     * Popup shown by getReportType. handleReport dismisses and clears it after a comment report
     * succeeds.
     */
    ReportPopupWindow popupWindow;
    /**
     * One field is shared by getArticleReportType and getCommentReportType. Each dismisses
     * whatever the other left open before creating its own, so at most one of these two report
     * popups exists at a time.
     */
    ReportPopupWindow popupWindowss;

    /**
     * Item detail from getData. It stays null until that request returns code 1, so the like,
     * share, collect and report handlers check it before use.
     */
    DoulaDetailBean arcVideoDetailBean;
    /**
     * Local copy of the item's ad switch. It is set from getAdminStatus or adStatus and flipped by
     * updateAdStatus after the server accepts a toggle.
     */
    boolean isOpen;
    ReplyPopupWindow replyPopupWindow;
    /**
     * Built in initView and posted by getData with a 1000 ms delay once the detail has loaded. It
     * stays null if initView returned early on bad extras, and getData then skips it.
     */
    Runnable afterDetail;

    /**
     * Bundled asset file names that shouldOverrideUrlLoading compares against the last path
     * segment of a navigation ending in .js or .css.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();

    /**
     * Fills jsList and cssList with the bundled file names. Entries are appended, so a second call
     * leaves duplicates; that only repeats identical comparisons in shouldOverrideUrlLoading.
     */
    private void initResData() {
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
     * Handles the WebView's full-screen custom view by swapping it into mFrameLayout and rotating
     * the screen. All other overrides pass straight through to the default WebChromeClient.
     */
    public class SafeWebChromeClient extends WebChromeClient {

        /**
         * Non-null exactly while a full-screen view is attached. It doubles as the flag that
         * rejects a second show request and makes a hide without a show do nothing.
         */
        private View mCustomView;
        private CustomViewCallback mCustomViewCallback;

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            llLayout.setVisibility(View.VISIBLE);
            wvBody.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            // The view is detached before its callback is told it was hidden, and the field is
            // cleared so the next onShowCustomView is accepted. Returning to portrait lets
            // onConfigurationChanged drop the full-screen window flag.
            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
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
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            // A second show request while one is active is refused at once by reporting the new
            // view as hidden, leaving the current one in place.
            if (this.mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            this.mCustomView = view;
            mFrameLayout.addView(this.mCustomView);
            this.mCustomViewCallback = callback;
            llLayout.setVisibility(View.GONE);
            wvBody.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Logs resource and request addresses, drives the title text, hands the user to the page once
     * it finishes, and routes every in-page navigation itself.
     */
    public class SafeWebViewClient extends WebViewClient {
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (title != null) {
                // A title that begins with "http", such as a bare address, is shown as an empty
                // title instead.
                if (title.startsWith("http")) {
                    title = "";
                }
                if (tdvTitle != null) {
                    tdvTitle.setTitle(title);
                }
            }

            transmitParamToH5();
            //页面加载完成后再加载网络图片
            if (wvBody != null && wvBody.getSettings() != null) {
                // Undoes the setBlockNetworkImage(true) from initWebSetting, so remote images are
                // fetched only after the page body has finished loading.
                wvBody.getSettings().setBlockNetworkImage(false);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (tdvTitle != null) {
                // Placeholder title shown from the start of a load until onPageFinished replaces
                // it with the document title.
                tdvTitle.setTitle("正在打开...");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (wvBody != null) {
                    wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                }
            }
            //证书无效时不继续加载
            handler.cancel();

        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            if (url.endsWith(".js")) {
                String jsRes = url.substring(url.lastIndexOf("/"));
                System.out.println("jsRes:" + jsRes);
                for (String js : jsList) {
                    if (js.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        break;
                    }
                }
            } else if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/"));
                System.out.println("cssRes:" + cssRes);
                for (String css : cssList) {
                    if (css.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        break;
                    }
                }
            } else {
                Utils.loadSameHost(WebviewDoulaActivity.this, view, WebviewDoulaActivity.this.url, url);
            }
            return true;
        }
    }

    @Override
    protected void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        // OnDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //获取传入参数
        this.url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        this.articleId = getIntent().getStringExtra(ID);
        this.tag_detail = getIntent().getStringExtra(TAG_DETAIL);

        // All three extras are required. If any is missing, only a toast is shown, and the page,
        // listeners and afterDetail are never set up.
        if (TextUtils.isEmpty(this.url) || TextUtils.isEmpty(this.articleId) || TextUtils.isEmpty(this.tag_detail)) {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
            return;
        }


        // Settings must be in place before loadUrl, because the first load already uses
        // JavaScript, DOM storage, the no-cache mode and the image block.
        this.initWebSetting();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of WebView contents is switched on for every build on API 19 and
            // later.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // Exposes WebInterface to the page as window.injectedObject. Only its @JavascriptInterface
        // methods are callable from script.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        //开始加载页面
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());
        wvBody.loadUrl(this.url);


        qBadgeMessageView = new QBadgeView(this);
        qBadgeMessageView.setBadgeTextSize(8, true);

        //评论
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(WebviewDoulaActivity.this);
                String personinfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(personinfo, PersonalInfoData.class);
                if(personalInfoData!=null){
                    if(personalInfoData.getUserPersonalResponseDto().getRealStatus().equals("1")){
                        if(personalInfoData.getUserPromoteInfo() != null && (personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR")||   personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))){
                            if(arcVideoDetailBean!=null)
                                CommentPublishActivity.open(WebviewDoulaActivity.this, arcVideoDetailBean.getId(), 2);
                        }

                    }else{
                        AccountRenzhengActivity.open(WebviewDoulaActivity.this);
                    }

                }

            }
        });

        // Fast repeat taps are ignored. The floating label and an 800 ms animator running from 10
        // to 200 are prepared up front. On a tap, ViewLikeUtils shows "-1" if the item is already
        // liked or "+1" if not, plays the animation and calls articlePraise, which flips the
        // stored like state only when the server accepts.
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (arcVideoDetailBean != null) {
                    TextView textView = new TextView(WebviewDoulaActivity.this);
                    textView.setText("+1");
                    textView.setTextColor(getResources().getColor(R.color.color_green_main));
                    textView.setTextSize(SizeUtils.sp2px(6));
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(10, 200);
                    valueAnimator.setDuration(800);

                    new ViewLikeUtils(iv_like, textView, new ViewLikeUtils.ViewLikeClickListener() {
                        @Override
                        public void onClick(View view, boolean isSelected, ViewLikeUtils viewLike) {
                            if (arcVideoDetailBean.isCurrUserLike()) {
                                textView.setText("-1");
                            } else {
                                textView.setText("+1");
                            }
                            viewLike.startLikeAnim(valueAnimator);
                            articlePraise(view);
                        }
                    });

                }
            }
        });

        // Reply bar and report icon stay hidden for NOTFINISH. Otherwise the reply bar shows, and
        // the report icon shows unless the address contains "DoulaVideo".
        if (tag_detail.equals(NOTFINISH)) {
            ll_reply.setVisibility(View.GONE);
            iv_report.setVisibility(View.GONE);
        } else {
            if (url.contains("DoulaVideo")) {
                iv_report.setVisibility(View.GONE);
            } else {
                iv_report.setVisibility(View.VISIBLE);
            }
            ll_reply.setVisibility(View.VISIBLE);
        }

        tdvTitle.setTitle("");
        // The title's back action destroys the WebView before finishing, so no page script keeps
        // running during the close.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (null != wvBody) {
                    wvBody.destroy();
                }
                finish();
            }
        });


        // The title's right area is hidden and its text cleared, so the report entry is offered
        // through iv_report and the expand popup.
        tdvTitle.getLlRight().setVisibility(View.GONE);
        tdvTitle.getTvRight().setVisibility(View.GONE);
        tdvTitle.getTvRight().setText("");
        //举报
        iv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (arcVideoDetailBean == null) return;
                getArticleReportType("COMMENT_REPORT_TYPE", arcVideoDetailBean.getId());
            }
        });

        tdvTitle.setOnTitleRightListener(new TitleDefaultView.OnTitleRightListener() {
            @Override
            public void onTitleRightClick() {
                getArticleReportType("COMMENT_REPORT_TYPE", arcVideoDetailBean.getId());
            }
        });

        // Sharing needs both the loaded detail and a logged-in user. Otherwise showLogin is called
        // instead of opening the share window.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (arcVideoDetailBean == null) return;
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    shareAction(v);
                } else {
                    showLogin();
                }


            }
        });


        // Toggles the collect state on the server. collect sets the icon from the message the
        // server returns.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFastClick()) return;
                if (arcVideoDetailBean != null) {
                    collect(arcVideoDetailBean.getId());
                }
            }
        });
        /**
         * 评论设置
         */
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adminStatusResp == null) {
                    return;
                }
                SelectCommentPopupWindow selectCommentPopupWindow = new SelectCommentPopupWindow(
                        WebviewDoulaActivity.this,
                        adminStatusResp,
                        new SelectCommentPopupWindow.OnSelectListener() {
                            @Override
                            public void guanliyuan() {
                                //管理员
                                AdminActivity.open(WebviewDoulaActivity.this, arcVideoDetailBean.getId(), "2");
                            }

                            @Override
                            public void guanggao() {
                                //广告
                                updateAdStatus(arcVideoDetailBean.getId(), "2");
                            }

                            @Override
                            public void jubao() {
                                //举报
                                getArticleReportType("COMMENT_REPORT_TYPE", arcVideoDetailBean.getId());
                            }

                            @Override
                            public void jinyan() {
                                //禁言
                                JinYanActivity.open(WebviewDoulaActivity.this, arcVideoDetailBean.getId(), "2");
                            }


                        }
                );
                selectCommentPopupWindow.show(getWindow().getDecorView());
            }
        });

        //初始化获取数据
        afterDetail = new Runnable() {
            @Override
            public void run() {
                if (arcVideoDetailBean == null) return;
                //获取管理状态及广告开关
                getAdminStatus(arcVideoDetailBean.getId(), "2");

                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(WebviewDoulaActivity.this);
                String personinfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                PersonalInfoData personalInfoData = JSONUtils.fromJson(personinfo,PersonalInfoData.class);
                if(personalInfoData!=null&&personalInfoData.getUserPromoteInfo()!=null&&(personalInfoData.getUserPromoteInfo().getPromoteType().equals("CREATOR")||personalInfoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))){
                    // The item id is parsed as a long, so the reward request is only made with a
                    // numeric id.
                    viewAware(Long.parseLong(arcVideoDetailBean.getId()), "RES_DOULA");
                }

            }
        };
    }

    /**
     * Asks the server for the reward tiers tied to viewing this item. A non-empty tier list shows
     * the task panel, logs a start record with time spot 0 and starts the jishi stopwatch. An
     * empty or missing list hides the panel.
     */
    private void viewAware( long bizId, String bizType) {
        ViewAwareBean viewAwareBean = new ViewAwareBean();
        viewAwareBean.setBizId(bizId);
        viewAwareBean.setBizType(bizType);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).viewAwareInfo(viewAwareBean), new RxSubscriber<Result>(this) {


            @Override
            public void onFinish(String message, int code) {
                // Code -1 on finish carries a message worth showing. Other codes are handled in
                // onNext or ignored.
                if (code == -1) {
                    showToast(message);
                }
            }

            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    ViewAwareResp viewAwareResp = result.getData(ViewAwareResp.class);

                    List<ViewAwareResp.UserGrowthTaskViewAwardDTO> lists = viewAwareResp.getGradientAwardList();
                    if (lists != null && lists.size() > 0) {
                        ll_task.setVisibility(View.VISIBLE);
                        UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                        userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        userGrowthSubmitTaskLogReq.setBizType("RES_DOULA");
                        userGrowthSubmitTaskLogReq.setTaskId(viewAwareResp.getTaskId());
                        userGrowthSubmitTaskLogReq.setTaskType(viewAwareResp.getTaskType());
                        userGrowthSubmitTaskLogReq.setTimeSpot(0);
                        userGrowthSubmitTaskLogReq.setViewEnd(0);
                        // The request is serialized before data is set, so the encoded copy holds
                        // the other fields and not itself. AppUtils.encodeStr turns that JSON into
                        // the data value sent with the request.
                        userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                        submitTaskLog(userGrowthSubmitTaskLogReq);


                        jishi(lists, viewAwareResp.getTaskId(), viewAwareResp.getTaskType());

                    } else {
                        ll_task.setVisibility(View.GONE);
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    /**
     * Index of the next reward tier to reach in the list handed to jishi.
     */
    int num = 0;
    /**
     * Seconds counted by jishi since it started. The tick that meets a tier compares against it,
     * and it also drives the ring's progress.
     */
    int nowSecond;
    /**
     * Holds whichever of jishi or task last started a timer, so OnDestroy can cancel it.
     */
    CountDownTimer countDownTimer = null;
    /**
     * Two-second timer that hides the reward banner shown by submitTaskLog.
     */
    CountDownTimer countDownTimerDaozhang = null;

    /**
     * A CountDownTimer lasting Long.MAX_VALUE that ticks every 1000 ms, used as an open-ended
     * stopwatch, so its onFinish is never reached in practice. Each tick shows the current tier's
     * seconds and rewards. When nowSecond equals the tier's minViewSeconds, it logs progress and
     * moves to the next tier. After the last tier the panel is hidden, but counting continues.
     */
    private void jishi(List<ViewAwareResp.UserGrowthTaskViewAwardDTO> lists, long id, long type) {
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (num < lists.size()) {
                    ll_task.setVisibility(View.VISIBLE);
                    // A first tier with a zero threshold is skipped on the first tick. The return
                    // also skips nowSecond++, so that tick does not count as a second.
                    if (num == 0 && lists.get(num).getMinViewSeconds() == 0) {
                        num++;
                        return;
                    }
                    // The reward text joins only the positive parts. For example, 5 gold beans, 0
                    // growth points and 3 VIP days give "金豆+5 vip+3天 ".
                    String jindoutext = "";

                    ViewAwareResp.UserGrowthTaskViewAwardDTO taskViewAwardDTO = lists.get(num);
                    long min = taskViewAwardDTO.getMinViewSeconds();
                    tv_study.setText("学习" + (min) + "秒");

                    if (taskViewAwardDTO.getAwardGoldBeans() > 0) {
                        jindoutext += "金豆+" + taskViewAwardDTO.getAwardGoldBeans() + " ";
                    }
                    if (taskViewAwardDTO.getAwardGrowthPoints() > 0) {
                        jindoutext += "成长值+" + taskViewAwardDTO.getAwardGrowthPoints() + " ";
                    }
                    if (taskViewAwardDTO.getVipDays() > 0) {
                        jindoutext += "vip+" + taskViewAwardDTO.getVipDays() + "天 ";
                    }
                    if (taskViewAwardDTO.getSvipDays() > 0) {
                        jindoutext += "svip+" + taskViewAwardDTO.getSvipDays() + "天";
                    }

                    tv_jindou.setText(jindoutext);

                    // Equality, not >=, decides when a tier is reached, so tiers must come in
                    // ascending order. Example with thresholds 10 and 30: the log is sent when
                    // nowSecond is 10, num becomes 1, and the next log is sent at 30. A tier whose
                    // threshold is already behind nowSecond is never matched and holds back the
                    // tiers after it.
                    if (nowSecond == taskViewAwardDTO.getMinViewSeconds()) {
                        // 任务上报
                        UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                        userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        userGrowthSubmitTaskLogReq.setBizType("RES_DOULA");
                        userGrowthSubmitTaskLogReq.setTaskId(id);
                        userGrowthSubmitTaskLogReq.setTaskType(type);
                        userGrowthSubmitTaskLogReq.setTimeSpot(nowSecond);
                        userGrowthSubmitTaskLogReq.setViewEnd(0);
                        userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                        submitTaskLog(userGrowthSubmitTaskLogReq);

                        num++;
                    }
                    // The ring's maximum follows the current tier's threshold, while
                    // setRemainingTime below feeds it the running seconds.
                    if (circle_circle != null)
                        circle_circle.setMaxTime(taskViewAwardDTO.getMinViewSeconds());
                } else {
                    ll_task.setVisibility(View.GONE);
                }


                //当前秒
                nowSecond++;
                if (circle_circle != null)
                    circle_circle.setRemainingTime(nowSecond);
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * 禁言
     */
    private void mute(String id, String type, String userId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).mute(id, type, userId), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                    EventBus.getDefault().post("BUS_REFRESH_VIDEO");
                    EventBus.getDefault().post("BUS_REFRESH_COURSE");
                    // Older platform versions run the script through a javascript: URL; newer ones
                    // use evaluateJavascript with an ignored result.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        if (wvBody != null) {
                            wvBody.loadUrl("javascript:review()");
                        }
                    } else {
                        if (wvBody != null) {
                            wvBody.evaluateJavascript("javascript:review()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 设置加精
     */
    private void jinghua(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).jinghua(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                    EventBus.getDefault().post("BUS_REFRESH_VIDEO");
                    EventBus.getDefault().post("BUS_REFRESH_COURSE");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        if (wvBody != null) {
                            wvBody.loadUrl("javascript:review()");
                        }
                    } else {
                        if (wvBody != null) {
                            wvBody.evaluateJavascript("javascript:review()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 删除
     */
    private void delete(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).del(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    boolean data = result.getData(Boolean.class);
                    EventBus.getDefault().post("BUS_REFRESH_VIDEO");
                    EventBus.getDefault().post("BUS_REFRESH_COURSE");
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        if (wvBody != null) {
                            wvBody.loadUrl("javascript:review()");
                        }
                    } else {
                        if (wvBody != null) {
                            wvBody.evaluateJavascript("javascript:review()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 初始化WebView属性
     */
    private void initWebSetting() {
        WebSettings webSettings = wvBody.getSettings();
        //layoutAlgorithm:用来设置webview的布局算法的。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //首先是启用JavaScript

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        //是否支持缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);

        //这里就是将超出出现的长度进行自适应
        webSettings.setLoadWithOverviewMode(true);
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        /**创建数据库*/
        webSettings.setDatabaseEnabled(true);
        //定位的数据库路径
        String dir = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        //地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDisplayZoomControls(false);
        // 页面加载完成前先不加载网络图片
        webSettings.setBlockNetworkImage(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }

    /**
     * 展示js调用原生的交互对象
     */
    public class WebInterface {

        private Context context;

        /**
         * 构造函数对象传入的是一个上下文对象
         */
        public WebInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void clickLink() {
            linkConvert(WebviewDoulaActivity.this, arcVideoDetailBean);
        }

        @JavascriptInterface
        public String getUserId() {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                return BaseApplication.userInfo.getLoginData().getUserId();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public void showLoginDialog() {
            Intent intent = new Intent(WebviewDoulaActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public String getToken() {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                return BaseApplication.userInfo.getLoginData().getToken();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getCurrentOrgId() {
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                return "" + BaseApplication.userInfo.getLoginData().getCurrentOrgId();
            } else {
                return "";
            }
        }

        @JavascriptInterface
        public String getUserVipInfo() {
            String data = "{}";
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getVipInfo() != null) {
                data = new Gson().toJson(BaseApplication.userInfo.getVipInfo());
            } else {
                showToast("用户未登录");
            }
            return data;
        }

        @JavascriptInterface
        public boolean isLogin() {
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        @JavascriptInterface
        public String getDetails(Object value) {
            return "";
        }

        @JavascriptInterface
        public void showTreaty(String type) {
            try {
                int typeInt = Integer.parseInt(type);
                if (typeInt < 1 || typeInt > 4) {
                    showToast("未知协议种类，type=" + typeInt);
                }
                Intent intent = new Intent(WebviewDoulaActivity.this, TreatyActivity.class);
                intent.putExtra("type", typeInt);
                startActivity(intent);
            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }
        }

        @JavascriptInterface
        public void showVipTreaty() {
            Intent intent = new Intent(WebviewDoulaActivity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

        @JavascriptInterface
        public void payVip(String data) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        VipPriceBean bean = new Gson().fromJson(data, VipPriceBean.class);
                        PayPopupWindow payPopupWindow = new PayPopupWindow(WebviewDoulaActivity.this);
                        payPopupWindow.setVpd(bean);
                        payPopupWindow.showShareWindow();
                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });

            //关闭activity需要
            BaseApplication.addDestroyActivity(WebviewDoulaActivity.this, "WebActivity");
        }

        @JavascriptInterface
        public void report(String data) {
            JSONObject jsonObject = JSON.parseObject(data);
            String commentId = jsonObject.getString("commentId");
            String userName = jsonObject.getString("userName");
            String usId = "";
            if (jsonObject.containsKey("userId")) {
                usId = jsonObject.getString("userId");
            }
            String userIds = usId;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //弹出举报pop
                    SelectCommentItemPopupWindow selectCommentItemPopupWindow = new SelectCommentItemPopupWindow(
                            WebviewDoulaActivity.this,
                            adminStatusResp,
                            new SelectCommentItemPopupWindow.OnSelectListener() {
                                @Override
                                public void jiajing() {
                                    //加精
                                    jinghua("" + commentId);
                                }

                                @Override
                                public void del() {
                                    //删除
                                    delete("" + commentId);
                                }

                                @Override
                                public void jubao() {
                                    getCommentReportType("COMMENT_REPORT_TYPE", commentId);
                                }

                                @Override
                                public void jinyan() {
                                    // The mute applies to this item (type "2") and targets the
                                    // comment's author id taken from the page's JSON.
                                    mute(arcVideoDetailBean.getId(), "2", userIds);

                                }


                            },
                            userIds.equals(BaseApplication.userInfo.getLoginData().getUserId())
                    );
                    selectCommentItemPopupWindow.show(getWindow().getDecorView());
                }
            });

        }

        @JavascriptInterface
        public void toComment(String data) {
            JSONObject jsonObject = JSON.parseObject(data);
            String commentId = jsonObject.getString("commentId");

            boolean isAd = jsonObject.getBoolean("isAd");
            if (isAd) {
                CommentInfoBean.CommentDetail.CommentAdInfo commentAdInfo = jsonObject.getObject("commentAdInfoDto", CommentInfoBean.CommentDetail.CommentAdInfo.class);
                jumpOp(commentAdInfo);
            } else {
                //跳转评论
                CommentDetailActivity.open(WebviewDoulaActivity.this, commentId, Long.parseLong(arcVideoDetailBean.getId()), 1, adminStatusResp, 0L);
            }
        }

        @JavascriptInterface
        public void showToast(String content) {
            WebviewDoulaActivity.this.showToast(content);
        }

        @JavascriptInterface
        public void gotoPersonal() {
            if (arcVideoDetailBean != null) {
                getInfo(arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
            }
        }
    }


    /**
     * 点赞
     */
    private void articlePraise(View view) {
        ArticleLike bean = new ArticleLike();
        bean.setArticleId(arcVideoDetailBean.getId());
        bean.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).articleLike(bean), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            int likeNum = (int) result.getData();
                            if (arcVideoDetailBean != null) {
                                arcVideoDetailBean.setCurrUserLike(!arcVideoDetailBean.isCurrUserLike());
                                if (arcVideoDetailBean.isCurrUserLike()) {
                                    iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
                                } else {
                                    iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    private void collect(String id) {
        // The server answers with a message string. An exact match with the un-collect message
        // draws the empty icon, and any other success message draws the filled one; the message is
        // then shown as a toast.
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).collectDoulaById(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    if ("取消收藏成功".equals(result.getData())) {
                        iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
                    } else {
                        iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
                    }
                    if (result.getData() != null) showToast(result.getData().toString());

                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 举报
     *
     * @param type
     * @param commId
     */
    private void getReportType(String type, String commId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (reportBeans != null && reportBeans.size() > 0) {
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            popupWindow = new ReportPopupWindow(WebviewDoulaActivity.this, reportBeans,
                                    new ReportPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View view, CommentListBean.Records records, ReportBean reportBean, int position) {
                                            handleReport(commId, reportBean);
                                        }
                                    }, null);
                            popupWindow.show(getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * 举报
     *
     * @param type
     */
    private void getArticleReportType(String type, String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (reportBeans != null && reportBeans.size() > 0) {
                            if (popupWindowss != null) {
                                popupWindowss.dismiss();
                                popupWindowss = null;
                            }
                            popupWindowss = new ReportPopupWindow(WebviewDoulaActivity.this, reportBeans,
                                    new ReportPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View view, CommentListBean.Records records, ReportBean reportBean, int position) {
                                            jubao(Long.parseLong(id), 2, position);
                                        }
                                    }, null);
                            popupWindowss.show(getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * 评论举报
     *
     * @param type
     */
    private void getCommentReportType(String type, String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(this, "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (reportBeans != null && reportBeans.size() > 0) {
                            if (popupWindowss != null) {
                                popupWindowss.dismiss();
                                popupWindowss = null;
                            }
                            popupWindowss = new ReportPopupWindow(WebviewDoulaActivity.this, reportBeans,
                                    new ReportPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View view, CommentListBean.Records records, ReportBean reportBean, int position) {
                                            jubao(Long.parseLong(id), 1, position);
                                        }
                                    }, null);
                            popupWindowss.show(getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * 举报
     */
    private void jubao(long id, int objType, int type) {
        CommonReportRequest bean = new CommonReportRequest();
        bean.setObjId(id);
        bean.setObjType(objType);
        bean.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).jubao(bean), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    Boolean data = result.getData(Boolean.class);
                    if (data != null && data) showToast("举报成功");
                } else {
                    Toast.makeText(WebviewDoulaActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 举报
     *
     * @param reportBean
     */
    private void handleReport(String commentId, ReportBean reportBean) {
        ArticleCommentReportReq articleCommentReportReq = new ArticleCommentReportReq();
        articleCommentReportReq.setCommentId(commentId);
        articleCommentReportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).commentReport(articleCommentReportReq), new RxSubscriber<Result>(this, "评论中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        boolean isSuccess = (boolean) result.getData();
                        if (isSuccess) {
                            if (null != popupWindow) {
                                popupWindow.dismiss();
                                popupWindow = null;
                            }
                            ToastUtils.showToast(WebviewDoulaActivity.this);
                            if (wvBody != null && !TextUtils.isEmpty(url)) {
                                wvBody.loadUrl(url);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 图文举报
     *
     * @param arcVideoDetailBean
     * @param reportBean
     */

    ReportArticleDoulaPopupWindow popupWindows = null;

    /**
     * Reports the whole item through the doula report endpoint with the reason's numeric code. On
     * success it closes popupWindows and confirms with a toast.
     */
    private void handleReports(DoulaDetailBean arcVideoDetailBean, ReportBean reportBean) {
        ArticleDoulaCommentReportReq articleCommentReportReq = new ArticleDoulaCommentReportReq();
        articleCommentReportReq.setArticleId(arcVideoDetailBean.getId());
        articleCommentReportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).doulaReport(articleCommentReportReq), new RxSubscriber<Result>(getContext(), "评论中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        boolean isSuccess = (boolean) result.getData();
                        if (isSuccess) {
                            if (null != popupWindows) {
                                popupWindows.dismiss();
                                popupWindows = null;
                            }
                            Toast.makeText(WebviewDoulaActivity.this.getContext(), "举报成功!", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 图文举报类型
     *
     * @param type
     */
    private void getReportTypes(String type, String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getByType(type), new RxSubscriber<Result>(getContext(), "正在加载中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        List<ReportBean> reportBeans = JSON.parseArray(result.getData().toString(), ReportBean.class);
                        if (reportBeans != null && reportBeans.size() > 0) {
                            if (popupWindows != null) {
                                popupWindows.dismiss();
                                popupWindows = null;
                            }
                            popupWindows = new ReportArticleDoulaPopupWindow(WebviewDoulaActivity.this.getContext(), reportBeans,
                                    new ReportArticleDoulaPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View view, DoulaDetailBean doulaDetailBean, ReportBean reportBean) {
                                            handleReports(doulaDetailBean, reportBean);
                                        }
                                    }, arcVideoDetailBean);
                            popupWindows.show(((Activity) WebviewDoulaActivity.this.getContext()).getWindow().getDecorView());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(WebviewDoulaActivity.this.getContext(), result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * 透传token及userid到H5
     */
    private void transmitParamToH5() {
        new Handler().postDelayed(new Runnable() {


            @Override
            public void run() {
                User u = new User();
                String userId = getUId();
                String token = getToken();
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token) || wvBody == null) {
                    return;
                }
                u.setUserId(userId);
                u.setToken(token);
                String getUserId = JSONUtils.toJson(u);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    wvBody.loadUrl("javascript:getUserId('" + getUserId + "')");
                } else {
                    wvBody.evaluateJavascript("javascript:getUserId('" + getUserId + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }, 500);
    }

    /**
     * 判断是否是管理员
     */
    private void getAdminStatus(String id, String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAdminStatus(id, type), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    adminStatusResp = result.getData(AdminStatusResp.class);
                    if (adminStatusResp != null) {
                        boolean isAdmin = adminStatusResp.isAdmin();
                        boolean isAuthor = adminStatusResp.isAuthor();
                        boolean isDoula = adminStatusResp.isDoula();
                        isOpen = adminStatusResp.isAdStatus();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    AdminStatusResp adminStatusResp;

    /**
     * 获取广告状态
     */
    private void adStatus(String id, String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).adStatus(id, type), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    isOpen = result.getData(boolean.class);
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * 开启关闭广告
     */
    private void updateAdStatus(String id, String type) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).updateAdStatus(id, type), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    isOpen = !isOpen;
                    if (isOpen) {
                        showToast("开启广告成功");
                    } else {
                        showToast("关闭广告成功");
                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }

    /**
     * Login token, or "" when there is no user, no login data or an empty token.
     */
    public String getToken() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            return BaseApplication.userInfo.getLoginData().getToken();
        } else {
            return "";
        }
    }

    /**
     * Same rule as getToken, for the user id.
     */
    private String getUId() {
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            return BaseApplication.userInfo.getLoginData().getUserId();
        } else {
            return "";
        }
    }

    /**
     * Posts a comment on articleId. The user account is the cached username, or "" when no cached
     * profile or username exists. On success the returned number is the new comment count for the
     * badge. The page is then reloaded and any reply popup closed.
     */
    public void postComment(String content) {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        String personinfo = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", "");

        PersonalInfoData.UserPersonalResponseDtoBean bean = null;
        if (!TextUtils.isEmpty(personinfo)) {
            PersonalInfoData personalInfoData = JSONUtils.fromJson(personinfo, PersonalInfoData.class);
            if (personalInfoData != null)
                bean = personalInfoData.getUserPersonalResponseDto();
        }
        CommentAddReq commentAddReq = new CommentAddReq();
        commentAddReq.setContent(content);
        commentAddReq.setUserName(BaseApplication.userInfo.getLoginData().getRealname());
        commentAddReq.setArticleId(articleId);
        if (bean != null) {
            commentAddReq.setUserAccount(TextUtils.isEmpty(bean.getUsername()) ? "" : bean.getUsername());
        } else {
            commentAddReq.setUserAccount("");
        }
        commentAddReq.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).addDoulaComment(commentAddReq), new RxSubscriber<Result>(this, "评论中...") {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        int size = (int) result.getData();
                        if (size > 0) {
                            qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber(size);
                            qBadgeMessageView.setGravityOffset(-2, -2, true);
                        } else {
                            qBadgeMessageView.hide(false);
                        }
                        wvBody.loadUrl(url);
                        if (replyPopupWindow != null) {
                            replyPopupWindow.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {
            }
        });
    }

    /**
     * Delivered on the main thread for every String posted on EventBus. Only "BUS_REFRESH_VIDEO"
     * re-runs the page's review(); every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String str) {
        if (str.equals("BUS_REFRESH_VIDEO")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                if (wvBody != null) {
                    wvBody.loadUrl("javascript:review()");
                }
            } else {
                if (wvBody != null) {
                    wvBody.evaluateJavascript("javascript:review()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                        }
                    });
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Requests the item detail with source 3, this screen's articleId and the logged-in user id
     * parsed as a Long. On code 1 it stores the detail, schedules afterDetail 1000 ms later and
     * updates the icons and badge. Other codes and parse errors leave the screen without detail.
     */
    public void getData() {
        DoulaDetailReqBean doulaDetailReqBean = new DoulaDetailReqBean();
        doulaDetailReqBean.setSource(3);
        doulaDetailReqBean.setArticleId(articleId);
        doulaDetailReqBean.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));

        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getDoulaDetail(doulaDetailReqBean), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        arcVideoDetailBean = result.getData(DoulaDetailBean.class);
                        if (arcVideoDetailBean != null) {
                            if (afterDetail != null) new Handler().postDelayed(afterDetail, 1000);
                            updateUI(arcVideoDetailBean);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }


    /**
     * Sets the like and collect icons from the detail, and shows the badge when the comment count
     * is above zero, otherwise hides it.
     */
    private void updateUI(DoulaDetailBean arcVideoDetailBean) {
        if (arcVideoDetailBean.isCurrUserLike()) {
            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
        } else {
            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
        }

        if (arcVideoDetailBean.isCollect()) {
            iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
        } else {
            iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
        }

        if (arcVideoDetailBean.getCommentNum() > 0) {
            qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber(arcVideoDetailBean.getCommentNum());
            qBadgeMessageView.setGravityOffset(-2, -2, true);
        } else {
            qBadgeMessageView.hide(false);
        }
    }


    /**
     * 分享
     */
    protected void shareAction(View view) {
        ShareDoulaPopupWindow shareWindow = new ShareDoulaPopupWindow(this);
        shareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        ShareDoulaPopupWindow.ArticleVideoShareInfo info = new ShareDoulaPopupWindow.ArticleVideoShareInfo();
        info.setId(arcVideoDetailBean.getId());
        info.setArticleType(arcVideoDetailBean.getArticleType());
        if (TextUtils.isEmpty(arcVideoDetailBean.getTitle())) {
            if (!TextUtils.isEmpty(arcVideoDetailBean.getDescription())) {
                info.setTitle(arcVideoDetailBean.getDescription());
            } else {
                info.setTitle("");
            }
        } else {
            info.setTitle(arcVideoDetailBean.getTitle());
        }
        info.setShareUrl(arcVideoDetailBean.getShareUrl());

        if (arcVideoDetailBean != null) {
            if (arcVideoDetailBean != null && !TextUtils.isEmpty(arcVideoDetailBean.getAuthorInfoResp().getAuthorName())) {
                info.setContent("来自" + arcVideoDetailBean.getAuthorInfoResp().getAuthorName() + "的抖喇");
            }
            if (arcVideoDetailBean.getCoverImages() != null && !TextUtils.isEmpty(arcVideoDetailBean.getAuthorInfoResp().getAvatar())) {
                info.setImageUrl(arcVideoDetailBean.getAuthorInfoResp().getAvatar());
            } else {
                info.setImageUrl("");
            }
        }
        shareWindow.setShareInfo(info);
        shareWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }


    /**
     * Reads the cached "xuexichengzhang" task JSON. When its resource types include 5, it shows a
     * countdown of minStudySeconds, logs a start record at once and a second record when the
     * countdown ends. Example: 30 seconds gives a 30000 ms timer ticking every 1000 ms. Otherwise
     * the panel is hidden.
     */
    public void task() {
        SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(this);
        String xuexichengzhang = (String) sharedPreferencesUtil.getSharedPreference("xuexichengzhang", "");
        TaskListBean taskListBean = new Gson().fromJson(xuexichengzhang, TaskListBean.class);
        List<Integer> resourceTypes = taskListBean.getRuleConfObj().getResourceTypes();
        int minStudySeconds = taskListBean.getRuleConfObj().getMinStudySeconds();
        int perAwardGoldBeans = taskListBean.getPerAwardGoldBeans();
        int perAwardGrowthPoints = taskListBean.getPerAwardGrowthPoints();

        if (resourceTypes.contains(5)) {
            ll_task.setVisibility(View.VISIBLE);
            circle_circle.setMaxTime(minStudySeconds * 1000);
            circle_circle.setRemainingTime(minStudySeconds * 1000);
            tv_study.setText("学习" + minStudySeconds + "秒");
            tv_jindou.setText("金豆+" + perAwardGoldBeans + ",成长值+" + perAwardGrowthPoints);

            //开始倒计时
            countDownTimer = new CountDownTimer(minStudySeconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (circle_circle != null)
                        circle_circle.setRemainingTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    // 倒计时结束上报
                    UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                    userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                    userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                    userGrowthSubmitTaskLogReq.setBizType("RES_DOULA");
                    userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
                    submitTaskLog(userGrowthSubmitTaskLogReq);
                }
            }.start();

            //上报任务开始

            UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();

            userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
            userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
            userGrowthSubmitTaskLogReq.setBizType("RES_DOULA");
            userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(new Gson().toJson(userGrowthSubmitTaskLogReq)));
            submitTaskLog(userGrowthSubmitTaskLogReq);

        } else {
            ll_task.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a task log. A successful result with more than zero growth points shows the reward
     * banner for two seconds; gold beans alone do not show it. A non-success code shows the server
     * message.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq bodyReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).submitTaskLog(bodyReq), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    UserGrowthSubmitTaskLogResp ugsLog = result.getData(UserGrowthSubmitTaskLogResp.class);
                    if (ugsLog != null) {
                        long awardGrowthPoints = ugsLog.getAwardGrowthPoints();
                        long awardGoldBeans = ugsLog.getAwardGoldBeans();
                        boolean success = ugsLog.isSuccess();
                        String tisMsg = ugsLog.getTisMsg();

                        if (success && awardGrowthPoints > 0) {
                            ll_daozhang.setVisibility(View.VISIBLE);
                            tv_jindoudaozhang.setText("金豆+" + awardGoldBeans + ",成长值+" + awardGrowthPoints);
                            countDownTimerDaozhang = new CountDownTimer(2000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                }

                                @Override
                                public void onFinish() {
                                    ll_daozhang.setVisibility(View.GONE);
                                }
                            };
                            countDownTimerDaozhang.start();

                        }

                    }
                } else {
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }


    /**
     * 个人主页
     */
    private void getInfo(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance().initService(MostlyService.class).getAuthorStat(id), new RxSubscriber<Result>(this) {
            @Override
            public void onNext(Result result) {
                super.onNext(result);
                if (result.getCode() == 1) {
                    try {
                        if (result.getData() != null) {
                            AuthorStatData ad = result.getData(AuthorStatData.class);
                            if (ad != null) {
                                PersonalHomePageActivity.open(WebviewDoulaActivity.this.getContext(), null, ad, "normal", ad.isFollowAuthor());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }


    /**
     * Returns the text after the first occurrence of key, up to the next "&" or the end. Example:
     * "...?id=12&cateId=7" with "id=" gives "12", and with "cateId=" gives "7". The match is
     * case-sensitive. If the key is absent, indexOf gives -1, so start becomes key.length() - 1
     * and text from that offset is returned.
     */
    private static String getParamValue(String url, String key) {
        int start = url.indexOf(key) + key.length();
        int end = url.indexOf("&", start);
        return end == -1 ? url.substring(start) : url.substring(start, end);
    }

    /**
     * Picks a screen by testing the content link in a fixed order, and the first match wins. A
     * certificate link passes everything after the first "=". Video, course and article links are
     * parsed with getParamValue. Any other link opens WebForAdActivity with the raw link.
     */
    public void linkConvert(Context context, DoulaDetailBean contentObj) {
        if (contentObj.getContentObj().getUrl().contains("certificate?id")) {
            String url = contentObj.getContentObj().getUrl().substring(contentObj.getContentObj().getUrl().indexOf("=") + 1);
            //证件

            NoSignupDetailActivity.open(getContext(), url);
        } else if (contentObj.getContentObj().getUrl().contains("/#/videoDetail")) {
            //视频
            String mUrl = contentObj.getContentObj().getUrl();
            String id = getParamValue(mUrl, "id=");
            String cateId = getParamValue(mUrl, "cateId=");

            Intent intent = new Intent(context, TrainDetailActivity.class);
            intent.putExtra("videoId", id);
            intent.putExtra("categoryId", cateId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else if (contentObj.getContentObj().getUrl().contains("#/marketingArticle")) {
            //图文
            String mUrl = contentObj.getContentObj().getUrl();
            String articleId = getParamValue(mUrl, "articleId=");
            WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3", articleId, FINISH);
        } else if (contentObj.getContentObj().getUrl().contains("#/marketingVideo")) {
            //视频
            String mUrl = contentObj.getContentObj().getUrl();
            String articleId = getParamValue(mUrl, "articleId=");
            Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
            intent.putExtra("videoId", articleId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            BaseApplication.getContext().startActivity(intent);
        } else if (contentObj.getContentObj().getUrl().contains("#/courseDetail")) {
            //课程
            String mUrl = contentObj.getContentObj().getUrl();
            // 根据指定的参数的定位来实现
            String courseId = getParamValue(mUrl, "id=");
            Intent intent = new Intent(context, CourseDetailActivity.class);
            intent.putExtra("courseId", courseId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {

            Intent intent = new Intent(context, WebForAdActivity.class);
            intent.putExtra("url", contentObj.getContentObj().getUrl());
            intent.putExtra("adId", "");
            intent.putExtra("actId", "");
            context.startActivity(intent);
        }

    }

    /**
     * Routes an ad comment by its contentType and records the click time first. Link-like types
     * open a web or PDF screen. Platform and promote types need a login, otherwise LoginActivity
     * opens. Doula types reopen this activity or load a video detail, and EXAMINE_CERT opens a
     * certificate when its id is above zero. Unknown types do nothing.
     */
    private void jumpOp(CommentInfoBean.CommentDetail.CommentAdInfo commentAdInfoDto) {
        //跳转类型
        String contentType = commentAdInfoDto.getContentType();
        //记录跳转时间
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();
        if (contentType.equals("LINK") || contentType.equals("RICH_TEXT") || contentType.equals("PDF") || contentType.equals("VIDEO_LOCAL")) {
            String url;
            if (!TextUtils.isEmpty(commentAdInfoDto.getContent())) {
                url = commentAdInfoDto.getContent();
                // Strips the "android-" prefix (lowercase or capital A) and anything from the
                // first "|" onward. Example: "android-page|other" becomes "page". Empty content
                // opens nothing.
                if (url.startsWith("android-") || url.startsWith("Android-")) {
                    if (url.contains("|")) {
                        url = url.substring("android-".length(), url.indexOf("|"));
                    } else {
                        url = url.substring("android-".length(), url.length());
                    }

                }
                if (contentType.equals("PDF")) {
                    PDFActivity.open(getContext(), url);
                    return;
                }

                Intent intent = new Intent(getContext(), WebForAdActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");
                getContext().startActivity(intent);
            }

        } else if (contentType.equals("ACTIVITY")) {
            String content = commentAdInfoDto.getContent();
            if (!TextUtils.isEmpty(content)) {
                String url = BaseApplication.actUrl + content;
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(WebviewDoulaActivity.this, WebForAdActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("adId", "");
                intent.putExtra("actId", "");

                WebviewDoulaActivity.this.startActivity(intent);
            } else {
                System.out.println("活动id为空");
            }
        } else if (contentType.equals("VIDEO_PLATFORM")) {
            //视频平台
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long videoId = jumpParams.getVideoId();
                    long categoryId = jumpParams.getCategoryId();
                    Intent intent = new Intent(WebviewDoulaActivity.this, TrainDetailActivity.class);
                    intent.putExtra("videoId", videoId + "");
                    intent.putExtra("categoryId", categoryId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.getContext().startActivity(intent);
            }
        } else if (contentType.equals("COURSE_PLATFORM")) {
            //课程平台
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long courseId = jumpParams.getCourseId();
                    Intent intent = new Intent(WebviewDoulaActivity.this, CourseDetailActivity.class);
                    intent.putExtra("courseId", courseId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.getContext().startActivity(intent);
            }

        } else if (contentType.equals("VIDEO_PROMOTE")) {
            //视频推广
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();
                    Intent intent = new Intent(BaseApplication.getContext(), VideoDetailNewActivity.class);
                    intent.putExtra("videoId", articleId);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(intent);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.getContext().startActivity(intent);
            }
        } else if (contentType.equals("ARTICLE_PROMOTE")) {
            //图文推广
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();
                    WebviewActivity.open("https://m.portal.example/#/marketingArticle?articleId=" + articleId + "&source=3", "" + articleId, FINISH);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.getContext().startActivity(intent);
            }
        } else if (contentType.equals("DOULA_ARTICLE")) {
            //抖喇图文
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (jumpParams != null) {
                long articleId = jumpParams.getArticleId();
                // An ad for a doula article opens a new instance of this activity with the FINISH
                // tag, so the reply bar and report icon are shown there.
                WebviewDoulaActivity.open("https://m.portal.example/#/marketingDoulaArticle?articleId=" + articleId + "&source=3", "" + articleId, FINISH);
            }
        } else if (contentType.equals("DOULA_VIDEO")) {
            //抖喇视频
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (jumpParams != null) {
                long articleId = jumpParams.getArticleId();
                if (commentAdInfoDto != null) {
                    // A doula video is loaded through getData(String), which opens the video
                    // player instead of this screen.
                    getData("" + articleId);
                }
            }
        } else if (contentType.equals("EXAMINE_CERT")) {
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (jumpParams != null) {
                long certId = jumpParams.getId();
                if (certId > 0) {
                    NoSignupDetailActivity.open(getContext(), certId + "");
                }

            }
        }
    }


    /**
     * Loads another item's detail and copies it field by field into a VideoInfo for
     * AUIVideoFunctionListsActivity. The player URL comes from the content's vod URL when set,
     * otherwise from the item's playURL. The status is parsed as an integer. Any exception during
     * the copy is caught and printed, and then no screen opens.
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
                if (result.getCode() == 1) {
                    try {
                        DoulaDetailBean list = result.getData(DoulaDetailBean.class);

                        VideoInfo videoInfo = new VideoInfo();
                        videoInfo.setArticleType(list.getArticleType());
                        videoInfo.setAuthorId(list.getAuthorId());

                        VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                        authorInfoResp.setAuthorId(list.getAuthorInfoResp().getAuthorId());
                        authorInfoResp.setAuthorName(list.getAuthorInfoResp().getAuthorName());
                        authorInfoResp.setAcademic(list.getAuthorInfoResp().getAcademic());
                        authorInfoResp.setAvatar(list.getAuthorInfoResp().getAvatar());
                        authorInfoResp.setCompany(list.getAuthorInfoResp().getCompany());
                        authorInfoResp.setDepartment(list.getAuthorInfoResp().getDepartment());
                        authorInfoResp.setIntroduction(list.getAuthorInfoResp().getIntroduction());
                        authorInfoResp.setMajor(list.getAuthorInfoResp().getMajor());
                        authorInfoResp.setPhone(list.getAuthorInfoResp().getPhone());
                        authorInfoResp.setIdentityName(list.getAuthorInfoResp().getIdentityName());
                        authorInfoResp.setSkill(list.getAuthorInfoResp().getSkill());
                        authorInfoResp.setProCityArea(list.getAuthorInfoResp().getProCityArea());
                        videoInfo.setAuthorInfoResp(authorInfoResp);
                        videoInfo.setCommentNum(list.getCommentNum());
                        videoInfo.setId(list.getId());
                        videoInfo.setCollect(list.isCollect());
                        videoInfo.setCurrUserLike(list.isCurrUserLike());
                        videoInfo.setFollowAuthor(list.isFollowAuthor());
                        videoInfo.setDescription(list.getDescription());
                        videoInfo.setTitle(list.getTitle());
                        videoInfo.setTimeBefore(list.getTimeBefore());
                        videoInfo.setReleaseTime(list.getReleaseTime());
                        videoInfo.setLikeNum(list.getLikeNum());
                        videoInfo.setCollectNum(list.getCollectNum());
                        videoInfo.setStatus(Integer.parseInt(list.getStatus()));
                        videoInfo.setViewNum(list.getViewNum());
                        videoInfo.setViewNumStr(list.getViewNum() + "");

                        VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                        contentObj.setUrl(list.getContentObj().getUrl());
                        contentObj.setUrlTitle(list.getContentObj().getUrlTitle());
                        contentObj.setVodId(list.getContentObj().getVodId());
                        contentObj.setVodHeight(list.getContentObj().getVodHeight());
                        contentObj.setVodWidth(list.getContentObj().getVodWidth());
                        if (!TextUtils.isEmpty(list.getContentObj().getVodUrl())) {
                            contentObj.setVodUrl(list.getContentObj().getVodUrl());
                        } else {
                            contentObj.setVodUrl(list.getPlayURL());
                        }

                        videoInfo.setContentObj(contentObj);

                        AUIVideoFunctionListsActivity.open(WebviewDoulaActivity.this.getContext(), videoInfo, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFinish(String message, int code) {

            }
        });
    }


    /**
     * FLAG_ACTIVITY_NEW_TASK lets the caller start this screen from a context that is not an
     * Activity.
     */
    public static void open(Context context, String url, String id, String tag_detail) {
        Intent intent = new Intent(context, WebviewDoulaActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(ID, id);
        intent.putExtra(TAG_DETAIL, tag_detail);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Uses the application context, so the new-task flag is required for startActivity to succeed.
     */
    public static void open(String url, String id, String tag_detail) {
        Intent intent = new Intent(BaseApplication.getContext(), WebviewDoulaActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(ID, id);
        intent.putExtra(TAG_DETAIL, tag_detail);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Returns the WebView's drawing cache bitmap, which belongs to the view's cache, or null when
     * there is no WebView.
     */
    private Bitmap getViewBitmap() {
        if (wvBody != null) {
            wvBody.setDrawingCacheEnabled(true);
            wvBody.buildDrawingCache();
            return wvBody.getDrawingCache();
        }
        return null;
    }

    /**
     * Writes the bitmap as JPEG at quality 60 into a "mycs" folder under external storage, named
     * by the current time in milliseconds, and broadcasts a media-scanner request for the file.
     * Returns the compress result, or false on an IOException.
     */
    private boolean savePicture(Context context, Bitmap bitmap) {
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "mycs";
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        boolean compressed;
        try {
            FileOutputStream stream = new FileOutputStream(file);
            compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
            stream.flush();
            stream.close();
            //通知相册扫描新文件
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return compressed;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                //横向/横屏
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    /**
     * Forwarding pause and resume keeps the WebView's own processing, such as animations, in step
     * with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (wvBody != null) {
            wvBody.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wvBody != null) {
            wvBody.onResume();
        }
    }

    /**
     * When isFromAd is set, MainActivity is started before this screen closes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFromAd) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    protected void OnDestroy() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }

        if (this.countDownTimerDaozhang != null) {
            this.countDownTimerDaozhang.cancel();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
