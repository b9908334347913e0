/*
 * Carries the ids used to start an exam (task, course, chapter and face record) as long fields,
 * plus an int option, each with a getter and a setter.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class StartExam implements Serializable {
    private long chapterInfoId;
    private long courseInfoId;
    private long faceRecordId;
    /**
     * option is a plain int that starts at 0. No allowed range is enforced here.
     */
    private int option;
    private long taskId;

    public long getChapterInfoId() {
        return this.chapterInfoId;
    }

    public long getCourseInfoId() {
        return this.courseInfoId;
    }

    public long getFaceRecordId() {
        return this.faceRecordId;
    }

    public int getOption() {
        return this.option;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setChapterInfoId(long chapterInfoId) {
        this.chapterInfoId = chapterInfoId;
    }

    public void setCourseInfoId(long courseInfoId) {
        this.courseInfoId = courseInfoId;
    }

    public void setFaceRecordId(long faceRecordId) {
        this.faceRecordId = faceRecordId;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
