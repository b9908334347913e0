/*
 * Carries one account record as plain mutable fields with getters and setters, plus a nested
 * ChannelUserInfo object holding two string identifiers. No method computes or validates anything.
 * Each getter returns whatever the matching setter last stored. If that setter never ran, it
 * returns the Java default: null for objects, 0 for id, status and isMember.
 */
package com.alrizo.yktsdk.network.ResponseBean;

public class AccountOneKeyBean {

    private String phone;
    private String nickname;
    /**
     * A primitive long, so an unset id reads as 0 rather than null, unlike the boxed Long ids used
     * in BargainBean and ChallengeBean.
     */
    private long id;
    private String sessionId;
    private String avatar;
    private int status;
    /**
     * Null until setChannelUserInfo runs, so callers reading orgId or clientUserId through it must
     * check for null first.
     */
    private ChannelUserInfo channelUserInfo;
    private String account;
    /**
     * Held as an int, not a boolean; the class attaches no meaning to particular values and does
     * no range check.
     */
    private int isMember;

    public static class ChannelUserInfo {

        private String orgId;
        private String clientUserId;

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getClientUserId() {
            return clientUserId;
        }

        public void setClientUserId(String clientUserId) {
            this.clientUserId = clientUserId;
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ChannelUserInfo getChannelUserInfo() {
        return channelUserInfo;
    }

    public void setChannelUserInfo(ChannelUserInfo channelUserInfo) {
        this.channelUserInfo = channelUserInfo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }
}
