/*
 * Holds the taskId and taskOwnerId strings.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class ExamSignature implements Serializable {
    /**
     * These fields have package access rather than private, so other classes in this package can
     * read or write them directly without the setters.
     */
    String taskId;
    String taskOwnerId;

    public String getTaskId() {
        return this.taskId;
    }

    public String getTaskOwnerId() {
        return this.taskOwnerId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskOwnerId(String taskOwnerId) {
        this.taskOwnerId = taskOwnerId;
    }
}
