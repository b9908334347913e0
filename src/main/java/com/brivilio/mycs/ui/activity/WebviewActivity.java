/*
 * Shows an article page inside a WebView and surrounds it with native controls for liking,
 * collecting, sharing, commenting and comment moderation. The activity reads the page address, the
 * article id and the detail tag from its Intent, configures and loads the WebView, and separately
 * fetches the article detail. That detail response starts the admin-status lookup and the optional
 * timed viewing-reward flow, and it refreshes the toolbar. The page calls back through the
 * WebInterface bridge to open native popups and screens, and the native side pushes data into the
 * page by calling its getUserId and review JavaScript functions. Most server calls treat code 1 as
 * success.
 */
package com.brivilio.mycs.ui.activity;

import android.animation.ValueAnimator;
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
import com.brivilio.mycs.doula.bean.DoulaDetailBean;
import com.brivilio.mycs.MainActivity;
import com.brivilio.mycs.R;
import com.brivilio.mycs.app.AppUtils;
import com.brivilio.mycs.app.BaseApplication;
import com.brivilio.mycs.app.net.ApiService;
import com.brivilio.mycs.app.net.MostlyService;
import com.brivilio.mycs.app.net.RxManager;
import com.brivilio.mycs.app.net.RxSubscriber;
import com.brivilio.mycs.doula.activity.AUIVideoFunctionListsActivity;
import com.brivilio.mycs.doula.activity.CommentPublishActivity;
import com.brivilio.mycs.doula.activity.WebviewDoulaActivity;
import com.brivilio.mycs.doula.bean.CommentInfoBean;
import com.brivilio.mycs.doula.bean.CommonReportRequest;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogReq;
import com.brivilio.mycs.doula.bean.UserGrowthSubmitTaskLogResp;
import com.brivilio.mycs.doula.bean.VideoInfo;
import com.brivilio.mycs.entity.AdminStatusResp;
import com.brivilio.mycs.entity.ArtVideoDetailReqBean;
import com.brivilio.mycs.entity.ArticleCommentReportReq;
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
import com.brivilio.mycs.utils.HtmlUtils;
import com.brivilio.mycs.utils.JSONUtils;
import com.brivilio.mycs.utils.SharedPreferencesUtil;
import com.brivilio.mycs.utils.ToastUtils;
import com.brivilio.mycs.utils.ViewLikeUtils;
import com.brivilio.mycs.widget.CircularCountdownView;
import com.brivilio.mycs.widget.PayPopupWindow;
import com.brivilio.mycs.widget.ShareArticleVideoPopupWindow;
import com.brivilio.mycs.widget.TitleDefaultView;
import com.brivilio.mycs.widget.pop.ReplyPopupWindow;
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

public class WebviewActivity extends BaseActivity {
    public static final String TAG = "WebviewActivity";
    /**
     * url, id and tag_detail are all required: initView stops setting up the screen if any of the
     * three extras is empty.
     */
    public static final String TRANSFER_TAG_URL = "url";
    public static final String TRANSFER_TAG_SHARE = "hasShare";
    public static final String TRANSFER_TAG_LIVE_ID = "liveId";
    public static final String ID = "id";
    public static final String TAG_DETAIL = "tag_detail";
    /**
     * The two values passed in the tag_detail extra. NOTFINISH hides the reply bar ll_reply, and
     * any other value shows it, such as FINISH, which jumpOp passes when it opens another article.
     */
    public static final String NOTFINISH = "notfinish";
    public static final String FINISH = "finish";
    public static final String TRANSFER_TAG_FROM_AD = "fromAd";

    @BindView(R.id.llLayout)
    LinearLayout llLayout;
    /**
     * The page view. initWebSetting configures it, SafeWebViewClient and SafeWebChromeClient drive
     * it, it is hidden while a fullscreen custom view plays, and OnDestroy destroys it.
     */
    @BindView(R.id.wv_activity_web)
    WebView wvBody;
    @BindView(R.id.tdv_activity_web_title)
    TitleDefaultView tdvTitle;
    /**
     * Reward progress panel, shown by viewAware and by each jishi tick while reward steps remain.
     * submitTaskLog may hide it, but the next tick shows it again until every step is claimed.
     */
    @BindView(R.id.ll_task)
    LinearLayout ll_task;
    //视频学习打到任务界面文本
    @BindView(R.id.tv_study)
    TextView tv_study;
    //视频学习打到任务界面金豆数
    @BindView(R.id.tv_jindou)
    TextView tv_jindou;
    //视频学习打到任务界面计时View
    @BindView(R.id.circle_circle)
    CircularCountdownView circle_circle;
    /**
     * Container that receives the fullscreen view handed to onShowCustomView while the WebView
     * itself is hidden.
     */
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;

    /**
     * Credit panel shown by submitTaskLog when a log earns growth points; countDownTimerDaozhang
     * hides it again after about two seconds.
     */
    @BindView(R.id.ll_daozhang)
    LinearLayout ll_daozhang;
    //视频学习打到任务界面金豆数
    @BindView(R.id.tv_jindoudaozhang)
    TextView tv_jindoudaozhang;

    @BindView(R.id.tv_comment)
    TextView tv_comment;

    @BindView(R.id.tv_expand)
    TextView tv_expand;


    @BindView(R.id.iv_like)
    ImageView iv_like;

    @BindView(R.id.iv_share)
    ImageView iv_share;

    @BindView(R.id.iv_collect)
    ImageView iv_collect;

    @BindView(R.id.iv_report)
    ImageView iv_report;

    @BindView(R.id.iv_comment)
    ImageView iv_comment;

    /**
     * Reply bar, visible unless tag_detail equals NOTFINISH.
     */
    @BindView(R.id.ll_reply)
    View ll_reply;

    /**
     * Article detail from getData. It stays null until that request succeeds, so click handlers
     * check it before use. The DOULA_VIDEO path in jumpOp works with a local variable of the same
     * type and leaves this field untouched.
     */
    DoulaDetailBean arcVideoDetailBean;
    String url;
    String articleId;
    String tag_detail;

    //广告开启状态
    boolean isOpen;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * Teardown hook called by BaseActivity. Both timers must be cancelled: countDownTimer runs for
     * Long.MAX_VALUE milliseconds and would otherwise keep ticking and touching views after the
     * screen is gone. Unregistering stops refreshData from receiving bus events, and destroying
     * the WebView releases the page.
     */
    @Override
    protected void OnDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (countDownTimerDaozhang != null) {
            countDownTimerDaozhang.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (wvBody != null) {
            wvBody.destroy();
        }
    }

    /**
     * Starts only the article detail request; the rest of the data chain (admin status, reward
     * task, toolbar state) runs from inside its response.
     */
    @Override
    protected void initData() {
        getData();
    }

    /**
     * Deletes the comment with the given id. On code 1 it posts sticky BUS_REFRESH_VIDEO and
     * BUS_REFRESH_COURSE events and calls the page's review() function so the list is redrawn.
     * Because this activity is itself registered, the video event also reaches refreshData, which
     * calls review() a second time. On any other code the server message is shown as a toast.
     */
    private void delete(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .del(id),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            boolean b = result.getData(Boolean.class);
                            // postSticky delivers the event at once to current subscribers and
                            // also keeps the last event of each type for subscribers that register
                            // later with sticky=true.
                            EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                            EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                            // Below API 18 the script runs by loading a javascript: URL. Newer
                            // levels use evaluateJavascript, whose empty callback ignores the
                            // returned value.
                            if (Build.VERSION.SDK_INT < 18) {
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
                            Toast.makeText(WebviewActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Marks the comment as featured on the server. Success and failure follow delete exactly,
     * including the two refresh events and the review() call.
     */
    private void jinghua(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .jinghua(id),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            boolean b = result.getData(Boolean.class);
                            EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                            EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                            if (Build.VERSION.SDK_INT < 18) {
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
                            Toast.makeText(WebviewActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Mutes a user in this article's comments. report passes the article id, type "1" and the
     * comment author's userId, which is an empty string when the page sent none. Success runs the
     * same refresh sequence as delete, and failure shows the server message.
     */
    private void mute(String articleId, String type, String userId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .mute(articleId, type, userId),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            boolean b = result.getData(Boolean.class);
                            EventBus.getDefault().postSticky("BUS_REFRESH_VIDEO");
                            EventBus.getDefault().postSticky("BUS_REFRESH_COURSE");
                            if (Build.VERSION.SDK_INT < 18) {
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
                            Toast.makeText(WebviewActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * The single report popup on screen. getCommentReportType replaces it, and jubao dismisses it
     * and sets it back to null once the server answers, so two report lists never stack.
     */
    ReportPopupWindow popupWindow;

    /**
     * Loads the report reasons for the given dictionary type while a loading dialog shows, then
     * displays them in a ReportPopupWindow over the decor view. A null or empty list shows
     * nothing. A fastjson parse failure is caught and only logged. Any earlier popup is dismissed
     * before the new one is built.
     */
    private void getCommentReportType(String type, String commId) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getByType(type),
                new RxSubscriber<Result>(this, "正在加载中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                List<ReportBean> list = JSON.parseArray(result.getData().toString(), ReportBean.class);
                                if (list != null && list.size() > 0) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    // The chosen reason is sent by its position pos, not by the
                                    // ReportBean code, with object type 1. commId goes through
                                    // Long.parseLong, so a non-numeric comment id throws
                                    // NumberFormatException when the user picks a reason.
                                    popupWindow = new ReportPopupWindow(WebviewActivity.this, list, new ReportPopupWindow.OnReportListener() {
                                        @Override
                                        public void report(View view, CommentListBean.Records records, ReportBean reportBean, int pos) {
                                            //根据选择的举报类型 调取接口进行举报
                                            jubao(Long.parseLong(commId), 1, pos);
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
                    public void onFinish(String errorCode, int errorType) {
                    }
                }
        );
    }

    private void handleReport(String id, ReportBean reportBean) {
        ArticleCommentReportReq reportReq = new ArticleCommentReportReq();
        reportReq.setCommentId(id);
        reportReq.setType(Integer.parseInt(reportBean.getCode()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .commentReport(reportReq),
                new RxSubscriber<Result>(this, "评论中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                Boolean b = (Boolean) result.getData();
                                if (b) {
                                    if (popupWindow != null) {
                                        popupWindow.dismiss();
                                        popupWindow = null;
                                    }
                                    ToastUtils.showToast(WebviewActivity.this);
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
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Files a report for objId with the given object type and reason type. Success shows a fixed
     * confirmation toast and failure shows the server message. In both cases the report popup is
     * closed afterwards.
     */
    private void jubao(long objId, int objtype, int type) {
        CommonReportRequest c = new CommonReportRequest();
        c.setObjId(objId);
        c.setObjType(objtype);
        c.setType(type);
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .jubao(c),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            boolean b = result.getData(Boolean.class);
                            showToast("举报成功!");
                        } else {
                            Toast.makeText(WebviewActivity.this, result.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }

                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Comment-count badge. initView creates it, and updateUI and postComment bind it to
     * iv_comment. Those two run from network callbacks, so initView must have created it before
     * any response arrives.
     */
    QBadgeView qBadgeMessageView;

    /**
     * Registers on the event bus first so refreshData can receive refreshes, then validates the
     * three Intent extras. If any extra is empty, the method shows a toast and returns, leaving
     * the WebView unloaded and no click listeners attached.
     */
    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Hidden from the start. Comment reporting goes through the page's report bridge call
        // instead.
        iv_report.setVisibility(View.GONE);
        url = getIntent().getStringExtra(TRANSFER_TAG_URL);
        articleId = getIntent().getStringExtra(ID);
        tag_detail = getIntent().getStringExtra(TAG_DETAIL);
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(articleId) || TextUtils.isEmpty(tag_detail)) {
            Toast.makeText(this, "非法参数", Toast.LENGTH_SHORT).show();
            return;
        }
        // Order matters: the settings, the js/css whitelists, the bridge and both clients must be
        // in place before loadUrl starts the first navigation, because a JavaScript interface
        // added later only appears on the next page load.
        initWebSetting();
        initResData();
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // Page scripts see the bridge as the global object injectedObject. Its callable methods
        // are the @JavascriptInterface members of WebInterface.
        wvBody.addJavascriptInterface(new WebInterface(this), "injectedObject");
        wvBody.setWebViewClient(new SafeWebViewClient());
        wvBody.setWebChromeClient(new SafeWebChromeClient());
        wvBody.loadUrl(url);

        qBadgeMessageView = new QBadgeView(this);
        qBadgeMessageView.setBadgeTextSize(8, true);
        // Opening the comment composer depends on the stored personal profile. A real-name status
        // of "1" together with a promote type of CREATOR or MAJOR opens CommentPublishActivity
        // with type 1, once the detail has loaded. Any other real-name status opens
        // AccountRenzhengActivity instead. Other promote types, or no stored profile, make the tap
        // do nothing.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is JSON stored under personalInfoData and is parsed again on every
                // tap, so a profile saved elsewhere is picked up without reopening the screen.
                PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil(WebviewActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                if (data != null) {
                    if (data.getUserPersonalResponseDto().getRealStatus().equals("1")) {
                        if (data.getUserPromoteInfo() != null && (data.getUserPromoteInfo().getPromoteType().equals("CREATOR") || data.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                            if (arcVideoDetailBean != null) {
                                CommentPublishActivity.open(WebviewActivity.this, arcVideoDetailBean.getId(), 1);

                            }
                        }
                    } else {
                        AccountRenzhengActivity.open(WebviewActivity.this);
                    }

                }

            }
        });
        // Ignores rapid repeat taps and taps before the detail arrives. A floating label is
        // animated over the icon. Its text is chosen from the like state before the request: an
        // article that is already liked shows -1, otherwise +1. The state itself changes only in
        // articlePraise, after the server answers.
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean != null) {
                    TextView text = new TextView(WebviewActivity.this);
                    text.setText("+1");
                    text.setTextColor(getResources().getColor(R.color.color_green_main));
                    text.setTextSize(SizeUtils.sp2px(6));
                    // The animator runs from 10 to 200 over 800 ms and is handed to startLikeAnim,
                    // which uses it for the label's movement.
                    ValueAnimator translatorAnimator = ValueAnimator.ofInt(10, 200);
                    translatorAnimator.setDuration(800);
                    new ViewLikeUtils(iv_like, text, new ViewLikeUtils.ViewLikeClickListener() {
                        @Override
                        public void onClick(View v, boolean isLike, ViewLikeUtils viewLikeUtils) {

                            if (arcVideoDetailBean.isCurrUserLike()) {
                                text.setText("-1");
                            } else {
                                text.setText("+1");
                            }
                            viewLikeUtils.startLikeAnim(translatorAnimator);
                            articlePraise(v);
                        }
                    });
                }

            }
        });
        // tag_detail cannot be null here, because the empty-extra check above has already returned
        // for that case.
        if (tag_detail.equals(NOTFINISH)) {
            ll_reply.setVisibility(View.GONE);
        } else {
            ll_reply.setVisibility(View.VISIBLE);
        }
        tdvTitle.setTitle("");
        // The back arrow destroys the WebView before finish(), so the page stops immediately
        // instead of when OnDestroy runs.
        tdvTitle.setOnTitleLeftListener(new TitleDefaultView.OnTitleLeftListener() {
            @Override
            public void onTitleLeftClick() {
                if (wvBody != null) {
                    wvBody.destroy();
                }
                finish();
            }
        });
        // Logged-in users with a stored profile get the share popup. The promoter variant is used
        // only when the promote type is exactly PROMOTER; a missing or different type gets the
        // normal one. Logged-out users go to showLogin. A logged-in user without a stored profile
        // gets no popup at all.
        iv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean == null) {
                    return;
                }
                if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                    PersonalInfoData data = JSONUtils.fromJson((String) new SharedPreferencesUtil(WebviewActivity.this).getSharedPreference("personalInfoData", null), PersonalInfoData.class);
                    if (data != null) {
                        String promoteType = data.getUserPromoteInfo() != null ? data.getUserPromoteInfo().getPromoteType() : null;
                        if (!TextUtils.isEmpty(promoteType)) {
                            if (promoteType.equals("PROMOTER")) {
                                shareAction(v, true);
                            } else {
                                shareAction(v, false);
                            }
                        } else {
                            shareAction(v, false);
                        }
                    }
                } else {
                    showLogin();
                }

            }
        });
        // Toggles collection on the server. The collect method then sets the icon from the reply
        // text.
        iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.isFastClick()) {
                    return;
                }
                if (arcVideoDetailBean != null) {
                    collect(arcVideoDetailBean.getId());
                }

            }
        });
        // The admin menu stays closed until getAdminStatus has stored adminStatusResp. That field
        // is only set after getData has loaded arcVideoDetailBean, so the menu actions can read
        // the detail id without a null check. Every action here targets business type "1".
        tv_expand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adminStatusResp == null) {
                    return;
                }
                new SelectCommentPopupWindow(WebviewActivity.this, adminStatusResp, new SelectCommentPopupWindow.OnSelectListener() {
                    @Override
                    public void guanggao() {
                        updateAdStatus(arcVideoDetailBean.getId(),"1");
                    }

                    @Override
                    public void guanliyuan() {
                        AdminActivity.open(WebviewActivity.this, arcVideoDetailBean.getId(),"1");
                    }

                    @Override
                    public void jinyan() {
                        JinYanActivity.open(WebviewActivity.this, arcVideoDetailBean.getId(),"1");
                    }

                    @Override
                    public void jubao() {

                    }
                }).show(getWindow().getDecorView());
            }
        });

    }

    boolean isFromAd;

    /**
     * Launcher usable without an Activity. It starts the screen from the application context, so
     * FLAG_ACTIVITY_NEW_TASK is required: Android refuses to start an activity from a non-Activity
     * context without that flag.
     */
    public static void open(String url, String id, String tagDetail) {
        Intent intent = new Intent(BaseApplication.getContext(), WebviewActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(ID, id);
        intent.putExtra(TAG_DETAIL, tagDetail);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getContext().startActivity(intent);
    }

    /**
     * Same extras as the launcher above but started from the caller's context. The new-task flag
     * is added here as well, so the screen opens the same way from either entry point.
     */
    public static void open(Context context, String url, String id, String tagDetail) {
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra(TRANSFER_TAG_URL, url);
        intent.putExtra(ID, id);
        intent.putExtra(TAG_DETAIL, tagDetail);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //计时器初始
    CountDownTimer countDownTimer = null;
    //计时器初始
    CountDownTimer countDownTimerDaozhang = null;
    //当前第几次
    int num = 0;
    //当前第几秒
    int nowSecond;

    /**
     * Runs the viewing-reward schedule. Each getMinViewSeconds in lists is a threshold counted
     * from the start, not a gap between steps. nowSecond counts ticks and num points at the next
     * unclaimed step. On each tick the method shows the current step and, when nowSecond equals
     * its threshold, submits a log with that second and advances num. Because the test is
     * equality, thresholds must rise for each step to be reached. After the last step the panel
     * hides, while the timer keeps counting until OnDestroy cancels it.
     */
    private void jishi(List<ViewAwareResp.UserGrowthTaskViewAwardDTO> lists, long taskId, long taskType) {
        //每秒计时一次
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                //判断次数是否小于list的长度
                if (num < lists.size()) {
                    //显示当前任务弹窗
                    ll_task.setVisibility(View.VISIBLE);

                    /*初始化第一次的时候先判断第一次是否为0
                     * 如果是0就跳过 执行下次循环
                     * */
                    if ((num == 0) && lists.get(num).getMinViewSeconds() == 0) {
                        // Example with thresholds 0, 10 and 30. The first tick sees a zero first
                        // step, moves num to 1 and returns before nowSecond grows, so counting
                        // still starts at 0; viewAware has already sent the timeSpot 0 log. The
                        // log for step 1 goes out when nowSecond is 10 and the one for step 2 at
                        // 30. On the next tick num equals 3 and the panel hides. Only index 0 gets
                        // this skip.
                        num++;
                        return;
                    }
                    ViewAwareResp.UserGrowthTaskViewAwardDTO userGrowthTaskViewAward = lists.get(num);
                    long minviewsecond = userGrowthTaskViewAward.getMinViewSeconds();
                    tv_study.setText("学习" + minviewsecond + "秒");
                    // The label lists only reward kinds with a positive amount, in the order
                    // beans, growth points, vip days, svip days. Each part ends with a space
                    // except the svip part. For example, 5 beans and 2 growth points give the bean
                    // part followed by the growth part.
                    String _jindou = "";
                    if (userGrowthTaskViewAward.getAwardGoldBeans() > 0) {
                        _jindou = _jindou + ("金豆+" + userGrowthTaskViewAward.getAwardGoldBeans() + " ");
                    }
                    if (userGrowthTaskViewAward.getAwardGrowthPoints() > 0) {
                        _jindou = _jindou + ("成长值+" + userGrowthTaskViewAward.getAwardGrowthPoints() + " ");
                    }
                    if (userGrowthTaskViewAward.getVipDays() > 0) {
                        _jindou = _jindou + ("vip+" + userGrowthTaskViewAward.getVipDays() + "天 ");
                    }
                    if (userGrowthTaskViewAward.getSvipDays() > 0) {
                        _jindou = _jindou + ("svip+" + userGrowthTaskViewAward.getSvipDays() + "天");
                    }
                    tv_jindou.setText(_jindou);

                    if (nowSecond == userGrowthTaskViewAward.getMinViewSeconds()) {
                        UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                        // bizId comes from the loaded detail and must be numeric for
                        // Long.parseLong. jishi is only started from viewAware after getData
                        // stored the detail, so the field is set here.
                        userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                        userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                        userGrowthSubmitTaskLogReq.setBizType("RES_PROMOTE_ARTICLE");
                        userGrowthSubmitTaskLogReq.setTaskId(taskId);
                        userGrowthSubmitTaskLogReq.setTaskType(taskType);
                        userGrowthSubmitTaskLogReq.setTimeSpot(nowSecond);//秒
                        userGrowthSubmitTaskLogReq.setViewEnd(0);
                        // The request is first serialized with Gson. That JSON, passed through
                        // AppUtils.encodeStr, is then stored in the same request's data field
                        // before sending. setData runs after toJson, so the encoded text never
                        // contains itself.
                        String json = new Gson().toJson(userGrowthSubmitTaskLogReq);
                        userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(json));
                        submitTaskLog(userGrowthSubmitTaskLogReq);
                        //当次数和时间相等时 执行下次循环
                        num++;
                    }
                    // The ring receives the current step's threshold as its maximum and, further
                    // down, the running nowSecond as its value. After a step is claimed, the
                    // maximum moves to the next threshold on the following tick.
                    if (circle_circle != null) {
                        circle_circle.setMaxTime(userGrowthTaskViewAward.getMinViewSeconds());//秒
                    }
                } else {
                    ll_task.setVisibility(View.GONE);
                }
                nowSecond++;
                if (circle_circle != null) {
                    circle_circle.setRemainingTime(nowSecond);//秒
                }
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Fetches statistics for the given author and opens their personal home page in mode "normal",
     * with the follow flag from the reply. A null payload, or any code other than 1, ends silently
     * without a toast.
     */
    private void getInfo(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getAuthorStat(id),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {

                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                Object o = result.getData();
                                if (o == null) {
                                    return;
                                }

                                AuthorStatData personalInfoData = result.getData(AuthorStatData.class);
                                if (personalInfoData != null) {
                                    PersonalHomePageActivity.open(WebviewActivity.this.getContext(), null, personalInfoData, "normal", personalInfoData.isFollowAuthor());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Sends one reward log and reacts to the reply. When the server reports success with growth
     * points above zero, the task panel is swapped for the credit panel showing beans and points,
     * and a two-second timer hides it again. A reported failure only hides the task panel. A
     * success with zero growth points changes nothing on screen. While steps remain, jishi's next
     * tick shows the task panel again.
     */
    private void submitTaskLog(UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .submitTaskLog(userGrowthSubmitTaskLogReq),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            UserGrowthSubmitTaskLogResp data = result.getData(UserGrowthSubmitTaskLogResp.class);
                            if (data != null) {
                                long awardGrowthPoints = data.getAwardGrowthPoints();
                                long awardGoldBeans = data.getAwardGoldBeans();
                                boolean success = data.isSuccess();
                                String tisMsg = data.getTisMsg();
                                if (success) {
                                    //显示到账弹窗
                                    if (awardGrowthPoints > 0) {
                                        ll_daozhang.setVisibility(View.VISIBLE);
                                        ll_task.setVisibility(View.GONE);
                                        String str = "金豆+" + awardGoldBeans + ",成长值+" + awardGrowthPoints;
                                        tv_jindoudaozhang.setText(str);
                                        //2秒后隐藏到账弹窗
                                        countDownTimerDaozhang = new CountDownTimer(2000, 1000) {
                                            @Override
                                            public void onTick(long millisUntilFinished) {

                                            }

                                            @Override
                                            public void onFinish() {
                                                ll_daozhang.setVisibility(View.GONE);
                                            }
                                        }.start();
                                    }
                                } else {
                                    ll_task.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Sends the ad toggle for the article. The request carries no desired state, so on code 1 the
     * local isOpen flag is flipped and the toast reports the new state. isOpen starts from
     * adStatus in getAdminStatus. If that call has not returned yet, isOpen is still false and the
     * first success is reported as switching ads on.
     */
    private void updateAdStatus(String id,String bizType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .updateAdStatus(id,bizType),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {

                            if (!isOpen) {
                                isOpen = true;
                                showToast("开启广告成功");
                            } else {
                                isOpen = false;
                                showToast("关闭广告成功");
                            }
                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Asks the server for the viewing-reward steps of this article; getData calls it only for
     * CREATOR and MAJOR profiles. With a non-empty list it shows the task panel, sends an opening
     * log at timeSpot 0, and starts jishi with the task id and type. With no steps the panel stays
     * hidden. A transport error of type -1 shows its error text.
     */
    private void viewAware(long id, String tag) {
        final ViewAwareBean viewAwareBean = new ViewAwareBean();
        viewAwareBean.setBizId(id);
        viewAwareBean.setBizType(tag);
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .viewAwareInfo(viewAwareBean),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            ViewAwareResp viewAwareResp = result.getData(ViewAwareResp.class);
                            List<ViewAwareResp.UserGrowthTaskViewAwardDTO> gradientAwardList = viewAwareResp.getGradientAwardList();
                            if (gradientAwardList != null && gradientAwardList.size() > 0) {

                                ll_task.setVisibility(View.VISIBLE);
                                UserGrowthSubmitTaskLogReq userGrowthSubmitTaskLogReq = new UserGrowthSubmitTaskLogReq();
                                userGrowthSubmitTaskLogReq.setBizId(Long.parseLong(arcVideoDetailBean.getId()));
                                userGrowthSubmitTaskLogReq.setTimestamp(System.currentTimeMillis());
                                userGrowthSubmitTaskLogReq.setBizType("RES_PROMOTE_ARTICLE");
                                userGrowthSubmitTaskLogReq.setTaskId(viewAwareResp.getTaskId());
                                userGrowthSubmitTaskLogReq.setTaskType(viewAwareResp.getTaskType());
                                userGrowthSubmitTaskLogReq.setTimeSpot(0);//秒
                                userGrowthSubmitTaskLogReq.setViewEnd(0);
                                String json = new Gson().toJson(userGrowthSubmitTaskLogReq);
                                userGrowthSubmitTaskLogReq.setData(AppUtils.encodeStr(json));
                                submitTaskLog(userGrowthSubmitTaskLogReq);
                                jishi(gradientAwardList, viewAwareResp.getTaskId(), viewAwareResp.getTaskType());
                            } else {
                                ll_task.setVisibility(View.GONE);
                            }

                        } else {
                            showToast(result.getMessage());
                        }
                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                        if (errorType == -1) {
                            WebviewActivity.this.showToast(errorCode);
                        }
                    }
                });
    }

    ReplyPopupWindow replyPopupWindow;

    /**
     * Admin, author and ad flags for the current user on this article. It stays null until
     * getAdminStatus succeeds. tv_expand, toComment and report pass it on to their popups or
     * screens.
     */
    AdminStatusResp adminStatusResp;

    /**
     * Loads the user's role on the article and seeds isOpen from its ad status. getData calls it
     * only after the detail has been stored.
     */
    private void getAdminStatus(String id, String bizType) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getAdminStatus(id, bizType),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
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
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Adds a comment to this article in the current user's name. The account name comes from the
     * stored profile and falls back to an empty string when the profile or its username is
     * missing. The real name and the user id come from the login data, which must be present. On
     * success the reply is the new comment count: above zero it sets the badge, otherwise it hides
     * the badge. The page then reloads so the new comment appears.
     */
    public void postComment(String content) {
        PersonalInfoData personalInfoData = null;
        String info_s = (String) new SharedPreferencesUtil(this).getSharedPreference("personalInfoData", "");
        if (!TextUtils.isEmpty(info_s)) {
            personalInfoData = JSONUtils.fromJson(info_s, PersonalInfoData.class);
        }
        PersonalInfoData.UserPersonalResponseDtoBean userPersonalResponseDto = null;
        if (personalInfoData != null) {
            userPersonalResponseDto = personalInfoData.getUserPersonalResponseDto();
        }
        CommentAddReq commentAddReq = new CommentAddReq();
        commentAddReq.setContent(content);
        commentAddReq.setUserName(BaseApplication.userInfo.getLoginData().getRealname());
        commentAddReq.setArticleId(articleId);
        if (userPersonalResponseDto != null) {
            commentAddReq.setUserAccount(!TextUtils.isEmpty(userPersonalResponseDto.getUsername()) ? userPersonalResponseDto.getUsername() : "");
        } else {
            commentAddReq.setUserAccount("");
        }
        commentAddReq.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .addComment(commentAddReq),
                new RxSubscriber<Result>(this, "评论中...") {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                // The cast expects an Integer payload. Anything else throws and is
                                // only logged, leaving the badge, the page and the popup
                                // unchanged.
                                int num = (int) result.getData();
                                if (num > 0) {
                                    qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber(num);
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
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Toggles collection; the server replies with a message string. The exact un-collect message
     * restores the plain icon, and any other text sets the highlighted one. The text is then shown
     * as a toast.
     */
    private void collect(String id) {
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .collectArticleById(id),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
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
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Toggles the like on the server for the loaded article. Only a successful reply with a
     * non-null payload flips the detail's like flag and swaps the icon. Any other reply leaves the
     * icon as it was, even though the +1 or -1 animation has already run.
     */
    private void articlePraise(View v) {
        ArticleLike articleLike = new ArticleLike();
        articleLike.setArticleId(arcVideoDetailBean.getId());
        articleLike.setUserId(BaseApplication.userInfo.getLoginData().getUserId());
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .articleLike(articleLike),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                int num = 0;
                                if (result.getData() != null) {
                                    num = (int) result.getData();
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
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * Requests the article detail with source 3 for the logged-in user. The user id must be
     * numeric, because Long.valueOf throws otherwise. On success it stores the detail, starts
     * getAdminStatus, starts viewAware only for CREATOR or MAJOR profiles, and refreshes the
     * toolbar. Any exception in that chain is caught and logged, and the later steps are skipped.
     */
    public void getData() {

        ArtVideoDetailReqBean artVideoDetailReq = new ArtVideoDetailReqBean();
        artVideoDetailReq.setSource(3);
        artVideoDetailReq.setArticleId(articleId);
        artVideoDetailReq.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));

        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getArticleDetail(artVideoDetailReq),
                new RxSubscriber<Result>(this) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                arcVideoDetailBean = result.getData(DoulaDetailBean.class);
                                if (arcVideoDetailBean != null) {
                                    // The only place admin status is requested, so the tv_expand
                                    // menu starts working once this succeeds.
                                    getAdminStatus(arcVideoDetailBean.getId(),"1");
                                    SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(WebviewActivity.this);
                                    String personalInfoData = (String) sharedPreferencesUtil.getSharedPreference("personalInfoData", null);
                                    PersonalInfoData infoData = JSONUtils.fromJson(personalInfoData, PersonalInfoData.class);
                                    if (infoData != null) {
                                        if (infoData.getUserPromoteInfo() != null && (infoData.getUserPromoteInfo().getPromoteType().equals("CREATOR") || infoData.getUserPromoteInfo().getPromoteType().equals("MAJOR"))) {
                                            viewAware(Long.parseLong(arcVideoDetailBean.getId()), "RES_PROMOTE_ARTICLE");
                                        }
                                    }
                                    updateUI(arcVideoDetailBean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }

    /**
     * JavaScript and DOM/database storage are on, and the HTTP cache is off, so every load goes to
     * the network. Zoom works without visible controls, with a wide viewport in overview mode.
     * Network images are blocked here and unblocked in onPageFinished, so text renders before
     * pictures arrive.
     */
    private void initWebSetting() {
        WebSettings webSettings = wvBody.getSettings();
        webSettings.setLayoutAlgorithm(android.webkit.WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        // 设置是否开启变焦支持
        webSettings.setBuiltInZoomControls(true);
        // 以概览模式加载页面
        webSettings.setLoadWithOverviewMode(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 排版适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        //设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        //不显示webview缩放按钮
        webSettings.setDisplayZoomControls(false);

        //页面加载完成前不加载网络图片
        webSettings.setBlockNetworkImage(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);

            // Compatibility mode lets an HTTPS page load some HTTP content, such as images,
            // instead of blocking all mixed content.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        //开启dom storage API功能
        webSettings.setDomStorageEnabled(true);

        // Geolocation data is kept in the app-private directory named database; getDir creates it
        // if it does not exist.
        String cacheDirPath = getApplicationContext().getDir("database", Context
                .MODE_PRIVATE).getPath();

        //设置定位的数据库路径

        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(cacheDirPath);


    }

    /**
     * WebView设置
     */
    public class SafeWebViewClient extends WebViewClient {
        /**
         * webview加载证书失败时取消加载
         *
         * @param view       webview view 实例
         * @param handler    SslErrorHandler 类
         * @param sslError   证书服务返回的问题
         */
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError sslError) {
            if (Build.VERSION.SDK_INT >= 21) {
                wvBody.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Cancelling stops the load on any certificate error. Changing the mixed-content mode
            // just before has no effect on this request.
            handler.cancel();
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            System.out.println("onLoadResource->" + url);
        }

        /**
         * After each finished load, shows the page title, blanking one that starts with http (such
         * as a bare address). It then sends the user id and token to the page through
         * transmitParamToH5 and lets network images load now that the text is in.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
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

            transmitParamToH5();

            if (null != wvBody && null != wvBody.getSettings()) {
                wvBody.getSettings().setBlockNetworkImage(false);
            }
        }

        /**
         * Shows a loading title until onPageFinished replaces it with the page title.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (null != tdvTitle) {
                tdvTitle.setTitle("正在打开...");
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onScaleChanged(WebView view, float oldScale, float newScale) {
            super.onScaleChanged(view, oldScale, newScale);
        }

        /**
         * Only logs the address. The default implementation returns null, so WebView fetches the
         * resource normally.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            System.out.println("request.getUrl()->" + url);
            return super.shouldInterceptRequest(view, request);
        }


        /**
         * Every navigation is consumed by returning true. A target ending in .js or .css is
         * replaced by the bundled asset of the same file name when that name is on the whitelist;
         * for example, a/b/c.css loads c.css from the css asset folder if c.css is listed, and is
         * dropped otherwise. All other targets go to Utils.loadSameHost together with the address
         * this screen was opened with.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrlLoading->" + url);
            // 拦截所有链接 返回true，js/css资源从本地assets加载
            if (url.endsWith(".js")) {
                // lastIndexOf("/") + 1 keeps the text after the last slash; an address with no
                // slash gives -1 + 1 = 0, the whole string. Query strings are kept, so app.js?v=1
                // ends with neither suffix and reaches the last branch.
                String jsRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("jsRes:" + jsRes);
                for (String js : jsList) {
                    if (js.equals(jsRes)) {
                        view.loadUrl("file:///android_asset/js/" + jsRes);
                        break;
                    }
                }
                return true;
            }
            if (url.endsWith(".css")) {
                String cssRes = url.substring(url.lastIndexOf("/") + 1);
                System.out.println("cssRes:" + cssRes);
                for (String css : cssList) {
                    if (css.equals(cssRes)) {
                        view.loadUrl("file:///android_asset/css/" + cssRes);
                        break;
                    }
                }
                return true;
            }
            Utils.loadSameHost(WebviewActivity.this, view, WebviewActivity.this.url, url);
            return true;
        }

    }

    /**
     * Used by the DOULA_VIDEO ad. It loads that doula article, copies its fields, author info and
     * content object into a VideoInfo, and opens the video list screen. The local variable shadows
     * the field, so this page's own detail is not replaced. Status must parse as an int, and both
     * the author info and the content object must be present; otherwise the exception is caught
     * and nothing opens.
     */
    public void getData(String articleId) {

        DoulaDetailReqBean doulaDetailReq = new DoulaDetailReqBean();
        doulaDetailReq.setSource(3);
        doulaDetailReq.setArticleId(articleId);
        doulaDetailReq.setUserId(Long.valueOf(BaseApplication.userInfo.getLoginData().getUserId()));
        RxManager.getInstance().doSubscribe(ApiService.getInstance()
                        .initService(MostlyService.class)
                        .getDoulaDetail(doulaDetailReq),
                new RxSubscriber<Result>(getContext()) {
                    @Override
                    public void onNext(Result result) {
                        super.onNext(result);
                        int code = result.getCode();
                        if (code == 1) {
                            try {
                                DoulaDetailBean arcVideoDetailBean = result.getData(DoulaDetailBean.class);
                                VideoInfo videoInfo = new VideoInfo();
                                videoInfo.setArticleType(arcVideoDetailBean.getArticleType());
                                videoInfo.setAuthorId(arcVideoDetailBean.getAuthorId());
                                VideoInfo.AuthorInfoResp authorInfoResp = new VideoInfo.AuthorInfoResp();
                                authorInfoResp.setAuthorId(arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
                                authorInfoResp.setAuthorName(arcVideoDetailBean.getAuthorInfoResp().getAuthorName());
                                authorInfoResp.setAcademic(arcVideoDetailBean.getAuthorInfoResp().getAcademic());
                                authorInfoResp.setAvatar(arcVideoDetailBean.getAuthorInfoResp().getAvatar());
                                authorInfoResp.setCompany(arcVideoDetailBean.getAuthorInfoResp().getCompany());
                                authorInfoResp.setDepartment(arcVideoDetailBean.getAuthorInfoResp().getDepartment());
                                authorInfoResp.setIntroduction(arcVideoDetailBean.getAuthorInfoResp().getIntroduction());
                                authorInfoResp.setMajor(arcVideoDetailBean.getAuthorInfoResp().getMajor());
                                authorInfoResp.setPhone(arcVideoDetailBean.getAuthorInfoResp().getPhone());
                                authorInfoResp.setIdentityName(arcVideoDetailBean.getAuthorInfoResp().getIdentityName());
                                authorInfoResp.setSkill(arcVideoDetailBean.getAuthorInfoResp().getSkill());
                                authorInfoResp.setProCityArea(arcVideoDetailBean.getAuthorInfoResp().getProCityArea());
                                videoInfo.setAuthorInfoResp(authorInfoResp);
                                videoInfo.setCommentNum(arcVideoDetailBean.getCommentNum());
                                videoInfo.setId(arcVideoDetailBean.getId());
                                videoInfo.setCollect(arcVideoDetailBean.isCollect());
                                videoInfo.setCurrUserLike(arcVideoDetailBean.isCurrUserLike());
                                videoInfo.setFollowAuthor(arcVideoDetailBean.isFollowAuthor());

                                videoInfo.setDescription(arcVideoDetailBean.getDescription());

                                videoInfo.setTitle(arcVideoDetailBean.getTitle());

                                videoInfo.setTimeBefore(arcVideoDetailBean.getTimeBefore());
                                videoInfo.setReleaseTime(arcVideoDetailBean.getReleaseTime());
                                videoInfo.setLikeNum(arcVideoDetailBean.getLikeNum());
                                videoInfo.setCollectNum(arcVideoDetailBean.getCollectNum());
                                videoInfo.setStatus(Integer.parseInt(arcVideoDetailBean.getStatus()));

                                videoInfo.setViewNum(arcVideoDetailBean.getViewNum());
                                videoInfo.setViewNumStr(arcVideoDetailBean.getViewNum() + "");


                                VideoInfo.ContentObj contentObj = new VideoInfo.ContentObj();
                                contentObj.setUrl(arcVideoDetailBean.getContentObj().getUrl());
                                contentObj.setUrlTitle(arcVideoDetailBean.getContentObj().getUrlTitle());
                                contentObj.setVodId(arcVideoDetailBean.getContentObj().getVodId());
                                contentObj.setVodHeight(arcVideoDetailBean.getContentObj().getVodHeight());
                                contentObj.setVodWidth((arcVideoDetailBean.getContentObj().getVodWidth()));
                                // An empty vodUrl falls back to the detail's playURL.
                                if (!TextUtils.isEmpty(arcVideoDetailBean.getContentObj().getVodUrl())) {
                                    contentObj.setVodUrl((arcVideoDetailBean.getContentObj().getVodUrl()));
                                } else {
                                    contentObj.setVodUrl((arcVideoDetailBean.getPlayURL()));

                                }
                                videoInfo.setContentObj(contentObj);
                                AUIVideoFunctionListsActivity.open(WebviewActivity.this.getContext(), videoInfo, false);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFinish(String errorCode, int errorType) {
                    }
                }


        );
    }


    /**
     * WebView的Chrome客户端，处理全屏播放
     */
    public class SafeWebChromeClient extends WebChromeClient {
        /**
         * The fullscreen view currently shown and its callback. mCustomView is null whenever the
         * page is in normal mode, and onShowCustomView uses that to refuse a second view.
         */
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        private View mCustomView;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        //处理alert弹出框
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        //处理confirm弹出框
        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        //处理prompt弹出框
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * Moves fullscreen content, such as a video, out of the page. A second request while one
         * view is showing is refused at once through its own callback. Otherwise the view goes
         * into mFrameLayout, the layout and the WebView are hidden, and landscape is forced, which
         * leads to onConfigurationChanged.
         */
        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            mCustomView = view;
            //全屏播放时隐藏Webview，在FrameLayout中显示播放视图
            mFrameLayout.addView(mCustomView);
            mCustomViewCallback = callback;
            llLayout.setVisibility(View.GONE);
            wvBody.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        /**
         * Brings the page back. The two views are made visible before the null check, so they
         * reappear even when no custom view was recorded. When there is one, it is removed,
         * WebView is told through the saved callback, and portrait is requested.
         */
        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            llLayout.setVisibility(View.VISIBLE);
            wvBody.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;

            }

            mCustomView.setVisibility(View.GONE);
            mFrameLayout.removeView(mCustomView);
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * Sets the like icon, the collect icon and the comment badge from a freshly loaded detail; a
     * zero comment count hides the badge.
     */
    private void updateUI(DoulaDetailBean item) {
        if (item.isCurrUserLike()) {
            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy_new);
        } else {
            iv_like.setBackgroundResource(R.mipmap.article_icon_enjoy);
        }
        if (item.isCollect()) {
            iv_collect.setBackgroundResource(R.mipmap.article_icon_collection_hit_new);
        } else {
            iv_collect.setBackgroundResource(R.mipmap.article_icon_collection);
        }
        if (item.getCommentNum() > 0) {
            // setGravityOffset(-2, -2, true) shifts the badge by -2 on each axis, in dp because of
            // the true flag.
            qBadgeMessageView.bindTarget(iv_comment).setBadgeNumber(item.getCommentNum());
            qBadgeMessageView.setGravityOffset(-2, -2, true);
        } else {
            qBadgeMessageView.hide(false);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isFromAd) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * Builds the share card from the loaded detail. Title and description fall back to empty
     * strings, the description has its HTML tags stripped, and the author's avatar is the image
     * when present. backgroundAlpha(0.4f) when the window opens is paired with
     * backgroundAlpha(1.0f) in the dismiss listener. Callers must make sure arcVideoDetailBean is
     * loaded.
     */
    protected void shareAction(View view, boolean isPromoter) {
        ShareArticleVideoPopupWindow popupWindow = new ShareArticleVideoPopupWindow(this, isPromoter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        ShareArticleVideoPopupWindow.ArticleVideoShareInfo articleShareInfo = new ShareArticleVideoPopupWindow.ArticleVideoShareInfo();
        articleShareInfo.setId(arcVideoDetailBean.getId());
        articleShareInfo.setArticleType(arcVideoDetailBean.getArticleType());
        if (TextUtils.isEmpty(arcVideoDetailBean.getTitle())) {
            articleShareInfo.setTitle("");
        } else {
            articleShareInfo.setTitle(arcVideoDetailBean.getTitle());
        }
        if (arcVideoDetailBean != null && !TextUtils.isEmpty(arcVideoDetailBean.getDescription())) {
            articleShareInfo.setContent(HtmlUtils.delHTMLTag(arcVideoDetailBean.getDescription()));
        } else {
            articleShareInfo.setContent("");
        }
        articleShareInfo.setShareUrl(arcVideoDetailBean.getShareUrl());
        if (arcVideoDetailBean != null && (arcVideoDetailBean.getAuthorInfoResp() != null && !TextUtils.isEmpty(arcVideoDetailBean.getAuthorInfoResp().getAvatar()))) {
            articleShareInfo.setImageUrl(arcVideoDetailBean.getAuthorInfoResp().getAvatar());
        } else {
            articleShareInfo.setImageUrl("");
        }
        popupWindow.setShareInfo(articleShareInfo);
        popupWindow.showShareWindow();
        backgroundAlpha(0.4f);
    }


    /**
     * Returns the login token, or an empty string when there is no user, no login data or no
     * token. transmitParamToH5 treats the empty string as not logged in.
     */
    public String getToken() {
        String tt;
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
            tt = BaseApplication.userInfo.getLoginData().getToken();
        } else {
            tt = "";
        }
        String message = "token" + tt;
        return tt;
    }

    /**
     * Returns the user id, or an empty string under the same conditions as getToken.
     */
    private String getUId() {
        String uid;
        if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
            uid = BaseApplication.userInfo.getLoginData().getUserId();
        } else {
            uid = "";
        }
        return uid;
    }

    /**
     * Forwards activity results to UMShareAPI so that share flows which went through another app
     * can finish.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * WebView.onResume and onPause follow the activity, so the page's extra processing pauses and
     * resumes with the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wvBody != null) {
            wvBody.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (wvBody != null) {
            wvBody.onPause();
        }
    }

    /**
     * Fullscreen follows orientation. Landscape, as forced by onShowCustomView, hides the status
     * bar, and portrait restores it. Android only delivers this call when the activity handles
     * orientation changes itself; otherwise the activity is recreated.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    /// JS 交互
    public class WebInterface {
        private Context context;

        public WebInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String getDetails(Object lat) {
            return "";
        }

        /**
         * The getters return empty strings rather than null when nobody is logged in, so page
         * scripts always receive a string.
         */
        @JavascriptInterface
        public String getUserId() {
            String id = "";
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getUserId())) {
                id = BaseApplication.userInfo.getLoginData().getUserId();
            }
            return id;
        }

        @JavascriptInterface
        public String getCurrentOrgId() {
            String id = "";

            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "")) {
                id = BaseApplication.userInfo.getLoginData().getCurrentOrgId() + "";
            }
            return id;
        }

        @JavascriptInterface
        public String getToken() {
            String tt = "";

            if (BaseApplication.userInfo != null && BaseApplication.userInfo.getLoginData() != null && !TextUtils.isEmpty(BaseApplication.userInfo.getLoginData().getToken())) {
                tt = BaseApplication.userInfo.getLoginData().getToken();
            }

            return tt;
        }

        @JavascriptInterface
        public boolean isLogin() {
            if (BaseApplication.userInfo != null) {
                return BaseApplication.userInfo.isLogin();
            }
            return false;
        }

        /**
         * Returns the VIP info as Gson JSON. With no user or no VIP info it returns "{}" and shows
         * a toast, so the page can always parse the result.
         */
        @JavascriptInterface
        public String getUserVipInfo() {
            if (BaseApplication.userInfo == null || BaseApplication.userInfo.getVipInfo() == null) {
                showToast("用户未登录");
                return "{}";
            }
            return new Gson().toJson(BaseApplication.userInfo.getVipInfo());
        }

        /**
         * Opens the author's home page through getInfo. The call is ignored until the detail has
         * loaded.
         */
        @JavascriptInterface
        public void gotoPersonal() {
            if (arcVideoDetailBean != null) {
                getInfo(arcVideoDetailBean.getAuthorInfoResp().getAuthorId());
            }
        }

        /**
         * Opens TreatyActivity with a type from 1 to 4. For example, "5" shows the unknown-type
         * toast, while a non-number such as "abc" throws NumberFormatException, which the catch
         * turns into a failure toast.
         */
        @JavascriptInterface
        public void showTreaty(String type) {
            try {
                int n = Integer.parseInt(type);
                if (n < 1 || n > 4) {
                    showToast("未知协议种类，type=" + n);
                    return;
                }
                Intent intent = new Intent(WebviewActivity.this, TreatyActivity.class);
                intent.putExtra("type", n);
                startActivity(intent);
            } catch (Exception e) {
                showToast("打开协议失败：" + e.getMessage());
            }
        }

        @JavascriptInterface
        public void showLoginDialog() {
            Intent intent = new Intent(WebviewActivity.this, LoginActivity.class);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showVipTreaty() {
            Intent intent = new Intent(WebviewActivity.this, TreatyActivity.class);
            intent.putExtra("type", 4);
            startActivity(intent);
        }

        @JavascriptInterface
        public void showToast(String msg) {
            WebviewActivity.this.showToast(msg);
        }

        /**
         * Expects JSON with commentId, isAd and, for ads, commentAdInfoDto. Ad comments are routed
         * through jumpOp by their content type. Ordinary ones open CommentDetailActivity with the
         * comment id, the numeric article id, type 1, the admin status (possibly still null) and
         * 0.
         */
        @JavascriptInterface
        public void toComment(String msg) {
            JSONObject jsonObject = JSON.parseObject(msg);
            String commentId = jsonObject.getString("commentId");
            boolean isAd = jsonObject.getBoolean("isAd");
            if (isAd) {
                CommentInfoBean.CommentDetail.CommentAdInfo commentAdInfo = jsonObject.getObject("commentAdInfoDto", CommentInfoBean.CommentDetail.CommentAdInfo.class);
                jumpOp(commentAdInfo);
            } else {
                CommentDetailActivity.open(WebviewActivity.this, commentId, Long.parseLong(arcVideoDetailBean.getId()), 1, adminStatusResp, 0L);
            }
        }

        @JavascriptInterface
        public void toCommentDetail(String msg) {
            JSONObject jsonObject = JSON.parseObject(msg);
            String commentId = jsonObject.getString("commentId");
        }

        /**
         * Opens the comment action menu for the comment described in the JSON. userId is optional
         * and defaults to an empty string. The popup's last argument is true when that id equals
         * the logged-in user's id. The chosen action maps to delete, getCommentReportType, mute or
         * jinghua.
         */
        @JavascriptInterface
        public void report(String msg) {
            JSONObject jsonObject = JSON.parseObject(msg);
            String commentId = jsonObject.getString("commentId");
            String userName = jsonObject.getString("userName");
            String userIds = "";
            if (jsonObject.containsKey("userId")){
                userIds = jsonObject.getString("userId");
            }

            // Copied to a final local because the anonymous classes below can only capture
            // effectively final variables, and userIds is reassigned above.
            String finalUserIds = userIds;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new SelectCommentItemPopupWindow(WebviewActivity.this, adminStatusResp, new SelectCommentItemPopupWindow.OnSelectListener() {
                        @Override
                        public void del() {
                            delete("" + commentId);
                        }

                        @Override
                        public void jubao() {
                            getCommentReportType("COMMENT_REPORT_TYPE",commentId);
                        }

                        @Override
                        public void jinyan() {
                            mute(arcVideoDetailBean.getId(),"1", finalUserIds);
                        }

                        @Override
                        public void jiajing() {
                            jinghua("" + commentId);
                        }
                    }, finalUserIds.equals(BaseApplication.userInfo.getLoginData().getUserId())).show(getWindow().getDecorView());

                }
            });
        }

        /**
         * Parses the page's JSON into a VipPriceBean with Gson and shows the pay popup on the UI
         * thread. Any parse or popup error becomes a toast.
         */
        @JavascriptInterface
        public void payVip(String msg) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        VipPriceBean vpb = new Gson().fromJson(msg, VipPriceBean.class);
                        PayPopupWindow popupWindow = new PayPopupWindow(WebviewActivity.this);
                        popupWindow.setVpd(vpb);
                        popupWindow.showShareWindow();
                    } catch (Exception e) {
                        showToast("调起支付失败：" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Routes an ad attached to a comment by its content type. Link-like types open their content
     * as a PDF or a web ad page. ACTIVITY appends the id to BaseApplication.actUrl. The platform
     * and promote types need a login and otherwise open LoginActivity. The doula and certificate
     * types open without a login check. An unknown type does nothing.
     */
    private void jumpOp(CommentInfoBean.CommentDetail.CommentAdInfo commentAdInfoDto) {

        String type = commentAdInfoDto.getContentType();
        // Set before any branch, so even a type that opens nothing still records the click time.
        BaseActivity.AD_CLICK_TIME = System.currentTimeMillis();

        if (type.equals("LINK") || type.equals("RICH_TEXT") || type.equals("PDF") || type.equals("VIDEO_LOCAL")) {
            String c = commentAdInfoDto.getContent();
            if (!TextUtils.isEmpty(c)) {
                // Content prefixed with android- or Android- (8 characters) carries a per-platform
                // address. The prefix is dropped and everything from the first | onward is cut, so
                // android-X|ios-Y becomes X. Unprefixed content is used as is.
                if (c.startsWith("android-") || c.startsWith("Android-")) {
                    if (c.contains("|")) {
                        c = c.substring(8, c.indexOf("|"));
                    } else {
                        // Without a |, everything after the 8-character prefix is kept.
                        c = c.substring(8, c.length());
                    }
                }
                if (type.equals("PDF")) {
                    PDFActivity.open(getContext(), c);
                } else {
                    Intent intent = new Intent(getContext(), WebForAdActivity.class);
                    intent.putExtra("url", c);
                    intent.putExtra("adId", "");
                    intent.putExtra("actId", "");
                    getContext().startActivity(intent);
                }
            }
        } else if (type.equals("ACTIVITY")) {//跳转活动
            String actId = commentAdInfoDto.getContent();
            if (!TextUtils.isEmpty(actId)) {
                // The id is appended directly to actUrl with no separator, so actUrl must already
                // end where the id belongs.
                String url = BaseApplication.actUrl;
                url += actId;
                if (!TextUtils.isEmpty(actId)) {
                    Intent intent = new Intent(this, WebForAdActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("adId", "");

                    intent.putExtra("actId", "");
                    startActivity(intent);
                } else {
                    Toast.makeText(getContext(), "活动id数据为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                System.out.println("活动id为空");
            }
        } else if (type.equals("VIDEO_PLATFORM")) {
            //跳转视频详情


            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpVideo = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {

                if (jumpVideo != null) {
                    long videoId = jumpVideo.getVideoId();

                    long categoryId = jumpVideo.getCategoryId();
                    // The video id is passed as a string and the category id as a long. CLEAR_TOP
                    // removes any screens above an existing TrainDetailActivity in the task.
                    Intent videoDetailNewActivity = new Intent(this, TrainDetailActivity.class);
                    videoDetailNewActivity.putExtra("videoId", "" + videoId);
                    videoDetailNewActivity.putExtra("categoryId", categoryId);
                    videoDetailNewActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                            .FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videoDetailNewActivity);
                }
            } else {

                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (type.equals("COURSE_PLATFORM")) {
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpCourse = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {

                if (jumpCourse != null) {
                    long courseId = jumpCourse.getCourseId();
                    Intent courseDetailActivity = new Intent(this, CourseDetailActivity.class);
                    courseDetailActivity.putExtra("courseId", courseId);
                    courseDetailActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                            .FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(courseDetailActivity);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (type.equals("VIDEO_PROMOTE")) {
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();

                    // Started from the application context, which is why the new-task flag is set.
                    Intent videoDetailNewActivity = new Intent(BaseApplication.getContext(), VideoDetailNewActivity
                            .class);
                    videoDetailNewActivity.putExtra("videoId", articleId);
                    videoDetailNewActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                            .FLAG_ACTIVITY_CLEAR_TOP);
                    BaseApplication.getContext().startActivity(videoDetailNewActivity);
                }
            } else {
                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (type.equals("ARTICLE_PROMOTE")) {
            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (BaseApplication.userInfo != null && BaseApplication.userInfo.isLogin()) {
                if (jumpParams != null) {
                    long articleId = jumpParams.getArticleId();
                    String url = "https://m.portal.example" + "/#/" + "marketingArticle" +
                            "?articleId=" + articleId + "&source=3";
                    // Opens another instance of this screen for the promoted article with FINISH,
                    // so its reply bar is shown.
                    WebviewActivity.open(url, "" + articleId, FINISH);
                }
            } else {

                Intent intent = new Intent(getContext(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        } else if (type.equals("DOULA_ARTICLE")) {

            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (jumpParams != null) {
                long articleId = jumpParams.getArticleId();
                String url = "https://m.portal.example" + "/#/" + "marketingDoulaArticle" +
                        "?articleId=" + articleId + "&source=3";
                // The doula article screen receives the same url, id and FINISH triple as this
                // screen's launcher.
                WebviewDoulaActivity.open(url, "" + articleId, FINISH);
            }


        } else if (type.equals("DOULA_VIDEO")) {

            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (jumpParams != null) {
                long articleId = jumpParams.getArticleId();
                if (commentAdInfoDto != null) {
                    // Loads the doula video through getData(String), which opens the video screen
                    // once the detail arrives.
                    getData("" + articleId);
                }
            }

        } else if (type.equals("EXAMINE_CERT")) {

            CommentInfoBean.CommentDetail.CommentAdInfo.JumpParams jumpParams = commentAdInfoDto.getJumpParams();
            if (jumpParams != null) {
                long id = jumpParams.getId();
                // Only positive ids open the sign-up detail; zero or a missing id does nothing.
                if (id > 0) {
                    NoSignupDetailActivity.open(getContext(), id + "");
                }
            }

        }
    }

    /**
     * 将本地数据传给h5页面
     */
    private void transmitParamToH5() {
        // Waits 500 ms after the page finishes, then calls the page's getUserId with a JSON object
        // holding userId and token. Nothing is sent when either value is empty or the WebView is
        // gone. The Handler is bound to the calling thread, the main thread when called from
        // onPageFinished, so the runnable can touch the WebView.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                User user = new User();
                String userId = getUId();
                String token = getToken();
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token)) {
                    return;
                }
                if (wvBody == null) {
                    return;
                }
                user.setUserId(userId);
                user.setToken(token);
                String json = JSONUtils.toJson(user);
                if (android.os.Build.VERSION.SDK_INT < 18) {
                    // The JSON is placed between single quotes, so the page receives it as a
                    // string argument that it must parse itself.
                    wvBody.loadUrl("javascript:getUserId('" + json + "')");
                } else {
                    wvBody.evaluateJavascript("javascript:getUserId('" + json + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {

                        }

                    });
                }
            }
        }, 500);
    }

    /**
     * 刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        // Receives String events on the main thread while registered. Only BUS_REFRESH_VIDEO
        // redraws the page through review(); other strings, including BUS_REFRESH_COURSE, are
        // ignored. Because this subscriber is not marked sticky, sticky events posted before
        // registration never reach it.
        if (event.equals("BUS_REFRESH_VIDEO")) {
            if (Build.VERSION.SDK_INT < 18) {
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

    private Bitmap getViewBitmap() {
        Bitmap bitmap = null;
        if (wvBody != null) {
            wvBody.setDrawingCacheEnabled(true);
            wvBody.buildDrawingCache();
            bitmap = wvBody.getDrawingCache();

        }
        return bitmap;
    }

    private boolean savePicture(Context context, Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "portal";
        // 首先保存图片
        File appDir = new File(path);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            if (compressed) {
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Fills the asset whitelists that shouldOverrideUrlLoading checks. Each entry is a bare file
     * name that must exist under the js or css asset folder. initView calls this once, before the
     * first load.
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
     * Both lists start empty and only initResData fills them.
     */
    private List<String> jsList = new ArrayList<>();
    private List<String> cssList = new ArrayList<>();
}
