/*
 * Holds the WeChat pay order fields behind getters only. No constructor or setter sets them, so
 * they keep their defaults unless they are filled from outside this class.
 */
package com.brivilio.mycs.pay;

import java.io.Serializable;

/**
 * The WeChat pay order the server returns, as WeChatPayHelper hands it to PayReq.
 */
public class WXPayInfo implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * A number here, unlike the text timestamp of WeChatPayInfo.
     */
    private long timestamp;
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

    public String getNoncestr() {
        return noncestr;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
