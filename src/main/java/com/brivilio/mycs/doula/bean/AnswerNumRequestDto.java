package com.brivilio.mycs.doula.bean;

/**
 * Request body of the ad exam's answer count: the activity it belongs to.
 */
public class AnswerNumRequestDto {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
