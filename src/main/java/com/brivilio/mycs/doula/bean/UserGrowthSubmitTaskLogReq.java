/*
 * Carries one submitted task log entry: the task id and type, a business id and type, a free-form
 * data string, a timestamp, and two int values, timeSpot and viewEnd. Every field is stored and
 * returned unchanged.
 */
package com.brivilio.mycs.doula.bean;

public class UserGrowthSubmitTaskLogReq {
    private long bizId;
    private String bizType;
    private String data;
    private long taskId;
    private long taskType;
    private int timeSpot;
    /**
     * A long, so epoch milliseconds fit. It defaults to 0 when never set.
     */
    private long timestamp;
    /**
     * An int rather than a boolean, so it can carry any numeric code. It defaults to 0 when unset.
     */
    private int viewEnd;

    public long getBizId() {
        return bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public String getData() {
        return data;
    }

    public long getTaskId() {
        return taskId;
    }

    public long getTaskType() {
        return taskType;
    }

    public int getTimeSpot() {
        return timeSpot;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getViewEnd() {
        return viewEnd;
    }

    public void setBizId(long bizId) {
        this.bizId = bizId;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(long taskType) {
        this.taskType = taskType;
    }

    public void setTimeSpot(int timeSpot) {
        this.timeSpot = timeSpot;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setViewEnd(int viewEnd) {
        this.viewEnd = viewEnd;
    }
}
