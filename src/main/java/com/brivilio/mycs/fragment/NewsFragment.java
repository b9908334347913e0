/*
 * Hosts a WebView that shows a fixed mobile news page and lets the user share the current article
 * through the Umeng social service. After each page finishes loading, the WebView client runs
 * JavaScript that hands the page's HTML to InJavaScriptLocalObj, which stores it in pageSource.
 * onShareMediaSelected later parses that saved HTML for the title, the first image and the first
 * span text. The back and share buttons are shown only when the WebView has history, and the host
 * can step back through pages with canGoBack and goBack. Showing the fragment again reloads the
 * start page.
 */
package com.brivilio.mycs.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import com.brivilio.mycs.R;
import com.brivilio.mycs.util.HtmlUtil;
import com.brivilio.mycs.util.MycsLog;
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

/**
 * 资讯界面
 *
 */
public class NewsFragment extends BaseFragment implements TopNavigationBar.OnLeftBtnClickedListener,SharePopup.OnItemSelectedListener {

    private TopNavigationBar navigationBar;
    private WebView webView;
    private ProgressBar progressBar;
    private SharePopup sharePopup;

    private Button shareButton;

    private String pageSource;

    /**
     * A single Umeng share service, used by both the popup and the posting code so that both work
     * with the same configuration.
     */
    final UMSocialService shareService = UMServiceFactory.getUMSocialService("com.umeng.share");

    public UMSocialService getShareService() {
        return shareService;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MycsLog.log("资讯 onCreateView()");
        return inflater.inflate(R.layout.fragment_news, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        MycsLog.log("资讯 onViewCreated()");
        navigationBar = (TopNavigationBar) view.findViewById(R.id.top_navigation_bar);
        navigationBar.setOnLeftBtnClickedListener(this);

        initWebView(view);

        progressBar = (ProgressBar) view.findViewById(R.id.web_view_progress);

        // The popup gets the same shareService and reports the chosen platform back to
        // onShareMediaSelected.
        sharePopup = new SharePopup(getActivity(), shareService);
        sharePopup.setItemSelectedListener(this);

        shareButton = (Button) view.findViewById(R.id.share_btn);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleSharePopup();
            }
        });
    }

    /**
     * Called both from the share button and at the end of onShareMediaSelected.
     */
    private void toggleSharePopup() {
        if (sharePopup.isShowing()) {
            sharePopup.dismiss();
        } else {
            sharePopup.showPopup(getView());
        }
    }

    @SuppressLint("JavascriptInterface")
    private void initWebView(View view) {
        // 满足Html5本地存储

        webView = (WebView) view.findViewById(R.id.news_webview);
        WebSettings settings = webView.getSettings();
        // Cache, JavaScript and DOM storage are enabled so the page's HTML5 features and the
        // source-capturing script can run.
        settings.setAppCacheEnabled(true); // HTML5 API flag
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true); // HTML5本地存储API flag

        // Exposes showSource to page scripts as window.local_obj; the script injected in
        // onPageFinished calls it by this name.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "local_obj");

        webView.setWebViewClient(new MyWebViewClient());
        webView.setWebChromeClient(new strategyWebChromeClient());

        webView.loadUrl("http://api.portal.example/android/mobile.php");
    }

    @Override
    public void onShareMediaSelected(SHARE_MEDIA shareType) {
        String title, desc, imgSetUrl, shareUrl, imgUrl;
        BaseShareContent mediaContent = null;
        // pageSource is only set once a page has finished loading and its script has called back.
        List<String> items = HtmlUtil.getTagContents(pageSource, "title");
        // Each field takes the first match or falls back to the empty string. Later, an empty
        // title is replaced by the WebView title and an empty image by the launcher icon.
        title = items.size() != 0 ? items.get(0) : "";
        items = HtmlUtil.getAttributeValues(pageSource, "img", "src");
        imgUrl = items.size() != 0 ? items.get(0) : "";
        items = HtmlUtil.getTagContents(pageSource, "span");
        desc = items.size() != 0 ? items.get(0) : "";

        imgSetUrl = webView.getUrl();
        // The share link keeps everything after the first '=' in the current URL: a URL ending in
        // "?id=123" gives "123", which is appended to the share base. If the URL has no '=',
        // indexOf returns -1 and the whole URL is appended.
        shareUrl = "http://www.portal.example/app/mobileweb/mobileNews.php?id=" + imgSetUrl.substring(imgSetUrl.indexOf("=") + 1);

        // 分享内容
        switch (shareType) {
            case WEIXIN:
                // Checks that the platform's client app is installed. If it is not, a toast is
                // shown and the method returns before toggleSharePopup is reached.
                if(!shareService.getConfig().getSsoHandler(10086).isClientInstalled()) {
                    showToast(R.string.notice_weixin_not_install, false);
                    return;
                }

                WeiXinShareContent weixinContent = new WeiXinShareContent();
                weixinContent.setShareContent(desc);
                // 网页源码中没有标题时使用WebView的标题
                weixinContent.setTitle("".equals(title) ? webView.getTitle() : title);
                weixinContent.setTargetUrl(shareUrl);
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    weixinContent.setShareImage(new UMImage(getActivity(),
                            imgUrl));
                } else {
                    weixinContent.setShareImage(new UMImage(getActivity(),
                            R.drawable.ic_launcher));
                }
                mediaContent = weixinContent;

                break;

            case WEIXIN_CIRCLE:
                // Same install check and handler id as the WEIXIN case.
                if(!shareService.getConfig().getSsoHandler(10086).isClientInstalled()) {
                    showToast(R.string.notice_weixin_not_install, false);
                    return;
                }

                CircleShareContent circleContent = new CircleShareContent();
                circleContent.setShareContent(desc);
                // 网页源码中没有标题时使用WebView的标题
                circleContent.setTitle("".equals(title) ? webView.getTitle() : title);
                circleContent.setTargetUrl(shareUrl);
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    circleContent.setShareImage(new UMImage(getActivity(),
                            imgUrl));
                } else {
                    circleContent.setShareImage(new UMImage(getActivity(),
                            R.drawable.ic_launcher));
                }
                mediaContent = circleContent;
                break;

            case QQ:
                // Install check for the QQ case, which uses its own handler id.
                if(!shareService.getConfig().getSsoHandler(5658).isClientInstalled()) {
                    showToast(R.string.notice_qq_not_install, false);
                    return;
                }

                QQShareContent qqContent = new QQShareContent();
                qqContent.setShareContent(desc);
                // 网页源码中没有标题时使用WebView的标题
                qqContent.setTitle("".equals(title) ? webView.getTitle() : title);

                if (imgUrl != null && !imgUrl.isEmpty()) {
                    qqContent.setShareImage(new UMImage(getActivity(),
                            imgUrl));
                } else {
                    qqContent.setShareImage(new UMImage(getActivity(),
                            R.drawable.ic_launcher));
                }
                qqContent.setTargetUrl(shareUrl);
                mediaContent = qqContent;
                break;

            // SINA has no install check, so it goes straight to building the content.
            case SINA:
                SinaShareContent sinaContent = new SinaShareContent();
                sinaContent.setShareContent(desc);
                if (imgUrl != null && !imgUrl.isEmpty()) {
                    sinaContent.setShareImage(new UMImage(getActivity(),
                            imgUrl));
                } else {
                    sinaContent.setShareImage(new UMImage(getActivity(),
                            R.drawable.ic_launcher));
                }
                sinaContent.setTargetUrl(shareUrl);
                sinaContent.setTitle("".equals(title) ? webView.getTitle() : title);
                mediaContent = sinaContent;
                break;

            // Any other platform leaves mediaContent null, and that null is still passed to
            // setShareMedia.
            default:
                break;
        }

        shareService.setShareMedia(mediaContent);

        // The share result is not acted on; both listener callbacks are empty.
        shareService.postShare(getActivity(), shareType,
                new SocializeListeners.SnsPostListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int stCode,
                                  SocializeEntity entity) {

                    }
                });

        // Toggles the popup after posting; if it is still showing, this closes it.
        toggleSharePopup();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the start page each time the fragment is shown again, but only while it is
        // attached to an activity.
        if (!hidden) {
            if (getActivity() != null) {
                webView.loadUrl("http://api.portal.example/android/mobile.php");
            }
        }
    }

    public boolean canGoBack() {
        return webView.canGoBack();
    }

    public void goBack() {
        webView.goBack();
    }

    @Override
    public void onLeftBtnClicked() {
        // The left navigation button steps back one page in the WebView.
        webView.goBack();
    }

    /**
     * Keeps navigation inside this WebView, and after each load updates the buttons and captures
     * the page source.
     */
    private class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {

        }

        /**
         * Loads every link inside this same WebView and returns true so the system does not hand
         * the link to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The back and share buttons appear only when there is a previous page, so the start
            // page itself cannot be shared. After that, the injected script wraps the html
            // element's innerHTML in head tags and passes it to showSource.
            if (navigationBar != null) {
                if (view.canGoBack()) {
                    navigationBar.showLeftBtn();
                    shareButton.setVisibility(View.VISIBLE);
                } else {
                    navigationBar.hideLeftBtn();
                    shareButton.setVisibility(View.GONE);
                }
                // 通过JS获取网页源码
                view.loadUrl("javascript:window.local_obj.showSource('" +
                        "<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        }
    }

    /**
     * Drives progressBar from the page's load progress.
     */
    private class strategyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            if (progressBar != null) {
                // Progress outside 0 to 99 hides the bar: for example, 45 shows the bar at 45, and
                // 100 hides it.
                if (newProgress < 0 || newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
        }
    }

    /**
     * js回调
     */
    final class InJavaScriptLocalObj {

        /**
         * 保存网页源码以供分享到三方平台
         * @param source 网页源码
         */
        @JavascriptInterface
        public void showSource(String source) {
            // Methods marked with JavascriptInterface are invoked on a WebView background thread,
            // not the UI thread; this method only stores the string for later reading.
            pageSource = source;
        }
    }
}
