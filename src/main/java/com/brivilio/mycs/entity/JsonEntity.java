package com.brivilio.mycs.entity;

/**
 * A cached JSON answer of the server: the user, the authKey of the request, the JSON text.
 */
public class JsonEntity {

    private String userId;
    private String authKey;
    private String json;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
