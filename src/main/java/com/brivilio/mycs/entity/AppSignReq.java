/*
 * Holds a sign-in request with a meet id, an image value, a sign-in type and an optional user id.
 */
package com.brivilio.mycs.entity;

public class AppSignReq {
    /**
     * A primitive long, so an unset meetId reads as 0, not null.
     */
    private long meetId;
    /**
     * A long, not a string.
     */
    private long signInImg;
    private int signInType;
    /**
     * A boxed Long, unlike the other fields, so it can be null when no user id is given.
     */
    private Long signInUserId;

    public long getMeetId() {
        return meetId;
    }

    public long getSignInImg() {
        return signInImg;
    }

    public int getSignInType() {
        return signInType;
    }

    public Long getSignInUserId() {
        return signInUserId;
    }

    public void setMeetId(long meetId) {
        this.meetId = meetId;
    }

    public void setSignInImg(long signInImg) {
        this.signInImg = signInImg;
    }

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }

    public void setSignInUserId(Long signInUserId) {
        this.signInUserId = signInUserId;
    }
}
