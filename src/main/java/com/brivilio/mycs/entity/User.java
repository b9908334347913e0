/*
 * Holds a user id and a token as two String fields with getters and setters; both are null until
 * set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class User implements Serializable {
    private String userId;
    private String token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
