/*
 * Holds one picture as an id and a url, both Strings that stay null until their setters run.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class UserPicData implements Serializable {
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
