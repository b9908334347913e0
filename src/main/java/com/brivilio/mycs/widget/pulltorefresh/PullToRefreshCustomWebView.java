/*
 * Pull-to-refresh container whose refreshable view is a CustomWebView built from the container's
 * attributes. A pull counts only when the page is scrolled to its very top. The refreshing header
 * stays until onRefreshComplete is called.
 */
package com.brivilio.mycs.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.brivilio.mycs.webview.CustomWebView;

/**
 * Pull-to-refresh around the app's CustomWebView: pulling down at the top of the page refreshes.
 */
public class PullToRefreshCustomWebView extends PullToRefreshBase<CustomWebView> {

    public PullToRefreshCustomWebView(Context context) {
        super(context);
    }

    public PullToRefreshCustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CustomWebView createRefreshableView(Context context, AttributeSet attrs) {
        return new CustomWebView(context, attrs);
    }

    @Override
    protected boolean isReadyForPullStart() {
        // Any vertical scroll away from the top lets the drag scroll the page instead.
        return getRefreshableView().getScrollY() == 0;
    }

    public CustomWebView getWebView() {
        return getRefreshableView();
    }

    public void loadUrl(String url) {
        getRefreshableView().loadUrl(url);
    }
}
