/*
 * Holds a title and a url as strings in a Serializable object, kept as given with no validation of
 * the url.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SystemData implements Serializable {
    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
