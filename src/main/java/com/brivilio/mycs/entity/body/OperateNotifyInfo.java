/*
 * Holds a notify id, a user id and an int result as plain fields with getters and setters. All
 * three start at 0, and the setters store values unchecked.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class OperateNotifyInfo implements Serializable {
    private long notifyId;
    private int result;
    private long userId;

    public long getNotifyId() {
        return this.notifyId;
    }

    public int getResult() {
        return this.result;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setNotifyId(long notifyId) {
        this.notifyId = notifyId;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
