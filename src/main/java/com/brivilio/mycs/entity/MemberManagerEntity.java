/*
 * Holds one member's uid, display name and avatar address as plain mutable strings; no setter
 * checks its input, so each getter returns null until its setter has been called.
 */
package com.brivilio.mycs.entity;

/**
 * A member in the member manager list.
 */
public class MemberManagerEntity {

    private String uid;
    private String name;
    private String avatarUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
