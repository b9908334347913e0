/*
 * Carries two strings, an integral value and a share URL, with plain accessors; since integral is
 * text, callers parse it for any arithmetic.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class QuestionAnswerBean {

    private String integral;
    private String shareUrl;

    public String getIntegral() {
        return integral;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
