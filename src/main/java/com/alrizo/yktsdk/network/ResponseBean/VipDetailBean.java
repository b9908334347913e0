package com.alrizo.yktsdk.network.ResponseBean;

/**
 * The member card: when it expires and its description.
 */
public class VipDetailBean {
    private String expirationTime;
    private String memberView;

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getMemberView() {
        return memberView;
    }
}
