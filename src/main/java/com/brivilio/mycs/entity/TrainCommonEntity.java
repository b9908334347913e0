/*
 * Holds a training task: ids and display text as Strings, rank and nextIndex as ints, and a list
 * of CourseChapterEntity chapters. The accessors pass values through unchanged, and getChapters
 * returns the stored list itself, so edits made through it change this entity.
 */
package com.brivilio.mycs.entity;

import java.util.ArrayList;

/**
 * A training task of a course: its chapters, the next chapter, rank and pass numbers.
 */
public class TrainCommonEntity {

    private String id;
    private String taskId;
    private String taskName;
    private String image;
    private String enterpriseName;
    /**
     * The end time is kept as the text given; no date handling happens here.
     */
    private String endTime;
    /**
     * passNum and passRate are text while rank is an int, so comparing across them needs parsing.
     */
    private String passNum;
    private String passRate;
    private int rank;
    /**
     * nextIndex defaults to 0 and is never checked against chapters here, so a caller that indexes
     * the list with it must compare it with chapters.size() first.
     */
    private int nextIndex;
    /**
     * chapters is null until setChapters is called, so callers must check it before reading its
     * size or items.
     */
    private ArrayList<CourseChapterEntity> chapters;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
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

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(int nextIndex) {
        this.nextIndex = nextIndex;
    }

    public ArrayList<CourseChapterEntity> getChapters() {
        return chapters;
    }

    public void setChapters(ArrayList<CourseChapterEntity> chapters) {
        this.chapters = chapters;
    }
}
