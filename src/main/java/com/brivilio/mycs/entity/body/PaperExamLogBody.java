/*
 * Carries one exam log entry. It holds an action string; record, task, user and entry ids;
 * heartbeat seconds; three time values; and a list of per-question answers. Each answer is a
 * PaperInfo that pairs a paper question id with its answer text. The fields are plain and set
 * independently: nothing here checks that lastTimestamp is earlier than timestamp or that the ids
 * agree.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.ArrayList;

public class PaperExamLogBody implements Serializable {
    private String action;
    private long examRecordId;
    private int heartbeatSeconds;
    private long id;
    private long lastTimestamp;
    /**
     * Declared as ArrayList rather than List, so setPaperInfo accepts only an ArrayList. The list
     * is stored and returned by reference, so adding to the returned list changes this body.
     */
    private ArrayList<PaperInfo> paperInfo;
    private long taskId;
    private long timeSpot;
    private long timestamp;
    private long uid;

    /**
     * Serializable like its outer class, so a body holding a list of these can go through Java
     * serialization. The answer is kept as a String and the question id as a long, both stored as
     * given.
     */
    public static class PaperInfo implements Serializable {
        private String answer;
        private long paperQuestionId;

        public String getAnswer() {
            return this.answer;
        }

        public long getPaperQuestionId() {
            return this.paperQuestionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setPaperQuestionId(long paperQuestionId) {
            this.paperQuestionId = paperQuestionId;
        }
    }

    public String getAction() {
        return this.action;
    }

    public long getExamRecordId() {
        return this.examRecordId;
    }

    public int getHeartbeatSeconds() {
        return this.heartbeatSeconds;
    }

    public long getId() {
        return this.id;
    }

    public long getLastTimestamp() {
        return this.lastTimestamp;
    }

    public ArrayList<PaperInfo> getPaperInfo() {
        return this.paperInfo;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public long getTimeSpot() {
        return this.timeSpot;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public long getUid() {
        return this.uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setHeartbeatSeconds(int heartbeatSeconds) {
        this.heartbeatSeconds = heartbeatSeconds;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastTimestamp(long lastTimestamp) {
        this.lastTimestamp = lastTimestamp;
    }

    public void setPaperInfo(ArrayList<PaperInfo> paperInfo) {
        this.paperInfo = paperInfo;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTimeSpot(long timeSpot) {
        this.timeSpot = timeSpot;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
