/*
 * Pull-to-refresh container around a WebView whose client ends any refresh once a page finishes
 * loading. A pull counts only when the page is scrolled to its top. When an
 * OnOverrideUrlLoadingListener is set, it receives the links the page opens.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Pull-to-refresh around a WebView: pulling down at the top of the page refreshes. Links the page
 * opens go to the OnOverrideUrlLoadingListener when one is set.
 */
public class PullToRefreshWebView extends PullToRefreshBase<WebView> {
    public interface OnOverrideUrlLoadingListener {
        void onOverrideUrlLoading(WebView view, String url);
    }

    private OnOverrideUrlLoadingListener onOverrideUrlLoadingListener;

    public PullToRefreshWebView(Context context) {
        super(context);
    }

    public PullToRefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected WebView createRefreshableView(Context context, AttributeSet attrs) {
        WebView webView = new WebView(context, attrs);
        // The client reads the listener field each time a link loads, so a listener set after
        // construction still takes effect.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (onOverrideUrlLoadingListener == null) {
                    // With no listener, false lets the WebView load the link itself.
                    return false;
                }
                onOverrideUrlLoadingListener.onOverrideUrlLoading(view, url);
                // true stops the WebView from navigating, so only the listener decides what the
                // link does.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the refreshing header after each finished load, whether or not a pull
                // started it.
                onRefreshComplete();
            }
        });
        return webView;
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Any vertical scroll away from the top lets the drag scroll the page instead.
        return getRefreshableView().getScrollY() == 0;
    }

    public void loadUrl(String url) {
        getRefreshableView().loadUrl(url);
    }

    public WebSettings getWebSettings() {
        return getRefreshableView().getSettings();
    }

    public void setOnOverrideUrlLoadingListener(OnOverrideUrlLoadingListener listener) {
        onOverrideUrlLoadingListener = listener;
    }
}
