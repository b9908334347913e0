/*
 * Holds an activity's answer statistics, a QR code string and a signature as plain fields with
 * getters and setters, with no logic of its own.
 */
package com.brivilio.mycs.doula.bean;

/**
 * Only the implicit constructor exists, so numbers start at 0 and strings at null until they are
 * set.
 */
public class ActivityAnswerNumResponeDto {
    /**
     * 正确率
     */
    private double accuracy;
    /**
     * 活动id
     */
    private String activityId;
    /**
     * 已答题数
     */
    private int answeredNum;
    /**
     * 二维码
     */
    private String qrCode;
    /**
     * 剩余答题数
     */
    private int remainingNum;
    /**
     * 签名信息
     */
    private String signature;

    /**
     * Returned exactly as stored; nothing here scales it, so 0.85 stays 0.85 rather than becoming
     * 85.
     */
    public double getAccuracy() {
        return accuracy;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getAnsweredNum() {
        return answeredNum;
    }

    public String getQrCode() {
        return qrCode;
    }

    public int getRemainingNum() {
        return remainingNum;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccuracy(double accuracy){
        this.accuracy = accuracy;
    }

    public void setActivityId(String activityId){
        this.activityId = activityId;
    }

    public void setAnsweredNum(int answeredNum){
        this.answeredNum = answeredNum;
    }

    public void setQrCode(String qrCode){
        this.qrCode = qrCode;
    }

    public void setRemainingNum(int remainingNum){
        this.remainingNum = remainingNum;
    }

    public void setSignature(String signature){
        this.signature = signature;
    }

}
