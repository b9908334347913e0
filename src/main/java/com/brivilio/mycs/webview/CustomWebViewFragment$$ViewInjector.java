/*
 * Fills the web view, top navigation bar and progress helper fields of CustomWebViewFragment from
 * its view, and clears them on reset.
 */
package com.brivilio.mycs.webview;

import android.view.View;

import butterknife.internal.ButterKnife;

import com.brivilio.mycs.R;
import com.brivilio.mycs.widget.ProgressBarHelper;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshCustomWebView;

public class CustomWebViewFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CustomWebViewFragment target, Object source) {
        View view;
        // All three views are required. A layout missing any one of them fails injection with a
        // message naming the field, so the fragment can use them without null checks.
        view = finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
        target.mWebview = (PullToRefreshCustomWebView) view;
        view = finder.findRequiredView(source, R.id.top_navigation_bar, "field 'mTopNavigationBar'");
        target.mTopNavigationBar = (TopNavigationBar) view;
        view = finder.findRequiredView(source, R.id.pb_helper, "field 'mPbHelper'");
        target.mPbHelper = (ProgressBarHelper) view;
    }

    public static void reset(CustomWebViewFragment target) {
        target.mWebview = null;
        target.mTopNavigationBar = null;
        target.mPbHelper = null;
    }
}
