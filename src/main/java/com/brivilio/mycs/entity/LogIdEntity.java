package com.brivilio.mycs.entity;

/**
 * The id the server gives a viewing log.
 */
public class LogIdEntity {

    private String logId;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }
}
