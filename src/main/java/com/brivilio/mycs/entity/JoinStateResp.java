/*
 * Carries one user's role and permission state for a single meeting as independent boolean flags,
 * plus two ids and a sign-in type. Nothing here derives one flag from another, so a caller must
 * check each flag it relies on. Any field the source leaves unset reads as false or 0.
 */
package com.brivilio.mycs.entity;

/**
 * Each is-prefixed boolean field has accessors named isX() and setX(). A mapper that works from
 * accessors therefore sees names without the prefix, such as joined and message, while a
 * field-based mapper sees the is-prefixed names. Keep both in mind when renaming a field or its
 * accessors.
 */
public class JoinStateResp {
    /**
     * 当前用户是否是本场会议的嘉宾
     */
    private boolean isJoined;
    /**
     * 是否是观众端用户
     */
    private boolean isMessage;
    /**
     * 是否是会议管理员
     */
    private boolean isMeetAdmin;
    /**
     * 用户ID
     */
    private long meetUserId;
    /**
     * signInType is a raw int whose meaning is not defined here, and its default of 0 cannot be
     * told apart from a real 0.
     */
    private int signInType;
    /**
     * 是不是后台管理系统的主播
     */
    private boolean isAnchor;
    /**
     * 是否用户本场会议的劳务人员
     */
    private boolean isLabor;
    /**
     * 用户是否满足直播开始条件
     */
    private boolean isMatchCondition;
    /**
     * 用户是否满足直播中直播观看条件
     */
    private boolean isMatchLiveViewCondition;
    /**
     * 用户是否满足回放的直播观看条件
     */
    private boolean isMatchReplayViewCondition;
    /**
     * 是否显示开始直播按钮
     */
    private boolean showStartLiveBut;
    /**
     * HUIYUANBEN_MEET_USER,劳务人员的查询条件
     */
    private long meetLaborUserId;
    /**
     * HUIYUANBEN_MEET_USER,签到状态
     */
    private boolean isSignIn;
    
    /**
     * meetLaborUserId and meetUserId are separate long ids, and each defaults to 0 when the source
     * leaves it out.
     */
    public long getMeetLaborUserId() {
        return meetLaborUserId;
    }

    public long getMeetUserId() {
        return meetUserId;
    }

    public int getSignInType() {
        return signInType;
    }

    public boolean isAnchor() {
        return isAnchor;
    }

    public boolean isJoined() {
        return isJoined;
    }

    public boolean isLabor() {
        return isLabor;
    }

    public boolean isMatchCondition() {
        return isMatchCondition;
    }

    public boolean isMatchLiveViewCondition() {
        return isMatchLiveViewCondition;
    }

    public boolean isMatchReplayViewCondition() {
        return isMatchReplayViewCondition;
    }

    public boolean isMeetAdmin() {
        return isMeetAdmin;
    }

    public boolean isMessage() {
        return isMessage;
    }

    /**
     * showStartLiveBut is stored as received and is not computed from isMatchCondition, isAnchor
     * or any other flag.
     */
    public boolean isShowStartLiveBut() {
        return showStartLiveBut;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setAnchor(boolean anchor) {
        isAnchor = anchor;
    }

    public void setJoined(boolean joined) {
        isJoined = joined;
    }

    public void setLabor(boolean labor) {
        isLabor = labor;
    }

    public void setMatchCondition(boolean matchCondition) {
        isMatchCondition = matchCondition;
    }

    public void setMatchLiveViewCondition(boolean matchLiveViewCondition) {
        isMatchLiveViewCondition = matchLiveViewCondition;
    }

    public void setMatchReplayViewCondition(boolean matchReplayViewCondition) {
        isMatchReplayViewCondition = matchReplayViewCondition;
    }

    public void setMeetAdmin(boolean meetAdmin) {
        isMeetAdmin = meetAdmin;
    }

    public void setMeetLaborUserId(long meetLaborUserId) {
        this.meetLaborUserId = meetLaborUserId;
    }

    public void setMeetUserId(long meetUserId) {
        this.meetUserId = meetUserId;
    }

    public void setMessage(boolean message) {
        isMessage = message;
    }

    public void setShowStartLiveBut(boolean showStartLiveBut) {
        this.showStartLiveBut = showStartLiveBut;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setSignInType(int signInType) {
        this.signInType = signInType;
    }
}
