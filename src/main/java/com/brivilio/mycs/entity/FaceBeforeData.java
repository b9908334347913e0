/*
 * Carries four request values through getters and setters. It is Serializable and has no logic or
 * validation.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

//边缘识别
public class FaceBeforeData implements Serializable{

    /**
     * examRecordId and taskId are Strings here, while ExamRecordData stores both as long, so
     * moving values between them needs conversion.
     */
    private String examRecordId;
    private int recordType;
    private String signature;
    private String taskId;

    public String getExamRecordId() {
        return examRecordId;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getSignature() {
        return signature;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setExamRecordId(String examRecordId) {
        this.examRecordId = examRecordId;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
