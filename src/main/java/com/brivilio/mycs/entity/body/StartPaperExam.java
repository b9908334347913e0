/*
 * Carries a task id and a face record id for starting a paper exam, plus a device value.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class StartPaperExam implements Serializable {
    /**
     * device starts at 3 rather than 0, so an object whose setDevice is never called reads back 3.
     * setDevice overwrites it with any int.
     */
    private int device = 3;
    private long faceRecordId;
    private long taskId;

    public int getDevice() {
        return this.device;
    }

    public long getFaceRecordId() {
        return this.faceRecordId;
    }

    public long getTaskId() {
        return this.taskId;
    }

    public void setDevice(int device) {
        this.device = device;
    }

    public void setFaceRecordId(long faceRecordId) {
        this.faceRecordId = faceRecordId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
