/*
 * Holds two link strings, shareBehindImgUrl and shareUrl, with plain getters and setters and no
 * checks; it is Serializable, so instances can pass through Java serialization.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class LiveShareImageData implements Serializable {

    private String shareBehindImgUrl;
    private String shareUrl;

    public String getShareBehindImgUrl() {
        return this.shareBehindImgUrl;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareBehindImgUrl(String shareBehindImgUrl) {
        this.shareBehindImgUrl = shareBehindImgUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
