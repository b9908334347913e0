/*
 * Shows a news or activity page in the base web view and lets the user share it. Setup reads the
 * link_url extra, registers a JavaScript bridge and loads the page. When loading finishes,
 * onPageFinished2 runs a script that passes the page's HTML back through the bridge into html and
 * reveals the share button. That button toggles a SharePopup, whose selection calls
 * onShareMediaSelected to build platform content from the HTML and intent extras and post it
 * through the shared UMSocialService. Links clicked in the page either stay in this view or are
 * resolved by MakeUrlRequest and routed to other screens by handleAdParam.
 */
package com.brivilio.mycs.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.entity.AdParamEntity;
import com.brivilio.mycs.http.BaseDataModel;
import com.brivilio.mycs.http.request.MakeUrlRequest;
import com.brivilio.mycs.util.HtmlUtil;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.webview.BaseWebViewActivity;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.popupWindows.SharePopup;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import java.util.List;

public class ConsultDetailActivity extends BaseWebViewActivity implements TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, SharePopup.OnItemSelectedListener {
    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTopNavigationBar;
    @InjectView(R.id.web_view_progress)
    ProgressBar mWebViewProgress;
    private SharePopup sharePopup;
    /**
     * Page source captured by InJavaScriptLocalObj. It stays null until the injected script
     * reports back, and sharing is refused while it is empty.
     */
    private String html;
    private LayoutInflater inflater;
    /**
     * One service instance is handed to SharePopup and is also used here to set content and post,
     * so both act on the same configuration.
     */
    final UMSocialService umSocialService = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * URL loaded by stopRefreshing; it stays "" if the intent has no extras.
     */
    private String linkUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Does the screen's setup: reads the extras, wires the navigation bar, starts loading
        // linkUrl and creates the share popup.
        showProgressWheel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web;
    }

    private void showProgressWheel() {
        // getExtras() is null when the intent carries no extras; the exception is caught and
        // linkUrl keeps its "" default.
        try {
            linkUrl = getIntent().getExtras().getString("link_url", "");
        } catch (Exception e) {
            e.printStackTrace();
        }

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mTopNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        mTopNavigationBar.setLeftBtnOnClickedListener(this);
        mTopNavigationBar.setRightBtnOnClickedListener(this);
        // The share button stays hidden until onPageFinished2 shows it, so no share can start
        // before the page has finished loading.
        mTopNavigationBar.hideRightBtn();
        // Only pages opened with is_activity=true get a title: the title extra, or a fixed
        // fallback when that extra is empty.
        if (getIntent().getBooleanExtra("is_activity", false)) {
            String title = getIntent().getExtras().getString("title", "");
            if (!TextUtils.isEmpty(title))
                mTopNavigationBar.setTitle(title);
            else
                mTopNavigationBar.setTitle("活动详情");
        }

        TopNavigationBar topNavigationBar = (TopNavigationBar) findViewById(R.id.top_navigation_bar);
        topNavigationBar.setLeftBtnOnClickedListener(this);
        topNavigationBar.setRightBtnOnClickedListener(this);

        stopRefreshing();
        // hideProgressBar needs this popup to be non-null when the right button is pressed.
        sharePopup = new SharePopup(context, umSocialService);
        sharePopup.setItemSelectedListener(this);
    }


    private void stopRefreshing() {
        // The bridge name must match window.local_obj in the script run by onPageFinished2, and
        // the bridge is registered before loadUrl so the loaded page can reach it.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");
        webView.setWebChromeClient(new strategyWebChromeClient());
        webView.loadUrl(linkUrl);
    }

    @Override
    public void onLeftBtnClicked() {
        // When the base-class flag isFromSplash is set, the main screen is opened before this one
        // finishes.
        if (isFromSplash) {
            PageSwitch.openMain(this);
        }
        finish();
    }

    @Override
    public void onRightBtnClicked() {
        hideProgressBar();
    }

    /**
     * Toggles the share popup, so a second tap on the share button closes it instead of opening it
     * again.
     */
    private void hideProgressBar() {
        if (sharePopup.isShowing())
            sharePopup.dismiss();
        else
            sharePopup.showPopup(getContentView());
    }

    @Override
    public void onShareMediaSelected(final SHARE_MEDIA shareMedia) {
        String conent = "";
        String weixinTitle = "";
        String imgUrl = "";
        String shareUrl = "";

        // html is empty until the bridge reports, so in that case sharing stops with a toast
        // instead of sending empty content.
        if (TextUtils.isEmpty(html)) {
            showToast(R.string.notice_share_error, false);
            return;
        } else {

            // Text of the first <title> tag, if there is one; it is compared with
            // webView.getTitle() below.
            List<String> jsonFiles = HtmlUtil.getTagContents(html, "title");
            if (jsonFiles.size() != 0)
                weixinTitle = jsonFiles.get(0);
            // May be null; every branch below then uses the launcher icon as the share image.
            imgUrl = getIntent().getStringExtra("title_picture");
            // Meta description of the page, with a fixed fallback text when it is missing or
            // empty.
            conent = HtmlUtil.getMetaContent(html, "description");
            if (TextUtils.isEmpty(conent)) {
                conent = "健康资讯";
            }
            String newUrl = webView.getUrl();
            // Takes everything after the first '='; e.g. a URL ending in "news.php?id=42" gives
            // "42". With no '=' at all, indexOf returns -1, so the whole URL becomes the id.
            String id = newUrl.substring(newUrl.indexOf("=")+1);
            // is_college_news chooses which of the two share page templates the id is appended to.
            if (getIntent().getBooleanExtra("is_college_news",false)){
                shareUrl = "http://m.medapp.example/app/mobileweb/enterpriseNewsWap.php?id=" + id;
            }else{
                shareUrl = "http://www.medapp.example/app/mobileweb/mobileNews.php?id=" + id;
            }
        }

        BaseShareContent shareContent=null;
        switch (shareMedia) {
            case WEIXIN:

                // Sharing here needs the client app installed. The SSO handler fetched here is
                // asked, and if the client is missing the share is abandoned with a toast.
                if(!umSocialService.getConfig().getSsoHandler(10086).isClientInstalled()) {
                    showToast(R.string.notice_weixin_not_install, false);
                    return;
                }
                WeiXinShareContent weiXinShareContent = new WeiXinShareContent();
                weiXinShareContent.setShareContent(conent);
                // Keeps the longer of the <title> text and the web view's title; e.g. an empty tag
                // title and a page title "News" give "News".
                weixinTitle = weixinTitle.length()< webView.getTitle().length()? webView.getTitle():weixinTitle;
                weiXinShareContent.setTitle(weixinTitle);
                weiXinShareContent.setTargetUrl(shareUrl);

                if(imgUrl!=null)
                    weiXinShareContent.setShareImage(new UMImage(context, imgUrl));
                else
                    weiXinShareContent.setShareImage(new UMImage(context, R.drawable.ic_launcher));
                shareContent =weiXinShareContent;
                break;
            case WEIXIN_CIRCLE:

                // Same installed-client check as the WEIXIN case, using the same handler.
                if(!umSocialService.getConfig().getSsoHandler(10086).isClientInstalled()){
                    showToast(R.string.notice_weixin_not_install, false);
                    return;
                }

                CircleShareContent circleMediaciteContent=new CircleShareContent();
                circleMediaciteContent.setShareContent(conent);
                weixinTitle = weixinTitle.length()< webView.getTitle().length()?  webView.getTitle(): weixinTitle;
                circleMediaciteContent.setTitle(weixinTitle);
                circleMediaciteContent.setTargetUrl(shareUrl);

                if(imgUrl!=null)
                    circleMediaciteContent.setShareImage(new UMImage(context, imgUrl));
                else
                    circleMediaciteContent.setShareImage(new UMImage(context, R.drawable.ic_launcher));

                shareContent =circleMediaciteContent;
                break;

            case  QQ:
                // QQ is checked through its own handler before sharing.
                if(!umSocialService.getConfig().getSsoHandler(5658).isClientInstalled()){
                    showToast(R.string.notice_qq_not_install, false);
                    return;
                }

                QQShareContent qqShareContent=new QQShareContent();
                qqShareContent.setShareContent(conent);
                String title2 = webView.getTitle();
                MycsLog.debug("title:" + weixinTitle);
                MycsLog.debug("title2:" + title2);

                // Same longer-title rule as the WEIXIN cases, but the result is not stored back
                // into weixinTitle.
                qqShareContent.setTitle(weixinTitle.length() < webView.getTitle().length() ? webView.getTitle() : weixinTitle);


                if(imgUrl!=null)
                    qqShareContent.setShareImage(new UMImage(context,imgUrl));
                else
                    qqShareContent.setShareImage(new UMImage(context, R.drawable.ic_launcher));

                qqShareContent.setTargetUrl(shareUrl);
                shareContent=qqShareContent;
                break;

            // SINA has no installed-client check. It uses the web view title only when the <title>
            // text is empty, rather than taking the longer of the two.
            case SINA:
                SinaShareContent sinaMediaContent=new SinaShareContent();
                sinaMediaContent.setShareContent(conent);
                if(imgUrl!=null)
                    sinaMediaContent.setShareImage(new UMImage(context, imgUrl));
                else
                    sinaMediaContent.setShareImage(new UMImage(context,R.drawable.ic_launcher));

                sinaMediaContent.setTargetUrl(shareUrl);
                sinaMediaContent.setTitle(TextUtils.isEmpty(weixinTitle) ? webView.getTitle():weixinTitle);
                shareContent= sinaMediaContent;
                break;
        }

        // The chosen content is set on the shared service just before posting. The listener's
        // callbacks are empty, so no feedback is shown here on start or completion.
        umSocialService.setShareMedia(shareContent);
        umSocialService.postShare(context,shareMedia,new SocializeListeners.SnsPostListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, SocializeEntity socializeEntity) {

            }
        });
    }

    /**
     * Bridge object exposed to the page as local_obj. Its only method stores the string the page
     * passes as the current source.
     */
    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void showSource(String source) {
            html = source;
        }
    }

    @Override
    public void onPageFinished2(String url) {
        // Returns without doing anything when either view is null.
        if (webView == null || mTopNavigationBar == null)
            return;
        super.onPageFinished2(url);
        // Serialises the document's html element and passes it, wrapped in <head> tags, to
        // showSource. That fills html for HtmlUtil to parse during a later share.
        webView.loadUrl("javascript:window.local_obj.showSource('<head>'+ document.getElementsByTagName('html')[0].innerHTML+'</head>');");
        // The share button appears only here, after the page source has been requested.
        mTopNavigationBar.showRightBtn();
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // Links matching either of two known news-page patterns load in this same web view; every
        // other URL goes to MakeUrlRequest.
        if (url.contains("http://www.medapp.example/app/android/news.php?id=") || url.contains("http://www.partnersite.example/app/mobileweb/enterpriseNews.php?id=")) {
            webView.loadUrl(url);
        } else {
            new MakeUrlRequest("ConsultDetailActivity", url).send(new BaseDataModel.RequestCallback() {
                @Override
                public void onSuccess(Object baseData) {
                    AdParamEntity adParamEntity = (AdParamEntity) baseData;
                    handleAdParam(adParamEntity);
                }

                @Override
                public void onFailure(String msg) {
                    ToastUtils.show("请求失败！");
                    MycsLog.error("ConsultDetailActivity", "请求失败：" + msg);
                }
            });
        }
        // Always true, so the web view never navigates to a clicked URL by itself. Navigation
        // happens only through the loadUrl above or a screen opened by handleAdParam.
        return true;
    }

    /**
     * Routes on the resolved type. "news" opens another instance of this activity, the three
     * detail types open their screens with the entity id, "other" opens ActivityDetailActivity
     * with the url, and the remaining listed types go through PageSwitch. A type not listed does
     * nothing.
     */
    private void handleAdParam(AdParamEntity adParamEntity) {
        switch (adParamEntity.getType()) {
            case "news":
                Intent intent = new Intent(this, ConsultDetailActivity.class);
                intent.putExtra("link_url", adParamEntity.getUrl());
                startActivity(intent);
                break;
            case "activity":
                PageSwitch.openActivityDetail(this, adParamEntity.getUrl());
                break;
            case "coursePack":
                PageSwitch.openH5CourseDetail(this, adParamEntity.getUrl());
                break;
            case "sop":
                startDetailActivity(SopDetailActivity.class, "sop_id", adParamEntity.getId());
                break;
            case "course":
                startDetailActivity(CourseDetailActivity.class, "course_id", adParamEntity.getId());
                break;
            case "video":
                startDetailActivity(VideoDetailActivity.class, "video_id", adParamEntity.getId());
                break;
            case "doctor":
                PageSwitch.openHomePageDoctor(this, adParamEntity.getId());
                break;
            case "college":
                PageSwitch.openHomePage(this, adParamEntity.getAgroup_id(), adParamEntity.getId());
                break;

            case "other":
                Intent intent1 = new Intent(this, ActivityDetailActivity.class);
                intent1.putExtra("url", adParamEntity.getUrl());
                intent1.putExtra("is_other", true);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Puts the id under the given key and marks the launch with videoDetailFromType 1; the sop,
     * course and video cases all call this.
     */
    private void startDetailActivity(Class<?> clazz, String key, String id) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra(key, id);
        intent.putExtra("videoDetailFromType", 1);
        startActivity(intent);
    }


    /**
     * Drives mWebViewProgress: values 0 to 99 show the bar and set its progress, e.g. 35 shows it
     * at 35, while 100 or any other value hides it.
     */
    private class strategyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Updates are skipped while mWebViewProgress is null.
            if (mWebViewProgress != null) {
                if (newProgress >= 0 && newProgress < 100)
                {
                    if (mWebViewProgress.getVisibility() != View.VISIBLE) {
                        mWebViewProgress.setVisibility(View.VISIBLE);
                    }
                    mWebViewProgress.setProgress(newProgress);
                } else {
                    mWebViewProgress.setVisibility(View.GONE);
                }
            }
        }
    }
}
