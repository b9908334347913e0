/*
 * Holds one log entry: an action string, a data string, several ids, int duration and timeSpot, a
 * long timestamp and a list of PaperInfoBean entries. Every member is a plain field behind a
 * getter and setter, and nothing is computed or validated.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;
import java.util.List;

public class ExamLogBody implements Serializable {
    private String action;
    /**
     * chapterExamineId is text while taskId, examRecordId, id and uid are longs, so values moved
     * between these fields need conversion.
     */
    private String chapterExamineId;
    private String data;
    private int duration;
    private long examRecordId;
    private long id;
    private List<PaperInfoBean> paperInfo;
    private long taskId;
    private int timeSpot;
    /**
     * timestamp is a raw long; no unit or clock is applied here, so it holds exactly what the
     * caller set.
     */
    private long timestamp;
    private long uid;

    /**
     * A static nested class, so entries can be built on their own and gathered into the list given
     * to setPaperInfo.
     */
    public static class PaperInfoBean {
        private String answer;
        /**
         * examTime is an int kept per entry, apart from the outer duration; nothing here sums or
         * compares the two.
         */
        private int examTime;
        private long paperGroupId;
        private String questionId;

        public String getAnswer() {
            return this.answer;
        }

        public int getExamTime() {
            return this.examTime;
        }

        public long getPaperGroupId() {
            return this.paperGroupId;
        }

        public String getQuestionId() {
            return this.questionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setExamTime(int examTime) {
            this.examTime = examTime;
        }

        public void setPaperGroupId(long paperGroupId) {
            this.paperGroupId = paperGroupId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

    public String getAction() {
        return this.action;
    }

    public String getChapterExamineId() {
        return this.chapterExamineId;
    }

    public String getData() {
        return this.data;
    }

    public int getDuration() {
        return this.duration;
    }

    public long getExamRecordId() {
        return this.examRecordId;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Returns the stored list itself, so entries added through it change this object; it is null
     * until setPaperInfo is called.
     */
    public List<PaperInfoBean> getPaperInfo() {
        return this.paperInfo;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public int getTimeSpot() {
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

    public void setChapterExamineId(String chapterExamineId) {
        this.chapterExamineId = chapterExamineId;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPaperInfo(List<PaperInfoBean> paperInfo) {
        this.paperInfo = paperInfo;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTimeSpot(int timeSpot) {
        this.timeSpot = timeSpot;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
