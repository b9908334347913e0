package com.brivilio.mycs.entity;

/**
 * The chat token the server gives.
 */
public class GetToken {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
