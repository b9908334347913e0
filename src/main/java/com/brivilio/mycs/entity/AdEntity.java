package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AdEntity implements Serializable {
    private String imageSrc;
    private String param;

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
