package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The user agreement (AccountApi.agreement, 协议地址): the address of its page.
 */
public class AgreementBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
