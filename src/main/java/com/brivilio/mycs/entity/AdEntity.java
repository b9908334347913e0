/*
 * Holds one advert's image address, title, link address and an AdParamEntity, each read and set
 * through plain accessors with no checks.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AdEntity implements Serializable {
    private String imageSrc;
    /**
     * param is null until set; nothing here keeps linkURL in step with the url inside param.
     */
    private AdParamEntity param;
    private String linkURL;
    private String title;

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public AdParamEntity getParam() {
        return param;
    }

    public void setParam(AdParamEntity param) {
        this.param = param;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
