/*
 * Holds a sign-in result for a meeting id: whether sign-in happened, when, the user's name and two
 * image URLs. The sign-in time is a string that is never parsed.
 */
package com.brivilio.mycs.entity;

public class SignInfoResp {
    /**
     * The accessors are isSignIn() and setSignIn(), so the JavaBeans property name is signIn, not
     * the field name isSignIn. Mappers working by field and mappers working by accessor see
     * different names.
     */
    private boolean isSignIn;
    private long meetId;
    private String placeholderUrl;
    private String signInImgUrl;
    private String signInTime;
    private String userName;

    public long getMeetId() {
        return this.meetId;
    }

    public String getPlaceholderUrl() {
        return this.placeholderUrl;
    }

    public String getSignInImgUrl() {
        return this.signInImgUrl;
    }

    public String getSignInTime() {
        return this.signInTime;
    }

    public String getUserName() {
        return this.userName;
    }

    public boolean isSignIn() {
        return this.isSignIn;
    }

    public void setMeetId(long meetId) {
        this.meetId = meetId;
    }

    public void setPlaceholderUrl(String placeholderUrl) {
        this.placeholderUrl = placeholderUrl;
    }

    public void setSignIn(boolean isSignIn) {
        this.isSignIn = isSignIn;
    }

    public void setSignInImgUrl(String signInImgUrl) {
        this.signInImgUrl = signInImgUrl;
    }

    public void setSignInTime(String signInTime) {
        this.signInTime = signInTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
