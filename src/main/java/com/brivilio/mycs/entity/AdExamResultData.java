/*
 * Holds the serializable result of an exam attempt: accuracy, count of correct answers, pass and
 * status codes, and time used.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class AdExamResultData implements Serializable {
    
    /**
     * These fields have no access modifier, so code in the same package can read or write them
     * directly, bypassing the accessors.
     */
    float accuracy;
    int corrects;
    int pass;
    int status;
    int useTime;
    
    public float getAccuracy() {
        return accuracy;
    }
    
    public int getCorrects() {
        return corrects;
    }
    
    public int getPass() {
        return pass;
    }
    
    public int getStatus() {
        return status;
    }
    
    public int getUseTime() {
        return useTime;
    }
    
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
    
    public void setCorrects(int corrects) {
        this.corrects = corrects;
    }
    
    public void setPass(int pass) {
        this.pass = pass;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }
}
