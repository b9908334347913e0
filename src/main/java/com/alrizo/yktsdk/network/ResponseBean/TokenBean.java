package com.alrizo.yktsdk.network.ResponseBean;

/**
 * An upload token for the file store and the URL prefix of uploaded files.
 */
public class TokenBean {
    private String token;
    private String prefix;

    public String getToken() {
        return token;
    }

    public String getPrefix() {
        return prefix;
    }
}
