/*
 * Carries a single activityId string, null until set, with a getter and setter.
 */
package com.brivilio.mycs.doula.bean;

import java.io.Serializable;

public class AnswerNumRequestDto implements Serializable {
    private String activityId;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }
}
