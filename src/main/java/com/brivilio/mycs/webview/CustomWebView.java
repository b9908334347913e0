/*
 * A WebView that applies fixed settings when built, chooses a cache mode from network availability
 * before every load and reload, and enables zoom only while more than one finger is down. It also
 * holds load state that CustomWebViewClient updates from page callbacks: startLoading on page
 * start, finishLoading on page finish, and clearLoadedUrl when a navigation is passed to the
 * listener. The single-argument loadUrl records the last requested URL for getLoadedUrl.
 */
package com.brivilio.mycs.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivilio.mycs.util.FileSizeUtils;
import com.brivilio.mycs.util.NetworkUtil;

import java.util.Map;

public class CustomWebView extends WebView {
    private Context context;
    /**
     * Starts at 100 and is reset to 100 by finishLoading. getProgress returns this field instead
     * of WebView's own value, so it only changes through setProgress.
     */
    private int progress = 100;
    private boolean loading = false;
    private String loadedUrl;

    public CustomWebView(Context context) {
        super(context);
        this.context = context;
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSettings();
    }

    /**
     * Runs from both constructors before any page is loaded.
     */
    public void initSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);// 支持自动加载图片
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(false);
        settings.setSaveFormData(true);

        CookieManager.getInstance().setAcceptCookie(true);

        // Configure cache
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(getContext().getCacheDir().getAbsolutePath());
        // The app cache lives in the app's cache directory and is capped at MAX_CACHE_SIZE.
        settings.setAppCacheMaxSize(MAX_CACHE_SIZE);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(true);
        settings.setSupportMultipleWindows(true);
        setLongClickable(true);
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(SCROLLBARS_INSIDE_OVERLAY);
        setDrawingCacheEnabled(true);

        // Enable cache
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setDomStorageEnabled(true);

        // Page scripts can reach a JavascriptInterFace bound to this view through the global
        // object named mycs.
        addJavascriptInterface(new JavascriptInterFace(this), "mycs");

        clearCacheIfOversized();
    }

    private void clearCacheIfOversized() {
        // Posted to the view's message queue, so the directory scan runs after construction
        // instead of inside the constructor.
        post(new Runnable() {
            @Override
            public void run() {
                // Measures the whole app data directory (the parent of the cache directory), not
                // just the cache. If FileSizeUtils reports more than 50 * 1024 * 1024 = 52,428,800
                // bytes, clearCache(true) drops the WebView cache, disk files included.
                if (FileSizeUtils.getFileSize(getContext().getCacheDir().getParentFile()) > MAX_CACHE_SIZE) {
                    clearCache(true);
                }
            }
        });
    }

    private static final int MAX_CACHE_SIZE = 50 * 1024 * 1024;


    @Override
    public void reload() {
        // Online, LOAD_DEFAULT follows normal HTTP caching. Offline, LOAD_CACHE_ELSE_NETWORK
        // serves any cached copy even if it has expired, so a page seen before can still appear.
        // Both loadUrl overloads apply the same choice.
        if (NetworkUtil.isNetworkAvailable(context)) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        super.reload();
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        super.loadUrl(url, additionalHttpHeaders);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a down event, zoom is enabled only if two or more pointers are down. For example, a
        // second finger landing gives a pointer count of 2 and turns zoom on, while any up event
        // turns it off again. The settings change before super handles the event. The
        // POINTER_1/2/3 constants match pointer indexes 0 to 2 only.
        switch (event.getAction()) {
            case MotionEvent.ACTION_POINTER_1_DOWN:
            case MotionEvent.ACTION_POINTER_2_DOWN:
            case MotionEvent.ACTION_POINTER_3_DOWN:
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() > 1) {
                    getSettings().setBuiltInZoomControls(true);
                    getSettings().setSupportZoom(true);
                } else {
                    getSettings().setBuiltInZoomControls(false);
                    getSettings().setSupportZoom(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_1_UP:
            case MotionEvent.ACTION_POINTER_2_UP:
            case MotionEvent.ACTION_POINTER_3_UP:
                getSettings().setBuiltInZoomControls(false);
                getSettings().setSupportZoom(false);
                break;
            case MotionEvent.ACTION_MOVE:
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void loadUrl(String url) {
        if (NetworkUtil.isNetworkAvailable(context)) {
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Only this overload records loadedUrl. The headers overload and reload leave it
        // unchanged.
        loadedUrl = url;
        super.loadUrl(url);
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    @Override
    public int getProgress() {
        return progress;
    }


    public void startLoading() {
        loading = true;
    }

    public void finishLoading() {
        this.progress = 100;
        loading = false;
    }

    public boolean isLoading() {
        return loading;
    }

    public String getLoadedUrl() {
        return loadedUrl;
    }

    public void clearLoadedUrl() {
        loadedUrl = null;
    }

    public boolean isCurrentUrl(String url) {
        // Compares case-insensitively with the URL the WebView currently reports. A null argument
        // gives false.
        return url != null ? (url.equalsIgnoreCase(getUrl())) : false;
    }
}
