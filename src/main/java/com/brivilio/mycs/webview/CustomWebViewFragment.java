/*
 * Shows one fixed URL in a pull-to-refresh web view under a navigation bar whose right-side
 * buttons and search bar hand off to other pages through PageSwitch. onViewCreated attaches a
 * client that stops the WebView from following any link, wires the bar and the progress helper,
 * then loads the URL. Page finish stops refreshing and hides the helper. A load error shows the
 * helper, whose retry reloads only when the network is available.
 */
package com.brivilio.mycs.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.fragment.SimpleBaseFagment;
import com.brivilio.mycs.util.NetworkUtil;
import com.brivilio.mycs.util.ToastUtils;
import com.brivilio.mycs.widget.ProgressBarHelper;
import com.brivilio.mycs.widget.TopNavigationBar;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshCustomWebView;

public class CustomWebViewFragment extends SimpleBaseFagment implements CustomWebViewClient.WebViewCallBackListener,
        ProgressBarHelper.ProgressBarClickListener, TopNavigationBar.OnLeftBtnClickedListener, TopNavigationBar.OnRightBtnClickedListener, TopNavigationBar.OnRightSecondBtnClickedListener, TopNavigationBar.SearchBarClickedListener {

    @InjectView(R.id.webview)
    PullToRefreshCustomWebView mWebview;
    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTopNavigationBar;
    @InjectView(R.id.pb_helper)
    ProgressBarHelper mPbHelper;
    String url;

    /**
     * The URL is kept in both the field and the arguments. A fragment the system recreates has
     * only its arguments, which onViewCreated falls back to.
     */
    public static CustomWebViewFragment newInstance(String url) {
        CustomWebViewFragment fragment = new CustomWebViewFragment();
        fragment.url = url;
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews attaches the client and the refresh listener before the first loadUrl below,
        // so the first page's events already reach this fragment.
        initViews();
        setupTopNavigationBar();
        setupProgressBar();
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        mWebview.loadUrl(url);
    }

    @Override
    public void onPageFinished2(String url) {
        if (null != mWebview) {
            // Stops pull-to-refresh and hides the helper. Both are skipped if the views are not
            // bound.
            mWebview.onRefreshComplete();
            hideProgressBar();
        }
    }

    @Override
    public void onRetry() {
        // Offline, nothing reloads and only a toast is shown.
        if (NetworkUtil.isNetworkAvailable(activity)) {
            mWebview.getWebView().reload();
        } else {
            ToastUtils.show("网络连接失败");
        }
    }

    @Override
    public void onClose() {

    }

    private void setupProgressBar() {
        mPbHelper.setProgressBarClickListener(this);
    }

    @Override
    public WebResourceResponse getInterceptedResponse(String url) {
        return null;
    }

    @Override
    public void onLeftBtnClicked() {

    }

    @Override
    public void onRightBtnClicked() {
        PageSwitch.openPlayHistoryLocal(activity);
    }

    @Override
    public void onReceivedError2(WebView view, int errorCode, String description, String failingUrl) {
        // Shows the helper so the user can retry. This fragment has no progress wheel to hide.
        showProgressBar();
    }

    @Override
    public void onSearchBarClicked() {
        PageSwitch.openSearchAll(activity);
    }

    @Override
    public void onRightSecondBtnClicked() {
        PageSwitch.openCapture(getActivity());
    }

    private void setupTopNavigationBar() {
        mTopNavigationBar.setLeftBtnOnClickedListener(this);
        mTopNavigationBar.setRightBtnOnClickedListener(this);
        mTopNavigationBar.setRightSecondBtnOnClickedListener(this);
        mTopNavigationBar.setSearchBarOnClickedListener(this);
    }

    private void setupWebView() {
        mWebview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomWebView>() {

            @Override
            public void onRefresh(PullToRefreshBase<CustomWebView> refreshView) {
                // Refresh loads the URL the fragment was created with, not whatever page is
                // currently shown.
                mWebview.loadUrl(url);
            }
        });
        mWebview.getWebView().setWebViewClient(new CustomWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true for every URL stops the WebView from following any link. It also
                // skips the base client's email handling and its call to shouldOverrideUrl.
                return true;
            }
        });
    }

    @Override
    public void onPageStarted2(String url) {

    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    private void hideProgressBar() {
        if (mPbHelper != null) {
            mPbHelper.hide();
        }
    }

    private void showProgressBar() {
        if (mPbHelper != null) {
            mPbHelper.showLoading();
        }
    }


    private void initViews() {
        // Hides the close control, so after an error the helper offers only retry.
        mPbHelper.getTvClose().setVisibility(View.GONE);
        setupWebView();
    }
}
