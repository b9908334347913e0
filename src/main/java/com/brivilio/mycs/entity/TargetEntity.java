package com.brivilio.mycs.entity;

/**
 * What a praise or comment is about: the target (type, id) and, for a reply, to whom and in reply to what.
 */
public class TargetEntity {

    private String id;
    private String type;
    private String content;
    private String toUid;
    private String toEid;
    private String reply_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getToEid() {
        return toEid;
    }

    public void setToEid(String toEid) {
        this.toEid = toEid;
    }

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }
}
