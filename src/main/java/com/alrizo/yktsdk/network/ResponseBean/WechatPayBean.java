/*
 * Carries the seven string values of a WeChat Pay order, each read through a getter.
 */
package com.alrizo.yktsdk.network.ResponseBean;

/**
 * A WeChat Pay recharge order: the fields of WeChat's PayReq.
 */
public class WechatPayBean {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The field is named packageValue because package is a Java keyword and cannot be a field
     * name.
     */
    private String packageValue;
    private String noncestr;
    /**
     * timestamp is held as a String here, not a number.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
