/*
 * Holds four values, isEnd, logId, studyTime and timeSpot, through plain accessors with no checks.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamStudyLogBody implements Serializable {
    /**
     * isEnd is an int rather than a boolean, so any int is accepted, and an unset one reads as 0.
     */
    private int isEnd;
    private long logId;
    private int studyTime;
    private int timeSpot;

    public int getIsEnd() {
        return this.isEnd;
    }

    public long getLogId() {
        return this.logId;
    }

    public int getStudyTime() {
        return this.studyTime;
    }

    public int getTimeSpot() {
        return this.timeSpot;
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
