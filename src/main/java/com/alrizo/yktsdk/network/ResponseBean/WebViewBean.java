package com.alrizo.yktsdk.network.ResponseBean;

/**
 * An article shown in a web view.
 */
public class WebViewBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
