/*
 * Holds three ids, chapterExamineId, examRecordId and taskId, all as strings behind plain
 * accessors.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamResultBody implements Serializable {
    private String chapterExamineId;
    /**
     * examRecordId and taskId are strings here though ExamLogBody keeps them as longs, so values
     * passed between the two need conversion.
     */
    private String examRecordId;
    private String taskId;

    public String getChapterExamineId() {
        return this.chapterExamineId;
    }

    public String getExamRecordId() {
        return this.examRecordId;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public void setChapterExamineId(String chapterExamineId) {
        this.chapterExamineId = chapterExamineId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
