/*
 * Holds a play link, its start time text and a live status for one live item; liveStatus is a
 * primitive int, so an unset status reads as 0, while the two strings stay null until set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class LiveUrlData implements Serializable {

    private int liveStatus;
    private String playUrl;
    private String startTime;

    public int getLiveStatus() {
        return this.liveStatus;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
