/*
 * Holds a taskUserId and an int status for a query; status reads 0 when unset, which cannot be
 * told apart from status 0.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class UserVisitTaskQueryReq implements Serializable {
    private String taskUserId;
    private int status;

    public String getTaskUserId() {
        return taskUserId;
    }

    public void setTaskUserId(String taskUserId) {
        this.taskUserId = taskUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
