/*
 * Holds the values to hand in for a task's test papers: task, course and chapter ids, four String
 * fields for papers, join times, subjects and results, and two int values. Nothing here builds,
 * splits or checks those strings; whoever fills the object sets each field through its setter
 * before it is sent.
 */
package com.brivilio.mycs.entity;

/**
 * The answers of a task's test papers to hand in.
 */
public class SubmitEntity {

    private String taskId;
    private String courseId;
    private String chapterId;
    /**
     * paperIds, joinTimes, subjectIds and results are each a single String, so several papers or
     * answers must already be joined into text by the caller; no separator is fixed here.
     */
    private String paperIds;
    private String joinTimes;
    private String subjectIds;
    private String results;
    /**
     * taskType and startTime are primitives and read 0 until set, unlike the String fields, which
     * read null.
     */
    private int taskType;
    /**
     * startTime is an int, so it can hold values only up to 2147483647.
     */
    private int startTime;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getPaperIds() {
        return paperIds;
    }

    public void setPaperIds(String paperIds) {
        this.paperIds = paperIds;
    }

    public String getJoinTimes() {
        return joinTimes;
    }

    public void setJoinTimes(String joinTimes) {
        this.joinTimes = joinTimes;
    }

    public String getSubjectIds() {
        return subjectIds;
    }

    public void setSubjectIds(String subjectIds) {
        this.subjectIds = subjectIds;
    }

    public String getResults() {
        return results;
    }

    public void setResults(String results) {
        this.results = results;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
