/*
 * Stores the outcome of an exam as four values with plain accessors and no checks on ranges.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

//考试-获取考试结果
public class ExamResultData implements Serializable{

    private float accuracy;
    /**
     * pass is a boolean, so its getter is named isPass rather than getPass. It reads false until
     * setPass(true) is called.
     */
    private boolean pass;
    private float score;
    private int status;

    public float getAccuracy() {
        return accuracy;
    }

    public float getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPass() {
        return pass;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
