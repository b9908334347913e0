/*
 * Gathers a user id, video id, activity id, face-record id and an int type into one body with
 * getters and setters, and checks none of them.
 */
package com.brivilio.mycs.entity.body;

import java.io.Serializable;

public class AdExamJoinBody implements Serializable {
    private String userId;
    private String videoId;
    /**
     * type is an int that reads 0 when unset; the String ids stay null, so a body with only some
     * ids set is still accepted here.
     */
    private int type;
    private String activityId;
    private String userFaceRecordId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getUserFaceRecordId() {
        return userFaceRecordId;
    }

    public void setUserFaceRecordId(String userFaceRecordId) {
        this.userFaceRecordId = userFaceRecordId;
    }
}
