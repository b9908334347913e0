/*
 * Wraps a single viewRecordId as a primitive long, which reads 0 until set.
 */
package com.brivilio.mycs.entity;

public class QuitLiveBean {
    private long viewRecordId;

    public long getViewRecordId() {
        return viewRecordId;
    }

    public void setViewRecordId(long viewRecordId) {
        this.viewRecordId = viewRecordId;
    }
}
