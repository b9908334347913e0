/*
 * Holds two lists of AdEntity for advertisement data, each starting empty rather than null.
 */
package com.brivilio.mycs.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

public class BaseAdvertisement {
    /**
     * Filled from the JSON key "focus". adPicture keeps its own field name as its key.
     */
    @JSONField(name = "focus")
    private ArrayList<AdEntity> ads = new ArrayList<>();
    private ArrayList<AdEntity> adPicture = new ArrayList<>();

    public ArrayList<AdEntity> getAds() {
        return ads;
    }

    public void setAds(ArrayList<AdEntity> ads) {
        this.ads = ads;
    }

    public ArrayList<AdEntity> getAdPicture() {
        return adPicture;
    }

    public void setAdPicture(ArrayList<AdEntity> adPicture) {
        this.adPicture = adPicture;
    }
}
