/*
 * Carries a record id and a task id as two long fields with getters and setters. Both start at 0
 * and are stored unchecked.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class PaperAnswerInfo implements Serializable {
    private long recordId;
    private long taskId;

    public long getRecordId() {
        return this.recordId;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
