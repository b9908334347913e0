/*
 * Models one exam log entry: an action string, several numeric ids, a heartbeat interval, two
 * timestamps and a list of answers, each answer pairing text with a paper question id. The numeric
 * ids and timestamps are primitive longs, so an unset one reads 0 and cannot be told apart from a
 * real 0.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.ArrayList;

public class CertExamLogBody implements Serializable{
    /**
     * action : f
     * certId : 0
     * examRecordId : 0
     * heartbeatSeconds : 0
     * id : 0
     * lastTimestamp : 0
     * paperInfo : [{"answer":"string","paperQuestionId":0}]
     * paperInfoId : 0
     * timestamp : 0
     * uid : 0
     */

    private String action;
    private long certId;
    private long examRecordId;
    /**
     * Held as an int count of seconds, defaulting to 0 when not set.
     */
    private int heartbeatSeconds;
    private long id;
    private long lastTimestamp;
    /**
     * No initializer, so this stays null until setPaperInfo runs; callers must set it before
     * adding answers through getPaperInfo.
     */
    private ArrayList<PaperInfo> paperInfo;
    private long paperInfoId;
    /**
     * timestamp and lastTimestamp are stored independently; nothing here derives one from the
     * other or keeps them ordered.
     */
    private long timestamp;
    private long uid;

    public String getAction() {
        return action;
    }

    public long getCertId() {
        return certId;
    }

    public long getExamRecordId() {
        return examRecordId;
    }

    public int getHeartbeatSeconds() {
        return heartbeatSeconds;
    }

    public long getId() {
        return id;
    }

    public long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this body.
     */
    public ArrayList<PaperInfo> getPaperInfo() {
        return paperInfo;
    }

    public long getPaperInfoId() {
        return paperInfoId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUid() {
        return uid;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCertId(long certId) {
        this.certId = certId;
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

    public void setPaperInfoId(long paperInfoId) {
        this.paperInfoId = paperInfoId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public static class PaperInfo implements Serializable{
        /**
         * answer : string
         * paperQuestionId : 0
         */

        private String answer;
        /**
         * Primitive long, so an answer whose question id was never set reads 0.
         */
        private long paperQuestionId;

        public String getAnswer() {
            return answer;
        }

        public long getPaperQuestionId() {
            return paperQuestionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setPaperQuestionId(long paperQuestionId) {
            this.paperQuestionId = paperQuestionId;
        }
    }
}
