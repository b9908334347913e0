/*
 * Hosts a pull-to-refresh CustomWebView and wires its CustomWebViewClient back to this activity,
 * so page start shows a progress wheel, page finish hides the wheel, stops refreshing and hides
 * the helper, and a load error brings up the progress helper. Reloads come from a pull gesture or
 * the helper's retry, and the retry only reloads when the network is available. Back presses walk
 * the web history first. Subclasses change URL handling through shouldOverrideUrl and
 * getInterceptedResponse, which this class leaves at their defaults.
 */
package com.brivilio.mycs.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.base.SimpleBaseActivity;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.widget.MProgressWheel;
import com.brivilio.mycs.widget.ProgressBarHelper;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshCustomWebView;

public class BaseWebViewActivity extends SimpleBaseActivity implements CustomWebViewClient.WebViewCallBackListener {

    @InjectView(R.id.webview)
    PullToRefreshCustomWebView pullToRefreshCustomWebView;
    protected CustomWebView webView;
    protected boolean isFromSplash;
    @InjectView(R.id.progress_wheel)
    protected MProgressWheel mMProgressWheel;
    @InjectView(R.id.pb_helper)
    protected ProgressBarHelper pbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must leave pullToRefreshCustomWebView bound, because the next line
        // dereferences it. webView is the inner CustomWebView that every later reload, back step
        // and title lookup goes through.
        super.onCreate(savedInstanceState);
        webView = pullToRefreshCustomWebView.getWebView();
        // From here on, page start, finish and error events come back through onPageStarted2,
        // onPageFinished2 and onReceivedError2. URL overrides and request interception are also
        // asked of this activity.
        webView.setWebViewClient(new CustomWebViewClient(this));
        // Defaults to false when the extra is absent. Only onBackPressed reads it.
        isFromSplash = getIntent().getBooleanExtra("is_from_splash", false);
        setupListeners();
    }

    private void setupListeners() {
        pullToRefreshCustomWebView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomWebView>() {
            @Override
            public void onRefresh(PullToRefreshBase<CustomWebView> pullToRefreshBase) {
                // Reloads the current page. The refresh indicator is stopped later, in
                // onPageFinished2.
                webView.reload();
            }
        });
        if (pbHelper != null) {
            pbHelper.setProgressBarClickListener(new ProgressBarHelper.ProgressBarClickListener() {
                @Override
                public void onClose() {
                    finish();
                }

                @Override
                public void onRetry() {
                    // Retry from the helper reuses the network check below, so an offline retry
                    // only shows a toast.
                    reloadIfNetworkAvailable();
                }
            });
        }
    }

    protected void reloadIfNetworkAvailable() {
        if (NetworkUtil.isNetworkAvailable(context)) {
            webView.reload();
        } else {
            ToastUtils.show("网络连接失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view_title;
    }


    @Override
    public void onPageStarted2(String url) {
        showProgressWheel();
    }

    private void showProgressWheel() {
        if (mMProgressWheel != null) {
            mMProgressWheel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // false lets the WebView load every URL itself. CustomWebViewActivity overrides this to
        // take over its own links.
        return false;
    }

    @Override
    public WebResourceResponse getInterceptedResponse(String url) {
        // null means no interception, so CustomWebViewClient falls back to the default WebView
        // loading for the request.
        return null;
    }

    @Override
    public void onPageFinished2(String url) {
        // The client skips this call for a load that reported an error, so the wheel, refresh
        // state and helper are only reset for loads that succeed.
        hideProgressWheel();
        stopRefreshing();
        hideProgressBar();
    }

    private void stopRefreshing() {
        if (pullToRefreshCustomWebView != null) {
            pullToRefreshCustomWebView.onRefreshComplete();
        }
    }

    private void hideProgressBar() {
        if (pbHelper != null) {
            pbHelper.hide();
        }
    }

    private void hideProgressWheel() {
        if (mMProgressWheel != null) {
            mMProgressWheel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // Only when launched from the splash does leaving the last history entry also open the
            // main page before this activity finishes.
            if (isFromSplash) {
                PageSwitch.openMain(this);
            }
            finish();
        }
    }

    @Override
    public void onReceivedError2(WebView webView, int errorCode, String description, String url) {
        // The helper's retry leads to reloadIfNetworkAvailable. The pull-to-refresh indicator is
        // not stopped on this path.
        showProgressBar();
        hideProgressWheel();
    }

    private void showProgressBar() {
        if (pbHelper != null) {
            pbHelper.showLoading();
        }
    }
}
