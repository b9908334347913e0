package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StatusData implements Serializable {
    private String statusStr;
    private int status;

    public StatusData() {
    }

    public StatusData(String statusStr, int status) {
        this.statusStr = statusStr;
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
