/*
 * Carries the state of one chapter task: task ids, name, status and type codes, and note and thumb
 * strings, plus a nested ChapterInfoBean with the chapter's timing, pass and rate values. Every
 * member only stores or returns one field, and both classes implement Serializable. Id types
 * differ between the two classes and from ExamData, so moving an id between them needs a
 * conversion.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class ExamDetailData implements Serializable {
    /**
     * taskId is a String here, while ExamData holds taskId as a long. Converting with
     * Long.parseLong gives 12 for "12" and throws NumberFormatException for null or non-numeric
     * text.
     */
    private String chapterExamineId;
    private ChapterInfoBean chapterInfo;
    /**
     * chapterInfoId is a long here but a String on ChapterInfoBean. They are separate fields that
     * no code here keeps equal, and nextChapterInfoId is a String as well.
     */
    private long chapterInfoId;
    /**
     * isComplete, taskStatus and taskType are bare int codes with no validation, and a never-set
     * value reads as 0.
     */
    private int isComplete;
    private String nextChapterInfoId;
    private String note;
    private String taskId;
    private String taskName;
    private int taskStatus;
    private int taskType;
    private String thumb;


    public String getChapterExamineId() {
        return chapterExamineId;
    }

    public ChapterInfoBean getChapterInfo() {
        return chapterInfo;
    }

    public long getChapterInfoId() {
        return chapterInfoId;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public String getNextChapterInfoId() {
        return nextChapterInfoId;
    }

    public String getNote() {
        return note;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getThumb() {
        return thumb;
    }

    public void setChapterExamineId(String chapterExamineId) {
        this.chapterExamineId = chapterExamineId;
    }

    public void setChapterInfo(ChapterInfoBean chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public void setChapterInfoId(long chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public void setNextChapterInfoId(String nextChapterInfoId) {
        this.nextChapterInfoId = nextChapterInfoId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * duration and durationFormat are independent. Setting duration to 90 leaves durationFormat at
     * whatever string was last set, or null.
     */
    public static class ChapterInfoBean implements Serializable {

        private long chapterId;
        private String chapterInfoId;
        private String chapterName;
        private long duration;
        private String durationFormat;
        private long examineDuration;
        private long lastExameRecordId;
        private String pass;
        /**
         * rate is a float, which keeps about seven significant digits, so a value such as 0.1 is
         * stored only approximately. pass is a String, not a boolean.
         */
        private float rate;
        private long timeSpot;
        private String videoId;

        public long getChapterId() {
            return chapterId;
        }

        public String getChapterInfoId() {
            return chapterInfoId;
        }

        public String getChapterName() {
            return chapterName;
        }

        public long getDuration() {
            return duration;
        }

        public String getDurationFormat() {
            return durationFormat;
        }

        public long getExamineDuration() {
            return examineDuration;
        }

        public long getLastExameRecordId() {
            return lastExameRecordId;
        }

        public String getPass() {
            return pass;
        }

        public float getRate() {
            return rate;
        }

        public long getTimeSpot() {
            return timeSpot;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setChapterId(long chapterId) {
            this.chapterId = chapterId;
        }

        public void setChapterInfoId(String chapterInfoId) {
            this.chapterInfoId = chapterInfoId;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = chapterName;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setDurationFormat(String durationFormat) {
            this.durationFormat = durationFormat;
        }

        public void setExamineDuration(long examineDuration) {
            this.examineDuration = examineDuration;
        }

        public void setLastExameRecordId(long lastExameRecordId) {
            this.lastExameRecordId = lastExameRecordId;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public void setRate(float rate) {
            this.rate = rate;
        }

        public void setTimeSpot(long timeSpot) {
            this.timeSpot = timeSpot;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
