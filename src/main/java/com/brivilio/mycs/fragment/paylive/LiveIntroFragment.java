/*
 * Hosts a WebView for a paid live session's introduction; the owner supplies the page address
 * through loadUrl once the view exists.
 */
package com.brivilio.mycs.fragment.paylive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.fragment.BaseFragment;

/**
 * 付费直播详情介绍
 */
public class LiveIntroFragment extends BaseFragment {
    private View rootView;
    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_live_intro, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // rootView is the view onCreateView stored, the same one passed in here.
        webView = (WebView) rootView.findViewById(R.id.webView_intro);
        // 自适应手机屏幕宽度
        WebSettings webSettings = webView.getSettings();
        // Together these flags honour the page's viewport width and start zoomed out so the whole
        // width is visible.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

    }

    /**
     * 为webView加载url
     * @param url
     */
    public void loadUrl(String url){
        // Before onViewCreated runs webView is null, and the address is dropped rather than kept
        // for later.
        if(null != webView){
            webView.loadUrl(url);
        }
    }
}
