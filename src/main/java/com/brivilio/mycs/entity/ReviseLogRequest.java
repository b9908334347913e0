/*
 * Holds a log id with an end flag, a study time and a time spot, all primitives that read 0 until
 * set.
 */
package com.brivilio.mycs.entity;

public class ReviseLogRequest {

    /**
     * isEnd : 0
     * logId : 5150987438868480
     * studyTime : 8
     * timeSpot : 8
     */

    private int isEnd;
    /**
     * A long because ids such as the sample's exceed the int maximum of 2147483647 and would
     * overflow an int.
     */
    private long logId;
    private int studyTime;
    private int timeSpot;

    public int getIsEnd() {
        return isEnd;
    }

    public long getLogId() {
        return logId;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public int getTimeSpot() {
        return timeSpot;
    }

    public void setIsEnd(int isEnd) {
        this.isEnd = isEnd;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setTimeSpot(int timeSpot) {
        this.timeSpot = timeSpot;
    }
}
