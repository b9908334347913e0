/*
 * Hosts a web page for an activity in a WebView and acts as the page's native bridge. onCreate
 * installs a progress-reporting chrome client, loads the URL from buildUrl, wires the share popup
 * and listens for a local login-success action. Links whose URL contains "@mycs" are treated as
 * commands: shouldOverrideUrl splits out a method name and Base64 JSON arguments, then closes the
 * page, shares, joins the activity or opens a native page. Other links load in the same WebView.
 * Login, a successful join and a reported share each load or reload the page.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.alipay.Base64;
import com.brivilio.mycs.entity.AccountEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.JoinActivityRequest;
import com.brivilio.mycs.http.request.ShareSuccessRequest;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ShareUtil;
import com.brivilio.mycs.webview.BaseWebViewActivity;
import com.brivilio.mycs.webview.CustomWebViewClient;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDetailActivity extends BaseWebViewActivity implements CustomWebViewClient.WebViewCallBackListener {

    private static final String className = ActivityDetailActivity.class.getSimpleName();

    /**
     * Filled by ActivityDetailActivity$$ViewInjector; the chrome client checks it for null before
     * touching it.
     */
    @InjectView(R.id.web_view_progress)
    ProgressBar mWebViewProgress;

    /**
     * Method names that the page sends inside bridge URLs; shouldOverrideUrl switches on them.
     */
    private static final String CLOSE_PAGE = "closePage";
    private static final String SHARE_ACTIVITY = "shareActivity";
    private static final String JOIN_ACTIVITY = "joinActivity";
    private static final String GO_TO_VIDEO_DETAIL_PAGE = "go2VideoDetailPage";
    private static final String GO_TO_COURSE_PACK_PAGE = "go2CoursePackPage";
    private static final String GO_TO_COURSE_DETAIL_PAGE = "go2CourseDetailPage";
    private static final String GO_TO_SOP_DETAIL_PAGE = "go2SopDetailPage";
    private static final String GO_TO_DOCTOR_HOME_PAGE = "go2DoctorHomePage";

    /**
     * Stored when the page asks to share, and read later by the share listener, so the success
     * report names the activity that was shared.
     */
    private String activityId;

    private SharePopup sharePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stopRefreshing installs the progress chrome client and makes the first load. webView
        // must already exist at this point, so this call follows super.onCreate.
        stopRefreshing();
        showProgressWheel();
        // When this action arrives, onLocalBroadcast loads the page again so that its URL carries
        // the logged-in account.
        registerLocalAction("local.LOGIN_SUCCESS");
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_activity_detail;
    }

    @Override
    protected void onLocalBroadcast(Context context, Intent intent) {
        super.onLocalBroadcast(context, intent);
        if ("local.LOGIN_SUCCESS".equals(intent.getAction())) {
            // Rebuilds the URL instead of reloading, because buildUrl appends the user id and type
            // of the current account.
            webView.loadUrl(buildUrl());
        }
    }

    /**
     * When the is_other extra is true, the url extra is used unchanged. Otherwise userId,
     * userType, backButton=hide and device=android are appended with "&", so the extra must
     * already hold a query string. Example: "page?id=7" with uid 42 and type 1 gives
     * "page?id=7&userId=42&userType=1&backButton=hide&device=android".
     */
    private String buildUrl() {
        String url = null;
        boolean isImg=getIntent().getBooleanExtra("is_other",false);
        if(isImg){
            url=getIntent().getStringExtra("url");
        }else {
            AccountEntity account = App.getInstance().getAccount();
            url = getIntent().getStringExtra("url") + "&userId=" + account.getUid() + "&userType=" + account.getType() + "&backButton=hide&device=android";
        }
        return url;
    }

    private void showProgressWheel() {
        // sharePopup is fetched through getSharePopup only after this call. The listener set here
        // reports success for any share whose result code is 200.
        ShareUtil.showSharePopup(context);
        ShareUtil.setShareListener(new ShareUtil.OnShareListener() {
            @Override
            public void onShareResult(SHARE_MEDIA media, int code, SocializeEntity entity) {
                if(code == 200){
                    reportShareSuccess(activityId);
                }
            }
        });
        sharePopup = ShareUtil.getSharePopup();
    }

    private void stopRefreshing() {
        webView.setWebChromeClient(new strategyWebChromeClient());
        webView.loadUrl(buildUrl());
    }

    /**
     * Report share success.
     */
    private void reportShareSuccess(String activityId) {
        ShareSuccessRequest shareSuccessRequest = new ShareSuccessRequest(className, activityId);
        shareSuccessRequest.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                MycsLog.debug("分享成功@后，网页刷新");
                // Reloads the page so it shows the state after the share was recorded.
                webView.reload();
            }

            @Override
            public void onFailure(String error) {
                MycsLog.debug("分享Erro:"+error);
            }
        });
    }

    /**
     * Decodes the Base64 text to bytes, turns them into a string with the platform default charset
     * and parses the string as a JSON object. Bad JSON throws JSONException to the caller.
     */
    private JSONObject decodeJsonParams(String params) throws JSONException {
        byte[] bytes = Base64.decode(params);
        String paramsJson = new String(bytes);
        return new JSONObject(paramsJson);
    }

    @Override
    public boolean shouldOverrideUrl(String url) {

        // A bridge URL is split on "?" into a prefix, a method name and the Base64 JSON arguments;
        // for example, "x@mycs?closePage?<args>" gives closePage. The arguments are decoded before
        // the switch, even for closePage.
        if (url.contains("@mycs")) {
            String[] urls = url.split("\\?");
            String methodName = urls[1];
            try {
                JSONObject jsonObject = decodeJsonParams(urls[2]);
                switch (methodName) {
                    case CLOSE_PAGE:
                        finish();
                        break;
                    case SHARE_ACTIVITY:
                        // Sharing and joining need a logged-in user; without login, PageSwitch
                        // opens the login flow instead.
                        if (!App.getInstance().isLogin()) {
                            PageSwitch.openLoginAndJumpToMine(this);
                        } else {
                            activityId = jsonObject.getString("activityId");
                            ShareUtil.setContent(jsonObject.getString("describe"));
                            ShareUtil.setTargetUrl(jsonObject.getString("linkUrl"));
                            ShareUtil.setTitle(jsonObject.getString("title"));
                            ShareUtil.setImageUrl(jsonObject.getString("imgUrl"));
                            // The share fields come from the JSON keys describe, linkUrl, title
                            // and imgUrl. A missing key throws JSONException, which the catch
                            // below handles.
                            sharePopup.showPopup(getContentView());
                        }
                        break;
                    case JOIN_ACTIVITY:
                        if (!App.getInstance().isLogin()) {
                            PageSwitch.openLoginAndJumpToMine(this);
                        } else {
                            requestJoinActivity(jsonObject.getString("activityId"));
                        }
                        break;
                    case GO_TO_VIDEO_DETAIL_PAGE:
                        String videoActivityId = jsonObject.getString("activityId");
                        PageSwitch.openVideoDetailFromActivity(ActivityDetailActivity.this, jsonObject.getString("videoId"),videoActivityId);
                        break;
                    case GO_TO_COURSE_DETAIL_PAGE:
                        PageSwitch.openCourseDetailWithLimit(ActivityDetailActivity.this, jsonObject.getString("courseId"),true);
                        break;
                    case GO_TO_SOP_DETAIL_PAGE:
                        PageSwitch.openSopDetailWithLimit(ActivityDetailActivity.this, jsonObject.getString("sopId"),true);
                        break;
                    case GO_TO_COURSE_PACK_PAGE:
                        // Passes the videoId key as the url extra and sets is_from_activity_detail
                        // for H5CourseDetailActivity.
                        Intent intent = new Intent(this, H5CourseDetailActivity.class);
                        intent.putExtra("url", jsonObject.getString("videoId"));
                        intent.putExtra("is_from_activity_detail", true);
                        startActivity(intent);
                        break;
                    case GO_TO_DOCTOR_HOME_PAGE:
                        PageSwitch.openHomePageDoctor(ActivityDetailActivity.this, jsonObject.getString("uid"));
                        break;
                    default:
                        break;
                }
            } catch (JSONException ex) {
                // When a key is missing or the JSON is bad, the page shows a toast and closes
                // instead of running the command partly.
                MycsLog.e("get json object error:" + ex.getMessage());
                showToast(R.string.notice_params_error, false);
                finish();
            }
        } else {
            // Ordinary links load into this same WebView.
            webView.loadUrl(url);
        }

        // Returns true for every URL, whether it is a bridge command or not.
        return true;
    }

    /**
     * Request join activity.
     */
    private void requestJoinActivity(final String activityId) {
        showLoadingDialog();
        JoinActivityRequest request = new JoinActivityRequest(className, activityId);
        request.send(new BaseDataModel.RequestCallback() {
            @Override
            public void onSuccess(Object obj) {
                // On success, dismisses the dialog, shows a toast and reloads so the page shows
                // the joined state. On failure, shows the server's message.
                ActivityDetailActivity.this.dismissLoadingDialog();
                showToast(R.string.notice_join_activity_success, false);
                webView.reload();
            }

            @Override
            public void onFailure(String error) {
                ActivityDetailActivity.this.dismissLoadingDialog();
                showToast(error, false);
            }
        });
    }

    /**
     * Public and takes a View, so it can serve as a click handler; it acts like the back key.
     */
    public void closePage(View view) {
        onBackPressed();
    }

    private class strategyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mWebViewProgress != null) {
                // Values outside 0..99 hide the bar; for example, 100 hides it and 40 shows it at
                // 40.
                if (newProgress < 0 || newProgress >= 100) {
                    mWebViewProgress.setVisibility(View.GONE);
                } else {
                    if (mWebViewProgress.getVisibility() != View.VISIBLE) {
                        mWebViewProgress.setVisibility(View.VISIBLE);
                    }
                    mWebViewProgress.setProgress(newProgress);
                }
            }
        }
    }

}
