/*
 * A Serializable holder of a title and an int liveStatus; liveStatus reads 0 until set, and
 * nothing here limits its values.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class LiveActiveData implements Serializable {
    private String title;
    private int liveStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
