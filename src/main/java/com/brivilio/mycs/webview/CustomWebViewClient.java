/*
 * Tracks whether the current load has failed: onPageStarted clears pageErrored, onReceivedError
 * sets it, and onPageFinished reports the finish only when it is still clear. Start, finish and
 * error notifications are posted to the main looper. URL overrides and interception call the
 * listener directly on the thread WebView uses. Every view passed in is cast to CustomWebView, so
 * this client only works with that class.
 */
package com.brivilio.mycs.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivilio.mycs.App;
import com.brivilio.mycs.util.MycsLog;

import java.io.File;

/**
 * Forwards page events of a CustomWebView to a WebViewCallBackListener on the main thread.
 */
public class CustomWebViewClient extends WebViewClient {

    private Context context;
    /**
     * Holds per load: reset at every page start, so an earlier failure does not hide the next
     * page's finish.
     */
    private boolean pageErrored;
    private WebViewCallBackListener callback;
    /**
     * Static, so all instances share one handler bound to the main looper, and listener callbacks
     * run there whatever thread WebView calls from.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public CustomWebViewClient(WebViewCallBackListener callback) {
        this.callback = callback;
        // An application context, not an Activity, which is why openExternalUrl must add
        // FLAG_ACTIVITY_NEW_TASK.
        this.context = App.getAppContext();
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        ((CustomWebView) view).finishLoading();
        if (!pageErrored) {
            // Hide the page's own header
            String js = "javascript:(function() { document.getElementsByTagName('header')[0].style.display = 'none'; })()";
            // Runs a script in the page that hides its first header element.
            view.loadUrl(js);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // After an error this is never posted, so listeners only learn of the failed
                    // load through onReceivedError2.
                    callback.onPageFinished2(url);
                }
            });
        }
    }

    @Override
    public void onPageStarted(WebView view, final String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        pageErrored = false;
        ((CustomWebView) view).startLoading();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onPageStarted2(url);
            }
        });
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        MycsLog.e("onReceivedSslError: " + error);
        // cancel() stops the load instead of proceeding past the certificate problem.
        handler.cancel();
        File outputFile = new File("a");
        outputFile.deleteOnExit();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean retValue = false;
        WebView.HitTestResult result = view.getHitTestResult();
        // Only a tap that hit-tests as an email address goes to an external app. Every other URL
        // is left to the listener after the view's recorded URL is cleared, and the listener's
        // boolean decides whether WebView loads it.
        if (result != null && result.getType() == WebView.HitTestResult.EMAIL_TYPE) {
            retValue = true;
            openExternalUrl(url);
        } else {
            ((CustomWebView) view).clearLoadedUrl();
            retValue = callback.shouldOverrideUrl(url);
        }
        return retValue;
    }

    public void openExternalUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed because the context is the application context, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        MycsLog.e("ReceivedError: " + errorCode + description + failingUrl);
        // Set before the error callback is posted, so the onPageFinished that follows for this
        // load skips onPageFinished2.
        pageErrored = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onReceivedError2(view, errorCode, description, failingUrl);
            }
        });
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // WebView calls this on a background thread, so implementations of getInterceptedResponse
        // run off the main thread.
        WebResourceResponse retValue = callback.getInterceptedResponse(url);
        return retValue == null ? super.shouldInterceptRequest(view, url) : retValue;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {

        WebResourceResponse retValue = callback.getInterceptedResponse(request.getUrl().toString());
        // On API 21 and later this overload is the one called. When the listener returns null,
        // WebViewClient's default forwards to the String overload above, which asks the listener
        // once more before the normal load.
        return retValue == null ? super.shouldInterceptRequest(webView, request) : retValue;
    }


    /**
     * onPageStarted2, onPageFinished2 and onReceivedError2 arrive on the main thread through the
     * handler. shouldOverrideUrl and getInterceptedResponse are called synchronously, and their
     * return values steer the WebView.
     */
    public interface WebViewCallBackListener {
        void onPageFinished2(String url);

        void onReceivedError2(WebView view, int errorCode, String description, String failingUrl);

        boolean shouldOverrideUrl(String url);

        void onPageStarted2(String url);

        WebResourceResponse getInterceptedResponse(String url);
    }
}
