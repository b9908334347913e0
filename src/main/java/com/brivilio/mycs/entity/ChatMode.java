package com.brivilio.mycs.entity;

/**
 * A member of a live room's chat: user id and name, as the room's user list gives them.
 */
public class ChatMode {
    private String uid;
    private String name;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }
}
