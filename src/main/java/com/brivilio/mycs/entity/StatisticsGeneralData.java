/*
 * Holds one set of aggregate figures: three int counts, two time values and two ratio strings, all
 * stored as given with no derivation between them. The ratio strings are not computed from the
 * counts here, so they can disagree with joinAmount, passAmount and receiveAmount.
 */
package com.brivilio.mycs.entity;

import java.io.Serializable;

public class StatisticsGeneralData implements Serializable {

    /**
     * Typed as Number, so any numeric subtype or null can be stored; read it through intValue() or
     * doubleValue(), e.g. a Double 90.7 gives intValue() 90.
     */
    private Number assessTime;
    private int joinAmount;
    private int passAmount;
    private int receiveAmount;
    private Number studyTime;
    private String taskPassScale;
    private String taskjoinscale;

    public Number getAssessTime() {
        return assessTime;
    }

    public int getJoinAmount() {
        return joinAmount;
    }

    public int getPassAmount() {
        return passAmount;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public Number getStudyTime() {
        return studyTime;
    }

    public String getTaskPassScale() {
        return taskPassScale;
    }

    public String getTaskjoinscale() {
        return taskjoinscale;
    }

    public void setAssessTime(Number assessTime) {
        this.assessTime = assessTime;
    }

    public void setJoinAmount(int joinAmount) {
        this.joinAmount = joinAmount;
    }

    public void setPassAmount(int passAmount) {
        this.passAmount = passAmount;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setStudyTime(Number studyTime) {
        this.studyTime = studyTime;
    }

    public void setTaskPassScale(String taskPassScale) {
        this.taskPassScale = taskPassScale;
    }

    public void setTaskjoinscale(String taskjoinscale) {
        this.taskjoinscale = taskjoinscale;
    }
}
