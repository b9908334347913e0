/*
 * Carries three request fields: a meeting id, the message text and the user's phone.
 */
package com.brivilio.mycs.entity;

public class AddLiuyanReq {
    /**
     * Primitive long, so a request built without calling setMeetId sends 0.
     */
    private long meetId;
    private String message;
    private String userPhone;
    
    public long getMeetId() {
        return meetId;
    }
    
    public String getMessage() {
        return message;
    }
    
    public String getUserPhone() {
        return userPhone;
    }
    
    public void setMeetId(long meetId) {
        this.meetId = meetId;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
