/*
 * Serializable holder of one long liveId, which is 0 until set.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class EnterLiveBean implements Serializable {
    private long liveId;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }
}
