/*
 * Carries an exam record id and a task id as two long fields with getters and setters. Both read 0
 * until set.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PaperExamResultBody implements Serializable {
    private long examRecordId;
    private long taskId;

    public long getExamRecordId() {
        return this.examRecordId;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setExamRecordId(long examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
