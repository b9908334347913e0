/*
 * Shows a pull-to-refresh web view that loads a fixed activity list page with caching, JavaScript
 * and DOM storage turned on. Each link the page follows is intercepted. A link containing "@mycs"
 * carries a Base64-encoded JSON payload after its second '?'; the payload's "url" opens the native
 * activity detail screen. Any other link loads in the same view, and pulling down reloads the
 * fixed start page.
 */
package com.brivilio.mycs.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.alipay.Base64;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshBase;
import com.brivilio.mycs.widget.pulltorefresh.PullToRefreshWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityListFragment extends BaseFragment {

    private final String url = "http://www.videoapp.example/app/mobileweb/activity.php?action=indexApp";
    private PullToRefreshWebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_actitity_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    private void initViews(View view) {
        initWebView(view);
    }

    private void initWebView(View rootView) {
        // The inflated layout's root must itself be a PullToRefreshWebView, because the root view
        // is cast directly instead of looked up by id.
        webView = (PullToRefreshWebView) rootView;
        WebSettings webSettings = webView.getWebSettings();
        webSettings.setAppCacheEnabled(true); // 应用可以有缓存
        webSettings.setJavaScriptEnabled(true);// 应用可以拥有执行JS的权限
        webSettings.setDomStorageEnabled(true);
        webView.setOnOverrideUrlLoadingListener(new PullToRefreshWebView.OnOverrideUrlLoadingListener() {
            @Override
            public void onOverrideUrlLoading(WebView view, String url) {
                // Inside this callback, url is the clicked link, not the start-page field. For
                // "a?b?c" the split gives three parts and split[2] is "c", the encoded payload.
                if (url.contains("@mycs")) {
                    String[] split = url.split("\\?");
                    String detailParams = split[2];
                    String s = new String(Base64.decode(detailParams));
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        // If the JSON lacks a "url" key, getString throws; the catch only logs it
                        // and nothing opens.
                        String detailUrl = jsonObject.getString("url");
                        PageSwitch.openActivityDetail(getActivity(), detailUrl);
                    } catch (JSONException e) {
                        MycsLog.e("get json object error:" + e.getMessage());
                    }
                } else {
                    view.loadUrl(url);
                }
            }
        });
        webView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<WebView>() {
            @Override
            public void onRefresh(PullToRefreshBase<WebView> refreshView) {
                // Here url is the field, so a pull-down always goes back to the list page rather
                // than to the last link followed.
                webView.loadUrl(url);
            }
        });
        webView.loadUrl(url);
    }
}
