/*
 * Hosts a web-based statistics report inside a WebView, with native back, close and title controls
 * around it. The page URL is built from the current user's id, type and admin flag, plus
 * role-specific parameters. Requests for two remote framework assets are answered from bundled raw
 * resources. After each page load, the title and the close button's visibility follow the WebView
 * history. A result from request code 1008 is passed back into the page through a JavaScript call.
 */
package com.brivilio.mycs.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.widget.TextView;

import com.brivilio.mycs.App;
import com.brivilio.mycs.R;
import com.brivilio.mycs.webview.BaseWebViewActivity;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 统计活动
 */
public class StatisticActivity extends BaseWebViewActivity implements View.OnClickListener {

    private TextView backView;
    private TextView closeView;
    private TextView titleView;

    /**
     * These exact strings are compared with equals in getInterceptedResponse, so any difference in
     * the page's asset URLs bypasses the local copies.
     */
    private static final String ionicCssUrl = "http://code.ionicframework.com/1.2.4/css/ionic.min.css";
    private static final String ionicJsUrl = "http://code.ionicframework.com/1.2.4/js/ionic.bundle.min.js";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statistic_new;
    }

    private void initViews() {
        backView = (TextView) findViewById(R.id.tv_back);
        closeView = (TextView) findViewById(R.id.tv_close);
        titleView = (TextView) findViewById(R.id.tv_title);

        backView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        // The page is loaded only after the views exist, since onPageFinished2 writes to titleView
        // and closeView.
        loadStatisticsPage();
    }

    /**
     * Only the two exact framework URLs are served locally, as JavaScript or CSS with utf-8
     * encoding; every other URL goes to the base WebView activity's handling.
     */
    @Override
    public WebResourceResponse getInterceptedResponse(String url) {
        // ionic的js和css从本地资源加载
        if (url.equals(ionicJsUrl)){
            InputStream in = getResources().openRawResource(R.raw.statistic_js);
            return new WebResourceResponse("text/javascript", "utf-8", in);
        }

        if (url.equals(ionicCssUrl)){
            InputStream in = getResources().openRawResource(R.raw.statistic_css);
            return new WebResourceResponse("text/css", "utf-8", in);
        }
        return super.getInterceptedResponse(url);
    }

    @Override
    public void onPageFinished2(String url) {
        super.onPageFinished2(url);
        // The close button appears only when there is history to go back through; on the first
        // page, back already closes the screen.
        updateCloseVisibility();
        titleView.setText(webView.getTitle());
    }

    private void updateCloseVisibility() {
        if (webView.canGoBack()){
            closeView.setVisibility(View.VISIBLE);
        } else {
            closeView.setVisibility(View.GONE);
        }
    }

    private void loadStatisticsPage() {
        webView.loadUrl(buildStatisticUrl());
    }

    private String buildStatisticUrl() {
        return "http://api.statistics.example/taskStatisList.php?" + buildTotalParams();

    }

    /**
     * Collects query parameters in a HashMap, so their order in the URL is not fixed. The string
     * always ends with a trailing "&".
     */
    private String buildTotalParams() {

        HashMap<String,String> params = new HashMap<>();
        params.put("action", "totallList");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUserInfo().getType());
        params.put("staffAdmin", App.getInstance().getUserInfo().getStaffAdmin());
        params.put("device", "android");

        // Commission users add agroup_id=9 and type=2. Training-base users overwrite action with
        // baseTotallList and add agroup_id=10. Commission is checked first, so a user flagged both
        // ways gets the commission parameters.
        if (App.getInstance().getUserInfo().isCommission()){
            params.put("agroup_id", "9");
            params.put("type", "2");
        } else if (App.getInstance().getUserInfo().isTrainingBase()){
            params.put("action", "baseTotallList");
            params.put("agroup_id", "10");
        }

        String p = "";
        // For example, user 42 of type 4 could give
        // "action=totallList&userId=42&userType=4&staffAdmin=0&device=android&" in some order.
        // Values are appended without URL encoding.
        for (Map.Entry<String, String> param : params.entrySet()){
            p += param.getKey() + "=" + param.getValue() + "&";
        }

        return p;
    }

    /**
     * Builds the same base parameters as buildTotalParams but with action=index and no
     * role-specific extras.
     */
    private String buildIndexParams() {
        HashMap<String,String> params = new HashMap<>();
        params.put("action", "index");
        params.put("userId", App.getInstance().getUserId());
        params.put("userType", App.getInstance().getUserInfo().getType());
        params.put("staffAdmin", App.getInstance().getUserInfo().getStaffAdmin());
        params.put("device", "android");


        String p = "";
        for (Map.Entry<String, String> param : params.entrySet()){
            p += param.getKey() + "=" + param.getValue() + "&";
        }

        return p;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_back:
                // Back walks the WebView history first and only closes the activity once there is
                // nothing left to go back to; close always exits directly.
                if (webView.canGoBack()){
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 1008 is forwarded; the page's getUserDept
        // function receives the id, or -1 when the extra is missing, and the name.
        if (requestCode == 1008 && resultCode == RESULT_OK){
            int ids = data.getIntExtra("ids", -1);
            String names = data.getStringExtra("names");
            // 转义后放入js字符串
            String safeNames = names == null ? null : names.replace("\\", "\\\\").replace("'", "\\'");
            webView.loadUrl("javascript:getUserDept(" + ids + ",'" + safeNames + "')");
        }
    }
}
