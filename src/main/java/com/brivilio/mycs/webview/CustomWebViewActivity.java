/*
 * Opens a URL taken from an intent extra in the base web view screen, under a title bar. The bar
 * shows the supplied title, or the page's title once loading finishes if none was given. Links
 * containing @mycs are not loaded in place: the part after the second '?' is Base64-decoded to
 * JSON, and its url field is opened in a new instance of this activity.
 */
package com.brivilio.mycs.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.InjectView;

import com.brivilio.mycs.R;
import com.brivilio.mycs.activity.manager.PageSwitch;
import com.brivilio.mycs.alipay.Base64;
import com.brivilio.mycs.util.MycsLog;
import com.brivilio.mycs.widget.TopNavigationBar;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomWebViewActivity extends BaseWebViewActivity implements CustomWebViewClient.WebViewCallBackListener, TopNavigationBar.OnLeftBtnClickedListener {

    public static final String EXTRA_URL = "URL_EXTRA";
    public static final String EXTRA_TITLE = "Title";
    private String title;
    @InjectView(R.id.top_navigation_bar)
    TopNavigationBar mTbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(EXTRA_URL);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        // Runs after super.onCreate, so webView and its client already exist. If the EXTRA_URL
        // extra is absent, url is null here.
        webView.loadUrl(url);
        mTbTitle.setLeftBtnOnClickedListener(this);
        if (!TextUtils.isEmpty(title))
            mTbTitle.setTitle(title);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, CustomWebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context ctx, String url, String title) {
        Intent intent = new Intent(ctx, CustomWebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        ctx.startActivity(intent);
    }

    @Override
    public void onPageFinished2(String url) {
        super.onPageFinished2(url);
        // The page's title is used only when no title extra was given. A supplied title stays
        // fixed.
        if (null != mTbTitle && TextUtils.isEmpty(title))
            mTbTitle.setTitle(webView.getTitle());
    }

    @Override
    public void onLeftBtnClicked() {
        finish();
    }

    @Override
    public boolean shouldOverrideUrl(String url) {
        // For @mycs links, true is returned even if decoding or parsing fails, so those links are
        // never loaded in the current page.
        boolean retValue = true;
        if (url.contains("@mycs")) {
            String json = decodeBase64Param(url);
            try {
                start(this, extractUrl(json));
            } catch (JSONException e) {
                MycsLog.e("get json object error:" + e.getMessage());
            }
        } else {
            retValue = super.shouldOverrideUrl(url);
        }
        return retValue;
    }

    private String extractUrl(String json) throws JSONException {
        // getString throws JSONException when there is no url key, and shouldOverrideUrl catches
        // it and logs it.
        return new JSONObject(json).getString("url");
    }

    private String decodeBase64Param(String url) {
        // Takes the third piece after splitting on '?'; for a?b?c that is c. With fewer than two
        // '?' characters, index 2 is out of range and ArrayIndexOutOfBoundsException leaves
        // shouldOverrideUrl.
        String base64Data = url.split("\\?")[2];
        // The decoded bytes become a String in the platform default charset.
        return new String(Base64.decode(base64Data));
    }
}
