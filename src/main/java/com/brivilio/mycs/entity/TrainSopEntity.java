/*
 * Holds a training task as plain fields with getters and setters, with no logic of its own;
 * callers fill it field by field and read it back. The progress is kept as two int indexes beside
 * the course list, and nothing here checks that they point inside the list or inside a course's
 * chapters.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A training task of an SOP: its courses, the progress (course and chapter index), rank and pass numbers.
 */
public class TrainSopEntity {

    private String taskId;
    private String taskName;
    private String picUrl;
    private String enterpriseName;
    private String endTime;
    private String passNum;
    private String rank;
    /**
     * Both indexes read 0 when never set, the same value as a set index of 0, so the two cases
     * cannot be told apart.
     */
    private int courseIndex;
    private int chapterIndex;
    /**
     * The getter hands back this same list object, not a copy, so changes made through it change
     * the entity; it stays null until set.
     */
    private ArrayList<TrainCourseEntity> list;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPassNum() {
        return passNum;
    }

    public void setPassNum(String passNum) {
        this.passNum = passNum;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getCourseIndex() {
        return courseIndex;
    }

    public void setCourseIndex(int courseIndex) {
        this.courseIndex = courseIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public ArrayList<TrainCourseEntity> getList() {
        return list;
    }

    public void setList(ArrayList<TrainCourseEntity> list) {
        this.list = list;
    }
}
