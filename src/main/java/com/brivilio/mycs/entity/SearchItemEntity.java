/*
 * Serializable holder for one search result item: an id, a name, a click count and a picture
 * address, all Strings with plain getters and setters.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class SearchItemEntity implements Serializable {
    private String id;
    private String name;
    /**
     * A String, not a number, so the click count is kept exactly as received.
     */
    private String clickNum;
    private String picUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClickNum() {
        return clickNum;
    }

    public void setClickNum(String clickNum) {
        this.clickNum = clickNum;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
