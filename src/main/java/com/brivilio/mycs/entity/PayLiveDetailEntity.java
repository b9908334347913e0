/*
 * Holds one broadcast's full detail as flat, mutable fields with plain getters and setters. Only
 * canPlay is a boolean; prices, stock and status are strings, so checks compare text and amounts
 * must be parsed before arithmetic. The replay list holds PayLiveReplayEntity objects, which are
 * Serializable too, so a whole detail can be serialized at once.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A paid live broadcast: what it is, who speaks, prices and stock, its state ("1" waiting ... "3" ended), whether the user may watch, and its replays.
 */
public class PayLiveDetailEntity implements Serializable {

    private String id;
    private String name;
    private String coverUrl;
    private String speakerName;
    private String cateName;
    /**
     * Text, not a number: tests compare strings such as "1", and the setter accepts any value.
     */
    private String status;
    private String liveInfoUrl;
    private String speakerInfoUrl;
    private String placeInfoUrl;
    /**
     * The snake_case name is kept in the field and in its getter and setter; renaming any of them
     * changes the property name that bean-based JSON mapping derives.
     */
    private String hls_live_urls;
    /**
     * Defaults to false, so a detail whose flag was never set reads as not playable.
     */
    private boolean canPlay;
    /**
     * The three prices are strings; empty or non-numeric values pass through unchecked.
     */
    private String offlinePrice;
    private String onlinePrice;
    private String rerunPrice;
    /**
     * Stock is text as well, so comparing it with a wanted count needs parsing.
     */
    private String offlineStockNum;
    /**
     * Null until set; the getter hands back this list itself, not a copy.
     */
    private List<PayLiveReplayEntity> playBackVideo;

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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public void setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLiveInfoUrl() {
        return liveInfoUrl;
    }

    public void setLiveInfoUrl(String liveInfoUrl) {
        this.liveInfoUrl = liveInfoUrl;
    }

    public String getSpeakerInfoUrl() {
        return speakerInfoUrl;
    }

    public void setSpeakerInfoUrl(String speakerInfoUrl) {
        this.speakerInfoUrl = speakerInfoUrl;
    }

    public String getPlaceInfoUrl() {
        return placeInfoUrl;
    }

    public void setPlaceInfoUrl(String placeInfoUrl) {
        this.placeInfoUrl = placeInfoUrl;
    }

    public String getHls_live_urls() {
        return hls_live_urls;
    }

    public void setHls_live_urls(String hls_live_urls) {
        this.hls_live_urls = hls_live_urls;
    }

    /**
     * The is-prefixed getter makes the bean property name canPlay.
     */
    public boolean isCanPlay() {
        return canPlay;
    }

    public void setCanPlay(boolean canPlay) {
        this.canPlay = canPlay;
    }

    public String getOfflinePrice() {
        return offlinePrice;
    }

    public void setOfflinePrice(String offlinePrice) {
        this.offlinePrice = offlinePrice;
    }

    public String getOnlinePrice() {
        return onlinePrice;
    }

    public void setOnlinePrice(String onlinePrice) {
        this.onlinePrice = onlinePrice;
    }

    public String getRerunPrice() {
        return rerunPrice;
    }

    public void setRerunPrice(String rerunPrice) {
        this.rerunPrice = rerunPrice;
    }

    public String getOfflineStockNum() {
        return offlineStockNum;
    }

    public void setOfflineStockNum(String offlineStockNum) {
        this.offlineStockNum = offlineStockNum;
    }

    public List<PayLiveReplayEntity> getPlayBackVideo() {
        return playBackVideo;
    }

    public void setPlayBackVideo(List<PayLiveReplayEntity> playBackVideo) {
        this.playBackVideo = playBackVideo;
    }
}
