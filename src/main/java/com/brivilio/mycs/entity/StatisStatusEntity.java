package com.brivilio.mycs.entity;

/**
 * Whether the home page shows the statistics (status 0: no).
 */
public class StatisStatusEntity {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
