package com.brivilio.mycs.entity;

/**
 * One message of a live room's chat: who sent it, when, the text, and a notice line (e.g. who was muted).
 */
public class ChatEntity {
    private String uid;
    private String name;
    private String time;
    private String content;
    private String notice;
    private boolean isSpeaker;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    /** Whether the message is the speaker's (shown apart from the audience's). */
    public boolean isSpeaker() {
        return isSpeaker;
    }

    public void setIsSpeaker(boolean isSpeaker) {
        this.isSpeaker = isSpeaker;
    }
}
