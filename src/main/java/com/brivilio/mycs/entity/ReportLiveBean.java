/*
 * Holds a live-session id and an int type code, both of which read 0 until set.
 */
package com.brivilio.mycs.entity;

public class ReportLiveBean {

    private long liveId;
    private int type;

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLiveId() {
        return liveId;
    }

    public int getType() {
        return type;
    }
}
